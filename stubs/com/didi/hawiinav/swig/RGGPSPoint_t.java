package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGGPSPoint_t (a GPS fix
 * and its place on the route): accessors read and write through swig_hawiinav_didiJNI's native
 * declarations.
 */
public class RGGPSPoint_t {
  private final long swigCPtr;

  /**
   * The new native struct is never freed, since no delete() or finalize() exists and no ownership
   * is kept, unlike SWIG's generated proxy, which records ownership and frees the struct in
   * delete().
   */
  public RGGPSPoint_t() {
    swigCPtr = swig_hawiinav_didiJNI.new_RGGPSPoint_t();
  }

  public RGMapRoutePoint_t getRouteMapPos() {
    long cPtr = swig_hawiinav_didiJNI.RGGPSPoint_t_routeMapPos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  public float getHeading() {
    return swig_hawiinav_didiJNI.RGGPSPoint_t_heading_get(swigCPtr, this);
  }

  public void setHeading(float value) {
    swig_hawiinav_didiJNI.RGGPSPoint_t_heading_set(swigCPtr, this, value);
  }

  public float getLocationAccuracy() {
    return swig_hawiinav_didiJNI.RGGPSPoint_t_locationAccuracy_get(swigCPtr, this);
  }

  public void setLocationAccuracy(float value) {
    swig_hawiinav_didiJNI.RGGPSPoint_t_locationAccuracy_set(swigCPtr, this, value);
  }

  public float getVelocity() {
    return swig_hawiinav_didiJNI.RGGPSPoint_t_velocity_get(swigCPtr, this);
  }

  public void setVelocity(float value) {
    swig_hawiinav_didiJNI.RGGPSPoint_t_velocity_set(swigCPtr, this, value);
  }

  public int getTimestamp() {
    return swig_hawiinav_didiJNI.RGGPSPoint_t_timestamp_get(swigCPtr, this);
  }

  public void setTimestamp(int value) {
    swig_hawiinav_didiJNI.RGGPSPoint_t_timestamp_set(swigCPtr, this, value);
  }

  public int getSource() {
    return swig_hawiinav_didiJNI.RGGPSPoint_t_source_get(swigCPtr, this);
  }

  public void setSource(int value) {
    swig_hawiinav_didiJNI.RGGPSPoint_t_source_set(swigCPtr, this, value);
  }

  public void setFlpBearing(float value) {
    swig_hawiinav_didiJNI.RGGPSPoint_t_flpBearing_set(swigCPtr, this, value);
  }

  public void setFlpConfidence(float value) {
    swig_hawiinav_didiJNI.RGGPSPoint_t_flpConfidence_set(swigCPtr, this, value);
  }

  public void setFlpStatus(int value) {
    swig_hawiinav_didiJNI.RGGPSPoint_t_flpStatus_set(swigCPtr, this, value);
  }

  public void setGpsProvider(int value) {
    swig_hawiinav_didiJNI.RGGPSPoint_t_gpsProvider_set(swigCPtr, this, value);
  }

  protected static long getCPtr(RGGPSPoint_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected RGGPSPoint_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }
}
