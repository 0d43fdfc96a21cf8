/* Stand-in for the map engine's SWIG proxy of a native overlay line section: holds the native pointer. */
package com.didi.hawaii.mapsdkv2.jni;

public class DOverlayLineInfo {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected DOverlayLineInfo(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(DOverlayLineInfo obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }
}
