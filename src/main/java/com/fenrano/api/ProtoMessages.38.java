package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Groups the message classes with the read interfaces they implement; a message's getDescriptor
 * returns the file-wide descriptor3.
 */
public final class ProtoMessages {
  private static final DescriptorTypes.FileDescriptor2 descriptor3;

  public interface StepOrBuilder extends ConfigBase {
    boolean hasLatitude();
    UrlSignUtil getSourceBytes();
    boolean hasDirection();
    boolean hasLocation3();
    RouteProtos.PointProto getStartPoint();
    RouteProtos.LocationOrBuilder getEndPoint();
    int getDirection();
    String getSource();
  }
  public interface OrderInfoOrBuilder2 extends ConfigBase {
    boolean hasDeparture();
    UrlSignUtil getOrderIdBytes();
    boolean hasBizType();
    boolean hasDestination();
    UrlSignUtil getDropoffPointBytes();
    boolean hasTimestamp3();
    long getTimestamp9();
    int getBizType();
    String getOrderId();
    String getTravelId();
  }
  public interface CodeCountInfo extends ConfigBase {
    boolean hasCount3();
    int getCount3();
    boolean hasCount2();
    int getCount2();
  }
  public interface InfoOrBuilder extends ConfigBase {
    boolean hasTitle();
    boolean hasCode();
    boolean hasLabel();
    String getLabel();
    UrlSignUtil getLabelBytes();
  }
  public static final class RouteResponse extends GeneratedMessage implements RouteResponseOrBuilder {
    private List<RouteProtos.WayPointProto> steps;
    private int bitField0_;
    private OptionRecord detail;
    /**
     * Holds detail and legs directly until their nested builder exists, and only through
     * detailBuilder or legsBuilder after that. Every setter checks which mode is active, and only
     * the direct path calls onChanged itself.
     */
    public static final class Builder extends GeneratedMessage.GeneratedMessageBuilder implements RouteResponseOrBuilder {
      private int bitField0_;
      private OptionRecord detail = null;
      private SingleFieldBuilder<OptionRecord, OptionRecord.PointBuilder, CodeCountInfo> detailBuilder;
      private List<RouteProtos.WayPointProto> legs = Collections.emptyList();
      private RepeatedFieldBuilder<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> legsBuilder;
      // Merges into the current value unless it is unset or still the default instance.
      public RouteResponse.Builder mergeDetail(OptionRecord detail) {
        if (detailBuilder == null) {
          if (((bitField0_ & 0x00000200) == 0x00000200) &&
              this.detail != null &&
              this.detail != OptionRecord.getDefaultInstance()) {
            // A builder started from the current value takes in the incoming fields, and its
            // result replaces the stored value; the argument itself is not stored on this path.
            this.detail =
              OptionRecord.newBuilderFrom(this.detail).mergeFromPoint(detail).buildPartialResult();
          } else {
            this.detail = detail;
          }
          onChanged();
        } else {
          detailBuilder.mergeFrom(detail);
        }
        // The presence bit is set on both paths, including when the value went through
        // detailBuilder.
        bitField0_ |= 0x00000200;
        return this;
      }
      public RouteResponse.Builder setDetail(OptionRecord detail) {
        if (detailBuilder == null) {
          if (detail == null) {
            // throw null raises a NullPointerException, so a null detail is rejected before any
            // state or the presence bit changes.
            throw null;
          }
          this.detail = detail;
          onChanged();
        } else {
          detailBuilder.setMessage(detail);
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
       * Steps added here go into legs; the builder has no separate steps list.
       */
      public RouteResponse.Builder addStep(RouteProtos.WayPointProto.Builder prototype) {
        if (legsBuilder == null) {
          ensureLegsIsMutable();
          legs.add(prototype.buildChecked());
          onChanged();
        } else {
          legsBuilder.addMessage(prototype.buildChecked());
        }
        return this;
      }
      public RouteResponse.Builder insertStep(int index, RouteProtos.WayPointProto value) {
        if (legsBuilder == null) {
          if (value == null) {
            throw null;
          }
          // legs starts as Collections.emptyList(), which rejects add with
          // UnsupportedOperationException, so it has to be made mutable before the first insert.
          ensureLegsIsMutable();
          // index must lie between 0 and the current count inclusive; passing the count appends,
          // and any other value throws IndexOutOfBoundsException.
          legs.add(index, value);
          onChanged();
        } else {
          legsBuilder.insertMessage(index, value);
        }
        return this;
      }
      public RouteResponse.Builder insertStep(int index, RouteProtos.WayPointProto.Builder prototype) {
        if (legsBuilder == null) {
          ensureLegsIsMutable();
          legs.add(index, prototype.buildChecked());
          onChanged();
        } else {
          legsBuilder.insertMessage(index, prototype.buildChecked());
        }
        return this;
      }
    }
  }
  /**
   * Read accessors shared by RouteResponse and its Builder, so callers can read either one the
   * same way.
   */
  public interface RouteResponseOrBuilder extends ConfigBase {
    RouteProtos.WayPointProto getLegs(int index);
    RouteProtos.ItemOrBuilder getLegsOrBuilder(int index);
    long getIds(int index);
    RouteProtos.TrafficProto getItemAt(int index);
    RouteProtos.PathOrBuilder getItemOrBuilderAt(int index);
    RouteProtos.RouteList2 getHazards(int index);
    RouteProtos.RouteListOrBuilder2 getHazardsOrBuilder(int index);
    List<RouteProtos.WayPointProto> getStepsList();
    List<? extends RouteProtos.ItemOrBuilder> getStepsOrBuilderList();
    int getStepsCount();
    UrlSignUtil getRemarkBytes();
    boolean hasSpeed();
    int getSpeed();
    List<Long> getIdsList();
    int getIdsCount();
    List<RouteProtos.TrafficProto> getItemsList();
    List<? extends RouteProtos.PathOrBuilder> getItemOrBuilderList();
    int getItemsCount();
    boolean hasLabel4();
    UrlSignUtil getLabelBytes4();
    boolean hasCount5();
    int getCount5();
    boolean hasGroupIdValue();
    long getSeq();
    List<RouteProtos.RouteList2> getHazardsList();
    List<? extends RouteProtos.RouteListOrBuilder2> getHazardsOrBuilderList();
    int getHazardsCount();
    boolean hasWidth();
    int getWidth();
    boolean hasDetail2();
    OptionRecord getDetail();
    CodeCountInfo getDetailOrBuilder();
    boolean hasRemark();
    boolean hasDistance();
    int getCount4();
    boolean hasCount4();
    int getDistance();
    String getMsg();
    UrlSignUtil getMsgBytes();
    int getRet();
    boolean hasMsg();
    boolean hasRet();
  }
  public static final class NaviDataProto extends GeneratedMessage implements RouteOrBuilder2 {

    /**
     * Each constant is the wire number of the field declared right under it, and the Java names
     * often differ: SPEED is stored in level2, WIDTH in level, LABEL in extra, REMARK in meta,
     * TIMESTAMP in ms, LEGS in items, DETAIL in detail2 and SUMMARY in detail.
     */
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Holds either a String or UrlSignUtil bytes; getMsg and getMsgBytes switch between the two
     * forms.
     */
    private volatile Object msg;
    public static final int RET_FIELD_NUMBER = 1;
    private int ret_;
    public static final int FLAG_FIELD_NUMBER = 19;
    private boolean flag;
    public static final int COST_FIELD_NUMBER = 16;
    private int cost;
    public static final int SPEED_FIELD_NUMBER = 18;
    private int level2;
    public static final int DURATION_FIELD_NUMBER = 7;
    private long duration;
    public static final int IDS_FIELD_NUMBER = 3;
    private List<Long> ids;
    public static final int LEGS_FIELD_NUMBER = 4;
    private List<RouteProtos.TrafficProto> items;
    public static final int LABEL_FIELD_NUMBER = 5;
    private UrlSignUtil extra;
    public static final int COUNT_FIELD_NUMBER = 6;
    private int count;
    public static final int BOUNDS_FIELD_NUMBER = 14;
    private UrlSignUtil bounds;
    public static final int WIDTH_FIELD_NUMBER = 8;
    private int level;
    public static final int DETAIL_FIELD_NUMBER = 9;
    private RouteProtos.Marker2 detail2;
    public static final int REMARK_FIELD_NUMBER = 10;
    private UrlSignUtil meta;
    public static final int LAYER_FIELD_NUMBER = 11;
    private volatile Object layer;
    public static final int TIMESTAMP_FIELD_NUMBER = 12;
    private long ms;
    public static final int SUMMARY_FIELD_NUMBER = 13;
    private OptionRecord detail;
    public static final int NAME_FIELD_NUMBER = 15;
    private volatile Object name;
    public static final int DISTANCE_FIELD_NUMBER = 17;
    private int distance;
    public static final int RATIO_FIELD_NUMBER = 20;
    private double ratio;
    public static final int ROAD_FIELD_NUMBER = 21;
    private UrlSignUtil road;
    public static final int HAZARDS_FIELD_NUMBER = 22;
    private List<RouteProtos.RouteList2> hazards;
    public static final int STEPS_FIELD_NUMBER = 23;
    private List<RouteProtos.WayPointProto> steps;
    private static final long serialVersionUID = 0L;
    /**
     * One presence bit per singular field, from 0x4 for label up to 0x40000 for road; the bit
     * order follows neither the field numbers nor the declaration order. Repeated fields (ids,
     * items, hazards, steps) have no bit.
     */
    private int bitField0_;

    public static ProtoMessages.NaviDataProto.Builder newBuilder() {
      // Always goes through toBuilder10 on DEFAULT_INSTANCE, which skips the merge step.
      return DEFAULT_INSTANCE.toBuilder10();
    }

    private static final ProtoMessages.NaviDataProto DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ProtoMessages.NaviDataProto();
    }

    @Deprecated
    public static final MessageParser<ProtoMessages.NaviDataProto> PARSER = new AbstractMessageParser() {
      @Override
      public Object parsePartialFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        return readMessage(input, extensionRegistry);
      }

      public ProtoMessages.NaviDataProto readMessage(CodedInput input, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        return new ProtoMessages.NaviDataProto(input, extensionRegistry);
      }
    };

    /**
     * -1 marks the initialization check as not yet computed.
     */
    private byte memoizedIsInitialized = -1;

    public static ProtoMessages.NaviDataProto parseFrom(ByteBuffer data, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProtoMessages.NaviDataProto parseFrom(byte[] data, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProtoMessages.NaviDataProto parseFrom(UrlSignUtil data, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream and CodedInput overloads report read failures as IOException; the byte-array,
     * ByteBuffer and UrlSignUtil overloads declare only InvalidMessageException.
     */
    public static ProtoMessages.NaviDataProto parseFrom(CodedInput input) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
    }
    public static ProtoMessages.NaviDataProto parseFrom(ByteBuffer data) throws InvalidMessageException {
      return PARSER.parseFrom(data);
    }
    public static ProtoMessages.NaviDataProto parseFrom(byte[] data) throws InvalidMessageException {
      return PARSER.parseFrom(data);
    }
    public static ProtoMessages.NaviDataProto parseFrom(InputStream input, ExtensionRegistry extensionRegistry) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static ProtoMessages.NaviDataProto parseDelimitedFrom(InputStream input, ExtensionRegistry extensionRegistry) throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ProtoMessages.NaviDataProto parseFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static ProtoMessages.NaviDataProto parseFrom(InputStream input) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
    }
    public static ProtoMessages.NaviDataProto parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }
    public static ProtoMessages.NaviDataProto parseFrom(UrlSignUtil data) throws InvalidMessageException {
      return PARSER.parseFrom(data);
    }
    public static MessageParser<ProtoMessages.NaviDataProto> parser() {
      return PARSER;
    }

    @Override
    public boolean getFlag() {
      return flag;
    }
    @Override
    public boolean hasCost() {
      return (bitField0_ & 0x00002000) == 0x00002000;
    }
    @Override
    public boolean hasDistance() {
      return (bitField0_ & 0x00004000) == 0x00004000;
    }
    @Override
    public int getCost() {
      return cost;
    }
    @Override
    public boolean hasRoad() {
      return (bitField0_ & 0x00040000) == 0x00040000;
    }
    @Override
    public UrlSignUtil getRoadBytes() {
      return road;
    }
    @Override
    public boolean hasSpeed() {
      return (bitField0_ & 0x00008000) == 0x00008000;
    }
    @Override
    public int getSpeed() {
      return level2;
    }
    @Override
    public double getRatio() {
      return ratio;
    }
    @Override
    public boolean hasCount() {
      return (bitField0_ & 0x00000008) == 0x00000008;
    }
    @Override
    public int getCount() {
      return count;
    }
    @Override
    public List<Long> getIdsList() {
      return ids;
    }
    @Override
    public int getIdsCount() {
      return ids.size();
    }
    @Override
    public long getIds(int index) {
      // Unboxes the stored Long; an index outside 0 to count minus 1 throws
      // IndexOutOfBoundsException.
      return ids.get(index);
    }
    @Override
    public List<RouteProtos.TrafficProto> getLegsList() {
      return items;
    }

    @Override
    public int getLegsCount() {
      return items.size();
    }
    @Override
    public RouteProtos.TrafficProto getLegs(int index) {
      return items.get(index);
    }


    @Override
    public boolean hasDuration() {
      return (bitField0_ & 0x00000010) == 0x00000010;
    }
    @Override
    public long getDuration() {
      return duration;
    }

    @Override
    public boolean hasWidth() {
      return (bitField0_ & 0x00000020) == 0x00000020;
    }
    @Override
    public int getWidth() {
      return level;
    }
    @Override
    public boolean hasDetail() {
      return (bitField0_ & 0x00000040) == 0x00000040;
    }
    /**
     * Reads detail, the field declared under SUMMARY_FIELD_NUMBER, while getSummary reads detail2;
     * keep this pairing in mind when touching either accessor. Never returns null: an unset value
     * falls back to the shared default instance.
     */
    @Override
    public OptionRecord getDetail() {
      return detail == null ? OptionRecord.getDefaultInstance() : detail;
    }
    @Override
    public CodeCountInfo getDetailOrBuilder() {
      // Returns the same object as getDetail, typed as CodeCountInfo.
      return detail == null ? OptionRecord.getDefaultInstance() : detail;
    }

    @Override
    public boolean hasRemark() {
      return (bitField0_ & 0x00000080) == 0x00000080;
    }
    @Override
    public UrlSignUtil getRemarkBytes() {
      return meta;
    }
    @Override
    public boolean hasLayer() {
      return (bitField0_ & 0x00000100) == 0x00000100;
    }
    // Decodes the stored bytes lazily and caches the string once the bytes are valid UTF-8.
    @Override
    public String getLayer() {
      Object ref = layer;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        UrlSignUtil bs = (UrlSignUtil) ref;
        String s = bs.toStringUtf8();
        // Bytes that are not valid UTF-8 stay cached as bytes, so getLayerBytes still returns them
        // unchanged and every later call decodes them again.
        if (bs.isValidUtf8()) {
          layer = s;
        }
        return s;
      }
    }
    @Override
    public UrlSignUtil getLayerBytes() {
      Object ref = layer;
      // Replaces the cached String with its encoded bytes. msg, layer and name each hold either
      // form, and because the field is volatile, a swap made by one thread is seen by the others.
      if (ref instanceof String) {
        UrlSignUtil b =
            UrlSignUtil.copyFromUtf8((String) ref);
        layer = b;
        return b;
      } else {
        return (UrlSignUtil) ref;
      }
    }
    @Override
    public boolean hasTimestamp() {
      return (bitField0_ & 0x00000200) == 0x00000200;
    }
    @Override
    public long getTimestamp14() {
      return ms;
    }
    @Override
    public boolean hasSummary() {
      return (bitField0_ & 0x00000400) == 0x00000400;
    }
    @Override
    public RouteProtos.Marker2 getSummary() {
      return detail2 == null ? RouteProtos.Marker2.getDefaultInstance() : detail2;
    }
    @Override
    public RouteProtos.MarkerOrBuilder getSummaryOrBuilder() {
      return detail2 == null ? RouteProtos.Marker2.getDefaultInstance() : detail2;
    }
    @Override
    public boolean hasBounds() {
      return (bitField0_ & 0x00000800) == 0x00000800;
    }
    @Override
    public UrlSignUtil getBoundsBytes() {
      return bounds;
    }
    @Override
    public boolean hasName() {
      return (bitField0_ & 0x00001000) == 0x00001000;
    }
    @Override
    public String getName() {
      // Same caching rule as getLayer: the decoded string replaces the bytes only when they are
      // valid UTF-8.
      Object ref = name;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        UrlSignUtil bs = (UrlSignUtil) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name = s;
        }
        return s;
      }
    }
    @Override
    public UrlSignUtil getNameBytes() {
      Object ref = name;
      if (ref instanceof String) {
        UrlSignUtil b =
            UrlSignUtil.copyFromUtf8((String) ref);
        name = b;
        return b;
      } else {
        return (UrlSignUtil) ref;
      }
    }



    @Override
    public boolean hasRatio() {
      return (bitField0_ & 0x00020000) == 0x00020000;
    }

    @Override
    public boolean hasFlag() {
      return (bitField0_ & 0x00010000) == 0x00010000;
    }
    @Override
    public int getHazardsCount() {
      return hazards.size();
    }
    @Override
    public RouteProtos.RouteList2 getHazards(int index) {
      return hazards.get(index);
    }
    @Override
    public int getStepsCount() {
      return steps.size();
    }
    @Override
    public RouteProtos.WayPointProto getSteps(int index) {
      return steps.get(index);
    }

    @Override
    public boolean hasLabel() {
      return (bitField0_ & 0x00000004) == 0x00000004;
    }

    @Override
    public UrlSignUtil getLabelBytes() {
      return extra;
    }

    public static final DescriptorTypes.FileDescriptor2
    getDescriptor() {
      return ProtoMessages.descriptor3;
    }
    @Override
    public List<? extends RouteProtos.RouteListOrBuilder2> getHazardsOrBuilderList() {
      return hazards;
    }
    @Override
    public RouteProtos.RouteListOrBuilder2 getHazardsOrBuilder(int index) {
      return hazards.get(index);
    }
    @Override
    public List<? extends RouteProtos.ItemOrBuilder> getStepsOrBuilderList() {
      return steps;
    }
    @Override
    public RouteProtos.ItemOrBuilder getStepsOrBuilder(int index) {
      return steps.get(index);
    }
    @Override
    public List<? extends RouteProtos.PathOrBuilder> getLegsOrBuilderList() {
      return items;
    }
    @Override
    public RouteProtos.PathOrBuilder getLegsOrBuilder(int index) {
      return items.get(index);
    }

    protected ProtoMessages.NaviDataProto.Builder newBuilderWithParent(GeneratedMessage.BuilderBase parent) {
      return new ProtoMessages.NaviDataProto.Builder(parent);
    }



    @Override
    public List<RouteProtos.WayPointProto> getStepsList() {
      return steps;
    }
    @Override
    public List<RouteProtos.RouteList2> getHazardsList() {
      return hazards;
    }

    public ProtoMessages.NaviDataProto.Builder newBuilderForType() {
      return newBuilder();
    }

    public ProtoMessages.NaviDataProto.Builder toBuilder10() {
      // The shared default instance yields a new builder with no merge; any other instance is
      // merged into a fresh builder through mergeFromRoute.
      return this == DEFAULT_INSTANCE
          ? new ProtoMessages.NaviDataProto.Builder() : new ProtoMessages.NaviDataProto.Builder().mergeFromRoute(this);
    }

    public static ProtoMessages.NaviDataProto defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public ProtoMessages.NaviDataProto defaultInstanceRef() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public String getMsg() {
      // Same caching rule as getLayer: the decoded string replaces the bytes only when they are
      // valid UTF-8.
      Object ref = msg;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        UrlSignUtil bs = (UrlSignUtil) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          msg = s;
        }
        return s;
      }
    }
    @Override
    public UrlSignUtil
    getMsgBytes() {
      Object ref = msg;
      if (ref instanceof String) {
        UrlSignUtil b =
            UrlSignUtil.copyFromUtf8((String) ref);
        msg = b;
        return b;
      } else {
        return (UrlSignUtil) ref;
      }
    }
    @Override
    public MessageInstance
    getDefaultInstanceForType() {
      return defaultInstanceRef();
    }
    @Override
    public MessageParser<ProtoMessages.NaviDataProto> getParserForType() {
      return PARSER;
    }
    @Override
    public int getRet() {
      return ret_;
    }

    @Override
    public int getDistance() {
      return distance;
    }



    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof ProtoMessages.NaviDataProto)) {
        // An argument of another type goes to the superclass instead of being answered false here.
        return super.equals(obj);
      }
      ProtoMessages.NaviDataProto other = (ProtoMessages.NaviDataProto) obj;

      boolean result = true;
      // Each optional field must have the same presence in both messages, and its value is
      // compared only when set, so the stored value of an unset field never affects the result.
      result = result && (hasRet() == other.hasRet());
      if (hasRet()) {
        result = result && (getRet()
            == other.getRet());
      }
      result = result && (hasMsg() == other.hasMsg());
      if (hasMsg()) {
        // msg, layer and name are compared as decoded strings, while label, remark, bounds and
        // road are compared as raw bytes.
        result = result && getMsg()
            .equals(other.getMsg());
      }
      // Repeated fields have no presence bit and are compared element by element, in order.
      result = result && getIdsList()
          .equals(other.getIdsList());
      result = result && getLegsList()
          .equals(other.getLegsList());
      result = result && (hasLabel() == other.hasLabel());
      if (hasLabel()) {
        result = result && getLabelBytes()
            .equals(other.getLabelBytes());
      }
      result = result && (hasCount() == other.hasCount());
      if (hasCount()) {
        result = result && (getCount()
            == other.getCount());
      }
      result = result && (hasDuration() == other.hasDuration());
      if (hasDuration()) {
        result = result && (getDuration()
            == other.getDuration());
      }
      result = result && getHazardsList()
          .equals(other.getHazardsList());
      result = result && (hasWidth() == other.hasWidth());
      if (hasWidth()) {
        result = result && (getWidth()
            == other.getWidth());
      }
      result = result && (hasDetail() == other.hasDetail());
      if (hasDetail()) {
        result = result && getDetail()
            .equals(other.getDetail());
      }
      result = result && (hasRemark() == other.hasRemark());
      if (hasRemark()) {
        result = result && getRemarkBytes()
            .equals(other.getRemarkBytes());
      }
      result = result && (hasLayer() == other.hasLayer());
      if (hasLayer()) {
        result = result && getLayer()
            .equals(other.getLayer());
      }
      result = result && (hasTimestamp() == other.hasTimestamp());
      if (hasTimestamp()) {
        result = result && (getTimestamp14()
            == other.getTimestamp14());
      }
      result = result && getStepsList()
          .equals(other.getStepsList());
      result = result && (hasSummary() == other.hasSummary());
      if (hasSummary()) {
        result = result && getSummary()
            .equals(other.getSummary());
      }
      result = result && (hasBounds() == other.hasBounds());
      if (hasBounds()) {
        result = result && getBoundsBytes()
            .equals(other.getBoundsBytes());
      }
      result = result && (hasName() == other.hasName());
      if (hasName()) {
        result = result && getName()
            .equals(other.getName());
      }
      result = result && (hasCost() == other.hasCost());
      if (hasCost()) {
        result = result && (getCost()
            == other.getCost());
      }
      result = result && (hasDistance() == other.hasDistance());
      if (hasDistance()) {
        result = result && (getDistance()
            == other.getDistance());
      }

      result = result && (hasSpeed() == other.hasSpeed());
      if (hasSpeed()) {
        result = result && (getSpeed()
            == other.getSpeed());
      }
      result = result && (hasFlag() == other.hasFlag());
      if (hasFlag()) {
        result = result && (getFlag()
            == other.getFlag());
      }
      result = result && (hasRatio() == other.hasRatio());
      if (hasRatio()) {
        // Compares bit patterns rather than using ==, so two NaN ratios are equal and 0.0 differs
        // from -0.0.
        result = result && (Double.doubleToLongBits(getRatio())
            == Double.doubleToLongBits(other.getRatio()));
      }
      result = result && (hasRoad() == other.hasRoad());
      if (hasRoad()) {
        result = result && getRoadBytes()
            .equals(other.getRoadBytes());
      }
      // Unrecognized fields are compared as well, so two messages that differ only in data this
      // class does not read are not equal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }
  }
}
