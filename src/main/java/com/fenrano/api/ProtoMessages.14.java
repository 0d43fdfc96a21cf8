package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holds the file-level descriptors and the shared field accessor table used by the nested message
 * classes.
 */
public final class ProtoMessages {
    private static final Descriptors.FileDescriptor2 versionDescriptor;
    private static final Descriptors.FileDescriptor2 resultDescriptor;
    private static final GeneratedMessage.ProtoFieldSet internalAccessorTable2;

    public interface InfoOrBuilder extends ConfigBase {
        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        UrlSignUtil getLabelBytes();
    }

    /**
     * Shared read view of Result and ResultBuilder. hasGroupIdValue and getSeq both refer to field
     * 3.
     */
    public interface ResultOrBuilder extends ConfigBase {
        boolean hasGroupIdValue();

        long getSeq();

        String getMsg();

        UrlSignUtil getMsgBytes();

        int getRet();

        boolean hasMsg();

        boolean hasRet();
    }

    public interface VersionInfoOrBuilder2 extends ConfigBase {
        String getAlias();

        UrlSignUtil getVersionBytes();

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
     * Message with int32 ret (field 1, required), string msg (field 2, required) and int64 time
     * (field 3, optional). Presence of each field is tracked by bit 1, 2 or 4 of bitField0_,
     * independently of its stored value.
     */
    public static final class Result extends GeneratedMessage implements ResultOrBuilder {
        public static final int MSG_FIELD_NUMBER = 2;
        public static final int RET_FIELD_NUMBER = 1;
        public static final int TIME_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private static final Result DEFAULT_INSTANCE = new Result();
        @Deprecated
        public static final MessageParser<Result> PARSER = new AbstractParser() {
            @Override
            public Object parsePartial(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
                return parsePartialFrom(input, extensionRegistry);
            }

            public Result parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
                return new Result(input, extensionRegistry);
            }
        };
        /**
         * Cached result of isInitialized. It is safe to cache because a built Result cannot
         * change.
         */
        private byte memoizedIsInitialized = -1;
        private int bitField0_;
        private int ret_;
        /**
         * Holds either a String or a UrlSignUtil. The getters convert between the two on demand
         * and store the converted form back.
         */
        private volatile Object msg_;
        private long time_;

        /**
         * Starts from the default instance, so the new builder begins empty with no fields
         * present.
         */
        public static ResultBuilder newResultBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Copies only the fields present in prototype, together with its unknown fields.
         */
        public static ResultBuilder createBuilderFrom(Result prototype) {
            return DEFAULT_INSTANCE.createBuilder().mergeFromResult(prototype);
        }

        public static Result defaultResultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Result parseFromBuffer(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Result parseFromBytes(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Result parseFromByteString(UrlSignUtil data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Result parseFromStream(CodedInputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static Result parseFromBuffer(ByteBuffer data) throws InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static Result parseFromBytes(byte[] data) throws InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static Result parseFromInputStream(InputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static Result parseDelimitedFromInputStream(InputStream input) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
        }

        public static Result parseFromInputStream(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Result parseDelimitedFromInputStream(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Result parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Result parseFromByteString(UrlSignUtil data) throws InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static MessageParser<Result> parser() {
            return PARSER;
        }

        /**
         * Both Result and ResultBuilder report resultDescriptor, so reflective access through
         * either side sees the same field layout.
         */
        public static final Descriptors.FileDescriptor2 getDescriptor() {
            return ProtoMessages.resultDescriptor;
        }

        @Override
        public boolean hasGroupIdValue() {
            // Bit 4 tracks field 3, the value held in time_, which getSeq returns.
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public long getSeq() {
            return this.time_;
        }

        public ResultBuilder newBuilder() {
            return newResultBuilder();
        }

        public ResultBuilder createBuilder() {
            // The default instance has nothing to merge, so it gets a plain empty builder.
            return this == DEFAULT_INSTANCE ? new ResultBuilder() : new ResultBuilder().mergeFromResult(this);
        }

        public Result getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        protected ResultBuilder newBuilderWithParent(GeneratedMessage.BuilderParent parent) {
            return new ResultBuilder(parent);
        }

        private Result(GeneratedMessage.GeneratedMessageBuilder<?> builder) {
            super(builder);
        }

        /**
         * These defaults back DEFAULT_INSTANCE and are the starting state for parsing. All
         * presence bits start clear.
         */
        private Result() {
            this.ret_ = 0;
            this.msg_ = "";
            this.time_ = 0;
        }

        @Override
        public boolean equals(Object obj) {
            boolean result5;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Result)) {
                return super.equals(obj);
            }
            Result other = (Result) obj;
            // Presence is compared before values. An unset field and a field set explicitly to 0
            // or "" are therefore not equal.
            boolean result6 = hasRet() == other.hasRet();
            if (hasRet()) {
                result6 = result6 && getRet() == other.getRet();
            }
            boolean result7 = result6 && hasMsg() == other.hasMsg();
            if (hasMsg()) {
                result7 = result7 && getMsg().equals(other.getMsg());
            }
            boolean result8 = result7 && hasGroupIdValue() == other.hasGroupIdValue();
            if (hasGroupIdValue()) {
                result8 = result8 && getSeq() == other.getSeq();
            }
            // Unknown fields count as well: two messages with identical known fields but different
            // unrecognized data are unequal.
            if (!result8 || !this.unknownFields.equals(other.unknownFields)) {
                result5 = false;
            } else {
                result5 = true;
            }
            return result5;
        }

        @Override
        public int hashCode() {
            // Zero means the hash has not been computed yet, so a message whose hash really is 0
            // recomputes it on every call. The cache only holds because a built Result has no
            // setters.
            int hashCode5 = this.memoizedHashCode;
            if (hashCode5 != 0) {
                return hashCode5;
            }
            int hashCode6 = 779 + getDescriptor().hashCode();
            if (hasRet()) {
                // Mixing in the field number makes the same value hash differently in different
                // fields. With only ret = 5 set, for example, the result is (((779 + d) * 37 + 1)
                // * 53 + 5) * 29 + u, where d is the descriptor hash and u is the unknown-field
                // hash.
                hashCode6 = (((hashCode6 * 37) + 1) * 53) + getRet();
            }
            if (hasMsg()) {
                hashCode6 = (((hashCode6 * 37) + 2) * 53) + getMsg().hashCode();
            }
            if (hasGroupIdValue()) {
                hashCode6 = (((hashCode6 * 37) + 3) * 53) + Hashing.hashLong(getSeq());
            }
            int hashCode7 = (hashCode6 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode7;
            return hashCode7;
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked, 0 means a required field is missing, and 1 means complete.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // ret and msg are required. time is optional and is never checked here.
            if (!hasRet()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasMsg()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        @Override
        public MessageInstance getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        @Override
        public MessageInstance.MessageInstanceBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public MessageInstance.MessageInstanceBuilder toBuilder() {
            return createBuilder();
        }

        @Override
        public int getRet() {
            return this.ret_;
        }

        @Override
        public String getMsg() {
            Object ref = this.msg_;
            if (ref instanceof String) {
                return (String) ref;
            }
            UrlSignUtil bs = (UrlSignUtil) ref;
            String s = bs.toStringUtf8();
            // Only valid UTF-8 is cached as a String. Invalid bytes are decoded again on every
            // call and stay in msg_ unchanged, so getMsgBytes and writeTo still see exactly the
            // bytes that were received.
            if (bs.isValidUtf8()) {
                this.msg_ = s;
            }
            return s;
        }

        @Override
        public UrlSignUtil getMsgBytes() {
            Object ref = this.msg_;
            if (ref instanceof String) {
                // The cached form switches to bytes, and later writes and size computations reuse
                // it. Both forms hold the same value, so whichever one another thread reads
                // through the volatile field is correct.
                UrlSignUtil b = UrlSignUtil.copyFromUtf8((String) ref);
                this.msg_ = b;
                return b;
            }
            return (UrlSignUtil) ref;
        }

        @Override
        public MessageParser<Result> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasMsg() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasRet() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed. Like hashCode, this cache relies on the
            // message not changing after it is built.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.ret_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += GeneratedMessage.computeStringSize(2, this.msg_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeInt64Size(3, this.time_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public final FieldSetValue getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected GeneratedMessage.ProtoFieldSet internalGetFieldAccessorTable() {
            // The accessor table is initialized on first use for this message and builder pair.
            return ProtoMessages.internalAccessorTable2.ensureFieldAccessorsInitialized(Result.class, ResultBuilder.class);
        }

        @Override
        public MessageLite.MessageLiteBuilder toBuilderLite() {
            return createBuilder();
        }

        @Override
        public MessageLite.MessageLiteBuilder newBuilderForTypeLite() {
            return newBuilder();
        }

        @Override
        public MessageLite getDefaultInstanceLite() {
            return getDefaultInstance();
        }

        @Override
        protected MessageLite.MessageLiteBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return newBuilderWithParent(parent);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field-number order, followed by the unknown fields
            // kept from parsing. A parse-then-write round trip therefore keeps data this class
            // does not model.
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.ret_);
            }
            if ((this.bitField0_ & 2) == 2) {
                GeneratedMessage.writeString(output, 2, this.msg_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt64(3, this.time_);
            }
            this.unknownFields.writeTo(output);
        }

        private Result(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
            this();
            FieldSetValue.FieldSetValueBuilder unknownFields = FieldSetValue.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // Each tag packs the field number and wire type as (field << 3) | type, so 8
                    // is field 1 as a varint, 18 is field 2 length-delimited and 24 is field 3 as
                    // a varint. A tag of 0 means the input has ended.
                    int tg = input.readTag();
                    if (tg != 0) {
                        // If a field appears more than once in the input, the later value
                        // overwrites the earlier one and its presence bit simply stays set.
                        if (tg == 8) {
                            this.bitField0_ |= 1;
                            this.ret_ = input.readInt32();
                        } else if (tg == 18) {
                            // The bytes are stored undecoded, and UTF-8 is not checked here.
                            // Decoding waits until getMsg is first called.
                            UrlSignUtil bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.msg_ = bs;
                        } else if (tg == 24) {
                            this.bitField0_ |= 4;
                            this.time_ = input.readInt64();
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tg)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolException e) {
                // The partly filled message travels with the exception, so mergeFromStream can
                // keep whatever was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolException(e2).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                // Called once parsing stops, whether it finished or failed.
                makeExtensionsImmutable();
            }
        }

        /**
         * Mutable builder for Result. It keeps its own presence bits and values, which are copied
         * into a new Result on each build.
         */
        public static final class ResultBuilder extends GeneratedMessage.GeneratedMessageBuilder implements ResultOrBuilder {
            private int bitField0_;
            private long time_;
            private int ret_;
            private Object msg_ = "";

            public static final Descriptors.FileDescriptor2 getDescriptor() {
                return ProtoMessages.resultDescriptor;
            }

            private ResultBuilder() {
                maybeForceBuilderInitialization();
            }

            private ResultBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Only reads the shared flag; this message has no nested field builders.
                boolean z = GeneratedMessage.alwaysUseFieldBuilders;
            }

            public ResultBuilder resetBuilder() {
                super.resetBuilder2();
                this.ret_ = 0;
                // -2, -3 and -5 are ~1, ~2 and ~4, so each clears exactly one presence bit. For
                // example, 7 & -3 = 5 drops only msg.
                this.bitField0_ &= -2;
                this.msg_ = "";
                this.bitField0_ &= -3;
                this.time_ = 0;
                this.bitField0_ &= -5;
                return this;
            }

            public ResultBuilder cloneBuilder() {
                return (ResultBuilder) super.cloneBuilderBase();
            }

            @Override
            public boolean hasGroupIdValue() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public long getSeq() {
                return this.time_;
            }

            @Override
            protected GeneratedMessage.ProtoFieldSet internalGetFieldAccessorTable() {
                return ProtoMessages.internalAccessorTable2.ensureFieldAccessorsInitialized(Result.class, ResultBuilder.class);
            }

            public Result getDefaultInstance() {
                return Result.defaultResultInstance();
            }

            public ResultBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (ResultBuilder) super.setRepeatedFieldGenerated(field, index, value);
            }

            /**
             * Merges into the existing unknown fields. setUnknownFieldsChecked is the variant that
             * replaces them.
             */
            public final ResultBuilder setUnknownFields(FieldSetValue unknownFields) {
                return (ResultBuilder) super.mergeUnknownFieldsGenerated(unknownFields);
            }

            public final ResultBuilder setUnknownFieldsChecked(FieldSetValue unknownFields) {
                return (ResultBuilder) super.setUnknownFieldsGenerated(unknownFields);
            }

            public ResultBuilder setTime(long value) {
                this.bitField0_ |= 4;
                this.time_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getRet() {
                return this.ret_;
            }

            public ResultBuilder setRet(int value) {
                this.bitField0_ |= 1;
                this.ret_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getMsg() {
                Object ref = this.msg_;
                if (!(ref instanceof String)) {
                    UrlSignUtil bs = (UrlSignUtil) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.msg_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public UrlSignUtil getMsgBytes() {
                Object ref = this.msg_;
                if (ref instanceof String) {
                    UrlSignUtil b = UrlSignUtil.copyFromUtf8((String) ref);
                    this.msg_ = b;
                    return b;
                }
                return (UrlSignUtil) ref;
            }

            public ResultBuilder setMsg(String value) {
                if (value == null) {
                    // throw null raises a NullPointerException, which rejects a null before any
                    // presence bit is set.
                    throw null;
                }
                this.bitField0_ |= 2;
                this.msg_ = value;
                onChanged();
                return this;
            }

            public ResultBuilder setMsgBytes(UrlSignUtil value) {
                if (value == null) {
                    throw null;
                }
                this.bitField0_ |= 2;
                this.msg_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMsg() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public boolean hasRet() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public AbstractMessage.AbstractBuilder mergeUnknownFieldsAbstract(FieldSetValue unknownFields) {
                return setUnknownFields(unknownFields);
            }

            @Override
            public final boolean isInitialized() {
                // Same required-field rule as Result.isInitialized, but not memoized, because the
                // builder can still change.
                if (!hasRet()) {
                    return false;
                }
                if (!hasMsg()) {
                    return false;
                }
                return true;
            }

            @Override
            public MessageLite.MessageLiteBuilder mergeUnknownFieldsLite(FieldSetValue unknownFields) {
                return setUnknownFields(unknownFields);
            }

            @Override
            public MessageLite.MessageLiteBuilder setUnknownFieldsLite(FieldSetValue unknownFields) {
                return setUnknownFieldsChecked(unknownFields);
            }

            @Override
            public MessageInstance getDefaultInstanceForType() {
                return getDefaultInstance();
            }

            public ResultBuilder mergeFromResult(Result other) {
                // Merging the default instance has nothing to copy, so this returns early without
                // touching unknown fields.
                if (other == Result.defaultResultInstance()) {
                    return this;
                }
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (other.hasMsg()) {
                    this.bitField0_ |= 2;
                    // The stored object is copied as is, String or bytes, so merging never forces
                    // UTF-8 decoding.
                    this.msg_ = other.msg_;
                    onChanged();
                }
                if (other.hasGroupIdValue()) {
                    setTime(other.getSeq());
                }
                // setUnknownFields routes to mergeUnknownFieldsGenerated, so other's unknown
                // fields are merged into this builder's existing ones.
                setUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public ResultBuilder mergeFrom(MessageLite other) {
                if (other instanceof Result) {
                    return mergeFromResult((Result) other);
                }
                // Messages of other types go through the generic, reflection-based merge.
                super.mergeFromAbstract(other);
                return this;
            }

            @Override
            public MessageInstance build() {
                return buildChecked();
            }

            public Result buildChecked() {
                Result result = buildPartialResult();
                // build enforces the required fields. buildPartial skips this check and can return
                // a message missing ret or msg.
                if (!result.isInitialized()) {
                    throw AbstractMessage.AbstractBuilder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MessageInstance buildPartial() {
                return buildPartialResult();
            }

            public Result buildPartialResult() {
                Result result = new Result(this);
                // Values are copied unconditionally, but only the bits that were set carry over.
                // An unset field reaches the message holding its reset value and reads as absent.
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.ret_ = this.ret_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.msg_ = this.msg_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.time_ = this.time_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public MessageLite.MessageLiteBuilder cloneBuilder3() {
                return cloneBuilder();
            }

            public ResultBuilder clearRet() {
                this.bitField0_ &= -2;
                this.ret_ = 0;
                onChanged();
                return this;
            }

            public ResultBuilder clearMsg() {
                this.bitField0_ &= -3;
                // Resets msg to the default instance's value, which the private constructor sets
                // to "".
                this.msg_ = Result.defaultResultInstance().getMsg();
                onChanged();
                return this;
            }

            public ResultBuilder clearTime() {
                this.bitField0_ &= -5;
                this.time_ = 0;
                onChanged();
                return this;
            }

            /**
             * Parses a Result from the stream and merges it into this builder. Fields present in
             * the input overwrite the current ones; absent fields are left alone.
             */
            public ResultBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Result parsedMessage = null;
                try {
                    parsedMessage = Result.PARSER.parsePartial(input, extensionRegistry);
                } catch (InvalidProtocolException e) {
                    // A parse error still yields whatever was read. The finally block merges that
                    // partial message into this builder before the unwrapped IOException
                    // propagates.
                    parsedMessage = (Result) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFromResult(parsedMessage);
                    }
                }
                return this;
            }

            public ResultBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (ResultBuilder) super.clearOneofGenerated(oneof);
            }

            public ResultBuilder clearField(Descriptors.FieldDescriptor field) {
                return (ResultBuilder) super.clearFieldGenerated(field);
            }

            public ResultBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return (ResultBuilder) super.setFieldGenerated(field, value);
            }

            public ResultBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (ResultBuilder) super.addRepeatedFieldGenerated(field, value);
            }

            // Forwarding overrides for the base builder types.
            @Override
            public AbstractMessage.AbstractBuilder mergeFromAbstract(MessageLite other) {
                return mergeFrom(other);
            }

            @Override
            public AbstractMessage.AbstractBuilder clearOneofAbstract(Descriptors.OneofDescriptor oneof) {
                return clearOneof(oneof);
            }

            @Override
            public MessageInstance.MessageInstanceBuilder clear() {
                return resetBuilder();
            }

            @Override
            public AbstractMessage.AbstractBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public MessageLite.MessageLiteBuilder setFieldLite(Descriptors.FieldDescriptor field, Object value) {
                return setField(field, value);
            }

            @Override
            public GeneratedMessage.GeneratedMessageBuilder resetBuilder2() {
                return resetBuilder();
            }

            @Override
            public GeneratedMessage.GeneratedMessageBuilder cloneBuilderBase() {
                return cloneBuilder();
            }

            @Override
            public AbstractMessage.AbstractBuilder clearAbstract() {
                return resetBuilder();
            }

            @Override
            public AbstractMessage.AbstractBuilder cloneAbstract() {
                return cloneBuilder();
            }

            @Override
            public MessageLite buildPartialLite() {
                return buildPartialResult();
            }

            @Override
            public MessageLite buildLite() {
                return buildChecked();
            }

            @Override
            public MessageLite.MessageLiteBuilder clearLite() {
                return resetBuilder();
            }

            @Override
            public MessageLite getDefaultInstanceLite() {
                return getDefaultInstance();
            }

            @Override
            public Descriptors.FileDescriptor2 getDescriptorForType() {
                return ProtoMessages.resultDescriptor;
            }

            @Override
            public GeneratedMessage.GeneratedMessageBuilder clearFieldGenerated(Descriptors.FieldDescriptor field) {
                return clearField(field);
            }

            @Override
            public GeneratedMessage.GeneratedMessageBuilder addRepeatedFieldGenerated(Descriptors.FieldDescriptor field, Object value) {
                return addRepeatedField(field, value);
            }

            @Override
            public GeneratedMessage.GeneratedMessageBuilder setFieldGenerated(Descriptors.FieldDescriptor field, Object value) {
                return setField(field, value);
            }

            @Override
            public MessageLite.MessageLiteBuilder mergeFromStreamLite(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public GeneratedMessage.GeneratedMessageBuilder setRepeatedFieldGenerated(Descriptors.FieldDescriptor field, int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            @Override
            public GeneratedMessage.GeneratedMessageBuilder mergeUnknownFieldsGenerated(FieldSetValue unknownFields) {
                return setUnknownFields(unknownFields);
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            @Override
            public GeneratedMessage.GeneratedMessageBuilder setUnknownFieldsGenerated(FieldSetValue unknownFields) {
                return setUnknownFieldsChecked(unknownFields);
            }

            @Override
            public MessageLite.MessageLiteBuilder addRepeatedFieldLite(Descriptors.FieldDescriptor field, Object value) {
                return addRepeatedField(field, value);
            }

            @Override
            public GeneratedMessage.GeneratedMessageBuilder clearOneofGenerated(Descriptors.OneofDescriptor oneof) {
                return clearOneof(oneof);
            }

            @Override
            public MessageLite.MessageLiteBuilder clearFieldLite(Descriptors.FieldDescriptor field) {
                return clearField(field);
            }

            @Override
            public MessageLite.MessageLiteBuilder clearOneofLite(Descriptors.OneofDescriptor oneof) {
                return clearOneof(oneof);
            }

            @Override
            public MessageLite.MessageLiteBuilder setRepeatedFieldLite(Descriptors.FieldDescriptor field, int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            @Override
            public MessageLite.MessageLiteBuilder mergeFromLite(MessageLite other) {
                return mergeFrom(other);
            }
        }
    }

    /**
     * Message whose field numbers are config 1, extra info 2, version 3, group id 4 and alias 5.
     * The getters shown use bit 1 for config_ and bit 16 for the accessor named hasToken2.
     */
    public static final class OrderVersion extends GeneratedMessage implements VersionInfoOrBuilder2 {
        public static final int VERSION_FIELD_NUMBER = 3;
        public static final int GROUP_ID_FIELD_NUMBER = 4;
        public static final int CONFIG_FIELD_NUMBER = 1;
        public static final int EXTRA_INFO_FIELD_NUMBER_2 = 2;
        private static final long serialVersionUID = 0;
        private static final OrderVersion DEFAULT_INSTANCE = new OrderVersion();
        @Deprecated
        public static final MessageParser<OrderVersion> PARSER = new AbstractParser() {
            @Override
            public Object parsePartial(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
                return parsePartialFrom(input, extensionRegistry);
            }

            public OrderVersion parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
                return new OrderVersion(input, extensionRegistry);
            }
        };
        public static final int ALIAS_FIELD_NUMBER = 5;
        private byte memoizedIsInitialized = -1;
        private RouteProtos.OrderInfo config_;
        private int bitField0_;
        private RouteProtos.ConfigInfo extraInfo_;
        private volatile Object version_;
        private long groupId_;
        private volatile Object alias_;

        public static OrderVersion.Builder newServerInfoBuilder() {
            return DEFAULT_INSTANCE.toBuilderInstance();
        }

        public static OrderVersion defaultServerInfoInstance() {
            return DEFAULT_INSTANCE;
        }

        public static OrderVersion parseFromBuffer(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderVersion parseFromBytes(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderVersion parseFromByteString(UrlSignUtil data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderVersion parseFromStream(CodedInputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static OrderVersion parseFromBuffer(ByteBuffer data) throws InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static OrderVersion parseFromBytes(byte[] data) throws InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static OrderVersion parseFromInputStream(InputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static OrderVersion parseDelimitedFromInputStream(InputStream input) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
        }

        public static OrderVersion parseFromInputStream(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrderVersion parseDelimitedFromInputStream(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrderVersion parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrderVersion parseFromByteString(UrlSignUtil data) throws InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static MessageParser<OrderVersion> parser() {
            return PARSER;
        }

        public static final Descriptors.FileDescriptor2 getDescriptor() {
            return ProtoMessages.versionDescriptor;
        }

        @Override
        public String getAlias() {
            Object ref = this.alias_;
            if (ref instanceof String) {
                return (String) ref;
            }
            UrlSignUtil bs = (UrlSignUtil) ref;
            String s = bs.toStringUtf8();
            // As with msg_, only valid UTF-8 replaces the stored bytes, so invalid input is
            // decoded again on each call.
            if (bs.isValidUtf8()) {
                this.alias_ = s;
            }
            return s;
        }

        @Override
        public UrlSignUtil getVersionBytes() {
            Object ref = this.version_;
            if (ref instanceof String) {
                // Caches the UTF-8 bytes in place of the String. Later callers get the same UTF-8
                // byte value without re-encoding.
                UrlSignUtil b = UrlSignUtil.copyFromUtf8((String) ref);
                this.version_ = b;
                return b;
            }
            return (UrlSignUtil) ref;
        }

        @Override
        protected MessageLite.MessageLiteBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return createBuilderWithParent(parent);
        }

        @Override
        public boolean hasToken2() {
            // Bit 16 is the fifth presence bit. The matching getTokenBytes2 reads alias_.
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public UrlSignUtil getTokenBytes2() {
            // Returns alias_ in its byte form and caches it there. This is the same field that
            // getAlias returns as a String.
            Object ref = this.alias_;
            if (ref instanceof String) {
                UrlSignUtil bs = UrlSignUtil.copyFromUtf8((String) ref);
                this.alias_ = bs;
                return bs;
            }
            return (UrlSignUtil) ref;
        }

        @Override
        public boolean hasEnabled() {
            // Bit 1 marks config_ (field 1) as present, independently of whether config_ is null.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public RouteProtos.OrderInfo getEnabled() {
            RouteProtos.OrderInfo orderInfo = this.config_;
            // An unset config_ reads as the shared default OrderInfo, never as null.
            return orderInfo == null ? RouteProtos.OrderInfo.getDefaultInstance() : orderInfo;
        }

        @Override
        public RouteProtos.OrderInfoOrBuilder getEnabledOrBuilder() {
            RouteProtos.OrderInfo orderInfo = this.config_;
            // Same null fallback as getEnabled, so callers always receive a non-null OrderInfo
            // view.
            return orderInfo == null ? RouteProtos.OrderInfo.getDefaultInstance() : orderInfo;
        }

    }

}
