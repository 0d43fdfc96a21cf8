package com.fenrano.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {

    /**
     * Field table that ug uses to build the accessor table for Route2 and its Builder.
     */
    private static final bgq.g driverRouteResponseFields;

    public interface StepOrBuilder extends bhn {

        boolean hasLatitude();

        bfe getSourceBytes();

        boolean hasDirection();

        boolean hasLocation3();

        CommonProtos.PointProto getStartPoint();

        CommonProtos.LocationOrBuilder getEndPoint();

        int getDirection();

        String getSource();
    }

    public interface RouteOrBuilder extends bhn {

        CommonProtos.WayPointProto getLegs(int index);

        CommonProtos.ItemOrBuilder getLegsOrBuilder(int index);

        boolean hasDetail();

        CommonProtos.TrafficProto getOrigin2();

        CommonProtos.TrafficOrBuilder getDestination2();

        List<CommonProtos.WayPointProto> getStepsList();

        List<? extends CommonProtos.ItemOrBuilder> getStepsOrBuilderList();

        int getStepsCount();

        boolean hasGroupIdValue();

        long getSeq();

        boolean hasBounds();

        CommonProtos.PointProto getBounds();

        CommonProtos.LocationOrBuilder getBoundsOrBuilder();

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

        bfe getMsgBytes();

        int getRet();

        long getRouteId();

        boolean hasMsg();

        boolean hasRet();
    }

    public interface AlertOrBuilder extends bhn {

        boolean hasLabel3();

        String getLabel3();

        bfe getLabelBytes3();

        int getType();

        boolean hasType();
    }

    public interface InfoOrBuilder extends bhn {

        boolean hasNameFlag();

        boolean hasNameShort();

        boolean hasNameLong();

        String getNameText();

        bfe getNameBytes();
    }

    /**
     * Immutable response message with fields tagged 1 to 25. Tags 13, 15, 18 and 25 are repeated.
     * ret and msg are required for isInitialized to return true.
     */
    public static final class Route2 extends bgq implements Route2OrBuilder {

        // ------------------------------------------------------------------
        // Default instance and parser
        // ------------------------------------------------------------------

        private static final Route2 DEFAULT_INSTANCE = new Route2();

        /**
         * The parser reads a complete message through the parsing constructor.
         */
        @Deprecated
        public static final bhy<Route2> PARSER = new bep() {
            // Delegates to parseRoute, which throws bgx when the input cannot be parsed.
            @Override
            public Object b(bfh input, bge extensions) throws bgx {
                return parseRoute(input, extensions);
            }

            public Route2 parseRoute(bfh input, bge extensions) throws bgx {
                return new Route2(input, extensions);
            }
        };

        // ------------------------------------------------------------------
        // Fields
        // ------------------------------------------------------------------

        private byte memoizedIsInitialized = -1;
        /** Tag 1. */
        private int ret_;
        /** Tag 2. */
        private volatile Object msg;
        /** Tag 3. */
        private long routeId;
        /** Tag 5. */
        private int direction3;
        /** Tag 6. */
        private volatile Object source;
        /** Tag 7. */
        private int direction2;
        /** Tag 8. */
        private int direction;
        /** Tag 9. */
        private bfe extra;
        /** Tag 11. */
        private long timestamp;
        /** Tag 13. */
        private List<CommonProtos.RouteSegment> legs;
        /** Tag 14. */
        private int alertCount;
        /** Tag 15. */
        private List<Alert> alerts;
        /** Tag 16. */
        private volatile Object alertText;
        /** Tag 17. */
        private volatile Object mode;
        /** Tag 18. */
        private List<CommonProtos.WayPointProto> segments;
        /** Tag 19. */
        private long duration;
        /** Tag 20. */
        private int level;
        /** Tag 21. */
        private bfe payload;
        /** Tag 23. */
        private long length;
        /** Tag 24. */
        private bfe signature;
        /** Tag 25. */
        private List<CommonProtos.IndexRange> edges;

        /**
         * Presence bits for the singular fields, assigned in tag order with repeated fields
         * skipped. So tag 14 uses 0x1000, tag 22 uses 0x40000 and tag 24 uses 0x100000.
         */
        private int bitField0_;
        /** Tag 22. */
        private CommonProtos.Metadata summary;
        /** Tag 12. */
        private CommonProtos.TrafficProto origin2;
        /** Tag 10. */
        private CommonProtos.TrafficProto destination;
        /** Tag 4. */
        private CommonProtos.PointProto origin;

        // ------------------------------------------------------------------
        // Accessors
        // ------------------------------------------------------------------

        @Override
        public bfe getMsgBytes() {
            // If msg still holds a String, it is replaced by its bfe form, and that form is stored
            // back. Later calls then return the stored object without converting again.
            Object ref = msg;
            if (ref instanceof String) {
                bfe b = bfe.jv((String) ref);
                msg = b;
                return b;
            }
            return (bfe) ref;
        }

        @Override
        public bhy<Route2> getParserForType() {
            return PARSER;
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
        public int getSerializedSize() {
            // cjd caches the computed size, and -1 means not yet computed. The cached value stays
            // valid only while no field changes after the first call.
            int size = cjd;
            if (size != -1) {
                return size;
            }
            // Every field checked here must also be written in writeTo, under the same condition
            // and tag, or the size will not match the bytes written.
            size = 0;
            if ((bitField0_ & 0x1) == 1) {
                size += bfi.aU(1, ret_);
            }
            if ((bitField0_ & 0x2) == 2) {
                size += bgq.f(2, msg);
            }
            if ((bitField0_ & 0x4) == 4) {
                size += bfi.f(3, routeId);
            }
            if ((bitField0_ & 0x8) == 8) {
                size += bfi.c(4, getOrigin());
            }
            if ((bitField0_ & 0x10) == 16) {
                size += bfi.aU(5, direction3);
            }
            if ((bitField0_ & 0x20) == 32) {
                size += bgq.f(6, source);
            }
            if ((bitField0_ & 0x40) == 64) {
                size += bfi.aU(7, direction2);
            }
            if ((bitField0_ & 0x80) == 128) {
                size += bfi.aU(8, direction);
            }
            if ((bitField0_ & 0x100) == 256) {
                size += bfi.c(9, extra);
            }
            if ((bitField0_ & 0x200) == 512) {
                size += bfi.c(10, getDestination());
            }
            if ((bitField0_ & 0x400) == 1024) {
                size += bfi.g(11, timestamp);
            }
            if ((bitField0_ & 0x800) == 2048) {
                size += bfi.c(12, getOrigin2());
            }
            // Repeated fields have no presence bit. Each element is counted on its own, and an
            // empty list adds nothing.
            for (int i = 0; i < legs.size(); i++) {
                size += bfi.c(13, legs.get(i));
            }
            if ((bitField0_ & 0x1000) == 4096) {
                size += bfi.aU(14, alertCount);
            }
            for (int i = 0; i < alerts.size(); i++) {
                size += bfi.c(15, alerts.get(i));
            }
            if ((bitField0_ & 0x2000) == 8192) {
                size += bgq.f(16, alertText);
            }
            if ((bitField0_ & 0x4000) == 16384) {
                size += bgq.f(17, mode);
            }
            for (int i = 0; i < segments.size(); i++) {
                size += bfi.c(18, segments.get(i));
            }
            if ((bitField0_ & 0x8000) == 32768) {
                size += bfi.g(19, duration);
            }
            if ((bitField0_ & 0x10000) == 65536) {
                size += bfi.aU(20, level);
            }
            if ((bitField0_ & 0x20000) == 131072) {
                size += bfi.c(21, payload);
            }
            if ((bitField0_ & 0x40000) == 262144) {
                size += bfi.c(22, getSummary());
            }
            if ((bitField0_ & 0x80000) == 524288) {
                size += bfi.f(23, length);
            }
            if ((bitField0_ & 0x100000) == 1048576) {
                size += bfi.c(24, signature);
            }
            for (int i = 0; i < edges.size(); i++) {
                size += bfi.c(25, edges.get(i));
            }
            // Unknown fields kept from parsing are part of the size.
            size += ctl.getSerializedSize();
            cjd = size;
            return size;
        }

        @Override
        public boolean hasMsg() {
            return (bitField0_ & 0x2) == 2;
        }

        @Override
        public boolean hasRet() {
            return (bitField0_ & 0x1) == 1;
        }

        // ------------------------------------------------------------------
        // equals / hashCode
        // ------------------------------------------------------------------

        @Override
        public int hashCode() {
            // 0 means not yet computed. A hash that really works out to 0 is recomputed on every
            // call.
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // Each present field adds its field number (times 37) and its value (times 53). Absent
            // fields and empty lists add nothing. Long values pass through bgw.bJ first.
            hash = 779 + uf().hashCode();
            if (hasRet()) {
                hash = (hash * 37) + 1;
                hash = (hash * 53) + getRet();
            }
            if (hasMsg()) {
                hash = (hash * 37) + 2;
                hash = (hash * 53) + getMsg().hashCode();
            }
            if (hasRouteId()) {
                hash = (hash * 37) + 3;
                hash = (hash * 53) + bgw.bJ(getRouteId());
            }
            if (hasOrigin()) {
                hash = (hash * 37) + 4;
                hash = (hash * 53) + getOrigin().hashCode();
            }
            if (hasPointCountValue()) {
                hash = (hash * 37) + 5;
                hash = (hash * 53) + getPointCountValue();
            }
            if (hasSource()) {
                hash = (hash * 37) + 6;
                hash = (hash * 53) + getSource().hashCode();
            }
            if (hasDistance()) {
                hash = (hash * 37) + 7;
                hash = (hash * 53) + getDistance();
            }
            if (hasDirection()) {
                hash = (hash * 37) + 8;
                hash = (hash * 53) + getDirection();
            }
            if (hasExtra()) {
                hash = (hash * 37) + 9;
                hash = (hash * 53) + getExtra().hashCode();
            }
            if (hasDestination()) {
                hash = (hash * 37) + 10;
                hash = (hash * 53) + getDestination().hashCode();
            }
            if (hasTimestamp()) {
                hash = (hash * 37) + 11;
                hash = (hash * 53) + bgw.bJ(getTimestamp());
            }
            if (hasOrigin2()) {
                hash = (hash * 37) + 12;
                hash = (hash * 53) + getOrigin2().hashCode();
            }
            if (getStopCount() > 0) {
                hash = (hash * 37) + 13;
                hash = (hash * 53) + getStopList().hashCode();
            }
            if (hasAlertCount()) {
                hash = (hash * 37) + 14;
                hash = (hash * 53) + getAlertCount();
            }
            if (getAlertsCount() > 0) {
                hash = (hash * 37) + 15;
                hash = (hash * 53) + getAlertsList().hashCode();
            }
            if (hasAlertText()) {
                hash = (hash * 37) + 16;
                hash = (hash * 53) + getAlertText().hashCode();
            }
            if (hasMode()) {
                hash = (hash * 37) + 17;
                hash = (hash * 53) + getMode().hashCode();
            }
            if (getSegmentsCount() > 0) {
                hash = (hash * 37) + 18;
                hash = (hash * 53) + getSegmentsList().hashCode();
            }
            if (hasDuration()) {
                hash = (hash * 37) + 19;
                hash = (hash * 53) + bgw.bJ(getDuration());
            }
            if (hasLevel()) {
                hash = (hash * 37) + 20;
                hash = (hash * 53) + getLevel();
            }
            if (hasPayload()) {
                hash = (hash * 37) + 21;
                hash = (hash * 53) + getPayload().hashCode();
            }
            if (hasSummary()) {
                hash = (hash * 37) + 22;
                hash = (hash * 53) + getSummary().hashCode();
            }
            if (hasLength()) {
                hash = (hash * 37) + 23;
                hash = (hash * 53) + bgw.bJ(getLength());
            }
            if (hasSignature()) {
                hash = (hash * 37) + 24;
                hash = (hash * 53) + getSignature().hashCode();
            }
            if (getTagCount() > 0) {
                hash = (hash * 37) + 25;
                hash = (hash * 53) + getTagList().hashCode();
            }
            // Unknown fields take part in the hash.
            hash = (hash * 29) + ctl.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            // Three-state cache: -1 not yet checked, 0 false, 1 true. The result is kept for the
            // life of the instance.
            byte isInit = memoizedIsInitialized;
            if (isInit == 1) {
                return true;
            }
            if (isInit == 0) {
                return false;
            }
            // ret and msg must both be present. Every other field is optional here.
            if (!hasRet()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMsg()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // A nested message is checked only when it is present. An absent one never makes this
            // false.
            if (hasOrigin() && !getOrigin().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasDestination() && !getDestination().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasOrigin2() && !getOrigin2().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // Every element of the legs, alerts, segments and edges lists must itself report
            // initialized.
            for (int i = 0; i < getStopCount(); i++) {
                if (!getStop(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getAlertsCount(); i++) {
                if (!getAlerts(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getSegmentsCount(); i++) {
                if (!getSegments(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasSummary() && !getSummary().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getTagCount(); i++) {
                if (!getSub(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public bhk.a newBuilderForType() {
            return newBuilder();
        }

        @Override
        public bhk.a toBuilder() {
            return toRouteBuilder();
        }

        @Override
        public final bjn ue() {
            return ctl;
        }

        @Override
        protected bgq.g ug() {
            // Accessor table taken from driverRouteResponseFields, keyed on both the message class
            // and its Builder.
            return ProtoMessages.driverRouteResponseFields.m(Route2.class, Route2.Builder.class);
        }

        @Override
        public bhj.a us() {
            return toRouteBuilder();
        }

        @Override
        public bhj.a ut() {
            return newBuilder();
        }

        @Override
        public bhj uu() {
            return getDefaultInstance();
        }

        /**
         * Writes the present fields in ascending tag order, then the unknown fields. The sequence
         * mirrors getSerializedSize, which must be kept in step with it.
         */
        @Override
        public void writeTo(bfi output) throws IOException {
            if ((bitField0_ & 0x1) == 1) {
                output.aO(1, ret_);
            }
            if ((bitField0_ & 0x2) == 2) {
                bgq.a(output, 2, msg);
            }
            if ((bitField0_ & 0x4) == 4) {
                output.a(3, routeId);
            }
            if ((bitField0_ & 0x8) == 8) {
                output.a(4, getOrigin());
            }
            if ((bitField0_ & 0x10) == 16) {
                output.aO(5, direction3);
            }
            if ((bitField0_ & 0x20) == 32) {
                bgq.a(output, 6, source);
            }
            if ((bitField0_ & 0x40) == 64) {
                output.aO(7, direction2);
            }
            if ((bitField0_ & 0x80) == 128) {
                output.aO(8, direction);
            }
            if ((bitField0_ & 0x100) == 256) {
                output.a(9, extra);
            }
            if ((bitField0_ & 0x200) == 512) {
                output.a(10, getDestination());
            }
            if ((bitField0_ & 0x400) == 1024) {
                output.b(11, timestamp);
            }
            if ((bitField0_ & 0x800) == 2048) {
                output.a(12, getOrigin2());
            }
            // Every element of a repeated field is written under the same tag, one after another.
            for (int i = 0; i < legs.size(); i++) {
                output.a(13, legs.get(i));
            }
            if ((bitField0_ & 0x1000) == 4096) {
                output.aO(14, alertCount);
            }
            for (int i = 0; i < alerts.size(); i++) {
                output.a(15, alerts.get(i));
            }
            if ((bitField0_ & 0x2000) == 8192) {
                bgq.a(output, 16, alertText);
            }
            if ((bitField0_ & 0x4000) == 16384) {
                bgq.a(output, 17, mode);
            }
            for (int i = 0; i < segments.size(); i++) {
                output.a(18, segments.get(i));
            }
            if ((bitField0_ & 0x8000) == 32768) {
                output.b(19, duration);
            }
            if ((bitField0_ & 0x10000) == 65536) {
                output.aO(20, level);
            }
            if ((bitField0_ & 0x20000) == 131072) {
                output.a(21, payload);
            }
            if ((bitField0_ & 0x40000) == 262144) {
                output.a(22, getSummary());
            }
            if ((bitField0_ & 0x80000) == 524288) {
                output.a(23, length);
            }
            if ((bitField0_ & 0x100000) == 1048576) {
                output.a(24, signature);
            }
            for (int i = 0; i < edges.size(); i++) {
                output.a(25, edges.get(i));
            }
            ctl.writeTo(output);
        }

        /**
         * Both edge accessors index the edges list. An index outside 0..size-1 throws
         * IndexOutOfBoundsException from List.get.
         */
        @Override
        public CommonProtos.IndexRangeOrBuilder getSubOrBuilder(int index) {
            return edges.get(index);
        }

        /**
         * getStop and getStopOrBuilder both read the legs list (tag 13) by index.
         */
        @Override
        public CommonProtos.RouteSegment getStop(int index) {
            return legs.get(index);
        }

        @Override
        public CommonProtos.RangeOrBuilder getStopOrBuilder(int index) {
            return legs.get(index);
        }

        @Override
        public CommonProtos.IndexRange getSub(int index) {
            return edges.get(index);
        }

        // ------------------------------------------------------------------
        // Constructors
        // ------------------------------------------------------------------

        private Route2(bgq.a<?> builder) {
            super(builder);
        }

        @Override
        protected bhj.a b(bgq.b parent) {
            return newBuilderForType2(parent);
        }

        /**
         * Defaults used when a field is absent. direction3 and direction2 start at -1, not 0, and
         * the Builder field initializers use the same -1.
         */
        private Route2() {
            ret_ = 0;
            msg = "";
            routeId = 0L;
            direction3 = -1;
            source = "";
            direction2 = -1;
            direction = 0;
            extra = bfe.cjZ;
            timestamp = 0L;
            alertCount = 0;
            legs = Collections.emptyList();
            alerts = Collections.emptyList();
            alertText = "";
            mode = "";
            duration = 0L;
            level = 0;
            payload = bfe.cjZ;
            length = 0L;
            signature = bfe.cjZ;
            segments = Collections.emptyList();
            edges = Collections.emptyList();
        }

        /**
         * Starts from a builder of the default instance and merges prototype into it. The
         * prototype itself is left unchanged.
         */
        public static Route2.Builder newBuilder(Route2 prototype) {
            return DEFAULT_INSTANCE.toRouteBuilder().mergeReply(prototype);
        }

        /**
         * Builds a message by reading fields from input until the end tag or a stop from the
         * unknown-field handler. Fields may arrive in any order and may repeat.
         */
        private Route2(bfh input, bge extensions) throws bgx {
            // Runs the no-arg constructor first, so fields absent from the input keep their
            // defaults, including -1 for direction3 and direction2.
            this();
            bjn.a unknownBuilder = bjn.aLb();
            // Marks which repeated lists have been replaced by a growable list during this parse.
            // Its masks are local and unrelated to the presence bits in bitField0_.
            int ob = 0; // local bit set for repeated fields
            boolean done = false;
            try {
                while (!done) {
                    // Each case value is the field number shifted left by three, ORed with the
                    // wire type. For example, tag 1 as a varint gives 1<<3|0 = 8, tag 16
                    // length-delimited gives 16<<3|2 = 130, and tag 25 gives 25<<3|2 = 202.
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 ends the loop; the parse ends here.
                        case 0:
                            done = true;
                            break;
                        case 8: // tag 1
                            bitField0_ |= 1;
                            ret_ = input.anD();
                            break;
                        case 18: { // tag 2
                            bfe msgBytes = input.anG();
                            bitField0_ |= 2;
                            msg = msgBytes;
                            break;
                        }
                        case 24: // tag 3
                            bitField0_ |= 4;
                            routeId = input.anC();
                            break;
                        case 34: { // tag 4
                            CommonProtos.PointProto.Builder sub = null;
                            // When tag 4 has already been read, the new value is merged into the
                            // earlier one instead of replacing it. Tags 10, 12 and 22 follow the
                            // same rule.
                            if ((bitField0_ & 8) == 8) {
                                sub = origin.toBuilderInstance();
                            }
                            origin = input.a(CommonProtos.PointProto.PARSER, extensions);
                            if (sub != null) {
                                sub.mergeFromLocation(origin);
                                origin = sub.buildPartialInstance();
                            }
                            bitField0_ |= 8;
                            break;
                        }
                        case 40: // tag 5
                            bitField0_ |= 16;
                            direction3 = input.anD();
                            break;
                        case 50: { // tag 6
                            bfe sourceBytes = input.anG();
                            bitField0_ |= 32;
                            source = sourceBytes;
                            break;
                        }
                        case 56: // tag 7
                            bitField0_ |= 64;
                            direction2 = input.anD();
                            break;
                        case 64: // tag 8
                            bitField0_ |= 128;
                            direction = input.anD();
                            break;
                        case 74: // tag 9
                            bitField0_ |= 256;
                            extra = input.anG();
                            break;
                        case 82: { // tag 10
                            CommonProtos.TrafficProto.Builder sub = null;
                            if ((bitField0_ & 512) == 512) {
                                sub = destination.toBuilder4();
                            }
                            destination = input.a(CommonProtos.TrafficProto.PARSER, extensions);
                            if (sub != null) {
                                sub.mergeFromRouteIds(destination);
                                destination = sub.buildPartialInstance();
                            }
                            bitField0_ |= 512;
                            break;
                        }
                        case 88: // tag 11
                            bitField0_ |= 1024;
                            timestamp = input.anB();
                            break;
                        case 98: { // tag 12
                            CommonProtos.TrafficProto.Builder sub = null;
                            if ((bitField0_ & 2048) == 2048) {
                                sub = origin2.toBuilder4();
                            }
                            origin2 = input.a(CommonProtos.TrafficProto.PARSER, extensions);
                            if (sub != null) {
                                sub.mergeFromRouteIds(origin2);
                                origin2 = sub.buildPartialInstance();
                            }
                            bitField0_ |= 2048;
                            break;
                        }
                        case 106: // tag 13
                            // The default list is an immutable empty list, so the first element
                            // swaps in an ArrayList. Later elements of tag 13 reuse it.
                            if ((ob & 4096) != 4096) {
                                legs = new ArrayList<>();
                                ob |= 4096;
                            }
                            legs.add(input.a(CommonProtos.RouteSegment.PARSER, extensions));
                            break;
                        case 112: // tag 14
                            bitField0_ |= 4096;
                            alertCount = input.anD();
                            break;
                        case 122: // tag 15
                            if ((ob & 16384) != 16384) {
                                alerts = new ArrayList<>();
                                ob |= 16384;
                            }
                            alerts.add(input.a(Alert.PARSER, extensions));
                            break;
                        case 130: { // tag 16
                            bfe alertTextBytes = input.anG();
                            bitField0_ |= 8192;
                            alertText = alertTextBytes;
                            break;
                        }
                        case 138: { // tag 17
                            bfe modeBytes = input.anG();
                            bitField0_ |= 16384;
                            mode = modeBytes;
                            break;
                        }
                        case 146: // tag 18
                            if ((ob & 131072) != 131072) {
                                segments = new ArrayList<>();
                                // 0x20000 is the same value as the 131072 tested just above.
                                ob |= 0x20000;
                            }
                            segments.add(input.a(CommonProtos.WayPointProto.PARSER, extensions));
                            break;
                        case 152: // tag 19
                            bitField0_ |= 32768;
                            duration = input.anB();
                            break;
                        case 160: // tag 20
                            bitField0_ |= 65536;
                            level = input.anD();
                            break;
                        case 170: // tag 21
                            bitField0_ |= 131072;
                            payload = input.anG();
                            break;
                        case 178: { // tag 22
                            CommonProtos.Metadata.Builder sub = null;
                            if ((bitField0_ & 262144) == 262144) {
                                sub = summary.toBuilderMetadata();
                            }
                            summary = input.a(CommonProtos.Metadata.PARSER, extensions);
                            if (sub != null) {
                                sub.mergeFromMetadata(summary);
                                summary = sub.buildPartialMetadata();
                            }
                            bitField0_ |= 262144;
                            break;
                        }
                        case 184: // tag 23
                            bitField0_ |= 524288;
                            length = input.anC();
                            break;
                        case 194: // tag 24
                            bitField0_ |= 1048576;
                            signature = input.anG();
                            break;
                        case 202: // tag 25
                            // 16777216 is 1<<24 and only marks the edges list as replaced.
                            if ((ob & 16777216) != 16777216) {
                                edges = new ArrayList<>();
                                ob |= 16777216;
                            }
                            edges.add(input.a(CommonProtos.IndexRange.PARSER, extensions));
                            break;
                        default:
                            // Any other tag goes to the unknown-field builder. A false result
                            // stops parsing at that point, and fields read so far are kept.
                            if (!a(input, unknownBuilder, extensions, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (bgx e) {
                // Both failure paths rethrow as bgx, passing this partly filled instance to g. An
                // IOException is wrapped first.
                throw e.g(this);
            } catch (IOException e) {
                throw new bgx(e).g(this);
            } finally {
                // Runs even after a failure. Every list that was replaced is wrapped as
                // unmodifiable, so a message never exposes a mutable list.
                if ((ob & 4096) == 4096) {
                    legs = Collections.unmodifiableList(legs);
                }
                if ((ob & 16384) == 16384) {
                    alerts = Collections.unmodifiableList(alerts);
                }
                if ((ob & 131072) == 131072) {
                    segments = Collections.unmodifiableList(segments);
                }
                if ((ob & 16777216) == 16777216) {
                    edges = Collections.unmodifiableList(edges);
                }
                // Unknown fields are kept in ctl, so writeTo emits them again and
                // getSerializedSize counts them.
                ctl = unknownBuilder.aLk();
                aER();
            }
        }

        // ------------------------------------------------------------------
        // Builder
        // ------------------------------------------------------------------

        public static final class Builder extends bgq.a implements Route2OrBuilder {

            /**
             * Builder presence bits are kept separately from those in the message.
             */
            private int bitField0_;
            private long length;
            private bin<CommonProtos.PointProto, CommonProtos.PointProto.Builder, CommonProtos.LocationOrBuilder> originBuilder;
            private bin<CommonProtos.TrafficProto, CommonProtos.TrafficProto.Builder, CommonProtos.TrafficOrBuilder> destinationBuilder;
            private bie<Alert, Alert.Builder, AlertOrBuilder> alertsBuilder;
            private int alertCount;
            private long routeId;
            private int direction;
            private bin<CommonProtos.TrafficProto, CommonProtos.TrafficProto.Builder, CommonProtos.TrafficOrBuilder> origin2Builder;
            private bie<CommonProtos.RouteSegment, CommonProtos.RouteSegment.Builder, CommonProtos.RangeOrBuilder> legsBuilder;
            private bie<CommonProtos.IndexRange, CommonProtos.IndexRange.Builder, CommonProtos.IndexRangeOrBuilder> edgesBuilder;
            private bin<CommonProtos.Metadata, CommonProtos.Metadata.Builder, CommonProtos.MetadataOrBuilder> summaryBuilder;
            private bie<CommonProtos.WayPointProto, CommonProtos.WayPointProto.Builder, CommonProtos.ItemOrBuilder> segmentsBuilder;
            private long timestamp;
            private long duration;
            private int level;
            private int ret_;
            private Object msg = "";
            private CommonProtos.PointProto origin = null;
            /**
             * These -1 defaults match the message's no-arg constructor. They must change together,
             * or a built message will differ from a parsed one.
             */
            private int direction3 = -1;
            private Object source = "";
            private int direction2 = -1;
        }
    }
}
