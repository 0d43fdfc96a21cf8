package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG opaque pointer type SWIGTYPE_p_void: it only holds the native
 * pointer that the other wrappers pass on.
 */
public class SWIGTYPE_p_void {
  private final long swigCPtr;

  /**
   * SWIG's opaque type also has a no-argument constructor, which this stub lacks.
   */
  protected SWIGTYPE_p_void(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
