/* Stand-in for the map engine's SWIG JNI bridge: native declarations only, for the members the
 * wrapper classes call. No native library is loaded, so a call fails with UnsatisfiedLinkError. */
package com.didi.hawaii.mapsdkv2.jni;

public class MapEngineJNIBridge {
    public static final native boolean DMapRouteInfo_bForceLoad_get(long cPtr, DMapRouteInfo self);
    public static final native void DMapRouteInfo_bForceLoad_set(long cPtr, DMapRouteInfo self, boolean value);
    public static final native boolean DMapRouteInfo_bTurnArrow_get(long cPtr, DMapRouteInfo self);
    public static final native void DMapRouteInfo_bTurnArrow_set(long cPtr, DMapRouteInfo self, boolean value);
    public static final native String DMapRouteInfo_imageName_get(long cPtr, DMapRouteInfo self);
    public static final native void DMapRouteInfo_imageName_set(long cPtr, DMapRouteInfo self, String value);
    public static final native boolean DMapRouteInfo_is3DArrow_get(long cPtr, DMapRouteInfo self);
    public static final native void DMapRouteInfo_is3DArrow_set(long cPtr, DMapRouteInfo self, boolean value);
    public static final native int DMapRouteInfo_pointCount_get(long cPtr, DMapRouteInfo self);
    public static final native void DMapRouteInfo_pointCount_set(long cPtr, DMapRouteInfo self, int value);
    public static final native long DMapRouteInfo_points_get(long cPtr, DMapRouteInfo self);
    public static final native void DMapRouteInfo_points_set(long cPtr, DMapRouteInfo self, long valuePtr, DDMapPoint value);
    public static final native int DMapRouteInfo_routeID_get(long cPtr, DMapRouteInfo self);
    public static final native void DMapRouteInfo_routeID_set(long cPtr, DMapRouteInfo self, int value);
    public static final native int DMapRouteInfo_sectionCount_get(long cPtr, DMapRouteInfo self);
    public static final native void DMapRouteInfo_sectionCount_set(long cPtr, DMapRouteInfo self, int value);
    public static final native long DMapRouteInfo_sections_get(long cPtr, DMapRouteInfo self);
    public static final native void DMapRouteInfo_sections_set(long cPtr, DMapRouteInfo self, long valuePtr, DOverlayLineInfo value);
    public static final native int DMapRouteInfo_type_get(long cPtr, DMapRouteInfo self);
    public static final native void DMapRouteInfo_type_set(long cPtr, DMapRouteInfo self, int value);
    public static final native float DMapRouteInfo_width_get(long cPtr, DMapRouteInfo self);
    public static final native void DMapRouteInfo_width_set(long cPtr, DMapRouteInfo self, float value);
    public static final native void delete_DMapRouteInfo(long cPtr);
    public static final native long new_DMapRouteInfo();
    public static final native long new_DDMapPoint();
}
