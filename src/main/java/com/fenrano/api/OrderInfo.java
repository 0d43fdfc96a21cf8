/*
 * Mutable holder of an order's id, driver phone and type, all set by its one constructor.
 */
package com.fenrano.api;

public class OrderInfo {

    public String orderId = "";
    public String driverPhone = "";
    public int orderType = 0;

    public OrderInfo(String orderId, String driverPhone, int orderType){
        this.orderId = orderId;
        this.driverPhone = driverPhone;
        this.orderType = orderType;
    }
}
