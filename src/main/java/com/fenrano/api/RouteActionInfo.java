/*
 * Holds data about one route action: action index, matched point index, action length in metres,
 * action type and segment count.
 */
package com.fenrano.api;

/**
 * 动作段点信息
 *
 */
public class RouteActionInfo {

    /**
     * 当前动作的索引，SEG_NONE的时候表示没有动作
     */
    public int routeIndex;

    /**
     * 路径上对应的匹配点
     */
    public int pointIndex;

    /**
     * 当前动作的总长度,单位米
     */
    public int actionLength;

    /**
     * 动作的具体类型
     */
    public int type;

    /**
     * 专车前方循环段总段数,只在巡航模型有效
     */
    public int segmentCount;

    /**
     * Prints only pointIndex and actionLength.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append("pointIndex:");
        builder.append(pointIndex);
        builder.append(",actionLength:");
        builder.append(actionLength);
        builder.append("]");
        return builder.toString();
    }
}
