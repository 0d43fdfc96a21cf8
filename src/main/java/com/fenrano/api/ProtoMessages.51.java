package com.fenrano.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {
    private static final Descriptors.FileDescriptor2 descriptor9;
    private static final GeneratedMessage.ProtoFieldSet fieldAccessorTable11;

    public interface StepOrBuilder extends ConfigBase {

        boolean hasLatitude();
        UrlSignUtil getSourceBytes();

        boolean hasDirection();
        boolean hasLocation3();
        MapProto.PointProto getStartPoint();
        MapProto.LocationOrBuilder getEndPoint();
        int getDirection();
        String getSource();
    }

    public interface CodeCountInfo extends ConfigBase {

        boolean hasCount3();
        int getCount3();
        boolean hasCount2();
        int getCount2();
    }

    public interface InfoOrBuilder extends ConfigBase {
        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        UrlSignUtil getLabelBytes();
    }

    public static final class OrderInfo extends
            GeneratedMessage implements Leg {
        /**
         * Instance with every field at its default. newBuilder(prototype) starts from its builder.
         */
        private static final OrderInfo DEFAULT_INSTANCE = new OrderInfo();
        @Deprecated
        public static final Parser<OrderInfo> PARSER = new AbstractParser<OrderInfo>() {
            @Override
            public OrderInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolException {
                return new OrderInfo(input, extensionRegistry);
            }
        };

        /**
         * Starts at -1 so the first isInitialized call does the full check.
         */
        private byte memoizedIsInitialized = -1;
        private volatile Object orderId_;
        private volatile Object appVersion_;
        private long driverId_;
        private boolean avoidTolls_;
        private long createTime_;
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
        private List<MapProto.WayPointProto> items_;
        private long distance_;
        /**
         * Presence bits: field n uses bit 1 << (n - 1) up to field 26 (0x02000000). The repeated
         * field 27 has no bit, so field 28, distance, takes 0x04000000.
         */
        private int bitField0_;
        private MapProto.Container location_;
        private MapProto.PointProto destination_;
        private MapProto.PointProto dropoffPoint_;

        private OrderInfo(GeneratedMessage.GeneratedMessageBuilder<?> builder) {
            super(builder);
        }
        private OrderInfo() {
            orderId_ = "";
            appVersion_ = "";
            driverId_ = 0L;
            avoidTolls_ = false;
            createTime_ = 0L;
            bizType_ = 0;
            orderStage_ = 0;
            imei_ = "";
            version_ = "";
            timestamp_ = 0L;
            token_ = "";
            updateTime_ = 0L;
            extra_ = "";
            didiVersion_ = "";
            clientId_ = "";
            status_ = 0;
            travelId_ = "";
            deadline_ = 0L;
            isDone_ = false;
            lastOrderId_ = "";
            cityCode_ = "";
            cityName_ = "";
            hasExtra_ = false;
            items_ = Collections.emptyList();
            distance_ = 0L;
        }

        @Override
        public int hashCode() {
            // A hash of 0 is treated as not yet computed, so a message whose real hash is 0 is
            // rehashed on each call. The cached value assumes the fields do not change after
            // construction.
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each present field mixes in its field number before its value. For example, field 6
            // with bizType 2 on a running hash h gives (h * 37 + 6) * 53 + 2, so equal values in
            // different fields hash differently.
            int hash = 779 + getDescriptor().hashCode();
            if (hasOrderId()) {
                hash = (hash * 37 + 1) * 53 + getOrderId().hashCode();
            }
            if (hasAppVersion()) {
                hash = (hash * 37 + 2) * 53 + getAppVersion().hashCode();
            }
            if (hasDriverId()) {
                hash = (hash * 37 + 3) * 53 + Internal.hashLong(getDriverId());
            }
            if (hasAvoidTolls()) {
                hash = (hash * 37 + 4) * 53 + Internal.hashBoolean(getAvoidTolls());
            }
            if (hasCreateTime()) {
                hash = (hash * 37 + 5) * 53 + Internal.hashLong(getCreateTime());
            }
            if (hasBizType()) {
                hash = (hash * 37 + 6) * 53 + getBizType();
            }
            if (hasOrderStage()) {
                hash = (hash * 37 + 7) * 53 + getOrderStage();
            }
            if (hasImei()) {
                hash = (hash * 37 + 8) * 53 + getImei().hashCode();
            }
            if (hasVersion()) {
                hash = (hash * 37 + 9) * 53 + getVersion().hashCode();
            }
            if (hasTimestamp()) {
                hash = (hash * 37 + 10) * 53 + Internal.hashLong(getTimestamp());
            }
            if (hasStart()) {
                hash = (hash * 37 + 11) * 53 + getStart().hashCode();
            }
            if (hasEnd()) {
                hash = (hash * 37 + 12) * 53 + getEnd().hashCode();
            }
            if (hasToken()) {
                hash = (hash * 37 + 13) * 53 + getToken().hashCode();
            }
            if (hasUpdateTime()) {
                hash = (hash * 37 + 14) * 53 + Internal.hashLong(getUpdateTime());
            }
            if (hasExtra()) {
                hash = (hash * 37 + 15) * 53 + getExtra().hashCode();
            }
            if (hasDidiVersion()) {
                hash = (hash * 37 + 16) * 53 + getDidiVersion().hashCode();
            }
            if (hasClientId()) {
                hash = (hash * 37 + 17) * 53 + getClientId().hashCode();
            }
            if (hasStatus()) {
                hash = (hash * 37 + 18) * 53 + getStatus();
            }
            if (hasTravelId()) {
                hash = (hash * 37 + 19) * 53 + getTravelId().hashCode();
            }
            if (hasDeadline()) {
                hash = (hash * 37 + 20) * 53 + Internal.hashLong(getDeadline());
            }
            if (hasIsDone()) {
                hash = (hash * 37 + 21) * 53 + Internal.hashBoolean(getIsDone());
            }
            if (hasLastOrderId()) {
                hash = (hash * 37 + 22) * 53 + getLastOrderId().hashCode();
            }
            if (hasCityCode()) {
                hash = (hash * 37 + 23) * 53 + getCityCode().hashCode();
            }
            if (hasCityName()) {
                hash = (hash * 37 + 24) * 53 + getCityName().hashCode();
            }
            if (hasHasExtra()) {
                hash = (hash * 37 + 25) * 53 + Internal.hashBoolean(getHasExtra());
            }
            if (hasStartPoint()) {
                hash = (hash * 37 + 26) * 53 + getStartPoint().hashCode();
            }
            // Only a non-empty legs list is mixed in, so a message with no legs and one with an
            // empty list hash the same.
            if (getLegsCount() > 0) {
                hash = (hash * 37 + 27) * 53 + getLegsList().hashCode();
            }
            if (hasDistance()) {
                hash = (hash * 37 + 28) * 53 + Internal.hashLong(getDistance());
            }
            // Unknown fields are part of the hash, so two messages that differ only in
            // unrecognised data hash differently.
            hash = hash * 29 + unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            // Cached as -1 (not yet checked), 0 (missing data) or 1 (complete). The result is
            // stored on the first call and reused afterwards.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // Fields 1 to 13 are required, and any one of them being absent makes the message
            // incomplete.
            if (!hasOrderId()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAppVersion()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDriverId()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAvoidTolls()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCreateTime()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasBizType()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasOrderStage()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasImei()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasVersion()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTimestamp()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasStart()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasEnd()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasToken()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            // Required sub-messages must themselves be complete. Optional field 26 is checked only
            // when present, and every element of the legs list is checked.
            if (!getStart().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!getEnd().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (hasStartPoint() && !getStartPoint().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getLegsCount(); i++) {
                if (!getLegs(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public MessageBase.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public MessageBase.Builder toBuilder() {
            return toOrderInfoBuilder();
        }

        @Override
        public final FieldSetValue getUnknownFields() {
            return unknownFields;
        }
        private OrderInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolException {
            // Sets every field to its default first, so fields absent from the input read as "", 0
            // or false.
            this();

            FieldSetValue.Builder unknownFields =
                    FieldSetValue.newBuilder();
            boolean done = false;
            int mutable_bitField0_ = 0;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // Each tag is (field number << 3) | wire type, so 10 is field 1 as a
                    // length-delimited value, 24 is field 3 as a varint and 224 is field 28 as a
                    // varint. Tag 0 means the input has ended.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised fields are kept in unknownFields and written back by
                            // writeTo. A false return stops parsing.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // String fields keep the raw bytes as read. They are stored in an
                            // Object field so they can hold either bytes or a String.
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            orderId_ = bs;
                            break;
                        }
                        case 18: {
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            appVersion_ = bs;
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            driverId_ = input.readInt64();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            avoidTolls_ = input.readBool();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            createTime_ = input.readUInt64();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            bizType_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            orderStage_ = input.readInt32();
                            break;
                        }
                        case 66: {
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00000080;
                            imei_ = bs;
                            break;
                        }
                        case 74: {
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00000100;
                            version_ = bs;
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x00000200;
                            timestamp_ = input.readInt64();
                            break;
                        }
                        case 90: {
                            MapProto.PointProto.LocationBuilder subBuilder = null;
                            // A sub-message field that appears more than once is merged. The
                            // earlier value is copied into a builder and the newly read one is
                            // merged over it, so later fields win and fields left unset keep their
                            // earlier values.
                            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                                subBuilder = dropoffPoint_.toBuilderInstance();
                            }
                            dropoffPoint_ = input.readMessage(MapProto.PointProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromLocation(dropoffPoint_);
                                dropoffPoint_ = subBuilder.buildPartialImpl();
                            }
                            bitField0_ |= 0x00000400;
                            break;
                        }
                        case 98: {
                            MapProto.PointProto.LocationBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                                subBuilder = destination_.toBuilderInstance();
                            }
                            destination_ = input.readMessage(MapProto.PointProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromLocation(destination_);
                                destination_ = subBuilder.buildPartialImpl();
                            }
                            bitField0_ |= 0x00000800;
                            break;
                        }
                        case 106: {
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00001000;
                            token_ = bs;
                            break;
                        }
                        case 112: {
                            bitField0_ |= 0x00002000;
                            updateTime_ = input.readInt64();
                            break;
                        }
                        case 122: {
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00004000;
                            extra_ = bs;
                            break;
                        }
                        case 130: {
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00008000;
                            didiVersion_ = bs;
                            break;
                        }
                        case 138: {
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00010000;
                            clientId_ = bs;
                            break;
                        }
                        case 144: {
                            bitField0_ |= 0x00020000;
                            status_ = input.readInt32();
                            break;
                        }
                        case 154: {
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00040000;
                            travelId_ = bs;
                            break;
                        }
                        case 160: {
                            bitField0_ |= 0x00080000;
                            deadline_ = input.readInt64();
                            break;
                        }
                        case 168: {
                            bitField0_ |= 0x00100000;
                            isDone_ = input.readBool();
                            break;
                        }
                        case 178: {
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00200000;
                            lastOrderId_ = bs;
                            break;
                        }
                        case 186: {
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00400000;
                            cityCode_ = bs;
                            break;
                        }
                        case 194: {
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00800000;
                            cityName_ = bs;
                            break;
                        }
                        case 200: {
                            bitField0_ |= 0x01000000;
                            hasExtra_ = input.readBool();
                            break;
                        }
                        case 210: {
                            MapProto.Container.Builder subBuilder = null;
                            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                                subBuilder = location_.toBuilderFromThis();
                            }
                            location_ = input.readMessage(MapProto.Container.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMeta(location_);
                                location_ = subBuilder.buildPartialImpl();
                            }
                            bitField0_ |= 0x02000000;
                            break;
                        }
                        case 218: {
                            // The list is allocated only when the first element of field 27
                            // arrives, so a message without legs keeps the shared empty list.
                            // mutable_bitField0_ records that this constructor owns the new list.
                            if (!((mutable_bitField0_ & 0x04000000) == 0x04000000)) {
                                items_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x04000000;
                            }
                            // Each occurrence of tag 218 appends one element, so legs keep the
                            // order in which they appear in the input.
                            items_.add(input.readMessage(MapProto.WayPointProto.PARSER, extensionRegistry));
                            break;
                        }
                        case 224: {
                            bitField0_ |= 0x04000000;
                            distance_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolException e) {
                // The exception carries the partly parsed message so callers can see what was read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are rewrapped so callers see one exception type, which also
                // carries the partial message.
                throw new InvalidProtocolException(e).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x04000000) == 0x04000000)) {
                    items_ = Collections.unmodifiableList(items_);
                }
                this.unknownFields = unknownFields.build();
                finishParsing();
            }
        }

        @Override
        protected GeneratedMessage.ProtoFieldSet
        internalGetFieldAccessorTable() {
            return ProtoMessages.fieldAccessorTable11
                    .initialize(OrderInfo.class, Builder.class);
        }

        @Override
        public MessageLite.MessageLiteBuilder toMessageBuilder() {
            return toOrderInfoBuilder();
        }

        @Override
        public MessageLite.MessageLiteBuilder newMessageBuilderForType() {
            return newBuilder();
        }

        @Override
        public MessageLite getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order and only when their presence bit is set. A
            // field explicitly set to 0 or "" is still written.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                GeneratedMessage.writeString(output, 1, orderId_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                GeneratedMessage.writeString(output, 2, appVersion_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeInt64(3, driverId_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBool(4, avoidTolls_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeUInt64(5, createTime_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeInt32(6, bizType_);
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeInt32(7, orderStage_);
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                GeneratedMessage.writeString(output, 8, imei_);
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                GeneratedMessage.writeString(output, 9, version_);
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                output.writeInt64(10, timestamp_);
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                output.writeMessage(11, getStart());
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                output.writeMessage(12, getEnd());
            }
            if ((bitField0_ & 0x00001000) == 0x00001000) {
                GeneratedMessage.writeString(output, 13, token_);
            }
            if ((bitField0_ & 0x00002000) == 0x00002000) {
                output.writeInt64(14, updateTime_);
            }
            if ((bitField0_ & 0x00004000) == 0x00004000) {
                GeneratedMessage.writeString(output, 15, extra_);
            }
            if ((bitField0_ & 0x00008000) == 0x00008000) {
                GeneratedMessage.writeString(output, 16, didiVersion_);
            }
            if ((bitField0_ & 0x00010000) == 0x00010000) {
                GeneratedMessage.writeString(output, 17, clientId_);
            }
            if ((bitField0_ & 0x00020000) == 0x00020000) {
                output.writeInt32(18, status_);
            }
            if ((bitField0_ & 0x00040000) == 0x00040000) {
                GeneratedMessage.writeString(output, 19, travelId_);
            }
            if ((bitField0_ & 0x00080000) == 0x00080000) {
                output.writeInt64(20, deadline_);
            }
            if ((bitField0_ & 0x00100000) == 0x00100000) {
                output.writeBool(21, isDone_);
            }
            if ((bitField0_ & 0x00200000) == 0x00200000) {
                GeneratedMessage.writeString(output, 22, lastOrderId_);
            }
            if ((bitField0_ & 0x00400000) == 0x00400000) {
                GeneratedMessage.writeString(output, 23, cityCode_);
            }
            if ((bitField0_ & 0x00800000) == 0x00800000) {
                GeneratedMessage.writeString(output, 24, cityName_);
            }
            if ((bitField0_ & 0x01000000) == 0x01000000) {
                output.writeBool(25, hasExtra_);
            }
            if ((bitField0_ & 0x02000000) == 0x02000000) {
                output.writeMessage(26, getStartPoint());
            }
            // Repeated field 27 has no presence bit. Every element is written as its own
            // length-delimited record with field number 27.
            for (int i = 0; i < items_.size(); i++) {
                output.writeMessage(27, items_.get(i));
            }
            if ((bitField0_ & 0x04000000) == 0x04000000) {
                output.writeInt64(28, distance_);
            }
            // Unknown fields go last, so data kept from parsing survives a parse-and-write round
            // trip.
            unknownFields.writeTo(output);
        }

        @Override
        public long getUpdateTime() {
            return updateTime_;
        }

        @Override
        protected MessageLite.MessageLiteBuilder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            return newBuilderForParent(parent);
        }

        public static OrderInfo.Builder newBuilder(OrderInfo prototype) {
            // Starts from an empty builder and merges the prototype into it, so only fields set on
            // the prototype are copied.
            return DEFAULT_INSTANCE.toOrderInfoBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessage.GeneratedMessageBuilder
                implements Leg {

            public static final Descriptors.FileDescriptor2
            getDescriptor() {
                return ProtoMessages.descriptor9;
            }

            @Override
            public MapProto.WayPointProto getLegs(int index) {
                // Before a RepeatedFieldBuilder exists the elements live in legs. Afterwards legs
                // is null, so the null check on legsBuilder must come first.
                if (legsBuilder == null) {
                    return legs.get(index);
                } else {
                    return legsBuilder.getMessage(index);
                }
            }
            @Override
            public MapProto.ItemOrBuilder getLegsOrBuilder(
                    int index) {
                if (legsBuilder == null) {
                    return legs.get(index);
                } else {
                    return legsBuilder.getMessageOrBuilder(index);
                }
            }

            /**
             * Switches legs over to the RepeatedFieldBuilder, so from then on the plain legs list
             * is no longer used.
             */
            public MapProto.WayPointProto.Builder getTrackBuilder(
                    int index) {
                return getSegmentsFieldBuilder().getBuilder(index);
            }

            public MapProto.WayPointProto.Builder addTrackBuilder(
                    int index) {
                return getSegmentsFieldBuilder().addBuilder(
                        index, MapProto.WayPointProto.getDefaultInstance());
            }

            /**
             * Setting the presence bit makes the value count as set even when it is 0. onChanged
             * notifies any parent builder.
             */
            public OrderInfo.Builder setBizType(int value) {
                bitField0_ |= 0x00000020;
                bizType = value;
                onChanged();
                return this;
            }

            public OrderInfo.Builder setOrderStage(int value) {
                bitField0_ |= 0x00000040;
                orderStage = value;
                onChanged();
                return this;
            }

            public OrderInfo.Builder setStatus(int value) {
                bitField0_ |= 0x00020000;
                status = value;
                onChanged();
                return this;
            }

            public OrderInfo.Builder removeTrack(int index) {
                // On the direct path the list is copied before removing, so a list shared with a
                // message is never changed. An index outside the list throws there.
                if (legsBuilder == null) {
                    ensureRouteSegmentsMutable();
                    legs.remove(index);
                    onChanged();
                } else {
                    legsBuilder.remove(index);
                }
                return this;
            }

            /**
             * On the direct path a null value throws NullPointerException before anything changes.
             * The presence bit 0x400 is set on both paths.
             */
            public OrderInfo.Builder setPickup(MapProto.PointProto value) {
                if (startField == null) {
                    if (value == null) {
                        throw null;
                    }
                    start = value;
                    onChanged();
                } else {
                    startField.setMessage(value);
                }
                bitField0_ |= 0x00000400;
                return this;
            }

            public OrderInfo.Builder mergePickup(MapProto.PointProto value) {
                if (startField == null) {
                    // Merges only into a value that is present and not the shared default
                    // instance. Otherwise the new value simply replaces it, which avoids building
                    // from the default.
                    if (((bitField0_ & 0x00000400) == 0x00000400) &&
                            start != null &&
                            start != MapProto.PointProto.getDefaultInstance()) {
                        start = MapProto.PointProto.newBuilderFrom(start).mergeFromLocation(value).buildPartialImpl();
                    } else {
                        start = value;
                    }
                    onChanged();
                } else {
                    startField.mergeMessage(value);
                }
                bitField0_ |= 0x00000400;
                return this;
            }

            /**
             * Same rules as setPickup, for the end point under presence bit 0x800.
             */
            public OrderInfo.Builder setDropoff(MapProto.PointProto value) {
                if (endField == null) {
                    if (value == null) {
                        throw null;
                    }
                    end = value;
                    onChanged();
                } else {
                    endField.setMessage(value);
                }
                bitField0_ |= 0x00000800;
                return this;
            }

            /**
             * The setters shown use the same presence bits as the message. Here bit 0x04000000
             * marks the legs list as owned by this builder, not the presence of distance.
             */
            private int bitField0_;
            private int status;

            private Object origin= "" ;
            private Object appVersion= "";
            private long driverId ;
            private boolean avoidTolls ;
            private long createTime ;
            private int bizType ;
            private int orderStage ;
            private Object imei= "";
            private Object version= "";
            private long timestamp ;

            private Object token= "";
            private long updateTime ;
            private Object language= "";
            private Object didiVersion= "";
            private Object clientId= "";
            private Object travelId= "";
            private Object lastOrderId= "";
            private Object cityCode= "";
            private Object cityName= "";
            private long deadline ;
            private boolean isDone ;
            private boolean hasExtra ;
            private long distance;

            private void initSegments() {
                // When alwaysUseFieldBuilders is set, all nested field builders are created up
                // front instead of on first access.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getPickupFieldBuilder();
                    getDropoffFieldBuilder();
                    getStartFieldBuilder();
                    getSegmentsFieldBuilder();
                }
            }

            private MapProto.PointProto start = null;
            private SingleFieldBuilder<
                    MapProto.PointProto, MapProto.PointProto.LocationBuilder, MapProto.LocationOrBuilder> startField;

            private SingleFieldBuilder<
                    MapProto.PointProto, MapProto.PointProto.LocationBuilder, MapProto.LocationOrBuilder> getPickupFieldBuilder() {
                // Created on first use from the current value, after which start is cleared and
                // all reads and writes go through startField.
                if (startField == null) {
                    startField = new SingleFieldBuilder<>(
                            getStart(),
                            getParentForChildren(),
                            isClean());
                    start = null;
                }
                return startField;
            }
            private MapProto.PointProto end = null;
            private SingleFieldBuilder<
                    MapProto.PointProto, MapProto.PointProto.LocationBuilder, MapProto.LocationOrBuilder> endField;

            private SingleFieldBuilder<
                    MapProto.PointProto, MapProto.PointProto.LocationBuilder, MapProto.LocationOrBuilder> getDropoffFieldBuilder() {
                // Same hand-over as for start: once endField exists, end is null and no longer
                // read.
                if (endField == null) {
                    endField = new SingleFieldBuilder<>(
                            getEnd(),
                            getParentForChildren(),
                            isClean());
                    end = null;
                }
                return endField;
            }


            private List<MapProto.WayPointProto> legs = Collections.emptyList();

            private void ensureRouteSegmentsMutable() {
                // Without bit 0x04000000 the list may be the shared empty list or one taken from a
                // message, so it is copied into a private ArrayList before the first write.
                if (!((bitField0_ & 0x04000000) == 0x04000000)) {
                    legs = new ArrayList<>(legs);
                    bitField0_ |= 0x04000000;
                }
            }

            private RepeatedFieldBuilder<
                    MapProto.WayPointProto, MapProto.WayPointProto.Builder, MapProto.ItemOrBuilder> legsBuilder;

            private RepeatedFieldBuilder<
                    MapProto.WayPointProto, MapProto.WayPointProto.Builder, MapProto.ItemOrBuilder> getSegmentsFieldBuilder() {
                if (legsBuilder == null) {
                    // Passes whether this builder already owns the list, then drops legs. From
                    // here on only legsBuilder holds the elements, and every accessor checks
                    // legsBuilder first.
                    legsBuilder = new RepeatedFieldBuilder<>(
                            legs,
                            ((bitField0_ & 0x04000000) == 0x04000000),
                            getParentForChildren(),
                            isClean());
                    legs = null;
                }
                return legsBuilder;
            }

            private MapProto.Container startPoint = null;
            private SingleFieldBuilder<
                    MapProto.Container, MapProto.Container.Builder, MapProto.GuidanceOrBuilder> startPointBuilder;

            private SingleFieldBuilder<
                    MapProto.Container, MapProto.Container.Builder, MapProto.GuidanceOrBuilder> getStartFieldBuilder() {
                // Seeded from the current field 26 value, after which startPoint is cleared in
                // favour of startPointBuilder.
                if (startPointBuilder == null) {
                    startPointBuilder = new SingleFieldBuilder<>(
                            getStartPoint(),
                            getParentForChildren(),
                            isClean());
                    startPoint = null;
                }
                return startPointBuilder;
            }

        }
    }
}
