package com.fenrano.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {

    private static final Descriptors.Descriptor responseDescriptor;
    private static final bgq.FieldAccessorTable fieldAccessorTable5;

    public interface InfoOrBuilder extends MessageOrBuilder {

        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        ByteString getLabelBytes();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {

        boolean hasRet();

        int getRet();

        boolean hasMsg();

        String getMsg();

        ByteString getMsgBytes();

        List<Chunk> getItemList();

        Chunk getItem(int index);

        int getItemCount();

        List<? extends ChunkOrBuilder> getItemOrBuilderList2();

        ChunkOrBuilder getItemOrBuilder(int index);
    }

    public static final class RouteResponseProto extends bgq implements ItemOrBuilder {

        private static final RouteResponseProto DEFAULT_INSTANCE = new RouteResponseProto();

        @Deprecated
        public static final Parser<RouteResponseProto> PARSER = new AbstractParser() {

            // Every parse builds a new message through the parsing constructor. Required fields
            // are not checked here.
            public RouteResponseProto newInstance(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RouteResponseProto(input, extensionRegistry);
            }

            @Override
            public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return newInstance(input, extensionRegistry);
            }
        };
        /**
         * Presence bits: 0x1 ret_, 0x2 msg, 0x4 dataOne (field 5), 0x8 dataTwo (field 6), 0x10
         * source (field 8), 0x20 extraInt (field 9), 0x40 timestamp (field 11), 0x80 dataThree
         * (field 12). Repeated fields have no bit; an empty list means absent.
         */
        private int bitField0_;
        private int ret_;
        /**
         * This holds either a String or a ByteString and switches between them on demand. It is
         * volatile so that a converted value stored by one thread is seen whole by the others.
         */
        private volatile Object msg;
        private List<RouteProtos.RouteSegment> itemList;
        private List<RouteProtos.PositionInfo> itemListTwo;
        private ByteString dataOne;
        private ByteString dataTwo;
        private List<RouteProtos.Range> itemListThree;
        private volatile Object source;
        private int extraInt;
        private List<Integer> codes;
        private long timestamp;
        private ByteString dataThree;
        /**
         * -1 means not yet checked, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public List<RouteProtos.Range> getTags() {
            return itemListThree;
        }

        @Override
        public ByteString getExtra() {
            return dataOne;
        }

        @Override
        public List<? extends RouteProtos.RangeOrBuilder2> getTagsOrBuilderList() {
            return itemListThree;
        }

        @Override
        public int getTagCount() {
            return itemListThree.size();
        }

        @Override
        public boolean hasSource() {
            return (bitField0_ & 0x10) == 16;
        }

        /**
         * Caches the UTF-8 bytes of source in place of the String. A later string getter decodes
         * them again.
         */
        @Override
        public ByteString getNoteBytes() {
            Object ref = source;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                source = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasExtraInt() {
            return (bitField0_ & 0x20) == 32;
        }

        @Override
        public int getLevel() {
            return extraInt;
        }

        @Override
        public List<Integer> getCodes() {
            return codes;
        }

        @Override
        public int getCodesCount() {
            return codes.size();
        }

        @Override
        public boolean hasTimestamp() {
            return (bitField0_ & 0x40) == 64;
        }

        @Override
        public long getTimestamp12() {
            return timestamp;
        }

        public Builder createBuilder() {
            return newBuilder();
        }

        public Builder createBuilderFrom() {
            // The default instance has nothing to copy, so the merge is skipped.
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom19(this);
        }

        public RouteResponseProto getDefaultInstance2() {
            return DEFAULT_INSTANCE;
        }

        protected Builder newBuilderWithParent(com.fenrano.api.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * For optional fields the presence flags must match before the values are compared.
         * Repeated fields compare as whole lists, so element order matters, and unknown fields
         * count too.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof RouteResponseProto)) {
                return super.equals(obj);
            } else {
                RouteResponseProto other = (RouteResponseProto) obj;
                boolean result = true;
                result = result && hasRet() == other.hasRet();
                if (hasRet()) result = result && getRet() == other.getRet();
                result = result && hasMsg() == other.hasMsg();
                if (hasMsg()) result = result && getMsg().equals(other.getMsg());
                result = result && getItemList().equals(other.getItemList());
                result = result && getItemListTwoList().equals(other.getItemListTwoList());
                result = result && hasExtraLong() == other.hasExtraLong();
                if (hasExtraLong()) result = result && getExtra().equals(other.getExtra());
                result = result && hasDataOne() == other.hasDataOne();
                if (hasDataOne()) result = result && getDataOne().equals(other.getDataOne());
                result = result && getTags().equals(other.getTags());
                result = result && hasSource() == other.hasSource();
                if (hasSource()) result = result && getMsg3().equals(other.getMsg3());
                result = result && hasExtraInt() == other.hasExtraInt();
                if (hasExtraInt()) result = result && getLevel() == other.getLevel();
                result = result && getCodes().equals(other.getCodes());
                result = result && hasTimestamp() == other.hasTimestamp();
                if (hasTimestamp()) result = result && getTimestamp12() == other.getTimestamp12();
                result = result && hasDataThree() == other.hasDataThree();
                if (hasDataThree()) result = result && getDataThree().equals(other.getDataThree());
                result = result && unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        @Override
        public bhk getDefaultInstanceForType() {
            return getDefaultInstance2();
        }

        /**
         * The decoded String replaces the bytes only when they are valid UTF-8. Otherwise the
         * original bytes stay, so getMsgBytes and writeTo keep producing exactly what was
         * received.
         */
        @Override
        public String getMsg() {
            Object ref = msg;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String str = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    msg = str;
                }

                return str;
            }
        }

        @Override
        public ByteString getMsgBytes() {
            Object ref = msg;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                msg = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public Parser<RouteResponseProto> getParserForType() {
            return PARSER;
        }

        @Override
        public int getRet() {
            return ret_;
        }

        /**
         * The size is cached in memoizedSize, with -1 meaning not yet computed. The cache holds
         * because no field changes after construction. Lazy String/ByteString swaps do not change
         * the encoded length.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                int i = bitField0_ & 1;
                if (i == 1) {
                    size += CodedOutputStream.aU(1, ret_);
                }

                if ((bitField0_ & 2) == 2) {
                    size += bgq.computeStringSize(2, msg);
                }

                for (i = 0; i < itemList.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(3, itemList.get(i));
                }

                for (i = 0; i < itemListTwo.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(4, itemListTwo.get(i));
                }

                if ((bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeBytesSize(5, dataOne);
                }

                if ((bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(6, dataTwo);
                }

                for (i = 0; i < itemListThree.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(7, itemListThree.get(i));
                }

                if ((bitField0_ & 0x10) == 16) {
                    size += bgq.computeStringSize(8, source);
                }

                if ((bitField0_ & 0x20) == 32) {
                    size += CodedOutputStream.aU(9, extraInt);
                }

                // Tags are left out of this loop and added just below, one per element. This
                // matches writeTo, which writes field 10 unpacked with its own tag for each value.
                int dataSize = 0;

                for (i = 0; i < codes.size(); ++i) {
                    dataSize += CodedOutputStream.lQ(codes.get(i));
                }

                // One tag byte per element of field 10
                size = size + dataSize + 1 * getCodes().size();
                if ((bitField0_ & 0x40) == 64) {
                    size += CodedOutputStream.f(11, timestamp);
                }

                if ((bitField0_ & 0x80) == 128) {
                    size += CodedOutputStream.computeBytesSize(12, dataThree);
                }

                // Unknown fields are counted and written back, so a message passes through without
                // losing fields this class does not declare.
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean hasMsg() {
            return (bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasRet() {
            return (bitField0_ & 1) == 1;
        }

        /**
         * memoizedHashCode uses 0 for "not computed", so a message whose hash really is 0 is
         * recomputed on every call; the result is still correct. Each present field first mixes in
         * its field number (37 * h + n) and then its value (* 53), so equal values in different
         * fields hash differently.
         */
        @Override
        public int hashCode() {
            int hash, a;
            hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // 779 is 19 * 41, the first two mixing steps folded into one constant.
                hash = 779 + getDescriptor().hashCode();
                if (hasRet()) {
                    hash = (37 * hash + 1) * 53 + getRet();
                }

                if (hasMsg()) {
                    hash = (37 * hash + 2) * 53 + getMsg().hashCode();
                }

                // Empty repeated fields are skipped. This stays consistent with equals, since two
                // empty lists compare equal.
                if (getItemCount() > 0) {
                    hash = (37 * hash + 3) * 53 + getItemList().hashCode();
                }

                if (getItemListTwoCount() > 0) {
                    hash = (37 * hash + 4) * 53 + getItemListTwoList().hashCode();
                }

                if (hasExtraLong()) {
                    hash = (37 * hash + 5) * 53 + getExtra().hashCode();
                }

                if (hasDataOne()) {
                    hash = (37 * hash + 6) * 53 + getDataOne().hashCode();
                }

                if (getTagCount() > 0) {
                    hash = (37 * hash + 7) * 53 + getTags().hashCode();
                }

                if (hasSource()) {
                    hash = (37 * hash + 8) * 53 + getMsg3().hashCode();
                }

                if (hasExtraInt()) {
                    hash = (37 * hash + 9) * 53 + getLevel();
                }

                if (getCodesCount() > 0) {
                    hash = (37 * hash + 10) * 53 + getCodes().hashCode();
                }

                if (hasTimestamp()) {
                    a = 37 * hash + 11;
                    Long l = getTimestamp12();
                    // hashLong folds a 64-bit value into an int, so both halves of the timestamp
                    // affect the hash.
                    hash = a * 53 + Internal.hashLong(l.longValue());
                }

                if (hasDataThree()) {
                    hash = (37 * hash + 12) * 53 + getDataThree().hashCode();
                }

                a = 29 * hash + unknownFields.hashCode();
                memoizedHashCode = a;
                return a;
            }
        }

        /**
         * ret_ (field 1) and msg (field 2) are required, and every element of fields 3, 4 and 7
         * must itself be initialized. The result is cached because the message cannot change.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!hasRet()) {
                memoizedIsInitialized = 0;
                return false;
            } else if (!hasMsg()) {
                memoizedIsInitialized = 0;
                return false;
            } else {
                for (int i = 0; i < getItemCount(); ++i) {
                    if (!getSteps(i).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }

                for (int i = 0; i < getItemListTwoCount(); ++i) {
                    if (!getItemListTwo(i).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }

                for (int i = 0; i < getTagCount(); ++i) {
                    if (!getItemListThree(i).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }

                memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public com.fenrano.api.Builder newBuilderForType() {
            return createBuilder();
        }

        @Override
        public com.fenrano.api.Builder toBuilder() {
            return createBuilderFrom();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        protected bgq.FieldAccessorTable internalGetFieldAccessorTable() {
            return fieldAccessorTable5.ensureFieldAccessorsInitialized(RouteResponseProto.class, Builder.class);
        }

        @Override
        public com.fenrano.api.Builder us() {
            return createBuilderFrom();
        }

        @Override
        public com.fenrano.api.Builder ut() {
            return createBuilder();
        }

        @Override
        public bhj uu() {
            return getDefaultInstance2();
        }

        private RouteResponseProto(com.fenrano.api.Builder<?> builder) {
            super(builder);
        }

        /**
         * Writes fields in field-number order. Each field written here must also be counted in
         * getSerializedSize, because the cached size there must equal the bytes produced here.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int i = bitField0_ & 1;
            if (i == 1) {
                output.aO(1, ret_);
            }

            if ((bitField0_ & 2) == 2) {
                bgq.writeString(output, 2, msg);
            }

            for (i = 0; i < itemList.size(); ++i) {
                output.writeMessage(3, itemList.get(i));
            }

            for (i = 0; i < itemListTwo.size(); ++i) {
                output.writeMessage(4, itemListTwo.get(i));
            }

            if ((bitField0_ & 4) == 4) {
                output.writeBytes(5, dataOne);
            }

            if ((bitField0_ & 8) == 8) {
                output.writeBytes(6, dataTwo);
            }

            for (i = 0; i < itemListThree.size(); ++i) {
                output.writeMessage(7, itemListThree.get(i));
            }

            if ((bitField0_ & 0x10) == 16) {
                bgq.writeString(output, 8, source);
            }

            if ((bitField0_ & 0x20) == 32) {
                output.aO(9, extraInt);
            }

            for (i = 0; i < codes.size(); ++i) {
                // Field 10 is always written unpacked here, even though the parser also accepts
                // the packed form.
                output.aO(10, codes.get(i));
            }

            if ((bitField0_ & 0x40) == 64) {
                output.a(11, timestamp);
            }

            if ((bitField0_ & 0x80) == 128) {
                output.writeBytes(12, dataThree);
            }

            unknownFields.writeTo(output);
        }

        @Override
        public RouteProtos.RouteSegment getSteps(int index) {
            return itemList.get(index);
        }

        @Override
        protected com.fenrano.api.Builder newBuilderForType(com.fenrano.api.BuilderParent parent) {
            return newBuilderWithParent(parent);
        }

        @Override
        public RouteProtos.RouteSegmentOrBuilder getStepsOrBuilder(int index) {
            return itemList.get(index);
        }

        /**
         * Every field starts at its default. The lists and byte strings are shared immutable
         * constants, replaced only when parsing or merging supplies data.
         */
        private RouteResponseProto() {
            ret_ = 0;
            msg = "";
            itemList = Collections.emptyList();
            itemListTwo = Collections.emptyList();
            dataTwo = dataOne = ByteString.EMPTY;
            itemListThree = Collections.emptyList();
            source = "";
            extraInt = 0;
            codes = Collections.emptyList();
            timestamp = 0L;
            dataThree = ByteString.EMPTY;
        }

        public static Builder newBuilder(RouteResponseProto obj) {
            return DEFAULT_INSTANCE.createBuilderFrom().mergeFrom19(obj);
        }

        /**
         * Parses the wire format until tag 0 or an end-group tag. A tag is (field number << 3) |
         * wire type, so 8 is field 1 as a varint, 18 is field 2 length-delimited, 80 is field 10
         * as one varint and 82 is field 10 packed. A repeated field may arrive in several pieces,
         * and each piece appends to the same list.
         */
        private RouteResponseProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            // Bits of the repeated fields whose lists were created while parsing
            int mutableBits = 0;
            UnknownFieldSet.Builder mdb = UnknownFieldSet.newBuilder();

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            bitField0_ |= 1;
                            ret_ = input.anD();
                            break;
                        case 18:
                            // The string is kept as raw bytes and decoded only when getMsg is
                            // called, so invalid UTF-8 does not fail the parse.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 2;
                            msg = bs;
                            break;
                        case 26:
                            // The first element swaps the shared empty list for a private
                            // ArrayList, so the shared constant is never modified.
                            if ((mutableBits & 4) != 4) {
                                itemList = new ArrayList<>();
                                mutableBits |= 4;
                            }

                            itemList.add(input.readMessage(RouteProtos.RouteSegment.PARSER, extensionRegistry));
                            break;
                        case 34:
                            if ((mutableBits & 8) != 8) {
                                itemListTwo = new ArrayList<>();
                                mutableBits |= 8;
                            }

                            itemListTwo.add(input.readMessage(RouteProtos.PositionInfo.PARSER, extensionRegistry));
                            break;
                        case 42:
                            bitField0_ |= 4;
                            dataOne = input.readBytes();
                            break;
                        case 50:
                            bitField0_ |= 8;
                            dataTwo = input.readBytes();
                            break;
                        case 58:
                            if ((mutableBits & 64) != 64) {
                                itemListThree = new ArrayList<>();
                                mutableBits |= 64;
                            }

                            itemListThree.add(input.readMessage(RouteProtos.Range.PARSER, extensionRegistry));
                            break;
                        case 66:
                            ByteString sourceBytes = input.readBytes();
                            bitField0_ |= 16;
                            source = sourceBytes;
                            break;
                        case 72:
                            bitField0_ |= 32;
                            extraInt = input.anD();
                            break;
                        case 80:
                            if ((mutableBits & 512) != 512) {
                                codes = new ArrayList<>();
                                mutableBits |= 512;
                            }

                            codes.add(input.anD());
                            break;
                        case 82:
                            // Packed form of field 10
                            int limit = input.pushLimit(input.readRawVarint32());
                            // A zero-length packed run creates no list, so the shared empty list
                            // stays in place. Unpacked (tag 80) and packed (tag 82) values for
                            // field 10 can mix in one stream, and they share bit 512 and the same
                            // list.
                            if ((mutableBits & 512) != 512 && input.getBytesUntilLimit() > 0) {
                                codes = new ArrayList<>();
                                mutableBits |= 512;
                            }

                            // pushLimit confines reads to the packed length. popLimit must run
                            // after the loop so the outer message can be read again past this run.
                            while (input.getBytesUntilLimit() > 0) {
                                codes.add(input.anD());
                            }

                            input.popLimit(limit);
                            break;
                        case 88:
                            bitField0_ |= 64;
                            timestamp = input.anC();
                            break;
                        case 98:
                            bitField0_ |= 128;
                            dataThree = input.readBytes();
                            break;
                        default:
                            // Unrecognized tags are kept in mdb so they can be written back out. A
                            // false result ends the loop the same way tag 0 does.
                            if (!parseUnknownField(input, mdb, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message travels with the exception, so a caller can see every
                // field read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutableBits & 4) == 4) {
                    itemList = Collections.unmodifiableList(itemList);
                }

                if ((mutableBits & 8) == 8) {
                    itemListTwo = Collections.unmodifiableList(itemListTwo);
                }

                if ((mutableBits & 64) == 64) {
                    itemListThree = Collections.unmodifiableList(itemListThree);
                }

                if ((mutableBits & 512) == 512) {
                    codes = Collections.unmodifiableList(codes);
                }

                unknownFields = mdb.build();
                makeExtensionsImmutable();
            }
        }


        /**
         * Each repeated message field is stored either in a plain list or in its bie field
         * builder, never both. Once the field builder exists, the list reference is null and all
         * access must go through the builder.
         */
        public static final class Builder extends com.fenrano.api.Builder implements ItemOrBuilder {
            private int bitField0_;
            private int ret_;
            private Object msg = "";
            private List<RouteProtos.RouteSegment> steps = Collections.emptyList();
            private bie<RouteProtos.RouteSegment, RouteProtos.RouteSegment.Builder, RouteProtos.RouteSegmentOrBuilder> itemBuilders;
            private List<RouteProtos.PositionInfo> legs = Collections.emptyList();
            private ByteString dataOne;
            private ByteString dataTwo = dataOne = ByteString.EMPTY;
            private List<RouteProtos.Range> items = Collections.emptyList();
            private bie<RouteProtos.Range, RouteProtos.Range.Builder, RouteProtos.RangeOrBuilder2> itemsBuilder;
            private Object source = "";
            private int extraInt;
            private List<Integer> codes = Collections.emptyList();
            private long timestamp;
            private ByteString dataThree = ByteString.EMPTY;

            /**
             * When alwaysUseFieldBuilders is true, all three message-list fields switch to
             * field-builder storage at once.
             */
            private void maybeInitBuilders() {
                if (RouteResponseProto.alwaysUseFieldBuilders()) {
                    getRecordsFieldBuilder();
                    getStepsFieldBuilder();
                    getTagsFieldBuilder();
                }
            }

            /**
             * Copy-on-write: the list may be the shared empty constant or a list taken from a
             * message, so it is copied before the first edit. Bit 4 then marks it as owned.
             */
            private void ensureRecordsMutable() {
                if ((bitField0_ & 4) != 4) {
                    steps = new ArrayList<>(steps);
                    bitField0_ |= 4;
                }
            }

            private bie<RouteProtos.RouteSegment, RouteProtos.RouteSegment.Builder, RouteProtos.RouteSegmentOrBuilder> getRecordsFieldBuilder() {
                if (itemBuilders == null) {
                    // The ownership bit is handed over together with the list before steps is
                    // cleared.
                    itemBuilders = new bie<>(steps, (bitField0_ & 4) == 4, getParentForChildren(), isClean());
                    steps = null;
                }

                return itemBuilders;
            }

            private void ensureStepsMutable() {
                if ((bitField0_ & 8) != 8) {
                    legs = new ArrayList<>(legs);
                    bitField0_ |= 8;
                }

            }

            private bie<RouteProtos.PositionInfo, RouteProtos.PositionInfo.PositionInfoBuilder, RouteProtos.BatchOrBuilder> getStepsFieldBuilder() {
                if (legsBuilder == null) {
                    legsBuilder = new bie<>(legs, (bitField0_ & 8) == 8, getParentForChildren(), isClean());
                    legs = null;
                }

                return legsBuilder;
            }

            private void ensureTagsMutable() {
                if ((bitField0_ & 64) != 64) {
                    items = new ArrayList<>(items);
                    bitField0_ |= 64;
                }

            }

            private bie<RouteProtos.Range, RouteProtos.Range.Builder, RouteProtos.RangeOrBuilder2> getTagsFieldBuilder() {
                if (itemsBuilder == null) {
                    itemsBuilder = new bie<>(items, (bitField0_ & 64) == 64, getParentForChildren(), isClean());
                    items = null;
                }

                return itemsBuilder;
            }

            /**
             * Same copy-on-write rule for field 10, marked by bit 512. Field 10 holds plain ints
             * and has no field-builder form.
             */
            private void ensureCodesMutable() {
                if ((bitField0_ & 512) != 512) {
                    codes = new ArrayList<>(codes);
                    bitField0_ |= 512;
                }

            }

            private bie<RouteProtos.PositionInfo, RouteProtos.PositionInfo.PositionInfoBuilder, RouteProtos.BatchOrBuilder> legsBuilder;

            public static final Descriptors.Descriptor getFileDescriptor() {
                return responseDescriptor;
            }

            @Override
            public String getMsg3() {
                Object ref = source;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String str = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        source = str;
                    }

                    return str;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public RouteProtos.PositionInfo getItemListTwo(int index) {
                Object item;
                // Reads from whichever storage is active for field 4.
                if (legsBuilder == null) {
                    item = legs.get(index);
                } else {
                    item = legsBuilder.getMessage(index);
                }

                return (RouteProtos.PositionInfo) item;
            }

            @Override
            public RouteProtos.BatchOrBuilder getItemListTwoOrBuilder(int index) {
                Object item;
                if (legsBuilder == null) {
                    item = legs.get(index);
                } else {
                    item = legsBuilder.getMessageOrBuilder(index);
                }

                return (RouteProtos.BatchOrBuilder) item;
            }

            @Override
            public RouteProtos.Range getItemListThree(int index) {
                Object item;
                if (itemsBuilder == null) {
                    item = items.get(index);
                } else {
                    item = itemsBuilder.getMessage(index);
                }

                return (RouteProtos.Range) item;
            }

            @Override
            public RouteProtos.RangeOrBuilder2 getItemListThreeOrBuilder(int index) {
                Object item;
                if (itemsBuilder == null) {
                    item = items.get(index);
                } else {
                    item = itemsBuilder.getMessageOrBuilder(index);
                }

                return (RouteProtos.RangeOrBuilder2) item;
            }

            @Override
            public int getIntList(int index) {
                return codes.get(index);
            }

            /**
             * Sets field 1 (ret_) and its presence bit 0x1.
             */
            public Builder setLevel(int value) {
                bitField0_ |= 1;
                ret_ = value;
                onChanged();
                return this;
            }

            /**
             * Removing an element shifts the later elements down by one index. Only the
             * direct-list path calls onChanged here.
             */
            public Builder removeRecords(int index) {
                if (itemBuilders == null) {
                    ensureRecordsMutable();
                    steps.remove(index);
                    onChanged();
                } else {
                    itemBuilders.remove(index);
                }

                return this;
            }

            public Builder removeSteps(int index) {
                if (legsBuilder == null) {
                    ensureStepsMutable();
                    legs.remove(index);
                    onChanged();
                } else {
                    legsBuilder.remove(index);
                }

                return this;
            }

            /**
             * Calling this moves field 4 to field-builder storage for good, and legs becomes null.
             */
            public RouteProtos.PositionInfo.PositionInfoBuilder getStepsBuilder(int index) {
                return getStepsFieldBuilder().getBuilder(index);
            }

        }

    }
}
