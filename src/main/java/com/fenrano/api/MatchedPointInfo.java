/*
 * Mutable holder of five public int fields, all zero until a caller sets them.
 */
package com.fenrano.api;

public class MatchedPointInfo {

    /**
     * 匹配的路线分段路点索引
     */
    public int pointIndex;

    /**
     * 到下一段路点距离
     */
    public int distance;

    public int type;

    public int endIndex;

    /**
     * 当前的高优事件码
     * */
    public int eventCode;
}
