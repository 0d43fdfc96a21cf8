/*
 * Navigation kind, each constant carrying an int code: order navigation 1, normal 2.
 */
package com.fenrano.api.nav;

/**
 * 导航的类型
 */
public enum DNavType {

    /**
     * 代驾的智能导航类型
     */
    TYPE_ORDER_NAV(1),

    /**
     * 普通的导航类型
     */
    TYPE_NORMAL_NAV(2);

    DNavType(int type) {
        this.type = type;
    }

    public final int type;
}
