/*
 * Java handle for a native latitude/longitude record, with get/set pairs forwarded to
 * SCTXJniBridge. It follows the same ownership scheme as the other handles: only instances made by
 * the public constructor free native memory on delete or finalize.
 */
package com.selrazo.jni;

public class RGGeoPoint_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RGGeoPoint_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGGeoPoint_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit delete racing with finalize cannot free the same address
   * twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SCTXJniBridge.delete_RGGeoPoint_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLat(double value) {
    SCTXJniBridge.RGGeoPoint_t_lat_set(swigCPtr, this, value);
  }

  public double getLat() {
    return SCTXJniBridge.RGGeoPoint_t_lat_get(swigCPtr, this);
  }

  public void setLng(double value) {
    SCTXJniBridge.RGGeoPoint_t_lng_set(swigCPtr, this, value);
  }

  public double getLng() {
    return SCTXJniBridge.RGGeoPoint_t_lng_get(swigCPtr, this);
  }

  public RGGeoPoint_t() {
    this(SCTXJniBridge.new_RGGeoPoint_t(), true);
  }

}
