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
}
