package com.fenrano.api;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages
{
    private static final bgq.g orderRequestFieldAccessorTable;
    
    public interface RouteInfoOrBuilder extends bhn
    {
        boolean hasStatus();
        
        int getStatus();
        
        boolean hasRouteName();
        
        String getRouteName();
        
        bfe getRouteNameBytes();
        
        boolean hasRouteId();
        
        long getRouteId();
    }

    public interface InfoOrBuilder extends bhn
    {
        boolean hasTitle();
        
        boolean hasCode();
        
        boolean hasLabel();
        
        String getLabel();

        bfe getLabelBytes();
    }
    
    public static final class OrderRequestProto extends bgq implements OrderEventOrBuilder
    {
        private static final OrderRequestProto DEFAULT_INSTANCE;
        @Deprecated
        public static final bhy<OrderRequestProto> PARSER;
        /**
         * Presence bits for fields 1 to 32. Bit k marks field k+1; for example 0x800 is bit 11,
         * field 12 (imei). A field whose bit is clear is neither sized, written nor hashed.
         */
        private int bitField0_;
        private volatile Object orderId;
        private volatile Object code;
        private int orderStage;
        private int bizType;
        private int channelType;
        private int appType;
        private int weightLimit;
        private int eventType;
        private long timestamp;
        private volatile Object imei;
        /**
         * regionCode is kept only as bfe, never as a String, so it has no lazy decode step.
         */
        private bfe regionCode;
        private volatile Object version;
        private volatile Object appName;
        private long startTime;
        private long driverId;
        private volatile Object traverId;
        private long distanceSum;
        private volatile Object endLocation;
        private long distance;
        private volatile Object cityCode;
        private int cost;
        private int height;
        private volatile Object didiVersion;
        private boolean enabled;
        private boolean routeFlag;
        private volatile Object name;
        private boolean urgent;
        private volatile Object carType;
        /**
         * Repeated field 34. It starts as an empty list and is tracked by size, not by a bit.
         */
        private List<CommonProtos.WayPointProto> events;
        private volatile Object eventNote;
        private volatile Object brand;
        private long duration;
        private boolean eventRank;
        private boolean eventLevel;
        private volatile Object eventCategory;
        private int eventKind;
        private long eventCount;
        // -1 = not yet checked, 0 = missing required fields, 1 = initialized
        private byte memoizedIsInitialized = -1;
        /**
         * Presence bits for fields 33 and 35 to 42. events needs no bit because its presence is
         * the list size.
         */
        private int bitField1_;
        
        @Override
        public String getTraverId() {
            final Object obj = this.traverId;
            if (obj instanceof String) {
                return (String)obj;
            }
            final bfe traverId = (bfe)obj;
            final String stringUtf8 = traverId.anc();
            // The decoded string replaces the stored bytes only when and() holds. Otherwise the
            // bytes stay in place and are decoded again on each call.
            if (traverId.and()) {
                this.traverId = stringUtf8;
            }
            return stringUtf8;
        }
        
        @Override
        public int getBizType() {
            return this.bizType;
        }
        
        @Override
        public long getStartTime() {
            return this.startTime;
        }
        
        @Override
        public int getEventType() {
            return this.eventType;
        }
        
        @Override
        public boolean isUrgent() {
            return this.urgent;
        }
        
        @Override
        public bhk getDefaultInstanceForType() {
            return getOrderDefaultInstance();
        }
        
        @Override
        public boolean hasImei() {
            return (this.bitField0_ & 0x800) == 0x800;
        }
        
        @Override
        public String getImei() {
            // The value may still be held as bytes; decode it and cache the string when it is valid UTF-8.
            final Object obj = this.imei;
            if (obj instanceof String) {
                return (String)obj;
            }
            final bfe imei = (bfe)obj;
            final String stringUtf8 = imei.anc();
            if (imei.and()) {
                this.imei = stringUtf8;
            }
            return stringUtf8;
        }
        
        @Override
        public bfe getImeiBytes() {
            // Encodes the string once and keeps the bytes for later calls.
            final Object obj = this.imei;
            if (obj instanceof String) {
                final bfe copyFromUtf8 = bfe.jv((String)obj);
                return (bfe)(this.imei = copyFromUtf8);
            }
            return (bfe)obj;
        }
        
        @Override
        public String getOrderId() {
            final Object obj = this.orderId;
            if (obj instanceof String) {
                return (String)obj;
            }
            final bfe orderId = (bfe)obj;
            final String stringUtf8 = orderId.anc();
            if (orderId.and()) {
                this.orderId = stringUtf8;
            }
            return stringUtf8;
        }
        
        /**
         * Default values with all presence bits clear. Nothing is sized, written or hashed until a
         * field's bit is set, so these values are only what the fields hold before being set.
         */
        private OrderRequestProto() {
            this.orderId = "";
            this.code = "";
            this.orderStage = 0;
            this.bizType = 0;
            this.channelType = 0;
            this.appType = 0;
            this.weightLimit = 0;
            this.eventType = 0;
            this.timestamp = 0L;
            this.imei = "";
            // regionCode starts as bfe.cjZ, not as a String like the other text fields.
            this.regionCode = bfe.cjZ;
            this.version = "";
            this.appName = "";
            this.startTime = 0L;
            this.driverId = 0L;
            this.traverId = "";
            this.distanceSum = 0L;
            this.endLocation = "";
            this.distance = 0L;
            this.cityCode = "";
            this.cost = 0;
            this.height = 0;
            this.didiVersion = "";
            // enabled and routeFlag both start true, as does eventLevel below. Every other boolean
            // starts false.
            this.routeFlag = (this.enabled = true);
            this.name = "";
            this.urgent = false;
            this.carType = "";
            // Starts as an empty list with no element storage, so an unset message has zero
            // events.
            this.events = Collections.emptyList();
            this.eventNote = "";
            this.brand = "";
            this.duration = 0L;
            this.eventRank = false;
            this.eventLevel = true;
            this.eventCategory = "";
            this.eventKind = 0;
            this.eventCount = 0L;
        }
        
        /**
         * Starts from the default instance's builder and merges the given message over it, so any
         * field not set in the argument keeps its default.
         */
        public static Builder newBuilderFrom(final OrderRequestProto orderRequestProto) {
            return OrderRequestProto.DEFAULT_INSTANCE.toOrderBuilder().mergeOrder(orderRequestProto);
        }
        
        @Override
        public long getTimestamp() {
            return this.timestamp;
        }
        
        @Override
        public String getVersion() {
            final Object obj = this.version;
            if (obj instanceof String) {
                return (String)obj;
            }
            final bfe version = (bfe)obj;
            final String stringUtf8 = version.anc();
            if (version.and()) {
                this.version = stringUtf8;
            }
            return stringUtf8;
        }
        
        @Override
        public boolean hasDidiVersion() {
            return (this.bitField0_ & 0x2000000) == 0x2000000;
        }
        
        @Override
        public String getDidiVersion() {
            final Object obj = this.didiVersion;
            if (obj instanceof String) {
                return (String)obj;
            }
            final bfe didiVersion = (bfe)obj;
            final String stringUtf8 = didiVersion.anc();
            if (didiVersion.and()) {
                this.didiVersion = stringUtf8;
            }
            return stringUtf8;
        }
        
        @Override
        public bfe getDidiVersionBytes() {
            final Object obj = this.didiVersion;
            // After this call the field holds bytes instead of the String, so a later
            // getDidiVersion decodes again and re-caches only if and() holds.
            if (obj instanceof String) {
                final bfe copyFromUtf8 = bfe.jv((String)obj);
                return (bfe)(this.didiVersion = copyFromUtf8);
            }
            return (bfe)obj;
        }
        
        @Override
        public int getOrderStage() {
            return this.orderStage;
        }
        
        @Override
        public bhy<OrderRequestProto> getParserForType() {
            return OrderRequestProto.PARSER;
        }
        
        @Override
        public long getDriverId() {
            return this.driverId;
        }
        
        @Override
        public int getSerializedSize() {
            int n = 0;
            // The size is computed once and memoized.
            final int memoizedSerializedSize = this.cjd;
            // -1 means the size has not been computed yet. cjd is assigned only at the end of this
            // method, so the message must not change after the first call or the cached size goes
            // stale.
            if (memoizedSerializedSize != -1) {
                return memoizedSerializedSize;
            }
            int serializedSize = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                serializedSize += bgq.f(1, this.orderId);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                serializedSize += bgq.f(2, this.code);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                serializedSize += bfi.aU(3, this.orderStage);
            }
            if ((this.bitField0_ & 0x8) == 0x8) {
                serializedSize += bfi.aU(4, this.bizType);
            }
            if ((this.bitField0_ & 0x10) == 0x10) {
                serializedSize += bfi.c(5, this.getStartPoint());
            }
            if ((this.bitField0_ & 0x20) == 0x20) {
                serializedSize += bfi.aU(6, this.channelType);
            }
            if ((this.bitField0_ & 0x40) == 0x40) {
                serializedSize += bfi.aU(7, this.appType);
            }
            if ((this.bitField0_ & 0x80) == 0x80) {
                serializedSize += bfi.aU(8, this.weightLimit);
            }
            if ((this.bitField0_ & 0x100) == 0x100) {
                serializedSize += bfi.c(9, this.getEndPoint());
            }
            if ((this.bitField0_ & 0x200) == 0x200) {
                serializedSize += bfi.aU(10, this.eventType);
            }
            if ((this.bitField0_ & 0x400) == 0x400) {
                serializedSize += bfi.g(11, this.timestamp);
            }
            if ((this.bitField0_ & 0x800) == 0x800) {
                serializedSize += bgq.f(12, this.imei);
            }
            if ((this.bitField0_ & 0x1000) == 0x1000) {
                serializedSize += bfi.c(13, this.regionCode);
            }
            if ((this.bitField0_ & 0x2000) == 0x2000) {
                serializedSize += bgq.f(14, this.version);
            }
            if ((this.bitField0_ & 0x4000) == 0x4000) {
                serializedSize += bgq.f(15, this.appName);
            }
            if ((this.bitField0_ & 0x8000) == 0x8000) {
                serializedSize += bfi.g(16, this.startTime);
            }
            if ((this.bitField0_ & 0x10000) == 0x10000) {
                serializedSize += bfi.g(17, this.driverId);
            }
            if ((this.bitField0_ & 0x20000) == 0x20000) {
                serializedSize += bgq.f(18, this.traverId);
            }
            if ((this.bitField0_ & 0x40000) == 0x40000) {
                serializedSize += bfi.g(19, this.distanceSum);
            }
            if ((this.bitField0_ & 0x80000) == 0x80000) {
                serializedSize += bfi.c(20, this.getStart());
            }
            if ((this.bitField0_ & 0x100000) == 0x100000) {
                serializedSize += bgq.f(21, this.endLocation);
            }
            if ((this.bitField0_ & 0x200000) == 0x200000) {
                serializedSize += bfi.g(22, this.distance);
            }
            if ((this.bitField0_ & 0x400000) == 0x400000) {
                serializedSize += bgq.f(23, this.cityCode);
            }
            if ((this.bitField0_ & 0x800000) == 0x800000) {
                serializedSize += bfi.aU(24, this.cost);
            }
            if ((this.bitField0_ & 0x1000000) == 0x1000000) {
                serializedSize += bfi.aU(25, this.height);
            }
            if ((this.bitField0_ & 0x2000000) == 0x2000000) {
                serializedSize += bgq.f(26, this.didiVersion);
            }
            if ((this.bitField0_ & 0x4000000) == 0x4000000) {
                serializedSize += bfi.c(27, this.getLegs());
            }
            if ((this.bitField0_ & 0x8000000) == 0x8000000) {
                serializedSize += bfi.c(28, this.getPlan());
            }
            if ((this.bitField0_ & 0x10000000) == 0x10000000) {
                serializedSize += bfi.w(29, this.enabled);
            }
            if ((this.bitField0_ & 0x20000000) == 0x20000000) {
                serializedSize += bfi.w(30, this.routeFlag);
            }
            if ((this.bitField0_ & 0x40000000) == 0x40000000) {
                serializedSize += bgq.f(31, this.name);
            }
            if ((this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
                serializedSize += bfi.w(32, this.urgent);
            }
            // Fields from 33 on live in bitField1_. Field 34 (events) has no presence bit, so the
            // mapping shifts after bit 0: 0x1 is field 33, 0x2 is field 35, and 0x100 is field 42.
            if ((this.bitField1_ & 0x1) == 0x1) {
                serializedSize += bgq.f(33, this.carType);
            }
            // events is counted element by element with no presence test. An empty list adds
            // nothing to the size.
            int i = 0;
            n = serializedSize;
            while (i < this.events.size()) {
                n += bfi.c(34, this.events.get(i));
                ++i;
            }
            if ((this.bitField1_ & 0x2) == 0x2) {
                n += bgq.f(35, this.eventNote);
            }
            if ((this.bitField1_ & 0x4) == 0x4) {
                n += bgq.f(36, this.brand);
            }
            if ((this.bitField1_ & 0x8) == 0x8) {
                // Field 37 is sized with f here and written with a in writeTo, unlike the other
                // long fields (g and b). The two calls for each field must stay paired or the size
                // will not match the bytes written.
                n += bfi.f(37, this.duration);
            }
            if ((this.bitField1_ & 0x10) == 0x10) {
                n += bfi.w(38, this.eventRank);
            }
            if ((this.bitField1_ & 0x20) == 0x20) {
                n += bfi.w(39, this.eventLevel);
            }
            if ((this.bitField1_ & 0x40) == 0x40) {
                n += bgq.f(40, this.eventCategory);
            }
            if ((this.bitField1_ & 0x80) == 0x80) {
                // Field 41 is sized with aZ and written with aT, unlike the other int fields (aU
                // and aO). Keep this pair matched.
                n += bfi.aZ(41, this.eventKind);
            }
            if ((this.bitField1_ & 0x100) == 0x100) {
                n += bfi.g(42, this.eventCount);
            }
            // ctl is counted last, matching writeTo, which writes ctl after every numbered field.
            this.cjd = n + this.ctl.getSerializedSize();
            return this.cjd;
        }
        
        @Override
        public boolean hasVersion() {
            return (this.bitField0_ & 0x2000) == 0x2000;
        }
        
        @Override
        public int hashCode() {
            // 0 means not computed. A hash that really comes out as 0 is recomputed on every call,
            // which gives the same result, only more slowly.
            final int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each present field mixes in its tag number and its value.
            int n = 779 + this.getDescriptor().hashCode();
            if (this.hasOrderId()) {
                n = (n * 37 + 1) * 53 + this.getOrderId().hashCode();
            }
            if (this.hasCode()) {
                n = (n * 37 + 2) * 53 + this.getCode().hashCode();
            }
            if (this.hasOrderStage()) {
                n = (n * 37 + 3) * 53 + this.getOrderStage();
            }
            if (this.hasBizType()) {
                n = (n * 37 + 4) * 53 + this.getBizType();
            }
            if (this.hasStartPoint()) {
                n = (n * 37 + 5) * 53 + this.getStartPoint().hashCode();
            }
            if (this.hasChannelType()) {
                n = (n * 37 + 6) * 53 + this.getChannelType();
            }
            if (this.hasAppType()) {
                n = (n * 37 + 7) * 53 + this.getAppType();
            }
            if (this.hasWeightLimit()) {
                n = (n * 37 + 8) * 53 + this.getWeightLimit();
            }
            if (this.hasEndPoint()) {
                n = (n * 37 + 9) * 53 + this.getEndPoint().hashCode();
            }
            if (this.hasEventType()) {
                n = (n * 37 + 10) * 53 + this.getEventType();
            }
            if (this.hasTimestamp()) {
                n = (n * 37 + 11) * 53 + bgw.bJ(this.getTimestamp());
            }
            if (this.hasImei()) {
                n = (n * 37 + 12) * 53 + this.getImei().hashCode();
            }
            if (this.hasRegionCode()) {
                // regionCode is hashed through its bytes getter, since the field holds bfe only.
                n = (n * 37 + 13) * 53 + this.getRegionCodeBytes().hashCode();
            }
            if (this.hasVersion()) {
                n = (n * 37 + 14) * 53 + this.getVersion().hashCode();
            }
            if (this.hasAppName()) {
                n = (n * 37 + 15) * 53 + this.getAppName().hashCode();
            }
            if (this.hasStartTime()) {
                n = (n * 37 + 16) * 53 + bgw.bJ(this.getStartTime());
            }
            if (this.hasDriverId()) {
                n = (n * 37 + 17) * 53 + bgw.bJ(this.getDriverId());
            }
            if (this.hasTraverId()) {
                n = (n * 37 + 18) * 53 + this.getTraverId().hashCode();
            }
            if (this.hasDistanceSum()) {
                n = (n * 37 + 19) * 53 + bgw.bJ(this.getDistanceSum());
            }
            if (this.hasStart()) {
                n = (n * 37 + 20) * 53 + this.getStart().hashCode();
            }
            if (this.hasEndLocation()) {
                n = (n * 37 + 21) * 53 + this.getEndLocation().hashCode();
            }
            if (this.hasDistance()) {
                n = (n * 37 + 22) * 53 + bgw.bJ(this.getDistance());
            }
            if (this.hasCityCode()) {
                n = (n * 37 + 23) * 53 + this.getCityCode().hashCode();
            }
            if (this.hasCost()) {
                n = (n * 37 + 24) * 53 + this.getCost();
            }
            if (this.hasHeight()) {
                n = (n * 37 + 25) * 53 + this.getHeight();
            }
            if (this.hasDidiVersion()) {
                n = (n * 37 + 26) * 53 + this.getDidiVersion().hashCode();
            }
            if (this.hasLegs()) {
                n = (n * 37 + 27) * 53 + this.getLegs().hashCode();
            }
            if (this.hasPlan()) {
                n = (n * 37 + 28) * 53 + this.getPlan().hashCode();
            }
            if (this.hasEnabled()) {
                n = (n * 37 + 29) * 53 + bgw.ft(this.getEnabled());
            }
            if (this.hasRouteFlag()) {
                n = (n * 37 + 30) * 53 + bgw.ft(this.getRouteFlag());
            }
            if (this.hasName()) {
                n = (n * 37 + 31) * 53 + this.getName().hashCode();
            }
            if (this.hasUrgent()) {
                n = (n * 37 + 32) * 53 + bgw.ft(this.isUrgent());
            }
            if (this.hasCarType()) {
                n = (n * 37 + 33) * 53 + this.getCarType().hashCode();
            }
            // events is mixed in only when non-empty, so an empty list leaves the hash unchanged.
            if (this.getEventItemCount() > 0) {
                n = (n * 37 + 34) * 53 + this.getEventItemList().hashCode();
            }
            if (this.hasEventNote()) {
                n = (n * 37 + 35) * 53 + this.getEventNote().hashCode();
            }
            if (this.hasBrand()) {
                n = (n * 37 + 36) * 53 + this.getBrand().hashCode();
            }
            if (this.hasDuration()) {
                n = (n * 37 + 37) * 53 + bgw.bJ(this.getDuration());
            }
            if (this.hasEventRank()) {
                n = (n * 37 + 38) * 53 + bgw.ft(this.getEventRank());
            }
            if (this.hasEventLevel()) {
                n = (n * 37 + 39) * 53 + bgw.ft(this.getEventLevel());
            }
            if (this.hasEventCategory()) {
                n = (n * 37 + 40) * 53 + this.getEventCategory().hashCode();
            }
            if (this.hasEventKind()) {
                // eventKind is mixed in from the field directly, not through a getter.
                n = (n * 37 + 41) * 53 + this.eventKind;
            }
            if (this.hasEventCount()) {
                n = (n * 37 + 42) * 53 + bgw.bJ(this.getEventCount());
            }
            // ctl is folded in last with factor 29 instead of the 37/53 step used for numbered
            // fields.
            return this.memoizedHashCode = (n * 29 + this.ctl.hashCode());
        }
        
        @Override
        public final boolean isInitialized() {
            // Once the result is 0 or 1 it is returned without re-checking. A message changed
            // after the first call keeps its old answer.
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            // Fields 1 to 15 are required. A missing one fails the check at once, and the failure
            // is cached as 0.
            if (!this.hasOrderId()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasCode()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasOrderStage()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasBizType()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasStartPoint()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasChannelType()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasAppType()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasWeightLimit()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasEndPoint()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasEventType()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasTimestamp()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasImei()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasRegionCode()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasVersion()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasAppName()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            // startPoint and endPoint need no presence test here, because the checks above already
            // failed the message if either was absent.
            if (!this.getStartPoint().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.getEndPoint().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            // Fields 20 and 28 are optional, so their nested contents are checked only when
            // present.
            if (this.hasStart() && !this.getStart().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (this.hasPlan() && !this.getPlan().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            // A single event that is not initialized makes the whole message uninitialized.
            for (int i = 0; i < this.getEventItemCount(); ++i) {
                if (!this.getEventItem(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        
        @Override
        public bhk.a newBuilderForType() {
            return newBuilder();
        }
        
        @Override
        public bhk.a toBuilder() {
            return this.toOrderBuilder();
        }
        
        @Override
        public final bjn ue() {
            return this.ctl;
        }
        
        @Override
        protected bgq.g ug() {
            // The accessor table must be bound to both this class and its Builder, since both are
            // passed here.
            return ProtoMessages.orderRequestFieldAccessorTable.m(OrderRequestProto.class, Builder.class);
        }
        
        @Override
        public bhj.a us() {
            return this.toOrderBuilder();
        }
        
        @Override
        public bhj.a ut() {
            return newBuilder();
        }
        
        @Override
        public bhj uu() {
            return this.getOrderDefaultInstance();
        }
        
        @Override
        public void writeTo(final bfi codedOutputStream) throws IOException {
            // Fields go out in ascending tag order, and every bit test here mirrors
            // getSerializedSize. A field added or changed in one method must be changed in the
            // other.
            if ((this.bitField0_ & 0x1) == 0x1) {
                bgq.a(codedOutputStream, 1, this.orderId);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                bgq.a(codedOutputStream, 2, this.code);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                codedOutputStream.aO(3, this.orderStage);
            }
            if ((this.bitField0_ & 0x8) == 0x8) {
                codedOutputStream.aO(4, this.bizType);
            }
            if ((this.bitField0_ & 0x10) == 0x10) {
                codedOutputStream.a(5, this.getStartPoint());
            }
            if ((this.bitField0_ & 0x20) == 0x20) {
                codedOutputStream.aO(6, this.channelType);
            }
            if ((this.bitField0_ & 0x40) == 0x40) {
                codedOutputStream.aO(7, this.appType);
            }
            if ((this.bitField0_ & 0x80) == 0x80) {
                codedOutputStream.aO(8, this.weightLimit);
            }
            if ((this.bitField0_ & 0x100) == 0x100) {
                codedOutputStream.a(9, this.getEndPoint());
            }
            if ((this.bitField0_ & 0x200) == 0x200) {
                codedOutputStream.aO(10, this.eventType);
            }
            if ((this.bitField0_ & 0x400) == 0x400) {
                codedOutputStream.b(11, this.timestamp);
            }
            if ((this.bitField0_ & 0x800) == 0x800) {
                bgq.a(codedOutputStream, 12, this.imei);
            }
            if ((this.bitField0_ & 0x1000) == 0x1000) {
                codedOutputStream.a(13, this.regionCode);
            }
            if ((this.bitField0_ & 0x2000) == 0x2000) {
                bgq.a(codedOutputStream, 14, this.version);
            }
            if ((this.bitField0_ & 0x4000) == 0x4000) {
                bgq.a(codedOutputStream, 15, this.appName);
            }
            if ((this.bitField0_ & 0x8000) == 0x8000) {
                codedOutputStream.b(16, this.startTime);
            }
            if ((this.bitField0_ & 0x10000) == 0x10000) {
                codedOutputStream.b(17, this.driverId);
            }
            if ((this.bitField0_ & 0x20000) == 0x20000) {
                bgq.a(codedOutputStream, 18, this.traverId);
            }
            if ((this.bitField0_ & 0x40000) == 0x40000) {
                codedOutputStream.b(19, this.distanceSum);
            }
            if ((this.bitField0_ & 0x80000) == 0x80000) {
                codedOutputStream.a(20, this.getStart());
            }
            if ((this.bitField0_ & 0x100000) == 0x100000) {
                bgq.a(codedOutputStream, 21, this.endLocation);
            }
            if ((this.bitField0_ & 0x200000) == 0x200000) {
                codedOutputStream.b(22, this.distance);
            }
            if ((this.bitField0_ & 0x400000) == 0x400000) {
                bgq.a(codedOutputStream, 23, this.cityCode);
            }
            if ((this.bitField0_ & 0x800000) == 0x800000) {
                codedOutputStream.aO(24, this.cost);
            }
            if ((this.bitField0_ & 0x1000000) == 0x1000000) {
                codedOutputStream.aO(25, this.height);
            }
            if ((this.bitField0_ & 0x2000000) == 0x2000000) {
                bgq.a(codedOutputStream, 26, this.didiVersion);
            }
            if ((this.bitField0_ & 0x4000000) == 0x4000000) {
                codedOutputStream.a(27, this.getLegs());
            }
            if ((this.bitField0_ & 0x8000000) == 0x8000000) {
                codedOutputStream.a(28, this.getPlan());
            }
            if ((this.bitField0_ & 0x10000000) == 0x10000000) {
                codedOutputStream.v(29, this.enabled);
            }
            if ((this.bitField0_ & 0x20000000) == 0x20000000) {
                codedOutputStream.v(30, this.routeFlag);
            }
            if ((this.bitField0_ & 0x40000000) == 0x40000000) {
                bgq.a(codedOutputStream, 31, this.name);
            }
            // Integer.MIN_VALUE is bit 31, i.e. field 32 (urgent), the last field that fits in
            // bitField0_.
            if ((this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
                codedOutputStream.v(32, this.urgent);
            }
            if ((this.bitField1_ & 0x1) == 0x1) {
                bgq.a(codedOutputStream, 33, this.carType);
            }
            // Every event is written under tag 34, in list order, between fields 33 and 35,
            // whatever the presence bits say.
            for (int i = 0; i < this.events.size(); ++i) {
                codedOutputStream.a(34, this.events.get(i));
            }
            if ((this.bitField1_ & 0x2) == 0x2) {
                bgq.a(codedOutputStream, 35, this.eventNote);
            }
            if ((this.bitField1_ & 0x4) == 0x4) {
                bgq.a(codedOutputStream, 36, this.brand);
            }
            if ((this.bitField1_ & 0x8) == 0x8) {
                codedOutputStream.a(37, this.duration);
            }
            if ((this.bitField1_ & 0x10) == 0x10) {
                codedOutputStream.v(38, this.eventRank);
            }
            if ((this.bitField1_ & 0x20) == 0x20) {
                codedOutputStream.v(39, this.eventLevel);
            }
            if ((this.bitField1_ & 0x40) == 0x40) {
                bgq.a(codedOutputStream, 40, this.eventCategory);
            }
            if ((this.bitField1_ & 0x80) == 0x80) {
                codedOutputStream.aT(41, this.eventKind);
            }
            if ((this.bitField1_ & 0x100) == 0x100) {
                codedOutputStream.b(42, this.eventCount);
            }
            // ctl is written after all numbered fields, which keeps the output length equal to
            // getSerializedSize.
            this.ctl.writeTo(codedOutputStream);
        }
        
        /**
         * All field state comes from the builder through super. The field initializers in the
         * no-argument constructor do not run on this path.
         */
        private OrderRequestProto(final bgq.a<?> builder) {
            super(builder);
        }
        
        @Override
        protected bhj.a b(final bgq.b parent) {
            return newBuilderWithParent(parent);
        }
        
        static {
            // Each parse builds a fresh instance from the input through the stream-reading
            // constructor. The parser never returns DEFAULT_INSTANCE.
            PARSER = new bep() {
                @Override
                public Object b(final bfh input, final bge extensionRegistry) throws bgx {
                    return parseInstance(input, extensionRegistry);
                }
                
                public OrderRequestProto parseInstance(final bfh input, final bge extensionRegistry) throws bgx {
                    return new OrderRequestProto(input, extensionRegistry);
                }
            };
            // The shared default instance is built once, with every presence bit clear.
            // newBuilderFrom and the default-instance getters hand out this same object.
            DEFAULT_INSTANCE = new OrderRequestProto();
        }
    }

}
