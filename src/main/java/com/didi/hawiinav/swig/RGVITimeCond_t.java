/*
 * Wraps one time-condition record, holding a start time, a stop time and a weekday as long fields,
 * behind a handle. RGVICond_t exposes one of these through getViTimeCond as a non-owning view.
 */
package com.didi.hawiinav.swig;

public class RGVITimeCond_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RGVITimeCond_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGVITimeCond_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the record only when this wrapper owns it, then zeroes the handle so later calls and
   * finalize() do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        swig_hawiinav_didiJNI.delete_RGVITimeCond_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStartTime(long value) {
    swig_hawiinav_didiJNI.RGVITimeCond_t_startTime_set(swigCPtr, this, value);
  }

  public long getStartTime() {
    return swig_hawiinav_didiJNI.RGVITimeCond_t_startTime_get(swigCPtr, this);
  }

  public void setStopTime(long value) {
    swig_hawiinav_didiJNI.RGVITimeCond_t_stopTime_set(swigCPtr, this, value);
  }

  public long getStopTime() {
    return swig_hawiinav_didiJNI.RGVITimeCond_t_stopTime_get(swigCPtr, this);
  }

  public void setWeekday(long value) {
    swig_hawiinav_didiJNI.RGVITimeCond_t_weekday_set(swigCPtr, this, value);
  }

  public long getWeekday() {
    return swig_hawiinav_didiJNI.RGVITimeCond_t_weekday_get(swigCPtr, this);
  }

  /**
   * Allocates and owns a new record through new_RGVITimeCond_t.
   */
  public RGVITimeCond_t() {
    this(swig_hawiinav_didiJNI.new_RGVITimeCond_t(), true);
  }

}
