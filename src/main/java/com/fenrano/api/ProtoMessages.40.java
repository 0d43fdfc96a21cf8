package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {
    /**
     * descriptor2 describes OrderRequestProto and descriptor3 describes NaviDataProto.
     * routeResultFields is bound to NaviDataProto.
     */
    private static final bfk.a descriptor2;
    private static final bfk.a descriptor3;
    private static final bgq.g routeResultFields;

    /**
     * StepOrBuilder is a read-only view of a step. The has methods report presence separately from
     * the getters.
     */
    public interface StepOrBuilder extends bhn {
        boolean hasLatitude();

        bfe getSourceBytes();

        boolean hasDirection();

        boolean hasLocation3();

        RouteProtos.PointProto getStartPoint();

        RouteProtos.LocationOrBuilder getEndPoint();

        int getDirection();

        String getSource();
    }

    /**
     * OrderInfoOrBuilder2 is a read view. String fields come in both text and byte forms.
     */
    public interface OrderInfoOrBuilder2 extends bhn {
        boolean hasDeparture();

        bfe getOrderIdBytes();

        boolean hasBizType();

        boolean hasDestination();

        bfe getDropoffPointBytes();

        boolean hasTimestamp3();

        long getTimestamp9();

        int getBizType();

        String getOrderId();

        String getTravelId();
    }

    /**
     * CodeCountInfo is a read view of the options sub-message used by NaviDataProto.Builder.
     */
    public interface CodeCountInfo extends bhn {
        boolean hasCount3();

        int getCount3();

        boolean hasCount2();

        int getCount2();
    }

    public interface InfoOrBuilder extends bhn {
        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        bfe getLabelBytes();
    }

    /**
     * NaviDataProto is a message holding four repeated lists, two single sub-messages, and scalar
     * and bytes fields. bitField0_ records which optional fields are present.
     */
    public static final class NaviDataProto extends bgq implements RouteOrBuilder2 {
        private List<Long> ids;
        private List<RouteProtos.TrafficProto> items;
        private List<RouteProtos.RouteList2> hazards;
        private List<RouteProtos.WayPointProto> steps;
        private bfe bounds;
        private volatile Object name;
        private int cost;
        private int distance;
        private bfe meta;
        private int bitField0_;
        private RouteProtos.Marker2 detail2;
        private OptionRecord detail;

        /**
         * Each repeated field and each single sub-message is held either directly or through a
         * lazily created nested builder, never both at once. Every mutator checks which one is
         * active.
         */
        public static final class Builder extends bgq.a implements RouteOrBuilder2 {
            private int bitField0_;
            private bie<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> stepsBuilder;
            private bie<RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder> itemsBuilder;
            private bie<RouteProtos.RouteList2, RouteProtos.RouteList2.Builder, RouteProtos.RouteListOrBuilder2> nodesBuilder;
            private bin<OptionRecord, OptionRecord.PointBuilder, CodeCountInfo> extraBuilder;
            private bin<RouteProtos.Marker2, RouteProtos.Marker2.MarkerBuilder, RouteProtos.MarkerOrBuilder> detailBuilder;
            private List<Long> ids = Collections.emptyList();
            private List<RouteProtos.TrafficProto> items = Collections.emptyList();
            private List<RouteProtos.RouteList2> nodes = Collections.emptyList();
            private OptionRecord options = null;
            private List<RouteProtos.WayPointProto> steps = Collections.emptyList();
            private RouteProtos.Marker2 detail = null;
            private bfe tail;
            private Object tag;
            private int flags;
            private int distance;
            private bfe meta;

            @Override
            public bhj.a uJ() {
                return cloneBuilder();
            }

            @Override
            public bhj uK() {
                return buildResult();
            }

            @Override
            public bhj uL() {
                return buildPartial();
            }

            @Override
            public bhj.a uM() {
                return clearAll();
            }

            @Override
            protected bgq.g ug() {
                // The accessor table is bound to NaviDataProto and its Builder. Renaming either
                // class without updating this binding breaks reflective field access.
                return ProtoMessages.routeResultFields.m(NaviDataProto.class, NaviDataProto.Builder.class);
            }

            @Override
            public bhj uu() {
                return getDefaultInstance();
            }

            @Override
            public bfk.a uy() {
                // This builder reports descriptor3, while OrderRequestProto reports descriptor2.
                // The two message types must not share a descriptor.
                return ProtoMessages.descriptor3;
            }

            public Builder setIds(int index, long value) {
                // ids starts as Collections.emptyList(), which throws on set. This call has to
                // leave a mutable list in this.ids before the write.
                ensureDistanceListIsMutable();
                // set only replaces an existing slot. An index outside 0 to size()-1 throws
                // IndexOutOfBoundsException, so setIds cannot grow the list.
                this.ids.set(index, value);
                onChanged();
                return this;
            }

            @Override
            public bgq.a b(bfk.f field) {
                return mergeFromBase(field);
            }

            @Override
            public bgq.a c(bfk.f field, Object value) {
                return setFieldRawValue(field, value);
            }

            @Override
            public bgq.a d(bfk.f field, Object value) {
                return setFieldValue(field, value);
            }

            @Override
            public bhj.a e(bfh input, bge extensionRegistry) throws IOException {
                return mergeFromStreamValue(input, extensionRegistry);
            }

            @Override
            public bhj.a f(bjn unknownFields) {
                return setUnknownFieldsValue(unknownFields);
            }

            private Builder() {
                // tail and meta share the one default bytes instance. Compare them by content, not
                // by reference, when checking for defaults.
                bfe defaultBytes = tail = bfe.cjZ;
                tag = "";
                // flags and distance start at -1, not 0. Code that treats 0 as the unset value
                // will misread a fresh builder.
                flags = -1;
                distance = -1;
                meta = defaultBytes;
                // The field defaults are assigned first, so any nested builders created here start
                // from them.
                maybeForceBuilderInitialization();
            }

            @Override
            public bgq.a b(bfk.f field, int index, Object value) {
                return setRepeatedFieldValue(field, index, value);
            }

            @Override
            public bgq.a c(bjn unknownFields) {
                return setUnknownFieldsValue(unknownFields);
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            @Override
            public bgq.a d(bjn unknownFields) {
                return mergeUnknownFieldsValue(unknownFields);
            }

            @Override
            public bhj.a e(bfk.f field, Object value) {
                return setFieldRawValue(field, value);
            }

            public Builder addSteps(int index, RouteProtos.WayPointProto value) {
                bie<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> stepsBuilder = this.stepsBuilder;
                // Once a nested builder exists for steps, it owns the data and this.steps is no
                // longer touched. Edits must go through it or they would be lost on build.
                if (stepsBuilder == null) {
                    // The null check only runs on the plain-list path. The nested-builder path
                    // passes value on unchecked.
                    if (value == null) {
                        // throw null raises a NullPointerException, so a null step is rejected
                        // before the list changes.
                        throw null;
                    }
                    // steps starts as Collections.emptyList(), which rejects add. A mutable list
                    // has to be in place before the insert.
                    ensureStepsIsMutable();
                    // add(index) accepts 0 through size(). Anything outside that range throws
                    // IndexOutOfBoundsException after the list has been made mutable, but before
                    // onChanged runs.
                    this.steps.add(index, value);
                    onChanged();
                } else {
                    stepsBuilder.b(index, value);
                }
                return this;
            }

            @Override
            public bgq.a b(bfk.j oneof) {
                return mergeExtension(oneof);
            }

            @Override
            public bhj.a c(bfk.f field) {
                return mergeFromBase(field);
            }

            @Override
            public bhj.a d(bfk.j oneof) {
                return mergeExtension(oneof);
            }

            public Builder addNodes(RouteProtos.RouteList2 value) {
                bie<RouteProtos.RouteList2, RouteProtos.RouteList2.Builder, RouteProtos.RouteListOrBuilder2> nodesBuilder = this.nodesBuilder;
                if (nodesBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    // nodes starts as an immutable empty list. The call above has to make it
                    // mutable before the append.
                    ensurePathListIsMutable();
                    this.nodes.add(value);
                    onChanged();
                } else {
                    nodesBuilder.a(value);
                }
                return this;
            }

            public Builder addItems(int index, RouteProtos.TrafficProto value) {
                bie<RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder> itemsBuilder = this.itemsBuilder;
                if (itemsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    // items starts as an immutable empty list. The call above has to make it
                    // mutable before add(index) or set.
                    ensureTravelListIsMutable();
                    this.items.add(index, value);
                    onChanged();
                } else {
                    itemsBuilder.b(index, value);
                }
                return this;
            }

            @Override
            public bhj.a c(bfk.f field, int index, Object value) {
                return setRepeatedFieldValue(field, index, value);
            }

            public Builder addItems(RouteProtos.TrafficProto.Builder builderForValue) {
                bie<RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder> itemsBuilder = this.itemsBuilder;
                if (itemsBuilder == null) {
                    ensureTravelListIsMutable();
                    // buildChecked runs on both paths, so an incomplete builderForValue fails here
                    // before anything is added. A null builderForValue throws NullPointerException
                    // on this call.
                    this.items.add(builderForValue.buildChecked());
                    onChanged();
                } else {
                    itemsBuilder.a(builderForValue.buildChecked());
                }
                return this;
            }

            @Override
            public bhj.a c(bhj other) {
                return mergeFromMessage(other);
            }

            public Builder setItems(int index, RouteProtos.TrafficProto.Builder builderForValue) {
                bie<RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder> itemsBuilder = this.itemsBuilder;
                if (itemsBuilder == null) {
                    ensureTravelListIsMutable();
                    this.items.set(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    itemsBuilder.a(index, builderForValue.buildChecked());
                }
                return this;
            }

            public Builder addSteps(RouteProtos.WayPointProto.Builder builderForValue) {
                bie<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> stepsBuilder = this.stepsBuilder;
                if (stepsBuilder == null) {
                    ensureStepsIsMutable();
                    this.steps.add(builderForValue.buildChecked());
                    onChanged();
                } else {
                    stepsBuilder.a(builderForValue.buildChecked());
                }
                return this;
            }

            public Builder addSteps(int index, RouteProtos.WayPointProto.Builder builderForValue) {
                bie<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> stepsBuilder = this.stepsBuilder;
                if (stepsBuilder == null) {
                    ensureStepsIsMutable();
                    this.steps.add(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    stepsBuilder.b(index, builderForValue.buildChecked());
                }
                return this;
            }

            public Builder setSteps(int index, RouteProtos.WayPointProto value) {
                bie<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> stepsBuilder = this.stepsBuilder;
                if (stepsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureStepsIsMutable();
                    // This replaces an existing element. An index equal to size() throws rather
                    // than appending.
                    this.steps.set(index, value);
                    onChanged();
                } else {
                    stepsBuilder.a(index, value);
                }
                return this;
            }

            public Builder addItems(int index, RouteProtos.TrafficProto.Builder builderForValue) {
                bie<RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder> itemsBuilder = this.itemsBuilder;
                if (itemsBuilder == null) {
                    ensureTravelListIsMutable();
                    this.items.add(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    itemsBuilder.b(index, builderForValue.buildChecked());
                }
                return this;
            }

            public Builder setNodes(int index, RouteProtos.RouteList2 value) {
                bie<RouteProtos.RouteList2, RouteProtos.RouteList2.Builder, RouteProtos.RouteListOrBuilder2> nodesBuilder = this.nodesBuilder;
                if (nodesBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensurePathListIsMutable();
                    this.nodes.set(index, value);
                    onChanged();
                } else {
                    nodesBuilder.a(index, value);
                }
                return this;
            }

            public Builder mergeDetail(RouteProtos.Marker2 value) {
                bin<RouteProtos.Marker2, RouteProtos.Marker2.MarkerBuilder, RouteProtos.MarkerOrBuilder> detailBuilder = this.detailBuilder;
                if (detailBuilder == null) {
                    RouteProtos.Marker2 current;
                    // Merge into the current value only when one is set and it is not the default.
                    if ((bitField0_ & 16384) == 16384 && (current = this.detail) != null && current != RouteProtos.Marker2.getDefaultInstance()) {
                        // The merged copy uses buildPartial, so no required-field check runs here.
                        // A partly filled detail is accepted.
                        this.detail = RouteProtos.Marker2.newBuilder(this.detail).mergeFrom(value).buildPartial();
                    } else {
                        this.detail = value;
                    }
                    onChanged();
                } else {
                    detailBuilder.d(value);
                }
                // The presence bit is set on both paths, including the nested-builder one, so
                // hasDetail reports true after any merge.
                bitField0_ |= 16384;
                return this;
            }

            public Builder addNodes(int index, RouteProtos.RouteList2 value) {
                bie<RouteProtos.RouteList2, RouteProtos.RouteList2.Builder, RouteProtos.RouteListOrBuilder2> nodesBuilder = this.nodesBuilder;
                if (nodesBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensurePathListIsMutable();
                    this.nodes.add(index, value);
                    onChanged();
                } else {
                    nodesBuilder.b(index, value);
                }
                return this;
            }

            public Builder setSteps(int index, RouteProtos.WayPointProto.Builder builderForValue) {
                bie<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> stepsBuilder = this.stepsBuilder;
                if (stepsBuilder == null) {
                    ensureStepsIsMutable();
                    this.steps.set(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    stepsBuilder.a(index, builderForValue.buildChecked());
                }
                return this;
            }

            public Builder setNodes(int index, RouteProtos.RouteList2.Builder builderForValue) {
                bie<RouteProtos.RouteList2, RouteProtos.RouteList2.Builder, RouteProtos.RouteListOrBuilder2> nodesBuilder = this.nodesBuilder;
                if (nodesBuilder == null) {
                    ensurePathListIsMutable();
                    this.nodes.set(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    nodesBuilder.a(index, builderForValue.buildChecked());
                }
                return this;
            }

            /**
             * This constructor has to assign the same defaults as Builder(). Change both together
             * or builders created with a parent will differ.
             */
            private Builder(bgq.b parent) {
                super(parent);
                // As in Builder(), tail and meta start as the same default bytes instance.
                bfe defaultBytes = tail = bfe.cjZ;
                tag = "";
                flags = -1;
                distance = -1;
                meta = defaultBytes;
                maybeForceBuilderInitialization();
            }

            /**
             * A null value is rejected only when no nested builder exists. In both cases bit 16384
             * is set afterwards.
             */
            public Builder setDetail(RouteProtos.Marker2 value) {
                bin<RouteProtos.Marker2, RouteProtos.Marker2.MarkerBuilder, RouteProtos.MarkerOrBuilder> detailBuilder = this.detailBuilder;
                if (detailBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    this.detail = value;
                    onChanged();
                } else {
                    detailBuilder.c(value);
                }
                bitField0_ |= 16384;
                return this;
            }

            public Builder addNodes(int index, RouteProtos.RouteList2.Builder builderForValue) {
                bie<RouteProtos.RouteList2, RouteProtos.RouteList2.Builder, RouteProtos.RouteListOrBuilder2> nodesBuilder = this.nodesBuilder;
                if (nodesBuilder == null) {
                    ensurePathListIsMutable();
                    this.nodes.add(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    nodesBuilder.b(index, builderForValue.buildChecked());
                }
                return this;
            }

            public Builder addNodes(RouteProtos.RouteList2.Builder builderForValue) {
                bie<RouteProtos.RouteList2, RouteProtos.RouteList2.Builder, RouteProtos.RouteListOrBuilder2> nodesBuilder = this.nodesBuilder;
                if (nodesBuilder == null) {
                    ensurePathListIsMutable();
                    this.nodes.add(builderForValue.buildChecked());
                    onChanged();
                } else {
                    nodesBuilder.a(builderForValue.buildChecked());
                }
                return this;
            }

            public Builder mergeOptions(OptionRecord value) {
                bin<OptionRecord, OptionRecord.PointBuilder, CodeCountInfo> extraBuilder = this.extraBuilder;
                if (extraBuilder == null) {
                    OptionRecord options1;
                    // Merge into the current value only when one is set and it is not the default.
                    if ((bitField0_ & 512) == 512 && (options1 = this.options) != null && options1 != OptionRecord.getDefaultInstance()) {
                        this.options = OptionRecord.newBuilderFrom(this.options).mergeFromPoint(value).buildPartialResult();
                    } else {
                        this.options = value;
                    }
                    onChanged();
                } else {
                    extraBuilder.d(value);
                }
                // The presence bit is set on both paths, so options counts as present after a
                // merge even when value was the default instance.
                bitField0_ |= 512;
                return this;
            }

            /**
             * options is replaced outright here, unlike mergeOptions. Bit 512 is set on both
             * paths.
             */
            public Builder setOptions(OptionRecord value) {
                bin<OptionRecord, OptionRecord.PointBuilder, CodeCountInfo> extraBuilder = this.extraBuilder;
                if (extraBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    this.options = value;
                    onChanged();
                } else {
                    extraBuilder.c(value);
                }
                bitField0_ |= 512;
                return this;
            }

            public Builder setOptions(OptionRecord.PointBuilder builderForValue) {
                bin<OptionRecord, OptionRecord.PointBuilder, CodeCountInfo> extraBuilder = this.extraBuilder;
                if (extraBuilder == null) {
                    // Building runs before the field is assigned, so a failing buildChecked leaves
                    // the current options and bit 512 unchanged.
                    this.options = builderForValue.buildChecked();
                    onChanged();
                } else {
                    extraBuilder.c(builderForValue.buildChecked());
                }
                bitField0_ |= 512;
                return this;
            }

            public Builder setDetail(RouteProtos.Marker2.MarkerBuilder builderForValue) {
                bin<RouteProtos.Marker2, RouteProtos.Marker2.MarkerBuilder, RouteProtos.MarkerOrBuilder> detailBuilder = this.detailBuilder;
                if (detailBuilder == null) {
                    // A failing buildChecked throws before detail or bit 16384 changes.
                    this.detail = builderForValue.buildChecked();
                    onChanged();
                } else {
                    detailBuilder.c(builderForValue.buildChecked());
                }
                bitField0_ |= 16384;
                return this;
            }
        }
    }

    /**
     * RouteOrBuilder2 is shared by the message and its builder. Indexed getters need an index
     * below the matching count.
     */
    public interface RouteOrBuilder2 extends bhn {
        RouteProtos.WayPointProto getSteps(int index);

        RouteProtos.ItemOrBuilder getStepsOrBuilder(int index);

        String getName();

        long getIds(int index);

        RouteProtos.TrafficProto getLegs(int index);

        RouteProtos.PathOrBuilder getLegsOrBuilder(int index);

        RouteProtos.RouteList2 getHazards(int index);

        RouteProtos.RouteListOrBuilder2 getHazardsOrBuilder(int index);

        List<RouteProtos.WayPointProto> getStepsList();

        List<? extends RouteProtos.ItemOrBuilder> getStepsOrBuilderList();

        int getStepsCount();

        bfe getRemarkBytes();

        boolean hasLayer();

        String getLayer();

        bfe getLayerBytes();

        boolean hasTimestamp();

        long getTimestamp14();

        boolean hasSummary();

        RouteProtos.Marker2 getSummary();

        RouteProtos.MarkerOrBuilder getSummaryOrBuilder();

        boolean hasBounds();

        bfe getBoundsBytes();

        boolean hasName();

        bfe getNameBytes();

        boolean hasSpeed();

        int getSpeed();

        boolean hasFlag();

        boolean getFlag();

        boolean hasRatio();

        double getRatio();

        boolean hasRoad();

        bfe getRoadBytes();

        List<Long> getIdsList();

        int getIdsCount();

        List<RouteProtos.TrafficProto> getLegsList();

        List<? extends RouteProtos.PathOrBuilder> getLegsOrBuilderList();

        int getLegsCount();

        boolean hasLabel();

        bfe getLabelBytes();

        boolean hasCount();

        int getCount();

        boolean hasDuration();

        long getDuration();

        List<RouteProtos.RouteList2> getHazardsList();

        List<? extends RouteProtos.RouteListOrBuilder2> getHazardsOrBuilderList();

        int getHazardsCount();

        boolean hasWidth();

        int getWidth();

        boolean hasDetail();

        OptionRecord getDetail();

        CodeCountInfo getDetailOrBuilder();

        boolean hasRemark();

        boolean hasDistance();

        int getCost();

        boolean hasCost();

        int getDistance();

        String getMsg();

        bfe getMsgBytes();

        int getRet();

        boolean hasMsg();

        boolean hasRet();
    }

    /**
     * In OrderRequestProto, each optional field has its own bit in bitField0_ or bitField1_, and
     * String fields are stored lazily as either text or bytes.
     */
    public static final class OrderRequestProto extends bgq implements OrderEventOrBuilder {
        /**
         * These constants are the field numbers used in the serialized form. Changing one makes
         * existing data decode into the wrong field.
         */
        public static final int DIDIVERSION_FIELD_NUMBER = 26;
        public static final int IMEI_FIELD_NUMBER = 12;
        public static final int VERSION_FIELD_NUMBER = 14;
        public static final int FIELD_5_NUMBER = 5;
        public static final int FIELD_11_NUMBER = 11;
        public static final int FIELD_10_NUMBER = 10;
        public static final int FIELD_16_NUMBER = 16;
        public static final int FIELD_17_NUMBER = 17;
        public static final int FIELD_4_NUMBER = 4;
        public static final int FIELD_3_NUMBER = 3;
        public static final int FIELD_1_NUMBER = 1;
        public static final int FIELD_9_NUMBER = 9;
        public static final int FIELD_2_NUMBER = 2;
        public static final int FIELD_6_NUMBER = 6;
        public static final int FIELD_7_NUMBER = 7;
        public static final int FIELD_8_NUMBER = 8;
        public static final int FIELD_13_NUMBER = 13;
        public static final int FIELD_15_NUMBER = 15;
        public static final int FIELD_18_NUMBER = 18;
        public static final int FIELD_19_NUMBER = 19;
        public static final int FIELD_20_NUMBER = 20;
        public static final int FIELD_21_NUMBER = 21;
        public static final int FIELD_22_NUMBER = 22;
        public static final int FIELD_23_NUMBER = 23;
        /**
         * Field numbers 38 to 42 are listed out of order. Only the value matters, not where the
         * constant appears.
         */
        public static final int FIELD_38_NUMBER = 38;
        public static final int FIELD_39_NUMBER = 39;
        public static final int FIELD_40_NUMBER = 40;
        public static final int FIELD_41_NUMBER = 41;
        public static final int FIELD_42_NUMBER = 42;
        public static final int FIELD_24_NUMBER = 24;
        public static final int FIELD_25_NUMBER = 25;
        public static final int FIELD_27_NUMBER = 27;
        public static final int FIELD_28_NUMBER = 28;
        public static final int FIELD_29_NUMBER = 29;
        public static final int FIELD_30_NUMBER = 30;
        public static final int FIELD_31_NUMBER = 31;
        public static final int FIELD_32_NUMBER = 32;
        public static final int FIELD_33_NUMBER = 33;
        public static final int FIELD_34_NUMBER = 34;
        public static final int FIELD_35_NUMBER = 35;
        public static final int FIELD_36_NUMBER = 36;
        public static final int FIELD_37_NUMBER = 37;
        /**
         * Keep serialVersionUID at 0L so serialized instances stay compatible.
         */
        private static final long serialVersionUID = 0L;
        /**
         * DEFAULT_INSTANCE is shared. newBuilder copies from it and getDefaultInstance returns it
         * directly, so it must never be changed.
         */
        private static final OrderRequestProto DEFAULT_INSTANCE = new OrderRequestProto();
        @Deprecated
        public static final bhy<OrderRequestProto> PARSER = new bep() {
            @Override
            public Object b(bfh input, bge extensionRegistry) throws bgx {
                return newMessage(input, extensionRegistry);
            }

            // This is typed to return OrderRequestProto so that the untyped override above hands
            // back the concrete message.
            public OrderRequestProto newMessage(bfh input, bge extensionRegistry) throws bgx {
                return new OrderRequestProto(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private volatile Object orderId;
        private volatile Object orderNo;
        private int orderStage;
        private int bizType;
        private int channelType;
        private int appType;
        private int flagC;
        private int eventType;
        private long timestamp;
        private volatile Object imei;
        private bfe rawData;
        private volatile Object version;
        private volatile Object appName;
        private long driverId;
        private long driverId2;
        private volatile Object traverId;
        private long distanceSum;
        private volatile Object extraA;
        private long distance;
        private volatile Object cityCode;
        private int extraD;
        private int extraE;
        private volatile Object didiVersion;
        private boolean enabled;
        private boolean flagE;
        private volatile Object cityCode2;
        private boolean enabled2;
        private volatile Object carType;
        private List<RouteProtos.WayPointProto> events;
        private volatile Object extraH;
        private volatile Object brand;
        private long duration;
        private boolean flagG;
        private boolean flagH;
        private volatile Object extraI;
        private int extraK;
        private long extraL;
        private int bitField1_;
        private int bitField0_;
        private Extension extension;
        private ProtoMessages.ExtraInfoProto extendInfo;
        private RouteProtos.TrajectoryProto trajectory;
        private RouteProtos.PointProto end;
        private RouteProtos.PointProto start;

        public static Builder newBuilder() {
            // A new builder starts from the default instance, not from an empty object.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static OrderRequestProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static OrderRequestProto parseFrom(ByteBuffer buffer, bge extensionRegistry) throws bgx {
            return PARSER.b(buffer, extensionRegistry);
        }

        public static OrderRequestProto parseFrom(byte[] bs, bge extensionRegistry) throws bgx {
            return PARSER.f(bs, extensionRegistry);
        }

        public static OrderRequestProto parseFrom(bfe bytes, bge extensionRegistry) throws bgx {
            return PARSER.f(bytes, extensionRegistry);
        }

        public static OrderRequestProto parseFrom(bfh input) throws IOException {
            return bgq.a(PARSER, input);
        }

        public static OrderRequestProto parseFrom(ByteBuffer buffer) throws bgx {
            return PARSER.b(buffer);
        }

        public static OrderRequestProto parseFrom(byte[] bs) throws bgx {
            return PARSER.ag(bs);
        }

        public static OrderRequestProto parseFrom(InputStream stream, bge extensionRegistry) throws IOException {
            return bgq.a(PARSER, stream, extensionRegistry);
        }

        public static OrderRequestProto parseDelimitedFrom(InputStream stream, bge extensionRegistry) throws IOException {
            return bgq.b(PARSER, stream, extensionRegistry);
        }

        public static OrderRequestProto parseFrom(bfh input, bge extensionRegistry) throws IOException {
            return bgq.a(PARSER, input, extensionRegistry);
        }

        public static OrderRequestProto parseFrom(bfe bytes) throws bgx {
            return PARSER.j(bytes);
        }

        public static OrderRequestProto parseFrom(InputStream stream) throws IOException {
            return bgq.a(PARSER, stream);
        }

        public static OrderRequestProto parseDelimitedFrom(InputStream stream) throws IOException {
            return bgq.b(PARSER, stream);
        }

        public static bhy<OrderRequestProto> parser() {
            return PARSER;
        }

        public static final bfk.a getDescriptor() {
            return ProtoMessages.descriptor2;
        }

        @Override
        public RouteProtos.WayPointProto getEventItem(int index) {
            // index has to be between 0 and the event count minus 1, or List.get throws
            // IndexOutOfBoundsException.
            return this.events.get(index);
        }

        @Override
        public RouteProtos.ItemOrBuilder getEventItemOrBuilder(int index) {
            // This returns the same element as getEventItem. The message acts as its own read
            // view.
            return this.events.get(index);
        }

        @Override
        public String getAppName() {
            Object appName = this.appName;
            // This field holds either a String or a bfe, and the getters swap it between the two.
            // It is volatile so a thread that reads it sees a complete object of one of those
            // types.
            if (appName instanceof String) {
                return (String) appName;
            }
            bfe bytes = (bfe) appName;
            String text = bytes.anc();
            // Keep the decoded text only when the bytes are valid UTF-8.
            if (bytes.and()) {
                this.appName = text;
            }
            return text;
        }

        @Override
        public bfe getVersionBytes() {
            Object version = this.version;
            if (version instanceof String) {
                // The encoded bytes replace the String, so later calls to this method skip the
                // encoding. getVersion-style readers then have to decode again.
                bfe bytes = bfe.jv((String) version);
                this.version = bytes;
                return bytes;
            }
            return (bfe) version;
        }

        @Override
        public boolean hasOrderId() {
            // Bit values 1, 2, 4, 8, 32, 64, 128 and 256 belong to orderId, orderNo, orderStage,
            // bizType, channelType, appType, flagC and end. A new field needs a bit that none of
            // these use.
            return (bitField0_ & 1) == 1;
        }

        @Override
        public bfe getOrderIdBytes() {
            Object orderId = this.orderId;
            if (orderId instanceof String) {
                bfe bytes = bfe.jv((String) orderId);
                this.orderId = bytes;
                return bytes;
            }
            return (bfe) orderId;
        }

        @Override
        public boolean hasDriverId() {
            // driverId uses 32768 and driverId2 uses 65536. These are separate bits, so either one
            // can be present without the other.
            return (bitField0_ & 32768) == 32768;
        }

        @Override
        public boolean hasDriverId2() {
            return (bitField0_ & 65536) == 65536;
        }

        @Override
        public boolean hasBizType() {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasOrderStage() {
            return (bitField0_ & 4) == 4;
        }

        @Override
        public RouteProtos.PointProto getStart() {
            RouteProtos.PointProto start = this.start;
            // A null start is reported as the default PointProto, so this method never returns
            // null. Use the presence bit to tell an unset start from a default one.
            return start == null ? RouteProtos.PointProto.getDefaultInstance() : start;
        }

        @Override
        public RouteProtos.LocationOrBuilder getStartOrBuilder() {
            RouteProtos.PointProto start = this.start;
            return start == null ? RouteProtos.PointProto.getDefaultInstance() : start;
        }

        @Override
        public boolean hasEnd() {
            // end is tracked by bit 256. getEnd still returns the default instance when it is
            // unset.
            return (bitField0_ & 256) == 256;
        }

        @Override
        public RouteProtos.PointProto getEnd() {
            RouteProtos.PointProto end = this.end;
            // This never returns null. An absent end reads the same as a default PointProto.
            return end == null ? RouteProtos.PointProto.getDefaultInstance() : end;
        }

        @Override
        public RouteProtos.LocationOrBuilder getEndOrBuilder() {
            RouteProtos.PointProto end = this.end;
            return end == null ? RouteProtos.PointProto.getDefaultInstance() : end;
        }

        @Override
        public boolean hasOrderNo() {
            return (bitField0_ & 2) == 2;
        }

        @Override
        public String getOrderNo() {
            Object orderNo = this.orderNo;
            if (orderNo instanceof String) {
                return (String) orderNo;
            }
            bfe bytes = (bfe) orderNo;
            String text = bytes.anc();
            // Invalid UTF-8 leaves the bytes in place, so the decoded text is rebuilt on every
            // call and getOrderNoBytes keeps returning the received bytes unchanged.
            if (bytes.and()) {
                this.orderNo = text;
            }
            return text;
        }

        @Override
        public bfe getOrderNoBytes() {
            Object orderNo = this.orderNo;
            if (orderNo instanceof String) {
                bfe bytes = bfe.jv((String) orderNo);
                this.orderNo = bytes;
                return bytes;
            }
            return (bfe) orderNo;
        }

        @Override
        public boolean hasChannelType() {
            return (bitField0_ & 32) == 32;
        }

        @Override
        public int getChannelType() {
            // The stored int is returned whatever the presence bit says. hasChannelType is the
            // only way to tell an explicit value from an unset one.
            return this.channelType;
        }

        @Override
        public boolean hasAppType() {
            return (bitField0_ & 64) == 64;
        }

        @Override
        public int getAppType() {
            return this.appType;
        }

        @Override
        public boolean hasFlagC() {
            return (bitField0_ & 128) == 128;
        }

        @Override
        public int getFlagC() {
            return this.flagC;
        }

        @Override
        public boolean hasRawData() {
            // rawData's presence is bit 4096. getRawData returns the field as stored, without any
            // fallback.
            return (bitField0_ & 4096) == 4096;
        }

        @Override
        public bfe getRawData() {
            return this.rawData;
        }

        @Override
        public boolean hasAppName() {
            // appName's presence is bit 16384 of this message's bitField0_. That is unrelated to
            // bit 16384 in NaviDataProto.Builder.
            return (bitField0_ & 16384) == 16384;
        }

        @Override
        public bfe getAppNameBytes() {
            Object appName = this.appName;
            if (appName instanceof String) {
                bfe bytes = bfe.jv((String) appName);
                this.appName = bytes;
                return bytes;
            }
            return (bfe) appName;
        }

        @Override
        public boolean hasTraverId() {
            // traverId uses bit 131072 and distanceSum uses bit 262144. Both are in bitField0_,
            // not bitField1_.
            return (bitField0_ & 131072) == 131072;
        }

        @Override
        public bfe getTraverIdBytes() {
            Object traverId = this.traverId;
            if (traverId instanceof String) {
                bfe bytes = bfe.jv((String) traverId);
                this.traverId = bytes;
                return bytes;
            }
            return (bfe) traverId;
        }

        @Override
        public boolean hasDistanceSum() {
            return (bitField0_ & 262144) == 262144;
        }
    }
}
