/*
 * Turns search settings into the flat key-value map sent with a place search request. Callers copy
 * values into the public fields. On each call, getParamMap builds a fresh HashMap, adds device
 * identifiers and leaves out empty text fields.
 */
package com.fenrano.api.poisearch.model;

import android.text.TextUtils;

import com.didi.sdk.util.SystemUtil;
import com.fenrano.api.auth.DiDiAuth;
import com.fenrano.api.ParamMapProvider;
import com.fenrano.api.poisearch.PoiSearchOptions;

import java.io.Serializable;
import java.util.HashMap;

public class PoiSearchParam implements ParamMapProvider, Serializable {

    public double selectLng;

    public double selectLat;

    public String query;

    /**
     * This default is also the fallback in getParamMap when the field is set to null or empty, so
     * coordinate_type is always sent.
     */
    public String coordinateType = "gcj02";

    //用户实时定位经度
    public double userLng;

    public double userLat;

    private String mapType = "dmap";

    private String language = "zh-rCN";

    private String token;

    public String city;

    //检索的业务类型
    // 900 默认
    public int placeType = PoiSearchOptions.DEFAULT;

    public PoiSearchParam() {
    }

    @Override
    public HashMap<String, Object> getParamMap() {

        HashMap<String, Object> params = new HashMap<>();

        params.put("place_type", placeType);
        params.put("lang", language);

        // Coordinates are always put, even when left at 0.0, because a double has no unset state.
        params.put("select_lng", selectLng);
        params.put("select_lat", selectLat);

        params.put("user_loc_lng", userLng);
        params.put("user_loc_lat", userLat);

        params.put("imei", SystemUtil.getIMEI());
        params.put("device_id", DiDiAuth.getDeviceId());

        if (!TextUtils.isEmpty(mapType)) {
            params.put("map_type", mapType);
        }

        if (!TextUtils.isEmpty(coordinateType)) {
            params.put("coordinate_type", coordinateType);
        }
        else{
            params.put("coordinate_type", "gcj02");
        }

        // query and city are added only when they are non-empty, so an empty keyword drops the key
        // instead of sending a blank value.
        if (!TextUtils.isEmpty(query)) {
            params.put("query",query);
        }

        if (!TextUtils.isEmpty(city)) {
            params.put("city",city);
        }

        return params;
    }
}
