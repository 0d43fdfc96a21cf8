package com.fenrano.api;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {

    public interface StepOrBuilder extends MessageOrBuilderLite {
        boolean hasSource();

        ByteString getSourceBytes();

        boolean hasDirection();

        boolean hasStartPoint();

        MapProto.PointProto getStartPoint();

        MapProto.PositionOrBuilder getStartPointOrBuilder();

        int getDirection();

        String getSource();
    }

    public interface CodeCountInfo extends MessageOrBuilderLite {
        boolean hasCount();

        int getCount();

        boolean hasDuration();

        int getDuration();
    }

    public interface EventOrBuilder extends MessageOrBuilderLite {
        boolean hasDestination();

        MapProto.PointProto getDestination();

        MapProto.PositionOrBuilder getDestinationOrBuilder();

        boolean hasCount();

        int getCount();

        boolean hasFlag();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasType();

        int getType();

        boolean hasTime();

        long getTime();

        boolean getFlag();
    }

    public interface InfoOrBuilder extends MessageOrBuilderLite {
        boolean hasCode();

        boolean hasTitle();

        boolean hasLabel();

        String getLabel();

        ByteString getLabelBytes();
    }

    /**
     * A string field such as orderId_ holds either a String or a ByteString. legs_ is the list the
     * builder froze at build time. bitField0_ uses the message's own bit layout, where distance
     * sits at 0x4000000.
     */
    public static final class OrderInfo extends GeneratedMessageBase implements Leg {
        @Deprecated
        public static final Parser<OrderInfo> PARSER = new AbstractParser() {
            @Override
            public Object parsePartial(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseOrder(input, extensionRegistry);
            }

            public OrderInfo parseOrder(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OrderInfo(input, extensionRegistry);
            }
        };
        private volatile Object orderId_;
        private volatile Object clientKey_;
        private long driverId_;
        private boolean isPaid_;
        private long startTime_;
        private int bizType_;
        private int orderStage_;
        private volatile Object imei_;
        private volatile Object version_;
        private long timestamp_;
        private volatile Object token_;
        private long updateTime_;
        private volatile Object extra_;
        private volatile Object didiVersion_;
        private volatile Object clientId_;
        private int status_;
        private volatile Object travelId_;
        private long deadline_;
        private boolean isDone_;
        private volatile Object lastOrderId_;
        private volatile Object cityCode_;
        private volatile Object cityName_;
        private boolean hasExtra_;
        private List<MapProto.WayPointProto> legs_;
        private long distance_;
        private int bitField0_;
        private MapProto.Container location_;
        private MapProto.PointProto end_;
        private MapProto.PointProto start_;

        /**
         * The builder's bitField0_ has one more bit than the message's: 0x4000000 marks the legs
         * list as privately owned and mutable, and distance sits at 0x8000000 instead.
         */
        public static final class Builder extends GeneratedMessageBase.BuilderBase implements Leg {
            private int bitField0_;
            private boolean isPaid;
            private int status;
            private boolean isDone;
            private SingleFieldBuilder<MapProto.Container, MapProto.Container.Builder, MapProto.HintOrBuilder> locationBuilder;
            private long timestamp;
            private long updateTime;
            private long driverId;
            private int bizType;
            private int orderStage;
            private SingleFieldBuilder<MapProto.PointProto, MapProto.PointProto.LocationBuilder, MapProto.PositionOrBuilder> startBuilder;
            private SingleFieldBuilder<MapProto.PointProto, MapProto.PointProto.LocationBuilder, MapProto.PositionOrBuilder> endBuilder;
            private long startTime;
            private boolean hasExtra;
            private long distance;
            private RepeatedFieldBuilder<MapProto.WayPointProto, MapProto.WayPointProto.Builder, MapProto.ItemOrBuilder> legsBuilder;
            private long deadline;
            /**
             * String fields start as "" with their presence bit clear, so a getter returns "" even
             * while has...() is false.
             */
            private Object orderId = "";
            private Object clientKey = "";
            private Object imei = "";
            private Object version = "";
            /**
             * start, end and location start as null, and buildPartialOrder copies that null into
             * the message when no sub-builder exists.
             */
            private MapProto.PointProto start = null;
            private MapProto.PointProto end = null;
            private Object token = "";
            private Object extra = "";
            private Object didiVersion = "";
            private Object clientId = "";
            private Object travelId = "";
            private Object lastOrderId = "";
            private Object cityCode = "";
            private Object cityName = "";
            private MapProto.Container location = null;
            /**
             * This starts as the shared empty list, and the mutable flag is clear. The first add
             * therefore needs ensureRouteSegmentsMutable to put a private list in place.
             */
            private List<MapProto.WayPointProto> legs = Collections.emptyList();

            /**
             * This builds without the required-field check, so a result may lack fields that
             * isInitialized() requires. Use build() where a complete message is needed.
             */
            public OrderInfo buildPartialOrder() {
                OrderInfo result = new OrderInfo(this);
                // Bits 0x1 through 0x2000000 are presence flags that map one-to-one into the
                // message. Every value is still copied whatever its bit says, so an unset field
                // carries its default and has...() on the result reports false.
                int from_bitField0_ = this.bitField0_;
                // This starts at 1 and drops to 0 when orderId is absent. Each later bit is ORed
                // on top, so the first test must stay ahead of all the others.
                int to_bitField0_ = 1;
                if ((from_bitField0_ & 1) != 1) {
                    to_bitField0_ = 0;
                }
                result.orderId_ = orderId;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.clientKey_ = clientKey;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.driverId_ = driverId;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.isPaid_ = isPaid;
                if ((from_bitField0_ & 0x10) == 16) {
                    to_bitField0_ |= 0x10;
                }
                result.startTime_ = startTime;
                if ((from_bitField0_ & 0x20) == 32) {
                    to_bitField0_ |= 0x20;
                }
                result.bizType_ = bizType;
                if ((from_bitField0_ & 0x40) == 64) {
                    to_bitField0_ |= 0x40;
                }
                result.orderStage_ = orderStage;
                if ((from_bitField0_ & 0x80) == 128) {
                    to_bitField0_ |= 0x80;
                }
                result.imei_ = imei;
                if ((from_bitField0_ & 0x100) == 256) {
                    to_bitField0_ |= 0x100;
                }
                result.version_ = version;
                if ((from_bitField0_ & 0x200) == 512) {
                    to_bitField0_ |= 0x200;
                }
                result.timestamp_ = timestamp;
                if ((from_bitField0_ & 0x400) == 1024) {
                    to_bitField0_ |= 0x400;
                }
                // A nested sub-builder, once created, takes over from the plain field. Reading
                // start directly after that could return a stale value, so the build always
                // prefers the builder.
                if (startBuilder == null) {
                    result.start_ = start;
                } else {
                    result.start_ = startBuilder.build();
                }
                if ((from_bitField0_ & 0x800) == 2048) {
                    to_bitField0_ |= 0x800;
                }
                if (endBuilder == null) {
                    result.end_ = end;
                } else {
                    result.end_ = endBuilder.build();
                }
                if ((from_bitField0_ & 0x1000) == 4096) {
                    to_bitField0_ |= 0x1000;
                }
                result.token_ = token;
                if ((from_bitField0_ & 0x2000) == 8192) {
                    to_bitField0_ |= 0x2000;
                }
                result.updateTime_ = updateTime;
                if ((from_bitField0_ & 0x4000) == 16384) {
                    to_bitField0_ |= 0x4000;
                }
                result.extra_ = extra;
                if ((from_bitField0_ & 0x8000) == 32768) {
                    to_bitField0_ |= 0x8000;
                }
                result.didiVersion_ = didiVersion;
                if ((from_bitField0_ & 0x10000) == 65536) {
                    to_bitField0_ |= 0x10000;
                }
                result.clientId_ = clientId;
                if ((from_bitField0_ & 0x20000) == 131072) {
                    to_bitField0_ |= 0x20000;
                }
                result.status_ = status;
                if ((from_bitField0_ & 0x40000) == 262144) {
                    to_bitField0_ |= 0x40000;
                }
                result.travelId_ = travelId;
                if ((from_bitField0_ & 0x80000) == 524288) {
                    to_bitField0_ |= 0x80000;
                }
                result.deadline_ = deadline;
                if ((from_bitField0_ & 0x100000) == 1048576) {
                    to_bitField0_ |= 0x100000;
                }
                result.isDone_ = isDone;
                if ((from_bitField0_ & 0x200000) == 2097152) {
                    to_bitField0_ |= 0x200000;
                }
                result.lastOrderId_ = lastOrderId;
                if ((0x400000 & from_bitField0_) == 4194304) {
                    to_bitField0_ |= 0x400000;
                }
                result.cityCode_ = cityCode;
                if ((0x800000 & from_bitField0_) == 8388608) {
                    to_bitField0_ |= 0x800000;
                }
                result.cityName_ = cityName;
                if ((0x1000000 & from_bitField0_) == 16777216) {
                    to_bitField0_ |= 0x1000000;
                }
                result.hasExtra_ = hasExtra;
                if ((0x2000000 & from_bitField0_) == 33554432) {
                    to_bitField0_ |= 0x2000000;
                }
                if (locationBuilder == null) {
                    result.location_ = location;
                } else {
                    result.location_ = locationBuilder.build();
                }
                // Once built, the plain list is wrapped read-only and the mutable flag 0x4000000
                // is cleared, so the message and the builder share one frozen list. The next add
                // or set on this builder must copy it first (ensureRouteSegmentsMutable) rather
                // than change a list the message already holds.
                if (legsBuilder == null) {
                    if ((this.bitField0_ & 0x4000000) == 67108864) {
                        legs = Collections.unmodifiableList(legs);
                        // 0xfbffffff is ~0x4000000. It clears only the mutable-list flag, and does
                        // so on the builder's own bits rather than the snapshot in
                        // from_bitField0_.
                        this.bitField0_ &= 0xfbffffff;
                    }
                    result.legs_ = legs;
                } else {
                    result.legs_ = legsBuilder.build();
                }
                // The builder keeps the mutable-list flag at 0x4000000, so distance moves down one bit in the message.
                int resultBits = (from_bitField0_ & 0x8000000) == 134217728 ? to_bitField0_ | 0x4000000 : to_bitField0_;
                // Worked bits: a builder value of 0x8000001 (orderId and distance set) yields
                // message bits 0x4000001. A builder value of 0x4000000 alone (an unbuilt mutable
                // list) yields 0, because that bit never reaches the message.
                result.distance_ = distance;
                result.bitField0_ = resultBits;
                onBuilt();
                return result;
            }

            /**
             * The cast holds because super.clone() returns an object of this class.
             */
            public Builder cloneBuilder() {
                return (Builder) super.clone();
            }

            /**
             * Clearing resets both the presence bit and the value. orderId returns to the default
             * instance's value, so hasOrderId() becomes false and the getter yields that default.
             */
            public Builder clearOrderId() {
                bitField0_ &= ~1;
                orderId = OrderInfo.getDefaultInstance().getOrderId();
                onChanged();
                return this;
            }

            public Builder clearClientKey() {
                bitField0_ &= ~2;
                clientKey = OrderInfo.getDefaultInstance().getClientKey();
                onChanged();
                return this;
            }

            /**
             * Numeric fields clear to 0 together with their bit. A cleared field and one
             * explicitly set to 0 differ only in has...().
             */
            public Builder clearDriverId() {
                bitField0_ &= ~4;
                driverId = 0L;
                onChanged();
                return this;
            }

            public Builder clearIsPaid() {
                bitField0_ &= ~8;
                isPaid = false;
                onChanged();
                return this;
            }

            public Builder clearStartTime() {
                bitField0_ &= ~0x10;
                startTime = 0L;
                onChanged();
                return this;
            }

            public Builder clearBizType() {
                bitField0_ &= ~0x20;
                bizType = 0;
                onChanged();
                return this;
            }

            public Builder clearOrderStage() {
                bitField0_ &= ~0x40;
                orderStage = 0;
                onChanged();
                return this;
            }

            public Builder clearImei() {
                bitField0_ &= ~0x80;
                imei = OrderInfo.getDefaultInstance().getImei();
                onChanged();
                return this;
            }

            @Override
            public boolean hasTimestamp() {
                // timestamp is builder bit 0x200, and buildPartialOrder copies that bit to the
                // same position in the message.
                return (bitField0_ & 0x200) == 512;
            }

            @Override
            public MessageLite build() {
                return buildOrder();
            }

            @Override
            public MessageLite buildPartial() {
                return buildPartialOrder();
            }

            public Builder setRepeatedOrderField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedFieldValue(field, index, value);
            }

            /**
             * Another OrderInfo is merged field by field. Any other message type goes through the
             * generic merge in the base class.
             */
            public Builder mergeFromMessage(Message other) {
                if (other instanceof OrderInfo) {
                    return mergeFrom((OrderInfo) other);
                }
                super.mergeMessage(other);
                return this;
            }

            @Override
            public MessageLiteBuilder.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return clearOrderOneof(oneof);
            }

            @Override
            public MessageLite.Builder clear() {
                return clearAllFields();
            }

            /**
             * Values are appended in iteration order to whichever store is active: the plain list
             * or legsBuilder.
             */
            public Builder addAllRouteSegments(Iterable<? extends MapProto.WayPointProto> values) {
                if (legsBuilder == null) {
                    ensureRouteSegmentsMutable();
                    ProtoRequest.Builder.addAll(values, legs);
                    onChanged();
                } else {
                    legsBuilder.addAllMessages(values);
                }
                return this;
            }

            @Override
            public MessageLiteBuilder.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            public Builder setDriverId(long value) {
                bitField0_ |= 4;
                driverId = value;
                onChanged();
                return this;
            }

            public Builder setStartTime(long value) {
                bitField0_ |= 0x10;
                startTime = value;
                onChanged();
                return this;
            }

            public Builder setTimestamp(long value) {
                bitField0_ |= 0x200;
                timestamp = value;
                onChanged();
                return this;
            }

            public Builder setUpdateTime(long value) {
                bitField0_ |= 0x2000;
                updateTime = value;
                onChanged();
                return this;
            }

            public Builder setOrderField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setFieldValue(field, value);
            }

            public Builder addRepeatedOrderField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedFieldValue(field, value);
            }

            @Override
            public MessageLiteBuilder.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return mergeOrderUnknownFields(unknownFields);
            }

            @Override
            public Message.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return setOrderField(field, value);
            }

            @Override
            public Message.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return setOrderUnknownFields(unknownFields);
            }

            public Builder setDidiVersionBytes(ByteString value) {
                // `throw null` raises a NullPointerException. The check runs before the presence
                // bit is set, so a rejected call leaves the builder unchanged.
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x8000;
                didiVersion = value;
                onChanged();
                return this;
            }

            public Builder setClientIdBytes(ByteString value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x10000;
                clientId = value;
                onChanged();
                return this;
            }

            public Builder setTravelIdBytes(ByteString value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x40000;
                travelId = value;
                onChanged();
                return this;
            }

            public Builder setLastOrderIdBytes(ByteString value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x200000;
                lastOrderId = value;
                onChanged();
                return this;
            }

            public Builder setCityCodeBytes(ByteString value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x400000;
                cityCode = value;
                onChanged();
                return this;
            }

            public Builder setCityNameBytes(ByteString value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x800000;
                cityName = value;
                onChanged();
                return this;
            }

            /**
             * Fields decoded before a parse error are merged into this builder before the error is
             * rethrown. A failed read can therefore leave this builder partly updated rather than
             * untouched.
             */
            public Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OrderInfo unfinished = null;
                OrderInfo parsed;
                try {
                    try {
                        parsed = OrderInfo.PARSER.parsePartial(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (OrderInfo) e.getUnfinishedMessage();
                        // unwrapIOException rethrows an I/O failure that was wrapped during
                        // parsing as its plain IOException. The outer catch still merges the
                        // unfinished message first.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw t;
                }
                // The parser returns a message or throws, but the null check keeps a null result
                // from reaching mergeFrom.
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            public Builder setIsPaid(boolean value) {
                bitField0_ |= 8;
                isPaid = value;
                onChanged();
                return this;
            }

            public Builder setIsDone(boolean value) {
                bitField0_ |= 0x100000;
                isDone = value;
                onChanged();
                return this;
            }

            public Builder setHasExtra(boolean value) {
                bitField0_ |= 0x1000000;
                hasExtra = value;
                onChanged();
                return this;
            }

            @Override
            public int getBizType() {
                return bizType;
            }

            @Override
            public MessageLite getDefaultInstanceForType() {
                return getOrderDefaultInstance();
            }

            @Override
            public String getDidiVersion() {
                // A string field holds either a String or a ByteString. Decoded text replaces the
                // bytes only when they are valid UTF-8. For invalid bytes, each call decodes again
                // and the raw bytes stay intact for getDidiVersionBytes.
                Object ref = didiVersion;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        didiVersion = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getDidiVersionBytes() {
                Object ref = didiVersion;
                // The reverse cache: a String is encoded once and the ByteString replaces it, so
                // repeated byte reads avoid re-encoding. The String getter will then decode again
                // on its next call.
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    didiVersion = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public long getDriverId() {
                return driverId;
            }

            @Override
            public String getImei() {
                Object ref = imei;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        imei = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getImeiBytes() {
                Object ref = imei;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    imei = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getLastOrderId() {
                Object ref = lastOrderId;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        lastOrderId = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public String getOrderId() {
                Object ref = orderId;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        orderId = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public int getOrderStage() {
                return orderStage;
            }

            @Override
            public long getTimestamp() {
                return timestamp;
            }

            @Override
            public String getToken() {
                Object ref = token;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        token = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getTokenBytes() {
                Object ref = token;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    token = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getTravelId() {
                Object ref = travelId;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        travelId = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public String getVersion() {
                Object ref = version;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        version = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public Builder setOrderIdBytes(ByteString value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 1;
                orderId = value;
                onChanged();
                return this;
            }

            public Builder setClientKeyBytes(ByteString value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 2;
                clientKey = value;
                onChanged();
                return this;
            }

            public Builder setImeiBytes(ByteString value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x80;
                imei = value;
                onChanged();
                return this;
            }

            public Builder setVersionBytes(ByteString value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x100;
                version = value;
                onChanged();
                return this;
            }

            public Builder setTokenBytes(ByteString value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x1000;
                token = value;
                onChanged();
                return this;
            }

            public Builder setExtraBytes(ByteString value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x4000;
                extra = value;
                onChanged();
                return this;
            }

            /**
             * The segment is built from the builder at the time of the call and the resulting
             * message is stored. Later changes to builderForValue do not reach this list.
             */
            public Builder addRouteSegmentBuilder(MapProto.WayPointProto.Builder builderForValue) {
                if (legsBuilder == null) {
                    ensureRouteSegmentsMutable();
                    legs.add(builderForValue.buildChecked());
                    onChanged();
                } else {
                    legsBuilder.addMessage(builderForValue.buildChecked());
                }
                return this;
            }

            @Override
            public boolean hasDidiVersion() {
                return (bitField0_ & 0x8000) == 32768;
            }

            @Override
            public boolean hasImei() {
                return (bitField0_ & 0x80) == 128;
            }

            @Override
            public boolean hasToken() {
                return (bitField0_ & 0x1000) == 4096;
            }

            @Override
            public boolean hasVersion() {
                return (bitField0_ & 0x100) == 256;
            }

            /**
             * Thirteen singular fields must be present: orderId through token, along with start
             * and end. Fields such as clientId, travelId, extra, cityCode and distance are never
             * required here.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasOrderId()) {
                    return false;
                }
                if (!hasClientKey()) {
                    return false;
                }
                if (!hasDriverId()) {
                    return false;
                }
                if (!hasIsPaid()) {
                    return false;
                }
                if (!hasStartTime()) {
                    return false;
                }
                if (!hasBizType()) {
                    return false;
                }
                if (!hasOrderStage()) {
                    return false;
                }
                if (!hasImei()) {
                    return false;
                }
                if (!hasVersion()) {
                    return false;
                }
                if (!hasTimestamp()) {
                    return false;
                }
                if (!hasStart()) {
                    return false;
                }
                if (!hasEnd()) {
                    return false;
                }
                if (!hasToken()) {
                    return false;
                }
                // start and end are always required and must themselves be initialized. location
                // is checked only when present, so an absent location passes.
                if (!getStart().isInitialized()) {
                    return false;
                }
                if (!getEnd().isInitialized()) {
                    return false;
                }
                if (hasLocation() && !getLocation().isInitialized()) {
                    return false;
                }
                // Every route segment must be initialized. An empty list passes.
                for (int i = 0; i < getRouteSegmentsCount(); i++) {
                    if (!getRouteSegments(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * The null check runs before ensureRouteSegmentsMutable, so a null value cannot
             * trigger a copy of a shared list. An index outside the list makes List.set throw
             * IndexOutOfBoundsException.
             */
            public Builder setRouteSegment(int index, MapProto.WayPointProto value) {
                if (legsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureRouteSegmentsMutable();
                    legs.set(index, value);
                    onChanged();
                } else {
                    legsBuilder.setMessage(index, value);
                }
                return this;
            }

            /**
             * Without a repeated-field builder, segments go into the plain list, which is copied
             * first if a previous build froze it.
             */
            public Builder addRouteSegment(MapProto.WayPointProto value) {
                if (legsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureRouteSegmentsMutable();
                    legs.add(value);
                    onChanged();
                } else {
                    legsBuilder.addMessage(value);
                }
                return this;
            }
        }
    }
}
