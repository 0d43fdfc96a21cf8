package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGDICamera_V2_t (a group of road cameras): getters
 * read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGDICamera_V2_t {
  private final long swigCPtr;

  protected RGDICamera_V2_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGDICamera_V2_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RGDICamera_t getCamerasArray() {
    long cPtr = swig_hawiinav_didiJNI.RGDICamera_V2_t_camerasArray_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGDICamera_t(cPtr, false);
  }

  public long getCameraCount() {
    return swig_hawiinav_didiJNI.RGDICamera_V2_t_cameraCount_get(swigCPtr, this);
  }

  public long getGroupId() {
    return swig_hawiinav_didiJNI.RGDICamera_V2_t_groupId_get(swigCPtr, this);
  }

  public int getStyle() {
    return swig_hawiinav_didiJNI.RGDICamera_V2_t_style_get(swigCPtr, this);
  }
}
