/*
 * Builds road polyline options from a road NaviRouteLineOptions. Geometry, width, style, arrow and
 * line type are copied straight over, colors are paired with a texture, and road-name sections
 * become RouteName objects.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.RouteName;
import com.didi.map.base.RouteSectionWithName;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Raw OverlayOptionConverter so callers can pass an untyped model; adapt casts it and throws
 * ClassCastException for anything that is not NaviRouteLineOptions.
 */
public final class RoadPolylineFactory implements OverlayOptionConverter {
    @NonNull
    @Override
    public Overlay.OverlayOptions convert(Object o, GlRoot glViewManager) {
        return adaptRoad((NaviRouteLineOptions) o, glViewManager);
    }

    @NonNull
    public RoadPolyline.RoadPolylineOptions  adaptRoad(NaviRouteLineOptions options, GlRoot glViewManager) {
        if (!options.isRoad()) {
            throw new IllegalArgumentException("PolylineOptions.isRoad() can't be false, use GLPolylineOptionAdapter instead.");
        }
        RoadPolyline.RoadPolylineOptions roadPolyline = new RoadPolyline.RoadPolylineOptions();
        roadPolyline.setAlpha(options.getAlpha());
        roadPolyline.setVisible(options.isVisible());
        roadPolyline.setZIndexValue((int) options.getZIndex());
        roadPolyline.setRoutePoints(MapStringUtil.toLatLngArray(options.getRoutePoints()));
        roadPolyline.setPoints(MapStringUtil.toLatLngArray(options.getPoints()));
        roadPolyline.setWidth(options.getWidth());

        roadPolyline.setRouteStyle(options.getRouteStyle());
        roadPolyline.setShowArrow(options.isShowArrow());
        roadPolyline.setLineType(options.getLineType());

        final int[][] colors = options.getColors();
        // Without a colors table no colors or texture are set. With one, row 1 is passed before
        // row 0, so the table needs at least two rows. A null texture name selects the shared
        // MapConstants.COLOR_TEXTURE; otherwise a square pack texture with getTextureSize on both
        // sides is used.
        if (colors != null) {
            final Texture texture;
            if (options.getTextureName() == null) {
                texture = MapConstants.COLOR_TEXTURE;
            } else {
                texture = Texture.fromPack(options.getTextureName(), options.getTextureSize(),
                        options.getTextureSize());
            }
            roadPolyline.setColors(colors[1], colors[0], texture);
        }
        // Route ids of zero or below are left unset.
        if (options.getRouteId() > 0) {
            roadPolyline.setRouteId(options.getRouteId());
        }
        final List<RouteSectionWithName> roadNames = options.mRoadNames;
        if (roadNames != null) {
            final RouteName[] names = new RouteName[roadNames.size()];
            for (int i = 0 ; i < roadNames.size(); i++) {
                final RouteSectionWithName sws = roadNames.get(i);
                try {
                    // Each section's name bytes are read as UTF-16LE, while its start and end
                    // numbers and its color pass through unchanged.
                    names[i] = new RouteName(sws.startNum, sws.endNum, sws.color, new String(sws.roadName, "UTF-16LE"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            roadPolyline.setRouteNames(names);
        }
        return roadPolyline;
    }
}
