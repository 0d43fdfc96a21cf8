/*
 * Layout record holding size, margins, colors, status, mode, visibility, background color and
 * cached child layouts; fields are package-private, and outside the package only width, height,
 * status and mode can be read.
 */
package com.fenrano.api;

import java.util.ArrayList;
import java.util.List;

/**
 *  布局信息
 */
public class ItemLayout {

    int width;
    int height;
    int marginLeft;
    int marginTop;
    int marginRight;
    int marginBottom;
    int[] colors = null;
    int status = 0;
    int mode = 0;
    boolean visible;
    int bgColor;

    LayoutCache child;
    List<LayoutCache> children = new ArrayList<LayoutCache>();

    public int getMode() {
        return mode;
    }


    public int getHeight() {
        return height;
    }

    public int getStatus() {
        return status;
    }

    public int getWidth() {
        return width;
    }

}
