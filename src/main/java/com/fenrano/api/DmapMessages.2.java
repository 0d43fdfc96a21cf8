/*
 * Defines two read-only message types, Record and MapRecord, along with Record's mutable Builder.
 * The static descriptors and accessor table in the outer class back the reflection hooks. Each
 * type's static PARSER builds an instance from a bfh stream. Record.Builder collects an optional
 * Extent header and seven lists. It copies any shared list before its first write, then freezes
 * the lists into a new Record in buildPartialRecord. Merging, whether from a parsed stream or
 * another Record, appends lists and combines headers. MapRecord keeps eight optional fields whose
 * presence is tracked by bits, and it caches its serialized size, hash code and initialization
 * check after the first computation.
 */
package com.fenrano.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the message classes and the static descriptor objects their hooks return. The shown
 * members are all static or nested types.
 */
public final class DmapMessages {
    /**
     * Returned by MapRecord.getDescriptor and folded into the seed of MapRecord.hashCode, so hash
     * values depend on this object's own hash.
     */
    private static final bfk.a mapRecordDescriptor;
    /**
     * Returned by Record.Builder.uy as the descriptor for Record.
     */
    private static final bfk.a recordDescriptor;
    /**
     * Record.Builder.ug calls m on this table with the Record and Record.Builder classes on every
     * call; nothing caches the result.
     */
    private static final bgq.g recordFieldAccessorTable;

    /**
     * These interfaces add no members to bhn. ExtentOrBuilder appears as a type argument of the
     * header field builder, and MapRecordOrBuilder is implemented by MapRecord.
     */
    public interface RouteOrBuilder extends bhn {}

    public interface EntryOrBuilder extends bhn {}

    public interface MapRecordOrBuilder extends bhn {}

    public interface ExtentOrBuilder extends bhn {}

    public interface Location2OrBuilder extends bhn {}

    /**
     * Instances get their field values from Record.Builder.buildPartialRecord, which hands over
     * the builder's lists after making them unmodifiable. Bit 0x1 of bitField records whether a
     * header was set.
     */
    public static final class Record extends bgq implements RecordOrBuilder {
        @Deprecated
        public static final bhy<Record> PARSER = new bep() {
            @Override
            public Object b(bfh input, bge extensionRegistry) throws bgx {
                // The inherited method b returns Object, so it forwards to the typed parseRecord.
                return parseRecord(input, extensionRegistry);
            }

            public Record parseRecord(bfh input, bge extensionRegistry) throws bgx {
                return new Record(input, extensionRegistry);
            }
        };
        /**
         * Each list starts as the shared empty list. Record never writes to its lists; the builder
         * replaces them with whole new references.
         */
        private List<Long> timestamps = Collections.emptyList();
        private List<Integer> counts = Collections.emptyList();
        private List<Integer> codes = Collections.emptyList();
        private List<Float> weights = Collections.emptyList();
        private List<Integer> flagList = Collections.emptyList();
        private List<Integer> flags = Collections.emptyList();
        /**
         * Starts at bha.cxj, the same value that Builder.clearAll restores.
         */
        private bhb extras = bha.cxj;
        private Extent header;
        /**
         * Only bit 0x1 (header present) is ever set here, because buildPartialRecord copies no
         * other bit into the result.
         */
        private int bitField;
        /**
         * Built with the no-argument constructor, so it has empty lists, no header and bitField 0.
         * mergeRoute recognises it by identity and skips it.
         */
        private static final Record DEFAULT_INSTANCE = new Record();

        private Record(bgq.a<?> builder) {
            super(builder);
        }

        private Record() {
        }

        public static Record getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The header counts as present only through the bit. getHeader never returns null and
         * falls back to Extent's default instance, so callers must use hasHeader to tell an unset
         * header from a default one.
         */
        public boolean hasHeader() {
            return (bitField & 0x1) == 0x1;
        }

        public Extent getHeader() {
            return header == null ? Extent.getDefaultInstance() : header;
        }

        /**
         * In this builder, bit 0x1 of bitField marks the header as set. Bits 0x2 through 0x80 mark
         * lists the builder owns a private mutable copy of. A list whose bit is clear may be
         * shared with a built Record or with another message, so it must be copied before any
         * write.
         */
        public static final class Builder extends bgq.a implements RecordOrBuilder {
            private int bitField;
            /**
             * Only one of headerBuilder and header holds the header at a time. Once
             * getHeaderFieldBuilder creates headerBuilder, header stays null, and every read and
             * write goes through headerBuilder.
             */
            private bin<Extent, Extent.Builder, ExtentOrBuilder> headerBuilder;
            private Extent header = null;
            private List<Long> timestamps = Collections.emptyList();
            private List<Integer> counts = Collections.emptyList();
            private List<Integer> codes = Collections.emptyList();
            private List<Float> weights = Collections.emptyList();
            private List<Integer> flagList = Collections.emptyList();
            private List<Integer> flags = Collections.emptyList();
            private bhb extras = bha.cxj;

            /**
             * When the static flag bgq.cuU is true, the header field builder is created at
             * construction instead of on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (bgq.cuU) {
                    getHeaderFieldBuilder();
                }
            }

            // Lazily switches the header from a plain field to a nested field builder.
            private bin<Extent, Extent.Builder, ExtentOrBuilder> getHeaderFieldBuilder() {
                // The field builder is seeded with the current header (or the default instance
                // when none is set). Then header is nulled so the value is not held in two places.
                if (headerBuilder == null) {
                    headerBuilder = new bin<>(getHeader(), aFq(), aEU());
                    header = null;
                }
                return headerBuilder;
            }

            /**
             * The copy happens at most once per ownership period. For example, after mergeRoute
             * adopts another Record's timestamps and clears bit 0x2, the next addAllTimestamps
             * copies the list first, so the other Record's list is never changed. The bit stays
             * set until buildPartialRecord freezes the list.
             */
            private void ensureTimestampsIsMutable() {
                if ((bitField & 0x2) != 0x2) {
                    timestamps = new ArrayList<>(timestamps);
                    bitField |= 0x2;
                }
            }

            /**
             * Uses the same copy-on-first-write rule as timestamps, with bits 0x4, 0x8, 0x10, 0x20
             * and 0x40 for counts, codes, weights, flagList and flags respectively.
             */
            private void ensureCountsIsMutable() {
                if ((bitField & 0x4) != 0x4) {
                    counts = new ArrayList<>(counts);
                    bitField |= 0x4;
                }
            }

            private void ensureCodesIsMutable() {
                if ((bitField & 0x8) != 0x8) {
                    codes = new ArrayList<>(codes);
                    bitField |= 0x8;
                }
            }

            private void ensureWeightsIsMutable() {
                if ((bitField & 0x10) != 0x10) {
                    weights = new ArrayList<>(weights);
                    bitField |= 0x10;
                }
            }

            private void ensureFlagListIsMutable() {
                if ((bitField & 0x20) != 0x20) {
                    flagList = new ArrayList<>(flagList);
                    bitField |= 0x20;
                }
            }

            private void ensureFlagsIsMutable() {
                if ((bitField & 0x40) != 0x40) {
                    flags = new ArrayList<>(flags);
                    bitField |= 0x40;
                }
            }

            /**
             * extras is copied through the bha constructor rather than into an ArrayList, and bit
             * 0x80 marks the copy as owned.
             */
            private void ensureExtrasIsMutable() {
                if ((bitField & 0x80) != 0x80) {
                    extras = new bha(extras);
                    bitField |= 0x80;
                }
            }

            /**
             * The overrides from here to getDefaultInstanceForType only forward the superclass's
             * abstract hooks to the typed methods below.
             */
            @Override
            public ben.a b(bhj other) {
                return mergeFromMessage(other);
            }

            @Override
            public bhk build() {
                return buildRecord();
            }

            @Override
            public bhk buildPartial() {
                return buildPartialRecord();
            }

            @Override
            public ben.a c(bfk.j oneof) {
                return clearOneof(oneof);
            }

            @Override
            public bhk.a clear() {
                return clearAll();
            }

            @Override
            public ben.a mergeFrom(bfh input, bge extensionRegistry) throws IOException {
                return parsePartialFrom(input, extensionRegistry);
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
                return getDefaultRecord();
            }

            /**
             * Makes extras owned before appending, so a value shared with a built Record stays
             * unchanged, then calls onChanged.
             */
            public Builder addAllExtras(Iterable<String> values) {
                ensureExtrasIsMutable();
                beo.a.addAll(values, extras);
                onChanged();
                return this;
            }

            public Builder setField(bfk.f field, Object value) {
                return (Builder) super.d(field, value);
            }

            /**
             * A builder counts as initialized only when a header has been explicitly set and that
             * header is itself initialized. Note that buildRecord checks the built Record, not
             * this builder.
             */
            @Override
            public final boolean isInitialized() {
                // Presence is tested first because getHeader would return a default Extent for an
                // unset header.
                if (!hasHeader()) {
                    return false;
                }
                if (!getHeader().isInitialized()) {
                    return false;
                }
                return true;
            }

            public Builder addRepeatedField(bfk.f field, Object value) {
                return (Builder) super.c(field, value);
            }

            public final Builder mergeUnknownFields(bjn unknownFields) {
                return (Builder) super.c(unknownFields);
            }

            /**
             * Among these hooks, uF, uH and uM clear the builder; clone_2, uI_2 and uJ clone it;
             * uK builds without the check and uL builds with it.
             */
            @Override
            public bgq.a uF() {
                return clearAll();
            }

            @Override
            public bgq.a clone_2() {
                return cloneBuilder();
            }

            @Override
            public ben.a uH() {
                return clearAll();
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
                return buildPartialRecord();
            }

            @Override
            public bhj uL() {
                return buildRecord();
            }

            @Override
            public bhj.a uM() {
                return clearAll();
            }

            @Override
            protected bgq.g ug() {
                return DmapMessages.recordFieldAccessorTable.m(Record.class, Record.Builder.class);
            }

            @Override
            public bhj uu() {
                return getDefaultRecord();
            }

            @Override
            public bfk.a uy() {
                return DmapMessages.recordDescriptor;
            }

            public Record getDefaultRecord() {
                return Record.getDefaultInstance();
            }

            /**
             * super.uF runs first. An active header field builder is kept, and aIr is called on it
             * instead of nulling header. Every list goes back to the shared empty value and loses
             * its ownership bit, so the next write copies it again.
             */
            public Builder clearAll() {
                super.uF();
                if (headerBuilder == null) {
                    header = null;
                } else {
                    headerBuilder.aIr();
                }
                bitField &= ~0x1;
                timestamps = Collections.emptyList();
                bitField &= ~0x2;
                counts = Collections.emptyList();
                bitField &= ~0x4;
                codes = Collections.emptyList();
                bitField &= ~0x8;
                weights = Collections.emptyList();
                bitField &= ~0x10;
                flagList = Collections.emptyList();
                bitField &= ~0x20;
                flags = Collections.emptyList();
                bitField &= ~0x40;
                extras = bha.cxj;
                bitField &= ~0x80;
                return this;
            }

            /**
             * Builds first and validates after. If validation fails, the exception produced by
             * ben.a.s from the incomplete result is thrown, and no Record is returned.
             */
            public Record buildRecord() {
                Record result = buildPartialRecord();
                if (!result.isInitialized()) {
                    throw ben.a.s(result);
                }
                return result;
            }

            /**
             * The builder and the new Record end up sharing each list object, now wrapped
             * unmodifiable. Clearing the ownership bit makes the builder's next write copy the
             * list, so later edits never reach an already built Record.
             */
            public Record buildPartialRecord() {
                Record result = new Record(this);
                // Only the header-presence bit carries over to the Record. For example, a builder
                // bitField of 0x3 gives the result a bitField of 0x1.
                int fromBitField = bitField;
                int toBitField = 0;
                if ((fromBitField & 0x1) == 0x1) {
                    toBitField |= 0x1;
                }
                // The header is copied whether or not bit 0x1 is set. When headerBuilder is
                // active, the value comes from its aIp.
                if (headerBuilder == null) {
                    result.header = header;
                } else {
                    result.header = headerBuilder.aIp();
                }
                // Continuing the 0x3 example, timestamps gets wrapped and bitField drops to 0x1.
                // Lists whose bits were already clear are shared as they are.
                if ((bitField & 0x2) == 0x2) {
                    timestamps = Collections.unmodifiableList(timestamps);
                    bitField &= ~0x2;
                }
                result.timestamps = timestamps;
                if ((bitField & 0x4) == 0x4) {
                    counts = Collections.unmodifiableList(counts);
                    bitField &= ~0x4;
                }
                result.counts = counts;
                if ((bitField & 0x8) == 0x8) {
                    codes = Collections.unmodifiableList(codes);
                    bitField &= ~0x8;
                }
                result.codes = codes;
                if ((bitField & 0x10) == 0x10) {
                    weights = Collections.unmodifiableList(weights);
                    bitField &= ~0x10;
                }
                result.weights = weights;
                if ((bitField & 0x20) == 0x20) {
                    flagList = Collections.unmodifiableList(flagList);
                    bitField &= ~0x20;
                }
                result.flagList = flagList;
                if ((bitField & 0x40) == 0x40) {
                    flags = Collections.unmodifiableList(flags);
                    bitField &= ~0x40;
                }
                result.flags = flags;
                // extras is frozen through its own aGh method rather than a Collections wrapper.
                if ((bitField & 0x80) == 0x80) {
                    extras = extras.aGh();
                    bitField &= ~0x80;
                }
                result.extras = extras;
                result.bitField = toBitField;
                aET();
                return result;
            }

            /**
             * Clones through the superclass and narrows the result to Builder.
             */
            public Builder cloneBuilder() {
                return (Builder) super.clone_2();
            }

            public boolean hasHeader() {
                return (bitField & 0x1) == 0x1;
            }

            /**
             * Reads through headerBuilder.aIo when the field builder is active. Otherwise it
             * applies the same default fallback as Record.getHeader.
             */
            public Extent getHeader() {
                if (headerBuilder == null) {
                    return header == null ? Extent.getDefaultInstance() : header;
                }
                return headerBuilder.aIo();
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
                return parsePartialFrom(input, extensionRegistry);
            }

            @Override
            public bhj.a f(bjn unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            /**
             * Combines only when a real header already exists: a copy of the current header is
             * merged with value and built without the initialization check. An unset, null or
             * default header is simply replaced by value. Both paths mark the header present.
             */
            public Builder mergeHeader(Extent value) {
                if (headerBuilder == null) {
                    if ((bitField & 0x1) == 0x1 && header != null && header != Extent.getDefaultInstance()) {
                        header = Extent.newBuilderFrom(header).mergePacked(value).buildPartialImpl();
                    } else {
                        header = value;
                    }
                    onChanged();
                } else {
                    headerBuilder.d(value);
                }
                bitField |= 0x1;
                return this;
            }

            /**
             * If parsing fails partway, the partial message taken from the exception is still
             * merged in the finally block before the converted exception propagates. So the fields
             * read before the error stay in this builder even though the call throws.
             */
            public Builder parsePartialFrom(bfh input, bge extensionRegistry) throws IOException {
                Record parsedMessage = null;
                try {
                    parsedMessage = Record.PARSER.b(input, extensionRegistry);
                } catch (bgx e) {
                    parsedMessage = (Record) e.aFO();
                    throw e.aFP();
                } finally {
                    if (parsedMessage != null) {
                        mergeRoute(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Each non-empty list from other is handled in one of two ways. If this builder's list
             * is empty, it adopts other's list object and clears the ownership bit, so a later
             * write copies it. Otherwise the list is made owned and other's elements are appended,
             * so counts [1,2] merged with [3] gives [1,2,3]. other's unknown fields ctl are merged
             * last.
             */
            public Builder mergeRoute(Record other) {
                // The default instance has nothing set, so merging it changes nothing and skips
                // onChanged.
                if (other == Record.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }
                if (!other.timestamps.isEmpty()) {
                    if (timestamps.isEmpty()) {
                        timestamps = other.timestamps;
                        bitField &= ~0x2;
                    } else {
                        ensureTimestampsIsMutable();
                        timestamps.addAll(other.timestamps);
                    }
                    onChanged();
                }
                if (!other.counts.isEmpty()) {
                    if (counts.isEmpty()) {
                        counts = other.counts;
                        bitField &= ~0x4;
                    } else {
                        ensureCountsIsMutable();
                        counts.addAll(other.counts);
                    }
                    onChanged();
                }
                if (!other.codes.isEmpty()) {
                    if (codes.isEmpty()) {
                        codes = other.codes;
                        bitField &= ~0x8;
                    } else {
                        ensureCodesIsMutable();
                        codes.addAll(other.codes);
                    }
                    onChanged();
                }
                if (!other.weights.isEmpty()) {
                    if (weights.isEmpty()) {
                        weights = other.weights;
                        bitField &= ~0x10;
                    } else {
                        ensureWeightsIsMutable();
                        weights.addAll(other.weights);
                    }
                    onChanged();
                }
                if (!other.flagList.isEmpty()) {
                    if (flagList.isEmpty()) {
                        flagList = other.flagList;
                        bitField &= ~0x20;
                    } else {
                        ensureFlagListIsMutable();
                        flagList.addAll(other.flagList);
                    }
                    onChanged();
                }
                if (!other.flags.isEmpty()) {
                    if (flags.isEmpty()) {
                        flags = other.flags;
                        bitField &= ~0x40;
                    } else {
                        ensureFlagsIsMutable();
                        flags.addAll(other.flags);
                    }
                    onChanged();
                }
                if (!other.extras.isEmpty()) {
                    if (extras.isEmpty()) {
                        extras = other.extras;
                        bitField &= ~0x80;
                    } else {
                        ensureExtrasIsMutable();
                        extras.addAll(other.extras);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.ctl);
                onChanged();
                return this;
            }

            /**
             * Both constructors may create the header field builder up front, depending on
             * bgq.cuU. The other one also passes a parent to the superclass.
             */
            private Builder() {
                maybeForceBuilderInitialization();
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

            public Builder clearOneof(bfk.j oneof) {
                return (Builder) super.b(oneof);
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

            public Builder clearField(bfk.f field) {
                return (Builder) super.b(field);
            }

            /**
             * Unlike mergeHeader, this replaces the header outright. In the plain-field path a
             * null value throws NullPointerException before any state changes. With a field
             * builder, the value goes to headerBuilder.c.
             */
            public Builder setHeader(Extent value) {
                if (headerBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    header = value;
                    onChanged();
                } else {
                    headerBuilder.c(value);
                }
                bitField |= 0x1;
                return this;
            }

            @Override
            public bhj.a c(bfk.f field, int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            /**
             * Copies counts first if it is shared, then appends values in iteration order.
             * addAllTimestamps, addAllCodes, addAllWeights and addAllFlags below follow the same
             * steps for their own lists.
             */
            public Builder addAllCounts(Iterable<? extends Integer> values) {
                ensureCountsIsMutable();
                beo.a.addAll(values, counts);
                onChanged();
                return this;
            }

            public Builder setRepeatedField(bfk.f field, int index, Object value) {
                return (Builder) super.b(field, index, value);
            }

            @Override
            public bhj.a c(bhj other) {
                return mergeFromMessage(other);
            }

            /**
             * Another Record is merged field by field through mergeRoute. Any other message type
             * goes through the superclass's generic merge.
             */
            public Builder mergeFromMessage(bhj other) {
                if (other instanceof Record) {
                    return mergeRoute((Record) other);
                }
                super.b(other);
                return this;
            }

            public Builder addAllTimestamps(Iterable<? extends Long> values) {
                ensureTimestampsIsMutable();
                beo.a.addAll(values, timestamps);
                onChanged();
                return this;
            }

            public Builder addAllCodes(Iterable<? extends Integer> values) {
                ensureCodesIsMutable();
                beo.a.addAll(values, codes);
                onChanged();
                return this;
            }

            public Builder addAllWeights(Iterable<? extends Float> values) {
                ensureWeightsIsMutable();
                beo.a.addAll(values, weights);
                onChanged();
                return this;
            }

            private Builder(bgq.b parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public Builder addAllFlags(Iterable<? extends Integer> values) {
                ensureFlagsIsMutable();
                beo.a.addAll(values, flags);
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(bjn unknownFields) {
                return (Builder) super.d(unknownFields);
            }
        }
    }

    /**
     * Implemented by both Record and Record.Builder, so code typed against it can read either one.
     */
    public interface RecordOrBuilder extends bhn {}

    /**
     * Fields 1 to 8 map to presence bits 0x1 to 0x80 in this order: timestamp, count, location,
     * label, priority, opacity, heading, bounds. The shown methods only read fields whose bit is
     * set.
     */
    public static final class MapRecord extends bgq implements MapRecordOrBuilder {
        private static final MapRecord DEFAULT_INSTANCE = new MapRecord();
        @Deprecated
        public static final bhy<MapRecord> PARSER = new bep() {
            @Override
            public Object b(bfh input, bge extensionRegistry) throws bgx {
                return parseMapRecord(input, extensionRegistry);
            }

            public MapRecord parseMapRecord(bfh input, bge extensionRegistry) throws bgx {
                return new MapRecord(input, extensionRegistry);
            }
        };
        /**
         * Caches the initialization check: -1 means not yet computed, 0 means false and 1 means
         * true.
         */
        private byte memoizedIsInitialized = -1;
        private long timestamp;
        private int count;
        /**
         * Held as Object and sized through bgq.f. equals and hashCode reach it through getLabel.
         */
        private volatile Object label;
        private int priority;
        private float opacity;
        private int heading;
        private Location2 bounds;
        private int bitField;
        private Location2 location;

        public static final bfk.a getDescriptor() {
            return DmapMessages.mapRecordDescriptor;
        }

        /**
         * Each new builder starts from DEFAULT_INSTANCE, so it begins with no fields set.
         */
        public static MapRecordBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MapRecord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * For each field, presence must match, and values are compared only when present, so a
         * field explicitly set to 0 differs from an unset one. opacity is compared by its bit
         * pattern: identical NaNs are equal, but 0.0f and -0.0f are not. Unknown fields must match
         * too, and the fields are folded in the same order hashCode uses.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MapRecord)) {
                return super.equals(obj);
            }
            MapRecord other = (MapRecord) obj;
            boolean result = hasTimestamp() == other.hasTimestamp();
            if (hasTimestamp()) {
                result = result && getTimestamp() == other.getTimestamp();
            }
            result = result && hasCount() == other.hasCount();
            if (hasCount()) {
                result = result && getCount() == other.getCount();
            }
            result = result && hasLocation() == other.hasLocation();
            if (hasLocation()) {
                result = result && getLocation().equals(other.getLocation());
            }
            result = result && hasLabel() == other.hasLabel();
            if (hasLabel()) {
                result = result && getLabel().equals(other.getLabel());
            }
            result = result && hasPriority() == other.hasPriority();
            if (hasPriority()) {
                result = result && getPriority() == other.getPriority();
            }
            result = result && hasOpacity() == other.hasOpacity();
            if (hasOpacity()) {
                result = result && Float.floatToIntBits(getOpacity()) == Float.floatToIntBits(other.getOpacity());
            }
            result = result && hasHeading() == other.hasHeading();
            if (hasHeading()) {
                result = result && getHeading() == other.getHeading();
            }
            result = result && hasBounds() == other.hasBounds();
            if (hasBounds()) {
                result = result && getBounds().equals(other.getBounds());
            }
            result = result && ctl.equals(other.ctl);
            return result;
        }

        /**
         * Creates a builder attached to a parent, unlike newBuilder, which starts from the default
         * instance.
         */
        protected MapRecordBuilder newBuilderForType(bgq.b parent) {
            return new MapRecordBuilder(parent);
        }

        @Override
        public bhk getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        @Override
        public bhy<MapRecord> getParserForType() {
            return PARSER;
        }

        /**
         * The size is computed once and cached in cjd, with -1 meaning not yet computed. Each
         * present field adds its encoded size under its field number. For example, with only
         * timestamp and count set, the result is bfi.f(1, timestamp) + bfi.aU(2, count) + the
         * unknown-field size.
         */
        @Override
        public int getSerializedSize() {
            int size = cjd;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField & 0x1) == 0x1) {
                size += bfi.f(1, timestamp);
            }
            if ((bitField & 0x2) == 0x2) {
                size += bfi.aU(2, count);
            }
            if ((bitField & 0x4) == 0x4) {
                size += bfi.c(3, getLocation());
            }
            if ((bitField & 0x8) == 0x8) {
                size += bgq.f(4, label);
            }
            if ((bitField & 0x10) == 0x10) {
                size += bfi.aU(5, priority);
            }
            if ((bitField & 0x20) == 0x20) {
                size += bfi.r(6, opacity);
            }
            if ((bitField & 0x40) == 0x40) {
                size += bfi.aU(7, heading);
            }
            if ((bitField & 0x80) == 0x80) {
                size += bfi.c(8, getBounds());
            }
            size += ctl.getSerializedSize();
            cjd = size;
            return size;
        }

        /**
         * A stored value of 0 means not yet computed, so a hash that happens to come out as 0 is
         * recomputed on every call. Each present field folds in as (hash*37 + fieldNumber)*53 +
         * valueHash, with int overflow wrapping. With only count = 5 set, the result is ((779 +
         * D)*37 + 2)*53 + 5, then *29 plus the unknown-field hash, where D is the descriptor's
         * hash.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasTimestamp()) {
                hash = (hash * 37 + 1) * 53 + bgw.bJ(getTimestamp());
            }
            if (hasCount()) {
                hash = (hash * 37 + 2) * 53 + getCount();
            }
            if (hasLocation()) {
                hash = (hash * 37 + 3) * 53 + getLocation().hashCode();
            }
            if (hasLabel()) {
                hash = (hash * 37 + 4) * 53 + getLabel().hashCode();
            }
            if (hasPriority()) {
                hash = (hash * 37 + 5) * 53 + getPriority();
            }
            if (hasOpacity()) {
                hash = (hash * 37 + 6) * 53 + Float.floatToIntBits(getOpacity());
            }
            if (hasHeading()) {
                hash = (hash * 37 + 7) * 53 + getHeading();
            }
            if (hasBounds()) {
                hash = (hash * 37 + 8) * 53 + getBounds().hashCode();
            }
            hash = hash * 29 + ctl.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * MapRecord has no required fields of its own. Only a present location or bounds is
         * checked for initialization, and absent nested fields pass. The first result is cached,
         * so later calls never revisit the nested messages.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (hasLocation() && !getLocation().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasBounds() && !getBounds().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }
    }
}
