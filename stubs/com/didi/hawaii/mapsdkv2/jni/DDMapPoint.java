/* Stand-in for the map engine's SWIG proxy of a native map point: holds the native pointer. */
package com.didi.hawaii.mapsdkv2.jni;

public class DDMapPoint {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected DDMapPoint(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public DDMapPoint() {
        this(MapEngineJNIBridge.new_DDMapPoint(), true);
    }

    public static long getCPtr(DDMapPoint obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    public int getX() {
        return MapEngineJNIBridge.DDMapPoint_x_get(swigCPtr, this);
    }

    public int getY() {
        return MapEngineJNIBridge.DDMapPoint_y_get(swigCPtr, this);
    }

    public void setX(int value) {
        MapEngineJNIBridge.DDMapPoint_x_set(swigCPtr, this, value);
    }

    public void setY(int value) {
        MapEngineJNIBridge.DDMapPoint_y_set(swigCPtr, this, value);
    }
}
