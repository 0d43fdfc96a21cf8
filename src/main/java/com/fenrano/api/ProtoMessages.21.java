package com.fenrano.api;

import com.fenrano.api.RouteProtos.ItemOrBuilder;
import com.fenrano.api.RouteProtos.LocationOrBuilder;
import com.fenrano.api.RouteProtos.PathOrBuilder;
import com.fenrano.api.RouteProtos.PointProto;
import com.fenrano.api.RouteProtos.TrafficProto;
import com.fenrano.api.RouteProtos.WayPointProto;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {
    private static final Descriptors.Descriptor driverRouteUpdateDesc;
    private static final GeneratedMessageV3.FieldAccessorTable driverRouteUpdateFields;

    /**
     * Read accessors shared by Route and Route.Builder, so code can read either one through this
     * type.
     */
    public interface RouteOrBuilder extends MessageOrBuilder {
        boolean hasDetail();

        com.fenrano.api.RouteProtos.TrafficProto getOrigin2();

        com.fenrano.api.RouteProtos.PathOrBuilder
        getDestination2();

        List<com.fenrano.api.RouteProtos.WayPointProto> 
            getStepsList();

        List<? extends com.fenrano.api.RouteProtos.ItemOrBuilder> 
            getStepsOrBuilderList();

        int getStepsCount();

        boolean hasGroupIdValue();

        long getSeq();

        boolean hasBounds();

        com.fenrano.api.RouteProtos.PointProto getBounds();

        com.fenrano.api.RouteProtos.LocationOrBuilder getBoundsOrBuilder();

        boolean hasTimestamp2();

        long getTimestamp8();

        boolean hasRouteId();

        boolean hasDirection();

        boolean hasDistance();

        boolean hasCount4();

        int getCount4();

        int getDirection();

        int getDistance();

        String getMsg();

        ByteString
            getMsgBytes();

        boolean hasMsg();

        int getRet();

        boolean hasRet();

        com.fenrano.api.RouteProtos.WayPointProto getLegs(int index);

        com.fenrano.api.RouteProtos.ItemOrBuilder getLegsOrBuilder(int index);

        long getRouteId();
    }

    public interface VersionInfoOrBuilder extends MessageOrBuilder {
        boolean hasFlagE();

        boolean getEnabled2();

        boolean getFlagC();

        String getDescription();

        ByteString
            getDescriptionBytes();

        boolean hasDescription();

        com.fenrano.api.RouteProtos.OrderInfoOrBuilder getBounds2();

        long getStamp2();

        com.fenrano.api.RouteProtos.DeviceInfo getDeviceInfoProto();

        com.fenrano.api.RouteProtos.DeviceInfoOrBuilder
        getDeviceInfo();

        boolean hasVersion();

        String getVersion();

        boolean hasBounds2();

        com.fenrano.api.RouteProtos.OrderInfo getEnabled();

        ByteString
            getDescriptionBytes2();

        boolean hasEnabled2();

        boolean hasFlagC();

        boolean getVerified();
    }

    public interface InfoOrBuilder extends MessageOrBuilder {
        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        ByteString
            getLabelBytes();
    }

    public interface StepOrBuilder extends MessageOrBuilder {
        com.fenrano.api.RouteProtos.PointProto getStartPoint();

        com.fenrano.api.RouteProtos.LocationOrBuilder getEndPoint();

        boolean hasDirection();

        int getDirection();

        boolean hasLatitude();

        boolean hasLocation3();

        String getSource();

        ByteString
            getSourceBytes();
    }

    /**
     * Immutable message. Presence of each optional field is one bit in bitField0_: ret 0x1, msg
     * 0x2, seq 0x4, count 0x8, distance 0x10, bounds 0x20, direction 0x40, details 0x80, routeId
     * 0x100, timestamp 0x200. The repeated steps field has no bit; it counts as present when
     * non-empty.
     */
    public static final class Route extends
            GeneratedMessageV3 implements RouteOrBuilder {
        private static final Route DEFAULT_INSTANCE = new Route();
        @Deprecated
        public static final Parser<Route> PARSER = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                    throws InvalidProtocolBufferException {
                return parseRoute(input, registry);
            }

            public Route parseRoute(CodedInputStream input, ExtensionRegistryLite registry)
                    throws InvalidProtocolBufferException {
                return new Route(input, registry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int bitField0_;
        private int ret_;
        /**
         * Holds either a String or a ByteString and is swapped lazily between the two forms; both
         * forms carry the same content, so a reader seeing either reference gets the same value.
         */
        private volatile Object msg_;
        private long seq_;
        private com.fenrano.api.RouteProtos.PointProto bounds_;
        private int direction_;
        private List<com.fenrano.api.RouteProtos.WayPointProto> steps_;
        private com.fenrano.api.RouteProtos.TrafficProto details_;
        private long routeId_;
        private long timestamp_;

        public static Route parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Route parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, registry);
        }

        public static Route parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, registry);
        }

        public static Route parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Route parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Route parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Route parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, registry);
        }

        public static Parser<Route> parser() {
            return PARSER;
        }

        /**
         * Starts from an empty builder and merges the prototype into it.
         */
        public static Builder newBuilder(Route prototype) {
            return DEFAULT_INSTANCE.toRouteBuilder().mergeFrom(prototype);
        }

        @Override
        protected FieldAccessorTable
                internalGetFieldAccessorTable() {
            return driverRouteUpdateFields.ensureFieldAccessorsInitialized(Route.class, Builder.class);
        }

        @Override
        public com.fenrano.api.RouteProtos.WayPointProto getLegs(int index) {
            return steps_.get(index);
        }

        @Override
        public com.fenrano.api.RouteProtos.ItemOrBuilder getLegsOrBuilder(
                int index) {
            return steps_.get(index);
        }

        @Override
        public boolean hasDetail() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public com.fenrano.api.RouteProtos.TrafficProto getOrigin2() {
            // Never returns null: an unset detail yields the default instance, so use hasDetail to
            // tell unset from empty.
            return details_ == null ? com.fenrano.api.RouteProtos.TrafficProto.getDefaultInstance() : details_;
        }

        @Override
        public com.fenrano.api.RouteProtos.PathOrBuilder getDestination2() {
            return details_ == null ? com.fenrano.api.RouteProtos.TrafficProto.getDefaultInstance() : details_;
        }

        @Override
        public List<com.fenrano.api.RouteProtos.WayPointProto> getStepsList() {
            return steps_;
        }

        @Override
        public List<? extends com.fenrano.api.RouteProtos.ItemOrBuilder>
        getStepsOrBuilderList() {
            return steps_;
        }

        @Override
        public int getStepsCount() {
            return steps_.size();
        }

        @Override
        public boolean hasGroupIdValue() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public long getSeq() {
            return seq_;
        }

        @Override
        public boolean hasBounds() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public com.fenrano.api.RouteProtos.PointProto getBounds() {
            // Never returns null; use hasBounds to tell unset from an empty point.
            return bounds_ == null ? com.fenrano.api.RouteProtos.PointProto.getDefaultInstance() : bounds_;
        }

        @Override
        public com.fenrano.api.RouteProtos.LocationOrBuilder getBoundsOrBuilder() {
            return bounds_ == null ? com.fenrano.api.RouteProtos.PointProto.getDefaultInstance() : bounds_;
        }

        @Override
        public boolean hasTimestamp2() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        @Override
        public long getTimestamp8() {
            return timestamp_;
        }

        public Builder newRouteBuilder() {
            return newBuilder();
        }

        /**
         * The default instance has nothing to copy, so it gets a fresh builder without a merge.
         */
        public Builder toRouteBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Route getDefaultRoute() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean hasRouteId() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        @Override
        public boolean hasDirection() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public boolean hasDistance() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        protected Builder createBuilder(BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public boolean hasCount4() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public int getCount4() {
            return count_;
        }

        private int count_;
        private int distance_;

        /**
         * Presence is compared before values, so a field left unset differs from one set to its
         * default value. Unknown fields take part too. Objects that are not a Route are handed to
         * super.equals.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Route)) {
                return super.equals(obj);
            }
            Route other = (Route) obj;

            boolean result = true;
            result = result && (hasRet() == other.hasRet());
            if (hasRet()) {
                result = result && (getRet() == other.getRet());
            }
            result = result && (hasMsg() == other.hasMsg());
            if (hasMsg()) {
                result = result && getMsg().equals(other.getMsg());
            }
            result = result && (hasGroupIdValue() == other.hasGroupIdValue());
            if (hasGroupIdValue()) {
                result = result && (getSeq() == other.getSeq());
            }
            result = result && (hasCount4() == other.hasCount4());
            if (hasCount4()) {
                result = result && (getCount4() == other.getCount4());
            }
            result = result && (hasDistance() == other.hasDistance());
            if (hasDistance()) {
                result = result && (getDistance() == other.getDistance());
            }
            result = result && (hasBounds() == other.hasBounds());
            if (hasBounds()) {
                result = result && getBounds().equals(other.getBounds());
            }
            result = result && (hasDirection() == other.hasDirection());
            if (hasDirection()) {
                result = result && (getDirection() == other.getDirection());
            }
            // List equality, so the order of steps matters.
            result = result && getStepsList().equals(other.getStepsList());
            result = result && (hasDetail() == other.hasDetail());
            if (hasDetail()) {
                result = result && getOrigin2().equals(other.getOrigin2());
            }
            result = result && (hasRouteId() == other.hasRouteId());
            if (hasRouteId()) {
                result = result && (getRouteId() == other.getRouteId());
            }
            result = result && (hasTimestamp2() == other.hasTimestamp2());
            if (hasTimestamp2()) {
                result = result && (getTimestamp8() == other.getTimestamp8());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public MessageLite getDefaultInstanceForType() {
            return getDefaultRoute();
        }

        @Override
        public int getDirection() {
            return direction_;
        }

        @Override
        public int getDistance() {
            return distance_;
        }

        /**
         * Decodes the stored bytes, but caches the String only when they are valid UTF-8, so
         * invalid bytes survive unchanged through getMsgBytes; such bytes are decoded again on
         * every call.
         */
        @Override
        public String getMsg() {
            Object ref = msg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    msg_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
        getMsgBytes() {
            Object ref = msg_;
            if (ref instanceof String) {
                ByteString b = 
                    ByteString.copyFromUtf8((String) ref);
                msg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public Parser<Route> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasMsg() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public int getRet() {
            return ret_;
        }

        @Override
        public long getRouteId() {
            return routeId_;
        }

        /**
         * Memoized, with -1 meaning not yet computed; this is valid because the message never
         * changes after construction. The fields counted here must match what writeTo emits, field
         * for field.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.aU(1, ret_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessageV3.computeStringSize(2, msg_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.g(3, seq_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.aU(4, count_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.aU(5, distance_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeMessageSize(6, getBounds());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.aU(7, direction_);
            }
            // One field-8 entry per step; an empty list adds nothing.
            for (int i = 0; i < steps_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(8, steps_.get(i));
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeMessageSize(9, getOrigin2());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.f(10, routeId_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream.f(11, timestamp_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Memoized, with 0 meaning not yet computed, so a hash that works out to 0 is recomputed
         * on every call. Each present field mixes in its field number and then its value, using
         * the same presence rules as equals, so equal messages hash alike.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasRet()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getRet();
            }
            if (hasMsg()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getMsg().hashCode();
            }
            if (hasGroupIdValue()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + Internal.hashLong(getSeq());
            }
            if (hasCount4()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getCount4();
            }
            if (hasDistance()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getDistance();
            }
            if (hasBounds()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getBounds().hashCode();
            }
            if (hasDirection()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + getDirection();
            }
            // Skipping an empty list stays consistent with equals, since all empty lists are
            // equal.
            if (getStepsCount() > 0) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getStepsList().hashCode();
            }
            if (hasDetail()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + getOrigin2().hashCode();
            }
            if (hasRouteId()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + Internal.hashLong(getRouteId());
            }
            if (hasTimestamp2()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + Internal.hashLong(getTimestamp8());
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * ret and msg are required. bounds and details are checked only when present, and every
         * step must be initialized. The result is cached in memoizedIsInitialized: -1 means
         * unknown, 0 false, 1 true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (!hasRet()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMsg()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasBounds() && !getBounds().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getStepsCount(); i++) {
                if (!getLegs(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasDetail() && !getOrigin2().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public MessageLite.Builder newBuilderForType() {
            return newRouteBuilder();
        }

        @Override
        public MessageLite.Builder toBuilder() {
            return toRouteBuilder();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public Message.Builder us() {
            return toRouteBuilder();
        }

        @Override
        public Message.Builder ut() {
            return newRouteBuilder();
        }

        @Override
        public Message uu() {
            return getDefaultRoute();
        }

        /**
         * Writes only present fields, in ascending field-number order 1 to 11, with unknown fields
         * last.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.aO(1, ret_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                GeneratedMessageV3.writeString(output, 2, msg_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.b(3, seq_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.aO(4, count_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.aO(5, distance_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(6, getBounds());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.aO(7, direction_);
            }
            // Each step is written as a separate field-8 entry.
            for (int i = 0; i < steps_.size(); i++) {
                output.writeMessage(8, steps_.get(i));
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeMessage(9, getOrigin2());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.a(10, routeId_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.a(11, timestamp_);
            }
            unknownFields.writeTo(output);
        }

        private Route(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        @Override
        protected Message.Builder newBuilderForType(BuilderParent parent) {
            return createBuilder(parent);
        }

        /**
         * count_ and distance_ default to -1, not 0, so getCount4 and getDistance return -1 when
         * the field is absent; check hasCount4 or hasDistance to tell this apart from a real -1.
         */
        private Route() {
            ret_ = 0;
            msg_ = "";
            seq_ = 0L;
            count_ = -1;
            distance_ = -1;
            direction_ = 0;
            steps_ = Collections.emptyList();
            routeId_ = 0;
            timestamp_ = 0;
        }

        /**
         * Reads a message from the wire format, keeping fields it does not know as unknown fields.
         */
        private Route(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            // Each tag is the field number shifted left three bits, ORed with the wire type: 8 =
            // 1<<3|0 for ret, 18 = 2<<3|2 for msg, 50 = 6<<3|2 for bounds, 66 = 8<<3|2 for steps,
            // 80 = 10<<3|0 for routeId. Tag 0 marks the end of input.
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int binLen = input.readTag();
                    switch (binLen) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            bitField0_ |= 0x00000001;
                            ret_ = input.anD();
                            break;
                        case 18: {
                            // Kept as raw bytes; UTF-8 decoding is deferred until getMsg.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            msg_ = bs;
                            break;
                        }
                        case 24:
                            bitField0_ |= 0x00000004;
                            seq_ = input.anB();
                            break;
                        case 32:
                            bitField0_ |= 0x00000008;
                            count_ = input.anD();
                            break;
                        case 40:
                            bitField0_ |= 0x00000010;
                            distance_ = input.anD();
                            break;
                        // A bounds entry that appears twice on the wire is merged into the earlier
                        // value rather than replacing it, matching the protobuf rule for a
                        // singular message field.
                        case 50: {
                            PointProto.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                subBuilder = bounds_.toPointBuilder();
                            }
                            bounds_ = input.readMessage(PointProto.PARSER, registry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(bounds_);
                                bounds_ = subBuilder.buildPartialPoint();
                            }
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 56:
                            bitField0_ |= 0x00000040;
                            direction_ = input.anD();
                            break;
                        // mutable_bitField0_ bit 0x80 records whether steps_ is still the shared
                        // empty list; the first field-8 entry swaps in a private ArrayList, and
                        // later entries append to it in wire order. This local bit is separate
                        // from the detail presence bit 0x80 in bitField0_.
                        case 66: {
                            if ((mutable_bitField0_ & 0x00000080) != 0x00000080) {
                                steps_ = new ArrayList<WayPointProto>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            steps_.add(
                                    input.readMessage(WayPointProto.PARSER, registry));
                            break;
                        }
                        // Same merge rule as bounds: a repeated detail entry merges into the one
                        // already read.
                        case 74: {
                            TrafficProto.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                                subBuilder = details_.toTrafficBuilder();
                            }
                            details_ = input.readMessage(TrafficProto.PARSER, registry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(details_);
                                details_ = subBuilder.buildPartialTraffic();
                            }
                            bitField0_ |= 0x00000080;
                            break;
                        }
                        case 80:
                            bitField0_ |= 0x00000100;
                            routeId_ = input.anC();
                            break;
                        case 88:
                            bitField0_ |= 0x00000200;
                            timestamp_ = input.anC();
                            break;
                        default:
                        {
                            // Unknown tags are kept in unknownFields so they are written back out
                            // on serialization; a false result ends the loop.
                            if (!super.parseUnknownField(input, unknownFields, registry, binLen)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                    steps_ = Collections.unmodifiableList(steps_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return driverRouteUpdateDesc;
        }

        /**
         * Builder for {@code Route}.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements RouteOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ProtoMessages.driverRouteUpdateDesc;
            }

            /**
             * When alwaysUseFieldBuilders is set, the nested field builders are created eagerly
             * instead of on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getBoundsFieldBuilder();
                    getStepsFieldBuilder();
                    getDetailFieldBuilder();
                }
            }

            private int bitField0_;
            private int ret_;
            private Object msg_ = "";
            private long seq_;
            /**
             * Builder defaults match the message: -1 for count_ and distance_.
             */
            private int count_ = -1;
            private int distance_ = -1;

            private PointProto bounds_ = null;

            private int direction_;

            private long timestamp_;
            private List<WayPointProto> steps_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    WayPointProto, WayPointProto.Builder,
                    ItemOrBuilder> stepsBuilder_;

            /**
             * Each setter sets the presence bit, stores the value, then calls onChanged so a
             * parent builder sees the change.
             */
            public Builder setRet(int value) {
                bitField0_ |= 0x00000001;
                ret_ = value;
                onChanged();
                return this;
            }

            /**
             * Sets count_ and its presence bit 0x8.
             */
            public Builder setIndex(int value) {
                bitField0_ |= 0x00000008;
                count_ = value;
                onChanged();
                return this;
            }

            public Builder setDistance(int value) {
                bitField0_ |= 0x00000010;
                distance_ = value;
                onChanged();
                return this;
            }

            public Builder setDirection(int value) {
                bitField0_ |= 0x00000040;
                direction_ = value;
                onChanged();
                return this;
            }

            /**
             * Works on steps_ until a field builder exists and on stepsBuilder_ afterwards,
             * because steps_ is null from then on.
             */
            public Builder removeSteps(int index) {
                if (stepsBuilder_ == null) {
                    ensureStepsIsMutable();
                    steps_.remove(index);
                    onChanged();
                } else {
                    stepsBuilder_.remove(index);
                }
                return this;
            }

            private SingleFieldBuilderV3<
                    PointProto, PointProto.Builder,
                    LocationOrBuilder> boundsBuilder_;

            /**
             * Seeds the field builder with the current value, then nulls bounds_ so the field
             * builder is the only place the value lives.
             */
            private SingleFieldBuilderV3<
                    PointProto, PointProto.Builder,
                    LocationOrBuilder> getBoundsFieldBuilder() {
                if (boundsBuilder_ == null) {
                    boundsBuilder_ = new SingleFieldBuilderV3<
                            PointProto, PointProto.Builder, LocationOrBuilder>(
                            getBounds(),
                            getParentForChildren(),
                            isClean());
                    bounds_ = null;
                }
                return boundsBuilder_;
            }

            /**
             * A null value throws NullPointerException on the plain-field path. Either path sets
             * presence bit 0x20.
             */
            public Builder setSummary(PointProto value) {
                if (boundsBuilder_ == null) {
                    if (value == null) {
                        throw null;
                    }
                    bounds_ = value;
                    onChanged();
                } else {
                    boundsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            private TrafficProto details_ = null;

            private SingleFieldBuilderV3<
                    TrafficProto, TrafficProto.Builder,
                    PathOrBuilder> detailsBuilder_;
            /**
             * Same hand-over as bounds: details_ is nulled once detailsBuilder_ holds the value.
             */
            private SingleFieldBuilderV3<
                    TrafficProto, TrafficProto.Builder,
                    PathOrBuilder> getDetailFieldBuilder() {
                if (detailsBuilder_ == null) {
                    detailsBuilder_ = new SingleFieldBuilderV3<
                            TrafficProto, TrafficProto.Builder, PathOrBuilder>(
                            getOrigin2(),
                            getParentForChildren(),
                            isClean());
                    details_ = null;
                }
                return detailsBuilder_;
            }

            /**
             * Copy-on-write: inside the builder, bit 0x80 means steps_ is a private ArrayList, not
             * the detail presence bit it is in the message. Copying first keeps edits off a list
             * shared with a message or the empty default.
             */
            private void ensureStepsIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    steps_ = new ArrayList<WayPointProto>(steps_);
                    bitField0_ |= 0x00000080;
                }
            }

            private long routeId_ ;

            @Override
            public WayPointProto getLegs(int index) {
                if (stepsBuilder_ == null) {
                    return steps_.get(index);
                } else {
                    return stepsBuilder_.getMessage(index);
                }
            }

            /**
             * Passes whether steps_ is already privately owned so the field builder knows whether
             * it must copy. Then nulls steps_, so from here on every steps access must go through
             * stepsBuilder_.
             */
            private RepeatedFieldBuilderV3<
                    WayPointProto, WayPointProto.Builder,
                    ItemOrBuilder> getStepsFieldBuilder() {
                if (stepsBuilder_ == null) {
                    stepsBuilder_ = new RepeatedFieldBuilderV3<
                            WayPointProto, WayPointProto.Builder, ItemOrBuilder>(
                            steps_,
                            ((bitField0_ & 0x00000080) == 0x00000080),
                            getParentForChildren(),
                            isClean());
                    steps_ = null;
                }
                return stepsBuilder_;
            }

            @Override
            public ItemOrBuilder getLegsOrBuilder(
                    int index) {
                if (stepsBuilder_ == null) {
                    return steps_.get(index);
                } else {
                    return stepsBuilder_.getMessageOrBuilder(index);
                }
            }

            public WayPointProto.Builder getStepsBuilder(
                    int index) {
                return getStepsFieldBuilder().getBuilder(index);
            }

            /**
             * Inserts a default step at index, shifting later steps along, and returns the builder
             * for the new step.
             */
            public WayPointProto.Builder addStepsBuilder(
                    int index) {
                return getStepsFieldBuilder().addBuilder(
                        index, WayPointProto.getDefaultInstance());
            }
        }
    }
}
