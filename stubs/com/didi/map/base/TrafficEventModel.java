/* Stand-in for the map engine's traffic event model (an event icon the engine draws on the map):
 * the type the engine's traffic-icon calls pass through. */
package com.didi.map.base;

public class TrafficEventModel {
}
