/*
 * Protocol buffer message with one string field, value (field number 1), plus static parse entry
 * points, a mutable Builder and wire encoding. Parsing goes through PARSER into the stream
 * constructor, which reads tags until end of input; building copies the Builder's value into a new
 * message. The message and its Builder each keep value as either a String or a UTF-8 ByteString
 * and convert lazily, caching whichever form was last requested. Descriptor and accessor table
 * come from ApiProto, whose static setup runs first. Unknown fields are not kept: parsing skips
 * them, getUnknownFields returns the empty set and the Builder's unknown-field setters store
 * nothing.
 */
package com.fenrano.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TextMessage extends GeneratedMessageV3 implements TextMessageOrBuilder {

  private static final long serialVersionUID = 0L;

  /**
   * Each parse overload delegates to PARSER; those without a registry pass none, and the stream
   * variants use the GeneratedMessageV3 helpers so an underlying IOException reaches the caller as
   * is.
   */
  public static TextMessage parseFromBuffer(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static TextMessage parseFromBytes(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilderCopy on the default instance yields a fresh Builder without merging anything.
    return DEFAULT_INSTANCE.toBuilderCopy();
  }

  public static TextMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TextMessage parseFromStream(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix, then exactly that many bytes as one message; at end of stream
   * the library returns null instead of a message.
   */
  public static TextMessage parseDelimitedFromStream(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static TextMessage parseFromByteString(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static TextMessage parseFromBuffer(ByteBuffer data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static TextMessage parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static TextMessage parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static TextMessage parseFromStream(InputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static TextMessage parseDelimitedFromStream(InputStream input) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static TextMessage parseFromCodedStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static Parser<TextMessage> parser() {
    return PARSER;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return ApiProto.descriptor;
  }

  private static final Parser<TextMessage> PARSER;

  /**
   * With wire type 2 this gives tag 10 (1 << 3 | 2), the case matched in the parsing constructor.
   */
  public static final int VALUE_FIELD_NUMBER = 1;

  /**
   * Holds either a String or a ByteString with the same UTF-8 text; getValue and getValueBytes
   * swap it to the form just requested. Volatile so a converted form written by one thread is seen
   * by others; both forms carry equal content, so a race only repeats a conversion.
   */
  private volatile Object value;

  /**
   * -1 means not yet computed, 1 true, 0 false; both constructors start it at -1.
   */
  private byte memoizedIsInitialized;

  private TextMessage() {
    this.memoizedIsInitialized = (byte) -1;
    // Empty is the default value; writeTo and getSerializedSize leave the field out while it stays
    // empty.
    this.value = "";
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ApiProto.fieldAccessorTable.ensureFieldAccessorsInitialized(TextMessage.class, Builder.class);
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Always the empty set, so unknown fields skipped during parsing are not retained on the
    // message.
    return UnknownFieldSet.getDefaultInstance();
  }

  @Override
  public String getValue() {
    Object ptr = this.value;
    if (ptr instanceof String) {
      return (String) ptr;
    } else {
      // Otherwise it holds a ByteString (from the Builder or an earlier getValueBytes call);
      // decode once and cache the String so later calls skip decoding.
      ByteString byteString = (ByteString) ptr;
      String s = byteString.toStringUtf8();
      this.value = s;
      return s;
    }
  }

  @Override
  public ByteString getValueBytes() {
    Object ptr = this.value;
    if (ptr instanceof String) {
      // Encode once and keep the bytes, so writeTo and getSerializedSize, which both call this,
      // encode only on the first call; a later getValue swaps the field back to a String.
      ByteString b = ByteString.copyFromUtf8((String) ptr);
      this.value = b;
      return b;
    } else {
      return (ByteString) ptr;
    }
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // No required fields are checked, so the first call records true and every later call returns
    // it from the cache.
    this.memoizedIsInitialized = (byte) 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {

    // writeString accepts this.value in either String or ByteString form. Example: value "hi"
    // writes tag byte 10, length 2, then the two bytes, 4 bytes in all.
    if (!getValueBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, this.value);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; caching is sound because value's content never
    // changes after construction. Example: "hi" gives 1 tag byte + 1 length byte + 2 data bytes =
    // 4.
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!getValueBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, this.value);
    }
    this.memoizedSize = size;
    return size;
  }

  public static TextMessage parseFromCodedStreamNoExt(CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static Builder newBuilderFrom(TextMessage prototype) {
    // Starts from an empty Builder and copies the prototype's value only when it is non-empty.
    return DEFAULT_INSTANCE.toBuilderCopy().mergeFromValue(prototype);
  }

  public Builder createBuilder() {
    return newBuilder();
  }

  public Builder toBuilderCopy() {
    // The default instance has nothing to copy, so it gets a bare Builder; any other message is
    // merged into a new one.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFromValue(this);
  }

  public TextMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public TextMessage getDefaultInstanceForType() {
    return defaultInstance();
  }

  protected Builder newBuilderWithParent(GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  @Override
  public Builder toBuilder() {
    return toBuilderCopy();
  }

  @Override
  public Builder newBuilderForType() {
    return createBuilder();
  }

  @Override
  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return newBuilderWithParent(parent);
  }

  /**
   * Mutable counterpart holding value in the same String-or-ByteString form; buildPartialMessage
   * hands that object to a new TextMessage.
   */
  public static final class Builder extends GeneratedMessageV3.Builder implements TextMessageOrBuilder {

    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return ApiProto.descriptor;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return ApiProto.descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ApiProto.fieldAccessorTable.ensureFieldAccessorsInitialized(TextMessage.class, Builder.class);
    }

    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }

    public Builder clearBuilder() {
      super.clear();
      // Resets to the empty default after the superclass clears its own state.
      this.value = "";
      return this;
    }

    public TextMessage defaultInstance() {
      return TextMessage.getDefaultInstance();
    }

    public TextMessage buildMessage() {
      // A freshly built message starts with memoizedIsInitialized at -1, so isInitialized returns
      // true and the exception branch does not fire for this type.
      TextMessage result = buildPartialMessage();

      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public TextMessage buildPartialMessage() {
      TextMessage result = new TextMessage(this);
      // Shares the Builder's current value object; String and ByteString are immutable, so later
      // Builder changes replace the reference and leave the built message untouched.
      result.value = this.value;
      onBuilt();
      return result;
    }

    public Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      TextMessage pm = null;
      try {
        // parsePartialFrom goes through the stream constructor, so no initialization check happens
        // on this path.
        pm = (TextMessage) PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, take what was read before the failure; the finally block merges it, so
        // the Builder keeps fields decoded so far even though the exception still propagates,
        // unwrapped to its IOException cause when there is one.
        pm = (TextMessage) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (pm != null) {
          mergeFromValue(pm);
        }
      }
      return this;
    }

    @Override
    public Builder mergeFrom(Message message) {
      return mergeFromMessageBase(message);
    }

    @Override
    public TextMessage build() {
      return buildMessage();
    }

    @Override
    public TextMessage buildPartial() {
      return buildPartialMessage();
    }


    @Override
    public Builder clear() {
      return clearBuilder();
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return mergeUnknownFieldsInternal(unknownFields);
    }


    @Override
    public Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return setUnknownFieldsInternal(unknownFields);
    }

    @Override
    public TextMessage getDefaultInstanceForType() {
      return defaultInstance();
    }

    @Override
    public Builder clone() {
      return cloneBuilder();
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * A TextMessage merges by copying its field; any other Message goes through the superclass's
     * generic descriptor-based merge.
     */
    public Builder mergeFromMessageBase(Message message) {
      if (message instanceof TextMessage) {
        return mergeFromValue((TextMessage) message);
      } else {
        super.mergeFrom(message);
        return this;
      }
    }

    /**
     * Same String-or-ByteString scheme as the message's field, starting at the empty default.
     */
    private Object value = "";

    @Override
    public String getValue() {
      Object ptr = this.value;
      if (!(ptr instanceof String)) {
        ByteString byteString = (ByteString) ptr;
        String s = byteString.toStringUtf8();
        this.value = s;
        return s;
      } else {
        return (String) ptr;
      }
    }

    @Override
    public ByteString getValueBytes() {
      Object ptr = this.value;
      if (ptr instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ptr);
        this.value = b;
        return b;
      } else {
        return (ByteString) ptr;
      }
    }

    public Builder mergeFromValue(TextMessage other) {
      // Merging the default instance changes nothing, so it returns early without signalling a
      // change. Only a non-empty value overwrites: merging "" into a Builder holding "a" leaves
      // "a", while merging "b" replaces it with "b".
      if (other == TextMessage.getDefaultInstance()) {
        return this;
      }
      if (!other.getValue().isEmpty()) {
        this.value = other.value;
        onChanged();
      }
      onChanged();
      return this;
    }

    public Builder clearField(Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }

    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }

    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }

    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }

    /**
     * Unknown fields are dropped: this and mergeUnknownFieldsInternal return this without storing
     * their argument.
     */
    public final Builder setUnknownFieldsInternal(UnknownFieldSet unknownFields) {
      return this;
    }

    public final Builder mergeUnknownFieldsInternal(UnknownFieldSet unknownFields) {
      return this;
    }

    public Builder setValue(String value) {
      // Null is rejected up front; an empty string is accepted and, since empty values are not
      // serialized, acts like clearing the field.
      if (value == null) {
        throw new NullPointerException();
      }

      this.value = value;
      onChanged();
      return this;
    }

    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (Builder) super.setField(field, value);
    }

    public Builder setValueBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Throws IllegalArgumentException for bytes that are not valid UTF-8, so a later getValue
      // can decode what is stored.
      AbstractMessageLite.checkByteStringIsUtf8(value);

      this.value = value;
      onChanged();
      return this;
    }

    public Builder cloneBuilder() {
      return (Builder) super.clone();
    }

    public Builder setValueToDefault() {
      // The default instance's value is always the empty string, so this is the same as
      // setValue("").
      this.value = TextMessage.getDefaultInstance().getValue();
      onChanged();
      return this;
    }

  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TextMessage)) {
      // Objects of other types fall back to the superclass comparison instead of returning false
      // directly.
      return super.equals(obj);
    }
    TextMessage other = (TextMessage) obj;

    boolean result = true;
    // Compares decoded text, so one side holding a String and the other a ByteString with the same
    // bytes still compare equal.
    result = result && getValue().equals(other.getValue());
    return result;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that happens to come out as 0 is recomputed on each call
    // but yields the same result.
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    }
    // With descriptor hash D the steps give h = 779 + D, then 37 * h + 1, then 53 * h plus the
    // value's hash, then 29 * h plus the unknown-field hash; int overflow simply wraps.
    int hash = 779 + getDescriptor().hashCode();
    hash = (37 * hash) + VALUE_FIELD_NUMBER;
    hash = (53 * hash) + getValue().hashCode();
    hash = (29 * hash) + this.unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  private TextMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this();
    boolean done = false;
    try {
      while (!done) {
        // readTag returns 0 at end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // field 1, length-delimited
          case 10:
            // Reading requires valid UTF-8 and throws otherwise; if field 1 appears more than
            // once, the last occurrence wins.
            this.value = input.readStringRequireUtf8();
            break;
          default:
            // Unknown fields are skipped and discarded; skipField returns false on an end-group
            // tag, which also ends the loop.
            if (input.skipField(tag)) {
              continue;
            }
            done = true;
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attach the partly filled message so Builder.mergeFromStream can keep what was read before
      // the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O errors are wrapped the same way, so callers get one exception type that still
      // carries the partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }

  private TextMessage(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    // value is assigned by buildPartialMessage right after this constructor returns; only the
    // initialization cache is reset here.
    this.memoizedIsInitialized = (byte) -1;
  }

  static {
    // Class initialization runs this block before any static method executes, so
    // getDefaultInstance, newBuilder and the parse methods always see both fields set.
    DEFAULT_INSTANCE = new TextMessage();
    PARSER = new AbstractParser<TextMessage>() {
      @Override
      public TextMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseMessage(input, extensionRegistry);
      }

      public TextMessage parseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new TextMessage(input, extensionRegistry);
      }
    };
  }

  private static final TextMessage DEFAULT_INSTANCE;

  @Override
  public Parser<TextMessage> getParserForType() {
    return PARSER;
  }
}
