/*
 * Java wrapper over a native route structure held by raw pointer. Width, type, points, sections,
 * flags, image name and route ID are all forwarded through MapEngineJNIBridge. Wrappers made by
 * the public constructor own and free their memory. Those made from a pointer with cMemoryOwn
 * false only borrow it. Points and sections are exposed as single wrapper objects, and their
 * counts are separate fields that callers set on their own.
 */
package com.didi.hawaii.mapsdkv2.jni;

import com.fenrano.api.RouteType;

public class DMapRouteInfo {
    /**
     * True while delete() is responsible for freeing the native memory; cleared before the free
     * call so it happens once.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Native address; 0 after delete().
     */
    private transient long swigCPtr;

    protected DMapRouteInfo(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Null maps to pointer 0, which is how setPoints and setSections pass a null argument.
     */
    public static long getCPtr(DMapRouteInfo obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    public void setBTurnArrow(boolean value) {
        MapEngineJNIBridge.DMapRouteInfo_bTurnArrow_set(this.swigCPtr, this, value);
    }

    public void setBForceLoad(boolean value) {
        MapEngineJNIBridge.DMapRouteInfo_bForceLoad_set(this.swigCPtr, this, value);
    }

    public void setIs3DArrow(boolean value) {
        MapEngineJNIBridge.DMapRouteInfo_is3DArrow_set(this.swigCPtr, this, value);
    }

    public void setImageName(String value) {
        MapEngineJNIBridge.DMapRouteInfo_imageName_set(this.swigCPtr, this, value);
    }

    public void setPoints(DDMapPoint value) {
        // Stores only the argument's native pointer; the number of points is the separate
        // pointCount field, set through setPointCount.
        MapEngineJNIBridge.DMapRouteInfo_points_set(this.swigCPtr, this, DDMapPoint.getCPtr(value), value);
    }

    public void setPointCount(int value) {
        MapEngineJNIBridge.DMapRouteInfo_pointCount_set(this.swigCPtr, this, value);
    }

    public void setSectionCount(int value) {
        MapEngineJNIBridge.DMapRouteInfo_sectionCount_set(this.swigCPtr, this, value);
    }

    public void setRouteID(int value) {
        MapEngineJNIBridge.DMapRouteInfo_routeID_set(this.swigCPtr, this, value);
    }

    /**
     * Synchronized single release: owned memory is freed once, and the pointer is zeroed in every
     * case so later accessors pass 0.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                MapEngineJNIBridge.delete_DMapRouteInfo(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    @Override
    protected void finalize() {
        // Fallback release when the wrapper is collected without an explicit delete().
        delete();
    }

    public float getWidth() {
        return MapEngineJNIBridge.DMapRouteInfo_width_get(this.swigCPtr, this);
    }

    public RouteType getType() {
        // Converts the native integer to RouteType with swigToEnum; setType does the reverse with
        // swigValue.
        return RouteType.swigToEnum(MapEngineJNIBridge.DMapRouteInfo_type_get(this.swigCPtr, this));
    }

    public DDMapPoint getPoints() {
        long cPtr = MapEngineJNIBridge.DMapRouteInfo_points_get(this.swigCPtr, this);
        // Non-owning wrapper; deleting it frees nothing, and a 0 pointer gives null.
        return cPtr == 0 ? null : new DDMapPoint(cPtr, false);
    }

    public int getPointCount() {
        return MapEngineJNIBridge.DMapRouteInfo_pointCount_get(this.swigCPtr, this);
    }

    public DOverlayLineInfo getSections() {
        long cPtr = MapEngineJNIBridge.DMapRouteInfo_sections_get(this.swigCPtr, this);
        // Also non-owning; read getSectionCount for how many entries the native side holds.
        return cPtr == 0 ? null : new DOverlayLineInfo(cPtr, false);
    }

    public int getSectionCount() {
        return MapEngineJNIBridge.DMapRouteInfo_sectionCount_get(this.swigCPtr, this);
    }

    public String getImageName() {
        return MapEngineJNIBridge.DMapRouteInfo_imageName_get(this.swigCPtr, this);
    }

    public boolean isBTurnArrow() {
        return MapEngineJNIBridge.DMapRouteInfo_bTurnArrow_get(this.swigCPtr, this);
    }

    public boolean isBForceLoad() {
        return MapEngineJNIBridge.DMapRouteInfo_bForceLoad_get(this.swigCPtr, this);
    }

    public int getRouteID() {
        return MapEngineJNIBridge.DMapRouteInfo_routeID_get(this.swigCPtr, this);
    }

    public boolean isIs3DArrow() {
        return MapEngineJNIBridge.DMapRouteInfo_is3DArrow_get(this.swigCPtr, this);
    }

    public void setWidth(float value) {
        MapEngineJNIBridge.DMapRouteInfo_width_set(this.swigCPtr, this, value);
    }

    public void setType(RouteType value) {
        // value must be non-null, because swigValue() is called on it directly.
        MapEngineJNIBridge.DMapRouteInfo_type_set(this.swigCPtr, this, value.swigValue());
    }

    public void setSections(DOverlayLineInfo value) {
        MapEngineJNIBridge.DMapRouteInfo_sections_set(this.swigCPtr, this, DOverlayLineInfo.getCPtr(value), value);
    }

    public DMapRouteInfo() {
        // Allocates a new native route structure and owns it, so delete() or finalize releases it.
        this(MapEngineJNIBridge.new_DMapRouteInfo(), true);
    }
}
