package com.fenrano.api;

/**
 * 计算路径的参数
 */
public class RouteCalcParams {

    /**
     * 封装的路线参数
     */
    RouteData location;
    /**
     * 路线计算的一些对象
     */
    RouteAttachResult config;
    /**
     * 刷新标志
     */
    boolean needsRefresh;
}
