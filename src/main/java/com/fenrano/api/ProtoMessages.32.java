package com.fenrano.api;

import java.io.IOException;

public final class ProtoMessages {

    /**
     * Reflection accessor table shared by every SearchRequestProto. internalGetFieldAccessorTable
     * binds it to this class and its Builder.
     */
    private static final GeneratedMessage.ProtoFieldSet fieldAccessorTable4;

    /**
     * Presence checks for title, code and label. Only label exposes its value, both as a String
     * and as UrlSignUtil bytes.
     */
    public interface InfoOrBuilder extends ConfigBase {
        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        UrlSignUtil getLabelBytes();
    }

    /**
     * Message with 21 optional fields plus unknown fields. Each field number n has presence bit
     * n-1 in bitField0_: field 1 is 0x1, field 11 is 0x400 and field 21 is 0x100000. The cached
     * string/byte forms and the memo fields are the only state these methods modify, so a memoized
     * size, hash or initialized result stays valid once computed.
     */
    public static final class SearchRequestProto extends GeneratedMessage implements ClientInfoOrBuilder {
        /**
         * Shared empty instance. getDefaultSearchRequest returns it, and toBuilderCopy checks for
         * it by identity.
         */
        private static final SearchRequestProto DEFAULT_INSTANCE = new SearchRequestProto();
        @Deprecated
        public static final MessageParser<SearchRequestProto> PARSER = new AbstractMessageParser() {
            @Override
            public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
                return parseSearchRequest(input, extensionRegistry);
            }

            public SearchRequestProto parseSearchRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
                return new SearchRequestProto(input, extensionRegistry);
            }
        };
        /**
         * Three states: -1 means not yet checked, 0 means required data is missing, and 1 means
         * complete.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * The has* methods test only these bits, never the stored value. A field explicitly set to
         * 0, false or an empty string still counts as present.
         */
        private int bitField0_;
        private long routeId_;
        /**
         * field 1
         */
        @Override
        public boolean hasRouteId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * field 1
         */
        @Override
        public long getRouteId() {
            return routeId_;
        }
        // String fields hold either a String or its UTF-8 bytes.
        private volatile Object appId_;

        private volatile Object version_;
        /**
         * field 3
         */
        @Override
        public boolean hasVersion() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * field 3
         */
        @Override
        public String getVersion() {
            // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the raw
            // bytes stay in place, so writeTo re-emits exactly what was received and each call
            // decodes again.
            Object ref = version_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                UrlSignUtil bs = (UrlSignUtil) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    version_ = s;
                }
                return s;
            }
        }
        private volatile Object didiversion_;
        private int role_;
        /**
         * field 5
         */
        @Override
        public boolean hasRole() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * field 5
         */
        @Override
        public int getRole() {
            return role_;
        }
        private volatile Object model_;
        private volatile Object imei_;
        /**
         * field 7
         */
        @Override
        public boolean hasImei() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        /**
         * field 7
         */
        @Override
        public String getImei() {
            Object ref = imei_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                UrlSignUtil bs = (UrlSignUtil) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    imei_ = s;
                }
                return s;
            }
        }
        /**
         * field 7
         */
        @Override
        public UrlSignUtil
        getImeiBytes() {
            Object ref = imei_;
            if (ref instanceof String) {
                // Encodes once and stores the bytes in place of the String; a later getImei
                // decodes them and re-caches the String. The field is volatile, so a reader on
                // another thread sees one complete form or the other. Both forms carry the same
                // text, so a race between the two getters only repeats work.
                UrlSignUtil b =
                        UrlSignUtil.copyFromUtf8((String) ref);
                imei_ = b;
                return b;
            } else {
                return (UrlSignUtil) ref;
            }
        }
        private volatile Object didiVersion_;
        /**
         * field 8
         */
        @Override
        public boolean hasDidiVersion() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        /**
         * field 8
         */
        @Override
        public String getDidiVersion() {
            Object ref = didiVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                UrlSignUtil bs = (UrlSignUtil) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    didiVersion_ = s;
                }
                return s;
            }
        }
        /**
         * field 8
         */
        @Override
        public UrlSignUtil
        getDidiVersionBytes() {
            Object ref = didiVersion_;
            if (ref instanceof String) {
                UrlSignUtil b =
                        UrlSignUtil.copyFromUtf8((String) ref);
                didiVersion_ = b;
                return b;
            } else {
                return (UrlSignUtil) ref;
            }
        }
        private int netType_;
        /**
         * field 9
         */
        @Override
        public boolean hasNetType() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        /**
         * field 9
         */
        @Override
        public int getNetType() {
            return netType_;
        }
        private volatile Object channel_;
        /**
         * field 10
         */
        @Override
        public boolean hasChannel() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        /**
         * field 10
         */
        @Override
        public String getChannel() {
            Object ref = channel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                UrlSignUtil bs = (UrlSignUtil) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    channel_ = s;
                }
                return s;
            }
        }
        /**
         * field 10
         */
        @Override
        public UrlSignUtil
        getChannelBytes() {
            Object ref = channel_;
            if (ref instanceof String) {
                UrlSignUtil b =
                        UrlSignUtil.copyFromUtf8((String) ref);
                channel_ = b;
                return b;
            } else {
                return (UrlSignUtil) ref;
            }
        }
        private RouteProtos.PointProto extra_;
        /**
         * field 11
         */
        @Override
        public boolean hasExtra() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        /**
         * field 11
         */
        @Override
        public RouteProtos.PointProto getExtra() {
            // Never returns null. An absent sub-message reads as the shared default instance, so
            // use hasExtra to tell absent from empty.
            return extra_ == null ? RouteProtos.PointProto.getDefaultInstance() : extra_;
        }
        /**
         * field 11
         */
        @Override
        public RouteProtos.LocationOrBuilder getExtraOrBuilder() {
            // Returns the same object as getExtra, because the message serves as its own read
            // view.
            return extra_ == null ? RouteProtos.PointProto.getDefaultInstance() : extra_;
        }
        private volatile Object protocol_;
        /**
         * field 12
         */
        @Override
        public boolean hasProtocol() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        /**
         * field 12
         */
        @Override
        public String getProtocol() {
            Object ref = protocol_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                UrlSignUtil bs = (UrlSignUtil) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    protocol_ = s;
                }
                return s;
            }
        }
        /**
         * field 12
         */
        @Override
        public UrlSignUtil
        getProtocolBytes() {
            Object ref = protocol_;
            if (ref instanceof String) {
                UrlSignUtil b =
                        UrlSignUtil.copyFromUtf8((String) ref);
                protocol_ = b;
                return b;
            } else {
                return (UrlSignUtil) ref;
            }
        }
        private boolean flag_;
        private RouteProtos.RequestExtraProto clientHeader_;
        /**
         * field 14
         */
        @Override
        public boolean hasClientHeader() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        /**
         * field 14
         */
        @Override
        public RouteProtos.RequestExtraProto getClientHeader() {
            // Same rule as getExtra: never null, and hasClientHeader tells absent from empty.
            return clientHeader_ == null ? RouteProtos.RequestExtraProto.getDefaultInstance() : clientHeader_;
        }
        /**
         * field 14
         */
        @Override
        public RouteProtos.FixOrBuilder getClientHeaderOrBuilder() {
            return clientHeader_ == null ? RouteProtos.RequestExtraProto.getDefaultInstance() : clientHeader_;
        }

        private volatile Object travelId;
        /**
         * field 15
         */
        @Override
        public String getTravelId() {
            Object ref = travelId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                UrlSignUtil bs = (UrlSignUtil) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    travelId = s;
                }
                return s;
            }
        }

        private boolean enabled_;
        /**
         * field 16
         */
        @Override
        public boolean hasEnabled() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }
        /**
         * field 16
         */
        @Override
        public boolean getEnabled() {
            return enabled_;
        }

        private volatile Object os_;
        /**
         * field 17
         */
        @Override
        public UrlSignUtil
        getOsBytes() {
            Object ref = os_;
            if (ref instanceof String) {
                UrlSignUtil b =
                        UrlSignUtil.copyFromUtf8((String) ref);
                os_ = b;
                return b;
            } else {
                return (UrlSignUtil) ref;
            }
        }

        private boolean enabled2_;
        /**
         * field 18
         */
        @Override
        public boolean hasVerified() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }
        /**
         * field 18
         */
        @Override
        public boolean getVerified() {
            return enabled2_;
        }

        private boolean emulator_;
        /**
         * field 19
         */
        @Override
        public boolean hasPaid() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }
        /**
         * field 19
         */
        @Override
        public boolean getPaid() {
            return emulator_;
        }

        private int bizType_;
        /**
         * field 20
         */
        @Override
        public int getBizType() {
            return bizType_;
        }

        private int priority_;
        /**
         * field 21
         */
        @Override
        public boolean hasRetryCount() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }

        public SearchRequestProto.Builder createBuilder() {
            return newBuilder();
        }

        public SearchRequestProto.Builder toBuilderCopy() {
            // The default instance has nothing to copy, so it gets a plain empty Builder. Any
            // other message is merged into a new Builder.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFromRoute(this);
        }

        public SearchRequestProto getDefaultSearchRequest() {
            return DEFAULT_INSTANCE;
        }

        protected SearchRequestProto.Builder newBuilderWithParent(GeneratedMessage.BuilderParent parent) {
            // Builder tied to a parent, for editing this message as a field inside another
            // builder.
            return new SearchRequestProto.Builder(parent);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SearchRequestProto)) {
                // Other message types fall back to the generic comparison instead of this
                // field-by-field check.
                return super.equals(obj);
            }
            SearchRequestProto other = (SearchRequestProto) obj;

            boolean result = true;
            // Presence must match before values are compared. Values of fields absent on both
            // sides are ignored, so messages that differ only in unset fields are equal. hashCode
            // mixes in the same fields under the same presence checks; keep the two in step.
            result = result && (hasRouteId() == other.hasRouteId());
            if (hasRouteId()) {
                result = result && (getRouteId() == other.getRouteId());
            }
            result = result && (hasAppId() == other.hasAppId());
            if (hasAppId()) {
                result = result && getAppId().equals(other.getAppId());
            }
            result = result && (hasVersion() == other.hasVersion());
            if (hasVersion()) {
                result = result && getVersion().equals(other.getVersion());
            }
            result = result && (hasDidiversion() == other.hasDidiversion());
            if (hasDidiversion()) {
                result = result && getDidiversion().equals(other.getDidiversion());
            }
            result = result && (hasRole() == other.hasRole());
            if (hasRole()) {
                result = result && (getRole() == other.getRole());
            }
            result = result && (hasModel() == other.hasModel());
            if (hasModel()) {
                result = result && getModel().equals(other.getModel());
            }
            result = result && (hasImei() == other.hasImei());
            if (hasImei()) {
                result = result && getImei().equals(other.getImei());
            }
            result = result && (hasDidiVersion() == other.hasDidiVersion());
            if (hasDidiVersion()) {
                result = result && getDidiVersion().equals(other.getDidiVersion());
            }
            result = result && (hasNetType() == other.hasNetType());
            if (hasNetType()) {
                result = result && (getNetType() == other.getNetType());
            }
            result = result && (hasChannel() == other.hasChannel());
            if (hasChannel()) {
                result = result && getChannel().equals(other.getChannel());
            }
            result = result && (hasExtra() == other.hasExtra());
            if (hasExtra()) {
                result = result && getExtra().equals(other.getExtra());
            }
            result = result && (hasProtocol() == other.hasProtocol());
            if (hasProtocol()) {
                result = result && getProtocol().equals(other.getProtocol());
            }
            result = result && (hasFlag() == other.hasFlag());
            if (hasFlag()) {
                result = result && (isInitialized2() == other.isInitialized2());
            }
            result = result && (hasClientHeader() == other.hasClientHeader());
            if (hasClientHeader()) {
                result = result && getClientHeader().equals(other.getClientHeader());
            }
            result = result && (hasTravelId() == other.hasTravelId());
            if (hasTravelId()) {
                result = result && getTravelId().equals(other.getTravelId());
            }
            result = result && (hasEnabled() == other.hasEnabled());
            if (hasEnabled()) {
                result = result && (getEnabled() == other.getEnabled());
            }
            result = result && (hasOsVersion() == other.hasOsVersion());
            if (hasOsVersion()) {
                result = result && getOs().equals(other.getOs());
            }
            result = result && (hasVerified() == other.hasVerified());
            if (hasVerified()) {
                result = result && (getVerified() == other.getVerified());
            }
            result = result && (hasPaid() == other.hasPaid());
            if (hasPaid()) {
                result = result && (getPaid() == other.getPaid());
            }
            result = result && (hasBizType() == other.hasBizType());
            if (hasBizType()) {
                result = result && (getBizType() == other.getBizType());
            }
            result = result && (hasRetryCount() == other.hasRetryCount());
            if (hasRetryCount()) {
                result = result && (getSdkVersion() == other.getSdkVersion());
            }
            // Unknown fields take part, so messages carrying different unparsed data are unequal
            // even when every known field matches.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public ProtoMessage getDefaultInstanceForType() {
            return getDefaultSearchRequest();
        }

        @Override
        public MessageParser<SearchRequestProto> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed, and the first result is kept. Keep these bit checks and
            // field numbers identical to writeTo. An enclosing message writes this size as a
            // length prefix, so any mismatch corrupts the stream.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Cost is tag plus varint: a routeId of 150 takes 1 tag byte and 2 value bytes, 3
                // in all. Fields 16 to 21 need a 2-byte tag, because 16 << 3 is 128 and no longer
                // fits in one varint byte.
                size += CodedOutputStream.computeInt64Size(1, routeId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessage.computeStringSize(2, appId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += GeneratedMessage.computeStringSize(3, version_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += GeneratedMessage.computeStringSize(4, didiversion_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeInt32Size(5, role_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += GeneratedMessage.computeStringSize(6, model_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += GeneratedMessage.computeStringSize(7, imei_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += GeneratedMessage.computeStringSize(8, didiVersion_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.computeInt32Size(9, netType_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += GeneratedMessage.computeStringSize(10, channel_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                // Includes the sub-message's length prefix. getExtra is used instead of extra_ so
                // a null reference under a set bit sizes as the empty default, matching writeTo.
                size += CodedOutputStream.computeMessageSize(11, getExtra());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += GeneratedMessage.computeStringSize(12, protocol_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream.computeBoolSize(13, flag_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream.computeMessageSize(14, getClientHeader());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += GeneratedMessage.computeStringSize(15, travelId);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream.computeBoolSize(16, enabled_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += GeneratedMessage.computeStringSize(17, os_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += CodedOutputStream.computeBoolSize(18, enabled2_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += CodedOutputStream.computeBoolSize(19, emulator_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += CodedOutputStream.computeInt32Size(20, bizType_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += CodedOutputStream.computeInt32Size(21, priority_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public int hashCode() {
            // 0 marks "not computed". A message whose hash really is 0 is recomputed on every
            // call, with the same result each time.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts at 41, and 19 * 41 = 779 plus the descriptor's hash, so other message types
            // with equal values usually hash apart. Each present field mixes in its number (× 37)
            // and then its value (× 53), so the same value in two different fields gives different
            // hashes.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasRouteId()) {
                hash = (37 * hash) + 1;
                // hashLong folds the 64-bit value into an int.
                hash = (53 * hash) + ProtoInternal.hashLong(getRouteId());
            }
            if (hasAppId()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getAppId().hashCode();
            }
            if (hasVersion()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getVersion().hashCode();
            }
            if (hasDidiversion()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getDidiversion().hashCode();
            }
            if (hasRole()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getRole();
            }
            if (hasModel()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getModel().hashCode();
            }
            if (hasImei()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + getImei().hashCode();
            }
            if (hasDidiVersion()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getDidiVersion().hashCode();
            }
            if (hasNetType()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + getNetType();
            }
            if (hasChannel()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + getChannel().hashCode();
            }
            if (hasExtra()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + getExtra().hashCode();
            }
            if (hasProtocol()) {
                hash = (37 * hash) + 12;
                hash = (53 * hash) + getProtocol().hashCode();
            }
            if (hasFlag()) {
                hash = (37 * hash) + 13;
                // Booleans go through hashBoolean, which maps true and false to distinct fixed
                // values.
                hash = (53 * hash) + ProtoInternal.hashBoolean(isInitialized2());
            }
            if (hasClientHeader()) {
                hash = (37 * hash) + 14;
                hash = (53 * hash) + getClientHeader().hashCode();
            }
            if (hasTravelId()) {
                hash = (37 * hash) + 15;
                hash = (53 * hash) + getTravelId().hashCode();
            }
            if (hasEnabled()) {
                hash = (37 * hash) + 16;
                hash = (53 * hash) + ProtoInternal.hashBoolean(getEnabled());
            }
            if (hasOsVersion()) {
                hash = (37 * hash) + 17;
                hash = (53 * hash) + getOs().hashCode();
            }
            if (hasVerified()) {
                hash = (37 * hash) + 18;
                hash = (53 * hash) + ProtoInternal.hashBoolean(getVerified());
            }
            if (hasPaid()) {
                hash = (37 * hash) + 19;
                hash = (53 * hash) + ProtoInternal.hashBoolean(getPaid());
            }
            if (hasBizType()) {
                hash = (37 * hash) + 20;
                hash = (53 * hash) + getBizType();
            }
            if (hasRetryCount()) {
                hash = (37 * hash) + 21;
                hash = (53 * hash) + getSdkVersion();
            }
            // Unknown fields are included to agree with equals.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            // Returns the cached answer when there is one; see memoizedIsInitialized.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // Fields 1, 3 and 4 are required. If any one is missing, the message is incomplete and
            // 0 is cached.
            if (!hasRouteId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasVersion()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDidiversion()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // Sub-messages are checked only when present. An absent one is not an error, but a
            // present one that is itself incomplete makes this message incomplete.
            if (hasExtra() && !getExtra().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasClientHeader() && !getClientHeader().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public ProtoMessage.Builder newBuilderForType() {
            // The full and lite builder entry points all route through createBuilder or
            // toBuilderCopy, so a change there applies to every path.
            return createBuilder();
        }

        @Override
        public ProtoMessage.Builder toBuilder() {
            return toBuilderCopy();
        }

        @Override
        public final FieldSetValue getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected GeneratedMessage.ProtoFieldSet internalGetFieldAccessorTable() {
            // Called on every reflective access. On first use the table is bound to the message
            // and Builder classes, and the same table is returned afterwards.
            return ProtoMessages.fieldAccessorTable4.ensureFieldAccessorsInitialized(
                    SearchRequestProto.class, SearchRequestProto.Builder.class);
        }

        @Override
        public ProtoMessageLite.Builder toLiteBuilder() {
            return toBuilderCopy();
        }

        @Override
        public ProtoMessageLite.Builder newLiteBuilderForType() {
            return createBuilder();
        }

        @Override
        public ProtoMessageLite getLiteDefaultInstanceForType() {
            return getDefaultSearchRequest();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field number. The order and the bit conditions must
            // match getSerializedSize.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, routeId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                GeneratedMessage.writeString(output, 2, appId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                GeneratedMessage.writeString(output, 3, version_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                GeneratedMessage.writeString(output, 4, didiversion_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, role_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                GeneratedMessage.writeString(output, 6, model_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                GeneratedMessage.writeString(output, 7, imei_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                GeneratedMessage.writeString(output, 8, didiVersion_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeInt32(9, netType_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                GeneratedMessage.writeString(output, 10, channel_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                // getExtra is used instead of extra_ so a set bit with a null reference writes an
                // empty sub-message instead of failing.
                output.writeMessage(11, getExtra());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                GeneratedMessage.writeString(output, 12, protocol_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeBool(13, flag_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeMessage(14, getClientHeader());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                GeneratedMessage.writeString(output, 15, travelId);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeBool(16, enabled_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                GeneratedMessage.writeString(output, 17, os_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeBool(18, enabled2_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeBool(19, emulator_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                output.writeInt32(20, bizType_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                output.writeInt32(21, priority_);
            }
            // Unknown fields go last, after all known ones, so data this class does not model
            // survives a parse-and-write round trip.
            unknownFields.writeTo(output);
        }
    }
}
