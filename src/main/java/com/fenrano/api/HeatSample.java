/*
 * An immutable weighted point of a heat tile: x and y are pixel offsets, value is its weight, and
 * all three are fixed at construction.
 */
package com.fenrano.api;

/**
 * One weighted sample of a heat tile, at pixel offsets from the tile's top-left corner.
 */
public final class HeatSample {
    private final double x;
    private final double y;
    private final double value;

    public HeatSample(double x, double y, double value) {
        this.x = x;
        this.y = y;
        this.value = value;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getValue() {
        return value;
    }
}
