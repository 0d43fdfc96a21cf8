package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG module class: the static calls its callers make, each
 * handed to the native declaration in swig_hawiinav_didiJNI.
 */
public class swig_hawiinav_didi {
  public static void SetApolloCallBack(long callback) {
    swig_hawiinav_didiJNI.SetApolloCallBack(callback);
  }

  public static void RG_PG_SetRoute(long handler, GeoPoint_t route, int count) {
    swig_hawiinav_didiJNI.RG_PG_SetRoute(handler, GeoPoint_t.getCPtr(route), route, count);
  }

  public static void RG_PG_Match(long handler, GPSLocation_t location, GPSLocation_t matched) {
    swig_hawiinav_didiJNI.RG_PG_Match(handler, GPSLocation_t.getCPtr(location), location, GPSLocation_t.getCPtr(matched), matched);
  }

  public static void RG_PG_DestroyVPHandler(long handler) {
    swig_hawiinav_didiJNI.RG_PG_DestroyVPHandler(handler);
  }
}
