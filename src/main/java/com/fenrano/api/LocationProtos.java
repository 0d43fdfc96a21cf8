package com.fenrano.api;

import java.io.IOException;

public final class LocationProtos {

    private static final bgq.g FIELD_ACCESSOR_TABLE;

    public interface RecordOrBuilder extends bhn {}

    public interface SegmentOrBuilder extends bhn {}

    public interface HeaderOrBuilder extends bhn {}

    public interface EntryOrBuilder extends bhn {}

    public static final class Location2 extends bgq implements EntryOrBuilder {

        private static final LocationProtos.Location2 DEFAULT_INSTANCE = new LocationProtos.Location2();

        @Deprecated public static final bhy<Location2>
                PARSER = new bep() {
            @Override
            public Object b(
                    bfh input,
                    bge extensionRegistry)
                    throws bgx {
                return parseTrackPoint(input, extensionRegistry);
            }

            public Location2 parseTrackPoint(
                    bfh input,
                    bge extensionRegistry)
                    throws bgx {
                return new Location2(input, extensionRegistry);
            }
        };

        private int bitField0;

        private float altitude;

        private float bearing;

        private double latitude;

        private double longitude;

        // Holds either a String or the raw bfe bytes until first decoded.
        private volatile Object name;

        private volatile Object label;

        private volatile Object note;

        private int speed;

        private double accuracy;

        private long timestamp;

        private long duration;

        private int intValue2;

        private byte memoizedIsInitialized = -1;

        private Location2(bgq.a<?> builder) {
            super(builder);
        }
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
        public final bjn ue() {
            return ctl;
        }
        private Location2(
                bfh input,
                bge extensionRegistry)
                throws bgx {
            this();
            // A null registry aborts parsing before any bytes are read; callers that have no
            // extensions must still pass a non-null registry.
            if (extensionRegistry == null) {
                throw null;
            }
            bjn.a unknownFields =
                    bjn.aLb();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by three, or'd with the wire type;
                    // for example field 1 as a 32-bit float gives (1 << 3) | 5 = 13, and field 5
                    // as length-delimited gives (5 << 3) | 2 = 42.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 marks the end of input.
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
                            // Strings are kept as raw bytes here and only decoded when a getter
                            // first asks for them.
                            bfe bs = input.anG();
                            this.bitField0 |= 0x00000010;
                            this.name = bs;
                            break;
                        }
                        case 50: {
                            bfe bs = input.anG();
                            this.bitField0 |= 0x00000020;
                            this.label = bs;
                            break;
                        }
                        case 58: {
                            bfe bs = input.anG();
                            this.bitField0 |= 0x00000040;
                            this.note = bs;
                            break;
                        }
                        case 64: {
                            this.bitField0 |= 0x00000080;
                            this.speed = input.anD();
                            break;
                        }
                        case 73: {
                            this.bitField0 |= 0x00000100;
                            this.accuracy = input.readDouble();
                            break;
                        }
                        case 80: {
                            this.bitField0 |= 0x00000200;
                            this.timestamp = input.anB();
                            break;
                        }
                        case 88: {
                            this.bitField0 |= 0x00000400;
                            this.duration = input.anB();
                            break;
                        }
                        case 96: {
                            // A value that LocationSource does not know is not stored in intValue2
                            // and leaves the presence bit clear, so hasProvider() stays false
                            // while the number still round-trips through the unknown fields under
                            // field 12.
                            int rawValue = input.anJ();
                            // Unrecognized enum values are kept as unknown fields.
                            if (LocationSource.forNumber(rawValue) == null) {
                                unknownFields.bk(12, rawValue);
                            } else {
                                this.bitField0 |= 0x00000800;
                                this.intValue2 = rawValue;
                            }
                            break;
                        }
                        default: {
                            // Anything not listed above is handed to the unknown-field set; a
                            // false return means an end-group tag was seen, which also ends this
                            // message.
                            if (!a(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (bgx e) {
                // The partially filled message is attached to the exception so callers can inspect
                // what was read before the failure.
                throw e.g(this);
            } catch (IOException e) {
                throw new bgx(e).g(this);
            } finally {
                // Runs even when parsing fails, so unknown fields read so far are attached to the
                // partial message carried by the thrown exception.
                this.ctl = unknownFields.aLk();
                aER();
            }
        }

        @Override
        protected bgq.g
        ug() {
            return LocationProtos.FIELD_ACCESSOR_TABLE
                    .m(LocationProtos.Location2.class, Location2.Builder.class);
        }

        public boolean hasAltitude() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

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
            bfe bs = (bfe) ref;
            String s = bs.anc();
            if (bs.and()) {
                name = s;
            }
            return s;
        }

        public boolean hasLabel() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }

        /**
         * Same lazy decoding as getName(): the decoded string replaces the bytes only when they
         * are valid UTF-8, so invalid bytes are decoded again on every call.
         */
        public String getLabel() {
            Object ref = label;
            if (ref instanceof String) {
                return (String) ref;
            }
            bfe bs = (bfe) ref;
            String s = bs.anc();
            if (bs.and()) {
                label = s;
            }
            return s;
        }

        public boolean hasTag() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }

        /**
         * Reads the note field, number 7; the decoded string is cached only for valid UTF-8.
         */
        public String getTag() {
            Object ref = note;
            if (ref instanceof String) {
                return (String) ref;
            }
            bfe bs = (bfe) ref;
            String s = bs.anc();
            if (bs.and()) {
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
         * Falls back to GPS when the stored number has no matching constant, which includes the
         * unset default of 0 unless 0 itself maps to a constant.
         */
        public LocationSource getProvider() {
            LocationSource result = LocationSource.forNumber(intValue2);
            return result == null ? LocationSource.GPS : result;
        }

        // Altitude and bearing are required.
        @Override
        public final boolean isInitialized() {
            // The result is cached as 1 or 0, with -1 meaning not yet computed; presence bits are
            // only set during parsing, so the cached answer stays correct for this instance.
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

        @Override
        public void writeTo(bfi output) throws IOException {
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.q(1, altitude);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.q(2, bearing);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.b(3, latitude);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.b(4, longitude);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                // Writes either the cached String or the original bytes, whichever the field
                // currently holds, so an untouched string field is written back byte-for-byte.
                bgq.a(output, 5, name);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                bgq.a(output, 6, label);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                bgq.a(output, 7, note);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.aO(8, speed);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                output.b(9, accuracy);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                output.b(10, timestamp);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                output.b(11, duration);
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                output.aT(12, intValue2);
            }
            // Unknown fields, including unrecognized provider numbers, are written last so they
            // survive a parse and re-serialize cycle.
            ctl.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A cached size of -1 means not yet computed; the total is stored after the first
            // call, so fields must not change after it.
            int size = cjd;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += bfi.r(1, altitude);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += bfi.r(2, bearing);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += bfi.c(3, latitude);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += bfi.c(4, longitude);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += bgq.f(5, name);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += bgq.f(6, label);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += bgq.f(7, note);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += bfi.aU(8, speed);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += bfi.c(9, accuracy);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                size += bfi.g(10, timestamp);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                size += bfi.g(11, duration);
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                size += bfi.aZ(12, intValue2);
            }
            size += ctl.getSerializedSize();
            cjd = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Anything that is not a Location2 is left to the superclass comparison.
            if (!(obj instanceof LocationProtos.Location2)) {
                return super.equals(obj);
            }
            LocationProtos.Location2 other = (LocationProtos.Location2) obj;

            boolean result = true;
            result = result && (hasAltitude() == other.hasAltitude());
            if (hasAltitude()) {
                // Comparing bit patterns makes NaN equal to itself and keeps 0.0 and -0.0 apart,
                // matching hashCode().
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
                // Compares the raw stored number rather than getProvider(), so two records whose
                // numbers both fall back to GPS are still told apart.
                result = result && (intValue2 == other.intValue2);
            }
            result = result && ctl.equals(other.ctl);
            return result;
        }

        @Override
        public int hashCode() {
            // Zero means not yet computed; a hash that happens to be zero is simply recomputed
            // each time.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Each present field mixes in its field number before its value, so equal values in
            // different fields give different hashes.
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
                hash = (53 * hash) + bgw.bJ(Double.doubleToLongBits(getLatitude()));
            }
            if (hasLongitude()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + bgw.bJ(Double.doubleToLongBits(getLongitude()));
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
                hash = (53 * hash) + bgw.bJ(Double.doubleToLongBits(getAccuracy()));
            }
            if (hasTimestamp()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + bgw.bJ(getTimestamp());
            }
            if (hasElapsedRealtime()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + bgw.bJ(getElapsedRealtime());
            }
            if (hasProvider()) {
                hash = (37 * hash) + 12;
                hash = (53 * hash) + intValue2;
            }
            hash = (29 * hash) + ctl.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public bhk.a newBuilderForType() {
            return newLocationBuilder();
        }

        @Override
        public bhj.a ut() {
            return newLocationBuilder();
        }

        public Builder newLocationBuilder() {
            return newBuilder();
        }

        public static Builder newBuilder(LocationProtos.Location2 prototype) {
            // Starts from a fresh builder and copies every present field of the prototype into it.
            return DEFAULT_INSTANCE.toLocationBuilder().mergeFromTrackPoint(prototype);
        }

        @Override
        public bhk.a toBuilder() {
            return toLocationBuilder();
        }

        @Override
        public bhj.a us() {
            return toLocationBuilder();
        }

        public Builder toLocationBuilder() {
            // The default instance has nothing set, so an empty builder is returned without a
            // merge.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFromTrackPoint(this);
        }

        @Override
        protected bhj.a b(bgq.b parent) {
            return newBuilderForParent(parent);
        }

        protected Builder newBuilderForParent(bgq.b parent) {
            return new Builder(parent);
        }

        @Override
        public bhy<Location2> getParserForType() {
            return PARSER;
        }

        @Override
        public bhk getDefaultInstanceForType() {
            return getDefaultLocation();
        }

        @Override
        public bhj uu() {
            return getDefaultLocation();
        }

        public LocationProtos.Location2 getDefaultLocation() {
            return DEFAULT_INSTANCE;
        }

    }

}
