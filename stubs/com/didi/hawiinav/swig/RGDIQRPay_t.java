package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGDIQRPay_t (a pay-by-code toll point): getters
 * read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGDIQRPay_t {
  private final long swigCPtr;

  /**
   * cMemoryOwn ignored; SWIG would free owned memory.
   */
  protected RGDIQRPay_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGDIQRPay_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public java.math.BigInteger getLinkId() {
    return swig_hawiinav_didiJNI.RGDIQRPay_t_linkId_get(swigCPtr, this);
  }
}
