package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Holder for the message types and their descriptors; driverOrderInfoDescriptor is what
 * DriverOrderInfo.getDescriptor() returns, so it must be set before that method is called.
 */
public final class ProtoMessages {
    private static final Descriptors.Descriptor driverOrderInfoDescriptor;

    public interface ChunkOrBuilder extends MessageOrBuilder {

        boolean hasLatitude();

        boolean hasTimestamp3();

        long getTimestamp9();

        boolean hasLocation2();

        RouteProtos.PointProto getLocation();

        RouteProtos.PositionOrBuilder getLocationOrBuilder();

        RouteProtos.LocationSource getGeo();

        double getAccuracy3();

        boolean hasPrimary();

        int getRet();

        long getTimestamp();

        boolean hasAccuracy();

        boolean hasRet();
    }

    public interface InfoOrBuilder extends MessageOrBuilder {

        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        ByteString getLabelBytes();
    }

    /**
     * Message with field numbers 1 to 20. Singular fields record presence in bitField0_. The two
     * repeated fields, 14 (points) and 17 (items), have no presence bit; an empty list means
     * absent.
     */
    public static final class DriverOrderInfo extends GeneratedMessage implements DriverOrderInfoOrBuilder {

        /**
         * Shared empty instance. copyToBuilder() compares against it by identity to skip a
         * pointless merge.
         */
        private static final DriverOrderInfo DEFAULT_INSTANCE = new DriverOrderInfo();

        @Deprecated
        public static final Parser<DriverOrderInfo> PARSER = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parseMessage(codedInput, extensionRegistry);
            }

            public DriverOrderInfo parseMessage(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new DriverOrderInfo(codedInput, extensionRegistry);
            }
        };

        private long timestamp;
        private volatile Object name;
        private volatile Object orderId;
        private int orderStage;
        private int direction;
        private volatile Object host;
        private volatile Object extraInfo;
        private volatile Object extraData;
        private long startTime;
        private long driverId;
        private long createdAt;
        private List<RouteProtos.Item> points;
        private volatile Object code;
        private volatile Object tag;
        private List<RouteProtos.WayPointProto> items;
        private long duration;
        private volatile Object version;
        /**
         * Presence bits map one to one onto field numbers in order: 0x1 is field 1 (timestamp),
         * 0x2 field 2 (name), up to 0x1000 field 13 (createdAt). Field 14 has no bit. 0x2000 is
         * field 15 (code), 0x4000 field 16 (tag), 0x8000 field 18 (duration), 0x10000 field 19
         * (destination), 0x20000 field 20 (version).
         */
        private int bitField0_;
        private RouteProtos.WayPointProto destination;
        private RouteProtos.TrajectoryProto options;
        private RouteProtos.PointProto origin;

        public static DriverOrderInfo parseFromStream(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // parseWithIOException rethrows stream failures as IOException rather than wrapping
            // them, so callers see the original I/O error.
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can share one stream. At end of stream it returns null instead of throwing.
         */
        public static DriverOrderInfo parseDelimitedFromStream(
                InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DriverOrderInfo parseFromBytes(ByteString bytes)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static DriverOrderInfo parseFromStream(InputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static DriverOrderInfo parseDelimitedFromStream(InputStream input)
                throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
        }

        public static DriverOrderInfo parseFromCodedStream(
                CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, codedInput, extensionRegistry);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ProtoMessages.driverOrderInfoDescriptor;
        }

        @Override
        public RouteProtos.Item getPoints(int index) {
            // An index outside 0..getPointsCount()-1 throws IndexOutOfBoundsException from the
            // list.
            return points.get(index);
        }

        @Override
        public RouteProtos.ItemOrBuilder2 getPointsOrBuilder(int index) {
            return points.get(index);
        }

        @Override
        public RouteProtos.WayPointProto getSteps(int index) {
            return items.get(index);
        }

        @Override
        public RouteProtos.ItemOrBuilder getStepsOrBuilder(int index) {
            return items.get(index);
        }

        @Override
        public boolean hasStartTime() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        // String fields hold either a String or a ByteString and are converted lazily on access.
        @Override
        public String getSessionId() {
            Object ref = name;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Only valid UTF-8 is cached as a String. Invalid bytes stay as the original
                // ByteString, so serialization reproduces them byte for byte. Each call then
                // decodes again, with malformed sequences replaced.
                if (bs.isValidUtf8()) {
                    name = s;
                }
                return s;
            }
        }

        @Override
        public long getStartTime() {
            return startTime;
        }

        @Override
        public ByteString getDescriptionBytes() {
            Object ref = version;
            if (ref instanceof String) {
                // The encoded form replaces the cached String, so a field may flip between String
                // and ByteString across calls. The fields are volatile, so a reader sees one
                // complete form or the other. Concurrent callers at worst convert twice.
                ByteString b = ByteString.copyFromUtf8((String) ref);
                version = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDeparture() {
            // Bit 0x4 is field 3 (orderId), read by getOrderId() and getOrderIdBytes().
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public ByteString getOrderIdBytes() {
            Object ref = orderId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                orderId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasCreateTime() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        @Override
        public boolean hasDriverId() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        @Override
        public boolean hasCarType() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public boolean hasDropoffLocation() {
            // Bit 0x80 is field 8 (host), which getCarType() returns.
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public String getCarType() {
            Object ref = host;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    host = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getCarTypeBytes() {
            Object ref = host;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                host = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasOriginText() {
            // Bit 0x2 is field 2 (name), which getSessionId() and getOriginTextBytes() read.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public ByteString getOriginTextBytes() {
            Object ref = name;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasOrigin() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public RouteProtos.TrajectoryProto getOrigin3() {
            // Never returns null: an unset field 7 yields the default instance. Only hasOrigin()
            // distinguishes "absent" from "present but empty".
            return options == null ? RouteProtos.TrajectoryProto.getDefaultInstance() : options;
        }

        @Override
        public RouteProtos.BoundsOrBuilder getDestination3() {
            return options == null ? RouteProtos.TrajectoryProto.getDefaultInstance() : options;
        }

        @Override
        public List<RouteProtos.WayPointProto> getStepsList() {
            return items;
        }

        @Override
        public List<? extends RouteProtos.ItemOrBuilder>
        getStepsOrBuilderList() {
            return items;
        }

        @Override
        public int getStepsCount() {
            return items.size();
        }

        @Override
        public boolean hasFare() {
            // Bit 0x100 is field 9 (extraInfo), returned by getCurrency(). Bit 0x2000
            // (hasExtraInfo) covers a different field, 15.
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        @Override
        public String getCurrency() {
            Object ref = extraInfo;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    extraInfo = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getCurrencyBytes() {
            Object ref = extraInfo;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                extraInfo = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDepartureTime() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        @Override
        public String getEtaText() {
            Object ref = extraData;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    extraData = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getEtaTextBytes() {
            Object ref = extraData;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                extraData = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasAmount() {
            // Bit 0x8000 is field 18, stored in duration and returned by getAmount().
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        @Override
        public long getAmount() {
            return duration;
        }

        @Override
        public int getPointsCount() {
            return points.size();
        }

        @Override
        public boolean hasExtraInfo() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        @Override
        public String getExtraInfo() {
            Object ref = code;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    code = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getExtraInfoBytes() {
            Object ref = code;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                code = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasTag() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        @Override
        public String getTag() {
            Object ref = tag;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    tag = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getTagBytes() {
            Object ref = tag;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                tag = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public RouteProtos.WayPointProto getLatestLeg() {
            // Returns the default instance when field 19 is unset; check hasLatestLeg() first.
            return destination == null ? RouteProtos.WayPointProto.getDefaultInstance() : destination;
        }

        @Override
        public RouteProtos.ItemOrBuilder getLatestLegOrBuilder() {
            return destination == null ? RouteProtos.WayPointProto.getDefaultInstance() : destination;
        }

        public Builder createBuilder() {
            return newBuilder();
        }

        public Builder copyToBuilder() {
            // Merging copies only set fields, so the builder's presence bits match this message.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public boolean hasSchedule() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public RouteProtos.PointProto getSchedule() {
            // Field 5 (origin); returns the default instance when unset, never null.
            return origin == null ? RouteProtos.PointProto.getDefaultInstance() : origin;
        }

        @Override
        public RouteProtos.PositionOrBuilder getScheduleDetail() {
            return origin == null ? RouteProtos.PointProto.getDefaultInstance() : origin;
        }

        @Override
        public boolean hasStage() {
            // Bit 0x20 is field 6, stored in direction and returned by getStage().
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public int getStage() {
            return direction;
        }

        @Override
        public List<RouteProtos.Item> getPointsList() {
            return points;
        }

        @Override
        public List<? extends RouteProtos.ItemOrBuilder2>
        getPointsOrBuilderList() {
            return points;
        }

        protected Builder builderWithParent(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public boolean hasLatestLeg() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        @Override
        public boolean hasPrimary() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of other types fall back to the superclass comparison instead of returning
            // false.
            if (!(obj instanceof DriverOrderInfo)) {
                return super.equals(obj);
            }
            DriverOrderInfo other = (DriverOrderInfo) obj;

            boolean result = true;
            // Presence is compared before value, so a field explicitly set to its default value is
            // not equal to the same field left unset.
            result = result && (hasPrimary() == other.hasPrimary());
            if (hasPrimary()) {
                result = result && (getTimestamp() == other.getTimestamp());
            }
            result = result && (hasOriginText() == other.hasOriginText());
            if (hasOriginText()) {
                result = result && getSessionId().equals(other.getSessionId());
            }
            result = result && (hasDeparture() == other.hasDeparture());
            if (hasDeparture()) {
                result = result && getOrderId().equals(other.getOrderId());
            }
            result = result && (hasCarType() == other.hasCarType());
            if (hasCarType()) {
                result = result && (getOrderStage() == other.getOrderStage());
            }
            result = result && (hasSchedule() == other.hasSchedule());
            if (hasSchedule()) {
                result = result && getSchedule().equals(other.getSchedule());
            }
            result = result && (hasStage() == other.hasStage());
            if (hasStage()) {
                result = result && (getStage() == other.getStage());
            }
            result = result && (hasOrigin() == other.hasOrigin());
            if (hasOrigin()) {
                result = result && getOrigin3().equals(other.getOrigin3());
            }
            result = result && (hasDropoffLocation() == other.hasDropoffLocation());
            if (hasDropoffLocation()) {
                result = result && getCarType().equals(other.getCarType());
            }
            result = result && (hasFare() == other.hasFare());
            if (hasFare()) {
                result = result && getCurrency().equals(other.getCurrency());
            }
            result = result && (hasDepartureTime() == other.hasDepartureTime());
            if (hasDepartureTime()) {
                result = result && getEtaText().equals(other.getEtaText());
            }
            result = result && (hasStartTime() == other.hasStartTime());
            if (hasStartTime()) {
                result = result && (getStartTime() == other.getStartTime());
            }
            result = result && (hasDriverId() == other.hasDriverId());
            if (hasDriverId()) {
                result = result && (getDriverId() == other.getDriverId());
            }
            result = result && (hasCreateTime() == other.hasCreateTime());
            if (hasCreateTime()) {
                result = result && (getCreateTime() == other.getCreateTime());
            }
            // Repeated fields are compared as whole lists, so element order matters and an empty
            // list equals an absent one.
            result = result && getPointsList().equals(other.getPointsList());
            result = result && (hasExtraInfo() == other.hasExtraInfo());
            if (hasExtraInfo()) {
                result = result && getExtraInfo().equals(other.getExtraInfo());
            }
            result = result && (hasTag() == other.hasTag());
            if (hasTag()) {
                result = result && getTag().equals(other.getTag());
            }
            result = result && getStepsList().equals(other.getStepsList());
            result = result && (hasAmount() == other.hasAmount());
            if (hasAmount()) {
                result = result && (getAmount() == other.getAmount());
            }
            result = result && (hasLatestLeg() == other.hasLatestLeg());
            if (hasLatestLeg()) {
                result = result && getLatestLeg().equals(other.getLatestLeg());
            }
            result = result && (hasVersion() == other.hasVersion());
            if (hasVersion()) {
                result = result && getVersion().equals(other.getVersion());
            }
            // Unknown fields kept from parsing also take part, so two messages with equal known
            // fields can still differ.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return defaultInstance();
        }

        @Override
        public long getDriverId() {
            return driverId;
        }

        @Override
        public String getOrderId() {
            Object ref = orderId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    orderId = s;
                }
                return s;
            }
        }

        @Override
        public int getOrderStage() {
            return orderStage;
        }

        @Override
        public int getSerializedSize() {
            // The computed size is cached; -1 means it has not been computed yet.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Each singular field counts only when its bit is set, as tag size plus payload size.
            // Example: field 1 with timestamp 150 adds 1 tag byte and 2 varint bytes, 3 in total.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt64Size(1, timestamp);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessage.computeStringSize(2, name);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += GeneratedMessage.computeStringSize(3, orderId);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Int32 values are encoded as varints, so a negative orderStage takes 10 bytes.
                size += CodedOutputStream.computeInt32Size(4, orderStage);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeMessageSize(5, getSchedule());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeInt32Size(6, direction);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeMessageSize(7, getOrigin3());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += GeneratedMessage.computeStringSize(8, host);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += GeneratedMessage.computeStringSize(9, extraInfo);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += GeneratedMessage.computeStringSize(10, extraData);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream.computeInt64Size(11, startTime);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream.computeInt64Size(12, driverId);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream.computeInt64Size(13, createdAt);
            }
            // Repeated fields add one tagged entry per element and no presence check; an empty
            // list adds 0.
            for (int i = 0; i < points.size(); i++) {
                size += CodedOutputStream.computeMessageSize(14, points.get(i));
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += GeneratedMessage.computeStringSize(15, code);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                // Field numbers 16 and above need a 2-byte tag, one byte more than fields 1 to 15.
                size += GeneratedMessage.computeStringSize(16, tag);
            }
            for (int i = 0; i < items.size(); i++) {
                size += CodedOutputStream.computeMessageSize(17, items.get(i));
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream.computeInt64Size(18, duration);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream.computeMessageSize(19, getLatestLeg());
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += GeneratedMessage.computeStringSize(20, version);
            }
            // Unknown fields are written back on serialization, so their bytes belong in the size.
            size += unknownFields.getSerializedSize();
            // Later calls return this cached value, so no field may change after the first call.
            memoizedSize = size;
            return size;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public String getVersion() {
            Object ref = version;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    version = s;
                }
                return s;
            }
        }

        @Override
        public boolean hasVersion() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }

        @Override
        public int hashCode() {
            // 0 marks "not yet computed"; a hash that really comes out as 0 is recomputed on every
            // call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Mixing in the descriptor keeps different message types with identical field values
            // from colliding.
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasPrimary()) {
                // The field number is mixed in before the value, so the same value in two
                // different fields hashes differently.
                hash = (37 * hash) + 1;
                // hashLong folds the 64-bit value into an int by XOR-ing its high and low halves;
                // for example, 1L << 32 hashes to 1.
                hash = (53 * hash) + Internal.hashLong(getTimestamp());
            }
            if (hasOriginText()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getSessionId().hashCode();
            }
            if (hasDeparture()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getOrderId().hashCode();
            }
            if (hasCarType()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getOrderStage();
            }
            if (hasSchedule()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getSchedule().hashCode();
            }
            if (hasStage()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getStage();
            }
            if (hasOrigin()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + getOrigin3().hashCode();
            }
            if (hasDropoffLocation()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getCarType().hashCode();
            }
            if (hasFare()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + getCurrency().hashCode();
            }
            if (hasDepartureTime()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + getEtaText().hashCode();
            }
            if (hasStartTime()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + Internal.hashLong(getStartTime());
            }
            if (hasDriverId()) {
                hash = (37 * hash) + 12;
                hash = (53 * hash) + Internal.hashLong(getDriverId());
            }
            if (hasCreateTime()) {
                hash = (37 * hash) + 13;
                hash = (53 * hash) + Internal.hashLong(getCreateTime());
            }
            // An empty repeated field is skipped, so it hashes like an absent one, matching
            // equals().
            if (getPointsCount() > 0) {
                hash = (37 * hash) + 14;
                hash = (53 * hash) + getPointsList().hashCode();
            }
            if (hasExtraInfo()) {
                hash = (37 * hash) + 15;
                hash = (53 * hash) + getExtraInfo().hashCode();
            }
            if (hasTag()) {
                hash = (37 * hash) + 16;
                hash = (53 * hash) + getTag().hashCode();
            }
            if (getStepsCount() > 0) {
                hash = (37 * hash) + 17;
                hash = (53 * hash) + getStepsList().hashCode();
            }
            if (hasAmount()) {
                hash = (37 * hash) + 18;
                hash = (53 * hash) + Internal.hashLong(getAmount());
            }
            if (hasLatestLeg()) {
                hash = (37 * hash) + 19;
                hash = (53 * hash) + getLatestLeg().hashCode();
            }
            if (hasVersion()) {
                hash = (37 * hash) + 20;
                hash = (53 * hash) + getVersion().hashCode();
            }
            // Unknown fields are included, consistent with equals(); messages that differ only
            // there usually get different hashes.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }
    }
}
