/*
 * Receives overspeed updates as an OverSpeedInfo carrying type, level and ratio.
 */
package com.fenrano.api;

public interface OverSpeedListener {

    void onOverSpeed(OverSpeedInfo overSpeedInfo);


    class OverSpeedInfo{
        /**
         * -1 matches no TYPE_ constant until it is set.
         */
        public int type = -1;
        public int level = 0;
        public float ratio = 0.0F;
        /**
         * 正常（未超速）
         */
        public static final int TYPE_NORMAL = 0;
        /**
         * 临界
         */
        public static final int TYPE_WARNING = 1;
        /**
         * 超速
         */
        public static final int TYPE_DANGER = 2;
    }
}
