package com.fenrano.api;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {
    private static final Descriptors.Descriptor routeResultDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable routeResultFieldAccessorTable;

    public interface StepOrBuilder extends MessageOrBuilder {
        boolean hasSource();

        ByteString getSourceBytes();

        boolean hasDirection();

        boolean hasLocation();

        RouteProtos.Location getLocation();

        RouteProtos.LocationOrBuilder getLocationOrBuilder();

        int getDirection();

        String getSource();
    }

    public interface ReplyOrBuilder extends MessageOrBuilder {
        RouteProtos.Route getItem(int index);

        RouteProtos.RouteOrBuilder getItemOrBuilder(int index);

        boolean hasSeq();

        long getSeq();

        boolean hasExtra();

        RouteProtos.LocationFix getExtra();

        RouteProtos.LocationFixOrBuilder getExtraOrBuilder();

        boolean hasLevel();

        int getLevel();

        boolean hasGroupId();

        List<RouteProtos.Route> getItemsList();

        List<? extends RouteProtos.RouteOrBuilder> getItemsOrBuilderList();

        int getItemsCount();

        boolean hasHeader();

        RouteResult.Header getHeader();

        RouteResult.HeaderOrBuilder getHeaderOrBuilder();

        boolean hasLatency();

        long getLatency();

        long getGroupId();

        String getMsg();

        ByteString getMsgBytes();

        int getRet();

        boolean hasMsg();

        boolean hasRet();
    }

    public interface FlagOrBuilder extends MessageOrBuilder {
        boolean hasFlag();

        boolean getFlag();

        boolean hasName();

        String getName();

        ByteString getNameBytes();
    }

    public static final class RouteResult extends GeneratedMessageV3 implements ReplyOrBuilder {
        /**
         * parsePartialFrom does not check required fields, so a parsed result can lack ret or msg.
         */
        @Deprecated
        public static final Parser<RouteResult> PARSER = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parsePartial(input, extensionRegistry);
            }

            public RouteResult parsePartial(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RouteResult(input, extensionRegistry);
            }
        };
        private int ret_;
        /**
         * Holds a String or a ByteString. The representation can flip on read, as the builder's
         * getMsg and getMsgBytes show.
         */
        private volatile Object msg;
        private long seq;
        private List<RouteProtos.Route> items;
        private long latency;
        private int level;
        private long groupId;
        /**
         * Message presence bits: 1 ret, 2 msg, 4 seq, 8 header, 0x10 latency, 0x20 extra, 0x40
         * level, 0x80 groupId. The items list has no bit.
         */
        private int bitField0_;
        private RouteProtos.LocationFix extra;
        private Header header;

        public interface HeaderOrBuilder extends MessageOrBuilder {
            boolean hasDetail();

            String getDetail();

            ByteString getDetailBytes();

            boolean hasRouteId();

            long getRouteId();
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements ReplyOrBuilder {
            /**
             * Builder bits: 1 ret, 2 msg, 4 seq, 8 items list owned, 0x10 header, 0x20 latency,
             * 0x40 extra, 0x80 level, 0x100 groupId.
             */
            private int bitField0_;
            private long groupId;
            private RepeatedFieldBuilderV3<RouteProtos.Route, RouteProtos.Route.Builder, RouteProtos.RouteOrBuilder> itemsBuilder;
            private SingleFieldBuilderV3<Header, Header.Builder, HeaderOrBuilder> headerBuilder;
            private SingleFieldBuilderV3<RouteProtos.LocationFix, RouteProtos.LocationFix.Builder, RouteProtos.LocationFixOrBuilder> extraBuilder;
            private long latency;
            private int level;
            private long seq;
            private int ret_;
            private Object msg = "";
            private List<RouteProtos.Route> items = Collections.emptyList();
            private Header header = null;
            private RouteProtos.LocationFix extra = null;

            /**
             * This does not check required fields; isInitialized reports whether ret and msg are
             * set.
             */
            public RouteResult buildPartialRouteResult() {
                RouteResult result = new RouteResult(this);
                // Snapshot taken before the items step clears bit 8 on this.bitField0_. Every
                // has-bit test below reads this copy, so clearing bit 8 cannot affect them.
                int bitField0_ = this.bitField0_;
                // The message's has-bits skip the repeated items field, so bits above it shift down by one.
                int toBitField0 = 1;
                if ((bitField0_ & 1) != 1) {
                    toBitField0 = 0;
                }
                // Values are copied whether or not their has-bit is set. Presence comes only from
                // the bits, so a cleared field carries its zero or default value.
                result.ret_ = ret_;
                if ((bitField0_ & 2) == 2) {
                    toBitField0 |= 2;
                }
                result.msg = msg;
                if ((bitField0_ & 4) == 4) {
                    toBitField0 |= 4;
                }
                result.seq = seq;
                RepeatedFieldBuilderV3<RouteProtos.Route, RouteProtos.Route.Builder, RouteProtos.RouteOrBuilder> itemsBuilder = this.itemsBuilder;
                if (itemsBuilder == null) {
                    // The result keeps this same list, wrapped read-only. Clearing bit 8 marks it
                    // as no longer the builder's own, so a later add goes through
                    // ensureItemsIsMutable first instead of editing the list the result holds.
                    if ((this.bitField0_ & 8) == 8) {
                        items = Collections.unmodifiableList(items);
                        this.bitField0_ &= ~8;
                    }
                    result.items = items;
                } else {
                    result.items = itemsBuilder.build();
                }
                if ((bitField0_ & 0x10) == 16) {
                    toBitField0 |= 8;
                }
                SingleFieldBuilderV3<Header, Header.Builder, HeaderOrBuilder> headerBuilder = this.headerBuilder;
                if (headerBuilder == null) {
                    // With no field builder this may be null when no header was ever set. The
                    // builder's getHeader turns null into Header.getDefaultInstance().
                    result.header = header;
                } else {
                    result.header = headerBuilder.build();
                }
                if ((bitField0_ & 0x20) == 32) {
                    toBitField0 |= 0x10;
                }
                result.latency = latency;
                if ((bitField0_ & 0x40) == 64) {
                    toBitField0 |= 0x20;
                }
                SingleFieldBuilderV3<RouteProtos.LocationFix, RouteProtos.LocationFix.Builder, RouteProtos.LocationFixOrBuilder> extraBuilder = this.extraBuilder;
                if (extraBuilder == null) {
                    result.extra = extra;
                } else {
                    result.extra = extraBuilder.build();
                }
                if ((bitField0_ & 0x80) == 128) {
                    toBitField0 |= 0x40;
                }
                result.level = level;
                int finalBitField0 = (bitField0_ & 0x100) == 256 ? toBitField0 | 0x80 : toBitField0;
                result.groupId = groupId;
                result.bitField0_ = finalBitField0;
                onBuilt();
                return result;
            }

            public Builder cloneBuilder() {
                return (Builder) super.clone_2();
            }

            /**
             * Clearing also zeroes the value, so it matches the state before it was set.
             */
            public Builder clearRet() {
                bitField0_ &= ~1;
                ret_ = 0;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's msg value, not to a literal here, so the two always
             * agree.
             */
            public Builder clearMsg() {
                bitField0_ &= ~2;
                msg = RouteResult.getDefaultInstance().getMsg();
                onChanged();
                return this;
            }

            public Builder clearSeq() {
                bitField0_ &= ~4;
                seq = 0L;
                onChanged();
                return this;
            }

            /**
             * Resets to the shared empty list and drops ownership. With a field builder, the
             * builder's contents are cleared instead.
             */
            public Builder clearItems() {
                RepeatedFieldBuilderV3<RouteProtos.Route, RouteProtos.Route.Builder, RouteProtos.RouteOrBuilder> itemsBuilder = this.itemsBuilder;
                if (itemsBuilder == null) {
                    items = Collections.emptyList();
                    bitField0_ &= ~8;
                    onChanged();
                } else {
                    itemsBuilder.clear();
                }
                return this;
            }

            public RouteProtos.Route.Builder addItemsBuilder() {
                return getItemsFieldBuilder().addBuilder(RouteProtos.Route.getDefaultInstance());
            }

            public List<RouteProtos.Route.Builder> getItemsBuilderList() {
                return getItemsFieldBuilder().getBuilderList();
            }

            /**
             * The has-bit is cleared after either path, so hasHeader is false afterward even if
             * the field builder is kept.
             */
            public Builder clearHeader() {
                SingleFieldBuilderV3<Header, Header.Builder, HeaderOrBuilder> headerBuilder = this.headerBuilder;
                if (headerBuilder == null) {
                    header = null;
                    onChanged();
                } else {
                    headerBuilder.clear();
                }
                bitField0_ &= ~0x10;
                return this;
            }

            /**
             * Without a field builder, callers get a read-only view of the list, never the list
             * itself.
             */
            @Override
            public List<RouteProtos.Route> getItemsList() {
                RepeatedFieldBuilderV3<RouteProtos.Route, RouteProtos.Route.Builder, RouteProtos.RouteOrBuilder> itemsBuilder = this.itemsBuilder;
                if (itemsBuilder == null) {
                    return Collections.unmodifiableList(items);
                }
                return itemsBuilder.getMessageList();
            }

            @Override
            public List<? extends RouteProtos.RouteOrBuilder> getItemsOrBuilderList() {
                RepeatedFieldBuilderV3<RouteProtos.Route, RouteProtos.Route.Builder, RouteProtos.RouteOrBuilder> itemsBuilder = this.itemsBuilder;
                if (itemsBuilder != null) {
                    return itemsBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(items);
            }

            @Override
            public int getItemsCount() {
                RepeatedFieldBuilderV3<RouteProtos.Route, RouteProtos.Route.Builder, RouteProtos.RouteOrBuilder> itemsBuilder = this.itemsBuilder;
                if (itemsBuilder == null) {
                    return items.size();
                }
                return itemsBuilder.getCount();
            }

            @Override
            public boolean hasHeader() {
                return (bitField0_ & 0x10) == 16;
            }

            /**
             * Never returns null; an unset header reads as Header.getDefaultInstance().
             */
            @Override
            public Header getHeader() {
                SingleFieldBuilderV3<Header, Header.Builder, HeaderOrBuilder> headerBuilder = this.headerBuilder;
                if (headerBuilder == null) {
                    Header header = this.header;
                    return header == null ? Header.getDefaultInstance() : header;
                }
                return headerBuilder.getMessage();
            }

            @Override
            public HeaderOrBuilder getHeaderOrBuilder() {
                SingleFieldBuilderV3<Header, Header.Builder, HeaderOrBuilder> headerBuilder = this.headerBuilder;
                if (headerBuilder != null) {
                    return headerBuilder.getMessageOrBuilder();
                }
                Header header = this.header;
                return header == null ? Header.getDefaultInstance() : header;
            }

            @Override
            public boolean hasLatency() {
                return (bitField0_ & 0x20) == 32;
            }

            @Override
            public long getLatency() {
                return latency;
            }

            /**
             * Merely asking for the nested builder marks header present. Calling this without
             * setting anything still makes hasHeader true.
             */
            public Header.Builder getHeaderBuilder() {
                bitField0_ |= 0x10;
                onChanged();
                return getHeaderFieldBuilder().getBuilder();
            }

            public Builder clearLatency() {
                bitField0_ &= ~0x20;
                latency = 0L;
                onChanged();
                return this;
            }

            /**
             * Clears the has-bit last, matching clearHeader.
             */
            public Builder clearExtra() {
                SingleFieldBuilderV3<RouteProtos.LocationFix, RouteProtos.LocationFix.Builder, RouteProtos.LocationFixOrBuilder> extraBuilder = this.extraBuilder;
                if (extraBuilder == null) {
                    extra = null;
                    onChanged();
                } else {
                    extraBuilder.clear();
                }
                bitField0_ &= ~0x40;
                return this;
            }

            /**
             * As with getHeaderBuilder, asking for the builder marks extra present.
             */
            public RouteProtos.LocationFix.Builder getExtraBuilder() {
                bitField0_ |= 0x40;
                onChanged();
                return getExtraFieldBuilder().getBuilder();
            }

            public Builder clearLevel() {
                bitField0_ &= ~0x80;
                level = 0;
                onChanged();
                return this;
            }

            public Builder clearGroupId() {
                bitField0_ &= ~0x100;
                groupId = 0L;
                onChanged();
                return this;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.b(field, index, value);
            }

            /**
             * Only a RouteResult takes the typed field-by-field merge. Any other Message goes to
             * super.b.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof RouteResult) {
                    return mergeFrom((RouteResult) other);
                }
                super.b(other);
                return this;
            }

            @Override
            public MessageLite build() {
                return buildRouteResult();
            }

            @Override
            public MessageLite buildPartial() {
                return buildPartialRouteResult();
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.b(oneof);
            }

            @Override
            public AbstractMessage.Builder c(Descriptors.OneofDescriptor oneof) {
                return clearOneof(oneof);
            }

            @Override
            public MessageLite.Builder clear() {
                return clearAll();
            }

            /**
             * On the list path the list is made mutable first, then all values are appended.
             */
            public Builder addAllItems(Iterable<? extends RouteProtos.Route> values) {
                RepeatedFieldBuilderV3<RouteProtos.Route, RouteProtos.Route.Builder, RouteProtos.RouteOrBuilder> itemsBuilder = this.itemsBuilder;
                if (itemsBuilder == null) {
                    ensureItemsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, items);
                    onChanged();
                } else {
                    itemsBuilder.addAllMessages(values);
                }
                return this;
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseAndMerge(input, extensionRegistry);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.d(unknownFields);
            }

            public Builder setSeq(long seq) {
                bitField0_ |= 4;
                this.seq = seq;
                onChanged();
                return this;
            }

            public Builder setLatency(long latency) {
                bitField0_ |= 0x20;
                this.latency = latency;
                onChanged();
                return this;
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.d(field, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.c(field, value);
            }

            @Override
            public AbstractMessage.Builder e(UnknownFieldSet unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            @Override
            public Message.Builder f(Descriptors.FieldDescriptor field, Object value) {
                return setField(field, value);
            }

            @Override
            public Message.Builder g(UnknownFieldSet unknownFields) {
                return setUnknownFields(unknownFields);
            }

            /**
             * Anything parsed before an InvalidProtocolBufferException is merged into this builder
             * before the exception propagates. A failed parse can therefore still leave the
             * builder partly updated.
             */
            public Builder parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RouteResult unfinished = null;
                RouteResult parsed;
                try {
                    try {
                        parsed = RouteResult.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (RouteResult) e.getUnfinishedMessage();
                        // unwrapIOException rethrows an underlying IOException from the stream in
                        // place of the protobuf wrapper, if there is one.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw e;
                }
                // A successful parse merges like mergeFrom(RouteResult): present scalars
                // overwrite, items append.
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public MessageLite getDefaultInstanceForType() {
                return getDefaultRouteResult();
            }

            @Override
            public long getGroupId() {
                return groupId;
            }

            /**
             * msg holds either a String or a ByteString. The decoded String replaces the bytes
             * only when they are valid UTF-8. Invalid bytes stay as they are, so getMsgBytes still
             * returns them unchanged, and each getMsg call decodes them again.
             */
            @Override
            public String getMsg() {
                Object msg = this.msg;
                if (!(msg instanceof String)) {
                    ByteString bytes = (ByteString) msg;
                    String s = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.msg = s;
                    }
                    return s;
                }
                return (String) msg;
            }

            /**
             * Encodes a String value once and keeps the ByteString in its place. Later getMsg
             * calls decode it back.
             */
            @Override
            public ByteString getMsgBytes() {
                Object msg = this.msg;
                if (msg instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) msg);
                    this.msg = bytes;
                    return bytes;
                }
                return (ByteString) msg;
            }

            @Override
            public int getRet() {
                return ret_;
            }

            /**
             * A null argument throws NullPointerException. The bytes are stored as given, with no
             * UTF-8 check until getMsg.
             */
            public Builder setMsgBytes(ByteString msg) {
                if (msg == null) {
                    throw null;
                }
                bitField0_ |= 2;
                this.msg = msg;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMsg() {
                return (bitField0_ & 2) == 2;
            }

            @Override
            public boolean hasRet() {
                return (bitField0_ & 1) == 1;
            }

            /**
             * ret and msg are required. items, header and extra are checked recursively; header
             * and extra only when present. seq, latency, level and groupId are optional.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasRet()) {
                    return false;
                }
                if (!hasMsg()) {
                    return false;
                }
                for (int i = 0; i < getItemsCount(); i++) {
                    if (!getItem(i).isInitialized()) {
                        return false;
                    }
                }
                if (hasHeader() && !getHeader().isInitialized()) {
                    return false;
                }
                return !hasExtra() || getExtra().isInitialized();
            }

            /**
             * A null argument throws NullPointerException, and the has-bit and value stay
             * unchanged.
             */
            public Builder setMsg(String msg) {
                if (msg == null) {
                    throw null;
                }
                bitField0_ |= 2;
                this.msg = msg;
                onChanged();
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder uF() {
                return clearAll();
            }

            @Override
            public GeneratedMessageV3.Builder clone_2() {
                return cloneBuilder();
            }

            @Override
            public AbstractMessage.Builder uH() {
                return clearAll();
            }

            @Override
            public AbstractMessage.Builder uI_2() {
                return cloneBuilder();
            }

            @Override
            public Message.Builder uJ() {
                return cloneBuilder();
            }

            @Override
            public Message uK() {
                return buildPartialRouteResult();
            }

            @Override
            public Message uL() {
                return buildRouteResult();
            }

            @Override
            public Message.Builder uM() {
                return clearAll();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ProtoMessages.routeResultFieldAccessorTable.ensureFieldAccessorsInitialized(RouteResult.class, RouteResult.Builder.class);
            }

            @Override
            public Message uu() {
                return getDefaultRouteResult();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ProtoMessages.routeResultDescriptor;
            }

            @Override
            public GeneratedMessageV3.Builder b(Descriptors.FieldDescriptor field) {
                return clearField(field);
            }

            @Override
            public GeneratedMessageV3.Builder c(Descriptors.FieldDescriptor field, Object value) {
                return addRepeatedField(field, value);
            }

            @Override
            public GeneratedMessageV3.Builder d(Descriptors.FieldDescriptor field, Object value) {
                return setField(field, value);
            }

            public Builder setGroupId(long groupId) {
                bitField0_ |= 0x100;
                this.groupId = groupId;
                onChanged();
                return this;
            }

            @Override
            public Message.Builder e(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseAndMerge(input, extensionRegistry);
            }

            @Override
            public Message.Builder f(UnknownFieldSet unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            /**
             * Null is rejected here only on the plain list path. With a field builder the value
             * goes straight to addMessage.
             */
            public Builder addItems(RouteProtos.Route value) {
                RepeatedFieldBuilderV3<RouteProtos.Route, RouteProtos.Route.Builder, RouteProtos.RouteOrBuilder> itemsBuilder = this.itemsBuilder;
                if (itemsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureItemsIsMutable();
                    items.add(value);
                    onChanged();
                } else {
                    itemsBuilder.addMessage(value);
                }
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public GeneratedMessageV3.Builder b(Descriptors.FieldDescriptor field, int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            @Override
            public GeneratedMessageV3.Builder c(UnknownFieldSet unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            @Override
            public GeneratedMessageV3.Builder d(UnknownFieldSet unknownFields) {
                return setUnknownFields(unknownFields);
            }

            @Override
            public Message.Builder e(Descriptors.FieldDescriptor field, Object value) {
                return addRepeatedField(field, value);
            }

            @Override
            public GeneratedMessageV3.Builder b(Descriptors.OneofDescriptor oneof) {
                return clearOneof(oneof);
            }

            @Override
            public Message.Builder c(Descriptors.FieldDescriptor field) {
                return clearField(field);
            }

            @Override
            public Message.Builder d(Descriptors.OneofDescriptor oneof) {
                return clearOneof(oneof);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.c(unknownFields);
            }

            public Builder mergeFrom(RouteResult other) {
                // Identity test against the shared default instance. Merging it would change
                // nothing, so the method returns early without calling onChanged.
                if (other == RouteResult.getDefaultInstance()) {
                    return this;
                }
                // Scalar fields and msg overwrite this builder's values only when set on other.
                // Unset fields in other leave existing values untouched.
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (other.hasMsg()) {
                    // Copies the raw String-or-ByteString holder, so no UTF-8 conversion happens
                    // during a merge.
                    bitField0_ |= 2;
                    msg = other.msg;
                    onChanged();
                }
                if (other.hasSeq()) {
                    setSeq(other.getSeq());
                }
                // Items are appended, never replaced. If this side is empty, other's list is
                // shared rather than copied, and bit 8 is cleared so it is not treated as owned.
                if (itemsBuilder == null) {
                    if (!other.items.isEmpty()) {
                        if (items.isEmpty()) {
                            items = other.items;
                            bitField0_ &= ~8;
                        } else {
                            ensureItemsIsMutable();
                            items.addAll(other.items);
                        }
                        onChanged();
                    }
                } else if (!other.items.isEmpty()) {
                    // An empty field builder is discarded and other's list adopted directly. A new
                    // field builder is made only when access$9100() returns true; otherwise the
                    // plain list path is used from here on.
                    if (itemsBuilder.isEmpty()) {
                        itemsBuilder.dispose();
                        itemsBuilder = null;
                        items = other.items;
                        bitField0_ &= ~8;
                        itemsBuilder = RouteResult.access$9100() ? getItemsFieldBuilder() : null;
                    } else {
                        itemsBuilder.addAllMessages(other.items);
                    }
                }
                // Header and extra are merged field by field, not replaced (see mergeHeader and
                // mergeExtra).
                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }
                if (other.hasLatency()) {
                    setLatency(other.getLatency());
                }
                if (other.hasExtra()) {
                    mergeExtra(other.getExtra());
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasGroupId()) {
                    setGroupId(other.getGroupId());
                }
                // onChanged runs even when other contributed only unknown fields.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * index must be in 0..size, following List.add(int, E).
             */
            public Builder addItems(int index, RouteProtos.Route value) {
                RepeatedFieldBuilderV3<RouteProtos.Route, RouteProtos.Route.Builder, RouteProtos.RouteOrBuilder> itemsBuilder = this.itemsBuilder;
                if (itemsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureItemsIsMutable();
                    items.add(index, value);
                    onChanged();
                } else {
                    itemsBuilder.addMessage(index, value);
                }
                return this;
            }

            @Override
            public Message.Builder c(Descriptors.FieldDescriptor field, int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            /**
             * A null argument throws NullPointerException only when no field builder exists.
             */
            public Builder setExtra(RouteProtos.LocationFix extra) {
                SingleFieldBuilderV3<RouteProtos.LocationFix, RouteProtos.LocationFix.Builder, RouteProtos.LocationFixOrBuilder> extraBuilder = this.extraBuilder;
                if (extraBuilder == null) {
                    if (extra == null) {
                        throw null;
                    }
                    this.extra = extra;
                    onChanged();
                } else {
                    extraBuilder.setMessage(extra);
                }
                bitField0_ |= 0x40;
                return this;
            }

            @Override
            public Message.Builder c(Message other) {
                return mergeFrom(other);
            }

            /**
             * The builder is built at once, so later changes to builderForValue do not reach the
             * stored item. index must refer to an existing element.
             */
            public Builder setItems(int index, RouteProtos.Route.Builder builderForValue) {
                RepeatedFieldBuilderV3<RouteProtos.Route, RouteProtos.Route.Builder, RouteProtos.RouteOrBuilder> itemsBuilder = this.itemsBuilder;
                if (itemsBuilder == null) {
                    ensureItemsIsMutable();
                    items.set(index, builderForValue.buildRoute());
                    onChanged();
                } else {
                    itemsBuilder.setMessage(index, builderForValue.buildRoute());
                }
                return this;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Stores a built snapshot, so later edits to builderForValue are not seen.
             */
            public Builder addItems(int index, RouteProtos.Route.Builder builderForValue) {
                RepeatedFieldBuilderV3<RouteProtos.Route, RouteProtos.Route.Builder, RouteProtos.RouteOrBuilder> itemsBuilder = this.itemsBuilder;
                if (itemsBuilder == null) {
                    ensureItemsIsMutable();
                    items.add(index, builderForValue.buildRoute());
                    onChanged();
                } else {
                    itemsBuilder.addMessage(index, builderForValue.buildRoute());
                }
                return this;
            }

            public Builder addItems(RouteProtos.Route.Builder builderForValue) {
                RepeatedFieldBuilderV3<RouteProtos.Route, RouteProtos.Route.Builder, RouteProtos.RouteOrBuilder> itemsBuilder = this.itemsBuilder;
                if (itemsBuilder == null) {
                    ensureItemsIsMutable();
                    items.add(builderForValue.buildRoute());
                    onChanged();
                } else {
                    itemsBuilder.addMessage(builderForValue.buildRoute());
                }
                return this;
            }

            /**
             * The two values are merged only when a header is present and not the default
             * instance. Otherwise the argument replaces the current header. buildPartialHeader
             * skips the required-field check, so the merged header may be uninitialized.
             */
            public Builder mergeHeader(Header header) {
                SingleFieldBuilderV3<Header, Header.Builder, HeaderOrBuilder> headerBuilder = this.headerBuilder;
                if (headerBuilder == null) {
                    Header current;
                    if ((bitField0_ & 0x10) == 16 && (current = this.header) != null && current != Header.getDefaultInstance()) {
                        this.header = Header.newBuilder(this.header).mergeFrom(header).buildPartialHeader();
                    } else {
                        this.header = header;
                    }
                    onChanged();
                } else {
                    headerBuilder.mergeFrom(header);
                }
                // Merging always marks header present, even when the argument is the default
                // instance.
                bitField0_ |= 0x10;
                return this;
            }

            /**
             * A null header throws NullPointerException only when no field builder exists.
             */
            public Builder setHeader(Header header) {
                SingleFieldBuilderV3<Header, Header.Builder, HeaderOrBuilder> headerBuilder = this.headerBuilder;
                if (headerBuilder == null) {
                    if (header == null) {
                        throw null;
                    }
                    this.header = header;
                    onChanged();
                } else {
                    headerBuilder.setMessage(header);
                }
                bitField0_ |= 0x10;
                return this;
            }

            /**
             * Stores a built snapshot of builderForValue.
             */
            public Builder setHeader(Header.Builder builderForValue) {
                SingleFieldBuilderV3<Header, Header.Builder, HeaderOrBuilder> headerBuilder = this.headerBuilder;
                if (headerBuilder == null) {
                    header = builderForValue.buildHeader();
                    onChanged();
                } else {
                    headerBuilder.setMessage(builderForValue.buildHeader());
                }
                bitField0_ |= 0x10;
                return this;
            }

            /**
             * Stores a built snapshot of builderForValue.
             */
            public Builder setExtra(RouteProtos.LocationFix.Builder builderForValue) {
                SingleFieldBuilderV3<RouteProtos.LocationFix, RouteProtos.LocationFix.Builder, RouteProtos.LocationFixOrBuilder> extraBuilder = this.extraBuilder;
                if (extraBuilder == null) {
                    extra = builderForValue.buildLocationFix();
                    onChanged();
                } else {
                    extraBuilder.setMessage(builderForValue.buildLocationFix());
                }
                bitField0_ |= 0x40;
                return this;
            }

            /**
             * Same rule as mergeHeader: merge into a present non-default value, otherwise replace.
             * The result is built partially and not checked.
             */
            public Builder mergeExtra(RouteProtos.LocationFix extra) {
                SingleFieldBuilderV3<RouteProtos.LocationFix, RouteProtos.LocationFix.Builder, RouteProtos.LocationFixOrBuilder> extraBuilder = this.extraBuilder;
                if (extraBuilder == null) {
                    RouteProtos.LocationFix current;
                    if ((bitField0_ & 0x40) == 64 && (current = this.extra) != null && current != RouteProtos.LocationFix.getDefaultInstance()) {
                        this.extra = RouteProtos.LocationFix.newBuilder(this.extra).mergeFrom(extra).buildPartialLocationFix();
                    } else {
                        this.extra = extra;
                    }
                    onChanged();
                } else {
                    extraBuilder.mergeFrom(extra);
                }
                bitField0_ |= 0x40;
                return this;
            }
        }
    }
}
