package com.fenrano.api;

import com.fenrano.api.AbstractFieldSet.AbstractFieldSetBuilder;
import com.fenrano.api.Descriptors.Descriptor;
import com.fenrano.api.Descriptors.EnumDescriptor;
import com.fenrano.api.Descriptors.EnumValueDescriptor;
import com.fenrano.api.Descriptors.FieldDescriptor;
import com.fenrano.api.Descriptors.OneofDescriptor;
import com.fenrano.api.GeneratedMessage.BuilderParent;
import com.fenrano.api.GeneratedMessage.GeneratedMessageBuilder;
import com.fenrano.api.GeneratedMessage.ProtoFieldSet;
import com.fenrano.api.MessageInstance.MessageInstanceBuilder;
import com.fenrano.api.MessageLite.MessageLiteBuilder;
import com.fenrano.api.ProtoInternal.EnumLite;
import com.fenrano.api.ProtoInternal.EnumLiteMap;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ProtoMessages {
    private static final Descriptor     autoStartNaviDesc;
    private static final ProtoFieldSet  autoStartNaviFields;
    
    public interface LabelOrBuilder extends ConfigBase {
        boolean hasLabel5();

        String getLabel4();

        UrlSignUtil getLabelBytes5();
    }

    public interface ResponseOrBuilder extends ConfigBase {
        Chunk getItem(int index);

        ChunkOrBuilder getItemOrBuilder(int index);

        List<Chunk> getItemList();

        List<? extends ChunkOrBuilder> getItemOrBuilderList2();

        int getItemCount();

        String getMsg();

        UrlSignUtil getMsgBytes();

        int getRet();

        boolean hasMsg();

        boolean hasRet();
    }

    public interface CodeCountInfo extends ConfigBase {
        boolean hasCount3();

        int getCount3();

        boolean hasCount2();

        int getCount2();
    }

    /**
     * Message with an optional boolean at field 1 and an optional string at field 2. No shown
     * method changes a field after construction; derive changed copies through Builder.
     */
    public static final class ExtraInfoProto extends GeneratedMessage implements InfoOrBuilder {
        private static final long                  serialVersionUID       = 0L;
        private       int bitField0_;
        public static final  int                   FLAG_FIELD_NUMBER = 1;
        private              boolean               flag;
        public static final  int                   TEXT_FIELD_NUMBER = 2;
        /**
         * Declared volatile so that the lazy swap between String and bytes in the getters is seen
         * by other threads. Either form stands for the same value.
         */
        private volatile     Object                text;
        private              byte                  memoizedIsInitialized  = -1;
        /**
         * Built by the no-argument constructor: no presence bits, flag false and text empty.
         */
        private final static ExtraInfoProto        DEFAULT_INSTANCE       = new ExtraInfoProto();
        @Deprecated
        public final static  MessageParser<ExtraInfoProto> PARSER = new AbstractParser<ExtraInfoProto>() {
            @Override
            public ExtraInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
                return new ExtraInfoProto(input, extensionRegistry);
            }
        };

        /**
         * Reads until the end of input. Fields may arrive in any order, and a field seen twice
         * overwrites the earlier value.
         */
        private ExtraInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
            this();
            FieldSetValue.Builder unknownFields = FieldSetValue.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.readTag();
                    // Tags combine field number and wire type as (number << 3) | type. 8 is field
                    // 1 as a varint and 18 is field 2 as length-delimited. A zero tag marks the
                    // end of input. Case order within the switch does not affect matching, so
                    // default may sit first.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // A false return ends the loop without error. Every other unrecognised
                            // tag is kept in unknownFields, so writeTo emits it again.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ = (bitField0_ | 0x00000001);
                            this.flag = input.readBool();
                            break;
                        }
                        case 18: {
                            // The field is kept as raw bytes and decoded only in getLabel, so
                            // parsing never fails on invalid UTF-8.
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ = (bitField0_ | 0x00000002);
                            this.text = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolException e) {
                // Attaches the partly filled message so that callers such as mergeFromStream can
                // keep what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so callers see one exception type, also carrying
                // the partial message.
                throw new InvalidProtocolException(e).setUnfinishedMessage(this);
            } finally {
                // This runs on failure too, so the message attached to the exception still holds
                // the unknown fields read before the error.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public final static Descriptor getDescriptor() {
            return autoStartNaviDesc;
        }

        @Override
        protected ProtoFieldSet internalGetFieldAccessorTable() {
            return autoStartNaviFields.ensureFieldAccessorsInitialized(ExtraInfoProto.class, Builder.class);
        }

        /**
         * Bit 0x1 is set once field 1 is read from the wire or set through the builder. A false
         * value read from the wire still counts as present.
         */
        @Override
        public boolean hasTitle() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns the stored value of field 1, not its presence. Presence is reported by hasTitle.
         */
        @Override
        public boolean hasCode() {
            return flag;
        }

        @Override
        public boolean hasLabel() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * text holds either a String or UrlSignUtil bytes. The decoded String replaces the bytes
         * only when they are valid UTF-8. Otherwise the bytes stay, so writeTo emits them
         * unchanged and every call decodes again.
         */
        @Override
        public String getLabel() {
            Object ref = text;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                UrlSignUtil bs = (UrlSignUtil) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    text = s;
                }
                return s;
            }
        }

        /**
         * Encodes a String once and stores the bytes for reuse by later writes. A following
         * getLabel decodes them again.
         */
        @Override
        public UrlSignUtil getLabelBytes() {
            Object ref = text;
            if (ref instanceof String) {
                UrlSignUtil b = UrlSignUtil.copyFromUtf8((String) ref);
                text = b;
                return b;
            } else {
                return (UrlSignUtil) ref;
            }
        }

        private ExtraInfoProto(GeneratedMessageBuilder<?> builder) {
            super(builder);
        }

        private ExtraInfoProto() {
            flag = false;
            text = "";
        }

        /**
         * No field is required, so this always ends at 1 and returns true. The value 0 is never
         * stored here.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Only fields whose presence bit is set are written. Unknown fields follow with their
            // bytes as read.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBool(1, flag);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                GeneratedMessage.writeString(output, 2, text);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The lazy String/bytes swap in the getters does not change
            // the encoded length, so the cached size stays valid.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBoolSize(1, flag);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessage.computeStringSize(2, text);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ExtraInfoProto)) {
                return super.equals(obj);
            }
            ExtraInfoProto other = (ExtraInfoProto) obj;

            boolean result = true;
            // Field 1 is compared only when present, so stored values of an absent field are
            // ignored.
            result = result && (hasTitle() == other.hasTitle());
            if (hasTitle()) {
                result = result && (hasCode() == other.hasCode());
            }
            result = result && (hasLabel() == other.hasLabel());
            if (hasLabel()) {
                result = result && getLabel().equals(other.getLabel());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // Zero means not yet computed, so a hash that happens to be zero is recomputed on
            // every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes in the descriptor, then each present field's number and value, then the
            // unknown fields. It looks at the same presence bits and values as equals, so equal
            // messages hash alike.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasTitle()) {
                hash = (37 * hash) + FLAG_FIELD_NUMBER;
                hash = (53 * hash) + ProtoInternal.hashBoolean(hasCode());
            }
            if (hasLabel()) {
                hash = (37 * hash) + TEXT_FIELD_NUMBER;
                hash = (53 * hash) + getLabel().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ExtraInfoProto parseFrom(UrlSignUtil data) throws InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static ExtraInfoProto parseFrom(UrlSignUtil data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExtraInfoProto parseFrom(byte[] data) throws InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static ExtraInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExtraInfoProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static ExtraInfoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ExtraInfoProto parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
        }

        public static ExtraInfoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ExtraInfoProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static ExtraInfoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ExtraInfoProto parseFrom(ByteBuffer input) throws InvalidProtocolException {
            return PARSER.parseFrom(input);
        }

        public static ExtraInfoProto parseFrom(ByteBuffer input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderInstance() {
            return newBuilder();
        }

        /**
         * Each call returns a new Builder, because toBuilderCopy on the default instance creates
         * one.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilderCopy();
        }

        /**
         * Starts from a fresh builder and copies the present fields and unknown fields of
         * prototype.
         */
        public static Builder newBuilderFrom(ExtraInfoProto prototype) {
            return DEFAULT_INSTANCE.toBuilderCopy().mergeFromNotice(prototype);
        }

        /**
         * The default instance has nothing to copy, so a blank builder is returned without a
         * merge.
         */
        public Builder toBuilderCopy() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFromNotice(this);
        }

        protected Builder newBuilderWithParent(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        protected MessageLiteBuilder createBuilder(BuilderParent parent) {
            return newBuilderWithParent(parent);
        }

        public static ExtraInfoProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public ExtraInfoProto getDefaultInstanceValue() {
            return DEFAULT_INSTANCE;
        }

        public static MessageParser<ExtraInfoProto> parser() {
            return PARSER;
        }

        @Override
        public MessageParser<ExtraInfoProto> getParserForType() {
            return PARSER;
        }

        @Override
        public MessageInstance getDefaultInstanceForType() {
            return getDefaultInstanceValue();
        }

        @Override
        public MessageInstanceBuilder newBuilderForType() {
            return newBuilderInstance();
        }

        @Override
        public MessageInstanceBuilder toBuilder() {
            return toBuilderCopy();
        }

        @Override
        public final FieldSetValue getUnknownFields() {
            return unknownFields;
        }

        @Override
        public MessageLiteBuilder toBuilderAsMessage() {
            return toBuilderCopy();
        }

        @Override
        public MessageLiteBuilder newBuilderBase() {
            return newBuilderInstance();
        }

        @Override
        public MessageLite getDefaultInstanceBase() {
            return getDefaultInstanceValue();
        }

        /**
         * Mutable counterpart of the message, tracking the same presence bits. Unlike in the
         * message, text here is not volatile.
         */
        public final static class Builder extends GeneratedMessageBuilder implements InfoOrBuilder {
            private int bitField0_;
            private boolean flag;
            private Object  text = "";

            public final static Descriptor getDescriptor() {
                return autoStartNaviDesc;
            }

            @Override
            protected ProtoFieldSet internalGetFieldAccessorTable() {
                return autoStartNaviFields.ensureFieldAccessorsInitialized(ExtraInfoProto.class, ExtraInfoProto.Builder.class);
            }

            @Override
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public boolean hasCode() {
                return flag;
            }

            /**
             * Setting false still marks the field present, so it is written and takes part in
             * equals.
             */
            public Builder setFlag(boolean value) {
                bitField0_ |= 0x00000001;
                flag = value;
                onChanged();
                return this;
            }

            /**
             * Clears presence as well as the value. setFlag(false) would keep the field present.
             */
            public Builder clearFlag() {
                bitField0_ = (bitField0_ & ~0x00000001);
                flag = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasLabel() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public String getLabel() {
                Object ref = text;
                if (!(ref instanceof String)) {
                    UrlSignUtil bs = (UrlSignUtil) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        text = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public UrlSignUtil getLabelBytes() {
                Object ref = text;
                if (ref instanceof String) {
                    UrlSignUtil b = UrlSignUtil.copyFromUtf8((String) ref);
                    text = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            /**
             * null is rejected here rather than at serialization. An empty string still marks
             * field 2 present, so writeTo will emit it.
             */
            public Builder setText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                text = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's value, the empty string set by its private
             * constructor.
             */
            public Builder clearText() {
                bitField0_ = (bitField0_ & ~0x00000002);
                text = ExtraInfoProto.getDefaultInstance().getLabel();
                onChanged();
                return this;
            }

            /**
             * The bytes are stored without a UTF-8 check. getLabel decodes them later and caches
             * the String only if they are valid.
             */
            public Builder setTextBytes(UrlSignUtil value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                text = value;
                onChanged();
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Both fields go back to their defaults with presence bits cleared, matching a fresh
             * builder.
             */
            public Builder resetBuilder() {
                super.clearBuilder();
                flag = false;
                bitField0_ = (bitField0_ & ~0x00000001);
                text = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Descriptor getDescriptorForBuilder() {
                return autoStartNaviDesc;
            }

            public ExtraInfoProto getDefaultInstanceValue() {
                return ExtraInfoProto.getDefaultInstance();
            }

            /**
             * This check cannot fail because the message's isInitialized always returns true.
             * build and buildPartial therefore give the same result.
             */
            public ExtraInfoProto buildChecked() {
                ExtraInfoProto result = buildPartialImpl();
                if (!result.isInitialized()) {
                    throw AbstractFieldSetBuilder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * flag and text are copied even when their presence bits are clear, but only set bits
             * reach the result. An unset field therefore keeps its value but is neither written
             * nor compared. The result shares the text object with this builder.
             */
            public ExtraInfoProto buildPartialImpl() {
                ExtraInfoProto result = new ExtraInfoProto(this);
                int bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.flag = flag;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.text = text;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder cloneBuilder() {
                return (Builder) super.cloneGenerated();
            }

            @Override
            public MessageInstanceBuilder clear() {
                return resetBuilder();
            }

            public Builder clearFieldByDescriptor(FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneofDescriptor(OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedFieldValue(FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addFieldValue(FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder setFieldValue(FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            /**
             * A message of another type is merged through the base class instead.
             */
            public Builder mergeFromMessage(MessageLite other) {
                if (other instanceof ExtraInfoProto) {
                    return mergeFromNotice((ExtraInfoProto) other);
                } else {
                    super.mergeFromBase(other);
                    return this;
                }
            }

            /**
             * The default instance has nothing set, so merging it is skipped. Present fields
             * overwrite ours, and unknown fields are merged rather than replaced.
             */
            public Builder mergeFromNotice(ExtraInfoProto other) {
                if (other == ExtraInfoProto.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTitle()) {
                    setFlag(other.hasCode());
                }
                if (other.hasLabel()) {
                    bitField0_ |= 0x00000002;
                    // Copies the String or bytes form as it stands, without decoding.
                    text = other.text;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse error, the part read so far is still merged in the finally block before
             * the exception is rethrown. The builder keeps the fields decoded up to the fault.
             */
            public Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ExtraInfoProto parsedMessage = null;
                try {
                    parsedMessage = ExtraInfoProto.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolException e) {
                    parsedMessage = (ExtraInfoProto) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFromNotice(parsedMessage);
                    }
                }
                return this;
            }

            public final Builder setUnknownFields(FieldSetValue unknownFields) {
                return (Builder) super.replaceUnknown(unknownFields);
            }

            public final Builder mergeUnknownFields(FieldSetValue unknownFields) {
                return (Builder) super.mergeUnknown(unknownFields);
            }

            @Override
            public MessageInstance getDefaultInstanceForType() {
                return getDefaultInstanceValue();
            }

            @Override
            public AbstractFieldSetBuilder clearOneofBase(OneofDescriptor oneof) {
                return clearOneofDescriptor(oneof);
            }

            @Override
            public AbstractFieldSetBuilder mergeUnknownBase(FieldSetValue unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            @Override
            public AbstractFieldSetBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public AbstractFieldSetBuilder clearBase() {
                return resetBuilder();
            }

            @Override
            public AbstractFieldSetBuilder cloneBase() {
                return cloneBuilder();
            }

            @Override
            public MessageLiteBuilder mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public MessageLiteBuilder addRepeatedFieldLite(FieldDescriptor field, Object value) {
                return addFieldValue(field, value);
            }

            @Override
            public MessageLiteBuilder setRepeatedFieldLite(FieldDescriptor field, int index, Object value) {
                return setRepeatedFieldValue(field, index, value);
            }

            @Override
            public MessageLiteBuilder clearOneofLite(OneofDescriptor oneof) {
                return clearOneofDescriptor(oneof);
            }

            @Override
            public MessageLiteBuilder mergeFromLite(MessageLite other) {
                return mergeFromMessage(other);
            }

            @Override
            public MessageLiteBuilder mergeUnknownLite(FieldSetValue unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            @Override
            public MessageLiteBuilder setUnknownLite(FieldSetValue unknownFields) {
                return setUnknownFields(unknownFields);
            }

            @Override
            public GeneratedMessageBuilder clearOneof(OneofDescriptor oneof) {
                return clearOneofDescriptor(oneof);
            }

            @Override
            public GeneratedMessageBuilder addRepeatedField(FieldDescriptor field, Object value) {
                return addFieldValue(field, value);
            }

            @Override
            public MessageLiteBuilder setFieldLite(FieldDescriptor field, Object value) {
                return setFieldValue(field, value);
            }

            @Override
            public GeneratedMessageBuilder setRepeatedField(FieldDescriptor field, int index, Object value) {
                return setRepeatedFieldValue(field, index, value);
            }

            @Override
            public GeneratedMessageBuilder mergeUnknown(FieldSetValue unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            @Override
            public GeneratedMessageBuilder clearField(FieldDescriptor field) {
                return clearFieldByDescriptor(field);
            }

            @Override
            public MessageLiteBuilder clearFieldLite(FieldDescriptor field) {
                return clearFieldByDescriptor(field);
            }

            @Override
            public MessageLiteBuilder clearLite() {
                return resetBuilder();
            }

            @Override
            public MessageLiteBuilder cloneLite() {
                return cloneBuilder();
            }

            @Override
            public MessageLite buildLite() {
                return buildChecked();
            }

            @Override
            public MessageLite getDefaultInstanceBase() {
                return getDefaultInstanceValue();
            }

            @Override
            public MessageLite buildPartialLite() {
                return buildPartialImpl();
            }

            @Override
            public GeneratedMessageBuilder clearBuilder() {
                return resetBuilder();
            }

            @Override
            public GeneratedMessageBuilder cloneGenerated() {
                return cloneBuilder();
            }

            @Override
            public GeneratedMessageBuilder setField(FieldDescriptor field, Object value) {
                return setFieldValue(field, value);
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            @Override
            public MessageInstance buildPartial() {
                return buildPartialImpl();
            }

            @Override
            public MessageInstance build() {
                return buildChecked();
            }

            @Override
            public GeneratedMessageBuilder replaceUnknown(FieldSetValue unknownFields) {
                return setUnknownFields(unknownFields);
            }

            @Override
            public AbstractFieldSetBuilder mergeFromBase(MessageLite other) {
                return mergeFromMessage(other);
            }
        }
    }

    public interface InfoOrBuilder extends ConfigBase {
        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        UrlSignUtil getLabelBytes();
    }

    /**
     * Wire numbers start at 1 and so differ from ordinal(). getNumber gives the wire value.
     */
    public enum Mode implements EnumBase {
        PullNavi(1) ,
        PushTraffic(2);

        public final static int  PULL_NAVI_VALUE     = 1;
        public final static int  PUSH_TRAFFIC_VALUE  = 2;
        private final int       value;
        private final static EnumLiteMap<Mode> VALUE_MAP = new EnumLiteMap<Mode>() {
            public Mode forNumberValue(int value) {
                return Mode.forNumber(value);
            }

            @Override
            public EnumLite findValueByNumber(int number) {
                return forNumberValue(number);
            }
        };
        private final static Mode[]                VALUES            = values();

        @Deprecated
        public static Mode forNumberDeprecated(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number other than 1 or 2, so callers must handle unknown wire
         * values.
         */
        public static Mode forNumber(int value) {
            switch (value) {
                case 1:
                    return PullNavi;
                case 2:
                    return PushTraffic;
                default:
                    return null;
            }
        }

        public static EnumLiteMap<Mode> internalGetValueMap() {
            return VALUE_MAP;
        }

        /**
         * Relies on the constants being declared in the same order as the descriptor lists its
         * values.
         */
        @Override
        public final EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Index 1 is this enum's position among the file descriptor's enum types, not its order in
         * this class. EventType takes index 0.
         */
        public static final EnumDescriptor getDescriptor() {
            return ProtoMessages.getDescriptor().getEnumTypes().get(1);
        }

        /**
         * Maps the descriptor index into values(), so declaration order must match the descriptor.
         * A descriptor from another enum type is rejected.
         */
        public static Mode valueOf(EnumValueDescriptor enumValueDescriptor) {
            if (enumValueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[enumValueDescriptor.getIndex()];
        }

        private Mode(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    /**
     * The single constant has wire number 1 and ordinal 0. Use getNumber for the wire value.
     */
    public enum EventType implements EnumBase {
        kRouteUpdate(1);

        public final static int  ROUTE_UPDATE_VALUE            = 1;
        private final int       value;
        private final static EnumLiteMap<EventType> VALUE_MAP = new EnumLiteMap<EventType>() {
            public EventType forNumberValue(int value) {
                return EventType.forNumber(value);
            }

            @Override
            public EnumLite findValueByNumber(int number) {
                return forNumberValue(number);
            }
        };
        private final static EventType[]                VALUES            = values();

        /**
         * Returns null for any number other than 1.
         */
        public static EventType forNumber(int value) {
            switch (value) {
                case 1:
                    return kRouteUpdate;
                default:
                    return null;
            }
        }

        @Deprecated
        public static EventType forNumberDeprecated(int value) {
            return forNumber(value);
        }

        public static EnumLiteMap<EventType> internalGetValueMap() {
            return VALUE_MAP;
        }

        @Override
        public final EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final EnumDescriptor getDescriptor() {
            return ProtoMessages.getDescriptor().getEnumTypes().get(0);
        }

        public static EventType valueOf(EnumValueDescriptor enumValueDescriptor) {
            if (enumValueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[enumValueDescriptor.getIndex()];
        }

        private EventType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

}
