package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct GpsHealth_t (GPS health counters): accessors
 * read and write through swig_hawiinav_didiJNI's native declarations.
 */
public class GpsHealth_t {
  private final long swigCPtr;

  /**
   * cMemoryOwn is ignored and nothing frees the struct, unlike a SWIG proxy, whose delete() frees
   * it.
   */
  protected GpsHealth_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GpsHealth_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public GpsHealth_t() {
    this(swig_hawiinav_didiJNI.new_GpsHealth_t(), true);
  }

  public long getAll_gps() {
    return swig_hawiinav_didiJNI.GpsHealth_t_all_gps_get(swigCPtr, this);
  }

  public long getAngle_gps() {
    return swig_hawiinav_didiJNI.GpsHealth_t_angle_gps_get(swigCPtr, this);
  }

  public long getAv_gps() {
    return swig_hawiinav_didiJNI.GpsHealth_t_av_gps_get(swigCPtr, this);
  }

  public long getBack_gps() {
    return swig_hawiinav_didiJNI.GpsHealth_t_back_gps_get(swigCPtr, this);
  }

  public long getNo_gps() {
    return swig_hawiinav_didiJNI.GpsHealth_t_no_gps_get(swigCPtr, this);
  }
}
