package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Holds the message types, their builders and the read-only views they implement, plus the
 * descriptors and field accessor table they share.
 */
public final class ProtoMessages {

  public interface EventOrBuilder
      extends
       ConfigBase {

    boolean hasLocation();

    PointProto getOrigin();

    LocationOrBuilder getDestination();

    boolean hasAccuracy2();

    int getAccuracy();

    boolean hasAddress();

    boolean getFlag();

    boolean hasHeading();

    String getName();

    UrlSignUtil getNameBytes();

    boolean hasCount();

    int getCount();

    boolean hasTimestamp();

    long getTimestamp7();
  }

  public interface OrderTokensOrBuilder
      extends
       ConfigBase {

    String getCarType();

    UrlSignUtil getCarTypeBytes();

    List<OrderInfo3> getTokenList();

    OrderInfo3 getTokenAt(int index);

    int getTokenCount();

    List<? extends OrderInfoOrBuilder2>
        getTokenOrBuilderList();

    OrderInfoOrBuilder2 getTokenOrBuilderAt(
        int index);

    boolean hasDropoffLocation();

    String getToken();

    UrlSignUtil getTokenBytes();

    boolean hasToken();
  }

  public interface InfoOrBuilder
      extends
       ConfigBase {

    boolean hasTitle();

    boolean hasCode();

    boolean hasLabel();

    String getLabel();

    UrlSignUtil getLabelBytes();
  }

  public static final class OptionRecord extends
      GeneratedMessage implements
      CodeCountInfo {

    private OptionRecord(GeneratedMessageBuilder<?> builder) {
      super(builder);
    }
    private OptionRecord() {
      x_ = 0;
      y_ = 0;
    }

    @Override
    public final FieldSetValue
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor. It reads tags until end of input and keeps any tag it does not know in
     * unknownFields, so the message can be written back out with those fields intact.
     */
    private OptionRecord(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolException {
      this();
      FieldSetValueBuilder unknownFields =
          FieldSetValue.newBuilder();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 means the input is exhausted, which ends the message.
            case 0:
              done = true;
              break;
            default: {
              // A false return from parseUnknownField stops parsing at this point. Otherwise the
              // unknown field is kept and the loop goes on.
              if (!parseUnknownField(
                  input,
                  unknownFields,
                  extensionRegistry,
                  tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is (1 << 3) | 0: field 1 with varint wire type. If x arrives more than once,
            // the last value wins.
            case 8: {
              bitField0_ |= 0x00000001;
              x_ = input.readInt32();
              break;
            }
            // Tag 16 is (2 << 3) | 0: field 2 with varint wire type.
            case 16: {
              bitField0_ |= 0x00000002;
              y_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolException e) {
        // The partly filled message is attached to the exception, so callers such as
        // mergeFromStream can keep the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolException(
            e).setUnfinishedMessage(this);
      } finally {
        // This runs in finally so that unknownFields is set even when parsing fails, because the
        // unfinished message above is still handed out.
        this.unknownFields =
            unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final FileDescriptor2
        getDescriptor() {
      return POINT_DESCRIPTOR;
    }

    /**
     * Presence bits: 0x1 marks x_ (field 1) and 0x2 marks y_ (field 2). A field that was set to 0
     * is still "present", which is different from a field that was never set.
     */
    private int bitField0_;
    public static final int X_FIELD_NUMBER = 1;
    private int x_;

    @Override
    public boolean hasCount3() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public int getCount3() {
      return x_;
    }

    public static final int Y_FIELD_NUMBER = 2;
    private int y_;

    @Override
    public boolean hasCount2() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public int getCount2() {
      return y_;
    }

    @Override
    protected ProtoFieldSet
    internalGetFieldAccessorTable() {
      return FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
          OptionRecord.class, PointBuilder.class);
    }

    /**
     * Cache with three states: -1 means not checked yet, 0 means false, 1 means true. There are no
     * required fields, so the check always ends at true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutput output)
                        throws IOException {
      // Only fields whose presence bit is set are written. x_ = 0 with the bit set is written,
      // while an unset x_ is left out. Unknown fields go last.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, x_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, y_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet. The message is not changed after it is built,
      // so the cached size stays valid. Example: x_ = 150 takes 3 bytes (one tag byte 0x08, then
      // the varint 0x96 0x01). A negative int32 takes 10 bytes for its value.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutput
          .computeInt32Size(1, x_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutput
          .computeInt32Size(2, y_);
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
      // An object of another type falls back to the superclass comparison rather than returning
      // false straight away.
      if (!(obj instanceof OptionRecord)) {
        return super.equals(obj);
      }
      OptionRecord other = (OptionRecord) obj;

      boolean result = true;
      // Presence is compared before values, so an unset field and a field set to 0 are not equal.
      result = result && (hasCount3() == other.hasCount3());
      if (hasCount3()) {
        result = result && (getCount3()
            == other.getCount3());
      }
      result = result && (hasCount2() == other.hasCount2());
      if (hasCount2()) {
        result = result && (getCount2()
            == other.getCount2());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      // 0 stands for "not computed". A hash that really works out to 0 is therefore recomputed on
      // every call.
      int memoizedHashCode = this.memoizedHashCode;
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // The descriptor is mixed in so that other message types with the same field values tend to
      // hash differently.
      int hash = 779 + getDescriptor().hashCode();
      if (hasCount3()) {
        // The field number is mixed in before the value, so x = 5 and y = 5 give different hashes.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getCount3();
      }
      if (hasCount2()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getCount2();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    public static OptionRecord parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static OptionRecord parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static OptionRecord parseFrom(
        UrlSignUtil data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static OptionRecord parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }

    public static OptionRecord parseFrom(
        ByteBuffer data)
        throws InvalidProtocolException {
      return PARSER.parseFrom(data);
    }

    public static OptionRecord parseFrom(byte[] data)
        throws InvalidProtocolException {
      return PARSER.parseFrom(data);
    }

    public static OptionRecord parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static OptionRecord parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static OptionRecord parseFrom(
        UrlSignUtil data)
        throws InvalidProtocolException {
      return PARSER.parseFrom(data);
    }

    public static OptionRecord parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }

    public static OptionRecord parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static OptionRecord parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    protected PointBuilder newBuilderWithParent(
        BuilderParent parent) {
      return new PointBuilder(parent);
    }

    @Override
    protected MessageLiteBuilder newBuilderFromParent(
        BuilderParent parent) {
      return newBuilderWithParent(parent);
    }

    public PointBuilder newBuilderInstance() {
      return newBuilder();
    }

    public static PointBuilder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static PointBuilder newBuilder(OptionRecord prototype) {
      // The prototype is copied into a fresh builder. Fields unset in the prototype stay at 0 and
      // unset.
      return DEFAULT_INSTANCE.createBuilder().mergeFromPoint(prototype);
    }

    public PointBuilder createBuilder() {
      // The default instance has nothing to copy, so it gets an empty builder. Any other instance
      // is merged into a new one.
      return (this == DEFAULT_INSTANCE)
          ? new PointBuilder()
          : new PointBuilder().mergeFromPoint(this);
    }

    @Override
    public MessageParser<OptionRecord>
        getParserForType() {
      return PARSER;
    }

    public OptionRecord getDefaultInstanceView() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public MessageInstance
        getDefaultInstanceForType() {
      return getDefaultInstanceView();
    }

    @Override
    public MessageLite getDefaultInstanceBase() {
      return getDefaultInstanceView();
    }

    @Override
    public MessageInstanceBuilder
        newBuilderForType() {
      return newBuilderInstance();
    }

    @Override
    public MessageInstanceBuilder toBuilder() {
      return createBuilder();
    }

    @Override
    public MessageLiteBuilder
        toBuilderBase() {
      return createBuilder();
    }

    @Override
    public MessageLiteBuilder
        newBuilderBase() {
      return newBuilderInstance();
    }

    private static final long serialVersionUID = 0L;
    private static final OptionRecord DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OptionRecord();
    }

    public static OptionRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parseFrom overload ends here and builds through the parsing constructor above.
     */
    @Deprecated
    public static final MessageParser<OptionRecord>
        PARSER = new AbstractParser() {
      @Override
      public Object parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolException {
        return parseMessage(input, extensionRegistry);
      }

      public OptionRecord parseMessage(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolException {
        return new OptionRecord(input, extensionRegistry);
      }
    };

    public static MessageParser<OptionRecord> parser() {
      return PARSER;
    }

    public static final class PointBuilder extends
        GeneratedMessageBuilder
        implements CodeCountInfo {

      public static final FileDescriptor2
          getDescriptor() {
        return POINT_DESCRIPTOR;
      }

      private PointBuilder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInit();
      }
      private PointBuilder() {
        maybeForceBuilderInit();
      }

      private void maybeForceBuilderInit() {
        if (GeneratedMessage
                .alwaysUseFieldBuilders) {
        }
      }

      @Override
      protected ProtoFieldSet
      internalGetFieldAccessorTable() {
        return FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
            OptionRecord.class, PointBuilder.class);
      }
      private int bitField0_;
      private int x_ ;

      @Override
      public boolean hasCount3() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public int getCount3() {
        return x_;
      }
      /**
       * Sets the presence bit as well as the value, and onChanged lets a parent builder know that
       * it changed.
       */
      public PointBuilder setX(int value) {
        bitField0_ |= 0x00000001;
        x_ = value;
        onChanged();
        return this;
      }
      /**
       * Clearing resets the value to 0 and also drops the presence bit, so hasCount3() turns false
       * again.
       */
      public PointBuilder clearX() {
        bitField0_ = (bitField0_ & ~0x00000001);
        x_ = 0;
        onChanged();
        return this;
      }

      private int y_ ;

      @Override
      public boolean hasCount2() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      @Override
      public int getCount2() {
        return y_;
      }
      public PointBuilder setY(int value) {
        bitField0_ |= 0x00000002;
        y_ = value;
        onChanged();
        return this;
      }
      public PointBuilder clearY() {
        bitField0_ = (bitField0_ & ~0x00000002);
        y_ = 0;
        onChanged();
        return this;
      }

      public PointBuilder clearFieldValue(
          FieldDescriptor field) {
         return (PointBuilder)
             super.clearFieldBase(field);
      }

      public PointBuilder clearOneof(
          OneofDescriptor oneof) {
         return (PointBuilder)
             super.clearOneofBase(oneof);
      }

      public PointBuilder setRepeatedFieldValue(
          FieldDescriptor field,
          int index, Object value) {
         return (PointBuilder)
             super.setRepeatedFieldBase(field, index, value);
      }

      public PointBuilder setFieldValue(
          FieldDescriptor field,
          Object value) {
         return (PointBuilder)
             super.setFieldBase(field, value);
      }

      public PointBuilder addRepeatedFieldValue(
          FieldDescriptor field,
          Object value) {
         return (PointBuilder)
             super.addRepeatedFieldBase(field, value);
      }

      public PointBuilder mergeFromMessage(
          MessageLite other) {
        if (other instanceof OptionRecord) {
          return mergeFromPoint((OptionRecord)other);
        } else {
          super.mergeAbstractMessage(other);
          return this;
        }
      }

      public PointBuilder mergeFromPoint(OptionRecord other) {
        // Merging the default instance changes nothing. The test is by identity, so an equal but
        // separate empty message still goes through the steps below.
        if (other == OptionRecord.getDefaultInstance()) return this;
        // Only fields present in other overwrite this builder. Fields unset in other leave the
        // builder's current values in place.
        if (other.hasCount3()) {
          setX(other.getCount3());
        }
        if (other.hasCount2()) {
          setY(other.getCount2());
        }
        this.setUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      public PointBuilder mergeFromStream(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // If parsing fails, the unfinished message is still merged in the finally block before the
        // IOException reaches the caller. The builder then holds every field read before the
        // error.
        OptionRecord parsedMessage = null;
        try {
          parsedMessage = PARSER.parseFrom(input, extensionRegistry);
        } catch (InvalidProtocolException e) {
          parsedMessage = (OptionRecord) e.getUnfinishedMessage();
          throw e.asIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFromPoint(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Throws if the result is not initialized. For this type isInitialized is always true, so
       * this behaves like buildPartialResult.
       */
      public OptionRecord buildChecked() {
        OptionRecord result = buildPartialResult();
        if (!result.isInitialized()) {
          throw AbstractFieldSetBuilder
            .newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied whether or not their bit is set. An unset builder field is always 0
       * (after a clear or from the start), so only the copied bits decide presence in the result.
       */
      public OptionRecord buildPartialResult() {
        OptionRecord result = new OptionRecord(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001)
              == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.x_ = x_;
        if (((from_bitField0_ & 0x00000002)
              == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.y_ = y_;
        result.bitField0_ = to_bitField0_;
        // onBuilt is called after the result is complete so the base builder can track the built
        // state.
        onBuilt();
        return result;
      }

      @Override
      public MessageInstance build() {
        return buildChecked();
      }

      @Override
      public MessageInstance buildPartial() {
        return buildPartialResult();
      }

      /**
       * Resets both values to 0 and clears their presence bits, after the base class reset.
       */
      public PointBuilder resetBuilder() {
        super.resetBuilderBase();
        x_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        y_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public OptionRecord getDefaultInstanceView() {
        return OptionRecord
          .getDefaultInstance();
      }

      @Override
      public MessageInstance
          getDefaultInstanceForType() {
        return getDefaultInstanceView();
      }

      @Override
      public MessageLite
          buildPartialAsMessage() {
        return buildPartialResult();
      }

      @Override
      public MessageLite
          buildAsMessage() {
        return buildChecked();
      }

      @Override
      public MessageLite
          getDefaultInstanceBase() {
        return getDefaultInstanceView();
      }

      @Override
      public GeneratedMessageBuilder resetBuilderBase() {
        return resetBuilder();
      }

      @Override
      public AbstractFieldSetBuilder clearAbstract() {
        return resetBuilder();
      }

      @Override
      public MessageLiteBuilder clearMessage() {
        return resetBuilder();
      }

      @Override
      public GeneratedMessageBuilder cloneBase() {
        return cloneBuilder();
      }

      @Override
      public AbstractFieldSetBuilder cloneAsMessage() {
        return cloneBuilder();
      }

      @Override
      public MessageLiteBuilder cloneAsMessageBuilder() {
        return cloneBuilder();
      }

      @Override
      public AbstractFieldSetBuilder mergeAbstractMessage(
          MessageLite other) {
        return mergeFromMessage(other);
      }

      @Override
      public MessageInstanceBuilder clear() {
        return resetBuilder();
      }

      @Override
      public AbstractFieldSetBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFromStream(input, extensionRegistry);
      }

      @Override
      public MessageLiteBuilder mergeMessageFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFromStream(input, extensionRegistry);
      }

      @Override
      public FileDescriptor2
          getDescriptorForType() {
        return POINT_DESCRIPTOR;
      }

      public PointBuilder cloneBuilder() {
        return (PointBuilder)
            super.cloneBase();
      }

      public final PointBuilder setUnknownFields(
          FieldSetValue unknownFields) {
        return (PointBuilder)
            super.setUnknownFieldsBase(unknownFields);
      }

      public final PointBuilder mergeUnknownFields(
          FieldSetValue unknownFields) {
        return (PointBuilder)
            super.mergeUnknownFieldsBase(unknownFields);
      }

      @Override
      public AbstractFieldSetBuilder setAbstractUnknownFields(
          FieldSetValue unknownFields) {
        return setUnknownFields(unknownFields);
      }

      @Override
      public MessageLiteBuilder setMessageUnknownFields(
          FieldSetValue unknownFields) {
        return setUnknownFields(unknownFields);
      }

      @Override
      public MessageLiteBuilder mergeMessageUnknownFields(
          FieldSetValue unknownFields) {
        return mergeUnknownFields(unknownFields);
      }

      @Override
      public GeneratedMessageBuilder setUnknownFieldsBase(
          FieldSetValue unknownFields) {
        return setUnknownFields(unknownFields);
      }

      @Override
      public GeneratedMessageBuilder mergeUnknownFieldsBase(
          FieldSetValue unknownFields) {
        return mergeUnknownFields(unknownFields);
      }

      @Override
      public GeneratedMessageBuilder clearFieldBase(
          FieldDescriptor field) {
        return clearFieldValue(field);
      }
      @Override
      public MessageLiteBuilder clearMessageField(
          FieldDescriptor field) {
        return clearFieldValue(field);
      }
      @Override
      public GeneratedMessageBuilder clearOneofBase(
          OneofDescriptor oneof) {
        return clearOneof(oneof);
      }
      @Override
      public MessageLiteBuilder clearMessageOneof(
          OneofDescriptor oneof) {
        return clearOneof(oneof);
      }
      @Override
      public AbstractFieldSetBuilder clearAbstractOneof(
          OneofDescriptor oneof) {
        return clearOneof(oneof);
      }
      @Override
      public GeneratedMessageBuilder setRepeatedFieldBase(
          FieldDescriptor field,
          int index, Object value) {
        return setRepeatedFieldValue(
            field, index, value);
      }
      @Override
      public MessageLiteBuilder setMessageRepeatedField(
          FieldDescriptor field,
          int index, Object value) {
        return setRepeatedFieldValue(
            field, index, value);
      }
      @Override
      public GeneratedMessageBuilder setFieldBase(
          FieldDescriptor field,
          Object value) {
        return setFieldValue(field, value);
      }
      @Override
      public MessageLiteBuilder setMessageField(
          FieldDescriptor field,
          Object value) {
        return setFieldValue(field, value);
      }
      @Override
      public GeneratedMessageBuilder addRepeatedFieldBase(
          FieldDescriptor field,
          Object value) {
        return addRepeatedFieldValue(field, value);
      }
      @Override
      public MessageLiteBuilder addMessageRepeatedField(
          FieldDescriptor field,
          Object value) {
        return addRepeatedFieldValue(field, value);
      }
      @Override
      public MessageLiteBuilder mergeMessage(
          MessageLite other) {
        return mergeFromMessage(other);
      }

      @Override
      public Object clone()
        throws CloneNotSupportedException {
        return cloneBuilder();
      }

    }

  }

  /**
   * Read-only view shared by OptionRecord and its builder. hasCount3/getCount3 are field 1 (x),
   * and hasCount2/getCount2 are field 2 (y).
   */
  public interface CodeCountInfo extends ConfigBase {
    boolean hasCount3();int getCount3();
    boolean hasCount2();int getCount2();
  }

  /**
   * Message with six optional fields. The presence bits follow field numbers: 0x1 is field 1
   * (location), 0x2 field 2 (routeId), 0x4 field 3 (count_), 0x8 field 4 (enabled), 0x10 field 5
   * (name_) and 0x20 field 6 (count2).
   */
  public static final class Event2 extends
      GeneratedMessage implements
      EventOrBuilder {

    public static final FileDescriptor2
        getDescriptor() {
      return DESCRIPTOR2;
    }

    private int bitField0_;
    public static final int SOURCE_FIELD_NUMBER = 1;
    private PointProto location;

    @Override
    public boolean hasLocation() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Never returns null. An absent location gives the PointProto default instance, so
     * hasLocation() is the only way to tell absent from empty.
     */
    @Override
    public PointProto getOrigin() {
      return location == null ? PointProto
          .getDefaultInstance() : location;
    }

    @Override
    public LocationOrBuilder getDestination() {
      return location == null ? PointProto
          .getDefaultInstance() : location;
    }

    /**
     * Field 3, reported by hasAccuracy2/getAccuracy. Its presence bit is 0x4 even though the field
     * number is 3, because bit 0x2 belongs to field 2.
     */
    public static final int COUNT_FIELD_NUMBER = 3;
    private int count_;

    @Override
    public boolean hasAccuracy2() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public int getAccuracy() {
      return count_;
    }

    public static final int KIND_FIELD_NUMBER = 4;
    private boolean enabled;

    @Override
    public boolean hasAddress() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @Override
    public boolean getFlag() {
      return enabled;
    }

    public static final int NAME_FIELD_NUMBER = 5;
    /**
     * Holds either a String or the raw byte form, and each getter swaps in the form it produces.
     * It is volatile so that a swap done on one thread is seen whole on another.
     */
    private volatile Object name_;

    @Override
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        UrlSignUtil bs = 
            (UrlSignUtil) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes are kept
        // as they are so they serialize back unchanged, and they are decoded again on every call.
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }

    @Override
    public UrlSignUtil getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        UrlSignUtil b = 
            UrlSignUtil.copyFromUtf8(
                (String) ref);
        // The encoded bytes replace the String, so later serialization does not encode it again.
        name_ = b;
        return b;
      } else {
        return (UrlSignUtil) ref;
      }
    }

    public static final int COUNT_FIELD_NUMBER2 = 6;
    private int count2;

    @Override
    public boolean hasCount() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    @Override
    public int getCount() {
      return count2;
    }

    /**
     * Field 2, with presence bit 0x2. It is declared here but is written second in size and
     * equality order, following its field number.
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private long routeId;

    @Override
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public long getTimestamp7() {
      return routeId;
    }

    /**
     * Bit 0x10 is the presence bit of name_ (field 5). Size and equality checks use it for the
     * name.
     */
    @Override
    public boolean hasHeading() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public int getSerializedSize() {
      // Same caching rule as OptionRecord: -1 means not yet computed.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Sizes are added in field number order, and only for fields whose presence bit is set.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutput
          .computeMessageSize(1, getOrigin());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutput
          .computeInt64Size(2, routeId);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutput
          .computeInt32Size(3, count_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutput
          .computeBoolSize(4, enabled);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // This call accepts name_ in either its String or byte form, so the size is right
        // whichever getter ran last.
        size += GeneratedMessage.computeStringSize(
            5, name_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutput
          .computeInt32Size(6, count2);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Event2 parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Event2 parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Event2 parseFrom(
        UrlSignUtil data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Event2 parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }

    public static Event2 parseFrom(
        ByteBuffer data)
        throws InvalidProtocolException {
      return PARSER.parseFrom(data);
    }

    public static Event2 parseFrom(byte[] data)
        throws InvalidProtocolException {
      return PARSER.parseFrom(data);
    }

    public static Event2 parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Event2 parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Event2 parseFrom(
        UrlSignUtil data)
        throws InvalidProtocolException {
      return PARSER.parseFrom(data);
    }

    public static Event2 parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }

    public static Event2 parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static Event2 parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    protected RouteStatusBuilder newBuilderWithParent(
        BuilderParent parent) {
      return new RouteStatusBuilder(parent);
    }

    public RouteStatusBuilder newBuilderInstance() {
      return newBuilder();
    }

    public static RouteStatusBuilder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public RouteStatusBuilder createBuilder() {
      return (this == DEFAULT_INSTANCE)
          ? new RouteStatusBuilder()
          : new RouteStatusBuilder().mergeFrom23(this);
    }

    @Override
    public MessageParser<Event2>
        getParserForType() {
      return PARSER;
    }

    public Event2 getDefaultInstanceView() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public MessageInstance
        getDefaultInstanceForType() {
      return getDefaultInstanceView();
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Event2)) {
        return super.equals(obj);
      }
      Event2 other = (Event2) obj;

      boolean result = true;
      // Each field's presence must match before its value is compared. The name is compared as a
      // String, so two byte forms that decode the same way are equal.
      result = result && (hasLocation() == other.hasLocation());
      if (hasLocation()) {
        result = result && getOrigin()
            .equals(other.getOrigin());
      }
      result = result && (hasTimestamp() == other.hasTimestamp());
      if (hasTimestamp()) {
        result = result && (getTimestamp7()
            == other.getTimestamp7());
      }
      result = result && (hasAccuracy2() == other.hasAccuracy2());
      if (hasAccuracy2()) {
        result = result && (getAccuracy()
            == other.getAccuracy());
      }
      result = result && (hasAddress() == other.hasAddress());
      if (hasAddress()) {
        result = result && (getFlag()
            == other.getFlag());
      }
      result = result && (hasHeading() == other.hasHeading());
      if (hasHeading()) {
        result = result && getName()
            .equals(other.getName());
      }
      result = result && (hasCount() == other.hasCount());
      if (hasCount()) {
        result = result && (getCount()
            == other.getCount());
      }
      // Unknown fields must match too, so two messages parsed from inputs that differ only in
      // unknown tags are not equal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    private static final long serialVersionUID = 0L;
    private static final Event2 DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Event2();
    }

    public static Event2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated
    public static final MessageParser<Event2>
        PARSER = new AbstractParser() {
      @Override
      public Object parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolException {
        return parseMessage(input, extensionRegistry);
      }

      public Event2 parseMessage(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolException {
        return new Event2(input, extensionRegistry);
      }
    };

    public static MessageParser<Event2> parser() {
      return PARSER;
    }
  }

  /**
   * Shared by all message types in this holder. OptionRecord uses POINT_DESCRIPTOR and Event2 uses
   * DESCRIPTOR2.
   */
  private static final FileDescriptor2
      POINT_DESCRIPTOR;
  private static final ProtoFieldSet
    FIELD_ACCESSOR_TABLE;
  private static final FileDescriptor2 DESCRIPTOR2;
}
