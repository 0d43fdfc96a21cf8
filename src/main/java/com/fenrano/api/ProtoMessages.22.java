package com.fenrano.api;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {

    /**
     * A message with required ret and msg, optional scalar and nested fields, and a repeated steps
     * field. Presence is tracked in bitField0_.
     */
    public static final class Route extends GeneratedMessageV3 implements RouteOrBuilder {

        /**
         * Parsing goes through the stream constructor of Route and returns the message even when
         * required fields are missing. Callers that need a complete message must check
         * isInitialized.
         */
        @Deprecated
        public static final Parser<Route> PARSER = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parseRoute(input, extensionRegistry);
            }

            public Route parseRoute(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Route(input, extensionRegistry);
            }
        };

        private int ret_;
        private volatile Object msg;
        private long timestamp;
        private int index;
        private int distance;
        private RouteProtos.PointProto end;
        private int direction;
        private List<RouteProtos.WayPointProto> steps;
        private RouteProtos.TrafficProto detail;
        private long routeId;
        private long duration;
        /**
         * Message presence bits; from 0x80 on they differ from the builder's. Detail is 0x80,
         * routeId 0x100 and duration 0x200, and steps has no bit.
         */
        private int bitField0_;

        /**
         * Holds each nested field either directly or through a lazily created field builder. Once
         * a field builder exists, it holds that field's value.
         */
        public static final class Builder extends GeneratedMessageV3.Builder implements RouteOrBuilder {

            /**
             * Bits 0x1 through 0x40 and 0x100 through 0x400 mark fields as set. Bit 0x80 means the
             * steps list belongs to this builder and may be written in place. buildPartialRoute
             * relies on this layout when it translates bits.
             */
            private int bitField0_;
            private int ret_;
            private Object msg = "";
            private long timestamp;
            /**
             * index and distance default to -1, not 0. clearFields, clearIndex and clearDistance
             * restore -1.
             */
            private int index = -1;
            private int distance = -1;
            private RouteProtos.PointProto end = null;
            private SingleFieldBuilderV3<
                    RouteProtos.PointProto, RouteProtos.PointProto.LocationBuilder, RouteProtos.LocationOrBuilder> summaryBuilder;
            private int direction;
            private List<RouteProtos.WayPointProto> steps =
                    Collections.<RouteProtos.WayPointProto>emptyList();

            private RepeatedFieldBuilderV3<
                    RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> stepsBuilder;
            private RouteProtos.TrafficProto detail = null;
            private SingleFieldBuilderV3<
                    RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder> detailBuilder;
            private long routeId;
            private long duration;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder clearFields() {
                super.uF();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                msg = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                timestamp = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                index = -1;
                bitField0_ = (bitField0_ & ~0x00000008);
                distance = -1;
                bitField0_ = (bitField0_ & ~0x00000010);
                if (summaryBuilder == null) {
                    end = null;
                } else {
                    summaryBuilder.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                direction = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                // Ownership bit 0x80 is cleared only on the list path. With a field builder,
                // stepsBuilder.clear() resets the steps instead.
                if (stepsBuilder == null) {
                    steps = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000080);
                } else {
                    stepsBuilder.clear();
                }
                if (detailBuilder == null) {
                    detail = null;
                } else {
                    detailBuilder.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000100);
                routeId = 0L;
                bitField0_ = (bitField0_ & ~0x00000200);
                duration = 0L;
                bitField0_ = (bitField0_ & ~0x00000400);
                return this;
            }

            @Override
            public MessageLite.Builder clear() {
                return clearFields();
            }

            public Builder cloneBuilder() {
                return (Builder) super.clone_2();
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ProtoMessages.driverRouteUpdateDesc;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Accessors are bound on first use. Reflection-based get and set on this builder
                // go through this table.
                return ProtoMessages.driverRouteUpdateFields.ensureFieldAccessorsInitialized(Route.class, Route.Builder.class);
            }

            public Route getDefaultRoute() {
                return Route.getDefaultInstance();
            }

            @Override
            public MessageLite getDefaultInstanceForType() {
                return getDefaultRoute();
            }

            @Override
            public MessageLite build() {
                return buildChecked();
            }

            /**
             * Throws through newUninitializedMessageException when isInitialized finds a required
             * field missing. buildPartialRoute skips that check.
             */
            public Route buildChecked() {
                Route result = buildPartialRoute();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MessageLite buildPartial() {
                return buildPartialRoute();
            }

            public Route buildPartialRoute() {
                Route result = new Route(this);
                // The builder and the built message number their presence bits differently. Up to
                // 0x40 they match: ret, msg, timestamp, index, distance, end and direction.
                // Builder bit 0x80 only says whether the builder owns its steps list, and a
                // repeated field has no presence bit in the message. So the three later builder
                // bits shift down one place: 0x100→0x80 (detail), 0x200→0x100 (routeId),
                // 0x400→0x200 (duration).
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ret_ = ret_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.msg = msg;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.timestamp = timestamp;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.index = index;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.distance = distance;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                if (summaryBuilder == null) {
                    result.end = end;
                } else {
                    result.end = summaryBuilder.build();
                }
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.direction = direction;
                // The list is wrapped as unmodifiable and handed to the result without copying, so
                // builder and message now share it. Clearing 0x80 records that the builder no
                // longer owns the list, and its mutators call ensureStepsIsMutable before the next
                // write.
                if (stepsBuilder == null) {
                    if (((bitField0_ & 0x00000080) == 0x00000080)) {
                        steps = Collections.unmodifiableList(steps);
                        bitField0_ = (bitField0_ & ~0x00000080);
                    }
                    result.steps = steps;
                } else {
                    result.steps = stepsBuilder.build();
                }
                // Builder bit 0x100 (detail) becomes message bit 0x80. Reusing the same mask here
                // would make hasDetail read the routeId bit instead.
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000080;
                }
                if (detailBuilder == null) {
                    result.detail = detail;
                } else {
                    result.detail = detailBuilder.build();
                }
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.routeId = routeId;
                // Builder bit 0x400 (duration) becomes message bit 0x200, so a builder holding
                // 0x600 yields a message holding 0x300.
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.duration = duration;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFromMessage(Message other) {
                if (other instanceof Route) {
                    return mergeFromRoute((Route) other);
                } else {
                    super.b(other);
                    return this;
                }
            }

            public Builder mergeFromRoute(Route other) {
                // Merging the default instance changes nothing, so it returns early, tested by
                // identity.
                if (other == Route.getDefaultInstance()) return this;
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (other.hasMsg()) {
                    // The stored form of msg, String or ByteString, is copied as it is, with no
                    // conversion either way.
                    bitField0_ |= 0x00000002;
                    msg = other.msg;
                    onChanged();
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasIndex()) {
                    setIndex(other.getIndex());
                }
                if (other.hasDistance()) {
                    setDistance(other.getDistance());
                }
                if (other.hasEnd()) {
                    mergeEnd(other.getEnd());
                }
                if (other.hasDirection()) {
                    setDirection(other.getDirection());
                }
                // If this builder has no steps yet, it adopts the other message's list by
                // reference instead of copying it. Clearing 0x80 marks that list as shared.
                // Otherwise it appends to its own copy.
                if (stepsBuilder == null) {
                    if (!other.steps.isEmpty()) {
                        if (steps.isEmpty()) {
                            steps = other.steps;
                            bitField0_ = (bitField0_ & ~0x00000080);
                        } else {
                            ensureStepsIsMutable();
                            steps.addAll(other.steps);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.steps.isEmpty()) {
                        // An empty field builder is discarded so the other list can be adopted
                        // without copying. A new field builder is created only when
                        // Route.usesFieldBuilders() is true; otherwise stepsBuilder stays null.
                        if (stepsBuilder.isEmpty()) {
                            stepsBuilder.dispose();
                            stepsBuilder = null;
                            steps = other.steps;
                            bitField0_ = (bitField0_ & ~0x00000080);
                            stepsBuilder =
                                    Route.usesFieldBuilders()
                                            ? getStepsFieldBuilder() : null;
                        } else {
                            stepsBuilder.addAllMessages(other.steps);
                        }
                    }
                }
                if (other.hasDetail()) {
                    mergeRouteInfo(other.getOrigin2());
                }
                if (other.hasRouteId()) {
                    setRouteId(other.getRouteId());
                }
                if (other.hasScore()) {
                    setScore(other.getScore());
                }
                // Unknown fields from other are merged too, so data this schema doesn't know
                // survives a merge.
                mergeUnknownFieldsValue(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // ret and msg are required, so build() throws while either is unset. end, detail
                // and each step are checked only when present.
                if (!hasRet()) {
                    return false;
                }
                if (!hasMsg()) {
                    return false;
                }
                if (hasEnd()) {
                    if (!getEnd().isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getStepsCount(); i++) {
                    if (!getLegs(i).isInitialized()) {

                        return false;
                    }
                }
                if (hasDetail()) {
                    if (!getOrigin2().isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            @Override
            public AbstractMessage.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            // Whatever part of the message was parsed is merged, also when parsing fails.
            public Builder mergeFromStream(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Whatever part was read before a failure is still merged. The finally block runs
                // after the catch has rethrown, so the caller gets both the partial merge and the
                // IOException.
                Route parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partially read message is taken from the exception so that finally can
                    // merge it. It may be null, and the null check below covers that.
                    parsedMessage = (Route) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFromRoute(parsedMessage);
                    }
                }
                return this;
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
            public boolean hasMsg() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public String getMsg() {
                // msg holds either a String or UTF-8 bytes. The decoded String is cached only when
                // the bytes are valid UTF-8, so invalid input keeps its original bytes for
                // getMsgBytes and re-serialisation.
                Object ref = msg;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        msg = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getMsgBytes() {
                Object ref = msg;
                // A String is replaced by its UTF-8 bytes and the bytes are cached, so repeated
                // calls don't re-encode it.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    msg = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public boolean hasTimestamp() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public long getTimestamp() {
                return timestamp;
            }

            @Override
            public boolean hasIndex() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public int getIndex() {
                return index;
            }

            @Override
            public boolean hasDistance() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public int getDistance() {
                return distance;
            }

            @Override
            public boolean hasEnd() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public RouteProtos.PointProto getEnd() {
                // Once summaryBuilder exists it holds the value and end is no longer read. A null
                // end reads as the default PointProto.
                if (summaryBuilder == null) {
                    return end == null ? RouteProtos.PointProto.getDefaultInstance() : end;
                } else {
                    return summaryBuilder.getMessage();
                }
            }

            @Override
            public RouteProtos.LocationOrBuilder getEndOrBuilder() {
                if (summaryBuilder != null) {
                    return summaryBuilder.getMessageOrBuilder();
                } else {
                    return end == null ? RouteProtos.PointProto.getDefaultInstance() : end;
                }
            }

            public Builder mergeEnd(RouteProtos.PointProto value) {
                if (summaryBuilder == null) {
                    // Merges field by field only when end is already set and isn't the default
                    // instance. Otherwise value simply replaces it.
                    if (((bitField0_ & 0x00000020) == 0x00000020) &&
                            end != null &&
                            end !=
                                    RouteProtos.PointProto.getDefaultInstance()) {
                        end =
                                RouteProtos.PointProto.newBuilderFrom(end).mergeFromLocation(value).buildPartialImpl();
                    } else {
                        end = value;
                    }
                    onChanged();
                } else {
                    summaryBuilder.mergeFrom(value);
                }
                // The presence bit is set in both branches, including when the merge goes into
                // summaryBuilder.
                bitField0_ |= 0x00000020;
                return this;
            }

            @Override
            public boolean hasDirection() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public int getDirection() {
                return direction;
            }

            @Override
            public List<RouteProtos.WayPointProto> getStepsList() {
                if (stepsBuilder == null) {
                    return Collections.unmodifiableList(steps);
                } else {
                    return stepsBuilder.getMessageList();
                }
            }

            @Override
            public List<? extends RouteProtos.ItemOrBuilder> getStepsOrBuilderList() {
                if (stepsBuilder != null) {
                    return stepsBuilder.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(steps);
                }
            }

            @Override
            public int getStepsCount() {
                if (stepsBuilder == null) {
                    return steps.size();
                } else {
                    return stepsBuilder.getCount();
                }
            }

            public RouteProtos.WayPointProto.Builder addStepsBuilder() {
                return getStepsFieldBuilder().addBuilder(
                        RouteProtos.WayPointProto.getDefaultInstance());
            }

            public List<RouteProtos.WayPointProto.Builder>
            getStepsBuilderList() {
                return getStepsFieldBuilder().getBuilderList();
            }

            @Override
            public boolean hasDetail() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            @Override
            public RouteProtos.TrafficProto getOrigin2() {
                if (detailBuilder == null) {
                    return detail == null ? RouteProtos.TrafficProto.getDefaultInstance() : detail;
                } else {
                    return detailBuilder.getMessage();
                }
            }

            @Override
            public RouteProtos.PathOrBuilder getDestination2() {
                if (detailBuilder != null) {
                    return detailBuilder.getMessageOrBuilder();
                } else {
                    return detail == null ? RouteProtos.TrafficProto.getDefaultInstance() : detail;
                }
            }

            @Override
            public boolean hasRouteId() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            @Override
            public long getRouteId() {
                return routeId;
            }

            @Override
            public boolean hasScore() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            @Override
            public long getScore() {
                return duration;
            }

            @Override
            public AbstractMessage.Builder b(Message message) {
                return mergeFromMessage(message);
            }

            public Builder setRepeatedFieldValue(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.b(field, index, value);
            }

            public RouteProtos.TrafficProto.Builder getDetailBuilder() {
                // Fetching the nested builder marks detail as present even if nothing is ever
                // written through it.
                bitField0_ |= 0x00000100;
                onChanged();
                return getDetailFieldBuilder().getBuilder();
            }

            public Builder clearOneofValue(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.b(oneof);
            }

            public RouteProtos.PointProto.LocationBuilder getEndBuilder() {
                // Fetching the nested builder marks end as present even if nothing is ever written
                // through it.
                bitField0_ |= 0x00000020;
                onChanged();
                return getEndFieldBuilder().getBuilder();
            }

            public Builder clearRet() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                onChanged();
                return this;
            }

            public Builder clearMsg() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // The default instance's msg is used rather than a literal, so the cleared value
                // matches the message default.
                msg = Route.getDefaultInstance().getMsg();
                onChanged();
                return this;
            }

            public Builder clearTimestamp() {
                bitField0_ = (bitField0_ & ~0x00000004);
                timestamp = 0L;
                onChanged();
                return this;
            }

            public Builder clearIndex() {
                bitField0_ = (bitField0_ & ~0x00000008);
                index = -1;
                onChanged();
                return this;
            }

            public Builder clearDistance() {
                bitField0_ = (bitField0_ & ~0x00000010);
                distance = -1;
                onChanged();
                return this;
            }

            public Builder clearEnd() {
                if (summaryBuilder == null) {
                    end = null;
                    onChanged();
                } else {
                    summaryBuilder.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public Builder clearDirection() {
                bitField0_ = (bitField0_ & ~0x00000040);
                direction = 0;
                onChanged();
                return this;
            }

            /**
             * Only the ownership bit 0x80 is touched, since steps has no presence bit.
             */
            public Builder clearSteps() {
                if (stepsBuilder == null) {
                    steps = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000080);
                    onChanged();
                } else {
                    stepsBuilder.clear();
                }
                return this;
            }

            public Builder clearDetail() {
                if (detailBuilder == null) {
                    detail = null;
                    onChanged();
                } else {
                    detailBuilder.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            public Builder clearRouteId() {
                bitField0_ = (bitField0_ & ~0x00000200);
                routeId = 0L;
                onChanged();
                return this;
            }

            public Builder clearScore() {
                bitField0_ = (bitField0_ & ~0x00000400);
                duration = 0L;
                onChanged();
                return this;
            }

            public Builder clearFieldValue(Descriptors.FieldDescriptor field) {
                return (Builder) super.b(field);
            }

            @Override
            public AbstractMessage.Builder c(Descriptors.OneofDescriptor oneof) {
                return clearOneofValue(oneof);
            }

            public Builder addAllSteps(Iterable<? extends RouteProtos.WayPointProto> values) {
                if (stepsBuilder == null) {
                    ensureStepsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, steps);
                    onChanged();
                } else {
                    stepsBuilder.addAllMessages(values);
                }
                return this;
            }

            @Override
            public AbstractMessage.Builder e(UnknownFieldSet unknownFields) {
                return mergeUnknownFieldsValue(unknownFields);
            }

            public Builder setTimestamp(long value) {
                bitField0_ |= 0x00000004;
                timestamp = value;
                onChanged();
                return this;
            }

            public Builder setRouteId(long value) {
                bitField0_ |= 0x00000200;
                routeId = value;
                onChanged();
                return this;
            }

            /**
             * Writes the duration field under presence bit 0x400, the same field getScore reads.
             */
            public Builder setScore(long value) {
                bitField0_ |= 0x00000400;
                duration = value;
                onChanged();
                return this;
            }

            public final Builder setUnknownFieldsValue(UnknownFieldSet unknownFields) {
                return (Builder) super.d(unknownFields);
            }

            public final Builder mergeUnknownFieldsValue(UnknownFieldSet unknownFields) {
                return (Builder) super.c(unknownFields);
            }

            public Builder setFieldValue(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.d(field, value);
            }

            public Builder addRepeatedFieldValue(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.c(field, value);
            }

            @Override
            public Message.Builder f(Descriptors.FieldDescriptor field, Object value) {
                return setFieldValue(field, value);
            }

            @Override
            public Message.Builder g(UnknownFieldSet unknownFields) {
                return setUnknownFieldsValue(unknownFields);
            }

            public Builder setMsgBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                msg = value;
                onChanged();
                return this;
            }

            public Builder setDetail(RouteProtos.TrafficProto.Builder builderForValue) {
                if (detailBuilder == null) {
                    // buildChecked throws if the nested builder lacks required fields, so an
                    // incomplete detail is rejected here rather than at build().
                    detail = builderForValue.buildChecked();
                    onChanged();
                } else {
                    detailBuilder.setMessage(builderForValue.buildChecked());
                }
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder addSteps(RouteProtos.WayPointProto.Builder builderForValue) {
                if (stepsBuilder == null) {
                    ensureStepsIsMutable();
                    steps.add(builderForValue.buildChecked());
                    onChanged();
                } else {
                    stepsBuilder.addMessage(builderForValue.buildChecked());
                }
                return this;
            }

            public Builder addSteps(RouteProtos.WayPointProto value) {
                if (stepsBuilder == null) {
                    // The null check comes before ensureStepsIsMutable, so a rejected value leaves
                    // the list and its ownership bit unchanged.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStepsIsMutable();
                    steps.add(value);
                    onChanged();
                } else {
                    stepsBuilder.addMessage(value);
                }
                return this;
            }

            public Builder setMsg(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                msg = value;
                onChanged();
                return this;
            }

            public Builder setSteps(int index, RouteProtos.WayPointProto value) {
                if (stepsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStepsIsMutable();
                    // index must lie in 0..size-1 of the current list, or List.set throws
                    // IndexOutOfBoundsException.
                    steps.set(index, value);
                    onChanged();
                } else {
                    stepsBuilder.setMessage(index, value);
                }
                return this;
            }

            public Builder addSteps(int index, RouteProtos.WayPointProto value) {
                if (stepsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStepsIsMutable();
                    // index may range from 0 to size inclusive. Using size appends.
                    steps.add(index, value);
                    onChanged();
                } else {
                    stepsBuilder.addMessage(index, value);
                }
                return this;
            }

            /**
             * These single-letter overrides only forward to the named methods of this builder.
             */
            @Override
            public GeneratedMessageV3.Builder uF() {
                return clearFields();
            }

            @Override
            public GeneratedMessageV3.Builder clone_2() {
                return cloneBuilder();
            }

            @Override
            public AbstractMessage.Builder uH() {
                return clearFields();
            }

            @Override
            public AbstractMessage.Builder uI_2() {
                return cloneBuilder();
            }

            @Override
            public Message.Builder uJ() {
                return cloneBuilder();
            }

            @Override
            public Message uK() {
                return buildPartialRoute();
            }

            @Override
            public Message uL() {
                return buildChecked();
            }

            @Override
            public Message.Builder uM() {
                return clearFields();
            }

            @Override
            public Message uu() {
                return getDefaultRoute();
            }

            public Builder setEnd(RouteProtos.PointProto.LocationBuilder builderForValue) {
                if (summaryBuilder == null) {
                    // buildChecked throws if the nested builder lacks required fields, so an
                    // incomplete end is rejected here.
                    end = builderForValue.buildChecked();
                    onChanged();
                } else {
                    summaryBuilder.setMessage(builderForValue.buildChecked());
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder b(Descriptors.FieldDescriptor field) {
                return clearFieldValue(field);
            }

            @Override
            public GeneratedMessageV3.Builder c(Descriptors.FieldDescriptor field, Object value) {
                return addRepeatedFieldValue(field, value);
            }

            @Override
            public GeneratedMessageV3.Builder d(Descriptors.FieldDescriptor field, Object value) {
                return setFieldValue(field, value);
            }

            @Override
            public Message.Builder e(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public Message.Builder f(UnknownFieldSet unknownFields) {
                return mergeUnknownFieldsValue(unknownFields);
            }

            @Override
            public GeneratedMessageV3.Builder b(Descriptors.FieldDescriptor field, int index, Object value) {
                return setRepeatedFieldValue(field, index, value);
            }

            @Override
            public GeneratedMessageV3.Builder c(UnknownFieldSet unknownFields) {
                return mergeUnknownFieldsValue(unknownFields);
            }

            @Override
            public GeneratedMessageV3.Builder d(UnknownFieldSet unknownFields) {
                return setUnknownFieldsValue(unknownFields);
            }

            @Override
            public Message.Builder e(Descriptors.FieldDescriptor field, Object value) {
                return addRepeatedFieldValue(field, value);
            }

            @Override
            public GeneratedMessageV3.Builder b(Descriptors.OneofDescriptor oneof) {
                return clearOneofValue(oneof);
            }

            @Override
            public Message.Builder c(Descriptors.FieldDescriptor field) {
                return clearFieldValue(field);
            }

            @Override
            public Message.Builder d(Descriptors.OneofDescriptor oneof) {
                return clearOneofValue(oneof);
            }

            @Override
            public Message.Builder c(Descriptors.FieldDescriptor field, int index, Object value) {
                return setRepeatedFieldValue(field, index, value);
            }

            @Override
            public Message.Builder c(Message message) {
                return mergeFromMessage(message);
            }
        }
    }

    public interface RouteOrBuilder
            extends MessageOrBuilder {

        boolean hasRet();

        int getRet();

        boolean hasMsg();

        String getMsg();

        ByteString getMsgBytes();

        boolean hasTimestamp();

        long getTimestamp();

        boolean hasIndex();

        int getIndex();

        boolean hasDistance();

        int getDistance();

        boolean hasEnd();

        RouteProtos.PointProto getEnd();

        RouteProtos.LocationOrBuilder getEndOrBuilder();

        boolean hasDirection();

        int getDirection();

        List<RouteProtos.WayPointProto>
        getStepsList();

        List<? extends RouteProtos.ItemOrBuilder>
        getStepsOrBuilderList();

        int getStepsCount();

        public RouteProtos.WayPointProto getLegs(int index);

        public RouteProtos.ItemOrBuilder getLegsOrBuilder(
                int index);


        boolean hasDetail();

        RouteProtos.TrafficProto getOrigin2();

        RouteProtos.PathOrBuilder getDestination2();

        boolean hasRouteId();

        long getRouteId();

        boolean hasScore();

        long getScore();
    }

    public interface ConfigBase
            extends MessageOrBuilder {

        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        ByteString getLabelBytes();
    }

    public interface StepOrBuilder
            extends MessageOrBuilder {

        int getDirection();

        boolean hasDirection();

        String getSource();

        ByteString getSourceBytes();

        boolean hasSource();

        RouteProtos.PointProto getStartPoint();

        RouteProtos.LocationOrBuilder getEndPoint();

        boolean hasStartPoint();
    }

    /**
     * These back getDescriptorForType and internalGetFieldAccessorTable for every Route builder.
     */
    private static final Descriptors.Descriptor driverRouteUpdateDesc;
    private static final GeneratedMessageV3.FieldAccessorTable driverRouteUpdateFields;

}
