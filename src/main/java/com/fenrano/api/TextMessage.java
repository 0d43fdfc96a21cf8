package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TextMessage extends bgq implements TextMessageOrBuilder {

  private static final long serialVersionUID = 0L;

  public static TextMessage parseFromBuffer(ByteBuffer data, bge extensionRegistry) throws bgx {
    return PARSER.b(data, extensionRegistry);
  }

  public static TextMessage parseFromBytes(byte[] data, bge extensionRegistry) throws bgx {
    return PARSER.f(data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilderCopy();
  }

  public static TextMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TextMessage parseFromStream(InputStream input, bge extensionRegistry) throws IOException {
    return bgq.a(PARSER, input, extensionRegistry);
  }

  public static TextMessage parseDelimitedFromStream(InputStream input, bge extensionRegistry) throws IOException {
    return bgq.b(PARSER, input, extensionRegistry);
  }

  public static TextMessage parseFromByteString(bfe data, bge extensionRegistry) throws bgx {
    return PARSER.f(data, extensionRegistry);
  }

  public static TextMessage parseFromBuffer(ByteBuffer data) throws bgx {
    return PARSER.b(data);
  }

  public static TextMessage parseFromBytes(byte[] data) throws bgx {
    return PARSER.ag(data);
  }

  public static TextMessage parseFromByteString(bfe data) throws bgx {
    return PARSER.j(data);
  }

  public static TextMessage parseFromStream(InputStream input) throws IOException {
    return bgq.a(PARSER, input);
  }

  public static TextMessage parseDelimitedFromStream(InputStream input) throws IOException {
    return bgq.b(PARSER, input);
  }

  public static TextMessage parseFromCodedStream(bfh input, bge extensionRegistry) throws IOException {
    return bgq.a(PARSER, input, extensionRegistry);
  }

  public static bhy<TextMessage> parser() {
    return PARSER;
  }

  public static final bfk.a getDescriptor() {
    return TextMessageProto.descriptor;
  }

  private static final bhy<TextMessage> PARSER;

  public static final int VALUE_FIELD_NUMBER = 1;

  private volatile Object value;

  private byte memoizedIsInitialized;

  private TextMessage() {
    this.memoizedIsInitialized = (byte) -1;
    this.value = "";
  }

  @Override
  protected bgq.g ug() {
    return TextMessageProto.fieldAccessorTable.m(TextMessage.class, Builder.class);
  }

  @Override
  public final bjn ue() {
    return bjn.aLc();
  }

  @Override
  public String getValue() {
    Object ptr = this.value;
    if (ptr instanceof String) {
      return (String) ptr;
    } else {
      bfe byteString = (bfe) ptr;
      String s = byteString.anc();
      this.value = s;
      return s;
    }
  }

  @Override
  public bfe getValueBytes() {
    Object ptr = this.value;
    if (ptr instanceof String) {
      bfe b = bfe.jv((String) ptr);
      this.value = b;
      return b;
    } else {
      return (bfe) ptr;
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

    this.memoizedIsInitialized = (byte) 1;
    return true;
  }

  @Override
  public void writeTo(bfi output) throws IOException {

    if (!getValueBytes().isEmpty()) {
      bgq.a(output, 1, this.value);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = this.cjd;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!getValueBytes().isEmpty()) {
      size += bgq.f(1, this.value);
    }
    this.cjd = size;
    return size;
  }

  public static TextMessage parseFromCodedStreamNoExt(bfh input) throws IOException {
    return bgq.a(PARSER, input);
  }

  public static Builder newBuilderFrom(TextMessage prototype) {
    return DEFAULT_INSTANCE.toBuilderCopy().mergeFromValue(prototype);
  }


  @Override
  public bhj.a us() {
    return toBuilderCopy();
  }

  public Builder createBuilder() {
    return newBuilder();
  }

  public Builder toBuilderCopy() {
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFromValue(this);
  }

  public TextMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public bhk getDefaultInstanceForType() {
    return defaultInstance();
  }

  @Override
  public bhj uu() {
    return defaultInstance();
  }

  @Override
  public bhj.a ut() {
    return createBuilder();
  }

  protected Builder newBuilderWithParent(bgq.b parent) {
    return new Builder(parent);
  }

  @Override
  public bhk.a toBuilder() {
    return toBuilderCopy();
  }

  @Override
  public bhk.a newBuilderForType() {
    return createBuilder();
  }

  @Override
  protected bhj.a b(bgq.b parent) {
    return newBuilderWithParent(parent);
  }

  public static final class Builder extends bgq.a implements TextMessageOrBuilder {

    private Builder(bgq.b parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    public static final bfk.a getDescriptor() {
      return TextMessageProto.descriptor;
    }

    @Override
    public bfk.a uy() {
      return TextMessageProto.descriptor;
    }

    @Override
    protected bgq.g ug() {
      return TextMessageProto.fieldAccessorTable.m(TextMessage.class, Builder.class);
    }

    private void maybeForceBuilderInitialization() {
      if (bgq.cuU) {
      }
    }

    public Builder clearBuilder() {
      super.uF();
      this.value = "";
      return this;
    }

    public TextMessage defaultInstance() {
      return TextMessage.getDefaultInstance();
    }

    public TextMessage buildMessage() {
      TextMessage result = buildPartialMessage();

      if (!result.isInitialized()) {
        throw ben.a.s(result);
      }
      return result;
    }

    public TextMessage buildPartialMessage() {
      TextMessage result = new TextMessage(this);
      result.value = this.value;
      aET();
      return result;
    }

    public Builder mergeFromStream(bfh input, bge extensionRegistry) throws IOException {
      TextMessage pm = null;
      try {
        pm = (TextMessage) PARSER.b(input, extensionRegistry);
      } catch (bgx e) {
        pm = (TextMessage) e.aFO();
        throw e.aFP();
      } finally {
        if (pm != null) {
          mergeFromValue(pm);
        }
      }
      return this;
    }

    @Override
    public ben.a b(bhj message) {
      return mergeFromMessageBase(message);
    }

    @Override
    public bhk build() {
      return buildMessage();
    }

    @Override
    public bhk buildPartial() {
      return buildPartialMessage();
    }

    @Override
    public ben.a c(bfk.j oneof) {
      return clearOneof(oneof);
    }

    @Override
    public bhk.a clear() {
      return clearBuilder();
    }

    @Override
    public ben.a mergeFrom(bfh input, bge extensionRegistry) throws IOException {
      return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public ben.a e(bjn unknownFields) {
      return mergeUnknownFieldsInternal(unknownFields);
    }

    @Override
    public bhj.a f(bfk.f field, Object value) {
      return setField(field, value);
    }

    @Override
    public bhj.a g(bjn unknownFields) {
      return setUnknownFieldsInternal(unknownFields);
    }

    @Override
    public bhk getDefaultInstanceForType() {
      return defaultInstance();
    }

    @Override
    public bgq.a uF() {
      return clearBuilder();
    }

    @Override
    public bgq.a clone_2() {
      return cloneBuilder();
    }

    @Override
    public ben.a uH() {
      return clearBuilder();
    }

    @Override
    public ben.a uI_2() {
      return cloneBuilder();
    }

    @Override
    public bhj.a uJ() {
      return cloneBuilder();
    }

    @Override
    public bhj uK() {
      return buildPartialMessage();
    }

    @Override
    public bhj uL() {
      return buildMessage();
    }

    @Override
    public bhj.a uM() {
      return clearBuilder();
    }

    @Override
    public bhj uu() {
      return defaultInstance();
    }

    @Override
    public bgq.a b(bfk.f field) {
      return clearField(field);
    }

    @Override
    public bgq.a c(bfk.f field, Object value) {
      return addRepeatedField(field, value);
    }

    @Override
    public bgq.a d(bfk.f field, Object value) {
      return setField(field, value);
    }

    @Override
    public bhj.a e(bfh input, bge extensionRegistry) throws IOException {
      return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public bhj.a f(bjn unknownFields) {
      return mergeUnknownFieldsInternal(unknownFields);
    }

    @Override
    public bgq.a b(bfk.f field, int index, Object value) {
      return setRepeatedField(field, index, value);
    }

    @Override
    public bgq.a c(bjn unknownFields) {
      return mergeUnknownFieldsInternal(unknownFields);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      return cloneBuilder();
    }

    @Override
    public bgq.a d(bjn unknownFields) {
      return setUnknownFieldsInternal(unknownFields);
    }

    @Override
    public bhj.a e(bfk.f field, Object value) {
      return addRepeatedField(field, value);
    }

    @Override
    public bgq.a b(bfk.j oneof) {
      return clearOneof(oneof);
    }

    @Override
    public bhj.a c(bfk.f field) {
      return clearField(field);
    }

    @Override
    public bhj.a d(bfk.j oneof) {
      return clearOneof(oneof);
    }

    @Override
    public bhj.a c(bfk.f field, int index, Object value) {
      return setRepeatedField(field, index, value);
    }

    @Override
    public bhj.a c(bhj message) {
      return mergeFromMessageBase(message);
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFromMessageBase(bhj message) {
      if (message instanceof TextMessage) {
        return mergeFromValue((TextMessage) message);
      } else {
        super.b(message);
        return this;
      }
    }

    private Object value = "";

    @Override
    public String getValue() {
      Object ptr = this.value;
      if (!(ptr instanceof String)) {
        bfe byteString = (bfe) ptr;
        String s = byteString.anc();
        this.value = s;
        return s;
      } else {
        return (String) ptr;
      }
    }

    @Override
    public bfe getValueBytes() {
      Object ptr = this.value;
      if (ptr instanceof String) {
        bfe b = bfe.jv((String) ptr);
        this.value = b;
        return b;
      } else {
        return (bfe) ptr;
      }
    }

    public Builder mergeFromValue(TextMessage other) {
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

    public Builder clearField(bfk.f field) {
      return (Builder) super.b(field);
    }

    public Builder setRepeatedField(bfk.f field, int index, Object value) {
      return (Builder) super.b(field, index, value);
    }

    public Builder addRepeatedField(bfk.f field, Object value) {
      return (Builder) super.c(field, value);
    }

    public Builder clearOneof(bfk.j oneof) {
      return (Builder) super.b(oneof);
    }

    public final Builder setUnknownFieldsInternal(bjn unknownFields) {
      return this;
    }

    public final Builder mergeUnknownFieldsInternal(bjn unknownFields) {
      return this;
    }

    public Builder setValue(String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      this.value = value;
      onChanged();
      return this;
    }

    public Builder setField(bfk.f field, Object value) {
      return (Builder) super.d(field, value);
    }

    public Builder setValueBytes(bfe value) {
      if (value == null) {
        throw new NullPointerException();
      }
      beo.checkByteStringIsUtf8(value);

      this.value = value;
      onChanged();
      return this;
    }

    public Builder cloneBuilder() {
      return (Builder) super.clone_2();
    }

    public Builder setValueToDefault() {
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
      return super.equals(obj);
    }
    TextMessage other = (TextMessage) obj;

    boolean result = true;
    result = result && getValue().equals(other.getValue());
    return result;
  }

  @Override
  public int hashCode() {
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    }
    int hash = 779 + getDescriptor().hashCode();
    hash = (37 * hash) + VALUE_FIELD_NUMBER;
    hash = (53 * hash) + getValue().hashCode();
    hash = (29 * hash) + this.ctl.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  private TextMessage(bfh input, bge extensionRegistry) throws bgx {
    this();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // field 1, length-delimited
          case 10:
            this.value = input.anF();
            break;
          default:
            if (input.skipField(tag)) {
              continue;
            }
            done = true;
            break;
        }
      }
    } catch (bgx e) {
      throw e.g(this);
    } catch (IOException e) {
      throw new bgx(e).g(this);
    } finally {
      aER();
    }
  }

  private TextMessage(bgq.a<?> builder) {
    super(builder);
    this.memoizedIsInitialized = (byte) -1;
  }

  static {
    DEFAULT_INSTANCE = new TextMessage();
    PARSER = new bep() {
      @Override
      public Object b(bfh input, bge extensionRegistry) throws bgx {
        return parseMessage(input, extensionRegistry);
      }

      public TextMessage parseMessage(bfh input, bge extensionRegistry) throws bgx {
        return new TextMessage(input, extensionRegistry);
      }
    };
  }

  private static final TextMessage DEFAULT_INSTANCE;

  @Override
  public bhy<TextMessage> getParserForType() {
    return PARSER;
  }
}
