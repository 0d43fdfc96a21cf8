/*
 * Contract for drawing a text bubble: the three lookups vary by day or night and by content, and
 * the image also by stickyType. buildMarker takes a colour, an image name and an icon name of the
 * same kinds the lookups return.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Supplies the look of a text bubble marker: its colour, background image, icon and the bitmap
 * drawn from them.
 */
public interface BubbleTextProvider {

    int getMarkerColor(boolean isNight, String content);

    String getMarkerImage(boolean isNight, String content, int stickyType);

    String getMarkerIcon(boolean isNight, String content);

    Bitmap buildMarker(Context context, String content, int backgroundColor, String imageName,
                       String iconName, boolean isNight, int stickyType);
}
