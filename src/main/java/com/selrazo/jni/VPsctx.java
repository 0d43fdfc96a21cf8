/*
 * Java handle for a native map-matching context. Route points are added with addRoutePoint, and
 * mapMatch or findMapMatchedPoint are then called with an input and an output GPS point, both
 * returning the native boolean. The context owns its native memory, which is freed once by delete
 * or finalize. The static distanceBetweenPoints needs no context.
 */
package com.selrazo.jni;

public class VPsctx {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VPsctx(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Both points are passed by address, and a null argument reaches native code as 0.
   */
  public boolean findMapMatchedPoint(RGGPSPoint_t inPoint1, RGGPSPoint_t outPoint2) {
    return SCTXJniBridge.VPsctx_FindMapMatchedPoint(swigCPtr, this, RGGPSPoint_t.getCPtr(inPoint1), inPoint1, RGGPSPoint_t.getCPtr(outPoint2), outPoint2);
  }

  /**
   * Synchronized and idempotent: ownership is cleared before the native free and the address is
   * zeroed afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SCTXJniBridge.delete_VPsctx(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VPsctx() {
    this(SCTXJniBridge.new_VPsctx(), true);
  }

  public boolean mapMatch(RGGPSPoint_t inPoint1, RGGPSPoint_t outPoint2) {
    return SCTXJniBridge.VPsctx_MapMatch(swigCPtr, this, RGGPSPoint_t.getCPtr(inPoint1), inPoint1, RGGPSPoint_t.getCPtr(outPoint2), outPoint2);
  }

  public void addRoutePoint(RGGeoPoint_t point) {
    SCTXJniBridge.VPsctx_AddRoutePoint(swigCPtr, this, RGGeoPoint_t.getCPtr(point), point);
  }

  /**
   * Static, so it uses no context state and works before any VPsctx exists.
   */
  public static double distanceBetweenPoints(RGGeoPoint_t point1, RGGeoPoint_t point2) {
    return SCTXJniBridge.VPsctx_RG_DistanceBetweenPoints(RGGeoPoint_t.getCPtr(point1), point1, RGGeoPoint_t.getCPtr(point2), point2);
  }

}
