package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Holds the route request and response message types. requestDescriptor backs
 * RouteRequestProto.getDescriptor, while responseDescriptor and responseFieldAccessorTable back
 * the response builder.
 */
public final class ProtoMessages {

    private static final bfk.a requestDescriptor;
    private static final bfk.a responseDescriptor;
    private static final bgq.g responseFieldAccessorTable;

    public interface SourceDirectionOrBuilder extends bhn {
        boolean hasSource();

        bfe getSourceBytes();

        boolean hasDirection();

        boolean hasPoint();

        RouteProtos.Point getPoint();

        RouteProtos.PointOrBuilder getPointOrBuilder();

        int getDirection();

        String getSource();
    }

    public interface TextItemOrBuilder extends bhn {
        boolean hasText();

        String getText();

        bfe getTextBytes();
    }

    public interface ResultListOrBuilder extends bhn {
        ResultItem getItems(int index);

        ResultItemOrBuilder getItemsOrBuilder(int index);

        List<ResultItem> getItemsList();

        List<? extends ResultItemOrBuilder> getItemsOrBuilderList();

        int getItemsCount();

        String getMsg();

        bfe getMsgBytes();

        int getRet();

        boolean hasMsg();

        boolean hasRet();
    }

    public interface FlagTextOrBuilder extends bhn {
        boolean hasFlag();

        boolean getFlag();

        boolean hasText();

        String getText();

        bfe getTextBytes();
    }

    public static final class RouteResponseProto extends bgq implements RouteResponseProtoOrBuilder {
        private volatile Object msg;
        private List<RouteProtos.RouteSegment> steps;
        private List<RouteProtos.PositionInfo> legs;
        private List<RouteProtos.Range> items;
        private volatile Object source;
        private List<Integer> codes;
        private int bitField0_;

        public static final class Builder extends bgq.a implements RouteResponseProtoOrBuilder {
            private int bitField0_;
            private bie<RouteProtos.PositionInfo, RouteProtos.PositionInfo.Builder, RouteProtos.PositionInfoOrBuilder> legsBuilder;
            private bie<RouteProtos.Range, RouteProtos.Range.Builder, RouteProtos.RangeOrBuilder> itemsBuilder;
            private bie<RouteProtos.RouteSegment, RouteProtos.RouteSegment.Builder, RouteProtos.RouteSegmentOrBuilder>
                    stepsBuilder;
            /**
             * msg and source can hold either a String or bfe, hence the Object type; both start as
             * the empty string.
             */
            private Object msg = "";
            /**
             * Every repeated field starts as Collections.emptyList(), which cannot be modified, so
             * each write path calls the matching ensure...Mutable before touching the list.
             */
            private List<RouteProtos.RouteSegment> steps = Collections.emptyList();
            private List<RouteProtos.PositionInfo> legs = Collections.emptyList();
            private List<RouteProtos.Range> items = Collections.emptyList();
            private Object source = "";
            private List<Integer> codes = Collections.emptyList();

            /**
             * Merges other into this builder. Fields with presence are overwritten only when other
             * has them, and repeated fields are appended after this builder's elements in their
             * order. Unknown fields are merged last. Merging the default instance returns at once,
             * with no change and no change notification.
             */
            public Builder mergeFrom(RouteResponseProto other) {
                if (other == RouteResponseProto.getDefaultInstance())
                    return this;
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                // msg is copied as the raw stored object, so whichever form other holds, String or
                // bfe, is kept without conversion; setMsg would accept only a String. Bit
                // 0x00000002 marks msg as present.
                if (other.hasMsg()) {
                    this.bitField0_ |= 0x00000002;
                    this.msg = other.msg;
                    onChanged();
                }
                if (this.stepsBuilder == null) {
                    if (!other.steps.isEmpty()) {
                        // An empty list here is replaced by other's list object itself, not a
                        // copy. Clearing bit 0x00000004 at the same time records the list as not
                        // yet copied into this builder, so any later write must go through
                        // ensureStepsMutable first.
                        if (this.steps.isEmpty()) {
                            this.steps = other.steps;
                            this.bitField0_ = (this.bitField0_ & ~0x00000004);
                        } else {
                            // A list that already holds elements is made writable before addAll.
                            // The starting Collections.emptyList() throws
                            // UnsupportedOperationException on any add, and a list adopted from
                            // other must not be appended to in place.
                            ensureStepsMutable();
                            this.steps.addAll(other.steps);
                        }
                        onChanged();
                    }
                } else {
                    // With a field builder present, an empty one is disposed of and replaced by
                    // other's list in the same sharing way. The field builder is then recreated
                    // only when bgq.cuU is true; otherwise steps stays a plain list. A non-empty
                    // field builder appends other's elements instead.
                    if (!other.steps.isEmpty()) {
                        if (this.stepsBuilder.isEmpty()) {
                            this.stepsBuilder.alx();
                            this.stepsBuilder = null;
                            this.steps = other.steps;
                            this.bitField0_ = (this.bitField0_ & ~0x00000004);
                            this.stepsBuilder =
                                    bgq.cuU ? getStepsFieldBuilder() : null;
                        } else {
                            this.stepsBuilder.al(other.steps);
                        }
                    }
                }
                // legs is merged the same way as steps, with bit 0x00000008.
                if (this.legsBuilder == null) {
                    if (!other.legs.isEmpty()) {
                        if (this.legs.isEmpty()) {
                            this.legs = other.legs;
                            this.bitField0_ = (this.bitField0_ & ~0x00000008);
                        } else {
                            ensureLegsMutable();
                            this.legs.addAll(other.legs);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.legs.isEmpty()) {
                        if (this.legsBuilder.isEmpty()) {
                            this.legsBuilder.alx();
                            this.legsBuilder = null;
                            this.legs = other.legs;
                            this.bitField0_ = (this.bitField0_ & ~0x00000008);
                            this.legsBuilder =
                                    bgq.cuU ? getLegsFieldBuilder() : null;
                        } else {
                            this.legsBuilder.al(other.legs);
                        }
                    }
                }
                // Scalar and bytes fields go through their setters, so each one that other has
                // replaces this builder's value rather than combining with it.
                if (other.hasExtra()) {
                    setExtra(other.getExtra());
                }
                if (other.hasMeta()) {
                    setMeta(other.getMeta());
                }
                // items is merged the same way as steps, with bit 0x00000040.
                if (this.itemsBuilder == null) {
                    if (!other.items.isEmpty()) {
                        if (this.items.isEmpty()) {
                            this.items = other.items;
                            this.bitField0_ = (this.bitField0_ & ~0x00000040);
                        } else {
                            ensureItemsMutable();
                            this.items.addAll(other.items);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.items.isEmpty()) {
                        if (this.itemsBuilder.isEmpty()) {
                            this.itemsBuilder.alx();
                            this.itemsBuilder = null;
                            this.items = other.items;
                            this.bitField0_ = (this.bitField0_ & ~0x00000040);
                            this.itemsBuilder =
                                    bgq.cuU ? getItemsFieldBuilder() : null;
                        } else {
                            this.itemsBuilder.al(other.items);
                        }
                    }
                }
                // Like msg, source copies the stored object as it is, without conversion, and sets
                // bit 0x00000080.
                if (other.hasSource()) {
                    this.bitField0_ |= 0x00000080;
                    this.source = other.source;
                    onChanged();
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                // codes has no field builder, so only the plain-list path exists. Bit 0x00000200
                // is cleared when other's list is adopted, as with the other repeated fields.
                if (!other.codes.isEmpty()) {
                    if (this.codes.isEmpty()) {
                        this.codes = other.codes;
                        this.bitField0_ = (this.bitField0_ & ~0x00000200);
                    } else {
                        ensureCodesMutable();
                        this.codes.addAll(other.codes);
                    }
                    onChanged();
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasData()) {
                    setData(other.getData());
                }
                // Unknown fields from other are merged after all known fields. onChanged runs once
                // more here even when no known field changed.
                this.mergeUnknownFields(other.ctl);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // ret and msg are required here, so a builder lacking either is not initialized
                // even when every nested element is. Each element of steps, legs and items must
                // itself be initialized, and empty lists pass. No other field is checked.
                if (!this.hasRet()) return false;

                if (!this.hasMsg()) return false;

                for (int i = 0; i < this.getStepsCount(); i++) {
                    if (!this.getSteps(i).isInitialized()) return false;
                }

                for (int i = 0; i < this.getLegsCount(); i++) {
                    if (!this.getLegs(i).isInitialized()) return false;
                }

                for (int i = 0; i < this.getItemsCount(); i++) {
                    if (!this.getItems(i).isInitialized()) return false;
                }
                return true;
            }

            /**
             * Null is rejected with NullPointerException before any state changes, so a failed
             * call leaves msg and bit 0x00000002 as they were.
             */
            public Builder setMsg(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000002;
                this.msg = value;
                onChanged();
                return this;
            }

            /**
             * Same rule as setMsg, applied to source and bit 0x00000080.
             */
            public Builder setSource(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000080;
                this.source = value;
                onChanged();
                return this;
            }

            /**
             * The short-named overrides below only forward. The clearing ones call clear, the
             * copying ones call cloneBuilder, uK calls build and uL calls buildPartial, so each
             * keeps the checks of the method it reaches.
             */
            @Override
            public bgq.a uF() {
                return clear();
            }

            @Override
            public bgq.a clone_2() {
                return cloneBuilder();
            }

            @Override
            public ben.a uH() {
                return clear();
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
                return build();
            }

            @Override
            public bhj uL() {
                return buildPartial();
            }

            @Override
            public bhj.a uM() {
                return clear();
            }

            /**
             * The accessor table is bound to RouteResponseProto and its Builder on every call.
             */
            @Override
            protected bgq.g ug() {
                return ProtoMessages.responseFieldAccessorTable.m(RouteResponseProto.class, RouteResponseProto.Builder.class);
            }

            @Override
            public bhj uu() {
                return getDefaultInstanceForType();
            }

            @Override
            public bfk.a uy() {
                return ProtoMessages.responseDescriptor;
            }

            public RouteProtos.RouteSegment.Builder getStepsBuilder(int index) {
                return this.getStepsFieldBuilder().qb(index);
            }

            public RouteProtos.RouteSegment.Builder addStepsBuilder(int index) {
                return this.getStepsFieldBuilder().c(index,
                        RouteProtos.RouteSegment.getDefaultInstance());
            }

            /**
             * Reads come from the plain list only while stepsBuilder is null; once it exists,
             * these getters read only from stepsBuilder.
             */
            @Override
            public RouteProtos.RouteSegment getSteps(int index) {
                if (this.stepsBuilder == null) {
                    return this.steps.get(index);
                }
                return this.stepsBuilder.qa(index);
            }

            @Override
            public RouteProtos.RouteSegmentOrBuilder getStepsOrBuilder(int index) {
                if (this.stepsBuilder == null) {
                    return this.steps.get(index);
                }
                return this.stepsBuilder.pW(index);
            }

            @Override
            public bgq.a b(bfk.f field) {
                return clearField(field);
            }

            @Override
            public bgq.a c(bfk.f field, Object value) {
                return setField(field, value);
            }

            @Override
            public bgq.a d(bfk.f field, Object value) {
                return addRepeatedField(field, value);
            }

            @Override
            public bhj.a e(bfh input, bge extensionRegistry) throws IOException {
                return mergeFromInput(input, extensionRegistry);
            }

            @Override
            public bhj.a f(bjn unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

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
                return setField(field, value);
            }

            /**
             * Null is rejected only on the plain-list path; with stepsBuilder set, value is passed
             * straight on to it.
             */
            public Builder addSteps(RouteProtos.RouteSegment value) {
                if (this.stepsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStepsMutable();
                    this.steps.add(value);
                    onChanged();
                } else {
                    this.stepsBuilder.a(value);
                }
                return this;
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

            public Builder setSteps(int index, RouteProtos.RouteSegment value) {
                if (this.stepsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStepsMutable();
                    this.steps.set(index, value);
                    onChanged();
                } else {
                    this.stepsBuilder.a(index, value);
                }
                return this;
            }

            /**
             * An add with an index inserts before that position and shifts later elements right,
             * while set with an index replaces the element in place.
             */
            public Builder addLegs(int index, RouteProtos.PositionInfo value) {
                if (this.legsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLegsMutable();
                    this.legs.add(index, value);
                    onChanged();
                } else {
                    this.legsBuilder.b(index, value);
                }
                return this;
            }

            @Override
            public bhj.a c(bfk.f field, int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            public Builder addLegs(RouteProtos.PositionInfo value) {
                if (this.legsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLegsMutable();
                    this.legs.add(value);
                    onChanged();
                } else {
                    this.legsBuilder.a(value);
                }
                return this;
            }

            @Override
            public bhj.a c(bhj other) {
                return mergeFromMessage(other);
            }

            /**
             * The builder overloads store the result of builderForValue.build() and do no null
             * check of their own. A null builderForValue fails with NullPointerException at the
             * build call, before any list is touched.
             */
            public Builder setLegs(int index, RouteProtos.PositionInfo.Builder builderForValue) {
                if (this.legsBuilder == null) {
                    ensureLegsMutable();
                    this.legs.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.legsBuilder.a(index, builderForValue.build());
                }
                return this;
            }

            public Builder addSteps(RouteProtos.RouteSegment.Builder builderForValue) {
                if (this.stepsBuilder == null) {
                    ensureStepsMutable();
                    this.steps.add(builderForValue.build());
                    onChanged();
                } else {
                    this.stepsBuilder.a(builderForValue.build());
                }
                return this;
            }

            public Builder addSteps(int index, RouteProtos.RouteSegment value) {
                if (this.stepsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStepsMutable();
                    this.steps.add(index, value);
                    onChanged();
                } else {
                    this.stepsBuilder.b(index, value);
                }
                return this;
            }

            public Builder setSteps(int index, RouteProtos.RouteSegment.Builder builderForValue) {
                if (this.stepsBuilder == null) {
                    ensureStepsMutable();
                    this.steps.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.stepsBuilder.a(index, builderForValue.build());
                }
                return this;
            }

            public Builder addLegs(int index, RouteProtos.PositionInfo.Builder builderForValue) {
                if (this.legsBuilder == null) {
                    ensureLegsMutable();
                    this.legs.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.legsBuilder.b(index, builderForValue.build());
                }
                return this;
            }

            public Builder addItems(RouteProtos.Range value) {
                if (this.itemsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureItemsMutable();
                    this.items.add(value);
                    onChanged();
                } else {
                    this.itemsBuilder.a(value);
                }
                return this;
            }

            public Builder addLegs(RouteProtos.PositionInfo.Builder builderForValue) {
                if (this.legsBuilder == null) {
                    ensureLegsMutable();
                    this.legs.add(builderForValue.build());
                    onChanged();
                } else {
                    this.legsBuilder.a(builderForValue.build());
                }
                return this;
            }

            /**
             * Both constructors call maybeForceBuilderInitialization; this one also hands parent
             * to the superclass first.
             */
            private Builder(bgq.b parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public Builder addSteps(int index, RouteProtos.RouteSegment.Builder builderForValue) {
                if (this.stepsBuilder == null) {
                    ensureStepsMutable();
                    this.steps.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.stepsBuilder.b(index, builderForValue.build());
                }
                return this;
            }

            public Builder addItems(int index, RouteProtos.Range value) {
                if (this.itemsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureItemsMutable();
                    this.items.add(index, value);
                    onChanged();
                } else {
                    this.itemsBuilder.b(index, value);
                }
                return this;
            }

            public Builder setItems(int index, RouteProtos.Range value) {
                if (this.itemsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureItemsMutable();
                    this.items.set(index, value);
                    onChanged();
                } else {
                    this.itemsBuilder.a(index, value);
                }
                return this;
            }

            public Builder addItems(int index, RouteProtos.Range.Builder builderForValue) {
                if (this.itemsBuilder == null) {
                    ensureItemsMutable();
                    this.items.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.itemsBuilder.b(index, builderForValue.build());
                }
                return this;
            }

            public Builder setItems(int index, RouteProtos.Range.Builder builderForValue) {
                if (this.itemsBuilder == null) {
                    ensureItemsMutable();
                    this.items.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.itemsBuilder.a(index, builderForValue.build());
                }
                return this;
            }

            public Builder addItems(RouteProtos.Range.Builder builderForValue) {
                if (this.itemsBuilder == null) {
                    ensureItemsMutable();
                    this.items.add(builderForValue.build());
                    onChanged();
                } else {
                    this.itemsBuilder.a(builderForValue.build());
                }
                return this;
            }
        }
    }

    public interface RouteResponseProtoOrBuilder extends bhn {
        String getSource();

        RouteProtos.PositionInfo getLegs(int index);

        RouteProtos.PositionInfoOrBuilder getLegsOrBuilder(int index);

        RouteProtos.Range getItems(int index);

        RouteProtos.RangeOrBuilder getItemsOrBuilder(int index);

        int getCodes(int index);

        List<RouteProtos.RouteSegment> getStepsList();

        List<? extends RouteProtos.RouteSegmentOrBuilder> getStepsOrBuilderList();

        int getStepsCount();

        boolean hasMeta();

        bfe getMeta();

        boolean hasData();

        bfe getData();

        List<RouteProtos.PositionInfo> getLegsList();

        List<? extends RouteProtos.PositionInfoOrBuilder> getLegsOrBuilderList();

        int getLegsCount();

        boolean hasExtra();

        bfe getExtra();

        List<RouteProtos.Range> getItemsList();

        List<? extends RouteProtos.RangeOrBuilder> getItemsOrBuilderList();

        int getItemsCount();

        boolean hasSource();

        bfe getSourceBytes();

        boolean hasLevel();

        int getLevel();

        List<Integer> getCodesList();

        int getCodesCount();

        boolean hasTimestamp();

        long getTimestamp();

        String getMsg();

        bfe getMsgBytes();

        int getRet();

        boolean hasMsg();

        boolean hasRet();

        RouteProtos.RouteSegment getSteps(int index);

        RouteProtos.RouteSegmentOrBuilder getStepsOrBuilder(int index);
    }

    public static final class RouteRequestProto extends bgq implements RouteRequestProtoOrBuilder {
        /**
         * These are the wire field numbers, and changing one stops data written under the old
         * number from reading back into the same field. They cover 1 through 21 with none unused,
         * and the declaration order does not follow them.
         */
        public static final int DIDIVERSION_FIELD_NUMBER = 8;
        public static final int IMEI_FIELD_NUMBER = 7;
        public static final int VERSION_FIELD_NUMBER = 3;
        public static final int ORDER_ID_FIELD_NUMBER = 10;
        public static final int PLATFORM_FIELD_NUMBER = 5;
        public static final int BIZ_TYPE_FIELD_NUMBER = 9;
        public static final int POINT_FIELD_NUMBER = 11;
        public static final int TRACE_ID_FIELD_NUMBER = 12;
        public static final int DEBUG_FIELD_NUMBER = 16;
        public static final int ONLINE_FIELD_NUMBER = 18;
        public static final int BACKGROUND_FIELD_NUMBER = 19;
        public static final int COORD_TYPE_FIELD_NUMBER = 21;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int OPTIONS_FIELD_NUMBER = 14;
        public static final int SCENE_FIELD_NUMBER = 20;
        public static final int SDK_VERSION_FIELD_NUMBER = 15;
        public static final int OS_VERSION_FIELD_NUMBER = 6;
        public static final int CHANNEL_FIELD_NUMBER = 4;
        public static final int TOKEN_FIELD_NUMBER = 2;
        public static final int NAVIGATING_FIELD_NUMBER = 13;
        public static final int DEVICE_MODEL_FIELD_NUMBER = 17;
        private static final long serialVersionUID = 0L;
        /**
         * Built eagerly when the class loads. newBuilder starts from it through toBuilder, and
         * getDefaultInstance returns this same object every time.
         */
        private static final RouteRequestProto DEFAULT_INSTANCE = new RouteRequestProto();
        /**
         * PARSER is deprecated but is still what parser() returns and what every parseFrom
         * overload uses. Each parse builds a new RouteRequestProto from the input through the
         * parsing constructor.
         */
        @Deprecated
        public static final bhy<RouteRequestProto> PARSER = new bep() {
            @Override
            public Object b(bfh input, bge extensionRegistry) throws bgx {
                return parseMessage(input, extensionRegistry);
            }

            public RouteRequestProto parseMessage(bfh input, bge extensionRegistry) throws bgx {
                return new RouteRequestProto(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private long id;
        /**
         * Each volatile Object string field holds either a String or bfe, and its getters may swap
         * one form for the other. volatile makes the swap visible to other threads; concurrent
         * first calls may both convert, and the last write is the one kept.
         */
        private volatile Object token;
        private volatile Object version;
        private volatile Object channel;
        private int platform;
        private volatile Object osVersion;
        private volatile Object imei;
        private volatile Object didiversion;
        private int bizType;
        private volatile Object orderId;
        private volatile Object traceId;
        private boolean navigating;
        private volatile Object sdkVersion;
        private boolean debug;
        private volatile Object deviceModel;
        private boolean online;
        private boolean background;
        private int scene;
        private int coordType;
        /**
         * The presence bit for field number n is 1 << (n - 1). For example, token (2) is
         * 0x00000002, navigating (13) is 0x00001000 and scene (20) is 0x00080000.
         */
        private int bitField0_;
        private RouteProtos.Options options;
        private RouteProtos.Point point;

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RouteRequestProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RouteRequestProto parseFrom(ByteBuffer data) throws bgx {
            return PARSER.b(data);
        }

        public static RouteRequestProto parseFrom(ByteBuffer data, bge extensionRegistry) throws bgx {
            return PARSER.b(data, extensionRegistry);
        }

        public static RouteRequestProto parseFrom(byte[] data, bge extensionRegistry) throws bgx {
            return PARSER.f(data, extensionRegistry);
        }

        public static RouteRequestProto parseFrom(bfe data, bge extensionRegistry) throws bgx {
            return PARSER.f(data, extensionRegistry);
        }

        /**
         * Overloads taking bfh or InputStream go through bgq helpers and declare IOException.
         * Those taking byte[], ByteBuffer or bfe call PARSER directly and declare only bgx. The
         * delimited forms use bgq.b rather than bgq.a.
         */
        public static RouteRequestProto parseFrom(bfh input) throws IOException {
            return bgq.a(PARSER, input);
        }

        public static RouteRequestProto parseFrom(byte[] data) throws bgx {
            return PARSER.ag(data);
        }

        public static RouteRequestProto parseFrom(InputStream input, bge extensionRegistry) throws IOException {
            return bgq.a(PARSER, input, extensionRegistry);
        }

        public static RouteRequestProto parseDelimitedFrom(InputStream input, bge extensionRegistry) throws IOException {
            return bgq.b(PARSER, input, extensionRegistry);
        }

        public static RouteRequestProto parseFrom(bfe data) throws bgx {
            return PARSER.j(data);
        }

        public static RouteRequestProto parseFrom(InputStream input) throws IOException {
            return bgq.a(PARSER, input);
        }

        public static RouteRequestProto parseDelimitedFrom(InputStream input) throws IOException {
            return bgq.b(PARSER, input);
        }

        public static RouteRequestProto parseFrom(bfh input, bge extensionRegistry) throws IOException {
            return bgq.a(PARSER, input, extensionRegistry);
        }

        public static bhy<RouteRequestProto> parser() {
            return PARSER;
        }

        public static final bfk.a getDescriptor() {
            return ProtoMessages.requestDescriptor;
        }

        // String fields hold either a String or its encoded bfe form; the decoded
        // String is cached only when the bytes are valid UTF-8.
        @Override
        public String getDeviceModel() {
            Object ref = this.deviceModel;
            if (ref instanceof String) {
                return (String) ref;
            }
            bfe bytes = (bfe) ref;
            String s = bytes.anc();
            if (bytes.and()) {
                this.deviceModel = s;
            }
            return s;
        }

        @Override
        public String getChannel() {
            Object ref = this.channel;
            if (ref instanceof String) {
                return (String) ref;
            }
            bfe bytes = (bfe) ref;
            String s = bytes.anc();
            if (bytes.and()) {
                this.channel = s;
            }
            return s;
        }

        @Override
        public int getCoordType() {
            return this.coordType;
        }

        /**
         * The bytes getter always replaces a stored String with its encoded form. Calling
         * getOsVersion and getOsVersionBytes in turn can therefore convert on every call, since
         * each may swap the stored form back.
         */
        @Override
        public bfe getVersionBytes() {
            Object ref = this.version;
            if (ref instanceof String) {
                bfe b = bfe.jv((String) ref);
                this.version = b;
                return b;
            }
            return (bfe) ref;
        }

        @Override
        public boolean hasScene() {
            return (this.bitField0_ & 0x00080000) == 0x00080000;
        }

        @Override
        public boolean hasSdkVersion() {
            return (this.bitField0_ & 0x00004000) == 0x00004000;
        }

        @Override
        public bfe getSdkVersionBytes() {
            Object ref = this.sdkVersion;
            if (ref instanceof String) {
                bfe b = bfe.jv((String) ref);
                this.sdkVersion = b;
                return b;
            }
            return (bfe) ref;
        }

        @Override
        public boolean hasOsVersion() {
            return (this.bitField0_ & 0x00000020) == 0x00000020;
        }

        @Override
        public String getOsVersion() {
            Object ref = this.osVersion;
            if (ref instanceof String) {
                return (String) ref;
            }
            bfe bytes = (bfe) ref;
            String s = bytes.anc();
            if (bytes.and()) {
                this.osVersion = s;
            }
            return s;
        }

        @Override
        public bfe getOsVersionBytes() {
            Object ref = this.osVersion;
            if (ref instanceof String) {
                bfe b = bfe.jv((String) ref);
                this.osVersion = b;
                return b;
            }
            return (bfe) ref;
        }

        @Override
        public boolean hasChannel() {
            return (this.bitField0_ & 0x00000008) == 0x00000008;
        }

        @Override
        public bfe getChannelBytes() {
            Object ref = this.channel;
            if (ref instanceof String) {
                bfe b = bfe.jv((String) ref);
                this.channel = b;
                return b;
            }
            return (bfe) ref;
        }

        @Override
        public boolean hasToken() {
            return (this.bitField0_ & 0x00000002) == 0x00000002;
        }

        @Override
        public String getToken() {
            Object ref = this.token;
            if (ref instanceof String) {
                return (String) ref;
            }
            bfe bytes = (bfe) ref;
            String s = bytes.anc();
            if (bytes.and()) {
                this.token = s;
            }
            return s;
        }

        @Override
        public bfe getTokenBytes() {
            Object ref = this.token;
            if (ref instanceof String) {
                bfe b = bfe.jv((String) ref);
                this.token = b;
                return b;
            }
            return (bfe) ref;
        }

        @Override
        public boolean hasNavigating() {
            return (this.bitField0_ & 0x00001000) == 0x00001000;
        }

        @Override
        public boolean hasDeviceModel() {
            return (this.bitField0_ & 0x00010000) == 0x00010000;
        }
    }
}
