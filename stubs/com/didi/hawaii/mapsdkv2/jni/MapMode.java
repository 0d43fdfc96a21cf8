/* Stand-in for the map engine's SWIG enum of map modes. */
package com.didi.hawaii.mapsdkv2.jni;

public enum MapMode {
    MODE_0, MODE_1, MODE_2
}
