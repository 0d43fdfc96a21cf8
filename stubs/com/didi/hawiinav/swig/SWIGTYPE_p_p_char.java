package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG opaque pointer type char** (a list of C strings): it only
 * holds the native pointer that char_p_Array reads.
 */
public class SWIGTYPE_p_p_char {
  private final long swigCPtr;

  /**
   * SWIG's opaque type also has a no-argument constructor giving a 0 pointer, which this stub
   * lacks.
   */
  protected SWIGTYPE_p_p_char(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_p_char obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
