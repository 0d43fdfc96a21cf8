/* Stand-in for the map engine's SWIG struct that the engine fills with what a tap hit. */
package com.didi.hawaii.mapsdkv2.jni;

import java.math.BigInteger;

public class DGLMapTappedElement {
    private BigInteger markerPointer;
    private int[] name = new int[0];
    private int x;
    private int y;
    private TapElementType type = TapElementType.NONE;
    private int level;
    private int itemType;
    private BigInteger timestamp = BigInteger.ZERO;

    public BigInteger getMarkerPointer() {
        return markerPointer;
    }

    public int[] getName() {
        return name;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public TapElementType getType() {
        return type;
    }

    public int getLevel() {
        return level;
    }

    public int getItemType() {
        return itemType;
    }

    public BigInteger getTimestamp() {
        return timestamp;
    }
}
