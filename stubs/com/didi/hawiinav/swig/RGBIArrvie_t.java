package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGBIArrvie_t (the arrival record): accessors
 * read and write through swig_hawiinav_didiJNI's native declarations.
 */
public class RGBIArrvie_t {
  private final long swigCPtr;

  /**
   * cMemoryOwn is ignored and nothing frees the struct from new RGBIArrvie_t(), unlike a SWIG
   * proxy's delete().
   */
  protected RGBIArrvie_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGBIArrvie_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RGBIArrvie_t() {
    this(swig_hawiinav_didiJNI.new_RGBIArrvie_t(), true);
  }

  public RGGeoPoint_t getOriginalPoint() {
    long cPtr = swig_hawiinav_didiJNI.RGBIArrvie_t_originalPoint_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGGeoPoint_t(cPtr, false);
  }

  public RGGeoPoint_t getMatchedPoint() {
    long cPtr = swig_hawiinav_didiJNI.RGBIArrvie_t_matchedPoint_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGGeoPoint_t(cPtr, false);
  }

  public RGGeoPoint_t getDestPoint() {
    long cPtr = swig_hawiinav_didiJNI.RGBIArrvie_t_destPoint_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGGeoPoint_t(cPtr, false);
  }

  public long getDestNo() {
    return swig_hawiinav_didiJNI.RGBIArrvie_t_destNo_get(swigCPtr, this);
  }

  public boolean getIsTerminal() {
    return swig_hawiinav_didiJNI.RGBIArrvie_t_isTerminal_get(swigCPtr, this);
  }
}
