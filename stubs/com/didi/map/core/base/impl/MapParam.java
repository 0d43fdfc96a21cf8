/* Stand-in for the map engine's camera parameters (centre, scale, rotation, screen): the type the
 * parameter listeners receive. */
package com.didi.map.core.base.impl;

public class MapParam {
}
