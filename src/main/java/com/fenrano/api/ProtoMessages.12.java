package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProtoMessages {
	
    private static final Descriptors.Descriptor itemInfoDescriptor;
    private static final GeneratedMessage.FieldAccessorTable itemInfoFieldAccessorTable;


    public static interface EntryOrBuilder
        extends MessageOrBuilder {

        boolean hasFlag();
        boolean getFlag();
        boolean hasValue();
        String getValue();
        ByteString
            getValueBytes();
    }

    public static interface LabelOrBuilder
        extends MessageOrBuilder {

        boolean hasText();
        String getText();
        ByteString
            getTextBytes();
    }
 

	public static final class ItemInfo extends GeneratedMessage
			implements LabelOrBuilder {		
		public static final int TEXT_FIELD_NUMBER = 1;
		private int bitField0_;
		private volatile Object text;
		private static final long serialVersionUID = 0L;
		/**
		 * The shared default has text "" with its presence bit clear.
		 */
		private static final ItemInfo DEFAULT_INSTANCE= new ItemInfo();
		private byte memoizedIsInitialized;
	
		private ItemInfo() {
			memoizedIsInitialized = -1;
			text = "";
		}

		private ItemInfo(GeneratedMessage.Builder<?> builder) {
			super(builder);
			memoizedIsInitialized = -1;
		}

		private ItemInfo(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet
					.newBuilder();
			boolean done = false;
			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					// A tag of 0 means the input has ended.
					case 0:
						done = true;
						break;
					// Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
					// The raw bytes are stored as they are, and decoding to a String waits until
					// getText is called.
					case 10: {
						ByteString bs = input.readBytes();
						bitField0_ |= 0x00000001;
						text = bs;
						break;
					}
					default: {
						// parseUnknownField returns false when it reaches a tag that ends the
						// current message, so parsing stops there. Any other unrecognized field is
						// kept in unknownFieldsBuilder and written back out by writeTo.
						if (!parseUnknownField(input, unknownFieldsBuilder,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaching the partly built message lets Builder.mergeFrom keep the fields that
				// were read before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e)
						.setUnfinishedMessage(this);
			} finally {
				// This runs even when parsing fails, so the unfinished message handed out above
				// still has its unknown fields set.
				this.unknownFields = unknownFieldsBuilder.build();
				makeExtensionsImmutable();
			}
		}

		public static ItemInfo.Builder newBuilder() {
			return ItemInfo.DEFAULT_INSTANCE.toBuilder();
		}

		public static ItemInfo.Builder newBuilderFrom(ItemInfo prototype) {
			return ItemInfo.DEFAULT_INSTANCE.toBuilder()
					.mergeFromText(prototype);
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public Builder toBuilder() {
			// The default instance holds nothing worth copying, so it gets a fresh Builder without
			// a merge.
			return this == DEFAULT_INSTANCE ? new ItemInfo.Builder()
					: new ItemInfo.Builder().mergeFromText(this);
		}

		public ItemInfo getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		public static ItemInfo getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<ItemInfo> parser() {
			return PARSER;
		}

		public Parser<ItemInfo> getParserForType() {
			return PARSER;
		}

		
		
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
			return new ItemInfo.Builder(parent);
		}

		public boolean hasText() {
			// Bit 0 of bitField0_ records whether field 1 is present.
			return (bitField0_ & 1) == 1;
		}

		/**
		 * The field holds either a String or a ByteString. Decoded text is cached only when the
		 * bytes are valid UTF-8. Invalid bytes stay as they are, so they are decoded again on
		 * every call and getTextBytes still returns the original bytes.
		 */
		public String getText() {
			Object ref = text;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					text = s;
				}
				return s;
			}
		}

		/**
		 * The UTF-8 encoding is cached in place of the String. The field is volatile, so another
		 * thread sees either form, and both forms give the same text.
		 */
		public ByteString getTextBytes() {
			Object ref = text;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				text = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * The cache uses -1 for not yet computed, 1 for true and 0 for false. This message checks
		 * no fields here, so the result is always true.
		 */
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

		public void writeTo(CodedOutputStream output) throws IOException {
			if ((bitField0_ & 1) == 1) {
				GeneratedMessage.writeString(output, 1, text);
			}
			unknownFields.writeTo(output);
		}

		/**
		 * A size of -1 means not yet computed. Caching is correct only because a built message
		 * does not change.
		 */
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if ((bitField0_ & 1) == 1) {
				size += GeneratedMessage.computeStringSize(1, text);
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
			if (!(obj instanceof ItemInfo)) {
				return super.equals(obj);
			}
			ItemInfo other = (ItemInfo) obj;

			boolean result = true;
			// Presence is compared first, so an unset field and a field set to "" are not equal.
			result = result && (hasText() == other.hasText());
			if (hasText()) {
				result = result && getText().equals(other.getText());
			}
			result = result && unknownFields.equals(other.unknownFields);
			return result;
		}

		@Override
		public int hashCode() {
			// A hash of 0 counts as not yet computed. If the hash really is 0, it is simply
			// computed again on each call.
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 41;
			hash = (19 * hash) + getDescriptor().hashCode();
			if (hasText()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + getText().hashCode();
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static ItemInfo parseFrom(ByteBuffer data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ItemInfo parseFrom(ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ItemInfo parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ItemInfo parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ItemInfo parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ItemInfo parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ItemInfo parseFrom(InputStream input) throws IOException {
			return GeneratedMessage.parseWithIOException(PARSER, input);
		}

		public static ItemInfo parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessage.parseWithIOException(PARSER, input,
					extensionRegistry);
		}

		/**
		 * A varint length prefix is read first, so several messages can be read one after another
		 * from the same stream.
		 */
		public static ItemInfo parseDelimitedFrom(InputStream input)
				throws IOException {
			return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
		}

		public static ItemInfo parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessage.parseDelimitedWithIOException(PARSER, input,
					extensionRegistry);
		}

		public static ItemInfo parseFrom(CodedInputStream input)
				throws IOException {
			return GeneratedMessage.parseWithIOException(PARSER, input);
		}

		public static ItemInfo parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessage.parseWithIOException(PARSER, input,
					extensionRegistry);
		}

		@Deprecated
		public static final Parser<ItemInfo> PARSER = new AbstractParser<ItemInfo>() {
			public ItemInfo parsePartialFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new ItemInfo(input, extensionRegistry);
			}
		};

		public static final Descriptors.Descriptor getDescriptor() {
			return ProtoMessages.itemInfoDescriptor;
		}

		/**
		 * Reflection accessors are bound to the message and builder classes the first time they
		 * are used.
		 */
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return ProtoMessages.itemInfoFieldAccessorTable
					.ensureFieldAccessorsInitialized(ItemInfo.class,
							ItemInfo.Builder.class);
		}

		public static final class Builder
				extends GeneratedMessage.Builder<ItemInfo.Builder>
				implements LabelOrBuilder {
			private int bitField0_;
			private Object text = "";

			public static final Descriptors.Descriptor getDescriptor() {
				return ProtoMessages.itemInfoDescriptor;
			}

			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return ProtoMessages.itemInfoFieldAccessorTable
						.ensureFieldAccessorsInitialized(ItemInfo.class,
								ItemInfo.Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
				}
			}

			public ItemInfo.Builder clear() {
				super.clear();
				text = "";
				bitField0_ = (bitField0_ & ~0x00000001);
				return this;
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return ProtoMessages.itemInfoDescriptor;
			}

			public ItemInfo getDefaultInstanceForType() {
				return ItemInfo.getDefaultInstance();
			}

			public ItemInfo build() {
				ItemInfo result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder
							.newUninitializedMessageException(result);
				}
				return result;
			}

			public ItemInfo buildPartial() {
				ItemInfo result = new ItemInfo(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				// text is copied even when its presence bit is clear. In that case it holds ""
				// from a new or cleared builder.
				result.text = text;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public ItemInfo.Builder mergeFrom(Message other) {
				if (other instanceof ItemInfo) {
					return mergeFromText((ItemInfo) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public ItemInfo.Builder mergeFromText(ItemInfo other) {
				// Merging the default instance changes nothing, so it returns early without
				// calling onChanged.
				if (other == ItemInfo
						.getDefaultInstance())
					return this;
				if (other.hasText()) {
					bitField0_ |= 0x00000001;
					// The stored form, String or ByteString, is copied as it is, without decoding.
					text = other.text;
					onChanged();
				}
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			public ItemInfo.Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				ItemInfo parsedMessage = null;
				try {
					parsedMessage = ItemInfo.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// If parsing fails, the fields read so far are still merged in the finally
					// block below. After that, the underlying IOException is rethrown.
					parsedMessage = (ItemInfo) e
							.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFromText(parsedMessage);
					}
				}
				return this;
			}

			public boolean hasText() {
				return (bitField0_ & 0x00000001) == 1;
			}

			public String getText() {
				Object ref = text;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						text = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}

			public ByteString getTextBytes() {
				Object ref = text;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					text = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public ItemInfo.Builder setText(String value) {
				// Throwing null raises a NullPointerException. This rejects null before the
				// presence bit is set.
				if (value == null) {
					throw null;
				}
				bitField0_ |= 0x00000001;
				text = value;
				onChanged();
				return this;
			}

			public ItemInfo.Builder clearText() {
				bitField0_ = (bitField0_ & ~0x00000001);
				// The default instance's text is "", set by the private no-argument constructor.
				text = ItemInfo.getDefaultInstance().getText();
				onChanged();
				return this;
			}

			public ItemInfo.Builder setTextBytes(ByteString value) {
				if (value == null) {
					throw null;
				}
				bitField0_ |= 0x00000001;
				text = value;
				onChanged();
				return this;
			}

			public final ItemInfo.Builder setUnknownFields(
					final UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			public final ItemInfo.Builder mergeUnknownFields(
					final UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}
			
			public ItemInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
		        return (ItemInfo.Builder)super.clearOneof(oneof);
		    }
			
			public ItemInfo.Builder setRepeatedField(
			        Descriptors.FieldDescriptor field, int index, Object value) {
			      return (ItemInfo.Builder) super.setRepeatedField(field, index, value);
			}
			
			public ItemInfo.Builder addRepeatedField(
			        Descriptors.FieldDescriptor field, Object value) {
			      return (ItemInfo.Builder) super.addRepeatedField(field, value);
			}
			
			public ItemInfo.Builder clearField(Descriptors.FieldDescriptor field) {
		         return (ItemInfo.Builder)super.clearField(field);
		    }
			
			public ItemInfo.Builder clone() {
		        return (ItemInfo.Builder)super.clone();
		    }
			
			public ItemInfo.Builder setField(
					Descriptors.FieldDescriptor field, Object value) {
		        return (ItemInfo.Builder)super.setField(field, value);
		    }
		}
	}
}
