/*
 * Wraps a native record with a default speed and four route points named pre, ahead, begin and
 * end. Each accessor forwards the held native address to a JNI call. The public constructor
 * allocates and owns the record, and delete or finalize frees it once. Route-point getters return
 * new wrappers that do not own their memory.
 */
package com.didi.hawiinav.swig;

public class RGInertialNvInfo_t {
  /**
   * Native address of the record; 0 after delete.
   */
  private transient long swigCPtr;
  /**
   * Set only by the owning constructor path; it tells delete whether to free.
   */
  protected transient boolean swigCMemOwn;

  protected RGInertialNvInfo_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGInertialNvInfo_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The owner flag is cleared before freeing and the pointer is zeroed, so the native free runs at
   * most once even if finalize follows.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        swig_hawiinav_didiJNI.delete_RGInertialNvInfo_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Speed crosses as a long, the type the JNI setter takes.
   */
  public void setDefaultSpeed(long value) {
    swig_hawiinav_didiJNI.RGInertialNvInfo_t_defaultSpeed_set(swigCPtr, this, value);
  }

  public long getDefaultSpeed() {
    return swig_hawiinav_didiJNI.RGInertialNvInfo_t_defaultSpeed_get(swigCPtr, this);
  }

  public void setPre(RGMapRoutePoint_t value) {
    // A null point is sent as pointer 0 through getCPtr; the other three setters behave the same
    // way.
    swig_hawiinav_didiJNI.RGInertialNvInfo_t_pre_set(swigCPtr, this, RGMapRoutePoint_t.getCPtr(value), value);
  }

  public RGMapRoutePoint_t getPre() {
    long cPtr = swig_hawiinav_didiJNI.RGInertialNvInfo_t_pre_get(swigCPtr, this);
    // Ownership false means deleting this view never frees native memory; a 0 pointer from native
    // code returns null.
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  public void setAhead(RGMapRoutePoint_t value) {
    swig_hawiinav_didiJNI.RGInertialNvInfo_t_ahead_set(swigCPtr, this, RGMapRoutePoint_t.getCPtr(value), value);
  }

  public RGMapRoutePoint_t getAhead() {
    long cPtr = swig_hawiinav_didiJNI.RGInertialNvInfo_t_ahead_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  public void setBegin(RGMapRoutePoint_t value) {
    swig_hawiinav_didiJNI.RGInertialNvInfo_t_begin_set(swigCPtr, this, RGMapRoutePoint_t.getCPtr(value), value);
  }

  public RGMapRoutePoint_t getBegin() {
    long cPtr = swig_hawiinav_didiJNI.RGInertialNvInfo_t_begin_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  public void setEnd(RGMapRoutePoint_t value) {
    swig_hawiinav_didiJNI.RGInertialNvInfo_t_end_set(swigCPtr, this, RGMapRoutePoint_t.getCPtr(value), value);
  }

  public RGMapRoutePoint_t getEnd() {
    long cPtr = swig_hawiinav_didiJNI.RGInertialNvInfo_t_end_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  /**
   * Allocates a fresh native record that this wrapper owns.
   */
  public RGInertialNvInfo_t() {
    this(swig_hawiinav_didiJNI.new_RGInertialNvInfo_t(), true);
  }

}
