/*
 * Converts between geographic points, world pixels, screen pixels and GL coordinates for the
 * current MapParam. Screen conversions in both directions go through the native wrapper, using the
 * map parameters serialized by toEngineBytes. toGLLocation is computed in Java: geoToPixel
 * projects a point to Mercator world pixels, pixelToScreen shifts it relative to the screen
 * center, and the result is recentred and multiplied by the GL scale. The wrapper is read from the
 * context once, at construction.
 */
package com.fenrano.api;

import android.graphics.PointF;

import com.didi.map.core.base.OnMapTransformer;
import com.didi.map.core.base.impl.MapParam;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;

public class MapParamTransformer implements OnMapTransformer {
    private MapParam mapParam;
    private MapJniWrapper mMapJniWrapper;

    public MapParamTransformer(MapParam mapParam, MapContext context){
        this.mapParam = mapParam;
        this.mMapJniWrapper = context.getJniWrapper();
    }
    public static DoublePoint geoToPixel(MapParam mapParam, GeoPoint value) {
        if ((mapParam == null) || (value == null)) {
            return null;
        }
        // The world origin sits at half the world size, so latitude 0, longitude 0 maps to (half,
        // half), and x and y grow eastward and northward.
        int worldPixelsD2 = mapParam.getWorldPixels() >> 1;
        double scaleX = mapParam.getPixelsPerLngDegree();
        double scaleY = mapParam.getPixelsPerLatRadian();
        double worldX = 0;
        double worldY = 0;
        if (value != null) {
            double latRadian = value.getLatitudeE6() / 1e6 * 0.017453292519943295;
            // Mercator projection, sine clamped to keep the log finite
            double oldLatRad = Math.max(Math.min(Math.sin(latRadian), 0.9999), -0.9999);
            worldX = worldPixelsD2 + value.getLongitudeE6() / 1e6 * scaleX;
            worldY = worldPixelsD2 + 0.5 * Math.log((1 + oldLatRad) / (1 - oldLatRad)) * scaleY;
        }

        return new DoublePoint(worldX, worldY);
    }

    private DoublePoint pixelToScreen(DoublePoint value) {
        if (value == null) {
            return null;
        }
        DoublePoint centerPixel = mapParam.getCenterPixels();
        int halfWidth = mapParam.getScreenRect().width() / 2;
        int halfHeight = mapParam.getScreenRect().height() / 2;
        // Screen y grows downward while world y grows northward, hence the subtraction. Example:
        // on a 1080x1920 screen centered at world (1000, 1000), the point (1100, 900) becomes
        // (640, 1060).
        double screenX = halfWidth + (value.x - centerPixel.x);
        double screenY = halfHeight - (value.y - centerPixel.y);
        return new DoublePoint(screenX, screenY);
    }

    @Override
    public GeoPoint fromScreenLocation(final DoublePoint screentLocaltion) {
        if (screentLocaltion == null) {
            return null;
        }
        final byte[] bytes = mapParam.toEngineBytes();
        final float x = (float) screentLocaltion.x;
        final float y = (float) screentLocaltion.y;
        final GeoPoint geoPoint;
        geoPoint = mMapJniWrapper.toGeoPoint(bytes, x, y);
        return geoPoint;
    }

    @Override
    public double metersPerPixel(double latitude) {
        // The GL scale adds its base-2 log to the level, so glScale 2 counts as one extra level.
        // Example: level 10 with glScale 1 gives 40076000 / 262144 ≈ 152.9 at latitude 0, scaled
        // by cos(latitude) elsewhere.
        double scaleLevel = (float) mapParam.getScaleLevel() + Math.log(mapParam.getGLScale()) / Math.log(2);
        return 40076000 / (Math.pow(2, (float) scaleLevel) * 256) * Math.cos(latitude * Math.PI / 180.0);
    }

    @Override
    public PointF toGLLocation(GeoPoint location) {
        if (location == null) {
            return null;
        }
        float glScale = mapParam.getGLScale();
        final int halfWidth = mapParam.getScreenRect().width() / 2;
        final int halfHeight = mapParam.getScreenRect().height() / 2;
        final DoublePoint p = pixelToScreen(geoToPixel(mapParam, location));
        // The result is relative to the screen center with y pointing up; the earlier example
        // point gives (100, -100) times glScale.
        return new PointF((float) (p.x - halfWidth) * glScale, (float) (halfHeight - p.y) * glScale);
    }

    @Override
    public DoublePoint toScreentLocation(GeoPoint location) {
        if (location == null) {
            return null;
        }
        final double latitude = (double) location.getLatitudeE6() / 1000000.0;
        final double longitude = (double) location.getLongitudeE6() / 1000000.0;
        final byte[] bytes = mapParam.toEngineBytes();
        final PointF info;
        info = mMapJniWrapper.toScreenPoint(bytes, latitude, longitude);
        return new DoublePoint(info.x, info.y);
    }
}
