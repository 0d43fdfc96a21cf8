package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct GPSLocation_t (a GPS fix
 * and its match on the route): accessors go through swig_hawiinav_didiJNI's native declarations.
 */
public class GPSLocation_t {
  private final long swigCPtr;

  /**
   * cMemoryOwn is ignored and this stub has no delete(), so the struct made by new GPSLocation_t()
   * is never freed, unlike a SWIG proxy, which frees memory it owns in delete().
   */
  protected GPSLocation_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public GPSLocation_t() {
    this(swig_hawiinav_didiJNI.new_GPSLocation_t(), true);
  }

  protected static long getCPtr(GPSLocation_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void setPoint(GeoPoint_t value) {
    swig_hawiinav_didiJNI.GPSLocation_t_point_set(swigCPtr, this, GeoPoint_t.getCPtr(value), value);
  }

  public GeoPoint_t getPoint() {
    long cPtr = swig_hawiinav_didiJNI.GPSLocation_t_point_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GeoPoint_t(cPtr, false);
  }

  public void setCoorIndex(int value) {
    swig_hawiinav_didiJNI.GPSLocation_t_coorIndex_set(swigCPtr, this, value);
  }

  public int getCoorIndex() {
    return swig_hawiinav_didiJNI.GPSLocation_t_coorIndex_get(swigCPtr, this);
  }

  public void setHeading(float value) {
    swig_hawiinav_didiJNI.GPSLocation_t_heading_set(swigCPtr, this, value);
  }

  public float getHeading() {
    return swig_hawiinav_didiJNI.GPSLocation_t_heading_get(swigCPtr, this);
  }

  public void setLocationAccuracy(int value) {
    swig_hawiinav_didiJNI.GPSLocation_t_locationAccuracy_set(swigCPtr, this, value);
  }

  public void setVelocity(float value) {
    swig_hawiinav_didiJNI.GPSLocation_t_velocity_set(swigCPtr, this, value);
  }

  public void setTimestamp(long value) {
    swig_hawiinav_didiJNI.GPSLocation_t_timestamp_set(swigCPtr, this, value);
  }

  public long getTimestamp() {
    return swig_hawiinav_didiJNI.GPSLocation_t_timestamp_get(swigCPtr, this);
  }

  public void setMatchStatus(byte value) {
    swig_hawiinav_didiJNI.GPSLocation_t_matchStatus_set(swigCPtr, this, value);
  }

  public byte getMatchStatus() {
    return swig_hawiinav_didiJNI.GPSLocation_t_matchStatus_get(swigCPtr, this);
  }
}
