package com.fenrano.api;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {
    /**
     * Descriptor returned by the builder's getDescriptorForType.
     */
    private static final Descriptors.FileDescriptor2 orderInfoDescriptor;
    /**
     * Accessor table handed out by internalGetFieldAccessorTable after it is bound to the message
     * and builder classes.
     */
    private static final GeneratedMessageBase.FieldSet orderInfoFieldAccessorTable;

    public interface StepOrBuilder extends MessageOrBuilderLite {
        boolean hasSource();

        ByteString getSourceBytes();

        boolean hasDirection();

        boolean hasStartPoint();

        RouteProtos.PointProto getStartPoint();

        RouteProtos.PositionOrBuilder getStartPointOrBuilder();

        int getDirection();

        String getSource();
    }

    public interface MessageOrBuilder extends MessageOrBuilderLite {
        Mode getType();

        ByteString getMsgBytes();

        boolean hasMsg();

        boolean hasType();
    }

    public interface CodeCountInfo extends MessageOrBuilderLite {
        boolean hasCount2();

        int getCount2();

        boolean hasCount3();

        int getCount3();
    }

    public interface InfoOrBuilder extends MessageOrBuilderLite {
        boolean hasCode();

        boolean hasTitle();

        boolean hasLabel();

        String getLabel();

        ByteString getLabelBytes();
    }

    /**
     * Message with three required fields (pickup, dropoff and token), as the builder's
     * isInitialized enforces. Every other field is optional and tracked by a presence bit.
     */
    public static final class OrderInfo2 extends GeneratedMessageBase implements OrderInfoOrBuilder {
        @Deprecated
        public static final Parser<OrderInfo2> PARSER = new AbstractParser() {
            @Override
            public Object b(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseOrderInfo(input, extensionRegistry);
            }

            public OrderInfo2 parseOrderInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OrderInfo2(input, extensionRegistry);
            }
        };
        /**
         * Each Object-typed string field holds either a String or the ByteString it came from. The
         * builder's mergeFrom copies that object as it is.
         */
        private volatile Object token;
        private volatile Object orderId;
        private volatile Object note;
        private int orderStage;
        private volatile Object serviceType;
        private long driverId;
        private volatile Object vehicleType;
        private long createTime;
        private int pricingType;
        private volatile Object travelId;
        /**
         * Ordered way points. The order is kept through adds and merges.
         */
        private List<RouteProtos.WayPointProto> steps;
        private volatile Object extraInfo;
        // Bit flags marking which optional fields are set.
        private int bitField0_;
        private RouteProtos.PointProto dropoff;
        private RouteProtos.PointProto pickup;

        /**
         * Mutable builder for OrderInfo2. Every setter and clear method returns this builder so
         * calls can be chained.
         */
        public static final class OrderInfoBuilder extends GeneratedMessageBase.BuilderBase implements OrderInfoOrBuilder {
            /**
             * Bit layout: 0x1 pickup, 0x2 dropoff, 0x4 token, 0x8 orderId, 0x10 note, 0x20
             * orderStage, 0x40 serviceType, 0x80 driverId, 0x100 vehicleType, 0x200 createTime,
             * 0x400 pricingType, 0x800 travelId, 0x2000 extraInfo. 0x1000 is not a presence bit.
             * It is cleared whenever steps points at a list this builder does not own: the shared
             * empty list or another message's list. Keep the masks in the clear, set and merge
             * methods in step with this table.
             */
            private int bitField0_;
            private long createTime;
            private long driverId;
            private int orderStage;
            /**
             * When pickupBuilder exists, setters and clear methods write to it; otherwise they
             * write to pickup. dropoffBuilder and stepsBuilder follow the same split.
             */
            private SingleFieldBuilder<RouteProtos.PointProto, RouteProtos.PointProto.LocationBuilder, RouteProtos.PositionOrBuilder> pickupBuilder;
            private SingleFieldBuilder<RouteProtos.PointProto, RouteProtos.PointProto.LocationBuilder, RouteProtos.PositionOrBuilder> dropoffBuilder;
            private RepeatedFieldBuilder<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> stepsBuilder;
            /**
             * pickup and dropoff start as null, and presence bits 0x1 and 0x2 start clear.
             * hasPickup and hasDropoff read the bits, not the references.
             */
            private RouteProtos.PointProto pickup = null;
            private RouteProtos.PointProto dropoff = null;
            private Object token = "";
            private Object orderId = "";
            private Object note = "";
            private Object serviceType = "";
            private Object vehicleType = "";
            private int pricingType = 0;
            private Object travelId = "";
            /**
             * Starts as the shared immutable empty list. Any add, set or addAll must call
             * ensureStepsIsMutable first, or it would change a list shared with other builders or
             * messages.
             */
            private List<RouteProtos.WayPointProto> steps = Collections.emptyList();
            private Object extraInfo = "";

            /**
             * The presence bit is cleared in both branches. Only the plain-field branch calls
             * onChanged here; the field builder's clear handles its own notification.
             */
            public OrderInfo2.OrderInfoBuilder clearPickup() {
                SingleFieldBuilder<RouteProtos.PointProto, RouteProtos.PointProto.LocationBuilder, RouteProtos.PositionOrBuilder> pickupBuilder = this.pickupBuilder;
                if (pickupBuilder == null) {
                    pickup = null;
                    onChanged();
                } else {
                    pickupBuilder.clear();
                }
                bitField0_ &= ~1;
                return this;
            }

            public OrderInfo2.OrderInfoBuilder clearDropoff() {
                SingleFieldBuilder<RouteProtos.PointProto, RouteProtos.PointProto.LocationBuilder, RouteProtos.PositionOrBuilder> dropoffBuilder = this.dropoffBuilder;
                if (dropoffBuilder == null) {
                    dropoff = null;
                    onChanged();
                } else {
                    dropoffBuilder.clear();
                }
                bitField0_ &= ~2;
                return this;
            }

            /**
             * The cleared value comes from the default instance, so a cleared field reads the same
             * as one never set.
             */
            public OrderInfo2.OrderInfoBuilder clearToken() {
                bitField0_ &= ~4;
                token = OrderInfo2.getDefaultInstance().getToken();
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder clearOrderId() {
                bitField0_ &= ~8;
                orderId = OrderInfo2.getDefaultInstance().getOrderId();
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder clearNote() {
                bitField0_ &= ~0x10;
                note = OrderInfo2.getDefaultInstance().getNote();
                onChanged();
                return this;
            }

            /**
             * Scalar fields reset to 0 directly, while string fields take their reset value from
             * the default instance.
             */
            public OrderInfo2.OrderInfoBuilder clearOrderStage() {
                bitField0_ &= ~0x20;
                orderStage = 0;
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder clearServiceType() {
                bitField0_ &= ~0x40;
                serviceType = OrderInfo2.getDefaultInstance().getServiceType();
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder clearDriverId() {
                bitField0_ &= ~0x80;
                driverId = 0L;
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder clearVehicleType() {
                bitField0_ &= ~0x100;
                vehicleType = OrderInfo2.getDefaultInstance().getVehicleType();
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder clearCreateTime() {
                bitField0_ &= ~0x200;
                createTime = 0L;
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder clearPricingType() {
                bitField0_ &= ~0x400;
                pricingType = 0;
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder clearTravelId() {
                bitField0_ &= ~0x800;
                travelId = OrderInfo2.getDefaultInstance().getTravelId();
                onChanged();
                return this;
            }

            /**
             * The plain-list branch goes back to the shared empty list and drops ownership bit
             * 0x1000 with it. The field-builder branch leaves the bit alone, because the field
             * builder then owns the list.
             */
            public OrderInfo2.OrderInfoBuilder clearSteps() {
                RepeatedFieldBuilder<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> stepsBuilder = this.stepsBuilder;
                if (stepsBuilder == null) {
                    steps = Collections.emptyList();
                    bitField0_ &= ~0x1000;
                    onChanged();
                } else {
                    stepsBuilder.clear();
                }
                return this;
            }

            public OrderInfo2.OrderInfoBuilder clearExtraInfo() {
                bitField0_ &= ~0x2000;
                extraInfo = OrderInfo2.getDefaultInstance().getExtraInfo();
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder clearField(Descriptors.FieldDescriptor field) {
                return (OrderInfo2.OrderInfoBuilder) super.b(field);
            }

            /**
             * Presence is read from the bit alone. A pickup equal to the default still counts as
             * present once it has been set.
             */
            @Override
            public boolean hasPickup() {
                return (bitField0_ & 1) == 1;
            }

            @Override
            public MessageLite build() {
                return buildMessage();
            }

            @Override
            public MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public AbstractMessage.Builder c(Descriptors.OneofDescriptor oneof) {
                return clearOneof(oneof);
            }

            @Override
            public MessageLite.Builder clear() {
                return clearBuilder();
            }

            /**
             * In plain-list mode the list is made mutable before the values are appended, so an
             * adopted list from another message is never changed in place.
             */
            public OrderInfo2.OrderInfoBuilder addAllSteps(Iterable<? extends RouteProtos.WayPointProto> values) {
                RepeatedFieldBuilder<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> stepsBuilder = this.stepsBuilder;
                if (stepsBuilder == null) {
                    ensureStepsIsMutable();
                    ProtoRequest.Builder.addAll(values, steps);
                    onChanged();
                } else {
                    stepsBuilder.addAllMessages(values);
                }
                return this;
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public AbstractMessage.Builder e(UnknownFieldSet unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            public OrderInfo2.OrderInfoBuilder setDriverId(long driverId) {
                bitField0_ |= 0x80;
                this.driverId = driverId;
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder setCreateTime(long createTime) {
                bitField0_ |= 0x200;
                this.createTime = createTime;
                onChanged();
                return this;
            }

            public final OrderInfo2.OrderInfoBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (OrderInfo2.OrderInfoBuilder) super.c(unknownFields);
            }

            public OrderInfo2.OrderInfoBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return (OrderInfo2.OrderInfoBuilder) super.d(field, value);
            }

            public OrderInfo2.OrderInfoBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (OrderInfo2.OrderInfoBuilder) super.c(field, value);
            }

            @Override
            public PbEntry.PbForge f(Descriptors.FieldDescriptor field, Object value) {
                return setField(field, value);
            }

            @Override
            public PbEntry.PbForge g(UnknownFieldSet unknownFields) {
                return setUnknownFields(unknownFields);
            }

            /**
             * Stores the bytes without any UTF-8 check; getToken decodes them later. `throw null`
             * raises NullPointerException before the bit or the field changes, so a rejected call
             * leaves the builder untouched.
             */
            public OrderInfo2.OrderInfoBuilder setTokenBytes(ByteString token) {
                if (token == null) {
                    throw null;
                }
                bitField0_ |= 4;
                this.token = token;
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder setOrderIdBytes(ByteString orderId) {
                if (orderId == null) {
                    throw null;
                }
                bitField0_ |= 8;
                this.orderId = orderId;
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder setNoteBytes(ByteString note) {
                if (note == null) {
                    throw null;
                }
                bitField0_ |= 0x10;
                this.note = note;
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder setServiceTypeBytes(ByteString serviceType) {
                if (serviceType == null) {
                    throw null;
                }
                bitField0_ |= 0x40;
                this.serviceType = serviceType;
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder setVehicleTypeBytes(ByteString vehicleType) {
                if (vehicleType == null) {
                    throw null;
                }
                bitField0_ |= 0x100;
                this.vehicleType = vehicleType;
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder setTravelIdBytes(ByteString travelId) {
                if (travelId == null) {
                    throw null;
                }
                bitField0_ |= 0x800;
                this.travelId = travelId;
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder setExtraInfoBytes(ByteString extraInfo) {
                if (extraInfo == null) {
                    throw null;
                }
                bitField0_ |= 0x2000;
                this.extraInfo = extraInfo;
                onChanged();
                return this;
            }

            @Override
            public MessageLite getDefaultInstanceForType() {
                return defaultInstanceForType();
            }

            @Override
            public long getDriverId() {
                return driverId;
            }

            @Override
            public String getOrderId() {
                // Lazy decode. The String is cached back into the field only when the bytes are
                // valid UTF-8. Invalid bytes are kept as they are, so every call decodes them
                // again and returns a string with replacement characters, while the raw bytes stay
                // unchanged.
                Object orderId = this.orderId;
                if (!(orderId instanceof String)) {
                    ByteString bytes = (ByteString) orderId;
                    String str = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.orderId = str;
                    }
                    return str;
                }
                return (String) orderId;
            }

            @Override
            public int getOrderStage() {
                return orderStage;
            }

            @Override
            public String getToken() {
                Object token = this.token;
                if (!(token instanceof String)) {
                    ByteString bytes = (ByteString) token;
                    String str = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.token = str;
                    }
                    return str;
                }
                return (String) token;
            }

            /**
             * Encodes once and caches the ByteString in place of the String. A following getToken
             * call decodes it again and swaps the String back, so the field flips form with the
             * last getter used.
             */
            @Override
            public ByteString getTokenBytes() {
                Object token = this.token;
                if (token instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) token);
                    this.token = bytes;
                    return bytes;
                }
                return (ByteString) token;
            }

            @Override
            public String getTravelId() {
                Object travelId = this.travelId;
                if (!(travelId instanceof String)) {
                    ByteString bytes = (ByteString) travelId;
                    String str = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.travelId = str;
                    }
                    return str;
                }
                return (String) travelId;
            }

            @Override
            public boolean hasToken() {
                return (bitField0_ & 4) == 4;
            }

            /**
             * If parsing fails, the partly read message is merged before the error is rethrown.
             * Fields read before the bad input stay in this builder, so a failed call can still
             * leave the builder changed. The rethrown error is the underlying IOException when
             * there is one, rather than the protocol wrapper.
             */
            public OrderInfo2.OrderInfoBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OrderInfo2 unfinished = null;
                OrderInfo2 parsedMessage;
                try {
                    try {
                        parsedMessage = OrderInfo2.PARSER.b(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (OrderInfo2) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw e;
                }
                // A successful parse is merged, not assigned, so fields already in the builder
                // survive unless the stream sets them.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            /**
             * The given builder is built now, and the result is appended at the end of the steps.
             */
            public OrderInfo2.OrderInfoBuilder addSteps(RouteProtos.WayPointProto.Builder builderForValue) {
                RepeatedFieldBuilder<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> stepsBuilder = this.stepsBuilder;
                if (stepsBuilder == null) {
                    ensureStepsIsMutable();
                    steps.add(builderForValue.buildChecked());
                    onChanged();
                } else {
                    stepsBuilder.addMessage(builderForValue.buildChecked());
                }
                return this;
            }

            /**
             * pickup, dropoff and token are required. The presence bits are checked before
             * getPickup and getDropoff are read, then each nested message and every step must
             * itself be initialized. An empty steps list passes.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasPickup()) {
                    return false;
                }
                if (!hasDropoff()) {
                    return false;
                }
                if (!hasToken()) {
                    return false;
                }
                if (!getPickup().isInitialized()) {
                    return false;
                }
                if (!getDropoff().isInitialized()) {
                    return false;
                }
                for (int index = 0; index < getStepsCount(); index++) {
                    if (!getSteps(index).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Comparing by identity with the default instance skips the work when other holds only
             * defaults. Only fields whose presence bit is set in other are copied, so merging
             * never clears a value. String fields copy the stored object, String or ByteString,
             * without decoding it. Scalar fields go through their setters, which also set the
             * presence bits.
             */
            public OrderInfo2.OrderInfoBuilder mergeFrom(OrderInfo2 other) {
                if (other == OrderInfo2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPickup()) {
                    mergePickup(other.getPickup());
                }
                if (other.hasDropoff()) {
                    mergeDropoff(other.getDropoff());
                }
                if (other.hasToken()) {
                    bitField0_ |= 4;
                    token = other.token;
                    onChanged();
                }
                if (other.hasOrderId()) {
                    bitField0_ |= 8;
                    orderId = other.orderId;
                    onChanged();
                }
                if (other.hasNote()) {
                    bitField0_ |= 0x10;
                    note = other.note;
                    onChanged();
                }
                if (other.hasOrderStage()) {
                    setOrderStage(other.getOrderStage());
                }
                if (other.hasServiceType()) {
                    bitField0_ |= 0x40;
                    serviceType = other.serviceType;
                    onChanged();
                }
                if (other.hasDriverId()) {
                    setDriverId(other.getDriverId());
                }
                if (other.hasVehicleType()) {
                    bitField0_ |= 0x100;
                    vehicleType = other.vehicleType;
                    onChanged();
                }
                if (other.hasCreateTime()) {
                    setCreateTime(other.getCreateTime());
                }
                if (other.hasPricingType()) {
                    setPricingType(other.getPricingType());
                }
                if (other.hasTravelId()) {
                    bitField0_ |= 0x800;
                    travelId = other.travelId;
                    onChanged();
                }
                // In plain-list mode, an empty local list simply adopts the other message's list
                // by reference, with no copy. Bit 0x1000 is cleared to mark it as not owned, so it
                // must not be changed in place until ensureStepsIsMutable has run. A non-empty
                // local list gets the other steps appended after its own, keeping both orders.
                if (stepsBuilder == null) {
                    if (!other.steps.isEmpty()) {
                        if (steps.isEmpty()) {
                            steps = other.steps;
                            bitField0_ &= ~0x1000;
                        } else {
                            ensureStepsIsMutable();
                            steps.addAll(other.steps);
                        }
                        onChanged();
                    }
                } else if (!other.steps.isEmpty()) {
                    // In field-builder mode with nothing built yet, the field builder is disposed
                    // and the other list is adopted the same way. A new field builder is created
                    // only when isAlwaysUseFieldBuilders is true; otherwise the builder drops back
                    // to plain-list mode. A non-empty field builder appends instead.
                    if (stepsBuilder.isEmpty()) {
                        stepsBuilder.dispose();
                        stepsBuilder = null;
                        steps = other.steps;
                        bitField0_ &= ~0x1000;
                        stepsBuilder = OrderInfo2.isAlwaysUseFieldBuilders() ? getStepsFieldBuilder() : null;
                    } else {
                        stepsBuilder.addAllMessages(other.steps);
                    }
                }
                if (other.hasExtraInfo()) {
                    bitField0_ |= 0x2000;
                    extraInfo = other.extraInfo;
                    onChanged();
                }
                // Unknown fields are merged last, after all known fields, and onChanged fires once
                // more even if nothing else changed.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * index must lie in 0 to count-1, following List.set. Replacing a step keeps the
             * positions of all other steps.
             */
            public OrderInfo2.OrderInfoBuilder setSteps(int index, RouteProtos.WayPointProto value) {
                RepeatedFieldBuilder<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> stepsBuilder = this.stepsBuilder;
                if (stepsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureStepsIsMutable();
                    steps.set(index, value);
                    onChanged();
                } else {
                    stepsBuilder.setMessage(index, value);
                }
                return this;
            }

            /**
             * index may range from 0 to count inclusive. Steps at and after index shift one place
             * later.
             */
            public OrderInfo2.OrderInfoBuilder addSteps(int index, RouteProtos.WayPointProto value) {
                RepeatedFieldBuilder<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> stepsBuilder = this.stepsBuilder;
                if (stepsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureStepsIsMutable();
                    steps.add(index, value);
                    onChanged();
                } else {
                    stepsBuilder.addMessage(index, value);
                }
                return this;
            }

            /**
             * Setting the empty string still sets the presence bit, so hasToken becomes true and
             * isInitialized no longer fails on token.
             */
            public OrderInfo2.OrderInfoBuilder setToken(String token) {
                if (token == null) {
                    throw null;
                }
                bitField0_ |= 4;
                this.token = token;
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder setOrderId(String orderId) {
                if (orderId == null) {
                    throw null;
                }
                bitField0_ |= 8;
                this.orderId = orderId;
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder setNote(String note) {
                if (note == null) {
                    throw null;
                }
                bitField0_ |= 0x10;
                this.note = note;
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder setServiceType(String serviceType) {
                if (serviceType == null) {
                    throw null;
                }
                bitField0_ |= 0x40;
                this.serviceType = serviceType;
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder setVehicleType(String vehicleType) {
                if (vehicleType == null) {
                    throw null;
                }
                bitField0_ |= 0x100;
                this.vehicleType = vehicleType;
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder setTravelId(String travelId) {
                if (travelId == null) {
                    throw null;
                }
                bitField0_ |= 0x800;
                this.travelId = travelId;
                onChanged();
                return this;
            }

            public OrderInfo2.OrderInfoBuilder setExtraInfo(String extraInfo) {
                if (extraInfo == null) {
                    throw null;
                }
                bitField0_ |= 0x2000;
                this.extraInfo = extraInfo;
                onChanged();
                return this;
            }

            /**
             * These overrides only forward to the named builder methods. The ones that forward to
             * clearBuilder reset the whole builder, and the ones that forward to cloneBuilder
             * return a separate builder.
             */
            @Override
            public GeneratedMessageBase.BuilderBase uF() {
                return clearBuilder();
            }

            @Override
            public GeneratedMessageBase.BuilderBase clone_2() {
                return cloneBuilder();
            }

            @Override
            public AbstractMessage.Builder uH() {
                return clearBuilder();
            }

            @Override
            public AbstractMessage.Builder uI_2() {
                return cloneBuilder();
            }

            @Override
            public PbEntry.PbForge uJ() {
                return cloneBuilder();
            }

            @Override
            public PbEntry uK() {
                return buildPartialMessage();
            }

            @Override
            public PbEntry uL() {
                return buildMessage();
            }

            @Override
            public PbEntry.PbForge uM() {
                return clearBuilder();
            }

            @Override
            protected GeneratedMessageBase.FieldSet internalGetFieldAccessorTable() {
                return ProtoMessages.orderInfoFieldAccessorTable.ensureFieldAccessorsInitialized(OrderInfo2.class, OrderInfo2.OrderInfoBuilder.class);
            }

            @Override
            public PbEntry uu() {
                return defaultInstanceForType();
            }

            @Override
            public Descriptors.FileDescriptor2 getDescriptorForType() {
                return ProtoMessages.orderInfoDescriptor;
            }

            /**
             * The value is built at call time, and the presence bit is set after either branch. A
             * failing build leaves both the bit and the old value as they were.
             */
            public OrderInfo2.OrderInfoBuilder setPickup(RouteProtos.PointProto.LocationBuilder builderForValue) {
                SingleFieldBuilder<RouteProtos.PointProto, RouteProtos.PointProto.LocationBuilder, RouteProtos.PositionOrBuilder> pickupBuilder = this.pickupBuilder;
                if (pickupBuilder == null) {
                    pickup = builderForValue.buildChecked();
                    onChanged();
                } else {
                    pickupBuilder.setMessage(builderForValue.buildChecked());
                }
                bitField0_ |= 1;
                return this;
            }

            public OrderInfo2.OrderInfoBuilder setDropoff(RouteProtos.PointProto.LocationBuilder builderForValue) {
                SingleFieldBuilder<RouteProtos.PointProto, RouteProtos.PointProto.LocationBuilder, RouteProtos.PositionOrBuilder> dropoffBuilder = this.dropoffBuilder;
                if (dropoffBuilder == null) {
                    dropoff = builderForValue.buildChecked();
                    onChanged();
                } else {
                    dropoffBuilder.setMessage(builderForValue.buildChecked());
                }
                bitField0_ |= 2;
                return this;
            }

            @Override
            public long getCreateTime() {
                return createTime;
            }

            @Override
            public GeneratedMessageBase.BuilderBase b(Descriptors.FieldDescriptor field) {
                return clearField(field);
            }

            @Override
            public GeneratedMessageBase.BuilderBase c(Descriptors.FieldDescriptor field, Object value) {
                return addRepeatedField(field, value);
            }

            @Override
            public GeneratedMessageBase.BuilderBase d(Descriptors.FieldDescriptor field, Object value) {
                return setField(field, value);
            }

            @Override
            public PbEntry.PbForge e(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public PbEntry.PbForge f(UnknownFieldSet unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            /**
             * Both constructors run maybeForceBuilderInitialization, so the nested field builders
             * may already exist when construction ends.
             */
            private OrderInfoBuilder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public GeneratedMessageBase.BuilderBase b(Descriptors.FieldDescriptor field, int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            @Override
            public GeneratedMessageBase.BuilderBase c(UnknownFieldSet unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            @Override
            public GeneratedMessageBase.BuilderBase d(UnknownFieldSet unknownFields) {
                return setUnknownFields(unknownFields);
            }

            @Override
            public PbEntry.PbForge e(Descriptors.FieldDescriptor field, Object value) {
                return addRepeatedField(field, value);
            }

            @Override
            public GeneratedMessageBase.BuilderBase b(Descriptors.OneofDescriptor oneof) {
                return clearOneof(oneof);
            }

            @Override
            public PbEntry.PbForge c(Descriptors.FieldDescriptor field) {
                return clearField(field);
            }

            @Override
            public PbEntry.PbForge d(Descriptors.OneofDescriptor oneof) {
                return clearOneof(oneof);
            }

            public final OrderInfo2.OrderInfoBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return (OrderInfo2.OrderInfoBuilder) super.d(unknownFields);
            }

            /**
             * Stores only the enum's number, so the builder keeps an int. A null value throws
             * NullPointerException before the presence bit changes.
             */
            public OrderInfo2.OrderInfoBuilder setPricingType(RouteProtos.SensorKind value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x400;
                pricingType = value.getNumber();
                onChanged();
                return this;
            }

            @Override
            public PbEntry.PbForge c(Descriptors.FieldDescriptor field, int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            @Override
            public PbEntry.PbForge c(PbEntry other) {
                return mergeFrom(other);
            }

            public OrderInfo2.OrderInfoBuilder setSteps(int index, RouteProtos.WayPointProto.Builder builderForValue) {
                RepeatedFieldBuilder<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> stepsBuilder = this.stepsBuilder;
                if (stepsBuilder == null) {
                    ensureStepsIsMutable();
                    steps.set(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    stepsBuilder.setMessage(index, builderForValue.buildChecked());
                }
                return this;
            }

            public OrderInfo2.OrderInfoBuilder addSteps(int index, RouteProtos.WayPointProto.Builder builderForValue) {
                RepeatedFieldBuilder<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> stepsBuilder = this.stepsBuilder;
                if (stepsBuilder == null) {
                    ensureStepsIsMutable();
                    steps.add(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    stepsBuilder.addMessage(index, builderForValue.buildChecked());
                }
                return this;
            }

            public OrderInfo2.OrderInfoBuilder addSteps(RouteProtos.WayPointProto value) {
                RepeatedFieldBuilder<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> stepsBuilder = this.stepsBuilder;
                if (stepsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureStepsIsMutable();
                    steps.add(value);
                    onChanged();
                } else {
                    stepsBuilder.addMessage(value);
                }
                return this;
            }

            /**
             * Used when this builder is nested under a parent builder; the parent is passed to the
             * base class.
             */
            private OrderInfoBuilder(GeneratedMessageBase.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    /**
     * Read interface shared by the message and its builder. The has methods report presence, which
     * can differ from a value being non-default.
     */
    public interface OrderInfoOrBuilder extends MessageOrBuilderLite {
        RouteProtos.WayPointProto getSteps(int index);

        RouteProtos.ItemOrBuilder getStepsOrBuilder(int index);

        boolean hasOrderId();

        ByteString getOrderIdBytes();

        boolean hasCreateTime();

        boolean hasDriverId();

        boolean hasOrderStage();

        boolean hasTravelId();

        ByteString getTravelIdBytes();

        RouteProtos.PointProto getPickup();

        RouteProtos.PositionOrBuilder getPickupOrBuilder();

        boolean hasDropoff();

        RouteProtos.PointProto getDropoff();

        RouteProtos.PositionOrBuilder getDropoffOrBuilder();

        boolean hasNote();

        String getNote();

        ByteString getNoteBytes();

        List<RouteProtos.WayPointProto> getStepsList();

        List<? extends RouteProtos.ItemOrBuilder> getStepsOrBuilderList();

        int getStepsCount();

        boolean hasServiceType();

        String getServiceType();

        ByteString getServiceTypeBytes();

        boolean hasVehicleType();

        String getVehicleType();

        ByteString getVehicleTypeBytes();

        boolean hasPricingType();

        RouteProtos.SensorKind getPricingType();

        boolean hasExtraInfo();

        String getExtraInfo();

        ByteString getExtraInfoBytes();

        boolean hasPickup();

        long getDriverId();

        String getOrderId();

        int getOrderStage();

        String getToken();

        ByteString getTokenBytes();

        String getTravelId();

        boolean hasToken();

        long getCreateTime();
    }
}
