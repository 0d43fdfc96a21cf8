package com.bralevex.library.safetyguard.api;

/**
 * 业务自己对于事件的监听和具体响应
 */
public abstract class SafetyEventListener {
    /**
     * 响应警报事件
     *
     * @param alarmId
     */
    public abstract void onAlarmClick(String alarmId);

    /**
     * 响应打开Web
     *
     * @param url
     * @param title
     * @param type
     */
    public abstract void onOpenWebView(String url, String title, int type);

    /**
     * 用户登录事件
     *
     */
    public void onLoginEvent() {

    }

    /**
     * 显示Dialog之前的回调
     */
    public void beforeShowDialog() {

    }

    /**
     * 安全中心弹出的回调
     */
    public void onShowDialog() {

    }

    /**
     * 安全中心关闭的回调
     */
    public void onDismissDialog() {

    }
}
