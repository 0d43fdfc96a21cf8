/* Stand-in for the map engine's SWIG enum of tapped element kinds. */
package com.didi.hawaii.mapsdkv2.jni;

public enum TapElementType {
    NONE, TYPE_1, TYPE_2, TYPE_3, TYPE_4, TYPE_5, TYPE_6, ITEM
}
