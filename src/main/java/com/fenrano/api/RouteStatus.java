/*
 * Plain holder for a route status type, an info value and a flag; TYPE_1 to TYPE_4 name type
 * values 1 to 4.
 */
package com.fenrano.api;

public class RouteStatus {

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;

    public int type;
    public int info;
    public boolean flagged;
}
