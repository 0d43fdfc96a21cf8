/*
 * Maps a layer level to a map z-index by widening it to float.
 */
package com.didi.map.synctrip.sdk.mapelements.utils;

/**
 * The z-index of a shared-trip map element from its layer level: a higher level draws above a lower one.
 */
public class ZIndexUtil {

    private ZIndexUtil() {
    }

    /**
     * For example, level 3 gives 3.0f.
     */
    public static float getZIndex(int level) {
        return (float) level;
    }
}
