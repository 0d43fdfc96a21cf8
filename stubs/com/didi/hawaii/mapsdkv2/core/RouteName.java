/* Stand-in for the map engine's route name segment (a road name over a range of route points):
 * the type the route-name calls pass through. */
package com.didi.hawaii.mapsdkv2.core;

public class RouteName {
}
