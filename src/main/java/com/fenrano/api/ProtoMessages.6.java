package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ProtoMessages {

  private static final Descriptors.FileDescriptor2 DESCRIPTOR3;
  private static final GeneratedMessage.ProtoFieldSet FIELD_ACCESSOR_TABLE2;

  public interface ResultOrBuilder2 extends ConfigBase {

    boolean hasRet();

    int getRet();

    boolean hasMsg();

    String getMsg();

    UrlSignUtil getMsgBytes();

    boolean hasDistance();

    int getDistance();

    List<MapProtos.WayPointProto> getStepsList();

    MapProtos.WayPointProto getLegs(int index);

    int getStepsCount();

    List<? extends MapProtos.ItemOrBuilder>
    getStepsOrBuilderList();

    MapProtos.ItemOrBuilder getLegsOrBuilder(
        int index);

    List<MapProtos.TrafficProto> getItemsList();

    MapProtos.TrafficProto getItemAt(int index);

    int getItemsCount();

    List<? extends MapProtos.PathOrBuilder>
    getItemOrBuilderList();

    MapProtos.PathOrBuilder getItemOrBuilderAt(
        int index);

    boolean hasCount4();

    int getCount4();
  }

  public interface LabelOrBuilder extends ConfigBase {

    boolean hasLabel();

    String getLabel();

    UrlSignUtil getLabelBytes();
  }

  public interface ConfigOrBuilder extends ConfigBase {

    boolean hasTitle();

    boolean hasCode();

    boolean hasLabel();

    String getLabel();

    UrlSignUtil getLabelBytes();
  }

  /**
   * Immutable message with three required fields: segment (field 1), direction (field 2) and
   * source (field 3). Instances come from the parser or from Builder. Their memoized size, hash
   * and init state depend on this immutability.
   */
  public static final class Segment extends GeneratedMessage implements StepOrBuilder {
    public static final int SOURCE_FIELD_NUMBER = 3;
    public static final int DIRECTION_FIELD_NUMBER = 2;
    public static final int SEGMENT_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance. newBuilder, getDefaultInstance and the identity checks in
     * copyToBuilder and Builder.mergeFrom(Segment) all rely on it being this one object.
     */
    private static final Segment DEFAULT_INSTANCE = new Segment();
    @Deprecated
    public static final MessageParser<Segment> PARSER = new AbstractParser() {
      @Override
      public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolException {
        return parseSegment(input, extensionRegistry);
      }

      public Segment parseSegment(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolException {
        return new Segment(input, extensionRegistry);
      }
    };

    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    private int direction;
    /**
     * Holds either a String or the raw UrlSignUtil bytes. The getters swap one form for the other
     * on first access, so a read can also write this field.
     */
    private volatile Object source;
    /**
     * Presence bits: 0x1 is segment (field 1), 0x2 is direction (field 2), 0x4 is source (field
     * 3). hasLocation3, hasDirection and hasLatitude test these bits in that order.
     */
    private int bitField0_;
    /**
     * Stays null when field 1 was never read. Readers go through getStartPoint or getEndPoint,
     * which substitute the default instance.
     */
    private MapProtos.PointProto segment;

    public static Builder newBuilder() { return DEFAULT_INSTANCE.copyToBuilder(); }

    public static Segment getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Segment parseFrom(ByteBuffer data,
                                    ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Segment parseFrom(byte[] data,
                                    ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Segment parseFrom(UrlSignUtil data,
                                    ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Segment parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static Segment parseFrom(ByteBuffer data)
        throws InvalidProtocolException {
      return PARSER.parseFrom(data);
    }

    public static Segment parseFrom(byte[] data)
        throws InvalidProtocolException {
      return PARSER.parseFrom(data);
    }

    public static Segment parseFrom(
        InputStream input)
        throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    /**
     * Expects a varint length prefix before the message bytes, so several messages can be read in
     * turn from one stream.
     */
    public static Segment parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static Segment parseFrom(InputStream input,
                                    ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Segment parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Segment parseFrom(
        UrlSignUtil data)
        throws InvalidProtocolException {
      return PARSER.parseFrom(data);
    }

    public static Segment parseFrom(CodedInputStream input,
                                    ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static MessageParser<Segment> parser() {
      return PARSER;
    }

    public static final Descriptors.FileDescriptor2
    getDescriptor() {
      return ProtoMessages.DESCRIPTOR3;
    }

    /**
     * Reports presence of source (bit 0x4), not of any numeric field.
     */
    @Override
    public boolean hasLatitude() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public UrlSignUtil getSourceBytes() {
      // Encodes a String once and stores the bytes back, so later byte reads skip the UTF-8
      // encoding.
      Object ref = source;
      if (ref instanceof String) {
        UrlSignUtil b =
            UrlSignUtil.copyFromUtf8(
                (String) ref);
        source = b;
        return b;
      } else {
        return (UrlSignUtil) ref;
      }
    }

    public Builder createBuilder() { return newBuilder(); }

    /**
     * The default instance has nothing to merge, so a fresh builder is returned instead of merging
     * an empty message.
     */
    public Builder copyToBuilder() { return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this); }

    public Segment getDefaultInstanceSelf() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public boolean hasDirection() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    protected Builder newBuilderWithParent(GeneratedMessage.BuilderParent parent) { return new Builder(parent); }

    @Override
    public boolean hasLocation3() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public MapProtos.PointProto getStartPoint() {
      // Never returns null. An absent segment reads as the default PointProto, so callers must use
      // hasLocation3 to tell "absent" from "empty".
      MapProtos.PointProto segment = this.segment;
      return segment == null ? MapProtos.PointProto.getDefaultInstance() : segment;
    }

    @Override
    public MapProtos.LocationOrBuilder getEndPoint() {
      MapProtos.PointProto segment = this.segment;
      return segment == null ? MapProtos.PointProto.getDefaultInstance() : segment;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Segment)) {
        // Other message types go to the superclass comparison rather than returning false here.
        return super.equals(obj);
      }
      Segment other = (Segment) obj;

      boolean result = true;
      // Presence is compared before values, so an unset field and a field set to its default value
      // are not equal.
      result = result && (hasLocation3() == other.hasLocation3());
      if (hasLocation3()) {
        result = result && getStartPoint().equals(other.getStartPoint());
      }
      result = result && (hasDirection() == other.hasDirection());
      if (hasDirection()) {
        result = result && (getDirection() == other.getDirection());
      }
      result = result && (hasLatitude() == other.hasLatitude());
      if (hasLatitude()) {
        result = result && getSource().equals(other.getSource());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public Message getDefaultInstanceForType() {
      return getDefaultInstanceSelf();
    }

    @Override
    public int getDirection() {
      return direction;
    }

    @Override
    public MessageParser<Segment> getParserForType() {
      return PARSER;
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. Caching is valid only because the message never changes after
      // construction.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
            .computeMessageSize(1, getStartPoint());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
            .computeInt32Size(2, direction);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += GeneratedMessage.computeStringSize(3, source);
      }
      // Unknown fields kept from parsing count toward the size, because writeTo emits them too.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public String getSource() {
      Object ref = source;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        UrlSignUtil bs = (UrlSignUtil) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only for valid UTF-8. Otherwise the original bytes stay, so
        // re-serializing writes back exactly what was read.
        if (bs.isValidUtf8()) {
          source = s;
        }
        return s;
      }
    }

    @Override
    public int hashCode() {
      // Zero doubles as the "not computed" mark, so a hash that really is 0 gets recomputed on
      // every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Each present field mixes in its field number and then its value, so the same value in a
      // different field gives a different hash. With only direction = 5 set: (h * 37 + 2) * 53 +
      // 5, where h = 779 + descriptor hash.
      int hash = 779 + getDescriptor().hashCode();
      if (hasLocation3()) {
        hash = (hash * 37 + SEGMENT_FIELD_NUMBER) * 53 + getStartPoint().hashCode();
      }
      if (hasDirection()) {
        hash = (hash * 37 + DIRECTION_FIELD_NUMBER) * 53 + getDirection();
      }
      if (hasLatitude()) {
        hash = (hash * 37 + SOURCE_FIELD_NUMBER) * 53 + getSource().hashCode();
      }
      hash = hash * 29 + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public final boolean isInitialized() {
      // Answers from the cache when an earlier call already decided.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasLocation3()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasDirection()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasLatitude()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // The nested point must also have all of its own required fields. Presence of segment alone
      // is not enough.
      if (!getStartPoint().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public Message.Builder newBuilderForType() {
      return createBuilder();
    }

    @Override
    public Message.Builder toBuilder() {
      return copyToBuilder();
    }

    @Override
    public final FieldSetValue getUnknownFields() {
      return this.unknownFields;
    }

    @Override
    protected GeneratedMessage.ProtoFieldSet internalGetFieldAccessorTable() {
      return ProtoMessages.FIELD_ACCESSOR_TABLE2.ensureFieldAccessorsInitialized(
          Segment.class, Segment.Builder.class);
    }

    @Override
    public MessageLite.Builder toBuilderLite() {
      return copyToBuilder();
    }

    @Override
    public MessageLite.Builder newBuilderForTypeLite() {
      return createBuilder();
    }

    @Override
    public MessageLite getDefaultInstanceForTypeLite() {
      return getDefaultInstanceSelf();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Fields go out in ascending field number, then the unknown fields. This must stay in step
      // with getSerializedSize, which counts the same fields under the same bits.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getStartPoint());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, direction);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        GeneratedMessage.writeString(output, 3, source);
      }
      unknownFields.writeTo(output);
    }

    @Override
    protected MessageLite.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return newBuilderWithParent(parent);
    }

    private Segment(GeneratedMessage.GeneratedMessageBuilder<?> builder) {
      super(builder);
    }

    public static Builder toBuilderFrom(
        Segment prototype) {
      return DEFAULT_INSTANCE.copyToBuilder().mergeFrom(prototype);
    }

    private Segment() {
      direction = 0;
      source = "";
    }

    // Reads the fields from the stream; tags that are not known here go to unknownFields.
    private Segment(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolException {
      // Starts from the defaults (direction 0, source "") so fields missing from the input keep
      // them.
      this();
      FieldSetValue.Builder unknownFields =
          FieldSetValue.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 marks the end of the input.
            case 0:
              done = true;
              break;
            default: {
              // A false return means an end-group tag was read, which also ends this message.
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 = field 1 with the length-delimited wire type ((1 << 3) | 2).
            case 10: {
              MapProtos.PointProto.LocationBuilder subBuilder = null;
              // If field 1 appears more than once, the later copy is merged into the earlier one
              // instead of replacing it.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = segment.toBuilderInstance();
              }
              segment = input.readMessage(MapProtos.PointProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(segment);
                segment = subBuilder.buildPartialImpl();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 = field 2 as a varint ((2 << 3) | 0).
            case 16: {
              bitField0_ |= 0x00000002;
              direction = input.readInt32();
              break;
            }
            // Tag 26 = field 3, length-delimited ((3 << 3) | 2). The bytes are kept raw and
            // decoded lazily by getSource, so invalid UTF-8 does not fail the parse.
            case 26: {
              UrlSignUtil bs = input.readBytes();
              bitField0_ |= 0x00000004;
              source = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolException e) {
        // Attaches whatever was read before the error, so Builder.mergeFromInput can still merge
        // those fields.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partial message carries its unknown
        // fields.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Mutable counterpart of Segment. Presence bits and field layout match the message.
     */
    public static final class Builder extends GeneratedMessage.GeneratedMessageBuilder implements StepOrBuilder {
      private int bitField0_;
      private int direction;
      /**
       * Only one of these two holds the segment value at a time. Once the field builder exists,
       * segment is set to null and all access goes through the field builder.
       */
      private SingleFieldBuilder<
          MapProtos.PointProto, MapProtos.PointProto.LocationBuilder, MapProtos.LocationOrBuilder> segmentFieldBuilder;
      private MapProtos.PointProto segment = null;
      private Object source = "";

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getSegmentFieldBuilder();
        }
      }

      private SingleFieldBuilder<
          MapProtos.PointProto, MapProtos.PointProto.LocationBuilder, MapProtos.LocationOrBuilder>
      getSegmentFieldBuilder() {
        if (segmentFieldBuilder == null) {
          segmentFieldBuilder = new SingleFieldBuilder<
              MapProtos.PointProto, MapProtos.PointProto.LocationBuilder, MapProtos.LocationOrBuilder>(
              getStartPoint(),
              getParentForChildren(),
              isClean());
          // The current value was already handed to the field builder above. Clearing it keeps the
          // two from disagreeing.
          segment = null;
        }
        return segmentFieldBuilder;
      }

      public static final Descriptors.FileDescriptor2
      getDescriptor() {
        return ProtoMessages.DESCRIPTOR3;
      }

      public Builder setDirection(int value) {
        bitField0_ |= 0x00000002;
        direction = value;
        onChanged();
        return this;
      }

      public Builder setSegment(MapProtos.PointProto value) {
        if (segmentFieldBuilder == null) {
          if (value == null) {
            // Throwing null raises a NullPointerException.
            throw null;
          }
          segment = value;
          onChanged();
        } else {
          segmentFieldBuilder.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      public Builder mergeSegment(MapProtos.PointProto value) {
        if (segmentFieldBuilder == null) {
          // Merges only into a real, non-default value. When nothing is set, or only the shared
          // default instance, the incoming value is taken as it is.
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              segment != null &&
              segment != MapProtos.PointProto.getDefaultInstance()) {
            segment =
                MapProtos.PointProto.newBuilderFrom(segment).mergeFrom(value).buildPartialImpl();
          } else {
            segment = value;
          }
          onChanged();
        } else {
          segmentFieldBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      @Override
      public AbstractMessage.AbstractFieldSetBuilder mergeFromMessage(MessageLite other) {
        return mergeFrom(other);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneofGenerated(oneof);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
        return (Builder) super.clearFieldGenerated(field);
      }

      @Override
      public boolean hasLatitude() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      @Override
      public UrlSignUtil getSourceBytes() {
        Object ref = source;
        if (ref instanceof String) {
          UrlSignUtil b =
              UrlSignUtil.copyFromUtf8((String) ref);
          source = b;
          return b;
        } else {
          return (UrlSignUtil) ref;
        }
      }

      public Segment getDefaultInstanceSelf() {
        return Segment.getDefaultInstance();
      }

      public Builder resetFields() {
        super.clearGenerated();
        if (segmentFieldBuilder == null) {
          segment = null;
        } else {
          segmentFieldBuilder.clear();
        }
        // Each field is reset to its default and its presence bit cleared, so hasX reports false
        // afterwards.
        bitField0_ = (bitField0_ & ~0x00000001);
        direction = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        source = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Segment buildSegment() {
        Segment result = buildPartialSegment();
        // Refuses to build while any required field, or the nested point's required fields, is
        // missing. buildPartialSegment skips this check.
        if (!result.isInitialized()) {
          throw AbstractMessage.AbstractFieldSetBuilder.newUninitializedMessageException(result);
        }
        return result;
      }

      public Segment buildPartialSegment() {
        Segment result = new Segment(this);
        // Only presence bits that are set are copied. The values themselves are copied regardless,
        // so an unset field carries its default or its last cleared value.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (segmentFieldBuilder == null) {
          // May be null. The message getters turn null into the default instance.
          result.segment = segment;
        } else {
          result.segment = segmentFieldBuilder.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.direction = direction;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.source = source;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder cloneBuilder() {
        return (Builder) super.cloneBase();
      }

      public Builder clearSegment() {
        if (segmentFieldBuilder == null) {
          segment = null;
          onChanged();
        } else {
          segmentFieldBuilder.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clearDirection() {
        bitField0_ = (bitField0_ & ~0x00000002);
        direction = 0;
        onChanged();
        return this;
      }

      public Builder clearSource() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Resets to the default instance's source, which is "".
        source = Segment.getDefaultInstance().getSource();
        onChanged();
        return this;
      }

      @Override
      public boolean hasDirection() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      @Override
      public Message build() {
        return buildSegment();
      }

      @Override
      public Message buildPartial() {
        return buildPartialSegment();
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field,
                                      int index, Object value) {
        return (Builder) super.setRepeatedFieldGenerated(field, index, value);
      }

      public Builder mergeFrom(MessageLite other) {
        if (other instanceof Segment) {
          return mergeFrom((Segment) other);
        } else {
          super.mergeFromMessage(other);
          return this;
        }
      }

      public MapProtos.PointProto.LocationBuilder getSegmentBuilder() {
        // Marks the field present right away, because edits made through the returned builder do
        // not pass through this builder's setters.
        bitField0_ |= 0x00000001;
        onChanged();
        return (MapProtos.PointProto.LocationBuilder) getSegmentFieldBuilder().getBuilder();
      }

      @Override
      public boolean hasLocation3() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public MapProtos.PointProto getStartPoint() {
        if (segmentFieldBuilder == null) {
          return segment == null ? MapProtos.PointProto.getDefaultInstance() : segment;
        } else {
          return segmentFieldBuilder.getMessage();
        }
      }

      @Override
      public MapProtos.LocationOrBuilder getEndPoint() {
        // Returns the field builder's live view when one exists, so pending nested edits are
        // visible without building.
        if (segmentFieldBuilder != null) {
          return segmentFieldBuilder.getMessageOrBuilder();
        } else {
          return segment == null ? MapProtos.PointProto.getDefaultInstance() : segment;
        }
      }

      @Override
      public AbstractMessage.AbstractFieldSetBuilder clearOneofAbstract(Descriptors.OneofDescriptor oneof) {
        return clearOneof(oneof);
      }

      @Override
      public Message.Builder clear() {
        return resetFields();
      }

      @Override
      public AbstractMessage.AbstractFieldSetBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromInput(input, extensionRegistry);
      }

      public final Builder setUnknownFields(FieldSetValue unknownFields) {
        return (Builder) super.setUnknownFieldsGenerated(unknownFields);
      }

      public final Builder mergeUnknownFields(FieldSetValue unknownFields) {
        return (Builder) super.mergeUnknownFieldsGenerated(unknownFields);
      }

      @Override
      public AbstractMessage.AbstractFieldSetBuilder mergeUnknownFieldsAbstract(FieldSetValue unknownFields) {
        return mergeUnknownFields(unknownFields);
      }

      public Builder setField(Descriptors.FieldDescriptor field,
                              Object value) {
        return (Builder) super.setFieldGenerated(field, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field,
                                      Object value) {
        return (Builder) super.addRepeatedFieldGenerated(field, value);
      }

      @Override
      public MessageLite.Builder setFieldLite(Descriptors.FieldDescriptor field, Object value) {
        return setField(field, value);
      }

      @Override
      public MessageLite.Builder setUnknownFieldsLite(FieldSetValue unknownFields) {
        return setUnknownFields(unknownFields);
      }

      public Builder setSourceBytes(
          UrlSignUtil value) {
        if (value == null) {
          throw null;
        }
        bitField0_ |= 0x00000004;
        source = value;
        onChanged();
        return this;
      }

      public Builder mergeFromInput(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Segment unfinishedMessage = null;
        Segment parsedMessage;
        try {
          // On a parse error, the fields read before it are merged in and the error is rethrown.
          // The builder therefore keeps partial data even when this call throws.
          try {
            parsedMessage = Segment.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolException e) {
            unfinishedMessage = (Segment) e.getUnfinishedMessage();
            throw e.rethrowUnfinished();
          }
        } catch (Throwable t) {
          if (unfinishedMessage != null) {
            mergeFrom(unfinishedMessage);
          }
          throw t;
        }
        // Merged only on success. After a failure, parsedMessage is never reached.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
        return this;
      }

      @Override
      public Message getDefaultInstanceForType() {
        return getDefaultInstanceSelf();
      }

      @Override
      public int getDirection() {
        return direction;
      }

      @Override
      public String getSource() {
        Object ref = source;
        if (!(ref instanceof String)) {
          UrlSignUtil bs = (UrlSignUtil) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            source = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public final boolean isInitialized() {
        // Not memoized, because the builder can change between calls.
        if (!hasLocation3()) {
          return false;
        }
        if (!hasDirection()) {
          return false;
        }
        if (!hasLatitude()) {
          return false;
        }
        if (!getStartPoint().isInitialized()) {
          return false;
        }
        return true;
      }

      public Builder setSource(
          String value) {
        if (value == null) {
          throw null;
        }
        bitField0_ |= 0x00000004;
        source = value;
        onChanged();
        return this;
      }

      @Override
      public GeneratedMessage.GeneratedMessageBuilder clearGenerated() {
        return resetFields();
      }

      @Override
      public GeneratedMessage.GeneratedMessageBuilder cloneBase() {
        return cloneBuilder();
      }

      @Override
      public AbstractMessage.AbstractFieldSetBuilder clearAbstract() {
        return resetFields();
      }

      @Override
      public AbstractMessage.AbstractFieldSetBuilder cloneAbstract() {
        return cloneBuilder();
      }

      @Override
      public MessageLite.Builder cloneLite() {
        return cloneBuilder();
      }

      @Override
      public MessageLite buildPartialLite() {
        return buildPartialSegment();
      }

      @Override
      public MessageLite buildLite() {
        return buildSegment();
      }

      @Override
      public MessageLite.Builder clearLite() {
        return resetFields();
      }

      @Override
      protected GeneratedMessage.ProtoFieldSet internalGetFieldAccessorTable() {
        return ProtoMessages.FIELD_ACCESSOR_TABLE2.ensureFieldAccessorsInitialized(
            Segment.class, Segment.Builder.class);
      }

      @Override
      public MessageLite getDefaultInstanceForTypeLite() {
        return getDefaultInstanceSelf();
      }

      @Override
      public Descriptors.FileDescriptor2 getDescriptorForType() {
        return ProtoMessages.DESCRIPTOR3;
      }

      public Builder setSegment(MapProtos.PointProto.LocationBuilder builderForValue) {
        if (segmentFieldBuilder == null) {
          segment = builderForValue.buildImpl();
          onChanged();
        } else {
          segmentFieldBuilder.setMessage(builderForValue.buildImpl());
        }
        bitField0_ |= 0x00000001;
        return this;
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
      public MessageLite.Builder mergeFromCoded(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromInput(input, extensionRegistry);
      }

      @Override
      public MessageLite.Builder mergeUnknownFieldsLite(FieldSetValue unknownFields) {
        return mergeUnknownFields(unknownFields);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      @Override
      public GeneratedMessage.GeneratedMessageBuilder setRepeatedFieldGenerated(Descriptors.FieldDescriptor field, int index, Object value) {
        return setRepeatedField(field, index, value);
      }

      @Override
      public GeneratedMessage.GeneratedMessageBuilder mergeUnknownFieldsGenerated(FieldSetValue unknownFields) {
        return mergeUnknownFields(unknownFields);
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
        return cloneBuilder();
      }

      @Override
      public GeneratedMessage.GeneratedMessageBuilder setUnknownFieldsGenerated(FieldSetValue unknownFields) {
        return setUnknownFields(unknownFields);
      }

      @Override
      public MessageLite.Builder addRepeatedFieldLite(Descriptors.FieldDescriptor field, Object value) {
        return addRepeatedField(field, value);
      }

      @Override
      public GeneratedMessage.GeneratedMessageBuilder clearOneofGenerated(Descriptors.OneofDescriptor oneof) {
        return clearOneof(oneof);
      }

      @Override
      public MessageLite.Builder clearFieldLite(Descriptors.FieldDescriptor field) {
        return clearField(field);
      }

      @Override
      public MessageLite.Builder clearOneofLite(Descriptors.OneofDescriptor oneof) {
        return clearOneof(oneof);
      }

      @Override
      public MessageLite.Builder setRepeatedFieldLite(Descriptors.FieldDescriptor field, int index, Object value) {
        return setRepeatedField(field, index, value);
      }

      public Builder mergeFrom(Segment other) {
        // Merging the shared empty instance changes nothing, so it returns early.
        if (other == Segment.getDefaultInstance()) return this;
        if (other.hasLocation3()) {
          // Merges into the existing point, not a replacement, following mergeSegment.
          mergeSegment(other.getStartPoint());
        }
        if (other.hasDirection()) {
          // Scalars are overwritten: the other message's direction wins when set.
          setDirection(other.getDirection());
        }
        if (other.hasLatitude()) {
          bitField0_ |= 0x00000004;
          // Copies the stored form (String or bytes) as it is, which avoids decoding or encoding
          // during the merge.
          source = other.source;
          onChanged();
        }
        // Unknown fields from the other message are added to this builder's own.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public MessageLite.Builder mergeFromLite(MessageLite other) {
        return mergeFrom(other);
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
    }
  }

  public interface StepOrBuilder extends ConfigBase {

    boolean hasLatitude();

    UrlSignUtil getSourceBytes();

    boolean hasDirection();

    boolean hasLocation3();

    MapProtos.PointProto getStartPoint();

    MapProtos.LocationOrBuilder getEndPoint();

    int getDirection();

    String getSource();
  }

  /**
   * Message whose field numbers 1 to 6 are listed below. Accessors for its fields are declared in
   * ResultOrBuilder2.
   */
  public static final class Result2 extends
      GeneratedMessage implements
      ResultOrBuilder2 {
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int RET_FIELD_NUMBER = 1;
    public static final int ITEMS_FIELD_NUMBER = 5;
    public static final int STEPS_FIELD_NUMBER = 4;
    public static final int DISTANCE_FIELD_NUMBER = 3;
    public static final int COUNT4_FIELD_NUMBER = 6;
    private static final long serialVersionUID = 0L;
    private static final Result2 DEFAULT_INSTANCE = new Result2();
  }
}
