package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG native array of C strings: a view from its first element,
 * items read through swig_hawiinav_didiJNI's native declarations.
 */
public class char_p_Array {
  private final long swigCPtr;

  /**
   * The ownership flag is dropped here, and there is no delete() as a SWIG array class has.
   */
  protected char_p_Array(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(char_p_Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static char_p_Array frompointer(SWIGTYPE_p_p_char t) {
    long cPtr = swig_hawiinav_didiJNI.char_p_Array_frompointer(SWIGTYPE_p_p_char.getCPtr(t));
    return (cPtr == 0) ? null : new char_p_Array(cPtr, false);
  }

  public String getitem(int index) {
    return swig_hawiinav_didiJNI.char_p_Array_getitem(swigCPtr, this, index);
  }
}
