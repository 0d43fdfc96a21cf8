/* Stand-in for the map engine's native bridge that MapSdkEngine drives: native declarations only, for
 * the members MapSdkEngine calls. No native library is loaded, so a call fails with UnsatisfiedLinkError. */
package com.fenrano.api;

import com.didi.hawaii.mapsdkv2.core.RouteName;
import com.didi.hawaii.mapsdkv2.jni.DDLocationCoordinate2D;
import com.didi.hawaii.mapsdkv2.jni.DDMapPoint;
import com.didi.hawaii.mapsdkv2.jni.DGLMapTappedElement;
import com.didi.hawaii.mapsdkv2.jni.DMapCreateData;
import com.didi.hawaii.mapsdkv2.jni.DMapMarkerLocatorInfo;
import com.didi.hawaii.mapsdkv2.jni.DMapRouteInfo;
import com.didi.hawaii.mapsdkv2.jni.DMapVector2d;
import com.didi.hawaii.mapsdkv2.jni.DMapVector2f;
import com.didi.hawaii.mapsdkv2.jni.MapMode;
import com.didi.hawaii.mapsdkv2.jni.RouteStyle;
import com.didi.hawaii.mapsdkv2.jni.SwigApolloCallback;
import com.didi.hawaii.mapsdkv2.jni.SwigMapCallback;
import com.didi.map.base.TrafficEventModel;
import com.didi.map.outer.model.LatLng;

import java.math.BigInteger;

/**
 * Gathers static native declarations behind a private constructor, so the class holds no state and
 * nothing outside it creates an instance. SetRoutePoints_Wrap and SetRouteTexture_Wrap take the
 * route id before the map handle. DMapRouteDelete and the other DMapRoute calls take the map
 * handle first.
 */
final class MapNativeBridge {
    private MapNativeBridge() {
    }

    static native long createJNIContext();
    static native void destroyJNIContext(long jniContext);
    static native BigInteger createMap(DMapCreateData data);
    static native void setMapCallback(long map, long jniContext, SwigMapCallback callback);
    static native void setApolloCallback(SwigApolloCallback callback, long jniContext);
    static native void setMapModeConfig(long map, MapMode mode, String spAll, String triggerRoutes, String dismissRouteName);
    static native DDLocationCoordinate2D createCoordinate(double longitude, double latitude);
    static native DDMapPoint coordinateToMapPoint(DDLocationCoordinate2D coordinate);
    static native DDLocationCoordinate2D mapPointToCoordinate(DDMapPoint point);
    static native DDMapPoint screenToMapPoint(long map, int x, int y);
    static native DMapVector2d createVector2d(double x, double y);
    static native DMapVector2f createVector2f(float x, float y);
    static native void getTappedElement(long map, int x, int y, DGLMapTappedElement element);
    static native void getLocatorInfo(long map, DMapMarkerLocatorInfo info);
    static native void getRouteInfo(long map, int id, DMapRouteInfo info);
    static native void modifyRouteInfo(long map, int id, DMapRouteInfo info);
    static native void applyRouteStyle(long map, int from, int to, RouteStyle style);
    static native int addShape(long map, double[] lats, double[] lngs, int count, float width, short[] style,
                               double[] bounds, int color, float alpha, boolean flag, RouteType type);
    static native void modifyLocatorImage(long map, String image, DMapVector2f anchor);
    static native void modifyLocatorCompassImage(long map, String image, DMapVector2f anchor);
    static native void modifyMarkerImage(long map, int id, String image, DMapVector2f anchor);
    static native void modifyMarkerPosition(long map, int id, DMapVector2d position);
    static native void modifyMarkerVector(long map, int id, DMapVector2f vector);

    static native void DGLMapDestroy(long map);
    static native boolean DGLMapRenderFrame_Wrap(long map);
    static native boolean DGLMapGenerateTextures(long map);
    static native void DGLMapSetNeedsDisplay(long map, boolean needsDisplay);
    static native void DGLMapSetLogEnable(boolean enable);
    static native void DGLMapSetLogEnableLevel(int level);
    static native void DGLMapSetLogOutputType(int outputType);
    static native void DGLMapSetABTestMode4Json(long map, String json, int length);
    static native void DGLMapSetResPackPath(long map, String packPath, String dir);
    static native void DGLMapSetTrafficColor_Wrap(long map, int c0, int c1, int c2, int c3);
    static native void DGLMapSetTrafficEnabled(long map, boolean enabled);
    static native void DGLMapClearTrafficData(long map);
    static native void DGLMapSetTrafficEventData_Wrap(long map, byte[] data, int length);
    static native void DGLMapClearExtendEventData_Wrap(long map);
    static native void DGLMapSetExtendEventData_Wrap(long map, byte[] data, int length);
    static native int DGLMapSetTrafficData_Wrap(long map, byte[] index, int indexLength, byte[] data, int length);
    static native int DGLMapFetchTrafficBlockData_Wrap(long map, byte[] data, int type, int zoom, int x, int y, int length);
    static native Object DGLGetTrafficEventRoutePointInfo_Wrap(long map);
    static native void DGLMapUpdateLocalTrafficIcon_Wrap(long map, TrafficEventModel[] models);
    static native void DGLRemoveAllLocalTrafficIcon(long map);
    static native void DGLMapWriteDownloadData_Wrap(long map, String name, byte[] data, int length);
    static native void DGLUpdateItemShowState(long map, BigInteger item, short id, boolean visible);
    static native void DGLMapSetDisplayFishBoneGrayBubbleOnly(long map, boolean only);
    static native void DGLMapUpdateCongestRoadBubble(long map, int x, int y);
    static native void DGLMapDeleteCongestRoadBubble(long map);
    static native void DGLMapClearRouteNameSegments(long map);
    static native void DGLMapDeleteRouteNameSegments(long map, long id);
    static native void DGLMapSetRouteNameVisiable(long map, boolean visible);
    static native void DGLMapSetRouteNameClearPoint(long map, long routeId, int index);
    static native void DGLMapGetCityName(long map, int x, int y, char[] name, int capacity);
    static native void DGLMapSetCenterMapPoint_Wrap(long map, double longitude, double latitude);
    static native void DGLMapGetCenterMapPoint_Wrap(long map, double[] center);
    static native void DGLMapGetRouteArrowFurthestPt_Wrap(long map, double[] point);
    static native void DGLMapSetScale(long map, double scale, boolean animated);
    static native double DGLMapGetScale(long map);
    static native int DGLMapGetScaleLevel(long map);
    static native void DGLMapSetMaxScaleLevel(long map, int level);
    static native void DGLMapSetMinScaleLevel(long map, int level);
    static native void DGLMapSetRotate_Wrap(long map, float rotate);
    static native float DGLMapGetRotate(long map);
    static native void DGLMapSetSkew_Wrap(long map, float skew);
    static native float DGLMapGetSkew(long map);
    static native void DGLMapMoveBy_Wrap(long map, float dx, float dy);
    static native void DGLMapSetEdgePaddingOffset(long map, float left, float top, float right, float bottom);
    static native void DGLMapSetMapMode(long map, int mode);
    static native void DGLMapSetLocationFollow(long map, boolean zoom, boolean tilt, boolean heading, boolean accuracyRing);
    static native void DGLMapSetLocationInfo_Wrap(long map, long jniContext, double longitude, double latitude,
                                                  float accuracy, float direction, boolean animated, boolean visible);
    static native void DGLMapSetFlagOfZoomToSpanForLocation_Wrap(long map, int top, int left, int bottom, int right,
                                                                 int minLevel, int maxLevel);
    static native int DGLMapAddTileOverlay_Wrap(long map, long jniContext);
    static native void DGLMapRemoveTileOverlay(long map, int id);
    static native void DGLMapReloadTileOverlay(long map, int id);
    static native void DMapSetScreenCenterOffset_Wrap(long map, float x, float y);
    static native void DMapSetViewport(long map, int left, int top, int right, int bottom);
    static native void DMapZoomForNavigation_Wrap(long map, double latitude, double longitude);
    static native void DMapZoomToSpan_Wrap(long map, float left, float top, float right, float bottom,
                                           int screenLeft, int screenTop, int screenRight, int screenBottom);
    static native void DMapBuildingSetEffect3D(long map, boolean effect3D);
    static native void DMapCompassSetHidden(long map, boolean hidden);
    static native void DMapMarkerLocatorSetHidden(long map, boolean hidden);
    static native void DMapLocatorSetCompassHidden(long map, boolean hidden);
    static native void DMapLocatorSetIndicatorHidden(long map, boolean hidden);
    static native void DMapLocatorSetAccuracyAreaHidden(long map, boolean hidden);
    static native void DMapLocatorModifyCompassNSWEImage(long map, String north, String south, String east, String west);
    static native void CaculateScaleRuler(long map, double[] ruler);
    static native boolean Screen2LatLng_Wrap(long map, float x, float y, double[] latLng);
    static native boolean LatLng2Screen_Wrap(long map, double latitude, double longitude, float[] screen);
    static native void SetGuideLineDestination(long map, long jniContext, double longitude, double latitude);
    static native void ShowGuideLine(long map, long jniContext, boolean show, double longitude, double latitude);
    static native int AddMarker_Wrap(long map, double latitude, double longitude, String name, float f1, float f2,
                                     float f3, float f4, float f5, boolean b1, boolean b2, boolean b3, boolean b4,
                                     boolean b5, boolean b6, int i1, float f6, boolean b7);
    static native void DMapMarkerIconModifyInfo_Wrap(long map, int id, double latitude, double longitude, String name,
                                                     float f1, float f2, float f3, float f4, float f5, boolean b1,
                                                     boolean b2, boolean b3, boolean b4, boolean b5, boolean b6,
                                                     int i1, float f6);
    static native void DMapMarkerDelete(long map, int[] ids, int count);
    static native void DMapMarkerSetHidden(long map, int[] ids, int count, boolean hidden);
    static native void DMapMarkerModifyAlpha_Wrap(long map, int id, float alpha);
    static native void DMapMarkerModifyAngle(long map, int id, float angle);
    static native int DMapMarkerGetPriority(long map, int id);
    static native void DMapMarkerSetPriority(long map, int id, int priority);
    static native void DMapMarkerGetScreenArea_Wrap(long map, int id, float[] area);
    static native void DMapPolylineModifyPoints_Wrap(long map, int id, double[] lats, double[] lngs, int count);
    static native int AddMaskLayer_Wrap(long map, int red, int green, int blue, int alpha, int width, int height);
    static native void SetMaskLayerWidthHeightColor_Wrap(long map, int id, int red, int green, int blue, int alpha,
                                                         int width, int height);
    static native int AddRoute_Wrap(long map, LatLng[] points, int[] colors, int[] speeds, String texture, float alpha,
                                    int width, float bias, boolean b1, boolean b2, int flags);
    static native void SetRoutePoints_Wrap(int id, long map, LatLng[] points, int[] colors, int[] speeds, String texture);
    static native void SetRouteTexture_Wrap(int id, long map, String texture);
    static native void DMapRouteDelete(long map, int id);
    static native void DMapRouteSetAlpha(long map, int id, float alpha);
    static native void DMapRouteSetArrowTextureName(long map, int id, String name);
    static native void DMapRouteSetDrawArrow(long map, int id, boolean draw);
    static native void DMapRouteSetDrawCap(long map, int id, boolean draw);
    static native void DMapRouteSetClearPoint_Wrap(long map, int id, int index, double latitude, double longitude);
    static native void DMapRouteSetPassedPoint_Wrap(long map, int id, int index, double latitude, double longitude);
    static native void AddRouteNames_Wrap(long map, int id, long routeId, RouteName[] names, LatLng[] points);
    static native void AddMultipleRouteNames_Wrap(long map, int type, long routeId, RouteName[] names, LatLng[] points,
                                                  int color, int textColor, String font);
    static native void AddBlockBubbleName_Wrap(long map, RouteName[] names, LatLng[] points, int maxWidth, int fromZoom);
    static native void AddSpecialBubble_Wrap(long map, RouteName[] names, LatLng[] points, long routeId, int id);
    static native void UpdateSpecialBubble_Wrap(long map, RouteName[] names, long routeId);
    static native void RemoveSpecialBubble_Wrap(long map, long routeId);
}
