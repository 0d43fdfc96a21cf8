/*
 * Integer constants naming where a tip sits relative to its anchor, one set per axis, read by the
 * alignment switches in TipsPositioner.
 */
package com.fenrano.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * tips 对齐方式配置
 */
public class TipsAlignment {
    /**
     * Source retention, so the annotation only serves the compiler and lint; ALIGN_LEFT and
     * ALIGN_RIGHT shift by the line width given to computePosition.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HorizontalAlign {

        /**
         * tips居中
         */
        int CENTER = 0;
        /**
         * tips显示在坐标左边
         */
        int LEFT = 1;
        /**
         * tips显示在坐标右边
         */
        int RIGHT = 2;
        /**
         * tips左边顶格
         */
        int ALIGN_LEFT = 3;
        /**
         * tips右边顶格
         */
        int ALIGN_RIGHT = 4;
    }

    /**
     * ALIGN_TOP has no case in computePosition, so the tip's top stays level with the anchor's top
     * plus the offset.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VerticalAlign {

        /**
         * tips中间，紧贴anchor
         */
        int CENTER = 0;
        /**
         * tips顶部，显示在坐标上面
         */
        int ABOVE = 1;
        /**
         * tips底部，显示在坐标下面
         */
        int BELOW = 2;
        /**
         * tips顶部顶格
         */
        int ALIGN_TOP = 3;
        /**
         * tips底部顶格
         */
        int ALIGN_BOTTOM = 4;
    }
}
