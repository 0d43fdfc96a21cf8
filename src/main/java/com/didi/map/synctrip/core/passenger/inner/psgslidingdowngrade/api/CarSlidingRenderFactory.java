/*
 * Turns each RenderParams pass into a flat list of SlidingMeta and feeds it to a
 * CarSlidingAnimator owned by the returned render. The render keeps one animator and creates it
 * lazily for the marker of the first non-empty pass. It replaces that animator whenever a
 * different marker arrives and drops it on destroy.
 */
package com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.api;

import com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.anim.CarSlidingAnimator;
import com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.anim.MarkerInfo;
import com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.anim.SlidingMeta;
import com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.model.Driver;
import com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.model.RenderParams;
import com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.model.VectorCoordinate;
import com.fenrano.api.CarMarker;
import com.fenrano.api.PointMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the sliding render of a map: one CarSlidingAnimator per car marker, bound on its first pass.
 */
public final class CarSlidingRenderFactory {

    private CarSlidingRenderFactory() {
    }

    public static CarSlidingRender createRender(final CarMarker map) {
        return new CarSlidingRender() {
            private CarSlidingAnimator animator;

            @Override
            public void render(PointMarker marker, RenderParams params) {
                if (marker == null || params == null || params.getDriverCollection() == null) {
                    return;
                }
                List<SlidingMeta> metas = new ArrayList<>();
                Driver firstDriver = null;
                // Flattens all drivers' coordinates in order, skipping null drivers and drivers
                // without a list. For example, drivers with 2 and 3 coordinates give 5 metas that
                // share one angle flag and one duration.
                for (Driver driver : params.getDriverCollection()) {
                    if (driver == null || driver.getVectorCoordinateList() == null) {
                        continue;
                    }
                    for (VectorCoordinate coordinate : driver.getVectorCoordinateList()) {
                        if (firstDriver == null) {
                            firstDriver = driver;
                        }
                        // The long duration is cast to int, so it must fit the int range to arrive
                        // unchanged.
                        metas.add(new SlidingMeta(coordinate, params.isAngleSensitive(), (int) params.getSlidingTimeMillis()));
                    }
                }
                if (metas.isEmpty()) {
                    return;
                }
                // The animator is replaced when it is missing or when its get() is not this exact
                // marker object. The old one is destroyed first, and the new one is bound to the
                // marker's current position and rotation.
                if (animator == null || animator.get() != marker) {
                    if (animator != null) {
                        animator.destroy();
                    }
                    animator = new CarSlidingAnimator(map, marker);
                    MarkerInfo info = new MarkerInfo();
                    // firstDriver is never null here: it is set together with the first meta, and
                    // the empty case already returned above.
                    info.id = firstDriver.getDriverId();
                    info.latLng = marker.getPosition();
                    info.angle = marker.getRotateAngle();
                    animator.bind(info, metas.get(0));
                }
                animator.insertAnimParamsCollection(metas);
            }

            @Override
            public void destroy() {
                if (animator != null) {
                    animator.destroy();
                    animator = null;
                }
            }
        };
    }
}
