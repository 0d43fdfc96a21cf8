package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages{
	private static final Descriptors.Descriptor descriptor;
	public interface StepOrBuilder extends ConfigBase {
		boolean isTollRoad();
		UrlSignUtil getTollRoadBytes();

		boolean hasDirection();
		boolean hasSource();
		RouteProtos.PointProto getRoadType();
		RouteProtos.PositionOrBuilder getRoadTypeOrBuilder();
		int getDirection();
		String getSource();
	}
	public interface AlertOrBuilder extends ConfigBase {
		boolean hasText();
		String getText();
		UrlSignUtil getTextBytes();

		int getType();
		boolean hasType();
	}
	public interface EventOrBuilder extends ConfigBase {
		boolean hasLocation();
		RouteProtos.PointProto getOrigin();
		RouteProtos.PositionOrBuilder getOriginOrBuilder();
		boolean hasAccuracy();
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
	public interface InfoOrBuilder  extends ConfigBase {
		boolean hasTitle();
		boolean hasCode();
		boolean hasLabel();
		String getLabel();
		UrlSignUtil getLabelBytes();

	}
	/**
	 * Presence bits for this message's fields are spread over two int words, bitField0_ and
	 * bitField1_. Each setter must set its bit in the matching word.
	 */
	public static final class OrderRequestProto extends GeneratedMessage implements OrderEventOrBuilder {
		private List<RouteProtos.WayPointProto> events;
		private int sensorKind;
		private int bitField1_;
		private int bitField0_;
		private Extension header;

		/**
		 * Keeps the same two-word split of presence bits as the message, and each setter below
		 * sets its bit only after the value is in place.
		 */
		public static final class Builder extends GeneratedMessage.Builder implements OrderEventOrBuilder {
			private int bitField0_;
			private int bitField1_;
			private SingleFieldBuilder<Extension, Extension.Builder, EventOrBuilder> headerBuilder;
			private RepeatedFieldBuilder<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> legBuilder;
			private Extension header = null;
			private List<RouteProtos.WayPointProto> legList = Collections.emptyList();
			private int sensorKind = 0;

			/**
			 * legList starts as Collections.emptyList(), which rejects add, so ensureLegsMutable
			 * must run before the add. Once legBuilder exists it receives the elements and legList
			 * is no longer written. onChanged is called here only on the list path.
			 */
			public Builder addSegment(RouteProtos.WayPointProto.Builder builderForValue) {
				if (legBuilder == null) {
					ensureLegsMutable();
					legList.add(builderForValue.buildChecked());
					onChanged();
				} else {
					legBuilder.addMessage(builderForValue.buildChecked());
				}
				return this;
			}
			/**
			 * The presence bit is set on both paths, after the value has been stored.
			 */
			public Builder setStats(Extension.Builder builderForValue) {
				if (headerBuilder == null) {
					header = builderForValue.buildChecked();
					onChanged();
				} else {
					headerBuilder.setMessage(builderForValue.buildChecked());
				}
				bitField0_ |= 0x08000000;
				return this;
			}
			/**
			 * A null value throws before any state changes. Only the enum's number is stored. Its
			 * presence bit lives in bitField1_, so 0x00000100 here marks a different field from
			 * 0x00000100 in bitField0_.
			 */
			public Builder setSensorKind(RouteProtos.SensorKind value) {
				if (value == null) { throw new NullPointerException(); }
				bitField1_ |= 0x00000100;
				sensorKind = value.getNumber();
				onChanged();
				return this;
			}
			/**
			 * The parent is already set by super(parent) when maybeInitBuilders runs.
			 */
			private Builder(GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeInitBuilders();
			}
		}
	}
	/**
	 * Read accessors shared by OrderRequestProto and its Builder, so either can be read through
	 * this type without building first.
	 */
	public interface OrderEventOrBuilder extends ConfigBase {
		RouteProtos.WayPointProto getEventItem(int index);
		RouteProtos.ItemOrBuilder getEventItemOrBuilder(int index);
		String getRemark();
		UrlSignUtil getRemarkBytes();
		boolean hasRemark();
		UrlSignUtil getContent();
		boolean hasContent();
		boolean hasFromPoint();
		boolean hasToPoint();
		boolean hasPriority();
		RouteProtos.PointProto getFromPoint();
		RouteProtos.PositionOrBuilder getFromPointOrBuilder();
		boolean hasSwitch();
		RouteProtos.PointProto getToPoint();
		RouteProtos.PositionOrBuilder getToPointOrBuilder();
		boolean hasCity();
		String getCity();
		UrlSignUtil getCityBytes();
		boolean hasState();
		int getState();
		boolean hasPhase();
		int getPhase();
		boolean hasGrade();
		int getGrade();
		boolean hasData();
		UrlSignUtil getData();
		boolean hasExtraData();
		UrlSignUtil getExtraData();
		boolean hasRawData();
		UrlSignUtil getRawData();
		boolean hasRecordTime();
		long getRecordTime();
		boolean hasTrajectory();
		RouteProtos.TrajectoryProto getTrajectory();
		RouteProtos.BoundsOrBuilder getTrajectoryOrBuilder();
		boolean hasComment();
		String getComment();
		UrlSignUtil getCommentBytes();
		List<RouteProtos.WayPointProto> getEventItemList();
		List<? extends RouteProtos.ItemOrBuilder> getEventItemOrBuilderList();
		int getEventItemCount();
		boolean hasEventNote();
		String getEventNote();
		UrlSignUtil getEventNoteBytes();
		boolean hasEta();
		String getEta();
		UrlSignUtil getEtaBytes();
		boolean hasEventScore();
		long getEventScore();
		boolean hasEventRank();
		boolean getEventRank();
		boolean hasEventLevel();
		boolean getEventLevel();
		boolean hasEventCategory();
		String getEventCategory();
		UrlSignUtil getEventCategoryBytes();
		boolean hasEventKind();
		RouteProtos.SensorKind getEventKind();
		boolean hasEventCount();
		long getEventCount();
		boolean hasDuration();
		long getDuration();
		boolean hasSourceId();
		String getSourceId();
		UrlSignUtil getSourceIdBytes();
		boolean hasCost();
		int getCost();
		boolean hasHeight();
		int getHeight();
		boolean hasSourceInfo();
		ExtraInfoProto getSourceInfo();
		InfoOrBuilder getSourceInfoOrBuilder();
		boolean hasPlan();
		Extension getPlan();
		EventOrBuilder getPlanOrBuilder();
		boolean hasRouteHint();
		boolean getRouteHint();
		boolean hasRouteFlag();
		boolean getRouteFlag();
		boolean hasName();
		String getName();
		UrlSignUtil getNameBytes();
		boolean hasEnabled();
		boolean hasCode();
		String getCode();
		UrlSignUtil getCodeBytes();
		boolean hasDriverNote();
		boolean hasEventTime();
		boolean hasEventType();
		int getBizType();
		String getDidiVersion();
		UrlSignUtil getDidiVersionBytes();
		long getDriverId();
		int getEventType();
		String getImei();
		UrlSignUtil getImeiBytes();
		String getOrderId();
		int getOrderStage();
		long getTimestamp();
		String getTraverId();
		String getVersion();
		boolean hasDidiVersion();
		boolean hasImei();
		boolean hasVersion();
		boolean isUrgent();
		long getStartTime();
	}
	public static final class Route2 extends GeneratedMessage implements LocationOrBuilder {
		/**
		 * These numbers identify each field in serialized data and are not in declaration order.
		 * Changing one means data written with the old number is no longer read into this field.
		 */
		public static final int MSG_FIELD_NUMBER = 2;
		public static final int RET_FIELD_NUMBER = 1;
		public static final int POINTS_FIELD_NUMBER = 15;
		public static final int ROUTE_NAME_FIELD_NUMBER = 16;
		public static final int SIGNATURE_FIELD_NUMBER = 21;
		public static final int TIMESTAMP_FIELD_NUMBER = 23;
		public static final int PAYLOAD_FIELD_NUMBER = 24;
		public static final int START_POINT_FIELD_NUMBER = 4;
		public static final int MODE_FIELD_NUMBER = 6;
		public static final int END_POINT_FIELD_NUMBER = 10;
		public static final int POINT_COUNT_FIELD_NUMBER = 14;
		public static final int ROUTE_ID_FIELD_NUMBER = 3;
		public static final int DIRECTION_FIELD_NUMBER = 8;
		public static final int TAGS_FIELD_NUMBER = 25;
		public static final int DISTANCE_FIELD_NUMBER = 7;
		public static final int STATUS_FIELD_NUMBER = 5;
		public static final int ORIGIN_FIELD_NUMBER = 12;
		public static final int STEPS_FIELD_NUMBER = 13;
		public static final int SUMMARY_FIELD_NUMBER = 22;
		public static final int DURATION_MS_FIELD_NUMBER = 11;
		public static final int EXTRA_FIELD_NUMBER = 9;
		public static final int EVENT_ITEMS_FIELD_NUMBER = 18;
		public static final int SOURCE_FIELD_NUMBER = 17;
		public static final int SEQUENCE_FIELD_NUMBER = 19;
		public static final int LEVEL_FIELD_NUMBER = 20;
		private static final long serialVersionUID = 0L;
		/**
		 * Shared empty message returned by getDefaultInstance. toBuilder compares against it by
		 * identity.
		 */
		private static final Route2 DEFAULT_INSTANCE = new Route2();
		@Deprecated
		public static final Parser<Route2> PARSER = new AbstractParser() {
			@Override
			public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
				return parseRoute(input, extensionRegistry);
			}

			public Route2 parseRoute(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
				return new Route2(input, extensionRegistry);
			}
		};
		private byte memoizedIsInitialized = -1;
		private int ret_;
		/**
		 * Volatile so that a form cached by one thread is seen by others. Both forms carry the
		 * same text, so a race only costs a repeated conversion.
		 */
		private volatile Object msg;
		private long routeId;
		private int status;
		private volatile Object mode;
		private int distance;
		private int direction;
		private UrlSignUtil extra;
		private long durationMs;
		private List<RouteProtos.RouteSegment> steps;
		private int pointCount;
		private List<Alert> points;
		private volatile Object routeName;
		private volatile Object source;
		private List<RouteProtos.WayPointProto> eventItems;
		private long sequence;
		private int level;
		private UrlSignUtil signature;
		private long timestamp;
		private UrlSignUtil payload;
		private List<RouteProtos.IndexRange> tags;
		private int bitField0_;
		private RouteProtos.SummaryProto summary;
		private RouteProtos.TrafficProto origin;
		private RouteProtos.TrafficProto endPoint;
		private RouteProtos.PointProto startPoint;

		public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

		public static Route2 getDefaultInstance() { return DEFAULT_INSTANCE; }

		public static Route2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static Route2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static Route2 parseFrom(UrlSignUtil data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static Route2 parseFrom(CodedInputStream input) throws IOException {
			return GeneratedMessage.parseWithIO(PARSER, input);
		}
		public static Route2 parseFrom(ByteBuffer data) throws InvalidProtocolException {
			return PARSER.parseFrom(data);
		}
		public static Route2 parseFrom(byte[] data) throws InvalidProtocolException {
			return PARSER.parseFrom(data);
		}
		public static Route2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessage.parseWithIO(PARSER, input, extensionRegistry);
		}
		/**
		 * The delimited forms read a length prefix first and then only that many bytes, so several
		 * messages can follow one another in one stream.
		 */
		public static Route2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessage.parseDelimitedWithIO(PARSER, input, extensionRegistry);
		}
		public static Route2 parseFrom(InputStream input) throws IOException {
			return GeneratedMessage.parseWithIO(PARSER, input);
		}
		public static Route2 parseDelimitedFrom(InputStream input) throws IOException {
			return GeneratedMessage.parseDelimitedWithIO(PARSER, input);
		}
		public static Route2 parseFrom(UrlSignUtil data) throws InvalidProtocolException {
			return PARSER.parseFrom(data);
		}
		public static Route2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessage.parseWithIO(PARSER, input, extensionRegistry);
		}
		public static Parser<Route2> parser() {
			return PARSER;
		}
		public static final Descriptors.Descriptor getDescriptor() {
			return ProtoMessages.descriptor;
		}

		/**
		 * An index outside 0 to getEventItemCount() - 1 throws IndexOutOfBoundsException from
		 * List.get.
		 */
		@Override
		public RouteProtos.WayPointProto getEventItem(int index) {
			return eventItems.get(index);
		}
		@Override
		public RouteProtos.ItemOrBuilder getEventItemOrBuilder(int index) {
			return eventItems.get(index);
		}
		@Override
		public Alert getPoints(int index) { return points.get(index); }
		@Override
		public AlertOrBuilder getPointsOrBuilder(int index) {
			return points.get(index);
		}
		@Override
		public boolean hasOrigin() { return ((bitField0_ & 0x00000800) == 0x00000800); }
		/**
		 * Never returns null: an unset origin yields the TrafficProto default instance. Check
		 * hasOrigin to tell an unset field from an empty one.
		 */
		@Override
		public RouteProtos.TrafficProto getOrigin() {
			RouteProtos.TrafficProto origin = this.origin;
			return origin == null ? RouteProtos.TrafficProto.getDefaultInstance() : origin;
		}
		@Override
		public RouteProtos.PathOrBuilder getOriginOrBuilder() {
			RouteProtos.TrafficProto origin = this.origin;
			return origin == null ? RouteProtos.TrafficProto.getDefaultInstance() : origin;
		}
		@Override
		public List<RouteProtos.RouteSegment> getSteps() { return steps; }
		@Override
		public List<? extends RouteProtos.RangeOrBuilder> getStepsOrBuilder() {
			return steps;
		}
		/**
		 * The count and list accessors assume steps is never null.
		 */
		@Override
		public int getStepsCount() { return steps.size(); }
		@Override
		public boolean hasSummary() {
			return ((bitField0_ & 0x00040000) == 0x00040000);
		}
		@Override
		public RouteProtos.SummaryProto getSummary() {
			RouteProtos.SummaryProto summary = this.summary;
			return summary == null ? RouteProtos.SummaryProto.getDefaultInstance() : summary;
		}
		@Override
		public RouteProtos.SummaryOrBuilder getSummaryOrBuilder() {
			RouteProtos.SummaryProto summary = this.summary;
			return summary == null ? RouteProtos.SummaryProto.getDefaultInstance() : summary;
		}
		@Override
		public List<RouteProtos.WayPointProto> getEventItemList() { return eventItems; }
		@Override
		public List<? extends RouteProtos.ItemOrBuilder> getEventItemOrBuilderList() {
			return eventItems;
		}
		@Override
		public int getEventItemCount() { return eventItems.size(); }
		@Override
		public boolean hasSource() { return ((bitField0_ & 0x00004000) == 0x00004000); }
		/**
		 * The field holds either a String or the raw UrlSignUtil bytes. The decoded text replaces
		 * the bytes only when they are valid UTF-8. Invalid input is therefore decoded again on
		 * every call, and getSourceBytes still returns the bytes as they were received.
		 */
		@Override
		public String getSource() {
			Object ref = source;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				UrlSignUtil bs = (UrlSignUtil) ref;
				String s = bs.toText();
				if (bs.isUtf8()) {
					source = s;
				}
				return s;
			}
		}
		/**
		 * Caches the encoded form in place of the String, so later calls return the same
		 * UrlSignUtil without encoding again. Any value other than a String is taken to be a
		 * UrlSignUtil, and another type here would fail the cast.
		 */
		@Override
		public UrlSignUtil getSourceBytes() {
			Object ref = source;
			if (ref instanceof String) {
				UrlSignUtil b = UrlSignUtil.fromText((String) ref);
				source = b;
				return b;
			} else {
				return (UrlSignUtil) ref;
			}
		}
		@Override
		public boolean hasSequence() { return ((bitField0_ & 0x00008000) == 0x00008000); }
		@Override
		public long getSequence() { return sequence; }
		@Override
		public boolean hasLevel() { return ((bitField0_ & 0x00010000) == 0x00010000); }
		@Override
		public int getLevel() { return level; }
		/**
		 * getExtraBytes returns the stored value whether or not the bit is set, so hasExtra is the
		 * only way to know the field was present.
		 */
		@Override
		public boolean hasExtra() { return ((bitField0_ & 0x00000100) == 0x00000100); }
		@Override
		public UrlSignUtil getExtraBytes() { return extra; }
		@Override
		public boolean hasDurationMs() { return ((bitField0_ & 0x00000400) == 0x00000400); }
		@Override
		public long getDurationMs() { return durationMs; }
		@Override
		public boolean hasStartPoint() { return ((bitField0_ & 0x00000008) == 0x00000008); }
		/**
		 * Same rule as getOrigin: an unset startPoint gives the PointProto default instance, never
		 * null.
		 */
		@Override
		public RouteProtos.PointProto getStartPoint() {
			RouteProtos.PointProto startPoint = this.startPoint;
			return startPoint == null ? RouteProtos.PointProto.getDefaultInstance() : startPoint;
		}
		@Override
		public RouteProtos.PositionOrBuilder getStartPointOrBuilder() {
			RouteProtos.PointProto startPoint = this.startPoint;
			return startPoint == null ? RouteProtos.PointProto.getDefaultInstance() : startPoint;
		}
		@Override
		public boolean hasMode() { return ((bitField0_ & 0x00000020) == 0x00000020); }
		/**
		 * Same caching rule as getSource: the bytes are replaced by text only when they are valid
		 * UTF-8.
		 */
		@Override
		public String getMode() {
			Object ref = mode;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				UrlSignUtil bs = (UrlSignUtil) ref;
				String s = bs.toText();
				if (bs.isUtf8()) {
					mode = s;
				}
				return s;
			}
		}
		@Override
		public UrlSignUtil getModeBytes() {
			Object ref = mode;
			if (ref instanceof String) {
				UrlSignUtil b = UrlSignUtil.fromText((String) ref);
				mode = b;
				return b;
			} else {
				return (UrlSignUtil) ref;
			}
		}
		@Override
		public boolean hasEndPoint() { return ((bitField0_ & 0x00000200) == 0x00000200); }
		@Override
		public RouteProtos.TrafficProto getEndPoint() {
			RouteProtos.TrafficProto endPoint = this.endPoint;
			return endPoint == null ? RouteProtos.TrafficProto.getDefaultInstance() : endPoint;
		}
		@Override
		public RouteProtos.PathOrBuilder getEndPointOrBuilder() {
			RouteProtos.TrafficProto endPoint = this.endPoint;
			return endPoint == null ? RouteProtos.TrafficProto.getDefaultInstance() : endPoint;
		}
		@Override
		public boolean hasPointCount() { return ((bitField0_ & 0x00001000) == 0x00001000); }
		@Override
		public int getPointCount() { return pointCount; }
		@Override
		public List<Alert> getPointsList() { return points; }
		@Override
		public List<? extends AlertOrBuilder> getPointsListOrBuilder() {
			return points;
		}
		@Override
		public int getPointsListCount() { return points.size(); }
		@Override
		public boolean hasRouteName() { return ((bitField0_ & 0x00002000) == 0x00002000); }
		/**
		 * Same caching rule as getSource, applied to routeName.
		 */
		@Override
		public String getRouteName() {
			Object ref = routeName;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				UrlSignUtil bs = (UrlSignUtil) ref;
				String s = bs.toText();
				if (bs.isUtf8()) {
					routeName = s;
				}
				return s;
			}
		}
		@Override
		public UrlSignUtil getRouteNameBytes() {
			Object ref = routeName;
			if (ref instanceof String) {
				UrlSignUtil b = UrlSignUtil.fromText((String) ref);
				routeName = b;
				return b;
			} else {
				return (UrlSignUtil) ref;
			}
		}
		@Override
		public boolean hasSignature() { return ((bitField0_ & 0x00020000) == 0x00020000); }
		@Override
		public UrlSignUtil getSignature() { return signature; }
		@Override
		public boolean hasTimestamp() { return ((bitField0_ & 0x00080000) == 0x00080000); }
		@Override
		public long getTimestamp() { return timestamp; }
		@Override
		public boolean hasPayload() { return ((bitField0_ & 0x00100000) == 0x00100000); }
		@Override
		public UrlSignUtil getPayload() { return payload; }

		public Builder newBuilderForType() { return newBuilder(); }

		/**
		 * The default instance gets a fresh Builder without mergeReply. Any other message is
		 * copied into the new Builder through mergeReply.
		 */
		public Builder toBuilder() { return this == DEFAULT_INSTANCE
			? new Builder() : new Builder().mergeReply(this); }

		public Route2 getDefaultInstanceForTypeValue() { return DEFAULT_INSTANCE; }

		@Override
		public boolean hasRouteId() { return ((bitField0_ & 0x00000004) == 0x00000004); }

		protected Builder newBuilderForType(
				GeneratedMessage.BuilderParent parent) {
			return new Builder(parent);
		}
		@Override
		public boolean hasDirection() { return ((bitField0_ & 0x00000080) == 0x00000080); }
		@Override
		public boolean hasDistance() { return ((bitField0_ & 0x00000040) == 0x00000040); }
		@Override
		public List<RouteProtos.IndexRange> getTagList() {
			return tags;
		}
		@Override
		public List<? extends RouteProtos.IndexRangeOrBuilder>
		getTagListOrBuilder() {
			return tags;
		}
		@Override
		public int getTagCount() {
			return tags.size();
		}
		@Override
		public int getStatus() { return status; }
		@Override
		public boolean hasStatus() { return ((bitField0_ & 0x00000010) == 0x00000010); }

		/**
		 * Presence is compared before value, so a field set to 0 or "" is not equal to the same
		 * field left unset. Repeated fields have no presence bit and are compared as whole lists,
		 * in order. Unknown fields also take part, so two messages that differ only in fields this
		 * class does not know still compare unequal.
		 */
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			// An argument that is not a Route2 is handed to the superclass rather than answered
			// false here.
			if (!(obj instanceof Route2)) {
				return super.equals(obj);
			}
			Route2 other = (Route2) obj;
			boolean result = true;
			result = result && (hasRet() == other.hasRet());
			if (hasRet()) {
				result = result && (getRet() == other.getRet());
			}
			result = result && (hasMsg() == other.hasMsg());
			if (hasMsg()) {
				result = result && getMsg().equals(other.getMsg());
			}
			result = result && (hasRouteId() == other.hasRouteId());
			if (hasRouteId()) {
				result = result && (getRouteId() == other.getRouteId());
			}
			result = result && (hasStartPoint() == other.hasStartPoint());
			if (hasStartPoint()) {
				result = result && getStartPoint().equals(other.getStartPoint());
			}
			result = result && (hasStatus() == other.hasStatus());
			if (hasStatus()) {
				result = result && (getStatus() == other.getStatus());
			}
			result = result && (hasMode() == other.hasMode());
			if (hasMode()) {
				result = result && getMode().equals(other.getMode());
			}
			result = result && (hasDistance() == other.hasDistance());
			if (hasDistance()) {
				result = result && (getDistance() == other.getDistance());
			}
			result = result && (hasDirection() == other.hasDirection());
			if (hasDirection()) {
				result = result && (getDirection() == other.getDirection());
			}
			result = result && (hasExtra() == other.hasExtra());
			if (hasExtra()) {
				result = result && getExtraBytes().equals(other.getExtraBytes());
			}
			result = result && (hasEndPoint() == other.hasEndPoint());
			if (hasEndPoint()) {
				result = result && getEndPoint().equals(other.getEndPoint());
			}
			result = result && (hasDurationMs() == other.hasDurationMs());
			if (hasDurationMs()) {
				result = result && (getDurationMs() == other.getDurationMs());
			}
			result = result && (hasOrigin() == other.hasOrigin());
			if (hasOrigin()) {
				result = result && getOrigin().equals(other.getOrigin());
			}
			// steps, points, eventItems and tags have no presence check, so an empty list and a
			// missing one are treated alike.
			result = result && getSteps().equals(other.getSteps());
			result = result && (hasPointCount() == other.hasPointCount());
			if (hasPointCount()) {
				result = result && (getPointCount() == other.getPointCount());
			}
			result = result && getPointsList().equals(other.getPointsList());
			result = result && (hasRouteName() == other.hasRouteName());
			if (hasRouteName()) {
				result = result && getRouteName().equals(other.getRouteName());
			}
			result = result && (hasSource() == other.hasSource());
			if (hasSource()) {
				result = result && getSource().equals(other.getSource());
			}
			result = result && getEventItemList().equals(other.getEventItemList());
			result = result && (hasSequence() == other.hasSequence());
			if (hasSequence()) {
				result = result && (getSequence() == other.getSequence());
			}
			result = result && (hasLevel() == other.hasLevel());
			if (hasLevel()) {
				result = result && (getLevel() == other.getLevel());
			}
			result = result && (hasSignature() == other.hasSignature());
			if (hasSignature()) {
				result = result && getSignature().equals(other.getSignature());
			}
			result = result && (hasSummary() == other.hasSummary());
			if (hasSummary()) {
				result = result && getSummary().equals(other.getSummary());
			}
			result = result && (hasTimestamp() == other.hasTimestamp());
			if (hasTimestamp()) {
				result = result && (getTimestamp() == other.getTimestamp());
			}
			result = result && (hasPayload() == other.hasPayload());
			if (hasPayload()) {
				result = result && getPayload().equals(other.getPayload());
			}
			result = result && getTagList().equals(other.getTagList());
			result = result && unknownFields.equals(other.unknownFields);
			return result;
		}

		@Override
		public MessageInstance getDefaultInstanceForType() {
			return getDefaultInstanceForTypeValue();
		}
		@Override
		public int getDirection() { return direction; }
		@Override
		public int getDistance() { return distance; }
		/**
		 * Same caching rule as getSource, applied to msg.
		 */
		@Override
		public String getMsg() {
			Object ref = msg;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				UrlSignUtil bs = (UrlSignUtil) ref;
				String s = bs.toText();
				if (bs.isUtf8()) {
					msg = s;
				}
				return s;
			}
		}
	}
}
