/*
 * Holds an order id, tag and status; the constructor replaces the empty-string defaults, even with
 * null.
 */
package com.fenrano.api;

public class NaviObserver {
    public int status;
    public String orderId = "";
    public String tag = "";

    public NaviObserver(String orderId, String tag, int status) {
        this.orderId = orderId;
        this.tag = tag;
        this.status = status;
    }
}
