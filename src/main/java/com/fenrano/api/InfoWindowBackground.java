/*
 * ShapeLayer subclass holding static defaults: a light grey fill at alpha 230, a flag, and width
 * and height ratios of 0.75 and 0.7.
 */
package com.fenrano.api;

import android.graphics.Color;

public class InfoWindowBackground extends ShapeLayer {
        public static int defaultColor = Color.argb(230, 243, 243, 243);
        public static boolean defaultFlag = true;
        public static float defaultWidthRatio = (float)0.75D;
        public static float defaultHeightRatio = (float)0.7D;

        public InfoWindowBackground() {
        }
}
