/* Stand-in for the map engine's SWIG proxy of a native 2-component vector: holds the native pointer. */
package com.didi.hawaii.mapsdkv2.jni;

public class DMapVector2f {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected DMapVector2f(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(DMapVector2f obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }
}
