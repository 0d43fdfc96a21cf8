package com.fenrano.api;

import java.util.ArrayList;

/**
 * 分段规划数据
 */
public class RouteSegmentData {

    /**
     * 所有路径组份数据
     */
    public ArrayList<Object> points = new ArrayList<>();

    /**
     * 所有路径名称
     */
    public ArrayList<String> names = new ArrayList<>();

    /**
     * 所有路线数据
     */
    public ArrayList<Object> extras = new ArrayList<>();

    /**
     * 局部路线点数
     */
    public int segmentCount;

    /**
     * 总路线点数
     */
    public int count = 0;
}
