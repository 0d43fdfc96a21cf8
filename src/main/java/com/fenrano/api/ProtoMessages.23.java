package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {
    private static final Descriptors.Descriptor batchDescriptor;
    private static final GeneratedMessage.ProtoFieldSet fieldAccessTable;

    /**
     * These are the read accessors shared by Batch and its builder.
     */
    public interface BatchOrBuilder extends ConfigBase {
        BatchItem getItem(int index);

        BatchItemOrBuilder getItemOrBuilder(int index);

        int getItemCount();

        List<BatchItem> getItemList();

        List<? extends BatchItemOrBuilder> getItemOrBuilderList();

        String getMsg();

        UrlSignUtil getMsgBytes();

        int getRet();

        boolean hasMsg();

        boolean hasRet();
    }

    public interface BatchItemOrBuilder extends ConfigBase {
        boolean hasGeo();

        boolean hasLatitude();

        boolean hasRet();

        boolean hasTimestamp3();

        LocationProtos.LocationSource getGeo();

        long getTimestamp9();

        boolean hasLocation2();

        LocationProtos.PointProto getLocation();

        LocationProtos.PositionOrBuilder getLocationOrBuilder();

        double getAccuracy3();

        int getRet();

        boolean hasAccuracy();

        long getTimestamp();
    }

    public interface InfoOrBuilder extends ConfigBase {
        String getLabel();

        UrlSignUtil getLabelBytes();

        boolean hasCode();

        boolean hasLabel();

        boolean hasTitle();
    }

    public static final class Batch extends GeneratedMessage implements BatchOrBuilder {
        private static final Batch DEFAULT_INSTANCE = new Batch();
        @Deprecated
        public static final MessageParser<Batch> PARSER = new AbstractParser<Batch>() {
            @Override
            public Batch parsePartialFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolException {
                return parseMessage(paramCodedInputStream, paramExtensionRegistryLite);
            }

            public Batch parseMessage(CodedInputStream input, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolException {
                return new Batch(input, paramExtensionRegistryLite);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int ret_;
        /**
         * This holds either a String or a UrlSignUtil, and the getters swap it to the form last
         * requested. Volatile makes the swapped reference visible to other threads.
         */
        private volatile Object msg;
        private List<BatchItem> items;
        /**
         * Presence bits: 0x1 marks ret_ as set and 0x2 marks msg as set. A field absent from the
         * input keeps its default but reads as not present.
         */
        private int bitField0_;

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilderInstance();
        }

        public static Batch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Batch parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static Batch parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolException {
            return PARSER.parseFrom(byteBuffer, paramExtensionRegistryLite);
        }

        public static Batch parseFrom(byte[] data, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolException {
            return PARSER.parseFrom(data, paramExtensionRegistryLite);
        }

        public static Batch parseFrom(UrlSignUtil data, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolException {
            return PARSER.parseFrom(data, paramExtensionRegistryLite);
        }

        public static Batch parseFrom(CodedInputStream paramCodedInputStream) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, paramCodedInputStream);
        }

        public static Batch parseFrom(byte[] data) throws InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static Batch parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
        }

        public static Batch parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
        }

        public static Batch parseFrom(InputStream paramInputStream) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, paramInputStream);
        }

        public static Batch parseDelimitedFrom(InputStream paramInputStream) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, paramInputStream);
        }

        public static Batch parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, paramCodedInputStream, paramExtensionRegistryLite);
        }

        public static Batch parseFrom(UrlSignUtil data) throws InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static MessageParser<Batch> parser() {
            return PARSER;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ProtoMessages.batchDescriptor;
        }

        @Override
        public BatchItem getItem(int index) {
            return this.items.get(index);
        }

        @Override
        public BatchItemOrBuilder getItemOrBuilder(int index) {
            return this.items.get(index);
        }

        protected Builder newBuilderWithParent(GeneratedMessage.BuilderParent paramBuilderParent) {
            return new Builder(paramBuilderParent);
        }

        @Override
        public List<BatchItem> getItemList() {
            // This returns the stored list itself rather than a copy. After parsing, that list is
            // unmodifiable.
            return this.items;
        }

        @Override
        public List<? extends BatchItemOrBuilder> getItemOrBuilderList() {
            return this.items;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public Builder newBuilderInstance() {
            return newBuilder();
        }

        public Builder toBuilderInstance() {
            // The default instance has nothing to copy, so it skips the merge.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFromBatch(this);
        }

        public Batch getDefaultInstanceOfThis() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean equals(Object paramObject) {
            boolean bool2;
            boolean bool1;
            boolean bool3;
            if (paramObject == this) {
                bool1 = true;
            } else if (!(paramObject instanceof Batch)) {
                // Objects of another type fall back to the superclass comparison.
                bool1 = super.equals(paramObject);
            } else {
                Batch localBatch = (Batch) paramObject;
                // The ret and msg values are compared only when set; items and unknown fields are
                // always compared.
                bool1 = hasRet() == localBatch.hasRet();
                if (hasRet()) {
                    if ((bool1) && (getRet() == localBatch.getRet())) {
                        bool2 = true;
                    } else {
                        bool2 = false;
                    }
                    bool1 = bool2;
                }
                if ((bool1) && (hasMsg() == localBatch.hasMsg())) {
                    bool2 = true;
                } else {
                    bool2 = false;
                }
                bool1 = bool2;
                if (hasMsg()) {
                    if ((bool1) && (getMsg().equals(localBatch.getMsg()))) {
                        bool3 = true;
                    } else {
                        bool3 = false;
                    }
                    bool1 = bool3;
                } else {
                    bool1 = bool2;
                }
                bool3 = bool1;
                if (bool1) {
                    if (getItemList().equals(localBatch.getItemList())) {
                        bool3 = true;
                    } else {
                        bool3 = false;
                    }
                }
                if (bool3) {
                    if (unknownFields.equals(localBatch.unknownFields)) {
                        bool3 = true;
                    } else {
                        bool3 = false;
                    }
                }
                bool1 = bool3;
            }
            return bool1;
        }

        @Override
        public MessageInstance getDefaultInstanceForType() {
            return getDefaultInstanceOfThis();
        }

        @Override
        public String getMsg() {
            String str;
            Object localObject2 = msg;
            boolean bool = localObject2 instanceof String;
            if (bool) {
                str = (String) localObject2;
            } else {
                UrlSignUtil localUrlSignUtil = (UrlSignUtil) localObject2;
                String str2 = localUrlSignUtil.toStringUtf8();
                str = str2;
                // Cache the decoded string only when the bytes are valid UTF-8
                if (localUrlSignUtil.isValidUtf8()) {
                    msg = str2;
                }
            }
            return str;
        }

        @Override
        public UrlSignUtil getMsgBytes() {
            UrlSignUtil localUrlSignUtil;
            Object localObject = msg;
            if ((localObject instanceof String)) {
                localUrlSignUtil = UrlSignUtil.copyFromUtf8((String) localObject);
                // The UTF-8 encoding is cached in msg, so later calls reuse the same UrlSignUtil
                // until getMsg stores a String again.
                msg = localUrlSignUtil;
            } else {
                localUrlSignUtil = (UrlSignUtil) localObject;
            }
            return localUrlSignUtil;
        }

        @Override
        public MessageParser<Batch> getParserForType() {
            return PARSER;
        }

        @Override
        public int getRet() {
            return ret_;
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size is not yet computed. The result includes unknownFields
            // and must equal the number of bytes writeTo emits.
            int j = memoizedSerializedSize;
            if (j != -1) {
                return j;
            }
            int i5 = 0;
            if ((bitField0_ & 0x1) == 1) {
                i5 = 0 + CodedOutputStream.computeInt32Size(1, ret_);
            }
            if ((bitField0_ & 0x2) == 2) {
                i5 += GeneratedMessage.computeStringSize(2, msg);
            }
            for (int i = 0; i < this.items.size(); i++) {
                i5 += CodedOutputStream.computeMessageSize(3, this.items.get(i));
            }
            memoizedSerializedSize = i5 + unknownFields.getSerializedSize();
            return memoizedSerializedSize;
        }

        @Override
        public boolean hasMsg() {
            return (bitField0_ & 0x2) == 2;
        }

        @Override
        public boolean hasRet() {
            return (bitField0_ & 0x1) == 1;
        }

        @Override
        public int hashCode() {
            // A value of 0 marks the hash as not yet computed, so a message whose hash really is 0
            // is recomputed on every call.
            int i = memoizedHashCode;
            int j = i;
            if (i != 0) {
                j = i;
            } else {
                // Each present field mixes in its field number before its value, so equal values
                // in different fields hash differently. An empty item list adds nothing, which
                // agrees with equals treating two empty lists as equal.
                int paramObject = Batch.getDescriptor().hashCode() + 779;
                int k = paramObject;
                if (hasRet()) {
                    k = (paramObject * 37 + 1) * 53 + getRet();
                }
                i = k;
                if (hasMsg()) {
                    i = (k * 37 + 2) * 53 + getMsg().hashCode();
                }
                k = i;
                if (getItemCount() > 0) {
                    k = (i * 37 + 3) * 53 + getItemList().hashCode();
                }
                j = k * 29 + unknownFields.hashCode();
                memoizedHashCode = j;
            }
            return j;
        }

        @Override
        public final boolean isInitialized() {
            // This is a cached tri-state: -1 means not yet checked, 0 means incomplete and 1 means
            // complete. Both ret and msg must be present, and every item must itself be
            // initialized.
            byte b = memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            if (!hasRet()) {
                memoizedIsInitialized = 0;
                return false;
            } else if (!hasMsg()) {
                memoizedIsInitialized = 0;
                return false;
            } else {
                for (int i = 0; i < getItemCount(); i++) {
                    if (!getItem(i).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public MessageInstance.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        @Override
        public MessageInstance.Builder toBuilder() {
            return toBuilderInstance();
        }

        @Override
        public final FieldSetValue getUnknownFields() {
            return unknownFields;
        }

        @Override
        protected GeneratedMessage.ProtoFieldSet internalGetFieldAccessorTable() {
            // This binds reflective field access to Batch and Builder on first use.
            return fieldAccessTable.ensureFieldAccessorsInitialized(Batch.class, Builder.class);
        }

        @Override
        public MessageLite.Builder toBuilderInternal() {
            return toBuilderInstance();
        }

        @Override
        public MessageLite.Builder newBuilderInternal() {
            return newBuilderInstance();
        }

        @Override
        public MessageLite getDefaultInstanceInternal() {
            return getDefaultInstanceOfThis();
        }

        @Override
        public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException {
            // Fields are written in field-number order, followed by the preserved unknown fields,
            // matching what getSerializedSize counts.
            if ((bitField0_ & 0x1) == 1) {
                paramCodedOutputStream.writeInt32(1, ret_);
            }
            if ((bitField0_ & 0x2) == 2) {
                GeneratedMessage.writeString(paramCodedOutputStream, 2, msg);
            }
            for (int i = 0; i < this.items.size(); i++) {
                paramCodedOutputStream.writeMessage(3, this.items.get(i));
            }
            unknownFields.writeTo(paramCodedOutputStream);
        }

        @Override
        protected MessageLite.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent) {
            return newBuilderWithParent(paramBuilderParent);
        }

        private Batch(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        public static Builder newBuilder(Batch batch) {
            return DEFAULT_INSTANCE.toBuilderInstance().mergeFromBatch(batch);
        }

        /**
         * These defaults apply until a field is read. The items field starts as the shared
         * immutable empty list, so parsing must replace it before adding.
         */
        private Batch() {
            ret_ = 0;
            msg = "";
            final List<BatchItem> emptyList = Collections.emptyList();
            items = emptyList;
        }

        private Batch(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolException {
            this();
            FieldSetValue.Builder localBuilder = FieldSetValue.newBuilder();
            boolean bool1 = false;
            int i = 0;
            while (!bool1) {
                try {
                    try {
                        int j = paramCodedInputStream.readTag();
                        if (j != 0) {
                            // Each tag is the field number shifted left three bits plus the wire
                            // type: 8 is field 1 as a varint (1<<3|0), 18 is field 2
                            // length-delimited (2<<3|2), and 26 is field 3 length-delimited
                            // (3<<3|2).
                            if (j == 8) {
                                bitField0_ |= 0x1;
                                ret_ = paramCodedInputStream.readInt32();
                                continue;
                            }
                            if (j == 18) {
                                // The text is kept as raw bytes and only decoded when getMsg is
                                // called, so invalid UTF-8 does not fail the parse.
                                UrlSignUtil localUrlSignUtil = paramCodedInputStream.readBytes();
                                bitField0_ |= 0x2;
                                msg = localUrlSignUtil;
                                continue;
                            }
                            if (j == 26) {
                                // Bit 0x4 of the local mask records that items has been swapped
                                // from the shared immutable empty list for a private ArrayList.
                                // Only the first field 3 entry allocates it, and later entries
                                // append.
                                if ((i & 0x4) != 4) {
                                    items = new ArrayList<>();
                                    i |= 0x4;
                                }
                                items.add(paramCodedInputStream.readMessage(BatchItem.PARSER, paramExtensionRegistryLite));
                                continue;
                            }
                            // Unrecognized fields are kept in localBuilder so writeTo emits them
                            // again. A false return falls through and stops the loop.
                            if (parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, j)) {
                                continue;
                            }
                        }
                        // Tag 0 or an unhandled end-group tag ends the message
                        bool1 = true;
                    } catch (InvalidProtocolException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // The partial list and unknown fields are frozen before rethrowing, so the
                    // unfinished message attached to the exception has the same immutable shape as
                    // a fully parsed one.
                    if ((i & 0x4) == 4) {
                        items = Collections.unmodifiableList(items);
                    }
                    unknownFields = localBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            // This repeats the freeze from the error path, so getItemList never exposes a mutable
            // list after parsing.
            if ((i & 0x4) == 4) {
                items = Collections.unmodifiableList(items);
            }
            unknownFields = localBuilder.build();
            makeExtensionsImmutable();
        }
    }
}
