package com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.model;

import java.util.ArrayList;

/**
 * The drivers rendered in one pass.
 */
public class DriverCollection extends ArrayList<Driver> {
}
