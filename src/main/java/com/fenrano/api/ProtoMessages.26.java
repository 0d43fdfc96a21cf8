package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the OrderTokens message type and its read-only views; descriptor7 and the accessor table
 * serve field lookup by reflection.
 */
public final class ProtoMessages {
    private static final Descriptors.Descriptor descriptor7;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dds_passenger_v2_OrderTokens_fieldAccessorTable;

    public interface OrderTokensOrBuilder extends MessageOrBuilder {
        OrderInfo3 getOrders(int index);

        OrderInfoOrBuilder2 getOrdersOrBuilder(int index);

        boolean hasCarType();

        String getCarType();

        ByteString getCarTypeBytes();

        List<OrderInfo3> getOrdersList();

        List<? extends OrderInfoOrBuilder2> getOrdersOrBuilderList();

        int getOrdersCount();

        String getToken();

        ByteString getTokenBytes();

        boolean hasToken();
    }

    public interface OrderInfoOrBuilder2 extends MessageOrBuilder {
        boolean hasBizType();

        ByteString getOrderIdBytes();

        boolean hasOrderId();

        boolean hasTravelId();

        ByteString getTravelIdBytes();

        boolean hasTimestamp();

        long getTimestamp();

        int getBizType();

        String getOrderId();

        String getTravelId();
    }

    public interface InfoOrBuilder extends MessageOrBuilder {
        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        ByteString getLabelBytes();
    }

    /**
     * Immutable once built or parsed. Field 1 is the repeated orders, field 2 the token and field
     * 3 the car type. Bit 1 of bitField0_ marks token present, bit 2 marks car type present.
     */
    public static final class OrderTokens extends GeneratedMessageV3 implements OrderTokensOrBuilder {
        private static final OrderTokens DEFAULT_INSTANCE = new OrderTokens();
        @Deprecated
        public static final Parser<OrderTokens> PARSER = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseOrderTokens(input, extensionRegistry);
            }

            public OrderTokens parseOrderTokens(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OrderTokens(input, extensionRegistry);
            }
        };
        /**
         * Three-state cache for isInitialized: -1 not yet checked, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        private List<OrderInfo3> orders;
        /**
         * token and carType hold either a String or a ByteString, and the getters swap them
         * lazily; volatile makes a swapped value visible to other threads.
         */
        private volatile Object token;
        private volatile Object carType;
        private int bitField0_;

        public static OrderTokens parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        public static OrderTokens parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderTokens parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<OrderTokens> parser() {
            return PARSER;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ProtoMessages.descriptor7;
        }

        @Override
        public OrderInfo3 getOrders(int index) {
            return orders.get(index);
        }

        @Override
        public OrderInfoOrBuilder2 getOrdersOrBuilder(int index) {
            return orders.get(index);
        }

        @Override
        protected LiteMessage.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return createBuilder(parent);
        }

        protected OrderTokens.Builder createBuilder(GeneratedMessageV3.BuilderParent parent) {
            return new OrderTokens.Builder(parent);
        }

        @Override
        public boolean hasCarType() {
            return (bitField0_ & 2) == 2;
        }

        @Override
        public String getCarType() {
            // Decoded text is cached back only when the bytes are valid UTF-8. Otherwise the raw
            // bytes stay, so they are written out unchanged and each call decodes again.
            Object carType = this.carType;
            if (carType instanceof String) {
                return (String) carType;
            }
            ByteString bytes = (ByteString) carType;
            String value = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.carType = value;
            }
            return value;
        }

        @Override
        public ByteString getCarTypeBytes() {
            // Encodes once and keeps the ByteString, so later writes skip re-encoding; the next
            // getCarType decodes again.
            Object carType = this.carType;
            if (carType instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) carType);
                this.carType = bytes;
                return bytes;
            }
            return (ByteString) carType;
        }

        @Override
        public List<OrderInfo3> getOrdersList() {
            return orders;
        }

        @Override
        public List<? extends OrderInfoOrBuilder2> getOrdersOrBuilderList() {
            return orders;
        }

        @Override
        public int getOrdersCount() {
            return orders.size();
        }

        public OrderTokens.Builder createNewBuilder() {
            return newBuilder();
        }

        public OrderTokens.Builder copyToBuilder() {
            // The default instance has nothing to copy, so a blank builder is enough.
            return this == DEFAULT_INSTANCE ? new OrderTokens.Builder() : new OrderTokens.Builder().mergeFrom(this);
        }

        public OrderTokens getDefaultOrderTokens() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            boolean result = true;
            if (other == this) {
                return true;
            }
            if (!(other instanceof OrderTokens)) {
                return super.equals(other);
            }
            OrderTokens that = (OrderTokens) other;
            int same;
            // Each field compares presence first and its value only when present, so two unset
            // fields are equal whatever default they hold. Unknown fields must match too.
            if ((getOrdersList().equals(that.getOrdersList()) ? 1 : 0) != 0 && hasToken() == that.hasToken()) {
                same = 1;
            } else {
                same = 0;
            }
            if (hasToken()) {
                if (same != 0 && getToken().equals(that.getToken())) {
                    same = 1;
                } else {
                    same = 0;
                }
            }
            int sameAll;
            if (same != 0 && hasCarType() == that.hasCarType()) {
                sameAll = 1;
            } else {
                sameAll = 0;
            }
            if (hasCarType()) {
                if (sameAll != 0 && getCarType().equals(that.getCarType())) {
                    sameAll = 1;
                } else {
                    sameAll = 0;
                }
            }
            return sameAll == 0 || !unknownFields.equals(that.unknownFields) ? false : result;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return getDefaultOrderTokens();
        }

        @Override
        public Parser<OrderTokens> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The size is cached because fields are set only during
            // construction.
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            // Sizes and order here must match writeTo, because this size becomes the length prefix
            // when the message is nested in another.
            for (int i = 0; i < orders.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, orders.get(i));
            }
            if ((bitField0_ & 1) == 1) {
                size += GeneratedMessageV3.computeStringSize(2, token);
            }
            return this.memoizedSize = ((bitField0_ & 2) == 2 ? size + GeneratedMessageV3.computeStringSize(3, carType) : size) + unknownFields.getSerializedSize();
        }

        @Override
        public String getToken() {
            // Same lazy conversion and caching rule as getCarType.
            Object token = this.token;
            if (token instanceof String) {
                return (String) token;
            }
            ByteString bytes = (ByteString) token;
            String value = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.token = value;
            }
            return value;
        }

        @Override
        public ByteString getTokenBytes() {
            Object token = this.token;
            if (token instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) token);
                this.token = bytes;
                return bytes;
            }
            return (ByteString) token;
        }

        @Override
        public boolean hasToken() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            // 0 marks the hash as not yet computed, so a hash that comes out as 0 is recomputed on
            // every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each present field mixes in as (hash * 37 + fieldNumber) * 53 + valueHash. For
            // example, with only a token set, hash becomes (h * 37 + 2) * 53 + token.hashCode().
            // An empty orders list adds nothing, which agrees with equals.
            int hash = 779 + getDescriptor().hashCode();
            if (getOrdersCount() > 0) {
                hash = (hash * 37 + 1) * 53 + getOrdersList().hashCode();
            }
            if (hasToken()) {
                hash = (hash * 37 + 2) * 53 + getToken().hashCode();
            }
            return this.memoizedHashCode = (hasCarType() ? (hash * 37 + 3) * 53 + getCarType().hashCode() : hash) * 29 + unknownFields.hashCode();
        }

        @Override
        public final boolean isInitialized() {
            // The result is cached once decided. Only the token is checked; nested orders are not.
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            // the token field is required
            if (!hasToken()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Message.Builder newBuilderForType() {
            return createNewBuilder();
        }

        @Override
        public Message.Builder toBuilder() {
            return copyToBuilder();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoMessages.internal_static_dds_passenger_v2_OrderTokens_fieldAccessorTable.ensureFieldAccessorsInitialized(OrderTokens.class, OrderTokens.Builder.class);
        }

        @Override
        public LiteMessage.Builder toLiteBuilder() {
            return copyToBuilder();
        }

        @Override
        public LiteMessage.Builder newLiteBuilderForType() {
            return createNewBuilder();
        }

        @Override
        public LiteMessage getLiteDefaultInstance() {
            return getDefaultOrderTokens();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields go out in field-number order and unknown fields last, matching
            // getSerializedSize byte for byte.
            for (int i = 0; i < orders.size(); i++) {
                output.writeMessage(1, orders.get(i));
            }
            if ((bitField0_ & 1) == 1) {
                GeneratedMessageV3.writeString(output, 2, token);
            }
            if ((bitField0_ & 2) == 2) {
                GeneratedMessageV3.writeString(output, 3, carType);
            }
            unknownFields.writeTo(output);
        }

        private OrderTokens(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static OrderTokens.Builder newBuilder(OrderTokens prototype) {
            // Starts from the default instance's blank builder and copies in the prototype's set
            // fields.
            return DEFAULT_INSTANCE.copyToBuilder().mergeFrom(prototype);
        }

        private OrderTokens() {
            // Defaults are no orders and empty strings. Presence comes only from bitField0_, never
            // from these values.
            orders = Collections.emptyList();
            token = "";
            carType = "";
        }

        private OrderTokens(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            // done becomes 1 at tag 0 (end of input) or when parseUnknownField reports a tag that
            // ends the message. Bit 1 of mutableBits records that orders was replaced by a
            // growable list.
            int done = 0;
            int mutableBits = 0;
            while (done == 0) {
                try {
                    try {
                        // A tag is (fieldNumber << 3) | wireType. Length-delimited wire type 2
                        // gives 10, 18 and 26 for fields 1, 2 and 3.
                        int readTag = input.readTag();
                        if (readTag != 0) {
                            // field 1: repeated orders
                            if (readTag == 10) {
                                // The default list from Collections.emptyList() rejects add, so
                                // the first order swaps in an ArrayList.
                                if ((mutableBits & 1) != 1) {
                                    orders = new ArrayList<>();
                                    mutableBits |= 1;
                                }
                                orders.add(input.readMessage(OrderInfo3.PARSER, extensionRegistry));
                                continue;
                            }
                            // field 2: token
                            if (readTag == 18) {
                                ByteString bytes = input.readBytes();
                                bitField0_ |= 1;
                                // A repeated token tag keeps the last value. Raw bytes are stored
                                // and decoded only on the first getToken.
                                token = bytes;
                                continue;
                            }
                            // field 3: car type
                            if (readTag == 26) {
                                ByteString bytes = input.readBytes();
                                bitField0_ |= 2;
                                carType = bytes;
                                continue;
                            }
                            // Any other tag, including a known field with an unexpected wire type,
                            // is kept in unknownFields and written back out.
                            if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, readTag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly built message travels with the exception, so callers can see
                        // what was read.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // Even on failure the list and unknown fields are frozen, so the unfinished
                    // message attached to the exception is as immutable as a finished one.
                    if ((mutableBits & 1) == 1) {
                        orders = Collections.unmodifiableList(orders);
                    }
                    unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            if ((mutableBits & 1) == 1) {
                orders = Collections.unmodifiableList(orders);
            }
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }
}
