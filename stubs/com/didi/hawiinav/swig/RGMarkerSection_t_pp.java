package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG pointer holder of a RGMarkerSection_t list that the engine
 * fills: cast() is the address handed to the engine, value() the list it wrote there.
 */
public class RGMarkerSection_t_pp {
  private final long swigCPtr;

  /**
   * Never freed here; SWIG's pointer_class frees it in delete().
   */
  public RGMarkerSection_t_pp() {
    swigCPtr = swig_hawiinav_didiJNI.new_RGMarkerSection_t_pp();
  }

  public long cast() {
    return swig_hawiinav_didiJNI.RGMarkerSection_t_pp_cast(swigCPtr, this);
  }

  public RGMarkerSection_t value() {
    long cPtr = swig_hawiinav_didiJNI.RGMarkerSection_t_pp_value(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMarkerSection_t(cPtr, false);
  }
}
