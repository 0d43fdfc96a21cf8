package com.fenrano.api;

import java.io.IOException;

public final class DmapMessages {
  private static final bfk.a FILE_DESCRIPTOR;
  private static final bgq.g FIELD_ACCESSOR_TABLE;
public interface HeaderOrBuilder extends
bhn {

}

public static final class Location2 extends
bgq implements
    EntryOrBuilder {

  public static final class Builder extends
      bgq.a implements
      DmapMessages.EntryOrBuilder {

    private Object name = "";

    private Object label = "";

    private Object note = "";

    private float altitude;

    private float bearing;

    private double latitude;

    private double longitude;

    private int speed;

    private double accuracy;

    private long timestamp;

    private long duration;

    private int mode = 0;

    private int bitField0;

    @Override
    protected bgq.g
        ug() {
      return DmapMessages.FIELD_ACCESSOR_TABLE
          .m(DmapMessages.Location2.class,
              DmapMessages.Location2.Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        bgq.b parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    /**
     * The body of the if statement is empty, so both constructors do nothing more than the
     * superclass does.
     */
    private void maybeForceBuilderInitialization() {
      if (bgq.aFJ) {
      }
    }

    /**
     * Every field returns to its default and its presence bit 0x1 through 0x800 is cleared. The
     * order of the pairs does not matter, but each value and its bit must be reset together.
     */
    public Builder clearAll() {
      super.uF();
      altitude = 0F;
      bitField0 = (bitField0 & ~0x00000001);
      bearing = 0F;
      bitField0 = (bitField0 & ~0x00000002);
      latitude = 0D;
      bitField0 = (bitField0 & ~0x00000004);
      longitude = 0D;
      bitField0 = (bitField0 & ~0x00000008);
      name = "";
      bitField0 = (bitField0 & ~0x00000010);
      label = "";
      bitField0 = (bitField0 & ~0x00000020);
      note = "";
      bitField0 = (bitField0 & ~0x00000040);
      speed = 0;
      bitField0 = (bitField0 & ~0x00000080);
      accuracy = 0D;
      bitField0 = (bitField0 & ~0x00000100);
      timestamp = 0L;
      bitField0 = (bitField0 & ~0x00000200);
      duration = 0L;
      bitField0 = (bitField0 & ~0x00000400);
      mode = 0;
      bitField0 = (bitField0 & ~0x00000800);
      return this;
    }

    /**
     * All of these inherited clear entry points lead to clearAll, so one reset path covers every
     * interface.
     */
    @Override
    public bhk.a clear() {
      return clearAll();
    }

    @Override
    public bgq.a uF() {
      return clearAll();
    }

    @Override
    public ben.a uH() {
      return clearAll();
    }

    @Override
    public bhj.a uM() {
      return clearAll();
    }

    @Override
    public bfk.a uy() {
      return DmapMessages.FILE_DESCRIPTOR;
    }

    public DmapMessages.Location2
        getDefaultLocation() {
      return DmapMessages.Location2.getDefaultInstance();
    }

    @Override
    public bhk getDefaultInstanceForType() {
      return getDefaultLocation();
    }

    @Override
    public bhj uu() {
      return getDefaultLocation();
    }

    public DmapMessages.Location2 buildLocation() {
      DmapMessages.Location2 result = buildPartialLocation();
      if (!result.isInitialized()) {
        // build refuses a message whose isInitialized is false. For this builder that means
        // altitude (bit 0x1) or bearing (bit 0x2) was never set. Use buildPartialLocation to get a
        // message without that check.
        throw ben.a.s(result);
      }
      return result;
    }

    @Override
    public bhk build() {
      return buildLocation();
    }

    @Override
    public bhj uL() {
      return buildLocation();
    }

    public DmapMessages.Location2
        buildPartialLocation() {
      DmapMessages.Location2 result = new DmapMessages.Location2(this);
      // Presence bits are copied one by one to the same positions in the result, while every value
      // is copied whether or not its bit is set. An unset field therefore carries its default (0,
      // 0L, 0F or "") together with a clear bit.
      int from_bitField0 = bitField0;
      int to_bitField0 = 0;
      if (((from_bitField0 & 0x00000001) == 0x00000001)) {
        to_bitField0 |= 0x00000001;
      }
      // Fields are copied in the order of their presence bits, lowest bit first.
      result.altitude = altitude;
      if (((from_bitField0 & 0x00000002) == 0x00000002)) {
        to_bitField0 |= 0x00000002;
      }
      result.bearing = bearing;
      if (((from_bitField0 & 0x00000004) == 0x00000004)) {
        to_bitField0 |= 0x00000004;
      }
      result.latitude = latitude;
      if (((from_bitField0 & 0x00000008) == 0x00000008)) {
        to_bitField0 |= 0x00000008;
      }
      result.longitude = longitude;
      if (((from_bitField0 & 0x00000010) == 0x00000010)) {
        to_bitField0 |= 0x00000010;
      }
      result.name = name;
      if (((from_bitField0 & 0x00000020) == 0x00000020)) {
        to_bitField0 |= 0x00000020;
      }
      result.label = label;
      if (((from_bitField0 & 0x00000040) == 0x00000040)) {
        to_bitField0 |= 0x00000040;
      }
      result.note = note;
      if (((from_bitField0 & 0x00000080) == 0x00000080)) {
        to_bitField0 |= 0x00000080;
      }
      result.speed = speed;
      if (((from_bitField0 & 0x00000100) == 0x00000100)) {
        to_bitField0 |= 0x00000100;
      }
      result.accuracy = accuracy;
      if (((from_bitField0 & 0x00000200) == 0x00000200)) {
        to_bitField0 |= 0x00000200;
      }
      result.timestamp = timestamp;
      if (((from_bitField0 & 0x00000400) == 0x00000400)) {
        to_bitField0 |= 0x00000400;
      }
      result.duration = duration;
      if (((from_bitField0 & 0x00000800) == 0x00000800)) {
        to_bitField0 |= 0x00000800;
      }
      // The builder's mode field lands in the message's provider field. The numbers still match:
      // bit 0x800 marks it, and mergeFrom fills it from hasProvider/getProvider.
      result.provider = mode;
      result.bitField0 = to_bitField0;
      // This runs after all fields and bits are copied into result and just before it is returned.
      aET();
      return result;
    }

    @Override
    public bhk buildPartial() {
      return buildPartialLocation();
    }

    @Override
    public bhj uK() {
      return buildPartialLocation();
    }

    /**
     * The cast holds because every clone entry point in this class leads here, and the super call
     * returns this builder type.
     */
    public Builder cloneBuilder() {
      return (Builder) super.clone_2();
    }

    @Override
    public bgq.a clone_2() {
      return cloneBuilder();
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
    public Object clone() throws CloneNotSupportedException {
      return cloneBuilder();
    }

    public Builder setField(
        bfk.f field,
        Object value) {
      return (Builder) super.c(field, value);
    }

    @Override
    public bgq.a c(bfk.f field, Object value) {
      return setField(field, value);
    }

    @Override
    public bhj.a e(bfk.f field, Object value) {
      return setField(field, value);
    }

    public Builder clearField(
        bfk.f field) {
      return (Builder) super.b(field);
    }

    @Override
    public bgq.a b(bfk.f field) {
      return clearField(field);
    }

    @Override
    public bhj.a c(bfk.f field) {
      return clearField(field);
    }

    public Builder clearOneof(
        bfk.j oneof) {
      return (Builder) super.b(oneof);
    }

    @Override
    public bgq.a b(bfk.j oneof) {
      return clearOneof(oneof);
    }

    @Override
    public ben.a c(bfk.j oneof) {
      return clearOneof(oneof);
    }

    @Override
    public bhj.a d(bfk.j oneof) {
      return clearOneof(oneof);
    }

    public Builder setRepeatedField(
        bfk.f field,
        int index, Object value) {
      return (Builder) super.b(field, index, value);
    }

    @Override
    public bgq.a b(bfk.f field, int index, Object value) {
      return setRepeatedField(field, index, value);
    }

    @Override
    public bhj.a c(bfk.f field, int index, Object value) {
      return setRepeatedField(field, index, value);
    }

    public Builder addRepeatedField(
        bfk.f field,
        Object value) {
      return (Builder) super.d(field, value);
    }

    @Override
    public bgq.a d(bfk.f field, Object value) {
      return addRepeatedField(field, value);
    }

    @Override
    public bhj.a f(bfk.f field, Object value) {
      return addRepeatedField(field, value);
    }

    public final Builder mergeUnknownFields(bjn unknownFields) {
      return (Builder) super.c(unknownFields);
    }

    @Override
    public ben.a e(bjn unknownFields) {
      return mergeUnknownFields(unknownFields);
    }

    @Override
    public bhj.a f(bjn unknownFields) {
      return mergeUnknownFields(unknownFields);
    }

    @Override
    public bgq.a c(bjn unknownFields) {
      return mergeUnknownFields(unknownFields);
    }

    public final Builder setUnknownFields(bjn unknownFields) {
      return (Builder) super.d(unknownFields);
    }

    @Override
    public bhj.a g(bjn unknownFields) {
      return setUnknownFields(unknownFields);
    }

    @Override
    public bgq.a d(bjn unknownFields) {
      return setUnknownFields(unknownFields);
    }

    /**
     * A Location2 goes through the typed field-by-field merge. Any other message type goes to the
     * generic superclass merge.
     */
    public Builder mergeFromMessage(bhj other) {
      if (other instanceof DmapMessages.Location2) {
        return mergeFrom((DmapMessages.Location2) other);
      }
      super.b(other);
      return this;
    }

    @Override
    public ben.a b(bhj other) {
      return mergeFromMessage(other);
    }

    @Override
    public bhj.a c(bhj other) {
      return mergeFromMessage(other);
    }

    public Builder mergeFrom(DmapMessages.Location2 other) {
      // Merging the shared default instance adds nothing, so it returns at once, without merging
      // unknown fields or calling onChanged.
      if (other == DmapMessages.Location2.getDefaultInstance()) {
          return this;
      }
      if (other.hasAltitude()) {
        setAltitude(other.getAltitude());
      }
      if (other.hasBearing()) {
        setBearing(other.getBearing());
      }
      if (other.hasLatitude()) {
        setLatitude(other.getLatitude());
      }
      if (other.hasLongitude()) {
        setLongitude(other.getLongitude());
      }
      // Name, label and note are copied straight from the other message's field, not through a
      // setter. The object is carried over as it is, and its presence bit is set by hand.
      if (other.hasName()) {
        bitField0 |= 0x00000010;
        name = other.name;
        onChanged();
      }
      if (other.hasLabel()) {
        bitField0 |= 0x00000020;
        label = other.label;
        onChanged();
      }
      // hasTag in the other message governs the note field and bit 0x40.
      if (other.hasTag()) {
        bitField0 |= 0x00000040;
        note = other.note;
        onChanged();
      }
      if (other.hasSpeed()) {
        setSpeed(other.getSpeed());
      }
      if (other.hasAccuracy()) {
        setAccuracy(other.getAccuracy());
      }
      if (other.hasTimestamp()) {
        setTimestamp(other.getTimestamp());
      }
      // hasElapsedRealtime/getElapsedRealtime in the other message feed this builder's duration
      // field and bit 0x400.
      if (other.hasElapsedRealtime()) {
        setDuration(other.getElapsedRealtime());
      }
      if (other.hasProvider()) {
        setMode(other.getProvider());
      }
      // Unknown fields from the other message are merged after all known fields.
      mergeUnknownFields(other.ctl);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      if (!hasAltitude()) {

        return false;
      }
      if (!hasBearing()) {

        return false;
      }
      return true;
    }

    public Builder mergeFromInput(
        bfh input,
        bge extensionRegistry)
        throws IOException {
      DmapMessages.Location2 parsedMessage = null;
      // If parsing fails, the partly parsed message from the exception is still merged in the
      // finally block. The exception is then rethrown, so the builder may hold some fields from
      // the bad input.
      try {
        parsedMessage = DmapMessages.Location2.PARSER.b(input, extensionRegistry);
      } catch (bgx e) {
        parsedMessage = (DmapMessages.Location2) e.aFO();
        throw e.aFP();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public ben.a mergeFrom(
        bfh input,
        bge extensionRegistry)
        throws IOException {
      return mergeFromInput(input, extensionRegistry);
    }

    @Override
    public bhj.a e(
        bfh input,
        bge extensionRegistry)
        throws IOException {
      return mergeFromInput(input, extensionRegistry);
    }

    /**
     * Each presence bit has its own mask: altitude 0x1, bearing 0x2, latitude 0x4, longitude 0x8,
     * name 0x10, label 0x20, note 0x40, speed 0x80, accuracy 0x100, timestamp 0x200, duration
     * 0x400, mode 0x800.
     */
    public boolean hasAltitude() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public boolean hasBearing() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }

    /**
     * Each setter sets its presence bit before storing the value. As a result, setting a default
     * value such as 0F still counts as present for isInitialized and for merges.
     */
    public Builder setAltitude(float value) {
      bitField0 |= 0x00000001;
      altitude = value;
      onChanged();
      return this;
    }

    public Builder setBearing(float value) {
      bitField0 |= 0x00000002;
      bearing = value;
      onChanged();
      return this;
    }

    public Builder setLatitude(double value) {
      bitField0 |= 0x00000004;
      latitude = value;
      onChanged();
      return this;
    }

    public Builder setLongitude(double value) {
      bitField0 |= 0x00000008;
      longitude = value;
      onChanged();
      return this;
    }

    public Builder setSpeed(int value) {
      bitField0 |= 0x00000080;
      speed = value;
      onChanged();
      return this;
    }

    public Builder setAccuracy(double value) {
      bitField0 |= 0x00000100;
      accuracy = value;
      onChanged();
      return this;
    }

    public Builder setTimestamp(long value) {
      bitField0 |= 0x00000200;
      timestamp = value;
      onChanged();
      return this;
    }

    public Builder setDuration(long value) {
      bitField0 |= 0x00000400;
      duration = value;
      onChanged();
      return this;
    }

    /**
     * A null value throws at once, before the presence bit or mode changes. Only the enum's number
     * is stored, so GPS becomes 0, Network 1 and Unknown 999.
     */
    public Builder setMode(DmapMessages.LocationSource2 value) {
      if (value == null) {
        throw null;
      }
      bitField0 |= 0x00000800;
      mode = value.or();
      onChanged();
      return this;
    }

  }

  @Deprecated
  public static final bhy<DmapMessages.Location2>
      PARSER = new bep() {
    @Override
    public Object b(
        bfh input,
        bge extensionRegistry)
        throws bgx {
      return parsePartialFrom(input, extensionRegistry);
    }

    public DmapMessages.Location2 parsePartialFrom(
        bfh input,
        bge extensionRegistry)
        throws bgx {
      // Parsing builds a message straight from the input. Required fields are not checked on this
      // path.
      return new Location2(input, extensionRegistry);
    }
  };

  private float altitude;

  private float bearing;

  private double latitude;

  private double longitude;

  /**
   * Text fields are kept as Object and are volatile. The value copied from a builder or another
   * message is kept as it is.
   */
  private volatile Object name;

  private volatile Object label;

  private volatile Object note;

  private int speed;

  private double accuracy;

  private long timestamp;

  private long duration;

  private int provider;

  private int bitField0;
}

public interface EntryOrBuilder extends
    bhn {

}

public interface CountOrBuilder extends
    bhn {
}

public interface RouteOrBuilder extends
    bhn {
}

public interface DataOrBuilder extends
    bhn {
}

public interface RecordOrBuilder extends
    bhn {
}

public enum TravelMode implements bib {
  DRIVING(0),
  WALKING(1),
  BYCYCLING(2);

  private static final bgw.d<TravelMode> internalValueMap = new bgw.d() {
    @Override
    public bgw.c bU(int number) {
      return findValueByNumber(number);
    }

    public TravelMode findValueByNumber(int number) {
      return TravelMode.forNumber(number);
    }
  };

  private static final TravelMode[] VALUES = values();

  private final int value;

  TravelMode(int value) {
    this.value = value;
  }

  @Deprecated
  public static TravelMode valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Numbers other than 0, 1 and 2 give null rather than an exception, so callers must handle null.
   */
  public static TravelMode forNumber(int value) {
    switch (value) {
      case 0: return DRIVING;
      case 1: return WALKING;
      case 2: return BYCYCLING;
      default: return null;
    }
  }

  public static final bfk.d getDescriptor() {
    // This enum is the descriptor's enum type at index 2. LocationSource2 uses index 1, so the two
    // must not be swapped.
    return (bfk.d) DmapMessages.getDescriptor().aBk().get(2);
  }

  @Override
  public final int or() {
    return value;
  }

  @Override
  public final bfk.e wx() {
    // This looks up the value descriptor by declaration order, not by number. The constants must
    // keep the same order as in the descriptor.
    return (bfk.e) getDescriptor().aBr().get(ordinal());
  }

  @Override
  public final bfk.d wy() {
    return getDescriptor();
  }
}

public enum LocationSource2 implements bib {
  GPS(0),
  Network(1),
  Unknown(999);

  private static final bgw.d<LocationSource2> internalValueMap = new bgw.d() {
    @Override
    public bgw.c bU(int number) {
      return findValueByNumber(number);
    }

    public LocationSource2 findValueByNumber(int number) {
      return LocationSource2.forNumber(number);
    }
  };

  private static final LocationSource2[] VALUES = values();

  private final int value;

  LocationSource2(int value) {
    this.value = value;
  }

  @Deprecated
  public static LocationSource2 valueOf(int value) {
    return forNumber(value);
  }

  /**
   * The numbers are not contiguous: 999 maps to Unknown, and anything other than 0, 1 or 999 gives
   * null.
   */
  public static LocationSource2 forNumber(int value) {
    switch (value) {
      case 0: return GPS;
      case 1: return Network;
      case 999: return Unknown;
      default: return null;
    }
  }

  public static final bfk.d getDescriptor() {
    return (bfk.d) DmapMessages.getDescriptor().aBk().get(1);
  }

  @Override
  public final int or() {
    return value;
  }

  @Override
  public final bfk.e wx() {
    // The lookup uses ordinal, so Unknown (number 999) is found at position 2. Reordering the
    // constants would return the wrong descriptor.
    return (bfk.e) getDescriptor().aBr().get(ordinal());
  }

  @Override
  public final bfk.d wy() {
    return getDescriptor();
  }
}
}
