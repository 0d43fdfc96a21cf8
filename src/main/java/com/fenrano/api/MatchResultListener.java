package com.fenrano.api;

/**
 * 地图匹配结果返回回调接口
 * @hide
 */
public interface MatchResultListener {

    /**
     * 地图匹配回调函数
     *
     * @param routeID 路线ID
     * @param curLocation 匹配的坐标信息
     * @param passinfo 结构体，里面存储匹配点上一个动作点相关的信息。参考RouteActionInfo结构
     * @param actionSegChanged  动作段有没有变化
     */
    public void onMatched(String routeID, MapMatchResult curLocation, RouteActionInfo passinfo, boolean actionSegChanged);
}
