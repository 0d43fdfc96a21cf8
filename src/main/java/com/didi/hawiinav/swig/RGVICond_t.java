/*
 * Wraps one condition record held behind a long handle and exposes each of its fields through a
 * get/set pair that forwards the handle to swig_hawiinav_didiJNI. An instance either owns its
 * record, when made by the public constructor, or only views a record owned elsewhere, when made
 * with cMemoryOwn false, as getCond in RGVISentence_t does. delete() and finalize() release the
 * record only in the owning case. After delete() the handle is zero for every later accessor call.
 */
package com.didi.hawiinav.swig;

public class RGVICond_t {
  /**
   * This becomes zero once delete() has run, and getCPtr also reports zero for a null wrapper.
   */
  private transient long swigCPtr;
  /**
   * This is true only for wrappers that must release the record themselves.
   */
  protected transient boolean swigCMemOwn;

  protected RGVICond_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers in the package pass this record's handle; a null wrapper maps to 0 rather
   * than throwing.
   */
  protected static long getCPtr(RGVICond_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: ownership is cleared before the release call, so the record is
   * freed at most once, and a second call or a later finalize() sees a zero handle and does
   * nothing. A non-owning wrapper only drops its handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        swig_hawiinav_didiJNI.delete_RGVICond_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAttr(long value) {
    swig_hawiinav_didiJNI.RGVICond_t_attr_set(swigCPtr, this, value);
  }

  public long getAttr() {
    return swig_hawiinav_didiJNI.RGVICond_t_attr_get(swigCPtr, this);
  }

  public void setMaxNaviDistance(long value) {
    swig_hawiinav_didiJNI.RGVICond_t_maxNaviDistance_set(swigCPtr, this, value);
  }

  public long getMaxNaviDistance() {
    return swig_hawiinav_didiJNI.RGVICond_t_maxNaviDistance_get(swigCPtr, this);
  }

  public void setMaxNaviTime(long value) {
    swig_hawiinav_didiJNI.RGVICond_t_maxNaviTime_set(swigCPtr, this, value);
  }

  public long getMaxNaviTime() {
    return swig_hawiinav_didiJNI.RGVICond_t_maxNaviTime_get(swigCPtr, this);
  }

  public void setMaxRouteGetTime(long value) {
    swig_hawiinav_didiJNI.RGVICond_t_maxRouteGetTime_set(swigCPtr, this, value);
  }

  public long getMaxRouteGetTime() {
    return swig_hawiinav_didiJNI.RGVICond_t_maxRouteGetTime_get(swigCPtr, this);
  }

  public void setMaxSectionCameraSpeed(long value) {
    swig_hawiinav_didiJNI.RGVICond_t_maxSectionCameraSpeed_set(swigCPtr, this, value);
  }

  public long getMaxSectionCameraSpeed() {
    return swig_hawiinav_didiJNI.RGVICond_t_maxSectionCameraSpeed_get(swigCPtr, this);
  }

  public void setMaxSpeed(long value) {
    swig_hawiinav_didiJNI.RGVICond_t_maxSpeed_set(swigCPtr, this, value);
  }

  public long getMaxSpeed() {
    return swig_hawiinav_didiJNI.RGVICond_t_maxSpeed_get(swigCPtr, this);
  }

  public void setMinNaviDistance(long value) {
    swig_hawiinav_didiJNI.RGVICond_t_minNaviDistance_set(swigCPtr, this, value);
  }

  public long getMinNaviDistance() {
    return swig_hawiinav_didiJNI.RGVICond_t_minNaviDistance_get(swigCPtr, this);
  }

  public void setMinNaviTime(long value) {
    swig_hawiinav_didiJNI.RGVICond_t_minNaviTime_set(swigCPtr, this, value);
  }

  public long getMinNaviTime() {
    return swig_hawiinav_didiJNI.RGVICond_t_minNaviTime_get(swigCPtr, this);
  }

  public void setMinRouteGetTime(long value) {
    swig_hawiinav_didiJNI.RGVICond_t_minRouteGetTime_set(swigCPtr, this, value);
  }

  public long getMinRouteGetTime() {
    return swig_hawiinav_didiJNI.RGVICond_t_minRouteGetTime_get(swigCPtr, this);
  }

  public void setMinSectionCameraSpeed(long value) {
    swig_hawiinav_didiJNI.RGVICond_t_minSectionCameraSpeed_set(swigCPtr, this, value);
  }

  public long getMinSectionCameraSpeed() {
    return swig_hawiinav_didiJNI.RGVICond_t_minSectionCameraSpeed_get(swigCPtr, this);
  }

  public void setMinSpeed(long value) {
    swig_hawiinav_didiJNI.RGVICond_t_minSpeed_set(swigCPtr, this, value);
  }

  public long getMinSpeed() {
    return swig_hawiinav_didiJNI.RGVICond_t_minSpeed_get(swigCPtr, this);
  }

  public void setNight(long value) {
    swig_hawiinav_didiJNI.RGVICond_t_night_set(swigCPtr, this, value);
  }

  public long getNight() {
    return swig_hawiinav_didiJNI.RGVICond_t_night_get(swigCPtr, this);
  }

  public void setRepeatPlaySecondsAtSampeState(long value) {
    swig_hawiinav_didiJNI.RGVICond_t_repeatPlaySecondsAtSampeState_set(swigCPtr, this, value);
  }

  public long getRepeatPlaySecondsAtSampeState() {
    return swig_hawiinav_didiJNI.RGVICond_t_repeatPlaySecondsAtSampeState_get(swigCPtr, this);
  }

  public void setTimeCondCnt(int value) {
    swig_hawiinav_didiJNI.RGVICond_t_timeCondCnt_set(swigCPtr, this, value);
  }

  public int getTimeCondCnt() {
    return swig_hawiinav_didiJNI.RGVICond_t_timeCondCnt_get(swigCPtr, this);
  }

  /**
   * Passes the handle of value, or 0 when value is null, together with the wrapper itself and this
   * record's handle.
   */
  public void setViTimeCond(RGVITimeCond_t value) {
    swig_hawiinav_didiJNI.RGVICond_t_viTimeCond_set(swigCPtr, this, RGVITimeCond_t.getCPtr(value), value);
  }

  /**
   * Returns null for a zero pointer. Otherwise it returns a new wrapper built with cMemoryOwn
   * false, so calling delete() on it never frees the member.
   */
  public RGVITimeCond_t getViTimeCond() {
    long cPtr = swig_hawiinav_didiJNI.RGVICond_t_viTimeCond_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGVITimeCond_t(cPtr, false);
  }

  /**
   * Creates a new record through new_RGVICond_t and takes ownership of it, so delete() or
   * finalize() will release it.
   */
  public RGVICond_t() {
    this(swig_hawiinav_didiJNI.new_RGVICond_t(), true);
  }

}
