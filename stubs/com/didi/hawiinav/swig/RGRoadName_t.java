package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGRoadName_t (a named stretch of a route): accessors
 * read and write through swig_hawiinav_didiJNI's native declarations.
 */
public class RGRoadName_t {
  private final long swigCPtr;

  /**
   * This stub drops cMemoryOwn and has no delete(); a SWIG proxy keeps the flag and frees an owned
   * struct in delete().
   */
  protected RGRoadName_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGRoadName_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RGMapRoutePoint_t getBeginPos() {
    long cPtr = swig_hawiinav_didiJNI.RGRoadName_t_beginPos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  public RGMapRoutePoint_t getEndPos() {
    long cPtr = swig_hawiinav_didiJNI.RGRoadName_t_endPos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  public SWIGTYPE_p_unsigned_short getRoadName() {
    long cPtr = swig_hawiinav_didiJNI.RGRoadName_t_roadName_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_short(cPtr, false);
  }
}
