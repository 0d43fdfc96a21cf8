package com.fenrano.api.track;

/**
 * 用于获取轨迹上报的数据代理 执行上报逻辑
 */
public interface IDMapTrackDataDelegate {

    /**
     * getTrackData 查询轨迹上报数据
     *
     * @return the track data
     */
    DMapTrackData getTrackData();
}
