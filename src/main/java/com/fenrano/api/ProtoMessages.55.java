package com.fenrano.api;

import java.io.IOException;
import java.util.List;

public final class ProtoMessages {

    public interface OrderTokensOrBuilder extends
            ConfigBase {

        OrderInfoOrBuilder2 getTokenOrBuilderAt(
                int index);

        int getTokenCount();

        boolean hasDropoffLocation();

        String getCarType();

        UrlSignUtil
        getCarTypeBytes();

        List<OrderInfo3>
        getTokenList();

        List<? extends OrderInfoOrBuilder2>
        getTokenOrBuilderList();

        String getToken();

        UrlSignUtil
        getTokenBytes();

        boolean hasToken();

        OrderInfo3 getTokenAt(int index);
    }

    /**
     * Message with six optional fields, each tracked by one bit of bitField0_. Field to bit:
     * location_ 0x01 (field 1), routeId_ 0x02 (field 2, read via hasTimestamp/getTimestamp7),
     * count_ 0x04 (field 3, hasAccuracy2/getAccuracy), enabled_ 0x08 (field 4,
     * hasAddress/getFlag), name_ 0x10 (field 5, hasHeading/getName), count2_ 0x20 (field 6,
     * hasCount/getCount).
     */
    public static final class Event2 extends
            GeneratedMessage
            implements EventOrBuilder {
        /**
         * Built with the no-arg constructor, so every presence bit is clear and each field holds
         * its default.
         */
        private static final Event2 DEFAULT_INSTANCE = new Event2();
        @Deprecated
        public static final Parser<Event2> PARSER = new AbstractParser() {
            @Override
            public Object parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolException {
                return parseEvent(input, extensionRegistry);
            }

            public Event2 parseEvent(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolException {
                return new Event2(input, extensionRegistry);
            }
        };
        /**
         * Tri-state cache: -1 not yet checked, 0 missing a required field, 1 complete. This is
         * safe only because a built message never changes.
         */
        private byte memoizedIsInitialized = -1;
        private long routeId_;
        private int count_;
        private boolean enabled_;
        /**
         * Holds either a String or the raw UrlSignUtil bytes read from the wire; readers must
         * handle both forms.
         */
        private volatile Object name_;
        private int count2_;
        private int bitField0_;
        private PointMessages.PointProto location_;

        private Event2(
                GeneratedMessage.GeneratedMessageBuilder<?> builder) {
            super(builder);
        }

        private Event2() {
            routeId_ = 0L;
            count_ = 0;
            enabled_ = false;
            name_ = "";
            // The default for field 6 is -1, not 0. The clear methods reset it to -1 too, so any
            // new reset path must keep the same value.
            count2_ = -1;
        }

        // Reads tagged fields until the end of input; unrecognized tags are kept as unknown fields.
        private Event2(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolException {
            this();
            FieldSetValue.Builder unknownFields =
                    FieldSetValue.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is (field number << 3) | wire type. For example, 10 = 1<<3|2 (field
                    // 1, length-delimited), 16 = 2<<3|0 (field 2, varint) and 42 = 5<<3|2 (field
                    // 5, bytes). A tag of 0 means the input is exhausted.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognized tags are stored in unknownFields so they survive
                            // re-serialization. A false return ends parsing at that point.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            PointMessages.PointProto.LocationBuilder subBuilder = null;
                            // If field 1 appears more than once, the occurrences are merged into
                            // one value rather than the last one replacing the others.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = location_.toBuilderInstance();
                            }
                            location_ = input.readMessage(PointMessages.PointProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromLocation(location_);
                                location_ = subBuilder.buildPartialImpl();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            routeId_ = input.readInt64();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            count_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            enabled_ = input.readBool();
                            break;
                        }
                        case 42: {
                            // The bytes are stored undecoded; UTF-8 decoding is deferred until the
                            // first getName call.
                            UrlSignUtil bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            name_ = bs;
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            count2_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolException e) {
                // The partly filled message travels with the exception, so callers can keep the
                // fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped so that callers only have to catch one exception
                // type, which also carries the partial message.
                throw new InvalidProtocolException(
                        e).setUnfinishedMessage(this);
            } finally {
                // This runs on both success and failure, so even a partial message has its unknown
                // fields set and its extensions frozen.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        protected GeneratedMessage.ProtoFieldSet
        internalGetFieldAccessorTable() {
            return internalAccessorTable.getFieldAccessorTable(
                    Event2.class, RouteStatusBuilder.class
            );
        }

        @Override
        public MessageInstance.MessageInstanceBuilder newBuilderForType() {
            return newBuilderInstance();
        }

        @Override
        public MessageInstance.MessageInstanceBuilder toBuilder() {
            return createBuilder();
        }

        @Override
        public final FieldSetValue getUnknownFields() {
            return unknownFields;
        }

        @Override
        public MessageLite getDefaultInstanceImpl() {
            return getDefaultInstanceView();
        }

        @Override
        public MessageLite.MessageLiteBuilder toBuilderImpl() {
            return createBuilder();
        }

        @Override
        public MessageLite.MessageLiteBuilder newBuilderImpl() {
            return newBuilderInstance();
        }

        @Override
        public void writeTo(
                CodedWriter codedWriter) throws IOException {
            // Only fields whose presence bit is set are written, in field-number order. A field
            // set explicitly to its default value is still written.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                codedWriter.writeMessage(1, getOrigin());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                codedWriter.writeInt64(2, routeId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                codedWriter.writeInt32(3, count_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                codedWriter.writeBool(4, enabled_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // writeString accepts either form held in name_, so no decoding is needed just to
                // serialize.
                writeString(codedWriter, 5, name_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                codedWriter.writeInt32(6, count2_);
            }
            // Unknown fields come last, after all known fields, which keeps them intact across a
            // read/write round trip.
            unknownFields.writeTo(codedWriter);
        }

        @Override
        public int hashCode() {
            // The hash is cached in memoizedHashCode, with 0 meaning not yet computed. A hash that
            // really comes out as 0 is therefore recomputed on every call.
            int h = memoizedHashCode;
            if (h != 0) {
                return h;
            }
            // Each present field mixes in its field number and then its value, so equal values in
            // different fields give different hashes. Absent fields contribute nothing.
            h = 779 + getDescriptor().hashCode();
            if (hasLocation()) {
                h = 37 * h + 1;
                h = 53 * h + getOrigin().hashCode();
            }
            if (hasTimestamp()) {
                h = 37 * h + 2;
                h = 53 * h + HashUtil.hashLong(getTimestamp7());
            }
            if (hasAccuracy2()) {
                h = 37 * h + 3;
                h = 53 * h + getAccuracy();
            }
            if (hasAddress()) {
                h = 37 * h + 4;
                h = 53 * h + HashUtil.hashBoolean(getFlag());
            }
            if (hasHeading()) {
                h = 37 * h + 5;
                h = 53 * h + getName().hashCode();
            }
            if (hasCount()) {
                h = 37 * h + 6;
                h = 53 * h + getCount();
            }
            h = 29 * h + unknownFields.hashCode();
            memoizedHashCode = h;
            return h;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // Fields 1, 2 and 3 are required: location, routeId_ (hasTimestamp) and count_
            // (hasAccuracy2). Fields 4, 5 and 6 may be absent.
            if (!hasLocation()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTimestamp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAccuracy2()) {
                memoizedIsInitialized = 0;
                return false;
            }

            // The nested location must also have all of its own required fields.
            if (!getOrigin().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Starts from an empty builder and copies in only the fields that are present in
         * prototype.
         */
        public static RouteStatusBuilder newBuilder(Event2 prototype) {
            return DEFAULT_INSTANCE.createBuilder().mergeFrom23(prototype);
        }

        @Override
        protected MessageLite.MessageLiteBuilder createBuilderForParent(GeneratedMessage.BuilderParent parent) {
            return newBuilderWithParent(parent);
        }

        /**
         * Mutable builder for Event2. It uses the same presence bits and defaults as the message.
         */
        public static final class RouteStatusBuilder
                extends GeneratedMessage.GeneratedMessageBuilder
                implements EventOrBuilder {
            private int bitField0_;
            private int count_;
            private boolean enabled_;
            private SingleFieldBuilder<
                    PointMessages.PointProto, PointMessages.PointProto.LocationBuilder,
                    PointMessages.LocationOrBuilder> locationFieldBuilder;
            private long routeId_;
            /**
             * The location value lives in exactly one place: location_ while locationFieldBuilder
             * is null, and the field builder once it exists. Every location accessor checks
             * locationFieldBuilder first.
             */
            private PointMessages.PointProto location_ = null;
            private Object name_ = "";
            private int count2_ = -1;

            private RouteStatusBuilder() {
                maybeForceBuilderInitialization();
            }

            private RouteStatusBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            // Creates the location field builder up front when the runtime requires field builders.
            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders()) {
                    getLocationFieldBuilder();
                }
            }

            private SingleFieldBuilder<
                    PointMessages.PointProto, PointMessages.PointProto.LocationBuilder,
                    PointMessages.LocationOrBuilder>
            getLocationFieldBuilder() {
                if (locationFieldBuilder == null) {
                    // getOrigin() reads location_ here before the next line nulls it. Reversing
                    // the two steps would seed the field builder with the default instance and
                    // lose the current value.
                    locationFieldBuilder = new SingleFieldBuilder<
                            PointMessages.PointProto, PointMessages.PointProto.LocationBuilder,
                            PointMessages.LocationOrBuilder>(
                            getOrigin(),
                            getParentForChildren(),
                            isClean());
                    location_ = null;
                }
                return locationFieldBuilder;
            }

            public static final Descriptors.FileDescriptor2
            getDescriptor() {
                return DESCRIPTOR2;
            }

            public RouteStatusBuilder
            setCount(
                    int count) {
                // Despite the method name, this fills field 3 (bit 0x04), which is read back
                // through hasAccuracy2/getAccuracy.
                bitField0_ |= 0x00000004;
                count_ = count;
                onChanged();
                return this;
            }

            public RouteStatusBuilder
            setPriority(
                    int count) {
                // This fills field 6 (bit 0x20), read back through hasCount/getCount.
                bitField0_ |= 0x00000020;
                count2_ = count;
                onChanged();
                return this;
            }

            public RouteStatusBuilder
            setLocation(
                    PointMessages.PointProto value) {
                if (locationFieldBuilder == null) {
                    if (value == null) {
                        // Throwing null raises a NullPointerException, so a null value is rejected
                        // before any state changes.
                        throw null;
                    }
                    location_ = value;
                    onChanged();
                } else {
                    locationFieldBuilder.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public RouteStatusBuilder
            mergeLocation(
                    PointMessages.PointProto value) {
                if (locationFieldBuilder == null) {
                    // Merging happens only when a non-default location is already present.
                    // Otherwise value simply replaces location_.
                    if (((bitField0_ & 0x00000001) == 0x00000001) &&
                            location_ != null &&
                            location_ != PointMessages.PointProto.getDefaultInstance()) {
                        // Builds a new instance from the current one merged with value, so the
                        // previously stored message is left unchanged.
                        location_ =
                                PointMessages.PointProto.newBuilderFrom(location_).mergeFromLocation(value).buildPartialImpl();
                    } else {
                        location_ = value;
                    }
                    onChanged();
                } else {
                    locationFieldBuilder.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            @Override
            public AbstractMessage.AbstractMessageBuilder mergeMessage(MessageLite other) {
                return mergeFromMessage(other);
            }

            public RouteStatusBuilder
            clearField(
                    Descriptors.FieldDescriptor field) {
                return (RouteStatusBuilder) super.clearBuilderField(field);
            }

            @Override
            public boolean hasLocation() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public PointMessages.PointProto getOrigin() {
                if (locationFieldBuilder == null) {
                    return location_ == null ? PointMessages.PointProto.getDefaultInstance() : location_;
                }
                return locationFieldBuilder.getMessage();
            }

            @Override
            public PointMessages.LocationOrBuilder getDestination() {
                if (locationFieldBuilder != null) {
                    return locationFieldBuilder.getMessageOrBuilder();
                }
                return location_ == null ? PointMessages.PointProto.getDefaultInstance() : location_;
            }

            @Override
            public boolean hasAccuracy2() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public int getAccuracy() {
                return count_;
            }

            @Override
            public boolean hasAddress() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public boolean getFlag() {
                return enabled_;
            }

            @Override
            public String getName() {
                Object ref = name_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    // UTF-8 decoding happens on every call until the bytes prove valid. Invalid
                    // bytes are never replaced by the decoded string, so getNameBytes keeps
                    // returning the original bytes.
                    UrlSignUtil bs =
                            (UrlSignUtil) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name_ = s;
                    }
                    return s;
                }
            }

            @Override
            public UrlSignUtil
            getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    // The encoded form replaces the String in name_, so later byte reads skip
                    // re-encoding and getName decodes it again.
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8(
                                    (String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            @Override
            public boolean hasCount() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public int getCount() {
                return count2_;
            }

            public Event2 getDefaultInstance() {
                return Event2.getDefaultInstance();
            }

            public RouteStatusBuilder clearFields() {
                super.resetBuilder();
                if (locationFieldBuilder == null) {
                    location_ = null;
                } else {
                    locationFieldBuilder.clear();
                }
                // Every value goes back to its constructor default and every presence bit is
                // cleared. count2_ returns to -1, not 0.
                bitField0_ = (bitField0_ & ~0x00000001);
                routeId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                count_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                enabled_ = false;
                bitField0_ = (bitField0_ & ~0x00000008);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                count2_ = -1;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public Event2 buildChecked() {
                // Throws if a required field (location, routeId_, count_) is missing or the
                // location is itself incomplete.
                Event2 result = buildPartial15();
                if (!result.isInitialized()) {
                    throw newUninitializedException(result);
                }
                return result;
            }

            public Event2 buildPartial15() {
                Event2 result = new Event2(this);
                // Values are copied whether or not their bit is set; only the copied bits decide
                // what the new message reports as present and what it writes.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (locationFieldBuilder == null) {
                    result.location_ = location_;
                } else {
                    // Builds the nested message from the field builder, so later edits to that
                    // builder do not reach this result.
                    result.location_ = locationFieldBuilder.build();
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.routeId_ = routeId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.count_ = count_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.enabled_ = enabled_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.count2_ = count2_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public RouteStatusBuilder cloneBuilder() {
                return (RouteStatusBuilder) super.copyBuilder();
            }

            public RouteStatusBuilder clearLocation() {
                if (locationFieldBuilder == null) {
                    location_ = null;
                    onChanged();
                } else {
                    locationFieldBuilder.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * The presence bit is set before the nested builder is handed out, so the location
             * counts as present even if the caller never changes it.
             */
            public PointMessages.PointProto.LocationBuilder getLocationBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getLocationFieldBuilder().getBuilder();
            }

            public RouteStatusBuilder
            clearRouteId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                routeId_ = 0L;
                onChanged();
                return this;
            }

            public RouteStatusBuilder
            clearCount() {
                bitField0_ = (bitField0_ & ~0x00000004);
                count_ = 0;
                onChanged();
                return this;
            }

            public RouteStatusBuilder
            clearEnabled() {
                bitField0_ = (bitField0_ & ~0x00000008);
                enabled_ = false;
                onChanged();
                return this;
            }

            public RouteStatusBuilder
            clearToken() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // Resets to the default instance's name value rather than a literal, so both stay
                // in step.
                name_ = Event2.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public RouteStatusBuilder
            clearPriority() {
                bitField0_ = (bitField0_ & ~0x00000020);
                count2_ = -1;
                onChanged();
                return this;
            }

            @Override
            public boolean hasTimestamp() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public long getTimestamp7() {
                return routeId_;
            }

            public RouteStatusBuilder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index,
                    Object value) {
                return (RouteStatusBuilder) super.setBuilderRepeatedField(field, index, value);
            }

            public RouteStatusBuilder
            mergeFromMessage(
                    MessageLite mergeFrom) {
                // An Event2 is merged field by field. Any other message type takes the generic
                // descriptor-based path.
                if (mergeFrom instanceof Event2) {
                    return mergeFrom23((Event2) mergeFrom);
                }
                super.mergeMessage(mergeFrom);
                return this;
            }

            @Override
            public boolean hasHeading() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public RouteStatusBuilder
            setOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (RouteStatusBuilder) super.clearBuilderOneof(oneof);
            }

            @Override
            public MessageInstance build() {
                return buildChecked();
            }

            @Override
            public MessageInstance buildPartial() {
                return buildPartial15();
            }

            @Override
            public AbstractMessage.AbstractMessageBuilder clearMessageOneof(
                    Descriptors.OneofDescriptor oneof) {
                return setOneof(oneof);
            }

            @Override
            public MessageInstance.MessageInstanceBuilder clear() {
                return clearFields();
            }

            @Override
            public AbstractMessage.AbstractMessageBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            public final RouteStatusBuilder setUnknownFields(
                    FieldSetValue unk) {
                return (RouteStatusBuilder) super.setBuilderUnknownFields(unk);
            }

            public RouteStatusBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (RouteStatusBuilder) super.setBuilderField(field, value);
            }

            public RouteStatusBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (RouteStatusBuilder) super.addBuilderRepeatedField(field, value);
            }

            public RouteStatusBuilder
            setRouteId(
                    long value) {
                bitField0_ |= 0x00000002;
                routeId_ = value;
                onChanged();
                return this;
            }

            public final RouteStatusBuilder mergeUnknownFields(
                    FieldSetValue other) {
                return (RouteStatusBuilder) super.mergeBuilderUnknownFields(other);
            }

            @Override
            public AbstractMessage.AbstractMessageBuilder setMessageUnknownFields(
                    FieldSetValue unk) {
                return setUnknownFields(unk);
            }

            @Override
            public MessageLite.MessageLiteBuilder setFieldLite(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return setField(field, value);
            }

            public RouteStatusBuilder setTokenBytes(
                    UrlSignUtil value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00000010;
                name_ = value;
                onChanged();
                return this;
            }

            @Override
            public MessageLite.MessageLiteBuilder mergeUnknownFieldsLite(
                    FieldSetValue other) {
                return mergeUnknownFields(other);
            }

            public RouteStatusBuilder setEnabled(
                    boolean value) {
                bitField0_ |= 0x00000008;
                enabled_ = value;
                onChanged();
                return this;
            }

            @Override
            public MessageInstance getDefaultInstanceForType() {
                return getDefaultInstance();
            }

            public RouteStatusBuilder mergeFromStream(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Event2 parsedMessage = null;
                try {
                    // The finally block merges whatever was parsed, including the partial message
                    // recovered from a failure. Fields read before a parse error therefore stay in
                    // this builder even though the exception is rethrown.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolException e) {
                    parsedMessage = (Event2) e.getUnfinishedMessage();
                    throw e.unwrap();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom23(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Same required-field rules as Event2.isInitialized, but not cached, because the
                // builder can still change.
                if (!hasLocation()) {
                    return false;
                }
                if (!hasTimestamp()) {
                    return false;
                }
                if (!hasAccuracy2()) {
                    return false;
                }

                if (!getOrigin().isInitialized()) {
                    return false;
                }
                return true;
            }

            public RouteStatusBuilder setToken(
                    String value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00000010;
                name_ = value;
                onChanged();
                return this;
            }

            public RouteStatusBuilder setLocationFrom(
                    PointMessages.PointProto.LocationBuilder builderForValue) {
                if (locationFieldBuilder == null) {
                    location_ = builderForValue.buildMessage();
                    onChanged();
                } else {
                    locationFieldBuilder.setMessage(builderForValue.buildMessage());
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            @Override
            public GeneratedMessage.GeneratedMessageBuilder resetBuilder() {
                return clearFields();
            }

            @Override
            public GeneratedMessage.GeneratedMessageBuilder copyBuilder() {
                return cloneBuilder();
            }

            @Override
            public AbstractMessage.AbstractMessageBuilder resetMessage() {
                return clearFields();
            }

            @Override
            public AbstractMessage.AbstractMessageBuilder copyMessage() {
                return cloneBuilder();
            }

            @Override
            public MessageLite.MessageLiteBuilder cloneLite() {
                return cloneBuilder();
            }

            @Override
            public MessageLite buildPartialLite() {
                return buildPartial15();
            }

            @Override
            public MessageLite buildLite() {
                return buildChecked();
            }

            @Override
            public MessageLite.MessageLiteBuilder clearLite() {
                return clearFields();
            }

            @Override
            protected GeneratedMessage.ProtoFieldSet internalGetBuilderAccessorTable() {
                return internalAccessorTable.getFieldAccessorTable(
                        Event2.class, RouteStatusBuilder.class
                );
            }

            @Override
            public MessageLite getDefaultInstanceImpl() {
                return getDefaultInstance();
            }

            @Override
            public Descriptors.FileDescriptor2 getDescriptorForType() {
                return DESCRIPTOR2;
            }

            @Override
            public GeneratedMessage.GeneratedMessageBuilder clearBuilderField(
                    Descriptors.FieldDescriptor field) {
                return clearField(field);
            }

            @Override
            public GeneratedMessage.GeneratedMessageBuilder addBuilderRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return addRepeatedField(field, value);
            }

            @Override
            public GeneratedMessage.GeneratedMessageBuilder setBuilderField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return setField(field, value);
            }

            @Override
            public MessageLite.MessageLiteBuilder mergeFromStreamLite(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public MessageLite.MessageLiteBuilder setUnknownFieldsLite(
                    FieldSetValue unk) {
                return setUnknownFields(unk);
            }

            @Override
            public GeneratedMessage.GeneratedMessageBuilder setBuilderRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index,
                    Object value) {
                return setRepeatedField(field, index, value);
            }

            @Override
            public GeneratedMessage.GeneratedMessageBuilder setBuilderUnknownFields(
                    FieldSetValue unk) {
                return setUnknownFields(unk);
            }

            @Override
            public Object clone()
                    throws CloneNotSupportedException {
                return cloneBuilder();
            }

            @Override
            public GeneratedMessage.GeneratedMessageBuilder mergeBuilderUnknownFields(
                    FieldSetValue other) {
                return mergeUnknownFields(other);
            }

            @Override
            public MessageLite.MessageLiteBuilder addRepeatedFieldLite(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return addRepeatedField(field, value);
            }

            public RouteStatusBuilder
            mergeFrom23(
                    Event2 other) {
                // Merging the default instance has no effect and is skipped, which also avoids an
                // extra onChanged.
                if (other == Event2.getDefaultInstance()) {
                    return this;
                }
                // Only fields present in other are copied. A present scalar overwrites this
                // builder's value, while a present location is merged.
                if (other.hasLocation()) {
                    mergeLocation(other.getOrigin());
                }
                if (other.hasTimestamp()) {
                    setRouteId(other.getTimestamp7());
                }
                if (other.hasAccuracy2()) {
                    setCount(other.getAccuracy());
                }
                if (other.hasAddress()) {
                    setEnabled(other.getFlag());
                }
                if (other.hasHeading()) {
                    bitField0_ |= 0x00000010;
                    // The raw object is copied as is, String or bytes, so nothing is decoded or
                    // re-encoded during a merge.
                    name_ = other.name_;
                    onChanged();
                }
                if (other.hasCount()) {
                    setPriority(other.getCount());
                }
                this.setUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public GeneratedMessage.GeneratedMessageBuilder clearBuilderOneof(
                    Descriptors.OneofDescriptor oneof) {
                return setOneof(oneof);
            }

            @Override
            public MessageLite.MessageLiteBuilder clearFieldLite(
                    Descriptors.FieldDescriptor field) {
                return clearField(field);
            }

            @Override
            public MessageLite.MessageLiteBuilder clearOneofLite(
                    Descriptors.OneofDescriptor oneof) {
                return setOneof(oneof);
            }

            @Override
            public MessageLite.MessageLiteBuilder setRepeatedFieldLite(
                    Descriptors.FieldDescriptor field,
                    int index,
                    Object value) {
                return setRepeatedField(field, index, value);
            }

            @Override
            public MessageLite.MessageLiteBuilder mergeFromLite(
                    MessageLite other) {
                return mergeFromMessage(other);
            }
        }
    }

    public interface InfoOrBuilder extends
            ConfigBase {
        boolean hasTitle();

        boolean hasCode();

        String getLabel();

        UrlSignUtil
        getLabelBytes();

        boolean hasLabel();
    }

    public interface RouteInfoOrBuilder extends
            ConfigBase {
        boolean hasRouteCode();

        int getStatus();

        boolean hasRouteName();

        String getRouteName();

        UrlSignUtil
        getRouteNameBytes();

        boolean hasRouteId();

        long getRouteId();
    }

    /**
     * Read view shared by Event2 and RouteStatusBuilder. The has-methods report presence bits, and
     * getters return defaults for absent fields.
     */
    public interface EventOrBuilder extends
            ConfigBase {

        boolean hasLocation();

        PointMessages.PointProto getOrigin();

        PointMessages.LocationOrBuilder getDestination();

        boolean hasTimestamp();

        long getTimestamp7();

        boolean hasAccuracy2();

        int getAccuracy();

        boolean hasAddress();

        boolean getFlag();

        boolean hasHeading();

        String getName();

        UrlSignUtil
        getNameBytes();

        boolean hasCount();

        int getCount();
    }

    private static final Descriptors.FileDescriptor2 DESCRIPTOR2;

    private static final GeneratedMessage.ProtoFieldSet
            internalAccessorTable;
}
