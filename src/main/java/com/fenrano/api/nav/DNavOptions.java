/*
 * Holds navigation settings that are fixed at construction: the nav type, driver info, order info
 * and a status-bar flag, each returned by a getter.
 */
package com.fenrano.api.nav;

import com.fenrano.api.nav.model.DNaviDriverInfo;
import com.fenrano.api.nav.model.DNaviOrderInfo;

/**
 * 导航的各项属性设置
 */
public final class DNavOptions {

    /**
     * 导航的类型：{@link DNavType}
     */
    private final DNavType navType;

    /**
     * 司机信息，传入之后则代表要进行代驾或网约车订单的智能导航 如果传Null则代表进行普通导航
     */
    private final DNaviDriverInfo driverInfo;

    /**
     * 导航的时候，设置订单的信息
     */
    private final DNaviOrderInfo orderInfo;

    /**
     * 是否使用状态栏
     */
    private final boolean isUseStatusBar;

    /**
     * 构造
     *
     * @param dNaviDriverInfo 传入之后则代表要进行代驾或网约车订单的智能导航 如果传Null则代表进行普通导航
     * @param DNaviOrderInfo  订单的信息
     * @param navType         导航的类型  {@link DNavType} TYPE_ORDER_NAV代驾或网约车订单智能导航  TYPE_NORMAL_NAV常规车主导航
     * @param useStatusBar    是否使用调用方传递进来的状态栏高度
     */
    public DNavOptions(DNaviDriverInfo dNaviDriverInfo, DNaviOrderInfo DNaviOrderInfo, DNavType navType, boolean useStatusBar) {
        // No argument is checked here. Driver info may be null, and nothing ties navType to
        // whether driver info was supplied.
        this.driverInfo = dNaviDriverInfo;
        this.navType = navType;
        this.orderInfo = DNaviOrderInfo;
        this.isUseStatusBar = useStatusBar;
    }


    public DNaviDriverInfo getDriverInfo() {
        return driverInfo;
    }

    public DNavType getNavType() {
        return navType;
    }

    public DNaviOrderInfo getOrderInfo() {
        return orderInfo;
    }

    public boolean isUseStatusBar() {
        return isUseStatusBar;
    }
}
