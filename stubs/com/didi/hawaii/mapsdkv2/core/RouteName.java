/* Stand-in for the map engine's route name segment (a road name over a range of route points):
 * the type the route-name calls pass through. */
package com.didi.hawaii.mapsdkv2.core;

public class RouteName {
    public final int startNum;
    public final int endNum;
    public final int color;
    public final String name;

    public RouteName(int startNum, int endNum, int color, String name) {
        this.startNum = startNum;
        this.endNum = endNum;
        this.color = color;
        this.name = name;
    }
}
