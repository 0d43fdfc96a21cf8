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
    public static final native float DMapMarkerLocatorInfo_indicatorAngle_get(long cPtr, DMapMarkerLocatorInfo self);
    public static final native void DMapMarkerLocatorInfo_indicatorAngle_set(long cPtr, DMapMarkerLocatorInfo self, float value);
    public static final native String DMapMarkerLocatorInfo_indicatorImageName_get(long cPtr, DMapMarkerLocatorInfo self);
    public static final native void DMapMarkerLocatorInfo_indicatorImageName_set(long cPtr, DMapMarkerLocatorInfo self, String value);
    public static final native String DMapMarkerLocatorInfo_compassImageName_get(long cPtr, DMapMarkerLocatorInfo self);
    public static final native void DMapMarkerLocatorInfo_compassImageName_set(long cPtr, DMapMarkerLocatorInfo self, String value);
    public static final native String DMapMarkerLocatorInfo_compassImageNameNorth_get(long cPtr, DMapMarkerLocatorInfo self);
    public static final native void DMapMarkerLocatorInfo_compassImageNameNorth_set(long cPtr, DMapMarkerLocatorInfo self, String value);
    public static final native String DMapMarkerLocatorInfo_compassImageNameSouth_get(long cPtr, DMapMarkerLocatorInfo self);
    public static final native void DMapMarkerLocatorInfo_compassImageNameSouth_set(long cPtr, DMapMarkerLocatorInfo self, String value);
    public static final native String DMapMarkerLocatorInfo_compassImageNameWest_get(long cPtr, DMapMarkerLocatorInfo self);
    public static final native void DMapMarkerLocatorInfo_compassImageNameWest_set(long cPtr, DMapMarkerLocatorInfo self, String value);
    public static final native String DMapMarkerLocatorInfo_compassImageNameEast_get(long cPtr, DMapMarkerLocatorInfo self);
    public static final native void DMapMarkerLocatorInfo_compassImageNameEast_set(long cPtr, DMapMarkerLocatorInfo self, String value);
    public static final native long DMapMarkerLocatorInfo_accuracyColor_get(long cPtr, DMapMarkerLocatorInfo self);
    public static final native void DMapMarkerLocatorInfo_accuracyColor_set(long cPtr, DMapMarkerLocatorInfo self, long value);
    public static final native boolean DMapMarkerLocatorInfo_interactive_get(long cPtr, DMapMarkerLocatorInfo self);
    public static final native void DMapMarkerLocatorInfo_interactive_set(long cPtr, DMapMarkerLocatorInfo self, boolean value);
    public static final native int DMapMarkerLocatorInfo_markerID_get(long cPtr, DMapMarkerLocatorInfo self);
    public static final native void DMapMarkerLocatorInfo_markerID_set(long cPtr, DMapMarkerLocatorInfo self, int value);
    public static final native long DMapMarkerLocatorInfo_compassAnchor_get(long cPtr, DMapMarkerLocatorInfo self);
    public static final native void DMapMarkerLocatorInfo_compassAnchor_set(long cPtr, DMapMarkerLocatorInfo self, long valuePtr, DMapVector2f value);
    public static final native long DMapMarkerLocatorInfo_indicatorAnchor_get(long cPtr, DMapMarkerLocatorInfo self);
    public static final native void DMapMarkerLocatorInfo_indicatorAnchor_set(long cPtr, DMapMarkerLocatorInfo self, long valuePtr, DMapVector2f value);
    public static final native long DMapMarkerLocatorInfo_coordinate_get(long cPtr, DMapMarkerLocatorInfo self);
    public static final native void DMapMarkerLocatorInfo_coordinate_set(long cPtr, DMapMarkerLocatorInfo self, long valuePtr, DMapVector2d value);
    public static final native void delete_DMapMarkerLocatorInfo(long cPtr);
    public static final native long new_DMapMarkerLocatorInfo();
}
