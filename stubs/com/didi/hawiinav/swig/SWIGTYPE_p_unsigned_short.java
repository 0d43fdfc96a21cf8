package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct SWIGTYPE_p_unsigned_short: it only holds the
 * native pointer that the other wrappers pass on.
 */
public class SWIGTYPE_p_unsigned_short {
  private final long swigCPtr;

  /**
   * SWIG's opaque type also has a no-argument constructor giving a 0 pointer, which this stub
   * lacks.
   */
  protected SWIGTYPE_p_unsigned_short(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_unsigned_short obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
