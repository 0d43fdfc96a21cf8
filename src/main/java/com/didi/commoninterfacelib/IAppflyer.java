/*
 * Declares a kept interface, extending CommonInterface, whose implementations are initialized with
 * an Application and a key, with an optional channel string.
 */
package com.didi.commoninterfacelib;

import android.app.Application;

import androidx.annotation.Keep;

import com.fenrano.api.CommonInterface;

@Keep
public interface IAppflyer extends CommonInterface {
    /**
     * 初始化iAppflyer
     *
     * @param app app
     * @param app_Key app_Key
     */
    void init(Application app, String app_Key);

    void init(Application app, String app_Key, String channnel);
}
