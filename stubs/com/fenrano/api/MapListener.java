/* Stand-in for the map engine's map listener type: the listener a map keeps for its engine's events. */
package com.fenrano.api;

public interface MapListener {
}
