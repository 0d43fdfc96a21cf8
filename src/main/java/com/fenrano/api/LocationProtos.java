/*
 * Defines one protobuf message type, Location2, with twelve optional fields, along with its parser
 * and its Builder, all tied to a descriptor built once when LocationProtos is first initialized.
 * Input bytes go from a CodedInputStream through PARSER into a private stream constructor, which
 * sets one presence bit in bitField0 for each field it reads. writeTo, getSerializedSize, equals
 * and hashCode all check those same bits before they touch a value. Builder keeps its own copy of
 * the fields and bits. buildPartialLocation copies them into a new message, and build also rejects
 * a result that lacks altitude or bearing. Four empty OrBuilder interfaces are declared, and only
 * EntryOrBuilder is implemented here.
 */
package com.fenrano.api;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holds the descriptor and accessor table that Location2 and its Builder share, so the static
 * block below must finish before either class can reflect over its fields.
 */
public final class LocationProtos {

    /**
     * Built once in the static block. internalGetFieldAccessorTable on the message and on the
     * builder binds it lazily to the two classes through ensureFieldAccessorsInitialized.
     */
    private static GeneratedMessageV3.FieldAccessorTable FIELD_ACCESSOR_TABLE;
    /**
     * Returned by getDescriptor and getDescriptorForType, and hashed into every Location2
     * hashCode, so each message of this type starts from the same seed.
     */
    private static Descriptors.Descriptor locationDescriptor;

    static {
        String[] descriptorData = {"\n\016location.proto\"\n\n\010Location"};
        // The embedded serialized descriptor is parsed with an empty dependency array, and the
        // first message type it declares becomes the Location2 descriptor.
        locationDescriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0])
                .getMessageTypes().get(0);
        FIELD_ACCESSOR_TABLE = new GeneratedMessageV3.FieldAccessorTable(locationDescriptor, new String[0]);
    }

    /**
     * These interfaces add no methods of their own beyond MessageOrBuilder.
     */
    public interface RecordOrBuilder extends MessageOrBuilder {}

    public interface SegmentOrBuilder extends MessageOrBuilder {}

    public interface HeaderOrBuilder extends MessageOrBuilder {}

    public interface EntryOrBuilder extends MessageOrBuilder {}

    /**
     * Message whose field values are fixed once built or parsed. The has-methods decide which
     * values count as present, and the get-methods return the constructor defaults for absent
     * fields.
     */
    public static final class Location2 extends GeneratedMessageV3 implements EntryOrBuilder {

        /**
         * Built by the no-argument constructor, so no presence bits are set. toLocationBuilder and
         * Builder.mergeFrom compare against it by identity to take shortcuts.
         */
        private static final LocationProtos.Location2 DEFAULT_INSTANCE = new LocationProtos.Location2();

        /**
         * Each parse builds a fresh message through the private stream constructor.
         * parsePartialFrom does not run isInitialized, so a parsed message may lack the required
         * altitude or bearing.
         */
        @Deprecated public static final Parser<Location2>
                PARSER = new AbstractParser() {
            @Override
            public Object parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parseTrackPoint(input, extensionRegistry);
            }

            // Helper that parsePartialFrom calls. It returns the concrete type so the constructor
            // call stays typed.
            public Location2 parseTrackPoint(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Location2(input, extensionRegistry);
            }
        };

        /**
         * Presence bits: field number n uses bit 1 << (n - 1). For example, accuracy is field 9,
         * so its bit is 1 << 8 = 0x100, and the enum field 12 uses 0x800.
         */
        private int bitField0;

        private float altitude;

        private float bearing;

        private double latitude;

        private double longitude;

        // Holds either a String or the raw ByteString bytes until first decoded.
        private volatile Object name;

        /**
         * Stores a String or undecoded ByteString, just like name, and getLabel decodes it lazily.
         */
        private volatile Object label;

        private volatile Object note;

        private int speed;

        private double accuracy;

        private long timestamp;

        private long duration;

        /**
         * Raw enum number for field 12. The parser only stores numbers that
         * LocationSource2.forNumber recognises.
         */
        private int intValue2;

        /**
         * Three states: -1 means not yet checked, 0 means a required field is missing, and 1 means
         * all required fields are set. The first isInitialized call fixes the state for later
         * calls.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used only by buildPartialLocation, which fills every field and bitField0 directly after
         * this call.
         */
        private Location2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Sets every field to its zero or empty-string default. Both DEFAULT_INSTANCE and the
         * stream constructor depend on this, so absent fields read as 0 or "".
         */
        private Location2() {
            altitude = 0F;
            bearing = 0F;
            latitude = 0D;
            longitude = 0D;
            name = "";
            label = "";
            note = "";
            speed = 0;
            accuracy = 0D;
            timestamp = 0L;
            duration = 0L;
            intValue2 = 0;

        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }
        /**
         * Reads tags until end of input and stores each recognised field together with its
         * presence bit. A field that appears twice keeps the last value read.
         */
        private Location2(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry raises NullPointerException here, before any input is read.
            if (extensionRegistry == null) {
                throw null;
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is (fieldNumber << 3) | wireType. For example, 13 = 1 << 3 | 5 is a
                    // 32-bit float for field 1, 25 = 3 << 3 | 1 is a 64-bit double for field 3, 42
                    // = 5 << 3 | 2 is length-delimited bytes for field 5, and 64 = 8 << 3 | 0 is a
                    // varint for field 8.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at end of input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        case 13: {
                            this.bitField0 |= 0x00000001;
                            this.altitude = input.readFloat();
                            break;
                        }
                        case 21: {
                            this.bitField0 |= 0x00000002;
                            this.bearing = input.readFloat();
                            break;
                        }
                        case 25: {
                            this.bitField0 |= 0x00000004;
                            this.latitude = input.readDouble();
                            break;
                        }
                        case 33: {
                            this.bitField0 |= 0x00000008;
                            this.longitude = input.readDouble();
                            break;
                        }
                        case 42: {
                            // Keeps the raw bytes and leaves UTF-8 decoding to getName. Invalid
                            // UTF-8 therefore does not fail the parse.
                            ByteString bs = input.readBytes();
                            this.bitField0 |= 0x00000010;
                            this.name = bs;
                            break;
                        }
                        case 50: {
                            ByteString bs = input.readBytes();
                            this.bitField0 |= 0x00000020;
                            this.label = bs;
                            break;
                        }
                        case 58: {
                            ByteString bs = input.readBytes();
                            this.bitField0 |= 0x00000040;
                            this.note = bs;
                            break;
                        }
                        case 64: {
                            this.bitField0 |= 0x00000080;
                            this.speed = input.readInt32();
                            break;
                        }
                        case 73: {
                            this.bitField0 |= 0x00000100;
                            this.accuracy = input.readDouble();
                            break;
                        }
                        case 80: {
                            this.bitField0 |= 0x00000200;
                            // The unsigned 64-bit value goes into a signed long, so a value above
                            // Long.MAX_VALUE reads back as negative. writeUInt64 emits the same
                            // bits again.
                            this.timestamp = input.readUInt64();
                            break;
                        }
                        case 88: {
                            this.bitField0 |= 0x00000400;
                            this.duration = input.readUInt64();
                            break;
                        }
                        case 96: {
                            int rawValue = input.readEnum();
                            // Unrecognized enum values are kept as unknown fields.
                            if (DmapMessages.LocationSource2.forNumber(rawValue) == null) {
                                // An unrecognised number is kept as a varint under field 12 in
                                // unknownFields and its presence bit stays clear. hasProvider is
                                // then false, but writeTo still re-emits the value, after all
                                // known fields.
                                unknownFields.mergeVarintField(12, rawValue);
                            } else {
                                this.bitField0 |= 0x00000800;
                                this.intValue2 = rawValue;
                            }
                            break;
                        }
                        default: {
                            // parseUnknownField stores any other tag in unknownFields. It returns
                            // false on an end-group tag, which stops the loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so that callers such as
                // Builder.mergeFromInput can recover the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even an unfinished message carries the
                // unknown fields collected so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Registers both the message class and Builder.class, so reflective access works from
            // either side.
            return LocationProtos.FIELD_ACCESSOR_TABLE
                    .ensureFieldAccessorsInitialized(LocationProtos.Location2.class, Location2.Builder.class);
        }

        /**
         * Each has-method tests one bit of bitField0, using the layout described at the field, and
         * each get-method returns the stored value whether or not its bit is set.
         */
        public boolean hasAltitude() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        /**
         * Returns 0 when altitude was never set, so callers must use hasAltitude to tell an
         * explicit 0 from an absent field.
         */
        public float getAltitude() {
            return altitude;
        }

        public boolean hasBearing() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        public float getBearing() {
            return bearing;
        }

        public boolean hasLatitude() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        public double getLatitude() {
            return latitude;
        }

        public boolean hasLongitude() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }

        public double getLongitude() {
            return longitude;
        }

        public boolean hasName() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }

        // Decodes the bytes lazily and caches the string when it is valid UTF-8.
        public String getName() {
            Object ref = name;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Invalid bytes are not cached. The ByteString stays for writeTo to emit unchanged,
            // and every call decodes again.
            if (bs.isValidUtf8()) {
                name = s;
            }
            return s;
        }

        public boolean hasLabel() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }

        /**
         * Uses the same lazy decode and conditional caching as getName, applied to field 6.
         */
        public String getLabel() {
            Object ref = label;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                label = s;
            }
            return s;
        }

        /**
         * Reads the note field, which is field 7 with bit 0x40.
         */
        public boolean hasTag() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }

        /**
         * Uses the same lazy decode pattern, applied to the note field.
         */
        public String getTag() {
            Object ref = note;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                note = s;
            }
            return s;
        }

        public boolean hasSpeed() {
            return ((bitField0 & 0x00000080) == 0x00000080);
        }

        public int getSpeed() {
            return speed;
        }

        public boolean hasAccuracy() {
            return ((bitField0 & 0x00000100) == 0x00000100);
        }

        public double getAccuracy() {
            return accuracy;
        }

        public boolean hasTimestamp() {
            return ((bitField0 & 0x00000200) == 0x00000200);
        }

        public long getTimestamp() {
            return timestamp;
        }

        /**
         * Reads the duration field, which is field 11 with bit 0x400.
         */
        public boolean hasElapsedRealtime() {
            return ((bitField0 & 0x00000400) == 0x00000400);
        }

        public long getElapsedRealtime() {
            return duration;
        }

        public boolean hasProvider() {
            return ((bitField0 & 0x00000800) == 0x00000800);
        }

        /**
         * Maps the stored number back to LocationSource2 and returns GPS when forNumber gives
         * null. Use hasProvider to tell whether field 12 was actually set.
         */
        public DmapMessages.LocationSource2 getProvider() {
            DmapMessages.LocationSource2 result = DmapMessages.LocationSource2.forNumber(intValue2);
            return result == null ? DmapMessages.LocationSource2.GPS : result;
        }

        // Altitude and bearing are required.
        @Override
        public final boolean isInitialized() {
            // Returns the cached answer when there is one. Because the message does not change
            // after it is built or parsed, one check holds for its whole life.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasAltitude()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasBearing()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each present field in ascending field number, then the unknown fields.
         * writeString accepts either a String or a ByteString, so undecoded names are written
         * unchanged.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeFloat(1, altitude);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeFloat(2, bearing);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeDouble(3, latitude);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeDouble(4, longitude);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                GeneratedMessageV3.writeString(output, 5, name);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                GeneratedMessageV3.writeString(output, 6, label);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                GeneratedMessageV3.writeString(output, 7, note);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.writeInt32(8, speed);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                output.writeDouble(9, accuracy);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                output.writeUInt64(10, timestamp);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                output.writeUInt64(11, duration);
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                output.writeEnum(12, intValue2);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The cached size is -1 until the first call. Each condition here must match writeTo
            // exactly, or the size would not match the bytes written.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // Example: a message with only altitude set has a size of 1 tag byte plus 4 float
                // bytes, which is 5.
                size += CodedOutputStream.computeFloatSize(1, altitude);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeFloatSize(2, bearing);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeDoubleSize(3, latitude);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeDoubleSize(4, longitude);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += GeneratedMessageV3.computeStringSize(5, name);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += GeneratedMessageV3.computeStringSize(6, label);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += GeneratedMessageV3.computeStringSize(7, note);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeInt32Size(8, speed);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.computeDoubleSize(9, accuracy);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream.computeUInt64Size(10, timestamp);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream.computeUInt64Size(11, duration);
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream.computeEnumSize(12, intValue2);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Any object that is not a Location2 goes to the inherited equality check.
            if (!(obj instanceof LocationProtos.Location2)) {
                return super.equals(obj);
            }
            LocationProtos.Location2 other = (LocationProtos.Location2) obj;

            boolean result = true;
            result = result && (hasAltitude() == other.hasAltitude());
            if (hasAltitude()) {
                // Comparing bit patterns makes a NaN equal to a NaN with the same bits, and makes
                // 0.0 differ from -0.0.
                result = result && (Float.floatToIntBits(getAltitude())
                        == Float.floatToIntBits(other.getAltitude()));
            }
            result = result && (hasBearing() == other.hasBearing());
            if (hasBearing()) {
                result = result && (Float.floatToIntBits(getBearing())
                        == Float.floatToIntBits(other.getBearing()));
            }
            result = result && (hasLatitude() == other.hasLatitude());
            if (hasLatitude()) {
                result = result && (Double.doubleToLongBits(getLatitude())
                        == Double.doubleToLongBits(other.getLatitude()));
            }
            result = result && (hasLongitude() == other.hasLongitude());
            if (hasLongitude()) {
                result = result && (Double.doubleToLongBits(getLongitude())
                        == Double.doubleToLongBits(other.getLongitude()));
            }
            // The two presence flags must agree before values are compared, so an absent name
            // never equals an explicitly set "".
            result = result && (hasName() == other.hasName());
            if (hasName()) {
                result = result && getName().equals(other.getName());
            }
            result = result && (hasLabel() == other.hasLabel());
            if (hasLabel()) {
                result = result && getLabel().equals(other.getLabel());
            }
            result = result && (hasTag() == other.hasTag());
            if (hasTag()) {
                result = result && getTag().equals(other.getTag());
            }
            result = result && (hasSpeed() == other.hasSpeed());
            if (hasSpeed()) {
                result = result && (getSpeed() == other.getSpeed());
            }
            result = result && (hasAccuracy() == other.hasAccuracy());
            if (hasAccuracy()) {
                result = result && (Double.doubleToLongBits(getAccuracy())
                        == Double.doubleToLongBits(other.getAccuracy()));
            }
            result = result && (hasTimestamp() == other.hasTimestamp());
            if (hasTimestamp()) {
                result = result && (getTimestamp() == other.getTimestamp());
            }
            result = result && (hasElapsedRealtime() == other.hasElapsedRealtime());
            if (hasElapsedRealtime()) {
                result = result && (getElapsedRealtime() == other.getElapsedRealtime());
            }
            result = result && (hasProvider() == other.hasProvider());
            if (hasProvider()) {
                // Compares raw numbers rather than enum constants, which avoids the GPS fallback
                // in getProvider.
                result = result && (intValue2 == other.intValue2);
            }
            // Unknown fields count too, so a message that holds an unrecognised field-12 value in
            // unknownFields differs from one that lacks it.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // A stored 0 means not yet computed, so a hash that really works out to 0 is computed
            // again on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // For each present field, the hash is multiplied by 37 and the field number is added,
            // then it is multiplied by 53 and the value's hash is added. With only speed = 5 set,
            // for example, the last step is 53 * (37 * h + 8) + 5.
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasAltitude()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + Float.floatToIntBits(getAltitude());
            }
            if (hasBearing()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + Float.floatToIntBits(getBearing());
            }
            if (hasLatitude()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getLatitude()));
            }
            if (hasLongitude()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getLongitude()));
            }
            if (hasName()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getName().hashCode();
            }
            if (hasLabel()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getLabel().hashCode();
            }
            if (hasTag()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + getTag().hashCode();
            }
            if (hasSpeed()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getSpeed();
            }
            if (hasAccuracy()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getAccuracy()));
            }
            if (hasTimestamp()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + Internal.hashLong(getTimestamp());
            }
            if (hasElapsedRealtime()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + Internal.hashLong(getElapsedRealtime());
            }
            if (hasProvider()) {
                hash = (37 * hash) + 12;
                // Uses the raw number, matching equals, so equal messages always produce equal
                // hashes.
                hash = (53 * hash) + intValue2;
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            // Returns a fresh empty builder through newBuilder.
            return newLocationBuilder();
        }

        public Builder newLocationBuilder() {
            return newBuilder();
        }

        public static Builder newBuilder(LocationProtos.Location2 prototype) {
            // Starts from an empty builder and merges in every present field of the prototype,
            // along with its unknown fields.
            return DEFAULT_INSTANCE.toLocationBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return toLocationBuilder();
        }

        public Builder toLocationBuilder() {
            // The default instance has nothing to copy, so it gets a plain new builder and skips
            // the merge.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForParent(parent);
        }

        protected Builder newBuilderForParent(GeneratedMessageV3.BuilderParent parent) {
            // Builder for a message nested in a parent builder. The parent is passed to the
            // superclass so that changes can be reported to it.
            return new Builder(parent);
        }

        @Override
        public Parser<Location2> getParserForType() {
            // Returns the same shared PARSER for every instance.
            return PARSER;
        }

        @Override
        public Location2 getDefaultInstanceForType() {
            return getDefaultLocation();
        }

        public LocationProtos.Location2 getDefaultLocation() {
            // Every instance returns the same shared DEFAULT_INSTANCE.
            return DEFAULT_INSTANCE;
        }


        public static final Descriptors.Descriptor getDescriptor() {
            // Static access to the descriptor built in the outer class's static block.
            return LocationProtos.locationDescriptor;
        }

        public static Location2.Builder newBuilder() {
            return DEFAULT_INSTANCE.toLocationBuilder();
        }

        public static Location2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

  /**
   * Mutable counterpart of Location2. It keeps the same twelve values and the same bit layout in
   * bitField0, and it produces messages through buildPartialLocation.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder implements
      LocationProtos.EntryOrBuilder {

    /**
     * Holds either a String or a ByteString taken unchanged from a merged message.
     * buildPartialLocation hands it on in the same form.
     */
    private Object name = "";

    private Object label = "";

    private Object note = "";

    private float altitude;

    private float bearing;

    private double latitude;

    private double longitude;

    private int speed;

    private double accuracy;

    private long timestamp;

    private long duration;

    /**
     * Raw enum number for field 12, which setMode fills from LocationSource2.getNumber.
     */
    private int mode = 0;

    /**
     * Uses the same bit layout as the message's bitField0. buildPartialLocation copies each bit
     * that is set.
     */
    private int bitField0;

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return LocationProtos.FIELD_ACCESSOR_TABLE
          .ensureFieldAccessorsInitialized(LocationProtos.Location2.class,
              LocationProtos.Location2.Builder.class);
    }

    /**
     * Builder with no parent. maybeForceBuilderInitialization is called from both constructors.
     */
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      // The parent passed to the superclass is the one notified through onChanged.
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }

    public Builder clearAll() {
      // super.clear resets the inherited state, including unknown fields. After that, each value
      // returns to its default and its presence bit is cleared.
      super.clear();
      altitude = 0F;
      bitField0 = (bitField0 & ~0x00000001);
      bearing = 0F;
      bitField0 = (bitField0 & ~0x00000002);
      latitude = 0D;
      bitField0 = (bitField0 & ~0x00000004);
      longitude = 0D;
      bitField0 = (bitField0 & ~0x00000008);
      name = "";
      bitField0 = (bitField0 & ~0x00000010);
      label = "";
      bitField0 = (bitField0 & ~0x00000020);
      note = "";
      bitField0 = (bitField0 & ~0x00000040);
      speed = 0;
      bitField0 = (bitField0 & ~0x00000080);
      accuracy = 0D;
      bitField0 = (bitField0 & ~0x00000100);
      timestamp = 0L;
      bitField0 = (bitField0 & ~0x00000200);
      duration = 0L;
      bitField0 = (bitField0 & ~0x00000400);
      mode = 0;
      bitField0 = (bitField0 & ~0x00000800);
      return this;
    }

    @Override
    public Builder clear() {
      return clearAll();
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return LocationProtos.locationDescriptor;
    }

    public LocationProtos.Location2
        getDefaultLocation() {
      // Returns the shared empty message, not this builder's contents.
      return LocationProtos.Location2.getDefaultInstance();
    }

    @Override
    public LocationProtos.Location2 getDefaultInstanceForType() {
      return getDefaultLocation();
    }

    public LocationProtos.Location2 buildLocation() {
      LocationProtos.Location2 result = buildPartialLocation();
      // Fails with an uninitialized-message exception when altitude or bearing was never set.
      // buildPartial skips this check.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public LocationProtos.Location2 build() {
      return buildLocation();
    }

    public LocationProtos.Location2
        buildPartialLocation() {
      // The new message receives every value unconditionally, but only the presence bits that are
      // set carry over, so unset fields keep their defaults and read as absent.
      LocationProtos.Location2 result = new LocationProtos.Location2(this);
      int from_bitField0 = bitField0;
      int to_bitField0 = 0;
      if (((from_bitField0 & 0x00000001) == 0x00000001)) {
        to_bitField0 |= 0x00000001;
      }
      result.altitude = altitude;
      if (((from_bitField0 & 0x00000002) == 0x00000002)) {
        to_bitField0 |= 0x00000002;
      }
      result.bearing = bearing;
      if (((from_bitField0 & 0x00000004) == 0x00000004)) {
        to_bitField0 |= 0x00000004;
      }
      result.latitude = latitude;
      if (((from_bitField0 & 0x00000008) == 0x00000008)) {
        to_bitField0 |= 0x00000008;
      }
      result.longitude = longitude;
      if (((from_bitField0 & 0x00000010) == 0x00000010)) {
        to_bitField0 |= 0x00000010;
      }
      result.name = name;
      if (((from_bitField0 & 0x00000020) == 0x00000020)) {
        to_bitField0 |= 0x00000020;
      }
      result.label = label;
      if (((from_bitField0 & 0x00000040) == 0x00000040)) {
        to_bitField0 |= 0x00000040;
      }
      result.note = note;
      if (((from_bitField0 & 0x00000080) == 0x00000080)) {
        to_bitField0 |= 0x00000080;
      }
      result.speed = speed;
      if (((from_bitField0 & 0x00000100) == 0x00000100)) {
        to_bitField0 |= 0x00000100;
      }
      result.accuracy = accuracy;
      if (((from_bitField0 & 0x00000200) == 0x00000200)) {
        to_bitField0 |= 0x00000200;
      }
      result.timestamp = timestamp;
      if (((from_bitField0 & 0x00000400) == 0x00000400)) {
        to_bitField0 |= 0x00000400;
      }
      result.duration = duration;
      if (((from_bitField0 & 0x00000800) == 0x00000800)) {
        to_bitField0 |= 0x00000800;
      }
      // The builder's mode field lands in the message's intValue2 field. The numbers still match:
      // bit 0x800 marks it, and mergeFrom fills it from hasProvider/getProvider.
      result.intValue2 = mode;
      result.bitField0 = to_bitField0;
      // Tells the superclass that a message was built from this builder's current state.
      onBuilt();
      return result;
    }

    @Override
    public LocationProtos.Location2 buildPartial() {
      return buildPartialLocation();
    }

    public Builder cloneBuilder() {
      // Copies the builder through the superclass clone, so the copy and this builder can then be
      // changed independently.
      return (Builder) super.clone();
    }

    @Override
    public Builder clone() {
      return cloneBuilder();
    }

    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      // These reflective overrides delegate to the superclass, which works through the field
      // accessor table, and narrow the return type to Builder for chaining.
      return (Builder) super.setField(field, value);
    }

    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }

    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }

    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }

    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }

    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (Builder) super.mergeUnknownFields(unknownFields);
    }

    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (Builder) super.setUnknownFields(unknownFields);
    }

    public Builder mergeFromMessage(Message other) {
      // A Location2 takes the typed merge below. Any other message takes the superclass's
      // reflective merge.
      if (other instanceof LocationProtos.Location2) {
        return mergeFrom((LocationProtos.Location2) other);
      }
      super.mergeFrom(other);
      return this;
    }

    @Override
    public AbstractMessage.Builder mergeFrom(Message other) {
      return mergeFromMessage(other);
    }

    public Builder mergeFrom(LocationProtos.Location2 other) {
      // The default instance has no presence bits, so merging it would change nothing.
      if (other == LocationProtos.Location2.getDefaultInstance()) {
          return this;
      }
      // Only fields present in other overwrite this builder's values. Fields absent there keep
      // what the builder already holds.
      if (other.hasAltitude()) {
        setAltitude(other.getAltitude());
      }
      if (other.hasBearing()) {
        setBearing(other.getBearing());
      }
      if (other.hasLatitude()) {
        setLatitude(other.getLatitude());
      }
      if (other.hasLongitude()) {
        setLongitude(other.getLongitude());
      }
      if (other.hasName()) {
        // Copies the stored object unchanged, whether it is a String or a ByteString, so the bytes
        // are not decoded during the merge.
        bitField0 |= 0x00000010;
        name = other.name;
        onChanged();
      }
      if (other.hasLabel()) {
        bitField0 |= 0x00000020;
        label = other.label;
        onChanged();
      }
      if (other.hasTag()) {
        bitField0 |= 0x00000040;
        note = other.note;
        onChanged();
      }
      if (other.hasSpeed()) {
        setSpeed(other.getSpeed());
      }
      if (other.hasAccuracy()) {
        setAccuracy(other.getAccuracy());
      }
      if (other.hasTimestamp()) {
        setTimestamp(other.getTimestamp());
      }
      if (other.hasElapsedRealtime()) {
        setDuration(other.getElapsedRealtime());
      }
      if (other.hasProvider()) {
        // getProvider maps the stored number to a constant, and setMode stores that constant's
        // number again.
        setMode(other.getProvider());
      }
      // Adds other's unknown fields to the ones this builder already holds, rather than replacing
      // them.
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      if (!hasAltitude()) {

        return false;
      }
      if (!hasBearing()) {

        return false;
      }
      return true;
    }

    public Builder mergeFromInput(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      LocationProtos.Location2 parsedMessage = null;
      try {
        // Parses a complete message first and merges it afterwards, so a failure never leaves half
        // of a field applied to the builder.
        parsedMessage = LocationProtos.Location2.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Recovers the fields read before the error. The finally block merges them, and the
        // original IOException is then rethrown.
        parsedMessage = (LocationProtos.Location2) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public AbstractMessage.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return mergeFromInput(input, extensionRegistry);
    }

    public boolean hasAltitude() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public boolean hasBearing() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public Builder setAltitude(float value) {
      // Each setter marks its presence bit, stores the value and calls onChanged so that a parent
      // builder sees the change.
      bitField0 |= 0x00000001;
      altitude = value;
      onChanged();
      return this;
    }

    public Builder setBearing(float value) {
      bitField0 |= 0x00000002;
      bearing = value;
      onChanged();
      return this;
    }

    public Builder setLatitude(double value) {
      bitField0 |= 0x00000004;
      latitude = value;
      onChanged();
      return this;
    }

    public Builder setLongitude(double value) {
      bitField0 |= 0x00000008;
      longitude = value;
      onChanged();
      return this;
    }

    public Builder setSpeed(int value) {
      // Any int is stored as it is. writeInt32 later sign-extends negative values to ten bytes on
      // the wire.
      bitField0 |= 0x00000080;
      speed = value;
      onChanged();
      return this;
    }

    public Builder setAccuracy(double value) {
      bitField0 |= 0x00000100;
      accuracy = value;
      onChanged();
      return this;
    }

    public Builder setTimestamp(long value) {
      bitField0 |= 0x00000200;
      timestamp = value;
      onChanged();
      return this;
    }

    public Builder setDuration(long value) {
      bitField0 |= 0x00000400;
      duration = value;
      onChanged();
      return this;
    }

    public Builder setMode(DmapMessages.LocationSource2 value) {
      // A null constant raises NullPointerException before any state changes.
      if (value == null) {
        throw null;
      }
      bitField0 |= 0x00000800;
      // Stores the constant's number, not the constant itself, so buildPartialLocation can copy it
      // straight into intValue2.
      mode = value.getNumber();
      onChanged();
      return this;
    }

  }
    }

}
