package com.fenrano.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {
    private static final bfk.a descriptor3;
    private static final bgq.g routeResultFields;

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

    public interface StepOrBuilder extends bhn {
        boolean isTollRoad();

        bfe getTollRoadBytes();

        boolean hasDirection();

        boolean hasLocation3();

        RouteProtos.PointProto getStartPoint();

        RouteProtos.LocationOrBuilder getEndPoint();

        int getDirection();

        String getSource();
    }

    /**
     * Parsed message whose scalar and message fields record presence in bitField0_ bits. Repeated
     * fields have no bit; an empty list means absent.
     */
    public static final class NaviDataProto extends bgq implements RouteOrBuilder2 {
        private static final NaviDataProto DEFAULT_INSTANCE = new NaviDataProto();
        @Deprecated
        public static final bhy<NaviDataProto> PARSER = new bep() {
            @Override
            public Object b(bfh codedInputStream, bge extensionRegistryLite) throws bgx {
                return parsePartialFrom(codedInputStream, extensionRegistryLite);
            }

            public NaviDataProto parsePartialFrom(bfh codedInputStream, bge extensionRegistryLite) throws bgx {
                return new NaviDataProto(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        private int ret_;
        private volatile Object msg;
        private List<Long> ids;
        private List<RouteProtos.TrafficProto> items;
        private bfe extra;
        private int count;
        private long duration;
        private List<RouteProtos.RouteList2> hazards;
        private int level;
        private bfe hint;
        private volatile Object layer;
        private long ms;
        private List<RouteProtos.WayPointProto> steps;
        private bfe bounds;
        private volatile Object name;
        private int cost;
        private int distance;
        private int level2;
        private boolean flag;
        private double ratio;
        private bfe meta;
        /**
         * Presence bits by field: 1 ret_, 2 msg, 4 extra, 8 count, 16 duration, 32 level, 64
         * detail, 128 hint, 256 layer, 512 ms, 1024 detail2, 2048 bounds, 4096 name, 8192 cost,
         * 16384 distance, 32768 level2, 65536 flag, 131072 ratio, 262144 meta.
         */
        private int bitField0_;
        private RouteProtos.Marker2 detail2;
        private OptionRecord detail;

        private NaviDataProto(bgq.a<?> builder) {
            super(builder);
        }

        @Override
        protected bhj.a b(bgq.b builderParent) {
            return newBuilderForTypeInternal(builderParent);
        }

        /**
         * Defaults used when a field is absent. cost and distance default to -1 rather than 0, so
         * only the has bits tell a real 0 from unset.
         */
        private NaviDataProto() {
            this.ret_ = 0;
            this.msg = "";
            this.ids = Collections.emptyList();
            this.items = Collections.emptyList();
            this.extra = bfe.cjZ;
            this.count = 0;
            this.duration = 0L;
            this.hazards = Collections.emptyList();
            this.level = 0;
            this.hint = bfe.cjZ;
            this.layer = "";
            this.ms = 0L;
            this.steps = Collections.emptyList();
            this.bounds = bfe.cjZ;
            this.name = "";
            this.cost = -1;
            this.distance = -1;
            this.level2 = 0;
            this.flag = false;
            this.ratio = 0.0d;
            this.meta = bfe.cjZ;
        }

        /**
         * Copies every set field of the given message into a fresh builder taken from the default
         * instance.
         */
        public static Builder newBuilder(NaviDataProto naviDataProto) {
            return DEFAULT_INSTANCE.createBuilder().mergeFrom(naviDataProto);
        }

        /**
         * Runs this() first so every field absent from the input keeps its default.
         */
        private NaviDataProto(bfh codedInputStream, bge extensionRegistryLite) throws bgx {
            this();
            bjn.a newBuilder = bjn.aLb();
            boolean done = false;
            // Bits of the repeated fields that got their own mutable list while parsing
            int mutableBits = 0;
            try {
                while (!done) {
                    // Each tag packs the field number and wire type as field * 8 + type, so 8 is
                    // field 1 varint, 18 is field 2 length-delimited, and 177 is field 22 with
                    // wire type 1 (22 * 8 + 1). The field numbers here must match those used in
                    // writeTo and getSerializedSize.
                    int readTag = codedInputStream.readTag();
                    switch (readTag) {
                        // A tag of 0 means the input has ended, which stops the loop.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.ret_ = codedInputStream.anD();
                            break;
                        case 18:
                            bfe readBytes = codedInputStream.anG();
                            this.bitField0_ |= 2;
                            this.msg = readBytes;
                            break;
                        // Field 3 is accepted in both encodings: one element per tag here (24), or
                        // a packed run under tag 26 below.
                        case 24:
                            // mutableBits is a local and separate from bitField0_. Its 8192 marks
                            // the steps list, while 8192 in bitField0_ marks cost.
                            if ((mutableBits & 4) != 4) {
                                this.ids = new ArrayList();
                                mutableBits |= 4;
                            }
                            this.ids.add(Long.valueOf(codedInputStream.anC()));
                            break;
                        case 26:
                            // The pushed limit confines the loop below to this packed run's bytes.
                            // It must be popped afterwards, or later fields would be read against
                            // the wrong limit.
                            int pushLimit = codedInputStream.pushLimit(codedInputStream.anO());
                            // A zero-length packed run allocates nothing, so ids keeps the shared
                            // empty list.
                            if ((mutableBits & 4) != 4 && codedInputStream.anU() > 0) {
                                this.ids = new ArrayList();
                                mutableBits |= 4;
                            }
                            while (codedInputStream.anU() > 0) {
                                this.ids.add(Long.valueOf(codedInputStream.anC()));
                            }
                            codedInputStream.popLimit(pushLimit);
                            break;
                        case 34:
                            if ((mutableBits & 8) != 8) {
                                this.items = new ArrayList();
                                mutableBits |= 8;
                            }
                            this.items.add(codedInputStream.a(RouteProtos.TrafficProto.PARSER, extensionRegistryLite));
                            break;
                        case 42:
                            this.bitField0_ |= 4;
                            this.extra = codedInputStream.anG();
                            break;
                        case 48:
                            this.bitField0_ |= 8;
                            this.count = codedInputStream.anD();
                            break;
                        case 56:
                            this.bitField0_ |= 16;
                            this.duration = codedInputStream.anB();
                            break;
                        case 66:
                            if ((mutableBits & 128) != 128) {
                                this.hazards = new ArrayList();
                                mutableBits |= 128;
                            }
                            this.hazards.add(codedInputStream.a(RouteProtos.RouteList2.PARSER, extensionRegistryLite));
                            break;
                        case 72:
                            this.bitField0_ |= 32;
                            this.level = codedInputStream.anD();
                            break;
                        case 82:
                            // When field 10 occurs more than once, the later occurrence is merged
                            // into the earlier one instead of replacing it. The presence bit is
                            // checked before it is set, so the first occurrence is stored as read.
                            OptionRecord.Builder detail = null;
                            if ((this.bitField0_ & 64) == 64) {
                                detail = this.detail.createBuilder();
                            }
                            this.detail = codedInputStream.a(OptionRecord.PARSER, extensionRegistryLite);
                            if (detail != null) {
                                detail.mergeFromPoint(this.detail);
                                this.detail = detail.buildPartialResult();
                            }
                            this.bitField0_ |= 64;
                            break;
                        case 90:
                            this.bitField0_ |= 128;
                            this.hint = codedInputStream.anG();
                            break;
                        case 98:
                            bfe readBytes2 = codedInputStream.anG();
                            this.bitField0_ |= 256;
                            this.layer = readBytes2;
                            break;
                        case 104:
                            this.bitField0_ |= 512;
                            this.ms = codedInputStream.anB();
                            break;
                        case 114:
                            if ((mutableBits & 8192) != 8192) {
                                this.steps = new ArrayList();
                                mutableBits |= 8192;
                            }
                            this.steps.add(codedInputStream.a(RouteProtos.WayPointProto.PARSER, extensionRegistryLite));
                            break;
                        case 122:
                            // Field 15 follows the same rule: repeated occurrences merge into the
                            // value already held.
                            RouteProtos.Marker2.Builder summary = null;
                            if ((this.bitField0_ & 1024) == 1024) {
                                summary = this.detail2.createBuilder();
                            }
                            this.detail2 = codedInputStream.a(RouteProtos.Marker2.PARSER, extensionRegistryLite);
                            if (summary != null) {
                                summary.mergeFrom(this.detail2);
                                this.detail2 = summary.buildPartial();
                            }
                            this.bitField0_ |= 1024;
                            break;
                        case 130:
                            this.bitField0_ |= 2048;
                            this.bounds = codedInputStream.anG();
                            break;
                        case 138:
                            bfe readBytes3 = codedInputStream.anG();
                            this.bitField0_ |= 4096;
                            this.name = readBytes3;
                            break;
                        case 144:
                            this.bitField0_ |= 8192;
                            this.cost = codedInputStream.anD();
                            break;
                        case 152:
                            this.bitField0_ |= 16384;
                            this.distance = codedInputStream.anD();
                            break;
                        case 160:
                            this.bitField0_ |= 32768;
                            this.level2 = codedInputStream.anD();
                            break;
                        case 168:
                            this.bitField0_ |= 65536;
                            this.flag = codedInputStream.anE();
                            break;
                        // Wire type 1 is a fixed 8-byte value, which holds the double for field
                        // 22.
                        case 177:
                            this.bitField0_ |= 131072;
                            this.ratio = codedInputStream.readDouble();
                            break;
                        case 186:
                            this.bitField0_ |= 262144;
                            this.meta = codedInputStream.anG();
                            break;
                        default:
                            // Tags without a case go to this call along with the unknown-field
                            // builder. When it returns false, parsing stops even if input remains.
                            if (a(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                break;
                            } else {
                                done = true;
                                break;
                            }
                    }
                }
            } catch (bgx e) {
                throw e.g(this);
            } catch (IOException e2) {
                // I/O failures are rethrown as bgx, so callers only handle one exception type from
                // parsing.
                throw new bgx(e2).g(this);
            } finally {
                // Only lists that were replaced during parsing are wrapped. Untouched fields still
                // hold the shared empty list from the constructor.
                if ((mutableBits & 4) == 4) {
                    this.ids = Collections.unmodifiableList(this.ids);
                }
                if ((mutableBits & 8) == 8) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                if ((mutableBits & 128) == 128) {
                    this.hazards = Collections.unmodifiableList(this.hazards);
                }
                if ((mutableBits & 8192) == 8192) {
                    this.steps = Collections.unmodifiableList(this.steps);
                }
                // Unknown fields collected during the parse are kept in ctl. writeTo emits them
                // again and they feed into the size and hash.
                this.ctl = newBuilder.aLk();
                aER();
            }
        }

        /**
         * Repeated and message fields live either in the plain members or in a field builder,
         * never both. Once a field builder exists, its plain member is null.
         */
        public static final class Builder extends bgq.a<Builder> implements RouteOrBuilder2 {
            private int bitField0_;
            private bie<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> stepsBuilder;
            private int count;
            private long timestamp;
            private bie<RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder> nodesBuilder;
            private bie<RouteProtos.RouteList2, RouteProtos.RouteList2.Builder, RouteProtos.RouteListOrBuilder2> itemsBuilder;
            private bin<OptionRecord, OptionRecord.Builder, CodeCountInfo> extraBuilder;
            private bin<RouteProtos.Marker2, RouteProtos.Marker2.Builder, RouteProtos.MarkerOrBuilder> detailBuilder;
            private int level;
            private long ms;
            private int mode;
            private boolean flag;
            private double rate;
            private int ret_;
            private Object msg = "";
            private List<Long> ids = Collections.emptyList();
            private List<RouteProtos.TrafficProto> items = Collections.emptyList();
            private bfe extra = bfe.cjZ;
            private List<RouteProtos.RouteList2> nodes = Collections.emptyList();
            private OptionRecord options = null;
            private bfe hint = bfe.cjZ;
            private Object name = "";
            private List<RouteProtos.WayPointProto> steps = Collections.emptyList();
            private RouteProtos.Marker2 detail = null;
            private bfe tail;
            private Object tag;
            private int flags;
            private int distance;
            private bfe meta;

            /**
             * When access$9000() is true, every nested field builder is created up front instead
             * of on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (NaviDataProto.access$9000()) {
                    getPathFieldBuilder();
                    getTravelFieldBuilder();
                    getPriceFieldBuilder();
                    getStepsFieldBuilder();
                    getOrderFieldBuilder();
                }
            }

            /**
             * Copy-on-write: the list may be shared with a message or be the immutable empty list.
             * It is copied once before the first change, and bit 8192 records that the builder now
             * owns its copy.
             */
            private void ensureStepsIsMutable() {
                if ((this.bitField0_ & 8192) != 8192) {
                    this.steps = new ArrayList(this.steps);
                    this.bitField0_ |= 8192;
                }
            }

            /**
             * The current list moves into the field builder along with whether the builder owns
             * it. Steps is then nulled, so later code must go through stepsBuilder.
             */
            private bie<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> getStepsFieldBuilder() {
                if (this.stepsBuilder == null) {
                    this.stepsBuilder = new bie<>(this.steps, (this.bitField0_ & 8192) == 8192, aFq(), aEU());
                    this.steps = null;
                }
                return this.stepsBuilder;
            }

            /**
             * The current value of getDetail() seeds the field builder, then options is cleared so
             * the value lives in one place only.
             */
            private bin<OptionRecord, OptionRecord.Builder, CodeCountInfo> getPriceFieldBuilder() {
                if (this.extraBuilder == null) {
                    this.extraBuilder = new bin<>(getDetail(), aFq(), aEU());
                    this.options = null;
                }
                return this.extraBuilder;
            }

            private bin<RouteProtos.Marker2, RouteProtos.Marker2.Builder, RouteProtos.MarkerOrBuilder> getOrderFieldBuilder() {
                if (this.detailBuilder == null) {
                    this.detailBuilder = new bin<>(getSummary(), aFq(), aEU());
                    this.detail = null;
                }
                return this.detailBuilder;
            }

            /**
             * Same copy-on-write rule as ensureStepsIsMutable, tracked by bit 4.
             */
            private void ensureDistanceListIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.ids = new ArrayList(this.ids);
                    this.bitField0_ |= 4;
                }
            }

            /**
             * Same copy-on-write rule, tracked by bit 8.
             */
            private void ensurePathListIsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.items = new ArrayList(this.items);
                    this.bitField0_ |= 8;
                }
            }

            private bie<RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder> getPathFieldBuilder() {
                if (this.nodesBuilder == null) {
                    this.nodesBuilder = new bie<>(this.items, (this.bitField0_ & 8) == 8, aFq(), aEU());
                    this.items = null;
                }
                return this.nodesBuilder;
            }

            /**
             * Same copy-on-write rule, tracked by bit 128.
             */
            private void ensureTravelListIsMutable() {
                if ((this.bitField0_ & 128) != 128) {
                    this.nodes = new ArrayList(this.nodes);
                    this.bitField0_ |= 128;
                }
            }

            private bie<RouteProtos.RouteList2, RouteProtos.RouteList2.Builder, RouteProtos.RouteListOrBuilder2> getTravelFieldBuilder() {
                if (this.itemsBuilder == null) {
                    this.itemsBuilder = new bie<>(this.nodes, (this.bitField0_ & 128) == 128, aFq(), aEU());
                    this.nodes = null;
                }
                return this.itemsBuilder;
            }

            public static final bfk.a getDescriptor() {
                return ProtoMessages.descriptor3;
            }

            public RouteProtos.TrafficProto.Builder getPathBuilder(int i) {
                return getPathFieldBuilder().qb(i);
            }

            /**
             * Inserts a default TrafficProto at index i and returns its builder. This forces the
             * path field builder to exist.
             */
            public RouteProtos.TrafficProto.Builder addPathBuilder(int i) {
                return getPathFieldBuilder().c(i, RouteProtos.TrafficProto.getDefaultInstance());
            }

            /**
             * Builder bit 32 marks this value as set. The builder uses its own bit layout,
             * separate from the message's bitField0_.
             */
            public Builder setBizType(int i) {
                this.bitField0_ |= 32;
                this.count = i;
                onChanged();
                return this;
            }

            /**
             * Which store holds the list depends on whether itemsBuilder has been created.
             * Removing from nodes after the field builder exists would fail, because nodes is then
             * null.
             */
            public Builder removeTravel(int i) {
                if (this.itemsBuilder == null) {
                    ensureTravelListIsMutable();
                    this.nodes.remove(i);
                    onChanged();
                } else {
                    this.itemsBuilder.remove(i);
                }
                return this;
            }
        }

        /**
         * The result is cached in cjd, where -1 means not yet computed. This is only valid because
         * a built message does not change.
         */
        @Override
        public int getSerializedSize() {
            int serializedSize;
            int serializedSize2 = this.cjd;
            if (serializedSize2 != -1) {
                return serializedSize2;
            }
            int i = 0;
            if ((this.bitField0_ & 1) == 1) {
                i = 0 + bfi.aU(1, this.ret_);
            }
            if ((this.bitField0_ & 2) == 2) {
                i += bgq.f(2, this.msg);
            }
            int i2 = 0;
            for (int i3 = 0; i3 < this.ids.size(); i3++) {
                i2 += bfi.bQ(this.ids.get(i3).longValue());
            }
            // Field 3 is written one element per tag, and its tag 24 fits in one byte. Each
            // element therefore costs its varint size plus 1; three ids below 128 take 3 + 3 = 6
            // bytes.
            int size = i + i2 + (getIdsList().size() * 1);
            for (int i4 = 0; i4 < this.items.size(); i4++) {
                size += bfi.c(4, this.items.get(i4));
            }
            if ((this.bitField0_ & 4) == 4) {
                size += bfi.c(5, this.extra);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += bfi.aU(6, this.count);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += bfi.g(7, this.duration);
            }
            for (int i5 = 0; i5 < this.hazards.size(); i5++) {
                size += bfi.c(8, this.hazards.get(i5));
            }
            if ((this.bitField0_ & 32) == 32) {
                size += bfi.aU(9, this.level);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += bfi.c(10, getDetail());
            }
            if ((this.bitField0_ & 128) == 128) {
                size += bfi.c(11, this.hint);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += bgq.f(12, this.layer);
            }
            if ((this.bitField0_ & 512) == 512) {
                size += bfi.g(13, this.ms);
            }
            for (int i6 = 0; i6 < this.steps.size(); i6++) {
                size += bfi.c(14, this.steps.get(i6));
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += bfi.c(15, getSummary());
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size += bfi.c(16, this.bounds);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                size += bgq.f(17, this.name);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                size += bfi.aU(18, this.cost);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                size += bfi.aU(19, this.distance);
            }
            if ((this.bitField0_ & 32768) == 32768) {
                size += bfi.aU(20, this.level2);
            }
            if ((this.bitField0_ & 65536) == 65536) {
                size += bfi.w(21, this.flag);
            }
            if ((this.bitField0_ & 131072) == 131072) {
                size += bfi.c(22, this.ratio);
            }
            if ((this.bitField0_ & 262144) == 262144) {
                serializedSize = size + bfi.c(23, this.meta);
            } else {
                serializedSize = size;
            }
            // Unknown fields held in ctl count toward the size because writeTo emits them too.
            int serializedSize3 = serializedSize + this.ctl.getSerializedSize();
            this.cjd = serializedSize3;
            return serializedSize3;
        }

        @Override
        public boolean hasMsg() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasRet() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Cached in memoizedHashCode with 0 meaning not yet computed, so a hash that really is 0
         * is recomputed on each call.
         */
        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Each present field mixes in as (hash * 37 + fieldNumber) * 53 + value. Absent fields
            // and empty lists leave the hash unchanged, so unset and default-valued fields hash
            // differently.
            int hashCode = 779 + getDescriptor().hashCode();
            if (hasRet()) {
                hashCode = (hashCode * 37 + 1) * 53 + getRet();
            }
            if (hasMsg()) {
                hashCode = (hashCode * 37 + 2) * 53 + getMsg().hashCode();
            }
            if (getIdsCount() > 0) {
                hashCode = (hashCode * 37 + 3) * 53 + getIdsList().hashCode();
            }
            if (getLegsCount() > 0) {
                hashCode = (hashCode * 37 + 4) * 53 + getLegsList().hashCode();
            }
            if (hasLabel()) {
                hashCode = (hashCode * 37 + 5) * 53 + getLabelBytes().hashCode();
            }
            if (hasCount()) {
                hashCode = (hashCode * 37 + 6) * 53 + getCount();
            }
            if (hasDuration()) {
                hashCode = (hashCode * 37 + 7) * 53 + bgw.bJ(getDuration14());
            }
            if (getHazardsCount() > 0) {
                hashCode = (hashCode * 37 + 8) * 53 + getHazardsList().hashCode();
            }
            if (hasWidth()) {
                hashCode = (hashCode * 37 + 9) * 53 + getWidth();
            }
            if (hasDetail()) {
                hashCode = (hashCode * 37 + 10) * 53 + getDetail().hashCode();
            }
            if (hasRemark()) {
                hashCode = (hashCode * 37 + 11) * 53 + getRemarkBytes().hashCode();
            }
            if (hasLayer()) {
                hashCode = (hashCode * 37 + 12) * 53 + getLayer().hashCode();
            }
            if (hasTimestamp()) {
                hashCode = (hashCode * 37 + 13) * 53 + bgw.bJ(getTimestamp14());
            }
            if (getStepsCount() > 0) {
                hashCode = (hashCode * 37 + 14) * 53 + getStepsList().hashCode();
            }
            if (hasSummary()) {
                hashCode = (hashCode * 37 + 15) * 53 + getSummary().hashCode();
            }
            if (hasBounds()) {
                hashCode = (hashCode * 37 + 16) * 53 + getBoundsBytes().hashCode();
            }
            if (hasName()) {
                hashCode = (hashCode * 37 + 17) * 53 + getName().hashCode();
            }
            if (hasCost()) {
                hashCode = (hashCode * 37 + 18) * 53 + getCost();
            }
            if (hasDistance()) {
                hashCode = (hashCode * 37 + 19) * 53 + getDistance();
            }
            if (hasSpeed()) {
                hashCode = (hashCode * 37 + 20) * 53 + getSpeed();
            }
            if (hasFlag()) {
                hashCode = (hashCode * 37 + 21) * 53 + bgw.ft(getFlag());
            }
            if (hasRatio()) {
                hashCode = (hashCode * 37 + 22) * 53 + bgw.bJ(Double.doubleToLongBits(getRatio()));
            }
            // Field 23 is mixed in like the others, then the unknown fields in ctl are mixed in
            // with factor 29.
            hashCode = (hasRoad() ? (hashCode * 37 + 23) * 53 + getRoadBytes().hashCode() : hashCode) * 29 + this.ctl.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        /**
         * True only when ret and msg are both present and every element of legs, hazards and steps
         * is itself initialized. The answer is cached either way.
         */
        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            if (!hasRet()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasMsg()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                for (int i = 0; i < getLegsCount(); i++) {
                    if (!getLegs(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }
                for (int i2 = 0; i2 < getHazardsCount(); i2++) {
                    if (!getHazards(i2).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }
                for (int i3 = 0; i3 < getStepsCount(); i3++) {
                    if (!getSteps(i3).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public bhk.a newBuilderForType() {
            return toBuilder10();
        }

        @Override
        public bhk.a toBuilder() {
            return createBuilder();
        }

        @Override
        public final bjn ue() {
            return this.ctl;
        }

        @Override
        protected bgq.g ug() {
            return ProtoMessages.routeResultFields.m(NaviDataProto.class, Builder.class);
        }

        @Override
        public bhj.a us() {
            return createBuilder();
        }

        @Override
        public bhj.a ut() {
            return toBuilder10();
        }

        @Override
        public bhj uu() {
            return getDefaultInstance();
        }

        /**
         * Fields are written in ascending field-number order with the same presence checks as
         * getSerializedSize. The two must stay in step, or the computed size will not match the
         * bytes written.
         */
        @Override
        public void writeTo(bfi codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.aO(1, this.ret_);
            }
            if ((this.bitField0_ & 2) == 2) {
                bgq.a(codedOutputStream, 2, this.msg);
            }
            // ids goes out as one tag per element (wire tag 24), never packed, although the parser
            // also accepts the packed form.
            for (int i = 0; i < this.ids.size(); i++) {
                codedOutputStream.a(3, this.ids.get(i).longValue());
            }
            for (int i2 = 0; i2 < this.items.size(); i2++) {
                codedOutputStream.a(4, this.items.get(i2));
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.a(5, this.extra);
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.aO(6, this.count);
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.b(7, this.duration);
            }
            for (int i3 = 0; i3 < this.hazards.size(); i3++) {
                codedOutputStream.a(8, this.hazards.get(i3));
            }
            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.aO(9, this.level);
            }
            if ((this.bitField0_ & 64) == 64) {
                codedOutputStream.a(10, getDetail());
            }
            if ((this.bitField0_ & 128) == 128) {
                codedOutputStream.a(11, this.hint);
            }
            if ((this.bitField0_ & 256) == 256) {
                bgq.a(codedOutputStream, 12, this.layer);
            }
            if ((this.bitField0_ & 512) == 512) {
                codedOutputStream.b(13, this.ms);
            }
            for (int i4 = 0; i4 < this.steps.size(); i4++) {
                codedOutputStream.a(14, this.steps.get(i4));
            }
            if ((this.bitField0_ & 1024) == 1024) {
                codedOutputStream.a(15, getSummary());
            }
            if ((this.bitField0_ & 2048) == 2048) {
                codedOutputStream.a(16, this.bounds);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                bgq.a(codedOutputStream, 17, this.name);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                codedOutputStream.aO(18, this.cost);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                codedOutputStream.aO(19, this.distance);
            }
            if ((this.bitField0_ & 32768) == 32768) {
                codedOutputStream.aO(20, this.level2);
            }
            if ((this.bitField0_ & 65536) == 65536) {
                codedOutputStream.v(21, this.flag);
            }
            if ((this.bitField0_ & 131072) == 131072) {
                codedOutputStream.b(22, this.ratio);
            }
            if ((this.bitField0_ & 262144) == 262144) {
                codedOutputStream.a(23, this.meta);
            }
            // Unknown fields from ctl always come last, after all known fields.
            this.ctl.writeTo(codedOutputStream);
        }
    }
}
