/*
 * Plain mutable record of one place from a geocoding result, holding name, address text,
 * coordinates, city and county identifiers, and a nested list of sub-places.
 */
package com.fenrano.api.geocoder;

import java.util.List;

public class PoiItem {
    public String name;
    public String address;
    public String addressAll;
    public double lat;
    public double lng;
    public String city;
    public String city_code;
    public String county;
    public String county_id;
    public String businessDistrict;
    /**
     * Distance is held as text, not as a number.
     */
    public String  distance;
    public List<PoiItem> subPoiItemList;

    /**
     * Prints the sub-place list through each child's own toString, so nesting prints recursively;
     * a null list prints as null.
     */
    @Override
    public String toString() {
        return "PoiItem{" +
                "name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", addressAll='" + addressAll + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", city='" + city + '\'' +
                ", city_code='" + city_code + '\'' +
                ", county='" + county + '\'' +
                ", county_id='" + county_id + '\'' +
                ", businessDistrict='" + businessDistrict + '\'' +
                ", distance='" + distance + '\'' +
                ", subPoiItemList=" + subPoiItemList +
                '}';
    }
}
