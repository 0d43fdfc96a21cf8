/*
 * Public coordinate pair, both 0 by default, plus an int type.
 */
package com.fenrano.api;

public class NaviUpdate {
    public double latitude = 0;
    public double longitude = 0;
    public int type;
}
