package com.fenrano.api;

import java.util.List;

/**
 * This holds the read-only interfaces and the OrderRequestProto message. Fields stored as String
 * or UrlSignUtil switch between those forms lazily as their getters are called.
 */
public final class ProtoMessages {
  public interface RouteInfoOrBuilder extends
          ConfigBase {

    boolean hasRouteCode();

    int getStatus();

    boolean hasRouteName();

    String getRouteName();

    UrlSignUtil
    getRouteNameBytes();

    boolean hasRouteId();

    long getRouteId();
  }

  public interface InfoOrBuilder extends
          ConfigBase {
    boolean hasTitle();

    boolean hasCode();

    boolean hasLabel();

    String getLabel();

    UrlSignUtil
    getLabelBytes();
  }
  public interface EventOrBuilder extends
          ConfigBase {
    boolean hasLocation();

    RouteProtos.PointProto getOrigin();

    RouteProtos.PositionOrBuilder getDestination();

    boolean hasAccuracy2();

    int getAccuracy();

    boolean hasAddress();

    boolean getFlag();

    String getName();

    UrlSignUtil
    getNameBytes();

    boolean hasCount();

    int getCount();

    boolean hasTimestamp();

    long getTimestamp7();

    boolean hasHeading();
  }

  public static final class OrderRequestProto extends
          GeneratedMessage implements
          OrderEventOrBuilder {
    /**
     * This is the single shared empty message. getDefaultInstanceForType9() returns it, and
     * toBuilder() checks for it by identity.
     */
    private static final OrderRequestProto DEFAULT_INSTANCE =
            new OrderRequestProto();
    /**
     * Presence bits: bitField0_ covers 0x00000010 through 0x80000000 and bitField1_ covers 0x001
     * through 0x100. Each has-method tests exactly one bit, so a setter and its has-method must
     * agree on the mask.
     */
    private int bitField0_;
    private volatile Object extraA;
    private RouteProtos.TrajectoryProto startLocation;
    private long distanceSum;
    private int bitField1_;
    private List<RouteProtos.WayPointProto> events;
    private volatile Object extraH;
    private volatile Object brand;
    private long duration;
    private boolean flagG;
    private boolean flagH;
    private volatile Object eventCategory;
    private int extraK;
    private long extraL;
    private volatile Object cityCode;
    private long distance;
    private int extraD;
    private int extraE;
    private ExtraInfoProto extra;
    private Event2 header;
    private boolean enabled;
    private boolean flagE;
    private volatile Object cityCode2;
    private volatile Object carType;
    @Override
    public long getDistance5() {
      return distanceSum;
    }
    @Override
    public boolean hasDistance() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    @Override
    public RouteProtos.TrajectoryProto getStart() {
      // This never returns null. A missing start location reads as the TrajectoryProto default
      // instance, so presence has to come from the bit method that equals pairs with it,
      // hasDistance().
      return startLocation == null ? RouteProtos.TrajectoryProto.getDefaultInstance() : startLocation;
    }
    @Override
    public RouteProtos.BoundsOrBuilder
    getStartLocationOrBuilder() {
      // This shares the null-to-default rule with getStart(), so both accessors return the same
      // object.
      return startLocation == null ? RouteProtos.TrajectoryProto.getDefaultInstance() : startLocation;
    }
    @Override
    public boolean hasEndLocation() {
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    @Override
    public String getEndLocation() {
      // extraA holds either a String or a UrlSignUtil. Any other type fails the cast with
      // ClassCastException, and a null field reaches anc() and throws NullPointerException, while
      // getEndLocationBytes() would return null.
      Object ref = extraA;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        UrlSignUtil bs =
                (UrlSignUtil) ref;
        String s = bs.anc();
        // The decoded string replaces the stored UrlSignUtil only when and() returns true.
        // Otherwise the field keeps the UrlSignUtil and every call decodes it again.
        if (bs.and()) {
          extraA = s;
        }
        return s;
      }
    }
    @Override
    public UrlSignUtil
    getEndLocationBytes() {
      // A stored String is converted once and the UrlSignUtil is written back, so later calls
      // return that same object. The field is volatile, so the swap is visible to other threads,
      // and a race only repeats the conversion.
      Object ref = extraA;
      if (ref instanceof String) {
        UrlSignUtil b =
                UrlSignUtil.jv((String) ref);
        extraA = b;
        return b;
      } else {
        return (UrlSignUtil) ref;
      }
    }

    @Override
    public List<RouteProtos.WayPointProto> getEventItemList() {
      return events;
    }
    @Override
    public List<? extends RouteProtos.ItemOrBuilder>
    getEventItemOrBuilderList() {
      return events;
    }
    @Override
    public int getEventItemCount() {
      // events is used directly, so the count and the list views always describe the same backing
      // list. A null list would throw here.
      return events.size();
    }

    @Override
    public boolean hasEventNote() {
      return (((bitField1_ & 0x00000002) == 0x00000002));
    }
    @Override
    public String getEventNote() {
      Object ref = extraH;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        UrlSignUtil bs =
                (UrlSignUtil) ref;
        String s = bs.anc();
        if (bs.and()) {
          extraH = s;
        }
        return s;
      }
    }
    @Override
    public UrlSignUtil
    getEventNoteBytes() {
      Object ref = extraH;
      if (ref instanceof String) {
        UrlSignUtil b =
                UrlSignUtil.jv((String) ref);
        extraH = b;
        return b;
      } else {
        return (UrlSignUtil) ref;
      }
    }

    @Override
    public boolean hasEta() {
      return ((bitField1_ & 0x00000004) == 0x00000004);
    }
    @Override
    public String getEta() {
      // brand backs the Eta accessors. It follows the same String-or-UrlSignUtil rules as extraA.
      Object ref = brand;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        UrlSignUtil bs =
                (UrlSignUtil) ref;
        String s = bs.anc();
        if (bs.and()) {
          brand = s;
        }
        return s;
      }
    }
    @Override
    public UrlSignUtil
    getEtaBytes() {
      Object ref = brand;
      if (ref instanceof String) {
        UrlSignUtil b =
                UrlSignUtil.jv((String) ref);
        brand = b;
        return b;
      } else {
        return (UrlSignUtil) ref;
      }
    }

    @Override
    public boolean hasEventScore() {
      return ((bitField1_ & 0x00000008) == 0x00000008);
    }
    @Override
    public long getEventScore() {
      return duration;
    }

    @Override
    public boolean hasEventRank() {
      return ((bitField1_ & 0x00000010) == 0x00000010);
    }
    @Override
    public boolean getEventRank() {
      return flagG;
    }

    @Override
    public boolean hasEventLevel() {
      return ((bitField1_ & 0x00000020) == 0x00000020);
    }
    @Override
    public boolean getEventLevel() {
      return flagH;
    }

    @Override
    public boolean hasEventCategory() {
      return ((bitField1_ & 0x00000040) == 0x00000040);
    }
    @Override
    public String getEventCategory() {
      Object ref = eventCategory;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        UrlSignUtil bs =
                (UrlSignUtil) ref;
        String s = bs.anc();
        if (bs.and()) {
          eventCategory = s;
        }
        return s;
      }
    }
    @Override
    public UrlSignUtil
    getEventCategoryBytes() {
      Object ref = eventCategory;
      if (ref instanceof String) {
        UrlSignUtil b =
                UrlSignUtil.jv((String) ref);
        eventCategory = b;
        return b;
      } else {
        return (UrlSignUtil) ref;
      }
    }

    @Override
    public boolean hasEventKind() {
      return ((bitField1_ & 0x00000080) == 0x00000080);
    }
    @Override
    public RouteProtos.SensorKind getEventKind() {
      RouteProtos.SensorKind result =
              RouteProtos.SensorKind.forNumberDeprecated(extraK);
      // forNumberDeprecated gives null for an unrecognised number. The getter then reports
      // DRIVING, while extraK keeps the original number.
      return result == null ? RouteProtos.SensorKind.DRIVING : result;
    }

    @Override
    public boolean hasEventCount() {
      return ((bitField1_ & 0x00000100) == 0x00000100);
    }
    @Override
    public long getEventCount() {
      return extraL;
    }
    public Builder newBuilderForType() {
      return newBuilder();
    }
    public Builder toBuilder() {
      // The shared default instance holds nothing to copy, so it gets a plain new Builder instead
      // of a merge.
      return (this == DEFAULT_INSTANCE)
              ? new Builder() : new Builder().mergeOrder(this);
    }

    @Override
    public boolean hasDuration() {
      return ((bitField0_ & 0x00200000) == 0x00200000);
    }
    @Override
    public long getDuration() {
      return distance;
    }

    @Override
    public boolean hasSourceId() {
      return ((bitField0_ & 0x00400000) == 0x00400000);
    }
    @Override
    public String getDirection3() {
      // cityCode backs getDirection3() and is compared under hasSourceId(). It has the same
      // String-or-UrlSignUtil rules as extraA.
      Object ref = cityCode;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        UrlSignUtil bs =
                (UrlSignUtil) ref;
        String s = bs.anc();
        if (bs.and()) {
          cityCode = s;
        }
        return s;
      }
    }
    @Override
    public UrlSignUtil
    getDirectionBytes() {
      Object ref = cityCode;
      if (ref instanceof String) {
        UrlSignUtil b =
                UrlSignUtil.jv((String) ref);
        cityCode = b;
        return b;
      } else {
        return (UrlSignUtil) ref;
      }
    }

    @Override
    public boolean hasCost() {
      return ((bitField0_ & 0x00800000) == 0x00800000);
    }
    @Override
    public int getCost() {
      return extraD;
    }

    @Override
    public boolean hasHeight() {
      return ((bitField0_ & 0x01000000) == 0x01000000);
    }
    @Override
    public int getHeight() {
      return extraE;
    }

    @Override
    public boolean hasSourceInfo() {
      return ((bitField0_ & 0x04000000) == 0x04000000);
    }

    @Override
    public ExtraInfoProto getLegs() {
      // An unset extra reads as the ExtraInfoProto default instance, never null.
      // getLegsOrBuilder() returns the same object.
      return extra == null ? ExtraInfoProto.getDefaultInstance() : extra;
    }
    @Override
    public InfoOrBuilder getLegsOrBuilder() {
      return extra == null ? ExtraInfoProto.getDefaultInstance() : extra;
    }
    @Override
    public boolean hasLegs() {
      return ((bitField0_ & 0x08000000) == 0x08000000);
    }

    @Override
    public Event2 getPlan() {
      // An unset header reads as the Event2 default instance, never null. getPlanOrBuilder()
      // follows the same rule.
      return header == null ? Event2.getDefaultInstance() : header;
    }
    @Override
    public EventOrBuilder getPlanOrBuilder() {
      return header == null ? Event2.getDefaultInstance() : header;
    }
    @Override
    public boolean hasPlan() {
      return ((bitField0_ & 0x10000000) == 0x10000000);
    }
    @Override
    public boolean getRouteHint() {
      return enabled;
    }
    @Override
    public boolean hasRouteFlag() {
      return ((bitField0_ & 0x20000000) == 0x20000000);
    }
    @Override
    public boolean getEnabled() {
      return flagE;
    }
    @Override
    public boolean hasEnabled() {
      return ((bitField0_ & 0x40000000) == 0x40000000);
    }
    @Override
    public String getName() {
      // cityCode2 backs getName() and is compared under hasEnabled(). hasName() guards
      // getNameCode() in equals.
      Object ref = cityCode2;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        UrlSignUtil bs =
                (UrlSignUtil) ref;
        String s = bs.anc();
        if (bs.and()) {
          cityCode2 = s;
        }
        return s;
      }
    }
    @Override
    public UrlSignUtil
    getNameBytes() {
      Object ref = cityCode2;
      if (ref instanceof String) {
        UrlSignUtil b =
                UrlSignUtil.jv((String) ref);
        cityCode2 = b;
        return b;
      } else {
        return (UrlSignUtil) ref;
      }
    }
    @Override
    public boolean hasName() {
      // 0x80000000 is the int sign bit, so the masked value is negative when this field is set.
      // Keep the equality test, because a "> 0" test would never report the field as present.
      return ((bitField0_ & 0x80000000) == 0x80000000);
    }
    @Override
    public boolean hasCode() {
      return ((bitField1_ & 0x00000001) == 0x00000001);
    }
    @Override
    public String getCode() {
      Object ref = carType;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        UrlSignUtil bs =
                (UrlSignUtil) ref;
        String s = bs.anc();
        if (bs.and()) {
          carType = s;
        }
        return s;
      }
    }
    @Override
    public UrlSignUtil
    getCodeBytes() {
      Object ref = carType;
      if (ref instanceof String) {
        UrlSignUtil b =
                UrlSignUtil.jv((String) ref);
        carType = b;
        return b;
      } else {
        return (UrlSignUtil) ref;
      }
    }
    public OrderRequestProto
    getDefaultInstanceForType9() {
      return DEFAULT_INSTANCE;
    }

    protected Builder newBuilderForType14(BuilderParent parent) {
      // The builder receives the parent, so it is attached to that parent instead of standing
      // alone as one from newBuilderForType() would.
      Builder builder = new Builder(parent);
      return builder;
    }

    @Override
    public boolean hasDriverNote() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    @Override
    public boolean hasEventTime() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    @Override
    public boolean hasEventType() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      // An object of another type goes to the superclass equals instead of returning false here.
      if (!(obj instanceof OrderRequestProto)) {
        return super.equals(obj);
      }
      OrderRequestProto other = (OrderRequestProto) obj;

      // Each field follows one pattern. Presence must match on both sides, and values are compared
      // only when both are present, so a value left in an unset field never changes the result.
      // Once result is false, && skips the remaining getter calls.
      boolean result = true;
      result = result && (hasOrderId() == other.hasOrderId());
      if (hasOrderId()) {
        result = result && getOrderId().equals(other.getOrderId());
      }
      result = result && (hasOrderTag() == other.hasOrderTag());
      if (hasOrderTag()) {
        result = result && getOrderTag().equals(other.getOrderTag());
      }
      result = result && (hasOrderStage() == other.hasOrderStage());
      if (hasOrderStage()) {
        result = result && (getOrderStage() == other.getOrderStage());
      }
      result = result && (hasBizType() == other.hasBizType());
      if (hasBizType()) {
        result = result && (getBizType() == other.getBizType());
      }
      result = result && (hasDriverNote() == other.hasDriverNote());
      if (hasDriverNote()) {
        result = result && getDriverPoint().equals(other.getDriverPoint());
      }
      result = result && (hasSceneType() == other.hasSceneType());
      if (hasSceneType()) {
        result = result && (getSceneType() == other.getSceneType());
      }
      result = result && (hasProductType() == other.hasProductType());
      if (hasProductType()) {
        result = result && (getProductType() == other.getProductType());
      }
      result = result && (hasLevelType() == other.hasLevelType());
      if (hasLevelType()) {
        result = result && (getLevelType() == other.getLevelType());
      }
      result = result && (hasTargetPoint() == other.hasTargetPoint());
      if (hasTargetPoint()) {
        result = result && getTargetPoint().equals(other.getTargetPoint());
      }
      result = result && (hasEventType() == other.hasEventType());
      if (hasEventType()) {
        result = result && (getEventType() == other.getEventType());
      }
      result = result && (hasEventTime() == other.hasEventTime());
      if (hasEventTime()) {
        result = result && (getTimestamp() == other.getTimestamp());
      }
      result = result && (hasImei() == other.hasImei());
      if (hasImei()) {
        result = result && getImei().equals(other.getImei());
      }
      result = result && (hasPayload() == other.hasPayload());
      if (hasPayload()) {
        result = result && getPayload().equals(other.getPayload());
      }
      result = result && (hasVersion() == other.hasVersion());
      if (hasVersion()) {
        result = result && getVersion().equals(other.getVersion());
      }
      result = result && (hasChannel() == other.hasChannel());
      if (hasChannel()) {
        result = result && getChannel().equals(other.getChannel());
      }
      result = result && (hasPassengerId() == other.hasPassengerId());
      if (hasPassengerId()) {
        result = result && (getPassengerId() == other.getPassengerId());
      }
      result = result && (hasDriverId() == other.hasDriverId());
      if (hasDriverId()) {
        result = result && (getDriverId() == other.getDriverId());
      }
      result = result && (hasTraverId() == other.hasTraverId());
      if (hasTraverId()) {
        result = result && getTraverId().equals(other.getTraverId());
      }
      result = result && (hasDistanceSum() == other.hasDistanceSum());
      if (hasDistanceSum()) {
        result = result && (getDistance5() == other.getDistance5());
      }
      result = result && (hasDistance() == other.hasDistance());
      if (hasDistance()) {
        result = result && getStart().equals(other.getStart());
      }
      result = result && (hasEndLocation() == other.hasEndLocation());
      if (hasEndLocation()) {
        result = result && getEndLocation().equals(other.getEndLocation());
      }
      result = result && (hasDuration() == other.hasDuration());
      if (hasDuration()) {
        result = result && (getDuration() == other.getDuration());
      }
      result = result && (hasSourceId() == other.hasSourceId());
      if (hasSourceId()) {
        result = result && getDirection3().equals(other.getDirection3());
      }
      result = result && (hasCost() == other.hasCost());
      if (hasCost()) {
        result = result && (getCost() == other.getCost());
      }
      result = result && (hasHeight() == other.hasHeight());
      if (hasHeight()) {
        result = result && (getHeight() == other.getHeight());
      }
      result = result && (hasDidiVersion() == other.hasDidiVersion());
      if (hasDidiVersion()) {
        result = result && getDidiVersion().equals(other.getDidiVersion());
      }
      result = result && (hasSourceInfo() == other.hasSourceInfo());
      if (hasSourceInfo()) {
        result = result && getLegs().equals(other.getLegs());
      }
      result = result && (hasLegs() == other.hasLegs());
      if (hasLegs()) {
        result = result && getPlan().equals(other.getPlan());
      }
      result = result && (hasPlan() == other.hasPlan());
      if (hasPlan()) {
        result = result && (getRouteHint() == other.getRouteHint());
      }
      result = result && (hasRouteFlag() == other.hasRouteFlag());
      if (hasRouteFlag()) {
        result = result && (getEnabled() == other.getEnabled());
      }
      result = result && (hasEnabled() == other.hasEnabled());
      if (hasEnabled()) {
        result = result && getName().equals(other.getName());
      }
      result = result && (hasName() == other.hasName());
      if (hasName()) {
        result = result && (getNameCode() == other.getNameCode());
      }
      result = result && (hasCode() == other.hasCode());
      if (hasCode()) {
        result = result && getCode().equals(other.getCode());
      }
      // The event list has no presence bit and is always compared, element by element in order,
      // through List.equals. Two empty lists are equal.
      result = result && getEventItemList().equals(other.getEventItemList());
      result = result && (hasEventNote() == other.hasEventNote());
      if (hasEventNote()) {
        result = result && getEventNote().equals(other.getEventNote());
      }
      result = result && (hasEta() == other.hasEta());
      if (hasEta()) {
        result = result && getEta().equals(other.getEta());
      }
      result = result && (hasEventScore() == other.hasEventScore());
      if (hasEventScore()) {
        result = result && (getEventScore() == other.getEventScore());
      }
      result = result && (hasEventRank() == other.hasEventRank());
      if (hasEventRank()) {
        result = result && (getEventRank() == other.getEventRank());
      }
      result = result && (hasEventLevel() == other.hasEventLevel());
      if (hasEventLevel()) {
        result = result && (getEventLevel() == other.getEventLevel());
      }
      result = result && (hasEventCategory() == other.hasEventCategory());
      if (hasEventCategory()) {
        result = result && getEventCategory().equals(other.getEventCategory());
      }
      result = result && (hasEventKind() == other.hasEventKind());
      if (hasEventKind()) {
        // This compares the raw stored number, not getEventKind(). That getter maps every number
        // forNumberDeprecated does not recognise to DRIVING, so two messages holding different
        // unrecognised numbers still compare unequal.
        result = result && (extraK == other.extraK);
      }
      result = result && (hasEventCount() == other.hasEventCount());
      if (hasEventCount()) {
        result = result && (getEventCount() == other.getEventCount());
      }
      // Unknown fields count too, so two messages whose known fields all match can still be
      // unequal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }
}
}
