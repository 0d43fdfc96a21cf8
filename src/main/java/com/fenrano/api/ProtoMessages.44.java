package com.fenrano.api;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {

    public interface StepOrBuilder extends ConfigBase {
        boolean hasSource();

        UrlSignUtil getSourceBytes();

        boolean hasDirection();

        boolean hasLocation3();

        RouteProtos.PointProto getStartPoint();

        RouteProtos.LocationOrBuilder getEndPoint();

        int getDirection();

        String getSource();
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

        long getTimestamp();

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
     * String-typed fields are declared Object so each can hold either a String or UrlSignUtil
     * bytes. They are volatile so a form swapped lazily on one thread is seen by others.
     */
    public static final class OrderRequestProto extends GeneratedMessage
            implements OrderEventOrBuilder {
        private volatile Object orderId;
        private volatile Object orderNo;
        private int channelType;
        private int bizType;
        private int appType;
        private int eventType;
        private int orderStage;
        private int flagA;
        private long driverId;
        private volatile Object appName;
        private UrlSignUtil signInfo;
        private volatile Object imei;
        private volatile Object version;
        private long driverId2;
        private long driverId3;
        private volatile Object key;
        private long distanceSum2;
        private volatile Object extraA;
        private long distanceSum;
        private volatile Object traverId;
        private int extraD;
        private int extraE;
        private volatile Object didiVersion;
        private boolean enabled;
        private boolean flagE;
        private volatile Object cityCode2;
        private boolean enabled2;
        private volatile Object carType;
        private List<RouteProtos.WayPointProto> wayPoints;
        private volatile Object extraH;
        private volatile Object brand;
        private long extraL;
        private boolean flagG;
        private boolean flagH;
        private volatile Object scene;
        private int extraM;
        private long extraL2;
        // presence bits of the fields after the 32nd
        private int bitField1_;
        private int bitField0_;
        private Event2 header;
        private ExtraInfoProto extra;
        private RouteProtos.TrajectoryProto trajectory;
        private RouteProtos.PointProto destination;
        private RouteProtos.PointProto origin;

        /**
         * Mutable counterpart of OrderRequestProto. Each field value is paired with a presence
         * bit. Defaults: strings are "", signInfo is UrlSignUtil.EMPTY, message fields are null,
         * and enabled, flagE and flagH are true.
         */
        public static final class Builder extends GeneratedMessage.Builder
                implements OrderEventOrBuilder {
            /**
             * Presence bits follow the order in which clearAllFields resets the fields. Bit 0 is
             * orderId and bit 31 is enabled2; for example, 0x00040000 is bit 18, distanceSum2.
             * Fields after the 32nd use bitField1_.
             */
            private int bitField0_;
            private long driverId;
            private int flagA;
            private long driverId2;
            private long driverId3;
            private int bizType;
            private int channelType;
            private SingleFieldBuilder<
                    RouteProtos.PointProto, RouteProtos.PointProto.Builder, RouteProtos.LocationOrBuilder> location3Builder;
            private SingleFieldBuilder<
                    RouteProtos.PointProto, RouteProtos.PointProto.Builder, RouteProtos.LocationOrBuilder> locationBuilder_;
            // presence bits of the fields after the 32nd
            private int bitField1_;
            private int appType;
            private int eventType;
            private int orderStage;
            private long distanceSum2;
            private long distanceSum;
            private long extraL;
            private boolean flagG;
            private long extraL2;
            private SingleFieldBuilder<
                    RouteProtos.TrajectoryProto, RouteProtos.TrajectoryProto.Builder, RouteProtos.BoundsOrBuilder> routeRequestBuilder_;
            private SingleFieldBuilder<
                    ExtraInfoProto, ExtraInfoProto.Builder, InfoOrBuilder> extraInfoBuilder_;
            private SingleFieldBuilder<
                    Event2, Event2.RouteStatusBuilder, EventOrBuilder> eventBuilder_;
            private RepeatedFieldBuilder<
                    RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> legBuilder;
            private int extraD;
            private int extraE;
            private boolean enabled2;
            private Object orderId = "";
            private Object orderNo = "";
            private RouteProtos.PointProto origin = null;
            private RouteProtos.PointProto destination = null;
            private Object appName = "";
            private UrlSignUtil signInfo = UrlSignUtil.EMPTY;
            private Object imei = "";
            private Object version = "";
            private Object key = "";
            private RouteProtos.TrajectoryProto trajectory = null;
            private Object extraA = "";
            private Object traverId = "";
            private Object didiVersion = "";
            private ExtraInfoProto extra = null;
            private Event2 header = null;
            private boolean enabled = true;
            private boolean flagE = true;
            private Object cityCode2 = "";
            private Object carType = "";
            private List<RouteProtos.WayPointProto> wayPoints = Collections.emptyList();
            private Object extraH = "";
            private Object brand = "";
            private boolean flagH = true;
            private Object scene = "";
            private int extraM = 0;

            @Override
            public UrlSignUtil getVersionBytes() {
                // version may hold a String or bytes. A String is encoded once and the bytes are
                // stored in its place for later calls.
                Object ref = version;
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    version = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            @Override
            public boolean hasSourceBytes() {
                return (bitField0_ & 0x00020000) == 0x00020000;
            }

            @Override
            public UrlSignUtil getKeyBytes() {
                // key follows the same convert-and-store rule as getVersionBytes.
                Object ref = key;
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    key = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            @Override
            public boolean hasLocation() {
                return (bitField0_ & 0x00040000) == 0x00040000;
            }

            @Override
            public long getAccuracy() {
                return distanceSum2;
            }

            @Override
            public boolean hasAccuracy() {
                return (bitField0_ & 0x00080000) == 0x00080000;
            }

            @Override
            public RouteProtos.TrajectoryProto getName() {
                if (routeRequestBuilder_ == null) {
                    // With no field builder, a null trajectory reads as the shared default
                    // instance, so this getter never returns null. Once routeRequestBuilder_
                    // exists it owns the value, and trajectory is no longer read.
                    return trajectory == null ? RouteProtos.TrajectoryProto.getDefaultInstance() : trajectory;
                } else {
                    return routeRequestBuilder_.getMessage();
                }
            }

            @Override
            public RouteProtos.BoundsOrBuilder getNameOrBuilder() {
                // When a field builder exists, this returns its live view, which changes as that
                // builder is edited.
                if (routeRequestBuilder_ != null) {
                    return routeRequestBuilder_.getMessageOrBuilder();
                } else {
                    return trajectory == null ?
                            RouteProtos.TrajectoryProto.getDefaultInstance() : trajectory;
                }
            }

            @Override
            public boolean hasAddress() {
                return (bitField0_ & 0x00100000) == 0x00100000;
            }

            @Override
            public String getFlag2() {
                Object ref = extraA;
                // extraA holds either a String or UrlSignUtil bytes. Decoded text replaces the
                // bytes only when they are valid UTF-8. Otherwise the original bytes are kept and
                // decoded again on every call, so getEndLocationBytes still returns them
                // unchanged.
                if (!(ref instanceof String)) {
                    UrlSignUtil bytes =
                            (UrlSignUtil) ref;
                    String s = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        extraA = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public UrlSignUtil getEndLocationBytes() {
                Object ref = extraA;
                // A String is encoded to UTF-8 once and the bytes replace it. Alternating calls to
                // getFlag2 and this method therefore switch the stored form back and forth.
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    extraA = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            @Override
            public List<RouteProtos.WayPointProto> getWayPointsList() {
                // Without legBuilder, the local list is handed out read-only so callers cannot
                // edit builder state without going through the builder. With legBuilder, that
                // builder owns the elements.
                if (legBuilder == null) {
                    return Collections.unmodifiableList(wayPoints);
                } else {
                    return legBuilder.getMessageList();
                }
            }

            @Override
            public List<? extends RouteProtos.ItemOrBuilder> getWayPointsOrBuilderList() {
                if (legBuilder != null) {
                    return legBuilder.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(wayPoints);
                }
            }

            @Override
            public int getCountCount() {
                // Counts from whichever holder currently owns the elements, so it always matches
                // getWayPointsList.
                if (legBuilder == null) {
                    return wayPoints.size();
                } else {
                    return legBuilder.getCount();
                }
            }

            @Override
            public boolean hasEventNote() {
                return (bitField1_ & 0x00000004) == 0x00000004;
            }

            @Override
            public String getRouteId() {
                Object ref = extraH;
                // Same rule as getFlag2: extraH keeps its bytes if they are not valid UTF-8.
                if (!(ref instanceof String)) {
                    UrlSignUtil bytes =
                            (UrlSignUtil) ref;
                    String s = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        extraH = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public UrlSignUtil getRouteIdBytes() {
                Object ref = extraH;
                // Same rule as getEndLocationBytes: the encoded bytes replace the String in
                // extraH.
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    extraH = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            @Override
            public boolean hasEstimateTime() {
                return (bitField1_ & 0x00000008) == 0x00000008;
            }

            @Override
            public String getEstimateTime() {
                Object ref = brand;
                // Same rule as getFlag2, applied to brand.
                if (!(ref instanceof String)) {
                    UrlSignUtil bytes =
                            (UrlSignUtil) ref;
                    String s = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        brand = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public UrlSignUtil getEstimateTimeBytes() {
                Object ref = brand;
                // Same rule as getEndLocationBytes, applied to brand.
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    brand = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            @Override
            public boolean hasEventScore() {
                return (bitField1_ & 0x00000010) == 0x00000010;
            }

            @Override
            public long getEventScore() {
                return extraL;
            }

            @Override
            public boolean hasEventRank() {
                return (bitField1_ & 0x00000020) == 0x00000020;
            }

            @Override
            public boolean getEventRank() {
                return flagG;
            }

            @Override
            public boolean hasFlagH() {
                return (bitField1_ & 0x00000040) == 0x00000040;
            }

            @Override
            public boolean getFlagH() {
                return flagH;
            }

            @Override
            public boolean hasScene() {
                return (bitField1_ & 0x00000080) == 0x00000080;
            }

            @Override
            public String getScene() {
                Object ref = scene;
                // Same rule as getFlag2, applied to scene.
                if (!(ref instanceof String)) {
                    UrlSignUtil bytes =
                            (UrlSignUtil) ref;
                    String s = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        scene = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public UrlSignUtil getSceneBytes() {
                Object ref = scene;
                // Same rule as getEndLocationBytes, applied to scene.
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    scene = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            @Override
            public boolean hasFeatureConfig() {
                return (bitField1_ & 0x00000100) == 0x00000100;
            }

            @Override
            public RouteProtos.FeatureConfig getFeatureConfig() {
                // When extraM matches no constant, the lookup yields null and that null is
                // reported as DRIVING. This getter therefore never returns null, and an unknown
                // stored number is not visible through it.
                RouteProtos.FeatureConfig result = RouteProtos.FeatureConfig.forNumberDeprecated(extraM);
                return result == null ? RouteProtos.FeatureConfig.DRIVING : result;
            }

            @Override
            public boolean hasFlag() {
                return (bitField1_ & 0x00000200) == 0x00000200;
            }

            @Override
            public long getFlag() {
                return extraL2;
            }

            @Override
            public boolean hasEndTime() {
                return (bitField0_ & 0x00200000) == 0x00200000;
            }

            @Override
            public long getDistanceSum() {
                return distanceSum;
            }

            @Override
            public boolean hasTimestamp() {
                return (bitField0_ & 0x00400000) == 0x00400000;
            }

            @Override
            public String getDirection3() {
                Object ref = traverId;
                // Same rule as getFlag2, applied to traverId.
                if (!(ref instanceof String)) {
                    UrlSignUtil bytes =
                            (UrlSignUtil) ref;
                    String s = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        traverId = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public UrlSignUtil getOrderInfoBytes() {
                Object ref = traverId;
                // Same rule as getEndLocationBytes, applied to traverId.
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    traverId = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            @Override
            public boolean hasExtraD() {
                return (bitField0_ & 0x00800000) == 0x00800000;
            }

            @Override
            public int getExtraD() {
                return extraD;
            }

            @Override
            public boolean hasTimestamp2() {
                return (bitField0_ & 0x01000000) == 0x01000000;
            }

            @Override
            public int getDistance2() {
                return extraE;
            }

            @Override
            public boolean hasHeader() {
                return (bitField0_ & 0x04000000) == 0x04000000;
            }

            @Override
            public ExtraInfoProto getLegs() {
                // Same ownership rule as getName: null extra reads as the default instance until
                // extraInfoBuilder_ takes over.
                if (extraInfoBuilder_ == null) {
                    return extra == null ? ExtraInfoProto.getDefaultInstance() : extra;
                } else {
                    return extraInfoBuilder_.getMessage();
                }
            }

            @Override
            public InfoOrBuilder getLegsOrBuilder() {
                if (extraInfoBuilder_ != null) {
                    return extraInfoBuilder_.getMessageOrBuilder();
                } else {
                    return extra == null ? ExtraInfoProto.getDefaultInstance() : extra;
                }
            }

            @Override
            public boolean hasPlan() {
                return (bitField0_ & 0x08000000) == 0x08000000;
            }

            @Override
            public Event2 getEvent() {
                // Same ownership rule as getName: null header reads as the default instance until
                // eventBuilder_ takes over.
                if (eventBuilder_ == null) {
                    return header == null ? Event2.getDefaultInstance() : header;
                } else {
                    return eventBuilder_.getMessage();
                }
            }

            @Override
            public EventOrBuilder getEventOrBuilder() {
                if (eventBuilder_ != null) {
                    return eventBuilder_.getMessageOrBuilder();
                } else {
                    return header == null ? Event2.getDefaultInstance() : header;
                }
            }

            @Override
            public boolean hasType5() {
                return (bitField0_ & 0x10000000) == 0x10000000;
            }

            @Override
            public boolean getInfo() {
                return enabled;
            }

            @Override
            public boolean hasFlagE() {
                return (bitField0_ & 0x20000000) == 0x20000000;
            }

            @Override
            public boolean getFlagE() {
                return flagE;
            }

            @Override
            public boolean hasCityCode2() {
                return (bitField0_ & 0x40000000) == 0x40000000;
            }

            @Override
            public String getCityCode2() {
                Object ref = cityCode2;
                // Same rule as getFlag2, applied to cityCode2.
                if (!(ref instanceof String)) {
                    UrlSignUtil bytes =
                            (UrlSignUtil) ref;
                    String s = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        cityCode2 = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public UrlSignUtil getCityCode2Bytes() {
                Object ref = cityCode2;
                // Same rule as getEndLocationBytes, applied to cityCode2.
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    cityCode2 = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            @Override
            public boolean hasEnabled2() {
                // 0x80000000 is the sign bit, so when it is set both the masked value and the
                // constant equal Integer.MIN_VALUE. The equality test still works; a "> 0" test
                // here would not.
                return (bitField0_ & 0x80000000) == 0x80000000;
            }

            @Override
            public boolean hasLocation3() {
                return (bitField1_ & 1) == 1;
            }

            @Override
            public String getCarType() {
                Object ref = carType;
                // Same rule as getFlag2, applied to carType.
                if (!(ref instanceof String)) {
                    UrlSignUtil bytes =
                            (UrlSignUtil) ref;
                    String s = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        carType = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public UrlSignUtil getCarTypeBytes() {
                Object ref = carType;
                // Same rule as getEndLocationBytes, applied to carType.
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    carType = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            public RouteProtos.TrajectoryProto.Builder getNameBuilder() {
                // The presence bit is set before the nested builder is returned. The field
                // therefore counts as set even if the caller never edits it.
                bitField0_ |= 0x00080000;
                onChanged();
                return getRouteRequestFieldBuilder().getBuilder();
            }

            public Builder clearFlag2() {
                bitField0_ = (bitField0_ & ~0x00100000);
                // Resets to the default instance's value rather than a literal, so the cleared
                // field reads the same as on an empty message.
                extraA = OrderRequestProto.getDefaultInstance().getFlag2();
                onChanged();
                return this;
            }

            public Builder clearEndTime() {
                bitField0_ = (bitField0_ & ~0x00200000);
                distanceSum = 0L;
                onChanged();
                return this;
            }

            public Builder clearDirection() {
                bitField0_ = (bitField0_ & ~0x00400000);
                // Same default-instance reset as clearFlag2, applied to traverId.
                traverId = OrderRequestProto.getDefaultInstance().getDirection3();
                onChanged();
                return this;
            }

            public Builder clearFlagB() {
                bitField0_ = (bitField0_ & ~0x00800000);
                extraD = 0;
                onChanged();
                return this;
            }

            public Builder clearDistance2() {
                bitField0_ = (bitField0_ & ~0x01000000);
                extraE = 0;
                onChanged();
                return this;
            }

            public Builder clearDidiVersion() {
                bitField0_ = (bitField0_ & ~0x02000000);
                didiVersion = OrderRequestProto.getDefaultInstance().getDidiVersion();
                onChanged();
                return this;
            }

            public Builder clearLegs() {
                // Clears either the stored message or the attached builder, never both. The
                // presence bit is dropped on both paths, but onChanged is called here only on the
                // first.
                if (extraInfoBuilder_ == null) {
                    extra = null;
                    onChanged();
                } else {
                    extraInfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x04000000);
                return this;
            }

            public ExtraInfoProto.Builder getLegsBuilder() {
                // As in getNameBuilder, extra is marked present even if the returned builder is
                // left untouched.
                bitField0_ |= 0x04000000;
                onChanged();
                return getExtraFieldBuilder().getBuilder();
            }

            public Builder clearEvent() {
                // Same two-path clearing as clearLegs, for header and eventBuilder_.
                if (eventBuilder_ == null) {
                    header = null;
                    onChanged();
                } else {
                    eventBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x08000000);
                return this;
            }

            public Event2.RouteStatusBuilder getEventBuilder() {
                // As in getNameBuilder, header is marked present even if the returned builder is
                // left untouched.
                bitField0_ |= 0x08000000;
                onChanged();
                return getPlanFieldBuilder().getBuilder();
            }

            public Builder clearInfo() {
                bitField0_ = (bitField0_ & ~0x10000000);
                // enabled resets to true, its declared default in this builder. A cleared builder
                // therefore reads true here, not false.
                enabled = true;
                onChanged();
                return this;
            }

            public Builder clearFlagE() {
                bitField0_ = (bitField0_ & ~0x20000000);
                // flagE, like enabled, defaults to true after clearing.
                flagE = true;
                onChanged();
                return this;
            }

            public Builder clearCityCode2() {
                bitField0_ = (bitField0_ & ~0x40000000);
                cityCode2 = OrderRequestProto.getDefaultInstance().getCityCode2();
                onChanged();
                return this;
            }

            public Builder clearEnabled2() {
                bitField0_ = (bitField0_ & ~0x80000000);
                // Unlike enabled and flagE, enabled2 defaults to false.
                enabled2 = false;
                onChanged();
                return this;
            }

            public Builder clearCarType() {
                bitField1_ = (bitField1_ & ~0x00000001);
                carType = OrderRequestProto.getDefaultInstance().getCarType();
                onChanged();
                return this;
            }

            public Builder clearWayPoints() {
                // Collections.emptyList() cannot be modified, so bit 1 of bitField1_ is dropped
                // together with it. With legBuilder attached, the elements live there, and the
                // local list and bit are left untouched.
                if (legBuilder == null) {
                    wayPoints = Collections.emptyList();
                    bitField1_ = (bitField1_ & ~0x00000002);
                    onChanged();
                } else {
                    legBuilder.clear();
                }
                return this;
            }

            /**
             * Appends an element seeded from the default WayPointProto and returns its builder.
             * Edits to that builder go straight into the list held by the field builder.
             */
            public RouteProtos.WayPointProto.Builder addWayPointsBuilder() {
                return getStepsFieldBuilder().addBuilder(RouteProtos.WayPointProto.getDefaultInstance());
            }

            /**
             * These are live builders, one per element, so editing them changes this builder's
             * list.
             */
            public List<RouteProtos.WayPointProto.Builder> getWayPointsBuilderList() {
                return getStepsFieldBuilder().getBuilderList();
            }

            public Builder clearRouteId() {
                bitField1_ = (bitField1_ & ~0x00000004);
                extraH = OrderRequestProto.getDefaultInstance().getRouteId();
                onChanged();
                return this;
            }

            public Builder clearEstimateTime() {
                bitField1_ = (bitField1_ & ~0x00000008);
                brand = OrderRequestProto.getDefaultInstance().getEstimateTime();
                onChanged();
                return this;
            }

            public OrderRequestProto getDefaultInstanceForType() {
                return OrderRequestProto.getDefaultInstance();
            }

            public Builder clearAllFields() {
                // The parent's state is cleared first, then each field is reset together with its
                // presence bit. Each message field is either nulled or, if a field builder is
                // attached, cleared through that builder so the builder stays attached.
                super.clearFields();
                orderId = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                orderNo = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                channelType = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                bizType = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                if (location3Builder == null) {
                    origin = null;
                } else {
                    location3Builder.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                appType = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                eventType = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                orderStage = 0;
                bitField0_ = (bitField0_ & ~0x00000080);
                if (locationBuilder_ == null) {
                    destination = null;
                } else {
                    locationBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000100);
                flagA = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                driverId = 0L;
                bitField0_ = (bitField0_ & ~0x00000400);
                appName = "";
                bitField0_ = (bitField0_ & ~0x00000800);
                signInfo = UrlSignUtil.EMPTY;
                bitField0_ = (bitField0_ & ~0x00001000);
                imei = "";
                bitField0_ = (bitField0_ & ~0x00002000);
                version = "";
                bitField0_ = (bitField0_ & ~0x00004000);
                driverId2 = 0L;
                bitField0_ = (bitField0_ & ~0x00008000);
                driverId3 = 0L;
                bitField0_ = (bitField0_ & ~0x00010000);
                key = "";
                bitField0_ = (bitField0_ & ~0x00020000);
                distanceSum2 = 0L;
                bitField0_ = (bitField0_ & ~0x00040000);
                if (routeRequestBuilder_ == null) {
                    trajectory = null;
                } else {
                    routeRequestBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00080000);
                extraA = "";
                bitField0_ = (bitField0_ & ~0x00100000);
                distanceSum = 0L;
                bitField0_ = (bitField0_ & ~0x00200000);
                traverId = "";
                bitField0_ = (bitField0_ & ~0x00400000);
                extraD = 0;
                bitField0_ = (bitField0_ & ~0x00800000);
                extraE = 0;
                bitField0_ = (bitField0_ & ~0x01000000);
                didiVersion = "";
                bitField0_ = (bitField0_ & ~0x02000000);
                if (extraInfoBuilder_ == null) {
                    extra = null;
                } else {
                    extraInfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x04000000);
                if (eventBuilder_ == null) {
                    header = null;
                } else {
                    eventBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x08000000);
                // These boolean resets must stay true to match the declared builder defaults;
                // flagG and enabled2 go back to false.
                enabled = true;
                bitField0_ = (bitField0_ & ~0x10000000);
                flagE = true;
                bitField0_ = (bitField0_ & ~0x20000000);
                cityCode2 = "";
                bitField0_ = (bitField0_ & ~0x40000000);
                enabled2 = false;
                bitField0_ = (bitField0_ & ~0x80000000);
                carType = "";
                bitField1_ = (bitField1_ & ~0x00000001);
                // Same rule as clearWayPoints: bit 1 of bitField1_ is dropped only when the list
                // returns to the unmodifiable empty list.
                if (legBuilder == null) {
                    wayPoints = Collections.emptyList();
                    bitField1_ = (bitField1_ & ~0x00000002);
                } else {
                    legBuilder.clear();
                }
                extraH = "";
                bitField1_ = (bitField1_ & ~0x00000004);
                brand = "";
                bitField1_ = (bitField1_ & ~0x00000008);
                extraL = 0L;
                bitField1_ = (bitField1_ & ~0x00000010);
                flagG = false;
                bitField1_ = (bitField1_ & ~0x00000020);
                flagH = true;
                bitField1_ = (bitField1_ & ~0x00000040);
                scene = "";
                bitField1_ = (bitField1_ & ~0x00000080);
                extraM = 0;
                bitField1_ = (bitField1_ & ~0x00000100);
                extraL2 = 0L;
                bitField1_ = (bitField1_ & ~0x00000200);
                return this;
            }

            public OrderRequestProto build() {
                // Whatever buildMessage returns is checked here, so build never hands back a
                // message whose isInitialized is false. An incomplete result becomes an
                // uninitialized-message exception instead.
                OrderRequestProto result = buildMessage();
                if (!result.isInitialized()) {
                    throw AbstractFieldSet.AbstractFieldSetBuilder.newUninitializedMessageException(result);
                }
                return result;
            }

        }

    }
}
