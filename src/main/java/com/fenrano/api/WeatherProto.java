/*
 * Protobuf message classes for a two-way exchange. A request carries a phone, a token, a request
 * kind, a city id and an optional coordinate pair. A response carries an error code, an error text
 * and a nested city record holding a name and two string lists. Each message is immutable once
 * built: its Builder collects values and presence bits, buildPartialImpl copies them into a new
 * message, and build also rejects messages that lack required fields. Parsing goes through each
 * class's PARSER, whose private stream constructor turns wire tags into fields and keeps unknown
 * tags in unknownFields. Request nests GeoPoint2 and Response nests City, so nested parsing,
 * merging and initialization checks delegate to those classes.
 */
package com.fenrano.api;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holds the file descriptor plus one descriptor and one accessor table per message, all assigned
 * once in the static block below. The nested classes read these through getDescriptor and
 * internalGetFieldAccessorTable, so the first such call loads this class and runs that block.
 */
public final class WeatherProto {
    /**
     * Not final because it is assigned inside the anonymous assigner callback rather than directly
     * by the static block, and Java only lets a static final field be assigned directly in the
     * initializer.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    /**
     * The four message descriptors are taken from the file descriptor by position: GeoPoint at 0,
     * City at 1, Request at 2 and Response at 3.
     */
    private static final Descriptors.Descriptor geoPointDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            geoPointFieldAccessorTable;
    private static final Descriptors.Descriptor cityDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            cityFieldAccessorTable;
    private static final Descriptors.Descriptor requestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            requestFieldAccessorTable;
    private static final Descriptors.Descriptor responseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            responseFieldAccessorTable;

    static {
        // Serialized descriptor data; internalBuildGeneratedFileFrom parses it into the
        // FileDescriptor that it passes to the assigner below.
        String[] descriptorData = {
                ""
        };
        // The callback only captures the built root descriptor. Returning null means no extensions
        // are registered for this file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                fileDescriptor = root;
                return null;
            }
        };
        // The empty array says this descriptor depends on no other descriptor files. The assigner
        // has run by the time this call returns, so getFileDescriptor is usable on the next line.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        // The casts succeed for any message type, so these indexes must follow the descriptor's
        // declaration order. Swapping two of them would bind a class to another message's
        // descriptor without any error here.
        geoPointDescriptor = (Descriptors.Descriptor)getFileDescriptor().getMessageTypes().get(0);
        // Names are listed in the descriptor's field order. The accessor table pairs the i-th name
        // with the i-th field and uses it to find the matching accessor methods by reflection.
        String[] fieldNames = new String[]{"Longitude", "Latitude"};
        geoPointFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(geoPointDescriptor, fieldNames);
        cityDescriptor = (Descriptors.Descriptor)getFileDescriptor().getMessageTypes().get(1);
        fieldNames = new String[]{"CityName", "AstroSunrise", "AstroSunset"};
        cityFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(cityDescriptor, fieldNames);
        requestDescriptor = (Descriptors.Descriptor)getFileDescriptor().getMessageTypes().get(2);
        fieldNames = new String[]{"Phone", "Token", "ReqType", "CityId", "GeoPoint"};
        requestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(requestDescriptor, fieldNames);
        responseDescriptor = (Descriptors.Descriptor)getFileDescriptor().getMessageTypes().get(3);
        fieldNames = new String[]{"ErrCode", "ErrMsg", "WeatherData"};
        responseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(responseDescriptor, fieldNames);
    }

    /**
     * Returns null until the static block's assigner has run. The static block relies on this
     * being set before it asks for message types.
     */
    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    /**
     * Response message: field 1 is an int32 error code (the only required field), field 2 is an
     * error text, and field 3 is a nested City. All three are optional on the wire apart from that
     * one requirement.
     */
    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        /**
         * Presence bits: 1 marks errCode, 2 marks errMsg and 4 marks weatherData. Getters return
         * defaults whether or not a bit is set, so the has methods are the only way to tell an
         * unset field apart.
         */
        private int bitField0_;
        private int errCode;
        /**
         * Holds either a String or the raw ByteString read from the wire. getErrMsg swaps in the
         * decoded String later, and volatile makes that swap visible to other threads.
         */
        private volatile Object errMsg;
        private City weatherData;
        /**
         * Caches isInitialized: -1 means not yet checked, 0 means a required field is missing and
         * 1 means complete.
         */
        private byte memoizedIsInitialized;
        @Deprecated
        public static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }

            @Override
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return this.parseMessage(input, extensionRegistry);
            }
        };
        /**
         * Default instance with every field unset. newBuilder, toBuilderValue and mergeFrom
         * compare against it by identity to skip needless work.
         */
        private static final Response defaultInstance = new Response();

        /**
         * Reads tags until the input ends or an end-group tag arrives. Each known tag fills its
         * field and sets its presence bit, and anything else is kept in unknownFields so it can be
         * written back out unchanged.
         */
        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            this();
            // A null registry throws NullPointerException through throw null before any bytes are
            // read.
            if (extensionRegistry == null) {
                throw null;
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while(!done) {
                        // readTag returns 0 at the end of input, which the case 0 branch treats as
                        // a normal finish.
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with wire type 0 (1 shifted left by 3, or 0), so
                            // the value is a varint int32.
                            case 8:
                                this.bitField0_ |= 1;
                                this.errCode = input.readInt32();
                                break;
                            // Tag 18 is field 2 with wire type 2 (2<<3|2). The bytes are stored
                            // undecoded, and UTF-8 decoding waits until getErrMsg is first called.
                            case 18:
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 2;
                                this.errMsg = bs;
                                break;
                            // Tag 26 is field 3, length-delimited (3<<3|2). If field 3 appears
                            // more than once, later copies are merged into the earlier one instead
                            // of replacing it.
                            case 26:
                                City.Builder subBuilder = null;
                                // Bit 4 means a City was already read. For example, a first copy
                                // with cityName "A" followed by a second copy holding only sunrise
                                // entries yields one City with name "A" and those entries.
                                if ((this.bitField0_ & 4) == 4) {
                                    subBuilder = this.weatherData.toBuilderValue();
                                }

                                this.weatherData = (City) input.readMessage(City.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.weatherData);
                                    this.weatherData = subBuilder.buildPartialImpl();
                                }

                                this.bitField0_ |= 4;
                                break;
                            // Any other tag is stored in unknownFields. A false return marks an
                            // end-group tag, which ends this message's loop.
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception, so mergeFromStream
                    // can still merge the fields read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O errors are wrapped so callers only ever see
                    // InvalidProtocolBufferException, with the same partial message attached.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    // Runs on success and on failure alike, so even a partial message has a built,
                    // non-null unknown field set.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        /**
         * Used by buildPartialImpl. The superclass takes the builder's unknown fields, and
         * buildPartialImpl then assigns every declared field directly.
         */
        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Sets the defaults that getters return for unset fields: 0 for the code and an empty
         * String for the text. weatherData stays null and getWeatherData maps that to City's
         * default instance.
         */
        private Response() {
            this.memoizedIsInitialized = -1;
            this.errCode = 0;
            this.errMsg = "";
        }

        public static Response getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Because defaultInstance is passed, toBuilderValue skips merging and returns a fresh
         * empty builder.
         */
        public static Response.Builder newBuilder() {
            return defaultInstance.toBuilderValue();
        }

        /**
         * Throws InvalidProtocolBufferException for malformed bytes, and also for well-formed
         * bytes that lack errCode, because the inherited parseFrom checks required fields after
         * parsing.
         */
        public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return responseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // The shared table binds its reflective accessors to these two classes on first use;
            // later calls return the already bound table.
            return responseFieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Response.Builder.class);
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public Response getDefaultInstanceForType() {
            return this.getDefaultInstanceValue();
        }

        public Response getDefaultInstanceValue() {
            return defaultInstance;
        }

        public boolean hasErrCode() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getErrCode() {
            return this.errCode;
        }

        public boolean hasErrMsg() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Decodes lazily. Valid UTF-8 is cached as a String so later calls skip decoding. Invalid
         * bytes are decoded again on every call, with replacement characters for the bad
         * sequences.
         */
        public String getErrMsg() {
            Object ref = this.errMsg;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.errMsg = s;
                }

                return s;
            }
        }

        public boolean hasWeatherData() {
            return (this.bitField0_ & 4) == 4;
        }

        public City getWeatherData() {
            // Never returns null: an unset nested City reads as City's default instance, so
            // callers should check hasWeatherData to tell unset apart from empty.
            return this.weatherData == null ? City.getDefaultInstance() : this.weatherData;
        }

        /**
         * Presence must match field by field, and values are compared only where both sides have
         * the field. Two responses that both lack errMsg are equal on that field whatever their
         * stored defaults hold. Unknown fields must match too.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                // A message of another type goes to the superclass comparison, which works through
                // descriptors and reflection rather than these typed getters.
                return super.equals(obj);
            }
            Response other = (Response) obj;
            boolean result = this.hasErrCode() == other.hasErrCode();
            if (this.hasErrCode()) {
                result = result && this.getErrCode() == other.getErrCode();
            }
            result = result && this.hasErrMsg() == other.hasErrMsg();
            if (this.hasErrMsg()) {
                result = result && this.getErrMsg().equals(other.getErrMsg());
            }
            result = result && this.hasWeatherData() == other.hasWeatherData();
            if (this.hasWeatherData()) {
                result = result && this.getWeatherData().equals(other.getWeatherData());
            }
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // Zero means not yet computed. A hash that really comes out as 0 is therefore
            // recomputed on each call, with the same result.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // Starts from the descriptor's hash. Each set field mixes in its field number times
            // 37, then its value times 53. Unset fields add nothing, so equal messages get equal
            // hashes.
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasErrCode()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getErrCode();
            }
            if (this.hasErrMsg()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getErrMsg().hashCode();
            }
            if (this.hasWeatherData()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getWeatherData().hashCode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasErrCode()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.errCode);
            }

            if ((this.bitField0_ & 2) == 2) {
                // writeString accepts either form held in errMsg, String or ByteString, so no
                // decoding is forced just to serialize.
                writeString(output, 2, this.errMsg);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, this.getWeatherData());
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not computed. Caching is valid because the fields of a built message are
            // not changed after construction, and this total must match exactly what writeTo
            // emits.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    // For example, errCode 404 costs one tag byte plus a two-byte varint, 3 bytes
                    // in all. A negative code is sign-extended to a ten-byte varint, so -1 costs
                    // 11.
                    size += CodedOutputStream.computeInt32Size(1, this.errCode);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += computeStringSize(2, this.errMsg);
                }

                if ((this.bitField0_ & 4) == 4) {
                    // Covers the tag, the length prefix and the nested City's own serialized size.
                    size += CodedOutputStream.computeMessageSize(3, this.getWeatherData());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Creates a builder tied to a parent builder, so that edits to it can notify the enclosing
         * builder.
         */
        protected Builder newBuilderForParent(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return this.newBuilderForParent(parent);
        }

        public Response.Builder createBuilder() {
            return newBuilder();
        }

        public Builder toBuilderValue() {
            // The default instance has nothing to copy, so a bare builder is returned. Any other
            // instance is merged into a new builder field by field.
            return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType() {
            return this.createBuilder();
        }

        @Override
        public Builder toBuilder() {
            return this.toBuilderValue();
        }

        /**
         * Mutable counterpart of Response, using the same presence-bit layout. The nested City
         * lives either in weatherData or inside weatherDataBuilder_, never both, because creating
         * the field builder clears the plain field.
         */
        public static final class Builder extends GeneratedMessageV3.Builder implements ResponseOrBuilder {
            private int bitField0_;
            private int errCode;
            private Object errMsg = "";
            private City weatherData;
            /**
             * Created lazily by getWeatherDataFieldBuilder. Once it exists, every read, merge,
             * clear and build of the nested City goes through it.
             */
            private SingleFieldBuilderV3<City, City.Builder, CityOrBuilder> weatherDataBuilder_;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WeatherProto.responseFieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            private Builder() {
                this.weatherData = null;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.weatherData = null;
                this.maybeForceBuilderInitialization();
            }

            /**
             * The field builder is created eagerly only when the library's alwaysUseFieldBuilders
             * flag is set; otherwise the plain field is used until something asks for the builder.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getWeatherDataFieldBuilder();
                }

            }

            /**
             * Each field is reset to its default and its bit cleared with the inverse mask: -2 is
             * ~1 (errCode), -3 is ~2 (errMsg) and -5 is ~4 (weatherData).
             */
            public Response.Builder clearFields() {
                super.clear();
                this.errCode = 0;
                this.bitField0_ &= -2;
                this.errMsg = "";
                this.bitField0_ &= -3;
                // When a field builder exists, its contents are cleared rather than the builder
                // dropped, so the link between the nested and outer builders stays in place.
                if (this.weatherDataBuilder_ == null) {
                    this.weatherData = null;
                } else {
                    this.weatherDataBuilder_.clear();
                }

                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return WeatherProto.responseDescriptor;
            }

            public Response getDefaultInstanceValue() {
                return Response.getDefaultInstance();
            }

            /**
             * Builds, then throws UninitializedMessageException if errCode was never set.
             * buildPartial returns the same message without that check.
             */
            public Response buildChecked() {
                Response result = this.buildPartialImpl();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Presence bits map one to one from builder to message. Values are copied even for
             * unset fields, so an unset errMsg carries its empty default across.
             */
            public Response buildPartialImpl() {
                Response result = new Response(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.errCode = this.errCode;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.errMsg = this.errMsg;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                // With a field builder present, the nested City is taken from it; otherwise the
                // plain reference, possibly null, is copied.
                if (this.weatherDataBuilder_ == null) {
                    result.weatherData = this.weatherData;
                } else {
                    result.weatherData = (City)this.weatherDataBuilder_.build();
                }

                result.bitField0_ = to_bitField0_;
                // Tells the builder base class that a message was handed out, so later edits
                // report changes to a parent builder again.
                this.onBuilt();
                return result;
            }

            /**
             * A Response goes through the typed merge below. Any other message type goes through
             * the superclass's descriptor-driven merge.
             */
            public Response.Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return this.mergeFrom((Response)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only fields set on other are copied. The default instance is skipped outright
             * because it has none. errMsg is copied in its raw form, String or ByteString, so no
             * decoding happens here.
             */
            public Response.Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasErrCode()) {
                        this.setErrCode(other.getErrCode());
                    }

                    if (other.hasErrMsg()) {
                        this.bitField0_ |= 2;
                        this.errMsg = other.errMsg;
                        this.onChanged();
                    }

                    if (other.hasWeatherData()) {
                        // The nested City is merged into any existing one rather than replacing
                        // it.
                        this.mergeWeatherData(other.getWeatherData());
                    }

                    this.setUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                // Not memoized, unlike the message's version, because the builder's fields can
                // still change between calls.
                if (!this.hasErrCode()) {
                    return false;
                } else {
                    return true;
                }
            }

            /**
             * Parses without the required-field check. If parsing fails, whatever was read before
             * the failure is still merged into this builder, and the underlying IOException is
             * then rethrown.
             */
            public Response.Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Response parsedMessage = null;

                try {
                    parsedMessage = (Response) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // For example, if a stream is cut off after errCode, the partial Response
                    // holding that code is merged in the finally block before the exception
                    // leaves.
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasErrCode() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Sets the presence bit along with the value, so even setting 0 counts as present and
             * is written by writeTo. onChanged lets a parent builder know of the edit.
             */
            public Response.Builder setErrCode(int value) {
                this.bitField0_ |= 1;
                this.errCode = value;
                this.onChanged();
                return this;
            }

            /**
             * Reads from the field builder when one exists; otherwise it falls back from null to
             * City's default instance, as the message getter does.
             */
            public City getWeatherData() {
                if (this.weatherDataBuilder_ == null) {
                    return this.weatherData == null ? City.getDefaultInstance() : this.weatherData;
                } else {
                    return (City)this.weatherDataBuilder_.getMessage();
                }
            }

            /**
             * If a non-default City is already set, value's set fields are laid over it through a
             * fresh City builder; otherwise value is stored as is. With a field builder, the merge
             * is delegated to it. Either way bit 4 ends up set.
             */
            public Response.Builder mergeWeatherData(City value) {
                if (this.weatherDataBuilder_ == null) {
                    if ((this.bitField0_ & 4) == 4 && this.weatherData != null && this.weatherData != City.getDefaultInstance()) {
                        this.weatherData = City.newBuilderFrom(this.weatherData).mergeFrom(value).buildPartialImpl();
                    } else {
                        this.weatherData = value;
                    }

                    this.onChanged();
                } else {
                    this.weatherDataBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Seeds the field builder with the current City, then clears the plain field, so from
             * here on the builder is the single place the nested value is kept.
             */
            private SingleFieldBuilderV3<City, City.Builder, CityOrBuilder> getWeatherDataFieldBuilder() {
                if (this.weatherDataBuilder_ == null) {
                    // isClean tells the new field builder whether this builder has already
                    // reported its changes, so it knows when to pass later edits upward.
                    this.weatherDataBuilder_ = new SingleFieldBuilderV3<>(this.getWeatherData(), this.getParentForChildren(), this.isClean());
                    this.weatherData = null;
                }

                return this.weatherDataBuilder_;
            }

            /**
             * This override and those up to setUnknownFieldsInternal only narrow the return type
             * of the inherited methods to Response.Builder, so chained calls keep the concrete
             * builder type.
             */
            public Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return (Response.Builder)super.clearField(field);
            }

            public Response.Builder clearOneofImpl(Descriptors.OneofDescriptor oneof) {
                return (Response.Builder)super.clearOneof(oneof);
            }

            public Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Response.Builder)super.setRepeatedField(field, index, value);
            }

            public Response.Builder addRepeatedFieldInternal(Descriptors.FieldDescriptor field, Object value) {
                return (Response.Builder)super.addRepeatedField(field, value);
            }

            public Response.Builder setFieldInternal(Descriptors.FieldDescriptor field, Object value) {
                return (Response.Builder)super.setField(field, value);
            }

            public final Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Response.Builder)super.setUnknownFields(unknownFields);
            }

            public final Response.Builder setUnknownFieldsInternal(UnknownFieldSet unknownFields) {
                return (Response.Builder)super.setUnknownFields(unknownFields);
            }

            /**
             * build applies the required-field check; buildPartial just below skips it.
             */
            @Override
            public Response build() {
                return this.buildChecked();
            }

            @Override
            public Response buildPartial() {
                return this.buildPartialImpl();
            }

            @Override
            public Builder clear() {
                return this.clearFields();
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public Message getDefaultInstanceForType() {
                return this.getDefaultInstanceValue();
            }

            @Override
            public Response.Builder clone() {
                return (Response.Builder)super.clone();
            }

        }
    }

    /**
     * Shared supertype of Response and its Builder. It adds nothing to MessageOrBuilder, so field
     * access through it goes through descriptors.
     */
    public interface ResponseOrBuilder extends MessageOrBuilder {
    }

    /**
     * Shared supertype of Request and its Builder. Like ResponseOrBuilder, it declares no typed
     * getters of its own.
     */
    public interface RequestOrBuilder extends MessageOrBuilder {
    }

    /**
     * Request message: phone (field 1), token (2), request kind (3, enum), city id (4, int32) and
     * an optional GeoPoint2 (5). Phone, token and kind are required, and a coordinate pair, when
     * present, must itself be complete.
     */
    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {

        /**
         * Presence bits: 1 phone, 2 token, 4 reqType, 8 cityId, 16 geoPoint.
         */
        private int bitField0_;
        private volatile Object phone;
        private volatile Object token;
        /**
         * Stores the raw enum number rather than the constant, so equals, hashCode and writeTo all
         * work on the int; getReqType maps it back to a constant.
         */
        private int reqType;
        private int cityId;
        private GeoPoint2 geoPoint;
        private byte memoizedIsInitialized;
        @Deprecated
        public static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }

            @Override
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return this.parseMessage(input, extensionRegistry);
            }
        };
        private static final Request defaultInstance = new Request();

        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            // Runs the no-argument constructor first, so any field absent from the input keeps its
            // default, such as reqType 1.
            this();
            if (extensionRegistry == null) {
                throw null;
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while(!done) {
                        int tag = input.readTag();
                        ByteString bs;
                        int rawValue;
                        GeoPoint2.Builder subBuilder;
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                bs = input.readBytes();
                                this.bitField0_ |= 1;
                                this.phone = bs;
                                break;
                            case 18:
                                bs = input.readBytes();
                                this.bitField0_ |= 2;
                                this.token = bs;
                                break;
                            // Tag 24 is field 3 as a varint (3<<3|0). An unknown number such as 7
                            // is kept as varint field 3 in unknownFields and bit 4 stays clear, so
                            // the message then fails isInitialized and the checking parseFrom
                            // rejects it.
                            case 24:
                                rawValue = input.readEnum();
                                ReqType value = ReqType.forNumber(rawValue);
                                if (value == null) {
                                    unknownFields.mergeVarintField(3, rawValue);
                                } else {
                                    this.bitField0_ |= 4;
                                    this.reqType = rawValue;
                                }
                                break;
                            // Tag 32 is field 4 as a varint (4<<3|0), read as int32.
                            case 32:
                                this.bitField0_ |= 8;
                                this.cityId = input.readInt32();
                                break;
                            // Tag 42 is field 5, length-delimited (5<<3|2). A repeated occurrence
                            // is merged into the earlier GeoPoint2 through its builder, in the
                            // same way as City in Response.
                            case 42:
                                subBuilder = null;
                                if ((this.bitField0_ & 16) == 16) {
                                    subBuilder = this.geoPoint.toBuilderValue();
                                }

                                // The nested message is read with GeoPoint2's partial parser, so a
                                // point missing a coordinate is accepted here and only caught by
                                // this Request's isInitialized.
                                this.geoPoint = (GeoPoint2)input.readMessage(GeoPoint2.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.geoPoint);
                                    this.geoPoint = subBuilder.buildPartialImpl();
                                }

                                this.bitField0_ |= 16;
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request() {
            this.memoizedIsInitialized = -1;
            this.phone = "";
            this.token = "";
            // Default kind is number 1, which ReqType maps to ByCity. An unset request therefore
            // reads as ByCity.
            this.reqType = 1;
            this.cityId = 0;
        }

        public static Request.Builder newBuilder() {
            return defaultInstance.toBuilderValue();
        }

        public static Request getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return requestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return requestFieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Request.Builder.class);
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public Request getDefaultInstanceForType() {
            return this.getDefaultInstanceValue();
        }

        public Request getDefaultInstanceValue() {
            return defaultInstance;
        }

        public boolean hasPhone() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getPhone() {
            Object ref = this.phone;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.phone = s;
                }

                return s;
            }
        }

        public boolean hasToken() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getToken() {
            Object ref = this.token;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.token = s;
                }

                return s;
            }
        }

        public boolean hasReqType() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Falls back to ByCity both when the field is unset and when the stored number has no
         * constant, so it never returns null.
         */
        public ReqType getReqType() {
            ReqType result = ReqType.forNumber(this.reqType);
            return result == null ? ReqType.ByCity : result;
        }

        public boolean hasCityId() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getCityId() {
            return this.cityId;
        }

        public boolean hasGeoPoint() {
            return (this.bitField0_ & 16) == 16;
        }

        public GeoPoint2 getGeoPoint() {
            return this.geoPoint == null ? GeoPoint2.getDefaultInstance() : this.geoPoint;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;
            boolean result = this.hasPhone() == other.hasPhone();
            if (this.hasPhone()) {
                result = result && this.getPhone().equals(other.getPhone());
            }
            result = result && this.hasToken() == other.hasToken();
            if (this.hasToken()) {
                result = result && this.getToken().equals(other.getToken());
            }
            result = result && this.hasReqType() == other.hasReqType();
            if (this.hasReqType()) {
                // Compares the raw numbers; since unknown numbers never set bit 4, both sides here
                // hold 1 or 2.
                result = result && this.reqType == other.reqType;
            }
            result = result && this.hasCityId() == other.hasCityId();
            if (this.hasCityId()) {
                result = result && this.getCityId() == other.getCityId();
            }
            result = result && this.hasGeoPoint() == other.hasGeoPoint();
            if (this.hasGeoPoint()) {
                result = result && this.getGeoPoint().equals(other.getGeoPoint());
            }
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasPhone()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getPhone().hashCode();
            }
            if (this.hasToken()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getToken().hashCode();
            }
            if (this.hasReqType()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.reqType;
            }
            if (this.hasCityId()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getCityId();
            }
            if (this.hasGeoPoint()) {
                hash = 37 * hash + 5;
                hash = 53 * hash + this.getGeoPoint().hashCode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * Checks phone, token and kind in turn, stopping at the first one missing. geoPoint is
         * optional, but if present both coordinates must be set: a point with only longitude makes
         * the whole Request uninitialized.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasPhone()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasToken()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasReqType()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (this.hasGeoPoint() && !this.getGeoPoint().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                writeString(output, 1, this.phone);
            }

            if ((this.bitField0_ & 2) == 2) {
                writeString(output, 2, this.token);
            }

            if ((this.bitField0_ & 4) == 4) {
                // writeEnum writes the number as a varint under field 3, the same encoding the
                // parser reads back with readEnum.
                output.writeEnum(3, this.reqType);
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(4, this.cityId);
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeMessage(5, this.getGeoPoint());
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += computeStringSize(1, this.phone);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += computeStringSize(2, this.token);
                }

                if ((this.bitField0_ & 4) == 4) {
                    // For kind 1 or 2, this is one tag byte plus one value byte, 2 bytes in total.
                    size += CodedOutputStream.computeEnumSize(3, this.reqType);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeInt32Size(4, this.cityId);
                }

                if ((this.bitField0_ & 16) == 16) {
                    // Uses getGeoPoint rather than the raw field, so a set bit with a null
                    // reference still measures the default instance, in step with writeTo.
                    size += CodedOutputStream.computeMessageSize(5, this.getGeoPoint());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        protected Request.Builder newBuilderForParent(GeneratedMessageV3.BuilderParent parent) {
            return new Request.Builder(parent);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForParent(parent);
        }

        public Request.Builder createBuilder() {
            return newBuilder();
        }

        public Request.Builder toBuilderValue() {
            // Same shortcut as Response: the default instance yields a bare builder with no merge.
            return this == defaultInstance ? new Request.Builder() : (new Request.Builder()).mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType() {
            return this.createBuilder();
        }

        @Override
        public Builder toBuilder() {
            return this.toBuilderValue();
        }

        /**
         * Mutable counterpart of Request, with the same bit layout. Its initial field values match
         * the message defaults, so a builder built without any setter equals the default
         * instance's values but has no presence bits.
         */
        public static final class Builder extends GeneratedMessageV3.Builder implements RequestOrBuilder {
            private int bitField0_;
            private Object phone = "";
            private Object token = "";
            private int reqType = 1;
            private int cityId;
            private GeoPoint2 geoPoint = null;
            /**
             * Lazily created holder for nested GeoPoint2 edits. When it exists, the plain geoPoint
             * field is null and every access goes through it.
             */
            private SingleFieldBuilderV3<GeoPoint2, GeoPoint2.Builder, GeoPointOrBuilder> geoPointBuilder_;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return requestFieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Request.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getGeoPointFieldBuilder();
                }

            }

            /**
             * Resets each field to its default and clears its bit: -2 is ~1, -3 is ~2, -5 is ~4,
             * -9 is ~8 and -17 is ~16.
             */
            public Request.Builder clearFields() {
                super.clear();
                this.phone = "";
                this.bitField0_ &= -2;
                this.token = "";
                this.bitField0_ &= -3;
                this.reqType = 1;
                this.bitField0_ &= -5;
                this.cityId = 0;
                this.bitField0_ &= -9;
                if (this.geoPointBuilder_ == null) {
                    this.geoPoint = null;
                } else {
                    this.geoPointBuilder_.clear();
                }

                this.bitField0_ &= -17;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return WeatherProto.requestDescriptor;
            }

            public Request getDefaultInstanceValue() {
                return Request.getDefaultInstance();
            }

            public Request buildChecked() {
                Request result = this.buildPartialImpl();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies bits one to one and all values regardless of presence. The nested point comes
             * from the field builder if there is one, otherwise from the plain reference.
             */
            public Request buildPartialImpl() {
                Request result = new Request(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.phone = this.phone;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.token = this.token;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.reqType = this.reqType;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.cityId = this.cityId;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                if (this.geoPointBuilder_ == null) {
                    result.geoPoint = this.geoPoint;
                } else {
                    result.geoPoint = (GeoPoint2)this.geoPointBuilder_.build();
                }

                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public Request.Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return this.mergeFrom((Request)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only the fields set on other. phone and token are taken in their raw String
             * or ByteString form, while reqType and cityId go through their setters, which set the
             * bits and notify the parent.
             */
            public Request.Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasPhone()) {
                        this.bitField0_ |= 1;
                        this.phone = other.phone;
                        this.onChanged();
                    }

                    if (other.hasToken()) {
                        this.bitField0_ |= 2;
                        this.token = other.token;
                        this.onChanged();
                    }

                    if (other.hasReqType()) {
                        this.setReqType(other.getReqType());
                    }

                    if (other.hasCityId()) {
                        this.setCityId(other.getCityId());
                    }

                    if (other.hasGeoPoint()) {
                        // Merges into any existing point, so a second request carrying only
                        // latitude keeps the longitude already held.
                        this.mergeGeoPoint(other.getGeoPoint());
                    }

                    this.setUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Mirrors the message check without caching: phone, token and kind must be set, and a
             * present point must have both coordinates.
             */
            @Override
            public final boolean isInitialized() {
                if (!this.hasPhone()) {
                    return false;
                } else if (!this.hasToken()) {
                    return false;
                } else if (!this.hasReqType()) {
                    return false;
                } else {
                    return !this.hasGeoPoint() || this.getGeoPoint().isInitialized();
                }
            }

            /**
             * Same recovery pattern as Response.Builder.mergeFromStream: partial data read before
             * a failure is merged before the IOException propagates.
             */
            public Request.Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Request parsedMessage = null;

                try {
                    parsedMessage = (Request)PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasPhone() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * A null value throws NullPointerException before the bit is touched, so the builder
             * is left unchanged.
             */
            public Request.Builder setPhone(String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.bitField0_ |= 1;
                    this.phone = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasToken() {
                return (this.bitField0_ & 2) == 2;
            }

            public Request.Builder setToken(String value) {
                if (value == null) {
                    throw null;
                } else {
                    this.bitField0_ |= 2;
                    this.token = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasReqType() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Stores the enum's number, 1 or 2, matching the raw int form the message uses.
             */
            public Request.Builder setReqType(ReqType value) {
                if (value == null) {
                    throw null;
                } else {
                    this.bitField0_ |= 4;
                    this.reqType = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public Request.Builder setCityId(int value) {
                this.bitField0_ |= 8;
                this.cityId = value;
                this.onChanged();
                return this;
            }

            public boolean hasGeoPoint() {
                return (this.bitField0_ & 16) == 16;
            }

            /**
             * Reads through the field builder when present; otherwise maps a null field to
             * GeoPoint2's default instance.
             */
            public GeoPoint2 getGeoPoint() {
                if (this.geoPointBuilder_ == null) {
                    return this.geoPoint == null ? GeoPoint2.getDefaultInstance() : this.geoPoint;
                } else {
                    return (GeoPoint2)this.geoPointBuilder_.getMessage();
                }
            }

            /**
             * Replaces any existing point outright, unlike mergeGeoPoint. The null check applies
             * on the plain path; with a field builder, the value goes to its setMessage.
             */
            public Request.Builder setGeoPoint(GeoPoint2 value) {
                if (this.geoPointBuilder_ == null) {
                    if (value == null) {
                        throw null;
                    }

                    this.geoPoint = value;
                    this.onChanged();
                } else {
                    this.geoPointBuilder_.setMessage(value);
                }

                this.bitField0_ |= 16;
                return this;
            }

            /**
             * For example, with longitude 10 and latitude 20 already held, merging a point that
             * only has latitude 30 gives longitude 10 and latitude 30. With nothing set yet, or
             * only the default instance, value is stored directly.
             */
            public Request.Builder mergeGeoPoint(GeoPoint2 value) {
                if (this.geoPointBuilder_ == null) {
                    if ((this.bitField0_ & 16) == 16 && this.geoPoint != null && this.geoPoint != GeoPoint2.getDefaultInstance()) {
                        this.geoPoint = GeoPoint2.newBuilderFrom(this.geoPoint).mergeFrom(value).buildPartialImpl();
                    } else {
                        this.geoPoint = value;
                    }

                    this.onChanged();
                } else {
                    this.geoPointBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Seeds the builder from the current point, then nulls the plain field, so the two
             * never hold separate values at once.
             */
            private SingleFieldBuilderV3<GeoPoint2, GeoPoint2.Builder, GeoPointOrBuilder> getGeoPointFieldBuilder() {
                if (this.geoPointBuilder_ == null) {
                    this.geoPointBuilder_ = new SingleFieldBuilderV3<>(this.getGeoPoint(), this.getParentForChildren(), this.isClean());
                    this.geoPoint = null;
                }

                return this.geoPointBuilder_;
            }

            /**
             * This override and those up to setUnknownFieldsInternal only narrow the return type
             * of the inherited methods to Request.Builder.
             */
            public Request.Builder clearField(Descriptors.FieldDescriptor field) {
                return (Request.Builder)super.clearField(field);
            }

            public Request.Builder clearOneofImpl(Descriptors.OneofDescriptor oneof) {
                return (Request.Builder)super.clearOneof(oneof);
            }

            public Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Request.Builder)super.setRepeatedField(field, index, value);
            }

            public Request.Builder addRepeatedFieldInternal(Descriptors.FieldDescriptor field, Object value) {
                return (Request.Builder)super.addRepeatedField(field, value);
            }

            public Request.Builder setFieldInternal(Descriptors.FieldDescriptor field, Object value) {
                return (Request.Builder)super.setField(field, value);
            }

            public final Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Request.Builder)super.setUnknownFields(unknownFields);
            }

            public final Request.Builder setUnknownFieldsInternal(UnknownFieldSet unknownFields) {
                return (Request.Builder)super.setUnknownFields(unknownFields);
            }

            @Override
            public Request build() {
                return this.buildChecked();
            }

            @Override
            public Request buildPartial() {
                return this.buildPartialImpl();
            }

            @Override
            public Builder clear() {
                return this.clearFields();
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public Message getDefaultInstanceForType() {
                return this.getDefaultInstanceValue();
            }

            @Override
            public Request.Builder clone() {
                return (Request.Builder)super.clone();
            }

        }
    }

    /**
     * Shared supertype of GeoPoint2 and its Builder, used as the third type argument of the
     * geoPoint field builder.
     */
    public interface GeoPointOrBuilder extends MessageOrBuilder {
    }

    /**
     * City message: an optional name (field 1) and two repeated string fields, sunrise (2) and
     * sunset (3). It has no required fields, so every City counts as initialized.
     */
    public static final class City extends GeneratedMessageV3 implements CityOrBuilder {

        /**
         * Only bit 1 (cityName) is used here. Repeated fields have no presence bit; an empty list
         * means unset.
         */
        private int bitField0_;
        private volatile Object cityName;
        /**
         * LazyStringList can hold each element as a ByteString or a String, so strings read from
         * the wire are not decoded until someone reads them.
         */
        private LazyStringList astroSunrise;
        private LazyStringList astroSunset;
        private byte memoizedIsInitialized;
        @Deprecated
        public static final Parser<City> PARSER = new AbstractParser<City>() {
            public City parseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new City(input, extensionRegistry);
            }

            @Override
            public City parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return this.parseMessage(input, extensionRegistry);
            }
        };
        private static final City defaultInstance = new City();

        private City(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw null;
            } else {
                // Tracks, for this parse only, whether each list has been replaced by a fresh
                // mutable list. Until that happens the field holds the shared EMPTY list, which
                // cannot take elements.
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while(!done) {
                        int tag = input.readTag();
                        ByteString bs;
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                bs = input.readBytes();
                                this.bitField0_ |= 1;
                                this.cityName = bs;
                                break;
                            // Tag 18 is field 2, length-delimited. Each occurrence appends one
                            // entry, so the wire order becomes the list order.
                            case 18:
                                bs = input.readBytes();
                                if ((mutable_bitField0_ & 2) != 2) {
                                    this.astroSunrise = new LazyStringArrayList();
                                    mutable_bitField0_ |= 2;
                                }

                                // The raw bytes are added without decoding; getAstroSunrise
                                // decodes them on access.
                                this.astroSunrise.add(bs);
                                break;
                            // Tag 26 is field 3, handled like field 2 but filling the sunset list.
                            case 26:
                                bs = input.readBytes();
                                if ((mutable_bitField0_ & 4) != 4) {
                                    this.astroSunset = new LazyStringArrayList();
                                    mutable_bitField0_ |= 4;
                                }

                                this.astroSunset.add(bs);
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    // Freezes only the lists allocated during this parse, replacing them with
                    // read-only views. Lists never touched stay EMPTY. This also runs when parsing
                    // fails, so a partial City has read-only lists too.
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.astroSunrise = this.astroSunrise.getUnmodifiableView();
                    }

                    if ((mutable_bitField0_ & 4) == 4) {
                        this.astroSunset = this.astroSunset.getUnmodifiableView();
                    }

                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        private City(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private City() {
            this.memoizedIsInitialized = -1;
            this.cityName = "";
            // Both lists start as the shared EMPTY instance; no per-message list is allocated for
            // a City with no entries.
            this.astroSunrise = LazyStringArrayList.EMPTY;
            this.astroSunset = LazyStringArrayList.EMPTY;
        }

        public static City.Builder newBuilder() {
            return defaultInstance.toBuilderValue();
        }

        public static City getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Returns a builder prefilled with prototype's set name and list entries; mergeGeoPoint
         * and mergeWeatherData use this pattern for their nested merges.
         */
        public static City.Builder newBuilderFrom(City prototype) {
            return defaultInstance.toBuilderValue().mergeFrom(prototype);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return cityDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return cityFieldAccessorTable.ensureFieldAccessorsInitialized(City.class, City.Builder.class);
        }

        @Override
        public Parser<City> getParserForType() {
            return PARSER;
        }

        @Override
        public City getDefaultInstanceForType() {
            return this.getDefaultInstanceValue();
        }

        public City getDefaultInstanceValue() {
            return defaultInstance;
        }

        public boolean hasCityName() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getCityName() {
            Object ref = this.cityName;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.cityName = s;
                }

                return s;
            }
        }

        /**
         * Returns the stored list itself, not a copy; for parsed and built messages it is a
         * read-only view or EMPTY.
         */
        public ProtocolStringList getAstroSunriseList() {
            return this.astroSunrise;
        }

        public int getAstroSunriseCount() {
            return this.astroSunrise.size();
        }

        /**
         * Decodes the entry at that index to a String; an index outside 0 to count-1 throws
         * IndexOutOfBoundsException.
         */
        public String getAstroSunrise(int index) {
            return (String)this.astroSunrise.get(index);
        }

        public ProtocolStringList getAstroSunsetList() {
            return this.astroSunset;
        }

        public int getAstroSunsetCount() {
            return this.astroSunset.size();
        }

        public String getAstroSunset(int index) {
            return (String)this.astroSunset.get(index);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof City)) {
                return super.equals(obj);
            }
            City other = (City) obj;
            // Name presence must match, while both lists are always compared element by element. A
            // City with no sunrise entries therefore equals another with none, however each list
            // instance was made.
            boolean result = this.hasCityName() == other.hasCityName();
            if (this.hasCityName()) {
                result = result && this.getCityName().equals(other.getCityName());
            }
            result = result && this.getAstroSunriseList().equals(other.getAstroSunriseList());
            result = result && this.getAstroSunsetList().equals(other.getAstroSunsetList());
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasCityName()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getCityName().hashCode();
            }
            // Lists are mixed in only when non-empty, with field numbers 2 and 3, so an empty list
            // adds nothing, matching equals where two empty lists compare equal.
            if (this.getAstroSunriseCount() > 0) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getAstroSunriseList().hashCode();
            }
            if (this.getAstroSunsetCount() > 0) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getAstroSunsetList().hashCode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            // With no required fields, the first call always stores 1.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                writeString(output, 1, this.cityName);
            }

            // getRaw passes each entry in its stored form, so entries never read as Strings are
            // written without decoding and re-encoding. One tagged record is written per entry.
            for(int i = 0; i < this.astroSunrise.size(); ++i) {
                writeString(output, 2, this.astroSunrise.getRaw(i));
            }

            for(int i = 0; i < this.astroSunset.size(); ++i) {
                writeString(output, 3, this.astroSunset.getRaw(i));
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += computeStringSize(1, this.cityName);
                }

                // Sums each entry's length prefix and bytes, then adds one tag byte per entry,
                // since tags 18 and 26 each fit in one byte. Two sunrise entries of 5 bytes each
                // cost (1+5)*2 + 2 = 14 bytes.
                int dataSize = 0;

                for(int i = 0; i < this.astroSunrise.size(); ++i) {
                    dataSize += computeStringSizeNoTag(this.astroSunrise.getRaw(i));
                }

                size += dataSize;
                size += 1 * this.getAstroSunriseList().size();
                dataSize = 0;

                for(int i = 0; i < this.astroSunset.size(); ++i) {
                    dataSize += computeStringSizeNoTag(this.astroSunset.getRaw(i));
                }

                size += dataSize;
                size += 1 * this.getAstroSunsetList().size();
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        protected City.Builder newBuilderForParent(GeneratedMessageV3.BuilderParent parent) {
            return new City.Builder(parent);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForParent(parent);
        }

        public City.Builder createBuilder() {
            return newBuilder();
        }

        /**
         * Same default-instance shortcut as the other messages: a fresh builder, with no merge.
         */
        public City.Builder toBuilderValue() {
            return this == defaultInstance ? new City.Builder() : (new City.Builder()).mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType() {
            return this.createBuilder();
        }

        @Override
        public Builder toBuilder() {
            return this.toBuilderValue();
        }

        /**
         * Mutable counterpart of City. Here bits 2 and 4 do not mark presence; they mean the
         * builder owns a private mutable copy of the sunrise or sunset list. While a bit is clear,
         * the list may be shared and must be copied before any change.
         */
        public static final class Builder extends GeneratedMessageV3.Builder implements CityOrBuilder {

            private int bitField0_;
            private Object cityName = "";
            private LazyStringList astroSunrise;
            private LazyStringList astroSunset;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return cityFieldAccessorTable.ensureFieldAccessorsInitialized(City.class, City.Builder.class);
            }

            /**
             * Starts with the shared EMPTY lists and both ownership bits clear, so the first
             * change to a list makes a copy.
             */
            private Builder() {
                this.cityName = "";
                this.astroSunrise = LazyStringArrayList.EMPTY;
                this.astroSunset = LazyStringArrayList.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.cityName = "";
                this.astroSunrise = LazyStringArrayList.EMPTY;
                this.astroSunset = LazyStringArrayList.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // no message-typed fields, so there is no field builder to create
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            /**
             * Restores the shared EMPTY lists and clears the ownership bits with ~2 (-3) and ~4
             * (-5), so the next edit copies again.
             */
            public City.Builder clearFields() {
                super.clear();
                this.cityName = "";
                this.bitField0_ &= -2;
                this.astroSunrise = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -3;
                this.astroSunset = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return WeatherProto.cityDescriptor;
            }

            public City getDefaultInstanceValue() {
                return City.getDefaultInstance();
            }

            public City buildChecked() {
                City result = this.buildPartialImpl();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Only the name's presence bit carries over. An owned list is frozen into a read-only
             * view and its ownership bit cleared, so the message and the builder share the frozen
             * list and a later edit in the builder copies first.
             */
            public City buildPartialImpl() {
                City result = new City(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.cityName = this.cityName;
                if ((this.bitField0_ & 2) == 2) {
                    this.astroSunrise = this.astroSunrise.getUnmodifiableView();
                    this.bitField0_ &= -3;
                }

                result.astroSunrise = this.astroSunrise;
                if ((this.bitField0_ & 4) == 4) {
                    this.astroSunset = this.astroSunset.getUnmodifiableView();
                    this.bitField0_ &= -5;
                }

                result.astroSunset = this.astroSunset;
                // The result gets at most bit 1, because the list bits are builder-only ownership
                // flags.
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public City.Builder mergeFrom(Message other) {
                if (other instanceof City) {
                    return this.mergeFrom((City)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies the name if set. For each list, if this builder's list is empty it simply
             * shares other's read-only list and clears the ownership bit. Otherwise it takes
             * ownership of a copy and appends other's entries. For example, merging ["a"] into an
             * empty builder shares it; a second merge of ["b"] copies to ["a","b"].
             */
            public City.Builder mergeFrom(City other) {
                if (other == City.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasCityName()) {
                        this.bitField0_ |= 1;
                        this.cityName = other.cityName;
                        this.onChanged();
                    }

                    if (!other.astroSunrise.isEmpty()) {
                        if (this.astroSunrise.isEmpty()) {
                            this.astroSunrise = other.astroSunrise;
                            this.bitField0_ &= -3;
                        } else {
                            this.ensureAstroSunriseIsMutable();
                            this.astroSunrise.addAll(other.astroSunrise);
                        }

                        this.onChanged();
                    }

                    if (!other.astroSunset.isEmpty()) {
                        if (this.astroSunset.isEmpty()) {
                            this.astroSunset = other.astroSunset;
                            this.bitField0_ &= -5;
                        } else {
                            this.ensureAstroSunsetIsMutable();
                            this.astroSunset.addAll(other.astroSunset);
                        }

                        this.onChanged();
                    }

                    this.setUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Always true, since City declares no required fields.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same partial-merge-then-rethrow pattern as the other builders' mergeFromStream.
             */
            public City.Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                City parsedMessage = null;

                try {
                    parsedMessage = (City)City.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (City)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            /**
             * Copies the current list into a new LazyStringArrayList once, then marks it owned so
             * later calls reuse that copy. Without this, an append could reach EMPTY or a list
             * shared with a built message.
             */
            private void ensureAstroSunriseIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.astroSunrise = new LazyStringArrayList(this.astroSunrise);
                    this.bitField0_ |= 2;
                }

            }

            /**
             * Sunset counterpart of ensureAstroSunriseIsMutable, using ownership bit 4.
             */
            private void ensureAstroSunsetIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.astroSunset = new LazyStringArrayList(this.astroSunset);
                    this.bitField0_ |= 4;
                }

            }

            /**
             * This override and those up to setUnknownFieldsInternal only narrow the return type
             * of the inherited methods to City.Builder.
             */
            public City.Builder clearField(Descriptors.FieldDescriptor field) {
                return (City.Builder)super.clearField(field);
            }

            public City.Builder clearOneofImpl(Descriptors.OneofDescriptor oneof) {
                return (City.Builder)super.clearOneof(oneof);
            }

            public City.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (City.Builder)super.setRepeatedField(field, index, value);
            }

            public City.Builder addRepeatedFieldInternal(Descriptors.FieldDescriptor field, Object value) {
                return (City.Builder)super.addRepeatedField(field, value);
            }

            public City.Builder setFieldInternal(Descriptors.FieldDescriptor field, Object value) {
                return (City.Builder)super.setField(field, value);
            }

            public final City.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (City.Builder)super.setUnknownFields(unknownFields);
            }

            public final City.Builder setUnknownFieldsInternal(UnknownFieldSet unknownFields) {
                return (City.Builder)super.setUnknownFields(unknownFields);
            }

            @Override
            public City build() {
                return this.buildChecked();
            }

            @Override
            public City buildPartial() {
                return this.buildPartialImpl();
            }

            @Override
            public Builder clear() {
                return this.clearFields();
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public Message getDefaultInstanceForType() {
                return this.getDefaultInstanceValue();
            }

            @Override
            public City.Builder clone() {
                return (City.Builder)super.clone();
            }

        }
    }

    /**
     * Shared supertype of City and its Builder, used as the third type argument of Response's
     * weatherData field builder.
     */
    public interface CityOrBuilder extends MessageOrBuilder {
    }

    /**
     * Coordinate pair message: longitude (field 1) and latitude (field 2), both 32-bit floats and
     * both required.
     */
    public static final class GeoPoint2 extends GeneratedMessageV3 implements GeoPointOrBuilder {

        /**
         * Presence bits: 1 longitude, 2 latitude.
         */
        private int bitField0_;
        private float longitude;
        private float latitude;
        private byte memoizedIsInitialized;
        @Deprecated
        public static final Parser<GeoPoint2> PARSER = new AbstractParser<GeoPoint2>() {
            public GeoPoint2 parseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GeoPoint2(input, extensionRegistry);
            }

            @Override
            public GeoPoint2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return this.parseMessage(input, extensionRegistry);
            }
        };
        private static final GeoPoint2 defaultInstance = new GeoPoint2();

        private GeoPoint2(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw null;
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 13 is field 1 with wire type 5, fixed 32 bits (1<<3|5), so
                            // readFloat takes exactly 4 bytes.
                            case 13:
                                this.bitField0_ |= 1;
                                this.longitude = input.readFloat();
                                break;
                            // Tag 21 is field 2, also fixed 32 bits (2<<3|5).
                            case 21:
                                this.bitField0_ |= 2;
                                this.latitude = input.readFloat();
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        private GeoPoint2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private GeoPoint2() {
            this.memoizedIsInitialized = -1;
            this.longitude = 0.0F;
            this.latitude = 0.0F;
        }

        public static GeoPoint2.Builder newBuilder() {
            return defaultInstance.toBuilderValue();
        }

        public static GeoPoint2 getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Builder prefilled from prototype. Request.Builder.mergeGeoPoint uses it to lay a new
         * point over an existing one.
         */
        public static GeoPoint2.Builder newBuilderFrom(GeoPoint2 prototype) {
            return defaultInstance.toBuilderValue().mergeFrom(prototype);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return geoPointDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return geoPointFieldAccessorTable.ensureFieldAccessorsInitialized(GeoPoint2.class, GeoPoint2.Builder.class);
        }

        @Override
        public Parser<GeoPoint2> getParserForType() {
            return PARSER;
        }

        @Override
        public GeoPoint2 getDefaultInstanceForType() {
            return this.getDefaultInstanceValue();
        }

        public GeoPoint2 getDefaultInstanceValue() {
            return defaultInstance;
        }

        public boolean hasLongitude() {
            return (this.bitField0_ & 1) == 1;
        }

        public float getLongitude() {
            return this.longitude;
        }

        public boolean hasLatitude() {
            return (this.bitField0_ & 2) == 2;
        }

        public float getLatitude() {
            return this.latitude;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GeoPoint2)) {
                return super.equals(obj);
            }
            GeoPoint2 other = (GeoPoint2) obj;
            boolean result = this.hasLongitude() == other.hasLongitude();
            if (this.hasLongitude()) {
                // Compares bit patterns rather than using ==, so NaN equals NaN while 0.0 and -0.0
                // differ. That keeps equals consistent with hashCode, which hashes the same bits.
                result = result && Float.floatToIntBits(this.getLongitude()) == Float.floatToIntBits(other.getLongitude());
            }
            result = result && this.hasLatitude() == other.hasLatitude();
            if (this.hasLatitude()) {
                result = result && Float.floatToIntBits(this.getLatitude()) == Float.floatToIntBits(other.getLatitude());
            }
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasLongitude()) {
                hash = 37 * hash + 1;
                // Uses the same bit patterns as equals, so any two points equals accepts hash
                // alike.
                hash = 53 * hash + Float.floatToIntBits(this.getLongitude());
            }
            if (this.hasLatitude()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + Float.floatToIntBits(this.getLatitude());
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                // Longitude is checked before latitude; either one missing caches 0.
                return false;
            } else if (!this.hasLongitude()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasLatitude()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                // writeFloat emits the tag then 4 little-endian bytes, the fixed-width form the
                // parser expects for tags 13 and 21.
                output.writeFloat(1, this.longitude);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeFloat(2, this.latitude);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    // Each float costs one tag byte plus 4 data bytes, so a point with both
                    // coordinates serializes to 10 bytes before unknown fields.
                    size += CodedOutputStream.computeFloatSize(1, this.longitude);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeFloatSize(2, this.latitude);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        protected GeoPoint2.Builder newBuilderForParent(GeneratedMessageV3.BuilderParent parent) {
            return new GeoPoint2.Builder(parent);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForParent(parent);
        }

        public GeoPoint2.Builder createBuilder() {
            return newBuilder();
        }

        public GeoPoint2.Builder toBuilderValue() {
            return this == defaultInstance ? new GeoPoint2.Builder() : (new GeoPoint2.Builder()).mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType() {
            return this.createBuilder();
        }

        @Override
        public Builder toBuilder() {
            return this.toBuilderValue();
        }

        /**
         * Mutable counterpart of GeoPoint2 with the same two presence bits. Both floats start at
         * 0.0 and are unset until their setters run.
         */
        public static final class Builder extends GeneratedMessageV3.Builder implements GeoPointOrBuilder {
            private int bitField0_;
            private float longitude;
            private float latitude;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return geoPointFieldAccessorTable.ensureFieldAccessorsInitialized(GeoPoint2.class, GeoPoint2.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // no message-typed fields, so there is no field builder to create
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            /**
             * Resets both floats to 0.0 and clears their bits with ~1 (-2) and ~2 (-3).
             */
            public GeoPoint2.Builder clearFields() {
                super.clear();
                this.longitude = 0.0F;
                this.bitField0_ &= -2;
                this.latitude = 0.0F;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return WeatherProto.geoPointDescriptor;
            }

            public GeoPoint2 getDefaultInstanceValue() {
                return GeoPoint2.getDefaultInstance();
            }

            public GeoPoint2 buildChecked() {
                GeoPoint2 result = this.buildPartialImpl();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies both presence bits and both values as they are; unset coordinates carry 0.0
             * with their bits clear.
             */
            public GeoPoint2 buildPartialImpl() {
                GeoPoint2 result = new GeoPoint2(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.longitude = this.longitude;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.latitude = this.latitude;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public GeoPoint2.Builder mergeFrom(Message other) {
                if (other instanceof GeoPoint2) {
                    return this.mergeFrom((GeoPoint2)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only set coordinates overwrite, through the setters so bits are set and the parent
             * is notified; the default instance is skipped entirely.
             */
            public GeoPoint2.Builder mergeFrom(GeoPoint2 other) {
                if (other == GeoPoint2.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasLongitude()) {
                        this.setLongitude(other.getLongitude());
                    }

                    if (other.hasLatitude()) {
                        this.setLatitude(other.getLatitude());
                    }

                    this.setUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Requires both coordinates, the same rule as the message's isInitialized, just
             * without caching.
             */
            @Override
            public final boolean isInitialized() {
                if (!this.hasLongitude()) {
                    return false;
                } else {
                    return this.hasLatitude();
                }
            }

            /**
             * Same partial-merge-then-rethrow pattern as the other builders' mergeFromStream.
             */
            public GeoPoint2.Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GeoPoint2 parsedMessage = null;

                try {
                    parsedMessage = (GeoPoint2)GeoPoint2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GeoPoint2)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasLongitude() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Marks longitude present even for 0.0, so an explicit zero is written and passes the
             * required check.
             */
            public GeoPoint2.Builder setLongitude(float value) {
                this.bitField0_ |= 1;
                this.longitude = value;
                this.onChanged();
                return this;
            }

            public boolean hasLatitude() {
                return (this.bitField0_ & 2) == 2;
            }

            public GeoPoint2.Builder setLatitude(float value) {
                this.bitField0_ |= 2;
                this.latitude = value;
                this.onChanged();
                return this;
            }

            /**
             * This override and those up to setUnknownFieldsInternal only narrow the return type
             * of the inherited methods to GeoPoint2.Builder.
             */
            public GeoPoint2.Builder clearField(Descriptors.FieldDescriptor field) {
                return (GeoPoint2.Builder)super.clearField(field);
            }

            public GeoPoint2.Builder clearOneofImpl(Descriptors.OneofDescriptor oneof) {
                return (GeoPoint2.Builder)super.clearOneof(oneof);
            }

            public GeoPoint2.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (GeoPoint2.Builder)super.setRepeatedField(field, index, value);
            }

            public GeoPoint2.Builder addRepeatedFieldInternal(Descriptors.FieldDescriptor field, Object value) {
                return (GeoPoint2.Builder)super.addRepeatedField(field, value);
            }

            public GeoPoint2.Builder setFieldInternal(Descriptors.FieldDescriptor field, Object value) {
                return (GeoPoint2.Builder)super.setField(field, value);
            }

            public final GeoPoint2.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (GeoPoint2.Builder)super.setUnknownFields(unknownFields);
            }

            public final GeoPoint2.Builder setUnknownFieldsInternal(UnknownFieldSet unknownFields) {
                return (GeoPoint2.Builder)super.setUnknownFields(unknownFields);
            }

            @Override
            public GeoPoint2 build() {
                return this.buildChecked();
            }

            @Override
            public GeoPoint2 buildPartial() {
                return this.buildPartialImpl();
            }

            @Override
            public Builder clear() {
                return this.clearFields();
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public Message getDefaultInstanceForType() {
                return this.getDefaultInstanceValue();
            }

            @Override
            public GeoPoint2.Builder clone() {
                return (GeoPoint2.Builder)super.clone();
            }

        }
    }

    /**
     * Request kind: ByCity is wire number 1 and ByGeo is 2. Request keeps the raw number and
     * converts it through forNumber.
     */
    public enum ReqType implements ProtocolMessageEnum {
        ByCity(1),
        ByGeo(2);

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * Deprecated alias kept for callers; it delegates to forNumberValue.
         */
        @Deprecated
        public static ReqType forNumber(int value) {
            return forNumberValue(value);
        }

        /**
         * Returns null for any number other than 1 or 2. The Request parser stores such numbers as
         * unknown fields, and getReqType replaces null with ByCity.
         */
        public static ReqType forNumberValue(int value) {
            switch(value) {
                case 1:
                    return ByCity;
                case 2:
                    return ByGeo;
                default:
                    return null;
            }
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Indexes the descriptor's values by ordinal, so the constants must be declared in the
            // same order as the descriptor lists them.
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Takes the first enum type declared in the file descriptor; this relies on ReqType
            // being declared first there.
            return (Descriptors.EnumDescriptor) WeatherProto.getFileDescriptor().getEnumTypes().get(0);
        }

        private ReqType(int value) {
            this.value = value;
        }

        private final int value;

        /**
         * Adapter for the library's EnumLiteMap interface; number lookup goes through
         * forNumberValue, so unknown numbers also give null here.
         */
        private static final Internal.EnumLiteMap<ReqType> valueConverter = new Internal.EnumLiteMap() {
            @Override
            public Internal.EnumLite findValueByNumber(int value) {
                return this.findValue(value);
            }

            public ReqType findValue(int value) {
                return ReqType.forNumberValue(value);
            }
        };
        /**
         * Filled once from values() in the static block, so later code can read the constants
         * without values() cloning the array on every call.
         */
        private static final ReqType[] values;

        static {
            values = values();
        }
    }
}
