/*
 * Callback taking a string result with an int type; the TYPE_ constants give 1 to 3.
 */
package com.fenrano.api;

public interface ResultCallback {
    public static final int TYPE_ROAD = 3;
    public static final int TYPE_ROUTE = 1;
    public static final int TYPE_TRAFFIC = 2;

    void onResult(int type, String str);
}
