package com.fenrano.api;

import com.fenrano.api.GeneratedMessage.BuilderParent;
import com.fenrano.api.GeneratedMessage.GeneratedMessageBuilder;
import com.fenrano.api.GeneratedMessage.ProtoFieldSet;
import com.fenrano.api.ProtoDescriptors.FieldDescriptor;
import com.fenrano.api.ProtoDescriptors.FileDescriptor2;
import com.fenrano.api.ProtoDescriptors.OneofDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

// Generated message classes. Holds the InfoOrBuilder interface and the NaviCommand message
// with its Builder, which carry a navigation command type and its message payload.
public final class ProtoMessages {
    private static final FileDescriptor2 descriptor11;
    private static final ProtoFieldSet fieldAccessorTable14;

    public interface InfoOrBuilder extends ConfigBase {
        boolean hasLabel();

        boolean hasCode();

        String getLabel();

        boolean hasTitle();

        UrlSignUtil getLabelBytes();
    }

    public static final class NaviCommand extends GeneratedMessage implements MessageOrBuilder {
        public static final int TYPE_FIELD_NUMBER = 1;

        public static final int MSG_FIELD_NUMBER = 2;

        private static final long serialVersionUID = 0;

        /**
         * Presence bits: 0x1 is set when type holds a value, 0x2 when msg does.
         */
        private int bitField0_;

        private int type;

        private UrlSignUtil msg;

        private byte memoizedIsInitialized = -1;

        private NaviCommand(GeneratedMessageBuilder<?> builder) {
            super(builder);
        }

        private NaviCommand() {
            // The default type number is 1 and msg is empty. No presence bit is set, so hasType()
            // and hasMsg() are false on a new instance.
            type = 1;
            msg = UrlSignUtil.EMPTY;
        }

        private NaviCommand(CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolException {
            this();
            FieldSetValue.Builder unknownFields =
                    FieldSetValue.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 means the input is exhausted. It is the normal way out of the
                        // loop.
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // Tag 8 is field 1 with varint wire type (1 << 3 | 0). A number that
                            // is not a known Mode goes to the unknown fields under field 1, so
                            // re-serializing keeps it. type stays at its default and hasType()
                            // stays false.
                            int rawValue = input.readEnum();
                            Mode value = Mode.forNumberDeprecated(rawValue);
                            if (value == null) {
                                unknownFields.addVarint(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                type = rawValue;
                            }
                            break;
                        }
                        // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2). A
                        // repeated field 2 overwrites the earlier value, so the last one read
                        // wins.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            msg = input.readBytes();
                            break;
                        }
                        default: {
                            // A false return ends parsing early; the fields read so far are kept.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolException e) {
                // The partially parsed message travels with the exception, so callers such as
                // Builder.mergeFrom can still use what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolException(
                        e).setUnfinishedMessage(this);
            } finally {
                // This runs on both success and failure, so the partial message attached to a
                // thrown exception still has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public final FieldSetValue getUnknownFields() {
            return this.unknownFields;
        }

        public static FileDescriptor2 getDescriptor() {
            return ProtoMessages.descriptor11;
        }

        @Override
        protected ProtoFieldSet internalGetFieldAccessorTable() {
            return ProtoMessages.fieldAccessorTable14
                    .ensureFieldAccessorsInitialized(
                            NaviCommand.class, Builder.class);
        }

        @Override
        public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public Mode getStatus4() {
            // A stored number with no matching Mode falls back to PullNavi instead of returning
            // null.
            Mode result = Mode.forNumberDeprecated(type);
            return result == null ? Mode.PullNavi : result;
        }

        @Override
        public boolean hasMsg() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public UrlSignUtil getMsg2() {
            return msg;
        }

        @Override
        public final boolean isInitialized() {
            // Cached result: -1 means not yet computed, 0 means missing the type field, 1 means
            // complete. Caching works because a built message never changes.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // type is the only field checked. A message without it counts as incomplete, and
            // build() rejects it.
            if (!hasType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Only fields whose presence bit is set are written, in field-number order, followed
            // by the unknown fields. A value equal to the default is still written if its bit is
            // set.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, type);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, msg);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed. The terms must match what writeTo emits,
            // field for field, or length prefixes written from this size will be wrong.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, type);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, msg);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof NaviCommand)) {
                // Objects of any other class are compared by the superclass rule.
                return super.equals(obj);
            }
            NaviCommand other = (NaviCommand) obj;

            // Presence is compared before values. A message with type set to its default value is
            // not equal to one where type is unset.
            if (hasType() != other.hasType()) return false;
            if (hasType()) {
                if (type != other.type) return false;
            }
            if (hasMsg() != other.hasMsg()) return false;
            if (hasMsg()) {
                if (!msg
                        .equals(other.msg)) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed. A message whose hash really is 0 is recomputed on every
            // call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasType()) {
                // The field number is mixed in before the value, so two messages only hash alike
                // when their field presence also matches.
                hash = (37 * hash) + TYPE_FIELD_NUMBER;
                hash = (53 * hash) + type;
            }
            if (hasMsg()) {
                hash = (37 * hash) + MSG_FIELD_NUMBER;
                hash = (53 * hash) + msg.hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static NaviCommand parseFrom(
                ByteBuffer data)
                throws InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static NaviCommand parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NaviCommand parseFrom(
                UrlSignUtil data)
                throws InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static NaviCommand parseFrom(
                UrlSignUtil data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NaviCommand parseFrom(byte[] data)
                throws InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static NaviCommand parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream variants can throw IOException from the stream as well as parse errors.
         */
        public static NaviCommand parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseWithIo(PARSER, input);
        }

        public static NaviCommand parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseWithIo(PARSER, input, extensionRegistry);
        }

        public static NaviCommand parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseDelimitedWithIo(PARSER, input);
        }

        public static NaviCommand parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseDelimitedWithIo(PARSER, input, extensionRegistry);
        }

        public static NaviCommand parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseWithIo(PARSER, input);
        }

        public static NaviCommand parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseWithIo(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(NaviCommand prototype) {
            // Fields present in the prototype are merged into a builder that starts from the
            // defaults.
            return DEFAULT_INSTANCE.toBuilder().mergeFromCommand(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a fresh builder with no merge.
            return (this == DEFAULT_INSTANCE)
                    ? new Builder() : new Builder().mergeFromCommand(this);
        }

        @Override
        protected Builder newBuilderWithParent(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessageBuilder
                implements
                MessageOrBuilder {
            private int bitField0_;

            public static FileDescriptor2
            getDescriptor() {
                return ProtoMessages.descriptor11;
            }

            @Override
            protected ProtoFieldSet
            internalGetFieldAccessorTable() {
                return ProtoMessages.fieldAccessorTable14
                        .ensureFieldAccessorsInitialized(
                                NaviCommand.class, Builder.class);
            }

            private Builder() {
                super();
                ensureInit();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                ensureInit();
            }

            @Override
            public Builder resetBuilderBase() {
                return clear();
            }

            private void ensureInit() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Both values go back to their defaults and both presence bits are cleared, matching a
             * fresh builder.
             */
            @Override
            public Builder clear() {
                super.resetBuilderBase();
                type = 1;
                bitField0_ = (bitField0_ & ~0x00000001);
                msg = UrlSignUtil.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public FileDescriptor2
            getDescriptorForBuilder() {
                return ProtoMessages.descriptor11;
            }

            @Override
            public NaviCommand getDefaultInstanceForType() {
                return NaviCommand.getDefaultInstance();
            }

            @Override
            public NaviCommand build() {
                NaviCommand result = buildPartialInternal();
                // build() throws when type was never set. buildPartial() returns the same object
                // without this check.
                if (!result.isInitialized()) {
                    throw newUninitializedException(result);
                }
                return result;
            }

            @Override
            public NaviCommand buildPartial() {
                return buildPartialInternal();
            }

            public NaviCommand buildPartialInternal() {
                NaviCommand result = new NaviCommand(this);
                // Values are copied whether or not their bit is set, but only set bits are carried
                // over. The built message therefore reports the same presence as this builder.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.type = type;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.msg = msg;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.cloneBuilderBase();
            }

            @Override
            public Builder setField(
                    FieldDescriptor field,
                    Object value) {
                return (Builder) super.setFieldValueBase(field, value);
            }

            @Override
            public Builder clearField(
                    FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    OneofDescriptor oneof) {
                return (Builder) super.clearOneofBuilder(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedFieldBuilder(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedFieldValueBuilder(field, value);
            }

            @Override
            public Builder mergeFrom(MessageLite other) {
                // Another NaviCommand takes the field-by-field path; any other message goes
                // through the superclass's generic merge.
                if (other instanceof NaviCommand) {
                    return mergeFromCommand((NaviCommand) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFromCommand(NaviCommand other) {
                // Merging the shared default instance is a no-op.
                if (other == NaviCommand.getDefaultInstance()) return this;
                // Only fields present in other are copied. A present scalar overwrites the
                // builder's value, while unknown fields are combined rather than replaced.
                if (other.hasType()) {
                    setType(other.getStatus4());
                }
                if (other.hasMsg()) {
                    setMsg(other.getMsg2());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasType()) {

                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                NaviCommand parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolException e) {
                    // A failed parse still merges whatever was read, because the finally block
                    // runs before the exception leaves this method.
                    parsedMessage = (NaviCommand) e.getUnfinishedMessage();
                    throw e.asInvalidProtocolException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFromCommand(parsedMessage);
                    }
                }
                return this;
            }

            private int type = 1;

            @Override
            public boolean hasType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public Mode getStatus4() {
                Mode result = Mode.forNumberDeprecated(type);
                return result == null ? Mode.PullNavi : result;
            }

            public Builder setType(Mode value) {
                // throw null raises a NullPointerException, so a null Mode never reaches the
                // field.
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00000001;
                // The numeric value of the Mode is stored, not the Mode itself, matching how
                // parsing stores type.
                type = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                type = 1;
                onChanged();
                return this;
            }

            private UrlSignUtil msg = UrlSignUtil.EMPTY;

            @Override
            public boolean hasMsg() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public UrlSignUtil getMsg2() {
                return msg;
            }

            public Builder setMsg(UrlSignUtil value) {
                // A null value is rejected with a NullPointerException before any state changes.
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00000002;
                msg = value;
                onChanged();
                return this;
            }

            public Builder clearMsg() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Resets msg to the default instance's value, which is UrlSignUtil.EMPTY.
                msg = getDefaultInstance().getMsg2();
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    FieldSetValue unknownFields) {
                return (Builder) super.setUnknownFieldsBase(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    FieldSetValue unknownFields) {
                return (Builder) super.mergeUnknownFieldsBase(unknownFields);
            }
        }

        private static final NaviCommand DEFAULT_INSTANCE;

        static {
            // The shared default instance has no fields set. newBuilder(), toBuilder() and
            // mergeFromCommand compare against it by identity.
            DEFAULT_INSTANCE = new NaviCommand();
        }

        public static NaviCommand getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final MessageParser<NaviCommand>
                PARSER = new AbstractParser<NaviCommand>() {
            @Override
            public NaviCommand parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolException {
                return new NaviCommand(input, extensionRegistry);
            }
        };

        /**
         * Returns the same object as the PARSER field.
         */
        public static MessageParser<NaviCommand> parser() {
            return PARSER;
        }

        @Override
        public MessageParser<NaviCommand> getParserForType() {
            return PARSER;
        }

        @Override
        public NaviCommand getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface MessageOrBuilder extends ConfigBase {

        boolean hasType();

        Mode getStatus4();

        boolean hasMsg();

        UrlSignUtil getMsg2();
    }

}
