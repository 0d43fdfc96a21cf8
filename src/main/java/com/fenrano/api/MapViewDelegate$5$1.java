/*
 * Runnable, posted by MapViewDelegate$5, that applies a calculated scale and centre to the map.
 * When the enclosing callback's animated flag is set, it goes through a MapAnimation; otherwise it
 * sets the centre and then the scale directly.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

class MapViewDelegate$5$1 implements Runnable {
    final MapViewDelegate$5 scaleCallback;
    final float scale;
    final GeoPoint point;

    MapViewDelegate$5$1(MapViewDelegate$5 scaleCallback, float scale, GeoPoint point) {
        this.scaleCallback = scaleCallback;
        this.scale = scale;
        this.point = point;
    }

    @Override
    public void run() {
        MapViewDelegate$5 scaleCallback = this.scaleCallback;
        boolean animated = scaleCallback.animated;
        MapViewDelegate delegate = scaleCallback.delegate;
        if (animated) {
            // Zoom is the truncated maximum zoom minus log2(1/scale) minus two, floored at zero;
            // e.g. a maximum of 20 and a scale of 0.25 give 20 - 2 - 2 = 16.
            double level = (double) ((int) delegate.getMaxZoomLevel());
            double level2 = Math.log(1.0f / this.scale);
            level -= level2 / Math.log(2.0d);
            level -= 2.0d;
            if (level < 0.0d) {
                level = 0.0d;
            }
            GeoPoint p = new GeoPoint(this.point);
            MapAnimation task = new MapAnimation(10000);
            task.setPosition(this.point.getLatitudeE6(), this.point.getLongitudeE6());
            task.setZoomLevel((float) level);
            // The animation callback, listener and duration all come from the enclosing
            // MapViewDelegate$5 instance that created this runnable.
            task.execute(this.scaleCallback.delegate.animationCallback);
            task.setListener(this.scaleCallback.callback);
            task.setDuration(this.scaleCallback.duration);
            this.scaleCallback.delegate.mapView.getMap().animate(task);
            return;
        }
        delegate.mapView.getMap().setCenter(this.point);
        this.scaleCallback.delegate.mapView.getMap().setScale(this.scale);
    }
}
