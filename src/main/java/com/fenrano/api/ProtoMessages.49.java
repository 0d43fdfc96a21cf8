package com.fenrano.api;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages
{
    /**
     * Descriptor and accessor table for the message behind Route2. ensureFieldAccessorsInitialized
     * fills the table on first use.
     */
    private static final Descriptors.Descriptor driverRouteResponseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable driverRouteResponseFields;

    /**
     * Read-only view shared by a message and its builder. Each has method reports whether that
     * field was set.
     */
    public interface IdsResponseOrBuilder
            extends MessageOrBuilder
    {
        long getIds(int index);

        List<Long> getIdsList();

        int getIdsCount();

        String getMsg();

        ByteString getMsgBytes();

        int getRet();

        boolean hasMsg();

        boolean hasRet();
    }

    public interface DirectedPointOrBuilder
            extends MessageOrBuilder
    {
        boolean hasSource();

        ByteString getSourceBytes();

        boolean hasDirection();

        boolean hasPoint();

        RouteProtos.PointProto getPoint();

        RouteProtos.LocationOrBuilder getPointOrBuilder();

        int getDirection();

        String getSource();
    }

    public interface RouteOrBuilder
            extends MessageOrBuilder
    {
        RouteProtos.WayPointProto getSteps(int index);

        RouteProtos.ItemOrBuilder getStepsOrBuilder(int index);

        boolean hasOrigin();

        RouteProtos.TrafficProto getOrigin();

        RouteProtos.PathOrBuilder getOriginOrBuilder();

        List<RouteProtos.WayPointProto> getStepsList();

        List<? extends RouteProtos.ItemOrBuilder> getStepsOrBuilderList();

        int getStepsCount();

        boolean hasGroupId();

        long getGroupId();

        boolean hasBounds();

        RouteProtos.PointProto getBounds();

        RouteProtos.LocationOrBuilder getBoundsOrBuilder();

        boolean hasTimestamp();

        long getTimestamp();

        boolean hasRouteId();

        boolean hasDirection();

        boolean hasDistance();

        int getCount4();

        boolean hasCount4();

        int getDirection();

        int getDistance();

        String getMsg();

        ByteString getMsgBytes();

        int getRet();

        long getRouteId();

        boolean hasMsg();

        boolean hasRet();
    }

    public interface ItemListResponseOrBuilder
            extends MessageOrBuilder
    {
        ListItem getItems(int index);

        ListItemOrBuilder getItemsOrBuilder(int index);

        List<ListItem> getItemsList();

        List<? extends ListItemOrBuilder> getItemsOrBuilderList();

        int getItemsCount();

        String getMsg();

        ByteString getMsgBytes();

        int getRet();

        boolean hasMsg();

        boolean hasRet();
    }

    public interface AlertOrBuilder
            extends MessageOrBuilder
    {
        boolean hasText();

        String getText();

        ByteString getTextBytes();

        int getType();

        boolean hasType();
    }

    public interface IntPairOrBuilder
            extends MessageOrBuilder
    {
        boolean hasFirst();

        int getFirst();

        boolean hasSecond();

        int getSecond();
    }

    public interface PointInfoOrBuilder
            extends MessageOrBuilder
    {
        boolean hasPoint();

        RouteProtos.PointProto getPoint();

        RouteProtos.LocationOrBuilder getPointOrBuilder();

        boolean hasIndex();

        int getIndex();

        boolean hasEnabled();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasLevel();

        int getLevel();

        boolean hasTime();

        long getTime();

        boolean getEnabled();
    }

    public interface InfoOrBuilder
            extends MessageOrBuilder
    {
        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        ByteString getLabelBytes();
    }

    /**
     * Route2 message. Its builder records in bitField0_ which fields are present and which lists
     * it owns; a presence bit is set whenever a field is set or merged.
     */
    public static final class Route2 extends GeneratedMessageV3
            implements Route2OrBuilder {
        @Deprecated
        public static final Parser<Route2> PARSER = new AbstractParser<Route2>() {
            @Override
            public Route2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Route2(input, extensionRegistry);
            }
        };
        private int ret_;
        private volatile Object msg;
        private long routeId;
        private volatile Object mode;
        private List<RouteProtos.RouteSegment> legs;
        private List<Alert> alerts;
        private volatile Object alertText;
        private volatile Object source;
        private List<RouteProtos.WayPointProto> segments;
        private ByteString signature;
        private ByteString payload;
        private List<RouteProtos.IndexRange> edges;
        private int bitField0_;
        private RouteProtos.Metadata routeInfo;
        private RouteProtos.TrafficProto origin;
        private RouteProtos.TrafficProto destination;
        private RouteProtos.PointProto startPoint;

        /**
         * Builder for Route2. Each message field and each list is kept either as a plain value or
         * in its field builder, never both at once; every accessor checks which of the two is in
         * use.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements Route2OrBuilder {
            private int bitField0_;
            private SingleFieldBuilderV3<RouteProtos.PointProto, RouteProtos.PointProto.Builder, RouteProtos.LocationOrBuilder> distanceBuilder_;
            private SingleFieldBuilderV3<RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder> destinationBuilder_;
            private RepeatedFieldBuilderV3<Alert, Alert.Builder, AlertOrBuilder> legsBuilder;
            private long routeId;
            private SingleFieldBuilderV3<RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder> originBuilder_;
            private RepeatedFieldBuilderV3<RouteProtos.RouteSegment, RouteProtos.RouteSegment.Builder, RouteProtos.RangeOrBuilder> legsBuilder2;
            private RepeatedFieldBuilderV3<RouteProtos.IndexRange, RouteProtos.IndexRange.Builder, RouteProtos.IndexRangeOrBuilder> edgesBuilder;
            private SingleFieldBuilderV3<RouteProtos.Metadata, RouteProtos.Metadata.Builder, RouteProtos.MetadataOrBuilder> routeInfoBuilder_;
            private RepeatedFieldBuilderV3<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> segmentsBuilder;
            private int ret_;
            private Object msg = "";
            private RouteProtos.PointProto startPoint = null;
            private Object mode = "";
            private RouteProtos.TrafficProto destination = null;
            private RouteProtos.TrafficProto origin = null;
            private List<RouteProtos.RouteSegment> legs = Collections.emptyList();
            private List<Alert> alerts = Collections.emptyList();
            private Object alertText = "";
            private Object source = "";
            private List<RouteProtos.WayPointProto> segments = Collections.emptyList();
            private ByteString signature;
            private RouteProtos.Metadata routeInfo;
            private ByteString payload;
            private List<RouteProtos.IndexRange> edges;

            @Override
            public ByteString getMsgBytes() {
                // msg holds either a String or a ByteString. A String is encoded to UTF-8 once and
                // the ByteString is stored back in msg, so later calls return the same bytes
                // without encoding again.
                Object ref = msg;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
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
            public long getRouteId() {
                return routeId;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Route2 parsedMessage = null;
                try {
                    parsedMessage = Route2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partly read message is taken from the exception, so the
                    // finally block can still merge it before the error leaves this method.
                    // unwrapIOException hands back an underlying IOException when there is one.
                    parsedMessage = (Route2) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Whatever was parsed is merged, also when parsing failed.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder setRouteInfo(RouteProtos.Metadata value) {
                // Null is rejected here only on the plain-field path; when routeInfoBuilder_
                // exists, the value is handed to setMessage instead.
                if (routeInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    routeInfo = value;
                    onChanged();
                } else {
                    routeInfoBuilder_.setMessage(value);
                }
                // Bit 0x00200000 marks routeInfo as present, even if value equals the default
                // instance.
                bitField0_ |= 0x00200000;
                return this;
            }

            @Override
            public boolean hasMsg() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public boolean hasRet() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public Builder mergeRouteInfo(RouteProtos.Metadata value) {
                if (routeInfoBuilder_ == null) {
                    // The new value is merged into the current routeInfo only when routeInfo is
                    // marked present and is not the default instance; otherwise value replaces it.
                    // The presence bit is set on both paths.
                    if (((bitField0_ & 0x00200000) == 0x00200000) &&
                            routeInfo != null &&
                            routeInfo != RouteProtos.Metadata.getDefaultInstance()) {
                        routeInfo =
                                RouteProtos.Metadata.newBuilder(routeInfo).mergeFrom(value).buildPartial();
                    } else {
                        routeInfo = value;
                    }
                    onChanged();
                } else {
                    routeInfoBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00200000;
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // The builder counts as initialized only when ret and msg are both present, that
                // is when bitField0_ has both 0x1 and 0x2 set (0x3). Every present nested message
                // must also be initialized, and so must every element of legs, alerts, steps and
                // getSub. Absent optional messages are not checked.
                if (!hasRet()) {
                    return false;
                }
                if (!hasMsg()) {
                    return false;
                }
                if (hasStartPoint()) {
                    if (!getStartPoint().isInitialized()) {
                        return false;
                    }
                }
                if (hasDestination()) {
                    if (!getDestination().isInitialized()) {
                        return false;
                    }
                }
                if (hasOrigin()) {
                    if (!getOrigin().isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getLegsCount(); i++) {
                    if (!getLegs(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getAlertsCount(); i++) {
                    if (!getAlerts(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getStepsCount(); i++) {
                    if (!getSteps(i).isInitialized()) {
                        return false;
                    }
                }
                if (hasDetail()) {
                    if (!getDetail().isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getWayPointsCount(); i++) {
                    if (!getSub(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(Route2 other) {
                // Merging the default instance changes nothing, so the method returns at once,
                // before unknown fields are merged or onChanged runs.
                if (other == Route2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                // String fields copy the stored object, which may be a String or an already
                // encoded ByteString, and set the presence bit directly. No UTF-8 conversion
                // happens during a merge.
                if (other.hasMsg()) {
                    bitField0_ |= 0x00000002;
                    msg = other.msg;
                    onChanged();
                }
                if (other.hasRouteId()) {
                    setRouteId(other.getRouteId());
                }
                // Message fields from other are merged field by field into ours, while scalar
                // fields from other overwrite ours.
                if (other.hasStartPoint()) {
                    mergeStartPoint(other.getStartPoint());
                }
                if (other.hasCount4()) {
                    setCount4(other.getCount4());
                }
                if (other.hasMode()) {
                    bitField0_ |= 0x00000020;
                    mode = other.mode;
                    onChanged();
                }
                if (other.hasDistance()) {
                    setDistance(other.getDistance());
                }
                if (other.hasDirection()) {
                    setDirection(other.getDirection());
                }
                if (other.hasExtraInfo()) {
                    setExtraInfo(other.getExtraInfo());
                }
                if (other.hasDestination()) {
                    mergeDestination(other.getDestination());
                }
                if (other.hasGroupId()) {
                    setGroupId(other.getGroupId());
                }
                if (other.hasOrigin()) {
                    mergeOrigin(other.getOrigin());
                }
                // Repeated fields are appended, not replaced. While this builder's legs is still
                // empty it takes other.legs as it is instead of copying it, and clears bit
                // 0x00001000 because that list now belongs to other and must not be changed in
                // place. addLegs and setLegs call ensureRoutesIsMutable before they write.
                if (legsBuilder2 == null) {
                    if (!other.legs.isEmpty()) {
                        if (legs.isEmpty()) {
                            legs = other.legs;
                            bitField0_ = (bitField0_ & ~0x00001000);
                        } else {
                            ensureRoutesIsMutable();
                            legs.addAll(other.legs);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.legs.isEmpty()) {
                        // In builder mode an empty legsBuilder2 is disposed so that other.legs can
                        // be shared without copying. The field builder is made again only when
                        // GeneratedMessageV3.alwaysUseFieldBuilders is on; otherwise later reads
                        // go to the plain legs list.
                        if (legsBuilder2.isEmpty()) {
                            legsBuilder2.dispose();
                            legsBuilder2 = null;
                            legs = other.legs;
                            bitField0_ = (bitField0_ & ~0x00001000);
                            legsBuilder2 =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getRoutesFieldBuilder() : null;
                        } else {
                            legsBuilder2.addAllMessages(other.legs);
                        }
                    }
                }
                if (other.hasPointCount()) {
                    setPointCount(other.getPointCount());
                }
                // Here legsBuilder holds the alerts. The share-or-append rule and the ownership
                // bit 0x00004000 work the same way as for legs above.
                if (legsBuilder == null) {
                    if (!other.alerts.isEmpty()) {
                        if (alerts.isEmpty()) {
                            alerts = other.alerts;
                            bitField0_ = (bitField0_ & ~0x00004000);
                        } else {
                            ensureAlertsIsMutable();
                            alerts.addAll(other.alerts);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.alerts.isEmpty()) {
                        if (legsBuilder.isEmpty()) {
                            legsBuilder.dispose();
                            legsBuilder = null;
                            alerts = other.alerts;
                            bitField0_ = (bitField0_ & ~0x00004000);
                            legsBuilder =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getAlertsFieldBuilder() : null;
                        } else {
                            legsBuilder.addAllMessages(other.alerts);
                        }
                    }
                }
                if (other.hasAlertText()) {
                    bitField0_ |= 0x00008000;
                    alertText = other.alertText;
                    onChanged();
                }
                if (other.hasSource()) {
                    bitField0_ |= 0x00010000;
                    source = other.source;
                    onChanged();
                }
                // The same share-or-append rule applies to segments, which back the steps
                // accessors, with ownership bit 0x00020000.
                if (segmentsBuilder == null) {
                    if (!other.segments.isEmpty()) {
                        if (segments.isEmpty()) {
                            segments = other.segments;
                            bitField0_ = (bitField0_ & ~0x00020000);
                        } else {
                            ensureStepsIsMutable();
                            segments.addAll(other.segments);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.segments.isEmpty()) {
                        if (segmentsBuilder.isEmpty()) {
                            segmentsBuilder.dispose();
                            segmentsBuilder = null;
                            segments = other.segments;
                            bitField0_ = (bitField0_ & ~0x00020000);
                            segmentsBuilder =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getStepsFieldBuilder() : null;
                        } else {
                            segmentsBuilder.addAllMessages(other.segments);
                        }
                    }
                }
                if (other.hasSeq()) {
                    setSeq(other.getSeq());
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasSignature()) {
                    setSignature(other.getSignature());
                }
                if (other.hasDetail()) {
                    mergeRouteInfo(other.getDetail());
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                // The same share-or-append rule applies to edges, which back the getSub accessors,
                // with ownership bit 0x01000000.
                if (edgesBuilder == null) {
                    if (!other.edges.isEmpty()) {
                        if (edges.isEmpty()) {
                            edges = other.edges;
                            bitField0_ = (bitField0_ & ~0x01000000);
                        } else {
                            ensureWaypointsIsMutable();
                            edges.addAll(other.edges);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.edges.isEmpty()) {
                        if (edgesBuilder.isEmpty()) {
                            edgesBuilder.dispose();
                            edgesBuilder = null;
                            edges = other.edges;
                            bitField0_ = (bitField0_ & ~0x01000000);
                            edgesBuilder =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getWaypointsFieldBuilder() : null;
                        } else {
                            edgesBuilder.addAllMessages(other.edges);
                        }
                    }
                }
                // Unknown fields from other are kept, so data this schema does not know about
                // survives the merge.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * index runs from 0 to getStepsCount(). The element at index and every element after
             * it move up by one; an index outside that range throws.
             */
            public Builder addSteps(int index, RouteProtos.WayPointProto value) {
                if (segmentsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStepsIsMutable();
                    segments.add(index, value);
                    onChanged();
                } else {
                    segmentsBuilder.addMessage(index, value);
                }
                return this;
            }

            public Builder addSteps(RouteProtos.WayPointProto value) {
                if (segmentsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStepsIsMutable();
                    segments.add(value);
                    onChanged();
                } else {
                    segmentsBuilder.addMessage(value);
                }
                return this;
            }

            /**
             * Null is rejected only when destinationBuilder_ is absent. Bit 0x00000200 marks
             * destination as present on both paths.
             */
            public Builder setDestination(RouteProtos.TrafficProto value) {
                if (destinationBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    destination = value;
                    onChanged();
                } else {
                    destinationBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder mergeDestination(RouteProtos.TrafficProto value) {
                if (destinationBuilder_ == null) {
                    // Same rule as mergeRouteInfo: merge into a present, non-default destination,
                    // otherwise replace it. Bit 0x00000200 marks it present.
                    if (((bitField0_ & 0x00000200) == 0x00000200) &&
                            destination != null &&
                            destination != RouteProtos.TrafficProto.getDefaultInstance()) {
                        destination =
                                RouteProtos.TrafficProto.newBuilder(destination).mergeFrom(value).buildPartial();
                    } else {
                        destination = value;
                    }
                    onChanged();
                } else {
                    destinationBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder setOrigin(RouteProtos.TrafficProto value) {
                if (originBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    origin = value;
                    onChanged();
                } else {
                    originBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000800;
                return this;
            }

            /**
             * Null is rejected. An empty string is allowed and still counts as present, with bit
             * 0x00000002.
             */
            public Builder setMsg(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                msg = value;
                onChanged();
                return this;
            }

            /**
             * Null is rejected. Bit 0x00000020 marks mode as present.
             */
            public Builder setMode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                mode = value;
                onChanged();
                return this;
            }

            /**
             * Null is rejected. Bit 0x00008000 marks alertText as present.
             */
            public Builder setAlertText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                alertText = value;
                onChanged();
                return this;
            }

            /**
             * Null is rejected. Bit 0x00010000 marks source as present.
             */
            public Builder setSource(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00010000;
                source = value;
                onChanged();
                return this;
            }

            public Builder mergeOrigin(RouteProtos.TrafficProto value) {
                if (originBuilder_ == null) {
                    // Same rule as mergeRouteInfo: merge into a present, non-default origin,
                    // otherwise replace it. Bit 0x00000800 marks it present.
                    if (((bitField0_ & 0x00000800) == 0x00000800) &&
                            origin != null &&
                            origin != RouteProtos.TrafficProto.getDefaultInstance()) {
                        origin =
                                RouteProtos.TrafficProto.newBuilder(origin).mergeFrom(value).buildPartial();
                    } else {
                        origin = value;
                    }
                    onChanged();
                } else {
                    originBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000800;
                return this;
            }

            /**
             * builder.build() runs now, so later edits to builder do not reach startPoint, and
             * build() throws if that point is not initialized. When distanceBuilder_ exists,
             * startPoint is kept there.
             */
            public Builder setStartPoint(RouteProtos.PointProto.Builder builder) {
                if (distanceBuilder_ == null) {
                    startPoint = builder.build();
                    onChanged();
                } else {
                    distanceBuilder_.setMessage(builder.build());
                }
                // Bit 0x00000008 marks startPoint as present.
                bitField0_ |= 0x00000008;
                return this;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ProtoMessages.driverRouteResponseFields.ensureFieldAccessorsInitialized(
                        Route2.class, Route2.Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ProtoMessages.driverRouteResponseDescriptor;
            }

            /**
             * Without edgesBuilder, the stored IndexRange itself serves as the read-only view.
             */
            @Override
            public RouteProtos.IndexRangeOrBuilder getSubOrBuilder(int index) {
                if (edgesBuilder == null) {
                    return edges.get(index);
                } else {
                    return edgesBuilder.getMessageOrBuilder(index);
                }
            }

            /**
             * index must name an existing leg. Edits made through the returned builder change that
             * leg in place.
             */
            public RouteProtos.RouteSegment.Builder getLegsBuilder(int index) {
                return getRoutesFieldBuilder().getBuilder(index);
            }

            public RouteProtos.RouteSegment.Builder addLegsBuilder(int index) {
                // A default RouteSegment is inserted at index and its builder is returned, so
                // edits made through that builder show up in legs.
                return getRoutesFieldBuilder().addBuilder(index, RouteProtos.RouteSegment.getDefaultInstance());
            }

            public RouteProtos.IndexRange.Builder getSubBuilder(int index) {
                return getWaypointsFieldBuilder().getBuilder(index);
            }

            /**
             * A default IndexRange is inserted at index and its builder is returned, so edits made
             * through it show up in getSub.
             */
            public RouteProtos.IndexRange.Builder addSubBuilder(int index) {
                return getWaypointsFieldBuilder().addBuilder(index, RouteProtos.IndexRange.getDefaultInstance());
            }

            /**
             * Without legsBuilder2, legs comes straight from the plain list; otherwise
             * legsBuilder2 builds the message.
             */
            @Override
            public RouteProtos.RouteSegment getLegs(int index) {
                if (legsBuilder2 == null) {
                    return legs.get(index);
                } else {
                    return legsBuilder2.getMessage(index);
                }
            }

            @Override
            public RouteProtos.RangeOrBuilder getLegsOrBuilder(int index) {
                if (legsBuilder2 == null) {
                    return legs.get(index);
                } else {
                    return legsBuilder2.getMessageOrBuilder(index);
                }
            }

            @Override
            public RouteProtos.IndexRange getSub(int index) {
                if (edgesBuilder == null) {
                    return edges.get(index);
                } else {
                    return edgesBuilder.getMessage(index);
                }
            }

            /**
             * Setting routeId also marks it present with bit 0x00000004, even when the value is 0.
             */
            public Builder setRouteId(long value) {
                bitField0_ |= 0x00000004;
                routeId = value;
                onChanged();
                return this;
            }

            /**
             * The builder is built now, so later edits to it are not seen here. Bit 0x00000800
             * marks origin as present.
             */
            public Builder setOrigin(RouteProtos.TrafficProto.Builder builder) {
                if (originBuilder_ == null) {
                    origin = builder.build();
                    onChanged();
                } else {
                    originBuilder_.setMessage(builder.build());
                }
                bitField0_ |= 0x00000800;
                return this;
            }

            /**
             * Byte fields start as ByteString.EMPTY and lists start as immutable empty lists, so
             * reads never see null before a value is set.
             */
            private Builder() {
                signature = ByteString.EMPTY;
                routeInfo = null;
                payload = ByteString.EMPTY;
                edges = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            public Builder setDestination(RouteProtos.TrafficProto.Builder builder) {
                if (destinationBuilder_ == null) {
                    destination = builder.build();
                    onChanged();
                } else {
                    destinationBuilder_.setMessage(builder.build());
                }
                bitField0_ |= 0x00000200;
                return this;
            }

            /**
             * Null is rejected only on the plain-list path. ensureRoutesIsMutable runs before the
             * add, because legs may still be a list shared by a merge.
             */
            public Builder addLegs(RouteProtos.RouteSegment value) {
                if (legsBuilder2 == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRoutesIsMutable();
                    legs.add(value);
                    onChanged();
                } else {
                    legsBuilder2.addMessage(value);
                }
                return this;
            }

            /**
             * The builder is built at the time of the call, so later edits to it do not reach the
             * stored leg.
             */
            public Builder addLegs(RouteProtos.RouteSegment.Builder builder) {
                if (legsBuilder2 == null) {
                    ensureRoutesIsMutable();
                    legs.add(builder.build());
                    onChanged();
                } else {
                    legsBuilder2.addMessage(builder.build());
                }
                return this;
            }

            public Builder addLegs(int index, RouteProtos.RouteSegment value) {
                if (legsBuilder2 == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRoutesIsMutable();
                    legs.add(index, value);
                    onChanged();
                } else {
                    legsBuilder2.addMessage(index, value);
                }
                return this;
            }

            /**
             * This replaces the alert at an existing index, which must be below getAlertsCount().
             * When legsBuilder exists, the alert is stored there instead of in the plain list.
             */
            public Builder setAlerts(int index, Alert.Builder builder) {
                if (legsBuilder == null) {
                    ensureAlertsIsMutable();
                    alerts.set(index, builder.build());
                    onChanged();
                } else {
                    legsBuilder.setMessage(index, builder.build());
                }
                return this;
            }

            /**
             * This replaces the leg at an existing index. Null is rejected only when legsBuilder2
             * is absent.
             */
            public Builder setLegs(int index, RouteProtos.RouteSegment value) {
                if (legsBuilder2 == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRoutesIsMutable();
                    legs.set(index, value);
                    onChanged();
                } else {
                    legsBuilder2.setMessage(index, value);
                }
                return this;
            }

            public Builder addSteps(RouteProtos.WayPointProto.Builder builder) {
                if (segmentsBuilder == null) {
                    ensureStepsIsMutable();
                    segments.add(builder.build());
                    onChanged();
                } else {
                    segmentsBuilder.addMessage(builder.build());
                }
                return this;
            }

            public Builder addSteps(int index, RouteProtos.WayPointProto.Builder builder) {
                if (segmentsBuilder == null) {
                    ensureStepsIsMutable();
                    segments.add(index, builder.build());
                    onChanged();
                } else {
                    segmentsBuilder.addMessage(index, builder.build());
                }
                return this;
            }
        }
    }
}
