package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGDIEnlargeMap_t (an enlarged junction picture): accessors
 * read and write through swig_hawiinav_didiJNI's native declarations.
 */
public class RGDIEnlargeMap_t {
  private final long swigCPtr;

  protected RGDIEnlargeMap_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGDIEnlargeMap_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RGMapRoutePoint_t getTargetPos() {
    long cPtr = swig_hawiinav_didiJNI.RGDIEnlargeMap_t_targetPos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  public SWIGTYPE_p_unsigned_short getBkPicUrl() {
    long cPtr = swig_hawiinav_didiJNI.RGDIEnlargeMap_t_bkPicUrl_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_short(cPtr, false);
  }

  public SWIGTYPE_p_unsigned_short getArrowPicUrl() {
    long cPtr = swig_hawiinav_didiJNI.RGDIEnlargeMap_t_arrowPicUrl_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_short(cPtr, false);
  }
}
