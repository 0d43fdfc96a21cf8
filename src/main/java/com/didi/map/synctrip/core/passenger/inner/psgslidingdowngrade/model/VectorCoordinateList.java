package com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.model;

import java.util.ArrayList;

/**
 * The positions of one car, oldest first.
 */
public class VectorCoordinateList extends ArrayList<VectorCoordinate> {
}
