/*
 * Declares a callback that receives the passenger's updated list of pass-point entries.
 */
package com.didi.map.synctrip.sdk.routedata.callback;

import com.didi.map.synctrip.core.common.entity.PsgPassPointInfo;

import java.util.List;

/**
 * 乘客途经点信息回调
 */

public interface ISyncTripRoutePassPointInfoCallback {
    void onPassPointInfoUpdate(List<PsgPassPointInfo> passPointInfo);
}
