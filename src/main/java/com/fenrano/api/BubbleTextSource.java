/*
 * One eagerly built instance holds only final constants, so every getter returns the same value
 * for the life of the process.
 */
package com.fenrano.api;

import android.graphics.Color;

/**
 * The bubble theme shared by the bubble markers: the text colours for day and night, the colour
 * of route bubbles, the size of their unit text and the background images of the four bubble
 * corners (the route bubble images of the A variant, as NavigationView2 names them).
 */
public class BubbleTextSource {

    /**
     * Created at class initialization, so getInstance never returns null.
     */
    private static final BubbleTextSource INSTANCE = new BubbleTextSource();

    /**
     * Color.parseColor turns six-digit hex into an opaque ARGB int and throws
     * IllegalArgumentException on a bad string, which would fail class initialization.
     */
    private final int dayColor = Color.parseColor("#6A7A8A");
    private final int nightColor = Color.parseColor("#87B2E0");
    private final int bubbleColor = Color.parseColor("#333333");
    private final float unitTextSize = 12.0f;
    /**
     * Relative image paths ending in .9.png, the nine-patch naming Android uses; the getters
     * return them unchanged.
     */
    private final String leftTopBubble = "dynamic/dynamic_route_bubble_left_top_a.9.png";
    private final String leftBottomBubble = "dynamic/dynamic_route_bubble_left_bottom_a.9.png";
    private final String rightTopBubble = "dynamic/dynamic_route_bubble_right_top_a.9.png";
    private final String rightBottomBubble = "dynamic/dynamic_route_bubble_right_bottom_a.9.png";

    public static BubbleTextSource getInstance() {
        return INSTANCE;
    }

    public int getDayColor() {
        return dayColor;
    }

    public int getNightColor() {
        return nightColor;
    }

    public int getBubbleColor() {
        return bubbleColor;
    }

    public float getUnitTextSize() {
        return unitTextSize;
    }

    public String getLeftTopBubble() {
        return leftTopBubble;
    }

    public String getLeftBottomBubble() {
        return leftBottomBubble;
    }

    public String getRightTopBubble() {
        return rightTopBubble;
    }

    public String getRightBottomBubble() {
        return rightBottomBubble;
    }
}
