package com.fenrano.api;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {

    public interface StepOrBuilder extends MessageOrBuilder {
        boolean hasSource();

        ByteString getSourceBytes();

        boolean hasDirection();

        boolean hasStartPoint();

        MapProto.PointProto getStartPoint();

        MapProto.PointProtoOrBuilder getStartPointOrBuilder();

        int getDirection();

        String getSource();
    }

    public interface RouteResultOrBuilder extends MessageOrBuilder {
        MapProto.WayPointProto getSegments(int index);

        MapProto.WayPointProtoOrBuilder getSegmentsOrBuilder(int index);

        boolean hasOrigin2();

        MapProto.TrafficProto getOrigin2();

        MapProto.TrafficProtoOrBuilder getOrigin2OrBuilder();

        List<MapProto.WayPointProto> getSegmentsList();

        List<? extends MapProto.WayPointProtoOrBuilder> getSegmentsOrBuilderList();

        int getSegmentsCount();

        boolean hasTimestamp();

        long getTimestamp();

        boolean hasPosition();

        MapProto.PointProto getPosition();

        MapProto.PointProtoOrBuilder getPositionOrBuilder();

        boolean hasLength();

        long getLength();

        boolean hasRouteId();

        boolean hasDirection();

        boolean hasDistance();

        int getDirection3();

        boolean hasDirection3();

        int getDirection();

        int getDistance();

        String getMsg();

        ByteString getMsgBytes();

        int getRet();

        long getRouteId();

        boolean hasMsg();

        boolean hasRet();
    }

    public interface EdgeOrBuilder extends MessageOrBuilder {
        long getBaseId();

        boolean hasEnabled();

        MapProto.OrderInfo getEnabled();

        MapProto.OrderInfoOrBuilder getEnabledOrBuilder();

        boolean isHidden();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        Chunk getItem(int index);

        ChunkOrBuilder getItemOrBuilder(int index);

        List<Chunk> getItemList();

        List<? extends ChunkOrBuilder> getItemOrBuilderList();

        int getItemCount();

        String getMsg();

        ByteString getMsgBytes();

        int getRet();

        boolean hasMsg();

        boolean hasRet();
    }

    public interface AlertOrBuilder extends MessageOrBuilder {
        boolean hasLabel();

        String getLabel();

        ByteString getLabelBytes();

        int getType();

        boolean hasType();
    }

    public interface FlagOrBuilder extends MessageOrBuilder {
        boolean hasFlag();

        boolean getFlag();

        boolean hasText();

        String getText();

        ByteString getTextBytes();
    }

    /**
     * Message form of a route. Its bitField0_ records presence of singular fields only, in the
     * compacted numbering that buildPartialRoute produces. Its list fields carry no bit.
     */
    public static final class Route2 extends bgq implements RouteOrBuilder {
        private int ret_;
        private volatile Object msg;
        private long routeId;
        private int direction3;
        private volatile Object source;
        private int distance;
        private int direction;
        private ByteString extra;
        private long timestamp;
        private List<MapProto.Segment> legs;
        private int alertCount;
        private List<Alert> alerts;
        private volatile Object alertText;
        private volatile Object mode;
        private List<MapProto.WayPointProto> segments;
        private long duration2;
        private int level;
        private ByteString payload;
        private long length;
        private ByteString signature;
        private List<MapProto.IndexRange> edges;
        private int bitField0_;
        private MapProto.Metadata summary;
        private MapProto.TrafficProto origin2;
        private MapProto.TrafficProto destination;
        private MapProto.PointProto position;

        /**
         * Mutable builder for Route2. Its bitField0_ has one bit per field in declaration order.
         * That includes four bits that mark a list rather than presence: 0x1000 legs, 0x4000
         * alerts, 0x20000 segments and 0x1000000 edges.
         */
        public static final class Builder extends bgq.a implements RouteOrBuilder {
            private int bitField0_;
            private long length;
            private bin<MapProto.PointProto, MapProto.PointProto.Builder, MapProto.PointProtoOrBuilder> positionBuilder;
            private bin<MapProto.TrafficProto, MapProto.TrafficProto.Builder, MapProto.TrafficProtoOrBuilder> destinationBuilder;
            private bie<Alert, Alert.Builder, AlertOrBuilder> alertsBuilder;
            private int alertCount;
            private long routeId;
            private int direction;
            private bin<MapProto.TrafficProto, MapProto.TrafficProto.Builder, MapProto.TrafficProtoOrBuilder> origin2Builder;
            private bie<MapProto.Segment, MapProto.Segment.Builder, MapProto.SegmentOrBuilder> legsBuilder;
            private bie<MapProto.IndexRange, MapProto.IndexRange.Builder, MapProto.IndexRangeOrBuilder> edgesBuilder;
            private bin<MapProto.Metadata, MapProto.Metadata.Builder, MapProto.MetadataOrBuilder> summaryBuilder;
            private bie<MapProto.WayPointProto, MapProto.WayPointProto.Builder, MapProto.WayPointProtoOrBuilder> segmentsBuilder;
            private long timestamp;
            private long duration2;
            private int level;
            private int ret_;
            private Object msg = "";
            private MapProto.PointProto position = null;
            /**
             * -1 rather than 0 is this field's default. clearDirection3 resets to the same value,
             * and the two must stay in step.
             */
            private int direction3 = -1;
            private Object source = "";
            /**
             * Same -1 default as direction3, mirrored by clearDistance.
             */
            private int distance = -1;
            private ByteString extra = ByteString.EMPTY;
            private MapProto.TrafficProto destination = null;
            private MapProto.TrafficProto origin2 = null;
            private List<MapProto.Segment> legs = Collections.emptyList();
            private List<Alert> alerts = Collections.emptyList();
            private Object alertText = "";
            private Object mode = "";
            private List<MapProto.WayPointProto> segments = Collections.emptyList();
            private ByteString payload;
            private MapProto.Metadata summary;
            private ByteString signature;
            private List<MapProto.IndexRange> edges;

            // The message keeps presence bits only for singular fields, so builder bits are remapped.
            public Route2 buildPartialRoute() {
                Route2 result = new Route2(this);
                // Builder bits up to 0x800 carry over unchanged. Past that, each bit moves down by
                // one place for every list bit already skipped. For example, alertCount 0x2000
                // becomes 0x1000, alertText 0x8000 becomes 0x2000, length 0x400000 becomes 0x80000
                // and signature 0x800000 becomes 0x100000.
                int bitField0_ = this.bitField0_;
                // Starting with bit 1 set and dropping it when ret_ is unset gives the same result
                // as copying bit 1 directly.
                int toBitField0_ = 1;
                if ((bitField0_ & 1) != 1) {
                    toBitField0_ = 0;
                }
                // Values are copied whether or not their bit is set, so an unset field still
                // carries its default into the result.
                result.ret_ = ret_;
                if ((bitField0_ & 2) == 2) {
                    toBitField0_ |= 2;
                }
                result.msg = msg;
                if ((bitField0_ & 4) == 4) {
                    toBitField0_ |= 4;
                }
                result.routeId = routeId;
                if ((bitField0_ & 8) == 8) {
                    toBitField0_ |= 8;
                }
                // When a nested builder exists it holds the current value and the plain position
                // field is not used, so the value has to be built from there.
                bin<MapProto.PointProto, MapProto.PointProto.Builder, MapProto.PointProtoOrBuilder> positionBuilder = this.positionBuilder;
                if (positionBuilder == null) {
                    result.position = position;
                } else {
                    result.position = positionBuilder.build();
                }
                if ((bitField0_ & 0x10) == 16) {
                    toBitField0_ |= 0x10;
                }
                result.direction3 = direction3;
                if ((bitField0_ & 0x20) == 32) {
                    toBitField0_ |= 0x20;
                }
                result.source = source;
                if ((bitField0_ & 0x40) == 64) {
                    toBitField0_ |= 0x40;
                }
                result.distance = distance;
                if ((bitField0_ & 0x80) == 128) {
                    toBitField0_ |= 0x80;
                }
                result.direction = direction;
                if ((bitField0_ & 0x100) == 256) {
                    toBitField0_ |= 0x100;
                }
                result.extra = extra;
                if ((bitField0_ & 0x200) == 512) {
                    toBitField0_ |= 0x200;
                }
                bin<MapProto.TrafficProto, MapProto.TrafficProto.Builder, MapProto.TrafficProtoOrBuilder> destinationBuilder = this.destinationBuilder;
                if (destinationBuilder == null) {
                    result.destination = destination;
                } else {
                    result.destination = destinationBuilder.build();
                }
                if ((bitField0_ & 0x400) == 1024) {
                    toBitField0_ |= 0x400;
                }
                result.timestamp = timestamp;
                if ((bitField0_ & 0x800) == 2048) {
                    toBitField0_ |= 0x800;
                }
                bin<MapProto.TrafficProto, MapProto.TrafficProto.Builder, MapProto.TrafficProtoOrBuilder> origin2Builder = this.origin2Builder;
                if (origin2Builder == null) {
                    result.origin2 = origin2;
                } else {
                    result.origin2 = origin2Builder.build();
                }
                bie<MapProto.Segment, MapProto.Segment.Builder, MapProto.SegmentOrBuilder> legsBuilder = this.legsBuilder;
                if (legsBuilder == null) {
                    // The list is wrapped and handed to the result as it is, so the same instance
                    // is now shared with the built message. Clearing 0x1000 records that, and this
                    // builder-only bit has no counterpart in the message.
                    if ((this.bitField0_ & 0x1000) == 4096) {
                        legs = Collections.unmodifiableList(legs);
                        this.bitField0_ &= ~0x1000;
                    }
                    result.legs = legs;
                } else {
                    result.legs = legsBuilder.build();
                }
                if ((bitField0_ & 0x2000) == 8192) {
                    // Builder bit 0x2000 becomes message bit 0x1000 because the legs bit above is
                    // not a presence bit.
                    toBitField0_ |= 0x1000;
                }
                result.alertCount = alertCount;
                bie<Alert, Alert.Builder, AlertOrBuilder> alertsBuilder = this.alertsBuilder;
                if (alertsBuilder == null) {
                    if ((this.bitField0_ & 0x4000) == 16384) {
                        alerts = Collections.unmodifiableList(alerts);
                        this.bitField0_ &= ~0x4000;
                    }
                    result.alerts = alerts;
                } else {
                    result.alerts = alertsBuilder.build();
                }
                if ((bitField0_ & 0x8000) == 32768) {
                    // Two list bits have been skipped by now, so 0x8000 becomes 0x2000.
                    toBitField0_ |= 0x2000;
                }
                result.alertText = alertText;
                if ((bitField0_ & 0x10000) == 65536) {
                    toBitField0_ |= 0x4000;
                }
                result.mode = mode;
                bie<MapProto.WayPointProto, MapProto.WayPointProto.Builder, MapProto.WayPointProtoOrBuilder> segmentsBuilder = this.segmentsBuilder;
                if (segmentsBuilder == null) {
                    if ((this.bitField0_ & 0x20000) == 131072) {
                        segments = Collections.unmodifiableList(segments);
                        this.bitField0_ &= ~0x20000;
                    }
                    result.segments = segments;
                } else {
                    result.segments = segmentsBuilder.build();
                }
                if ((bitField0_ & 0x40000) == 262144) {
                    // Three list bits have been skipped by now, so 0x40000 becomes 0x8000.
                    toBitField0_ |= 0x8000;
                }
                result.duration2 = duration2;
                if ((bitField0_ & 0x80000) == 524288) {
                    toBitField0_ |= 0x10000;
                }
                result.level = level;
                if ((bitField0_ & 0x100000) == 1048576) {
                    toBitField0_ |= 0x20000;
                }
                result.payload = payload;
                if ((bitField0_ & 0x200000) == 2097152) {
                    toBitField0_ |= 0x40000;
                }
                bin<MapProto.Metadata, MapProto.Metadata.Builder, MapProto.MetadataOrBuilder> summaryBuilder = this.summaryBuilder;
                if (summaryBuilder == null) {
                    result.summary = summary;
                } else {
                    result.summary = summaryBuilder.build();
                }
                if ((0x400000 & bitField0_) == 4194304) {
                    toBitField0_ |= 0x80000;
                }
                result.length = length;
                if ((bitField0_ & 0x800000) == 8388608) {
                    toBitField0_ |= 0x100000;
                }
                result.signature = signature;
                bie<MapProto.IndexRange, MapProto.IndexRange.Builder, MapProto.IndexRangeOrBuilder> edgesBuilder = this.edgesBuilder;
                if (edgesBuilder == null) {
                    if ((this.bitField0_ & 0x1000000) == 16777216) {
                        edges = Collections.unmodifiableList(edges);
                        // 0xfeffffff is ~0x1000000, the edges list bit.
                        this.bitField0_ &= 0xfeffffff;
                    }
                    result.edges = edges;
                } else {
                    result.edges = edgesBuilder.build();
                }
                // Presence bits are written only after every list has been wrapped and assigned,
                // so the result is complete before onBuilt runs.
                result.bitField0_ = toBitField0_;
                onBuilt();
                return result;
            }

            public Route2.Builder clone() {
                return (Route2.Builder) super.clone();
            }

            public Route2.Builder clearRet() {
                bitField0_ &= ~1;
                ret_ = 0;
                onChanged();
                return this;
            }

            public Route2.Builder clearMsg() {
                bitField0_ &= ~2;
                // The reset value comes from the default instance rather than a literal, so it
                // always matches what an unset message reports.
                msg = Route2.getDefaultInstance().getMsg();
                onChanged();
                return this;
            }

            public Route2.Builder clearRouteId() {
                bitField0_ &= ~4;
                routeId = 0L;
                onChanged();
                return this;
            }

            public Route2.Builder clearPosition() {
                // With a nested builder present, that builder is cleared instead of nulling
                // position, because reads go through the builder. In both branches presence bit 8
                // is dropped afterwards.
                bin<MapProto.PointProto, MapProto.PointProto.Builder, MapProto.PointProtoOrBuilder> positionBuilder = this.positionBuilder;
                if (positionBuilder == null) {
                    position = null;
                    onChanged();
                } else {
                    positionBuilder.clear();
                }
                bitField0_ &= ~8;
                return this;
            }

            public MapProto.PointProto.Builder getPositionBuilder() {
                // Requesting the nested builder marks position as present, even if nothing is ever
                // set on it.
                bitField0_ |= 8;
                onChanged();
                return (MapProto.PointProto.Builder) getPositionFieldBuilder().getBuilder();
            }

            public Route2.Builder clearDirection3() {
                bitField0_ &= ~0x10;
                direction3 = -1;
                onChanged();
                return this;
            }

            public Route2.Builder clearSource() {
                bitField0_ &= ~0x20;
                source = Route2.getDefaultInstance().getSource();
                onChanged();
                return this;
            }

            public Route2.Builder clearDistance() {
                bitField0_ &= ~0x40;
                distance = -1;
                onChanged();
                return this;
            }

            public Route2.Builder clearDirection() {
                bitField0_ &= ~0x80;
                direction = 0;
                onChanged();
                return this;
            }

            public Route2.Builder clearExtra() {
                bitField0_ &= ~0x100;
                extra = Route2.getDefaultInstance().getExtra();
                onChanged();
                return this;
            }

            public Route2.Builder clearDestination() {
                bin<MapProto.TrafficProto, MapProto.TrafficProto.Builder, MapProto.TrafficProtoOrBuilder> destinationBuilder = this.destinationBuilder;
                if (destinationBuilder == null) {
                    destination = null;
                    onChanged();
                } else {
                    destinationBuilder.clear();
                }
                bitField0_ &= ~0x200;
                return this;
            }

            public MapProto.TrafficProto.Builder getDestinationBuilder() {
                // As with position, requesting this builder sets presence bit 0x200 on its own.
                bitField0_ |= 0x200;
                onChanged();
                return (MapProto.TrafficProto.Builder) getDestinationFieldBuilder().getBuilder();
            }

            public Route2.Builder clearTimestamp() {
                bitField0_ &= ~0x400;
                timestamp = 0L;
                onChanged();
                return this;
            }

            public Route2.Builder clearOrigin2() {
                bin<MapProto.TrafficProto, MapProto.TrafficProto.Builder, MapProto.TrafficProtoOrBuilder> origin2Builder = this.origin2Builder;
                if (origin2Builder == null) {
                    origin2 = null;
                    onChanged();
                } else {
                    origin2Builder.clear();
                }
                bitField0_ &= ~0x800;
                return this;
            }

            public Route2.Builder clearLegs() {
                bie<MapProto.Segment, MapProto.Segment.Builder, MapProto.SegmentOrBuilder> legsBuilder = this.legsBuilder;
                if (legsBuilder == null) {
                    // This resets to the shared empty list and drops the list bit, so any later
                    // add has to start from a fresh list.
                    legs = Collections.emptyList();
                    bitField0_ &= ~0x1000;
                    onChanged();
                } else {
                    legsBuilder.clear();
                }
                return this;
            }

            public Route2.Builder clearAlertCount() {
                bitField0_ &= ~0x2000;
                alertCount = 0;
                onChanged();
                return this;
            }

            public Route2.Builder clearAlerts() {
                bie<Alert, Alert.Builder, AlertOrBuilder> alertsBuilder = this.alertsBuilder;
                if (alertsBuilder == null) {
                    alerts = Collections.emptyList();
                    bitField0_ &= ~0x4000;
                    onChanged();
                } else {
                    alertsBuilder.clear();
                }
                return this;
            }

            public Alert.Builder addAlertsBuilder() {
                return (Alert.Builder) getAlertsFieldBuilder().addBuilder(Alert.getDefaultInstance());
            }

            @Override
            public boolean hasDestination() {
                return (bitField0_ & 0x200) == 512;
            }

            @Override
            public MapProto.TrafficProto getDestination() {
                bin<MapProto.TrafficProto, MapProto.TrafficProto.Builder, MapProto.TrafficProtoOrBuilder> destinationBuilder = this.destinationBuilder;
                if (destinationBuilder == null) {
                    MapProto.TrafficProto destination = this.destination;
                    // Never returns null. An unset destination reads as the TrafficProto default
                    // instance.
                    return destination == null ? MapProto.TrafficProto.getDefaultInstance() : destination;
                }
                return destinationBuilder.getMessage();
            }

            @Override
            public MapProto.TrafficProtoOrBuilder getDestinationOrBuilder() {
                bin<MapProto.TrafficProto, MapProto.TrafficProto.Builder, MapProto.TrafficProtoOrBuilder> destinationBuilder = this.destinationBuilder;
                if (destinationBuilder != null) {
                    return destinationBuilder.getMessageOrBuilder();
                }
                MapProto.TrafficProto destination = this.destination;
                return destination == null ? MapProto.TrafficProto.getDefaultInstance() : destination;
            }

            @Override
            public boolean hasAlertCount() {
                return (bitField0_ & 0x2000) == 8192;
            }

            @Override
            public int getAlertCount() {
                return alertCount;
            }

            @Override
            public List<Alert> getAlertsList() {
                bie<Alert, Alert.Builder, AlertOrBuilder> alertsBuilder = this.alertsBuilder;
                if (alertsBuilder == null) {
                    // Wrapped on each call so callers cannot change the builder's list through the
                    // returned view.
                    return Collections.unmodifiableList(alerts);
                }
                return alertsBuilder.getMessageList();
            }

            @Override
            public List<? extends AlertOrBuilder> getAlertsOrBuilderList() {
                bie<Alert, Alert.Builder, AlertOrBuilder> alertsBuilder = this.alertsBuilder;
                if (alertsBuilder != null) {
                    return alertsBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(alerts);
            }

            @Override
            public int getAlertsCount() {
                bie<Alert, Alert.Builder, AlertOrBuilder> alertsBuilder = this.alertsBuilder;
                if (alertsBuilder == null) {
                    return alerts.size();
                }
                return alertsBuilder.getCount();
            }

            @Override
            public boolean hasAlertText() {
                return (bitField0_ & 0x8000) == 32768;
            }

            @Override
            public String getAlertText() {
                Object alertText = this.alertText;
                // The field holds either a String or a ByteString. Bytes are decoded on demand,
                // and the String is cached only when the bytes are valid UTF-8. Otherwise the
                // original bytes are kept, so getAlertTextBytes still returns them unchanged, and
                // every call decodes again.
                if (!(alertText instanceof String)) {
                    ByteString bytes = (ByteString) alertText;
                    String text = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.alertText = text;
                    }
                    return text;
                }
                return (String) alertText;
            }

            @Override
            public ByteString getAlertTextBytes() {
                Object alertText = this.alertText;
                // A cached String is replaced by its UTF-8 encoding, so later byte reads skip the
                // encode. getAlertText decodes it back when asked.
                if (alertText instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) alertText);
                    this.alertText = bytes;
                    return bytes;
                }
                return (ByteString) alertText;
            }

            @Override
            public boolean hasPayload() {
                return (bitField0_ & 0x100000) == 1048576;
            }

            @Override
            public ByteString getPayload() {
                return payload;
            }

            @Override
            public boolean hasLength() {
                return (bitField0_ & 0x400000) == 4194304;
            }

            @Override
            public long getLength() {
                return length;
            }

            @Override
            public boolean hasSignature() {
                return (bitField0_ & 0x800000) == 8388608;
            }

            @Override
            public ByteString getSignature() {
                return signature;
            }

            public Route2 getDefaultRouteForType() {
                return Route2.getDefaultInstance();
            }

            public List<Alert.Builder> getAlertsBuilderList() {
                return getAlertsFieldBuilder().getBuilderList();
            }

            public Route2.Builder clearAlertText() {
                bitField0_ &= ~0x8000;
                alertText = Route2.getDefaultInstance().getAlertText();
                onChanged();
                return this;
            }

            public Route2.Builder clearMode() {
                bitField0_ &= ~0x10000;
                mode = Route2.getDefaultInstance().getMode();
                onChanged();
                return this;
            }

            public Route2.Builder clearSegments() {
                bie<MapProto.WayPointProto, MapProto.WayPointProto.Builder, MapProto.WayPointProtoOrBuilder> segmentsBuilder = this.segmentsBuilder;
                if (segmentsBuilder == null) {
                    segments = Collections.emptyList();
                    bitField0_ &= ~0x20000;
                    onChanged();
                } else {
                    segmentsBuilder.clear();
                }
                return this;
            }

            public Route2.Builder clearDuration2() {
                bitField0_ &= ~0x40000;
                duration2 = 0L;
                onChanged();
                return this;
            }

            public Route2.Builder clearLevel() {
                bitField0_ &= ~0x80000;
                level = 0;
                onChanged();
                return this;
            }

            public Route2.Builder clearPayload() {
                bitField0_ &= ~0x100000;
                payload = Route2.getDefaultInstance().getPayload();
                onChanged();
                return this;
            }

            public Route2.Builder clearSummary() {
                bin<MapProto.Metadata, MapProto.Metadata.Builder, MapProto.MetadataOrBuilder> summaryBuilder = this.summaryBuilder;
                if (summaryBuilder == null) {
                    summary = null;
                    onChanged();
                } else {
                    summaryBuilder.clear();
                }
                bitField0_ &= ~0x200000;
                return this;
            }

            public Route2.Builder clearLength() {
                bitField0_ &= ~0x400000;
                length = 0L;
                onChanged();
                return this;
            }

            public Route2.Builder clearSignature() {
                bitField0_ &= ~0x800000;
                signature = Route2.getDefaultInstance().getSignature();
                onChanged();
                return this;
            }

            /**
             * clearStops and the Stops accessors all work on the edges field and its 0x1000000
             * bit.
             */
            public Route2.Builder clearStops() {
                bie<MapProto.IndexRange, MapProto.IndexRange.Builder, MapProto.IndexRangeOrBuilder> edgesBuilder = this.edgesBuilder;
                if (edgesBuilder == null) {
                    edges = Collections.emptyList();
                    bitField0_ &= 0xfeffffff;
                    onChanged();
                } else {
                    edgesBuilder.clear();
                }
                return this;
            }

            @Override
            public boolean hasRouteId() {
                return (bitField0_ & 4) == 4;
            }

            @Override
            public boolean hasDirection() {
                return (bitField0_ & 0x80) == 128;
            }

            @Override
            public boolean hasDistance() {
                return (bitField0_ & 0x40) == 64;
            }

            @Override
            public List<MapProto.IndexRange> getStopsList() {
                bie<MapProto.IndexRange, MapProto.IndexRange.Builder, MapProto.IndexRangeOrBuilder> edgesBuilder = this.edgesBuilder;
                if (edgesBuilder == null) {
                    return Collections.unmodifiableList(edges);
                }
                return edgesBuilder.getMessageList();
            }

            @Override
            public List<? extends MapProto.IndexRangeOrBuilder> getStopsOrBuilderList() {
                bie<MapProto.IndexRange, MapProto.IndexRange.Builder, MapProto.IndexRangeOrBuilder> edgesBuilder = this.edgesBuilder;
                if (edgesBuilder != null) {
                    return edgesBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(edges);
            }

            @Override
            public int getStopsCount() {
                bie<MapProto.IndexRange, MapProto.IndexRange.Builder, MapProto.IndexRangeOrBuilder> edgesBuilder = this.edgesBuilder;
                if (edgesBuilder == null) {
                    return edges.size();
                }
                return edgesBuilder.getCount();
            }

            public Route2.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Route2.Builder) super.b(field, index, value);
            }

            public Route2.Builder mergeFrom(Message other) {
                // A Route2 goes through the typed overload. Any other message is passed to
                // super.b.
                if (other instanceof Route2) {
                    return mergeFrom((Route2) other);
                }
                super.b(other);
                return this;
            }

            public Route2.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Route2.Builder) super.b(oneof);
            }

            @Override
            public MessageLite build() {
                return buildRoute();
            }

            @Override
            public MessageLite buildPartial() {
                return buildPartialRoute();
            }

            @Override
            public int getDirection3() {
                return direction3;
            }

            @Override
            public boolean hasDirection3() {
                return (bitField0_ & 0x10) == 16;
            }

            @Override
            public AbstractMessage.Builder c(Descriptors.OneofDescriptor oneof) {
                return clearOneof(oneof);
            }

            @Override
            public MessageLite.Builder clear() {
                return clearFields();
            }

            public Route2.Builder addAllLegs(Iterable<? extends MapProto.Segment> values) {
                bie<MapProto.Segment, MapProto.Segment.Builder, MapProto.SegmentOrBuilder> legsBuilder = this.legsBuilder;
                if (legsBuilder == null) {
                    // legs may still be Collections.emptyList() or the unmodifiable list given to
                    // a built message. Both throw on add, so the ensure call has to come before
                    // addAll.
                    ensureRoutesIsMutable();
                    AbstractMessageLite.Builder.addAll(values, legs);
                    onChanged();
                } else {
                    legsBuilder.addAllMessages(values);
                }
                return this;
            }

            public Route2.Builder addAllAlerts(Iterable<? extends Alert> values) {
                bie<Alert, Alert.Builder, AlertOrBuilder> alertsBuilder = this.alertsBuilder;
                if (alertsBuilder == null) {
                    // Same ordering rule as addAllLegs. alerts may be an empty or unmodifiable
                    // list at this point.
                    ensureAlertsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, alerts);
                    onChanged();
                } else {
                    alertsBuilder.addAllMessages(values);
                }
                return this;
            }

            public Route2.Builder addAllSegments(Iterable<? extends MapProto.WayPointProto> values) {
                bie<MapProto.WayPointProto, MapProto.WayPointProto.Builder, MapProto.WayPointProtoOrBuilder> segmentsBuilder = this.segmentsBuilder;
                if (segmentsBuilder == null) {
                    // Same ordering rule as addAllLegs, applied to segments.
                    ensureStepsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, segments);
                    onChanged();
                } else {
                    segmentsBuilder.addAllMessages(values);
                }
                return this;
            }

            public Route2.Builder addAllStops(Iterable<? extends MapProto.IndexRange> values) {
                bie<MapProto.IndexRange, MapProto.IndexRange.Builder, MapProto.IndexRangeOrBuilder> edgesBuilder = this.edgesBuilder;
                if (edgesBuilder == null) {
                    // Same ordering rule as addAllLegs, applied to edges.
                    ensureStopsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, edges);
                    onChanged();
                } else {
                    edgesBuilder.addAllMessages(values);
                }
                return this;
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFromInput(input, extensionRegistry);
            }

            public final Route2.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Route2.Builder) super.d(unknownFields);
            }

            public final Route2.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Route2.Builder) super.c(unknownFields);
            }

            public Route2.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Route2.Builder) super.d(field, value);
            }

            public Route2.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Route2.Builder) super.c(field, value);
            }

            /**
             * A value equal to the default still counts as set, so hasTimestamp returns true after
             * setTimestamp(0).
             */
            public Route2.Builder setTimestamp(long timestamp) {
                bitField0_ |= 0x400;
                this.timestamp = timestamp;
                onChanged();
                return this;
            }

            public Route2.Builder setDuration2(long duration2) {
                bitField0_ |= 0x40000;
                this.duration2 = duration2;
                onChanged();
                return this;
            }

            public Route2.Builder setLength(long length) {
                bitField0_ |= 0x400000;
                this.length = length;
                onChanged();
                return this;
            }

            @Override
            public AbstractMessage.Builder e(UnknownFieldSet unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            @Override
            public Message.Builder f(Descriptors.FieldDescriptor field, Object value) {
                return setField(field, value);
            }

            public Route2.Builder setMsgBytes(ByteString msg) {
                // Null is rejected before the presence bit changes, so a failed call leaves the
                // builder as it was.
                if (msg == null) {
                    throw new NullPointerException();
                }
                // The bytes are stored without a UTF-8 check. getMsg decodes them when read.
                bitField0_ |= 2;
                this.msg = msg;
                onChanged();
                return this;
            }

            public Route2.Builder setSourceBytes(ByteString source) {
                if (source == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20;
                this.source = source;
                onChanged();
                return this;
            }

            public Route2.Builder setExtra(ByteString extra) {
                if (extra == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100;
                this.extra = extra;
                onChanged();
                return this;
            }

            public Route2.Builder setAlertTextBytes(ByteString alertText) {
                if (alertText == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x8000;
                this.alertText = alertText;
                onChanged();
                return this;
            }

            @Override
            public Message.Builder g(UnknownFieldSet unknownFields) {
                return setUnknownFields(unknownFields);
            }

            public Route2.Builder setModeBytes(ByteString mode) {
                if (mode == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10000;
                this.mode = mode;
                onChanged();
                return this;
            }

            public Route2.Builder setPayload(ByteString payload) {
                if (payload == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100000;
                this.payload = payload;
                onChanged();
                return this;
            }

            public Route2.Builder setSignature(ByteString signature) {
                if (signature == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x800000;
                this.signature = signature;
                onChanged();
                return this;
            }

            @Override
            public MessageLite getDefaultInstanceForType() {
                return getDefaultRouteForType();
            }

            @Override
            public int getDirection() {
                return direction;
            }

            @Override
            public int getDistance() {
                return distance;
            }

            @Override
            public String getMsg() {
                Object msg = this.msg;
                // Same lazy conversion as getAlertText. Valid UTF-8 is cached as a String, while
                // invalid bytes are kept and decoded again on every call.
                if (!(msg instanceof String)) {
                    ByteString bytes = (ByteString) msg;
                    String text = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.msg = text;
                    }
                    return text;
                }
                return (String) msg;
            }
        }
    }
}
