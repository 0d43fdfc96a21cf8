/*
 * Callback for engine state codes and fused FlpLocationData updates.
 */
package com.fenrano.api;

public interface LocationListener {

    /**
     * 状态改变时回调的函数
     */
    void onStatusChanged(int state);

    void onLocationChanged(FlpLocationData location);
}
