package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG pointer holder of a long list that the engine
 * fills: cast() is the address handed to the engine, value() the list it wrote there.
 */
public class ng_uint64_pp {
  private final long swigCPtr;

  /**
   * Unlike a SWIG pointer class, this stub keeps no ownership flag and has no delete().
   */
  public ng_uint64_pp() {
    swigCPtr = swig_hawiinav_didiJNI.new_ng_uint64_pp();
  }

  public long cast() {
    return swig_hawiinav_didiJNI.ng_uint64_pp_cast(swigCPtr, this);
  }

  public long value() {
    return swig_hawiinav_didiJNI.ng_uint64_pp_value(swigCPtr, this);
  }
}
