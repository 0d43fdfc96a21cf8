package com.fenrano.api.track;

import com.fenrano.api.location.Description;

/**
 * 轨迹上报错误信息。
 */
public class DMapTrackError {

    /**
     * 成功
     */
    @Description("成功")
    public final static int ERROR_OK = 0;

    /**
     * 轨迹上报Client已经是启动状态
     */
    @Description("轨迹上报Client已经是启动状态")
    public final static int ERROR_STATE_CLIENT_ALREADY_STARTED = 202;

    /**
     * 轨迹上报Client尚未启动
     */
    @Description("轨迹上报Client尚未启动")
    public final static int ERROR_STATE_CLIENT_NOT_STARTED = 203;
}
