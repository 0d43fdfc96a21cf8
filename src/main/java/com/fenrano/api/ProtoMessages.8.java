package com.fenrano.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the Result2 message type and read-only views of its fields and of several sibling message
 * types. descriptor14 and fieldAccessorTable17 are assigned once and are shared by every Result2
 * builder for reflective access.
 */
public final class ProtoMessages {
    private static final Descriptors.Descriptor descriptor14;
    private static final bgq.g fieldAccessorTable17;

    public interface StepOrBuilder extends MessageOrBuilder {

        boolean hasLatitude();

        ByteString getSourceBytes();

        boolean hasDirection();

        boolean hasLocation3();

        RouteProtos.PointProto getStartPoint();

        RouteProtos.LocationOrBuilder getEndPoint();

        int getDirection();

        String getSource();
    }

    /**
     * Read side shared by Result2 and its Builder. Each hasX reports whether the field was
     * explicitly set, which is separate from its value: an unset Count4 or Distance still reads as
     * -1 and an unset Ret as 0.
     */
    public interface ResultOrBuilder2 extends MessageOrBuilder {

        RouteProtos.WayPointProto getLegs(int index);

        RouteProtos.ItemOrBuilder getLegsOrBuilder(int index);

        RouteProtos.TrafficProto getItemAt(int index);

        RouteProtos.PathOrBuilder getItemOrBuilderAt(int index);

        List<RouteProtos.WayPointProto> getStepsList();

        List<? extends RouteProtos.ItemOrBuilder> getStepsOrBuilderList();

        int getStepsCount();

        List<RouteProtos.TrafficProto> getItemsList();

        List<? extends RouteProtos.PathOrBuilder> getItemOrBuilderList();

        int getItemsCount();

        boolean hasDistance();

        int getCount4();

        boolean hasCount4();

        int getDistance();

        String getMsg();

        ByteString getMsgBytes();

        int getRet();

        boolean hasMsg();

        boolean hasRet();
    }

    public interface RouteInfoOrBuilder extends MessageOrBuilder {

        boolean hasRouteCode();

        int getStatus();

        boolean hasRouteName();

        String getRouteName();

        ByteString getRouteNameBytes();

        boolean hasRouteId();

        long getRouteId();
    }

    public interface CodeCountInfo extends MessageOrBuilder {

        boolean hasCount3();

        int getCount3();

        boolean hasCount2();

        int getCount2();
    }

    public interface InfoOrBuilder extends MessageOrBuilder {

        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        ByteString getLabelBytes();
    }

    /**
     * Message with fields ret, msg, segments, duration, distance and steps. The accessor names do
     * not match the fields: getCount4 reads duration, getItemAt and getItemsList read segments,
     * and getLegs and getStepsList read steps.
     */
    public static final class Result2 extends
            bgq implements ResultOrBuilder2 {
        /**
         * The parser builds via parsePartialFrom, so required fields are not checked here. Callers
         * that need a complete message must call isInitialized or go through Builder.build.
         */
        @Deprecated public static final Parser<Result2> PARSER =
                new AbstractParser<Result2>() {
                    @Override
                    public Result2 parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Result2(input, extensionRegistry);
                    }
                };
        private int ret_;
        private volatile Object message;
        private List<RouteProtos.TrafficProto> segments;
        private int duration;
        private int distance;
        private List<RouteProtos.WayPointProto> steps;
        private int bitField0_;

        /**
         * Mutable builder for Result2. Builder bits are 0x1 ret, 0x2 msg, 0x8 duration and 0x10
         * distance, each meaning the field is set. Bits 0x4 and 0x20 mean the segments or steps
         * list is a private ArrayList that may be changed in place.
         */
        public static final class Builder extends bgq.a implements ResultOrBuilder2 {
            private Object message = "";
            private List<RouteProtos.TrafficProto> segments = Collections.emptyList();
            private bie<RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder> segmentsBuilder;
            private int duration = -1;
            private int distance = -1;
            private List<RouteProtos.WayPointProto> steps = Collections.emptyList();
            private bie<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> stepsBuilder;
            private int bitField0_;
            private int ret_;

            private Builder(bgq.b parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtoMessages.descriptor14;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ProtoMessages.descriptor14;
            }

            /**
             * Field accessors are set up lazily for both the message and builder classes before
             * any reflective get or set uses them.
             */
            @Override
            protected bgq.g internalGetFieldAccessorTable() {
                return ProtoMessages.fieldAccessorTable17
                        .ensureFieldAccessorsInitialized(Result2.class, Result2.Builder.class);
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            /**
             * Fails when ret or msg is unset, or when any segment or step is incomplete (see
             * isInitialized). Use buildPartial to skip that check.
             */
            @Override
            public Result2 build() {
                Result2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The message uses a packed bit layout that drops the two list-ownership bits. Builder
             * bits 0x1, 0x2, 0x8 and 0x10 become message bits 0x1, 0x2, 0x4 and 0x8. For example,
             * a builder with 0x1B (ret, msg, duration and distance set) yields a message with
             * 0x0F.
             */
            @Override
            public Result2 buildPartial() {
                Result2 result = new Result2(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {to_bitField0_ |= 0x00000001;}
                result.ret_ = ret_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {to_bitField0_ |= 2;}
                result.message = message;
               // Without a field builder, the list is frozen and its ownership bit is cleared
               // before the message takes it. The next edit through this builder then copies the
               // list instead of altering the built message's contents.
               if (segmentsBuilder == null) {
                if (((bitField0_ & 0x00000004) == 0x00000004)) {segments = Collections.unmodifiableList(segments); bitField0_ = (bitField0_ & ~0x00000004);}

                result.segments = segments;
            } else {result.segments = segmentsBuilder.build();}

                // Scalar values are copied whether or not their bit is set, so an unset duration
                // or distance reaches the message as its default of -1.
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {to_bitField0_ |= 4;}
                result.duration = duration;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {to_bitField0_ |= 8;}
                result.distance = distance;
                if (stepsBuilder == null) {
                if (((bitField0_ & 0x00000020) == 0x00000020)) {steps = Collections.unmodifiableList(steps); bitField0_ = (bitField0_ & ~0x00000020);}
                result.steps = steps;
            } else {result.steps = stepsBuilder.build();}

                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Only a Result2 takes the field-by-field path below. Any other message is merged
             * through the generic reflective path.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Result2) {
                    return mergeFrom((Result2) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Set scalars and msg in other overwrite this builder's values. Lists are appended
             * after existing entries, keeping order, and duplicates are kept. Merging the default
             * instance is a no-op, checked by identity only.
             */
            public Builder mergeFrom(Result2 other) {
                if (other == Result2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (other.hasMsg()) {
                    // The stored object is copied as is, whether String or ByteString, so no UTF-8
                    // decoding happens during the merge.
                    bitField0_ |= 0x00000002;
                    message = other.message;
                    onChanged();
                }
                if (segmentsBuilder == null) {
                    if (!other.segments.isEmpty()) {
                        // An empty list is replaced by other's list itself rather than a copy. The
                        // ownership bit is cleared so that any later edit copies the list first
                        // and never writes into other's list.
                        if (segments.isEmpty()) {
                            segments = other.segments;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureSegmentsIsMutable();
                            segments.addAll(other.segments);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.segments.isEmpty()) {
                        // An empty field builder is discarded and the plain list adopted instead,
                        // for the same sharing reason. It is recreated only when
                        // alwaysUseFieldBuilders requires one.
                        if (segmentsBuilder.isEmpty()) {
                            segmentsBuilder.dispose();
                            segmentsBuilder = null;
                            segments = other.segments;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            segmentsBuilder = alwaysUseFieldBuilders ? getSegmentsFieldBuilder() : null;
                        } else {
                            segmentsBuilder.addAllMessages(other.segments);
                        }
                    }
                }
                if (other.hasCount4()) {
                    setCount4(other.getCount4());
                }
                if (other.hasDistance()) {
                    setDistance(other.getDistance());
                }
                if (stepsBuilder == null) {
                    if (!other.steps.isEmpty()) {
                        if (steps.isEmpty()) {
                            steps = other.steps;
                            bitField0_ = (bitField0_ & ~0x00000020);
                        } else {
                            ensureStepsIsMutable();
                            steps.addAll(other.steps);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.steps.isEmpty()) {
                        if (stepsBuilder.isEmpty()) {
                            stepsBuilder.dispose();
                            stepsBuilder = null;
                            steps = other.steps;
                            bitField0_ = (bitField0_ & ~0x00000020);
                            stepsBuilder = alwaysUseFieldBuilders ? getStepsFieldBuilder() : null;
                        } else {
                            stepsBuilder.addAllMessages(other.steps);
                        }
                    }
                }
                // Fields that this type does not recognise are carried over from other so they
                // survive a re-serialise.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }
                        
            /**
             * Requires ret and msg to be set and every nested segment and step to be initialized
             * itself. Unset duration and distance do not affect the result.
             */
            @Override public final boolean isInitialized() {
                if (!hasRet()) {return false;}

                if (!hasMsg()) {return false;}
                for (int i = 0; i < getItemsCount(); i++) {if (!getItemAt(i).isInitialized()) {return false;}}

                for (int i = 0; i < getStepsCount(); i++) {if (!getLegs(i).isInitialized()) {return false;}}
                return true;
            }

            /**
             * The finally block merges whatever was parsed even when parsing fails. After an
             * InvalidProtocolBufferException this builder keeps the partial content and the
             * exception is still rethrown.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Result2 parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Result2) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasCount4() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public int getCount4() {
                return duration;
            }

            public Builder setCount4(int value) {
                bitField0_ |= 0x00000008;
                duration = value;
                onChanged();
                return this;
            }

            /**
             * Restores -1, the same default the field starts with, rather than 0.
             */
            public Builder clearCount4() {
                bitField0_ = (bitField0_ & ~0x00000008);
                duration = -1;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDistance() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public int getDistance() {
                return distance;
            }

            public Builder setDistance(int value) {
                bitField0_ |= 0x00000010;
                distance = value;
                onChanged();
                return this;
            }

            public Builder clearDistance() {
                bitField0_ = (bitField0_ & ~0x00000010);
                distance = -1;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write. The list may be the shared empty list or a list adopted from another
             * message, so it is copied into a private ArrayList before the first in-place change.
             */
            private void ensureStepsIsMutable() {
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    steps = new ArrayList<>(steps);
                    bitField0_ |= 0x00000020;
                }
            }
            /**
             * Returns a read-only view, not a snapshot, so later changes made through this builder
             * show up in it.
             */
            @Override
            public List<RouteProtos.WayPointProto> getStepsList() {
                if (stepsBuilder == null) {
                    return Collections.unmodifiableList(steps);
                } else {
                    return stepsBuilder.getMessageList();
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
            @Override
            public RouteProtos.WayPointProto getLegs(int index) {
                if (stepsBuilder == null) {
                    return steps.get(index);
                } else {
                    return stepsBuilder.getMessage(index);
                }
            }
            /**
             * A null value throws NullPointerException before any change is made. In field-builder
             * mode the null check is left to stepsBuilder.
             */
            public Builder setStep(int index, RouteProtos.WayPointProto value) {
                if (stepsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureStepsIsMutable();
                    steps.set(index, value);
                    onChanged();
                } else {
                    stepsBuilder.setMessage(index, value);
                }
                return this;
            }
            public Builder setStep(
                    int index, RouteProtos.WayPointProto.Builder builderForValue) {
                if (stepsBuilder == null) {
                    ensureStepsIsMutable();
                    steps.set(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    stepsBuilder.setMessage(index, builderForValue.buildChecked());
                }
                return this;
            }
            public Builder addStep(RouteProtos.WayPointProto value) {
                if (stepsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureStepsIsMutable();
                    steps.add(value);
                    onChanged();
                } else {
                    stepsBuilder.addMessage(value);
                }
                return this;
            }
            public Builder addStep(
                    int index, RouteProtos.WayPointProto value) {
                if (stepsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureStepsIsMutable();
                    steps.add(index, value);
                    onChanged();
                } else {
                    stepsBuilder.addMessage(index, value);
                }
                return this;
            }
            public Builder addStep(
                    RouteProtos.WayPointProto.Builder builderForValue) {
                if (stepsBuilder == null) {
                    ensureStepsIsMutable();
                    steps.add(builderForValue.buildChecked());
                    onChanged();
                } else {
                    stepsBuilder.addMessage(builderForValue.buildChecked());
                }
                return this;
            }
            public Builder addStep(
                    int index, RouteProtos.WayPointProto.Builder builderForValue) {
                if (stepsBuilder == null) {
                    ensureStepsIsMutable();
                    steps.add(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    stepsBuilder.addMessage(index, builderForValue.buildChecked());
                }
                return this;
            }
            public Builder addAllSteps(
                    Iterable<? extends RouteProtos.WayPointProto> values) {
                if (stepsBuilder == null) {
                    ensureStepsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, steps);
                    onChanged();
                } else {
                    stepsBuilder.addAllMessages(values);
                }
                return this;
            }
            public Builder clearSteps() {
                if (stepsBuilder == null) {
                    steps = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                    onChanged();
                } else {
                    stepsBuilder.clear();
                }
                return this;
            }
            /**
             * The list is made private before removing so that a shared or frozen list is never
             * modified. The index must be in range or the list throws.
             */
            public Builder removeStep(int index) {
                if (stepsBuilder == null) {
                    ensureStepsIsMutable();
                    steps.remove(index);
                    onChanged();
                } else {
                    stepsBuilder.remove(index);
                }
                return this;
            }
            /**
             * Forces steps into field-builder mode for the rest of this builder's life. From then
             * on all step access goes through stepsBuilder.
             */
            public RouteProtos.WayPointProto.Builder getStepsBuilder(
                    int index) {
                return getStepsFieldBuilder().getBuilder(index);
            }
            @Override
            public RouteProtos.ItemOrBuilder getLegsOrBuilder(
                    int index) {
                if (stepsBuilder == null) {
                    return steps.get(index);
                } else {
                    return stepsBuilder.getMessageOrBuilder(index);
                }
            }
            @Override
            public List<? extends RouteProtos.ItemOrBuilder>
            getStepsOrBuilderList() {
                if (stepsBuilder != null) {
                    return stepsBuilder.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(steps);
                }
            }
            public RouteProtos.WayPointProto.Builder addStepBuilder() {
                return getStepsFieldBuilder().addBuilder(
                        RouteProtos.WayPointProto.getDefaultInstance());
            }
            public RouteProtos.WayPointProto.Builder addStepBuilderItem(
                    int index) {
                return getStepsFieldBuilder().addBuilder(
                        index, RouteProtos.WayPointProto.getDefaultInstance());
            }
            public List<RouteProtos.WayPointProto.Builder>
            getStepsBuilderList() {
                return getStepsFieldBuilder().getBuilderList();
            }
            /**
             * Creates the field builder on first use and hands it the current list along with
             * whether this builder owns it. steps is then nulled, so exactly one of steps and
             * stepsBuilder is in use at any time. Every list method must check stepsBuilder first.
             */
            private bie<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder>
            getStepsFieldBuilder() {
                if (stepsBuilder == null) {
                    stepsBuilder = new bie<
                            RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder>(
                            steps, ((bitField0_ & 0x00000020) == 0x00000020), getParentForChildren(),
                            isClean());
                    steps = null;
                }
                return stepsBuilder;
            }

            /**
             * Same copy-on-write rule as ensureStepsIsMutable, guarded by bit 0x4.
             */
            private void ensureSegmentsIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    segments = new ArrayList<>(segments);
                    bitField0_ |= 0x00000004;
                }
            }
            @Override
            public List<RouteProtos.TrafficProto> getItemsList() {
                if (segmentsBuilder == null) {
                    return java.util.Collections.unmodifiableList(segments);
                } else {
                    return segmentsBuilder.getMessageList();
                }
            }
            @Override
            public int getItemsCount() {
                if (segmentsBuilder == null) {
                    return segments.size();
                } else {
                    return segmentsBuilder.getCount();
                }
            }
            @Override
            public RouteProtos.TrafficProto getItemAt(int index) {
                if (segmentsBuilder == null) {
                    return segments.get(index);
                } else {
                    return segmentsBuilder.getMessage(index);
                }
            }
            public Builder setSegment(
                    int index, RouteProtos.TrafficProto value) {
                if (segmentsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureSegmentsIsMutable();
                    segments.set(index, value);
                    onChanged();
                } else {
                    segmentsBuilder.setMessage(index, value);
                }
                return this;
            }
            public Builder setSegment(
                    int index, RouteProtos.TrafficProto.Builder builderForValue) {
                if (segmentsBuilder == null) {
                    ensureSegmentsIsMutable();
                    segments.set(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    segmentsBuilder.setMessage(index, builderForValue.buildChecked());
                }
                return this;
            }
            public Builder addSegment(RouteProtos.TrafficProto value) {
                if (segmentsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureSegmentsIsMutable();
                    segments.add(value);
                    onChanged();
                } else {
                    segmentsBuilder.addMessage(value);
                }
                return this;
            }
            public Builder addSegment(
                    int index, RouteProtos.TrafficProto value) {
                if (segmentsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureSegmentsIsMutable();
                    segments.add(index, value);
                    onChanged();
                } else {
                    segmentsBuilder.addMessage(index, value);
                }
                return this;
            }
            public Builder addSegment(
                    RouteProtos.TrafficProto.Builder builderForValue) {
                if (segmentsBuilder == null) {
                    ensureSegmentsIsMutable();
                    segments.add(builderForValue.buildChecked());
                    onChanged();
                } else {
                    segmentsBuilder.addMessage(builderForValue.buildChecked());
                }
                return this;
            }
            public Builder addSegment(
                    int index, RouteProtos.TrafficProto.Builder builderForValue) {
                if (segmentsBuilder == null) {
                    ensureSegmentsIsMutable();
                    segments.add(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    segmentsBuilder.addMessage(index, builderForValue.buildChecked());
                }
                return this;
            }
            public Builder addAllSegments(
                    Iterable<? extends RouteProtos.TrafficProto> values) {
                if (segmentsBuilder == null) {
                    ensureSegmentsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, segments);
                    onChanged();
                } else {
                    segmentsBuilder.addAllMessages(values);
                }
                return this;
            }
            public Builder clearSegments() {
                if (segmentsBuilder == null) {
                    segments = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    segmentsBuilder.clear();
                }
                return this;
            }
            public Builder removeSegment(int index) {
                if (segmentsBuilder == null) {
                    ensureSegmentsIsMutable();
                    segments.remove(index);
                    onChanged();
                } else {
                    segmentsBuilder.remove(index);
                }
                return this;
            }
            public RouteProtos.TrafficProto.Builder getSegmentsBuilder(
                    int index) {
                return getSegmentsFieldBuilder().getBuilder(index);
            }
            @Override
            public RouteProtos.PathOrBuilder getItemOrBuilderAt(
                    int index) {
                if (segmentsBuilder == null) {
                    return segments.get(index);  } else {
                    return segmentsBuilder.getMessageOrBuilder(index);
                }
            }
            @Override
            public List<? extends RouteProtos.PathOrBuilder>
            getItemOrBuilderList() {
                if (segmentsBuilder != null) {
                    return segmentsBuilder.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(segments);
                }
            }
            public RouteProtos.TrafficProto.Builder addSegmentBuilder() {
                return getSegmentsFieldBuilder().addBuilder(
                        RouteProtos.TrafficProto.getDefaultInstance());
            }
            public RouteProtos.TrafficProto.Builder addSegmentBuilderItem(
                    int index) {
                return getSegmentsFieldBuilder().addBuilder(
                        index, RouteProtos.TrafficProto.getDefaultInstance());
            }
            public List<RouteProtos.TrafficProto.Builder>
            getSegmentsBuilderList() {
                return getSegmentsFieldBuilder().getBuilderList();
            }
            /**
             * Same handover as getStepsFieldBuilder. After this call segments is null and only
             * segmentsBuilder may be used.
             */
            private bie<RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder>
            getSegmentsFieldBuilder() {
                if (segmentsBuilder == null) {
                    segmentsBuilder = new bie<
                            RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder>(
                            segments, ((bitField0_ & 0x00000004) == 0x00000004), getParentForChildren(),
                            isClean());
                    segments = null;
                }
                return segmentsBuilder;
            }

            @Override
            public boolean hasMsg() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Decodes lazily. The decoded String is cached only when the bytes are valid UTF-8.
             * Invalid bytes stay stored as bytes, so getMsgBytes still returns them unchanged
             * while each getMsg call decodes again.
             */
            @Override
            public String getMsg() {
                Object ref = message;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        message = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Caches the UTF-8 encoding in place of the String, so repeated calls encode only
             * once.
             */
            @Override
            public ByteString getMsgBytes() {
                Object ref = message;
                if (ref instanceof String) {
                    ref = ByteString.copyFromUtf8(
                            (String) ref);
                    message = ref;
                    return (ByteString) ref;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Despite the name, this stores a String. A null value throws NullPointerException and
             * leaves the field unchanged.
             */
            public Builder setMessageBytes(
                    String value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00000002;
                message = value;
                onChanged();
                return this;
            }
            public Builder setMessageBytes(ByteString value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00000002;
                message = value;
                onChanged();
                return this;
            }
            /**
             * The value is reset from the default instance rather than a literal, so it always
             * matches what an unset message reports.
             */
            public Builder clearMessage() {
                bitField0_ = (bitField0_ & ~0x00000002);
                message = Result2.getDefaultInstance().getMsg();
                onChanged();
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
            public Builder setRet(int value) {
                bitField0_ |= 0x00000001;
                ret_ = value;
                onChanged();
                return this;
            }
            public Builder clearRet() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                onChanged();
                return this;
            }
          
            @Override
            public Result2 getDefaultInstanceForType() {
                return Result2.getDefaultInstance();
            }

            /**
             * Resets every field to its initial value: ret 0, msg "", both lists empty, and
             * duration and distance -1. Lists held by a field builder are cleared inside that
             * builder, and the builder is kept.
             */
            @Override
            public Builder clear() {
                super.clear();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                message = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                if (segmentsBuilder == null) {
                    segments = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    segmentsBuilder.clear();
                }
                duration = -1;
                bitField0_ = (bitField0_ & ~0x00000008);
                distance = -1;
                bitField0_ = (bitField0_ & ~0x00000010);
                if (stepsBuilder == null) {
                    steps = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                } else {
                    stepsBuilder.clear();
                }
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            /**
             * When alwaysUseFieldBuilders is set, both lists start in field-builder mode, and the
             * plain list fields are null from construction.
             */
            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                    getSegmentsFieldBuilder();
                    getStepsFieldBuilder();
                }
            }
        }
    }

}
