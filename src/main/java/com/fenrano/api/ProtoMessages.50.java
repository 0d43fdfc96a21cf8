package com.fenrano.api;
import java.util.List;

public final class ProtoMessages {

    public interface IntPairOrBuilder extends MessageOrBuilder {
        boolean hasFirstValue();

        int getFirstValue();

        boolean hasSecondValue();

        int getSecondValue();
    }

    public interface FlagTextOrBuilder extends MessageOrBuilder {
        boolean hasFlag();

        boolean getFlag();

        boolean hasText();

        String getText();

        ByteString getTextBytes();
    }

    public static final class OrderInfo extends GeneratedMessage implements OrderInfoOrBuilder {
        private static final OrderInfo defaultInstance = new OrderInfo();
        @Deprecated
        public static final Parser<OrderInfo> PARSER = new AbstractParser<OrderInfo>() {
            @Override
            public OrderInfo parsePartialFrom(CodedInputStream paramAnonymousCodedInputStream, ExtensionRegistryLite paramAnonymousExtensionRegistryLite)
                    throws InvalidProtocolBufferException
            {
                // A partial parse builds the message without checking that required fields are
                // set.
                return new OrderInfo(paramAnonymousCodedInputStream, paramAnonymousExtensionRegistryLite);
            }
        };
        /**
         * Each string field holds either a String or a ByteString, and the getters convert between
         * the two forms on demand and cache the result. The field is volatile so a swapped form is
         * visible to other threads. If two threads race, the conversion only runs twice, since
         * both forms carry the same text.
         */
        private volatile Object orderId;
        private volatile Object diversionId;
        private long driverId;
        private boolean avoidTolls;
        private long createTime;
        private int bizType;
        private int orderStage;
        private volatile Object imei;
        private volatile Object version;
        private long timestamp;
        private volatile Object token;
        private long updateTime;
        private volatile Object appVersion;
        private volatile Object didiVersion;
        private volatile Object clientId;
        private int status;
        private volatile Object travelId;
        private long deadline;
        private boolean isDone;
        private volatile Object lastOrderId;
        private volatile Object cityCode;
        private volatile Object cityName;
        private boolean selected;
        private List<RouteProtos.WayPointProto> items;
        private long distance;
        /**
         * Presence bits, where bit n-1 marks field number n as set. For example, 0x4000 = 1<<14 =
         * 16384 marks field 15, and 0x2000000 = 1<<25 = 33554432 marks field 26. The repeated
         * items field has no bit; only its size decides what is written.
         */
        private int bitField0_;
        private RouteProtos.Container location;

        @Override
        public ByteString getDiversionIdBytes() {
            Object ref = diversionId;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                diversionId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasExtra() {
            return (this.bitField0_ & 0x4000) == 16384;
        }

        /**
         * Reads appVersion, field 15, whose presence is bit 0x4000 tested by hasExtra.
         */
        @Override
        public String getExtra() {
            Object ref = appVersion;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the
                // raw ByteString stays in place so serialization writes the original bytes, and
                // every call decodes again.
                if (bs.isValidUtf8()) {
                    appVersion = s;
                }
                return s;
            }
        }

        /**
         * Replaces a cached String with its UTF-8 bytes, so later byte requests and serialization
         * skip the encoding step.
         */
        @Override
        public ByteString getExtraBytes() {
            Object ref = appVersion;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appVersion = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public List<RouteProtos.WayPointProto> getItemsList() {
            return items;
        }

        @Override
        public List<? extends RouteProtos.Item> getItemsOrBuilderList()
        {
            return (this.items);
        }

        @Override
        public int getItemsCount() {
            return (this.items.size());
        }

        @Override
        public boolean hasRemark() {
            return (this.bitField0_ & 0x400000) == 4194304;
        }

        /**
         * <code>optional string cityCode = 23;</code>
         */
        @Override
        public String getRemark() {
            Object ref = cityCode;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    cityCode = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string cityCode = 23;</code>
         */
        @Override
        public ByteString getRemarkBytes() {
            Object ref = cityCode;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                cityCode = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasNote() {
            return (this.bitField0_ & 0x800000) == 8388608;
        }

        /**
         * Reads cityName, field 24, whose presence is bit 0x800000 = 1<<23 tested by hasNote.
         */
        @Override
        public String getNote() {
            Object ref = cityName;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String terrId = null;
                terrId = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    cityName = terrId;
                }
                return terrId;
            }
        }

        @Override
        public ByteString getNoteBytes() {
            Object ref = cityName;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                cityName = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasPriority() {
            return (this.bitField0_ & 0x10) == 16;
        }

        /**
         * Returns createTime, field 5, guarded by bit 0x10 in hasPriority.
         */
        @Override
        public long getPriority() {
            return (this.createTime);
        }

        @Override
        public boolean hasSelected() {
            return (this.bitField0_ & 0x1000000) == 16777216;
        }

        @Override
        public boolean getSelected() {
            return (this.selected);
        }

        @Override
        public boolean hasExtraValue() {
            return (this.bitField0_ & 0x4000000) == 67108864;
        }

        /**
         * Returns distance, field 28, guarded by bit 0x4000000 in hasExtraValue.
         */
        @Override
        public long getExtraValue() {
            return (this.distance);
        }

        @Override
        public boolean hasDistance() {
            return (this.bitField0_ & 0x80000) == 524288;
        }

        /**
         * Returns deadline, field 20, which hasDistance guards with bit 0x80000.
         */
        @Override
        public long getDistance3() {
            return (this.deadline);
        }

        @Override
        public boolean hasTag() {
            return (this.bitField0_ & 0x10000) == 65536;
        }

        /**
         * Reads clientId, field 17, guarded by bit 0x10000 in hasTag.
         */
        @Override
        public String getTag() {
            Object ref = clientId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    clientId = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getTagBytes() {
            Object ref = clientId;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                clientId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasPaid() {
            return (this.bitField0_ & 0x8) == 8;
        }

        /**
         * Returns avoidTolls, field 4, guarded by bit 0x8 in hasPaid.
         */
        @Override
        public boolean getPaid() {
            return (this.avoidTolls);
        }

        @Override
        public boolean hasRank() {
            return (this.bitField0_ & 0x20000) == 131072;
        }

        /**
         * Returns status, field 18, guarded by bit 0x20000 in hasRank.
         */
        @Override
        public int getRank() {
            return (this.status);
        }

        @Override
        public boolean hasReady() {
            return (this.bitField0_ & 0x100000) == 1048576;
        }

        /**
         * Returns isDone, field 21, guarded by bit 0x100000 in hasReady.
         */
        @Override
        public boolean getReady() {
            return (this.isDone);
        }

        @Override
        public boolean hasLastOrderId() {
            return (this.bitField0_ & 0x200000) == 2097152;
        }

        @Override
        public ByteString getLastOrderIdBytes() {
            Object localObject = this.lastOrderId;
            if ((localObject instanceof String))
            {
                ByteString localByteString =
                        ByteString.copyFromUtf8(
                                (String)localObject);
                this.lastOrderId = localByteString;
                return localByteString;
            }
            return (ByteString)localObject;
        }

        @Override
        public boolean hasLocation() {
            return (this.bitField0_ & 0x2000000) == 33554432;
        }

        /**
         * Never returns null. An unset location yields the Container default instance, so callers
         * must use hasLocation to tell an unset location from an empty one.
         */
        @Override
        public RouteProtos.Container getLocation() {
            if (this.location == null) {
                return (RouteProtos.Container.getDefaultInstance());
            }
            return (this.location);
        }

        /**
         * Uses the same default-instance fallback as getLocation, so the result is never null.
         */
        @Override
        public RouteProtos.GuidanceOrBuilder getLocationOrBuilder() {
            if (this.location == null) {
                return (RouteProtos.Container.getDefaultInstance());
            }
            return (this.location);
        }

        public Builder newBuilderForType() {
            return (newBuilder());
        }

        /**
         * The default instance has nothing to copy, so it gets a fresh builder without a merge.
         * Any other message is merged into a new builder.
         */
        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeOrder(this);
        }

        public OrderInfo getDefaultInstance() {
            return defaultInstance;
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent) {
            return new Builder(paramBuilderParent);
        }

        @Override
        public boolean hasTimestamp() {
            return (this.bitField0_ & 0x200) == 512;
        }

        @Override
        public boolean equals(Object paramObject)
        {
            if (paramObject == this) {
                return true;
            }
            // Objects of any other type are left to the superclass comparison.
            if (!(paramObject instanceof OrderInfo)) {
                return super.equals(paramObject);
            }
            OrderInfo localMessage = (OrderInfo)paramObject;

            // Each optional field must have the same presence on both sides and, when present, the same value
            boolean bool = hasOrderId() == localMessage.hasOrderId();
            // A field's value is compared only when it is present on this side. The presence check
            // above already fails the result if only one side has it.
            if (hasOrderId()) {
                bool = bool && getOrderId().equals(localMessage.getOrderId());
            }
            bool = bool && hasDiversionId() == localMessage.hasDiversionId();
            if (hasDiversionId()) {
                bool = bool && getDiversionId().equals(localMessage.getDiversionId());
            }
            bool = bool && hasVersion2() == localMessage.hasVersion2();
            if (hasVersion2()) {
                bool = bool && getDriverId() == localMessage.getDriverId();
            }
            bool = bool && hasPaid() == localMessage.hasPaid();
            if (hasPaid()) {
                bool = bool && getPaid() == localMessage.getPaid();
            }
            bool = bool && hasPriority() == localMessage.hasPriority();
            if (hasPriority()) {
                bool = bool && getPriority() == localMessage.getPriority();
            }
            bool = bool && hasBizType() == localMessage.hasBizType();
            if (hasBizType()) {
                bool = bool && getBizType() == localMessage.getBizType();
            }
            bool = bool && hasOrderStage() == localMessage.hasOrderStage();
            if (hasOrderStage()) {
                bool = bool && getOrderStage() == localMessage.getOrderStage();
            }
            bool = bool && hasImei() == localMessage.hasImei();
            if (hasImei()) {
                bool = bool && getImei().equals(localMessage.getImei());
            }
            bool = bool && hasVersion() == localMessage.hasVersion();
            if (hasVersion()) {
                bool = bool && getVersion().equals(localMessage.getVersion());
            }
            bool = bool && hasTimestamp() == localMessage.hasTimestamp();
            if (hasTimestamp()) {
                bool = bool && getTimestamp() == localMessage.getTimestamp();
            }
            bool = bool && hasStart() == localMessage.hasStart();
            if (hasStart()) {
                bool = bool && getStart().equals(localMessage.getStart());
            }
            bool = bool && hasEnd() == localMessage.hasEnd();
            if (hasEnd()) {
                bool = bool && getEnd().equals(localMessage.getEnd());
            }
            bool = bool && hasToken() == localMessage.hasToken();
            if (hasToken()) {
                bool = bool && getToken().equals(localMessage.getToken());
            }
            bool = bool && hasToken3() == localMessage.hasToken3();
            if (hasToken3()) {
                bool = bool && getUpdateTime() == localMessage.getUpdateTime();
            }
            bool = bool && hasExtra() == localMessage.hasExtra();
            if (hasExtra()) {
                bool = bool && getExtra().equals(localMessage.getExtra());
            }
            bool = bool && hasDidiVersion() == localMessage.hasDidiVersion();
            if (hasDidiVersion()) {
                bool = bool && getDidiVersion().equals(localMessage.getDidiVersion());
            }
            bool = bool && hasTag() == localMessage.hasTag();
            if (hasTag()) {
                bool = bool && getTag().equals(localMessage.getTag());
            }
            bool = bool && hasRank() == localMessage.hasRank();
            if (hasRank()) {
                bool = bool && getRank() == localMessage.getRank();
            }
            bool = bool && hasTravelId() == localMessage.hasTravelId();
            if (hasTravelId()) {
                bool = bool && getTravelId().equals(localMessage.getTravelId());
            }
            bool = bool && hasDistance() == localMessage.hasDistance();
            if (hasDistance()) {
                bool = bool && getDistance3() == localMessage.getDistance3();
            }
            bool = bool && hasReady() == localMessage.hasReady();
            if (hasReady()) {
                bool = bool && getReady() == localMessage.getReady();
            }
            bool = bool && hasLastOrderId() == localMessage.hasLastOrderId();
            if (hasLastOrderId()) {
                bool = bool && getLastOrderId().equals(localMessage.getLastOrderId());
            }
            bool = bool && hasRemark() == localMessage.hasRemark();
            if (hasRemark()) {
                bool = bool && getRemark().equals(localMessage.getRemark());
            }
            bool = bool && hasNote() == localMessage.hasNote();
            if (hasNote()) {
                bool = bool && getNote().equals(localMessage.getNote());
            }
            bool = bool && hasSelected() == localMessage.hasSelected();
            if (hasSelected()) {
                bool = bool && getSelected() == localMessage.getSelected();
            }
            bool = bool && hasLocation() == localMessage.hasLocation();
            if (hasLocation()) {
                bool = bool && getLocation().equals(localMessage.getLocation());
            }
            // The items lists are compared without a presence check, element by element, so both
            // order and count must match.
            bool = bool && getItemsList().equals(localMessage.getItemsList());
            bool = bool && hasExtraValue() == localMessage.hasExtraValue();
            if (hasExtraValue()) {
                bool = bool && getExtraValue() == localMessage.getExtraValue();
            }
            // Unknown fields must match too. Two messages with equal known fields but different
            // unrecognized data compare unequal.
            bool = bool && this.unknownFields.equals(localMessage.unknownFields);
            return bool;
        }

        @Override
        public int getBizType() {
            return (this.bizType);
        }

        @Override
        public Message getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        @Override
        public String getDidiVersion() {
            Object ref = didiVersion;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    didiVersion = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getDidiVersionBytes() {
            Object ref = didiVersion;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                didiVersion = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public long getDriverId() {
            return (this.driverId);
        }

        /**
         * <code>optional string imei = 8;</code>
         */
        @Override
        public String getImei() {
            Object ref = imei;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    imei = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string imei = 8;</code>
         */
        @Override
        public ByteString getImeiBytes() {
            Object ref = imei;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                imei = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getLastOrderId() {
            Object ref = lastOrderId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    lastOrderId = s;
                }
                return s;
            }
        }

        @Override
        public String getOrderId() {
            Object ref = orderId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    orderId = s;
                }
                return s;
            }
        }

        @Override
        public int getOrderStage() {
            return (this.orderStage);
        }

        @Override
        public Parser<OrderInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // A memoized value of -1 means the size has not been computed yet. Once stored, the
            // total is returned on every later call, so fields changed after the first call would
            // not be reflected.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            if ((bitField0_ & 1) == 1) {
                total = GeneratedMessage.computeStringSize(1, orderId);
            }
            if ((bitField0_ & 2) == 2) {
                total += GeneratedMessage.computeStringSize(2, diversionId);
            }
            if ((bitField0_ & 4) == 4) {
                total += CodedOutputStream.g(3, driverId);
            }
            if ((bitField0_ & 8) == 8) {
                total += CodedOutputStream.computeBoolSize(4, avoidTolls);
            }
            if ((bitField0_ & 0x10) == 16) {
                total += CodedOutputStream.f(5, createTime);
            }
            if ((bitField0_ & 0x20) == 32) {
                total += CodedOutputStream.aU(6, bizType);
            }
            if ((bitField0_ & 0x40) == 64) {
                total += CodedOutputStream.aU(7, orderStage);
            }
            if ((bitField0_ & 0x80) == 128) {
                total += GeneratedMessage.computeStringSize(8, imei);
            }
            if ((bitField0_ & 0x100) == 256) {
                total += GeneratedMessage.computeStringSize(9, version);
            }
            if ((bitField0_ & 0x200) == 512) {
                total += CodedOutputStream.g(10, timestamp);
            }
            if ((bitField0_ & 0x400) == 1024) {
                total += CodedOutputStream.c(11, getStart());
            }
            if ((bitField0_ & 0x800) == 2048) {
                total += CodedOutputStream.c(12, getEnd());
            }
            if ((bitField0_ & 0x1000) == 4096) {
                total += GeneratedMessage.computeStringSize(13, token);
            }
            if ((bitField0_ & 0x2000) == 8192) {
                total += CodedOutputStream.g(14, updateTime);
            }
            if ((bitField0_ & 0x4000) == 16384) {
                total += GeneratedMessage.computeStringSize(15, appVersion);
            }
            if ((bitField0_ & 0x8000) == 32768) {
                total += GeneratedMessage.computeStringSize(16, didiVersion);
            }
            if ((bitField0_ & 0x10000) == 65536) {
                total += GeneratedMessage.computeStringSize(17, clientId);
            }
            if ((bitField0_ & 0x20000) == 131072) {
                total += CodedOutputStream.aU(18, status);
            }
            if ((bitField0_ & 0x40000) == 262144) {
                total += GeneratedMessage.computeStringSize(19, travelId);
            }
            if ((bitField0_ & 0x80000) == 524288) {
                total += CodedOutputStream.g(20, deadline);
            }
            if ((bitField0_ & 0x100000) == 1048576) {
                total += CodedOutputStream.computeBoolSize(21, isDone);
            }
            if ((bitField0_ & 0x200000) == 2097152) {
                total += GeneratedMessage.computeStringSize(22, lastOrderId);
            }
            if ((bitField0_ & 0x400000) == 4194304) {
                total += GeneratedMessage.computeStringSize(23, cityCode);
            }
            if ((bitField0_ & 0x800000) == 8388608) {
                total += GeneratedMessage.computeStringSize(24, cityName);
            }
            if ((bitField0_ & 0x1000000) == 16777216) {
                total += CodedOutputStream.computeBoolSize(25, selected);
            }
            if ((bitField0_ & 0x2000000) == 33554432) {
                total += CodedOutputStream.c(26, getLocation());
            }
            // Each list element adds its own entry under tag 27, so an empty list adds nothing.
            for (int index = 0; index < items.size(); index++) {
                total += CodedOutputStream.c(27, items.get(index));
            }
            if ((bitField0_ & 0x4000000) == 67108864) {
                total += CodedOutputStream.g(28, distance);
            }
            // Unknown fields are counted so that bytes from unrecognized tags are kept when the
            // message is written out again.
            total += unknownFields.getSerializedSize();
            this.memoizedSize = total;
            return total;
        }

        @Override
        public long getTimestamp() {
            return (this.timestamp);
        }

        /**
         * <code>optional string token = 13;</code>
         */
        @Override
        public String getToken() {
            Object ref = token;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    token = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string token = 13;</code>
         */
        @Override
        public ByteString getTokenBytes() {
            Object ref = token;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                token = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getTravelId() {
            Object ref = travelId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    travelId = s;
                }
                return s;
            }
        }

        @Override
        public String getVersion() {
            Object ref = version;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    version = s;
                }
                return s;
            }
        }

        @Override
        public boolean hasDidiVersion() {
            return (this.bitField0_ & 0x8000) == 32768;
        }

        @Override
        public boolean hasImei() {
            return (this.bitField0_ & 0x80) == 128;
        }

        @Override
        public boolean hasToken() {
            return (this.bitField0_ & 0x1000) == 4096;
        }

        @Override
        public boolean hasVersion() {
            return (this.bitField0_ & 0x100) == 256;
        }
    }
}
