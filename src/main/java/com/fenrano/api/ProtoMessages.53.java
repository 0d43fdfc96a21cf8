package com.fenrano.api;

import java.util.Collections;
import java.util.List;

public final class ProtoMessages {

    public interface StepOrBuilder extends ConfigBase {

        boolean hasLatitude();

        UrlSignUtil getSourceBytes();

        boolean hasDirection();

        boolean hasLocation3();

        RouteProtos.PointProto getStartPoint();

        RouteProtos.LocationOrBuilder getEndPoint();

        int getDirection();

        String getSource();
    }

    public interface CodeCountInfo extends ConfigBase {

        boolean hasCount3();

        int getCount3();

        boolean hasCount2();

        int getCount2();

    }

    public interface EventOrBuilder extends ConfigBase {

        boolean hasLocation();

        RouteProtos.PointProto getOrigin();

        RouteProtos.LocationOrBuilder getDestination();

        boolean hasAccuracy2();

        int getAccuracy();

        boolean hasAddress();

        boolean getFlag();

        String getName();

        UrlSignUtil getNameBytes();

        boolean hasCount();

        int getCount();

        boolean hasTimestamp();

        long getTimestamp7();

        boolean hasHeading();

    }

    public interface InfoOrBuilder extends ConfigBase {

        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        UrlSignUtil getLabelBytes();
    }

    /**
     * Immutable message whose optional fields carry presence bits in bitField0_; both it and its
     * Builder expose reads through Leg.
     */
    public static final class OrderInfo extends
            GeneratedMessage implements Leg {
        private int bitField0_;
        private volatile Object orderId;
        private volatile Object appVersion;
        private long updateTime;
        private RouteProtos.PointProto start_;
        private RouteProtos.PointProto end_;
        private volatile Object extra;
        private volatile Object imei;
        private volatile Object version;
        private volatile Object token;
        private volatile Object clientId;
        private volatile Object travelId;
        private volatile Object clientVersion;
        private long eta;
        private volatile Object lastOrderId;
        private volatile Object cityCode;
        private volatile Object cityName;
        private RouteProtos.Container startPoint;
        private List<RouteProtos.WayPointProto> items;
        private long distance;

        /**
         * Mutable counterpart of OrderInfo. Each message field is held either directly or by a
         * lazily created field builder, never both, and each setter marks its own bit in
         * bitField0_.
         */
        public static final class Builder extends
                GeneratedMessage.GeneratedMessageBuilder implements Leg {
            private int bitField0_;
            private Object origin = "";
            private Object platform = "";
            private long eta;
            private SingleFieldBuilder<RouteProtos.PointProto, RouteProtos.PointProto.Builder, RouteProtos.LocationOrBuilder> startField;
            private RouteProtos.PointProto start = null;
            private SingleFieldBuilder<RouteProtos.PointProto, RouteProtos.PointProto.Builder, RouteProtos.LocationOrBuilder> endField;
            private RouteProtos.PointProto end = null;
            private long accuracy;
            private Object imei = "";
            private Object version = "";
            private Object token = "";
            private Object uid = "";
            private Object clientVersion = "";
            private Object clientId = "";
            private Object travelId = "";
            private Object lastOrderId = "";
            private Object cityCode = "";
            private Object cityName = "";
            private SingleFieldBuilder<RouteProtos.Container, RouteProtos.Container.Builder, RouteProtos.GuidanceOrBuilder> startPointBuilder;
            private RouteProtos.Container startPoint = null;
            private RepeatedFieldBuilder<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> legsBuilder;
            private List<RouteProtos.WayPointProto> legs = Collections.emptyList();
            private long totalDuration;

            public OrderInfo.Builder mergeOrder(OrderInfo ai1) {
                // Merging the shared default instance is a no-op, so this returns before any bit,
                // field or change notification is touched.
                if (ai1 == OrderInfo.defaultInstance())
                    return this;
                if (ai1.hasOrderId()) {
                    // String fields are copied as the raw Object the other message holds, not
                    // through its getter, so whichever stored form it has is kept without
                    // conversion.
                    bitField0_ |= 0x00000001;
                    origin = ai1.orderId;
                    onChanged();
                }
                if (ai1.hasAppVersion()) {
                    bitField0_ |= 0x00000002;
                    platform = ai1.appVersion;
                    onChanged();
                }
                if (ai1.hasDriverId())
                    setDriverId(ai1.getDriverId());
                if (ai1.hasPaid())
                    setIsPaid(ai1.getPaid());
                if (ai1.hasStartTime())
                    setStartTime(ai1.getStartTime());
                if (ai1.hasBizType())
                    setAccuracy(
                            ai1.getBizType());
                if (ai1.hasOrderStage())
                    setHeading(
                            ai1.getOrderStage());
                if (ai1.hasImei()) {
                    bitField0_ |= 0x00000080;
                    imei = ai1.imei;
                    onChanged();
                }
                if (ai1.hasVersion()) {
                    bitField0_ |= 0x00000100;
                    version = ai1.version;
                    onChanged();
                }
                if (ai1.hasTimestamp())
                    setTimestamp(ai1.getTimestamp());
                // The start point is merged into any existing value, while the end point below is
                // replaced outright.
                if (ai1.hasStart())
                    mergePickup(ai1.getStart());
                if (ai1.hasEnd())
                    setEnd(ai1.getEnd());
                if (ai1.hasToken()) {
                    bitField0_ |= 0x00001000;
                    token = ai1.token;
                    onChanged();
                }
                if (ai1.hasUpdateTime())
                    setUpdateTime(ai1.getUpdateTime());
                if (ai1.hasExtra()) {
                    bitField0_ |= 0x00004000;
                    uid = ai1.extra;
                    onChanged();
                }
                if (ai1.hasDidiVersion()) {
                    bitField0_ |= 0x00008000;
                    clientVersion = ai1.clientVersion;
                    onChanged();
                }
                if (ai1.hasClientId()) {
                    bitField0_ |= 0x00010000;
                    clientId = ai1.clientId;
                    onChanged();
                }
                if (ai1.hasStatus())
                    setStatus(ai1.getStatus());
                if (ai1.hasTravelId()) {
                    bitField0_ |= 0x00040000;
                    travelId = ai1.travelId;
                    onChanged();
                }
                if (ai1.hasEta())
                    setEta(ai1.getEta());
                if (ai1.hasTraffic())
                    setIsTest(ai1.getTraffic());
                if (ai1.hasLastOrderId()) {
                    bitField0_ |= 0x00200000;
                    lastOrderId = ai1.lastOrderId;
                    onChanged();
                }
                if (ai1.hasCityCode()) {
                    bitField0_ |= 0x00400000;
                    cityCode = ai1.cityCode;
                    onChanged();
                }
                if (ai1.hasCityName()) {
                    bitField0_ |= 0x00800000;
                    cityName = ai1.cityName;
                    onChanged();
                }
                if (ai1.hasNeedsToll())
                    setIsVip(ai1.getNeedsToll());
                // Merges into any existing container instead of replacing it; see mergeWrapper.
                if (ai1.hasStartPoint())
                    mergeWrapper(ai1.getStartPoint());
                // An empty local list simply takes over the other message's list
                if (legsBuilder == null) {
                    if (!ai1.items.isEmpty()) {
                        if (legs.isEmpty()) {
                            legs = ai1.items;
                            // Clearing 0x04000000 records that legs now refers to the other
                            // message's list, not one this builder made. Every write path shown
                            // calls ensureRouteSegmentsMutable before changing legs.
                            bitField0_ = (bitField0_ & ~0x04000000);
                        } else {
                            // The list is non-empty here, so the other message's items are
                            // appended after the existing ones. Duplicates are kept.
                            ensureRouteSegmentsMutable();
                            legs.addAll(ai1.items);
                        }
                        onChanged();
                    }
                } else {
                    if (!ai1.items.isEmpty()) {
                        if (legsBuilder.isEmpty()) {
                            // An empty field builder is discarded so the other list can be adopted
                            // whole. A new builder is created only when shouldUseFieldBuilders
                            // allows it; otherwise legs stays in plain-list mode.
                            legsBuilder.clear();
                            legsBuilder = null;
                            legs = ai1.items;
                            bitField0_ = (bitField0_ & ~0x04000000);
                            legsBuilder =
                                    OrderInfo.shouldUseFieldBuilders() ? getSegmentsFieldBuilder() : null;
                        } else {
                            // Appends to the builder's contents, keeping the existing entries
                            // first.
                            legsBuilder.addAllMessages(ai1.items);
                        }
                    }
                }
                if (ai1.hasTotalDuration())
                    setTimestamp2(ai1.getTotalDuration());
                this.setUnknownFields(ai1.unknownFields);
                onChanged();
                return this;
            }

            public OrderInfo.Builder setOrderId(String value) {
                // Throwing null raises a NullPointerException. The check comes before the presence
                // bit is set, so a rejected value leaves the builder unchanged.
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00000001;
                origin = value;
                onChanged();
                return this;
            }

            public OrderInfo.Builder setLastOrderId(String value) {
                if (value == null) {
                    throw null;
                }
                // Writes platform under bit 0x00000002, the same slot mergeOrder fills from
                // appVersion.
                bitField0_ |= 0x00000002;
                platform = value;
                onChanged();
                return this;
            }

            public OrderInfo.Builder setImei(String value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00000080;
                imei = value;
                onChanged();
                return this;
            }

            public OrderInfo.Builder setVersion(String value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00000100;
                version = value;
                onChanged();
                return this;
            }

            public OrderInfo.Builder setToken(String value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00001000;
                token = value;
                onChanged();
                return this;
            }

            public OrderInfo.Builder setTravelId(String value) {
                if (value == null) {
                    throw null;
                }
                // Writes uid under bit 0x00004000, the same slot mergeOrder fills from extra.
                bitField0_ |= 0x00004000;
                uid = value;
                onChanged();
                return this;
            }

            public OrderInfo.Builder setClientVersion(String value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00008000;
                clientVersion = value;
                onChanged();
                return this;
            }

            public OrderInfo.Builder setSessionId(String value) {
                if (value == null) {
                    throw null;
                }
                // Writes clientId under bit 0x00010000, matching the clientId branch of
                // mergeOrder.
                bitField0_ |= 0x00010000;
                clientId = value;
                onChanged();
                return this;
            }

            public OrderInfo.Builder setTripId(String value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00040000;
                travelId = value;
                onChanged();
                return this;
            }

            public OrderInfo.Builder setPassengerId(String value) {
                if (value == null) {
                    throw null;
                }
                // Writes lastOrderId under bit 0x00200000, matching the lastOrderId branch of
                // mergeOrder.
                bitField0_ |= 0x00200000;
                lastOrderId = value;
                onChanged();
                return this;
            }

            public OrderInfo.Builder setCityCode(String value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00400000;
                cityCode = value;
                onChanged();
                return this;
            }

            public OrderInfo.Builder setDeviceModel(String value) {
                if (value == null) {
                    throw null;
                }
                // Writes cityName under bit 0x00800000, matching the cityName branch of
                // mergeOrder.
                bitField0_ |= 0x00800000;
                cityName = value;
                onChanged();
                return this;
            }

            /**
             * The value is built from builderForValue when this is called. If a field builder for
             * the start point exists, the result goes there so the direct field and the builder
             * never both hold it.
             */
            public OrderInfo.Builder setOrigin(RouteProtos.PointProto.Builder builderForValue) {
                if (startField == null) {
                    start = builderForValue.buildChecked();
                    onChanged();
                } else {
                    startField.setMessage(builderForValue.buildChecked());
                }
                // The presence bit is set on both paths, so hasStart-style checks see the field as
                // set either way.
                bitField0_ |= 0x00000400;
                return this;
            }

            /**
             * Same two storage modes as setOrigin, for the end point under bit 0x00000800.
             */
            public OrderInfo.Builder setDestination(RouteProtos.PointProto.Builder builderForValue) {
                if (endField == null) {
                    end = builderForValue.buildChecked();
                    onChanged();
                } else {
                    endField.setMessage(builderForValue.buildChecked());
                }
                bitField0_ |= 0x00000800;
                return this;
            }

            /**
             * The accessor table is tied to OrderInfo and its Builder here; it must describe the
             * same message as descriptor9 below.
             */
            @Override
            protected GeneratedMessage.ProtoFieldSet internalGetFieldAccessorTable() {
                return ProtoMessages.fieldAccessorTable11
                        .withClasses(OrderInfo.class, OrderInfo.Builder.class);
            }

            @Override
            public Descriptors.FileDescriptor2 getDescriptorForType() {
                return ProtoMessages.descriptor9;
            }

            /**
             * Reads the accuracy field, which mergeOrder fills through setAccuracy from
             * getBizType.
             */
            @Override
            public long getUpdateTime() {
                return accuracy;
            }

            public OrderInfo.Builder setEta(long value) {
                bitField0_ |= 0x00080000;
                eta = value;
                onChanged();
                return this;
            }

            /**
             * Stores totalDuration under bit 0x08000000; mergeOrder routes getTotalDuration
             * through here.
             */
            public OrderInfo.Builder setTimestamp2(long value) {
                bitField0_ |= 0x08000000;
                totalDuration = value;
                onChanged();
                return this;
            }

            /**
             * Overridden only to narrow the return type, so calls can keep chaining on
             * OrderInfo.Builder.
             */
            public final OrderInfo.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return (OrderInfo.Builder) super.mergeUnknownFields(unknownFields);
            }

            public final OrderInfo.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return (OrderInfo.Builder) super.setUnknownFields(unknownFields);
            }

            /**
             * Merges value into an existing container only when one is marked present, non-null
             * and not the default instance. Otherwise value is taken as it is, because merging
             * into nothing or into the default gives the same content.
             */
            public OrderInfo.Builder mergeWrapper(RouteProtos.Container value) {
                if (startPointBuilder == null) {
                    if (((bitField0_ & 0x02000000) == 0x02000000) &&
                            startPoint != null &&
                            startPoint != RouteProtos.Container.getDefaultInstance()) {
                        startPoint =
                                RouteProtos.Container.newBuilderFrom(startPoint).mergeFromMeta(value).buildPartialImpl();
                    } else {
                        startPoint = value;
                    }
                    onChanged();
                } else {
                    // With a field builder active, the merge is delegated so its state and the
                    // direct field never diverge.
                    startPointBuilder.mergeFrom(value);
                }
                // Set after either branch, so a merged container always counts as present.
                bitField0_ |= 0x02000000;
                return this;
            }

            /**
             * Unlike mergeWrapper, this replaces any existing container. Null is checked here only
             * on the direct path; the builder path hands value to setMessage.
             */
            public OrderInfo.Builder setWrapper(RouteProtos.Container value) {
                if (startPointBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    startPoint = value;
                    onChanged();
                } else {
                    startPointBuilder.setMessage(value);
                }
                bitField0_ |= 0x02000000;
                return this;
            }

            /**
             * The index must lie within 0 to size minus one, as List.set requires; otherwise an
             * IndexOutOfBoundsException is thrown. The segment count does not change.
             */
            public OrderInfo.Builder setSegment(int index, RouteProtos.WayPointProto.Builder builderForValue) {
                if (legsBuilder == null) {
                    // legs may still be the immutable Collections.emptyList() or a list adopted in
                    // mergeOrder, so the list is made mutable before writing.
                    ensureRouteSegmentsMutable();
                    legs.set(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    legsBuilder.setMessage(index, builderForValue.buildChecked());
                }
                return this;
            }

            /**
             * Inserts at index, which may range from 0 to size inclusive; existing entries from
             * index onward shift one place later.
             */
            public OrderInfo.Builder addSegmentBuilder(
                    int index, RouteProtos.WayPointProto.Builder builderForValue) {
                if (legsBuilder == null) {
                    ensureRouteSegmentsMutable();
                    legs.add(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    legsBuilder.addMessage(index, builderForValue.buildChecked());
                }
                return this;
            }

            /**
             * Null is rejected only on the plain-list path before any change. The builder path
             * hands value straight to addMessage.
             */
            public OrderInfo.Builder addSegment(
                    int index, RouteProtos.WayPointProto value) {
                if (legsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureRouteSegmentsMutable();
                    legs.add(index, value);
                    onChanged();
                } else {
                    legsBuilder.addMessage(index, value);
                }
                return this;
            }

            /**
             * Both constructors run initSegments, so builders made with or without a parent start
             * alike.
             */
            private Builder() {
                initSegments();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                initSegments();
            }
        }
    }

    /**
     * Read-only accessors shared by OrderInfo and its Builder. Each has-method reports a presence
     * bit, not whether the value differs from its default.
     */
    public interface Leg extends ConfigBase {

        RouteProtos.WayPointProto getLegs(int index);

        RouteProtos.ItemOrBuilder getLegsOrBuilder(int index);

        UrlSignUtil getVersionBytes();

        boolean hasOrderId();

        UrlSignUtil getOrderIdBytes();

        boolean hasUpdateTime();

        boolean hasDriverId();

        boolean hasStart();

        RouteProtos.PointProto getStart();

        RouteProtos.LocationOrBuilder getStartOrBuilder();

        boolean hasEnd();

        RouteProtos.PointProto getEnd();

        RouteProtos.LocationOrBuilder getEndOrBuilder();

        boolean hasBizType();

        boolean hasOrderStage();

        boolean hasTravelId();

        UrlSignUtil getTravelIdBytes();

        boolean hasAppVersion();

        String getAppVersion();

        UrlSignUtil getAppVersionBytes();

        boolean hasExtra();

        String getExtra();

        UrlSignUtil getExtraBytes();

        List<RouteProtos.WayPointProto> getLegsList();

        List<? extends RouteProtos.ItemOrBuilder>
        getLegsOrBuilderList();

        int getLegsCount();

        boolean hasCityCode();

        String getCityCode();

        UrlSignUtil getCityCodeBytes();

        boolean hasCityName();

        String getCityName();

        UrlSignUtil getCityNameBytes();

        boolean hasStartTime();

        long getStartTime();

        boolean hasNeedsToll();

        boolean getNeedsToll();

        boolean hasTotalDuration();

        long getTotalDuration();

        boolean hasEta();

        long getEta();

        boolean hasClientId();

        String getClientId();

        UrlSignUtil getClientIdBytes();

        boolean hasPaid();

        boolean getPaid();

        boolean hasStatus();

        int getStatus();

        boolean hasTraffic();

        boolean getTraffic();

        boolean hasLastOrderId();

        UrlSignUtil getLastOrderIdBytes();

        boolean hasStartPoint();

        RouteProtos.Container getStartPoint();

        RouteProtos.GuidanceOrBuilder getStartPointOrBuilder();

        boolean hasTimestamp();

        int getBizType();

        String getDidiVersion();

        UrlSignUtil getDidiVersionBytes();

        long getDriverId();

        String getImei();

        UrlSignUtil getImeiBytes();

        String getLastOrderId();

        String getOrderId();

        int getOrderStage();

        long getTimestamp();

        String getToken();

        UrlSignUtil getTokenBytes();

        String getTravelId();

        String getVersion();

        boolean hasDidiVersion();

        boolean hasImei();

        boolean hasToken();

        boolean hasVersion();

        long getUpdateTime();
    }

    private static final Descriptors.FileDescriptor2 descriptor9;
    private static final GeneratedMessage.ProtoFieldSet fieldAccessorTable11;
}
