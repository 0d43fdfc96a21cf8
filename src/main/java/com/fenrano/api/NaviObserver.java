package com.fenrano.api;

/**
 * The field defaults are overwritten by the constructor arguments, which may be null.
 */
public class NaviObserver {
    public int status;
    public String orderId = "";
    public String tag = "";

    public NaviObserver(String str, String str2, int i) {
        this.orderId = str;
        this.tag = str2;
        this.status = i;
    }
}
