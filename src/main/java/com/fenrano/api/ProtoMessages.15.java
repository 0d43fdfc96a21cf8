package com.fenrano.api;

import java.io.IOException;
import java.util.List;

public final class ProtoMessages {
    private static final GeneratedMessage.ProtoFieldSet fieldAccessTable3;

    public interface OrderRequestOrBuilder extends ConfigBase {

        RouteProtos.WayPoint getWayPoint(int index);

        RouteProtos.WayPointOrBuilder getWayPointOrBuilder(int index);

        boolean hasOrderId();

        ByteString getOrderIdBytes();

        boolean hasTravelId();

        boolean hasDriverId();

        boolean hasOrderStage();

        boolean hasStartPoint();

        ByteString getTravelIdBytes();

        RouteProtos.Location getStartPoint();

        RouteProtos.LocationOrBuilder getStartPointOrBuilder();

        boolean hasEndPoint();

        RouteProtos.Location getEndPoint();

        RouteProtos.LocationOrBuilder getEndPointOrBuilder();

        boolean hasSdkVersion();

        String getSdkVersion();

        ByteString getSdkVersionBytes();

        List<RouteProtos.WayPoint> getWayPointList();

        List<? extends RouteProtos.WayPointOrBuilder> getWayPointOrBuilderList();

        int getWayPointCount();

        boolean hasRouteId();

        String getRouteId();

        ByteString getRouteIdBytes();

        boolean hasSessionId();

        String getSessionId();

        ByteString getSessionIdBytes();

        boolean hasRouteType();

        RouteProtos.RouteType getRouteType();

        boolean hasUserId();

        String getUserId();

        ByteString getUserIdBytes();

        boolean hasTimestamp();

        long getDriverId();

        String getOrderId();

        int getOrderStage();

        String getToken();

        ByteString getTokenBytes();

        String getTravelId();

        boolean hasToken();

        long getTimestamp();
    }

    public interface VersionInfoOrBuilder2 extends ConfigBase {

        String getAlias();

        ByteString getDescriptionBytes();

        boolean hasToken2();

        ByteString getTokenBytes2();

        boolean hasEnabled();

        RouteProtos.OrderInfo getEnabled();

        RouteProtos.OrderInfoOrBuilder getEnabledOrBuilder();

        boolean hasBounds2();

        RouteProtos.ConfigInfo getBounds2();

        RouteProtos.DeviceInfoOrBuilder getBoundsOrBuilder2();

        boolean hasTimestamp4();

        long getTimestamp10();

        String getVersion();

        boolean hasVersion();
    }

    public interface InfoOrBuilder extends ConfigBase {

        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        ByteString
        getLabelBytes();
    }


    public static final class OrderVersion extends
            GeneratedMessage implements
            VersionInfoOrBuilder2 {

        private static final OrderVersion DEFAULT_INSTANCE = new OrderVersion();
        @Deprecated
        public static final Parser<OrderVersion> PARSER = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolException {
                // Parsing through this parser does not check the required fields. Callers must
                // call isInitialized() themselves.
                return parseOrderVersion(input, extensionRegistry);
            }

            public OrderVersion parseOrderVersion(CodedInputStream input,
                                                  ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolException {
                return new OrderVersion(input, extensionRegistry);
            }
        };

        private OrderVersion(GeneratedMessage.BuilderBase<?> builder) {
            super(builder);
        }

        /**
         * Unset string fields read as "" and an unset timestamp reads as 0. hasVersion() and the
         * other has methods are the only way to tell unset from default.
         */
        private OrderVersion() {
            version = "";
            timestamp = 0L;
            alias = "";
        }

        // Reads fields from the wire until the end tag; unknown fields are kept.
        private OrderVersion(CodedInputStream input,
                                    ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolException {
            this();
            FieldSetValue.Builder unknownFields =
                    FieldSetValue.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left by three, ORed with the wire type.
                    // So 10 is field 1 length-delimited, 18 is field 2, 26 is field 3, 32 is field
                    // 4 as a varint, and 42 is field 5. A tag of 0 marks the end of input and
                    // stops the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags are kept in unknownFields so they are written back
                            // out unchanged. Parsing stops when this call returns false.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            RouteProtos.OrderInfo.Builder subBuilder = null;
                            // If field 1 shows up more than once on the wire, the new message is
                            // merged into the earlier one rather than replacing it. The presence
                            // bit tells whether an earlier value exists.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = enabled_.copyToBuilder();
                            }
                            enabled_ = input.readMessage(RouteProtos.OrderInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(enabled_);
                                enabled_ = subBuilder.buildPartialImpl();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            RouteProtos.ConfigInfo.DeviceInfoBuilder subBuilder = null;
                            // Field 2 follows the same merge rule as field 1: a repeated
                            // occurrence is merged into the value already read.
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = bounds_.toBuilderInstance();
                            }
                            bounds_ = input.readMessage(RouteProtos.ConfigInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(bounds_);
                                bounds_ = subBuilder.buildUnchecked();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            // Field 3 is stored as raw bytes. getVersion() decodes it to a String
                            // only when first read.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            version = bs;
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            timestamp = input.readInt64();
                            break;
                        }
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            alias = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolException e) {
                // The partly filled message is attached so callers can inspect what was read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partly parsed message has its
                // unknown fields set and is made immutable.
                this.unknownFields = unknownFields.build();
                makeImmutable();
            }
        }

        public OrderVersion getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static OrderVersion.Builder newBuilderFrom(OrderVersion prototype) {
            return DEFAULT_INSTANCE.toVersionBuilder().mergeFrom(prototype);
        }

        public OrderVersion.Builder newVersionBuilder() {
            return newBuilder();
        }

        public OrderVersion.Builder toVersionBuilder() {
            // The default instance has nothing to copy, so it gets a fresh builder without a
            // merge.
            return this == DEFAULT_INSTANCE ? new OrderVersion.Builder() : new OrderVersion.Builder().mergeFrom(this);
        }

        protected OrderVersion.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new OrderVersion.Builder(parent);
        }

        private int bitField0_;
        private RouteProtos.OrderInfo enabled_;

        private byte memoizedIsInitialized = -1;

        private RouteProtos.ConfigInfo bounds_;

        @Override
        public boolean hasBounds2() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public RouteProtos.ConfigInfo getBounds2() {
            // Never returns null: an absent field 2 yields the shared default instance.
            return bounds_ == null ? RouteProtos.ConfigInfo.getDefaultInstance() : bounds_;
        }

        @Override
        public RouteProtos.DeviceInfoOrBuilder getBoundsOrBuilder2() {
            return bounds_ == null ? RouteProtos.ConfigInfo.getDefaultInstance() : bounds_;
        }

        private long timestamp;

        @Override
        public boolean hasTimestamp4() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public long getTimestamp10() {
            return timestamp;
        }

        private volatile Object alias;

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Any other type is handed to the superclass comparison instead of being reported
            // unequal here.
            if (!(obj instanceof OrderVersion)) {
                return super.equals(obj);
            }
            OrderVersion other = (OrderVersion) obj;

            boolean result = true;
            // Presence is compared first, and values only when both sides have the field. An unset
            // field therefore never equals a set field holding the default value.
            result = result && (hasEnabled() == other.hasEnabled());
            if (hasEnabled()) {
                result = result && getEnabled()
                .equals(other.getEnabled());
            }
            result = result && (hasBounds2() == other.hasBounds2());
            if (hasBounds2()) {
                result = result && getBounds2()
                        .equals(other.getBounds2());
            }
            result = result && (hasVersion() == other.hasVersion());
            if (hasVersion()) {
                result = result && getVersion()
                        .equals(other.getVersion());
            }
            result = result && (hasTimestamp4() == other.hasTimestamp4());
            if (hasTimestamp4()) {
                result = result && (getTimestamp10()
                        == other.getTimestamp10());
            }
            result = result && (hasToken2() == other.hasToken2());
            if (hasToken2()) {
                result = result && getAlias()
                        .equals(other.getAlias());
            }
            // Unknown fields take part in equality, so two messages with the same known fields but
            // different extra data are not equal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // Zero means not yet computed. A hash that really comes out as 0 is recomputed on
            // every call.
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasEnabled()) {
                // Mixing in the field number keeps equal values in different fields from hashing
                // alike. For example, with hash h and a timestamp of 5 in field 4, the result is
                // (h*37+4)*53+5.
                hash = (hash * 37 + 1) * 53 + getEnabled().hashCode();
            }
            if (hasBounds2()) {
                hash = (hash * 37 + 2) * 53 + getBounds2().hashCode();
            }
            if (hasVersion()) {
                hash = (hash * 37 + 3) * 53 + getVersion().hashCode();
            }
            if (hasTimestamp4()) {
                hash = (hash * 37 + 4) * 53 + Internal.hashLong(getTimestamp10());
            }
            if (hasToken2()) {
                hash = (hash * 37 + 5) * 53 + getAlias().hashCode();
            }
            hash = hash * 29 + unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            // memoizedIsInitialized is a three-state cache: -1 means not yet checked, 0 means
            // false and 1 means true. Caching holds because the message is immutable after
            // construction.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // Fields 1 to 4 must all be present. Field 5 is optional and is not checked. Both
            // nested messages must in turn be initialized.
            if (!hasEnabled()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasBounds2()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasVersion()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTimestamp4()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getEnabled().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getBounds2().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        @Override
        public Parser<OrderVersion> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. The fields counted here must match
            // exactly what writeTo() emits, or framed output will be corrupt.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, getEnabled());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, getBounds2());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += GeneratedMessage.computeStringSize(3, version);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(4, timestamp);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += GeneratedMessage.computeStringSize(5, alias);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Volatile so the cached decoded String written by getVersion() is visible to other
         * threads reading the same message.
         */
        private volatile Object version;

        @Override
        public boolean hasVersion() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public String getVersion() {
            // The field holds either a String or the ByteString read from the wire. The decoded
            // String replaces the bytes only when they are valid UTF-8. Invalid bytes therefore
            // stay as the original ByteString and are written back unchanged.
            Object ref = version;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString  bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    version = s;
                }
                return s;
            }
        }

        @Override
        public Message.Builder newBuilderForType() {
            return newVersionBuilder();
        }

        @Override
        public Message.Builder toBuilder() {
            return toVersionBuilder();
        }

        @Override
        public final FieldSetValue getUnknownFields() {
            return unknownFields;
        }

        @Override
        protected GeneratedMessage.ProtoFieldSet
        internalGetFieldAccessorTable() {
            return ProtoMessages.fieldAccessTable3
                    .ensureFieldAccessorsInitialized(
                            OrderVersion.class, OrderVersion.Builder.class);
        }

        @Override
        public MessageLite.Builder toMessageLiteBuilder() {
            return toVersionBuilder();
        }

        @Override
        public MessageLite.Builder newMessageLiteBuilderForType() {
            return newVersionBuilder();
        }

        @Override
        public MessageLite getMessageLiteDefaultInstance() {
            return getDefaultInstance();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getEnabled());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getBounds2());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                GeneratedMessage.writeString(output, 3, version);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, timestamp);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                GeneratedMessage.writeString(output, 5, alias);
            }
            unknownFields.writeTo(output);
        }
    }
}
