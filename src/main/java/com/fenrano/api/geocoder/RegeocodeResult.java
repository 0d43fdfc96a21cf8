/*
 * Outcome of a reverse-geocode request: a code (0 success and -1 failure per the constants), a
 * message, and a place list that the constructor leaves null until assigned.
 */
package com.fenrano.api.geocoder;

import java.util.List;

public class RegeocodeResult {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAILED = -1;

    public int code;
    public String msg;
    public List<PoiItem> poiItemList;


    public RegeocodeResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "RegeocodeResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", poiItemList=" + poiItemList +
                '}';
    }
}
