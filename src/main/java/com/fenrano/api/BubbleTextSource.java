package com.fenrano.api;

import android.graphics.Color;

/**
 * The bubble theme shared by the bubble markers: the text colours for day and night, the colour
 * of route bubbles, the size of their unit text and the background images of the four bubble
 * corners.
 */
public class BubbleTextSource {

    private static final BubbleTextSource INSTANCE = new BubbleTextSource();

    private final int dayColor = Color.parseColor("#6A7A8A");
    private final int nightColor = Color.parseColor("#87B2E0");
    private final int bubbleColor = Color.parseColor("#333333");
    private final float unitTextSize = 12.0f;
    private final String leftTopBubble = "dynamic/bubble_left_top.9.png";
    private final String leftBottomBubble = "dynamic/bubble_left_bottom.9.png";
    private final String rightTopBubble = "dynamic/bubble_right_top.9.png";
    private final String rightBottomBubble = "dynamic/bubble_right_bottom.9.png";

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
