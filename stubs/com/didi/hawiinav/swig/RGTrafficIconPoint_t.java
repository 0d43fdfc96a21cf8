package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGTrafficIconPoint_t (a traffic
 * icon's place on the route): setters write through swig_hawiinav_didiJNI's native declarations.
 */
public class RGTrafficIconPoint_t {
  private final long swigCPtr;

  /**
   * This stub drops cMemoryOwn and has no delete(), so a struct made by the public constructor is
   * never freed here.
   */
  protected RGTrafficIconPoint_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGTrafficIconPoint_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RGTrafficIconPoint_t() {
    this(swig_hawiinav_didiJNI.new_RGTrafficIconPoint_t(), true);
  }

  public void setCoorIdx(int value) {
    swig_hawiinav_didiJNI.RGTrafficIconPoint_t_coorIdx_set(swigCPtr, this, value);
  }

  public void setShapeOffset(int value) {
    swig_hawiinav_didiJNI.RGTrafficIconPoint_t_shapeOffset_set(swigCPtr, this, value);
  }
}
