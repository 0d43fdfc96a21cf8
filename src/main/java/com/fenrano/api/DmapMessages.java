package com.fenrano.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DmapMessages {
    private static final Descriptors.Descriptor recordDescriptor;
    private static final GeneratedMessage.FieldAccessorTable recordFieldAccessorTable;
    private static final Descriptors.Descriptor linkInfoDescriptor;
    private static final GeneratedMessage.FieldAccessorTable linkInfoAccessor;
    private static Descriptors.FileDescriptor fileDescriptor;

    public interface RecordOrBuilder extends MessageOrBuilder {

    }
    public interface DataOrBuilder extends MessageOrBuilder {

    }
    public interface EntryOrBuilder extends MessageOrBuilder {

    }
    public interface HeaderOrBuilder extends MessageOrBuilder {

    }
    public interface ItemOrBuilder extends MessageOrBuilder {

    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static final class RecordList extends GeneratedMessage implements
            CountOrBuilder {
        // Use RecordList.newBuilder() to construct.
        private RecordList(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }
        private RecordList() {
            // Starts with the shared immutable empty list. The parsing constructor replaces it
            // only when at least one record is read.
            records = Collections.emptyList();
        }

        private List<Record2> records;

        /**
         * Tri-state cache: -1 not yet computed, 0 false, 1 true. It is safe because a built
         * message never changes.
         */
        private byte memoizedIsInitialized = -1;

        public Record2 getRecord(int index) {
            return records.get(index);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RecordList)) {
                return super.equals(obj);
            }
            RecordList other = (RecordList) obj;

            boolean result = true;
            result = result && getRecordsList().equals(other.getRecordsList());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public MessageLite getDefaultInstanceForType() {
            return getDefaultInstanceValue();
        }

        @Override
        public Parser<RecordList> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize uses -1 as the "not computed" marker. The size is computed once and
            // reused, which is valid only because the message is immutable after building.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Each record costs its tag, its length prefix and its body. For example, two records
            // of 5 and 7 bytes give (1+1+5)+(1+1+7) = 16 bytes.
            for (int i = 0; i < records.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, records.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public int hashCode() {
            // 0 is the "not computed" marker. A hash that truly comes out as 0 is recomputed on
            // every call, but stays correct.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // The field number (1) is mixed in only when the list is non-empty, so an empty list
            // hashes the same as an unset one. This matches equals.
            if (getRecordsCount() > 0) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getRecordsList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // The list counts as initialized only if every contained record is. One failing record
            // caches false for the whole list.
            for (int i = 0; i < getRecordsCount(); i++) {
                if (!getRecord(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public MessageLite.Builder newBuilderForType() {  return newBuilderInstance(); }
        @Override
        public MessageLite.Builder toBuilder() {
            return toBuilderInstance ();
        }
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }
        public static final Descriptors.Descriptor getDescriptor() {
            return DmapMessages.linkInfoDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DmapMessages.linkInfoAccessor
                    .ensureFieldAccessorsInitialized(
                            RecordList.class, RecordListBuilder.class);
        }

        @Override
        public Message.Builder us() {
            return toBuilderInstance();
        }
        @Override
        public Message.Builder ut() {
            return newBuilderInstance();
        }

        @Override
        public Message uu() {
            return getDefaultInstanceValue();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Records are written in list order, followed by preserved unknown fields. This must
            // agree with getSerializedSize, or length prefixes written by enclosing messages will
            // be wrong.
            for (int i = 0; i < records.size(); i++) {
                output.writeMessage(1, records.get(i));
            }
            unknownFields.writeTo(output);
        }

        public List<Record2> getRecordsList() {
            return records;
        }
        public int getRecordsCount() {
            return records.size();
        }

        private static final RecordList DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new RecordList();
        }
        public RecordListBuilder newBuilderInstance() {
            return newBuilder();
        }

        /**
         * The default instance yields a fresh builder without merging. Any other instance is
         * copied in through mergeRecordList.
         */
        public RecordListBuilder toBuilderInstance() {  return this == DEFAULT_INSTANCE
                ? new RecordListBuilder() : new RecordListBuilder().mergeRecordList(this); }
        public static RecordListBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilderInstance();
        }

        public RecordList getDefaultInstanceValue() { return DEFAULT_INSTANCE; }

        public static RecordList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return newBuilderWithParent(parent);
        }

        protected RecordListBuilder newBuilderWithParent(GeneratedMessage.BuilderParent parent) {
            return new RecordListBuilder(parent);
        }

        /**
         * Shared parser for RecordList. It returns partial messages and does not check required
         * fields of the contained records.
         */
        @Deprecated public static final Parser<RecordList> PARSER =
                new AbstractParser() {
                    @Override
                    public Object parsePartialFrom(CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return parsePartialList(input,  extensionRegistry);
                    }
                    public RecordList parsePartialList(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new RecordList(input, extensionRegistry);
                    }
                };

        /**
         * Reads one RecordList from the wire. Any failure still leaves the partial message
         * attached to the thrown exception, with its list made read-only.
         */
        private RecordList(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before reading. Throwing null raises a
            // NullPointerException.
            if (extensionRegistry == null) {
                throw null;
            }
            // Bit 0x1 is set once records has been swapped from the shared empty list to a private
            // ArrayList. It tells the finally block whether the list needs wrapping.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means end of input, or a read past the current limit, so the loop
                        // stops.
                        case 0:
                            done = true;
                            break;
                        // Unrecognised tags are kept in unknownFields so they survive
                        // re-serialisation. A false return means an end-group tag was read, which
                        // also ends this message.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, length-delimited (1 << 3 | 2 = 10).
                        // Each occurrence appends one Record2, so repeated entries accumulate in
                        // order.
                        case 10: {
                            // The list is allocated lazily on the first element. A message with no
                            // records keeps the immutable empty list from the no-arg constructor.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                records = new ArrayList<Record2>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            records.add(input.readMessage(Record2.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partially filled message travels with the exception so callers such as
                // mergeFromInstance can still merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    records = Collections.unmodifiableList(records);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Builder for RecordList. It holds records either as a plain list or, once
         * getRecordsFieldBuilder has run, inside recordsBuilder, never in both. Every accessor
         * checks recordsBuilder first.
         */
        public static final class RecordListBuilder extends GeneratedMessage.Builder implements
                CountOrBuilder {

            /**
             * Bit 0x1 set means records is a private mutable ArrayList owned by this builder.
             * Clear means it may be shared with a built message or another RecordList and must be
             * copied before any change.
             */
            private int bitField0;

            private List<Record2> records = Collections.emptyList();
            private RepeatedFieldBuilder<
                    Record2, Record2.RecordBuilder, RecordOrBuilder> recordsBuilder;

            @Override
            public AbstractMessage.Builder b(Message other) {
                return mergeFromMessage(other);
            }

            @Override
            public MessageLite build() {  return buildChecked(); }

            @Override
            public MessageLite buildPartial() {  return buildPartialInstance(); }
            @Override
            public AbstractMessage.Builder c(Descriptors.OneofDescriptor oneof) {
                return clearOneof(oneof);
            }
            @Override
            public MessageLite.Builder clear() {
                return clearInstance();
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream input,
                                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromInstance(input, extensionRegistry);
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DmapMessages.linkInfoAccessor
                        .ensureFieldAccessorsInitialized(
                                RecordList.class, RecordListBuilder.class);
            }
            @Override
            public Message.Builder g(final UnknownFieldSet unknownFields) {
                return setUnknownFieldsInstance(unknownFields);
            }
            @Override
            public Message.Builder e(Descriptors.FieldDescriptor field,
                                     Object value) {
                return setFieldValue (field,  value);
            }
            @Override
            public Message.Builder f(final UnknownFieldSet unknownFields) {
                return mergeUnknownFieldsInstance(unknownFields);
            }
            @Override
            public AbstractMessage.Builder e(final UnknownFieldSet unknownFields) {
                return mergeUnknownFieldsInstance(unknownFields);
            }

            @Override
            public MessageLite getDefaultInstanceForType() {
                return getDefaultInstanceValue();
            }

            public RecordListBuilder clearField(Descriptors.FieldDescriptor field) {
                return (RecordListBuilder)super.b (field);
            }

            public RecordListBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (RecordListBuilder)super.b (oneof);
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getRecordsCount(); i++) {
                    if (!getRecord(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }
            public RecordListBuilder setFieldValue(final Descriptors.FieldDescriptor field, final Object value) {
                return (RecordListBuilder)super.c (field, value);
            }
            public RecordListBuilder addFieldValue(final Descriptors.FieldDescriptor field, final Object value) {
                return (RecordListBuilder)super.d (field, value);
            }
            public final RecordListBuilder setUnknownFieldsInstance(final UnknownFieldSet unknownFields) {
                return (RecordListBuilder)super.d (unknownFields);
            }

            @Override
            public GeneratedMessage.Builder uF() {  return clearInstance(); }
            @Override
            public GeneratedMessage.Builder clone_2() {  return cloneInstance(); }
            @Override
            public AbstractMessage.Builder uH() {
                return clearInstance();
            }

            @Override
            public AbstractMessage.Builder uI_2() {
                return cloneInstance();
            }

            @Override
            public Message.Builder uJ() { return cloneInstance(); }
            @Override
            public Message uK() {
                return buildPartialInstance();
            }

            @Override
            public Message uL() {
                return buildChecked();
            }

            @Override
            public Message.Builder uM()  {  return clearInstance(); }

            @Override
            public Message uu() {
                return getDefaultInstanceValue();
            }
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return DmapMessages.linkInfoDescriptor;
            }

            // Use RecordList.newBuilder() to construct.
            private RecordListBuilder() {
                // When GeneratedMessage.alwaysUseFieldBuilders is on, the field builder is created
                // eagerly, so the plain-list path is not taken.
                maybeForceBuilderInitialization();
            }

            private RecordListBuilder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getRecordsFieldBuilder();
                }
            }

            public int getRecordsCount() {
                if (recordsBuilder == null) {
                    return records.size();
                } else {
                    return recordsBuilder.getCount();
                }
            }

            public Record2 getRecord(int index) {
                if (recordsBuilder == null) {
                    return records.get(index);
                } else {
                    return recordsBuilder.getMessage(index);
                }
            }

            public RecordList getDefaultInstanceValue() { return RecordList.getDefaultInstance(); }

            /**
             * Resets to the shared empty list and drops ownership. If the field builder is active,
             * it is cleared instead so nested builders stay attached.
             */
            public RecordListBuilder clearInstance() {
                super.uF();
                if (recordsBuilder == null) {
                    records = Collections.emptyList();
                    bitField0 = (bitField0 & ~0x00000001);
                } else {
                    recordsBuilder.clear();
                }
                return this;
            }
            /**
             * Same as buildPartialInstance, but throws when any contained record lacks required
             * fields.
             */
            public  RecordList buildChecked() {
                RecordList result = buildPartialInstance();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The built message takes the builder's list directly, without copying. The list is
             * first wrapped read-only and the ownership bit cleared, so the next change through
             * this builder copies it instead of altering the built message.
             */
            public RecordList buildPartialInstance() {
                RecordList result = new RecordList(this);
                // from_bitField0_ is read but not otherwise used here.
                int from_bitField0_ = bitField0;
                if (recordsBuilder == null) {
                    if (((bitField0 & 0x00000001) == 0x00000001)) {
                        records = Collections.unmodifiableList(records);
                        bitField0 = (bitField0 & ~0x00000001);
                    }
                    result.records = records;
                } else {
                    result.records = recordsBuilder.build();
                }
                onBuilt();
                return result;
            }
            public RecordListBuilder cloneInstance() {
                return (RecordListBuilder)super.clone_2();
            }
            @Override
            public GeneratedMessage.Builder b(Descriptors.FieldDescriptor field) {
                return clearField (field);
            }
            @Override
            public GeneratedMessage.Builder d(Descriptors.FieldDescriptor field,
                                              Object value) {
                return addFieldValue (field,  value);
            }

            @Override
            public GeneratedMessage.Builder c(Descriptors.FieldDescriptor field,
                                              Object value) {
                return setFieldValue (field,  value);
            }

            @Override
            public Message.Builder e(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromInstance(input, extensionRegistry);
            }

            @Override
            public GeneratedMessage.Builder b(
                    Descriptors.FieldDescriptor field, int index, Object value) {
                return setRepeatedFieldValue (field,  index, value);
            }
            public RecordListBuilder setRepeatedFieldValue(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (RecordListBuilder)super.b (field,  index, value);
            }

            @Override
            public GeneratedMessage.Builder b(Descriptors.OneofDescriptor oneof) {
                return clearOneof (oneof);
            }

            @Override
            public GeneratedMessage.Builder d(final UnknownFieldSet unknownFields)  {
                return setUnknownFieldsInstance(unknownFields);
            }
            @Override
            public GeneratedMessage.Builder c(final UnknownFieldSet unknownFields) {
                return mergeUnknownFieldsInstance(unknownFields);
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return cloneInstance();
            }

            @Override
            public Message.Builder c(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return setRepeatedFieldValue (field,  index, value);
            }

            @Override
            public Message.Builder f(Descriptors.FieldDescriptor field,
                                     Object value) {
                return addFieldValue (field,  value);
            }

            @Override
            public Message.Builder c(Message other) {
                return mergeFromMessage (other);
            }

            public RecordListBuilder mergeFromMessage(Message other) {
                if (other instanceof RecordList) {
                    return mergeRecordList((RecordList)other);
                } else {
                    super.b(other);
                    return this;
                }
            }

            /**
             * Merging the default instance is a no-op apart from skipping onChanged.
             */
            public RecordListBuilder mergeRecordList(RecordList other) {
                if (other == RecordList.getDefaultInstance()) return this;
                if (recordsBuilder == null) {
                    // An empty incoming list leaves the list path untouched.
                    if (!other.records.isEmpty()) {
                        // When this builder is empty, it adopts the other message's immutable list
                        // without copying. The cleared bit forces a copy on the next change.
                        if (records.isEmpty()) {
                            records = other.records;
                            bitField0 = (bitField0 & ~0x00000001);
                        } else {
                            // Otherwise the list is copied into a private ArrayList first if
                            // needed, so the other message's list is never modified.
                            ensureRecordsIsMutable();
                            records.addAll(other.records);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.records.isEmpty()) {
                        // An empty field builder is thrown away and the other list adopted as on
                        // the list path. The field builder is re-created over it only when
                        // alwaysUseFieldBuilders is set.
                        if (recordsBuilder.isEmpty()) {
                            recordsBuilder.dispose();
                            recordsBuilder = null;
                            records = other.records;
                            bitField0 = (bitField0 & ~0x00000001);
                            recordsBuilder =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getRecordsFieldBuilder() : null;
                        } else {
                            recordsBuilder.addAllMessages(other.records);
                        }
                    }
                }
                // Unknown fields are merged even when there are no records.
                mergeUnknownFieldsInstance(other.unknownFields);
                onChanged();
                return this;
            }

            public final RecordListBuilder mergeUnknownFieldsInstance(final UnknownFieldSet unknownFields) {
                return (RecordListBuilder)super.c (unknownFields);
            }

            /**
             * Parses from the stream and merges the result. On a parse error, whatever was read
             * before the failure is still merged in the finally block before the IOException is
             * rethrown.
             */
            public RecordListBuilder mergeFromInstance(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RecordList parsedMessage = null;
                try {
                    parsedMessage = RecordList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RecordList) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeRecordList(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copies the possibly shared list into a private ArrayList. This happens at most once
             * until ownership is given up again.
             */
            private void ensureRecordsIsMutable() {
                if (!((bitField0 & 0x00000001) == 0x00000001)) {
                    records = new ArrayList<Record2>(records);
                    bitField0 |= 0x00000001;
                }
            }

            /**
             * Hands the current list and its ownership flag to the field builder. records is then
             * nulled, so from here on only recordsBuilder may be used for this field.
             */
            private RepeatedFieldBuilder<
                    Record2, Record2.RecordBuilder, RecordOrBuilder> getRecordsFieldBuilder() {
                if (recordsBuilder == null) {
                    recordsBuilder = new RepeatedFieldBuilder<
                            Record2, Record2.RecordBuilder, RecordOrBuilder>(
                            records,
                            ((bitField0 & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    records = null;
                }
                return recordsBuilder;
            }

            @Override
            public Message.Builder d(Descriptors.OneofDescriptor oneof) {
                return clearOneof(oneof);
            }
            @Override
            public Message.Builder c(Descriptors.FieldDescriptor field) {
                return clearField (field);
            }
        }

    }

    public interface CountOrBuilder extends
            MessageOrBuilder {

    }

    /**
     * A record message. Presence bits in bitField0: 1 extent, 2 label, 4 timestamp. The five
     * repeated lists have no presence bit; empty means unset.
     */
    public static final class Record2 extends
            GeneratedMessage implements
            RecordOrBuilder {

        private static final Record2 DEFAULT_INSTANCE = new Record2();

        @Deprecated
        public static final Parser<Record2> PARSER =
                new AbstractParser() {
                    @Override
                    public Object parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return parsePartialRecord(input, extensionRegistry);
                    }
                    public Record2 parsePartialRecord(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Record2(input, extensionRegistry);
                    }
                };

        private byte memoizedIsInitialized = -1;

        /**
         * The getters below map fields to wire numbers by their order in equals and hashCode: ids
         * 2, flags (tags) 5, counts (kinds) 6, flags2 (flags) 7, durations (stamps) 8.
         */
        private List<Integer> ids;

        /**
         * Holds either a String or a ByteString. It is volatile so that the decoded String cached
         * by getName2 is seen by other threads.
         */
        private volatile Object label;

        private long timestamp;

        private List<Integer> flags;

        private List<Integer> counts;

        private LazyStringList flags2;

        private List<Long> durations;

        private int bitField0;

        private Extent extent;

        public static final Descriptors.Descriptor getDescriptor() {
            return DmapMessages.recordDescriptor;
        }

        public static RecordBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilderInstance();
        }

        public static Record2 defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Message.Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            return newBuilderWithParent(parent);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Record2)) {
                return super.equals(obj);
            }
            Record2 other = (Record2) obj;

            boolean result = true;
            // Singular fields are compared by presence first and by value only when present. An
            // unset field therefore never equals a set one holding the default value.
            result = result && (hasExtent() == other.hasExtent());
            if (hasExtent()) {
                result = result && getExtent()
                        .equals(other.getExtent());
            }
            result = result && getIdsList()
                    .equals(other.getIdsList());
            result = result && (hasName2() == other.hasName2());
            if (hasName2()) {
                result = result && getName2()
                        .equals(other.getName2());
            }
            result = result && (hasTimestamp() == other.hasTimestamp());
            if (hasTimestamp()) {
                result = result && (getTimestamp2()
                        == other.getTimestamp2());
            }
            result = result && getTagsList()
                    .equals(other.getTagsList());
            result = result && getKindsList()
                    .equals(other.getKindsList());
            result = result && getFlagsList()
                    .equals(other.getFlagsList());
            result = result && getStampsList()
                    .equals(other.getStampsList());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public MessageLite getDefaultInstanceForType() {
            return getDefaultInstanceValue();
        }

        @Override
        public Parser<Record2> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Only fields whose presence bit is set add to the size, matching the bits checked by
            // hasExtent, hasName2 and hasTimestamp.
            if (((bitField0) & 1) == 1) {
                size += CodedOutputStream
                        .computeMessageSize(1, getExtent());
            }
            {
                int dataSize = 0;
                for (int i = 0; i < ids.size(); i++) {
                    dataSize += CodedOutputStream
                            .lR(ids
                                    .get(i));
                }
                size += dataSize;
                // Repeated elements are counted one tag byte each, not as a packed block. For
                // example, three ids whose values take 1, 2 and 1 bytes cost 4 + 3 = 7 bytes.
                size += 1 * getIdsList().size();
            }
            if (((bitField0) & 2) == 2) {
                size += computeStringSize(3, label);
            }
            if (((bitField0) & 4) == 4) {
                size += CodedOutputStream
                        .f(4, timestamp);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < flags.size(); i++) {
                    dataSize += CodedOutputStream
                            .lQ(flags
                                    .get(i));
                }
                size += dataSize;
                size += 1 * getTagsList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < counts.size(); i++) {
                    dataSize += CodedOutputStream
                            .lQ(counts
                                    .get(i));
                }
                size += dataSize;
                size += 1 * getKindsList().size();
            }
            {
                int dataSize = 0;
                // getRaw is used so the size is computed from whatever form each entry holds,
                // String or bytes.
                for (int i = 0; i < flags2.size(); i++) {
                    dataSize += GeneratedMessage
                            .computeStringSizeNoTag(flags2
                                    .getRaw(i));
                }
                size += dataSize;
                size += 1 * getFlagsList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < durations.size(); i++) {
                    dataSize += CodedOutputStream
                            .bQ(durations
                                    .get(i));
                }
                size += dataSize;
                size += 1 * getStampsList().size();
            }
            // Unknown fields from parsing are counted, so they are written back unchanged.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasExtent()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getExtent().hashCode();
            }

            if (getIdsCount() > 0) {
                // Each present field adds 37*hash + its field number, then 53*hash + its value
                // hash. Swapping equal values between two fields therefore changes the hash.
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getIdsList().hashCode();
            }

            if (hasName2()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getName2().hashCode();
            }

            if (hasTimestamp()) {
                hash = (37 * hash) + 4;
                // Internal.hashLong folds both halves of the 64-bit timestamp into an int.
                hash = (53 * hash) + Internal.hashLong(
                        getTimestamp2());
            }

            if (getTagsCount() > 0) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getTagsList().hashCode();
            }

            if (getKindsCount() > 0) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getKindsList().hashCode();
            }

            if (getFlagsCount() > 0) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + getFlagsList().hashCode();
            }

            if (getStampsCount() > 0) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getStampsList().hashCode();
            }

            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Extent, label and timestamp are all required, and extent must itself be initialized.
            // The first missing one caches false.
            if (!hasExtent()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasName2()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTimestamp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getExtent().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        // The label is kept as a String or as raw bytes; decoded bytes are cached once known to be valid UTF-8.
        public java.lang.String getName2() {
            java.lang.Object ref = label;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            }
            else {
                // Non-UTF-8 bytes are decoded on every call, with replacement characters, because
                // only valid input is cached back into label.
                ByteString bs = (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    label = s;
                }
                return s;
            }
        }

        @Override
        public MessageLite.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        public boolean hasTimestamp() {
            return ((bitField0) & 4) == 4;
        }

        public boolean hasName2() {
            return ((bitField0) & 2) == 2;
        }

        @Override
        public MessageLite.Builder toBuilder() {
            return toBuilderInstance();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DmapMessages.recordFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Record2.class, RecordBuilder.class);
        }

        @Override
        public Message.Builder us() {
            return toBuilderInstance();
        }
        @Override
        public Message.Builder ut() {
            return newBuilderInstance();
        }

        @Override
        public Message uu() {
            return getDefaultInstanceValue();
        }

        public boolean hasExtent() {
            return ((bitField0) & 1) == 1;
        }

        public Extent getExtent() {
            // An unset extent reads as Extent's default instance, never null. Use hasExtent to
            // tell unset from default.
            return extent == null ? Extent.getDefaultInstance() : extent;
        }

        public List<Integer> getIdsList() {
            return ids;
        }
        public int getIdsCount() {
            return ids.size();
        }

        public long getTimestamp2() {
            return timestamp;
        }

        public List<Integer> getTagsList() {
            return flags;
        }
        public int getTagsCount() {
            return flags.size();
        }

        public List<Integer> getKindsList() {
            return counts;
        }
        public int getKindsCount() {
            return counts.size();
        }

        public ProtocolStringList getFlagsList() {
            return flags2;
        }
        public int getFlagsCount() {
            return flags2.size();
        }

        public List<Long> getStampsList() {
            return durations;
        }
        public int getStampsCount() {
            return durations.size();
        }

        public RecordBuilder newBuilderInstance() {
            return newBuilder();
        }
        /**
         * As with RecordList, the default instance gets a fresh builder, and any other instance is
         * merged into a new one.
         */
        public RecordBuilder toBuilderInstance() {  return this == DEFAULT_INSTANCE
                ? new RecordBuilder() : new RecordBuilder().mergeFromTrack(this); }

        public Record2 getDefaultInstanceValue() {
            return DEFAULT_INSTANCE;
        }
    }
}
