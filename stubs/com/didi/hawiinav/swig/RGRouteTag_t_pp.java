package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG pointer holder of a RGRouteTag_t list that the engine
 * fills: cast() is the address handed to the engine, value() the list it wrote there.
 */
public class RGRouteTag_t_pp {
  private final long swigCPtr;

  /**
   * Unlike a SWIG pointer class, this stub keeps no ownership flag and has no delete() or
   * assign().
   */
  public RGRouteTag_t_pp() {
    swigCPtr = swig_hawiinav_didiJNI.new_RGRouteTag_t_pp();
  }

  public long cast() {
    return swig_hawiinav_didiJNI.RGRouteTag_t_pp_cast(swigCPtr, this);
  }

  public RGRouteTag_t value() {
    long cPtr = swig_hawiinav_didiJNI.RGRouteTag_t_pp_value(swigCPtr, this);
    return (cPtr == 0) ? null : new RGRouteTag_t(cPtr, false);
  }
}
