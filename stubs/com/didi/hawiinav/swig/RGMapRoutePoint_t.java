package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGMapRoutePoint_t: it only holds the
 * native pointer that the other wrappers pass on.
 */
public class RGMapRoutePoint_t {
  private final long swigCPtr;

  protected RGMapRoutePoint_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGMapRoutePoint_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public int getCoorIdx() {
    return swig_hawiinav_didiJNI.RGMapRoutePoint_t_coorIdx_get(swigCPtr, this);
  }

  public RGGeoPoint_t getGeoPoint() {
    long cPtr = swig_hawiinav_didiJNI.RGMapRoutePoint_t_geoPoint_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGGeoPoint_t(cPtr, false);
  }

  public int getShapeOffset() {
    return swig_hawiinav_didiJNI.RGMapRoutePoint_t_shapeOffset_get(swigCPtr, this);
  }

  public void setShapeOffset(int value) {
    swig_hawiinav_didiJNI.RGMapRoutePoint_t_shapeOffset_set(swigCPtr, this, value);
  }

  public void setCoorIdx(int value) {
    swig_hawiinav_didiJNI.RGMapRoutePoint_t_coorIdx_set(swigCPtr, this, value);
  }

  /**
   * The true flag is ignored, so this struct is never freed, unlike SWIG's proxy, which frees
   * owned memory in delete().
   */
  public RGMapRoutePoint_t() {
    this(swig_hawiinav_didiJNI.new_RGMapRoutePoint_t(), true);
  }

  public void setGeoPoint(RGGeoPoint_t value) {
    swig_hawiinav_didiJNI.RGMapRoutePoint_t_geoPoint_set(swigCPtr, this, RGGeoPoint_t.getCPtr(value), value);
  }
}
