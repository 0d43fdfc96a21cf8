/*
 * Java wrapper over a native marker-locator structure held by raw pointer. Each getter and setter
 * forwards that pointer and this object to MapEngineJNIBridge. The public constructor allocates
 * native memory that this wrapper owns. The pointer-based constructor with cMemoryOwn false only
 * borrows memory. delete() frees owned memory once and zeroes the pointer, and finalize calls it
 * as a fallback. Anchors and the coordinate come back as non-owning DMapVector2f or DMapVector2d
 * wrappers.
 */
package com.didi.hawaii.mapsdkv2.jni;

public class DMapMarkerLocatorInfo {
    /**
     * True when delete() must free the native memory. It is cleared before the free call, so a
     * repeated delete() cannot free twice.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Native address of the structure; 0 after delete().
     */
    private transient long swigCPtr;

    /**
     * Wraps an existing pointer. Pass cMemoryOwn true only if this wrapper should free the memory.
     */
    protected DMapMarkerLocatorInfo(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Returns 0 for a null wrapper, so the setters can pass a null argument to the bridge as
     * pointer 0.
     */
    public static long getCPtr(DMapMarkerLocatorInfo obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    public void setIndicatorAngle(float value) {
        MapEngineJNIBridge.DMapMarkerLocatorInfo_indicatorAngle_set(this.swigCPtr, this, value);
    }

    public void setIndicatorImageName(String value) {
        MapEngineJNIBridge.DMapMarkerLocatorInfo_indicatorImageName_set(this.swigCPtr, this, value);
    }

    public void setCompassImageName(String value) {
        MapEngineJNIBridge.DMapMarkerLocatorInfo_compassImageName_set(this.swigCPtr, this, value);
    }

    public void setCompassImageNameNorth(String value) {
        MapEngineJNIBridge.DMapMarkerLocatorInfo_compassImageNameNorth_set(this.swigCPtr, this, value);
    }

    public void setCompassImageNameSouth(String value) {
        MapEngineJNIBridge.DMapMarkerLocatorInfo_compassImageNameSouth_set(this.swigCPtr, this, value);
    }

    public void setCompassImageNameWest(String value) {
        MapEngineJNIBridge.DMapMarkerLocatorInfo_compassImageNameWest_set(this.swigCPtr, this, value);
    }

    public void setCompassImageNameEast(String value) {
        MapEngineJNIBridge.DMapMarkerLocatorInfo_compassImageNameEast_set(this.swigCPtr, this, value);
    }

    public void setCompassAnchor(DMapVector2f value) {
        // Sends both the argument's native pointer and the argument object; a null value arrives
        // as pointer 0.
        MapEngineJNIBridge.DMapMarkerLocatorInfo_compassAnchor_set(this.swigCPtr, this, DMapVector2f.getCPtr(value), value);
    }

    public void setMarkerID(int value) {
        MapEngineJNIBridge.DMapMarkerLocatorInfo_markerID_set(this.swigCPtr, this, value);
    }

    /**
     * Synchronized, so a call from the finalizer thread and an explicit call free at most once.
     * The pointer is zeroed even when not owned, so any accessor called afterwards passes 0 to the
     * bridge.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                MapEngineJNIBridge.delete_DMapMarkerLocatorInfo(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    @Override
    protected void finalize() {
        // Fallback release for a wrapper that is collected without an explicit delete().
        delete();
    }

    public String getIndicatorImageName() {
        return MapEngineJNIBridge.DMapMarkerLocatorInfo_indicatorImageName_get(this.swigCPtr, this);
    }

    public String getCompassImageName() {
        return MapEngineJNIBridge.DMapMarkerLocatorInfo_compassImageName_get(this.swigCPtr, this);
    }

    public String getCompassImageNameNorth() {
        return MapEngineJNIBridge.DMapMarkerLocatorInfo_compassImageNameNorth_get(this.swigCPtr, this);
    }

    public String getCompassImageNameSouth() {
        return MapEngineJNIBridge.DMapMarkerLocatorInfo_compassImageNameSouth_get(this.swigCPtr, this);
    }

    public String getCompassImageNameWest() {
        return MapEngineJNIBridge.DMapMarkerLocatorInfo_compassImageNameWest_get(this.swigCPtr, this);
    }

    public String getCompassImageNameEast() {
        return MapEngineJNIBridge.DMapMarkerLocatorInfo_compassImageNameEast_get(this.swigCPtr, this);
    }

    public DMapVector2f getIndicatorAnchor() {
        long cPtr = MapEngineJNIBridge.DMapMarkerLocatorInfo_indicatorAnchor_get(this.swigCPtr, this);
        // The wrapper is built with ownership false, so deleting it never frees native memory. It
        // stays valid only as long as the pointer the bridge returned.
        return cPtr == 0 ? null : new DMapVector2f(cPtr, false);
    }

    public DMapVector2f getCompassAnchor() {
        long cPtr = MapEngineJNIBridge.DMapMarkerLocatorInfo_compassAnchor_get(this.swigCPtr, this);
        return cPtr == 0 ? null : new DMapVector2f(cPtr, false);
    }

    public DMapVector2d getCoordinate() {
        long cPtr = MapEngineJNIBridge.DMapMarkerLocatorInfo_coordinate_get(this.swigCPtr, this);
        // Non-owning like the anchors; a 0 pointer yields null rather than an empty wrapper.
        return cPtr == 0 ? null : new DMapVector2d(cPtr, false);
    }

    public long getAccuracyColor() {
        return MapEngineJNIBridge.DMapMarkerLocatorInfo_accuracyColor_get(this.swigCPtr, this);
    }

    public float getIndicatorAngle() {
        return MapEngineJNIBridge.DMapMarkerLocatorInfo_indicatorAngle_get(this.swigCPtr, this);
    }

    public boolean isInteractive() {
        return MapEngineJNIBridge.DMapMarkerLocatorInfo_interactive_get(this.swigCPtr, this);
    }

    public int getMarkerID() {
        return MapEngineJNIBridge.DMapMarkerLocatorInfo_markerID_get(this.swigCPtr, this);
    }

    public void setAccuracyColor(long value) {
        MapEngineJNIBridge.DMapMarkerLocatorInfo_accuracyColor_set(this.swigCPtr, this, value);
    }

    public void setInteractive(boolean value) {
        MapEngineJNIBridge.DMapMarkerLocatorInfo_interactive_set(this.swigCPtr, this, value);
    }

    public void setIndicatorAnchor(DMapVector2f value) {
        MapEngineJNIBridge.DMapMarkerLocatorInfo_indicatorAnchor_set(this.swigCPtr, this, DMapVector2f.getCPtr(value), value);
    }

    public void setCoordinate(DMapVector2d value) {
        MapEngineJNIBridge.DMapMarkerLocatorInfo_coordinate_set(this.swigCPtr, this, DMapVector2d.getCPtr(value), value);
    }

    public DMapMarkerLocatorInfo() {
        // Allocates a fresh native structure and takes ownership, so delete() or finalize will
        // free it.
        this(MapEngineJNIBridge.new_DMapMarkerLocatorInfo(), true);
    }
}
