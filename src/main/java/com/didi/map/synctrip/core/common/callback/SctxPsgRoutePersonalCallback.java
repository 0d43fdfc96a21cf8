package com.didi.map.synctrip.core.common.callback;

public interface SctxPsgRoutePersonalCallback {

    /**
     * Interface fields are implicitly static final, so these two values are the only type codes a
     * caller should expect.
     */
    public int Type_Personal = 1;
    public int Type_Dynamic = 2;

    /**
     * 自由文本回调信息
     *
     * @param type 个性化还是动态 Type_Personal Type_Dynamic
     * @param text  个性化提醒文本
     */
    void onRoutePersonalResult(int type, String text);
}
