package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {

    private static final com.fenrano.api.Descriptors.Descriptor routeResponseDescriptor;

    private static final com.fenrano.api.GeneratedMessage.FieldAccessorTable routeResponseFieldAccessorTable;

    /**
     * Every optional field here pairs a hasX presence check with a getX accessor, and string
     * fields also expose their raw bytes.
     */
    public interface VersionInfoOrBuilder extends com.fenrano.api.MessageOrBuilder {

        java.lang.String getAlias();

        com.fenrano.api.UrlSignUtil getDescriptionBytes();

        boolean hasToken();

        com.fenrano.api.UrlSignUtil getTokenBytes();

        boolean hasOrderInfo();

        com.fenrano.api.RouteProtos.OrderInfo getOrderInfo();

        com.fenrano.api.RouteProtos.OrderInfoOrBuilder getOrderInfoOrBuilder();

        boolean hasConfigInfo();

        com.fenrano.api.RouteProtos.ConfigInfo getConfigInfo();

        com.fenrano.api.RouteProtos.ConfigInfoOrBuilder getConfigInfoOrBuilder();

        boolean hasTimestamp();

        long getTimestamp();

        java.lang.String getVersion();

        boolean hasVersion();
    }

    public interface CodeCountInfo extends com.fenrano.api.MessageOrBuilder {

        boolean hasCount3();

        int getCount3();

        boolean hasCount2();

        int getCount2();
    }

    public interface InfoOrBuilder extends com.fenrano.api.MessageOrBuilder {

        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        java.lang.String getLabel();

        com.fenrano.api.UrlSignUtil getLabelBytes();
    }

    /**
     * This request message carries a client header and two boolean flags, each with its own
     * presence bit in bitField0_.
     */
    public static final class SearchRequestProto extends
            GeneratedMessage implements ClientInfoOrBuilder {

        private boolean useCache;

        private boolean useGps;

        private int bitField0_;

        private com.fenrano.api.RouteProtos.RequestExtraProto clientHeader;

        public static final class Builder extends
                com.fenrano.api.GeneratedMessage.GeneratedMessageBuilder<Builder> implements com.fenrano.api.ProtoMessages.ClientInfoOrBuilder {
            private int bitField0_;

            private SingleFieldBuilder<com.fenrano.api.RouteProtos.RequestExtraProto, com.fenrano.api.RouteProtos.RequestExtraProto.Builder, com.fenrano.api.RouteProtos.FixOrBuilder> routeHeaderBuilder;

            private boolean useCache;

            private boolean useGps;

            private com.fenrano.api.RouteProtos.RequestExtraProto clientHeader = null;

            public com.fenrano.api.ProtoMessages.SearchRequestProto.Builder setInfo(com.fenrano.api.RouteProtos.RequestExtraProto value) {
                // Without a nested builder the value is stored directly and null is rejected. With
                // one, the value is handed to routeHeaderBuilder instead.
                if (routeHeaderBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    clientHeader = value;
                    onChanged();
                } else {
                    routeHeaderBuilder.setMessage(value);
                }
                // Bit 0x2000 marks the header as set on both paths.
                bitField0_ |= 0x00002000;
                return this;
            }

            public com.fenrano.api.ProtoMessages.SearchRequestProto.Builder setEnabled(boolean value) {
                // Bit 0x20000 marks this flag as set even when value is false, so an explicit
                // false is still recorded as present.
                bitField0_ |= 0x00020000;
                useCache = value;
                // onChanged lets a parent builder know that this child changed.
                onChanged();
                return this;
            }

            public com.fenrano.api.ProtoMessages.SearchRequestProto.Builder setForced(boolean value) {
                // Bit 0x40000 marks this flag as present independently of its value.
                bitField0_ |= 0x00040000;
                useGps = value;
                onChanged();
                return this;
            }

            @Override
            public com.fenrano.api.MessageInstance.Builder mergeFromBase(com.fenrano.api.MessageInstance other) {
                // This narrows the base merge to this builder's mergeFrom.
                return mergeFrom(other);
            }

            private Builder(
                    com.fenrano.api.GeneratedMessage.BuilderParent parent) {
                super(parent);
                // Nested field builders may be created eagerly here for a builder attached to a
                // parent.
                maybeForceBuilderInitialization();
            }
        }
    }

    /**
     * This is the read view shared by the request message and its builder. Callers should check
     * hasX before reading getX, since unset fields return defaults.
     */
    public interface ClientInfoOrBuilder extends com.fenrano.api.MessageOrBuilder {

        java.lang.String getAlias();

        java.lang.String getOrderId();

        int getOrderType();

        com.fenrano.api.UrlSignUtil getDescriptionBytes();

        boolean hasRole();

        boolean hasTravelId();

        com.fenrano.api.UrlSignUtil getTravelIdBytes();

        boolean hasDeviceId();

        java.lang.String getDeviceId();

        com.fenrano.api.UrlSignUtil getDeviceIdBytes();

        boolean hasProtocol();

        com.fenrano.api.UrlSignUtil getProtocolBytes();

        boolean hasChannel();

        java.lang.String getChannel();

        com.fenrano.api.UrlSignUtil getChannelBytes();

        boolean hasOrderType();

        boolean hasToken();

        com.fenrano.api.UrlSignUtil getTokenBytes();

        boolean hasSdkVersion();

        java.lang.String getSdkVersion();

        com.fenrano.api.UrlSignUtil getSdkVersionBytes();

        boolean hasClientHeader();

        boolean hasSource();

        int getSource();

        boolean hasLocation();

        com.fenrano.api.RouteProtos.LocationInfo getLocation();

        com.fenrano.api.RouteProtos.LocationInfoOrBuilder getLocationOrBuilder();

        boolean hasExtraData();

        com.fenrano.api.UrlSignUtil getExtraData();

        com.fenrano.api.RouteProtos.RequestExtraProto getClientHeader();

        com.fenrano.api.RouteProtos.FixOrBuilder getClientHeaderOrBuilder();

        boolean hasPaid();

        boolean hasCarrier();

        boolean getEnabled();

        boolean hasNetworkType();

        boolean getForced();

        boolean hasModel();

        boolean getPaid();

        boolean hasBizType();

        boolean hasOrderId();

        int getBizType();

        java.lang.String getDidiVersion();

        com.fenrano.api.UrlSignUtil getDidiVersionBytes();

        java.lang.String getImei();

        com.fenrano.api.UrlSignUtil getImeiBytes();

        java.lang.String getProtocol();

        int getRole();

        long getRouteId();

        java.lang.String getTravelId();

        java.lang.String getVersion();

        boolean hasDidiVersion();

        boolean hasImei();

        boolean hasVersion();

        boolean hasRouteId();
    }

    /**
     * This is an immutable route reply. Fields 1 and 2 are required, several fields are repeated,
     * and the rest are optional scalars, bytes and one nested message.
     */
    public static final class RouteResponse extends
            GeneratedMessage implements RouteResponseOrBuilder {

        public static final int MSG_FIELD_NUMBER = 2;
        public static final int RET_FIELD_NUMBER = 1;
        public static final int DISTANCE_FIELD_NUMBER = 13;
        public static final int LENGTH_METERS_FIELD_NUMBER = 12;
        public static final int SEQ_FIELD_NUMBER = 7;
        public static final int DISTANCES_FIELD_NUMBER = 3;
        public static final int ENTRIES_FIELD_NUMBER = 4;
        public static final int LABEL_BYTES_FIELD_NUMBER = 5;
        public static final int COUNT5_FIELD_NUMBER = 6;
        public static final int STEPS_FIELD_NUMBER = 14;
        public static final int ALERTS_FIELD_NUMBER = 8;
        public static final int WIDTH_FIELD_NUMBER = 9;
        public static final int DETAIL_FIELD_NUMBER = 10;
        public static final int SIGNATURE_FIELD_NUMBER = 11;
        public static final int DURATION_SECONDS_FIELD_NUMBER = 19;

        private static final long serialVersionUID = 0L;

        /**
         * This single shared instance backs newBuilder, getDefaultInstance and the empty detail
         * fallback.
         */
        private static final com.fenrano.api.ProtoMessages.RouteResponse DEFAULT_INSTANCE = new com.fenrano.api.ProtoMessages.RouteResponse();

        /**
         * This field is kept public but marked deprecated; parser() returns the same instance.
         */
        @Deprecated
        public static final Parser<com.fenrano.api.ProtoMessages.RouteResponse> PARSER =
                new AbstractParser<com.fenrano.api.ProtoMessages.RouteResponse>() {
                    @Override
                    public com.fenrano.api.ProtoMessages.RouteResponse parsePartialFrom(
                            com.fenrano.api.CodedInputStream input,
                            com.fenrano.api.ExtensionRegistryLite extensionRegistry)
                            throws com.fenrano.api.InvalidProtocolException {
                        // Parsing goes through the stream-reading constructor and returns a
                        // partial message, so required fields may still be missing.
                        return new com.fenrano.api.ProtoMessages.RouteResponse(input, extensionRegistry);
                    }
                };

        private byte memoizedIsInitialized = -1;

        private int ret_;

        /**
         * This holds either a String or a UrlSignUtil. getMsg and getMsgBytes swap it to whichever
         * form was last asked for, and volatile makes that swap visible to other threads.
         */
        private volatile java.lang.Object msg;

        private List<Long> distances;

        private List<com.fenrano.api.RouteProtos.TrafficProto> entries;

        private com.fenrano.api.UrlSignUtil labelBytes;

        private int count5;

        private long seq;

        private List<com.fenrano.api.RouteProtos.RouteList2> alerts;

        private int width;

        private com.fenrano.api.UrlSignUtil signature;

        private int lengthMeters;

        private int distance;

        private List<com.fenrano.api.RouteProtos.WayPointProto> steps;

        private int durationSeconds;

        private int bitField0_;

        private com.fenrano.api.ProtoMessages.OptionRecord detail;

        public static com.fenrano.api.ProtoMessages.RouteResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilderInstance();
        }

        public static com.fenrano.api.ProtoMessages.RouteResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.fenrano.api.ProtoMessages.RouteResponse parseFrom(ByteBuffer data, com.fenrano.api.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.fenrano.api.ProtoMessages.RouteResponse parseFrom(byte[] data, com.fenrano.api.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.fenrano.api.ProtoMessages.RouteResponse parseFrom(
                com.fenrano.api.UrlSignUtil data,
                com.fenrano.api.ExtensionRegistryLite extensionRegistry)
                throws com.fenrano.api.InvalidProtocolException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.fenrano.api.ProtoMessages.RouteResponse parseFrom(com.fenrano.api.CodedInputStream input)
                throws IOException {
            // The wrapper rethrows InvalidProtocolException as the broader IOException this
            // signature declares.
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static com.fenrano.api.ProtoMessages.RouteResponse parseFrom(ByteBuffer data) throws InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static com.fenrano.api.ProtoMessages.RouteResponse parseFrom(byte[] data)
                throws InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static com.fenrano.api.ProtoMessages.RouteResponse parseFrom(
                java.io.InputStream input,
                com.fenrano.api.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.fenrano.api.ProtoMessages.RouteResponse parseDelimitedFrom(
                java.io.InputStream input,
                com.fenrano.api.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Delimited parsing reads a length prefix first, so several messages can share one
            // stream.
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.fenrano.api.ProtoMessages.RouteResponse parseFrom(
                com.fenrano.api.UrlSignUtil data)
                throws com.fenrano.api.InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static com.fenrano.api.ProtoMessages.RouteResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static com.fenrano.api.ProtoMessages.RouteResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
        }

        public static com.fenrano.api.ProtoMessages.RouteResponse parseFrom(
                com.fenrano.api.CodedInputStream input,
                com.fenrano.api.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<com.fenrano.api.ProtoMessages.RouteResponse> parser() {
            return PARSER;
        }

        public static final com.fenrano.api.Descriptors.Descriptor getDescriptor() {
            return ProtoMessages.routeResponseDescriptor;
        }

        @Override
        public com.fenrano.api.RouteProtos.WayPointProto getSteps(int index) {
            return steps.get(index);
        }

        @Override
        public com.fenrano.api.RouteProtos.ItemOrBuilder getStepsOrBuilder(int index) {
            // The immutable element is its own OrBuilder view, so this returns the same object as
            // getSteps.
            return steps.get(index);
        }

        @Override
        public long getIds(int index) {
            // The stored Long is unboxed. An index outside the list throws
            // IndexOutOfBoundsException, as List.get does.
            return distances.get(index);
        }

        @Override
        public com.fenrano.api.RouteProtos.TrafficProto getEntries(int index) {
            return entries.get(index);
        }

        @Override
        public com.fenrano.api.RouteProtos.TrafficProtoOrBuilder getEntriesOrBuilder(int index) {
            return entries.get(index);
        }

        @Override
        public com.fenrano.api.RouteProtos.RouteList2 getAlerts(int index) {
            return alerts.get(index);
        }

        @Override
        public com.fenrano.api.RouteProtos.RouteListOrBuilder getAlertsOrBuilder(int index) {
            return alerts.get(index);
        }

        @Override
        public List<com.fenrano.api.RouteProtos.WayPointProto> getStepsList() {
            // This returns the backing list itself. An unset list is the immutable
            // Collections.emptyList() set up by the constructor.
            return steps;
        }

        @Override
        public List<? extends com.fenrano.api.RouteProtos.ItemOrBuilder> getStepsOrBuilderList() {
            return steps;
        }

        @Override
        public int getStepsCount() {
            return steps.size();
        }

        @Override
        public com.fenrano.api.UrlSignUtil getSignature() {
            return signature;
        }

        @Override
        public boolean hasDurationSeconds() {
            // Bit 0x400 marks durationSeconds (field 19) as present.
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        @Override
        public int getDurationSeconds() {
            return durationSeconds;
        }

        @Override
        public List<Long> getIdsList() {
            return distances;
        }

        @Override
        public int getIdsCount() {
            return distances.size();
        }

        @Override
        public List<com.fenrano.api.RouteProtos.TrafficProto> getEntriesList() {
            return entries;
        }

        @Override
        public List<? extends com.fenrano.api.RouteProtos.TrafficProtoOrBuilder> getEntriesOrBuilderList() {
            return entries;
        }

        @Override
        public int getEntriesCount() {
            return entries.size();
        }

        @Override
        public boolean hasLabelBytes() {
            // Presence bits follow field order: 0x1 ret, 0x2 msg, 0x4 labelBytes, 0x8 count5, 0x10
            // seq, 0x20 width, 0x40 detail, 0x80 signature, 0x100 lengthMeters and 0x200 distance.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public com.fenrano.api.UrlSignUtil getLabelBytes() {
            return labelBytes;
        }

        @Override
        public boolean hasCount5() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public int getCount5() {
            return count5;
        }

        @Override
        public boolean hasSeq() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public long getSeq() {
            return seq;
        }

        @Override
        public List<com.fenrano.api.RouteProtos.RouteList2> getAlertsList() {
            return alerts;
        }

        @Override
        public List<? extends com.fenrano.api.RouteProtos.RouteListOrBuilder> getAlertsOrBuilderList() {
            return alerts;
        }

        @Override
        public int getAlertsCount() {
            return alerts.size();
        }

        @Override
        public boolean hasWidth() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public boolean hasDetail() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public com.fenrano.api.ProtoMessages.OptionRecord getDetail() {
            // When detail was never set, this returns the shared OptionRecord default and never
            // null. That way writeTo and getSerializedSize can call getDetail without a null
            // check.
            return detail == null ? com.fenrano.api.ProtoMessages.OptionRecord.getDefaultInstance() : detail;
        }

        @Override
        public com.fenrano.api.ProtoMessages.CodeCountInfo getDetailOrBuilder() {
            return detail == null ? com.fenrano.api.ProtoMessages.OptionRecord.getDefaultInstance() : detail;
        }

        @Override
        public boolean hasSignature() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public com.fenrano.api.ProtoMessages.RouteResponse.Builder newBuilderInstance() {
            return newBuilder();
        }

        public com.fenrano.api.ProtoMessages.RouteResponse.Builder toBuilderInstance() {
            // The default instance has nothing to copy, so it gets an empty builder and skips the
            // merge.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public com.fenrano.api.ProtoMessages.RouteResponse getDefaultResponse() {
            return DEFAULT_INSTANCE;
        }

        protected Builder newBuilderForParent(
                com.fenrano.api.GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public boolean hasDistance() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        @Override
        public int getLengthMeters() {
            return lengthMeters;
        }

        @Override
        public boolean hasLengthMeters() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        @Override
        public boolean equals(java.lang.Object obj) {
            if (obj == this) {
                return true;
            }
            // Non-RouteResponse objects fall back to the superclass comparison instead of
            // returning false.
            if (!(obj instanceof com.fenrano.api.ProtoMessages.RouteResponse)) {
                return super.equals(obj);
            }
            com.fenrano.api.ProtoMessages.RouteResponse other = (com.fenrano.api.ProtoMessages.RouteResponse) obj;

            boolean result = true;
            // Presence is compared first, and the values only when the field is set. Stored
            // defaults of unset fields therefore never affect equality.
            result = result && (hasRet() == other.hasRet());
            if (hasRet()) {
                result = result && (getRet() == other.getRet());
            }
            result = result && (hasMsg() == other.hasMsg());
            if (hasMsg()) {
                result = result && getMsg().equals(other.getMsg());
            }
            result = result && getIdsList().equals(other.getIdsList());
            result = result && getEntriesList().equals(other.getEntriesList());
            result = result && (hasLabelBytes() == other.hasLabelBytes());
            if (hasLabelBytes()) {
                result = result && getLabelBytes().equals(other.getLabelBytes());
            }
            result = result && (hasCount5() == other.hasCount5());
            if (hasCount5()) {
                result = result && (getCount5() == other.getCount5());
            }
            result = result && (hasSeq() == other.hasSeq());
            if (hasSeq()) {
                result = result && (getSeq() == other.getSeq());
            }
            result = result && getAlertsList().equals(other.getAlertsList());
            result = result && (hasWidth() == other.hasWidth());
            if (hasWidth()) {
                result = result && (getWidth() == other.getWidth());
            }
            result = result && (hasDetail() == other.hasDetail());
            if (hasDetail()) {
                result = result && getDetail().equals(other.getDetail());
            }
            result = result && (hasSignature() == other.hasSignature());
            if (hasSignature()) {
                result = result && getSignature().equals(other.getSignature());
            }
            result = result && (hasLengthMeters() == other.hasLengthMeters());
            if (hasLengthMeters()) {
                result = result && (getLengthMeters() == other.getLengthMeters());
            }
            result = result && (hasDistance() == other.hasDistance());
            if (hasDistance()) {
                result = result && (getDistance() == other.getDistance());
            }
            result = result && getStepsList().equals(other.getStepsList());
            result = result && (hasDurationSeconds() == other.hasDurationSeconds());
            if (hasDurationSeconds()) {
                result = result && (getDurationSeconds() == other.getDurationSeconds());
            }
            // Two messages that differ only in fields this class does not know still compare
            // unequal.
            return result && unknownFields.equals(other.unknownFields);
        }

        @Override
        public com.fenrano.api.MessageLite getDefaultInstanceForType() {
            return getDefaultResponse();
        }

        @Override
        public int getDistance() {
            return distance;
        }

        @Override
        public java.lang.String getMsg() {
            java.lang.Object ref = msg;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            }
            com.fenrano.api.UrlSignUtil bs = (com.fenrano.api.UrlSignUtil) ref;
            java.lang.String s = bs.toStringUtf8();
            // The decoded String is cached only when the bytes are valid UTF-8. Otherwise, later
            // calls decode again and getMsgBytes still returns the original bytes unchanged.
            if (bs.isValidUtf8()) {
                msg = s;
            }
            return s;
        }

        @Override
        public com.fenrano.api.UrlSignUtil getMsgBytes() {
            java.lang.Object ref = msg;
            if (ref instanceof java.lang.String) {
                com.fenrano.api.UrlSignUtil b =
                        com.fenrano.api.UrlSignUtil.copyFromUtf8(
                                (java.lang.String) ref);
                // The encoded bytes replace the String, so a later getMsg will decode them again,
                // unless the String was already cached.
                msg = b;
                return b;
            }
            return (com.fenrano.api.UrlSignUtil) ref;
        }

        @Override
        public Parser<com.fenrano.api.ProtoMessages.RouteResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public int getRet() {
            return ret_;
        }

        @Override
        public int getSerializedSize() {
            // The size is memoized, and -1 means not yet computed. This only holds because the
            // message's fields never change after construction, so any new mutator here would have
            // to reset memoizedSize.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.fenrano.api.CodedOutputStream
                        .computeInt32Size(1, ret_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessage.computeStringSize(2, msg);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < distances.size(); i++) {
                    dataSize += com.fenrano.api.CodedOutputStream
                            .computeUInt64SizeNoTag(distances.get(i));
                }
                size += dataSize;
                // Field 3 is written unpacked, one tag per element, and its tag (3 << 3 = 24) fits
                // in a single varint byte, so each element adds one byte on top of its value. For
                // example, distances [1, 300] cost 1 + 2 value bytes plus 2 tag bytes, 5 in all.
                size += 1 * getIdsList().size();
            }
            for (int i = 0; i < entries.size(); i++) {
                size += com.fenrano.api.CodedOutputStream
                        .computeMessageSize(4, entries.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.fenrano.api.CodedOutputStream
                        .computeBytesSize(5, labelBytes);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.fenrano.api.CodedOutputStream
                        .computeInt32Size(6, count5);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.fenrano.api.CodedOutputStream
                        .computeInt64Size(7, seq);
            }
            for (int i = 0; i < alerts.size(); i++) {
                size += com.fenrano.api.CodedOutputStream
                        .computeMessageSize(8, alerts.get(i));
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.fenrano.api.CodedOutputStream
                        .computeInt32Size(9, width);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.fenrano.api.CodedOutputStream
                        .computeMessageSize(10, getDetail());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.fenrano.api.CodedOutputStream
                        .computeBytesSize(11, signature);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.fenrano.api.CodedOutputStream
                        .computeInt32Size(12, lengthMeters);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.fenrano.api.CodedOutputStream
                        .computeInt32Size(13, distance);
            }
            for (int i = 0; i < steps.size(); i++) {
                size += com.fenrano.api.CodedOutputStream
                        .computeMessageSize(14, steps.get(i));
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.fenrano.api.CodedOutputStream
                        .computeInt32Size(19, durationSeconds);
            }
            // Unknown fields are counted so that they are written back unchanged.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean hasMsg() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed. A message whose hash really is 0 gets recomputed on every
            // call, with the same result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The hash is seeded from the descriptor. Each present field mixes in (37 * hash +
            // field number) * 53 + value, so equal values in different fields give different
            // hashes.
            int hash = 779 + getDescriptor().hashCode();
            if (hasRet()) {
                hash = (37 * hash + RET_FIELD_NUMBER) * 53 + getRet();
            }
            if (hasMsg()) {
                hash = (37 * hash + MSG_FIELD_NUMBER) * 53 + getMsg().hashCode();
            }
            // Repeated fields contribute only when non-empty. This matches equals, where two empty
            // lists compare equal.
            if (getIdsCount() > 0) {
                hash = (37 * hash + DISTANCES_FIELD_NUMBER) * 53 + getIdsList().hashCode();
            }
            if (getEntriesCount() > 0) {
                hash = (37 * hash + ENTRIES_FIELD_NUMBER) * 53 + getEntriesList().hashCode();
            }
            if (hasLabelBytes()) {
                hash = (37 * hash + LABEL_BYTES_FIELD_NUMBER) * 53 + getLabelBytes().hashCode();
            }
            if (hasCount5()) {
                hash = (37 * hash + COUNT5_FIELD_NUMBER) * 53 + getCount5();
            }
            if (hasSeq()) {
                // seq is a long, so it goes through hashLong to fold both halves into the int
                // hash.
                hash = (37 * hash + SEQ_FIELD_NUMBER) * 53 + ProtoInternal.hashLong(getSeq());
            }
            if (getAlertsCount() > 0) {
                hash = (37 * hash + ALERTS_FIELD_NUMBER) * 53 + getAlertsList().hashCode();
            }
            if (hasWidth()) {
                hash = (37 * hash + WIDTH_FIELD_NUMBER) * 53 + getWidth();
            }
            if (hasDetail()) {
                hash = (37 * hash + DETAIL_FIELD_NUMBER) * 53 + getDetail().hashCode();
            }
            if (hasSignature()) {
                hash = (37 * hash + SIGNATURE_FIELD_NUMBER) * 53 + getSignature().hashCode();
            }
            if (hasLengthMeters()) {
                hash = (37 * hash + LENGTH_METERS_FIELD_NUMBER) * 53 + getLengthMeters();
            }
            if (hasDistance()) {
                hash = (37 * hash + DISTANCE_FIELD_NUMBER) * 53 + getDistance();
            }
            if (getStepsCount() > 0) {
                hash = (37 * hash + STEPS_FIELD_NUMBER) * 53 + getStepsList().hashCode();
            }
            if (hasDurationSeconds()) {
                hash = (37 * hash + DURATION_SECONDS_FIELD_NUMBER) * 53 + getDurationSeconds();
            }
            // Unknown fields take part in the hash, just as they do in equals.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            // memoizedIsInitialized is -1 when unknown, 0 when false and 1 when true, so the
            // checks below run at most once per instance.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // ret (field 1) and msg (field 2) are the required fields. A message without either
            // one is reported as not initialized, whatever its other fields hold.
            if (!hasRet()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMsg()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // Every element of entries, alerts and steps must itself be initialized. detail is not
            // checked here.
            for (int i = 0; i < getEntriesCount(); i++) {
                if (!getEntries(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getAlertsCount(); i++) {
                if (!getAlerts(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getStepsCount(); i++) {
                if (!getSteps(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public com.fenrano.api.MessageLite.MessageLiteBuilder newBuilderForType() {
            return newBuilderInstance();
        }

        @Override
        public com.fenrano.api.MessageLite.MessageLiteBuilder toBuilder() {
            return toBuilderInstance();
        }

        @Override
        public final com.fenrano.api.UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        protected com.fenrano.api.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Reflection accessors are bound lazily on first use, against this class and its
            // Builder.
            return ProtoMessages.routeResponseFieldAccessorTable.ensureFieldAccessorsInitialized(
                    com.fenrano.api.ProtoMessages.RouteResponse.class, Builder.class);
        }

        @Override
        public com.fenrano.api.MessageInstance.Builder toBuilderBase() {
            return toBuilderInstance();
        }

        @Override
        public com.fenrano.api.MessageInstance.Builder newBuilderBase() {
            return newBuilderInstance();
        }

        @Override
        public com.fenrano.api.MessageInstance getDefaultInstanceBase() {
            return getDefaultResponse();
        }

        @Override
        public void writeTo(com.fenrano.api.CodedOutputStream output)
                throws IOException {
            // Fields are written in the same order and under the same presence bits that
            // getSerializedSize counts. If the two methods drift apart, the precomputed length
            // will not match the bytes actually written.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, ret_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                GeneratedMessage.writeString(output, 2, msg);
            }
            for (int i = 0; i < distances.size(); i++) {
                output.writeUInt64(3, distances.get(i));
            }
            for (int i = 0; i < entries.size(); i++) {
                output.writeMessage(4, entries.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(5, labelBytes);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(6, count5);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(7, seq);
            }
            for (int i = 0; i < alerts.size(); i++) {
                output.writeMessage(8, alerts.get(i));
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(9, width);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeMessage(10, getDetail());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(11, signature);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeInt32(12, lengthMeters);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeInt32(13, distance);
            }
            for (int i = 0; i < steps.size(); i++) {
                output.writeMessage(14, steps.get(i));
            }
            // Field 19 sits on bit 0x400, out of step with its field number. Its tag (19 << 3 =
            // 152) takes two varint bytes, which computeInt32Size already counts.
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeInt32(19, durationSeconds);
            }
            // Unknown fields go last, after every known field.
            unknownFields.writeTo(output);
        }

        private RouteResponse(
                com.fenrano.api.GeneratedMessage.GeneratedMessageBuilder<?> builder) {
            super(builder);
        }

        @Override
        protected com.fenrano.api.MessageInstance.Builder newBuilderForType(
                com.fenrano.api.GeneratedMessage.BuilderParent parent) {
            return newBuilderForParent(parent);
        }

        /**
         * This constructor sets the defaults for the shared instance. The repeated fields start as
         * immutable empty lists, and the byte fields start as UrlSignUtil.EMPTY.
         */
        private RouteResponse() {
            ret_ = 0;
            msg = "";
            distances = Collections.emptyList();
            entries = Collections.emptyList();
            labelBytes = UrlSignUtil.EMPTY;
            count5 = 0;
            seq = 0L;
            alerts = Collections.emptyList();
            width = 0;
            signature = UrlSignUtil.EMPTY;
            // lengthMeters and distance default to -1 rather than 0, so an unset value reads as
            // -1. Callers should check hasLengthMeters/hasDistance before treating the value as
            // real.
            lengthMeters = -1;
            distance = -1;
            steps = Collections.emptyList();
            durationSeconds = 0;
        }

        public static com.fenrano.api.ProtoMessages.RouteResponse.Builder newBuilder(com.fenrano.api.ProtoMessages.RouteResponse prototype) {
            // This starts from an empty builder and merges the prototype in, so the prototype's
            // set fields and unknown fields carry over.
            return DEFAULT_INSTANCE.toBuilderInstance().mergeFrom(prototype);
        }
    }
}
