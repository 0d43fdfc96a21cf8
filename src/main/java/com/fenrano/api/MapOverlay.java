/*
 * Contract for a screen layer that attaches to a ViewGroup and must be released when done, with
 * anchor and direction enums that decode stored integers.
 */
package com.fenrano.api;

import android.view.ViewGroup;

public interface MapOverlay extends ScreenSizeListener {

    /**
     * 将 layer 添加到 viewgroup 上
     *
     * @param viewGroup
     */
    boolean attachTo(ViewGroup viewGroup);

    /**
     * 不用了的时候一定要release
     */
    void release();

    /**
     * 锚点的位置
     */
    public static enum AnchorPosition {
        LEFT_BOTTOM(0),
        CENTER_BOTTOM(4),
        RIGHT_BOTTOM(1),
        LEFT_TOP(3),
        CENTER_TOP(5),
        RIGHT_TOP(2);

        public final int pos;

        AnchorPosition(int pos) {
            this.pos = pos;
        }

        /**
         * Finds the constant by its pos field, not its ordinal. For example, fromPos(4) gives
         * CENTER_BOTTOM, and any value outside 0 to 5 becomes 0, which gives LEFT_BOTTOM.
         */
        public static AnchorPosition fromPos(int pos) {
            if (pos < 0 || pos >= values().length) {
                pos = 0;
            }
            AnchorPosition res = LEFT_BOTTOM;
            for (AnchorPosition anchorPosition: values()) {
                if (anchorPosition.pos == pos) {
                    res = anchorPosition;
                    break;
                }
            }
            return res;
        }
    }

    public static enum Direction {
        LEFT(0),
        RIGHT(1),
        BOTTOM(2),
        TOP(3);

        Direction(int directionValue) {
            this.direction = directionValue;
        }

        public int direction;

        /**
         * Indexes values() by ordinal, which matches the direction values 0 to 3 as declared; any
         * other value gives LEFT.
         */
        public static final Direction fromIndex(int type) {
            if (type < 0 || type >= values().length) {
                type = 0;
            }
            return values()[type];
        }
    }
}
