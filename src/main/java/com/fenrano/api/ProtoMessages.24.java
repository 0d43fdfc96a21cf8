package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {
    private static final bfk.a DESCRIPTOR;
    private static final bfk.a batchDescriptor;
    private static final bgq.g fieldAccessTable;

    public interface StepOrBuilder extends bhn {
        String getSource();

        bfe getSourceBytes();

        boolean hasDirection();

        int getDirection();

        boolean hasLocation();

        RouteProtos.PointProto getStartPoint();

        boolean hasLatitude();

        RouteProtos.LocationOrBuilder getEndPoint();
    }

    public interface ChunkOrBuilder extends bhn {
        int getRet();

        boolean hasLatitude();

        boolean hasElapsedNanos();

        long getElapsedNanos();

        boolean hasLocation();

        RouteProtos.PointProto getLocation();

        RouteProtos.LocationOrBuilder getLocationOrBuilder();

        RouteProtos.LocationSource getGeo();

        double getAccuracy();

        boolean hasPrimary();

        long getTimestamp();

        boolean hasAccuracy();

        boolean hasRet();
    }

    public interface InfoOrBuilder extends bhn {
        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        bfe getLabelBytes();
    }

    public interface ResponseOrBuilder extends bhn {
        int getRet();

        boolean hasRet();

        boolean hasMsg();

        String getMsg();

        bfe getMsgBytes();

        List<Chunk> getItemList();

        Chunk getItem(int index);

        int getItemCount();

        List<? extends ChunkOrBuilder> getItemOrBuilderList();

        ChunkOrBuilder getItemOrBuilder(
                int index);
    }

    public static final class Chunk extends
            bgq implements
            ChunkOrBuilder {

        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int RET_FIELD_NUMBER = 1;
        private int ret_;
        public static final int ELAPSED_NANOS_FIELD_NUMBER = 2;
        private long elapsedNanos;
        public static final int POSITION_FIELD_NUMBER = 3;
        private RouteProtos.PointProto position;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private int direction;
        public static final int DIRECTION_FIELD_NUMBER = 5;
        private double accuracy;
        public static final int ACCURACY_FIELD_NUMBER = 6;
        private long timestamp;
        /**
         * -1 means isInitialized has not been computed yet.
         */
        private byte memoizedIsInitialized = -1;

        private static final Chunk DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Chunk();
        }

        @Deprecated
        public static final bhy<Chunk> PARSER = new bep() {
            @Override
            public Object b(bfh input, bge extensionRegistry) throws bgx {
                return parseChunk(input, extensionRegistry);
            }

            public Chunk parseChunk(bfh input, bge extensionRegistry) throws bgx {
                return new Chunk(input, extensionRegistry);
            }
        };

        @Override
        public boolean hasLatitude() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public boolean hasElapsedNanos() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public long getElapsedNanos() {
            return elapsedNanos;
        }

        @Override
        public boolean hasLocation() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public RouteProtos.LocationOrBuilder getLocationOrBuilder() {
            // Returns the default PointProto instead of null when no position was read.
            return position == null ? RouteProtos.PointProto.getDefaultInstance() : position;
        }

        @Override
        public RouteProtos.LocationSource getGeo() {
            // A number with no LocationSource falls back to GPS, so the result is never null.
            RouteProtos.LocationSource result = RouteProtos.LocationSource.forNumberDeprecated(direction);
            return result == null ? RouteProtos.LocationSource.GPS : result;
        }

        public static bhy<Chunk> parser() {
            return PARSER;
        }

        @Override
        public bhk
        getDefaultInstanceForType() {
            return getDefaultInstanceForBuilder();
        }

        @Override
        public bhy<Chunk> getParserForType() {
            return PARSER;
        }

        public static final bfk.a
        getDescriptor() {
            return ProtoMessages.DESCRIPTOR;
        }

        public static Chunk getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Chunk.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilderFrom();
        }

        /**
         * The default instance needs no merge, so a fresh empty builder is returned directly.
         */
        public Chunk.Builder createBuilderFrom() {
            return this == DEFAULT_INSTANCE
                    ? new Chunk.Builder() : new Chunk.Builder().mergeFromChunk(this);
        }

        public static Chunk parseFrom(ByteBuffer data) throws bgx {
            return PARSER.b(data);
        }

        public static Chunk parseFrom(
                ByteBuffer data,
                bge extensionRegistry)
                throws bgx {
            return PARSER.b(data, extensionRegistry);
        }

        public static Chunk parseFrom(bfe data) throws bgx {
            return PARSER.j(data);
        }

        public static Chunk parseFrom(
                bfe data,
                bge extensionRegistry)
                throws bgx {
            return PARSER.f(data, extensionRegistry);
        }

        public static Chunk parseFrom(byte[] data) throws bgx {
            return PARSER.ag(data);
        }

        public static Chunk parseFrom(
                byte[] data,
                bge extensionRegistry)
                throws bgx {
            return PARSER.f(data, extensionRegistry);
        }

        public static Chunk parseFrom(
                bfh input) throws IOException {
            return bgq
                    .a(PARSER, input);
        }

        public static Chunk parseFrom(
                bfh input,
                bge extensionRegistry)
                throws IOException {
            return bgq
                    .a(PARSER, input, extensionRegistry);
        }

        public static Chunk parseFrom(InputStream input) throws IOException {
            return bgq
                    .a(PARSER, input);
        }

        public static Chunk parseFrom(
                InputStream input,
                bge extensionRegistry)
                throws IOException {
            return bgq
                    .a(PARSER, input, extensionRegistry);
        }

        public static Chunk parseDelimitedFrom(InputStream input) throws IOException {
            return bgq
                    .b(PARSER, input);
        }

        public static Chunk parseDelimitedFrom(
                InputStream input,
                bge extensionRegistry)
                throws IOException {
            return bgq
                    .b(PARSER, input, extensionRegistry);
        }

        protected Chunk.Builder newBuilderForType(
                bgq.b parent) {
            return new Chunk.Builder(parent);
        }

        @Override
        public RouteProtos.PointProto getLocation() {
            return position == null ? RouteProtos.PointProto.getDefaultInstance() : position;
        }

        public Chunk getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public Chunk.Builder createBuilder() {
            return newBuilder();
        }

        @Override
        public double getAccuracy() {
            return accuracy;
        }

        @Override
        public boolean hasPrimary() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Fields are compared only when set on both sides; a set field never equals an unset one,
         * even with the same stored value.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Anything that is not a Chunk is left to the superclass.
            if (!(obj instanceof Chunk)) {
                return super.equals(obj);
            }
            Chunk other = (Chunk) obj;

            boolean result = true;
            result = result && (hasRet() == other.hasRet());
            if (hasRet()) {
                result = result && (getRet()
                        == other.getRet());
            }
            result = result && (hasElapsedNanos() == other.hasElapsedNanos());
            if (hasElapsedNanos()) {
                result = result && (getElapsedNanos() == other.getElapsedNanos());
            }
            result = result && (hasLocation() == other.hasLocation());
            if (hasLocation()) {
                result = result && getLocation()
                        .equals(other.getLocation());
            }
            result = result && (hasPrimary() == other.hasPrimary());
            if (hasPrimary()) {
                result = result && (getTimestamp() == other.getTimestamp());
            }
            result = result && (hasLatitude() == other.hasLatitude());
            if (hasLatitude()) {
                result = result && (direction == other.direction);
            }
            result = result && (hasAccuracy() == other.hasAccuracy());
            if (hasAccuracy()) {
                // Comparing the raw bits makes NaN equal NaN and tells 0.0 from -0.0, unlike ==.
                result = result && (Double.doubleToLongBits(getAccuracy())
                        == Double.doubleToLongBits(other.getAccuracy()));
            }
            // ctl of both messages must also match for the messages to be equal.
            result = result && ctl.equals(other.ctl);
            return result;
        }

        @Override
        public int getRet() {
            return ret_;
        }
    }

    public static final class Batch extends
            bgq implements
            ResponseOrBuilder {

        @Deprecated
        public static final bhy<Batch> PARSER = new bep() {
            @Override
            public Object b(bfh input, bge extensionRegistry) throws bgx {
                return parseBatch(input, extensionRegistry);
            }

            public Batch parseBatch(bfh input, bge extensionRegistry) throws bgx {
                return new Batch(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private int ret_;
        // Holds either a String or its bfe form, converted on access.
        private volatile Object msg;
        private List<Chunk> items;

        public static final class Builder extends
                bgq.a implements
                ResponseOrBuilder {
            private int bitField0_;

            private Object msg = "";

            /**
             * Starts as the shared empty list with bit 0x4 clear, so nothing is allocated until
             * the first write.
             */
            private List<Chunk> samples =
                    Collections.emptyList();
            private bie<
                    Chunk, Chunk.Builder, ChunkOrBuilder> samplesBuilder;
            private int ret_;

            /**
             * The presence bit is set together with the value, so a set zero differs from an unset
             * field for hasRet and equals.
             */
            public Batch.Builder setRet(int value) {
                bitField0_ |= 0x00000001;
                ret_ = value;
                onChanged();
                return this;
            }

            /**
             * In the list branch, an index outside 0 to size-1 fails in List.remove, after the
             * list may already have been copied.
             */
            public Batch.Builder removeSamples(int index) {
                if (samplesBuilder == null) {
                    ensureSamplesMutable();
                    samples.remove(index);
                    onChanged();
                } else {
                    samplesBuilder.remove(index);
                }
                return this;
            }

            public Chunk.Builder getSamplesBuilder(
                    int index) {
                return getSamplesFieldBuilder().qb(index);
            }

            public Chunk.Builder addSamplesBuilder(
                    int index) {
                return getSamplesFieldBuilder().c(index,
                        Chunk.getDefaultInstance());
            }

            /**
             * A null value fails with NullPointerException only in the list branch; with a field
             * builder the value is passed on as is.
             */
            public Batch.Builder setSamples(
                    int index, Chunk value) {
                if (samplesBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureSamplesMutable();
                    samples.set(index, value);
                    onChanged();
                } else {
                    samplesBuilder.a(index, value);
                }
                return this;
            }

            @Override
            public bhk
            getDefaultInstanceForType() {
                return getDefaultInstance();
            }

            /**
             * super.uF runs first, then each field is reset with its bit. With a field builder
             * present, the nested builder is cleared in place rather than replaced.
             */
            public Builder clearFields() {
                super.uF();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                msg = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                if (samplesBuilder == null) {
                    samples = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    samplesBuilder.clear();
                }
                return this;
            }

            @Override
            public bhk.a clear() {
                return clearFields();
            }

            /**
             * Both constructors may create the field builder up front; see initFieldBuilders.
             */
            private Builder() {
                initFieldBuilders();
            }

            private Builder(bgq.b parent) {
                super(parent);
                initFieldBuilders();
            }

            /**
             * Copy-on-write guard. After clearSamples, a build or a shared merge, samples may be
             * an immutable or foreign list. The first write copies it into an ArrayList and sets
             * bit 0x4. Example: clear, then addSamples twice gives one copy and then two adds to
             * that copy.
             */
            private void ensureSamplesMutable() {
                if ((bitField0_ & 0x00000004) != 0x00000004) {
                    samples = new ArrayList<Chunk>(samples);
                    bitField0_ |= 0x00000004;
                }
            }

            public static final bfk.a
            getDescriptor() {
                return ProtoMessages.batchDescriptor;
            }

            @Override
            protected bgq.g
            ug() {
                return ProtoMessages.fieldAccessTable
                        .m(Batch.class, Builder.class);
            }

            @Override
            public bfk.a uy() {
                return ProtoMessages.batchDescriptor;
            }

            /**
             * Creating the field builder moves the list into it and sets samples to null. From
             * then on every accessor must take the samplesBuilder branch. The bit 0x4 flag passed
             * in tells it whether the list is already owned.
             */
            private bie<
                    Chunk, Chunk.Builder, ChunkOrBuilder> getSamplesFieldBuilder() {
                if (samplesBuilder == null) {
                    samplesBuilder = new bie<
                            Chunk, Chunk.Builder, ChunkOrBuilder>(
                            samples,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            aFq(),
                            aEU());
                    samples = null;
                }
                return samplesBuilder;
            }

            /**
             * The field builder is created eagerly only when alwaysUseFieldBuilders() is true;
             * otherwise it is made on first use of a nested builder accessor.
             */
            private void initFieldBuilders() {
                if (Batch.alwaysUseFieldBuilders()) {
                    getSamplesFieldBuilder();
                }
            }

            @Override
            public int getItemCount() {
                if (samplesBuilder == null) {
                    return samples.size();
                } else {
                    return samplesBuilder.getCount();
                }
            }

            @Override
            public Chunk getItem(int index) {
                if (samplesBuilder == null) {
                    return samples.get(index);
                } else {
                    return samplesBuilder.qa(index);
                }
            }

            @Override
            public ChunkOrBuilder getItemOrBuilder(
                    int index) {
                if (samplesBuilder == null) {
                    return samples.get(index);
                } else {
                    return samplesBuilder.pW(index);
                }
            }

            public Builder setRepeatedField(bfk.f field, int index, Object value) {
                return (Builder) super.b(field, index, value);
            }

            /**
             * Only a Batch takes the typed merge; any other message goes through the generic
             * super.b path.
             */
            public Builder mergeFrom(final bhj other) {
                if (other instanceof Batch) {
                    return mergeFromBatch((Batch) other);
                } else {
                    super.b(other);
                    return this;
                }
            }

            public Builder mergeUnknownFields(bfk.j unknownFields) {
                return (Builder) super.b(unknownFields);
            }

            public Builder setField(bfk.f field, Object value) {
                return (Builder) super.d(field, value);
            }

            public Builder addRepeatedField(bfk.f field, Object value) {
                return (Builder) super.c(field, value);
            }

            public final Builder setUnknownFieldSet(bjn unknownFields) {
                return (Builder) super.d(unknownFields);
            }

            public final Builder mergeUnknownFieldSet(bjn unknownFields) {
                return (Builder) super.c(unknownFields);
            }

            /**
             * In the list branch callers get a read-only view, so the builder's list cannot be
             * changed from outside.
             */
            @Override
            public List<Chunk> getItemList() {
                if (samplesBuilder == null) {
                    return Collections.unmodifiableList(samples);
                } else {
                    return samplesBuilder.aHW();
                }
            }

            @Override
            public List<? extends ChunkOrBuilder>
            getItemOrBuilderList() {
                if (samplesBuilder != null) {
                    return samplesBuilder.aHY();
                } else {
                    return Collections.unmodifiableList(samples);
                }
            }

            /**
             * Goes through beo.a.addAll instead of List.addAll, which appends the values into the
             * owned list.
             */
            public Builder addAllSamples(
                    Iterable<? extends Chunk> values) {
                if (samplesBuilder == null) {
                    ensureSamplesMutable();
                    beo.a.addAll(
                            values, samples);
                    onChanged();
                } else {
                    samplesBuilder.al(values);
                }
                return this;
            }

            public Builder clearField(
                    final bfk.f field) {
                return (Builder) super.b(field);
            }

            /**
             * Unlike buildPartialBatch, this throws through ben.a.s when isInitialized is false,
             * for example when msg was never set.
             */
            public Batch buildChecked() {
                Batch result = buildPartialBatch();
                if (!result.isInitialized()) {
                    throw ben.a.s(
                            result);
                }
                return result;
            }

            @Override
            public bhk build() {
                return buildChecked();
            }

            @Override
            public bhk buildPartial() {
                return buildPartialBatch();
            }

            /**
             * Merging the default instance is a no-op. Ret and msg are copied only when set on the
             * other message; items are appended, and ctl of the other message is merged last.
             */
            public Builder mergeFromBatch(Batch other) {
                if (other == Batch.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (other.hasMsg()) {
                    bitField0_ |= 0x00000002;
                    msg = other.msg;
                    onChanged();
                }
                if (samplesBuilder == null) {
                    if (!other.items.isEmpty()) {
                        // When nothing is held locally, the other message's list is shared, not
                        // copied. Clearing bit 0x4 marks it as not owned, so the next write copies
                        // it through ensureSamplesMutable and never changes the other message.
                        if (samples.isEmpty()) {
                            samples = other.items;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureSamplesMutable();
                            samples.addAll(other.items);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.items.isEmpty()) {
                        // An empty field builder is disposed and the other list adopted as above.
                        // A new field builder is created only when Batch.useFieldBuilders() is
                        // true; otherwise samplesBuilder stays null and the list branch takes
                        // over.
                        if (samplesBuilder.isEmpty()) {
                            samplesBuilder.alx();
                            samplesBuilder = null;
                            samples = other.items;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            samplesBuilder =
                                    Batch.useFieldBuilders()
                                            ? getSamplesFieldBuilder() : null;
                        } else {
                            samplesBuilder.al(other.items);
                        }
                    }
                }
                mergeUnknownFieldSet(other.ctl);
                onChanged();
                return this;
            }

            /**
             * A Batch is complete only with both ret and msg set and every item complete itself.
             * An empty item list passes the loop.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasRet()) {
                    return false;
                }
                if (!hasMsg()) {
                    return false;
                }
                for (int i = 0; i < getItemCount(); i++) {
                    if (!getItem(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * msg holds either a String or a bfe. The decoded String replaces the bfe only when
             * and() returns true; otherwise each call decodes again and the bfe is kept.
             */
            @Override
            public String getMsg() {
                Object ref = msg;
                if (!(ref instanceof String)) {
                    bfe bs = (bfe) ref;
                    String s = bs.anc();
                    if (bs.and()) {
                        msg = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes once and caches the bfe form in msg, so later calls return the same bfe
             * object.
             */
            @Override
            public bfe getMsgBytes() {
                Object ref = msg;
                if (ref instanceof String) {
                    bfe b =
                            bfe.jv((String) ref);
                    msg = b;
                    return b;
                } else {
                    return (bfe) ref;
                }
            }

            @Override
            public int getRet() {
                return ret_;
            }

            public Builder setMsg(String value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00000002;
                msg = value;
                onChanged();
                return this;
            }

            /**
             * If parsing fails partway, the partly read message is taken from the exception and
             * merged in the finally block before the exception is rethrown, so the fields read
             * before the error stay in this builder.
             */
            public Builder mergeFromStream(bfh input, bge extensionRegistry) throws IOException {
                Batch parsedMessage = null;
                try {
                    parsedMessage = PARSER.b(input, extensionRegistry);
                } catch (bgx e) {
                    parsedMessage = (Batch) e.aFO();
                    throw e.aFP();
                } finally {
                    if (parsedMessage != null) {
                        mergeFromBatch(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public ben.a mergeFrom(bfh input, bge extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public bhj.a e(bfh input, bge extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            /**
             * Only bits 0x1 and 0x2 carry over as presence bits. Bit 0x4 means only "this builder
             * owns a mutable samples list" and is never copied. Ret and msg are copied whatever
             * their bits say.
             */
            public Batch buildPartialBatch() {
                Batch result = new Batch(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ret_ = ret_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.msg = msg;
                if (samplesBuilder == null) {
                    // The list handed to the result is wrapped as unmodifiable, and the builder
                    // gives up ownership. A later add on this builder then copies first, so the
                    // built Batch keeps the list it was given.
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        samples = Collections.unmodifiableList(samples);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.items = samples;
                } else {
                    result.items = samplesBuilder.aHV();
                }
                result.bitField0_ = to_bitField0_;
                aET();
                return result;
            }

            @Override
            public boolean hasMsg() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public boolean hasRet() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public Builder setMsgBytes(
                    bfe value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00000002;
                msg = value;
                onChanged();
                return this;
            }

            public Builder cloneBuilder() {
                return (Builder) super.clone_2();
            }

            @Override
            public bgq.a clone_2() {
                return cloneBuilder();
            }

            @Override
            public ben.a uH() {
                return clearFields();
            }

            @Override
            public ben.a uI_2() {
                return cloneBuilder();
            }

            public Builder clearRet() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                onChanged();
                return this;
            }

            /**
             * Resets msg to the default instance's value, not to a literal, so both stay in step.
             */
            public Builder clearMsg() {
                bitField0_ = (bitField0_ & ~0x00000002);
                msg = Batch.getDefaultInstance().getMsg();
                onChanged();
                return this;
            }

            /**
             * Dropping back to the shared empty list clears ownership; the next add allocates a
             * fresh list.
             */
            public Builder clearSamples() {
                if (samplesBuilder == null) {
                    samples = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    samplesBuilder.clear();
                }
                return this;
            }

            public Chunk.Builder
            addSamplesBuilder() {
                return getSamplesFieldBuilder().b(
                        Chunk.getDefaultInstance());
            }

            public List<Chunk.Builder>
            getSamplesBuilderList() {
                return getSamplesFieldBuilder().aHX();
            }

            @Override
            public bhj.a
            uJ() {
                return cloneBuilder();
            }

            @Override
            public bhj uK() {
                return buildPartialBatch();
            }

            @Override
            public bhj uL() {
                return buildChecked();
            }

            @Override
            public bhj uu() {
                return getDefaultInstance();
            }

            @Override
            public bgq.a uF() {
                return clearFields();
            }

            @Override
            public ben.a b(bhj other) {
                return mergeFrom(other);
            }

            @Override
            public bhj.a c(bhj other) {
                return mergeFrom(other);
            }

            @Override
            public ben.a c(
                    final bfk.j oneof) {
                return mergeUnknownFields(oneof);
            }

            @Override
            public bgq.a b(bfk.j oneof) {
                return mergeUnknownFields(oneof);
            }

            @Override
            public ben.a e(bjn unknownFields) {
                return mergeUnknownFieldSet(unknownFields);
            }

            @Override
            public bhj.a f(
                    final bjn unknownFields) {
                return mergeUnknownFieldSet(unknownFields);
            }

            @Override
            public bgq.a c(bjn unknownFields) {
                return mergeUnknownFieldSet(unknownFields);
            }

            @Override
            public bhj.a g(bjn unknownFields) {
                return setUnknownFieldSet(unknownFields);
            }

            @Override
            public bgq.a c(bfk.f field, Object value) {
                return addRepeatedField(field, value);
            }

            @Override
            public bgq.a d(bjn unknownFields) {
                return setUnknownFieldSet(unknownFields);
            }

            @Override
            public bhj.a uM() {
                return clearFields();
            }

            @Override
            public bgq.a d(bfk.f field, Object value) {
                return setField(field, value);
            }

            @Override
            public bhj.a f(bfk.f field, Object value) {
                return setField(field, value);
            }

            public Batch getDefaultInstance() {
                return Batch.getDefaultInstance();
            }

            public Builder addSamples(Chunk value) {
                if (samplesBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureSamplesMutable();
                    samples.add(value);
                    onChanged();
                } else {
                    samplesBuilder.a(value);
                }
                return this;
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            @Override
            public bhj.a e(bfk.f field, Object value) {
                return addRepeatedField(field, value);
            }

            @Override
            public bhj.a d(bfk.j field) {
                return mergeUnknownFields(field);
            }

            @Override
            public bhj.a c(bfk.f field) {
                return clearField(field);
            }

            @Override
            public bgq.a b(bfk.f field) {
                return clearField(field);
            }

            @Override
            public bgq.a b(bfk.f field, int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            @Override
            public bhj.a c(bfk.f field, int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            public Builder addSamples(int index, Chunk value) {
                if (samplesBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureSamplesMutable();
                    samples.add(index, value);
                    onChanged();
                } else {
                    samplesBuilder.b(index, value);
                }
                return this;
            }

            /**
             * The nested builder is built with buildChecked before the list is touched, so if that
             * throws, the items are unchanged, although the list may already have been copied.
             */
            public Builder addSamples(int index, Chunk.Builder builderForValue) {
                if (samplesBuilder == null) {
                    ensureSamplesMutable();
                    samples.add(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    samplesBuilder.b(
                            index, builderForValue.buildChecked());
                }
                return this;
            }

            public Builder addSamples(
                    Chunk.Builder builderForValue) {
                if (samplesBuilder == null) {
                    ensureSamplesMutable();
                    samples.add(builderForValue.buildChecked());
                    onChanged();
                } else {
                    samplesBuilder.a(builderForValue.buildChecked());
                }
                return this;
            }

            public Builder setSamples(
                    int index, Chunk.Builder builderForValue) {
                if (samplesBuilder == null) {
                    ensureSamplesMutable();
                    samples.set(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    samplesBuilder.a(
                            index, builderForValue.buildChecked());
                }
                return this;
            }
        }
    }
}
