/*
 * Defines protocol-buffer message classes on the GeneratedMessageV3 runtime, each with a builder
 * and a parser, plus two enums backed by numbers. A static block builds one file descriptor and
 * gives each message type its descriptor and reflection accessor table by position, so every class
 * below relies on that block having run first. Parsing goes through a PARSER that calls a private
 * stream constructor; it reads tags until end of input, keeps unrecognized tags as unknown fields
 * and freezes its lists at the end. Building goes the other way: a builder gathers values and
 * presence bits, and its buildPartial copies them into a new message whose own bits drive
 * getSerializedSize, writeTo, equals and hashCode. RecordList holds Record2 entries, Record2 and
 * MapRecord hold scalars and nested messages, and Header holds a Location2 part with two packed
 * int lists.
 */
package com.fenrano.api;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.fenrano.api.LocationProtos.Location2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DmapMessages {
    /**
     * Descriptors and accessor tables below are assigned once, in the static block, and are read
     * by each message's getDescriptor and internalGetFieldAccessorTable; until that block has run
     * they are null.
     */
    private static Descriptors.Descriptor recordDescriptor;
    private static GeneratedMessageV3.FieldAccessorTable recordFieldAccessorTable;
    private static Descriptors.Descriptor linkInfoDescriptor;
    private static GeneratedMessageV3.FieldAccessorTable linkInfoAccessor;
    private static Descriptors.FileDescriptor fileDescriptor;
    private static Descriptors.Descriptor circleOrderDescriptor;
    private static GeneratedMessageV3.FieldAccessorTable circleOrderAccessor;
    private static Descriptors.Descriptor headerDescriptor;
    private static GeneratedMessageV3.FieldAccessorTable headerFieldAccessorTable;

    static {
        // Serialized descriptor data for the message types, passed to
        // internalBuildGeneratedFileFrom with an empty dependency array; the message types it
        // declares are then taken by position 0 to 3.
        String[] descriptorData = {"\n\ndmap.proto\"\014\n\nRecordList\"\010\n\006Record\"\013\n\tMapRecord\"\010\n\006Header"};
        fileDescriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        // Position 0 serves RecordList through the link-info fields, position 1 Record2, position
        // 2 MapRecord and position 3 Header, so each class's getDescriptor returns the descriptor
        // picked here for its position.
        linkInfoDescriptor = fileDescriptor.getMessageTypes().get(0);
        // Each accessor table is created with an empty field-name array, so reflection through it
        // knows no named fields; ensureFieldAccessorsInitialized later binds it to the message and
        // builder classes on first use.
        linkInfoAccessor = new GeneratedMessageV3.FieldAccessorTable(linkInfoDescriptor, new String[0]);
        recordDescriptor = fileDescriptor.getMessageTypes().get(1);
        recordFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(recordDescriptor, new String[0]);
        circleOrderDescriptor = fileDescriptor.getMessageTypes().get(2);
        circleOrderAccessor = new GeneratedMessageV3.FieldAccessorTable(circleOrderDescriptor, new String[0]);
        headerDescriptor = fileDescriptor.getMessageTypes().get(3);
        headerFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(headerDescriptor, new String[0]);
    }

    /**
     * Empty interfaces that only extend MessageOrBuilder, so a message and its builder can be
     * passed around under one shared type; they add no accessors of their own.
     */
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
    public interface RouteOrBuilder extends MessageOrBuilder {}

    public interface MapRecordOrBuilder extends MessageOrBuilder {}

    public interface ExtentOrBuilder extends MessageOrBuilder {}

    public interface Location2OrBuilder extends MessageOrBuilder {}

    public interface LocationOrBuilder extends MessageOrBuilder {}

    /**
     * Returns the file descriptor built in the static block; the two enums at the end read their
     * enum descriptors from it by position.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Message with one repeated field, number 1, of Record2 entries. Every parsed or built
     * instance holds an unmodifiable list, and its builder keeps the entries either in a plain
     * list or, once asked for, in a RepeatedFieldBuilderV3.
     */
    public static final class RecordList extends GeneratedMessageV3 implements
            CountOrBuilder {
        // Use RecordList.newBuilder() to construct.
        private RecordList(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * The no-argument constructor gives the shared empty list, so both the default instance
         * and a parse that meets no field 1 start with zero records.
         */
        private RecordList() {
            records = Collections.emptyList();
        }

        private List<Record2> records;

        /**
         * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true. Caching holds
         * because the message is not changed after construction.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Delegates to the list, so an index outside 0 to getRecordsCount() - 1 throws
         * IndexOutOfBoundsException.
         */
        public Record2 getRecord(int index) {
            return records.get(index);
        }

        /**
         * Equal when the record lists match element by element in order and the unknown fields
         * match; an object that is not a RecordList is handed to the superclass comparison.
         */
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
        public RecordList getDefaultInstanceForType() {
            return getDefaultInstanceValue();
        }

        @Override
        public Parser<RecordList> getParserForType() {
            return PARSER;
        }

        /**
         * Each record adds its tag byte, its length prefix and its own size, as
         * computeMessageSize(1, ...) counts them; a record of 5 bytes adds 1 + 1 + 5 = 7. The
         * total is cached in memoizedSize, where -1 means not yet computed.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < records.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, records.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Mixes the descriptor hash, then field number 1 and the list hash only when records
         * exist, then the unknown fields. A memoizedHashCode of 0 means not cached, so a hash that
         * comes out as 0 is recomputed on every call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (getRecordsCount() > 0) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getRecordsList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * True only when every record reports itself initialized, and an empty list counts as
         * initialized; the first failing record ends the scan and caches 0.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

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
        public RecordListBuilder newBuilderForType() {  return newBuilderInstance(); }
        @Override
        public RecordListBuilder toBuilder() {
            return toBuilderInstance ();
        }
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }
        /**
         * Returns the descriptor taken from position 0 in the static block, shared by the message
         * and its builder.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return DmapMessages.linkInfoDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the shared accessor table to this class and its builder on first call; later
            // calls return the same table.
            return DmapMessages.linkInfoAccessor
                    .ensureFieldAccessorsInitialized(
                            RecordList.class, RecordListBuilder.class);
        }

        /**
         * Writes each record as field 1 in list order, then the unknown fields, the same bytes
         * getSerializedSize counts; no overall length prefix is written here.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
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

        /**
         * Shared empty instance; toBuilderInstance and mergeRecordList compare against it by
         * reference to skip needless work.
         */
        private static final RecordList DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new RecordList();
        }
        public RecordListBuilder newBuilderInstance() {
            return newBuilder();
        }

        /**
         * For the default instance this returns a blank builder; for any other it seeds a new
         * builder through mergeRecordList, which at first shares this message's unmodifiable list
         * rather than copying it.
         */
        public RecordListBuilder toBuilderInstance() {  return this == DEFAULT_INSTANCE
                ? new RecordListBuilder() : new RecordListBuilder().mergeRecordList(this); }
        public static RecordListBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilderInstance();
        }

        public RecordList getDefaultInstanceValue() { return DEFAULT_INSTANCE; }

        /**
         * Returns the same shared object on every call, so two callers comparing default instances
         * by reference see them as one.
         */
        public static RecordList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderWithParent(parent);
        }

        /**
         * Gives a builder attached to a parent builder, so changes in it are reported upward
         * through onChanged.
         */
        protected RecordListBuilder newBuilderWithParent(GeneratedMessageV3.BuilderParent parent) {
            return new RecordListBuilder(parent);
        }

        /**
         * Parser whose parsePartialFrom runs the stream constructor; it does not check
         * isInitialized, so a RecordList with incomplete records can come back from it.
         * mergeFromInstance uses it directly.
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
         * Reads tags until tag 0, end of input, or until parseUnknownField reports an end-group
         * tag. Tag 10 is field 1 with wire type 2, that is 1 << 3 | 2, and each occurrence appends
         * one Record2 parsed with Record2.PARSER.
         */
        private RecordList(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected up front: throw null raises a NullPointerException.
            if (extensionRegistry == null) {
                throw null;
            }
            // Bit 0x1 marks that records now holds a fresh ArrayList owned by this parse, so the
            // list is created once on the first field 1 and frozen in finally.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // The default label sits before case 10 but still only catches tags no other
                    // case names, since matching in a switch does not depend on case order.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // A false result from parseUnknownField means an end-group tag was
                            // read, which ends this message; any other unknown tag is stored and
                            // reading goes on.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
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
                // Both failure paths attach this partly filled message to the exception, so a
                // caller such as mergeFromInstance can still merge the records read before the
                // error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message never exposes a
                // list that could still change.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    records = Collections.unmodifiableList(records);
                }
                // Unknown fields are built here too, so a message attached to an exception carries
                // whatever unknown fields were read.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Keeps its records in the plain records list until getRecordsFieldBuilder runs; from then
         * on recordsBuilder holds them and records is null. Each accessor checks recordsBuilder
         * first to pick the live store.
         */
        public static final class RecordListBuilder extends GeneratedMessageV3.Builder implements
                CountOrBuilder {

            /**
             * Bit 0x1 set means records is a private ArrayList this builder may change; clear
             * means the list may be shared with a built message or be the empty list, and must be
             * copied before any write.
             */
            private int bitField0;

            /**
             * Starts as the shared empty list, not owned, so the first write through
             * ensureRecordsIsMutable copies it.
             */
            private List<Record2> records = Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    Record2, Record2.RecordBuilder, RecordOrBuilder> recordsBuilder;

            @Override
            public AbstractMessage.Builder mergeFrom(Message other) {
                return mergeFromMessage(other);
            }

            @Override
            public RecordList build() {  return buildChecked(); }

            @Override
            public RecordList buildPartial() {  return buildPartialInstance(); }
            @Override
            public RecordListBuilder clear() {
                return clearInstance();
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream input,
                                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromInstance(input, extensionRegistry);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DmapMessages.linkInfoAccessor
                        .ensureFieldAccessorsInitialized(
                                RecordList.class, RecordListBuilder.class);
            }
            @Override
            public RecordList getDefaultInstanceForType() {
                return getDefaultInstanceValue();
            }

            public RecordListBuilder clearField(Descriptors.FieldDescriptor field) {
                return (RecordListBuilder)super.clearField(field);
            }

            public RecordListBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (RecordListBuilder)super.clearOneof(oneof);
            }

            /**
             * Same rule as the message, but not cached, since the builder's contents can change
             * between calls.
             */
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
                return (RecordListBuilder)super.setField(field, value);
            }
            public RecordListBuilder addFieldValue(final Descriptors.FieldDescriptor field, final Object value) {
                return (RecordListBuilder)super.addRepeatedField(field, value);
            }
            public final RecordListBuilder setUnknownFieldsInstance(final UnknownFieldSet unknownFields) {
                return (RecordListBuilder)super.setUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return DmapMessages.linkInfoDescriptor;
            }

            // Use RecordList.newBuilder() to construct.
            private RecordListBuilder() {
                // When GeneratedMessageV3.alwaysUseFieldBuilders is on, the field builder is created
                // eagerly, so the plain-list path is not taken.
                maybeForceBuilderInitialization();
            }

            private RecordListBuilder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // When the runtime flag alwaysUseFieldBuilders is set, the repeated field builder
                // is created at once and the plain list is left null.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getRecordsFieldBuilder();
                }
            }

            /**
             * Reads from whichever store is live; recordsBuilder non-null means records has been
             * nulled and must not be read.
             */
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
             * Resets the store that is live at the time. On the plain-list path it also drops
             * ownership, so the shared empty list is never written to.
             */
            public RecordListBuilder clearInstance() {
                super.clear();
                if (recordsBuilder == null) {
                    records = Collections.emptyList();
                    bitField0 = (bitField0 & ~0x00000001);
                } else {
                    recordsBuilder.clear();
                }
                return this;
            }
            /**
             * Builds a partial message, then throws UninitializedMessageException naming the
             * message if any record is not initialized.
             */
            public  RecordList buildChecked() {
                RecordList result = buildPartialInstance();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Freezes an owned list and clears bit 0x1 before giving it to the result, so message
             * and builder share one unmodifiable list and a later edit in the builder copies it
             * first.
             */
            public RecordList buildPartialInstance() {
                RecordList result = new RecordList(this);
                int from_bitField0_ = bitField0;
                if (recordsBuilder == null) {
                    if (((bitField0 & 0x00000001) == 0x00000001)) {
                        records = Collections.unmodifiableList(records);
                        bitField0 = (bitField0 & ~0x00000001);
                    }
                    result.records = records;
                } else {
                    // With a field builder the records come from its build(), which produces the
                    // immutable list for the message.
                    result.records = recordsBuilder.build();
                }
                // Tells the runtime the builder has produced a message, which lets later changes
                // be reported again through onChanged.
                onBuilt();
                return result;
            }
            public RecordListBuilder cloneInstance() {
                return (RecordListBuilder)super.clone();
            }
            public RecordListBuilder setRepeatedFieldValue(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (RecordListBuilder)super.setRepeatedField(field,  index, value);
            }

            @Override
            public RecordListBuilder clone() {
                return cloneInstance();
            }

            /**
             * Another RecordList takes the typed merge; any other message goes to the reflective
             * merge in the superclass.
             */
            public RecordListBuilder mergeFromMessage(Message other) {
                if (other instanceof RecordList) {
                    return mergeRecordList((RecordList)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends other's records after the present ones. With an empty present list it adopts
             * other's unmodifiable list and clears ownership; otherwise it copies into an owned
             * list and adds them all. Example: present [a], other [b, c] gives [a, b, c].
             */
            public RecordListBuilder mergeRecordList(RecordList other) {
                // Merging the default instance changes nothing, so it returns before touching
                // lists or unknown fields.
                if (other == RecordList.getDefaultInstance()) return this;
                if (recordsBuilder == null) {
                    if (!other.records.isEmpty()) {
                        if (records.isEmpty()) {
                            records = other.records;
                            bitField0 = (bitField0 & ~0x00000001);
                        } else {
                            ensureRecordsIsMutable();
                            records.addAll(other.records);
                        }
                        onChanged();
                    }
                } else {
                    // An empty field builder is disposed and replaced by other's list, then
                    // recreated only when alwaysUseFieldBuilders is on; a non-empty field builder
                    // appends other's messages.
                    if (!other.records.isEmpty()) {
                        if (recordsBuilder.isEmpty()) {
                            recordsBuilder.dispose();
                            recordsBuilder = null;
                            records = other.records;
                            bitField0 = (bitField0 & ~0x00000001);
                            recordsBuilder =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getRecordsFieldBuilder() : null;
                        } else {
                            recordsBuilder.addAllMessages(other.records);
                        }
                    }
                }
                // Unknown fields from other are merged in after the records, and onChanged runs
                // even when other brought no records.
                mergeUnknownFieldsInstance(other.unknownFields);
                onChanged();
                return this;
            }

            public final RecordListBuilder mergeUnknownFieldsInstance(final UnknownFieldSet unknownFields) {
                return (RecordListBuilder)super.mergeUnknownFields(unknownFields);
            }

            /**
             * Parses a whole RecordList from the stream and merges it into this builder. On a
             * parse error the partly read message is merged in finally, and the error is rethrown
             * in the form unwrapIOException returns.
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
             * Copy on write: a list this builder does not own is copied into a new ArrayList once
             * and marked with bit 0x1, so shared or immutable lists are never changed.
             */
            private void ensureRecordsIsMutable() {
                if (!((bitField0 & 0x00000001) == 0x00000001)) {
                    records = new ArrayList<Record2>(records);
                    bitField0 |= 0x00000001;
                }
            }

            /**
             * Hands the plain list to a RepeatedFieldBuilderV3 together with whether it is owned,
             * so the field builder knows if it may change it, then nulls records so only one store
             * stays live.
             */
            private RepeatedFieldBuilderV3<
                    Record2, Record2.RecordBuilder, RecordOrBuilder> getRecordsFieldBuilder() {
                if (recordsBuilder == null) {
                    recordsBuilder = new RepeatedFieldBuilderV3<
                            Record2, Record2.RecordBuilder, RecordOrBuilder>(
                            records,
                            ((bitField0 & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    records = null;
                }
                return recordsBuilder;
            }

        }

    }

    /**
     * Empty interface extending MessageOrBuilder, shared by RecordList and its builder.
     */
    public interface CountOrBuilder extends
            MessageOrBuilder {

    }

    /**
     * Message with an optional nested Header (field 1), a label string (3), a timestamp (4) and
     * five repeated lists (2, 5, 6, 7, 8). Presence of the three singular fields sits in bitField0
     * as 0x1 extent, 0x2 label and 0x4 timestamp; the lists carry no presence bit and count as
     * absent when empty.
     */
    public static final class Record2 extends
            GeneratedMessageV3 implements
            RecordOrBuilder {

        /**
         * Shared empty instance, compared by reference in toBuilderInstance and mergeFromTrack to
         * skip work.
         */
        private static final Record2 DEFAULT_INSTANCE = new Record2();

        /**
         * Parser that runs the stream constructor; it skips the required-field check, so missing
         * extent, label or timestamp only shows up when isInitialized is asked.
         */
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

        private List<Integer> ids;

        /**
         * Holds either a String or the raw ByteString read off the wire; volatile so that the
         * String getName2 stores back is visible to other threads once written.
         */
        private volatile Object label;

        private long timestamp;

        private List<Integer> flags;

        private List<Integer> counts;

        /**
         * Strings of field 7, kept as read and decoded only when an element is asked for as a
         * String.
         */
        private LazyStringList flags2;

        private List<Long> durations;

        /**
         * Presence bits of the message itself: 0x1 extent, 0x2 label, 0x4 timestamp. The builder
         * numbers its bits differently and buildPartial translates them.
         */
        private int bitField0;

        /**
         * Null until set; getExtent then returns Header's default instance in its place.
         */
        private Header extent;

        /**
         * Starts every list as an empty immutable list and the label as the empty String, so a
         * message without those fields still answers its getters.
         */
        private Record2() {
            ids = Collections.emptyList();
            label = "";
            flags = Collections.emptyList();
            counts = Collections.emptyList();
            flags2 = LazyStringArrayList.EMPTY;
            durations = Collections.emptyList();
        }

        // No piece holds Record2's field-by-field parse: written in the generated form from the
        // field numbers and types of getSerializedSize and hashCode (1 extent, 2 ids uint32, 3 label,
        // 4 timestamp int64, 5 tags int32, 6 kinds int32, 7 flags string, 8 stamps int64; the
        // repeated numbers also read packed); other tags are kept as unknown fields.
        private Record2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Ownership bits for lists this parse has replaced with its own ArrayList: 0x2 ids,
            // 0x10 flags, 0x20 counts, 0x40 flags2, 0x80 durations. finally freezes exactly those
            // lists.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A repeated field 1 is merged into the earlier value, not put in its
                        // place: the old Header becomes a builder, the new one is merged into it,
                        // and the partial result is kept.
                        case 10: {
                            Header.Builder subBuilder = null;
                            if (((bitField0 & 0x00000001) == 0x00000001)) {
                                subBuilder = extent.toBuilder();
                            }
                            extent = input.readMessage(Header.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(extent);
                                extent = (Header) subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000001;
                            break;
                        }
                        // Tag 16 is field 2 as a single varint (2 << 3 | 0); tag 18 below is the
                        // same field packed (2 << 3 | 2), and both append to ids in the order
                        // read.
                        case 16: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                ids = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            ids.add(input.readUInt32());
                            break;
                        }
                        // The length prefix sets a pushed limit, so the loop reads uint32 values
                        // only up to it. A packed run of length 0 leaves ids as it was and does
                        // not replace the empty default.
                        case 18: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.getBytesUntilLimit() > 0) {
                                ids = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                ids.add(input.readUInt32());
                            }
                            // Restores the outer limit, so reading carries on past the packed run
                            // in the rest of the message.
                            input.popLimit(limit);
                            break;
                        }
                        // The bytes are kept undecoded and getName2 decodes them on demand; a
                        // later tag 26 replaces the earlier label.
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0 |= 0x00000002;
                            label = bs;
                            break;
                        }
                        // Tag 32 is field 4 as a varint; the bit is set before the value is read.
                        case 32: {
                            bitField0 |= 0x00000004;
                            timestamp = input.readInt64();
                            break;
                        }
                        // Tag 40 carries one int32 of field 5; tag 42 the packed form of the same
                        // field.
                        case 40: {
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                flags = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            flags.add(input.readInt32());
                            break;
                        }
                        case 42: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
                                flags = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                flags.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Tag 48 carries one int32 of field 6; tag 50 the packed form.
                        case 48: {
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                counts = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            counts.add(input.readInt32());
                            break;
                        }
                        case 50: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020) && input.getBytesUntilLimit() > 0) {
                                counts = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                counts.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Tag 58 is field 7, strings one per tag; each ByteString is appended as
                        // read, and there is no packed form for strings.
                        case 58: {
                            ByteString bs = input.readBytes();
                            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                                flags2 = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            flags2.add(bs);
                            break;
                        }
                        // Tag 64 carries one int64 of field 8; tag 66 the packed form.
                        case 64: {
                            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                                durations = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            durations.add(input.readInt64());
                            break;
                        }
                        case 66: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080) && input.getBytesUntilLimit() > 0) {
                                durations = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                durations.add(input.readInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        default: {
                            // An end-group tag makes parseUnknownField return false and stops this
                            // message; other unknown tags are kept and written back out by
                            // writeTo.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Both failure paths attach this partly read message, so a caller can still get at
                // the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Only lists this parse created are wrapped; lists still at their empty default
                // are already immutable.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    ids = Collections.unmodifiableList(ids);
                }
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    flags = Collections.unmodifiableList(flags);
                }
                if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    counts = Collections.unmodifiableList(counts);
                }
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    flags2 = flags2.getUnmodifiableView();
                }
                if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                    durations = Collections.unmodifiableList(durations);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by RecordBuilder.buildPartial, which assigns every field right after this returns.
         */
        private Record2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * No piece holds Record2's builder: written in the generated form with what the message's
         * lines call (toBuilderInstance's mergeFromTrack, build). Builder bits follow field order
         * with the repeated lists in it (extent 0x1, ids list owned 0x2, label 0x4, timestamp 0x8,
         * tags 0x10, kinds 0x20, flags 0x40, stamps 0x80, the lists' bits marking owned copies).
         * No field setters.
         */
        public static final class RecordBuilder extends GeneratedMessageV3.Builder<RecordBuilder>
                implements RecordOrBuilder {
            private int bitField0;
            private Header extent;
            private List<Integer> ids = Collections.emptyList();
            private Object label = "";
            private long timestamp;
            private List<Integer> flags = Collections.emptyList();
            private List<Integer> counts = Collections.emptyList();
            private LazyStringList flags2 = LazyStringArrayList.EMPTY;
            private List<Long> durations = Collections.emptyList();

            /**
             * A blank builder: all lists empty and not owned, label empty, no presence bits.
             */
            private RecordBuilder() {
            }

            /**
             * Builder attached to a parent, created by newBuilderForType(parent) when this message
             * sits inside another builder.
             */
            private RecordBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DmapMessages.recordFieldAccessorTable
                        .ensureFieldAccessorsInitialized(Record2.class, RecordBuilder.class);
            }

            @Override
            public Record2 getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Record2 build() {
                Record2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Record2 buildPartial() {
                // Copies each field into a new Record2 and translates presence: builder 0x1 extent
                // stays 0x1, 0x4 label becomes 0x2, 0x8 timestamp becomes 0x4. Owned lists are
                // frozen and their bits cleared first, so builder and message share them
                // read-only.
                Record2 result = new Record2(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Copied even when the bit is clear; a null extent then reads as Header's default
                // instance through getExtent.
                result.extent = extent;
                if (((bitField0 & 0x00000002) == 0x00000002)) {
                    ids = Collections.unmodifiableList(ids);
                    bitField0 = (bitField0 & ~0x00000002);
                }
                result.ids = ids;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                // The label is passed in the form it is stored, String or ByteString, without
                // decoding.
                result.label = label;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.timestamp = timestamp;
                if (((bitField0 & 0x00000010) == 0x00000010)) {
                    flags = Collections.unmodifiableList(flags);
                    bitField0 = (bitField0 & ~0x00000010);
                }
                result.flags = flags;
                if (((bitField0 & 0x00000020) == 0x00000020)) {
                    counts = Collections.unmodifiableList(counts);
                    bitField0 = (bitField0 & ~0x00000020);
                }
                result.counts = counts;
                if (((bitField0 & 0x00000040) == 0x00000040)) {
                    flags2 = flags2.getUnmodifiableView();
                    bitField0 = (bitField0 & ~0x00000040);
                }
                result.flags2 = flags2;
                if (((bitField0 & 0x00000080) == 0x00000080)) {
                    durations = Collections.unmodifiableList(durations);
                    bitField0 = (bitField0 & ~0x00000080);
                }
                result.durations = durations;
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Merges other in by field: a set extent merges into a present non-default one or is
             * adopted, set label and timestamp overwrite, and each non-empty list is appended,
             * adopting other's immutable list when this one is empty. The default instance returns
             * at once.
             */
            public RecordBuilder mergeFromTrack(Record2 other) {
                if (other == DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasExtent()) {
                    // Merging into the default instance would gain nothing, so in that case and
                    // when no extent is set the other's extent is taken as it stands.
                    if (((bitField0 & 0x00000001) == 0x00000001) && extent != null
                            && extent != Header.getDefaultInstance()) {
                        extent = (Header) Header.newBuilder(extent).mergeFrom(other.getExtent()).buildPartial();
                    } else {
                        extent = other.getExtent();
                    }
                    bitField0 |= 0x00000001;
                }
                // Example: ids [1] and other's [2, 3]. The list is not owned, so it is copied into
                // a new ArrayList, bit 0x2 set, and then extended to [1, 2, 3].
                if (!other.ids.isEmpty()) {
                    if (ids.isEmpty()) {
                        ids = other.ids;
                        bitField0 = (bitField0 & ~0x00000002);
                    } else {
                        if (!((bitField0 & 0x00000002) == 0x00000002)) {
                            ids = new ArrayList<Integer>(ids);
                            bitField0 |= 0x00000002;
                        }
                        ids.addAll(other.ids);
                    }
                }
                // other.label is copied as stored, String or ByteString, so no decoding happens
                // during a merge.
                if (other.hasName2()) {
                    bitField0 |= 0x00000004;
                    label = other.label;
                }
                if (other.hasTimestamp()) {
                    bitField0 |= 0x00000008;
                    timestamp = other.getTimestamp2();
                }
                if (!other.flags.isEmpty()) {
                    if (flags.isEmpty()) {
                        flags = other.flags;
                        bitField0 = (bitField0 & ~0x00000010);
                    } else {
                        if (!((bitField0 & 0x00000010) == 0x00000010)) {
                            flags = new ArrayList<Integer>(flags);
                            bitField0 |= 0x00000010;
                        }
                        flags.addAll(other.flags);
                    }
                }
                if (!other.counts.isEmpty()) {
                    if (counts.isEmpty()) {
                        counts = other.counts;
                        bitField0 = (bitField0 & ~0x00000020);
                    } else {
                        if (!((bitField0 & 0x00000020) == 0x00000020)) {
                            counts = new ArrayList<Integer>(counts);
                            bitField0 |= 0x00000020;
                        }
                        counts.addAll(other.counts);
                    }
                }
                if (!other.flags2.isEmpty()) {
                    if (flags2.isEmpty()) {
                        flags2 = other.flags2;
                        bitField0 = (bitField0 & ~0x00000040);
                    } else {
                        if (!((bitField0 & 0x00000040) == 0x00000040)) {
                            flags2 = new LazyStringArrayList(flags2);
                            bitField0 |= 0x00000040;
                        }
                        flags2.addAll(other.flags2);
                    }
                }
                if (!other.durations.isEmpty()) {
                    if (durations.isEmpty()) {
                        durations = other.durations;
                        bitField0 = (bitField0 & ~0x00000080);
                    } else {
                        if (!((bitField0 & 0x00000080) == 0x00000080)) {
                            durations = new ArrayList<Long>(durations);
                            bitField0 |= 0x00000080;
                        }
                        durations.addAll(other.durations);
                    }
                }
                // Unknown fields merge last, and onChanged runs whether or not any field changed.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }
        }

        /**
         * Returns the descriptor from position 1, shared by the message and its builder.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return DmapMessages.recordDescriptor;
        }

        /**
         * Asks the default instance for a builder, which for that instance is always a blank
         * RecordBuilder.
         */
        public static RecordBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilderInstance();
        }

        public static Record2 defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Used when Record2 is built inside a parent builder, so changes are reported upward.
         */
        @Override
        protected Message.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new RecordBuilder(parent);
        }

        /**
         * Singular fields compare presence first and their values only when both are set; lists
         * compare element by element in order, so [1, 2] and [2, 1] differ. The labels compare as
         * decoded Strings.
         */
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
        public Record2 getDefaultInstanceForType() {
            return getDefaultInstanceValue();
        }

        @Override
        public Parser<Record2> getParserForType() {
            return PARSER;
        }

        /**
         * Repeated fields are counted unpacked: each element adds its own one-byte tag plus its
         * value, which is why each block adds 1 times the list size. Example: ids [1, 300] adds 1
         * + 2 value bytes and 2 tag bytes, 5 in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // The extent counts only when bit 0x1 is set; a null extent with the bit set would be
            // measured as the default Header.
            if (((bitField0) & 1) == 1) {
                size += CodedOutputStream
                        .computeMessageSize(1, getExtent());
            }
            {
                int dataSize = 0;
                for (int i = 0; i < ids.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeUInt32SizeNoTag(ids
                                    .get(i));
                }
                size += dataSize;
                size += 1 * getIdsList().size();
            }
            if (((bitField0) & 2) == 2) {
                // computeStringSize takes the stored Object and measures a String or a ByteString
                // alike, adding tag and length prefix.
                size += computeStringSize(3, label);
            }
            if (((bitField0) & 4) == 4) {
                size += CodedOutputStream
                        .computeInt64Size(4, timestamp);
            }
            {
                // int32 values are varints with sign extension, so a negative element such as -1
                // takes 10 bytes while 1 takes one.
                int dataSize = 0;
                for (int i = 0; i < flags.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt32SizeNoTag(flags
                                    .get(i));
                }
                size += dataSize;
                size += 1 * getTagsList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < counts.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt32SizeNoTag(counts
                                    .get(i));
                }
                size += dataSize;
                size += 1 * getKindsList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < flags2.size(); i++) {
                    // getRaw yields each element as stored, so the size is found without decoding;
                    // computeStringSizeNoTag adds each string's length prefix.
                    dataSize += GeneratedMessageV3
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
                            .computeInt64SizeNoTag(durations
                                    .get(i));
                }
                size += dataSize;
                size += 1 * getStampsList().size();
            }
            // Unknown fields are counted last, matching writeTo, which also writes them last.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Same scheme as RecordList: each present field mixes 37 * hash + its number, then 53 *
         * hash + its value hash, and lists only when non-empty. The timestamp goes through
         * Internal.hashLong, which folds 64 bits into an int.
         */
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
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getIdsList().hashCode();
            }

            if (hasName2()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getName2().hashCode();
            }

            if (hasTimestamp()) {
                hash = (37 * hash) + 4;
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

        /**
         * Extent, label and timestamp are all required, and the extent must itself be initialized,
         * which for Header means it has its part. None of the lists is checked.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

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
                ByteString bs = (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                // Bytes that fail the UTF-8 check are still decoded and returned, but stay stored
                // as bytes, so every later call decodes them again.
                if (bs.isValidUtf8()) {
                    label = s;
                }
                return s;
            }
        }

        @Override
        public RecordBuilder newBuilderForType() {
            return newBuilderInstance();
        }

        /**
         * Message bit 0x4; in the builder the timestamp is bit 0x8.
         */
        public boolean hasTimestamp() {
            return ((bitField0) & 4) == 4;
        }

        /**
         * Message bit 0x2; in the builder the label is bit 0x4.
         */
        public boolean hasName2() {
            return ((bitField0) & 2) == 2;
        }

        @Override
        public RecordBuilder toBuilder() {
            return toBuilderInstance();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DmapMessages.recordFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Record2.class, RecordBuilder.class);
        }

        /**
         * Message bit 0x1, the same bit as in the builder.
         */
        public boolean hasExtent() {
            return ((bitField0) & 1) == 1;
        }

        public Header getExtent() {
            // An unset extent reads as Header's default instance, never null. Use hasExtent to
            // tell unset from default.
            return extent == null ? Header.getDefaultInstance() : extent;
        }

        /**
         * Returns the message's own unmodifiable list, not a copy; the built and parsed paths
         * above freeze or share only immutable lists.
         */
        public List<Integer> getIdsList() {
            return ids;
        }
        public int getIdsCount() {
            return ids.size();
        }

        public long getTimestamp2() {
            return timestamp;
        }

        /**
         * Backed by flags, field 5; like the other list getters it returns the stored immutable
         * list.
         */
        public List<Integer> getTagsList() {
            return flags;
        }
        public int getTagsCount() {
            return flags.size();
        }

        /**
         * Backed by counts, field 6.
         */
        public List<Integer> getKindsList() {
            return counts;
        }
        public int getKindsCount() {
            return counts.size();
        }

        /**
         * Backed by flags2, field 7; elements are decoded to String as they are read from the
         * list.
         */
        public ProtocolStringList getFlagsList() {
            return flags2;
        }
        public int getFlagsCount() {
            return flags2.size();
        }

        /**
         * Backed by durations, field 8.
         */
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
         * A blank builder for the default instance; for any other, a new builder filled through
         * mergeFromTrack, which adopts this message's lists without copying them.
         */
        public RecordBuilder toBuilderInstance() {  return this == DEFAULT_INSTANCE
                ? new RecordBuilder() : new RecordBuilder().mergeFromTrack(this); }

        public Record2 getDefaultInstanceValue() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields go out in the same form getSerializedSize counts: repeated elements each
            // with their own tag, then the unknown fields.
            if (((bitField0) & 1) == 1) {
                output.writeMessage(1, getExtent());
            }
            // Each id goes out with its own field-2 tag as a varint, so a reader sees tag 16 per
            // element and never the packed tag 18.
            for (int i = 0; i < ids.size(); i++) {
                output.writeUInt32(2, ids.get(i));
            }
            if (((bitField0) & 2) == 2) {
                // writeString writes the label in its stored form, String or ByteString, with tag
                // and length prefix.
                GeneratedMessageV3.writeString(output, 3, label);
            }
            if (((bitField0) & 4) == 4) {
                output.writeInt64(4, timestamp);
            }
            for (int i = 0; i < flags.size(); i++) {
                output.writeInt32(5, flags.get(i));
            }
            for (int i = 0; i < counts.size(); i++) {
                output.writeInt32(6, counts.get(i));
            }
            for (int i = 0; i < flags2.size(); i++) {
                // getRaw hands the stored form to writeString, so elements never decoded are
                // written as their original bytes.
                GeneratedMessageV3.writeString(output, 7, flags2.getRaw(i));
            }
            for (int i = 0; i < durations.size(); i++) {
                output.writeInt64(8, durations.get(i));
            }
            unknownFields.writeTo(output);
        }
    }

	/**
	 * Message of eight optional fields, numbers 1 to 8, with presence bits 0x1 to 0x80 in
	 * bitField. Location (3) and bounds (8) are nested Location2 messages; the rest are scalars
	 * and one string. No field is required, and heading defaults to -1 rather than 0.
	 */
	public static final class MapRecord extends GeneratedMessageV3 implements MapRecordOrBuilder {
		/**
		 * Presence bits, one per field in field order: 0x1 timestamp, 0x2 count, 0x4 location, 0x8
		 * label, 0x10 priority, 0x20 opacity, 0x40 heading, 0x80 bounds.
		 */
		private int bitField;
		private long timestamp;
		private int count;
		private Location2 location;
		private volatile Object label;
		private int priority;
		private float opacity;
		/**
		 * Set to -1 by the no-argument constructor, so an unset heading reads -1.
		 */
		private int heading;
		private Location2 bounds;
		private static final MapRecord DEFAULT_INSTANCE;
		@Deprecated
		public static final Parser<MapRecord> PARSER;
        /**
         * Tri-state cache: -1 not computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        public static final Descriptors.Descriptor getDescriptor() {
            return DmapMessages.circleOrderDescriptor;
        }

        public static MapRecordBuilder newBuilder() {
            // For the default instance toBuilder gives a blank builder, so this always starts
            // empty.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MapRecord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Opacity compares by Float.floatToIntBits, so two NaN values with the same bits are equal
         * and 0.0f differs from -0.0f, unlike with ==.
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
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Builder attached to a parent builder, used when MapRecord is built as a nested field.
         */
        protected MapRecordBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new MapRecordBuilder(parent);
        }

        @Override
        public MapRecord getDefaultInstanceForType() {
            // Goes through defaultInstanceOf, which returns the shared DEFAULT_INSTANCE.
            return defaultInstanceOf();
        }

        @Override
        public Parser<MapRecord> getParserForType() {
            return PARSER;
        }

        /**
         * memoizedSize caches the size, with -1 meaning not yet computed. Each field counts only when its
         * presence bit is set, from 0x1 for field 1 up to 0x80 for field 8, and unknown fields are
         * always added.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField & 0x1) == 0x1) {
                size += CodedOutputStream.computeInt64Size(1, timestamp);
            }
            if ((bitField & 0x2) == 0x2) {
                // An int32 field: a non-negative count below 128 takes one byte plus the tag, a
                // negative one ten bytes plus the tag.
                size += CodedOutputStream.computeInt32Size(2, count);
            }
            if ((bitField & 0x4) == 0x4) {
                // Adds the tag, the length prefix and Location2's own size; getLocation gives the
                // default instance when the field is null.
                size += CodedOutputStream.computeMessageSize(3, getLocation());
            }
            if ((bitField & 0x8) == 0x8) {
                size += GeneratedMessageV3.computeStringSize(4, label);
            }
            if ((bitField & 0x10) == 0x10) {
                size += CodedOutputStream.computeInt32Size(5, priority);
            }
            if ((bitField & 0x20) == 0x20) {
                // A float always takes 4 value bytes plus its one-byte tag, so a present opacity
                // adds 5.
                size += CodedOutputStream.computeFloatSize(6, opacity);
            }
            if ((bitField & 0x40) == 0x40) {
                size += CodedOutputStream.computeInt32Size(7, heading);
            }
            if ((bitField & 0x80) == 0x80) {
                size += CodedOutputStream.computeMessageSize(8, getBounds());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * 779 is 19 * 41, the same start the other messages reach in two steps; each present field
         * then adds (hash * 37 + number) * 53 + its value hash. Opacity is hashed by its bit
         * pattern to agree with equals.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasTimestamp()) {
                hash = (hash * 37 + 1) * 53 + Internal.hashLong(getTimestamp());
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
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Only nested messages are checked, and only when present; a MapRecord with no fields set
         * counts as initialized.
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

		/**
		 * Used by MapRecordBuilder.buildPartial2, which assigns every field and bitField right
		 * after.
		 */
		private MapRecord(GeneratedMessageV3.Builder<?> paramBuilder) {
			super(paramBuilder);
		}

		/**
		 * Sets the defaults the getters return for unset fields; heading starts at -1, the others
		 * at zero or the empty String.
		 */
		private MapRecord() {
			this.timestamp = 0L;
			this.count = 0;
			this.label = "";
			this.priority = 0;
			this.opacity = 0.0F;
			this.heading = -1;
		}

		// Reads the fields tag by tag; unknown tags go to the unknown field set.
		@java.lang.SuppressWarnings({ "unused" })
		private MapRecord(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
			this();
			// A null registry is rejected: throw null raises a NullPointerException.
			if (paramExtensionRegistryLite == null)
				throw null;
			UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder();
			// Loop flag: 0 keeps reading, 1 ends the loop after tag 0 or an end-group tag.
			int i = 0;
			try {
					while (i == 0) {
						int j = paramCodedInputStream.readTag();
						switch (j) {
						case 0:
							i = 1;
							break;
						default:
							// parseUnknownField returning true stores the field and goes on; false
							// means an end-group tag, which ends this message.
							if (parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, j))
								break;
							i = 1;
							break;
						// Each tag is the field number shifted left three bits plus the wire type:
						// 8 is field 1 as a varint, 26 field 3 length-delimited, and 53 field 6 as
						// fixed 32 bits, 6 << 3 | 5.
						case 8:
							this.bitField |= 1;
							this.timestamp = paramCodedInputStream.readInt64();
							break;
						case 16:
							this.bitField |= 2;
							this.count = paramCodedInputStream.readInt32();
							break;
						case 26:
							Location2.Builder localBuilder1 = null;
							// A repeated field 3 merges into the earlier location through a
							// builder instead of replacing it; bounds at tag 66 works the same
							// way.
							if ((this.bitField & 0x4) == 4) {
								localBuilder1 = this.location.toLocationBuilder();
							}
							this.location = 
									paramCodedInputStream.readMessage(Location2.PARSER, paramExtensionRegistryLite);
							if (localBuilder1 != null) {
								localBuilder1.mergeFrom(this.location);
								this.location = localBuilder1.buildPartialLocation();
							}
								this.bitField |= 4;
								break;
						case 34:
							ByteString localByteString = paramCodedInputStream
									.readBytes();
								this.bitField |= 8;
								// The label bytes are stored undecoded; getLabel decodes them when
								// asked.
								this.label = localByteString;
								break;
						case 40:
							this.bitField |= 16;
							this.priority = 
									paramCodedInputStream.readInt32();
								break;
						case 53:
							this.bitField |= 32;
							// readFloat reads four little-endian bytes, the fixed 32-bit form wire
							// type 5 names.
							this.opacity = paramCodedInputStream.readFloat();
							break;
						case 56:
							this.bitField |= 64;
							// Tag 56 is field 7 as a varint; any value read replaces the -1
							// default.
							this.heading = paramCodedInputStream.readInt32();
							break;
						case 66:
							Location2.Builder localBuilder2 = null;
							if ((this.bitField & 0x80) == 128) {
								localBuilder2 = this.bounds.toLocationBuilder();
							}
							this.bounds = 
									paramCodedInputStream.readMessage(Location2.PARSER, paramExtensionRegistryLite);
							if (localBuilder2 != null) {
								localBuilder2.mergeFrom(this.bounds);
								this.bounds = localBuilder2.buildPartialLocation();
							}
								// As the last case it needs no break to leave the switch.
								this.bitField |= 128;
						}
					}
			} catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
				// Both failure paths attach this partly read message so the fields read so far can
				// still be merged.
				throw 
						localInvalidProtocolBufferException.setUnfinishedMessage(this);
			} catch (IOException localIOException) {
				throw 
						new InvalidProtocolBufferException(localIOException)
						.setUnfinishedMessage(this);
			} finally {
				// Runs on success and failure alike, so an attached partial message still carries
				// its unknown fields.
				this.unknownFields = localBuilder.build();
				makeExtensionsImmutable();
			}
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			// Binds the shared accessor table for position 2 to the message and builder classes on
			// first use.
			return circleOrderAccessor.ensureFieldAccessorsInitialized(MapRecord.class, MapRecordBuilder.class);
		}

		public boolean hasTimestamp() {
			return (this.bitField & 0x1) == 1;
		}

		public long getTimestamp() {
			return this.timestamp;
		}

		public boolean hasCount() {
			return (this.bitField & 0x2) == 2;
		}

		public int getCount() {
			return this.count;
		}

		public boolean hasLocation() {
			return (this.bitField & 0x4) == 4;
		}

		public Location2 getLocation() {
			// A null location reads as Location2's default instance; hasLocation tells unset from
			// default.
			return this.location == null ? Location2
					.getDefaultInstance() : this.location;
		}

		public boolean hasLabel() {
			return (this.bitField & 0x8) == 8;
		}

		/**
		 * Label holds either a String or raw bytes; the decoded String is cached back only when
		 * the bytes passed the check in isValidUtf8(), so bytes failing that check are decoded again on
		 * each call.
		 */
		public String getLabel() {
			Object localObject = this.label;
			if ((localObject instanceof String)) {
				return (String) localObject;
			}
			ByteString ByteString = (ByteString) localObject;

			String str = ByteString.toStringUtf8();
			if (ByteString.isValidUtf8()) {
				this.label = str;
			}
			return str;
		}

		public boolean hasPriority() {
			return (this.bitField & 0x10) == 16;
		}

		public int getPriority() {
			return this.priority;
		}

		public boolean hasOpacity() {
			return (this.bitField & 0x20) == 32;
		}

		public float getOpacity() {
			return this.opacity;
		}

		/**
		 * When unset, getHeading returns the -1 from the constructor, not 0.
		 */
		public boolean hasHeading() {
			return (this.bitField & 0x40) == 64;
		}

		public int getHeading() {
			return this.heading;
		}

		public boolean hasBounds() {
			return (this.bitField & 0x80) == 128;
		}

		public Location2 getBounds() {
			// A null bounds reads as Location2's default instance; hasBounds tells unset from
			// default.
			return this.bounds == null ? Location2
					.getDefaultInstance() : this.bounds;
		}

		@Override
		public MapRecordBuilder newBuilderForType() {
			return newBuilderInstance();
		}

		@Override
		public MapRecordBuilder toBuilder() {
			return toBuilder2();
		}

		public MapRecordBuilder newBuilderInstance() {
			return newBuilder();
		}

		/**
		 * The default instance gives a blank builder; any other seeds a new builder through
		 * mergeFrom2, so only set fields are carried over.
		 */
		public MapRecordBuilder toBuilder2() {
			return this == DEFAULT_INSTANCE ? new MapRecordBuilder()
					: new MapRecordBuilder()
							.mergeFrom2(this);
		}

		/**
		 * Returns the shared DEFAULT_INSTANCE, which the static block creates.
		 */
		public MapRecord defaultInstanceOf() {
			return DEFAULT_INSTANCE;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Fields go out in number order, each only under its presence bit, in the same form
		 * getSerializedSize counts; location and bounds are written through their getters.
		 */
		@Override
		public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException {
			if ((this.bitField & 0x1) == 1) {
				paramCodedOutputStream.writeInt64(1, this.timestamp);
			}
			if ((this.bitField & 0x2) == 2) {
				paramCodedOutputStream.writeInt32(2, this.count);
			}
			if ((this.bitField & 0x4) == 4) {
				paramCodedOutputStream.writeMessage(3, getLocation());
			}
			if ((this.bitField & 0x8) == 8) {
				GeneratedMessageV3.writeString(paramCodedOutputStream, 4, this.label);
			}
			if ((this.bitField & 0x10) == 16) {
				paramCodedOutputStream.writeInt32(5, this.priority);
			}
			if ((this.bitField & 0x20) == 32) {
				paramCodedOutputStream.writeFloat(6, this.opacity);
			}
			if ((this.bitField & 0x40) == 64) {
				paramCodedOutputStream.writeInt32(7, this.heading);
			}
			if ((this.bitField & 0x80) == 128) {
				paramCodedOutputStream.writeMessage(8, getBounds());
			}
			this.unknownFields.writeTo(paramCodedOutputStream);
		}

		static {
			// Creates the shared empty instance and the parser once, when the class is first used.
			DEFAULT_INSTANCE = new MapRecord();
			PARSER = new AbstractParser() {
				// Runs the stream constructor, so the result is not checked for initialization.
				public MapRecord l(CodedInputStream paramAnonymousCodedInputStream, ExtensionRegistryLite paramAnonymousExtensionRegistryLite) throws InvalidProtocolBufferException {
					return new MapRecord(paramAnonymousCodedInputStream, paramAnonymousExtensionRegistryLite);
				}

				@Override
				public Object parsePartialFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
						throws InvalidProtocolBufferException {
					return l(paramCodedInputStream, paramExtensionRegistryLite);
				}
			};
		}

		/**
		 * Builder whose fields zoom and order become the message's count and heading in
		 * buildPartial2. Location and bounds each live in a plain field or, once their field
		 * builder exists, only in that builder. Its bits use the message's layout, 0x1 to 0x80.
		 */
		public static final class MapRecordBuilder extends GeneratedMessageV3.Builder implements MapRecordOrBuilder {
			private int bitField0;
			private long timestamp;
			/**
			 * Copied to MapRecord.count at build time, under presence bit 0x2.
			 */
			private int zoom;
			private Location2 location;
			private SingleFieldBuilderV3<Location2, Location2.Builder, EntryOrBuilder> locationBuilder;
	
			private Object label;
			/**
			 * Copied to heading under bit 0x40; starts at -1 to match the message default.
			 */
			private int order;
			private int priority;
			private float opacity;

			private Location2 bounds;
			private SingleFieldBuilderV3<Location2, Location2.Builder, EntryOrBuilder> boundsBuilder;

			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return circleOrderAccessor.ensureFieldAccessorsInitialized(MapRecord.class, MapRecordBuilder.class);
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return circleOrderDescriptor;
			}

			/**
			 * Starts with no location or bounds and order at -1; other numbers start at zero by
			 * Java defaults.
			 */
			private MapRecordBuilder() {
				this.location = null;
				this.label = "";
				this.order = -1;
				this.bounds = null;

				maybeForceBuilderInitialization();
			}

			private MapRecordBuilder(GeneratedMessageV3.BuilderParent paramBuilderParent) {
				super(paramBuilderParent);
				this.location = null;

				this.label = "";
				this.order = -1;
				this.bounds = null;

				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				// Under the runtime flag both single field builders are created at once and the
				// plain fields nulled.
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {
					getLocationFieldBuilder();
					getBoundsFieldBuilder();
				}
			}

			/**
			 * Restores each field to its message default and clears its bit; the masks are the
			 * bits' complements, e.g. -2 is ~0x1 and -129 is ~0x80. order goes back to -1,
			 * matching heading's default.
			 */
			public MapRecordBuilder clear2() {
				super.clear();
				this.timestamp = 0L;
				this.bitField0 &= -2;
				this.zoom = 0;
				this.bitField0 &= -3;

				if (this.locationBuilder == null) {
					this.location = null;
				} else {
					this.locationBuilder.clear();
				}
				this.bitField0 &= -5;

				this.label = "";
				this.bitField0 &= -9;

				this.priority = 0;
				this.bitField0 &= -17;

				this.opacity = 0.0F;
				this.bitField0 &= -33;

				this.order = -1;
				this.bitField0 &= -65;

				if (this.boundsBuilder == null) {
					this.bounds = null;
				} else {
					this.boundsBuilder.clear();
				}
				this.bitField0 &= -129;

				return this;
			}

			@Override
			public MapRecordBuilder clear() {
				return clear2();
			}

			public MapRecord defaultInstanceOf() {
				return MapRecord.getDefaultInstance();
			}

			@Override
			public MapRecord getDefaultInstanceForType() {
				return defaultInstanceOf();
			}

			/**
			 * Builds a partial message and throws UninitializedMessageException if a present
			 * location or bounds is itself incomplete.
			 */
			public MapRecord build4() {
				MapRecord localCircleOrder = buildPartial2();

				if (!localCircleOrder.isInitialized()) {
					throw newUninitializedMessageException(localCircleOrder);
				}
				return localCircleOrder;
			}

			@Override
			public MapRecord build() {
				return build4();
			}

			/**
			 * Copies each value into the new message whatever its bit, and copies the bits one for
			 * one into j, since builder and message share one layout. A location or bounds held by
			 * a field builder comes from that builder's build().
			 */
			public MapRecord buildPartial2() {
				MapRecord localCircleOrder = new MapRecord(this);
				int i = this.bitField0;
				int j = 0;
				if ((i & 0x1) == 1) {
					j |= 1;
				}
				localCircleOrder.timestamp = this.timestamp;
				if ((i & 0x2) == 2) {
					j |= 2;
				}
				// The builder's zoom becomes the message's count, field 2.
				localCircleOrder.count = this.zoom;
				if ((i & 0x4) == 4) {
					j |= 4;
				}
				if (this.locationBuilder == null) {
					localCircleOrder.location = this.location;
				} else {
					localCircleOrder.location = this.locationBuilder.build();
				}
				if ((i & 0x8) == 8) {
					j |= 8;
				}
				localCircleOrder.label = this.label;
				if ((i & 0x10) == 16) {
					j |= 16;
				}
				localCircleOrder.priority = this.priority;
				if ((i & 0x20) == 32) {
					j |= 32;
				}
				localCircleOrder.opacity = this.opacity;
				if ((i & 0x40) == 64) {
					j |= 64;
				}
				// The builder's order becomes the message's heading, field 7.
				localCircleOrder.heading = this.order;
				if ((i & 0x80) == 128) {
					j |= 128;
				}
				if (this.boundsBuilder == null) {
					localCircleOrder.bounds = this.bounds;
				} else {
					localCircleOrder.bounds = this.boundsBuilder.build();
				}
				localCircleOrder.bitField = j;
				// Marks the builder as built so later changes are reported again through
				// onChanged.
				onBuilt();
				return localCircleOrder;
			}

			@Override
			public MapRecord buildPartial() {
				return buildPartial2();
			}

			@Override
			public final boolean isInitialized() {
				// Mirrors the message's rule: only present nested messages are checked, and
				// nothing is cached.
				if ((hasLocation()) && (!getLocation().isInitialized())) {
					return false;
				}
				if ((hasBounds()) && (!getBounds().isInitialized())) {
					return false;
				}
				return true;
			}

			public MapRecordBuilder cloneImpl() {
				return (MapRecordBuilder) super.clone();
			}

			@Override
			public MapRecordBuilder clone() {
				return cloneImpl();
			}

			public MapRecordBuilder setField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject) {
				return (MapRecordBuilder) super.setField(paramFieldDescriptor, paramObject);
			}

			public MapRecordBuilder clearField(Descriptors.FieldDescriptor paramFieldDescriptor) {
				return (MapRecordBuilder) super.clearField(paramFieldDescriptor);
			}

			public MapRecordBuilder clearOneof(Descriptors.OneofDescriptor paramOneofDescriptor) {
				return (MapRecordBuilder) super.clearOneof(paramOneofDescriptor);
			}

			public MapRecordBuilder setRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, int paramInt, Object paramObject) {
				return (MapRecordBuilder) super.setRepeatedField(paramFieldDescriptor, paramInt, paramObject);
			}

			public MapRecordBuilder addRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject) {
				return (MapRecordBuilder) super.addRepeatedField(paramFieldDescriptor, paramObject);
			}

			/**
			 * A MapRecord goes to mergeFrom2; any other message to the reflective merge of the
			 * superclass.
			 */
			public MapRecordBuilder mergeFrom(Message other) {
				if ((other instanceof MapRecord)) {
					return mergeFrom2((MapRecord) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Set scalars overwrite through the setters, which also set their bits; location and
			 * bounds merge into existing values; the label copies its stored form directly. Fields
			 * unset in the other message leave this builder as it was.
			 */
			public MapRecordBuilder mergeFrom2(MapRecord paramCircleOrder) {
				// Merging the default instance changes nothing, so it returns at once.
				if (paramCircleOrder == MapRecord
						.getDefaultInstance()) {
					return this;
				}
				if (paramCircleOrder.hasTimestamp()) {
					setTimestamp(paramCircleOrder.getTimestamp());
				}
				if (paramCircleOrder.hasCount()) {
					setZoom(paramCircleOrder.getCount());
				}
				if (paramCircleOrder.hasLocation()) {
					mergeLocation(paramCircleOrder.getLocation());
				}
				if (paramCircleOrder.hasLabel()) {
					this.bitField0 |= 8;
					this.label = paramCircleOrder.label;
					onChanged();
				}
				if (paramCircleOrder.hasPriority()) {
					setPriority(paramCircleOrder.getPriority());
				}
				if (paramCircleOrder.hasOpacity()) {
					setOpacity(paramCircleOrder.getOpacity());
				}
				if (paramCircleOrder.hasHeading()) {
					setOrder(paramCircleOrder.getHeading());
				}
				if (paramCircleOrder.hasBounds()) {
					mergeBounds(paramCircleOrder.getBounds());
				}
				mergeUnknownFields(paramCircleOrder.unknownFields);
				onChanged();
				return this;
			}

			// Merges whatever was parsed, also the partial message of a failed parse.
			public MapRecordBuilder mergeFromStream(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
					throws IOException {
				MapRecord localCircleOrder = null;
				try {
					localCircleOrder = MapRecord.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
				} catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
					// The partly read message attached by the stream constructor is merged in the
					// finally block before the error leaves this method.
					localCircleOrder = (MapRecord) localInvalidProtocolBufferException.getUnfinishedMessage();
					throw 
							localInvalidProtocolBufferException.unwrapIOException();
				} finally {
					if (localCircleOrder != null) {
						mergeFrom2(localCircleOrder);
					}
				}
				return this;
			}

			@Override
			public AbstractMessage.Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
				return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
			}

			public final MapRecordBuilder setUnknownFields(UnknownFieldSet paramUnknownFieldSet) {
				return (MapRecordBuilder) super.setUnknownFields(paramUnknownFieldSet);
			}

			public final MapRecordBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return (MapRecordBuilder) super.mergeUnknownFields(unknownFields);
			}

			public MapRecordBuilder setTimestamp(long value) {
				this.bitField0 |= 1;
				this.timestamp = value;
				onChanged();
				return this;
			}

			/**
			 * Sets the value that becomes MapRecord.count, field 2, and marks bit 0x2.
			 */
			public MapRecordBuilder setZoom(int value) {
				this.bitField0 |= 2;
				this.zoom = value;
				onChanged();
				return this;
			}

			public MapRecordBuilder setPriority(int priority) {
				this.bitField0 |= 16;
				this.priority = priority;
				onChanged();
				return this;
			}

			public MapRecordBuilder setOpacity(float value) {
				this.bitField0 |= 32;
				this.opacity = value;
				onChanged();
				return this;
			}

			/**
			 * Sets the value that becomes heading, field 7, and marks bit 0x40.
			 */
			public MapRecordBuilder setOrder(int value) {
				this.bitField0 |= 64;
				this.order = value;
				onChanged();
				return this;
			}

			public boolean hasLocation() {
				return (this.bitField0 & 0x4) == 4;
			}

			/**
			 * Reads from the field builder when one exists, else from the plain field, giving the
			 * default instance for null.
			 */
			public Location2 getLocation() {
				if (this.locationBuilder == null) {
					return this.location == null ? Location2
							.getDefaultInstance() : this.location;
				}
				return this.locationBuilder.getMessage();
			}

			/**
			 * On the plain-field path a null value throws NullPointerException; with a field
			 * builder the value goes to setMessage. Either way bit 0x4 ends set.
			 */
			public MapRecordBuilder setLocation(Location2 value) {
				if (this.locationBuilder == null) {
					if (value == null) {
						throw null;
					}
					this.location = value;
					onChanged();
				} else {
					this.locationBuilder.setMessage(value);
				}
				this.bitField0 |= 4;
				return this;
			}

			/**
			 * Merges field by field into a present, non-default location, otherwise replaces it;
			 * either way bit 0x4 ends set.
			 */
			public MapRecordBuilder mergeLocation(Location2 value) {
				if (this.locationBuilder == null) {
					if (((this.bitField0 & 0x4) == 4) && (this.location != null) && (this.location != Location2.getDefaultInstance())) {
						this.location = Location2.newBuilder(this.location).mergeFrom(value).buildPartialLocation();
					} else {
						this.location = value;
					}
					onChanged();
				} else {
					this.locationBuilder.mergeFrom(value);
				}
				this.bitField0 |= 4;
				return this;
			}

			/**
			 * Moves the present location, or the default instance when none, into a
			 * SingleFieldBuilderV3 and nulls the plain field, so only one store stays live.
			 */
			private SingleFieldBuilderV3<Location2, Location2.Builder, EntryOrBuilder> getLocationFieldBuilder() {
				if (this.locationBuilder == null) {
					this.locationBuilder = new SingleFieldBuilderV3<>(
							getLocation(), getParentForChildren(), isClean());

					this.location = null;
				}
				return this.locationBuilder;
			}

			public boolean hasBounds() {
				return (this.bitField0 & 0x80) == 128;
			}

			public Location2 getBounds() {
				if (this.boundsBuilder == null) {
					return this.bounds == null ? Location2
							.getDefaultInstance() : this.bounds;
				}
				return this.boundsBuilder.getMessage();
			}

			/**
			 * Same merge rule as mergeLocation, applied to bounds under bit 0x80.
			 */
			public MapRecordBuilder mergeBounds(Location2 value) {
				if (this.boundsBuilder == null) {
					if (((this.bitField0 & 0x80) == 128) && (this.bounds != null) && (this.bounds != Location2.getDefaultInstance())) {
						this.bounds = Location2.newBuilder(this.bounds).mergeFrom(value).buildPartialLocation();
					} else {
						this.bounds = value;
					}
					onChanged();
				} else {
					this.boundsBuilder.mergeFrom(value);
				}
				this.bitField0 |= 128;
				return this;
			}

			/**
			 * Moves bounds into its field builder the same way getLocationFieldBuilder moves
			 * location.
			 */
			private SingleFieldBuilderV3<Location2, Location2.Builder, EntryOrBuilder> getBoundsFieldBuilder() {
				if (this.boundsBuilder == null) {
					this.boundsBuilder = new SingleFieldBuilderV3<>(
							getBounds(), getParentForChildren(), isClean());

					this.bounds = null;
				}
				return this.boundsBuilder;
			}
		}
	}

    /**
     * Message with an optional location part and two packed lists of int32 values.
     */
    public static final class Header extends GeneratedMessageV3 implements HeaderOrBuilder {
        /**
         * Shared empty instance, compared by reference in mergeFrom and toHeaderBuilder.
         */
        private static final Header DEFAULT_INSTANCE = new Header();
        /**
         * Parser running the stream constructor; it does not check that the part is present.
         */
        @Deprecated
        public static final Parser<Header> PARSER = new AbstractParser() {
            public Header parseHeader(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Header(input, extensionRegistry);
            }

            @Override
            public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseHeader(input, extensionRegistry);
            }
        };
        // byte lengths of the packed lists, cached by getSerializedSize() for writeTo()
        private int firstValuesMemoizedSerializedSize = -1;
        /**
         * Set only by getSerializedSize; -1 until that has run once.
         */
        private int secondValuesMemoizedSerializedSize = -1;
        /**
         * Tri-state cache: -1 not computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        private List<Integer> firstValues_;
        private List<Integer> secondValues_;
        private Location2 part_;
        /**
         * Bit 0x1 marks the part present; the two lists have no presence bit.
         */
        private int bitField0_;

        public static final Descriptors.Descriptor getDescriptor() {
            return DmapMessages.headerDescriptor;
        }

        public static Builder newBuilder() {
            // For the default instance toHeaderBuilder returns a blank builder.
            return DEFAULT_INSTANCE.toHeaderBuilder();
        }

        public static Header getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The part compares only when both have it set; the lists compare element by element in
         * order; unknown fields must match too.
         */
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
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public Header getDefaultInstanceForType() {
            return getDefaultHeaderForType();
        }

        @Override
        public Parser<Header> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize holds the cached total size; -1 means not yet computed. The message is immutable
            // after construction, so the cached value stays valid.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0_ & 1) == 1) {
                // The part adds its tag, its length prefix and Location2's own size.
                size += CodedOutputStream.computeMessageSize(1, getPart());
            }

            // Each element is measured with computeInt32SizeNoTag, the same encoder size that writeTo uses through
            // writeInt32NoTag, so the length prefix matches the bytes written.
            int firstDataSize = 0;
            for (int i = 0; i < firstValues_.size(); i++) {
                firstDataSize += CodedOutputStream.computeInt32SizeNoTag(firstValues_.get(i));
            }
            size += firstDataSize;
            // The tag and length prefix are added only for a non-empty list. Example: [1, 300] has
            // 1 + 2 = 3 data bytes, so the field adds 3 + 1 tag + 1 length = 5.
            if (!getFirstValuesList().isEmpty()) {
                size += 1;
                size += CodedOutputStream.computeInt32SizeNoTag(firstDataSize);
            }
            firstValuesMemoizedSerializedSize = firstDataSize;

            int secondDataSize = 0;
            for (int i = 0; i < secondValues_.size(); i++) {
                secondDataSize += CodedOutputStream.computeInt32SizeNoTag(secondValues_.get(i));
            }
            size += secondDataSize;
            if (!getSecondValuesList().isEmpty()) {
                size += 1;
                size += CodedOutputStream.computeInt32SizeNoTag(secondDataSize);
            }
            secondValuesMemoizedSerializedSize = secondDataSize;

            size += unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Same hashing scheme as Record2, with field numbers 1 to 3; lists mix in only when
         * non-empty.
         */
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }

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
            hash = (29 * hash) + unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * The part is required and must itself be initialized; the lists are never checked.
         */
        @Override
        public final boolean isInitialized() {
            byte isInit = memoizedIsInitialized;
            if (isInit == 1) {
                return true;
            }
            if (isInit == 0) {
                return false;
            }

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
        public Builder newBuilderForType() {
            // Goes through newBuilder, so a fresh blank builder comes back.
            return newHeaderBuilderForType();
        }

        @Override
        public Builder toBuilder() {
            return toHeaderBuilder();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DmapMessages.headerFieldAccessorTable.ensureFieldAccessorsInitialized(Header.class, Builder.class);
        }

        public boolean hasPart() {
            return (bitField0_ & 1) == 1;
        }

        public Location2 getPart() {
            return part_ == null ? Location2.getDefaultInstance() : part_;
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
            // A blank builder for the default instance; for any other, a builder filled by
            // mergeFrom, which adopts this message's lists without copying.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Header getDefaultHeaderForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called for its side effect: it fills the two memoized list lengths the prefixes
            // below use, which would still be -1 on a first write without it.
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeMessage(1, getPart());
            }
            // packed field 2: tag, byte length, then the values
            if (getFirstValuesList().size() > 0) {
                // 18 is field 2 with wire type 2 (2 << 3 | 2); 26 below is field 3 in the same
                // way.
                output.writeUInt32NoTag(18);
                output.writeUInt32NoTag(firstValuesMemoizedSerializedSize);
            }
            // An empty list writes neither prefix nor values, matching getSerializedSize.
            for (int i = 0; i < firstValues_.size(); i++) {
                output.writeInt32NoTag(firstValues_.get(i));
            }
            // packed field 3
            if (getSecondValuesList().size() > 0) {
                output.writeUInt32NoTag(26);
                output.writeUInt32NoTag(secondValuesMemoizedSerializedSize);
            }
            for (int i = 0; i < secondValues_.size(); i++) {
                output.writeInt32NoTag(secondValues_.get(i));
            }
            unknownFields.writeTo(output);
        }

        private Header(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * A new builder holding the prototype's fields, with lists shared until the builder
         * changes them.
         */
        public static Builder newBuilder(Header prototype) {
            return DEFAULT_INSTANCE.toHeaderBuilder().mergeFrom(prototype);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Both lists start as the shared empty immutable list.
         */
        private Header() {
            firstValues_ = Collections.emptyList();
            secondValues_ = Collections.emptyList();
        }

        /**
         * Accepts both forms for each list: tags 16 and 24 carry one varint element of fields 2
         * and 3, tags 18 and 26 a packed run, and all append in order. A repeated field 1 merges
         * into the earlier part.
         */
        private Header(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected with a NullPointerException before anything is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Ownership bits: 2 for firstValues_, 4 for secondValues_, set when the parse creates
            // its own list.
            int mutableBits = 0;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            Location2.Builder subBuilder = null;
                            if ((bitField0_ & 1) == 1) {
                                subBuilder = part_.toLocationBuilder();
                            }
                            part_ = input.readMessage(Location2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(part_);
                                part_ = subBuilder.buildPartialLocation();
                            }
                            bitField0_ |= 1;
                            break;
                        }
                        case 16: {
                            if ((mutableBits & 2) != 2) {
                                firstValues_ = new ArrayList<>();
                                mutableBits |= 2;
                            }
                            firstValues_.add(input.readInt32());
                            break;
                        }
                        case 18: {
                            // The length prefix bounds a pushed limit; a run of length 0 leaves
                            // the list as it was.
                            int limit = input.pushLimit(input.readRawVarint32());
                            if ((mutableBits & 2) != 2 && input.getBytesUntilLimit() > 0) {
                                firstValues_ = new ArrayList<>();
                                mutableBits |= 2;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                firstValues_.add(input.readInt32());
                            }
                            // Restores the outer limit so the rest of the message can be read.
                            input.popLimit(limit);
                            break;
                        }
                        case 24: {
                            if ((mutableBits & 4) != 4) {
                                secondValues_ = new ArrayList<>();
                                mutableBits |= 4;
                            }
                            secondValues_.add(input.readInt32());
                            break;
                        }
                        case 26: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if ((mutableBits & 4) != 4 && input.getBytesUntilLimit() > 0) {
                                secondValues_ = new ArrayList<>();
                                mutableBits |= 4;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                secondValues_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Both failure paths attach the partly read Header to the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Only lists created by this parse are wrapped; untouched ones are already the
                // immutable empty list.
                if ((mutableBits & 2) == 2) {
                    firstValues_ = Collections.unmodifiableList(firstValues_);
                }
                if ((mutableBits & 4) == 4) {
                    secondValues_ = Collections.unmodifiableList(secondValues_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Same layout as the message for the part, bit 0x1; bits 0x2 and 0x4 instead mean
         * firstValues_ and secondValues_ are owned ArrayLists this builder may change.
         */
        public static final class Builder extends GeneratedMessageV3.Builder implements HeaderOrBuilder {
            private int bitField0_;
            private SingleFieldBuilderV3<Location2, Location2.Builder, LocationOrBuilder> partBuilder_;
            private Location2 part_ = null;
            private List<Integer> firstValues_ = Collections.emptyList();
            private List<Integer> secondValues_ = Collections.emptyList();

            /**
             * Moves the present part, or the default instance, into a SingleFieldBuilderV3 and
             * nulls part_, so only one store stays live.
             */
            private SingleFieldBuilderV3<Location2, Location2.Builder, LocationOrBuilder> getPartFieldBuilder() {
                if (partBuilder_ == null) {
                    partBuilder_ = new SingleFieldBuilderV3<>(getPart(), getParentForChildren(), isClean());
                    part_ = null;
                }
                return partBuilder_;
            }

            /**
             * Copy on write: a list not owned is copied once into a new ArrayList and bit 0x2 set;
             * ensureSecondValuesIsMutable does the same with bit 0x4.
             */
            private void ensureFirstValuesIsMutable() {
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
                // Under the runtime flag the part's field builder is created at once.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getPartFieldBuilder();
                }
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public AbstractMessage.Builder mergeFrom(Message other) {
                return mergeFromMessage(other);
            }

            @Override
            public Header build() {
                return buildHeader();
            }

            @Override
            public Header buildPartial() {
                return buildPartialHeader();
            }

            @Override
            public Builder clear() {
                return clearHeader();
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public Header getDefaultInstanceForType() {
                return getDefaultHeaderForType();
            }

            /**
             * Same rule as the message: a part must be present and initialized; not cached, since
             * the builder changes.
             */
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

            /**
             * Only the part bit crosses to the message. Ownership bits 0x2 and 0x4 are cleared
             * after the lists are frozen, so the next addAll in this builder copies first and
             * leaves the built Header unchanged.
             */
            public Header buildPartialHeader() {
                Header result = new Header(this);
                int fromBitField0 = bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 |= 1;
                }
                if (partBuilder_ == null) {
                    result.part_ = part_;
                } else {
                    // With a field builder the part comes from its build().
                    result.part_ = partBuilder_.build();
                }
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
                onBuilt();
                return result;
            }

            public Builder cloneBuilder() {
                return (Builder) super.clone();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DmapMessages.headerFieldAccessorTable.ensureFieldAccessorsInitialized(Header.class, Header.Builder.class);
            }

            public boolean hasPart() {
                return (bitField0_ & 1) == 1;
            }

            /**
             * Reads from the field builder when one exists, otherwise from part_, giving the
             * default instance for null.
             */
            public Location2 getPart() {
                if (partBuilder_ == null) {
                    return part_ == null ? Location2.getDefaultInstance() : part_;
                }
                return partBuilder_.getMessage();
            }

            public Header getDefaultHeaderForType() {
                return Header.getDefaultInstance();
            }

            /**
             * Clears the live part store and all three bits, and puts both lists back to the
             * shared empty list, which is never written because its bit is clear.
             */
            public Builder clearHeader() {
                super.clear();
                if (partBuilder_ == null) {
                    part_ = null;
                } else {
                    partBuilder_.clear();
                }
                bitField0_ &= ~1;
                firstValues_ = Collections.emptyList();
                bitField0_ &= ~2;
                secondValues_ = Collections.emptyList();
                bitField0_ &= ~4;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return DmapMessages.headerDescriptor;
            }

            /**
             * Throws UninitializedMessageException when the part is missing or not initialized.
             */
            public Header buildHeader() {
                Header result = buildPartialHeader();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder clone() {
                return cloneBuilder();
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            /**
             * Merges other's part, then appends each non-empty list, adopting other's unmodifiable
             * list when this one is empty and copying into an owned list otherwise. Example: first
             * [1] and other's [2] gives [1, 2].
             */
            public Builder mergeFrom(Header other) {
                if (other == Header.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPart()) {
                    mergePart(other.getPart());
                }
                if (!other.firstValues_.isEmpty()) {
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
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * A Header goes to the typed merge; any other message to the reflective merge of the
             * superclass.
             */
            public Builder mergeFromMessage(Message other) {
                if (other instanceof Header) {
                    return mergeFrom((Header) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Merges field by field into a present, non-default part, otherwise replaces it; with
             * a field builder the merge goes to that builder. Bit 0x1 ends set either way.
             */
            public Builder mergePart(Location2 value) {
                if (partBuilder_ == null) {
                    if ((bitField0_ & 1) == 1 && part_ != null && part_ != Location2.getDefaultInstance()) {
                        part_ = Location2.newBuilder(part_).mergeFrom(value).buildPartialLocation();
                    } else {
                        part_ = value;
                    }
                    onChanged();
                } else {
                    partBuilder_.mergeFrom(value);
                }
                bitField0_ |= 1;
                return this;
            }

            /**
             * Parses a whole Header and merges it; on a parse error the partly read message is
             * merged in finally before the error is rethrown.
             */
            public Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Header parsedMessage = null;
                try {
                    parsedMessage = Header.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Header) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * On the plain-field path a null value throws NullPointerException; otherwise the
             * value replaces the part and bit 0x1 is set.
             */
            public Builder setPart(Location2 value) {
                if (partBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    part_ = value;
                    onChanged();
                } else {
                    partBuilder_.setMessage(value);
                }
                bitField0_ |= 1;
                return this;
            }

            /**
             * Makes the list owned before appending, so a list shared with a built Header is
             * copied and not changed.
             */
            public Builder addAllFirstValues(Iterable<? extends Integer> values) {
                ensureFirstValuesIsMutable();
                AbstractMessageLite.Builder.addAll(values, firstValues_);
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            /**
             * Same as addAllFirstValues for the second list, under bit 0x4.
             */
            public Builder addAllSecondValues(Iterable<? extends Integer> values) {
                ensureSecondValuesIsMutable();
                AbstractMessageLite.Builder.addAll(values, secondValues_);
                onChanged();
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

/**
 * Enum whose constants carry the numbers 0 to 2; forNumber maps a number back and gives null for
 * any other number, such as 3.
 */
public enum TravelMode implements ProtocolMessageEnum {
  DRIVING(0),
  WALKING(1),
  BYCYCLING(2);

  /**
   * Lookup object that answers findValueByNumber through forNumber, with the same null for unknown
   * numbers.
   */
  private static final Internal.EnumLiteMap<TravelMode> internalValueMap = new Internal.EnumLiteMap() {
    public TravelMode findValueByNumber(int number) {
      return TravelMode.forNumber(number);
    }
  };

  /**
   * values() builds a new array on each call, so one copy is kept here.
   */
  private static final TravelMode[] VALUES = values();

  private final int value;

  TravelMode(int value) {
    this.value = value;
  }

  @Deprecated
  public static TravelMode valueOf(int value) {
    return forNumber(value);
  }

  public static TravelMode forNumber(int value) {
    switch (value) {
      case 0: return DRIVING;
      case 1: return WALKING;
      case 2: return BYCYCLING;
      default: return null;
    }
  }

  /**
   * Takes the enum type at position 2 of the file descriptor's enum types; getValueDescriptor then
   * indexes its values by ordinal(), so the constant order here has to follow the descriptor's
   * value order.
   */
  public static final Descriptors.EnumDescriptor getDescriptor() {
    return (Descriptors.EnumDescriptor) DmapMessages.getDescriptor().getEnumTypes().get(2);
  }

  @Override
  public final int getNumber() {
    return value;
  }

  @Override
  public final Descriptors.EnumValueDescriptor getValueDescriptor() {
    return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
  }

  @Override
  public final Descriptors.EnumDescriptor getDescriptorForType() {
    return getDescriptor();
  }
}

/**
 * Enum with numbers 0, 1 and 999; Unknown has ordinal 2 but number 999, so getNumber and ordinal
 * differ for it, and forNumber(2) returns null.
 */
public enum LocationSource2 implements ProtocolMessageEnum {
  GPS(0),
  Network(1),
  Unknown(999);

  /**
   * Lookup object that answers findValueByNumber through forNumber.
   */
  private static final Internal.EnumLiteMap<LocationSource2> internalValueMap = new Internal.EnumLiteMap() {
    public LocationSource2 findValueByNumber(int number) {
      return LocationSource2.forNumber(number);
    }
  };

  /**
   * One kept copy of values(), since each call to it builds a new array.
   */
  private static final LocationSource2[] VALUES = values();

  private final int value;

  LocationSource2(int value) {
    this.value = value;
  }

  @Deprecated
  public static LocationSource2 valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Only 0, 1 and 999 map to constants; any other number, such as 2, gives null.
   */
  public static LocationSource2 forNumber(int value) {
    switch (value) {
      case 0: return GPS;
      case 1: return Network;
      case 999: return Unknown;
      default: return null;
    }
  }

  /**
   * Takes the enum type at position 1 of the file descriptor's enum types; getValueDescriptor
   * indexes its values by ordinal(), not by the number 999.
   */
  public static final Descriptors.EnumDescriptor getDescriptor() {
    return (Descriptors.EnumDescriptor) DmapMessages.getDescriptor().getEnumTypes().get(1);
  }

  @Override
  public final int getNumber() {
    return value;
  }

  @Override
  public final Descriptors.EnumValueDescriptor getValueDescriptor() {
    return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
  }

  @Override
  public final Descriptors.EnumDescriptor getDescriptorForType() {
    return getDescriptor();
  }
}
}
