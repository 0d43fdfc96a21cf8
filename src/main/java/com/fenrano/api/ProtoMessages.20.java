package com.fenrano.api;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public final class ProtoMessages {
    private static final bfk.a routeInfoRequestDesc;
    private static final bgq.g fieldAccessTable2;

    /**
     * Getter-only view of a driver order. String fields come in both String and bfe forms, and
     * steps is a repeated field read by index, as a list, or by count.
     */
    public interface DriverOrderOrBuilder extends bhn {
        RouteProtos.WayPointProto getSteps(int index);

        RouteProtos.WayPointProtoOrBuilder getStepsOrBuilder(int index);

        boolean hasDriverId();

        bfe getOrderIdBytes();

        boolean hasOrderId();

        boolean hasOrderStage();

        boolean hasTravelId();

        boolean hasStartPoint();

        bfe getTravelIdBytes();

        RouteProtos.PointProto getStartPoint();

        RouteProtos.PointProtoOrBuilder getStartPointOrBuilder();

        boolean hasEndPoint();

        RouteProtos.PointProto getEndPoint();

        RouteProtos.PointProtoOrBuilder getEndPointOrBuilder();

        boolean hasCityId();

        String getCityId();

        bfe getCityIdBytes();

        List<RouteProtos.WayPointProto> getStepsList();

        List<? extends RouteProtos.WayPointProtoOrBuilder> getStepsOrBuilderList();

        int getStepsCount();

        boolean hasBizType();

        String getBizType();

        bfe getBizTypeBytes();

        boolean hasDeviceId();

        String getDeviceId();

        bfe getDeviceIdBytes();

        boolean hasExtraInfo();

        RouteProtos.ExtraInfo getExtraInfo();

        boolean hasSessionId();

        String getSessionId();

        bfe getSessionIdBytes();

        boolean hasTimestamp();

        long getDriverId();

        String getOrderId();

        int getOrderStage();

        String getToken();

        bfe getTokenBytes();

        String getTravelId();

        boolean hasToken();

        long getTimestamp();
    }

    /**
     * Getter-only view implemented by Route. steps is repeated; the other fields each have a has
     * method for presence.
     */
    public interface RouteOrBuilder extends bhn {
        RouteProtos.WayPointProto getSteps(int index);

        RouteProtos.WayPointProtoOrBuilder getStepsOrBuilder(int index);

        boolean hasDetail();

        RouteProtos.TrafficProto getDetail();

        RouteProtos.TrafficProtoOrBuilder getDetailOrBuilder();

        List<RouteProtos.WayPointProto> getStepsList();

        List<? extends RouteProtos.WayPointProtoOrBuilder> getStepsOrBuilderList();

        int getStepsCount();

        boolean hasStartTime();

        long getStartTime();

        boolean hasPosition();

        RouteProtos.PointProto getPosition();

        RouteProtos.PointProtoOrBuilder getPositionOrBuilder();

        boolean hasEndTime();

        long getEndTime();

        boolean hasRouteId();

        boolean hasDirection();

        boolean hasDistance();

        int getDuration();

        boolean hasDuration();

        int getDirection();

        int getDistance();

        String getMsg();

        bfe getMsgBytes();

        int getRet();

        long getRouteId();

        boolean hasMsg();

        boolean hasRet();
    }

    public interface InfoOrBuilder extends bhn {
        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        bfe getLabelBytes();
    }

    /**
     * Message with required limits, bounds and version, and optional enabled, verbose,
     * timeoutMillis and description. Instances come from the Builder or from PARSER.
     */
    public static final class VersionInfo extends bgq implements VersionInfoOrBuilder {
        /**
         * Each parse constructs a new VersionInfo straight from the input; failures arrive as bgx.
         */
        @Deprecated
        public static final bhy<VersionInfo> PARSER = new bep() {
            @Override
            public Object b(bfh input, bge extensionRegistry) throws bgx {
                return parseMessage(input, extensionRegistry);
            }

            public VersionInfo parseMessage(bfh input, bge extensionRegistry) throws bgx {
                return new VersionInfo(input, extensionRegistry);
            }
        };
        // Holds either a String or its UTF-8 bytes.
        private volatile Object version;
        private boolean enabled;
        private boolean verbose;
        private long timeoutMillis;
        // Holds either a String or its UTF-8 bytes.
        private volatile Object description;
        /**
         * Presence bits copied from the builder at build time, in the same layout as the builder's
         * bitField0_.
         */
        private int bitField0_;
        private RouteProtos.ConfigInfo bounds;
        private RouteProtos.OrderInfo limits;

        /**
         * Mutable builder for VersionInfo. Each field has a presence bit in bitField0_, laid out
         * as described at buildPartialImpl. limits and bounds are held either in the plain field
         * or in their field builder, never both at once.
         */
        public static final class Builder extends bgq.a implements VersionInfoOrBuilder {
            private int bitField0_;
            private boolean enabled;
            private boolean verbose;
            private long timeoutMillis;
            private bin<RouteProtos.OrderInfo, RouteProtos.OrderInfo.Builder, RouteProtos.OrderInfoOrBuilder> limitsFieldBuilder;
            private bin<RouteProtos.ConfigInfo, RouteProtos.ConfigInfo.Builder, RouteProtos.ConfigInfoOrBuilder> boundsFieldBuilder;
            private RouteProtos.OrderInfo limits = null;
            private RouteProtos.ConfigInfo bounds = null;
            private Object version = "";
            private Object description = "";

            /**
             * Creates both field builders up front only when bgq.cuU is set. Otherwise they stay
             * null until first requested.
             */
            private void maybeForceBuilderInitialization() {
                if (bgq.cuU) {
                    getLimitsFieldBuilder();
                    getBoundsFieldBuilder();
                }
            }

            /**
             * Creates the field builder on first use, seeded with the current limits value. From
             * then on the field builder owns the value and limits is set to null. Every getter,
             * setter and clear must branch on whether limitsFieldBuilder exists; reading limits
             * directly after this point would see null.
             */
            private bin<RouteProtos.OrderInfo, RouteProtos.OrderInfo.Builder, RouteProtos.OrderInfoOrBuilder>
            getLimitsFieldBuilder() {
                if (limitsFieldBuilder == null) {
                    limitsFieldBuilder = new bin<
                            RouteProtos.OrderInfo, RouteProtos.OrderInfo.Builder, RouteProtos.OrderInfoOrBuilder>(
                            getLimits(),
                            aFq(),
                            aEU());
                    limits = null;
                }
                return limitsFieldBuilder;
            }

            /**
             * Creates the field builder on first use, seeded with the current bounds value, and
             * then sets bounds to null. From then on only boundsFieldBuilder holds the value, so
             * all bounds accessors branch on it.
             */
            private bin<RouteProtos.ConfigInfo, RouteProtos.ConfigInfo.Builder, RouteProtos.ConfigInfoOrBuilder>
            getBoundsFieldBuilder() {
                if (boundsFieldBuilder == null) {
                    boundsFieldBuilder = new bin<
                            RouteProtos.ConfigInfo, RouteProtos.ConfigInfo.Builder, RouteProtos.ConfigInfoOrBuilder>(
                            getBounds(),
                            aFq(),
                            aEU());
                    bounds = null;
                }
                return boundsFieldBuilder;
            }

            public static final bfk.a getDescriptor() {
                return ProtoMessages.routeInfoRequestDesc;
            }

            /**
             * The passed builder is built with buildChecked before anything here changes. An
             * incomplete nested builder therefore throws and leaves limits and bit 0x1 untouched.
             */
            public Builder setLimits(RouteProtos.OrderInfo.Builder builderForValue) {
                if (limitsFieldBuilder == null) {
                    limits = builderForValue.buildChecked();
                    onChanged();
                } else {
                    limitsFieldBuilder.c(builderForValue.buildChecked());
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            @Override
            public String getDescription() {
                // The stored value may be the bfe form, from setDescriptionBytes or from a merge.
                // It is decoded here, and the decoded String replaces the stored bytes only when
                // bs.and() holds. Otherwise every call decodes again.
                Object ref = description;
                if (!(ref instanceof String)) {
                    bfe bs = (bfe) ref;
                    String s = bs.anc();
                    if (bs.and()) {
                        description = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Converts a stored String once and keeps the bfe form, so repeated calls reuse it. A
             * later getVersion may switch the stored form back to a String.
             */
            @Override
            public bfe getVersionBytes() {
                Object ref = version;
                if (ref instanceof String) {
                    bfe b = bfe.jv((String) ref);
                    version = b;
                    return b;
                } else {
                    return (bfe) ref;
                }
            }

            @Override
            public ben.a b(bhj other) {
                return mergeFrom(other);
            }

            public Builder clearField(bfk.f field) {
                return (Builder) super.b(field);
            }

            @Override
            public boolean hasLimits() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public RouteProtos.OrderInfo getLimits() {
                // Never returns null: an unset value reads as the OrderInfo default instance. Use
                // hasLimits to tell unset from empty.
                if (limitsFieldBuilder == null) {
                    return limits == null ? RouteProtos.OrderInfo.getDefaultInstance() : limits;
                } else {
                    return limitsFieldBuilder.aIo();
                }
            }

            @Override
            public RouteProtos.OrderInfoOrBuilder getLimitsOrBuilder() {
                if (limitsFieldBuilder != null) {
                    return limitsFieldBuilder.aIm();
                } else {
                    return limits == null ?
                            RouteProtos.OrderInfo.getDefaultInstance() : limits;
                }
            }

            @Override
            public boolean hasBounds() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public RouteProtos.ConfigInfo getBounds() {
                // Never returns null: an unset value reads as the ConfigInfo default instance. Use
                // hasBounds to tell unset from empty.
                if (boundsFieldBuilder == null) {
                    return bounds == null ? RouteProtos.ConfigInfo.getDefaultInstance() : bounds;
                } else {
                    return boundsFieldBuilder.aIo();
                }
            }

            @Override
            public RouteProtos.ConfigInfoOrBuilder getBoundsOrBuilder() {
                if (boundsFieldBuilder != null) {
                    return boundsFieldBuilder.aIm();
                } else {
                    return bounds == null ?
                            RouteProtos.ConfigInfo.getDefaultInstance() : bounds;
                }
            }

            @Override
            public boolean hasEnabled() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public boolean getEnabled() {
                return enabled;
            }

            @Override
            public boolean hasVerbose() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public boolean getVerbose() {
                return verbose;
            }

            @Override
            public boolean hasTimeoutMillis() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public long getTimeoutMillis() {
                return timeoutMillis;
            }

            @Override
            public boolean hasDescription() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * Converts a stored String once and keeps the bfe form for later calls.
             */
            @Override
            public bfe getDescriptionBytes() {
                Object ref = description;
                if (ref instanceof String) {
                    bfe b = bfe.jv((String) ref);
                    description = b;
                    return b;
                } else {
                    return (bfe) ref;
                }
            }

            public VersionInfo getDefaultInstance2() {
                return VersionInfo.getDefaultInstance();
            }

            /**
             * Resets every field and presence bit after the base reset. When a field builder
             * exists it is cleared in place and stays in use, rather than being dropped.
             */
            public Builder clearBuilder() {
                super.uF();
                if (limitsFieldBuilder == null) {
                    limits = null;
                } else {
                    limitsFieldBuilder.aIr();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                if (boundsFieldBuilder == null) {
                    bounds = null;
                } else {
                    boundsFieldBuilder.aIr();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                version = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                enabled = false;
                bitField0_ = (bitField0_ & ~0x00000008);
                verbose = false;
                bitField0_ = (bitField0_ & ~0x00000010);
                timeoutMillis = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                description = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            /**
             * Throws the exception from ben.a.s when a required field is missing. Use
             * buildPartialImpl to get an incomplete message instead.
             */
            public VersionInfo buildChecked() {
                VersionInfo result = buildPartialImpl();
                if (!result.isInitialized()) {
                    throw ben.a.s(result);
                }
                return result;
            }

            /**
             * Copies values into a new VersionInfo without checking required fields. Presence bits
             * are copied one for one: 0x1 limits, 0x2 bounds, 0x4 version, 0x8 enabled, 0x10
             * verbose, 0x20 timeoutMillis, 0x40 description. A builder with every field set except
             * description yields bitField0_ 0x3F. Values are copied whether or not their bit is
             * set. A cleared field therefore carries its reset value, and limits or bounds may be
             * null.
             */
            public VersionInfo buildPartialImpl() {
                VersionInfo result = new VersionInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (limitsFieldBuilder == null) {
                    result.limits = limits;
                } else {
                    result.limits = limitsFieldBuilder.aIp();
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (boundsFieldBuilder == null) {
                    result.bounds = bounds;
                } else {
                    result.bounds = boundsFieldBuilder.aIp();
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.version = version;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.enabled = enabled;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.verbose = verbose;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.timeoutMillis = timeoutMillis;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.description = description;
                result.bitField0_ = to_bitField0_;
                aET();
                return result;
            }

            public Builder cloneBuilderBase() {
                return (Builder) super.clone_2();
            }

            /**
             * Clears bit 0x1. Because limits is required, isInitialized is false afterwards. With
             * a field builder present, the nested value is cleared in place.
             */
            public Builder clearLimits() {
                if (limitsFieldBuilder == null) {
                    limits = null;
                    onChanged();
                } else {
                    limitsFieldBuilder.aIr();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Marks limits present before returning the nested builder. Merely calling this makes
             * hasLimits true and satisfies that part of isInitialized, even if nothing is edited.
             * It also forces the field builder to exist.
             */
            public RouteProtos.OrderInfo.Builder getLimitsBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return (RouteProtos.OrderInfo.Builder) getLimitsFieldBuilder().aIq();
            }

            public Builder clearBounds() {
                if (boundsFieldBuilder == null) {
                    bounds = null;
                    onChanged();
                } else {
                    boundsFieldBuilder.aIr();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Marks bounds present and forces the field builder to exist, even if the returned
             * builder is never edited.
             */
            public RouteProtos.ConfigInfo.Builder getBoundsBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return (RouteProtos.ConfigInfo.Builder) getBoundsFieldBuilder().aIq();
            }

            /**
             * Resets to the default instance's version and clears bit 0x4. Because version is
             * required, isInitialized is false afterwards.
             */
            public Builder clearVersion() {
                bitField0_ = (bitField0_ & ~0x00000004);
                version = VersionInfo.getDefaultInstance().getVersion();
                onChanged();
                return this;
            }

            public Builder clearEnabled() {
                bitField0_ = (bitField0_ & ~0x00000008);
                enabled = false;
                onChanged();
                return this;
            }

            public Builder clearVerbose() {
                bitField0_ = (bitField0_ & ~0x00000010);
                verbose = false;
                onChanged();
                return this;
            }

            public Builder clearTimeoutMillis() {
                bitField0_ = (bitField0_ & ~0x00000020);
                timeoutMillis = 0L;
                onChanged();
                return this;
            }

            public Builder clearDescription() {
                bitField0_ = (bitField0_ & ~0x00000040);
                description = VersionInfo.getDefaultInstance().getDescription();
                onChanged();
                return this;
            }

            public Builder setRepeatedField(
                    bfk.f field,
                    int index, Object value) {
                return (Builder) super.b(field, index, value);
            }

            /**
             * Uses the typed merge when other is a VersionInfo. Any other message goes through the
             * generic super.b path.
             */
            public Builder mergeFrom(bhj other) {
                if (other instanceof VersionInfo) {
                    return mergeFrom((VersionInfo) other);
                } else {
                    super.b(other);
                    return this;
                }
            }

            @Override
            public bhk build() {
                return buildChecked();
            }

            @Override
            public bhk buildPartial() {
                return buildPartialImpl();
            }

            public Builder clearOneof(bfk.j oneof) {
                return (Builder) super.b(oneof);
            }

            @Override
            public ben.a c(bfk.j oneof) {
                return clearOneof(oneof);
            }

            @Override
            public bhk.a clear() {
                return clearBuilder();
            }

            @Override
            public ben.a mergeFrom(bfh input, bge extensionRegistry) throws IOException {
                return mergeFromInput(input, extensionRegistry);
            }

            public final Builder setUnknownFields(final bjn unknownFields) {
                return (Builder) super.d(unknownFields);
            }

            public final Builder mergeUnknownFields(final bjn unknownFields) {
                return (Builder) super.c(unknownFields);
            }

            /**
             * Any value, 0 included, marks the field present. clearTimeoutMillis also stores 0 but
             * clears bit 0x20, so the two end in different hasTimeoutMillis results.
             */
            public Builder setTimeoutMillis(long value) {
                bitField0_ |= 0x00000020;
                timeoutMillis = value;
                onChanged();
                return this;
            }

            public Builder setFieldValue(
                    bfk.f field,
                    Object value) {
                return (Builder) super.d(field, value);
            }

            public Builder addRepeatedField(
                    bfk.f field,
                    Object value) {
                return (Builder) super.c(field, value);
            }

            @Override
            public ben.a e(bjn unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            @Override
            public bhj.a f(bfk.f field, Object value) {
                return setFieldValue(field, value);
            }

            @Override
            public bhj.a g(bjn unknownFields) {
                return setUnknownFields(unknownFields);
            }

            /**
             * Parses a whole VersionInfo from input and merges it into this builder. If parsing
             * fails, the message held by the exception (e.aFO()) is still merged in the finally
             * block before the exception from e.aFP() propagates. After a failed read, this
             * builder can therefore hold some fields from that read.
             */
            public Builder mergeFromInput(bfh input,
                                          bge extensionRegistry)
                    throws IOException {
                VersionInfo parsedMessage = null;
                try {
                    parsedMessage = VersionInfo.PARSER.b(input, extensionRegistry);
                } catch (bgx e) {
                    parsedMessage = (VersionInfo) e.aFO();
                    throw e.aFP();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * false still marks the field present; only clearEnabled clears bit 0x8.
             */
            public Builder setEnabled(boolean value) {
                bitField0_ |= 0x00000008;
                enabled = value;
                onChanged();
                return this;
            }

            public Builder setVerbose(boolean value) {
                bitField0_ |= 0x00000010;
                verbose = value;
                onChanged();
                return this;
            }

            @Override
            public bhk getDefaultInstanceForType() {
                return getDefaultInstance2();
            }

            @Override
            public String getVersion() {
                // Same caching rule as getDescription: the decoded String is kept only when
                // bs.and() holds.
                Object ref = version;
                if (!(ref instanceof String)) {
                    bfe bs = (bfe) ref;
                    String s = bs.anc();
                    if (bs.and()) {
                        version = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Stores the bytes as given, without decoding. They are decoded only when getVersion
             * is called. A null argument throws NullPointerException before bit 0x4 changes.
             */
            public Builder setVersionBytes(bfe value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00000004;
                version = value;
                onChanged();
                return this;
            }

            public Builder setDescriptionBytes(bfe value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00000040;
                description = value;
                onChanged();
                return this;
            }

            public Builder setBounds(RouteProtos.ConfigInfo value) {
                if (boundsFieldBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    bounds = value;
                    onChanged();
                } else {
                    boundsFieldBuilder.c(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            @Override
            public boolean hasVersion() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Same rule as mergeLimits, applied to bounds and bit 0x2.
             */
            public Builder mergeBounds(RouteProtos.ConfigInfo value) {
                if (boundsFieldBuilder == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            bounds != null &&
                            bounds != RouteProtos.ConfigInfo.getDefaultInstance()) {
                        bounds =
                                RouteProtos.ConfigInfo.newBuilder(bounds).mergeFromConfigInfo(value).buildPartialImpl();
                    } else {
                        bounds = value;
                    }
                    onChanged();
                } else {
                    boundsFieldBuilder.d(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Required-field check used by buildChecked. limits, bounds and version must all have
             * their presence bits, and the nested limits and bounds must pass their own
             * isInitialized. enabled, verbose, timeoutMillis and description are optional. A
             * builder with only version set returns false at the first check.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasLimits()) {
                    return false;
                }
                if (!hasBounds()) {
                    return false;
                }
                if (!hasVersion()) {
                    return false;
                }
                if (!getLimits().isInitialized()) {
                    return false;
                }
                if (!getBounds().isInitialized()) {
                    return false;
                }
                return true;
            }

            /**
             * A null argument throws NullPointerException before bit 0x4 is set, so a failed call
             * leaves presence unchanged.
             */
            public Builder setVersion(String value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00000004;
                version = value;
                onChanged();
                return this;
            }

            public Builder setDescription(String value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00000040;
                description = value;
                onChanged();
                return this;
            }

            @Override
            public bgq.a uF() {
                return clearBuilder();
            }

            @Override
            public bgq.a clone_2() {
                return cloneBuilderBase();
            }

            @Override
            public ben.a uH() {
                return clearBuilder();
            }

            @Override
            public ben.a uI_2() {
                return cloneBuilderBase();
            }

            @Override
            public bhj.a uJ() {
                return cloneBuilderBase();
            }

            @Override
            public bhj uK() {
                return buildPartialImpl();
            }

            @Override
            public bhj uL() {
                return buildChecked();
            }

            @Override
            public bhj.a uM() {
                return clearBuilder();
            }

            @Override
            protected bgq.g ug() {
                return ProtoMessages.fieldAccessTable2
                        .m(VersionInfo.class, VersionInfo.Builder.class);
            }

            @Override
            public bhj uu() {
                return getDefaultInstance2();
            }

            @Override
            public bfk.a uy() {
                return ProtoMessages.routeInfoRequestDesc;
            }

            @Override
            public bgq.a b(bfk.f field) {
                return clearField(field);
            }

            @Override
            public bgq.a c(bfk.f field, Object value) {
                return addRepeatedField(field, value);
            }

            @Override
            public bgq.a d(bfk.f field, Object value) {
                return setFieldValue(field, value);
            }

            @Override
            public bhj.a e(bfh input, bge extensionRegistry) throws IOException {
                return mergeFromInput(input, extensionRegistry);
            }

            @Override
            public bhj.a f(bjn unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            /**
             * Merges value into the existing limits only when limits is marked present, non-null
             * and not the shared default instance. Otherwise value replaces it outright, so
             * merging onto an unset field acts like a set. The presence bit is set in every case.
             * Merging into a builder that holds only the default instance just stores value.
             */
            public Builder mergeLimits(RouteProtos.OrderInfo value) {
                if (limitsFieldBuilder == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001) &&
                            limits != null &&
                            limits != RouteProtos.OrderInfo.getDefaultInstance()) {
                        limits =
                                RouteProtos.OrderInfo.newBuilder(limits).mergeFromOrderInfo(value).buildPartialImpl();
                    } else {
                        limits = value;
                    }
                    onChanged();
                } else {
                    limitsFieldBuilder.d(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public bgq.a b(bfk.f field, int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            @Override
            public bgq.a c(bjn unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return cloneBuilderBase();
            }

            @Override
            public bgq.a d(bjn unknownFields) {
                return setUnknownFields(unknownFields);
            }

            @Override
            public bhj.a e(bfk.f field, Object value) {
                return addRepeatedField(field, value);
            }

            /**
             * With no field builder, throw null raises NullPointerException before any field or
             * bit changes.
             */
            public Builder setLimits(RouteProtos.OrderInfo value) {
                if (limitsFieldBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    limits = value;
                    onChanged();
                } else {
                    limitsFieldBuilder.c(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            @Override
            public bgq.a b(bfk.j oneof) {
                return clearOneof(oneof);
            }

            @Override
            public bhj.a c(bfk.f field) {
                return clearField(field);
            }

            @Override
            public bhj.a d(bfk.j oneof) {
                return clearOneof(oneof);
            }

            /**
             * Only fields present in other are copied, so fields absent in other never overwrite
             * values here. Message fields merge, while scalars and strings overwrite. version and
             * description are taken as stored, String or bfe form, without decoding. The shared
             * default instance is skipped entirely, its unknown fields included.
             */
            public Builder mergeFrom(VersionInfo other) {
                if (other == VersionInfo.getDefaultInstance()) return this;
                if (other.hasLimits()) {
                    mergeLimits(other.getLimits());
                }
                if (other.hasBounds()) {
                    mergeBounds(other.getBounds());
                }
                if (other.hasVersion()) {
                    bitField0_ |= 0x00000004;
                    version = other.version;
                    onChanged();
                }
                if (other.hasEnabled()) {
                    setEnabled(other.getEnabled());
                }
                if (other.hasVerbose()) {
                    setVerbose(other.getVerbose());
                }
                if (other.hasTimeoutMillis()) {
                    setTimeoutMillis(other.getTimeoutMillis());
                }
                if (other.hasDescription()) {
                    bitField0_ |= 0x00000040;
                    description = other.description;
                    onChanged();
                }
                // Unknown fields from other are merged last, after all known fields.
                mergeUnknownFields(other.ctl);
                onChanged();
                return this;
            }

            @Override
            public bhj.a c(bfk.f field, int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            /**
             * The passed builder is built with buildChecked first, so an incomplete nested builder
             * throws and leaves bounds and bit 0x2 untouched.
             */
            public Builder setBounds(RouteProtos.ConfigInfo.Builder builderForValue) {
                if (boundsFieldBuilder == null) {
                    bounds = builderForValue.buildChecked();
                    onChanged();
                } else {
                    boundsFieldBuilder.c(builderForValue.buildChecked());
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            @Override
            public bhj.a c(bhj other) {
                return mergeFrom(other);
            }

            private Builder(bgq.b parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    /**
     * Shared by VersionInfo and its Builder, so code can read either through the same calls. Each
     * has method reports a presence bit, not whether the value differs from its default.
     */
    public interface VersionInfoOrBuilder extends bhn {
        String getDescription();

        bfe getVersionBytes();

        boolean hasLimits();

        RouteProtos.OrderInfo getLimits();

        RouteProtos.OrderInfoOrBuilder getLimitsOrBuilder();

        boolean hasBounds();

        RouteProtos.ConfigInfo getBounds();

        RouteProtos.ConfigInfoOrBuilder getBoundsOrBuilder();

        boolean hasEnabled();

        boolean getEnabled();

        boolean hasVerbose();

        boolean getVerbose();

        boolean hasTimeoutMillis();

        long getTimeoutMillis();

        boolean hasDescription();

        bfe getDescriptionBytes();

        String getVersion();

        boolean hasVersion();
    }

    /**
     * Message whose fields are numbered 1 to 11, with ret as 1 and msg as 2. It is built from the
     * shared empty instance or parsed through PARSER.
     */
    public static final class Route extends bgq implements RouteOrBuilder {
        /**
         * These numbers identify each field in encoded data. Changing one stops previously encoded
         * Routes from reading back into the same field.
         */
        public static final int MSG_FIELD_NUMBER = 2;
        public static final int RET_FIELD_NUMBER = 1;
        public static final int FIELD_11_NUMBER = 11;
        public static final int FIELD_6_NUMBER = 6;
        public static final int FIELD_10_NUMBER = 10;
        public static final int FIELD_7_NUMBER = 7;
        public static final int FIELD_5_NUMBER = 5;
        public static final int FIELD_4_NUMBER = 4;
        public static final int FIELD_9_NUMBER = 9;
        public static final int FIELD_3_NUMBER = 3;
        public static final int FIELD_8_NUMBER = 8;
        private static final long serialVersionUID = 0L;
        /**
         * One shared empty instance. getDefaultInstance returns it and newBuilder starts from it,
         * so it must never be changed.
         */
        private static final Route DEFAULT_INSTANCE = new Route();
        @Deprecated
        public static final bhy<Route> PARSER = new bep() {
            @Override
            public Object b(bfh input, bge extensionRegistry) throws bgx {
                return parseMessage(input, extensionRegistry);
            }

            public Route parseMessage(bfh input, bge extensionRegistry) throws bgx {
                return new Route(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int ret_;
        // Holds either a String or its UTF-8 bytes.
        private volatile Object msg_;
        private long routeId_;
        private int direction_;
        private int distance_;
        private int duration_;
        private List<RouteProtos.WayPointProto> steps_;
        private long startTime_;
        private long endTime_;
        private int bitField0_;
        private RouteProtos.TrafficProto detail_;
        private RouteProtos.PointProto position_;

        /**
         * Every new builder starts from the shared empty instance, not from any parsed Route.
         */
        public static Route.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Route getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The ByteBuffer, byte[] and bfe overloads go straight to PARSER and report malformed
         * input as bgx.
         */
        public static Route parseFrom(ByteBuffer data) throws bgx {
            return PARSER.b(data);
        }

        public static Route parseFrom(ByteBuffer data, bge extensionRegistry) throws bgx {
            return PARSER.b(data, extensionRegistry);
        }

        public static Route parseFrom(byte[] data, bge extensionRegistry) throws bgx {
            return PARSER.f(data, extensionRegistry);
        }

        public static Route parseFrom(bfe data, bge extensionRegistry) throws bgx {
            return PARSER.f(data, extensionRegistry);
        }

        /**
         * The stream overload goes through the shared helper bgq.a, so it can throw a plain
         * IOException as well as bgx.
         */
        public static Route parseFrom(bfh input) throws IOException {
            return bgq.a(PARSER, input);
        }
    }
}
