/* Stand-in for the map engine's text label on a route (a road name the engine places along a
 * route line): the type route-label listeners receive. */
package com.didi.map.base;

public class TextLableOnRoute {
}
