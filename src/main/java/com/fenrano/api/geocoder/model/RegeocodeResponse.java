/*
 * Reverse-geocoding result that adds search and trace identifiers to HttpResultBase, plus a list
 * of PoiInfo entries. Each entry pairs a BaseInfo (place name, address, coordinates, city and
 * county fields) with an ExtendInfo (business district and distance). The nested classes are plain
 * public-field holders whose toString methods only concatenate their fields.
 */
package com.fenrano.api.geocoder.model;

import com.fenrano.api.HttpResultBase;
import com.fenrano.api.ResponseField;

import java.util.ArrayList;

public class RegeocodeResponse extends HttpResultBase {

    @ResponseField(value = "search_id") public String search_id;
    @ResponseField(value = "trace_id") public String trace_id;
    /**
     * ResponseField names the response key each field is bound to. Because rgeo_result is a list,
     * one response can carry several candidate places.
     */
    @ResponseField(value = "rgeo_result") public ArrayList<PoiInfo> rgeo_result;

    public static class PoiInfo {
        public BaseInfo base_info;
        public ExtendInfo extend_info;

        @Override
        public String toString() {
            return "PoiInfo{" +
                    "base_info=" + base_info +
                    ", extend_info=" + extend_info +
                    '}';
        }
    }

    public static class BaseInfo {
        public String displayname;
        public String address;
        public String addressAll;
        public double lat;
        public double lng;
        public String city_name;
        @ResponseField(value = "city_code") public String city_code;
        @ResponseField(value = "city") public String city;
        @ResponseField(value = "county_id") public String countyId;
        @ResponseField(value = "county") public String county;

        @Override
        public String toString() {
            return "BaseInfo{" +
                    "displayname='" + displayname + '\'' +
                    ", address='" + address + '\'' +
                    ", addressAll='" + addressAll + '\'' +
                    ", lat=" + lat +
                    ", lng=" + lng +
                    ", city_name='" + city_name + '\'' +
                    ", city_code=" + city_code +
                    ", city='" + city + '\'' +
                    ", countyId=" + countyId +
                    ", county='" + county + '\'' +
                    '}';
        }
    }

    public static class ExtendInfo {
        public String business_district;
        /**
         * distance is kept as a String, so callers must parse it before comparing it numerically.
         */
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
