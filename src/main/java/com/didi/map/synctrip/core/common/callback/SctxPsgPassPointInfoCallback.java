/*
 * Callback delivering the current list of pass-point records in one call, not one record at a
 * time.
 */
package com.didi.map.synctrip.core.common.callback;

import com.didi.map.synctrip.core.common.entity.PsgPassPointInfo;

import java.util.List;

public interface SctxPsgPassPointInfoCallback {

    /**
     * 段落信息回调
     *
     * @param passInfoList 段落信息数组
     */
    void onPassPointInfoUpdate(List<PsgPassPointInfo> passInfoList);
}
