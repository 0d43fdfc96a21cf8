package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGDIIntersection_t (an intersection ahead on the route): accessors
 * read and write through swig_hawiinav_didiJNI's native declarations.
 */
public class RGDIIntersection_t {
  private final long swigCPtr;

  /**
   * cMemoryOwn is ignored and nothing is ever freed, unlike SWIG's generated proxy, which keeps
   * the flag and frees owned memory in delete().
   */
  protected RGDIIntersection_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGDIIntersection_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long getIntersection() {
    return swig_hawiinav_didiJNI.RGDIIntersection_t_intersection_get(swigCPtr, this);
  }

  public long[] getNewIntersections() {
    return swig_hawiinav_didiJNI.RGDIIntersection_t_newIntersections_get(swigCPtr, this);
  }

  public RGMapRoutePoint_t getTargetPos() {
    long cPtr = swig_hawiinav_didiJNI.RGDIIntersection_t_targetPos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  public SWIGTYPE_p_unsigned_short getRoadName() {
    long cPtr = swig_hawiinav_didiJNI.RGDIIntersection_t_roadName_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_short(cPtr, false);
  }

  public SWIGTYPE_p_unsigned_short getOutRoadName() {
    long cPtr = swig_hawiinav_didiJNI.RGDIIntersection_t_outRoadName_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_short(cPtr, false);
  }

  public long getActionLength() {
    return swig_hawiinav_didiJNI.RGDIIntersection_t_actionLength_get(swigCPtr, this);
  }

  public long getConnectLength() {
    return swig_hawiinav_didiJNI.RGDIIntersection_t_connectLength_get(swigCPtr, this);
  }

  public RGGuideAttrInfo_t getGuideAttrInfo() {
    long cPtr = swig_hawiinav_didiJNI.RGDIIntersection_t_guideAttrInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGGuideAttrInfo_t(cPtr, false);
  }
}
