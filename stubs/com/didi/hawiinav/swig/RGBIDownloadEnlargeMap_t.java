package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGBIDownloadEnlargeMap_t (the
 * pictures of an enlarged junction to download): accessors read through swig_hawiinav_didiJNI's native
 * declarations.
 */
public class RGBIDownloadEnlargeMap_t {
  private final long swigCPtr;

  protected RGBIDownloadEnlargeMap_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_unsigned_short getBkPicUrl() {
    long cPtr = swig_hawiinav_didiJNI.RGBIDownloadEnlargeMap_t_bkPicUrl_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_short(cPtr, false);
  }

  public SWIGTYPE_p_unsigned_short getArrowPicUrl() {
    long cPtr = swig_hawiinav_didiJNI.RGBIDownloadEnlargeMap_t_arrowPicUrl_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_short(cPtr, false);
  }
}
