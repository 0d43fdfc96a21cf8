/*
 * Declares the native entry points behind the handle classes. A native library is loaded when this
 * class is first initialised. new_ functions return a native address, delete_ functions free one,
 * and the field accessors take the owner's address followed by the owning Java object.
 */
package com.selrazo.jni;

public class SCTXJniBridge {

  static{
    try {
      // A load failure is only printed, so the class still initialises. The first native call then
      // throws UnsatisfiedLinkError instead of failing here.
      System.loadLibrary("hawiisctx");
    }
    catch(Throwable tr) {
      tr.printStackTrace();
    }
  }

  public final static native long new_VPsctx();
  public final static native void delete_VPsctx(long jarg1);
  /**
   * Each pointer is passed together with its Java object, which keeps that object reachable, and
   * so not finalized, for the duration of the native call.
   */
  public final static native boolean VPsctx_FindMapMatchedPoint(long jarg1, VPsctx jarg1_, long jarg2, RGGPSPoint_t jarg2_, long jarg3, RGGPSPoint_t jarg3_);
  public final static native boolean VPsctx_MapMatch(long jarg1, VPsctx jarg1_, long jarg2, RGGPSPoint_t jarg2_, long jarg3, RGGPSPoint_t jarg3_);
  public final static native void VPsctx_AddRoutePoint(long jarg1, VPsctx jarg1_, long jarg2, RGGeoPoint_t jarg2_);
  public final static native double VPsctx_RG_DistanceBetweenPoints(long jarg1, RGGeoPoint_t jarg1_, long jarg2, RGGeoPoint_t jarg2_);
  public final static native void RGGPSPoint_t_velocity_set(long jarg1, RGGPSPoint_t jarg1_, float jarg2);
  public final static native float RGGPSPoint_t_heading_get(long jarg1, RGGPSPoint_t jarg1_);
  public final static native int RGGPSPoint_t_timestamp_get(long jarg1, RGGPSPoint_t jarg1_);
  public final static native void RGGPSPoint_t_locationAccuracy_set(long jarg1, RGGPSPoint_t jarg1_, float jarg2);
  public final static native void RGGPSPoint_t_routeMapPos_set(long jarg1, RGGPSPoint_t jarg1_, long jarg2, RGMapRoutePoint_t jarg2_);
  public final static native long RGGPSPoint_t_routeMapPos_get(long jarg1, RGGPSPoint_t jarg1_);
  public final static native long new_RGGPSPoint_t();
  public final static native void delete_RGGPSPoint_t(long jarg1);
  public final static native void RGGPSPoint_t_heading_set(long jarg1, RGGPSPoint_t jarg1_, float jarg2);
  public final static native void RGGPSPoint_t_timestamp_set(long jarg1, RGGPSPoint_t jarg1_, int jarg2);
  public final static native int RGMapRoutePoint_t_coorIdx_get(long jarg1, RGMapRoutePoint_t jarg1_);
  public final static native double RGMapRoutePoint_t_shapeOffset_get(long jarg1, RGMapRoutePoint_t jarg1_);
  public final static native long new_RGMapRoutePoint_t();
  public final static native void delete_RGMapRoutePoint_t(long jarg1);
  public final static native void RGMapRoutePoint_t_coorIdx_set(long jarg1, RGMapRoutePoint_t jarg1_, int jarg2);
  public final static native void RGMapRoutePoint_t_shapeOffset_set(long jarg1, RGMapRoutePoint_t jarg1_, double jarg2);
  public final static native void RGMapRoutePoint_t_geoPoint_set(long jarg1, RGMapRoutePoint_t jarg1_, long jarg2, RGGeoPoint_t jarg2_);
  public final static native long RGMapRoutePoint_t_geoPoint_get(long jarg1, RGMapRoutePoint_t jarg1_);
  public final static native long new_RGGeoPoint_t();
  public final static native void delete_RGGeoPoint_t(long jarg1);
  public final static native void RGGeoPoint_t_lat_set(long jarg1, RGGeoPoint_t jarg1_, double jarg2);
  public final static native double RGGeoPoint_t_lat_get(long jarg1, RGGeoPoint_t jarg1_);
  public final static native void RGGeoPoint_t_lng_set(long jarg1, RGGeoPoint_t jarg1_, double jarg2);
  public final static native double RGGeoPoint_t_lng_get(long jarg1, RGGeoPoint_t jarg1_);
  /**
   * These two getters have no wrapper on the handle class, so callers reach them only through this
   * bridge.
   */
  public final static native float RGGPSPoint_t_velocity_get(long jarg1, RGGPSPoint_t jarg1_);
  public final static native float RGGPSPoint_t_locationAccuracy_get(long jarg1, RGGPSPoint_t jarg1_);
}
