package com.fenrano.api;

import com.fenrano.api.RouteProtos.ItemOrBuilder;
import com.fenrano.api.RouteProtos.LocationOrBuilder;
import com.fenrano.api.RouteProtos.PathOrBuilder;
import com.fenrano.api.RouteProtos.PointProto;
import com.fenrano.api.RouteProtos.TrafficProto;
import com.fenrano.api.RouteProtos.WayPointProto;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {
    private static final Descriptors.FileDescriptor2 descriptor14;
    static private final GeneratedMessage.ProtoFieldSet fieldAccessorTable17;

    public interface StepOrBuilder extends ConfigBase {
        boolean hasLatitude();

        UrlSignUtil getSourceBytes();

        boolean hasDirection();

        boolean hasLocation3();

        PointProto getStartPoint();

        LocationOrBuilder getEndPoint();

        int getDirection();

        String getSource();
    }

    public interface ResultOrBuilder2 extends ConfigBase {
        WayPointProto getLegs(int i);

        ItemOrBuilder getLegsOrBuilder(int i);

        TrafficProto getItemAt(int i);

        PathOrBuilder getItemOrBuilderAt(int i);

        List<WayPointProto> getStepsList();

        List<? extends ItemOrBuilder> getStepsOrBuilderList();

        int getStepsCount();

        List<TrafficProto> getItemsList();

        List<? extends PathOrBuilder> getItemOrBuilderList();

        int getItemsCount();

        boolean hasDistance();

        int getCount4();

        boolean hasCount4();

        int getDistance();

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

    public static final class Result2 extends GeneratedMessage implements ResultOrBuilder2 {
        private int bitField0_;
        private int ret_;
        private volatile Object message;
        private List<TrafficProto> segments;
        private int duration;
        private int distance;
        private List<WayPointProto> steps;
        private byte memoizedIsInitialized = -1;
        /**
         * Built with the no-arg constructor, so every has-bit is clear and both lists are empty.
         * newBuilder() and getDefaultInstance() both rest on it.
         */
        private static final Result2 DEFAULT_INSTANCE = new Result2();
        @Deprecated
        public static final MessageParser<Result2> PARSER = new AbstractParser() { // from class: com.fenrano.api.ProtoMessages.Result2.1
            @Override // com.fenrano.api.MessageParser
            public Object parsePartialFrom(CodedInputStream cis, ExtensionRegistryLite er) throws InvalidProtocolException {
                // This is the only path the parser uses. Every parseFrom overload ends in the
                // stream-reading constructor.
                return parseInstance(cis, er);
            }

            public Result2 parseInstance(CodedInputStream cis, ExtensionRegistryLite er) throws InvalidProtocolException {
                return new Result2(cis, er);
            }
        };

        public static final Descriptors.FileDescriptor2 getDescriptor() {
            return ProtoMessages.descriptor14;
        }

        @Override // com.fenrano.api.ProtoMessages.ResultOrBuilder2
        public WayPointProto getLegs(int index) {
            return this.steps.get(index);
        }

        @Override // com.fenrano.api.ProtoMessages.ResultOrBuilder2
        public ItemOrBuilder getLegsOrBuilder(int index) {
            return this.steps.get(index);
        }

        @Override // com.fenrano.api.ProtoMessages.ResultOrBuilder2
        public TrafficProto getItemAt(int index) {
            return this.segments.get(index);
        }

        @Override // com.fenrano.api.ProtoMessages.ResultOrBuilder2
        public PathOrBuilder getItemOrBuilderAt(int index) {
            return this.segments.get(index);
        }

        @Override // com.fenrano.api.ProtoMessages.ResultOrBuilder2
        public List<WayPointProto> getStepsList() {
            return this.steps;
        }

        @Override // com.fenrano.api.ProtoMessages.ResultOrBuilder2
        public List<? extends ItemOrBuilder> getStepsOrBuilderList() {
            return this.steps;
        }

        @Override // com.fenrano.api.ProtoMessages.ResultOrBuilder2
        public int getStepsCount() {
            return this.steps.size();
        }

        @Override // com.fenrano.api.ProtoMessages.ResultOrBuilder2
        public List<TrafficProto> getItemsList() {
            return this.segments;
        }

        @Override // com.fenrano.api.ProtoMessages.ResultOrBuilder2
        public List<? extends PathOrBuilder> getItemOrBuilderList() {
            return this.segments;
        }

        @Override // com.fenrano.api.ProtoMessages.ResultOrBuilder2
        public int getItemsCount() {
            return this.segments.size();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilderImpl();
        }

        public static Builder newBuilder(Result2 prototype) {
            // The prototype is merged into a fresh builder. The prototype itself is left
            // untouched.
            return DEFAULT_INSTANCE.toBuilderImpl().mergeFrom(prototype);
        }

        public static MessageParser<Result2> parser() {
            return PARSER;
        }

        @Override
        public MessageInstance.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        @Override
        public MessageInstance.Builder toBuilder() {
            return toBuilderImpl();
        }

        @Override
        public MessageLite.Builder toBuilderBase() {
            return toBuilderImpl();
        }

        @Override
        public MessageLite.Builder newBuilderForTypeBase() {
            return newBuilderInstance();
        }

        @Override
        protected MessageLite.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return newBuilderWithParent(parent);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Non-Result2 arguments fall through to the superclass comparison instead of returning
            // false directly.
            if (!(obj instanceof Result2)) {
                return super.equals(obj);
            }
            Result2 other = (Result2) obj;
            // Presence must match before values are compared, so an unset field never equals an
            // explicitly set default. Lists are always compared, and unknown fields count too.
            boolean result = hasRet() == other.hasRet();
            if (hasRet()) {
                result = result && getRet() == other.getRet();
            }
            result = result && hasMsg() == other.hasMsg();
            if (hasMsg()) {
                result = result && getMsg().equals(other.getMsg());
            }
            result = result && getItemsList().equals(other.getItemsList());
            result = result && hasCount4() == other.hasCount4();
            if (hasCount4()) {
                result = result && getCount4() == other.getCount4();
            }
            result = result && hasDistance() == other.hasDistance();
            if (hasDistance()) {
                result = result && getDistance() == other.getDistance();
            }
            result = result && getStepsList().equals(other.getStepsList());
            return result && this.unknownFields.equals(other.unknownFields);
        }

        @Override // com.fenrano.api.MessageInstance
        public MessageInstance getDefaultInstanceForType() {
            return getDefaultInstanceImpl();
        }

        @Override // com.fenrano.api.MessageLite
        public MessageLite getDefaultInstanceBase() {
            return getDefaultInstanceImpl();
        }

        public static Result2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public Result2 getDefaultInstanceImpl() {
            return DEFAULT_INSTANCE;
        }

        @Override // com.fenrano.api.ProtoMessages.ResultOrBuilder2
        public boolean hasDistance() {
            // Has-bits: 1 is ret (field 1), 2 is msg (field 2), 4 is duration (field 4) and 8 is
            // distance (field 5). The repeated fields 3 and 6 have no has-bit; emptiness is their
            // unset state.
            return (this.bitField0_ & 8) == 8;
        }

        @Override // com.fenrano.api.ProtoMessages.ResultOrBuilder2
        public int getCount4() {
            return this.duration;
        }

        @Override // com.fenrano.api.ProtoMessages.ResultOrBuilder2
        public boolean hasCount4() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override // com.fenrano.api.ProtoMessages.ResultOrBuilder2
        public int getDistance() {
            return this.distance;
        }

        @Override // com.fenrano.api.ProtoMessages.ResultOrBuilder2
        public String getMsg() {
            // The field holds either a String or bytes. A decoded String replaces the bytes only
            // when they are valid UTF-8, so malformed input is not lost on re-serialization;
            // invalid bytes are decoded again on every call.
            Object ref = this.message;
            if (ref instanceof String) {
                return (String) ref;
            }
            UrlSignUtil bs = (UrlSignUtil) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.message = s;
            }
            return s;
        }

        @Override // com.fenrano.api.ProtoMessages.ResultOrBuilder2
        public UrlSignUtil getMsgBytes() {
            // This is the converse cache: a String is replaced by its UTF-8 bytes, and getMsg()
            // will later decode them again.
            Object ref = this.message;
            if (ref instanceof String) {
                UrlSignUtil b = UrlSignUtil.copyFromUtf8((String) ref);
                this.message = b;
                return b;
            }
            return (UrlSignUtil) ref;
        }

        @Override
        public MessageParser<Result2> getParserForType() {
            return PARSER;
        }

        @Override // com.fenrano.api.ProtoMessages.ResultOrBuilder2
        public int getRet() {
            return this.ret_;
        }

        @Override
        public int getSerializedSize() {
            // The cached size uses -1 as "not computed". Field order and conditions here must
            // match writeTo(), or the length prefixes written by enclosing messages would be
            // wrong.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.ret_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += GeneratedMessage.computeStringSize(2, this.message);
            }
            for (int i = 0; i < this.segments.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(3, this.segments.get(i));
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeInt32Size(4, this.duration);
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeInt32Size(5, this.distance);
            }
            for (int i2 = 0; i2 < this.steps.size(); i2++) {
                size2 += CodedOutputStream.computeMessageSize(6, this.steps.get(i2));
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override // com.fenrano.api.ProtoMessages.ResultOrBuilder2
        public boolean hasMsg() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override // com.fenrano.api.ProtoMessages.ResultOrBuilder2
        public boolean hasRet() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int hashCode() {
            // A cached value of 0 means "not computed", so a hash that happens to equal 0 is
            // recomputed on each call.
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // Each set field mixes in its field number, then its value. Only fields that equals()
            // compares contribute: set optionals and non-empty lists. For example, with only ret =
            // 5 set, the result is ((h0 * 37 + 1) * 53 + 5) * 29 + the unknown-fields hash, where
            // h0 = 779 + the descriptor hash.
            int hash2 = 779 + getDescriptor().hashCode();
            if (hasRet()) {
                int hash3 = (hash2 * 37) + 1;
                hash2 = (hash3 * 53) + getRet();
            }
            if (hasMsg()) {
                int hash4 = (hash2 * 37) + 2;
                hash2 = (hash4 * 53) + getMsg().hashCode();
            }
            if (getItemsCount() > 0) {
                int hash5 = (hash2 * 37) + 3;
                hash2 = (hash5 * 53) + getItemsList().hashCode();
            }
            if (hasCount4()) {
                int hash6 = (hash2 * 37) + 4;
                hash2 = (hash6 * 53) + getCount4();
            }
            if (hasDistance()) {
                int hash7 = (hash2 * 37) + 5;
                hash2 = (hash7 * 53) + getDistance();
            }
            if (getStepsCount() > 0) {
                int hash8 = (hash2 * 37) + 6;
                hash2 = (hash8 * 53) + getStepsList().hashCode();
            }
            int hash9 = (hash2 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash9;
            return hash9;
        }

        @Override
        public final boolean isInitialized() {
            // This is a tri-state cache: -1 means not yet computed, 0 means false and 1 means
            // true. The message is never mutated afterwards, so the result is never cleared.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // ret and msg are required. Every nested field-3 and field-6 message must also be
            // initialized.
            if (!hasRet()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasMsg()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else {
                for (int i = 0; i < getItemsCount(); i++) {
                    if (!getItemAt(i).isInitialized()) {
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    }
                }
                for (int i2 = 0; i2 < getStepsCount(); i2++) {
                    if (!getLegs(i2).isInitialized()) {
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    }
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        @Override
        public final FieldSetValue getUnknownFields() {
            return this.unknownFields;
        }

        @Override // com.fenrano.api.GeneratedMessage
        protected GeneratedMessage.ProtoFieldSet internalGetFieldAccessorTable() {
            return ProtoMessages.fieldAccessorTable17.ensureInitialized(Result2.class, Builder.class);
        }

        public static Result2 parseFrom(ByteBuffer data) throws InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static Result2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Result2 parseFrom(UrlSignUtil data) throws InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static Result2 parseFrom(byte[] data) throws InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static Result2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Result2 parseFrom(UrlSignUtil data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Result2 parseFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static Result2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Result2 parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
        }

        public static Result2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Result2 parseDelimitedFrom(CodedInputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static Result2 parseDelimitedFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order and unknown fields last. An unset optional
            // field is omitted entirely, not written as its default.
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.ret_);
            }
            if ((this.bitField0_ & 2) == 2) {
                GeneratedMessage.writeString(output, 2, this.message);
            }
            for (int i = 0; i < this.segments.size(); i++) {
                output.writeMessage(3, this.segments.get(i));
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(4, this.duration);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(5, this.distance);
            }
            for (int i2 = 0; i2 < this.steps.size(); i2++) {
                output.writeMessage(6, this.steps.get(i2));
            }
            this.unknownFields.writeTo(output);
        }

        private Result2(GeneratedMessage.GeneratedMessageBuilder<?> builder) {
            super(builder);
            // A message built from a builder starts with its initialization check uncomputed.
            this.memoizedIsInitialized = (byte) -1;
        }

        public Builder newBuilderInstance() {
            return newBuilder();
        }

        public Builder toBuilderImpl() {
            // The default instance has nothing to copy, so it gets a plain new Builder. Any other
            // instance is merged into the new builder field by field.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderWithParent(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * These defaults are what the getters return when the matching has-bit is clear. Use
         * has*() to tell an explicit -1 from an absent value.
         */
        private Result2() {
            this.memoizedIsInitialized = (byte) -1;
            this.ret_ = 0;
            this.message = "";
            this.segments = Collections.emptyList();
            this.duration = -1;
            this.distance = -1;
            this.steps = Collections.emptyList();
        }

        private Result2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
            // Defaults are set first, so fields absent from the input read as ret 0, msg "",
            // duration and distance -1, and empty lists.
            this();
            FieldSetValue.Builder unknownFields = FieldSetValue.newBuilder();
            boolean done = false;
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // Each tag is (field number << 3) | wire type. For example, 8 is field 1
                        // as a varint, 18 is field 2 length-delimited, 26 is field 3, 32 is field
                        // 4, 40 is field 5 and 50 is field 6.
                        switch (tag) {
                            // readTag() yields 0 at the end of input, which ends the loop
                            // normally.
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0_ |= 1;
                                this.ret_ = input.readInt32();
                                break;
                            case 18:
                                // The raw bytes are stored without UTF-8 decoding. getMsg()
                                // decodes on first use.
                                UrlSignUtil bs = input.readBytes();
                                this.bitField0_ |= 2;
                                this.message = bs;
                                break;
                            case 26:
                                // The default list is the immutable Collections.emptyList(), so
                                // the first field-3 entry swaps in a fresh ArrayList. Bit 4 of
                                // mutable_bitField0_ records that swap. It has nothing to do with
                                // bit 4 of bitField0_, which is the has-bit for duration.
                                if ((mutable_bitField0_ & 4) != 4) {
                                    this.segments = new ArrayList<>();
                                    mutable_bitField0_ |= 4;
                                }
                                this.segments.add(input.readMessage(TrafficProto.PARSER, extensionRegistry));
                                break;
                            case 32:
                                this.bitField0_ |= 4;
                                this.duration = input.readInt32();
                                break;
                            case 40:
                                this.bitField0_ |= 8;
                                this.distance = input.readInt32();
                                break;
                            case 50:
                                // Same lazy allocation for field 6, tracked by bit 32 of
                                // mutable_bitField0_. Later entries append to the same list.
                                if ((mutable_bitField0_ & 32) != 32) {
                                    this.steps = new ArrayList<>();
                                    mutable_bitField0_ |= 32;
                                }
                                this.steps.add(input.readMessage(WayPointProto.PARSER, extensionRegistry));
                                break;
                            default:
                                // A false result ends parsing early (an end-group tag). Any other
                                // unrecognised field is kept in unknownFields, so it is written
                                // back out by writeTo.
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolException e2) {
                        // The partially filled instance travels with the exception. A plain
                        // IOException is wrapped so callers see a single exception type.
                        throw e2.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // This runs on every failure path, so the partial message attached by
                    // setUnfinishedMessage still ends with read-only lists and built unknown
                    // fields. The original throwable is rethrown unchanged.
                    if ((mutable_bitField0_ & 4) == 4) {
                        this.segments = Collections.unmodifiableList(this.segments);
                    }
                    if ((mutable_bitField0_ & 32) == 32) {
                        this.steps = Collections.unmodifiableList(this.steps);
                    }
                    this.unknownFields = unknownFields.build();
                    finishMessage();
                    throw th;
                }
            }
            // Only lists allocated during parsing need wrapping, because an untouched emptyList()
            // is already immutable. After this, getItemsList() and getStepsList() of a parsed
            // instance cannot be modified by callers.
            if ((mutable_bitField0_ & 4) == 4) {
                this.segments = Collections.unmodifiableList(this.segments);
            }
            if ((mutable_bitField0_ & 32) == 32) {
                this.steps = Collections.unmodifiableList(this.steps);
            }
            this.unknownFields = unknownFields.build();
            finishMessage();
        }
    }
}
