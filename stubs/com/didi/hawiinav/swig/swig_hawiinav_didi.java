/*
 * Every wrapper passes its arguments straight to the same-named native method in
 * swig_hawiinav_didiJNI. An object argument goes as both its getCPtr pointer and the object
 * itself, and an enum argument goes as its swigValue(). RG_Create wraps the native pointer in a
 * non-owning SWIGTYPE_p_void (the false flag), or gives null for a zero pointer. That handle is
 * the first argument most of the other calls take.
 */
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

  public static void LogJavaConfig(int arg0, int arg1) {
    swig_hawiinav_didiJNI.LogJavaConfig(arg0, arg1);
  }

  public static SWIGTYPE_p_void RG_Create() {
    long cPtr = swig_hawiinav_didiJNI.RG_Create();
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public static void RG_SetCameraDisplayStyle(SWIGTYPE_p_void arg0, RGCameraDisplayStyle arg1) {
    swig_hawiinav_didiJNI.RG_SetCameraDisplayStyle(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1.swigValue());
  }

  public static void RG_GetLastMatchedDisplayIntersectionItem(SWIGTYPE_p_void arg0, RGDIInfo_t arg1) {
    swig_hawiinav_didiJNI.RG_GetLastMatchedDisplayIntersectionItem(SWIGTYPE_p_void.getCPtr(arg0), arg0, RGDIInfo_t.getCPtr(arg1), arg1);
  }

  public static void RG_GetLastMatchedDisplayDestinationItem(SWIGTYPE_p_void arg0, RGDIInfo_t arg1) {
    swig_hawiinav_didiJNI.RG_GetLastMatchedDisplayDestinationItem(SWIGTYPE_p_void.getCPtr(arg0), arg0, RGDIInfo_t.getCPtr(arg1), arg1);
  }

  public static void RG_GetNextMatchedDisplayIntersectionItem(SWIGTYPE_p_void arg0, RGDIInfo_t arg1) {
    swig_hawiinav_didiJNI.RG_GetNextMatchedDisplayIntersectionItem(SWIGTYPE_p_void.getCPtr(arg0), arg0, RGDIInfo_t.getCPtr(arg1), arg1);
  }

  public static int RG_GetCurActiveDisplayItemCnt(SWIGTYPE_p_void arg0, RGDIKindEnum arg1) {
    return swig_hawiinav_didiJNI.RG_GetCurActiveDisplayItemCnt(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1.swigValue());
  }

  public static void RG_GetCurActiveDisplayItem(SWIGTYPE_p_void arg0, RGDIKindEnum arg1, int arg2, RGDIInfo_t arg3) {
    swig_hawiinav_didiJNI.RG_GetCurActiveDisplayItem(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1.swigValue(), arg2, RGDIInfo_t.getCPtr(arg3), arg3);
  }

  public static java.math.BigInteger RG_GetCurRouteId(SWIGTYPE_p_void arg0) {
    return swig_hawiinav_didiJNI.RG_GetCurRouteId(SWIGTYPE_p_void.getCPtr(arg0), arg0);
  }

  public static void RG_Destroy(SWIGTYPE_p_void arg0) {
    swig_hawiinav_didiJNI.RG_Destroy(SWIGTYPE_p_void.getCPtr(arg0), arg0);
  }

  public static int RG_PassViaPoint(SWIGTYPE_p_void arg0) {
    return swig_hawiinav_didiJNI.RG_PassViaPoint(SWIGTYPE_p_void.getCPtr(arg0), arg0);
  }

  public static void rg_api_SimTickCountIncrease() {
    swig_hawiinav_didiJNI.rg_api_SimTickCountIncrease();
  }

  public static int RG_MannalVoice(SWIGTYPE_p_void arg0) {
    return swig_hawiinav_didiJNI.RG_MannalVoice(SWIGTYPE_p_void.getCPtr(arg0), arg0);
  }

  public static int RG_GetNavVersion() {
    return swig_hawiinav_didiJNI.RG_GetNavVersion();
  }

  public static void RG_GetArrvieInfo(SWIGTYPE_p_void arg0, RGBIArrvie_t arg1) {
    swig_hawiinav_didiJNI.RG_GetArrvieInfo(SWIGTYPE_p_void.getCPtr(arg0), arg0, RGBIArrvie_t.getCPtr(arg1), arg1);
  }

  public static void RG_GetGpsHealth(SWIGTYPE_p_void arg0, GpsHealth_t arg1) {
    swig_hawiinav_didiJNI.RG_GetGpsHealth(SWIGTYPE_p_void.getCPtr(arg0), arg0, GpsHealth_t.getCPtr(arg1), arg1);
  }

  public static void RG_GetTrafficLines(SWIGTYPE_p_void arg0, java.math.BigInteger arg1, int[] arg2, long arg3) {
    swig_hawiinav_didiJNI.RG_GetTrafficLines(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1, arg2, arg3);
  }

  public static void RG_GetMapPoints(SWIGTYPE_p_void arg0, java.math.BigInteger arg1, int[] arg2, long arg3) {
    swig_hawiinav_didiJNI.RG_GetMapPoints(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1, arg2, arg3);
  }

  public static void RG_GetTrafficLights(SWIGTYPE_p_void arg0, java.math.BigInteger arg1, int[] arg2, long arg3) {
    swig_hawiinav_didiJNI.RG_GetTrafficLights(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1, arg2, arg3);
  }

  public static void RG_GetEtas(SWIGTYPE_p_void arg0, java.math.BigInteger arg1, int[] arg2, long arg3) {
    swig_hawiinav_didiJNI.RG_GetEtas(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1, arg2, arg3);
  }

  public static void RG_GetRouteTags(SWIGTYPE_p_void arg0, java.math.BigInteger arg1, int[] arg2, long arg3) {
    swig_hawiinav_didiJNI.RG_GetRouteTags(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1, arg2, arg3);
  }

  public static void RG_GetMarkerSections(SWIGTYPE_p_void arg0, java.math.BigInteger arg1, int[] arg2, long arg3) {
    swig_hawiinav_didiJNI.RG_GetMarkerSections(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1, arg2, arg3);
  }

  public static void RG_GetMarkers(SWIGTYPE_p_void arg0, java.math.BigInteger arg1, int[] arg2, long arg3) {
    swig_hawiinav_didiJNI.RG_GetMarkers(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1, arg2, arg3);
  }

  public static void RG_GetLinkBriefs(SWIGTYPE_p_void arg0, java.math.BigInteger arg1, int[] arg2, long arg3) {
    swig_hawiinav_didiJNI.RG_GetLinkBriefs(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1, arg2, arg3);
  }

  public static void RG_GetRoadNames(SWIGTYPE_p_void arg0, java.math.BigInteger arg1, int[] arg2, long arg3) {
    swig_hawiinav_didiJNI.RG_GetRoadNames(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1, arg2, arg3);
  }

  public static void RG_GetToastInfos(SWIGTYPE_p_void arg0, java.math.BigInteger arg1, int[] arg2, long arg3) {
    swig_hawiinav_didiJNI.RG_GetToastInfos(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1, arg2, arg3);
  }

  public static int RG_GetMatchedPoint(SWIGTYPE_p_void arg0, java.math.BigInteger arg1, RGGPSPoint_t arg2) {
    return swig_hawiinav_didiJNI.RG_GetMatchedPoint(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1, RGGPSPoint_t.getCPtr(arg2), arg2);
  }

  public static void RG_GetRouteType(SWIGTYPE_p_void arg0, int[] arg1) {
    swig_hawiinav_didiJNI.RG_GetRouteType(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1);
  }

  public static int RG_UpdateApolloPara() {
    return swig_hawiinav_didiJNI.RG_UpdateApolloPara();
  }

  public static void RG_ExclusiveSelectRoute(SWIGTYPE_p_void arg0, java.math.BigInteger arg1) {
    swig_hawiinav_didiJNI.RG_ExclusiveSelectRoute(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1);
  }

  public static void RG_NonExclusiveSelectRoute(SWIGTYPE_p_void arg0, java.math.BigInteger arg1) {
    swig_hawiinav_didiJNI.RG_NonExclusiveSelectRoute(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1);
  }

  public static void RG_GetTrafficTime(SWIGTYPE_p_void arg0, java.math.BigInteger arg1, long[] arg2) {
    swig_hawiinav_didiJNI.RG_GetTrafficTime(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1, arg2);
  }

  public static void rg_api_setcallback(SWIGTYPE_p_void arg0, rg_api_callback arg1) {
    swig_hawiinav_didiJNI.rg_api_setcallback(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1);
  }

  public static void rg_api_SetSimTickCountCallback(boolean arg0) {
    swig_hawiinav_didiJNI.rg_api_SetSimTickCountCallback(arg0);
  }

  public static void RG_SetDayNightMode(SWIGTYPE_p_void arg0, RGZoneDayNightMode arg1) {
    swig_hawiinav_didiJNI.RG_SetDayNightMode(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1.swigValue());
  }

  public static void RG_SetRejectAvoidJam(SWIGTYPE_p_void arg0, boolean arg1) {
    swig_hawiinav_didiJNI.RG_SetRejectAvoidJam(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1);
  }

  public static void RG_AddNewRouteData(SWIGTYPE_p_void arg0, byte[] arg1, int arg2, int arg3, int arg4) {
    swig_hawiinav_didiJNI.RG_AddNewRouteData(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1, arg2, arg3, arg4);
  }

  public static int RG_SetGuideType(int arg0) {
    return swig_hawiinav_didiJNI.RG_SetGuideType(arg0);
  }

  public static void RG_SetVpOutWayDis(int arg0) {
    swig_hawiinav_didiJNI.RG_SetVpOutWayDis(arg0);
  }

  public static void RG_SetVPMode(SWIGTYPE_p_void arg0, VPMode_t arg1) {
    swig_hawiinav_didiJNI.RG_SetVPMode(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1.swigValue());
  }

  public static void RG_SetAvoidJamType(SWIGTYPE_p_void arg0, RGAvoidJamTypeEnum arg1) {
    swig_hawiinav_didiJNI.RG_SetAvoidJamType(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1.swigValue());
  }

  public static void RG_setRouteRequestOption(SWIGTYPE_p_void arg0, RGRouteRequestOption_t arg1) {
    swig_hawiinav_didiJNI.RG_setRouteRequestOption(SWIGTYPE_p_void.getCPtr(arg0), arg0, RGRouteRequestOption_t.getCPtr(arg1), arg1);
  }

  public static void RG_GetCanRouteIds(SWIGTYPE_p_void arg0, int[] arg1, long arg2) {
    swig_hawiinav_didiJNI.RG_GetCanRouteIds(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1, arg2);
  }

  public static void RG_GetMatchedRouteInfo(SWIGTYPE_p_void arg0, RGMatchedRouteInfo_t arg1) {
    swig_hawiinav_didiJNI.RG_GetMatchedRouteInfo(SWIGTYPE_p_void.getCPtr(arg0), arg0, RGMatchedRouteInfo_t.getCPtr(arg1), arg1);
  }

  public static void rg_api_SetReadyToAddRouteCallback(SWIGTYPE_p_void arg0, boolean arg1) {
    swig_hawiinav_didiJNI.rg_api_SetReadyToAddRouteCallback(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1);
  }

  public static void RG_SetVpAccLimit(int arg0) {
    swig_hawiinav_didiJNI.RG_SetVpAccLimit(arg0);
  }

  public static void RG_SetTrafficStatus(SWIGTYPE_p_void arg0, byte[] arg1, int arg2) {
    swig_hawiinav_didiJNI.RG_SetTrafficStatus(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1, arg2);
  }

  public static void RG_SetGPSPoint(SWIGTYPE_p_void arg0, RGGPSPoint_t arg1, RGGPSPoint_t arg2, int[] arg3) {
    swig_hawiinav_didiJNI.RG_SetGPSPoint(SWIGTYPE_p_void.getCPtr(arg0), arg0, RGGPSPoint_t.getCPtr(arg1), arg1, RGGPSPoint_t.getCPtr(arg2), arg2, arg3);
  }

  public static void RG_SetGPSPointNoGpsAngle(SWIGTYPE_p_void arg0, RGGPSPoint_t arg1, RGGPSPoint_t arg2) {
    swig_hawiinav_didiJNI.RG_SetGPSPointNoGpsAngle(SWIGTYPE_p_void.getCPtr(arg0), arg0, RGGPSPoint_t.getCPtr(arg1), arg1, RGGPSPoint_t.getCPtr(arg2), arg2);
  }

  public static int RG_OpeningVoice(SWIGTYPE_p_void arg0, RGGPSPoint_t arg1, RGVISentenceScenceEnum arg2) {
    return swig_hawiinav_didiJNI.RG_OpeningVoice(SWIGTYPE_p_void.getCPtr(arg0), arg0, RGGPSPoint_t.getCPtr(arg1), arg1, arg2.swigValue());
  }

  public static int RG_SetTrafficIconPoints(SWIGTYPE_p_void arg0, java.math.BigInteger arg1, int arg2, RGTrafficIconPoint_t arg3) {
    return swig_hawiinav_didiJNI.RG_SetTrafficIconPoints(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1, arg2, RGTrafficIconPoint_t.getCPtr(arg3), arg3);
  }

  public static void RG_DistanceOfTwoRoutePoint(SWIGTYPE_p_void arg0, RGMapRoutePoint_t arg1, RGMapRoutePoint_t arg2, int[] arg3) {
    swig_hawiinav_didiJNI.RG_DistanceOfTwoRoutePoint(SWIGTYPE_p_void.getCPtr(arg0), arg0, RGMapRoutePoint_t.getCPtr(arg1), arg1, RGMapRoutePoint_t.getCPtr(arg2), arg2, arg3);
  }

  public static int RG_SetRgData(SWIGTYPE_p_void arg0, byte[] arg1, int arg2, int arg3, int arg4, boolean arg5, java.math.BigInteger arg6) {
    return swig_hawiinav_didiJNI.RG_SetRgData(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  public static int RG_SetOriData(SWIGTYPE_p_void arg0, byte[] arg1, int arg2, int arg3, int arg4) {
    return swig_hawiinav_didiJNI.RG_SetOriData(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1, arg2, arg3, arg4);
  }

  public static void RG_UpdateTrafficEtas(SWIGTYPE_p_void arg0, java.math.BigInteger arg1, int arg2, int[] arg3) {
    swig_hawiinav_didiJNI.RG_UpdateTrafficEtas(SWIGTYPE_p_void.getCPtr(arg0), arg0, arg1, arg2, arg3);
  }

  public static int RG_DistanceBetweenPoints(RGGeoPoint_t arg0, RGGeoPoint_t arg1) {
    return swig_hawiinav_didiJNI.RG_DistanceBetweenPoints(RGGeoPoint_t.getCPtr(arg0), arg0, RGGeoPoint_t.getCPtr(arg1), arg1);
  }
}
