package com.fenrano.api;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {
    /**
     * Read by Builder.uy(), and the accessor table below by Builder.ug().
     */
    private static final bfk.a routeResponseDescriptor;
    private static final bgq.g routeResponseFieldAccessorTable;

    /**
     * Source is readable both as a String and as a bfe.
     */
    public interface DirectionOrBuilder extends bhn {
        boolean hasSource();

        bfe getSourceBytes();

        boolean hasDirection();

        boolean hasLocation();

        CommonProtos.Location getLocation();

        CommonProtos.LocationOrBuilder getLocationOrBuilder();

        int getDirection();

        String getSource();
    }

    public interface ResultOrBuilder extends bhn {
        Mode getMode();

        bfe getMsgBytes();

        boolean hasMsg();

        boolean hasMode();
    }

    public interface WayPointOrBuilder extends bhn {
        boolean hasX();

        int getX();

        boolean hasY();

        int getY();
    }

    public interface LabelOrBuilder extends bhn {
        boolean hasFlag();

        boolean getFlag();

        boolean hasLabel();

        String getLabel();

        bfe getLabelBytes();
    }

    /**
     * Message class for a route response; its Builder below carries the per-field presence bits.
     */
    public static final class RouteResponse extends bgq implements RouteResponseOrBuilder {
        @Deprecated
        public static final bhy<RouteResponse> PARSER = new bep() {
            @Override
            public Object b(bfh input, bge extensionRegistry) throws bgx {
                return parseRouteResponse(input, extensionRegistry);
            }

            public RouteResponse parseRouteResponse(bfh input, bge extensionRegistry) throws bgx {
                return new RouteResponse(input, extensionRegistry);
            }
        };
        private int ret_;
        /**
         * Typed as Object because it holds either a String or a bfe.
         */
        private volatile Object msg_;
        private List<Long> ids_;
        private List<CommonProtos.Hazard> hazards_;
        private bfe token_;
        private int count_;
        private long timestamp_;
        private List<CommonProtos.Alert> alerts_;
        private int priority_;
        private bfe signature_;
        private int duration_;
        private int distance_;
        private List<CommonProtos.Step> steps_;
        private int level_;
        private int bitField0_;
        private WayPoint detail_;

        /**
         * Builder for RouteResponse. Presence bits in bitField0_: ret 1, msg 2, ids 4, hazards 8,
         * token 0x10, count 0x20, timestamp 0x40, alerts 0x80, priority 0x100, detail 0x200,
         * signature 0x400, duration 0x800, distance 0x1000, steps 0x2000, level 0x4000.
         */
        public static final class Builder extends bgq.a implements RouteResponseOrBuilder {
            private int bitField0_;
            private bie<CommonProtos.Step, CommonProtos.Step.Builder, CommonProtos.StepOrBuilder> stepsBuilder_;
            private int count_;
            private long timestamp_;
            private bie<CommonProtos.Hazard, CommonProtos.Hazard.Builder, CommonProtos.HazardOrBuilder> hazardsBuilder_;
            private bie<CommonProtos.Alert, CommonProtos.Alert.Builder, CommonProtos.AlertOrBuilder> alertsBuilder_;
            private bin<WayPoint, WayPoint.Builder, WayPointOrBuilder> detailBuilder_;
            private int priority_;
            private int level_;
            private int ret_;
            /**
             * Starts as an empty String and may later hold a bfe; getMsg and getMsgBytes convert
             * between the two forms.
             */
            private Object msg_ = "";
            /**
             * Repeated fields start as the shared immutable empty list with their bits clear, so
             * nothing may be added to them in place.
             */
            private List<Long> ids_ = Collections.emptyList();
            private List<CommonProtos.Hazard> hazards_ = Collections.emptyList();
            /**
             * setToken and setSignature reject null.
             */
            private bfe token_ = bfe.cjZ;
            private List<CommonProtos.Alert> alerts_ = Collections.emptyList();
            private WayPoint detail_ = null;
            private bfe signature_ = bfe.cjZ;
            /**
             * Duration and distance start at -1, not 0. Their clear methods restore -1, so a
             * cleared or never-set value reads -1 while its has method returns false.
             */
            private int duration_ = -1;
            private int distance_ = -1;
            private List<CommonProtos.Step> steps_ = Collections.emptyList();

            /**
             * Replaces the list rather than clearing it in place, which leaves a list shared with
             * another message untouched.
             */
            public Builder clearIds() {
                ids_ = Collections.emptyList();
                bitField0_ &= ~4;
                onChanged();
                return this;
            }

            /**
             * With an active field builder, clearing goes through it and bit 8 is left as it is.
             */
            public Builder clearHazards() {
                bie<CommonProtos.Hazard, CommonProtos.Hazard.Builder, CommonProtos.HazardOrBuilder> hazardsBuilder = this.hazardsBuilder_;
                if (hazardsBuilder == null) {
                    hazards_ = Collections.emptyList();
                    bitField0_ &= ~8;
                    onChanged();
                } else {
                    hazardsBuilder.clear();
                }
                return this;
            }

            public Builder clearToken() {
                bitField0_ &= ~0x10;
                // Resets to the default instance's token rather than to a literal, so it tracks
                // whatever that instance holds.
                token_ = RouteResponse.getDefaultInstance().getToken();
                onChanged();
                return this;
            }

            public Builder clearCount() {
                bitField0_ &= ~0x20;
                count_ = 0;
                onChanged();
                return this;
            }

            public Builder clearTimestamp() {
                bitField0_ &= ~0x40;
                timestamp_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearAlerts() {
                bie<CommonProtos.Alert, CommonProtos.Alert.Builder, CommonProtos.AlertOrBuilder> alertsBuilder = this.alertsBuilder_;
                if (alertsBuilder == null) {
                    alerts_ = Collections.emptyList();
                    bitField0_ &= ~0x80;
                    onChanged();
                } else {
                    alertsBuilder.clear();
                }
                return this;
            }

            public Builder clearPriority() {
                bitField0_ &= ~0x100;
                priority_ = 0;
                onChanged();
                return this;
            }

            /**
             * The presence bit is cleared on both paths. With a field builder, the reset goes
             * through aIr() and no onChanged() is called here.
             */
            public Builder clearDetail() {
                bin<WayPoint, WayPoint.Builder, WayPointOrBuilder> detailBuilder = this.detailBuilder_;
                if (detailBuilder == null) {
                    detail_ = null;
                    onChanged();
                } else {
                    detailBuilder.aIr();
                }
                bitField0_ &= ~0x200;
                return this;
            }

            public Builder clearSignature() {
                bitField0_ &= ~0x400;
                signature_ = RouteResponse.getDefaultInstance().getSignature();
                onChanged();
                return this;
            }

            public Builder clearDuration() {
                bitField0_ &= ~0x800;
                duration_ = -1;
                onChanged();
                return this;
            }

            public Builder clearDistance() {
                bitField0_ &= ~0x1000;
                distance_ = -1;
                onChanged();
                return this;
            }

            public Builder clearSteps() {
                bie<CommonProtos.Step, CommonProtos.Step.Builder, CommonProtos.StepOrBuilder> stepsBuilder = this.stepsBuilder_;
                if (stepsBuilder == null) {
                    steps_ = Collections.emptyList();
                    bitField0_ &= ~0x2000;
                    onChanged();
                } else {
                    stepsBuilder.clear();
                }
                return this;
            }

            public Builder clearLevel() {
                bitField0_ &= ~0x4000;
                level_ = 0;
                onChanged();
                return this;
            }

            public Builder setRepeatedField(bfk.f field, int index, Object value) {
                return (Builder) super.b(field, index, value);
            }

            /**
             * A RouteResponse takes the typed merge below; any other message goes through the
             * generic super.b path.
             */
            public Builder mergeFrom(bhj other) {
                if (other instanceof RouteResponse) {
                    return mergeFrom((RouteResponse) other);
                }
                super.b(other);
                return this;
            }

            @Override
            public boolean hasDistance() {
                // The mask leaves either 0 or 0x1000, which is 4096 in decimal, so comparing with
                // 4096 is a presence test.
                return (bitField0_ & 0x1000) == 4096;
            }

            public Builder clearOneof(bfk.j oneof) {
                return (Builder) super.b(oneof);
            }

            @Override
            public bhk build() {
                return buildMessage();
            }

            @Override
            public bhk buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public int getDuration() {
                return duration_;
            }

            @Override
            public boolean hasDuration() {
                // Same test for duration: 0x800 is 2048.
                return (bitField0_ & 0x800) == 2048;
            }

            /**
             * This and the other short-named overrides only forward to the named methods of this
             * builder, for example c(bfk.j) to clearOneof.
             */
            @Override
            public ben.a c(bfk.j oneof) {
                return clearOneof(oneof);
            }

            /**
             * The whole Iterable goes through beo.a.addAll after ownership is ensured, and
             * onChanged fires once for the batch.
             */
            public Builder addAllIds(Iterable<? extends Long> values) {
                ensureIdsIsMutable();
                beo.a.addAll(values, ids_);
                onChanged();
                return this;
            }

            public Builder addAllHazards(Iterable<? extends CommonProtos.Hazard> values) {
                bie<CommonProtos.Hazard, CommonProtos.Hazard.Builder, CommonProtos.HazardOrBuilder> hazardsBuilder = this.hazardsBuilder_;
                if (hazardsBuilder == null) {
                    ensureHazardsIsMutable();
                    beo.a.addAll(values, hazards_);
                    onChanged();
                } else {
                    hazardsBuilder.al(values);
                }
                return this;
            }

            public Builder addAllAlerts(Iterable<? extends CommonProtos.Alert> values) {
                bie<CommonProtos.Alert, CommonProtos.Alert.Builder, CommonProtos.AlertOrBuilder> alertsBuilder = this.alertsBuilder_;
                if (alertsBuilder == null) {
                    ensureAlertsIsMutable();
                    beo.a.addAll(values, alerts_);
                    onChanged();
                } else {
                    alertsBuilder.al(values);
                }
                return this;
            }

            public Builder addAllSteps(Iterable<? extends CommonProtos.Step> values) {
                bie<CommonProtos.Step, CommonProtos.Step.Builder, CommonProtos.StepOrBuilder> stepsBuilder = this.stepsBuilder_;
                if (stepsBuilder == null) {
                    ensureStepsIsMutable();
                    beo.a.addAll(values, steps_);
                    onChanged();
                } else {
                    stepsBuilder.al(values);
                }
                return this;
            }

            /**
             * Resets through clearAllFields; uF, uH and uM do the same.
             */
            @Override
            public bhk.a clear() {
                return clearAllFields();
            }

            @Override
            public ben.a mergeFrom(bfh input, bge extensionRegistry) throws IOException {
                return mergeFromCodedStream(input, extensionRegistry);
            }

            public Builder setTimestamp(long value) {
                bitField0_ |= 0x40;
                this.timestamp_ = value;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(bjn unknownFields) {
                return (Builder) super.d(unknownFields);
            }

            public final Builder mergeUnknownFields(bjn unknownFields) {
                return (Builder) super.c(unknownFields);
            }

            public Builder setField(bfk.f field, Object value) {
                return (Builder) super.d(field, value);
            }

            public Builder addRepeatedField(bfk.f field, Object value) {
                return (Builder) super.c(field, value);
            }

            /**
             * Each id is boxed with Long.valueOf before it is stored.
             */
            public Builder addIds(long value) {
                ensureIdsIsMutable();
                ids_.add(Long.valueOf(value));
                onChanged();
                return this;
            }

            @Override
            public ben.a e(bjn unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            @Override
            public bhj.a f(bfk.f field, Object value) {
                return setField(field, value);
            }

            public Builder setMsgBytes(bfe value) {
                // throw null raises a NullPointerException, so a null argument fails before the
                // presence bit or the field changes.
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 2;
                this.msg_ = value;
                onChanged();
                return this;
            }

            public Builder setToken(bfe value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x10;
                this.token_ = value;
                onChanged();
                return this;
            }

            public Builder setSignature(bfe value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x400;
                this.signature_ = value;
                onChanged();
                return this;
            }

            @Override
            public bhj.a g(bjn unknownFields) {
                return setUnknownFields(unknownFields);
            }

            /**
             * Parses a whole RouteResponse and merges it into this builder. On failure, the
             * partial message carried by the exception is merged before the error is rethrown, so
             * fields read before the error stay in the builder even though the call throws.
             */
            public Builder mergeFromCodedStream(bfh input, bge extensionRegistry) throws IOException {
                RouteResponse unfinished = null;
                RouteResponse parsed;
                try {
                    try {
                        parsed = RouteResponse.PARSER.b(input, extensionRegistry);
                    } catch (bgx e) {
                        // This must be captured before the rethrow, because the outer catch only
                        // merges when unfinished is non-null.
                        unfinished = (RouteResponse) e.aFO();
                        throw e.aFP();
                    }
                } catch (Throwable t) {
                    // keep whatever was read before the failure
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw t;
                }
                // Reached only when parsing finished; a partial result was already merged in the
                // catch block above.
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public bhk getDefaultInstanceForType() {
                return getTypedDefaultInstance();
            }

            @Override
            public int getDistance() {
                return distance_;
            }

            /**
             * msg_ holds either a String or a bfe. Decoded text replaces the stored bytes only
             * when and() on them returns true; otherwise the bytes stay and every call decodes
             * again.
             */
            @Override
            public String getMsg() {
                Object msg = this.msg_;
                if (!(msg instanceof String)) {
                    bfe bytes = (bfe) msg;
                    String text = bytes.anc();
                    if (bytes.and()) {
                        this.msg_ = text;
                    }
                    return text;
                }
                return (String) msg;
            }

            /**
             * The String-to-bytes conversion is always cached, so msg_ keeps the bfe until getMsg
             * swaps it back.
             */
            @Override
            public bfe getMsgBytes() {
                Object msg = this.msg_;
                if (msg instanceof String) {
                    bfe bytes = bfe.jv((String) msg);
                    this.msg_ = bytes;
                    return bytes;
                }
                return (bfe) msg;
            }

            @Override
            public int getRet() {
                return ret_;
            }

            /**
             * Merging the default instance is a no-op. Scalar, string and bytes fields are copied
             * only when set in other, and they overwrite values here. Repeated fields append
             * other's elements after the existing ones. Detail goes through mergeDetail rather
             * than a setter. Unknown fields are merged last.
             */
            public Builder mergeFrom(RouteResponse other) {
                if (other == RouteResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (other.hasMsg()) {
                    bitField0_ |= 2;
                    msg_ = other.msg_;
                    onChanged();
                }
                // When ids_ is empty, other's list is shared rather than copied, and bit 4 is
                // cleared to mark it as not owned here. Every write to ids_ in this builder calls
                // ensureIdsIsMutable first.
                if (!other.ids_.isEmpty()) {
                    if (ids_.isEmpty()) {
                        ids_ = other.ids_;
                        bitField0_ &= ~4;
                    } else {
                        ensureIdsIsMutable();
                        ids_.addAll(other.ids_);
                    }
                    onChanged();
                }
                // Hazards live either in hazards_ or in hazardsBuilder_, and whichever is active
                // picks the path. With no field builder, the same share-or-append rule as ids
                // applies, using bit 8.
                bie<CommonProtos.Hazard, CommonProtos.Hazard.Builder, CommonProtos.HazardOrBuilder> hazardsBuilder = this.hazardsBuilder_;
                bie emptyBuilder = null;
                if (hazardsBuilder == null) {
                    if (!other.hazards_.isEmpty()) {
                        if (hazards_.isEmpty()) {
                            hazards_ = other.hazards_;
                            bitField0_ &= ~8;
                        } else {
                            ensureHazardsIsMutable();
                            hazards_.addAll(other.hazards_);
                        }
                        onChanged();
                    }
                } else if (!other.hazards_.isEmpty()) {
                    // an empty field builder is dropped so the other message's list can be shared
                    if (this.hazardsBuilder_.isEmpty()) {
                        // The field builder is disposed and nulled before sharing, so hazards_ is
                        // the only holder. It is recreated only when access$9000() returns true;
                        // otherwise the list form stays active.
                        this.hazardsBuilder_.alx();
                        this.hazardsBuilder_ = null;
                        hazards_ = other.hazards_;
                        bitField0_ &= ~8;
                        this.hazardsBuilder_ = RouteResponse.access$9000() ? getHazardsFieldBuilder() : null;
                    } else {
                        // A non-empty field builder keeps its elements, and other's hazards are
                        // appended through it.
                        this.hazardsBuilder_.al(other.hazards_);
                    }
                }
                if (other.hasToken()) {
                    setToken(other.getToken());
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                // Alerts follow the same rules as hazards, using bit 0x80 and access$9100().
                if (alertsBuilder_ == null) {
                    if (!other.alerts_.isEmpty()) {
                        if (alerts_.isEmpty()) {
                            alerts_ = other.alerts_;
                            bitField0_ &= ~0x80;
                        } else {
                            ensureAlertsIsMutable();
                            alerts_.addAll(other.alerts_);
                        }
                        onChanged();
                    }
                } else if (!other.alerts_.isEmpty()) {
                    if (alertsBuilder_.isEmpty()) {
                        alertsBuilder_.alx();
                        alertsBuilder_ = null;
                        alerts_ = other.alerts_;
                        bitField0_ &= ~0x80;
                        alertsBuilder_ = RouteResponse.access$9100() ? getAlertsFieldBuilder() : null;
                    } else {
                        alertsBuilder_.al(other.alerts_);
                    }
                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                if (other.hasDetail()) {
                    mergeDetail(other.getDetail());
                }
                if (other.hasSignature()) {
                    setSignature(other.getSignature());
                }
                if (other.hasDuration()) {
                    setDuration(other.getDuration());
                }
                if (other.hasDistance()) {
                    setDistance(other.getDistance());
                }
                // Steps follow the same rules, using bit 0x2000 and access$10200(). When that
                // returns false, stepsBuilder_ is set to emptyBuilder, which is still null.
                if (stepsBuilder_ == null) {
                    if (!other.steps_.isEmpty()) {
                        if (steps_.isEmpty()) {
                            steps_ = other.steps_;
                            bitField0_ &= ~0x2000;
                        } else {
                            ensureStepsIsMutable();
                            steps_.addAll(other.steps_);
                        }
                        onChanged();
                    }
                } else if (!other.steps_.isEmpty()) {
                    if (stepsBuilder_.isEmpty()) {
                        stepsBuilder_.alx();
                        stepsBuilder_ = null;
                        steps_ = other.steps_;
                        bitField0_ &= ~0x2000;
                        stepsBuilder_ = RouteResponse.access$10200() ? getStepsFieldBuilder() : emptyBuilder;
                    } else {
                        stepsBuilder_.al(other.steps_);
                    }
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                // Runs after all known fields, followed by one more change notification even when
                // nothing else was copied.
                mergeUnknownFields(other.ctl);
                onChanged();
                return this;
            }

            @Override
            public boolean hasMsg() {
                return (bitField0_ & 2) == 2;
            }

            @Override
            public boolean hasRet() {
                return (bitField0_ & 1) == 1;
            }

            /**
             * In list mode, a null value fails with NullPointerException before the list is made
             * mutable. With a field builder, the value goes to stepsBuilder.a with no check here.
             */
            public Builder addSteps(CommonProtos.Step value) {
                bie<CommonProtos.Step, CommonProtos.Step.Builder, CommonProtos.StepOrBuilder> stepsBuilder = this.stepsBuilder_;
                if (stepsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureStepsIsMutable();
                    steps_.add(value);
                    onChanged();
                } else {
                    stepsBuilder.a(value);
                }
                return this;
            }

            /**
             * True only when ret and msg are both set and every hazard, alert and step is itself
             * initialized. Empty lists pass, detail is not checked here, and the other scalar
             * fields may stay unset.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasRet()) {
                    return false;
                }
                if (!hasMsg()) {
                    return false;
                }
                for (int i = 0; i < getHazardsCount(); i++) {
                    if (!getHazards(i).isInitialized()) {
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
                return true;
            }

            public Builder addHazards(CommonProtos.Hazard value) {
                bie<CommonProtos.Hazard, CommonProtos.Hazard.Builder, CommonProtos.HazardOrBuilder> hazardsBuilder = this.hazardsBuilder_;
                if (hazardsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureHazardsIsMutable();
                    hazards_.add(value);
                    onChanged();
                } else {
                    hazardsBuilder.a(value);
                }
                return this;
            }

            public Builder setMsg(String value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 2;
                this.msg_ = value;
                onChanged();
                return this;
            }

            @Override
            public bgq.a uF() {
                return clearAllFields();
            }

            @Override
            public bgq.a clone_2() {
                return cloneBuilder();
            }

            @Override
            public ben.a uH() {
                return clearAllFields();
            }

            @Override
            public ben.a uI_2() {
                return cloneBuilder();
            }

            @Override
            public bhj.a uJ() {
                return cloneBuilder();
            }

            @Override
            public bhj uK() {
                return buildPartialMessage();
            }

            @Override
            public bhj uL() {
                return buildMessage();
            }

            @Override
            public bhj.a uM() {
                return clearAllFields();
            }

            @Override
            protected bgq.g ug() {
                return ProtoMessages.routeResponseFieldAccessorTable.m(RouteResponse.class, RouteResponse.Builder.class);
            }

            @Override
            public bhj uu() {
                return getTypedDefaultInstance();
            }

            @Override
            public bfk.a uy() {
                return ProtoMessages.routeResponseDescriptor;
            }

            /**
             * The index must lie within the current size, or List.set throws
             * IndexOutOfBoundsException. The presence bit is not touched.
             */
            public Builder setIds(int index, long value) {
                ensureIdsIsMutable();
                ids_.set(index, value);
                onChanged();
                return this;
            }

            @Override
            public bgq.a b(bfk.f field) {
                return clearField(field);
            }

            @Override
            public bgq.a c(bfk.f field, Object value) {
                return addRepeatedField(field, value);
            }

            @Override
            public bgq.a d(bfk.f field, Object value) {
                return setField(field, value);
            }

            @Override
            public bhj.a e(bfh input, bge extensionRegistry) throws IOException {
                return mergeFromCodedStream(input, extensionRegistry);
            }

            @Override
            public bhj.a f(bjn unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            /**
             * Same index rule as setIds. A null value fails only on the list path.
             */
            public Builder setSteps(int index, CommonProtos.Step value) {
                bie<CommonProtos.Step, CommonProtos.Step.Builder, CommonProtos.StepOrBuilder> stepsBuilder = this.stepsBuilder_;
                if (stepsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureStepsIsMutable();
                    steps_.set(index, value);
                    onChanged();
                } else {
                    stepsBuilder.a(index, value);
                }
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public bgq.a b(bfk.f field, int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            @Override
            public bgq.a c(bjn unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            /**
             * Declared to throw CloneNotSupportedException, but it only returns cloneBuilder().
             */
            @Override
            public Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            @Override
            public bgq.a d(bjn unknownFields) {
                return setUnknownFields(unknownFields);
            }

            @Override
            public bhj.a e(bfk.f field, Object value) {
                return addRepeatedField(field, value);
            }

            public Builder addAlerts(CommonProtos.Alert value) {
                bie<CommonProtos.Alert, CommonProtos.Alert.Builder, CommonProtos.AlertOrBuilder> alertsBuilder = this.alertsBuilder_;
                if (alertsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureAlertsIsMutable();
                    alerts_.add(value);
                    onChanged();
                } else {
                    alertsBuilder.a(value);
                }
                return this;
            }

            @Override
            public bgq.a b(bfk.j oneof) {
                return clearOneof(oneof);
            }

            @Override
            public bhj.a c(bfk.f field) {
                return clearField(field);
            }

            @Override
            public bhj.a d(bfk.j oneof) {
                return clearOneof(oneof);
            }

            /**
             * The added element is built from builderForValue at call time. A null builderForValue
             * fails at the buildMessage call on either path.
             */
            public Builder addHazards(CommonProtos.Hazard.Builder builderForValue) {
                bie<CommonProtos.Hazard, CommonProtos.Hazard.Builder, CommonProtos.HazardOrBuilder> hazardsBuilder = this.hazardsBuilder_;
                if (hazardsBuilder == null) {
                    ensureHazardsIsMutable();
                    hazards_.add(builderForValue.buildMessage());
                    onChanged();
                } else {
                    hazardsBuilder.a(builderForValue.buildMessage());
                }
                return this;
            }

            public Builder addAlerts(CommonProtos.Alert.Builder builderForValue) {
                bie<CommonProtos.Alert, CommonProtos.Alert.Builder, CommonProtos.AlertOrBuilder> alertsBuilder = this.alertsBuilder_;
                if (alertsBuilder == null) {
                    ensureAlertsIsMutable();
                    alerts_.add(builderForValue.buildMessage());
                    onChanged();
                } else {
                    alertsBuilder.a(builderForValue.buildMessage());
                }
                return this;
            }

            @Override
            public bhj.a c(bfk.f field, int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            /**
             * Per List.add(int, E), the index may equal the current size, which appends.
             */
            public Builder addHazards(int index, CommonProtos.Hazard value) {
                bie<CommonProtos.Hazard, CommonProtos.Hazard.Builder, CommonProtos.HazardOrBuilder> hazardsBuilder = this.hazardsBuilder_;
                if (hazardsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureHazardsIsMutable();
                    hazards_.add(index, value);
                    onChanged();
                } else {
                    hazardsBuilder.b(index, value);
                }
                return this;
            }

            @Override
            public bhj.a c(bhj other) {
                return mergeFrom(other);
            }

            public Builder setHazards(int index, CommonProtos.Hazard value) {
                bie<CommonProtos.Hazard, CommonProtos.Hazard.Builder, CommonProtos.HazardOrBuilder> hazardsBuilder = this.hazardsBuilder_;
                if (hazardsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureHazardsIsMutable();
                    hazards_.set(index, value);
                    onChanged();
                } else {
                    hazardsBuilder.a(index, value);
                }
                return this;
            }

            public Builder setSteps(int index, CommonProtos.Step.Builder builderForValue) {
                bie<CommonProtos.Step, CommonProtos.Step.Builder, CommonProtos.StepOrBuilder> stepsBuilder = this.stepsBuilder_;
                if (stepsBuilder == null) {
                    ensureStepsIsMutable();
                    steps_.set(index, builderForValue.buildMessage());
                    onChanged();
                } else {
                    stepsBuilder.a(index, builderForValue.buildMessage());
                }
                return this;
            }

            /**
             * The presence bit is set after either path. The stored WayPoint is built from
             * builderForValue at call time.
             */
            public Builder setDetail(WayPoint.Builder builderForValue) {
                bin<WayPoint, WayPoint.Builder, WayPointOrBuilder> detailBuilder = this.detailBuilder_;
                if (detailBuilder == null) {
                    detail_ = builderForValue.buildMessage();
                    onChanged();
                } else {
                    detailBuilder.c(builderForValue.buildMessage());
                }
                bitField0_ |= 0x200;
                return this;
            }

            public Builder addHazards(int index, CommonProtos.Hazard.Builder builderForValue) {
                bie<CommonProtos.Hazard, CommonProtos.Hazard.Builder, CommonProtos.HazardOrBuilder> hazardsBuilder = this.hazardsBuilder_;
                if (hazardsBuilder == null) {
                    ensureHazardsIsMutable();
                    hazards_.add(index, builderForValue.buildMessage());
                    onChanged();
                } else {
                    hazardsBuilder.b(index, builderForValue.buildMessage());
                }
                return this;
            }

            public Builder setHazards(int index, CommonProtos.Hazard.Builder builderForValue) {
                bie<CommonProtos.Hazard, CommonProtos.Hazard.Builder, CommonProtos.HazardOrBuilder> hazardsBuilder = this.hazardsBuilder_;
                if (hazardsBuilder == null) {
                    ensureHazardsIsMutable();
                    hazards_.set(index, builderForValue.buildMessage());
                    onChanged();
                } else {
                    hazardsBuilder.a(index, builderForValue.buildMessage());
                }
                return this;
            }

            /**
             * Field initializers above run after super(parent) and before
             * maybeForceBuilderInitialization, so that call sees the defaults.
             */
            private Builder(bgq.b parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public Builder addAlerts(int index, CommonProtos.Alert value) {
                bie<CommonProtos.Alert, CommonProtos.Alert.Builder, CommonProtos.AlertOrBuilder> alertsBuilder = this.alertsBuilder_;
                if (alertsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureAlertsIsMutable();
                    alerts_.add(index, value);
                    onChanged();
                } else {
                    alertsBuilder.b(index, value);
                }
                return this;
            }

            public Builder setAlerts(int index, CommonProtos.Alert value) {
                bie<CommonProtos.Alert, CommonProtos.Alert.Builder, CommonProtos.AlertOrBuilder> alertsBuilder = this.alertsBuilder_;
                if (alertsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureAlertsIsMutable();
                    alerts_.set(index, value);
                    onChanged();
                } else {
                    alertsBuilder.a(index, value);
                }
                return this;
            }

            public Builder addAlerts(int index, CommonProtos.Alert.Builder builderForValue) {
                bie<CommonProtos.Alert, CommonProtos.Alert.Builder, CommonProtos.AlertOrBuilder> alertsBuilder = this.alertsBuilder_;
                if (alertsBuilder == null) {
                    ensureAlertsIsMutable();
                    alerts_.add(index, builderForValue.buildMessage());
                    onChanged();
                } else {
                    alertsBuilder.b(index, builderForValue.buildMessage());
                }
                return this;
            }

            public Builder setAlerts(int index, CommonProtos.Alert.Builder builderForValue) {
                bie<CommonProtos.Alert, CommonProtos.Alert.Builder, CommonProtos.AlertOrBuilder> alertsBuilder = this.alertsBuilder_;
                if (alertsBuilder == null) {
                    ensureAlertsIsMutable();
                    alerts_.set(index, builderForValue.buildMessage());
                    onChanged();
                } else {
                    alertsBuilder.a(index, builderForValue.buildMessage());
                }
                return this;
            }
        }
    }
}
