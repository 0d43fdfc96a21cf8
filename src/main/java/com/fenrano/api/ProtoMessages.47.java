package com.fenrano.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {
    private static final Descriptors.Descriptor descriptor;

    public interface StepOrBuilder extends ConfigBase {
        boolean isTollRoad();

        UrlSignUtil getTollRoadBytes();

        boolean hasDirection();

        boolean hasSource();

        RouteProtos.PointProto getRoadType();

        RouteProtos.LocationOrBuilder getAction();

        int getDirection();

        String getSource();
    }

    public interface RouteOrBuilder extends ConfigBase {
        RouteProtos.WayPointProto getLegs(int index);

        RouteProtos.ItemOrBuilder getLegsOrBuilder(int index);

        boolean hasDetail();

        RouteProtos.TrafficProto getOrigin2();

        RouteProtos.PathOrBuilder getDestination2();

        List<RouteProtos.WayPointProto> getStepsList();

        List<? extends RouteProtos.ItemOrBuilder>
        getStepsOrBuilderList();

        int getStepsCount();

        boolean hasGroupIdValue();

        long getSeq();

        boolean hasBounds();

        RouteProtos.PointProto getBounds();

        RouteProtos.LocationOrBuilder getBoundsOrBuilder();

        boolean hasTimestamp2();

        long getTimestamp8();

        boolean hasRouteId();

        boolean hasDirection();

        boolean hasDistance();

        int getCount4();

        boolean hasCount4();

        int getDirection();

        int getDistance();

        String getMsg();

        UrlSignUtil getMsgBytes();

        int getRet();

        long getRouteId();

        boolean hasMsg();

        boolean hasRet();
    }

    public interface EdgeOrBuilder extends ConfigBase {
        long getBaseId();

        boolean hasEnabled();

        RouteProtos.OrderInfo getEnabled();

        RouteProtos.OrderInfoOrBuilder getEnabledOrBuilder();

        boolean isHidden();
    }

    public interface ResponseOrBuilder extends ConfigBase {
        Batch getItem(int index);

        ChunkOrBuilder getItemOrBuilder(int index);

        List<Batch>
        getItemList();

        List<? extends ChunkOrBuilder>
        getItemOrBuilderList();

        int getItemCount();

        String getMsg();

        UrlSignUtil getMsgBytes();

        int getRet();

        boolean hasMsg();

        boolean hasRet();
    }

    public interface AlertOrBuilder extends ConfigBase {
        boolean hasLabel();

        String getLabel();

        UrlSignUtil getLabelBytes();

        int getType();

        boolean hasType();
    }

    public interface TextFlagOrBuilder extends ConfigBase {
        boolean hasFlag();

        boolean getFlag();

        boolean hasText();

        String getText();

        UrlSignUtil getTextBytes();
    }

    /**
     * Route message with scalar, string, byte, nested and list fields. Values are assembled
     * through its Builder.
     */
    public static final class Route2 extends
            GeneratedMessage
            implements LocationOrBuilder {
        private int ret_;
        private volatile Object msg;
        private long routeId;
        private int direction3;
        private volatile Object name;
        private int direction2;
        private int direction;
        private UrlSignUtil extra;
        private long duration;
        private List<RouteProtos.RouteSegment> legs2;
        private int alertCount;
        private List<Alert> alerts;
        private volatile Object alertText;
        private volatile Object source;
        private List<RouteProtos.WayPointProto> segments2;
        private long timestamp;
        private int level;
        private UrlSignUtil payload;
        private long length;
        private UrlSignUtil signature;
        private List<RouteProtos.IndexRange> edges;
        private int bitField0_;
        private RouteProtos.Metadata routeInfo;
        private RouteProtos.TrafficProto origin2;
        private RouteProtos.TrafficProto destination;
        private RouteProtos.PointProto position;

        /**
         * Mutable builder for Route2. Each nested or list field lives either in its plain field
         * or, once its holder exists, only in the holder, never in both.
         */
        public static final class Builder extends
                GeneratedMessage.Builder implements LocationOrBuilder {
            /**
             * Presence bits, one per field: 0x1 ret_, 0x2 msg, 0x4 routeId, 0x8 position, 0x10
             * direction3, 0x20 name, 0x40 direction2, 0x80 direction, 0x100 extra, 0x200
             * destination, 0x400 duration, 0x800 origin2, 0x2000 alertCount, 0x8000 alertText,
             * 0x10000 source, 0x40000 timestamp, 0x80000 level, 0x100000 payload, 0x200000
             * routeInfo, 0x400000 length, 0x800000 signature. For the lists (0x1000 legs2, 0x4000
             * alerts, 0x20000 segments2, 0x1000000 edges) the bit means instead that this builder
             * owns a mutable copy. Example: setRet followed by setStart leaves 0x00000009.
             */
            private int bitField0_;
            private long length;
            private SingleFieldHolder<RouteProtos.PointProto, RouteProtos.PointProto.LocationBuilder, RouteProtos.LocationOrBuilder> positionBuilder;
            private SingleFieldHolder<RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder> destinationBuilder;
            private RepeatedFieldHolder<Alert, Alert.Builder, AlertOrBuilder> legsBuilder;
            private int alertCount;
            private long routeId;
            private int direction;
            private SingleFieldHolder<RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder> originBuilder;
            private RepeatedFieldHolder<RouteProtos.RouteSegment, RouteProtos.RouteSegment.Builder, RouteProtos.RangeOrBuilder>
                    legsBuilder2;
            private RepeatedFieldHolder<RouteProtos.IndexRange, RouteProtos.IndexRange.Builder, RouteProtos.IndexRangeOrBuilder>
                    edgesBuilder;
            private SingleFieldHolder<RouteProtos.Metadata, RouteProtos.Metadata.Builder, RouteProtos.RouteOrBuilder> routeInfoBuilder;
            private RepeatedFieldHolder<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder>
                    segmentsBuilder;
            private long duration;
            private long timestamp;
            private int level;
            private int ret_;
            private Object msg = "";
            private RouteProtos.PointProto position = null;
            private int direction3 = -1;
            private Object name = "";
            private int direction2 = -1;
            private UrlSignUtil extra = UrlSignUtil.EMPTY;
            private RouteProtos.TrafficProto destination = null;
            private RouteProtos.TrafficProto origin2 = null;
            private List<RouteProtos.RouteSegment> legs2 = Collections.emptyList();
            private List<Alert> alerts = Collections.emptyList();
            private Object alertText = "";
            private Object source = "";
            private List<RouteProtos.WayPointProto> segments2 = Collections.emptyList();
            private UrlSignUtil payload;
            private RouteProtos.Metadata routeInfo;
            private UrlSignUtil signature;
            private List<RouteProtos.IndexRange> edges;

            // Creates the nested field builders up front when the runtime requests it.
            private void maybeForceBuilderInitialization() {
                // With the flag on, every holder exists from the start. The plain nested and list
                // fields are nulled at once, and all reads go through holders.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getStartFieldBuilder();
                    getDestinationFieldBuilder();
                    getOriginFieldBuilder();
                    getRoutesFieldBuilder();
                    getAlertsFieldBuilder();
                    getStepsFieldBuilder();
                    getSummaryFieldBuilder();
                    getWaypointsFieldBuilder();
                }
            }

            private SingleFieldHolder<RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder> getOriginFieldBuilder() {
                // Seeds the holder with the current origin, or the default instance when none is
                // set. It then drops the plain field so the value lives in one place only.
                if (originBuilder == null) {
                    originBuilder = new SingleFieldHolder<RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder>(
                            getOrigin2(),
                            getParentForChildren(),
                            isClean());
                    origin2 = null;
                }
                return originBuilder;
            }

            /**
             * Copy-on-write for the route segment list. Until bit 0x00001000 is set, legs2 may
             * still be Collections.emptyList() or a list this builder did not create. Removing
             * from it in place would then throw UnsupportedOperationException or alter a list
             * shared with someone else. The copy is made once, and later calls see the bit and
             * reuse it.
             */
            private void ensureRoutesIsMutable() {
                if ((bitField0_ & 0x00001000) != 0x00001000) {
                    legs2 = new ArrayList<RouteProtos.RouteSegment>(legs2);
                    bitField0_ |= 0x00001000;
                }
            }

            private RepeatedFieldHolder<RouteProtos.RouteSegment, RouteProtos.RouteSegment.Builder, RouteProtos.RangeOrBuilder>
            getRoutesFieldBuilder() {
                // Hands the current list to the holder along with whether this builder already
                // owns a private copy. legs2 is nulled afterwards, so from then on the holder is
                // the only store. Every accessor therefore checks legsBuilder2 before touching
                // legs2.
                if (legsBuilder2 == null) {
                    legsBuilder2 = new RepeatedFieldHolder<RouteProtos.RouteSegment, RouteProtos.RouteSegment.Builder, RouteProtos.RangeOrBuilder>(
                            legs2,
                            (bitField0_ & 0x00001000) == 0x00001000,
                            getParentForChildren(),
                            isClean());
                    legs2 = null;
                }
                return legsBuilder2;
            }

            private RepeatedFieldHolder<RouteProtos.IndexRange, RouteProtos.IndexRange.Builder, RouteProtos.IndexRangeOrBuilder>
            getWaypointsFieldBuilder() {
                if (edgesBuilder == null) {
                    edgesBuilder = new RepeatedFieldHolder<RouteProtos.IndexRange, RouteProtos.IndexRange.Builder, RouteProtos.IndexRangeOrBuilder>(
                            edges,
                            (bitField0_ & 0x01000000) == 0x01000000,
                            getParentForChildren(),
                            isClean());
                    edges = null;
                }
                return edgesBuilder;
            }

            private SingleFieldHolder<RouteProtos.Metadata, RouteProtos.Metadata.Builder, RouteProtos.RouteOrBuilder> getSummaryFieldBuilder() {
                if (routeInfoBuilder == null) {
                    routeInfoBuilder = new SingleFieldHolder<RouteProtos.Metadata, RouteProtos.Metadata.Builder, RouteProtos.RouteOrBuilder>(
                            getSummary(),
                            getParentForChildren(),
                            isClean());
                    routeInfo = null;
                }
                return routeInfoBuilder;
            }

            private void ensureStepsIsMutable() {
                if ((bitField0_ & 0x00020000) != 0x00020000) {
                    segments2 = new ArrayList<RouteProtos.WayPointProto>(segments2);
                    bitField0_ |= 0x00020000;
                }
            }

            private RepeatedFieldHolder<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder>
            getStepsFieldBuilder() {
                if (segmentsBuilder == null) {
                    segmentsBuilder = new RepeatedFieldHolder<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder>(
                            segments2,
                            (bitField0_ & 0x00020000) == 0x00020000,
                            getParentForChildren(),
                            isClean());
                    segments2 = null;
                }
                return segmentsBuilder;
            }

            private SingleFieldHolder<RouteProtos.PointProto, RouteProtos.PointProto.LocationBuilder, RouteProtos.LocationOrBuilder> getStartFieldBuilder() {
                if (positionBuilder == null) {
                    positionBuilder = new SingleFieldHolder<RouteProtos.PointProto, RouteProtos.PointProto.LocationBuilder, RouteProtos.LocationOrBuilder>(
                            getBounds(),
                            getParentForChildren(),
                            isClean());
                    position = null;
                }
                return positionBuilder;
            }

            private SingleFieldHolder<RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder> getDestinationFieldBuilder() {
                if (destinationBuilder == null) {
                    destinationBuilder = new SingleFieldHolder<RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder>(
                            getDestination(),
                            getParentForChildren(),
                            isClean());
                    destination = null;
                }
                return destinationBuilder;
            }

            private void ensureAlertsIsMutable() {
                if ((bitField0_ & 0x00004000) != 0x00004000) {
                    alerts = new ArrayList<Alert>(alerts);
                    bitField0_ |= 0x00004000;
                }
            }

            private RepeatedFieldHolder<Alert, Alert.Builder, AlertOrBuilder> getAlertsFieldBuilder() {
                if (legsBuilder == null) {
                    legsBuilder = new RepeatedFieldHolder<Alert, Alert.Builder, AlertOrBuilder>(
                            alerts,
                            (bitField0_ & 0x00004000) == 0x00004000,
                            getParentForChildren(),
                            isClean());
                    alerts = null;
                }
                return legsBuilder;
            }

            private void ensureWaypointsIsMutable() {
                if ((bitField0_ & 0x01000000) != 0x01000000) {
                    edges = new ArrayList<RouteProtos.IndexRange>(edges);
                    bitField0_ |= 0x01000000;
                }
            }

            /**
             * Every builder shares the single descriptor held by the outer class.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ProtoMessages.descriptor;
            }

            /**
             * Reads from the holder once it exists, because the plain list is null from then on.
             */
            @Override
            public RouteProtos.WayPointProto getSteps(int index) {
                if (segmentsBuilder == null) {
                    return segments2.get(index);
                } else {
                    return segmentsBuilder.getMessage(index);
                }
            }

            @Override
            public RouteProtos.ItemOrBuilder getStepsOrBuilder(
                    int index) {
                if (segmentsBuilder == null) {
                    return segments2.get(index);
                } else {
                    return segmentsBuilder.getMessageOrBuilder(index);
                }
            }

            public RouteProtos.WayPointProto.Builder getStepsBuilder(
                    int index) {
                return getStepsFieldBuilder().getBuilder(index);
            }

            /**
             * Inserts a builder for a default step at index and shifts later steps up. The holder
             * is created on first use.
             */
            public RouteProtos.WayPointProto.Builder addStepsBuilder(
                    int index) {
                return getStepsFieldBuilder().addBuilder(index,
                        RouteProtos.WayPointProto.getDefaultInstance());
            }

            @Override
            public Alert getLegItem(int i1) {
                if (legsBuilder == null) {
                    return alerts.get(i1);
                } else {
                    return legsBuilder.getMessage(i1);
                }
            }

            @Override
            public AlertOrBuilder getLegInfo(int i1) {
                if (legsBuilder == null) {
                    return alerts.get(i1);
                } else {
                    return legsBuilder.getMessageOrBuilder(i1);
                }
            }

            public Builder setRet(int ret_) {
                bitField0_ |= 0x00000001;
                this.ret_ = ret_;
                onChanged();
                return this;
            }

            /**
             * Stores into direction3 under bit 0x10. Its cleared value is -1, not 0.
             */
            public Builder setDirection(int direction3) {
                bitField0_ |= 0x00000010;
                this.direction3 = direction3;
                onChanged();
                return this;
            }

            /**
             * Stores into direction2 under bit 0x40. Its cleared value is -1, not 0.
             */
            public Builder setType(int direction2) {
                bitField0_ |= 0x00000040;
                this.direction2 = direction2;
                onChanged();
                return this;
            }

            /**
             * Stores into direction under bit 0x80. getSpeed and hasSpeed read level and bit
             * 0x80000, which setPriority writes.
             */
            public Builder setSpeed(int direction) {
                bitField0_ |= 0x00000080;
                this.direction = direction;
                onChanged();
                return this;
            }

            /**
             * i1 must be within the current list, or the remove throws IndexOutOfBoundsException.
             * On the list path the private copy is taken first, so a shared or empty list is never
             * modified.
             */
            public Builder removeRoutes(int i1) {
                if (legsBuilder2 == null) {
                    ensureRoutesIsMutable();
                    legs2.remove(i1);
                    onChanged();
                } else {
                    legsBuilder2.remove(i1);
                }
                return this;
            }

            /**
             * Stores into alertCount under bit 0x2000.
             */
            public Builder setDistance(int alertCount) {
                bitField0_ |= 0x00002000;
                this.alertCount = alertCount;
                onChanged();
                return this;
            }

            /**
             * Same rules as removeRoutes, applied to alerts.
             */
            public Builder removeAlerts(int i1) {
                if (legsBuilder == null) {
                    ensureAlertsIsMutable();
                    alerts.remove(i1);
                    onChanged();
                } else {
                    legsBuilder.remove(i1);
                }
                return this;
            }

            public Alert.Builder getAlertsBuilder(int i1) {
                return getAlertsFieldBuilder().getBuilder(i1);
            }

            public Alert.Builder addAlertsBuilder(int i1) {
                return getAlertsFieldBuilder().addBuilder(i1,
                        Alert.getDefaultInstance());
            }

            /**
             * Same rules as removeRoutes, applied to steps.
             */
            public Builder removeSteps(int i1) {
                if (segmentsBuilder == null) {
                    ensureStepsIsMutable();
                    segments2.remove(i1);
                    onChanged();
                } else {
                    segmentsBuilder.remove(i1);
                }
                return this;
            }

            /**
             * Writes level, the value that getSpeed returns and hasSpeed reports.
             */
            public Builder setPriority(int level) {
                bitField0_ |= 0x00080000;
                this.level = level;
                onChanged();
                return this;
            }

            /**
             * Same rules as removeRoutes, applied to the edges list.
             */
            public Builder removeWaypoints(int i1) {
                if (edgesBuilder == null) {
                    ensureWaypointsIsMutable();
                    edges.remove(i1);
                    onChanged();
                } else {
                    edgesBuilder.remove(i1);
                }
                return this;
            }

            /**
             * On the plain-field path a null point throws NullPointerException before any state
             * changes. Bit 0x8 is set on both paths, so hasBounds is true afterwards.
             */
            public Builder setStart(RouteProtos.PointProto point) {
                if (positionBuilder == null) {
                    if (point == null) {
                        throw null;
                    }
                    position = point;
                    onChanged();
                } else {
                    positionBuilder.setMessage(point);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Merges into the existing position only when one is present and it is not the shared
             * default instance. Otherwise point simply becomes the value. The merge goes through a
             * new builder seeded from the current value, so the stored message object is replaced
             * rather than edited.
             */
            public Builder mergeStart(RouteProtos.PointProto point) {
                if (positionBuilder == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            position != null &&
                            position != RouteProtos.PointProto.getDefaultInstance()) {
                        position =
                                RouteProtos.PointProto.newBuilderFrom(position).mergeFromLocation(point)
                                        .buildPartialImpl();
                    } else {
                        position = point;
                    }
                    onChanged();
                } else {
                    positionBuilder.mergeFrom(point);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Replaces rather than inserts: List.set overwrites the alert at i1, so i1 must be
             * below the current alert count. On the list path a null alert throws
             * NullPointerException.
             */
            public Builder addStep(int i1, Alert alert) {
                if (legsBuilder == null) {
                    if (alert == null) {
                        throw null;
                    }
                    ensureAlertsIsMutable();
                    alerts.set(i1, alert);
                    onChanged();
                } else {
                    legsBuilder.setMessage(i1, alert);
                }
                return this;
            }

            @Override
            public MessageBase.Builder mergeFrom(MessageLite message) {
                return mergeFromMessage(message);
            }

            @Override
            public boolean hasDetail() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            @Override
            public RouteProtos.TrafficProto getOrigin2() {
                if (originBuilder == null) {
                    return origin2 == null ? RouteProtos.TrafficProto.getDefaultInstance() : origin2;
                } else {
                    return originBuilder.getMessage();
                }
            }

            @Override
            public RouteProtos.PathOrBuilder getDestination2() {
                // Reads the origin field, the same one getOrigin2 returns. With a holder it may
                // return a live builder view rather than a built message.
                if (originBuilder != null) {
                    return originBuilder.getMessageOrBuilder();
                } else {
                    return origin2 == null ? RouteProtos.TrafficProto.getDefaultInstance() : origin2;
                }
            }

            /**
             * Read-only view. Changes go through removeRoutes or the builders from
             * getRoutesBuilderList.
             */
            @Override
            public List<RouteProtos.RouteSegment> getStopList() {
                if (legsBuilder2 == null) {
                    return Collections.unmodifiableList(legs2);
                } else {
                    return legsBuilder2.getMessageList();
                }
            }

            @Override
            public List<? extends RouteProtos.RangeOrBuilder>
            getStopOrBuilderList() {
                if (legsBuilder2 != null) {
                    return legsBuilder2.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(legs2);
                }
            }

            @Override
            public int getStopCount() {
                if (legsBuilder2 == null) {
                    return legs2.size();
                } else {
                    return legsBuilder2.getCount();
                }
            }

            @Override
            public boolean hasSummary() {
                return ((bitField0_ & 0x00200000) == 0x00200000);
            }

            @Override
            public RouteProtos.Metadata getSummary() {
                if (routeInfoBuilder == null) {
                    return routeInfo == null ? RouteProtos.Metadata.getDefaultInstance() : routeInfo;
                } else {
                    return routeInfoBuilder.getMessage();
                }
            }

            @Override
            public RouteProtos.RouteOrBuilder getSummaryOrBuilder() {
                if (routeInfoBuilder != null) {
                    return routeInfoBuilder.getMessageOrBuilder();
                } else {
                    return routeInfo == null ? RouteProtos.Metadata.getDefaultInstance() : routeInfo;
                }
            }

            /**
             * Marks the origin as present (0x800, which hasDetail reads) before handing out the
             * child builder. The field therefore counts as set even if the caller changes nothing
             * through it.
             */
            public RouteProtos.TrafficProto.Builder getOriginBuilder() {
                bitField0_ |= 0x00000800;
                onChanged();
                return getOriginFieldBuilder().getBuilder();
            }

            /**
             * Appends a default segment builder at the end, creating the holder if needed.
             */
            public RouteProtos.RouteSegment.Builder addRoutesBuilder() {
                return getRoutesFieldBuilder().addBuilder(
                        RouteProtos.RouteSegment.getDefaultInstance());
            }

            public List<RouteProtos.RouteSegment.Builder>
            getRoutesBuilderList() {
                return getRoutesFieldBuilder().getBuilderList();
            }

            /**
             * Appends a default edge builder at the end, creating the holder if needed.
             */
            public RouteProtos.IndexRange.Builder addWaypointsBuilder() {
                return getWaypointsFieldBuilder().addBuilder(
                        RouteProtos.IndexRange.getDefaultInstance());
            }

            public List<RouteProtos.IndexRange.Builder>
            getWaypointsBuilderList() {
                return getWaypointsFieldBuilder().getBuilderList();
            }

            /**
             * Same rule for the summary: bit 0x200000, which hasSummary reads.
             */
            public RouteProtos.Metadata.Builder getSummaryBuilder() {
                bitField0_ |= 0x00200000;
                onChanged();
                return getSummaryFieldBuilder().getBuilder();
            }

            /**
             * Read-only view. Changes go through removeSteps or the step builders.
             */
            @Override
            public List<RouteProtos.WayPointProto> getStepsList() {
                if (segmentsBuilder == null) {
                    return Collections.unmodifiableList(segments2);
                } else {
                    return segmentsBuilder.getMessageList();
                }
            }

            @Override
            public List<? extends RouteProtos.ItemOrBuilder>
            getStepsOrBuilderList() {
                if (segmentsBuilder != null) {
                    return segmentsBuilder.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(segments2);
                }
            }

            @Override
            public int getStepsCount() {
                if (segmentsBuilder == null) {
                    return segments2.size();
                } else {
                    return segmentsBuilder.getCount();
                }
            }

            public RouteProtos.WayPointProto.Builder addStepsBuilder() {
                return getStepsFieldBuilder().addBuilder(
                        RouteProtos.WayPointProto.getDefaultInstance());
            }

            public List<RouteProtos.WayPointProto.Builder>
            getStepsBuilderList() {
                return getStepsFieldBuilder().getBuilderList();
            }

            public Builder setField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            /**
             * Reports whether source (bit 0x10000) is set, the value getName7 reads.
             */
            @Override
            public boolean isNamed() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }

            @Override
            public String getName7() {
                // source holds either a String or its UTF-8 bytes. The decoded String replaces the
                // bytes only when they are valid UTF-8. Otherwise the bytes are kept, so
                // getNameBytes7 still returns them unchanged, and every call here decodes them
                // again.
                Object ref = source;
                if (!(ref instanceof String)) {
                    UrlSignUtil bytes = (UrlSignUtil) ref;
                    String s = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        source = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public UrlSignUtil getNameBytes7() {
                // Caches the encoded form in place of the String. Both forms carry the same text,
                // and getName7 rebuilds the String on demand.
                Object ref = source;
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    source = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            /**
             * Covers timestamp, the value getStamp returns.
             */
            @Override
            public boolean hasCode3() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }

            @Override
            public long getStamp() {
                return timestamp;
            }

            @Override
            public boolean hasSpeed() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }

            @Override
            public int getSpeed() {
                return level;
            }

            /**
             * Covers extra, the value getLabelBytes4 returns.
             */
            @Override
            public boolean hasLabel4() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            @Override
            public UrlSignUtil getLabelBytes4() {
                return extra;
            }

            /**
             * Covers duration, the value getSeq returns.
             */
            @Override
            public boolean hasGroupIdValue() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            @Override
            public long getSeq() {
                return duration;
            }

            @Override
            public boolean hasBounds() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public RouteProtos.PointProto getBounds() {
                if (positionBuilder == null) {
                    return position == null ? RouteProtos.PointProto.getDefaultInstance() : position;
                } else {
                    return positionBuilder.getMessage();
                }
            }

            @Override
            public RouteProtos.LocationOrBuilder getBoundsOrBuilder() {
                if (positionBuilder != null) {
                    return positionBuilder.getMessageOrBuilder();
                } else {
                    return position == null ? RouteProtos.PointProto.getDefaultInstance() : position;
                }
            }

            /**
             * Reports whether name (bit 0x20) is set, the value getTitle reads.
             */
            @Override
            public boolean isPending() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public String getTitle() {
                // Same caching rule as getName7, applied to name.
                Object ref = name;
                if (!(ref instanceof String)) {
                    UrlSignUtil bytes = (UrlSignUtil) ref;
                    String s = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        name = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public UrlSignUtil getTitleBytes() {
                // Same as getNameBytes7, applied to name.
                Object ref = name;
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    name = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            // Resets every field to its default value and clears its presence bit.
            public Builder clear8() {
                // Where a holder exists it is emptied, not discarded, so later reads still go
                // through it.
                super.resetFields();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                msg = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                routeId = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                if (positionBuilder == null) {
                    position = null;
                } else {
                    positionBuilder.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                // -1 matches this field's initial value in the builder.
                direction3 = -1;
                bitField0_ = (bitField0_ & ~0x00000010);
                name = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                direction2 = -1;
                bitField0_ = (bitField0_ & ~0x00000040);
                direction = 0;
                bitField0_ = (bitField0_ & ~0x00000080);
                extra = UrlSignUtil.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000100);
                if (destinationBuilder == null) {
                    destination = null;
                } else {
                    destinationBuilder.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000200);
                duration = 0L;
                bitField0_ = (bitField0_ & ~0x00000400);
                if (originBuilder == null) {
                    origin2 = null;
                } else {
                    originBuilder.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000800);
                // With a holder, the list bit is left alone, because the holder rather than legs2
                // is in use.
                if (legsBuilder2 == null) {
                    legs2 = Collections.<RouteProtos.RouteSegment>emptyList();
                    bitField0_ = (bitField0_ & ~0x00001000);
                } else {
                    legsBuilder2.clear();
                }
                alertCount = 0;
                bitField0_ = (bitField0_ & ~0x00002000);
                if (legsBuilder == null) {
                    alerts = Collections.<Alert>emptyList();
                    bitField0_ = (bitField0_ & ~0x00004000);
                } else {
                    legsBuilder.clear();
                }
                alertText = "";
                bitField0_ = (bitField0_ & ~0x00008000);
                source = "";
                bitField0_ = (bitField0_ & ~0x00010000);
                if (segmentsBuilder == null) {
                    segments2 = Collections.<RouteProtos.WayPointProto>emptyList();
                    bitField0_ = (bitField0_ & ~0x00020000);
                } else {
                    segmentsBuilder.clear();
                }
                timestamp = 0L;
                bitField0_ = (bitField0_ & ~0x00040000);
                level = 0;
                bitField0_ = (bitField0_ & ~0x00080000);
                payload = UrlSignUtil.EMPTY;
                bitField0_ = (bitField0_ & ~0x00100000);
                if (routeInfoBuilder == null) {
                    routeInfo = null;
                } else {
                    routeInfoBuilder.clear();
                }
                bitField0_ = (bitField0_ & ~0x00200000);
                length = 0L;
                bitField0_ = (bitField0_ & ~0x00400000);
                signature = UrlSignUtil.EMPTY;
                bitField0_ = (bitField0_ & ~0x00800000);
                if (edgesBuilder == null) {
                    edges = Collections.<RouteProtos.IndexRange>emptyList();
                    bitField0_ = (bitField0_ & ~0x01000000);
                } else {
                    edgesBuilder.clear();
                }
                return this;
            }

            /**
             * Unlike buildResult alone, this fails with an uninitialized-message exception when
             * isInitialized reports missing required fields.
             */
            public Route2 build13() {
                Route2 result = buildResult();
                if (!result.isInitialized()) {
                    throw MessageBase.Builder.newUninitializedMessageException(result);
                }
                return result;
            }
        }
    }
}
