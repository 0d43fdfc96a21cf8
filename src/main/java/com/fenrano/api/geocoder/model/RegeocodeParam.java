/*
 * Serializable holder for reverse-geocoding request parameters: a selected latitude and longitude
 * plus map, coordinate and language settings. getParamMap turns them into a fresh key-value map on
 * each call and adds device identifiers read from SystemUtil and DiDiAuth at that moment.
 */
package com.fenrano.api.geocoder.model;

import android.text.TextUtils;

import com.didi.sdk.util.SystemUtil;
import com.fenrano.api.ParamMapProvider;
import com.fenrano.api.auth.DiDiAuth;

import java.io.Serializable;
import java.util.HashMap;

public class RegeocodeParam implements ParamMapProvider, Serializable {
    public double selectLat;
    public double selectLng;
    private String extraKey;
    private String mapType = "dmap";
    public String coordinateType = "gcj02";
    private String language = "zh-rCN";

    @Override
    public HashMap<String, Object> getParamMap() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("select_lng", this.selectLng);
        paramMap.put("select_lat", this.selectLat);
        paramMap.put("lang", this.language);
        paramMap.put("imei", SystemUtil.getIMEI());
        paramMap.put("device_id", DiDiAuth.getDeviceId());
        if (!TextUtils.isEmpty(this.mapType)) {
            paramMap.put("map_type", this.mapType);
        }
        // coordinate_type is sent in every map. An empty or null coordinateType, which the public
        // field allows, falls back to gcj02, whereas an empty mapType simply leaves map_type out.
        if (!TextUtils.isEmpty(this.coordinateType)) {
            paramMap.put("coordinate_type", this.coordinateType);
        } else {
            paramMap.put("coordinate_type", "gcj02");
        }
        return paramMap;
    }

}
