/*
 * Java handle for a native route position made of a coordinate index, a shape offset and a geo
 * point. Accessors forward to SCTXJniBridge. A public constructor allocates owned memory, while
 * handles from getRouteMapPos are non-owning views into a GPS point.
 */
package com.selrazo.jni;

public class RGMapRoutePoint_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RGMapRoutePoint_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGMapRoutePoint_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int getCoorIdx() {
    return SCTXJniBridge.RGMapRoutePoint_t_coorIdx_get(swigCPtr, this);
  }

  public double getShapeOffset() {
    return SCTXJniBridge.RGMapRoutePoint_t_shapeOffset_get(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SCTXJniBridge.delete_RGMapRoutePoint_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCoorIdx(int value) {
    SCTXJniBridge.RGMapRoutePoint_t_coorIdx_set(swigCPtr, this, value);
  }

  public void setShapeOffset(double value) {
    SCTXJniBridge.RGMapRoutePoint_t_shapeOffset_set(swigCPtr, this, value);
  }

  public RGMapRoutePoint_t() {
    this(SCTXJniBridge.new_RGMapRoutePoint_t(), true);
  }

  /**
   * Passes the geo point's address; a null value is sent as address 0.
   */
  public void setGeoPoint(RGGeoPoint_t value) {
    SCTXJniBridge.RGMapRoutePoint_t_geoPoint_set(swigCPtr, this, RGGeoPoint_t.getCPtr(value), value);
  }

  /**
   * A native address of 0 becomes null. Otherwise, a non-owning handle is returned whose validity
   * depends on this route point staying alive.
   */
  public RGGeoPoint_t getGeoPoint() {
    long cPtr = SCTXJniBridge.RGMapRoutePoint_t_geoPoint_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGGeoPoint_t(cPtr, false);
  }

}
