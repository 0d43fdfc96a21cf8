package com.fenrano.api;

/**
 * Real-time dynamic route refresh callback.
 * 实时动态路线刷新回调
 */
public interface DynamicRouteListener {

    /**
     * Target direction to refresh the route.
     */
    int DIRECTION_FORWARD = 0;
    /**
     * Directions are 0 and 1, the same numbers as the first two reasons, so an int alone does not
     * show which set it belongs to.
     */
    int DIRECTION_BACKWARD = 1;

    /**
     * Reason
     */
    int REASON_NONE = 0;
    /**
     * Reason codes run 0 to 7 without gaps; REASON_NONE is 0, the value an unset int also has.
     */
    int REASON_DEVIATED = 1;
    int REASON_TRAFFIC = 2;
    int REASON_MANUAL = 3;
    int REASON_TIMEOUT = 4;
    int REASON_ERROR = 5;
    int REASON_SERVER = 6;
    int REASON_OTHER = 7;

    /**
     * Notification of passing through the route segment.
     *
     * @param index          静态已走路线最后一段索引 Index of segment on static route
     * @param backtraceIndex 溯源已走路线最后一段索引 Index of segment on backtrace route
     */
    void onPassedSegment(int index, int backtraceIndex);

    /**
     * Callback when new route updated in dynamic.
     * 动态路线更新时的回调
     *
     * @param id     路线ID
     * @param reason 原因
     */
    void onRouteChanged(long id, int reason);

    /**
     * Callback when new traffic result updated in dynamic.
     * 实时路况更新时的回调
     *
     * @param sequence 请求序号
     * @param ret      errcode
     */
    void onTrafficUpdate(long sequence, int ret);

    /**
     * Callback for dynamic route error code.
     *
     * @param errCode 错误码
     */
    void onErrorCode(int errCode);
}
