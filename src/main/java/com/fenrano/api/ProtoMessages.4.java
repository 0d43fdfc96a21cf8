package com.fenrano.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the DriverOrderInfo descriptor and field accessor table that its Builder uses for
 * reflection.
 */
public final class ProtoMessages {
    private static final Descriptors.Descriptor driverStatusReportDescriptor;
    private static final GeneratedMessage.ProtoFieldSet driverStatusReportFields;

    public interface StepOrBuilder extends MessageOrBuilder {
        long getIds(int index);

        List<Long> getIdsList();

        int getIdsCount();

        String getMsg();

        UrlSignUtil getMsgBytes();

        int getRet();

        boolean hasMsg();

        boolean hasRet();
    }

    public interface LocationSourceOrBuilder extends MessageOrBuilder {
        boolean hasSource();

        UrlSignUtil getSourceBytes();

        boolean hasDirection();

        boolean hasLocation();

        RouteProtos.PointProto getLocation();

        RouteProtos.PointProtoOrBuilder getLocationOrBuilder();

        int getDirection();

        String getSource();
    }

    public interface PointStatusOrBuilder extends MessageOrBuilder {
        boolean hasPoint();

        RouteProtos.PointProto getPoint();

        RouteProtos.PointProtoOrBuilder getPointOrBuilder();

        boolean hasValue();

        int getValue();

        boolean hasEnabled();

        boolean hasText();

        String getText();

        UrlSignUtil getTextBytes();

        boolean hasCode();

        int getCode();

        boolean hasTime();

        long getTime();

        boolean getEnabled();
    }

    public interface FlagTextOrBuilder extends MessageOrBuilder {
        boolean hasFlag();

        boolean getFlag();

        boolean hasText();

        String getText();

        UrlSignUtil getTextBytes();
    }

    public static final class DriverOrderInfo extends GeneratedMessage implements DriverOrderInfoOrBuilder {
        @Deprecated
        public static final Parser<DriverOrderInfo> PARSER = new AbstractParser<DriverOrderInfo>() {
            @Override
            public DriverOrderInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolException {
                // Reads straight from the stream without checking required fields; isInitialized
                // has to be checked separately.
                return new DriverOrderInfo(input, extensionRegistry);
            }
        };
        private long timestamp_;
        /**
         * Holds a String or a UrlSignUtil, as handed over by the builder. volatile makes a
         * replacement written by one thread visible to others.
         */
        private volatile Object source_;
        private volatile Object orderId_;
        private int orderStage_;
        private int direction_;
        private volatile Object tag_;
        private volatile Object extraInfo_;
        private volatile Object extraData_;
        private long startTime_;
        private long driverId_;
        private long createdAt_;
        private List<RouteProtos.Item> steps_;
        private volatile Object amount_;
        private volatile Object json_;
        private List<RouteProtos.WayPointProto> legs_;
        private long updateTime_;
        private volatile Object version_;
        /**
         * Presence bits only, packed with no slots for steps and legs; Builder.buildPartial shows
         * how builder bits map onto these.
         */
        private int bitField0_;
        private RouteProtos.WayPointProto latestLeg_;
        private RouteProtos.TrajectoryProto options_;
        private RouteProtos.PointProto schedule_;

        public static final class Builder extends GeneratedMessage.GeneratedMessageBuilder implements DriverOrderInfoOrBuilder {
            /**
             * Builder bits: 1 timestamp, 2 source, 4 orderId, 8 orderStage, 0x10 schedule, 0x20
             * direction, 0x40 options, 0x80 tag, 0x100 extraInfo, 0x200 extraData, 0x400
             * startTime, 0x800 driverId, 0x1000 createdAt, 0x4000 amount, 0x8000 json, 0x20000
             * updateTime, 0x40000 latestLeg, 0x80000 version mark presence. 0x2000 and 0x10000
             * instead mean steps_ and legs_ are private mutable copies.
             */
            private int bitField0_;
            private long timestamp_;
            private long createdAt_;
            private long driverId_;
            private int orderStage_;
            private long updateTime_;
            private SingleFieldBuilder<RouteProtos.TrajectoryProto, RouteProtos.TrajectoryProto.Builder, RouteProtos.TrajectoryProtoOrBuilder> optionsBuilder_;
            private RepeatedFieldBuilder<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.WayPointProtoOrBuilder> legsBuilder_;
            private int direction_;
            private long startTime_;
            private SingleFieldBuilder<RouteProtos.PointProto, RouteProtos.PointProto.Builder, RouteProtos.PointProtoOrBuilder> scheduleBuilder_;
            private RepeatedFieldBuilder<RouteProtos.Item, RouteProtos.Item.Builder, RouteProtos.ItemOrBuilder> stepsBuilder_;
            private SingleFieldBuilder<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.WayPointProtoOrBuilder> latestLegBuilder_;
            private Object source_ = "";
            private Object orderId_ = "";
            private RouteProtos.PointProto schedule_ = null;
            private RouteProtos.TrajectoryProto options_ = null;
            private Object tag_ = "";
            private Object extraInfo_ = "";
            private Object extraData_ = "";
            private List<RouteProtos.Item> steps_ = Collections.emptyList();
            private Object amount_ = "";
            private Object json_ = "";
            private List<RouteProtos.WayPointProto> legs_ = Collections.emptyList();
            private RouteProtos.WayPointProto latestLeg_ = null;
            private Object version_ = "5";

            public DriverOrderInfo buildPartial() {
                DriverOrderInfo result = new DriverOrderInfo(this);
                int bitField0_ = this.bitField0_;
                // Starts with the timestamp bit set and drops it when the builder lacks it; every
                // later bit is only ever added.
                int toBitField0_ = 1;
                if ((bitField0_ & 1) != 1) {
                    toBitField0_ = 0;
                }
                result.timestamp_ = timestamp_;
                if ((bitField0_ & 2) == 2) {
                    toBitField0_ |= 2;
                }
                result.source_ = source_;
                if ((bitField0_ & 4) == 4) {
                    toBitField0_ |= 4;
                }
                result.orderId_ = orderId_;
                if ((bitField0_ & 8) == 8) {
                    toBitField0_ |= 8;
                }
                result.orderStage_ = orderStage_;
                if ((bitField0_ & 0x10) == 16) {
                    toBitField0_ |= 0x10;
                }
                // The value is copied whether or not bit 0x10 is set; only the bit decides
                // presence in the result.
                if (scheduleBuilder_ == null) {
                    result.schedule_ = schedule_;
                } else {
                    result.schedule_ = scheduleBuilder_.build();
                }
                if ((bitField0_ & 0x20) == 32) {
                    toBitField0_ |= 0x20;
                }
                result.direction_ = direction_;
                if ((bitField0_ & 0x40) == 64) {
                    toBitField0_ |= 0x40;
                }
                if (optionsBuilder_ == null) {
                    result.options_ = options_;
                } else {
                    result.options_ = optionsBuilder_.build();
                }
                if ((bitField0_ & 0x80) == 128) {
                    toBitField0_ |= 0x80;
                }
                result.tag_ = tag_;
                if ((bitField0_ & 0x100) == 256) {
                    toBitField0_ |= 0x100;
                }
                result.extraInfo_ = extraInfo_;
                if ((bitField0_ & 0x200) == 512) {
                    toBitField0_ |= 0x200;
                }
                result.extraData_ = extraData_;
                if ((bitField0_ & 0x400) == 1024) {
                    toBitField0_ |= 0x400;
                }
                result.startTime_ = startTime_;
                if ((bitField0_ & 0x800) == 2048) {
                    toBitField0_ |= 0x800;
                }
                result.driverId_ = driverId_;
                if ((bitField0_ & 0x1000) == 4096) {
                    toBitField0_ |= 0x1000;
                }
                result.createdAt_ = createdAt_;
                if (stepsBuilder_ == null) {
                    if ((this.bitField0_ & 0x2000) == 8192) {
                        // The built message shares this list, so it is frozen and the mutable bit
                        // cleared. The next edit then goes through ensureStepsIsMutable and copies
                        // it instead of changing the message.
                        steps_ = Collections.unmodifiableList(steps_);
                        this.bitField0_ &= ~0x2000;
                    }
                    result.steps_ = steps_;
                } else {
                    result.steps_ = stepsBuilder_.build();
                }
                // Repeated fields have no presence bit in the message, so later bits shift down.
                if ((bitField0_ & 0x4000) == 16384) {
                    // Builder bit 0x4000 (amount) becomes message bit 0x2000, one place down for
                    // the skipped steps bit. After legs the shift is two places, so 0x20000
                    // (updateTime) becomes 0x8000 and 0x80000 (version) becomes 0x20000. This
                    // mapping must change together with any field added or reordered.
                    toBitField0_ |= 0x2000;
                }
                result.amount_ = amount_;
                if ((bitField0_ & 0x8000) == 32768) {
                    toBitField0_ |= 0x4000;
                }
                result.json_ = json_;
                if (legsBuilder_ == null) {
                    if ((this.bitField0_ & 0x10000) == 65536) {
                        // Same hand-off as for steps: the shared list is frozen and the next edit
                        // forces a copy.
                        legs_ = Collections.unmodifiableList(legs_);
                        this.bitField0_ &= ~0x10000;
                    }
                    result.legs_ = legs_;
                } else {
                    result.legs_ = legsBuilder_.build();
                }
                if ((bitField0_ & 0x20000) == 131072) {
                    toBitField0_ |= 0x8000;
                }
                result.updateTime_ = updateTime_;
                if ((bitField0_ & 0x40000) == 262144) {
                    toBitField0_ |= 0x10000;
                }
                if (latestLegBuilder_ == null) {
                    result.latestLeg_ = latestLeg_;
                } else {
                    result.latestLeg_ = latestLegBuilder_.build();
                }
                if ((bitField0_ & 0x80000) == 524288) {
                    toBitField0_ |= 0x20000;
                }
                result.version_ = version_;
                result.bitField0_ = toBitField0_;
                onBuilt();
                return result;
            }

            public DriverOrderInfo.Builder clone() {
                return (DriverOrderInfo.Builder) super.clone();
            }

            public DriverOrderInfo.Builder clearTimestamp() {
                bitField0_ &= ~1;
                timestamp_ = 0L;
                onChanged();
                return this;
            }

            public DriverOrderInfo.Builder clearSource() {
                bitField0_ &= ~2;
                source_ = DriverOrderInfo.getDefaultInstance().getSource();
                onChanged();
                return this;
            }

            public DriverOrderInfo.Builder clearOrderId() {
                bitField0_ &= ~4;
                orderId_ = DriverOrderInfo.getDefaultInstance().getOrderId();
                onChanged();
                return this;
            }

            public DriverOrderInfo.Builder clearOrderStage() {
                bitField0_ &= ~8;
                orderStage_ = 0;
                onChanged();
                return this;
            }

            public DriverOrderInfo.Builder clearSchedule() {
                if (scheduleBuilder_ == null) {
                    schedule_ = null;
                    onChanged();
                } else {
                    scheduleBuilder_.clear();
                }
                // Presence is cleared in both branches. With a field builder, its contents are
                // cleared rather than the builder dropped.
                bitField0_ &= ~0x10;
                return this;
            }

            @Override
            public boolean hasSchedule() {
                return (bitField0_ & 0x10) == 16;
            }

            @Override
            public RouteProtos.PointProto getSchedule() {
                if (scheduleBuilder_ == null) {
                    // Never returns null: an unset schedule reads as the default instance.
                    return schedule_ == null ? RouteProtos.PointProto.getDefaultInstance() : schedule_;
                }
                return scheduleBuilder_.getMessage();
            }

            @Override
            public RouteProtos.PointProtoOrBuilder getScheduleOrBuilder() {
                if (scheduleBuilder_ != null) {
                    return scheduleBuilder_.getMessageOrBuilder();
                }
                return schedule_ == null ? RouteProtos.PointProto.getDefaultInstance() : schedule_;
            }

            @Override
            public boolean hasDirection() {
                return (bitField0_ & 0x20) == 32;
            }

            @Override
            public int getDirection() {
                return direction_;
            }

            public RouteProtos.PointProto.Builder getScheduleBuilder() {
                // Asking for the nested builder marks schedule present even if nothing is ever set
                // on it.
                bitField0_ |= 0x10;
                onChanged();
                return getScheduleFieldBuilder().getBuilder();
            }

            public DriverOrderInfo.Builder clearDirection() {
                bitField0_ &= ~0x20;
                direction_ = 0;
                onChanged();
                return this;
            }

            public DriverOrderInfo.Builder clearOptions() {
                if (optionsBuilder_ == null) {
                    options_ = null;
                    onChanged();
                } else {
                    optionsBuilder_.clear();
                }
                bitField0_ &= ~0x40;
                return this;
            }

            public DriverOrderInfo.Builder clearTag() {
                bitField0_ &= ~0x80;
                tag_ = DriverOrderInfo.getDefaultInstance().getTag();
                onChanged();
                return this;
            }

            public DriverOrderInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (DriverOrderInfo.Builder) super.setRepeatedField(field, index, value);
            }

            public DriverOrderInfo.Builder mergeFrom(Message other) {
                if (other instanceof DriverOrderInfo) {
                    return mergeFromDriverOrderInfo((DriverOrderInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public DriverOrderInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (DriverOrderInfo.Builder) super.clearOneof(oneof);
            }

            @Override
            public boolean hasTimestamp() {
                return (bitField0_ & 1) == 1;
            }

            public DriverOrderInfo.Builder setTimestamp(long value) {
                bitField0_ |= 1;
                timestamp_ = value;
                onChanged();
                return this;
            }

            public DriverOrderInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (DriverOrderInfo.Builder) super.setField(field, value);
            }

            public DriverOrderInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (DriverOrderInfo.Builder) super.addRepeatedField(field, value);
            }

            public DriverOrderInfo.Builder setSourceBytes(UrlSignUtil value) {
                // Null is rejected up front. The bytes are stored without a UTF-8 check; decoding
                // happens only when read as a String.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                source_ = value;
                onChanged();
                return this;
            }

            public DriverOrderInfo.Builder setOrderIdBytes(UrlSignUtil value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                orderId_ = value;
                onChanged();
                return this;
            }

            public DriverOrderInfo.Builder setTagBytes(UrlSignUtil value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x80;
                tag_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getOrderId() {
                Object ref = orderId_;
                // A UrlSignUtil value is decoded on every call until it proves valid UTF-8. Only
                // then is the String cached, so invalid bytes stay stored unchanged.
                if (!(ref instanceof String)) {
                    UrlSignUtil bs = (UrlSignUtil) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        orderId_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public int getOrderStage() {
                return orderStage_;
            }

            @Override
            public long getTimestamp() {
                return timestamp_;
            }

            public DriverOrderInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DriverOrderInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolException e) {
                    // On a parse failure the fields read so far are still merged by the finally
                    // block before the IOException is rethrown, so the builder keeps a partial
                    // result.
                    parsedMessage = (DriverOrderInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFromDriverOrderInfo(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasTimestamp()) {
                    return false;
                }
                if (!hasSource()) {
                    return false;
                }
                if (!hasOrderId()) {
                    return false;
                }
                if (hasSchedule() && !getSchedule().isInitialized()) {
                    return false;
                }
                if (hasOptions() && !getOptions().isInitialized()) {
                    return false;
                }
                for (int i = 0; i < getStepsCount(); i++) {
                    if (!getSteps(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getLegsCount(); i++) {
                    if (!getLegs(i).isInitialized()) {
                        return false;
                    }
                }
                return !hasLatestLeg() || getLatestLeg().isInitialized();
            }

            public DriverOrderInfo.Builder mergeFromDriverOrderInfo(DriverOrderInfo other) {
                // Merging the default instance would change nothing, unknown fields included, so
                // it returns at once.
                if (other == DriverOrderInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasSource()) {
                    // String fields copy the stored object as is, a String or a UrlSignUtil,
                    // without decoding. Set scalars and strings overwrite, nested messages merge,
                    // and repeated fields append.
                    bitField0_ |= 2;
                    source_ = other.source_;
                    onChanged();
                }
                if (other.hasOrderId()) {
                    bitField0_ |= 4;
                    orderId_ = other.orderId_;
                    onChanged();
                }
                if (other.hasOrderStage()) {
                    setOrderStage(other.getOrderStage());
                }
                if (other.hasSchedule()) {
                    mergeSchedule(other.getSchedule());
                }
                if (other.hasDirection()) {
                    setDirection(other.getDirection());
                }
                if (other.hasOptions()) {
                    mergeOptions(other.getOptions());
                }
                if (other.hasTag()) {
                    bitField0_ |= 0x80;
                    tag_ = other.tag_;
                    onChanged();
                }
                if (other.hasExtraInfo()) {
                    bitField0_ |= 0x100;
                    extraInfo_ = other.extraInfo_;
                    onChanged();
                }
                if (other.hasExtraData()) {
                    bitField0_ |= 0x200;
                    extraData_ = other.extraData_;
                    onChanged();
                }
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasDriverId()) {
                    setDriverId(other.getDriverId());
                }
                if (other.hasCreatedAt()) {
                    setCreatedAt(other.getCreatedAt());
                }
                if (stepsBuilder_ == null) {
                    if (!other.steps_.isEmpty()) {
                        // An empty list adopts other's list by reference and clears the mutable
                        // bit, so a copy is made only on a later edit.
                        if (steps_.isEmpty()) {
                            steps_ = other.steps_;
                            bitField0_ &= ~0x2000;
                        } else {
                            ensureStepsIsMutable();
                            steps_.addAll(other.steps_);
                        }
                        onChanged();
                    }
                } else if (!other.steps_.isEmpty()) {
                    // An empty field builder is dropped in favour of other's list. It is recreated
                    // here only when alwaysUseFieldBuilders is set, otherwise on the next
                    // getStepsFieldBuilder call.
                    if (stepsBuilder_.isEmpty()) {
                        stepsBuilder_.dispose();
                        stepsBuilder_ = null;
                        steps_ = other.steps_;
                        bitField0_ &= ~0x2000;
                        stepsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getStepsFieldBuilder() : null;
                    } else {
                        stepsBuilder_.addAllMessages(other.steps_);
                    }
                }
                if (other.hasAmount()) {
                    bitField0_ |= 0x4000;
                    amount_ = other.amount_;
                    onChanged();
                }
                if (other.hasJson()) {
                    bitField0_ |= 0x8000;
                    json_ = other.json_;
                    onChanged();
                }
                if (legsBuilder_ == null) {
                    if (!other.legs_.isEmpty()) {
                        if (legs_.isEmpty()) {
                            legs_ = other.legs_;
                            bitField0_ &= ~0x10000;
                        } else {
                            ensureLegsIsMutable();
                            legs_.addAll(other.legs_);
                        }
                        onChanged();
                    }
                } else if (!other.legs_.isEmpty()) {
                    // Same adoption as for steps when the legs field builder is empty.
                    if (legsBuilder_.isEmpty()) {
                        legsBuilder_.dispose();
                        legsBuilder_ = null;
                        legs_ = other.legs_;
                        bitField0_ &= ~0x10000;
                        legsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getLegsFieldBuilder() : null;
                    } else {
                        legsBuilder_.addAllMessages(other.legs_);
                    }
                }
                if (other.hasUpdateTime()) {
                    setUpdateTime(other.getUpdateTime());
                }
                if (other.hasLatestLeg()) {
                    mergeLatestLeg(other.getLatestLeg());
                }
                if (other.hasVersion()) {
                    bitField0_ |= 0x80000;
                    version_ = other.version_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public DriverOrderInfo.Builder mergeOptions(RouteProtos.TrajectoryProto value) {
                if (optionsBuilder_ == null) {
                    // Merges into the current value only when options is present and not the
                    // default instance; otherwise value replaces it. The merged result is built
                    // partial, so its required fields are not checked here.
                    if ((bitField0_ & 0x40) == 64 && options_ != null
                            && options_ != RouteProtos.TrajectoryProto.getDefaultInstance()) {
                        options_ = RouteProtos.TrajectoryProto.newBuilder(options_).mergeFrom(value).buildPartial();
                    } else {
                        options_ = value;
                    }
                    onChanged();
                } else {
                    optionsBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x40;
                return this;
            }

            public DriverOrderInfo.Builder setSource(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                source_ = value;
                onChanged();
                return this;
            }

            public DriverOrderInfo.Builder setOrderId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                orderId_ = value;
                onChanged();
                return this;
            }

            public DriverOrderInfo.Builder setTag(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x80;
                tag_ = value;
                onChanged();
                return this;
            }

            public DriverOrderInfo.Builder setSchedule(RouteProtos.PointProto.Builder builderForValue) {
                if (scheduleBuilder_ == null) {
                    // The built message is stored, so later edits to builderForValue do not reach
                    // this field.
                    schedule_ = builderForValue.build();
                    onChanged();
                } else {
                    scheduleBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x10;
                return this;
            }

            @Override
            protected GeneratedMessage.ProtoFieldSet internalGetFieldAccessorTable() {
                // Field accessors are set up on first reflective use, from the table shared with
                // the message class.
                return ProtoMessages.driverStatusReportFields.ensureFieldAccessorsInitialized(
                        DriverOrderInfo.class, DriverOrderInfo.Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ProtoMessages.driverStatusReportDescriptor;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public DriverOrderInfo.Builder setOptions(RouteProtos.TrajectoryProto.Builder builderForValue) {
                if (optionsBuilder_ == null) {
                    options_ = builderForValue.build();
                    onChanged();
                } else {
                    optionsBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x40;
                return this;
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public DriverOrderInfo.Builder setOptions(RouteProtos.TrajectoryProto value) {
                if (optionsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    options_ = value;
                    onChanged();
                } else {
                    optionsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x40;
                return this;
            }

            private void ensureLegsIsMutable() {
                if ((bitField0_ & 0x10000) != 65536) {
                    legs_ = new ArrayList<>(legs_);
                    bitField0_ |= 0x10000;
                }
            }

            private RepeatedFieldBuilder<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.WayPointProtoOrBuilder> getLegsFieldBuilder() {
                if (legsBuilder_ == null) {
                    // Hands legs_ to the field builder, telling it whether the list is already a
                    // private copy. legs_ is null afterwards, so all later access must go through
                    // legsBuilder_.
                    legsBuilder_ = new RepeatedFieldBuilder<>(legs_, (bitField0_ & 0x10000) == 65536,
                            getParentForChildren(), isClean());
                    legs_ = null;
                }
                return legsBuilder_;
            }

            private void ensureStepsIsMutable() {
                if ((bitField0_ & 0x2000) != 8192) {
                    steps_ = new ArrayList<>(steps_);
                    bitField0_ |= 0x2000;
                }
            }

            private RepeatedFieldBuilder<RouteProtos.Item, RouteProtos.Item.Builder, RouteProtos.ItemOrBuilder> getStepsFieldBuilder() {
                if (stepsBuilder_ == null) {
                    // Same hand-off for steps: steps_ is null afterwards and stepsBuilder_ owns
                    // the list.
                    stepsBuilder_ = new RepeatedFieldBuilder<>(steps_, (bitField0_ & 0x2000) == 8192,
                            getParentForChildren(), isClean());
                    steps_ = null;
                }
                return stepsBuilder_;
            }

            private SingleFieldBuilder<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.WayPointProtoOrBuilder> getLatestLegFieldBuilder() {
                if (latestLegBuilder_ == null) {
                    // Seeded with getLatestLeg(), so an unset field starts from the default
                    // instance rather than null.
                    latestLegBuilder_ = new SingleFieldBuilder<>(getLatestLeg(), getParentForChildren(), isClean());
                    latestLeg_ = null;
                }
                return latestLegBuilder_;
            }

            @Override
            public RouteProtos.Item getSteps(int index) {
                return stepsBuilder_ == null ? steps_.get(index) : stepsBuilder_.getMessage(index);
            }

            @Override
            public RouteProtos.ItemOrBuilder getStepsOrBuilder(int index) {
                return stepsBuilder_ == null ? steps_.get(index) : stepsBuilder_.getMessageOrBuilder(index);
            }

            public DriverOrderInfo.Builder removeSteps(int index) {
                // An adopted or frozen list is copied before removing. An index out of range
                // throws from the list itself.
                if (stepsBuilder_ == null) {
                    ensureStepsIsMutable();
                    steps_.remove(index);
                    onChanged();
                } else {
                    stepsBuilder_.remove(index);
                }
                return this;
            }

            public RouteProtos.Item.Builder getStepsBuilder(int index) {
                return getStepsFieldBuilder().getBuilder(index);
            }

            @Override
            public RouteProtos.WayPointProto getLegs(int index) {
                return legsBuilder_ == null ? legs_.get(index) : legsBuilder_.getMessage(index);
            }
        }
    }
}
