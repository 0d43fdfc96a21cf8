package com.fenrano.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the RouteResult message type together with its descriptor and field accessor table.
 */
public final class ProtoMessages {
    private static final Descriptors.Descriptor routeResultDescriptor;
    private static final GeneratedMessage.FieldAccessorTable routeResultFieldAccessorTable;

    public interface InfoOrBuilder extends MessageOrBuilder {
        boolean hasTitle();

        boolean hasCode();

        String getLabel();

        ByteString getLabelBytes();

        boolean hasLabel();
    }

    /**
     * Read accessors shared by RouteResult and its Builder. hasX reports whether a field was set;
     * for nested messages getX returns the default instance when it was not.
     */
    public interface ReplyOrBuilder extends MessageOrBuilder {
        int getRet();

        String getMsg();

        ByteString getMsgBytes();

        boolean hasRet();

        boolean hasMsg();

        boolean hasSeq();

        long getSeq();

        List<RouteProtos.Route> getItemsList();

        List<? extends RouteProtos.RouteOrBuilder> getItemsOrBuilderList();

        int getItemsCount();

        RouteProtos.Route getItem(int index);

        RouteProtos.RouteOrBuilder getItemOrBuilder(int index);

        boolean hasHeader();

        RouteResult.Header getHeader();

        RouteResult.HeaderOrBuilder getHeaderOrBuilder();

        boolean hasLatency();

        long getLatency();

        boolean hasExtra();

        RouteProtos.LocationFix getExtra();

        RouteProtos.LegOrBuilder getExtraOrBuilder();

        boolean hasLevel();

        int getLevel();

        boolean hasGroupId();

        long getGroupId();
    }

    /**
     * ret and msg are required (see isInitialized), items is repeated, and the other fields are
     * optional.
     */
    public static final class RouteResult extends GeneratedMessage implements ReplyOrBuilder {
        private static final RouteResult DEFAULT_INSTANCE = new RouteResult();
        @Deprecated
        public static final Parser<RouteResult> PARSER = new AbstractParser() {
            @Override
            public Object b(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return parsePartial(input, registry);
            }

            // Builds the message straight from the stream without checking required fields, so the
            // result may lack ret or msg; isInitialized reports that.
            public RouteResult parsePartial(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return new RouteResult(input, registry);
            }
        };
        /**
         * Cache for isInitialized: -1 not yet computed, 0 false, 1 true. Once set, later calls
         * return it without checking again.
         */
        private byte memoizedIsInitialized = -1;
        private int ret_;
        /**
         * Holds either a String or a ByteString, and the accessors may replace it with the form
         * they return. volatile makes that replacement visible to other threads.
         */
        private volatile Object msg;
        private long seq;
        private List<RouteProtos.Route> items;
        private RouteResult.Header header;
        private long latency;
        private RouteProtos.LocationFix extra;
        private int level;
        private long groupId;
        /**
         * Presence bits on the message: 1 ret, 2 msg, 4 seq, 8 header, 16 latency, 32 extra, 64
         * level, 128 groupId. items takes no bit; an empty list means absent.
         */
        private int bitField0_;

        public interface HeaderOrBuilder extends MessageOrBuilder {
            long getRouteId();

            String getDetail();

            ByteString getDetailBytes();

            boolean hasRouteId();

            boolean hasDetail();
        }

        private RouteResult(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        /**
         * Defaults used for DEFAULT_INSTANCE and as the starting state of the parsing constructor.
         */
        private RouteResult() {
            ret_ = 0;
            msg = "";
            seq = 0L;
            items = Collections.emptyList();
            latency = 0L;
            level = 0;
            groupId = 0L;
        }

        // Reads tagged fields until the end of input; tags not known here go to the unknown field set.
        private RouteResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.aLb();
            int mutable_bitField0_ = 0;

            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // A tag is the field number shifted left by three, ORed with the wire type,
                    // and 0 means the input is exhausted. For example 8 is field 1 as a varint
                    // (1<<3|0), 18 is field 2 length-delimited (2<<3|2) and 34 is field 4
                    // length-delimited (4<<3|2).
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.ret_ = input.anD();
                            break;
                        case 18:
                            // Kept as raw bytes here; getMsg decodes them later, on first use.
                            ByteString bs = input.anG();
                            this.bitField0_ |= 2;
                            this.msg = bs;
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.seq = input.anB();
                            break;
                        case 34:
                            // The first item replaces the shared empty list with a private
                            // ArrayList. This local bit 8 is unrelated to bit 8 of bitField0_,
                            // which marks the header.
                            if ((mutable_bitField0_ & 8) != 8) {
                                this.items = new ArrayList<>();
                                mutable_bitField0_ |= 8;
                            }

                            this.items.add(input.a(RouteProtos.Route.PARSER, extensionRegistry));
                            break;
                        case 42:
                            Header.Builder subBuilder3 = null;
                            // When a header appears again on the wire, it is merged into the
                            // earlier one instead of replacing it.
                            if ((this.bitField0_ & 8) == 8) {
                                subBuilder3 = this.header.toBuilderCopy();
                            }

                            this.header = input.a(Header.PARSER, extensionRegistry);
                            if (subBuilder3 != null) {
                                subBuilder3.mergeFrom(this.header);
                                this.header = subBuilder3.buildResult();
                            }

                            this.bitField0_ |= 8;
                            break;
                        case 48:
                            this.bitField0_ |= 16;
                            this.latency = input.anC();
                            break;
                        case 58:
                            RouteProtos.LocationFix.Builder subBuilder = null;
                            // Same merge rule as the header: a repeated extra is merged into the
                            // earlier value.
                            if ((this.bitField0_ & 32) == 32) {
                                subBuilder = this.extra.toBuilderCopy();
                            }

                            this.extra = input.a(RouteProtos.LocationFix.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.extra);
                                this.extra = subBuilder.buildResult();
                            }

                            this.bitField0_ |= 32;
                            break;
                        case 64:
                            this.bitField0_ |= 64;
                            this.level = input.anD();
                            break;
                        case 72:
                            this.bitField0_ |= 128;
                            this.groupId = input.anC();
                            break;
                        // Unrecognised tags are kept in unknownFields; a false return ends the
                        // loop early.
                        default:
                            if (!this.a(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.g(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException, the only
                // checked exception this constructor declares.
                throw (new InvalidProtocolBufferException(e)).g(this);
            } finally {
                // The finally block runs even when parsing fails, so a partial message still gets
                // a frozen items list and its unknown fields. Without the mutable bit, items is
                // still the shared empty list and is left as it is.
                if ((mutable_bitField0_ & 8) == 8) {
                    this.items = Collections.unmodifiableList(this.items);
                }

                this.ctl = unknownFields.aLk();
                this.aER();
            }
        }

        /**
         * Starts from an empty builder and merges prototype into it.
         */
        public static RouteResult.Builder newBuilder(RouteResult prototype) {
            return DEFAULT_INSTANCE.toBuilderCopy().mergeFrom(prototype);
        }

        public RouteResult.Builder createBuilder() {
            return newBuilder();
        }

        public RouteResult.Builder toBuilderCopy() {
            // The default instance has nothing to copy, so the merge is skipped.
            return this == DEFAULT_INSTANCE ? new RouteResult.Builder() : new RouteResult.Builder().mergeFrom(this);
        }

        public RouteResult getDefaultRouteResult() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public int getRet() {
            return this.ret_;
        }

        @Override
        public boolean hasRet() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public String getMsg() {
            Object ref = this.msg;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.anc();
                // The decoded String replaces the stored bytes only when bs.and() is true;
                // otherwise the bytes stay and each call decodes them again.
                if (bs.and()) {
                    this.msg = s;
                }

                return s;
            }
        }

        @Override
        public ByteString getMsgBytes() {
            Object ref = this.msg;
            if (ref instanceof String) {
                ByteString b = ByteString.jv((String) ref);
                // After this the field holds bytes, so a following getMsg decodes again.
                this.msg = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasMsg() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public List<RouteProtos.Route> getItemsList() {
            // For a parsed message this is either the shared empty list or an unmodifiable list,
            // so callers cannot change it.
            return this.items;
        }

        @Override
        public List<? extends RouteProtos.RouteOrBuilder> getItemsOrBuilderList() {
            return this.items;
        }

        @Override
        public int getItemsCount() {
            return this.items.size();
        }

        @Override
        public Header getHeader() {
            // Never returns null; an unset header reads as the default instance.
            return this.header == null ? Header.getDefaultInstance() : this.header;
        }

        @Override
        public HeaderOrBuilder getHeaderOrBuilder() {
            return this.header == null ? Header.getDefaultInstance() : this.header;
        }

        @Override
        public boolean hasHeader() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public long getLatency() {
            return this.latency;
        }

        @Override
        public boolean hasLatency() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public int getLevel() {
            return this.level;
        }

        @Override
        public boolean hasLevel() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public long getGroupId() {
            return this.groupId;
        }

        @Override
        public boolean hasGroupId() {
            return (this.bitField0_ & 128) == 128;
        }

        /**
         * True only when ret and msg are present and every item is itself initialised, along with
         * header and extra when they are present.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasRet()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasMsg()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                for (int i = 0; i < this.getItemsCount(); ++i) {
                    if (!this.getItem(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }

                if (this.hasHeader() && !this.getHeader().isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else if (this.hasExtra() && !this.getExtra().isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }
        }

        /**
         * Fields are written in ascending field number, each only when its presence bit is set.
         * items has no bit, and an empty list writes nothing. Unknown fields go last.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.aO(1, this.ret_);
            }

            if ((this.bitField0_ & 2) == 2) {
                GeneratedMessage.a(output, 2, this.msg);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.b(3, this.seq);
            }

            for (int i = 0; i < this.items.size(); ++i) {
                output.a(4, this.items.get(i));
            }

            if ((this.bitField0_ & 8) == 8) {
                output.a(5, this.getHeader());
            }

            if ((this.bitField0_ & 16) == 16) {
                output.a(6, this.latency);
            }

            if ((this.bitField0_ & 32) == 32) {
                output.a(7, this.getExtra());
            }

            if ((this.bitField0_ & 64) == 64) {
                output.aO(8, this.level);
            }

            if ((this.bitField0_ & 128) == 128) {
                output.a(9, this.groupId);
            }

            this.ctl.writeTo(output);
        }

        /**
         * Must add up exactly what writeTo emits, field for field, so a change to one needs the
         * same change to the other. cjd holds the cached size, with -1 meaning not yet computed.
         */
        @Override
        public int getSerializedSize() {
            int size = this.cjd;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.aU(1, this.ret_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += GeneratedMessage.f(2, this.msg);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.g(3, this.seq);
                }

                for (int i = 0; i < this.items.size(); ++i) {
                    size += CodedOutputStream.c(4, this.items.get(i));
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.c(5, this.getHeader());
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.f(6, this.latency);
                }

                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.c(7, this.getExtra());
                }

                if ((this.bitField0_ & 64) == 64) {
                    size += CodedOutputStream.aU(8, this.level);
                }

                if ((this.bitField0_ & 128) == 128) {
                    size += CodedOutputStream.f(9, this.groupId);
                }

                size += this.ctl.getSerializedSize();
                this.cjd = size;
                return size;
            }
        }

        /**
         * Presence is compared before value, so a message with ret explicitly set to 0 differs
         * from one where ret is unset. Anything that is not a RouteResult is left to super.equals.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof RouteResult)) {
                return super.equals(obj);
            } else {
                RouteResult other = (RouteResult) obj;
                boolean result = true;
                result = result && this.hasRet() == other.hasRet();
                if (this.hasRet()) {
                    result = result && this.getRet() == other.getRet();
                }

                result = result && this.hasMsg() == other.hasMsg();
                if (this.hasMsg()) {
                    result = result && this.getMsg().equals(other.getMsg());
                }

                result = result && this.hasSeq() == other.hasSeq();
                if (this.hasSeq()) {
                    result = result && this.getSeq() == other.getSeq();
                }

                // Items compare as lists, so order matters and two empty lists are equal.
                result = result && this.getItemsList().equals(other.getItemsList());
                result = result && this.hasHeader() == other.hasHeader();
                if (this.hasHeader()) {
                    result = result && this.getHeader().equals(other.getHeader());
                }

                result = result && this.hasLatency() == other.hasLatency();
                if (this.hasLatency()) {
                    result = result && this.getLatency() == other.getLatency();
                }

                result = result && this.hasExtra() == other.hasExtra();
                if (this.hasExtra()) {
                    result = result && this.getExtra().equals(other.getExtra());
                }

                result = result && this.hasLevel() == other.hasLevel();
                if (this.hasLevel()) {
                    result = result && this.getLevel() == other.getLevel();
                }

                result = result && this.hasGroupId() == other.hasGroupId();
                if (this.hasGroupId()) {
                    result = result && this.getGroupId() == other.getGroupId();
                }

                result = result && this.ctl.equals(other.ctl);
                return result;
            }
        }

        /**
         * A memoizedHashCode of 0 means not yet computed, so a hash that comes out as 0 is
         * recomputed on every call. Each present field mixes in its number (37*) and then its
         * value (53*), so equal values in different fields hash differently.
         */
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash2 = 41;
                hash2 = 19 * hash2 + getDescriptor().hashCode();
                if (this.hasRet()) {
                    hash2 = 37 * hash2 + 1;
                    hash2 = 53 * hash2 + this.getRet();
                }

                if (this.hasMsg()) {
                    hash2 = 37 * hash2 + 2;
                    hash2 = 53 * hash2 + this.getMsg().hashCode();
                }

                if (this.hasSeq()) {
                    hash2 = 37 * hash2 + 3;
                    hash2 = 53 * hash2 + Internal.bJ(this.getSeq());
                }

                // Items count only when non-empty, which matches equals: empty lists are equal and
                // carry no presence bit.
                if (this.getItemsCount() > 0) {
                    hash2 = 37 * hash2 + 4;
                    hash2 = 53 * hash2 + this.getItemsList().hashCode();
                }

                if (this.hasHeader()) {
                    hash2 = 37 * hash2 + 5;
                    hash2 = 53 * hash2 + this.getHeader().hashCode();
                }

                if (this.hasLatency()) {
                    hash2 = 37 * hash2 + 6;
                    hash2 = 53 * hash2 + Internal.bJ(this.getLatency());
                }

                if (this.hasExtra()) {
                    hash2 = 37 * hash2 + 7;
                    hash2 = 53 * hash2 + this.getExtra().hashCode();
                }

                if (this.hasLevel()) {
                    hash2 = 37 * hash2 + 8;
                    hash2 = 53 * hash2 + this.getLevel();
                }

                if (this.hasGroupId()) {
                    hash2 = 37 * hash2 + 9;
                    hash2 = 53 * hash2 + Internal.bJ(this.getGroupId());
                }

                hash2 = 29 * hash2 + this.ctl.hashCode();
                this.memoizedHashCode = hash2;
                return hash2;
            }
        }

        @Override
        public MessageLite getDefaultInstanceForType() {
            return getDefaultRouteResult();
        }

        @Override
        public Parser<RouteResult> getParserForType() {
            return PARSER;
        }

        @Override
        public MessageLite.Builder newBuilderForType() {
            return createBuilder();
        }

        @Override
        public MessageLite.Builder toBuilder() {
            return toBuilderCopy();
        }

        @Override
        public final UnknownFieldSet ue() {
            return ctl;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable ug() {
            return ProtoMessages.routeResultFieldAccessorTable.m(RouteResult.class, RouteResult.Builder.class);
        }

        @Override
        public Message.Builder us() {
            return toBuilderCopy();
        }

        @Override
        public Message.Builder ut() {
            return createBuilder();
        }

        @Override
        public Message uu() {
            return getDefaultRouteResult();
        }

        protected RouteResult.Builder newBuilderWithParent(GeneratedMessage.BuilderParent parent) {
            return new RouteResult.Builder(parent);
        }

        @Override
        protected Message.Builder b(GeneratedMessage.BuilderParent parent) {
            return newBuilderWithParent(parent);
        }

        /**
         * The builder keeps its own presence layout, which differs from the message's: 1 ret, 2
         * msg, 4 seq, 8 route list owned by this builder, 16 header, 32 time, 64 extra, 128 level,
         * 256 groupId. So hasExtra tests 64 here but 32 on the message, and reading one object's
         * bits with the other layout checks the wrong field.
         */
        public static final class Builder extends GeneratedMessage.Builder implements ReplyOrBuilder {
            private int bitField0_;
            private int ret_;
            private Object msg = "";
            private List<RouteProtos.Route> route = Collections.emptyList();
            /**
             * Either route or routeBuilder holds the items, never both: once the field builder
             * exists, route is set to null. info/infoBuilder and origin/originBuilder follow the
             * same rule.
             */
            private RepeatedFieldBuilder<RouteProtos.Route, RouteProtos.Route.Builder, RouteProtos.RouteOrBuilder> routeBuilder;
            private Header info = null;
            private SingleFieldBuilder<RouteResult.Header, RouteResult.Header.Builder, RouteResult.HeaderOrBuilder> infoBuilder;
            private long seq;
            private RouteProtos.LocationFix origin = null;
            private SingleFieldBuilder<RouteProtos.LocationFix, RouteProtos.LocationFix.Builder, RouteProtos.LegOrBuilder> originBuilder;
            private int level;
            private long groupId;
            private long time;

            /**
             * When alwaysUseFieldBuilders() is true, all three nested fields go through field
             * builders from the start.
             */
            private void maybeForceBuilderInitialization() {
                if (RouteResult.alwaysUseFieldBuilders()) {
                    this.getRouteFieldBuilder();
                    this.getHeaderFieldBuilder();
                    this.getExtraFieldBuilder();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtoMessages.routeResultDescriptor;
            }

            /**
             * Each mask clears one builder bit: -2 is ~1, -17 is ~16, -257 is ~256. Where a field
             * builder exists, the reset goes through it and the plain field is left alone.
             */
            public RouteResult.Builder clearAll() {
                super.uF();
                this.ret_ = 0;
                this.bitField0_ &= -2;
                this.msg = "";
                this.bitField0_ &= -3;
                this.seq = 0L;
                this.bitField0_ &= -5;
                if (this.routeBuilder == null) {
                    this.route = Collections.emptyList();
                    this.bitField0_ &= -9;
                } else {
                    this.routeBuilder.clear();
                }

                if (this.infoBuilder == null) {
                    this.info = null;
                } else {
                    this.infoBuilder.aIr();
                }

                this.bitField0_ &= -17;
                this.time = 0L;
                this.bitField0_ &= -33;
                if (this.originBuilder == null) {
                    this.origin = null;
                } else {
                    this.originBuilder.aIr();
                }

                this.bitField0_ &= -65;
                this.level = 0;
                this.bitField0_ &= -129;
                this.groupId = 0L;
                this.bitField0_ &= -257;
                return this;
            }

            public RouteResult getDefaultRouteResult() {
                return RouteResult.getDefaultInstance();
            }

            /**
             * Throws when ret or msg is missing or a nested message fails its own check.
             * buildResult alone returns the same message without this check.
             */
            public RouteResult buildRouteResult() {
                RouteResult result = this.buildResult();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.s(result);
                } else {
                    return result;
                }
            }

            public RouteResult.Builder clearField(Descriptors.FieldDescriptor field) {
                return (RouteResult.Builder) super.b(field);
            }

            @Override
            public AbstractMessage.Builder b(Message other) {
                return mergeFromMessage(other);
            }

            /**
             * Copy-on-write: route may start as the shared empty list, which cannot be modified,
             * so it is copied into a new ArrayList before the first change. Bit 8 then records
             * that this builder owns the copy.
             */
            private void ensureRouteIsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.route = new ArrayList<>(this.route);
                    this.bitField0_ |= 8;
                }

            }

            @Override
            public RouteProtos.Route getItem(int index) {
                return this.routeBuilder == null ? this.route.get(index) : this.routeBuilder.qa(index);
            }

            @Override
            public RouteProtos.RouteOrBuilder getItemOrBuilder(int index) {
                return this.routeBuilder == null ? this.route.get(index) : this.routeBuilder.pW(index);
            }

            private RepeatedFieldBuilder<RouteProtos.Route, RouteProtos.Route.Builder, RouteProtos.RouteOrBuilder> getRouteFieldBuilder() {
                if (this.routeBuilder == null) {
                    // The ownership bit tells the field builder whether route may be changed in
                    // place. route is then nulled, so only the field builder holds the items
                    // afterwards.
                    this.routeBuilder = new RepeatedFieldBuilder<>(this.route, (this.bitField0_ & 8) == 8, this.aFq(), this.aEU());
                    this.route = null;
                }

                return this.routeBuilder;
            }

            private SingleFieldBuilder<RouteResult.Header, RouteResult.Header.Builder, RouteResult.HeaderOrBuilder> getHeaderFieldBuilder() {
                if (this.infoBuilder == null) {
                    this.infoBuilder = new SingleFieldBuilder<>(this.getHeader(), this.aFq(), this.aEU());
                    this.info = null;
                }

                return this.infoBuilder;
            }

            private SingleFieldBuilder<RouteProtos.LocationFix, RouteProtos.LocationFix.Builder, RouteProtos.LegOrBuilder> getExtraFieldBuilder() {
                if (this.originBuilder == null) {
                    this.originBuilder = new SingleFieldBuilder<>(this.getExtra(), this.aFq(), this.aEU());
                    this.origin = null;
                }

                return this.originBuilder;
            }

            public RouteResult.Builder setRet(int value) {
                // Any value, 0 included, marks ret present, so hasRet becomes true.
                this.bitField0_ |= 1;
                this.ret_ = value;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasSeq() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public long getSeq() {
                return this.seq;
            }

            public RouteResult.Builder removeStep(int index) {
                if (this.routeBuilder == null) {
                    this.ensureRouteIsMutable();
                    // On this path an index outside 0..size-1 throws IndexOutOfBoundsException
                    // from the ArrayList.
                    this.route.remove(index);
                    this.onChanged();
                } else {
                    this.routeBuilder.remove(index);
                }

                return this;
            }

            public RouteProtos.Route.Builder getStepBuilder(int index) {
                return this.getRouteFieldBuilder().qb(index);
            }

            public RouteProtos.Route.Builder addStepBuilder(int index) {
                return this.getRouteFieldBuilder().c(index, RouteProtos.Route.getDefaultInstance());
            }

            public RouteResult.Builder setStep(int index, RouteProtos.Route value) {
                if (this.routeBuilder == null) {
                    // throw null raises NullPointerException before the copy is made, so a
                    // rejected call leaves the list untouched.
                    if (value == null) {
                        throw null;
                    }

                    this.ensureRouteIsMutable();
                    this.route.set(index, value);
                    this.onChanged();
                } else {
                    this.routeBuilder.a(index, value);
                }

                return this;
            }

            @Override
            public boolean hasExtra() {
                return (this.bitField0_ & 64) == 64;
            }

            @Override
            public RouteProtos.LocationFix getExtra() {
                // Never returns null; an unset extra reads as the default instance.
                if (this.originBuilder == null) {
                    return this.origin == null ? RouteProtos.LocationFix.getDefaultInstance() : this.origin;
                } else {
                    return this.originBuilder.aIo();
                }
            }

            @Override
            public RouteProtos.LegOrBuilder getExtraOrBuilder() {
                if (this.originBuilder != null) {
                    return this.originBuilder.aIm();
                } else {
                    return this.origin == null ? RouteProtos.LocationFix.getDefaultInstance() : this.origin;
                }
            }

            @Override
            public boolean hasLevel() {
                return (this.bitField0_ & 128) == 128;
            }

            @Override
            public int getLevel() {
                return this.level;
            }

            public RouteResult.Builder setLevel(int value) {
                // 128 is the builder's level bit; on the message, level uses 64.
                this.bitField0_ |= 128;
                this.level = value;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasGroupId() {
                return (this.bitField0_ & 256) == 256;
            }
        }
    }
}
