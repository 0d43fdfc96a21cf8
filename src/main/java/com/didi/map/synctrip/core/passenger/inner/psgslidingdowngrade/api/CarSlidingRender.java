/*
 * Sliding render contract: render feeds a marker one pass of positions, and destroy stops the
 * animation; a later render starts afresh.
 */
package com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.api;

import com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.model.RenderParams;
import com.fenrano.api.PointMarker;

/**
 * Moves a car marker to the positions a render pass brings.
 */
public interface CarSlidingRender {

    void render(PointMarker marker, RenderParams params);

    void destroy();
}
