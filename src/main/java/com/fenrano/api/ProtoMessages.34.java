package com.fenrano.api;

import java.io.IOException;

public final class ProtoMessages  {
    /**
     * These two static values are shared by every builder of this file. uy() returns descriptor5,
     * and ug() derives the accessor table from fieldAccessorTable4.
     */
    private static final bfk.a descriptor5;
    private static final bgq.g fieldAccessorTable4;

    public interface VersionInfoOrBuilder extends bhn {

        boolean hasToken2();

        String getToken2();

        bfe getTokenBytes2();

        boolean hasEnabled();

        RouteProtos.OrderInfo getEnabled();

        RouteProtos.OrderInfoOrBuilder getEnabledOrBuilder();

        boolean hasBounds2();

        RouteProtos.ConfigInfo getBounds2();

        RouteProtos.DeviceInfoOrBuilder getBoundsOrBuilder2();

        boolean hasTimestamp10();

        long getTimestamp10();

        String getVersion();

        bfe getVersionBytes();

        boolean hasVersion();
    }

    public interface InfoOrBuilder extends bhn {

        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        bfe getLabelBytes();
    }

  public static final class SearchRequestProto extends
      bgq implements ClientInfoOrBuilder {
    @Deprecated
    public static final bhy<SearchRequestProto> PARSER = new bep() {
        @Override
        public Object b(bfh input, bge extensionRegistry) throws bgx {
            return parseMessage(input, extensionRegistry);
        }

        public SearchRequestProto parseMessage(bfh input, bge extensionRegistry) throws bgx {
            return new SearchRequestProto(input, extensionRegistry);
        }
    };

    /**
     * The message keeps its own presence bits in bitField0_, in the same layout as the builder's.
     * buildPartialMessage() copies them across one to one.
     */
    private long routeId;

    /**
     * String-valued fields are declared as Object because they hold either a String or a bfe form
     * of the value.
     */
    private volatile Object appKey;

    private volatile Object version;

    private volatile Object deviceId;

    private int role;

    private volatile Object platform;

    private volatile Object imei;

    private volatile Object didiVersion;

    private int platformType;

    private volatile Object userAgent;

    private volatile Object protocol;

    private boolean debugMode;

    private volatile Object travelId;

    private boolean forced;

    private volatile Object token;

    private boolean enabled;

    private boolean emulator;

    private int bizType;

    private int retryCount;

    private int bitField0_;

    private RouteProtos.RequestExtraProto routeHeader;

    private RouteProtos.PointProto extraInfo;

    public static final class Builder extends
            bgq.a implements
            ClientInfoOrBuilder {

        /**
         * Presence bits, one per field, from 0x1 for routeId up to 0x100000 for retryCount. A
         * field counts as set only through its bit, never through its value.
         */
        private int bitField0_;

        private boolean debugMode;

        private long routeId;

        /**
         * String fields start as empty strings with their bits clear, so a getter never returns
         * null for an unset field.
         */
        private Object appKey = "";

        private Object version = "";

        private Object deviceId = "";

        private int role;

        private Object platform = "";

        private Object imei = "";

        private Object didiVersion = "";

        private int platformType;

        private Object userAgent = "";

        private RouteProtos.PointProto extraInfo;

        private bin<RouteProtos.PointProto, RouteProtos.PointProto.LocationBuilder, RouteProtos.LocationOrBuilder> extraInfoBuilder;

        private Object protocol = "";

        private RouteProtos.RequestExtraProto routeHeader;

        private bin<RouteProtos.RequestExtraProto, RouteProtos.RequestExtraProto.Builder, RouteProtos.FixOrBuilder> headerBuilder;

        private Object travelId = "";

        private boolean forced;

        private Object token = "";

        private boolean enabled;

        private boolean emulator;

        private int bizType;

        private int retryCount;

        @Override
        public final boolean isInitialized() {
            if (!hasRouteId()) {
                return false;
            }
            if (!hasVersion()) {
                return false;
            }
            if (!hasDeviceId()) {
                return false;
            }
            if (hasExtraInfo()) {
                if (!getExtraInfo().isInitialized()) {
                    return false;
                }
            }
            return !hasRouteHeader() || getRouteHeader().isInitialized();
        }

        /**
         * Construction goes through maybeForceBuilderInitialization() so any eager setup of nested
         * builders happens before first use.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * Each value goes back to its default and its presence bit is cleared, covering bits 0x1
         * through 0x100000, one per field in this order. A new field needs its own bit here, in
         * buildPartialMessage() and in mergeFromRoute().
         */
        public Builder resetBuilder() {
            super.uF();
            routeId = 0L;
            bitField0_ = (bitField0_ & ~0x00000001);
            appKey = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            version = "";
            bitField0_ = (bitField0_ & ~0x00000004);
            deviceId = "";
            bitField0_ = (bitField0_ & ~0x00000008);
            role = 0;
            bitField0_ = (bitField0_ & ~0x00000010);
            platform = "";
            bitField0_ = (bitField0_ & ~0x00000020);
            imei = "";
            bitField0_ = (bitField0_ & ~0x00000040);
            didiVersion = "";
            bitField0_ = (bitField0_ & ~0x00000080);
            platformType = 0;
            bitField0_ = (bitField0_ & ~0x00000100);
            userAgent = "";
            bitField0_ = (bitField0_ & ~0x00000200);
            // When a nested field builder exists it is reset through that builder instead of
            // dropping the reference. This keeps the attached builder in use by the later getters
            // and by buildPartialMessage().
            if (extraInfoBuilder == null) {
                extraInfo = null;
            } else {
                extraInfoBuilder.aIr();
            }
            bitField0_ = (bitField0_ & ~0x00000400);
            protocol = "";
            bitField0_ = (bitField0_ & ~0x00000800);
            debugMode = false;
            bitField0_ = (bitField0_ & ~0x00001000);
            if (headerBuilder == null) {
                routeHeader = null;
            } else {
                headerBuilder.aIr();
            }
            bitField0_ = (bitField0_ & ~0x00002000);
            travelId = "";
            bitField0_ = (bitField0_ & ~0x00004000);
            forced = false;
            bitField0_ = (bitField0_ & ~0x00008000);
            token = "";
            bitField0_ = (bitField0_ & ~0x00010000);
            enabled = false;
            bitField0_ = (bitField0_ & ~0x00020000);
            emulator = false;
            bitField0_ = (bitField0_ & ~0x00040000);
            bizType = 0;
            bitField0_ = (bitField0_ & ~0x00080000);
            retryCount = 0;
            bitField0_ = (bitField0_ & ~0x00100000);
            return this;
        }

        public SearchRequestProto buildMessage() {
            SearchRequestProto result = buildPartialMessage();
            if (!result.isInitialized()) {
                // buildMessage() refuses a message that lacks a required field. Use
                // buildPartialMessage() when an incomplete message must still be produced.
                throw ben.a.s(result);
            }
            return result;
        }

        // Copies every field and carries over the presence bits that are set.
        public SearchRequestProto buildPartialMessage() {
            SearchRequestProto result = new SearchRequestProto(this);
            int fromBitField0 = bitField0_;
            int toBitField0 = 0;
            if ((fromBitField0 & 0x00000001) == 0x00000001) {
                toBitField0 |= 0x00000001;
            }
            result.routeId = routeId;
            if ((fromBitField0 & 0x00000002) == 0x00000002) {
                toBitField0 |= 0x00000002;
            }
            result.appKey = appKey;
            if ((fromBitField0 & 0x00000004) == 0x00000004) {
                toBitField0 |= 0x00000004;
            }
            result.version = version;
            if ((fromBitField0 & 0x00000008) == 0x00000008) {
                toBitField0 |= 0x00000008;
            }
            result.deviceId = deviceId;
            if ((fromBitField0 & 0x00000010) == 0x00000010) {
                toBitField0 |= 0x00000010;
            }
            result.role = role;
            if ((fromBitField0 & 0x00000020) == 0x00000020) {
                toBitField0 |= 0x00000020;
            }
            result.platform = platform;
            if ((fromBitField0 & 0x00000040) == 0x00000040) {
                toBitField0 |= 0x00000040;
            }
            result.imei = imei;
            if ((fromBitField0 & 0x00000080) == 0x00000080) {
                toBitField0 |= 0x00000080;
            }
            result.didiVersion = didiVersion;
            if ((fromBitField0 & 0x00000100) == 0x00000100) {
                toBitField0 |= 0x00000100;
            }
            result.platformType = platformType;
            if ((fromBitField0 & 0x00000200) == 0x00000200) {
                toBitField0 |= 0x00000200;
            }
            result.userAgent = userAgent;
            if ((fromBitField0 & 0x00000400) == 0x00000400) {
                toBitField0 |= 0x00000400;
            }
            // With a field builder attached, the nested value comes from it rather than from the
            // plain extraInfo field. That field is not kept up to date once a builder exists.
            if (extraInfoBuilder == null) {
                result.extraInfo = extraInfo;
            } else {
                result.extraInfo = extraInfoBuilder.aIp();
            }
            if ((fromBitField0 & 0x00000800) == 0x00000800) {
                toBitField0 |= 0x00000800;
            }
            result.protocol = protocol;
            if ((fromBitField0 & 0x00001000) == 0x00001000) {
                toBitField0 |= 0x00001000;
            }
            result.debugMode = debugMode;
            if ((fromBitField0 & 0x00002000) == 0x00002000) {
                toBitField0 |= 0x00002000;
            }
            if (headerBuilder == null) {
                result.routeHeader = routeHeader;
            } else {
                result.routeHeader = headerBuilder.aIp();
            }
            if ((fromBitField0 & 0x00004000) == 0x00004000) {
                toBitField0 |= 0x00004000;
            }
            result.travelId = travelId;
            if ((fromBitField0 & 0x00008000) == 0x00008000) {
                toBitField0 |= 0x00008000;
            }
            result.forced = forced;
            if ((fromBitField0 & 0x00010000) == 0x00010000) {
                toBitField0 |= 0x00010000;
            }
            result.token = token;
            if ((fromBitField0 & 0x00020000) == 0x00020000) {
                toBitField0 |= 0x00020000;
            }
            result.enabled = enabled;
            if ((fromBitField0 & 0x00040000) == 0x00040000) {
                toBitField0 |= 0x00040000;
            }
            result.emulator = emulator;
            if ((fromBitField0 & 0x00080000) == 0x00080000) {
                toBitField0 |= 0x00080000;
            }
            result.bizType = bizType;
            if ((fromBitField0 & 0x00100000) == 0x00100000) {
                toBitField0 |= 0x00100000;
            }
            result.retryCount = retryCount;
            result.bitField0_ = toBitField0;
            aET();
            return result;
        }

        /**
         * The copy comes from the inherited clone(). Nested field builders are handled however
         * that clone treats them.
         */
        public Builder copyBuilder() {
            return (Builder) super.clone();
        }

        public Builder clearFieldValue(bfk.f field) {
            return (Builder) super.b(field);
        }

        public Builder setFieldValue(
                bfk.f field,
                Object value) {
            return (Builder) super.d(field, value);
        }

        public Builder addFieldValue(
                bfk.f field,
                Object value) {
            return (Builder) super.c(field, value);
        }

        @Override
        public bfk.a uy() {
            return ProtoMessages.descriptor5;
        }

        @Override
        protected bgq.g ug() {
            return ProtoMessages.fieldAccessorTable4
                    .m(SearchRequestProto.class, SearchRequestProto.Builder.class);
        }

        @Override
        public int getBizType() {
            return bizType;
        }

        @Override
        public int getRole() {
            return role;
        }

        @Override
        public boolean getDebugMode() {
            return debugMode;
        }

        @Override
        public boolean hasRouteHeader() {
            return (bitField0_ & 0x00002000) == 0x00002000;
        }

        public Builder setRouteId(long value) {
            // Setting the bit makes hasRouteId() true even for 0L, which is how an explicit zero
            // differs from a field that was never set.
            bitField0_ |= 0x00000001;
            routeId = value;
            onChanged();
            return this;
        }

        public final Builder setUnknownFieldSet(bjn unknownFields) {
            return (Builder) super.d(unknownFields);
        }

        public final Builder mergeUnknownFieldSet(
                bjn unknownFields) {
            return (Builder) super.c(unknownFields);
        }

        @Override
        public boolean hasRouteId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        @Override
        public long getRouteId() {
            return routeId;
        }

        /**
         * The value passed in is built through buildChecked() before it is stored. With a field
         * builder attached, the value is handed to that builder instead, and onChanged() is not
         * called here. Either way the presence bit 0x400 is set afterwards.
         */
        public Builder setExtraInfo(RouteProtos.PointProto.LocationBuilder builderForValue) {
            if (extraInfoBuilder == null) {
                extraInfo = builderForValue.buildChecked();
                onChanged();
            } else {
                extraInfoBuilder.c(builderForValue.buildChecked());
            }
            bitField0_ |= 0x00000400;
            return this;
        }

        /**
         * These overrides only forward to the named methods, so each inherited entry point shares
         * one implementation of build, clear, copy and merge.
         */
        @Override
        public bhk build() {
            return buildMessage();
        }

        @Override
        public bhk buildPartial() {
            return buildPartialMessage();
        }

        @Override
        public ben.a c(bfk.j oneof) {
            return clearOneofField(oneof);
        }

        @Override
        public bhk.a clear() {
            return resetBuilder();
        }

        @Override
        public ben.a mergeFrom(bfh input, bge extensionRegistry) throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        public ben.a e(bjn unknownFields) {
            return mergeUnknownFieldSet(unknownFields);
        }

        @Override
        public bhj.a f(bfk.f field, Object value) {
            return setFieldValue(field, value);
        }

        @Override
        public bhj.a g(bjn unknownFields) {
            return setUnknownFieldSet(unknownFields);
        }

        public Builder setDebugMode(boolean value) {
            bitField0_ |= 0x00001000;
            debugMode = value;
            onChanged();
            return this;
        }

        public Builder setForced(boolean value) {
            bitField0_ |= 0x00008000;
            forced = value;
            onChanged();
            return this;
        }

        public Builder setAppKeyBytes(bfe value) {
            // A null argument is rejected before the presence bit or the value is touched, so a
            // failed call leaves the builder unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            appKey = value;
            onChanged();
            return this;
        }

        public Builder setVersionBytes(bfe value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            version = value;
            onChanged();
            return this;
        }

        @Override
        public bhk getDefaultInstanceForType() {
            return getDefaultInstanceAsMessage();
        }

        @Override
        public String getDidiVersion() {
            Object ref = didiVersion;
            // String fields hold either a String or a bfe. A stored bfe is converted on every
            // read, and the String form is cached back only when and() is true, so otherwise the
            // next call converts again.
            if (!(ref instanceof String)) {
                bfe bytes = (bfe) ref;
                String s = bytes.anc();
                if (bytes.and()) {
                    didiVersion = s;
                }
                return s;
            }
            return (String) ref;
        }

        @Override
        public bfe getDidiVersionBytes() {
            Object ref = didiVersion;
            if (ref instanceof String) {
                // The reverse direction always caches, replacing the stored String with its bfe
                // form. Later String getters then convert it again.
                bfe bytes = bfe.jv((String) ref);
                didiVersion = bytes;
                return bytes;
            }
            return (bfe) ref;
        }

        @Override
        public String getImei() {
            Object ref = imei;
            if (!(ref instanceof String)) {
                bfe bytes = (bfe) ref;
                String s = bytes.anc();
                if (bytes.and()) {
                    imei = s;
                }
                return s;
            }
            return (String) ref;
        }

        @Override
        public bfe getImeiBytes() {
            Object ref = imei;
            if (ref instanceof String) {
                bfe bytes = bfe.jv((String) ref);
                imei = bytes;
                return bytes;
            }
            return (bfe) ref;
        }

        @Override
        public String getProtocol() {
            Object ref = protocol;
            if (!(ref instanceof String)) {
                bfe bytes = (bfe) ref;
                String s = bytes.anc();
                if (bytes.and()) {
                    protocol = s;
                }
                return s;
            }
            return (String) ref;
        }

        @Override
        public String getTravelId() {
            Object ref = travelId;
            if (!(ref instanceof String)) {
                bfe bytes = (bfe) ref;
                String s = bytes.anc();
                if (bytes.and()) {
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
                bfe bytes = (bfe) ref;
                String s = bytes.anc();
                if (bytes.and()) {
                    version = s;
                }
                return s;
            }
            return (String) ref;
        }

        public Builder setDeviceIdBytes(bfe value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            deviceId = value;
            onChanged();
            return this;
        }

        @Override
        public boolean hasDidiVersion() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        @Override
        public boolean hasImei() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        @Override
        public boolean hasVersion() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public Builder setPlatformBytes(bfe value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            platform = value;
            onChanged();
            return this;
        }

        public Builder setImeiBytes(bfe value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            imei = value;
            onChanged();
            return this;
        }

        public Builder setDidiVersionBytes(bfe value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            didiVersion = value;
            onChanged();
            return this;
        }

        public Builder setUserAgentBytes(bfe value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000200;
            userAgent = value;
            onChanged();
            return this;
        }

        public Builder setProtocolBytes(bfe value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000800;
            protocol = value;
            onChanged();
            return this;
        }

        public Builder setTravelIdBytes(bfe value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00004000;
            travelId = value;
            onChanged();
            return this;
        }

        public Builder setTokenBytes(bfe value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00010000;
            token = value;
            onChanged();
            return this;
        }

        /**
         * When parsing fails partway, the partly read message taken from the exception is merged
         * into this builder before rethrowing, so fields read before the error stay set here. The
         * exception that propagates is the one returned by aFP(), not the caught one. A successful
         * parse is merged only when it is non-null.
         */
        public Builder mergeFromStream(bfh input, bge extensionRegistry) throws IOException {
            SearchRequestProto unfinished = null;
            SearchRequestProto parsed;
            try {
                try {
                    parsed = SearchRequestProto.PARSER.b(input, extensionRegistry);
                } catch (bgx e) {
                    unfinished = (SearchRequestProto) e.aFO();
                    throw e.aFP();
                }
            } catch (Throwable t) {
                if (unfinished != null) {
                    mergeFromRoute(unfinished);
                }
                throw t;
            }
            if (parsed != null) {
                mergeFromRoute(parsed);
            }
            return this;
        }

        /**
         * Merging the shared default instance changes nothing. Otherwise only fields marked
         * present in other overwrite this builder. Nested messages are merged rather than
         * replaced, and unknown fields are combined.
         */
        public Builder mergeFromRoute(SearchRequestProto other) {
            if (other == SearchRequestProto.getDefaultInstance()) {
                return this;
            }
            if (other.hasRouteId()) {
                setRouteId(other.getRouteId());
            }
            if (other.hasAppKey()) {
                // The raw stored object is copied as is, whether it is a String or a bfe, so no
                // conversion happens during the merge.
                bitField0_ |= 0x00000002;
                appKey = other.appKey;
                onChanged();
            }
            if (other.hasVersion()) {
                bitField0_ |= 0x00000004;
                version = other.version;
                onChanged();
            }
            if (other.hasDeviceId()) {
                bitField0_ |= 0x00000008;
                deviceId = other.deviceId;
                onChanged();
            }
            if (other.hasRole()) {
                setRole(other.getRole());
            }
            if (other.hasPlatform()) {
                bitField0_ |= 0x00000020;
                platform = other.platform;
                onChanged();
            }
            if (other.hasImei()) {
                bitField0_ |= 0x00000040;
                imei = other.imei;
                onChanged();
            }
            if (other.hasDidiVersion()) {
                bitField0_ |= 0x00000080;
                didiVersion = other.didiVersion;
                onChanged();
            }
            if (other.hasPlatformType()) {
                setPlatformType(other.getPlatformType());
            }
            if (other.hasUserAgent()) {
                bitField0_ |= 0x00000200;
                userAgent = other.userAgent;
                onChanged();
            }
            if (other.hasExtraInfo()) {
                mergeExtraInfo(other.getExtraInfo());
            }
            if (other.hasProtocol()) {
                bitField0_ |= 0x00000800;
                protocol = other.protocol;
                onChanged();
            }
            if (other.hasDebugMode()) {
                setDebugMode(other.getDebugMode());
            }
            if (other.hasRouteHeader()) {
                mergeRouteHeader(other.getRouteHeader());
            }
            if (other.hasTravelId()) {
                bitField0_ |= 0x00004000;
                travelId = other.travelId;
                onChanged();
            }
            if (other.hasForced()) {
                setForced(other.getForced());
            }
            if (other.hasToken()) {
                bitField0_ |= 0x00010000;
                token = other.token;
                onChanged();
            }
            if (other.hasEnabled()) {
                setEnabled(other.getEnabled());
            }
            if (other.hasEmulator()) {
                setEmulator(other.getEmulator());
            }
            if (other.hasBizType()) {
                setBizType(other.getBizType());
            }
            if (other.hasRetryCount()) {
                setRetryCount(other.getRetryCount());
            }
            // onChanged() runs here even when other had no fields set apart from unknown ones.
            mergeUnknownFieldSet(other.ctl);
            onChanged();
            return this;
        }

        public Builder setVersion(String value) {
            // Same null rule as the bytes setters: the NullPointerException is thrown before any
            // state changes.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            version = value;
            onChanged();
            return this;
        }

        public Builder setDeviceId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            deviceId = value;
            onChanged();
            return this;
        }

        public Builder setPlatform(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            platform = value;
            onChanged();
            return this;
        }

        public Builder setImei(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            imei = value;
            onChanged();
            return this;
        }

        public Builder setDidiVersion(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            didiVersion = value;
            onChanged();
            return this;
        }

        public Builder setUserAgent(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000200;
            userAgent = value;
            onChanged();
            return this;
        }

        public Builder setProtocol(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000800;
            protocol = value;
            onChanged();
            return this;
        }

        public Builder setTravelId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00004000;
            travelId = value;
            onChanged();
            return this;
        }

        public Builder setToken(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00010000;
            token = value;
            onChanged();
            return this;
        }

        public Builder setAppKey(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            appKey = value;
            onChanged();
            return this;
        }

        /**
         * Inherited reset and copy entry points forward here to keep a single place that clears or
         * duplicates state.
         */
        @Override
        public bgq.a uF() {
            return resetBuilder();
        }

        @Override
        public Builder clone() {
            return copyBuilder();
        }

        @Override
        public ben.a uH() {
            return resetBuilder();
        }

        @Override
        public ben.a uI() {
            return copyBuilder();
        }

        @Override
        public bhj.a uJ() {
            return copyBuilder();
        }

        @Override
        public bhj uK() {
            return buildPartialMessage();
        }

        @Override
        public bhj uL() {
            return buildMessage();
        }

        @Override
        public bhj.a uM() {
            return resetBuilder();
        }

        @Override
        public bhj uu() {
            return getDefaultInstanceAsMessage();
        }

        @Override
        public bgq.a b(bfk.f field) {
            return clearFieldValue(field);
        }

        @Override
        public bgq.a c(bfk.f field, Object value) {
            return addFieldValue(field, value);
        }

        @Override
        public bgq.a d(bfk.f field, Object value) {
            return setFieldValue(field, value);
        }

        @Override
        public bhj.a e(bfh input, bge extensionRegistry) throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        public bhj.a f(bjn unknownFields) {
            return mergeUnknownFieldSet(unknownFields);
        }

        @Override
        public bgq.a b(bfk.f field, int index, Object value) {
            return setRepeatedFieldValue(field, index, value);
        }

        @Override
        public bgq.a c(bjn unknownFields) {
            return mergeUnknownFieldSet(unknownFields);
        }

        @Override
        public bgq.a d(bjn unknownFields) {
            return setUnknownFieldSet(unknownFields);
        }

        @Override
        public bhj.a e(bfk.f field, Object value) {
            return addFieldValue(field, value);
        }

        @Override
        public bgq.a b(bfk.j oneof) {
            return clearOneofField(oneof);
        }

        @Override
        public bhj.a c(bfk.f field) {
            return clearFieldValue(field);
        }

        @Override
        public bhj.a d(bfk.j oneof) {
            return clearOneofField(oneof);
        }

        // Merges into an already set, non-default header; otherwise replaces it.
        public Builder mergeRouteHeader(RouteProtos.RequestExtraProto value) {
            if (headerBuilder == null) {
                RouteProtos.RequestExtraProto current;
                // The incoming header is merged field by field only when a header is already
                // marked present, is non-null, and is not the shared default instance. In every
                // other case the incoming value replaces the current one outright.
                if ((bitField0_ & 0x00002000) == 0x00002000 && (current = routeHeader) != null
                        && current != RouteProtos.RequestExtraProto.getDefaultInstance()) {
                    routeHeader = RouteProtos.RequestExtraProto.newBuilder(routeHeader).c(value).buildPartialMessage();
                } else {
                    routeHeader = value;
                }
                onChanged();
            } else {
                headerBuilder.d(value);
            }
            // The presence bit is set on both paths, including when the work was handed to
            // headerBuilder.
            bitField0_ |= 0x00002000;
            return this;
        }

        @Override
        public bhj.a c(bfk.f field, int index, Object value) {
            return setRepeatedFieldValue(field, index, value);
        }
    }
  }
}
