package com.fenrano.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {
    private static final Descriptors.Descriptor descriptor13;

    public interface StepOrBuilder extends MessageOrBuilder {
        boolean hasSource();

        ByteString getSourceBytes();

        boolean hasDirection();

        boolean hasLocation();

        RouteProtos.PointProto getLocation();

        RouteProtos.PointProtoOrBuilder getLocationOrBuilder();

        int getDirection();

        java.lang.String getSource();
    }

    /**
     * Implemented by both the message and its builder, so reading code can accept either.
     */
    public interface OrderInfoOrBuilder extends MessageOrBuilder {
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

        RouteProtos.PointProtoOrBuilder getPickupOrBuilder();

        boolean hasDropoff();

        RouteProtos.PointProto getDropoff();

        RouteProtos.PointProtoOrBuilder getDropoffOrBuilder();

        boolean hasNote();

        java.lang.String getNote();

        ByteString getNoteBytes();

        List<RouteProtos.WayPointProto> getStepsList();

        List<? extends RouteProtos.ItemOrBuilder> getStepsOrBuilderList();

        int getStepsCount();

        boolean hasServiceType();

        java.lang.String getServiceType();

        ByteString getServiceTypeBytes();

        boolean hasVehicle();

        java.lang.String getVehicle();

        ByteString getVehicleBytes();

        boolean hasMode();

        RouteProtos.SensorKind getMode();

        boolean hasExtraInfo();

        java.lang.String getExtraInfo();

        ByteString getExtraInfoBytes();

        boolean hasPickup();

        long getDriverId();

        java.lang.String getOrderId();

        int getOrderStage();

        java.lang.String getToken();

        ByteString getTokenBytes();

        java.lang.String getTravelId();

        boolean hasToken();

        long getCreateTime();
    }

    public interface InfoOrBuilder extends MessageOrBuilder {
        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        java.lang.String getLabel();

        ByteString getLabelBytes();
    }

    /**
     * Immutable order message. Field presence is kept in bitField0_: 0x1 pickup, 0x2 dropoff, 0x4
     * token, 0x8 orderId, 0x10 note, 0x20 orderStage, 0x40 serviceType, 0x80 driverId, 0x100
     * vehicle, 0x200 createTime, 0x400 mode, 0x800 travelId and 0x1000 extraInfo. The steps list
     * has no presence bit in the message.
     */
    public static final class OrderInfo2 extends
            GeneratedMessageV3 implements
            OrderInfoOrBuilder {
        /**
         * Every field is empty or zero. newBuilder(prototype) and getDefaultInstance() both start
         * from this instance.
         */
        private static final OrderInfo2 DEFAULT_INSTANCE = new OrderInfo2();
        @Deprecated
        public static final Parser<OrderInfo2> PARSER = new AbstractParser() {
            @java.lang.Override
            public java.lang.Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parseOrderInfo(input, extensionRegistry);
            }

            public OrderInfo2 parseOrderInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new OrderInfo2(input, extensionRegistry);
            }
        };
        /**
         * String fields hold either a String or a ByteString and switch form lazily. volatile
         * makes a cached conversion written by one thread visible to others.
         */
        private volatile java.lang.Object token;
        private volatile java.lang.Object orderId;
        private volatile java.lang.Object note;
        private int orderStage;
        private volatile java.lang.Object serviceType;
        private long driverId;
        private volatile java.lang.Object vehicle;
        private long createTime;
        private int mode;
        private volatile java.lang.Object travelId;
        private List<RouteProtos.WayPointProto> steps;
        private volatile java.lang.Object extraInfo;
        private int bitField0_;
        private RouteProtos.PointProto dropoff;
        private RouteProtos.PointProto pickup;

        /**
         * Returns 0 when unset. Use hasCreateTime() to tell that apart from a real 0.
         */
        @java.lang.Override
        public long getCreateTime() {
            return createTime;
        }

        private OrderInfo2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        @java.lang.Override
        protected Message.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForParent(parent);
        }

        /**
         * The parsing constructor calls this first, so fields absent from the input read as "" or
         * zero and steps as an empty immutable list.
         */
        private OrderInfo2() {
            token = "";
            orderId = "";
            note = "";
            orderStage = 0;
            serviceType = "";
            driverId = 0L;
            vehicle = "";
            createTime = 0L;
            mode = 0;
            travelId = "";
            steps = Collections.emptyList();
            extraInfo = "";
        }

        /**
         * Starts from the empty default instance and merges the prototype into it. The prototype
         * itself is not changed.
         */
        public static OrderInfoBuilder newBuilder(OrderInfo2 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Parsing constructor. Each tag is the field number shifted left by three, OR'd with the
         * wire type. For example, 10 is field 1 length-delimited, 48 is field 6 varint, and 88 is
         * field 11 varint, which is why an unknown mode is stored under number 11.
         */
        private OrderInfo2(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // This only records whether this parse replaced steps with its own list. It is kept
            // apart from bitField0_, which records field presence.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField returning false also ends the loop, leaving the
                            // rest of the input unread.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }

                        // When pickup occurs more than once on the wire, the later value is merged
                        // into the earlier one instead of replacing it. Bit 0x1 shows that an
                        // earlier value exists.
                        case 10:
                            RouteProtos.PointProto.LocationBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = pickup.toBuilder();
                            }
                            pickup = input.readMessage(RouteProtos.PointProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromLocation(pickup);
                                pickup = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            continue;
                        case 18:
                            subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = dropoff.toBuilder();
                            }
                            dropoff = input.readMessage(RouteProtos.PointProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromLocation(dropoff);
                                dropoff = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            continue;
                        case 26: {
                            // String fields are kept as raw bytes here. UTF-8 decoding is deferred
                            // to the getters, so invalid UTF-8 does not fail the parse.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            token = bs;
                            continue;
                        }
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            orderId = bs;
                            continue;
                        }
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            note = bs;
                            continue;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            orderStage = input.anD();
                            continue;
                        }
                        case 58: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000040;
                            serviceType = bs;
                            continue;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            driverId = input.anB();
                            continue;
                        }
                        case 74: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000100;
                            vehicle = bs;
                            continue;
                        }
                        case 80: {
                            bitField0_ |= 0x00000200;
                            createTime = input.anB();
                            continue;
                        }
                        case 88: {
                            int tmpEnum = input.readEnum();
                            // For an unknown number, mode stays 0 and bit 0x400 stays clear, so
                            // hasMode() reports false.
                            RouteProtos.SensorKind value = RouteProtos.SensorKind.forNumberDeprecated(tmpEnum);
                            if (value == null) {
                                // unknown enum numbers are kept as unknown fields
                                unknownFields.mergeVarintField(11, tmpEnum);
                            } else {
                                bitField0_ |= 0x00000400;
                                mode = tmpEnum;
                            }
                            continue;
                        }
                        case 98: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000800;
                            travelId = bs;
                            continue;
                        }
                        case 106: {
                            // The default list is the shared immutable empty list, so the first
                            // step read allocates a new list and later ones append to it. Wire
                            // order is kept.
                            if (((mutable_bitField0_ & 0x00001000) != 0x00001000)) {
                                steps = new ArrayList<RouteProtos.WayPointProto>();
                                mutable_bitField0_ |= 0x00001000;
                            }
                            steps.add(
                                    input.readMessage(RouteProtos.WayPointProto.PARSER, extensionRegistry));
                            continue;
                        }
                        case 114: {
                            ByteString bs = input.readBytes();
                            // In the message extraInfo owns bit 0x1000. The builder uses 0x2000
                            // for it, so this bit must stay in step with the mapping in
                            // buildPartial.
                            bitField0_ |= 0x00001000;
                            extraInfo = bs;
                            continue;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message is attached to the exception, so a caller can see what
                // was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as the one protocol exception type, with the
                // partial message attached as well.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
                    steps = Collections.unmodifiableList(steps);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Mutable builder. Its bits match the message for 0x1 to 0x800. Here 0x1000 means the
         * steps list is a private mutable copy and 0x2000 means extraInfo is present.
         */
        public static final class OrderInfoBuilder extends
                GeneratedMessageV3.Builder implements OrderInfoOrBuilder {
            private int bitField0_;
            private long createTime;
            private long driverId;
            private int orderStage;
            private SingleFieldBuilderV3<
                    RouteProtos.PointProto, RouteProtos.PointProto.LocationBuilder, RouteProtos.PointProtoOrBuilder> pickupBuilder;
            private SingleFieldBuilderV3<
                    RouteProtos.PointProto, RouteProtos.PointProto.LocationBuilder, RouteProtos.PointProtoOrBuilder> dropoffBuilder;
            private RepeatedFieldBuilderV3<
                    RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> stepsBuilder;
            /**
             * For pickup, dropoff and steps, at most one of the plain field and its field builder
             * is live. Once a field builder exists, the plain field is null and every read and
             * write goes through the builder.
             */
            private RouteProtos.PointProto pickup = null;
            private RouteProtos.PointProto dropoff = null;
            private java.lang.Object token = "";
            private java.lang.Object orderId = "";
            private java.lang.Object note = "";
            private java.lang.Object serviceType = "";
            private java.lang.Object vehicle = "";
            private int mode = 0;
            private java.lang.Object travelId = "";
            private List<RouteProtos.WayPointProto> steps = Collections.emptyList();
            private java.lang.Object extraInfo = "";

            /**
             * When the library flag is set, all three nested builders are created up front instead
             * of on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getPickupFieldBuilder();
                    getDropoffFieldBuilder();
                    getStepsFieldBuilder();
                }
            }

            /**
             * Created on first use and seeded with the current pickup, or the default instance
             * when unset. The plain field is then nulled so there is a single source of truth.
             * isClean() and the parent link let edits made through the nested builder mark this
             * builder changed.
             */
            private SingleFieldBuilderV3<
                    RouteProtos.PointProto, RouteProtos.PointProto.LocationBuilder, RouteProtos.PointProtoOrBuilder>
            getPickupFieldBuilder() {
                if (pickupBuilder == null) {
                    pickupBuilder = new SingleFieldBuilderV3<
                            RouteProtos.PointProto, RouteProtos.PointProto.LocationBuilder, RouteProtos.PointProtoOrBuilder>(
                            getPickup(),
                            getParentForChildren(),
                            isClean());
                    pickup = null;
                }
                return pickupBuilder;
            }

            private SingleFieldBuilderV3<
                    RouteProtos.PointProto, RouteProtos.PointProto.LocationBuilder, RouteProtos.PointProtoOrBuilder>
            getDropoffFieldBuilder() {
                if (dropoffBuilder == null) {
                    dropoffBuilder = new SingleFieldBuilderV3<
                            RouteProtos.PointProto, RouteProtos.PointProto.LocationBuilder, RouteProtos.PointProtoOrBuilder>(
                            getDropoff(),
                            getParentForChildren(),
                            isClean());
                    dropoff = null;
                }
                return dropoffBuilder;
            }

            /**
             * Copy-on-write. steps may be the shared empty list or an unmodifiable list taken from
             * a built message, so it is copied into a fresh ArrayList before the first change. Bit
             * 0x1000 then marks the copy as owned by this builder.
             */
            private void ensureStepsIsMutable() {
                if (((bitField0_ & 0x00001000) != 0x00001000)) {
                    steps = new ArrayList<RouteProtos.WayPointProto>(steps);
                    bitField0_ |= 0x00001000;
                }
            }

            /**
             * The ownership bit tells the repeated builder whether it may change the list in place
             * or must copy it first. After this call steps is null and the list-mode branches are
             * no longer taken.
             */
            private RepeatedFieldBuilderV3<
                    RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder>
            getStepsFieldBuilder() {
                if (stepsBuilder == null) {
                    stepsBuilder = new RepeatedFieldBuilderV3<
                            RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder>(
                            steps,
                            ((bitField0_ & 0x00001000) == 0x00001000),
                            getParentForChildren(),
                            isClean());
                    steps = null;
                }
                return stepsBuilder;
            }

            /**
             * The builder's descriptor is the outer class's descriptor13.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ProtoMessages.descriptor13;
            }

            @java.lang.Override
            public RouteProtos.WayPointProto getSteps(int index) {
                if (stepsBuilder == null) {
                    return steps.get(index);
                } else {
                    return stepsBuilder.getMessage(index);
                }
            }

            @java.lang.Override
            public RouteProtos.ItemOrBuilder getStepsOrBuilder(
                    int index) {
                if (stepsBuilder == null) {
                    return steps.get(index);
                } else {
                    return stepsBuilder.getMessageOrBuilder(index);
                }
            }

            public RouteProtos.WayPointProto.Builder getStepsBuilder(
                    int index) {
                return getStepsFieldBuilder().getBuilder(index);
            }

            /**
             * Inserts a default step at index and returns its builder. This switches steps to
             * builder mode for good.
             */
            public RouteProtos.WayPointProto.Builder addStepsBuilder(
                    int index) {
                return getStepsFieldBuilder().addBuilder(
                        index, RouteProtos.WayPointProto.getDefaultInstance());
            }

            public OrderInfoBuilder setOrderStage(int value) {
                bitField0_ |= 0x00000020;
                orderStage = value;
                onChanged();
                return this;
            }

            /**
             * In list mode the list is made private before removal, so a message already built
             * from this builder keeps its steps.
             */
            public OrderInfoBuilder removeSteps(int index) {
                if (stepsBuilder == null) {
                    ensureStepsIsMutable();
                    steps.remove(index);
                    onChanged();
                } else {
                    stepsBuilder.remove(index);
                }
                return this;
            }

            /**
             * Without a field builder, a null value throws NullPointerException before anything
             * changes. With one, the value is handed to it. Either way the presence bit ends up
             * set.
             */
            public OrderInfoBuilder setPickup(RouteProtos.PointProto value) {
                if (pickupBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    pickup = value;
                    onChanged();
                } else {
                    pickupBuilder.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * A merge happens only when a non-default pickup is already present. Otherwise the
             * value is adopted as is, since merging into an empty message yields the same fields.
             * The presence bit is set in both cases.
             */
            public OrderInfoBuilder mergePickup(RouteProtos.PointProto value) {
                if (pickupBuilder == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001) &&
                            pickup != null && pickup != RouteProtos.PointProto.getDefaultInstance()) {
                        pickup = RouteProtos.PointProto
                                .newBuilderFrom(pickup).mergeFromLocation(value).buildPartial();
                    } else {
                        pickup = value;
                    }
                    onChanged();
                } else {
                    pickupBuilder.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public OrderInfoBuilder setDropoff(RouteProtos.PointProto value) {
                if (dropoffBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    dropoff = value;
                    onChanged();
                } else {
                    dropoffBuilder.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public OrderInfoBuilder mergeDropoff(RouteProtos.PointProto value) {
                if (dropoffBuilder == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            dropoff != null && dropoff != RouteProtos.PointProto.getDefaultInstance()) {
                        dropoff = RouteProtos.PointProto
                                .newBuilderFrom(dropoff).mergeFromLocation(value).buildPartial();
                    } else {
                        dropoff = value;
                    }
                    onChanged();
                } else {
                    dropoffBuilder.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            @java.lang.Override
            public AbstractMessage.Builder mergeFrom(Message other) {
                return mergeFromMessage(other);
            }

            public OrderInfoBuilder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, java.lang.Object value) {
                return (OrderInfoBuilder) super
                        .setRepeatedField(field, index, value);
            }

            @java.lang.Override
            public boolean hasOrderId() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public OrderInfoBuilder mergeFromMessage(
                    Message other) {
                if (other instanceof OrderInfo2) {
                    return mergeFrom((OrderInfo2) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Encodes once and caches the ByteString in place of the String, so repeated calls do
             * not encode again.
             */
            @java.lang.Override
            public ByteString getOrderIdBytes() {
                java.lang.Object ref = orderId;
                if (ref instanceof java.lang.String) {
                    ByteString b =
                            ByteString.copyFromUtf8((java.lang.String) ref);
                    orderId = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @java.lang.Override
            public boolean hasCreateTime() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            @java.lang.Override
            public boolean hasDriverId() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @java.lang.Override
            public boolean hasOrderStage() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @java.lang.Override
            public boolean hasTravelId() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            @java.lang.Override
            public ByteString getTravelIdBytes() {
                java.lang.Object ref = travelId;
                if (ref instanceof java.lang.String) {
                    ByteString b =
                            ByteString.copyFromUtf8((java.lang.String) ref);
                    travelId = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public OrderInfoBuilder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (OrderInfoBuilder) super.clearOneof(oneof);
            }

            /**
             * Marks pickup present even if the caller never changes the returned builder, so the
             * built message reports hasPickup() true with a default point.
             */
            public RouteProtos.PointProto.LocationBuilder getPickupBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getPickupFieldBuilder().getBuilder();
            }

            public RouteProtos.PointProto.LocationBuilder getDropoffBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return getDropoffFieldBuilder().getBuilder();
            }

            @java.lang.Override
            public RouteProtos.PointProto getPickup() {
                if (pickupBuilder == null) {
                    return pickup == null ? RouteProtos.PointProto.getDefaultInstance() : pickup;
                } else {
                    return pickupBuilder.getMessage();
                }
            }

            @java.lang.Override
            public RouteProtos.PointProtoOrBuilder getPickupOrBuilder() {
                if (pickupBuilder != null) {
                    return pickupBuilder.getMessageOrBuilder();
                } else {
                    return pickup == null ?
                            RouteProtos.PointProto.getDefaultInstance() : pickup;
                }
            }

            @java.lang.Override
            public boolean hasDropoff() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @java.lang.Override
            public RouteProtos.PointProto getDropoff() {
                if (dropoffBuilder == null) {
                    return dropoff == null ? RouteProtos.PointProto.getDefaultInstance() : dropoff;
                } else {
                    return dropoffBuilder.getMessage();
                }
            }

            @java.lang.Override
            public RouteProtos.PointProtoOrBuilder getDropoffOrBuilder() {
                if (dropoffBuilder != null) {
                    return dropoffBuilder.getMessageOrBuilder();
                } else {
                    return dropoff == null ?
                            RouteProtos.PointProto.getDefaultInstance() : dropoff;
                }
            }

            @java.lang.Override
            public boolean hasNote() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes are
             * decoded again on every call, and getNoteBytes keeps returning the original bytes.
             */
            @java.lang.Override
            public java.lang.String getNote() {
                java.lang.Object ref = note;
                if (!(ref instanceof java.lang.String)) {
                    ByteString bs =
                            (ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        note = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            @java.lang.Override
            public ByteString getNoteBytes() {
                java.lang.Object ref = note;
                if (ref instanceof java.lang.String) {
                    ByteString b =
                            ByteString.copyFromUtf8((java.lang.String) ref);
                    note = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * In list mode this is a read-only view. Later edits to the owned list through this
             * builder show through it.
             */
            @java.lang.Override
            public List<RouteProtos.WayPointProto> getStepsList() {
                if (stepsBuilder == null) {
                    return Collections.unmodifiableList(steps);
                } else {
                    return stepsBuilder.getMessageList();
                }
            }

            @java.lang.Override
            public List<? extends RouteProtos.ItemOrBuilder> getStepsOrBuilderList() {
                if (stepsBuilder != null) {
                    return stepsBuilder.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(steps);
                }
            }

            @java.lang.Override
            public int getStepsCount() {
                if (stepsBuilder == null) {
                    return steps.size();
                } else {
                    return stepsBuilder.getCount();
                }
            }

            @java.lang.Override
            public boolean hasServiceType() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @java.lang.Override
            public java.lang.String getServiceType() {
                java.lang.Object ref = serviceType;
                if (!(ref instanceof java.lang.String)) {
                    ByteString bs =
                            (ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        serviceType = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            @java.lang.Override
            public ByteString getServiceTypeBytes() {
                java.lang.Object ref = serviceType;
                if (ref instanceof java.lang.String) {
                    ByteString b =
                            ByteString.copyFromUtf8((java.lang.String) ref);
                    serviceType = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @java.lang.Override
            public boolean hasVehicle() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            @java.lang.Override
            public java.lang.String getVehicle() {
                java.lang.Object ref = vehicle;
                if (!(ref instanceof java.lang.String)) {
                    ByteString bs =
                            (ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        vehicle = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            @java.lang.Override
            public ByteString getVehicleBytes() {
                java.lang.Object ref = vehicle;
                if (ref instanceof java.lang.String) {
                    ByteString b =
                            ByteString.copyFromUtf8((java.lang.String) ref);
                    vehicle = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @java.lang.Override
            public boolean hasMode() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            /**
             * Falls back to DRIVING when the stored number is unknown.
             */
            @java.lang.Override
            public RouteProtos.SensorKind getMode() {
                RouteProtos.SensorKind result = RouteProtos.SensorKind.forNumberDeprecated(mode);
                return result == null ? RouteProtos.SensorKind.DRIVING : result;
            }

            @java.lang.Override
            public boolean hasExtraInfo() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            @java.lang.Override
            public java.lang.String getExtraInfo() {
                java.lang.Object ref = extraInfo;
                if (!(ref instanceof java.lang.String)) {
                    ByteString bs =
                            (ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        extraInfo = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            @java.lang.Override
            public ByteString getExtraInfoBytes() {
                java.lang.Object ref = extraInfo;
                if (ref instanceof java.lang.String) {
                    ByteString b =
                            ByteString.copyFromUtf8((java.lang.String) ref);
                    extraInfo = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public RouteProtos.WayPointProto.Builder addStepsBuilder() {
                return getStepsFieldBuilder().addBuilder(
                        RouteProtos.WayPointProto.getDefaultInstance());
            }

            public List<RouteProtos.WayPointProto.Builder> getStepsBuilderList() {
                return getStepsFieldBuilder().getBuilderList();
            }

            public OrderInfo2 getDefaultInstanceForType() {
                return OrderInfo2.getDefaultInstance();
            }

            /**
             * Every field and its presence bit are reset. Nested builders are cleared rather than
             * dropped, so builders handed out earlier stay attached. The steps ownership bit is
             * cleared only in list mode.
             */
            public OrderInfoBuilder clear() {
                super.clear();
                if (pickupBuilder == null) {
                    pickup = null;
                } else {
                    pickupBuilder.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                if (dropoffBuilder == null) {
                    dropoff = null;
                } else {
                    dropoffBuilder.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                token = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                orderId = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                note = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                orderStage = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                serviceType = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                driverId = 0L;
                bitField0_ = (bitField0_ & ~0x00000080);
                vehicle = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                createTime = 0L;
                bitField0_ = (bitField0_ & ~0x00000200);
                mode = 0;
                bitField0_ = (bitField0_ & ~0x00000400);
                travelId = "";
                bitField0_ = (bitField0_ & ~0x00000800);
                if (stepsBuilder == null) {
                    steps = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00001000);
                } else {
                    stepsBuilder.clear();
                }
                extraInfo = "";
                bitField0_ = (bitField0_ & ~0x00002000);
                return this;
            }

            /**
             * Unlike buildPartial, this throws when the result does not report itself initialized.
             */
            public OrderInfo2 build() {
                OrderInfo2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Presence bits are copied one by one because the builder and message layouts differ
             * above 0x800. String fields are passed on in whichever form they hold, String or
             * ByteString.
             */
            public OrderInfo2 buildPartial() {
                OrderInfo2 result = new OrderInfo2(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (pickupBuilder == null) {
                    result.pickup = pickup;
                } else {
                    result.pickup = pickupBuilder.build();
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (dropoffBuilder == null) {
                    result.dropoff = dropoff;
                } else {
                    result.dropoff = dropoffBuilder.build();
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.token = token;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.orderId = orderId;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.note = note;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.orderStage = orderStage;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.serviceType = serviceType;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.driverId = driverId;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.vehicle = vehicle;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.createTime = createTime;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.mode = mode;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.travelId = travelId;
                // Freezing the list and clearing the ownership bit lets the message and builder
                // share one list. Any later edit in the builder goes through ensureStepsIsMutable
                // and copies it first, so the built message never changes.
                if (stepsBuilder == null) {
                    if (((bitField0_ & 0x00001000) == 0x00001000)) {
                        steps = Collections.unmodifiableList(steps);
                        bitField0_ = (bitField0_ & ~0x00001000);
                    }
                    result.steps = steps;
                } else {
                    result.steps = stepsBuilder.build();
                }
                // the builder uses bit 0x1000 for the steps list, so extraInfo sits one bit higher here
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.extraInfo = extraInfo;
                result.bitField0_ = to_bitField0_;
                // Lets the base builder know a message was produced from its current state.
                onBuilt();
                return result;
            }

            /**
             * Returns the base class clone cast to this builder type.
             */
            public OrderInfoBuilder clone() {
                return (OrderInfoBuilder) super.clone();
            }
        }
    }
}
