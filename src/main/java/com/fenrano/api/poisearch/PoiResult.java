/*
 * Outcome of one place search: a status code, a message and the list of places found.
 */
package com.fenrano.api.poisearch;

import java.util.List;

public class PoiResult {

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAILED = -1;

    public int code;
    public String msg;

    public List<PoiItem> poiItemList;

    /**
     * poiItemList is not set here, so it stays null until it is filled after construction.
     */
    public PoiResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "PoiResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", poiItemList=" + poiItemList +
                '}';
    }
}
