/* Stand-in for the map engine's traffic event observer type: a map that the traffic event manager keeps
 * among its observers and shows local traffic icons on. */
package com.didi.map.common;

public interface TrafficEventObserver {
}
