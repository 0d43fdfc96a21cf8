package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProtoMessages {
    private static final Descriptors.Descriptor descriptor6;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable7;

    public interface TextMessageOrBuilder extends MessageOrBuilder {
        boolean hasFirstField();

        boolean hasSecondField();

        boolean hasThirdField();

        String getText();

        ByteString getTextBytes();
    }

    /**
     * This is an immutable message with four optional fields: orderId (1, string), travelId (2,
     * string), timestamp (3, long) and bizType (4, int). Presence is tracked in bitField0_, with
     * bits 0x1 through 0x8 in field-number order.
     */
    public static final class OrderInfo3 extends
            GeneratedMessageV3 implements
            ProtoMessages.OrderInfoOrBuilder2 {
        private static final long serialVersionUID = 0L;
        // Use ProtoMessages.OrderInfo3.newBuilder() to construct.
        private OrderInfo3(GeneratedMessageV3.Builder<?> builder) {
            super(builder);

        }
        /**
         * This sets default values with no presence bits. It serves as DEFAULT_INSTANCE and as the
         * first step of the parsing constructor.
         */
        private OrderInfo3() {
            orderId_ = "";
            travelId_ = "";
            timestamp_ = 0L;
            bizType_ = 0;
        }

        @java.lang.Override
        public final UnknownFieldSet

        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor. It reads tags until tag 0 (end of input) or until parseUnknownField
         * returns false, and sets each presence bit as the field arrives. A field that repeats
         * keeps its last value. Any failure rethrows with this partly filled message attached, so
         * callers can still reach what was read.
         */
        private OrderInfo3(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Java matches case labels by value, not by position, so this default
                        // placed before the numbered cases still only takes tags not listed below.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
                        // Likewise, 18 is field 2 with wire type 2. The raw bytes are kept and not
                        // decoded here. Strings are converted to UTF-8 lazily on first get.
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            orderId_ = bs;
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            travelId_ = bs;
                            break;
                        }
                        // Tag 24 is field 3 with wire type 0, a varint: (3 << 3) | 0 = 24. Tag 32
                        // is field 4, also wire type 0. The same field number with any other wire
                        // type falls to the default branch and lands in unknownFields.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            timestamp_ = input.anB();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            bizType_ = input.anD();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ProtoMessages.descriptor6;
        }

        @java.lang.Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ProtoMessages.fieldAccessorTable7
                    .ensureFieldAccessorsInitialized(ProtoMessages.OrderInfo3.class, ProtoMessages.OrderInfo3.Builder.class);
        }

        /**
         * Each bit records whether its field was set. Bit 0x1 is for field 1 and bit 0x8 is for
         * field 4.
         */
        private int bitField0_;

        public static final int ORDER_ID_FIELD_NUMBER = 1;
        /**
         * This holds either a String or a ByteString. The getters swap one form for the other and
         * cache the result. It is volatile so a cached form written by one thread is published
         * whole to others.
         */
        private volatile Object orderId_;

        @java.lang.Override
        public boolean hasDeparture() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }


        @java.lang.Override
        public String getOrderId() {
            // A decoded String is cached only when the bytes are valid UTF-8. Otherwise the
            // original bytes stay in place, so reserializing reproduces them exactly, and each
            // call decodes them again.
            Object ref = orderId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    orderId_ = s;
                }
                return s;
            }
        }
        @java.lang.Override
        public ByteString
        getOrderIdBytes() {
            // The reverse conversion caches the encoded bytes. The field then holds a ByteString
            // until the next getOrderId call.
            Object ref = orderId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                orderId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TRAVEL_ID_FIELD_NUMBER = 2;
        private volatile Object travelId_;

        @java.lang.Override
        public boolean hasDestination() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @java.lang.Override
        public String getTravelId() {
            Object ref = travelId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    travelId_ = s;
                }
                return s;
            }
        }
        /**
         * This returns travelId_ (field 2) as bytes, using the same caching as getOrderIdBytes.
         */
        @java.lang.Override
        public ByteString
        getDropoffPointBytes() {
            Object ref = travelId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                travelId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        private long timestamp_;

        @java.lang.Override
        public boolean hasTimestamp3() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }


        @java.lang.Override
        public long getTimestamp9() {
            return timestamp_;
        }

        public static final int BIZ_TYPE_FIELD_NUMBER = 4;
        private int bizType_;

        @java.lang.Override
        public boolean hasBizType() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @java.lang.Override
        public int getBizType() {
            return bizType_;
        }

        /**
         * -1 means not yet computed, 1 means initialized, 0 means not. No field here is required,
         * so the check always ends at 1.
         */
        private byte memoizedIsInitialized = -1;
        @java.lang.Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fields are written only when their presence bit is set, in field-number order, followed
         * by the unknown fields. getSerializedSize must test the same bits, or the computed size
         * will not match the bytes written.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                GeneratedMessageV3.writeString(output, 1, orderId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                GeneratedMessageV3.writeString(output, 2, travelId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.b(3, timestamp_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.aO(4, bizType_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * memoizedSize of -1 means not yet computed. Caching holds because a built message never
         * changes.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += GeneratedMessageV3.computeStringSize(1, orderId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessageV3.computeStringSize(2, travelId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .g(3, timestamp_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .aU(4, bizType_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Values are compared only where both sides report the field present. A differing presence
         * bit alone makes the messages unequal. Objects of other types go to the reflective
         * comparison in the superclass.
         */
        @java.lang.Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ProtoMessages.OrderInfo3)) {
                return super.equals(obj);
            }
            ProtoMessages.OrderInfo3 other = (ProtoMessages.OrderInfo3) obj;

            boolean result = true;
            result = result && (hasDeparture() == other.hasDeparture());
            if (hasDeparture()) {
                result = result && getOrderId()
                        .equals(other.getOrderId());
            }
            result = result && (hasDestination() == other.hasDestination());
            if (hasDestination()) {
                result = result && getTravelId()
                        .equals(other.getTravelId());
            }
            result = result && (hasTimestamp3() == other.hasTimestamp3());
            if (hasTimestamp3()) {
                result = result && (getTimestamp9()
                        == other.getTimestamp9());
            }
            result = result && (hasBizType() == other.hasBizType());
            if (hasBizType()) {
                result = result && (getBizType()
                        == other.getBizType());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * memoizedHashCode of 0 means not yet computed, so a hash that truly comes out as 0 is
         * recomputed on every call. Field numbers are mixed in only for present fields, which
         * keeps "unset" distinct from "set to the default value".
         */
        @java.lang.Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasDeparture()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getOrderId().hashCode();
            }
            if (hasDestination()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getTravelId().hashCode();
            }
            if (hasTimestamp3()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + Internal.hashLong(
                        getTimestamp9());
            }
            if (hasBizType()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getBizType();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ProtoMessages.OrderInfo3 parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ProtoMessages.OrderInfo3 parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ProtoMessages.OrderInfo3 parseFrom(byte[] data,
                                                         ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ProtoMessages.OrderInfo3 parseFrom(ByteString data,
                                                         ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ProtoMessages.OrderInfo3 parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ProtoMessages.OrderInfo3 parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ProtoMessages.OrderInfo3 parseFrom(InputStream input,
                                                         ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ProtoMessages.OrderInfo3 parseDelimitedFrom(InputStream input,
                                                                  ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ProtoMessages.OrderInfo3 parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ProtoMessages.OrderInfo3 parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        @java.lang.Override
        protected Builder
        newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static ProtoMessages.OrderInfo3 parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ProtoMessages.OrderInfo3 parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @java.lang.Override
        public ProtoMessages.OrderInfo3.Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @java.lang.Override
        public ProtoMessages.OrderInfo3.Builder toBuilder() {
            // The default instance has nothing to merge, so it gets a fresh builder directly.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFromTyped(this);
        }

        public static Builder newBuilder(
                ProtoMessages.OrderInfo3 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFromTyped(prototype);
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements
                ProtoMessages.OrderInfoOrBuilder2 {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ProtoMessages.descriptor6;
            }

            @java.lang.Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ProtoMessages.fieldAccessorTable7
                        .ensureFieldAccessorsInitialized(ProtoMessages.OrderInfo3.class, ProtoMessages.OrderInfo3.Builder.class);
            }

            // Construct using com.fenrano.api.ProtoMessages.OrderInfo3.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * A builder created with a parent notifies that parent through onChanged when it is
             * modified.
             */
            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            /**
             * Each value goes back to its default and each presence bit is cleared. The builder
             * then matches a fresh one, apart from what super.clear resets.
             */
            @java.lang.Override
            public Builder clear() {
                super.clear();
                orderId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                travelId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                timestamp_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                bizType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            @java.lang.Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ProtoMessages.descriptor6;
            }

            @java.lang.Override
            public ProtoMessages.OrderInfo3 getDefaultInstanceForType() {
                return ProtoMessages.OrderInfo3.getDefaultInstance();
            }

            /**
             * Because isInitialized is always true here, build never throws and behaves like
             * buildPartial.
             */
            @java.lang.Override
            public ProtoMessages.OrderInfo3 build() {
                ProtoMessages.OrderInfo3 result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Every value is copied whatever its bit. The copied bits alone decide what the built
             * message reports as present and what it writes. A cleared field still carries its
             * reset value.
             */
            @java.lang.Override
            public ProtoMessages.OrderInfo3 buildPartial() {
                ProtoMessages.OrderInfo3 result = new ProtoMessages.OrderInfo3(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.orderId_ = orderId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.travelId_ = travelId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.timestamp_ = timestamp_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.bizType_ = bizType_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @java.lang.Override
            public Builder clone() {
                return (Builder) super.clone();
            }
            @java.lang.Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @java.lang.Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @java.lang.Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @java.lang.Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @java.lang.Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * A message of this exact type takes the typed merge. Any other message goes through
             * the reflective merge in the superclass.
             */
            @java.lang.Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ProtoMessages.OrderInfo3) {
                    return mergeFromTyped((ProtoMessages.OrderInfo3)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only fields whose presence bit is set in other are copied, so a set field in other
             * overwrites ours and unset fields leave ours alone. The default instance has no bits
             * set, so returning at once changes nothing. Strings are copied in whichever form they
             * are held, with no UTF-8 conversion.
             */
            public Builder mergeFromTyped(ProtoMessages.OrderInfo3 other) {
                if (other == ProtoMessages.OrderInfo3.getDefaultInstance()) return this;
                if (other.hasDeparture()) {
                    bitField0_ |= 0x00000001;
                    orderId_ = other.orderId_;
                    onChanged();
                }
                if (other.hasDestination()) {
                    bitField0_ |= 0x00000002;
                    travelId_ = other.travelId_;
                    onChanged();
                }
                if (other.hasTimestamp3()) {
                    setTimestamp(other.getTimestamp9());
                }
                if (other.hasBizType()) {
                    setBizType(other.getBizType());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @java.lang.Override
            public final boolean isInitialized() {
                return true;
            }

            @java.lang.Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // If parsing fails part way, the finally block still merges whatever was read into
                // this builder before the exception propagates. A caller that catches the error
                // therefore holds a partly merged builder.
                ProtoMessages.OrderInfo3 parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // unwrapIOException rethrows the underlying IOException when the failure came
                    // from the stream rather than from malformed data.
                    parsedMessage = (ProtoMessages.OrderInfo3) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFromTyped(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private Object orderId_ = "";
            @java.lang.Override
            public boolean hasDeparture() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }


            @java.lang.Override
            public String getOrderId() {
                Object ref = orderId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        orderId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Null is rejected. Any other value, including the field's default, sets the presence
             * bit, so it will be serialized.
             */
            public Builder setOrderId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                orderId_ = value;
                onChanged();
                return this;
            }
            @java.lang.Override
            public ByteString
            getOrderIdBytes() {
                Object ref = orderId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    orderId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * The bytes are stored unchecked. Invalid UTF-8 is only noticed when getOrderId is
             * called, and it then returns a decoded string without caching it.
             */
            public Builder setOrderIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                orderId_ = value;
                onChanged();
                return this;
            }
            /**
             * This resets the value to the default instance's value and clears the bit, so
             * hasDeparture returns false afterwards.
             */
            public Builder clearOrderId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                orderId_ = ProtoMessages.OrderInfo3.getDefaultInstance().getOrderId();
                onChanged();
                return this;
            }

            private Object travelId_ = "";
            @java.lang.Override
            public boolean hasDestination() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @java.lang.Override
            public String getTravelId() {
                Object ref = travelId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        travelId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setTravelId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                travelId_ = value;
                onChanged();
                return this;
            }
            @java.lang.Override
            public ByteString
            getDropoffPointBytes() {
                Object ref = travelId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    travelId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setTravelIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                travelId_ = value;
                onChanged();
                return this;
            }
            /**
             * This resets the value to the default instance's value and clears the bit, so
             * hasDestination returns false afterwards.
             */
            public Builder clearTravelId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                travelId_ = ProtoMessages.OrderInfo3.getDefaultInstance().getTravelId();
                onChanged();
                return this;
            }

            private long timestamp_;
            @java.lang.Override
            public boolean hasTimestamp3() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }


            @java.lang.Override
            public long getTimestamp9() {
                return timestamp_;
            }
            /**
             * This sets presence even for 0, so the value is written on serialization.
             */
            public Builder setTimestamp(long value) {
                bitField0_ |= 0x00000004;
                timestamp_ = value;
                onChanged();
                return this;
            }
            public Builder clearTimestamp() {
                bitField0_ = (bitField0_ & ~0x00000004);
                timestamp_ = 0L;
                onChanged();
                return this;
            }

            private int bizType_;
            @java.lang.Override
            public boolean hasBizType() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @java.lang.Override
            public int getBizType() {
                return bizType_;
            }
            /**
             * This sets presence even for 0, so the value is written on serialization.
             */
            public Builder setBizType(int value) {
                bitField0_ |= 0x00000008;
                bizType_ = value;
                onChanged();
                return this;
            }
            public Builder clearBizType() {
                bitField0_ = (bitField0_ & ~0x00000008);
                bizType_ = 0;
                onChanged();
                return this;
            }

            @java.lang.Override
            public final Builder setUnknownFields(
                    UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @java.lang.Override
            public final Builder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

        }

        /**
         * This instance has every field unset. newBuilder starts from it, and mergeFromTyped
         * recognises it by identity.
         */
        private static final ProtoMessages.OrderInfo3 DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ProtoMessages.OrderInfo3();
        }

        public static ProtoMessages.OrderInfo3 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The parser builds each message through the parsing constructor. parser() and
         * getParserForType return this same object.
         */
        @Deprecated
        public static final Parser<OrderInfo3>
                PARSER = new AbstractParser<OrderInfo3>() {
            @java.lang.Override
            public ProtoMessages.OrderInfo3 parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ProtoMessages.OrderInfo3(input, extensionRegistry);
            }
        };

        public static Parser<OrderInfo3> parser() {
            return PARSER;
        }

        @java.lang.Override
        public Parser<OrderInfo3> getParserForType() {
            return PARSER;
        }

        @java.lang.Override
        public ProtoMessages.OrderInfo3 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only accessors shared by OrderInfo3 and its Builder, so code can read either one the
     * same way.
     */
    public interface OrderInfoOrBuilder2 extends MessageOrBuilder {
        boolean hasDeparture();

        ByteString getOrderIdBytes();

        boolean hasBizType();

        boolean hasDestination();

        ByteString getDropoffPointBytes();

        boolean hasTimestamp3();

        long getTimestamp9();

        int getBizType();

        String getOrderId();

        String getTravelId();
    }
}
