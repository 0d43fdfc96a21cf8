/*
 * Holds a ServiceManager built from the given Context and hands out module service instances by
 * string ID, cast to whatever Service type the caller asks for.
 */
package com.fenrano.api;

import android.content.Context;
import android.text.TextUtils;

/**
 * 目前作为客户端SDK的一系列Service的管理容器
 */
public class BaseModel {

    protected ServiceManager model = null;

    /**
     * A null context throws at once, so a non-null instance always has a ServiceManager in model.
     */
    public BaseModel(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("baseModel:context空");
        }
        model = new ServiceManager(context);
    }

    /**
     *  根据ID获取到模块服务实例
     *
     * @param id ServiceId
     * @param <T> Service
     * @return Service Instance
     */
    @SuppressWarnings("unchecked")
    public <T extends Service<? extends ServiceOptions, ? extends ServiceResult>> T getService(String id) {
        // A null or empty ID gives null; the cast is unchecked, so a wrong type argument fails
        // only where the result is used.
        return !TextUtils.isEmpty(id) && model != null ? (T) model.getService(id) : null;
    }

}
