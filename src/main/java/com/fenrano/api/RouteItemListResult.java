/*
 * Carries a route list together with its status code and message.
 */
package com.fenrano.api;

import java.util.ArrayList;

public class RouteItemListResult {
    //路径结果
    public ArrayList<NaviRouteItem> routes = null;
    //错误消息
    public String msg = "";
    //结果码
    public int status = 0;
}
