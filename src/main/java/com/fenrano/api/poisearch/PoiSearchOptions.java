package com.fenrano.api.poisearch;

public class PoiSearchOptions {

    /**
     * Codes for placeType; PoiSearchParam also uses DEFAULT (900) as its starting value.
     */
    public static final int DEFAULT     = 900;
    public static final int DEPARTURE   = 1;
    public static final int DESTINATION = 2;
    public static final int PASS_POINT  = 5;

    //检索的关键词
    public String keyword;

    //城市名称
    public String city;

    //用户选中位置的经度
    public double selectLng;

    //用户选中位置的纬度
    public double selectLat;

    //用户实时经度
    public double userLocLng;

    //用户实时纬度
    public double userLocLat;

    //地点点类型
    //1:起点   2:终点  5：途径点  900:其他
    public int placeType = DEFAULT;
}
