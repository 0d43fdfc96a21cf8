package com.fenrano.api.poibase;

import com.fenrano.api.JsonKey;

import java.io.Serializable;

public class RpcPoi implements Serializable {
    @JsonKey("base_info")
    public RpcPoiBaseInfo base_info;

    /**
     * 是否有 base_info 表示字段有效
     */
    public boolean isBaseInforNotEmpty(){
        // Only base_info is carried, so a null base_info means the record holds no usable fields.
        return base_info != null;
    }

    @Override
    public String toString() {
        return "RpcPoi{" +
                "base_info=" + base_info +
                '}';
    }
}
