package com.fenrano.api;

import java.io.IOException;
import java.util.List;

/**
 * Container for the message types and accessor interfaces that share one file descriptor.
 */
public final class ProtoMessages {
    /**
     * Descriptor shared by every message in this container;
     * SearchRequestProto.Builder.getDescriptor returns it.
     */
    private static final Descriptors.FileDescriptor2 descriptor5;

    /**
     * Read accessors for a message and its builder. Each hasX reports whether field X was set,
     * which tells an explicit default apart from an absent field.
     */
    public interface VersionInfoOrBuilder2 extends ConfigBase {
        String getAlias();

        UrlSignUtil getDescriptionBytes();

        boolean hasToken2();

        UrlSignUtil getTokenBytes2();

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

    /**
     * Read accessors for a message and its builder. Items is a repeated field and is read by index
     * or as a whole list; the other fields each come with a hasX presence check.
     */
    public interface ReplyOrBuilder extends ConfigBase {
        RouteProtos.Route getItem2(int index);

        RouteProtos.RouteOrBuilder2 getItemOrBuilder2(int index);

        boolean hasGroupIdValue();

        long getSeq();

        boolean hasExtra();

        RouteProtos.LocationFix getExtra();

        RouteProtos.LegOrBuilder getExtraOrBuilder();

        boolean hasLevel();

        int getLevel();

        boolean hasGroupId();

        List<RouteProtos.Route> getItemsList2();

        List<? extends RouteProtos.RouteOrBuilder2> getItemsOrBuilderList();

        int getItemsCount2();

        boolean hasHeader();

        Reply.Header getHeader();

        Reply.HeaderOrBuilder getHeaderOrBuilder();

        boolean hasLatency();

        long getLatency();

        long getGroupId();

        String getMsg();

        UrlSignUtil getMsgBytes();

        int getRet();

        boolean hasMsg();

        boolean hasRet();
    }

    public interface InfoOrBuilder extends ConfigBase {
        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        UrlSignUtil getLabelBytes();
    }

    /**
     * Immutable request message read from the wire. Scalar and string fields use a presence bit in
     * bitField0_, so a zero or empty value that was sent can still be told apart from one that was
     * never sent.
     */
    public static final class SearchRequestProto extends GeneratedMessage
            implements SearchRequestProtoOrBuilder {
        /**
         * Shared empty instance. newBuilder starts from it, and the builder's clear methods copy
         * their string defaults from the default instance.
         */
        private static final SearchRequestProto DEFAULT_INSTANCE = new SearchRequestProto();
        @Deprecated
        public static final Parser<SearchRequestProto> PARSER = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
                return parseMessage(input, extensionRegistry);
            }

            public SearchRequestProto parseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
                return new SearchRequestProto(input, extensionRegistry);
            }
        };
        private long routeId;
        /**
         * String fields hold either a String or a UrlSignUtil. Parsing stores the UrlSignUtil form
         * and the empty defaults are Strings, so any code reading these fields has to handle both
         * types.
         */
        private volatile Object appId;
        private volatile Object version;
        private volatile Object deviceId;
        private int role;
        private volatile Object account;
        private volatile Object imei;
        private volatile Object didiVersion;
        private int netType;
        private volatile Object channel;
        private volatile Object protocol;
        private boolean flag;
        private volatile Object travelId;
        private boolean enabled;
        private volatile Object token;
        private boolean enabled2;
        private boolean emulator;
        private int bizType;
        private int priority;
        /**
         * One presence bit per field; field number n uses bit 1 << (n - 1). Field 1 is 0x1, field
         * 11 is 0x400 and field 21 is 0x100000.
         */
        private int bitField0_;
        private RouteProtos.RequestExtraProto clientHeader;
        private RouteProtos.PointProto extra;

        @Override
        public boolean getFlag() {
            return flag;
        }

        @Override
        protected MessageLite.MessageLiteBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return createBuilderForParent(parent);
        }

        private SearchRequestProto(GeneratedMessage.GeneratedMessageBuilder<?> builder) {
            super(builder);
        }

        /**
         * Zero, false and empty-string defaults. The stream constructor calls this first, so any
         * field missing from the input keeps these values.
         */
        private SearchRequestProto() {
            routeId = 0L;
            appId = "";
            version = "";
            deviceId = "";
            role = 0;
            account = "";
            imei = "";
            didiVersion = "";
            netType = 0;
            channel = "";
            protocol = "";
            flag = false;
            travelId = "";
            enabled = false;
            token = "";
            enabled2 = false;
            emulator = false;
            bizType = 0;
            priority = 0;
        }

        /**
         * Copies the empty default and then merges the prototype into it, so the prototype is
         * never changed.
         */
        public static Builder newBuilder(SearchRequestProto prototype) {
            return DEFAULT_INSTANCE.toBuilderCopy().mergeFromRoute(prototype);
        }

        // Reads fields by wire tag until the end of input or a tag that ends the message.
        private SearchRequestProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolException {
            // Defaults must be in place before any fields are read; fields absent from the input
            // are never assigned afterwards.
            this();
            // Collects tags this message does not recognise so they are kept rather than dropped.
            FieldSetValue.Builder unknownFields = FieldSetValue.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // Each tag is the field number shifted left 3 bits, OR-ed with the wire type.
                    // Wire type 0 is a varint and 2 is length-delimited.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 (1 << 3) with wire type 0, so it is read as an unsigned
                        // 64-bit varint.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            routeId = input.readUInt64();
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2 ((2 << 3) | 2). The raw bytes are
                        // stored as read, and decoding to a String happens later.
                        case 18: {
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            appId = bs;
                            break;
                        }
                        case 26: {
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            version = bs;
                            break;
                        }
                        case 34: {
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            deviceId = bs;
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            role = input.readInt32();
                            break;
                        }
                        case 50: {
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00000020;
                            account = bs;
                            break;
                        }
                        case 58: {
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00000040;
                            imei = bs;
                            break;
                        }
                        case 66: {
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00000080;
                            didiVersion = bs;
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000100;
                            netType = input.readInt32();
                            break;
                        }
                        case 82: {
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00000200;
                            channel = bs;
                            break;
                        }
                        case 90: {
                            RouteProtos.PointProto.LocationBuilder subBuilder = null;
                            // The presence bit is checked before it is set at the end of this
                            // case. If field 11 appears again in the same input, the new copy is
                            // merged into the earlier one instead of replacing it.
                            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                                subBuilder = extra.toBuilderInstance();
                            }
                            extra = input.readMessage(RouteProtos.PointProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromLocation(extra);
                                extra = subBuilder.buildPartialImpl();
                            }
                            // The bit is set only after the read succeeds. If the read throws, the
                            // field is not marked present.
                            bitField0_ |= 0x00000400;
                            break;
                        }
                        case 98: {
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00000800;
                            protocol = bs;
                            break;
                        }
                        case 104: {
                            bitField0_ |= 0x00001000;
                            flag = input.readBool();
                            break;
                        }
                        case 114: {
                            RouteProtos.RequestExtraProto.Builder subBuilder = null;
                            // Same repeat-merge rule as field 11: a second field 14 is merged into
                            // the first.
                            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                                subBuilder = clientHeader.toBuilderCopy();
                            }
                            clientHeader =
                                    input.readMessage(RouteProtos.RequestExtraProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(clientHeader);
                                clientHeader = subBuilder.buildPartialImpl();
                            }
                            bitField0_ |= 0x00002000;
                            break;
                        }
                        case 122: {
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00004000;
                            travelId = bs;
                            break;
                        }
                        // Tag 128 is field 16 with wire type 0 (16 << 3). From field 16 on, the
                        // tag itself needs two bytes on the wire.
                        case 128: {
                            bitField0_ |= 0x00008000;
                            enabled = input.readBool();
                            break;
                        }
                        case 138: {
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00010000;
                            token = bs;
                            break;
                        }
                        case 144: {
                            bitField0_ |= 0x00020000;
                            enabled2 = input.readBool();
                            break;
                        }
                        case 152: {
                            bitField0_ |= 0x00040000;
                            emulator = input.readBool();
                            break;
                        }
                        case 160: {
                            bitField0_ |= 0x00080000;
                            bizType = input.readInt32();
                            break;
                        }
                        // Tag 168 is field 21 (21 << 3), which is the highest bit used here,
                        // 0x100000.
                        case 168: {
                            bitField0_ |= 0x00100000;
                            priority = input.readInt32();
                            break;
                        }
                        // Tags this message does not recognise are kept in unknownFields. A false
                        // return ends the message; with the protobuf format this happens on an
                        // end-group tag.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolException e) {
                // The partly filled message is attached so callers can inspect what was read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so callers only have to handle one exception
                // type, which also carries the partial message.
                throw new InvalidProtocolException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so unknown fields read so far are kept even
                // when parsing throws.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Mutable builder for SearchRequestProto. Presence bits use the same masks as the message,
         * so each hasX agrees with the message once it is built.
         */
        public static final class Builder extends
                GeneratedMessage.GeneratedMessageBuilder<Builder>
                implements SearchRequestProtoOrBuilder {
            /**
             * Same bit layout as the message's bitField0_: field number n uses bit 1 << (n - 1).
             */
            private int bitField0_;
            private SingleFieldBuilder<
                    RouteProtos.PointProto,
                    RouteProtos.PointProto.LocationBuilder,
                    RouteProtos.LocationOrBuilder> extraInfoBuilder;
            private SingleFieldBuilder<
                    RouteProtos.RequestExtraProto,
                    RouteProtos.RequestExtraProto.Builder,
                    RouteProtos.FixOrBuilder> routeHeaderBuilder;
            private int role;
            private int netType;
            private boolean enabled;
            private boolean enabled2;
            private boolean emulator;
            private int priority;
            private long routeId;
            private int bizType;
            private boolean flag;
            /**
             * Like the message's string fields, each of these holds a String or a UrlSignUtil, and
             * the getters below switch between the two forms on demand.
             */
            private Object appId = "";
            private Object version = "";
            private Object deviceId = "";
            private Object account = "";
            private Object imei = "";
            private Object didiVersion = "";
            private Object channel = "";
            private RouteProtos.PointProto extraInfo = null;
            private Object protocol = "";
            private RouteProtos.RequestExtraProto routeHeader = null;
            private Object travelId = "";
            private Object token = "";

            /**
             * When SearchRequestProto.useFieldBuilders() is true, creates both nested field
             * builders up front instead of on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (SearchRequestProto.useFieldBuilders()) {
                    getExtraFieldBuilder();
                    getClientHeaderFieldBuilder();
                }
            }

            private SingleFieldBuilder<
                    RouteProtos.PointProto,
                    RouteProtos.PointProto.LocationBuilder,
                    RouteProtos.LocationOrBuilder> getExtraFieldBuilder() {
                // The nested builder starts from the current value, and extraInfo is cleared at
                // the same time. From then on only extraInfoBuilder holds the value, and every
                // accessor branches on which of the two is non-null.
                if (extraInfoBuilder == null) {
                    extraInfoBuilder = new SingleFieldBuilder<>(
                            getExtra(),
                            getParentForChildren(),
                            isClean());
                    extraInfo = null;
                }
                return extraInfoBuilder;
            }

            private SingleFieldBuilder<
                    RouteProtos.RequestExtraProto,
                    RouteProtos.RequestExtraProto.Builder,
                    RouteProtos.FixOrBuilder> getClientHeaderFieldBuilder() {
                // Same hand-off as getExtraFieldBuilder: routeHeader is nulled once
                // routeHeaderBuilder takes over the value.
                if (routeHeaderBuilder == null) {
                    routeHeaderBuilder = new SingleFieldBuilder<>(
                            getClientHeader(),
                            getParentForChildren(),
                            isClean());
                    routeHeader = null;
                }
                return routeHeaderBuilder;
            }

            public static final Descriptors.FileDescriptor2 getDescriptor() {
                return ProtoMessages.descriptor5;
            }

            /**
             * Decodes the stored bytes on demand. The decoded String replaces the bytes only when
             * they are valid UTF-8.
             */
            @Override
            public String getToken2() {
                Object ref = token;
                if (!(ref instanceof String)) {
                    UrlSignUtil bs = (UrlSignUtil) ref;
                    String s = bs.toStringUtf8();
                    // For invalid UTF-8 the original bytes are kept, so later reads decode again
                    // and getTokenBytes2 still returns the exact bytes that were received.
                    if (bs.isValidUtf8()) {
                        token = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Setting any value, 0 included, marks the field present. Only clearRole removes the
             * presence bit.
             */
            public Builder setRole(int value) {
                bitField0_ |= 0x00000010;
                role = value;
                onChanged();
                return this;
            }

            public Builder setNetType(int value) {
                bitField0_ |= 0x00000100;
                netType = value;
                onChanged();
                return this;
            }

            public Builder setBizType(int value) {
                bitField0_ |= 0x00080000;
                bizType = value;
                onChanged();
                return this;
            }

            public Builder setPriority(int value) {
                bitField0_ |= 0x00100000;
                priority = value;
                onChanged();
                return this;
            }

            @Override
            public String getDeviceId() {
                Object ref = deviceId;
                if (!(ref instanceof String)) {
                    UrlSignUtil bs = (UrlSignUtil) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        deviceId = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public int getPriority() {
                return priority;
            }

            /**
             * Builds the value from the given builder right away, so later changes to that builder
             * do not affect this one.
             */
            public Builder setClientHeader(RouteProtos.RequestExtraProto.Builder builderForValue) {
                if (routeHeaderBuilder == null) {
                    routeHeader = builderForValue.build();
                    onChanged();
                } else {
                    routeHeaderBuilder.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00002000;
                return this;
            }

            public Builder setExtra(RouteProtos.PointProto value) {
                if (extraInfoBuilder == null) {
                    // throw null raises NullPointerException, so a null value is rejected before
                    // the field or its presence bit changes.
                    if (value == null) {
                        throw null;
                    }
                    extraInfo = value;
                    onChanged();
                } else {
                    extraInfoBuilder.setMessage(value);
                }
                bitField0_ |= 0x00000400;
                return this;
            }

            /**
             * Merges into the current value only when one is present and is not the shared default
             * instance. Otherwise the value is stored directly, because merging into an empty
             * message would give the same result.
             */
            public Builder mergeExtra(RouteProtos.PointProto value) {
                if (extraInfoBuilder == null) {
                    // The presence bit, a non-null value and a non-default value are all required.
                    // A set bit alone does not guarantee extraInfo holds anything to merge into.
                    if (((bitField0_ & 0x00000400) == 0x00000400) &&
                            extraInfo != null &&
                            extraInfo != RouteProtos.PointProto.getDefaultInstance()) {
                        extraInfo =
                                RouteProtos.PointProto.newBuilderFrom(extraInfo).mergeFromLocation(
                                        value).buildPartialImpl();
                    } else {
                        extraInfo = value;
                    }
                    onChanged();
                } else {
                    extraInfoBuilder.mergeFrom(value);
                }
                bitField0_ |= 0x00000400;
                return this;
            }

            /**
             * Encodes the String form once and stores the bytes in its place, so repeated calls
             * return the same object without encoding again.
             */
            @Override
            public UrlSignUtil getVersionBytes() {
                Object ref = version;
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    version = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            @Override
            public AbstractMessage.AbstractFieldSetBuilder mergeFrom(MessageLite other) {
                return mergeFromMessage(other);
            }

            @Override
            public boolean hasBizType() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }

            @Override
            public boolean hasTravelId() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            @Override
            public UrlSignUtil getTravelIdBytes() {
                Object ref = travelId;
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    travelId = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            public Builder setRepeatedFieldValue(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            /**
             * A message of this same type is merged field by field. Any other message type goes to
             * the generic merge in the superclass.
             */
            public Builder mergeFromMessage(MessageLite other) {
                if (other instanceof SearchRequestProto) {
                    return mergeFromRoute((SearchRequestProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public boolean hasAccount() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public String getAccount() {
                Object ref = account;
                if (!(ref instanceof String)) {
                    UrlSignUtil bs = (UrlSignUtil) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        account = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public UrlSignUtil getAccountBytes() {
                Object ref = account;
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    account = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            @Override
            public boolean hasDeviceId() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public UrlSignUtil getDeviceIdBytes() {
                Object ref = deviceId;
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    deviceId = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            @Override
            public boolean hasAppId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public String getAppId() {
                Object ref = appId;
                if (!(ref instanceof String)) {
                    UrlSignUtil bs = (UrlSignUtil) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        appId = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public UrlSignUtil getAppIdBytes() {
                Object ref = appId;
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    appId = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            @Override
            public boolean hasFlag() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            public Builder clearOneofField(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public boolean hasToken2() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }

            @Override
            public UrlSignUtil getTokenBytes2() {
                Object ref = token;
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    token = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            @Override
            public boolean hasChannel() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            @Override
            public String getChannel() {
                Object ref = channel;
                if (!(ref instanceof String)) {
                    UrlSignUtil bs = (UrlSignUtil) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        channel = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public UrlSignUtil getChannelBytes() {
                Object ref = channel;
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    channel = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            @Override
            public boolean hasRole() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * Clearing resets the value and removes the presence bit, so hasRouteId then reports
             * false even though getRouteId returns 0.
             */
            public Builder clearRouteId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                routeId = 0L;
                onChanged();
                return this;
            }

            public Builder clearAppId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // The default comes from the default instance rather than a literal, so the
                // builder and message always agree on what empty means.
                appId = SearchRequestProto.getDefaultInstance().getAppId();
                onChanged();
                return this;
            }

            public Builder clearVersion() {
                bitField0_ = (bitField0_ & ~0x00000004);
                version = SearchRequestProto.getDefaultInstance().getVersion();
                onChanged();
                return this;
            }

            public Builder clearDeviceId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                deviceId = SearchRequestProto.getDefaultInstance().getDeviceId();
                onChanged();
                return this;
            }

            public Builder clearRole() {
                bitField0_ = (bitField0_ & ~0x00000010);
                role = 0;
                onChanged();
                return this;
            }

            public Builder clearAccount() {
                bitField0_ = (bitField0_ & ~0x00000020);
                account = SearchRequestProto.getDefaultInstance().getAccount();
                onChanged();
                return this;
            }

            public Builder clearImei() {
                bitField0_ = (bitField0_ & ~0x00000040);
                imei = SearchRequestProto.getDefaultInstance().getImei();
                onChanged();
                return this;
            }

            public Builder clearDidiVersion() {
                bitField0_ = (bitField0_ & ~0x00000080);
                didiVersion = SearchRequestProto.getDefaultInstance().getDidiVersion();
                onChanged();
                return this;
            }

            public Builder clearNetType() {
                bitField0_ = (bitField0_ & ~0x00000100);
                netType = 0;
                onChanged();
                return this;
            }

            public Builder clearChannel() {
                bitField0_ = (bitField0_ & ~0x00000200);
                channel = SearchRequestProto.getDefaultInstance().getChannel();
                onChanged();
                return this;
            }

            /**
             * Removes the presence bit whichever storage currently holds the value, plain field or
             * nested builder.
             */
            public Builder clearExtra() {
                if (extraInfoBuilder == null) {
                    extraInfo = null;
                    onChanged();
                } else {
                    extraInfoBuilder.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000400);
                return this;
            }

            /**
             * Marks the field present before returning the nested builder, so the field counts as
             * set even if the caller never changes it.
             */
            public RouteProtos.PointProto.LocationBuilder getExtraBuilder() {
                bitField0_ |= 0x00000400;
                onChanged();
                return (RouteProtos.PointProto.LocationBuilder) getExtraFieldBuilder().getBuilder();
            }

            public Builder clearProtocol() {
                bitField0_ = (bitField0_ & ~0x00000800);
                protocol = SearchRequestProto.getDefaultInstance().getProtocol();
                onChanged();
                return this;
            }

            public Builder clearFlag() {
                bitField0_ = (bitField0_ & ~0x00001000);
                flag = false;
                onChanged();
                return this;
            }

            public Builder clearClientHeader() {
                if (routeHeaderBuilder == null) {
                    routeHeader = null;
                    onChanged();
                } else {
                    routeHeaderBuilder.clear();
                }
                bitField0_ = (bitField0_ & ~0x00002000);
                return this;
            }

            public RouteProtos.RequestExtraProto.Builder getClientHeaderBuilder() {
                bitField0_ |= 0x00002000;
                onChanged();
                return (RouteProtos.RequestExtraProto.Builder) getClientHeaderFieldBuilder().getBuilder();
            }

            public Builder clearTravelId() {
                bitField0_ = (bitField0_ & ~0x00004000);
                travelId = SearchRequestProto.getDefaultInstance().getTravelId();
                onChanged();
                return this;
            }

            public Builder clearEnabled() {
                bitField0_ = (bitField0_ & ~0x00008000);
                enabled = false;
                onChanged();
                return this;
            }

            public Builder clearToken() {
                bitField0_ = (bitField0_ & ~0x00010000);
                token = SearchRequestProto.getDefaultInstance().getToken2();
                onChanged();
                return this;
            }

            public Builder clearEnabled2() {
                bitField0_ = (bitField0_ & ~0x00020000);
                enabled2 = false;
                onChanged();
                return this;
            }

            public Builder clearEmulator() {
                bitField0_ = (bitField0_ & ~0x00040000);
                emulator = false;
                onChanged();
                return this;
            }

            public Builder clearBizType() {
                bitField0_ = (bitField0_ & ~0x00080000);
                bizType = 0;
                onChanged();
                return this;
            }

            public Builder clearPriority() {
                bitField0_ = (bitField0_ & ~0x00100000);
                priority = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasNetType() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            @Override
            public int getNetType() {
                return netType;
            }

            @Override
            public boolean hasExtra() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            /**
             * Never returns null. An unset field reads as the shared default instance, so callers
             * must use hasExtra to tell unset from empty.
             */
            @Override
            public RouteProtos.PointProto getExtra() {
                if (extraInfoBuilder == null) {
                    return extraInfo == null ? RouteProtos.PointProto.getDefaultInstance() : extraInfo;
                } else {
                    return extraInfoBuilder.getMessage();
                }
            }

            @Override
            public RouteProtos.LocationOrBuilder getExtraOrBuilder() {
                if (extraInfoBuilder != null) {
                    return extraInfoBuilder.getMessageOrBuilder();
                } else {
                    return extraInfo == null ? RouteProtos.PointProto.getDefaultInstance() : extraInfo;
                }
            }

            @Override
            public boolean hasProtocol() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            @Override
            public UrlSignUtil getProtocolBytes() {
                Object ref = protocol;
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    protocol = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            /**
             * Same rule as getExtra: an unset header reads as the default instance, never null.
             */
            @Override
            public RouteProtos.RequestExtraProto getClientHeader() {
                if (routeHeaderBuilder == null) {
                    return routeHeader == null ? RouteProtos.RequestExtraProto.getDefaultInstance() : routeHeader;
                } else {
                    return routeHeaderBuilder.getMessage();
                }
            }

            @Override
            public RouteProtos.FixOrBuilder getClientHeaderOrBuilder() {
                if (routeHeaderBuilder != null) {
                    return routeHeaderBuilder.getMessageOrBuilder();
                } else {
                    return routeHeader == null ? RouteProtos.RequestExtraProto.getDefaultInstance() : routeHeader;
                }
            }

            @Override
            public boolean hasEnabled() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            @Override
            public boolean getEnabled() {
                return enabled;
            }

            @Override
            public boolean hasEnabled2() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }

            @Override
            public boolean getEnabled2() {
                return enabled2;
            }

            @Override
            public boolean hasEmulator() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }

            @Override
            public boolean getEmulator() {
                return emulator;
            }

            @Override
            public boolean hasPriority() {
                return ((bitField0_ & 0x00100000) == 0x00100000);
            }

            public SearchRequestProto getDefaultInstanceForType() {
                return SearchRequestProto.getDefaultInstance();
            }
        }
    }
}
