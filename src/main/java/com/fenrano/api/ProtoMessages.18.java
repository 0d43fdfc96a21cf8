package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Holds the generated message types and their shared static descriptors. Route and Route.Builder
 * both resolve their descriptor and accessor table through the statics declared here.
 */
public final class ProtoMessages {

  /**
   * Descriptor returned by VersionInfo.getDescriptor().
   */
  private static final Descriptors.Descriptor routeInfoRequestDesc;
  private static final Descriptors.Descriptor routeDescriptor;
  /**
   * Accessor table shared by Route and Route.Builder. Both call ensureFieldAccessorsInitialized on
   * it with the same pair of classes.
   */
  private static final GeneratedMessageBase.ProtoFieldSet fieldAccessorTable13;

  public interface VersionInfoOrBuilder extends
      MessageOrBuilderLite {

    String getDescription();

    ByteString getDescriptionBytes();

    boolean hasEnabled();

    MapProto.OrderInfo getEnabled();

    MapProto.OrderInfoOrBuilder getEnabledOrBuilder();

    boolean hasBounds2();

    MapProto.ConfigInfo getBounds2();

    MapProto.DeviceInfoOrBuilder getBoundsOrBuilder2();

    boolean hasEnabled2();

    boolean getEnabled2();

    boolean hasFlagC();

    boolean getVerified();

    boolean hasFlagE();

    long getStamp2();

    boolean hasDescription();

    ByteString getDescriptionBytes2();

    String getVersion();

    boolean hasVersion();
  }

  public interface OptionOrBuilder extends
      MessageOrBuilderLite {

    boolean hasEnabled();

    boolean getEnabled();

    boolean hasValue();

    String getValue();

    ByteString getValueBytes();
  }

  /**
   * Message type that nests Route. Its own fields are reached through RouteGroupResultOrBuilder.
   */
  public static final class RouteGroupResult extends
      GeneratedMessageBase implements RouteGroupResultOrBuilder {
    /**
     * parsePartialFrom builds the message straight from the stream through the private parsing
     * constructor. It never calls isInitialized, so the result may lack fields.
     */
    @Deprecated
    public static final Parser<RouteGroupResult>
        PARSER = new AbstractParser() {
      @Override
      public Object
        parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseRouteGroupResult(input, extensionRegistry);
      }

      public RouteGroupResult parseRouteGroupResult(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RouteGroupResult(input, extensionRegistry);
      }
    };
    /**
     * Memo for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    private int bitField0_;

    /**
     * Message with two fields, routeId (field 1, int64) and name (field 2, string). isInitialized
     * reports true only when both are present.
     */
    public static final class Route extends
        GeneratedMessageBase implements RouteGroupResult.RouteOrBuilder {
      public static final int ROUTE_ID_FIELD_NUMBER = 1;
      public static final int NAME_FIELD_NUMBER = 2;
      private static final long serialVersionUID = 0L;
      /**
       * Shared instance built by the no-argument constructor, so routeId is 0, name is "" and no
       * has-bit is set. newBuilder and the getDefault methods all return or start from this one
       * object.
       */
      private static final Route DEFAULT_INSTANCE = new Route();
      @Deprecated
      public static final Parser<Route>
          PARSER = new AbstractParser() {
        @Override
        public Object
          parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
          return parseRoute(input, extensionRegistry);
        }

        public Route parseRoute(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new Route(input, extensionRegistry);
        }
      };
      /**
       * Same tri-state memo as in RouteGroupResult: -1 unknown, 0 false, 1 true.
       */
      private byte memoizedIsInitialized = -1;
      private long routeId_;
      /**
       * Holds either a String or a ByteString for the same text. The getters swap one form for the
       * other, and volatile makes the swapped reference visible to other threads.
       */
      private volatile Object name_;
      /**
       * Has-bits: 0x1 means routeId was set, 0x2 means name was set. A field whose bit is clear is
       * neither written, counted in the size, nor compared.
       */
      private int bitField0_;

      public static Route.Builder newBuilder() {
        // Starts from the default instance, which toRouteBuilder turns into a fresh empty builder
        // without a merge.
        return DEFAULT_INSTANCE.toRouteBuilder();
      }

      public static Route getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Route.Builder newBuilder(Route prototype) {
        // The builder starts empty and then copies only the fields that are set in prototype.
        return DEFAULT_INSTANCE.toRouteBuilder().mergeFrom(prototype);
      }

      public static Route parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.b(data, extensionRegistry);
      }

      public static Route parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.f(data, extensionRegistry);
      }

      public static Route parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.f(data, extensionRegistry);
      }

      public static Route parseFrom(CodedInputStream input)
          throws IOException {
        return GeneratedMessageBase
            .parseWithIOException(PARSER, input);
      }

      public static Route parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
        return PARSER.b(data);
      }

      public static Route parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.ag(data);
      }

      public static Route parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageBase
            .parseWithIOException(PARSER, input);
      }

      public static Route parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageBase
            .parseDelimitedWithIOException(PARSER, input);
      }

      public static Route parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageBase
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Route parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageBase
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static Route parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageBase
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Route parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.j(data);
      }

      public static Parser<Route> parser() {
        return PARSER;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return ProtoMessages.routeDescriptor;
      }

      @Override
      protected MessageLike.Builder newBuilderForType(
          GeneratedMessageBase.BuilderParent parent) {
        return createBuilder(parent);
      }

      @Override
      public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      @Override
      public String getName() {
        // Decodes lazily. A message parsed from the wire keeps the raw bytes until the first
        // getName call.
        Object ref = name_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          // The decoded String replaces the bytes only when bs.and() holds. Otherwise every call
          // decodes again and name_ stays a ByteString.
          if (bs.and()) {
            name_ = s;
          }
          return s;
        }
      }

      @Override
      public ByteString
          getNameBytes() {
        // Converts a String to UTF-8 bytes once and keeps the ByteString, so later calls return
        // the same object.
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Route.Builder newRouteBuilderForType() {
        return newBuilder();
      }

      public Route.Builder toRouteBuilder() {
        // The default instance has nothing to copy, so it gets a plain new builder. Any other
        // instance is merged in.
        return this == DEFAULT_INSTANCE
            ? new Route.Builder() : new Route.Builder().mergeFrom(this);
      }

      public Route getDefaultRoute() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public boolean hasRouteId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      protected Route.Builder createBuilder(
          GeneratedMessageBase.BuilderParent parent) {
        return new Route.Builder(parent);
      }

      @Override
      public boolean equals(final Object obj) {
        // Same reference is equal without checking any fields.
        if (obj == this) {
         return true;
        }
        // Non-Route arguments are left to the superclass comparison.
        if (!(obj instanceof Route)) {
          return super.equals(obj);
        }
        Route other = (Route) obj;

        boolean result = true;
        // Has-bits are compared before values. For example, a Route with routeId unset and one
        // with routeId explicitly set to 0 are not equal, even though both getters return 0.
        result = result && (hasRouteId() == other.hasRouteId());
        if (hasRouteId()) {
          result = result && (getRouteId()
              == other.getRouteId());
        }
        result = result && (hasName() == other.hasName());
        if (hasName()) {
          result = result && getName()
              .equals(other.getName());
        }
        // Fields not known to this type also take part in equality.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
      }

      @Override
      public LiteMessage getDefaultInstanceForType() {
        return getDefaultRoute();
      }

      @Override
      public Parser<Route> getParserForType() {
        return PARSER;
      }

      @Override
      public long getRouteId() {
        return routeId_;
      }

      @Override
      public int getSerializedSize() {
        // memoizedSize of -1 means the size has not been computed yet. Once computed, the value is
        // reused on every later call.
        int size = memoizedSize;
        if (size != -1) {
          return size;
        }

        size = 0;
        // Only fields whose has-bit is set contribute, matching what writeTo emits.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutput
            .computeInt64Size(1, routeId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += GeneratedMessageBase.computeStringSize(2, name_);
        }
        // Unknown fields kept from parsing are serialized too, so they count toward the size.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public int hashCode() {
        // A memoizedHashCode of 0 is read as "not computed". A hash that really comes out as 0 is
        // therefore recomputed on each call.
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        // The descriptor is mixed in so that equal field values in a different message type give a
        // different hash.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasRouteId()) {
          // The field number goes in before the value, so the same number stored in a different
          // field hashes differently.
          hash = (37 * hash) + 1;
          hash = (53 * hash) + Internal.hashLong(
              getRouteId());
        }
        if (hasName()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getName().hashCode();
        }
        // Unknown fields are hashed, which is consistent with equals comparing them.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public final boolean isInitialized() {
        // A cached answer, either true or false, is returned without checking the fields again.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
          return true;
        }
        if (isInitialized == 0) {
          return false;
        }
        // Both fields are required.
        if (!hasRouteId()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (!hasName()) {
          memoizedIsInitialized = 0;
          return false;
        }
        // The positive result is cached as well, so later calls return at the first check.
        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public LiteMessage.Builder newBuilderForType() {
        return newRouteBuilderForType();
      }

      @Override
      public LiteMessage.Builder toBuilder() {
        return toRouteBuilder();
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return unknownFields;
      }

      @Override
      protected GeneratedMessageBase.ProtoFieldSet
          internalGetFieldAccessorTable() {
        // Registers Route with the shared table before handing it out for reflective field access.
        return ProtoMessages.fieldAccessorTable13
            .ensureFieldAccessorsInitialized(
                Route.class, Route.Builder.class);
      }

      @Override
      public MessageLike.Builder toMessageBuilder() {
        return toRouteBuilder();
      }

      @Override
      public MessageLike.Builder newMessageBuilderForType() {
        return newRouteBuilderForType();
      }

      @Override
      public MessageLike getDefaultMessageForType() {
        return getDefaultRoute();
      }

      @Override
      public void writeTo(CodedOutput output)
                          throws IOException {
        // Writes field 1, then field 2, then unknown fields. The same has-bit tests appear in
        // getSerializedSize, so the written length matches the computed size.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeInt64(1, routeId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          GeneratedMessageBase.writeString(output, 2, name_);
        }
        unknownFields.writeTo(output);
      }

      private Route(GeneratedMessageBase.BuilderBase<?> builder) {
        super(builder);
      }

      /**
       * Sets the defaults used by DEFAULT_INSTANCE. The parsing constructor also runs this first.
       */
      private Route() {
        routeId_ = 0L;
        name_ = "";
      }

      private Route(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Defaults go in first, so a field absent from the input reads as 0 or "" and its has-bit
        // stays clear.
        this();
        UnknownFieldSet.Builder unknownFieldsBuilder =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            // A tag is (field number << 3) | wire type.
            int tag = input.readTag();
            switch (tag) {
              // Field number 0 is not valid in the wire format, so a 0 tag ends the loop as the
              // end of input.
              case 0:
                done = true;
                break;
              // 8 = (1 << 3) | 0: field 1 carried as a varint, i.e. routeId. When the field
              // repeats, the last value read wins.
              case 8: {
                bitField0_ |= 0x00000001;
                routeId_ = input.anC();
                break;
              }
              // 18 = (2 << 3) | 2: field 2 carried as length-delimited bytes, i.e. name.
              case 18: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000002;
                // Raw bytes are stored undecoded. getName decodes them on first use.
                name_ = bs;
                break;
              }
              // Any other tag is kept in unknownFields, so it survives re-serialization.
              default: {
                if (!parseUnknownField(input, unknownFieldsBuilder,
                                       extensionRegistry, tag)) {
                  // Parsing stops when parseUnknownField returns false.
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message travels with the exception, so callers can see the fields
          // read before the failure.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          // Plain I/O failures are wrapped so that every failure surfaces as
          // InvalidProtocolBufferException carrying the partial message.
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
          // Runs on success and on failure alike, so even an unfinished message has its unknown
          // fields set.
          unknownFields = unknownFieldsBuilder.aLk();
          makeExtensionsImmutable();
        }
      }

      /**
       * Mutable counterpart of Route. It uses the same has-bit layout: 0x1 for routeId and 0x2 for
       * name.
       */
      public static final class Builder extends
          GeneratedMessageBase.BuilderBase implements
          RouteGroupResult.RouteOrBuilder {
        private int bitField0_;
        private long routeId_;
        /**
         * Like the message, this holds either a String or a ByteString. It starts as "" with
         * has-bit 0x2 clear.
         */
        private Object name_ = "";

        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageBase.alwaysUseFieldBuilders) {
            // Route has no message fields, so there are no field builders to create.
          }
        }

        public static final Descriptors.Descriptor
            getDescriptor() {
          return ProtoMessages.routeDescriptor;
        }

        @Override
        public MessageLiteBuilder.AbstractFieldSetBuilder mergeFrom(MessageLike other) {
          return mergeFromAnyMessage(other);
        }

        @Override
        public boolean hasName() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public String getName() {
          Object ref = name_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.and()) {
              name_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }

        @Override
        public ByteString
            getNameBytes() {
          Object ref = name_;
          if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }

        public Route.Builder clearRouteField(Descriptors.FieldDescriptor field) {
          return (Route.Builder) super.clearField(field);
        }

        public Route getDefaultRoute() {
          return Route.getDefaultInstance();
        }

        /**
         * Restores both fields to their defaults and clears both has-bits. After this, the builder
         * equals a fresh one.
         */
        public Route.Builder resetRoute() {
          super.resetBuilder();
          routeId_ = 0L;
          bitField0_ = (bitField0_ & ~0x00000001);
          name_ = "";
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }

        /**
         * Throws when routeId or name is missing. Use buildPartialRoute to get the message anyway.
         */
        public Route buildRoute() {
          Route result = buildPartialRoute();
          if (!result.isInitialized()) {
            throw MessageLiteBuilder.AbstractFieldSetBuilder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Never checks the required fields. Has-bits are copied only for fields set in this
         * builder.
         */
        public Route buildPartialRoute() {
          Route result = new Route(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          // The value is copied even when unset. It is then the builder's default of 0 and the
          // result's has-bit stays clear.
          result.routeId_ = routeId_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          // Copies whichever form name_ holds, String or ByteString, without converting it.
          result.name_ = name_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        public Route.Builder cloneRoute() {
          return (Route.Builder) super.cloneBuilder();
        }

        public Route.Builder clearRouteId() {
          bitField0_ = (bitField0_ & ~0x00000001);
          routeId_ = 0L;
          onChanged();
          return this;
        }

        public Route.Builder clearName() {
          bitField0_ = (bitField0_ & ~0x00000002);
          // Resets to the default instance's name rather than a literal, so both always agree.
          name_ = Route.getDefaultInstance().getName();
          onChanged();
          return this;
        }

        @Override
        public boolean hasRouteId() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public Route.Builder setRouteRepeatedField(
            Descriptors.FieldDescriptor field, int index, Object value) {
          return (Route.Builder) super.setRepeatedField(field, index, value);
        }

        @Override
        public LiteMessage build() {
          return buildRoute();
        }

        @Override
        public LiteMessage buildPartial() {
          return buildPartialRoute();
        }

        /**
         * A Route goes through the typed field-by-field merge. Any other message goes through the
         * superclass's generic merge.
         */
        public Route.Builder mergeFromAnyMessage(MessageLike other) {
          if (other instanceof Route) {
            return mergeFrom((Route) other);
          }
          super.mergeFrom(other);
          return this;
        }

        public Route.Builder clearRouteOneof(Descriptors.OneofDescriptor oneof) {
          return (Route.Builder) super.clearOneof(oneof);
        }

        @Override
        public MessageLiteBuilder.AbstractFieldSetBuilder clearAbstractOneof(
            Descriptors.OneofDescriptor oneof) {
          return clearRouteOneof(oneof);
        }

        @Override
        public LiteMessage.Builder clear() {
          return resetRoute();
        }

        @Override
        public MessageLiteBuilder.AbstractFieldSetBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return mergeRouteFrom(input, extensionRegistry);
        }

        public final Route.Builder setRouteUnknownFields(
            final UnknownFieldSet unknownFields) {
          return (Route.Builder) super.setUnknownFields(unknownFields);
        }

        public final Route.Builder mergeRouteUnknownFields(
            final UnknownFieldSet unknownFields) {
          return (Route.Builder) super.mergeUnknownFields(unknownFields);
        }

        public Route.Builder setRouteId(long value) {
          bitField0_ |= 0x00000001;
          routeId_ = value;
          onChanged();
          return this;
        }

        public Route.Builder setRouteField(
            Descriptors.FieldDescriptor field, Object value) {
          return (Route.Builder) super.setField(field, value);
        }

        public Route.Builder addRouteRepeatedField(
            Descriptors.FieldDescriptor field, Object value) {
          return (Route.Builder) super.addRepeatedField(field, value);
        }

        @Override
        public MessageLiteBuilder.AbstractFieldSetBuilder mergeAbstractUnknownFields(
            UnknownFieldSet unknownFields) {
          return mergeRouteUnknownFields(unknownFields);
        }

        @Override
        public MessageLike.Builder setMessageField(
            Descriptors.FieldDescriptor field, Object value) {
          return setRouteField(field, value);
        }

        @Override
        public MessageLike.Builder setMessageUnknownFields(
            UnknownFieldSet unknownFields) {
          return setRouteUnknownFields(unknownFields);
        }

        public Route.Builder mergeRouteFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          // Parses a whole Route and merges it into this builder.
          Route parsedMessage = null;
          try {
            parsedMessage = Route.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // The exception carries whatever was parsed before the failure. That partial message
            // is captured before rethrowing.
            parsedMessage = (Route) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            // Runs on success and on failure, so fields read before an error are still merged into
            // this builder.
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public LiteMessage getDefaultInstanceForType() {
          return getDefaultRoute();
        }

        @Override
        public long getRouteId() {
          return routeId_;
        }

        public Route.Builder setNameBytes(
            ByteString value) {
          // A null is rejected before anything changes, so the has-bit and the old value stay as
          // they were.
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000002;
          name_ = value;
          onChanged();
          return this;
        }

        /**
         * Unlike the message, this result is not cached, because setters and clears can change it
         * at any time.
         */
        @Override
        public final boolean isInitialized() {
          if (!hasRouteId()) {
            return false;
          }
          if (!hasName()) {
            return false;
          }
          return true;
        }

        public Route.Builder setName(
            String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000002;
          name_ = value;
          onChanged();
          return this;
        }

        @Override
        public GeneratedMessageBase.BuilderBase resetBuilder() {
          return resetRoute();
        }

        @Override
        public GeneratedMessageBase.BuilderBase cloneBuilder() {
          return cloneRoute();
        }

        @Override
        public MessageLiteBuilder.AbstractFieldSetBuilder resetAbstractBuilder() {
          return resetRoute();
        }

        @Override
        public MessageLiteBuilder.AbstractFieldSetBuilder cloneAbstractBuilder() {
          return cloneRoute();
        }

        @Override
        public MessageLike.Builder cloneMessageBuilder() {
          return cloneRoute();
        }

        @Override
        public MessageLike buildPartialMessage() {
          return buildPartialRoute();
        }

        @Override
        public MessageLike buildMessage() {
          return buildRoute();
        }

        @Override
        public MessageLike.Builder resetMessageBuilder() {
          return resetRoute();
        }

        @Override
        protected GeneratedMessageBase.ProtoFieldSet internalGetFieldAccessorTable() {
          return ProtoMessages.fieldAccessorTable13
              .ensureFieldAccessorsInitialized(Route.class, Route.Builder.class);
        }

        @Override
        public MessageLike getDefaultMessageForType() {
          return getDefaultRoute();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
          return ProtoMessages.routeDescriptor;
        }

        @Override
        public GeneratedMessageBase.BuilderBase clearField(
            Descriptors.FieldDescriptor field) {
          return clearRouteField(field);
        }

        @Override
        public GeneratedMessageBase.BuilderBase addRepeatedField(
            Descriptors.FieldDescriptor field, Object value) {
          return addRouteRepeatedField(field, value);
        }

        @Override
        public GeneratedMessageBase.BuilderBase setField(
            Descriptors.FieldDescriptor field, Object value) {
          return setRouteField(field, value);
        }

        @Override
        public MessageLike.Builder mergeMessageFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return mergeRouteFrom(input, extensionRegistry);
        }

        @Override
        public MessageLike.Builder mergeMessageUnknownFields(
            UnknownFieldSet unknownFields) {
          return mergeRouteUnknownFields(unknownFields);
        }

        private Builder() {
          maybeForceBuilderInitialization();
        }

        @Override
        public GeneratedMessageBase.BuilderBase setRepeatedField(
            Descriptors.FieldDescriptor field, int index, Object value) {
          return setRouteRepeatedField(field, index, value);
        }

        @Override
        public GeneratedMessageBase.BuilderBase mergeUnknownFields(
            UnknownFieldSet unknownFields) {
          return mergeRouteUnknownFields(unknownFields);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
          return cloneRoute();
        }

        @Override
        public GeneratedMessageBase.BuilderBase setUnknownFields(
            UnknownFieldSet unknownFields) {
          return setRouteUnknownFields(unknownFields);
        }

        @Override
        public MessageLike.Builder addMessageRepeatedField(
            Descriptors.FieldDescriptor field, Object value) {
          return addRouteRepeatedField(field, value);
        }

        /**
         * Copies only the fields set in other and keeps the builder's values for the rest. Unknown
         * fields are merged rather than replaced.
         */
        public Route.Builder mergeFrom(Route other) {
          // The default instance has no set fields and no unknown fields, so merging it changes
          // nothing.
          if (other == Route.getDefaultInstance()) {
            return this;
          }
          if (other.hasRouteId()) {
            setRouteId(other.getRouteId());
          }
          if (other.hasName()) {
            // Takes other's stored form directly, so a ByteString name is not decoded during the
            // merge.
            bitField0_ |= 0x00000002;
            name_ = other.name_;
            onChanged();
          }
          // Unknown fields from other are added to this builder's own.
          mergeRouteUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public GeneratedMessageBase.BuilderBase clearOneof(
            Descriptors.OneofDescriptor oneof) {
          return clearRouteOneof(oneof);
        }

        @Override
        public MessageLike.Builder clearMessageField(
            Descriptors.FieldDescriptor field) {
          return clearRouteField(field);
        }

        @Override
        public MessageLike.Builder clearMessageOneof(
            Descriptors.OneofDescriptor oneof) {
          return clearRouteOneof(oneof);
        }

        @Override
        public MessageLike.Builder setMessageRepeatedField(
            Descriptors.FieldDescriptor field, int index, Object value) {
          return setRouteRepeatedField(field, index, value);
        }

        private Builder(
            GeneratedMessageBase.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }

        @Override
        public MessageLike.Builder mergeFromMessage(MessageLike other) {
          return mergeFromAnyMessage(other);
        }
      }
    }

    /**
     * Read-only view implemented by both Route and Route.Builder, so callers can accept either
     * one.
     */
    public interface RouteOrBuilder extends
        MessageOrBuilderLite {

      boolean hasName();

      String getName();

      ByteString getNameBytes();

      boolean hasRouteId();

      long getRouteId();
    }
  }

  public interface RouteGroupResultOrBuilder extends
      MessageOrBuilderLite {

    MapProto.RouteEntry getEntry(int index);

    MapProto.RouteEntryOrBuilder getEntryOrBuilder(int index);

    boolean hasInterval();

    long getInterval();

    boolean hasExtra();

    MapProto.ExtraInfo getExtra();

    MapProto.ExtraInfoOrBuilder getExtraOrBuilder();

    boolean hasType();

    int getType();

    boolean hasGroupId();

    List<MapProto.RouteEntry> getEntryList();

    List<? extends MapProto.RouteEntryOrBuilder> getEntryOrBuilderList();

    int getEntryCount();

    boolean hasRoute();

    RouteGroupResult.Route getRoute();

    RouteGroupResult.RouteOrBuilder getRouteOrBuilder();

    boolean hasTimestamp();

    long getTimestamp();

    long getGroupId();

    String getMsg();

    ByteString getMsgBytes();

    int getRet();

    boolean hasMsg();

    boolean hasRet();
  }

  /**
   * Message with seven declared field numbers, 1 to 7. Its two message-typed fields are stored in
   * bounds_ and limits_.
   */
  public static final class VersionInfo extends
      GeneratedMessageBase implements VersionInfoOrBuilder {
    public static final int VERSION_FIELD_NUMBER = 3;
    public static final int LIMITS_FIELD_NUMBER = 1;
    public static final int BOUNDS_FIELD_NUMBER = 2;
    public static final int ENABLED_FIELD_NUMBER = 4;
    public static final int VERBOSE_FIELD_NUMBER = 5;
    public static final int TIMEOUT_MILLIS_FIELD_NUMBER = 6;
    public static final int DESCRIPTION_FIELD_NUMBER = 7;
    private static final long serialVersionUID = 0L;
    /**
     * Default instance with no has-bits set. newBuilder starts from it.
     */
    private static final VersionInfo DEFAULT_INSTANCE = new VersionInfo();
    @Deprecated
    public static final Parser<VersionInfo>
        PARSER = new AbstractParser() {
      @Override
      public Object
        parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseVersionInfo(input, extensionRegistry);
      }

      public VersionInfo parseVersionInfo(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new VersionInfo(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;
    /**
     * Like Route.name_, these hold either a String or a ByteString and are switched lazily by
     * their getters.
     */
    private volatile Object version_;
    private boolean enabled_;
    private boolean verbose_;
    private long timeoutMillis_;
    private volatile Object description_;
    /**
     * Has-bit 0x1 guards hasEnabled and 0x2 guards hasBounds2.
     */
    private int bitField0_;
    private MapProto.ConfigInfo bounds_;
    /**
     * Stays null until set. The getters below substitute the type's default instance, so they
     * never return null.
     */
    private MapProto.OrderInfo limits_;

    public static VersionInfo.Builder newBuilder() {
      return DEFAULT_INSTANCE.newBuilderFromThis();
    }

    public static VersionInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static VersionInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.b(data, extensionRegistry);
    }
    public static VersionInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.f(data, extensionRegistry);
    }
    public static VersionInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.f(data, extensionRegistry);
    }
    public static VersionInfo parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageBase
          .parseWithIOException(PARSER, input);
    }
    public static VersionInfo parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.b(data);
    }
    public static VersionInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.ag(data);
    }
    public static VersionInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageBase
          .parseWithIOException(PARSER, input);
    }
    public static VersionInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageBase
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static VersionInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageBase
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static VersionInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageBase
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static VersionInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageBase
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static VersionInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.j(data);
    }

    public static Parser<VersionInfo> parser() {
      return PARSER;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return ProtoMessages.routeInfoRequestDesc;
    }

    @Override
    public String getDescription() {
      Object ref = description_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.and()) {
          description_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString
        getDescriptionBytes() {
      Object ref = version_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        version_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    protected MessageLike.Builder newBuilderForType(
        GeneratedMessageBase.BuilderParent parent) {
      return createBuilder(parent);
    }

    @Override
    public boolean hasEnabled() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public MapProto.OrderInfo getEnabled() {
      // When limits_ is null, the shared OrderInfo default is returned rather than null. Callers
      // must check hasEnabled to tell "unset" from "set to default".
      return limits_ == null ? MapProto.OrderInfo.getDefaultInstance() : limits_;
    }

    @Override
    public MapProto.OrderInfoOrBuilder
        getEnabledOrBuilder() {
      return limits_ == null ? MapProto.OrderInfo.getDefaultInstance() : limits_;
    }

    @Override
    public boolean hasBounds2() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public MapProto.ConfigInfo getBounds2() {
      // Same rule as for limits_: a null bounds_ reads as the ConfigInfo default instance, so
      // presence is known only from hasBounds2.
      return bounds_ == null ? MapProto.ConfigInfo.getDefaultInstance() : bounds_;
    }

    @Override
    public MapProto.DeviceInfoOrBuilder
        getBoundsOrBuilder2() {
      return bounds_ == null ? MapProto.ConfigInfo.getDefaultInstance() : bounds_;
    }
  }
}
