package com.fenrano.api;
import java.util.Collections;
import java.util.List;

public final class OrderProto {

    /**
     * Read-only view shared by a message and its builder. Each optional field pairs hasX with
     * getX; check hasX to tell an unset field from one that was set.
     */
    public interface StepOrBuilder extends MessageOrBuilderLite {
        boolean hasSource();

        /**
         * Same field as getSource, in its raw byte form.
         */
        ByteString getSourceBytes();

        boolean hasDirection();

        boolean hasStartPoint();

        CommonProto.PointProto getStartPoint();

        CommonProto.PointProtoOrBuilder getStartPointOrBuilder();

        int getDirection();

        String getSource();
    }

    /**
     * Repeated way points are exposed three ways: as a list, as a count, and through indexed
     * getters.
     */
    public interface RouteOrBuilder extends MessageOrBuilderLite {
        CommonProto.WayPointProto getWayPoints(int index);

        CommonProto.WayPointProtoOrBuilder getWayPointsOrBuilder(int index);

        boolean hasOrigin();

        CommonProto.TrafficProto getOrigin();

        CommonProto.TrafficProtoOrBuilder getOriginOrBuilder();

        List<CommonProto.WayPointProto> getWayPointsList();

        List<? extends CommonProto.WayPointProtoOrBuilder> getWayPointsOrBuilderList();

        int getWayPointsCount();

        boolean hasTimestamp();

        long getTimestamp();

        boolean hasBounds();

        CommonProto.PointProto getBounds();

        CommonProto.PointProtoOrBuilder getBoundsOrBuilder();

        boolean hasSeq();

        long getSeq();

        boolean hasRouteId();

        boolean hasDirection();

        boolean hasDistance();

        int getCount();

        boolean hasCount();

        int getDirection();

        int getDistance();

        String getMsg();

        /**
         * Same field as getMsg, in raw byte form.
         */
        ByteString getMsgBytes();

        int getRet();

        long getRouteId();

        boolean hasMsg();

        boolean hasRet();
    }

    public interface DetailEntryOrBuilder extends MessageOrBuilderLite {
        long getTime();

        boolean hasDetail();

        CommonProto.Detail getDetail();

        CommonProto.DetailOrBuilder getDetailOrBuilder();

        boolean hasTime();
    }

    /**
     * Result carries a ret code and msg beside a repeated list of ResultItem.
     */
    public interface ResultOrBuilder extends MessageOrBuilderLite {
        ResultItem getItems(int index);

        ResultItemOrBuilder getItemsOrBuilder(int index);

        List<ResultItem> getItemsList();

        List<? extends ResultItemOrBuilder> getItemsOrBuilderList();

        int getItemsCount();

        String getMsg();

        ByteString getMsgBytes();

        int getRet();

        boolean hasMsg();

        boolean hasRet();
    }

    public interface AlertOrBuilder extends MessageOrBuilderLite {
        boolean hasText();

        String getText();

        ByteString getTextBytes();

        int getType();

        boolean hasType();
    }

    public interface OptionOrBuilder extends MessageOrBuilderLite {
        boolean hasEnabled();

        boolean getEnabled();

        boolean hasName();

        String getName();

        ByteString getNameBytes();
    }

    /**
     * Message class whose read accessors come from LocationOrBuilder. Its Builder implements the
     * same interface, so code that only reads can accept either one.
     */
    public static final class Route2 extends GeneratedMessageBase implements LocationOrBuilder {
        private List<CommonProto.Segment> segments;
        private List<Alert> alerts;
        private List<CommonProto.WayPointProto> wayPoints;
        private ByteString nameBytes;
        private ByteString rawData;
        private List<CommonProto.IndexRange> indexRanges;
        /**
         * Presence flags for the optional fields, one bit per field.
         */
        private int bitField0_;
        private CommonProto.Metadata metadata;

        /**
         * Each repeated or message field is stored in one of two places: the plain field, or its
         * field builder once that exists. Every mutator below checks whether the field builder is
         * null and writes to only one of the two stores.
         */
        public static final class Builder extends GeneratedMessageBase.BuilderBase implements LocationOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilder<Alert, Alert.Builder, AlertOrBuilder> alertsBuilder;
            private RepeatedFieldBuilder<CommonProto.Segment, CommonProto.Segment.Builder, CommonProto.SegmentOrBuilder> segmentsBuilder;
            private RepeatedFieldBuilder<CommonProto.IndexRange, CommonProto.IndexRange.Builder, CommonProto.IndexRangeOrBuilder> indexRangesBuilder;
            private SingleFieldBuilder<CommonProto.Metadata, CommonProto.Metadata.Builder, CommonProto.MetadataOrBuilder> metadataBuilder;
            private RepeatedFieldBuilder<CommonProto.WayPointProto, CommonProto.WayPointProto.Builder, CommonProto.WayPointProtoOrBuilder> wayPointsBuilder;
            /**
             * These start as the shared immutable empty list. Any write must go through the
             * matching ensure...IsMutable call first, or List.add and List.set throw
             * UnsupportedOperationException.
             */
            private List<CommonProto.Segment> segments = Collections.emptyList();
            private List<Alert> alerts = Collections.emptyList();
            private List<CommonProto.WayPointProto> wayPoints = Collections.emptyList();
            private ByteString nameBytes;
            private CommonProto.Metadata metadata;
            private ByteString rawData;
            private List<CommonProto.IndexRange> indexRanges;

            /**
             * Null is rejected explicitly only on the direct-list path. The field-builder path
             * hands the value on as it is.
             */
            public Builder addIndexRange(CommonProto.IndexRange value) {
                if (indexRangesBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIndexRangesIsMutable();
                    indexRanges.add(value);
                    // Only the direct-list path calls onChanged here.
                    onChanged();
                } else {
                    indexRangesBuilder.addMessage(value);
                }
                return this;
            }

            public Builder addAlert(int index, Alert value) {
                if (alertsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAlertsIsMutable();
                    // The index follows List.add rules and may range from 0 to size inclusive.
                    // With 3 alerts, index 3 appends and index 4 throws IndexOutOfBoundsException.
                    // By that point the list has already been made mutable.
                    alerts.add(index, value);
                    onChanged();
                } else {
                    alertsBuilder.addMessage(index, value);
                }
                return this;
            }

            /**
             * builderForValue is built at call time in both paths. A null builder fails with
             * NullPointerException at buildChecked, before anything is stored.
             */
            public Builder addSegment(int index, CommonProto.Segment.Builder builderForValue) {
                if (segmentsBuilder == null) {
                    ensureSegmentsIsMutable();
                    segments.add(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    segmentsBuilder.addMessage(index, builderForValue.buildChecked());
                }
                return this;
            }

            public Builder addAlert(Alert value) {
                if (alertsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAlertsIsMutable();
                    alerts.add(value);
                    onChanged();
                } else {
                    alertsBuilder.addMessage(value);
                }
                return this;
            }

            public Builder setSegment(int index, CommonProto.Segment.Builder builderForValue) {
                if (segmentsBuilder == null) {
                    ensureSegmentsIsMutable();
                    // Unlike add, set needs an existing element: the index must be below the
                    // current size. An empty list rejects every index.
                    segments.set(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    segmentsBuilder.setMessage(index, builderForValue.buildChecked());
                }
                return this;
            }

            public Builder addAlert(int index, Alert.Builder builderForValue) {
                if (alertsBuilder == null) {
                    ensureAlertsIsMutable();
                    alerts.add(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    alertsBuilder.addMessage(index, builderForValue.buildChecked());
                }
                return this;
            }

            /**
             * Same index rules as addAlert(int, Alert): 0 to size inclusive.
             */
            public Builder addIndexRange(int index, CommonProto.IndexRange value) {
                if (indexRangesBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIndexRangesIsMutable();
                    indexRanges.add(index, value);
                    onChanged();
                } else {
                    indexRangesBuilder.addMessage(index, value);
                }
                return this;
            }

            public Builder addAlert(Alert.Builder builderForValue) {
                if (alertsBuilder == null) {
                    ensureAlertsIsMutable();
                    alerts.add(builderForValue.buildChecked());
                    onChanged();
                } else {
                    alertsBuilder.addMessage(builderForValue.buildChecked());
                }
                return this;
            }

            /**
             * Null is checked before the list is copied, so a rejected call leaves the stored list
             * untouched.
             */
            public Builder setIndexRange(int index, CommonProto.IndexRange value) {
                if (indexRangesBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIndexRangesIsMutable();
                    indexRanges.set(index, value);
                    onChanged();
                } else {
                    indexRangesBuilder.setMessage(index, value);
                }
                return this;
            }

            /**
             * Uses build(), where the repeated-field setters use buildChecked().
             */
            public Builder setMetadata(CommonProto.Metadata.Builder builderForValue) {
                // The presence bit below is set after either branch, so it is set whichever store
                // receives the value.
                if (metadataBuilder == null) {
                    metadata = builderForValue.build();
                    onChanged();
                } else {
                    metadataBuilder.setMessage(builderForValue.build());
                }
                // presence bit of the metadata field
                bitField0_ |= 0x200000;
                return this;
            }

            /**
             * Builder attached to a parent. The byte fields start as ByteString.EMPTY, metadata
             * stays null until set, and indexRanges starts as an immutable empty list like the
             * other repeated fields.
             */
            private Builder(GeneratedMessageBase.BuilderParent parent) {
                super(parent);
                nameBytes = ByteString.EMPTY;
                metadata = null;
                rawData = ByteString.EMPTY;
                indexRanges = Collections.emptyList();
                // Runs only after the defaults above are in place.
                maybeForceBuilderInitialization();
            }

            public Builder addIndexRange(int index, CommonProto.IndexRange.Builder builderForValue) {
                if (indexRangesBuilder == null) {
                    ensureIndexRangesIsMutable();
                    indexRanges.add(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    indexRangesBuilder.addMessage(index, builderForValue.buildChecked());
                }
                return this;
            }

            public Builder setIndexRange(int index, CommonProto.IndexRange.Builder builderForValue) {
                if (indexRangesBuilder == null) {
                    ensureIndexRangesIsMutable();
                    indexRanges.set(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    indexRangesBuilder.setMessage(index, builderForValue.buildChecked());
                }
                return this;
            }

            public Builder addIndexRange(CommonProto.IndexRange.Builder builderForValue) {
                if (indexRangesBuilder == null) {
                    ensureIndexRangesIsMutable();
                    indexRanges.add(builderForValue.buildChecked());
                    onChanged();
                } else {
                    indexRangesBuilder.addMessage(builderForValue.buildChecked());
                }
                return this;
            }

            public Builder setWayPoint(int index, CommonProto.WayPointProto value) {
                if (wayPointsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureWayPointsIsMutable();
                    wayPoints.set(index, value);
                    onChanged();
                } else {
                    wayPointsBuilder.setMessage(index, value);
                }
                return this;
            }

            public Builder setWayPoint(int index, CommonProto.WayPointProto.Builder builderForValue) {
                if (wayPointsBuilder == null) {
                    ensureWayPointsIsMutable();
                    wayPoints.set(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    wayPointsBuilder.setMessage(index, builderForValue.buildChecked());
                }
                return this;
            }
        }
    }

    /**
     * Read interface for Route2 and Route2.Builder. Each repeated field is exposed as a list, a
     * count, an indexed getter and an OrBuilder variant.
     */
    public interface LocationOrBuilder extends MessageOrBuilderLite {
        CommonProto.WayPointProto getWayPoints(int index);

        CommonProto.WayPointProtoOrBuilder getWayPointsOrBuilder(int index);

        Alert getAlerts(int index);

        AlertOrBuilder getAlertsOrBuilder(int index);

        boolean hasOrigin();

        CommonProto.TrafficProto getOrigin();

        CommonProto.TrafficProtoOrBuilder getOriginOrBuilder();

        List<CommonProto.Segment> getSegmentsList();

        List<? extends CommonProto.SegmentOrBuilder> getSegmentsOrBuilderList();

        int getSegmentsCount();

        boolean hasMetadata();

        CommonProto.Metadata getMetadata();

        CommonProto.MetadataOrBuilder getMetadataOrBuilder();

        List<CommonProto.WayPointProto> getWayPointsList();

        List<? extends CommonProto.WayPointProtoOrBuilder> getWayPointsOrBuilderList();

        int getWayPointsCount();

        boolean hasLabel();

        String getLabel();

        ByteString getLabelBytes();

        boolean hasStamp();

        long getStamp();

        boolean hasWeight();

        int getWeight();

        boolean hasHint();

        /**
         * hint, signature and payload are raw ByteString fields with no String form. label, title,
         * summaryText and msg each have both forms.
         */
        ByteString getHint();

        boolean hasTimestamp();

        long getTimestamp();

        boolean hasBounds();

        CommonProto.PointProto getBounds();

        CommonProto.PointProtoOrBuilder getBoundsOrBuilder();

        boolean hasTitle();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasDestination();

        CommonProto.TrafficProto getDestination();

        CommonProto.TrafficProtoOrBuilder getDestinationOrBuilder();

        boolean hasSpeed();

        int getSpeed();

        List<Alert> getAlertsList();

        List<? extends AlertOrBuilder> getAlertsOrBuilderList();

        int getAlertsCount();

        boolean hasSummaryText();

        String getSummaryText();

        ByteString getSummaryTextBytes();

        boolean hasSignature();

        ByteString getSignature();

        boolean hasSeq();

        long getSeq();

        boolean hasPayload();

        ByteString getPayload();

        boolean hasRouteId();

        boolean hasDirection();

        boolean hasDistance();

        List<CommonProto.IndexRange> getIndexRangesList();

        List<? extends CommonProto.IndexRangeOrBuilder> getIndexRangesOrBuilderList();

        int getIndexRangesCount();

        int getCount();

        boolean hasCount();

        int getDirection();

        int getDistance();

        String getMsg();

        ByteString getMsgBytes();

        int getRet();

        long getRouteId();

        boolean hasMsg();

        boolean hasRet();

        CommonProto.IndexRangeOrBuilder getIndexRangesOrBuilder(int index);

        CommonProto.Segment getSegments(int index);

        CommonProto.SegmentOrBuilder getSegmentsOrBuilder(int index);

        CommonProto.IndexRange getIndexRanges(int index);
    }
}
