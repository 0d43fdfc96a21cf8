/*
 * Plain record for one place, handed to search listeners. Its public fields are set by callers
 * without checks, and each item may nest child places in subPoiItemList.
 */
package com.fenrano.api.poisearch;

import java.util.List;

/**
 * Coordinates are doubles, but distance is kept as text.
 */
public class PoiItem {
    /**
     * POI 名称
     */
    public String name;


    /**
     * POI 地址
     */
    public String address;

    /**
     * POI详细地址
     */
    public String addressAll;

    /**
     * POI 纬度
     */
    public double lat;

    /**
     * POI 经度
     */
    public double lng;

    /**
     * POI 城市
     */
    public String cityName;

    /**
     * POI 商圈
     */
    public String businessDistrict;


    /**
     *  POI 距离
     */
    public String distance;


    /**
     * POI 子点列表
     */
    public List<PoiItem> subPoiItemList;


    /**
     * Child items are printed through the list's own toString, so every nested item appears in the
     * output.
     */
    @Override
    public String toString() {
        return "PoiItem{" +
                "name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", addressAll='" + addressAll + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", cityName='" + cityName + '\'' +
                ", businessDistrict='" + businessDistrict + '\'' +
                ", distance='" + distance + '\'' +
                ", subPoiItemList=" + subPoiItemList +
                '}';
    }
}
