/*
 * Static entry point that hands initialization and host changes to the SafetyGuardCore singleton
 * and keeps its own copy of the client type.
 */
package com.bralevex.library.safetyguard.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bralevex.library.safetyguard.business.SafetyGuardCore;

public class SafetyGuardMgr {
    public static final int PSG = 0;
    public static final int DRV = 1;
    public static final int ENV_TEST = 1;
    public static final int ENV_PRE = 2;
    public static final int ENV_ONLINE = 3;
    // 当前端类型
    private static int sClientType;

    /**
     * 初始化方法
     *
     * @param clientType 客户端类型 PSG / DRV
     */
    public static void init(@NonNull Context context, int clientType, String appVersion, String language) {
        // clientType must be PSG or DRV, because SafetyGuardView reads the type back from the core
        // and throws IllegalStateException for any other value.
        SafetyGuardCore.getInstance().init(context, clientType, appVersion, language);
        // Set only after the core's init returns, so if that call throws, the field keeps its
        // previous value.
        sClientType = clientType;
    }

    // 手动设置Host
    public static void setHost(String host) {
        SafetyGuardCore.getInstance().setHost(host);
    }

    public static void showDialog(FragmentActivity activity, ISceneParameters parameters, SafetyEventListener listener) {
    }
}
