package com.fenrano.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protocol buffer message classes and their builders.
 */
public final class DmapMessages {
    private static final bfk.a locationDescriptor;
    private static final bfk.a headerDescriptor;
    private static final bgq.g headerFieldAccessorTable;

    public interface DataOrBuilder extends bhn {}

    public interface EntryOrBuilder extends bhn {}

    public interface RouteOrBuilder extends bhn {}

    public interface LocationOrBuilder extends bhn {}

    /**
     * Message with an optional location part and two packed lists of int32 values.
     */
    public static final class Header extends bgq implements HeaderOrBuilder {
        /**
         * Shared empty message; toHeaderBuilder() gives it a fresh Builder instead of merging from
         * it, and Builder.mergeFrom treats it as a no-op by reference equality.
         */
        private static final Header DEFAULT_INSTANCE = new Header();
        @Deprecated
        public static final bhy<Header> PARSER = new bep() {
            public Header parseHeader(bfh input, bge extensionRegistry) throws bgx {
                return new Header(input, extensionRegistry);
            }

            @Override
            public Object b(bfh input, bge extensionRegistry) throws bgx {
                return parseHeader(input, extensionRegistry);
            }
        };
        // byte lengths of the packed lists, cached by getSerializedSize() for writeTo()
        private int firstValuesMemoizedSerializedSize = -1;
        private int secondValuesMemoizedSerializedSize = -1;
        private byte memoizedIsInitialized = -1;
        private List<Integer> firstValues_;
        private List<Integer> secondValues_;
        private Location part_;
        private int bitField0_;

        public static final bfk.a getDescriptor() {
            return DmapMessages.headerDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toHeaderBuilder();
        }

        public static Header getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected bhj.a b(bgq.b parent) {
            return newBuilderForType(parent);
        }

        @Override
        public boolean equals(Object o1) {
            if (o1 == this) {
                return true;
            }
            if (!(o1 instanceof Header)) {
                return super.equals(o1);
            }
            Header other = (Header) o1;

            boolean result = hasPart() == other.hasPart();
            if (hasPart()) {
                result = result && getPart().equals(other.getPart());
            }
            result = result && getFirstValuesList().equals(other.getFirstValuesList());
            result = result && getSecondValuesList().equals(other.getSecondValuesList());
            result = result && ctl.equals(other.ctl);
            return result;
        }

        @Override
        public bhk getDefaultInstanceForType() {
            return getDefaultHeaderForType();
        }

        @Override
        public bhy<Header> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // cjd holds the cached total size; -1 means not yet computed. The message is immutable
            // after construction, so the cached value stays valid.
            int size = this.cjd;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += bfi.c(1, getPart());
            }

            // Each element is measured with lQ, the same encoder size that writeTo uses through
            // lJ, so the length prefix matches the bytes written.
            int firstDataSize = 0;
            for (int i = 0; i < firstValues_.size(); i++) {
                firstDataSize += bfi.lQ(firstValues_.get(i));
            }
            size += firstDataSize;
            // An empty packed list is left out entirely: no tag and no length. A non-empty one
            // adds one tag byte (18 fits in a single varint byte) plus the varint size of the data
            // length.
            if (!getFirstValuesList().isEmpty()) {
                size += 1;
                size += bfi.lQ(firstDataSize);
            }
            // writeTo reads this value as the length prefix, so getSerializedSize must run before
            // any bytes are written.
            firstValuesMemoizedSerializedSize = firstDataSize;

            int secondDataSize = 0;
            for (int i = 0; i < secondValues_.size(); i++) {
                secondDataSize += bfi.lQ(secondValues_.get(i));
            }
            size += secondDataSize;
            if (!getSecondValuesList().isEmpty()) {
                size += 1;
                size += bfi.lQ(secondDataSize);
            }
            secondValuesMemoizedSerializedSize = secondDataSize;

            // Unknown fields kept from parsing count toward the size and are written out again
            // unchanged.
            size += ctl.getSerializedSize();
            this.cjd = size;
            return size;
        }

        @Override
        public int hashCode() {
            // Zero means not computed yet; a hash that really comes out as 0 is simply recomputed
            // on every call.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }

            // A field adds to the hash only when present or non-empty, so an absent part and an
            // empty list both leave the hash as it was. Equal messages therefore still hash
            // equally.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasPart()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getPart().hashCode();
            }
            if (getFirstValuesCount() > 0) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getFirstValuesList().hashCode();
            }
            if (getSecondValuesCount() > 0) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getSecondValuesList().hashCode();
            }
            hash = (29 * hash) + ctl.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            // Cached tri-state: -1 not yet checked, 0 false, 1 true.
            byte isInit = memoizedIsInitialized;
            if (isInit == 1) {
                return true;
            }
            if (isInit == 0) {
                return false;
            }

            // Part is a required field: a Header without it, or whose part is itself incomplete,
            // fails isInitialized, and buildHeader throws.
            if (!hasPart()) {
                memoizedIsInitialized = 0;
                return false;
            }

            if (!getPart().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public bhk.a newBuilderForType() {
            return newHeaderBuilderForType();
        }

        @Override
        public bhk.a toBuilder() {
            return toHeaderBuilder();
        }

        @Override
        public final bjn ue() {
            return ctl;
        }

        @Override
        protected bgq.g ug() {
            return DmapMessages.headerFieldAccessorTable.m(Header.class, Builder.class);
        }

        public boolean hasPart() {
            return (bitField0_ & 1) == 1;
        }

        public Location getPart() {
            return part_ == null ? Location.getDefaultInstance() : part_;
        }

        public List<Integer> getFirstValuesList() {
            return firstValues_;
        }

        public int getFirstValuesCount() {
            return firstValues_.size();
        }

        public List<Integer> getSecondValuesList() {
            return secondValues_;
        }

        public int getSecondValuesCount() {
            return secondValues_.size();
        }

        public Builder newHeaderBuilderForType() {
            return newBuilder();
        }

        public Builder toHeaderBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Header getDefaultHeaderForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public bhj.a us() {
            return toHeaderBuilder();
        }

        @Override
        public bhj.a ut() {
            return newHeaderBuilderForType();
        }

        @Override
        public bhj uu() {
            return getDefaultHeaderForType();
        }

        @Override
        public void writeTo(bfi output) throws IOException {
            // Called only for its side effect of filling the two memoized list lengths used below.
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.a(1, getPart());
            }
            // packed field 2: tag, byte length, then the values
            if (getFirstValuesList().size() > 0) {
                // 18 is field 2 with wire type 2 (2 << 3 | 2), and 26 below is field 3 the same
                // way. Both are followed by the byte length, not the element count.
                output.lK(18);
                output.lK(firstValuesMemoizedSerializedSize);
            }
            // For an empty list this loop does nothing, which agrees with the tag and length being
            // skipped above.
            for (int i = 0; i < firstValues_.size(); i++) {
                output.lJ(firstValues_.get(i));
            }
            // packed field 3
            if (getSecondValuesList().size() > 0) {
                output.lK(26);
                output.lK(secondValuesMemoizedSerializedSize);
            }
            for (int i = 0; i < secondValues_.size(); i++) {
                output.lJ(secondValues_.get(i));
            }
            ctl.writeTo(output);
        }

        private Header(bgq.a<?> builder) {
            super(builder);
        }

        public static Builder newBuilder(Header prototype) {
            return DEFAULT_INSTANCE.toHeaderBuilder().mergeFrom(prototype);
        }

        protected Builder newBuilderForType(bgq.b parent) {
            return new Builder(parent);
        }

        private Header() {
            firstValues_ = Collections.emptyList();
            secondValues_ = Collections.emptyList();
        }

        private Header(bfh input, bge extensionRegistry) throws bgx {
            this();
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            bjn.a unknownFields = bjn.aLb();
            boolean done = false;
            // Bit 2 and bit 4 record that firstValues_ and secondValues_ were swapped for growable
            // lists; the finally block freezes only those lists.
            int mutableBits = 0;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 length-delimited. A repeated occurrence is merged into
                        // the earlier part rather than replacing it.
                        case 10: {
                            Location.Builder subBuilder = null;
                            if ((bitField0_ & 1) == 1) {
                                subBuilder = part_.toLocationBuilder();
                            }
                            part_ = input.a(Location.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(part_);
                                part_ = subBuilder.buildPartialLocation();
                            }
                            bitField0_ |= 1;
                            break;
                        }
                        // Tags 16 and 24 carry one unpacked value each, and tags 18 and 26 carry a
                        // packed block. Both forms are accepted for the same field and append to
                        // the same list.
                        case 16: {
                            if ((mutableBits & 2) != 2) {
                                firstValues_ = new ArrayList<>();
                                mutableBits |= 2;
                            }
                            firstValues_.add(input.anD());
                            break;
                        }
                        case 18: {
                            // The limit bounds reads to the declared block length. popLimit must
                            // restore it even when the block holds no values.
                            int limit = input.pushLimit(input.anO());
                            // An empty packed block leaves the shared empty list in place instead
                            // of allocating one.
                            if ((mutableBits & 2) != 2 && input.anU() > 0) {
                                firstValues_ = new ArrayList<>();
                                mutableBits |= 2;
                            }
                            while (input.anU() > 0) {
                                firstValues_.add(input.anD());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 24: {
                            if ((mutableBits & 4) != 4) {
                                secondValues_ = new ArrayList<>();
                                mutableBits |= 4;
                            }
                            secondValues_.add(input.anD());
                            break;
                        }
                        case 26: {
                            int limit = input.pushLimit(input.anO());
                            if ((mutableBits & 4) != 4 && input.anU() > 0) {
                                secondValues_ = new ArrayList<>();
                                mutableBits |= 4;
                            }
                            while (input.anU() > 0) {
                                secondValues_.add(input.anD());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        default: {
                            // Unknown tags are kept in unknownFields. A false return (for example
                            // an end-group tag) ends parsing.
                            if (!a(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (bgx e) {
                // The partly parsed message is attached to the exception so callers can recover
                // what was read.
                throw e.g(this);
            } catch (IOException e) {
                throw new bgx(e).g(this);
            } finally {
                // Runs on both success and failure, so even a partial message exposes read-only
                // lists and its unknown fields.
                if ((mutableBits & 2) == 2) {
                    firstValues_ = Collections.unmodifiableList(firstValues_);
                }
                if ((mutableBits & 4) == 4) {
                    secondValues_ = Collections.unmodifiableList(secondValues_);
                }
                ctl = unknownFields.aLk();
                aER();
            }
        }

        public static final class Builder extends bgq.a implements HeaderOrBuilder {
            private int bitField0_;
            private bin<Location, Location.Builder, LocationOrBuilder> partBuilder_;
            private Location part_ = null;
            private List<Integer> firstValues_ = Collections.emptyList();
            private List<Integer> secondValues_ = Collections.emptyList();

            /**
             * Once the nested builder exists it owns the part value, and part_ is cleared. From
             * then on reads and writes go through partBuilder_.
             */
            private bin<Location, Location.Builder, LocationOrBuilder> getPartFieldBuilder() {
                if (partBuilder_ == null) {
                    partBuilder_ = new bin<>(getPart(), aFq(), aEU());
                    part_ = null;
                }
                return partBuilder_;
            }

            private void ensureFirstValuesIsMutable() {
                // The list may be shared with a built message or another Header, so it is copied
                // before the first change.
                if ((bitField0_ & 2) != 2) {
                    firstValues_ = new ArrayList<>(firstValues_);
                    bitField0_ |= 2;
                }
            }

            private void ensureSecondValuesIsMutable() {
                if ((bitField0_ & 4) != 4) {
                    secondValues_ = new ArrayList<>(secondValues_);
                    bitField0_ |= 4;
                }
            }

            private void maybeForceBuilderInitialization() {
                if (bgq.cuU) {
                    getPartFieldBuilder();
                }
            }

            public Builder setField(bfk.f field, Object value) {
                return (Builder) super.d(field, value);
            }

            @Override
            public ben.a b(bhj other) {
                return mergeFromMessage(other);
            }

            @Override
            public bhk build() {
                return buildHeader();
            }

            @Override
            public bhk buildPartial() {
                return buildPartialHeader();
            }

            @Override
            public ben.a c(bfk.j oneof) {
                return clearOneof(oneof);
            }

            @Override
            public bhk.a clear() {
                return clearHeader();
            }

            @Override
            public ben.a mergeFrom(bfh input, bge extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public ben.a e(bjn unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            @Override
            public bhj.a f(bfk.f field, Object value) {
                return setField(field, value);
            }

            @Override
            public bhj.a g(bjn unknownFields) {
                return setUnknownFields(unknownFields);
            }

            @Override
            public bhk getDefaultInstanceForType() {
                return getDefaultHeaderForType();
            }

            @Override
            public final boolean isInitialized() {
                if (!hasPart()) {
                    return false;
                }
                if (!getPart().isInitialized()) {
                    return false;
                }
                return true;
            }

            public Header buildPartialHeader() {
                Header result = new Header(this);
                int fromBitField0 = bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 |= 1;
                }
                // The part is carried over whether or not bit 1 is set; hasPart on the result
                // depends only on toBitField0.
                if (partBuilder_ == null) {
                    result.part_ = part_;
                } else {
                    result.part_ = partBuilder_.aIp();
                }
                // After freezing, the builder's mutable bit is cleared. The built message and the
                // builder then share the read-only list, and any later add copies it first.
                if ((bitField0_ & 2) == 2) {
                    firstValues_ = Collections.unmodifiableList(firstValues_);
                    bitField0_ &= ~2;
                }
                result.firstValues_ = firstValues_;
                if ((bitField0_ & 4) == 4) {
                    secondValues_ = Collections.unmodifiableList(secondValues_);
                    bitField0_ &= ~4;
                }
                result.secondValues_ = secondValues_;
                result.bitField0_ = toBitField0;
                aET();
                return result;
            }

            public Builder cloneBuilder() {
                return (Builder) super.clone_2();
            }

            @Override
            public bgq.a uF() {
                return clearHeader();
            }

            @Override
            public bgq.a clone_2() {
                return cloneBuilder();
            }

            @Override
            public ben.a uH() {
                return clearHeader();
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
                return buildPartialHeader();
            }

            @Override
            public bhj uL() {
                return buildHeader();
            }

            @Override
            public bhj.a uM() {
                return clearHeader();
            }

            @Override
            protected bgq.g ug() {
                return DmapMessages.headerFieldAccessorTable.m(Header.class, Header.Builder.class);
            }

            public boolean hasPart() {
                return (bitField0_ & 1) == 1;
            }

            public Location getPart() {
                if (partBuilder_ == null) {
                    return part_ == null ? Location.getDefaultInstance() : part_;
                }
                return partBuilder_.aIo();
            }

            public Header getDefaultHeaderForType() {
                return Header.getDefaultInstance();
            }

            @Override
            public bhj uu() {
                return getDefaultHeaderForType();
            }

            public Builder clearHeader() {
                super.uF();
                if (partBuilder_ == null) {
                    part_ = null;
                } else {
                    partBuilder_.aIr();
                }
                // Bits 2 and 4 are cleared together with the lists, so the next add allocates a
                // new list.
                bitField0_ &= ~1;
                firstValues_ = Collections.emptyList();
                bitField0_ &= ~2;
                secondValues_ = Collections.emptyList();
                bitField0_ &= ~4;
                return this;
            }

            @Override
            public bfk.a uy() {
                return DmapMessages.headerDescriptor;
            }

            public Header buildHeader() {
                Header result = buildPartialHeader();
                if (!result.isInitialized()) {
                    throw ben.a.s(result);
                }
                return result;
            }

            public Builder clearField(bfk.f field) {
                return (Builder) super.b(field);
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
                return mergeUnknownFields(unknownFields);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder clearOneof(bfk.j oneof) {
                return (Builder) super.b(oneof);
            }

            @Override
            public bgq.a b(bfk.f field, int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            @Override
            public bgq.a c(bjn unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            @Override
            public bgq.a d(bjn unknownFields) {
                return setUnknownFields(unknownFields);
            }

            @Override
            public bhj.a e(bfk.f field, Object value) {
                return addRepeatedField(field, value);
            }

            public Builder setRepeatedField(bfk.f field, int index, Object value) {
                return (Builder) super.b(field, index, value);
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

            public Builder mergeFrom(Header other) {
                // Merging the shared default instance can change nothing, so it returns at once.
                if (other == Header.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPart()) {
                    mergePart(other.getPart());
                }
                if (!other.firstValues_.isEmpty()) {
                    // Adopting the other message's read-only list avoids a copy. The mutable bit
                    // is cleared so an append copies it first.
                    if (firstValues_.isEmpty()) {
                        firstValues_ = other.firstValues_;
                        bitField0_ &= ~2;
                    } else {
                        ensureFirstValuesIsMutable();
                        firstValues_.addAll(other.firstValues_);
                    }
                    onChanged();
                }
                if (!other.secondValues_.isEmpty()) {
                    if (secondValues_.isEmpty()) {
                        secondValues_ = other.secondValues_;
                        bitField0_ &= ~4;
                    } else {
                        ensureSecondValuesIsMutable();
                        secondValues_.addAll(other.secondValues_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.ctl);
                onChanged();
                return this;
            }

            public Builder mergeFromMessage(bhj other) {
                if (other instanceof Header) {
                    return mergeFrom((Header) other);
                }
                super.b(other);
                return this;
            }

            public Builder addRepeatedField(bfk.f field, Object value) {
                return (Builder) super.c(field, value);
            }

            @Override
            public bhj.a c(bfk.f field, int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            public Builder mergePart(Location value) {
                if (partBuilder_ == null) {
                    // Merges field by field only into a part set earlier that is a distinct
                    // non-default value; otherwise the incoming value replaces it.
                    if ((bitField0_ & 1) == 1 && part_ != null && part_ != Location.getDefaultInstance()) {
                        part_ = Location.newBuilder(part_).mergeFrom(value).buildPartialLocation();
                    } else {
                        part_ = value;
                    }
                    onChanged();
                } else {
                    partBuilder_.d(value);
                }
                bitField0_ |= 1;
                return this;
            }

            @Override
            public bhj.a c(bhj other) {
                return mergeFromMessage(other);
            }

            public Builder mergeFromStream(bfh input, bge extensionRegistry) throws IOException {
                Header parsedMessage = null;
                try {
                    parsedMessage = Header.PARSER.b(input, extensionRegistry);
                } catch (bgx e) {
                    // On a parse failure whatever was read is still merged, through the finally
                    // block, before the error is rethrown.
                    parsedMessage = (Header) e.aFO();
                    throw e.aFP();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private Builder(bgq.b parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public Builder setPart(Location value) {
                if (partBuilder_ == null) {
                    // A null part is rejected only on this path; with a nested builder the null
                    // check is left to partBuilder_.c.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    part_ = value;
                    onChanged();
                } else {
                    partBuilder_.c(value);
                }
                bitField0_ |= 1;
                return this;
            }

            public Builder addAllFirstValues(Iterable<? extends Integer> values) {
                ensureFirstValuesIsMutable();
                // values is appended to the builder's own list after it has been made mutable; the
                // source list is not kept.
                beo.a.addAll(values, firstValues_);
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(bjn unknownFields) {
                return (Builder) super.d(unknownFields);
            }

            public Builder addAllSecondValues(Iterable<? extends Integer> values) {
                ensureSecondValuesIsMutable();
                beo.a.addAll(values, secondValues_);
                onChanged();
                return this;
            }

            public final Builder mergeUnknownFields(bjn unknownFields) {
                return (Builder) super.c(unknownFields);
            }
        }
    }

    public interface HeaderOrBuilder extends bhn {}

    public static final class Location extends bgq implements LocationOrBuilder {
        private static final Location DEFAULT_INSTANCE = new Location();
        @Deprecated
        public static final bhy<Location> PARSER = new bep() {
            @Override
            public Object b(bfh input, bge extensionRegistry) throws bgx {
                return parseLocation(input, extensionRegistry);
            }

            public Location parseLocation(bfh input, bge extensionRegistry) throws bgx {
                return new Location(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * Location's fields each keep their proto3 default until set; label_, name_ and note_ are
         * volatile Objects, so they can be held either as stored bytes or as a decoded string.
         */
        private float bearing_;
        private float altitude_;
        private double latitude_;
        private double longitude_;
        private volatile Object label_;
        private volatile Object name_;
        private volatile Object note_;
        private int source_;
        private double accuracy_;
        private long timestamp_;
        private long masterId_;
        private int type_;
        private int bitField0_;

        public static final bfk.a getDescriptor() {
            return DmapMessages.locationDescriptor;
        }

        public static Location.Builder newBuilder() {
            return DEFAULT_INSTANCE.toLocationBuilder();
        }

        public static Location getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }
}
