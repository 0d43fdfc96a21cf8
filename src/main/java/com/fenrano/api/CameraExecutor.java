/*
 * Applies queued camera descriptors to a PointMarker by setting its position at once, and reports
 * the marker's current angle, position and last step index back as a descriptor.
 */
package com.fenrano.api;

import com.didi.navi.core.auto.MapAutoCameraDescriptor;
import com.didi.navi.core.auto.OnMapAutoCameraExecutor;

/**
 * 动画执行
 */
public final class CameraExecutor implements OnMapAutoCameraExecutor {
    private PointMarker positionProvider;
    private int index = -1;

    public CameraExecutor(PointMarker positionProvider) {
        this.positionProvider = positionProvider;
    }

    @Override
    public void executeAction(MapAutoCameraDescriptor param, InfoWindowAnimation.AnimationListener listener) {
        // With no descriptor, centre or marker nothing moves, but the listener is still told the
        // step ended; in every case onAnimationEnd runs synchronously.
        if (param == null || param.center == null || positionProvider == null) {
            listener.onAnimationEnd();
            return;
        }

        // Kept so getContextParam can report the index of the last applied step.
        index = param.index;

        positionProvider.setPosition(param.center);
        listener.onAnimationEnd();
    }

    @Override
    public MapAutoCameraDescriptor getContextParam() {
        MapAutoCameraDescriptor result = new MapAutoCameraDescriptor();

        // With no marker an empty descriptor is returned.
        if (positionProvider == null) return result;

        result.rotateAngle = positionProvider.getRotateAngle();
        result.center = positionProvider.getPosition();
        result.endTime = System.currentTimeMillis();
        result.index = index;

        return result;
    }

    @Override
    public void checkParam(MapAutoCameraDescriptor param) {
    }
}
