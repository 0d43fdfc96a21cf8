package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ProtoMessages {

    private static final bfk.a internal_static_ProcessedPointOrBuilder;
    private static final bgq.g fieldAccessorTable9;

    public interface VersionInfoOrBuilder2 extends bhn {
        String getIsolatedBaseUrl();

        bfe getDescriptionBytes();

        boolean hasToken2();

        bfe getTokenBytes2();

        boolean hasEnabled();

        RouteProtos.OrderInfo getEnabled();

        RouteProtos.OrderInfoOrBuilder getEnabledOrBuilder();

        boolean hasBounds2();

        RouteProtos.BoundsInfo getBounds2();

        RouteProtos.BoundsInfoOrBuilder getBounds2OrBuilder();

        boolean hasTimestamp4();

        long getTimestamp10();

        String getVersion();

        boolean hasVersion();
    }

    public interface OrderTokensOrBuilder extends bhn {
        OrderInfo3 getTokenAt(int index);

        OrderInfoOrBuilder2 getTokenOrBuilderAt(
                int index);

        boolean hasCarType();

        String getCarType();

        bfe getCarTypeBytes();

        List<OrderInfo3>
        getTokenList();

        List<? extends OrderInfoOrBuilder2>
        getTokenOrBuilderList();

        int getTokenCount();

        String getToken();

        bfe getTokenBytes();

        boolean hasToken();
    }

    public interface InfoOrBuilder extends bhn {
        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        bfe getLabelBytes();
    }

    /**
     * Message with six optional fields numbered 1 to 6, of which field 1 must be set for
     * isInitialized to pass.
     */
    public static final class Chunk extends bgq implements ChunkOrBuilder {
        @Deprecated
        public static final bhy<Chunk> PARSER
                = new bep() {
            @Override
            public Object b(
                    bfh input,
                    bge extensionRegistry)
                    throws bgx {
                return parseChunk(input, extensionRegistry);
            }

            public Chunk parseChunk(
                    bfh input,
                    bge extensionRegistry)
                    throws bgx {
                return new Chunk(input, extensionRegistry);
            }
        };
        private static final Chunk DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Chunk();
        }

        private byte memoizedIsInitialized = -1;
        private int ret_;
        private double accuracy;
        private long elapsedNanos;
        /**
         * Presence bits: 0x01 ret_ (field 1), 0x02 elapsedNanos (2), 0x04 position (3), 0x08
         * timestamp (4), 0x10 direction (5), 0x20 accuracy (6). A value counts only when its bit
         * is set, so a field explicitly set to 0 is still distinct from an unset one.
         */
        private int bitField0_;
        private RouteProtos.PointProto position;
        private int direction;
        private long timestamp;

        private Chunk(bgq.a<?> builder) {
            super(builder);
        }

        /**
         * Defaults used for every field whose presence bit is clear.
         */
        private Chunk() {
            ret_ = 0;
            elapsedNanos = 0L;
            timestamp = 0L;
            direction = 0;
            accuracy = 0D;
        }

        private Chunk(
                bfh input,
                bge extensionRegistry)
                throws bgx {
            this();
            bjn.a unknownFields =
                    bjn.aLb();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs field number and wire type as (number << 3) | type: 8 is
                    // field 1 varint (1<<3|0), 16 is field 2, 26 is field 3 length-delimited
                    // (3<<3|2), 32 is field 4, 40 is field 5, 49 is field 6 eight-byte fixed
                    // (6<<3|1). A tag of 0 means the input is exhausted.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x00000001;
                            ret_ = input.anD();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            elapsedNanos = input.anB();
                            break;
                        }
                        case 26: {
                            RouteProtos.PointProto.Builder subBuilder = null;
                            // A second occurrence of field 3 merges into the position already read
                            // instead of replacing it, so two partial points on the wire combine
                            // field by field.
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = position.toPointBuilder();
                            }
                            position = input.a(RouteProtos.PointProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromPoint(position);
                                position = subBuilder.buildPointPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            timestamp = input.anB();
                            break;
                        }
                        case 40: {
                            int rawValue = input.anJ();
                            // An enum number this build does not recognise is kept among the
                            // unknown fields under number 5 instead of being dropped, so it
                            // survives re-serialization; its presence bit stays clear and
                            // direction keeps its default.
                            if (RouteProtos.LocationSource.forNumberDeprecated(rawValue) == null) {
                                unknownFields.bk(5, rawValue);
                            } else {
                                bitField0_ |= 0x00000010;
                                direction = rawValue;
                            }
                            break;
                        }
                        case 49: {
                            bitField0_ |= 0x00000020;
                            accuracy = input.readDouble();
                            break;
                        }
                        default: {
                            // Tags not listed above go through this call; when it returns false
                            // the loop ends without reading further.
                            if (!a(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    }
                }
            } catch (bgx e) {
                throw e.g(this);
            } catch (IOException e) {
                throw new bgx(e).g(this);
            } finally {
                ctl = unknownFields.aLk();
                aER();
            }
        }

        /**
         * Returns a builder preloaded with the fields present in prototype; changes to it do not
         * affect prototype.
         */
        public static Builder newBuilder(Chunk prototype) {
            return DEFAULT_INSTANCE.createBuilderFrom().mergeFrom20(prototype);
        }

        @Override
        protected bgq.g ug() {
            return ProtoMessages.fieldAccessorTable9
                    .m(Chunk.class, Builder.class);
        }

        @Override
        public boolean hasAccuracy() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * Field 1 is required; position, when present, must itself be initialized. The answer is
         * cached in memoizedIsInitialized: -1 not yet computed, 0 false, 1 true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasRet()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasLocation2()) {
                if (!getLocation().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only fields whose presence bit is set, in ascending field-number order, then
         * appends the retained unknown fields.
         */
        @Override
        public void writeTo(bfi output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.aO(1, ret_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.b(2, elapsedNanos);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.a(3, getLocation());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.b(4, timestamp);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.aT(5, direction);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.b(6, accuracy);
            }
            ctl.writeTo(output);
        }

        /**
         * The size is cached; -1 means not yet computed. The cache stays valid because the fields
         * do not change after the message is built.
         */
        @Override
        public int getSerializedSize() {
            int size = cjd;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += bfi
                        .aU(1, ret_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += bfi
                        .g(2, elapsedNanos);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += bfi
                        .c(3, getLocation());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += bfi
                        .g(4, timestamp);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += bfi
                        .aZ(5, direction);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += bfi
                        .c(6, accuracy);
            }
            size += ctl.getSerializedSize();
            cjd = size;
            return size;
        }

        /**
         * Cached after the first call; 0 means not yet computed, so a hash that comes out as 0 is
         * recomputed each time. Each present field mixes in its field number before its value, so
         * equal values in different fields hash differently.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasRet()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getRet();
            }
            if (hasTimestamp3()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + bgw.bJ(
                        getTimestamp9());
            }
            if (hasLocation2()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getLocation().hashCode();
            }
            if (hasPrimary()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + bgw.bJ(
                        getTimestamp());
            }
            if (hasLatitude()) {
                hash = (37 * hash) + 5;
                // The raw enum number is hashed, not the enum object.
                hash = (53 * hash) + direction;
            }
            if (hasAccuracy()) {
                hash = (37 * hash) + 6;
                // Hashing the bit pattern keeps the result consistent for NaN and separates 0.0
                // from -0.0.
                hash = (53 * hash) + bgw.bJ(
                        Double.doubleToLongBits(getAccuracy3()));
            }
            hash = (29 * hash) + ctl.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public bhk.a newBuilderForType() {
            return createBuilder();
        }

        @Override
        public bhk.a toBuilder() {
            return createBuilderFrom();
        }

        @Override
        public final bjn ue() {
            return ctl;
        }

        @Override
        public bhj.a us() {
            return createBuilderFrom();
        }

        @Override
        public bhj.a ut() {
            return createBuilder();
        }

        @Override
        public bhj uu() {
            return getDefaultInstanceForBuilder();
        }

        @Override
        protected bhj.a b(
                bgq.b parent) {
            return newBuilderForParent(parent);
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Mutable counterpart of Chunk. Position lives either in the plain position field or, once
         * a field builder exists, only in positionBuilder.
         */
        public static final class Builder
                extends bgq.a
                implements ChunkOrBuilder {
            private bin<RouteProtos.PointProto, RouteProtos.PointProto.Builder, RouteProtos.LocationOrBuilder> positionBuilder;
            private double accuracy;
            private int ret_;
            private int bitField0_;
            private RouteProtos.PointProto position = null;
            private long elapsedNanos;
            private long timestamp;
            private int direction = 0;

            private Builder() {
                maybeInitBuilders();
            }

            private Builder(
                    bgq.b parent) {
                super(parent);
                maybeInitBuilders();
            }

            public static final bfk.a
            getDescriptor() {
                return ProtoMessages.internal_static_ProcessedPointOrBuilder;
            }

            @Override
            public double getAccuracy3() {
                return accuracy;
            }

            @Override
            protected bgq.g ug() {
                return ProtoMessages.fieldAccessorTable9
                        .m(Chunk.class, Builder.class);
            }

            @Override
            public boolean hasPrimary() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public bgq.a clone_2() {
                return cloneBuilder();
            }

            public Chunk getDefaultInstance() {
                return Chunk.getDefaultInstance();
            }

            public Builder cloneBuilder() {
                return (Builder) super.clone_2();
            }

            /**
             * The passed builder is built right away, so later changes to builderForValue do not
             * reach this builder.
             */
            public Builder setPosition(
                    RouteProtos.PointProto.Builder builderForValue) {
                if (positionBuilder == null) {
                    position = builderForValue.buildPoint();
                    onChanged();
                } else {
                    positionBuilder.c(builderForValue.buildPoint());
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            @Override
            public ben.a b(
                    bhj other) {
                return mergeFromMessage(other);
            }

            public Builder mergeFromMessage(
                    bhj other) {
                if (other instanceof Chunk) {
                    return mergeFrom20((Chunk) other);
                } else {
                    super.b(other);
                    return this;
                }
            }

            public Builder clearRet() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                onChanged();
                return this;
            }

            public Builder clearField(
                    bfk.f field) {
                return (Builder) super.b(field);
            }

            public Builder setPosition(RouteProtos.PointProto value) {
                if (positionBuilder == null) {
                    // A null value is rejected with a NullPointerException before any state
                    // changes.
                    if (value == null) {
                        throw null;
                    }
                    position = value;
                    onChanged();
                } else {
                    positionBuilder.c(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearElapsedNanos() {
                bitField0_ = (bitField0_ & ~0x00000002);
                elapsedNanos = 0L;
                onChanged();
                return this;
            }

            /**
             * Merges only when a non-default position is already present; otherwise the incoming
             * value replaces it. With x set and y unset, merging a point that sets only y yields
             * both x and y.
             */
            public Builder mergePosition(RouteProtos.PointProto value) {
                if (positionBuilder == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004) &&
                            position != null && position != RouteProtos.PointProto.getDefaultInstance()) {
                        position =
                                RouteProtos.PointProto.newBuilderFrom(position)
                                        .mergeFromPoint(value).buildPointPartial();
                    } else {
                        position = value;
                    }
                    onChanged();
                } else {
                    positionBuilder.d(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Drops the position and its presence bit; getLocation then returns the default
             * instance.
             */
            public Builder clearPosition() {
                if (positionBuilder == null) {
                    position = null;
                    onChanged();
                } else {
                    positionBuilder.aIr();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Marks position present even if the caller never modifies the returned builder, so
             * the field will then be serialized.
             */
            public RouteProtos.PointProto.Builder getPositionBuilder() {
                bitField0_ |= 0x00000004;
                onChanged();
                return (RouteProtos.PointProto.Builder) getPositionFieldBuilder().aIq();
            }

            public Builder clearTimestamp() {
                bitField0_ = (bitField0_ & ~0x00000008);
                timestamp = 0L;
                onChanged();
                return this;
            }

            public Builder clearSource() {
                bitField0_ = (bitField0_ & ~0x00000010);
                direction = 0;
                onChanged();
                return this;
            }

            @Override
            public int getRet() {
                return ret_;
            }

            @Override
            public long getTimestamp() {
                return timestamp;
            }

            public Builder setField(
                    bfk.f field,
                    Object value) {
                return (Builder) super.d(field, value);
            }

            public Builder addRepeatedField(
                    bfk.f field,
                    Object value) {
                return (Builder) super.c(field, value);
            }

            @Override
            public boolean hasAccuracy() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public Builder clearOneof(
                    bfk.j oneof) {
                return (Builder) super.b(oneof);
            }

            /**
             * Never returns null: an unset position yields the default instance, so check
             * hasLocation2 to tell unset from default.
             */
            @Override
            public RouteProtos.PointProto getLocation() {
                if (positionBuilder == null) {
                    return position == null ? RouteProtos.PointProto.getDefaultInstance() : position;
                } else {
                    return positionBuilder.aIo();
                }
            }

            @Override
            public RouteProtos.LocationOrBuilder getLocationOrBuilder() {
                if (positionBuilder != null) {
                    return positionBuilder.aIm();
                }
                return position == null ? RouteProtos.PointProto.getDefaultInstance() : position;
            }

            @Override
            public boolean hasLocation2() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public Builder setRepeatedField(
                    bfk.f field,
                    int index,
                    Object value) {
                return (Builder) super.b(field, index, value);
            }

            @Override
            public boolean hasLatitude() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * Unlike the message, the builder can still change, so this check is recomputed on
             * every call.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasRet()) {
                    return false;
                }
                if (hasLocation2()) {
                    if (!getLocation().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public bhk build() {
                return buildChecked();
            }

            /**
             * Created lazily; the current position moves into the field builder and the plain
             * field is nulled, so from then on positionBuilder is the only holder of the value and
             * every position accessor checks it first.
             */
            private bin<RouteProtos.PointProto, RouteProtos.PointProto.Builder, RouteProtos.LocationOrBuilder> getPositionFieldBuilder() {
                if (positionBuilder == null) {
                    positionBuilder = new bin<>(
                            getLocation(), aFq(), aEU());
                    position = null;
                }
                return positionBuilder;
            }

            public Builder setAccuracy(double value) {
                bitField0_ |= 0x00000020;
                accuracy = value;
                onChanged();
                return this;
            }

            public Builder clearAccuracy() {
                bitField0_ = (bitField0_ & ~0x00000020);
                accuracy = 0D;
                onChanged();
                return this;
            }

            @Override
            public ben.a e(
                    bjn unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            /**
             * Falls back to GPS when the stored number maps to no known source.
             */
            @Override
            public RouteProtos.LocationSource getGeo() {
                RouteProtos.LocationSource result = RouteProtos.LocationSource.forNumberDeprecated(direction);
                return result == null ? RouteProtos.LocationSource.GPS : result;
            }

            @Override
            public boolean hasRet() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public long getTimestamp9() {
                return elapsedNanos;
            }

            @Override
            public boolean hasTimestamp3() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public ben.a mergeFrom(
                    bfh input,
                    bge extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public bfk.a uy() {
                return ProtoMessages.internal_static_ProcessedPointOrBuilder;
            }

            @Override
            public bgq.a b(
                    bfk.j oneof) {
                return clearOneof(oneof);
            }

            // Creates the position field builder right away when the runtime asks for eager field builders.
            private void maybeInitBuilders() {
                if (cuU) {
                    getPositionFieldBuilder();
                }
            }

            /**
             * Throws when field 1 is unset or a present position is incomplete; use
             * buildPartialInternal to get a message without that check.
             */
            public Chunk buildChecked() {
                Chunk result = buildPartialInternal();
                if (!result.isInitialized()) {
                    throw ben.a.s(result);
                }
                return result;
            }

            public Builder setTimestamp(long value) {
                bitField0_ |= 0x00000008;
                timestamp = value;
                onChanged();
                return this;
            }

            @Override
            public ben.a uH() {
                return resetBuilder();
            }

            @Override
            public ben.a uI_2() {
                return cloneBuilder();
            }

            public Builder setElapsedNanos(long value) {
                bitField0_ |= 0x00000002;
                elapsedNanos = value;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                    final bjn unknownFields) {
                return (Builder) super.d(unknownFields);
            }

            @Override
            public bhk.a clear() {
                return resetBuilder();
            }

            public final Builder mergeUnknownFields(
                    final bjn unknownFields) {
                return (Builder) super.c(unknownFields);
            }

            @Override
            public bgq.a uF() {
                return resetBuilder();
            }

            /**
             * Clears every value together with its presence bit; an existing positionBuilder is
             * kept and emptied rather than discarded.
             */
            public Builder resetBuilder() {
                super.uF();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                elapsedNanos = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                if (positionBuilder == null) {
                    position = null;
                } else {
                    positionBuilder.aIr();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                timestamp = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                direction = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                accuracy = 0D;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * Copies every value whether or not its bit is set; only the copied bits decide which
             * fields count as present. No required-field check happens here, so the result may
             * fail isInitialized.
             */
            public Chunk buildPartialInternal() {
                Chunk result = new Chunk(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0x00000000;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ret_ = ret_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.elapsedNanos = elapsedNanos;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                if (positionBuilder == null) {
                    result.position = position;
                } else {
                    result.position = positionBuilder.aIp();
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.timestamp = timestamp;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.direction = direction;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.accuracy = accuracy;
                result.bitField0_ = to_bitField0_;
                aET();
                return result;
            }

            @Override
            public bhj uK() {
                return buildPartialInternal();
            }

            @Override
            public bhj uL() {
                return buildChecked();
            }

            /**
             * Only fields present in other overwrite this builder; position is merged recursively
             * rather than replaced, and unknown fields are appended. The default instance has
             * nothing set, so it returns early.
             */
            public Builder mergeFrom20(
                    Chunk other) {
                if (other == Chunk.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (other.hasTimestamp3()) {
                    setElapsedNanos(other.getTimestamp9());
                }
                if (other.hasLocation2()) {
                    mergePosition(other.getLocation());
                }
                if (other.hasPrimary()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasLatitude()) {
                    setSource(other.getGeo());
                }
                if (other.hasAccuracy()) {
                    setAccuracy(other.getAccuracy3());
                }
                this.mergeUnknownFields(other.ctl);
                onChanged();
                return this;
            }

            @Override
            public bhj.a uM() {
                return resetBuilder();
            }

            public Builder setRet(int value) {
                bitField0_ |= 0x00000001;
                ret_ = value;
                onChanged();
                return this;
            }

            public Builder setSource(RouteProtos.LocationSource value) {
                // A null value is rejected with a NullPointerException before the presence bit is
                // set.
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00000010;
                direction = value.or();
                onChanged();
                return this;
            }

            @Override
            public bhj.a uJ() {
                return cloneBuilder();
            }

            @Override
            public bhj uu() {
                return getDefaultInstance();
            }

            @Override
            public bgq.a b(
                    bfk.f field,
                    int index,
                    Object value) {
                return setRepeatedField(field, index, value);
            }

            @Override
            public bhj.a c(
                    bfk.f field,
                    int index,
                    Object value) {
                return setRepeatedField(field, index, value);
            }

            @Override
            public bhk getDefaultInstanceForType() {
                return getDefaultInstance();
            }

            @Override
            public bhj.a f(
                    bfk.f field,
                    Object value) {
                return setField(field, value);
            }

            @Override
            public bgq.a d(
                    bfk.f field,
                    Object value) {
                return setField(field, value);
            }

            @Override
            public bgq.a c(
                    bfk.f field,
                    Object value) {
                return addRepeatedField(field, value);
            }

            @Override
            public bhj.a e(
                    bfk.f field,
                    Object value) {
                return addRepeatedField(field, value);
            }

            @Override
            public bgq.a b(
                    bfk.f field) {
                return clearField(field);
            }

            @Override
            public bhj.a c(
                    bfk.f field) {
                return clearField(field);
            }

            @Override
            public bhj.a d(
                    bfk.j oneof) {
                return clearOneof(oneof);
            }

            @Override
            public bhj.a f(
                    bjn unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            @Override
            public bgq.a c(
                    bjn unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            @Override
            public bhj.a g(
                    bjn unknownFields) {
                return setUnknownFields(unknownFields);
            }

            @Override
            public bgq.a d(
                    bjn unknownFields) {
                return setUnknownFields(unknownFields);
            }

            @Override
            public bhj.a c(
                    bhj other) {
                return mergeFromMessage(other);
            }

            @Override
            public bhk buildPartial() {
                return buildPartialInternal();
            }

            @Override
            public bhj.a e(
                    bfh input,
                    bge extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            public Builder mergeFromStream(
                    bfh input,
                    bge extensionRegistry)
                    throws IOException {
                // If parsing throws bgx, the message taken from the exception is still merged by
                // the finally block when non-null, so the builder keeps whatever was read before
                // the exception propagates.
                Chunk parsedMessage = null;
                try {
                    parsedMessage = PARSER.b(input, extensionRegistry);
                } catch (bgx e) {
                    parsedMessage = (Chunk) e.aFO();
                    throw e.aFP();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom20(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public ben.a c(
                    bfk.j oneof) {
                return clearOneof(oneof);
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }
        }
    }

    public interface ChunkOrBuilder extends
            bhn {
        double getAccuracy3();

        RouteProtos.LocationSource getGeo();

        long getTimestamp9();

        boolean hasTimestamp3();

        int getRet();

        boolean hasPrimary();

        boolean hasRet();

        RouteProtos.LocationOrBuilder getLocationOrBuilder();

        boolean hasAccuracy();

        boolean hasLatitude();

        long getTimestamp();

        RouteProtos.PointProto getLocation();

        boolean hasLocation2();
    }

    /**
     * Field numbers are 1 for the token list, 2 for token and 3 for car type, as the constants
     * below state.
     */
    public static final class OrderTokens extends bgq implements OrderTokensOrBuilder {
        public static final int TOKEN_FIELD_NUMBER = 2;
        public static final int TOKEN_LIST_FIELD_NUMBER = 1;
        public static final int CAR_TYPE_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final OrderTokens DEFAULT_INSTANCE = new OrderTokens();
        @Deprecated
        public static final bhy<OrderTokens> PARSER
                = new bep() {
            @Override
            public Object b(
                    bfh input,
                    bge extensionRegistry)
                    throws bgx {
                return parseOrderTokens(input, extensionRegistry);
            }

            public OrderTokens parseOrderTokens(
                    bfh input,
                    bge extensionRegistry)
                    throws bgx {
                return new OrderTokens(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private List<OrderInfo3> tokenList_;
        private volatile Object token_;
        private volatile Object carType_;
        private int bitField0_;

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilderFrom();
        }

        public static OrderTokens getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Every parseFrom variant delegates to PARSER; only the input source and whether an
         * extension registry is passed differ.
         */
        public static OrderTokens parseFrom(ByteBuffer buffer) throws bgx {
            return PARSER.b(buffer);
        }

        public static OrderTokens parseFrom(ByteBuffer buffer, bge extensionRegistry) throws bgx {
            return PARSER.b(buffer, extensionRegistry);
        }

        public static OrderTokens parseFrom(byte[] data, bge extensionRegistry) throws bgx {
            return PARSER.f(data, extensionRegistry);
        }

        public static OrderTokens parseFrom(bfe data, bge extensionRegistry) throws bgx {
            return PARSER.f(data, extensionRegistry);
        }

        public static OrderTokens parseFrom(bfh input) throws IOException {
            return bgq.a(PARSER, input);
        }

        public static OrderTokens parseFrom(byte[] data) throws bgx {
            return PARSER.ag(data);
        }

        public static OrderTokens parseFrom(InputStream stream, bge extensionRegistry) throws IOException {
            return bgq.a(PARSER, stream, extensionRegistry);
        }

        /**
         * Reads a length prefix first, so several messages can follow one another on the same
         * stream.
         */
        public static OrderTokens parseDelimitedFrom(InputStream stream, bge extensionRegistry) throws IOException {
            return bgq.b(PARSER, stream, extensionRegistry);
        }

        public static OrderTokens parseFrom(InputStream stream) throws IOException {
            return bgq.a(PARSER, stream);
        }
    }
}
