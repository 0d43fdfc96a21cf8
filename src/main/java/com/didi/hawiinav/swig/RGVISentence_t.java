/*
 * Wraps one sentence record behind a long handle, each of its fields read and written through
 * swig_hawiinav_didiJNI. The record holds a text-content pointer, a scene and a prefix kind stored
 * as enum int codes, and a condition record with a companion count. Ownership follows the same
 * rule as the other wrappers, and getCond hands out RGVICond_t views that do not own their record.
 */
package com.didi.hawiinav.swig;

public class RGVISentence_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RGVISentence_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGVISentence_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        swig_hawiinav_didiJNI.delete_RGVISentence_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Unlike the struct setters, this one passes only the pointer handle, not the wrapper object;
   * null becomes 0.
   */
  public void setTtsContent(SWIGTYPE_p_unsigned_short value) {
    swig_hawiinav_didiJNI.RGVISentence_t_ttsContent_set(swigCPtr, this, SWIGTYPE_p_unsigned_short.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_short getTtsContent() {
    long cPtr = swig_hawiinav_didiJNI.RGVISentence_t_ttsContent_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_short(cPtr, false);
  }

  public void setScence(RGVISentenceScenceEnum value) {
    swig_hawiinav_didiJNI.RGVISentence_t_scence_set(swigCPtr, this, value.swigValue());
  }

  public RGVISentenceScenceEnum getScence() {
    return RGVISentenceScenceEnum.swigToEnum(swig_hawiinav_didiJNI.RGVISentence_t_scence_get(swigCPtr, this));
  }

  public void setPrefixKind(RGVIPrefixKindEnum value) {
    swig_hawiinav_didiJNI.RGVISentence_t_prefixKind_set(swigCPtr, this, value.swigValue());
  }

  public RGVIPrefixKindEnum getPrefixKind() {
    return RGVIPrefixKindEnum.swigToEnum(swig_hawiinav_didiJNI.RGVISentence_t_prefixKind_get(swigCPtr, this));
  }

  public void setCond(RGVICond_t value) {
    swig_hawiinav_didiJNI.RGVISentence_t_cond_set(swigCPtr, this, RGVICond_t.getCPtr(value), value);
  }

  /**
   * Returns null for a zero pointer. Otherwise it returns a new RGVICond_t built with cMemoryOwn
   * false, whose delete() only drops its handle.
   */
  public RGVICond_t getCond() {
    long cPtr = swig_hawiinav_didiJNI.RGVISentence_t_cond_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGVICond_t(cPtr, false);
  }

  public void setCondCnt(int value) {
    swig_hawiinav_didiJNI.RGVISentence_t_condCnt_set(swigCPtr, this, value);
  }

  public int getCondCnt() {
    return swig_hawiinav_didiJNI.RGVISentence_t_condCnt_get(swigCPtr, this);
  }

  /**
   * Owns the record it allocates, so delete() or finalize() frees it.
   */
  public RGVISentence_t() {
    this(swig_hawiinav_didiJNI.new_RGVISentence_t(), true);
  }

}
