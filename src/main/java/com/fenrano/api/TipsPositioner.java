/*
 * Turns an anchor view's layout position into top-left coordinates for a tip. It sums the left and
 * top of the anchor and of its ViewGroup ancestors, subtracts the window top given at construction
 * from Y, adds the caller's offsets, then shifts by tip and anchor sizes according to the vertical
 * and horizontal alignment.
 */
package com.fenrano.api;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * 根据锚点和相应的参数最终计算蒙灯的位置
 */
class TipsPositioner {

    private int windowTop = 0;

    private View anchor;

    public TipsPositioner(View anchor, int windowTop) {
        this.anchor = anchor;
        this.windowTop = windowTop;
    }

    /**
     * 计算anchor的X坐标（anchor距离屏幕最左侧的坐标）
     * @param view anchor
     * @return View的X坐标
     */
    private float getX(View view) {
        // Recursion in sumLeft stops at the first parent that is not a ViewGroup, so only view
        // layout positions are summed.
        if(view != null) {
            return view.getLeft() + sumLeft(view.getParent());
        }
        return 0;
    }

    private float sumLeft(ViewParent parent) {
        float left = 0;
        if (parent != null && parent instanceof ViewGroup) {
            left += ((ViewGroup) parent).getLeft();
            ViewParent parent1 = parent.getParent();
            left += sumLeft(parent1);
        }
        return left;
    }

    /**
     * @param view anchor
     * @return View的Y坐标（减去windowTop的距离）
     */
    private float getY(View view) {
        if(view != null) {
            // windowTop is the visible display frame's top measured in bindViews.
            return view.getTop() + sumTop(view.getParent()) - windowTop;
        }
        return 0;
    }

    private float sumTop(ViewParent parent) {
        float top = 0;
        if (parent != null && parent instanceof ViewGroup) {
            top += ((ViewGroup) parent).getTop();
            ViewParent parent1 = parent.getParent();
            top += sumTop(parent1);
        }
        return top;
    }

    /**
     * 计算当前蒙灯的坐标
     * @param gravity 蒙灯位置的偏移量 w
     * @param heightOffset 蒙灯位置的偏移量 h
     * @param tipsWidth 蒙灯的宽
     * @param tipsHeight 蒙灯的高
     * @param lineWidth 横线蒙灯中横线的宽度
     * @param vertialAlign 蒙灯相对于anchor的竖直方向的位置
     * @param horizontalAlign 蒙灯相对于anchor的水平方向的位置
     * @return 蒙灯的坐标
     */
    Point computePosition(int gravity, int heightOffset, int tipsWidth, int tipsHeight,
                                 int lineWidth, int vertialAlign, int horizontalAlign) {
        // Example: anchor at (100, 300) sized 200x50, tip 80x40, BELOW and CENTER, offsets 0: y =
        // 300 + 50 = 350 and x = 100 + 100 - 40 = 160.
        int x = (int) (gravity + getX(anchor));
        int y = (int) (heightOffset + getY(anchor));

        // ALIGN_TOP and any unknown value match no case and leave y unchanged.
        switch (vertialAlign) {
            case TipsAlignment.VerticalAlign.CENTER: {
                y += anchor.getHeight() / 2 - tipsHeight / 2;
            }
            break;
            case TipsAlignment.VerticalAlign.ABOVE: {
                y -= tipsHeight;
            }
            break;
            case TipsAlignment.VerticalAlign.BELOW: {
                y += anchor.getHeight();
            }
            break;
            case TipsAlignment.VerticalAlign.ALIGN_BOTTOM: {
                y += anchor.getHeight() - tipsHeight;
            }
            break;
        }
        // The line width only feeds ALIGN_LEFT and ALIGN_RIGHT and is capped at the anchor width.
        if (lineWidth > anchor.getWidth()) {
            lineWidth = anchor.getWidth();
        }
        switch (horizontalAlign) {
            case TipsAlignment.HorizontalAlign.CENTER: {
                x += anchor.getWidth() / 2 - tipsWidth / 2;
            }
            break;
            case TipsAlignment.HorizontalAlign.LEFT: {
                x -= tipsWidth;
            }
            break;
            case TipsAlignment.HorizontalAlign.RIGHT: {
                x += anchor.getWidth();
            }
            break;
            case TipsAlignment.HorizontalAlign.ALIGN_LEFT: {
                x += lineWidth;
            }
            break;
            case TipsAlignment.HorizontalAlign.ALIGN_RIGHT: {
                // The tip's right edge ends lineWidth short of the anchor's right edge: x +
                // tipsWidth = anchorX + anchorWidth - lineWidth.
                x -= tipsWidth - anchor.getWidth() + lineWidth;
            }
            break;
        }
        return new Point(x, y);
    }

}
