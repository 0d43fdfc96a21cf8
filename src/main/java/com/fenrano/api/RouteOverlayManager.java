/*
 * Fits route segments and extra points into a screen rect. It folds their bounds into one E6 box
 * on the calling thread, then queues a render task that asks the map controller for the scale and
 * reports that scale together with the box centre.
 */
package com.fenrano.api;

import android.graphics.Rect;

import com.didi.map.core.point.GeoPoint;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * The map's route overlay manager: a transformer over the engine's camera that also fits routes
 * into a screen rect. Segment bounds are geo rects in E6 (latitude in top/bottom, longitude in
 * left/right, as MapController.getScaleForBounds reads them). The fit runs on the render thread,
 * so the callback comes later, with the scale, the centre of the box and no rotation.
 */
public class RouteOverlayManager extends MapParamTransformer {

    public interface ZoomCallback {
        void onZoomCalculated(float level, GeoPoint centerPt, double rotate);
    }

    private final MapRenderEngine engine;

    public RouteOverlayManager(MapRenderEngine engine) {
        super(engine.getMapParam(), engine);
        this.engine = engine;
    }

    public void calculateZoom(List<BoundedMapElement> segments, Rect target, ZoomCallback callback) {
        calculateZoomWithPoints(segments, null, target, callback);
    }

    /**
     * Segments without bounds are skipped; with nothing to fit the callback is never called.
     */
    public void calculateZoomWithPoints(List<BoundedMapElement> segments, List<GeoPoint> points, final Rect target,
                                        final ZoomCallback callback) {
        // These start values act as sentinels: any real bound replaces them, and if none does,
        // minLat stays above maxLat.
        int minLat = Integer.MAX_VALUE, minLng = Integer.MAX_VALUE;
        int maxLat = Integer.MIN_VALUE, maxLng = Integer.MIN_VALUE;
        if (segments != null) {
            for (BoundedMapElement segment : segments) {
                Rect b = segment == null ? null : segment.getBounds();
                // An all-zero rect counts as having no bounds and is skipped.
                if (b == null || (b.left == 0 && b.right == 0 && b.top == 0 && b.bottom == 0)) {
                    continue;
                }
                // Taking the min and max of both edges makes the result independent of which edge
                // holds the larger value.
                minLat = Math.min(minLat, Math.min(b.top, b.bottom));
                maxLat = Math.max(maxLat, Math.max(b.top, b.bottom));
                minLng = Math.min(minLng, Math.min(b.left, b.right));
                maxLng = Math.max(maxLng, Math.max(b.left, b.right));
            }
        }
        if (points != null) {
            for (GeoPoint p : points) {
                if (p == null) {
                    continue;
                }
                minLat = Math.min(minLat, p.getLatitudeE6());
                maxLat = Math.max(maxLat, p.getLatitudeE6());
                minLng = Math.min(minLng, p.getLongitudeE6());
                maxLng = Math.max(maxLng, p.getLongitudeE6());
            }
        }
        // With nothing to fit or no callback, the method returns without queuing any work.
        if (minLat > maxLat || callback == null) {
            return;
        }
        // Rect takes left, top, right, bottom: longitudes go to left and right, latitudes to top
        // and bottom.
        final Rect box = new Rect(minLng, minLat, maxLng, maxLat);
        // An integer midpoint: latitudes 39,900,000 and 40,000,000 give 39,950,000, and sums of E6
        // values stay within int range.
        final GeoPoint center = new GeoPoint((minLat + maxLat) / 2, (minLng + maxLng) / 2);
        // target is not copied, so the scale uses that rect as it is when the task runs.
        engine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                callback.onZoomCalculated(engine.getMapController().getScaleForBounds(box, target), center, 0);
            }
        });
    }
}
