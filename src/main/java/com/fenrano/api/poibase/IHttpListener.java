package com.fenrano.api.poibase;

import java.io.IOException;

/**
 * 请求监听Callback
 */
public interface IHttpListener<T> {
    /**
     * 请求成功
     */
    public void onSuccess(T t);

    /**
     * 请求失败
     */
    public void onFail(IOException e);
}
