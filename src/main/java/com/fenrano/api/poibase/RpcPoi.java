/*
 * Holds the base info block of one place record, which Gson fills from the JSON key base_info.
 */
package com.fenrano.api.poibase;

import com.fenrano.api.poisearch.model.PoiSearchResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RpcPoi implements Serializable {
    @SerializedName("base_info")
    public PoiSearchResponse.BaseInfo base_info;

    /**
     * 是否有 base_info 表示字段有效
     */
    public boolean isBaseInforNotEmpty(){
        // This only checks the reference, so a base_info that is present but has blank fields
        // still counts as valid.
        return base_info != null;
    }

    @Override
    public String toString() {
        return "RpcPoi{" +
                "base_info=" + base_info +
                '}';
    }
}
