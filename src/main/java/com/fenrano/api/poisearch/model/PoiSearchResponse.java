/*
 * Mirrors a place search reply as nested public fields. result holds one PoiInfo per place. Each
 * PoiInfo carries base_info, extend_info and a sub_poi_list of child places. Each child has only
 * base_info. The toString methods print the whole nested tree for logging.
 */
package com.fenrano.api.poisearch.model;

import com.fenrano.api.HttpResultBase;

import java.util.ArrayList;

public class PoiSearchResponse extends HttpResultBase {
    /**
     * This is left null unless it is filled in, so readers should check it before iterating.
     */
    public ArrayList<PoiInfo> result;

    @Override
    public String toString() {
        return "PoiSearchResponse{" +
                "result=" + result +
                '}';
    }

    public static class PoiInfo {
        public BaseInfo base_info;
        public ExtendInfo extend_info;
        /**
         * Child places reuse BaseInfo but carry no extend info.
         */
        public ArrayList<SubPoiInfo> sub_poi_list;

        @Override
        public String toString() {
            return "PoiInfo{" +
                    "base_info=" + base_info +
                    ", extend_info=" + extend_info +
                    ", sub_poi_list=" + sub_poi_list +
                    '}';
        }
    }

    public static class SubPoiInfo {
        public BaseInfo base_info;

        @Override
        public String toString() {
            return "SubPoiInfo{" +
                    "base_info=" + base_info +
                    '}';
        }
    }

    /**
     * Shared by PoiInfo, SubPoiInfo and RpcPoi, so a change here affects all three. displayname
     * holds the place's shown name.
     */
    public static class BaseInfo {

        public String displayname;

        public String address;

        public String addressAll;

        public double lat;

        public double lng;

        public String city_name;

        @Override
        public String toString() {
            return "BaseInfo{" +
                    "displayname='" + displayname + '\'' +
                    ", address='" + address + '\'' +
                    ", addressAll='" + addressAll + '\'' +
                    ", lat=" + lat +
                    ", lng=" + lng +
                    ", city_name='" + city_name + '\'' +
                    '}';
        }
    }

    /**
     * distance is text rather than a number, so any parsing is left to the reader.
     */
    public static class ExtendInfo {
        public String business_district;
        public String distance;

        @Override
        public String toString() {
            return "ExtendInfo{" +
                    "business_district='" + business_district + '\'' +
                    ", distance='" + distance + '\'' +
                    '}';
        }
    }
}
