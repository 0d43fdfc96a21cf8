/*
 * Holder for a marker's id, position and angle; CarSlidingAnimator.bind reads the id to name its
 * thread.
 */
package com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.anim;

import com.didi.map.outer.model.LatLng;

public class MarkerInfo {

    public String id;

    public LatLng latLng;

    public float angle;

}
