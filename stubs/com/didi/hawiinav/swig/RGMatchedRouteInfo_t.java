package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGMatchedRouteInfo_t (the matched link): accessors
 * read and write through swig_hawiinav_didiJNI's native declarations.
 */
public class RGMatchedRouteInfo_t {
  private final long swigCPtr;

  /**
   * Unlike a SWIG proxy, this stub drops cMemoryOwn and has no delete(), so an owned native struct
   * is never freed here.
   */
  protected RGMatchedRouteInfo_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGMatchedRouteInfo_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RGMatchedRouteInfo_t() {
    this(swig_hawiinav_didiJNI.new_RGMatchedRouteInfo_t(), true);
  }

  public java.math.BigInteger getLinkId() {
    return swig_hawiinav_didiJNI.RGMatchedRouteInfo_t_linkId_get(swigCPtr, this);
  }
}
