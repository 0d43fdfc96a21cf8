/*
 * Wraps a native event record: its kind, id, index, guide type, priority, status, checked flag and
 * miss reason, plus nested timing, check-timing and three info sub-records. Every accessor
 * forwards the held pointer and this object to one JNI call. Enum fields cross as int codes
 * through swigValue() and swigToEnum, and nested records cross as raw pointers taken from the
 * other wrappers' getCPtr. The no-argument constructor allocates and owns the native record, and
 * delete or finalize frees it exactly once.
 */
package com.didi.hawiinav.swig;

public class RGEvent_t {
  /**
   * Native address of the event; 0 once deleted.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper allocated the record and must free it.
   */
  protected transient boolean swigCMemOwn;

  protected RGEvent_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Used by other wrappers to pass an event to native code; null maps to 0.
   */
  protected static long getCPtr(RGEvent_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    // Lets garbage collection release the native record if delete was never called.
    delete();
  }

  /**
   * The owner flag is cleared before the free and the pointer is zeroed, so repeated calls and the
   * later finalize are no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        swig_hawiinav_didiJNI.delete_RGEvent_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEventKind(RGEventKindEnum value) {
    // Only the int code is stored; a null kind throws NullPointerException before reaching native
    // code.
    swig_hawiinav_didiJNI.RGEvent_t_eventKind_set(swigCPtr, this, value.swigValue());
  }

  public RGEventKindEnum getEventKind() {
    // Throws IllegalArgumentException if the stored code matches none of the four kinds.
    return RGEventKindEnum.swigToEnum(swig_hawiinav_didiJNI.RGEvent_t_eventKind_get(swigCPtr, this));
  }

  public void setEventId(int value) {
    swig_hawiinav_didiJNI.RGEvent_t_eventId_set(swigCPtr, this, value);
  }

  public int getEventId() {
    return swig_hawiinav_didiJNI.RGEvent_t_eventId_get(swigCPtr, this);
  }

  /**
   * Index and priority go through long rather than int, exactly as the JNI methods declare them.
   */
  public void setIndex(long value) {
    swig_hawiinav_didiJNI.RGEvent_t_index_set(swigCPtr, this, value);
  }

  public long getIndex() {
    return swig_hawiinav_didiJNI.RGEvent_t_index_get(swigCPtr, this);
  }

  public void setGuideType(int value) {
    swig_hawiinav_didiJNI.RGEvent_t_guideType_set(swigCPtr, this, value);
  }

  public int getGuideType() {
    return swig_hawiinav_didiJNI.RGEvent_t_guideType_get(swigCPtr, this);
  }

  public void setPriority(long value) {
    swig_hawiinav_didiJNI.RGEvent_t_priority_set(swigCPtr, this, value);
  }

  public long getPriority() {
    return swig_hawiinav_didiJNI.RGEvent_t_priority_get(swigCPtr, this);
  }

  public void setStatus(int value) {
    swig_hawiinav_didiJNI.RGEvent_t_status_set(swigCPtr, this, value);
  }

  public int getStatus() {
    return swig_hawiinav_didiJNI.RGEvent_t_status_get(swigCPtr, this);
  }

  public void setIsChecked(boolean value) {
    swig_hawiinav_didiJNI.RGEvent_t_isChecked_set(swigCPtr, this, value);
  }

  public boolean getIsChecked() {
    return swig_hawiinav_didiJNI.RGEvent_t_isChecked_get(swigCPtr, this);
  }

  public void setMissReason(RGEventMissReasonEnum value) {
    // Stored as its int code, as with the event kind.
    swig_hawiinav_didiJNI.RGEvent_t_missReason_set(swigCPtr, this, value.swigValue());
  }

  public RGEventMissReasonEnum getMissReason() {
    // Throws IllegalArgumentException when the native code matches no RGEventMissReasonEnum
    // constant.
    return RGEventMissReasonEnum.swigToEnum(swig_hawiinav_didiJNI.RGEvent_t_missReason_get(swigCPtr, this));
  }

  public void setTiming(RGEventTiming_t value) {
    // A null timing reaches native code as pointer 0, because getCPtr returns 0 for null.
    swig_hawiinav_didiJNI.RGEvent_t_timing_set(swigCPtr, this, RGEventTiming_t.getCPtr(value), value);
  }

  public RGEventTiming_t getTiming() {
    long cPtr = swig_hawiinav_didiJNI.RGEvent_t_timing_get(swigCPtr, this);
    // Returns a non-owning view: its delete never frees memory, and a 0 pointer from native code
    // yields null.
    return (cPtr == 0) ? null : new RGEventTiming_t(cPtr, false);
  }

  public void setCheckTiming(RGEventCheckTiming_t value) {
    // The check-timing and the three info setters follow the same pointer hand-off as setTiming.
    swig_hawiinav_didiJNI.RGEvent_t_checkTiming_set(swigCPtr, this, RGEventCheckTiming_t.getCPtr(value), value);
  }

  public RGEventCheckTiming_t getCheckTiming() {
    long cPtr = swig_hawiinav_didiJNI.RGEvent_t_checkTiming_get(swigCPtr, this);
    // Like every nested getter here, this creates a new non-owning wrapper on each call.
    return (cPtr == 0) ? null : new RGEventCheckTiming_t(cPtr, false);
  }

  public void setDiInfo(RGDIInfo_t value) {
    swig_hawiinav_didiJNI.RGEvent_t_diInfo_set(swigCPtr, this, RGDIInfo_t.getCPtr(value), value);
  }

  public RGDIInfo_t getDiInfo() {
    long cPtr = swig_hawiinav_didiJNI.RGEvent_t_diInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGDIInfo_t(cPtr, false);
  }

  public void setViInfo(RGVIInfo_t value) {
    swig_hawiinav_didiJNI.RGEvent_t_viInfo_set(swigCPtr, this, RGVIInfo_t.getCPtr(value), value);
  }

  public RGVIInfo_t getViInfo() {
    long cPtr = swig_hawiinav_didiJNI.RGEvent_t_viInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGVIInfo_t(cPtr, false);
  }

  public void setBiInfo(RGBIInfo_t value) {
    swig_hawiinav_didiJNI.RGEvent_t_biInfo_set(swigCPtr, this, RGBIInfo_t.getCPtr(value), value);
  }

  public RGBIInfo_t getBiInfo() {
    long cPtr = swig_hawiinav_didiJNI.RGEvent_t_biInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGBIInfo_t(cPtr, false);
  }

  /**
   * Only this constructor produces an owning wrapper; the protected one takes ownership from its
   * argument.
   */
  public RGEvent_t() {
    this(swig_hawiinav_didiJNI.new_RGEvent_t(), true);
  }

}
