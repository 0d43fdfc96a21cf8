package com.fenrano.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {
    private static final Descriptors.Descriptor orderTokensDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable orderTokensFieldAccessorTable;

    public interface LocationSourceOrBuilder extends MessageOrBuilder {
        boolean hasSource();

        ByteString getSourceBytes();

        boolean hasDirection();

        boolean hasLocation();

        RouteProtos.Location getLocation();

        RouteProtos.LocationOrBuilder getLocationOrBuilder();

        int getDirection();

        String getSource();
    }

    public interface OrderInfoOrBuilder extends MessageOrBuilder {
        boolean hasOrderId();

        ByteString getOrderIdBytes();

        boolean hasBizType();

        boolean hasTravelId();

        ByteString getTravelIdBytes();

        boolean hasTimestamp();

        long getTimestamp();

        int getBizType();

        String getOrderId();

        String getTravelId();
    }

    public interface InfoOrBuilder extends MessageOrBuilder {
        boolean hasFlag();

        boolean getFlag();

        boolean hasValue();

        String getValue();

        ByteString getValueBytes();
    }

    /**
     * Message holding a list of order entries, a required token and an optional car type.
     */
    public static final class OrderTokens extends GeneratedMessageV3 implements OrderTokensOrBuilder {
        @Deprecated
        public static final Parser<OrderTokens> PARSER = new AbstractParser<OrderTokens>() {
            @Override
            public OrderTokens parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new OrderTokens(input, extensionRegistry);
            }
        };
        /**
         * Each string field holds a String or a ByteString and is converted lazily by the getters.
         * The list is read-only once the message is built.
         */
        private List<OrderInfo> items;
        private volatile Object token;
        private volatile Object carType;
        // bit 0: token is set, bit 1: car type is set
        private int bitField0_;

        /**
         * Mutable builder for OrderTokens. The entries live either in a plain list or, after first
         * builder-level access, in a field builder, never in both at once.
         */
        public static final class Builder extends GeneratedMessageV3.Builder implements OrderTokensOrBuilder {
            // bit 0: items is a private mutable copy, bit 1: token is set, bit 2: car type is set
            private int bitField0_;
            private RepeatedFieldBuilderV3<OrderInfo, OrderInfo.Builder, OrderInfoOrBuilder> itemsBuilder;
            private List<OrderInfo> items = Collections.emptyList();
            private Object token = "";
            private Object carType = "";

            /**
             * When alwaysUseFieldBuilders is set, the builder switches to the field builder at
             * construction, so the list path is never used.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getItemsFieldBuilder();
                }
            }

            /**
             * Copy-on-write for the list path. Without bit 0, the list may be the shared empty
             * list, a list taken from another message by mergeFrom, or a list already handed to a
             * built message. Any of these must be copied before a write.
             */
            private void ensureItemsIsMutable() {
                if ((bitField0_ & 1) != 1) {
                    items = new ArrayList<>(items);
                    bitField0_ |= 1;
                }
            }

            // Switches the list over to a field builder on first use
            private RepeatedFieldBuilderV3<OrderInfo, OrderInfo.Builder, OrderInfoOrBuilder> getItemsFieldBuilder() {
                if (itemsBuilder == null) {
                    itemsBuilder = new RepeatedFieldBuilderV3<>(items, (bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    items = null;
                }
                return itemsBuilder;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtoMessages.orderTokensDescriptor;
            }

            public OrderInfo.Builder getTokenBuilderAt(int index) {
                return getItemsFieldBuilder().getBuilder(index);
            }

            public OrderInfo.Builder addTokenBuilderAt(int index) {
                return getItemsFieldBuilder().addBuilder(index, OrderInfo.getDefaultInstance());
            }

            @Override
            public OrderInfo getTokenAt(int index) {
                if (itemsBuilder == null) {
                    return items.get(index);
                }
                return itemsBuilder.getMessage(index);
            }

            @Override
            public OrderInfoOrBuilder getTokenOrBuilderAt(int index) {
                if (itemsBuilder == null) {
                    return items.get(index);
                }
                return itemsBuilder.getMessageOrBuilder(index);
            }

            /**
             * Copies the list first, because removing from a shared or read-only list would affect
             * its other holders. An index outside the current size fails in the list.
             */
            public OrderTokens.Builder removeTokenAt(int index) {
                if (itemsBuilder == null) {
                    ensureItemsIsMutable();
                    items.remove(index);
                    onChanged();
                } else {
                    itemsBuilder.remove(index);
                }
                return this;
            }

            /**
             * A null value throws NullPointerException on the list path. An index outside the
             * current size fails in the list.
             */
            public OrderTokens.Builder setTokenAt(int index, OrderInfo value) {
                if (itemsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureItemsIsMutable();
                    items.set(index, value);
                    onChanged();
                } else {
                    itemsBuilder.setMessage(index, value);
                }
                return this;
            }

            @Override
            public AbstractMessage.Builder b(Message other) {
                return mergeFrom(other);
            }

            @Override
            public boolean hasCarType() {
                return (bitField0_ & 4) == 4;
            }

            /**
             * The field holds either a String or a ByteString. The decoded String replaces the
             * bytes only when they are valid UTF-8. Invalid bytes stay stored, so each call
             * decodes them again, and getCarTypeBytes keeps returning the exact original bytes.
             */
            @Override
            public String getCarType() {
                Object ref = this.carType;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.carType = value;
                    }
                    return value;
                }
                return (String) ref;
            }

            /**
             * Encodes a String once and keeps the ByteString in its place. Later byte reads reuse
             * it, and getCarType decodes it again on demand.
             */
            @Override
            public ByteString getCarTypeBytes() {
                Object ref = this.carType;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.carType = bytes;
                    return bytes;
                }
                return (ByteString) ref;
            }

            public OrderTokens.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (OrderTokens.Builder) super.b(field, index, value);
            }

            public OrderTokens.Builder mergeFrom(Message other) {
                if (other instanceof OrderTokens) {
                    return mergeFrom((OrderTokens) other);
                }
                super.b(other);
                return this;
            }

            public OrderTokens.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (OrderTokens.Builder) super.b(oneof);
            }

            /**
             * On the list path, this returns a read-only view of the current list. A later write
             * may replace that list with a copy, and the view does not follow the replacement.
             */
            @Override
            public List<OrderInfo> getTokenList() {
                if (itemsBuilder == null) {
                    return Collections.unmodifiableList(items);
                }
                return itemsBuilder.getMessageList();
            }

            @Override
            public List<? extends OrderInfoOrBuilder> getTokenOrBuilderList() {
                if (itemsBuilder != null) {
                    return itemsBuilder.getMessageOrBuilderList();
                }
                // The list path returns a read-only view of the current list. The same stale-view
                // caveat as getTokenList applies.
                return Collections.unmodifiableList(items);
            }

            @Override
            public int getTokenCount() {
                if (itemsBuilder == null) {
                    return items.size();
                }
                return itemsBuilder.getCount();
            }

            public OrderTokens getDefaultOrderTokens() {
                return OrderTokens.getDefaultInstance();
            }

            /**
             * Returns to the shared empty list and clears every presence bit. Both strings go back
             * to the empty String, so a cleared builder reports nothing set.
             */
            public OrderTokens.Builder clearAll() {
                super.uF();
                if (itemsBuilder == null) {
                    items = Collections.emptyList();
                    bitField0_ &= ~1;
                } else {
                    itemsBuilder.clear();
                }
                token = "";
                bitField0_ &= ~2;
                carType = "";
                bitField0_ &= ~4;
                return this;
            }

            /**
             * Same as buildPartialMessage, but throws when the token is unset.
             */
            public OrderTokens buildMessage() {
                OrderTokens result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Assembles the message without checking that a token is set. The builder keeps three
             * presence bits (1, 2, 4) and the message keeps two (1, 2), so each bit moves down one
             * place. For example, builder bits 6 (token and car type set) become message bits 3,
             * and builder bits 4 (only car type) become message bits 2.
             */
            public OrderTokens buildPartialMessage() {
                OrderTokens result = new OrderTokens(this);
                int fromBits = this.bitField0_;
                int toBits = 1;
                if (itemsBuilder == null) {
                    // The built message takes this same list instance, so it is wrapped read-only
                    // and the private-copy bit is cleared. The next edit in this builder then
                    // copies the list instead of changing the message that was already built.
                    if ((fromBits & 1) == 1) {
                        items = Collections.unmodifiableList(items);
                        this.bitField0_ &= ~1;
                    }
                    result.items = items;
                } else {
                    result.items = itemsBuilder.build();
                }
                if ((fromBits & 2) != 2) {
                    toBits = 0;
                }
                result.token = token;
                int resultBits = (fromBits & 4) == 4 ? toBits | 2 : toBits;
                result.carType = carType;
                result.bitField0_ = resultBits;
                onBuilt();
                return result;
            }

            public OrderTokens.Builder cloneImpl() {
                return (OrderTokens.Builder) super.clone_2();
            }

            /**
             * Resets to the shared empty list without copying. The next write makes a fresh
             * private copy.
             */
            public OrderTokens.Builder clearTokenList() {
                if (itemsBuilder == null) {
                    items = Collections.emptyList();
                    bitField0_ &= ~1;
                    onChanged();
                } else {
                    itemsBuilder.clear();
                }
                return this;
            }

            public OrderInfo.Builder addTokenBuilder() {
                return getItemsFieldBuilder().addBuilder(OrderInfo.getDefaultInstance());
            }

            public List<OrderInfo.Builder> getTokenBuilderList() {
                return getItemsFieldBuilder().getBuilderList();
            }

            /**
             * Restores the default instance's token and clears only its presence bit. The list and
             * the car type are untouched.
             */
            public OrderTokens.Builder clearToken() {
                bitField0_ &= ~2;
                token = OrderTokens.getDefaultInstance().getToken();
                onChanged();
                return this;
            }

            /**
             * Restores the default instance's car type and clears only its presence bit.
             */
            public OrderTokens.Builder clearCarType() {
                bitField0_ &= ~4;
                carType = OrderTokens.getDefaultInstance().getCarType();
                onChanged();
                return this;
            }

            @Override
            public MessageLite build() {
                return buildMessage();
            }

            @Override
            public MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public AbstractMessage.Builder c(Descriptors.OneofDescriptor oneof) {
                return clearOneof(oneof);
            }

            /**
             * The list is made private before values are appended in place.
             */
            public OrderTokens.Builder addAllToken(Iterable<? extends OrderInfo> values) {
                if (itemsBuilder == null) {
                    ensureItemsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, items);
                    onChanged();
                } else {
                    itemsBuilder.addAllMessages(values);
                }
                return this;
            }

            public OrderTokens.Builder clearField(Descriptors.FieldDescriptor field) {
                return (OrderTokens.Builder) super.b(field);
            }

            @Override
            public MessageLite.Builder clear() {
                return clearAll();
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public AbstractMessage.Builder e(UnknownFieldSet unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            public final OrderTokens.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (OrderTokens.Builder) super.d(unknownFields);
            }

            public final OrderTokens.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (OrderTokens.Builder) super.c(unknownFields);
            }

            public OrderTokens.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (OrderTokens.Builder) super.d(field, value);
            }

            public OrderTokens.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (OrderTokens.Builder) super.c(field, value);
            }

            @Override
            public Message.Builder f(Descriptors.FieldDescriptor field, Object value) {
                return setField(field, value);
            }

            @Override
            public Message.Builder g(UnknownFieldSet unknownFields) {
                return setUnknownFields(unknownFields);
            }

            @Override
            public MessageLite getDefaultInstanceForType() {
                return getDefaultOrderTokens();
            }

            /**
             * Same lazy String/ByteString caching as getCarType.
             */
            @Override
            public String getToken() {
                Object ref = this.token;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.token = value;
                    }
                    return value;
                }
                return (String) ref;
            }

            /**
             * Same encode-once caching as getCarTypeBytes.
             */
            @Override
            public ByteString getTokenBytes() {
                Object ref = this.token;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.token = bytes;
                    return bytes;
                }
                return (ByteString) ref;
            }

            @Override
            public boolean hasToken() {
                return (bitField0_ & 2) == 2;
            }

            /**
             * Stores the bytes without checking UTF-8. getToken later decodes them and keeps them
             * as bytes if they are invalid.
             */
            public OrderTokens.Builder setTokenBytes(ByteString token) {
                if (token == null) {
                    throw null;
                }
                bitField0_ |= 2;
                this.token = token;
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without checking UTF-8. getCarType decodes them on each read if
             * they are invalid.
             */
            public OrderTokens.Builder setCarTypeBytes(ByteString carType) {
                if (carType == null) {
                    throw null;
                }
                bitField0_ |= 4;
                this.carType = carType;
                onChanged();
                return this;
            }

            /**
             * If parsing fails partway, the fields read before the failure are still merged into
             * this builder and the error is rethrown. The caller can therefore be left with a
             * partly updated builder. The error is unwrapped, so the original IOException reaches
             * the caller when there is one.
             */
            public OrderTokens.Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OrderTokens unfinished = null;
                OrderTokens parsed;
                try {
                    try {
                        parsed = OrderTokens.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (OrderTokens) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // keep whatever was read before the failure
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw e;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            /**
             * Token is the only required field. Without it, build fails with an
             * uninitialized-message exception, while buildPartial still succeeds. The car type and
             * the list may be absent or empty.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasToken()) {
                    return false;
                }
                return true;
            }

            /**
             * A null value throws NullPointerException, and the presence bit is left unchanged.
             */
            public OrderTokens.Builder setToken(String token) {
                if (token == null) {
                    throw null;
                }
                bitField0_ |= 2;
                this.token = token;
                onChanged();
                return this;
            }

            /**
             * A null value throws NullPointerException, and the presence bit is left unchanged.
             */
            public OrderTokens.Builder setCarType(String carType) {
                if (carType == null) {
                    throw null;
                }
                bitField0_ |= 4;
                this.carType = carType;
                onChanged();
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder uF() {
                return clearAll();
            }

            @Override
            public GeneratedMessageV3.Builder clone_2() {
                return cloneImpl();
            }

            @Override
            public AbstractMessage.Builder uH() {
                return clearAll();
            }

            @Override
            public AbstractMessage.Builder uI_2() {
                return cloneImpl();
            }

            @Override
            public Message.Builder uJ() {
                return cloneImpl();
            }

            @Override
            public Message uK() {
                return buildPartialMessage();
            }

            @Override
            public Message uL() {
                return buildMessage();
            }

            @Override
            public Message.Builder uM() {
                return clearAll();
            }

            /**
             * Field accessors are bound to these classes on first use, which reflective field
             * access needs.
             */
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ProtoMessages.orderTokensFieldAccessorTable.ensureFieldAccessorsInitialized(OrderTokens.class, OrderTokens.Builder.class);
            }

            @Override
            public Message uu() {
                return getDefaultOrderTokens();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ProtoMessages.orderTokensDescriptor;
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

            @Override
            public Message.Builder e(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public Message.Builder f(UnknownFieldSet unknownFields) {
                return mergeUnknownFields(unknownFields);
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
                return cloneImpl();
            }

            @Override
            public GeneratedMessageV3.Builder d(UnknownFieldSet unknownFields) {
                return setUnknownFields(unknownFields);
            }

            @Override
            public Message.Builder e(Descriptors.FieldDescriptor field, Object value) {
                return addRepeatedField(field, value);
            }

            public OrderTokens.Builder mergeFrom(OrderTokens other) {
                // This is an identity check against the default instance. A distinct but empty
                // message still runs the full merge, which changes nothing except calling
                // onChanged.
                if (other == OrderTokens.getDefaultInstance()) {
                    return this;
                }
                // When this builder's list is empty, the other message's list is shared as it is
                // rather than copied. Bit 0 stays clear, so the first later write copies it. A
                // non-empty list gets the other entries appended.
                if (itemsBuilder == null) {
                    if (!other.items.isEmpty()) {
                        if (items.isEmpty()) {
                            items = other.items;
                            bitField0_ &= ~1;
                        } else {
                            ensureItemsIsMutable();
                            items.addAll(other.items);
                        }
                        onChanged();
                    }
                } else if (!other.items.isEmpty()) {
                    // An empty field builder is thrown away, and the other message's list is
                    // shared directly. A field builder is recreated only when
                    // alwaysUseFieldBuilders demands one, so this is the one path that returns
                    // from field-builder mode to the list path.
                    if (itemsBuilder.isEmpty()) {
                        itemsBuilder.dispose();
                        itemsBuilder = null;
                        items = other.items;
                        bitField0_ &= ~1;
                        itemsBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getItemsFieldBuilder() : null;
                    } else {
                        itemsBuilder.addAllMessages(other.items);
                    }
                }
                // Scalar fields are overwritten only when the other message has them set. Fields
                // unset there keep this builder's value, even if that value was set explicitly.
                if (other.hasToken()) {
                    bitField0_ |= 2;
                    token = other.token;
                    onChanged();
                }
                if (other.hasCarType()) {
                    bitField0_ |= 4;
                    carType = other.carType;
                    onChanged();
                }
                // Unknown fields from the other message are kept as well. onChanged runs even if
                // no field changed.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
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

            /**
             * A null value throws NullPointerException on the list path. The index may equal the
             * current size to append.
             */
            public OrderTokens.Builder addTokenAt(int index, OrderInfo value) {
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

            @Override
            public Message.Builder c(Message other) {
                return mergeFrom(other);
            }

            /**
             * Stores the message built from the given builder at call time, not the builder
             * itself.
             */
            public OrderTokens.Builder setTokenAt(int index, OrderInfo.Builder builderForValue) {
                if (itemsBuilder == null) {
                    ensureItemsIsMutable();
                    items.set(index, builderForValue.buildMessage());
                    onChanged();
                } else {
                    itemsBuilder.setMessage(index, builderForValue.buildMessage());
                }
                return this;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public OrderTokens.Builder addTokenAt(int index, OrderInfo.Builder builderForValue) {
                if (itemsBuilder == null) {
                    ensureItemsIsMutable();
                    items.add(index, builderForValue.buildMessage());
                    onChanged();
                } else {
                    itemsBuilder.addMessage(index, builderForValue.buildMessage());
                }
                return this;
            }

            /**
             * Stores the message built from the given builder at call time.
             */
            public OrderTokens.Builder addToken(OrderInfo.Builder builderForValue) {
                if (itemsBuilder == null) {
                    ensureItemsIsMutable();
                    items.add(builderForValue.buildMessage());
                    onChanged();
                } else {
                    itemsBuilder.addMessage(builderForValue.buildMessage());
                }
                return this;
            }

            public OrderTokens.Builder addToken(OrderInfo value) {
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
        }
    }

    public interface OrderTokensOrBuilder extends MessageOrBuilder {
        OrderInfo getTokenAt(int index);

        OrderInfoOrBuilder getTokenOrBuilderAt(int index);

        boolean hasCarType();

        String getCarType();

        ByteString getCarTypeBytes();

        List<OrderInfo> getTokenList();

        List<? extends OrderInfoOrBuilder> getTokenOrBuilderList();

        int getTokenCount();

        String getToken();

        ByteString getTokenBytes();

        boolean hasToken();
    }
}
