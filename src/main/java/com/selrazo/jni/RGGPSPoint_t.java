/*
 * Java handle for a native GPS point record, holding its native address and whether this object
 * owns it. Every accessor passes the address and the object itself to SCTXJniBridge. Owned handles
 * free native memory in delete, which finalize also calls. Non-owning handles only forget the
 * address.
 */
package com.selrazo.jni;

public class RGGPSPoint_t {
  /**
   * The native address, or 0 after delete. Accessors called after delete pass 0 to native code.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RGGPSPoint_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null object maps to address 0, which is what a null argument becomes on the native side.
   */
  protected static long getCPtr(RGGPSPoint_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before freeing and the address is zeroed, so a second delete or a later
   * finalize never frees twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SCTXJniBridge.delete_RGGPSPoint_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setVelocity(float value) {
    SCTXJniBridge.RGGPSPoint_t_velocity_set(swigCPtr, this, value);
  }

  public float getHeading() {
    return SCTXJniBridge.RGGPSPoint_t_heading_get(swigCPtr, this);
  }

  public int getTimestamp() {
    return SCTXJniBridge.RGGPSPoint_t_timestamp_get(swigCPtr, this);
  }

  public void setLocationAccuracy(float value) {
    SCTXJniBridge.RGGPSPoint_t_locationAccuracy_set(swigCPtr, this, value);
  }

  public void setRouteMapPos(RGMapRoutePoint_t value) {
    SCTXJniBridge.RGGPSPoint_t_routeMapPos_set(swigCPtr, this, RGMapRoutePoint_t.getCPtr(value), value);
  }

  /**
   * The returned handle does not own its memory, so it must not be used after this point is
   * deleted.
   */
  public RGMapRoutePoint_t getRouteMapPos() {
    long cPtr = SCTXJniBridge.RGGPSPoint_t_routeMapPos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  public RGGPSPoint_t() {
    this(SCTXJniBridge.new_RGGPSPoint_t(), true);
  }

  public void setHeading(float value) {
    SCTXJniBridge.RGGPSPoint_t_heading_set(swigCPtr, this, value);
  }

  public void setTimestamp(int value) {
    SCTXJniBridge.RGGPSPoint_t_timestamp_set(swigCPtr, this, value);
  }

}
