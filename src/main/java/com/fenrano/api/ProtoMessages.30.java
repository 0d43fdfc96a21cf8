package com.fenrano.api;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {

    public interface StepOrBuilder extends MessageOrBuilder {
        boolean hasSource();

        ByteString getSourceBytes();

        boolean hasDirection();

        boolean hasLocation();

        ProtoTypes.Location getLocation();

        ProtoTypes.LocationOrBuilder getLocationOrBuilder();

        int getDirection();

        String getSource();
    }

    public interface LabelOrBuilder extends MessageOrBuilder {
        boolean hasLabel();

        String getLabel();

        ByteString getLabelBytes();
    }

    public interface ResponseOrBuilder
            extends MessageOrBuilder {
        Item getItem(int index);

        ItemOrBuilder getItemOrBuilder(int index);

        List<Item> getItemList();

        List<? extends ItemOrBuilder> getItemOrBuilderList();

        int getItemCount();

        String getMsg();

        ByteString getMsgBytes();

        int getRet();

        boolean hasMsg();

        boolean hasRet();
    }

    public interface InfoOrBuilder extends MessageOrBuilder {
        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        ByteString getLabelBytes();
    }

    public static final class RouteResponseProto
            extends GeneratedMessageV3
            implements RouteResponseOrBuilder {
        /**
         * Parses by running the message's stream constructor directly.
         */
        @Deprecated
        public static final Parser<RouteResponseProto> PARSER = new AbstractParser() {
            @Override
            public Object b(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseMessage(input, extensionRegistry);
            }

            public RouteResponseProto parseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RouteResponseProto(input, extensionRegistry);
            }
        };
        private int ret_;
        private volatile Object msg;
        private List<ProtoTypes.Step> itemList;
        private List<ProtoTypes.Batch> itemListTwo;
        private ByteString dataOne;
        private ByteString dataTwo;
        private List<ProtoTypes.Range> itemListThree;
        private volatile Object source;
        private int extraInt;
        private List<Integer> codes;
        private long timestamp;
        private ByteString dataThree;
        /**
         * Holds only the presence bits of the eight singular fields, in the packed layout written
         * by buildPartialImpl.
         */
        private int bitField0_;

        public static final class Builder
                extends GeneratedMessageV3.Builder
                implements RouteResponseOrBuilder {
            /**
             * Builder bit layout: 0x1 ret, 0x2 msg, 0x10 stamp, 0x20 meta, 0x80 source, 0x100
             * index, 0x400 timestamp and 0x800 extra mark presence. 0x4, 0x8, 0x40 and 0x200 mark
             * that the steps, legs, items and codes lists may be edited in place.
             */
            private int bitField0_;

            private int ret_;

            private Object msg = "";

            /**
             * Each repeated message field lives either in its plain list or, once its
             * RepeatedFieldBuilderV3 exists, in that builder. Every accessor checks which one is
             * active, so both paths must be kept in step.
             */
            private List<ProtoTypes.Step> steps = Collections.emptyList();

            private RepeatedFieldBuilderV3<ProtoTypes.Step, ProtoTypes.Step.Builder, ProtoTypes.StepOrBuilder> itemBuilders;

            private List<ProtoTypes.Batch> legs = Collections.emptyList();

            private RepeatedFieldBuilderV3<ProtoTypes.Batch, ProtoTypes.Batch.Builder, ProtoTypes.BatchOrBuilder> legsBuilder;

            private ByteString dataOne = ByteString.EMPTY;

            private ByteString dataTwo = ByteString.EMPTY;

            private List<ProtoTypes.Range> items = Collections.emptyList();

            private RepeatedFieldBuilderV3<ProtoTypes.Range, ProtoTypes.Range.Builder, ProtoTypes.RangeOrBuilder> itemsBuilder;

            private Object source = "";

            private int extraInt;

            private List<Integer> codes = Collections.emptyList();

            private long timestamp;

            private ByteString dataThree = ByteString.EMPTY;

            /**
             * Inserts a builder for a default Batch at index, shifting later segments up by one;
             * edits made through the returned builder show up in this builder.
             */
            public ProtoTypes.Batch.Builder addSegmentBuilder(int index) {
                return getStepsFieldBuilder().addBuilder(index, ProtoTypes.Batch.getDefaultInstance());
            }

            public Builder removePlace(int index) {
                if (itemsBuilder == null) {
                    ensureTagsMutable();
                    // Removing shifts every later place down one index.
                    items.remove(index);
                    onChanged();
                } else {
                    itemsBuilder.remove(index);
                }
                return this;
            }

            public ProtoTypes.Range.Builder getPlaceBuilder(int index) {
                return getTagsFieldBuilder().getBuilder(index);
            }

            /**
             * Inserts a builder for a default Range at index, shifting later places up by one.
             */
            public ProtoTypes.Range.Builder addPlaceBuilder(int index) {
                return getTagsFieldBuilder().addBuilder(index, ProtoTypes.Range.getDefaultInstance());
            }

            /**
             * Sets the singular index field only. The repeated codes list is changed through
             * addIndex, setIndexValue and addAllIndexValues.
             */
            public Builder setIndex(int value) {
                bitField0_ |= 0x100;
                extraInt = value;
                onChanged();
                return this;
            }

            public Builder addIndex(int value) {
                ensureCodesMutable();
                codes.add(value);
                onChanged();
                return this;
            }

            public Builder setSegment(int index, ProtoTypes.Batch value) {
                if (legsBuilder == null) {
                    if (value == null) {
                        // throw null raises NullPointerException. Only the plain-list path checks
                        // value here; with a field builder active, value goes straight to
                        // setMessage.
                        throw null;
                    }
                    ensureStepsMutable();
                    legs.set(index, value);
                    onChanged();
                } else {
                    legsBuilder.setMessage(index, value);
                }
                return this;
            }

            @Override
            public AbstractMessage.Builder b(Message paramMessage) {
                return mergeFromImpl(paramMessage);
            }

            /**
             * Replaces an entry that must already exist; it does not grow the list.
             */
            public Builder setIndexValue(int index, int value) {
                ensureCodesMutable();
                codes.set(index, value);
                onChanged();
                return this;
            }

            @Override
            public List<ProtoTypes.Step> getItemList() {
                if (itemBuilders == null) {
                    // Read-only view of the plain list; changes go through the builder's setters.
                    return Collections.unmodifiableList(steps);
                } else {
                    return itemBuilders.getMessageList();
                }
            }

            @Override
            public List<? extends ProtoTypes.StepOrBuilder> getItemOrBuilderList() {
                if (itemBuilders != null) {
                    return itemBuilders.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(steps);
                }
            }

            @Override
            public int getItemCount() {
                if (itemBuilders == null) {
                    return steps.size();
                } else {
                    return itemBuilders.getCount();
                }
            }

            public ProtoTypes.Step.Builder addItemBuilder() {
                // Appends a builder for a default Step at the end of the list.
                return getRecordsFieldBuilder().addBuilder(ProtoTypes.Step.getDefaultInstance());
            }

            public List<ProtoTypes.Step.Builder> getItemBuilderList() {
                return getRecordsFieldBuilder().getBuilderList();
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.b(field, index, value);
            }

            public Builder mergeFromImpl(Message other) {
                // A RouteResponseProto merges through the typed mergeFrom; any other message falls
                // back to the generic merge in the superclass.
                if (other instanceof RouteResponseProto) {
                    return mergeFrom((RouteResponseProto) other);
                } else {
                    super.b(other);
                    return this;
                }
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.b(oneof);
            }

            @Override
            public boolean hasMeta() {
                // Bit 0x20 is meta's presence bit in the builder layout; in the built message the
                // same field sits at 0x8.
                return (bitField0_ & 0x20) == 32;
            }

            @Override
            public ByteString getMeta() {
                return dataTwo;
            }

            @Override
            public boolean hasExtra() {
                return (bitField0_ & 2048) == 2048;
            }

            @Override
            public ByteString getExtra() {
                return dataThree;
            }

            @Override
            public List<ProtoTypes.Batch> getSegmentList() {
                if (legsBuilder == null) {
                    return Collections.unmodifiableList(legs);
                } else {
                    return legsBuilder.getMessageList();
                }
            }

            public RouteResponseProto buildPartialImpl() {
                RouteResponseProto result = new RouteResponseProto(this);
                int from_bitField0_ = bitField0_;
                // The message packs only the presence bits of its singular fields.
                int to_bitField0_ = 0;
                // Builder bits map onto message bits as 0x1→0x1, 0x2→0x2, 0x10→0x4, 0x20→0x8,
                // 0x80→0x10, 0x100→0x20, 0x400→0x40 and 0x800→0x80. For example, builder bits
                // 0x410 (stamp and timestamp set) become 0x44 in the result, so a has-check on the
                // message must use the mapped bit, not the builder constant.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ret_ = ret_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.msg = msg;
                if (itemBuilders == null) {
                    // Here the builder bit means the steps list may be edited in place. Once the
                    // list is frozen and handed to the result it is shared with the built message,
                    // so the bit is cleared and the builder must not edit that list in place
                    // again.
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        steps = Collections.unmodifiableList(steps);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.itemList = steps;
                } else {
                    // With a field builder active, its build() supplies the list and the plain
                    // steps list is ignored.
                    result.itemList = itemBuilders.build();
                }
                if (legsBuilder == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        legs = Collections.unmodifiableList(legs);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.itemListTwo = legs;
                } else {
                    result.itemListTwo = legsBuilder.build();
                }
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.dataOne = dataOne;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.dataTwo = dataTwo;
                if (itemsBuilder == null) {
                    if (((bitField0_ & 0x00000040) == 0x00000040)) {
                        items = Collections.unmodifiableList(items);
                        bitField0_ = (bitField0_ & ~0x00000040);
                    }
                    result.itemListThree = items;
                } else {
                    result.itemListThree = itemsBuilder.build();
                }
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.source = source;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.extraInt = extraInt;
                // Codes has no field-builder form, so it is always frozen here. Bit 0x200 only
                // says whether the list may be edited in place and is never a presence bit, so
                // nothing is copied into to_bitField0_.
                if (((bitField0_ & 0x00000200) == 0x00000200)) {
                    codes = Collections.unmodifiableList(codes);
                    bitField0_ = (bitField0_ & ~0x00000200);
                }
                result.codes = codes;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.timestamp = timestamp;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.dataThree = dataThree;
                // The message's bitField0_ is separate from this builder's and holds only the
                // eight packed presence bits. The builder keeps its own bits, so building again
                // after more edits stays consistent.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder copyBuilder() {
                return (Builder) super.clone();
            }

            public Builder clearRet() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                onChanged();
                return this;
            }

            public Builder clearMsg() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Takes the value from the default instance, so a cleared msg reads the same as
                // one never set.
                msg = RouteResponseProto.getDefaultInstance().getMsg();
                onChanged();
                return this;
            }

            public Builder clearItems() {
                if (itemBuilders == null) {
                    steps = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    itemBuilders.clear();
                }
                return this;
            }

            public Builder clearSegments() {
                if (legsBuilder == null) {
                    legs = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    legsBuilder.clear();
                }
                return this;
            }

            public ProtoTypes.Batch.Builder addSegmentBuilder() {
                return getStepsFieldBuilder().addBuilder(ProtoTypes.Batch.getDefaultInstance());
            }

            public List<ProtoTypes.Batch.Builder> getSegmentBuilderList() {
                return getStepsFieldBuilder().getBuilderList();
            }

            public Builder clearStamp() {
                bitField0_ = (bitField0_ & ~0x00000010);
                dataOne = RouteResponseProto.getDefaultInstance().getStamp();
                onChanged();
                return this;
            }

            public Builder clearMeta() {
                bitField0_ = (bitField0_ & ~0x00000020);
                dataTwo = RouteResponseProto.getDefaultInstance().getMeta();
                onChanged();
                return this;
            }

            public Builder clearPlaces() {
                if (itemsBuilder == null) {
                    items = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000040);
                    onChanged();
                } else {
                    itemsBuilder.clear();
                }
                return this;
            }

            public ProtoTypes.Range.Builder addPlaceBuilder() {
                return getTagsFieldBuilder().addBuilder(ProtoTypes.Range.getDefaultInstance());
            }

            public List<ProtoTypes.Range.Builder> getPlaceBuilderList() {
                return getTagsFieldBuilder().getBuilderList();
            }

            public Builder clearSource() {
                bitField0_ = (bitField0_ & ~0x00000080);
                // Takes the value from the default instance, so a cleared source reads the same as
                // one never set.
                source = RouteResponseProto.getDefaultInstance().getSource();
                onChanged();
                return this;
            }

            public Builder clearIndex() {
                bitField0_ = (bitField0_ & ~0x00000100);
                extraInt = 0;
                onChanged();
                return this;
            }

            /**
             * Codes has no field-builder form, so clearing always swaps in the shared empty list
             * and drops the bit that allows in-place edits.
             */
            public Builder clearIndexValues() {
                codes = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000200);
                onChanged();
                return this;
            }

            public Builder clearTimestamp() {
                bitField0_ = (bitField0_ & ~0x00000400);
                timestamp = 0L;
                onChanged();
                return this;
            }

            public Builder clearExtra() {
                bitField0_ = (bitField0_ & ~0x00000800);
                dataThree = RouteResponseProto.getDefaultInstance().getExtra();
                onChanged();
                return this;
            }

            @Override
            public List<? extends ProtoTypes.BatchOrBuilder> getSegmentOrBuilderList() {
                if (legsBuilder != null) {
                    return legsBuilder.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(legs);
                }
            }

            @Override
            public int getSegmentCount() {
                if (legsBuilder == null) {
                    return legs.size();
                } else {
                    return legsBuilder.getCount();
                }
            }

            @Override
            public boolean hasStamp() {
                // Bit 0x10 is stamp's presence bit in the builder; in the built message it becomes
                // 0x4.
                return (bitField0_ & 0x10) == 16;
            }

            @Override
            public ByteString getStamp() {
                return dataOne;
            }

            @Override
            public List<ProtoTypes.Range> getPlaceList() {
                if (itemsBuilder == null) {
                    return Collections.unmodifiableList(items);
                } else {
                    return itemsBuilder.getMessageList();
                }
            }

            @Override
            public List<? extends ProtoTypes.RangeOrBuilder> getPlaceOrBuilderList() {
                if (itemsBuilder != null) {
                    return itemsBuilder.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(items);
                }
            }

            @Override
            public int getPlaceCount() {
                if (itemsBuilder == null) {
                    return items.size();
                } else {
                    return itemsBuilder.getCount();
                }
            }

            @Override
            public boolean hasSource() {
                return (bitField0_ & 0x80) == 128;
            }

            @Override
            public ByteString getSourceBytes() {
                Object ref = source;
                // The UTF-8 encoding replaces the String in source, so later calls return the same
                // ByteString.
                if (ref instanceof String) {
                    ByteString converted = ByteString.copyFromUtf8((String) ref);
                    source = converted;
                    return converted;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public boolean hasIndex() {
                // Bit 0x100 is the presence bit of the singular index value; the repeated codes
                // list has no presence bit.
                return (bitField0_ & 0x100) == 256;
            }

            @Override
            public int getIndex() {
                return extraInt;
            }

            @Override
            public List<Integer> getIndexList() {
                // Read-only view; changes go through addIndex, setIndexValue and
                // addAllIndexValues.
                return Collections.unmodifiableList(codes);
            }

            @Override
            public int getIndexCount() {
                return codes.size();
            }

            @Override
            public boolean hasTimestamp() {
                // Bit 0x400 is timestamp's presence bit in the builder; in the built message it
                // becomes 0x40.
                return (bitField0_ & 0x400) == 1024;
            }

            @Override
            public long getTimestamp() {
                return timestamp;
            }

            public RouteResponseProto getDefaultInstance() {
                return RouteResponseProto.getDefaultInstance();
            }

            /**
             * Resets every field to its default and drops all presence and mutability bits. Field
             * builders that already exist are emptied but kept, so later edits still go through
             * them.
             */
            public Builder clearFields() {
                super.uF();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                msg = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                if (itemBuilders == null) {
                    steps = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    itemBuilders.clear();
                }
                if (legsBuilder == null) {
                    legs = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    legsBuilder.clear();
                }
                dataOne = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);
                dataTwo = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000020);
                if (itemsBuilder == null) {
                    items = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000040);
                } else {
                    itemsBuilder.clear();
                }
                source = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                extraInt = 0;
                bitField0_ = (bitField0_ & ~0x00000100);
                codes = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000200);
                timestamp = 0L;
                bitField0_ = (bitField0_ & ~0x00000400);
                dataThree = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000800);
                return this;
            }

            /**
             * Throws the uninitialized-message exception when isInitialized() is false;
             * buildPartial() returns the result without that check.
             */
            public RouteResponseProto buildChecked() {
                RouteResponseProto results = buildPartialImpl();
                if (!results.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(results);
                } else {
                    return results;
                }
            }

            @Override
            public MessageLite build() {
                return buildChecked();
            }

            @Override
            public MessageLite buildPartial() {
                return buildPartialImpl();
            }

            @Override
            public AbstractMessage.Builder c(Descriptors.OneofDescriptor oneOf) {
                return clearOneof(oneOf);
            }

            /**
             * Appends the values in iteration order. AbstractMessageLite.Builder.addAll rejects
             * null elements with NullPointerException.
             */
            public Builder addAllIndexValues(Iterable<? extends Integer> values) {
                ensureCodesMutable();
                AbstractMessageLite.Builder.addAll(values, codes);
                onChanged();
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.b(field);
            }

            @Override
            public MessageLite.Builder clear() {
                return clearFields();
            }

            /**
             * Appends in order. When a field builder is active the messages go to it and the plain
             * list is left untouched.
             */
            public Builder addAllItems(Iterable<? extends ProtoTypes.Step> values) {
                if (itemBuilders == null) {
                    ensureRecordsMutable();
                    AbstractMessageLite.Builder.addAll(values, steps);
                    onChanged();
                } else {
                    itemBuilders.addAllMessages(values);
                }
                return this;
            }

            public Builder addAllSegments(Iterable<? extends ProtoTypes.Batch> values) {
                if (legsBuilder == null) {
                    ensureStepsMutable();
                    AbstractMessageLite.Builder.addAll(values, legs);
                    onChanged();
                } else {
                    legsBuilder.addAllMessages(values);
                }
                return this;
            }

            public Builder addAllPlaces(Iterable<? extends ProtoTypes.Range> values) {
                if (itemsBuilder == null) {
                    ensureTagsMutable();
                    AbstractMessageLite.Builder.addAll(values, items);
                    onChanged();
                } else {
                    itemsBuilder.addAllMessages(values);
                }
                return this;
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFromStream(input, extensionRegistry);
            }

            @Override
            public AbstractMessage.Builder e(UnknownFieldSet unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            public Builder setTimestamp(long value) {
                bitField0_ |= 0x400;
                timestamp = value;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.d(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.c(unknownFields);
            }

            public Builder setFieldValue(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.d(field, value);
            }

            public Builder setFieldRaw(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.c(field, value);
            }

            @Override
            public Message.Builder f(Descriptors.FieldDescriptor field, Object value) {
                return setFieldValue(field, value);
            }

            @Override
            public Message.Builder g(UnknownFieldSet unknownFields) {
                return setUnknownFields(unknownFields);
            }

            @Override
            public MessageLite getDefaultInstanceForType() {
                return getDefaultInstance();
            }

            @Override
            public String getMsg() {
                Object ref = msg;
                // Decoded text replaces the bytes only when they are valid UTF-8. Otherwise msg
                // keeps the raw bytes, getMsgBytes returns them unchanged, and every getMsg call
                // decodes them again.
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String text = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        msg = text;
                    }
                    return text;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getMsgBytes() {
                Object ref = msg;
                // The UTF-8 encoding replaces the String in msg, so later calls reuse it and
                // getMsg decodes it back when asked.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    msg = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public int getRet() {
                return ret_;
            }

            @Override
            public boolean hasMsg() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            @Override
            public boolean hasRet() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public Builder setMsgBytes(ByteString value) {
                if (value == null) {
                    // throw null raises NullPointerException, so a null value is rejected rather
                    // than clearing the field; clearMsg does that.
                    throw null;
                } else {
                    bitField0_ |= 0x00000002;
                    msg = value;
                    onChanged();
                }
                return this;
            }

            public Builder setStampBytes(ByteString value) {
                if (value == null) {
                    throw null;
                } else {
                    bitField0_ |= 0x00000010;
                    dataOne = value;
                    onChanged();
                }
                return this;
            }

            public Builder setMetaBytes(ByteString value) {
                if (value == null) {
                    throw null;
                } else {
                    bitField0_ |= 0x00000020;
                    dataTwo = value;
                    onChanged();
                }
                return this;
            }

            public Builder setSourceBytes(ByteString value) {
                if (value == null) {
                    throw null;
                } else {
                    bitField0_ |= 0x00000080;
                    source = value;
                    onChanged();
                }
                return this;
            }

            public Builder setExtraBytes(ByteString value) {
                if (value == null) {
                    throw null;
                } else {
                    bitField0_ |= 0x00000800;
                    dataThree = value;
                    onChanged();
                }
                return this;
            }

            public Builder parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RouteResponseProto parsedMessage = null;
                // If parsing fails partway, the fields read before the error are still merged into
                // this builder in the finally block before the exception propagates. If the
                // exception carries no unfinished message, nothing is merged.
                try {
                    parsedMessage = RouteResponseProto.PARSER.b(input, extensionRegistry);
                } catch (InvalidProtocolBufferException exception) {
                    parsedMessage = (RouteResponseProto) exception.getUnfinishedMessage();
                    // The merge in finally runs before this exception leaves the method.
                    throw exception.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }
    }
}
