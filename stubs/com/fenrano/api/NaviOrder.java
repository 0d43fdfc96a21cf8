/* Stands in for the navigation engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

/** The order a navigation serves. */
public class NaviOrder {
    public String orderId;
    public int orderStage;
    public int bizType;
}
