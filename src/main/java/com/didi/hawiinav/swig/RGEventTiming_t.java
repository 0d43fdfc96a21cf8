/*
 * Wraps a native timing record holding an order, begin and end route points and a valid end
 * length. The wrapper keeps only a native address, and every accessor passes that address to a JNI
 * call. The public constructor allocates the record and owns it; delete, or finalize at garbage
 * collection, frees it once. Getters for the route points return wrappers that never free memory.
 */
package com.didi.hawiinav.swig;

public class RGEventTiming_t {
  /**
   * Native address of the record; set to 0 by delete.
   */
  private transient long swigCPtr;
  /**
   * True only for a wrapper that must free the native record itself.
   */
  protected transient boolean swigCMemOwn;

  protected RGEventTiming_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGEventTiming_t obj) {
    // Other wrappers' setters use this; null becomes pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: ownership is cleared before the free and the pointer is zeroed,
   * so a second call or the later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        swig_hawiinav_didiJNI.delete_RGEventTiming_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setOrder(RGEventTimingOrderEnum value) {
    // A null value throws NullPointerException in Java before any native call.
    swig_hawiinav_didiJNI.RGEventTiming_t_order_set(swigCPtr, this, value.swigValue());
  }

  public RGEventTimingOrderEnum getOrder() {
    // Throws IllegalArgumentException if the native code is not one of the three order constants.
    return RGEventTimingOrderEnum.swigToEnum(swig_hawiinav_didiJNI.RGEventTiming_t_order_get(swigCPtr, this));
  }

  public void setBeginPosOfRoute(RGMapRoutePoint_t value) {
    // A null point is passed as pointer 0 through getCPtr.
    swig_hawiinav_didiJNI.RGEventTiming_t_beginPosOfRoute_set(swigCPtr, this, RGMapRoutePoint_t.getCPtr(value), value);
  }

  public RGMapRoutePoint_t getBeginPosOfRoute() {
    long cPtr = swig_hawiinav_didiJNI.RGEventTiming_t_beginPosOfRoute_get(swigCPtr, this);
    // Built with ownership false, so deleting the returned object only clears its pointer and
    // never frees native memory.
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  public void setEndPosOfRoute(RGMapRoutePoint_t value) {
    swig_hawiinav_didiJNI.RGEventTiming_t_endPosOfRoute_set(swigCPtr, this, RGMapRoutePoint_t.getCPtr(value), value);
  }

  public RGMapRoutePoint_t getEndPosOfRoute() {
    long cPtr = swig_hawiinav_didiJNI.RGEventTiming_t_endPosOfRoute_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  public void setValidEndLength(long value) {
    swig_hawiinav_didiJNI.RGEventTiming_t_validEndLength_set(swigCPtr, this, value);
  }

  public long getValidEndLength() {
    return swig_hawiinav_didiJNI.RGEventTiming_t_validEndLength_get(swigCPtr, this);
  }

  public RGEventTiming_t() {
    this(swig_hawiinav_didiJNI.new_RGEventTiming_t(), true);
  }

}
