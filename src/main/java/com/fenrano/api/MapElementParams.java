/*
 * Mutable display and event settings of a map element, with a callback that delivers them.
 */
package com.fenrano.api;

public class MapElementParams {
    public boolean visible;

    /**
     * 是否接受事件
     */
    public boolean enabled;

    public double rotation;

    public int priority;

    public int index = -1;

    public interface Callback {
        void onResult(MapElementParams params);
    }
}
