/*
 * Supplies the compass face and its four direction letters as map icons, in a day set and a night
 * set. Each bitmap of the current mode is loaded from assets and density-scaled on the first
 * createDescriptor call that needs it, then reused. setDark only records the mode, so the switch
 * shows up on the next createDescriptor, and clear drops every cached bitmap so both sets are
 * loaded again on demand.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.didi.map.common.MapAssets;
import com.didi.map.outer.model.CompassDescriptor;

/**
 * DMap compass icons utility.
 */
final class CompassBitmaps {
    private final Context context;
    private boolean nightMode;

    private Bitmap compassBitmap;
    private Bitmap northBitmap;
    private Bitmap southBitmap;
    private Bitmap eastBitmap;
    private Bitmap westBitmap;

    private Bitmap nightCompassBitmap;
    private Bitmap nightNorthBitmap;
    private Bitmap nightSouthBitmap;
    private Bitmap nightEastBitmap;
    private Bitmap nightWestBitmap;

    public CompassBitmaps(Context context) {
        // Keeps the application context, which outlives any single screen, for the later asset
        // loads.
        this.context = context.getApplicationContext();
    }

    /**
     * A missing asset yields null and is not scaled; the field stays null and a later call tries
     * the load again.
     */
    private static Bitmap loadBitmap(final Context context, final String path) {
        Bitmap b = MapAssets.bitmap(context, path);
        if (b != null) {
            b = BitmapDensityUtil.adaptFromXhResource(b);
        }
        return b;
    }

    private void loadBitmaps() {
        if (nightMode) {
            if (null == nightCompassBitmap) {
                nightCompassBitmap = loadBitmap(context, "hawaii_compass_night.png");
            }
            if (null == nightNorthBitmap) {
                nightNorthBitmap = loadBitmap(context, "hawaii_north_night.png");
            }
            if (null == nightSouthBitmap) {
                nightSouthBitmap = loadBitmap(context, "hawaii_south_night.png");
            }
            if (null == nightEastBitmap) {
                nightEastBitmap = loadBitmap(context, "hawaii_east_night.png");
            }
            if (null == nightWestBitmap) {
                nightWestBitmap = loadBitmap(context, "hawaii_west_night.png");
            }
        } else {
            if (null == compassBitmap) {
                compassBitmap = loadBitmap(context, "hawaii_compass.png");
            }
            if (null == northBitmap) {
                northBitmap = loadBitmap(context, "hawaii_north.png");
            }
            if (null == southBitmap) {
                southBitmap = loadBitmap(context, "hawaii_south.png");
            }
            if (null == eastBitmap) {
                eastBitmap = loadBitmap(context, "hawaii_east.png");
            }
            if (null == westBitmap) {
                westBitmap = loadBitmap(context, "hawaii_west.png");
            }
        }
    }

    /**
     * Loads any missing bitmaps for the current mode first, then wraps the five bitmaps of that
     * mode in a descriptor.
     */
    CompassDescriptor createDescriptor() {
        loadBitmaps();
        if (!nightMode) {
            return new CompassDescriptor(
                    CarMarkerIconFactory.fromBitmap(compassBitmap),
                    CarMarkerIconFactory.fromBitmap(northBitmap),
                    CarMarkerIconFactory.fromBitmap(southBitmap),
                    CarMarkerIconFactory.fromBitmap(eastBitmap),
                    CarMarkerIconFactory.fromBitmap(westBitmap));
        }
        return new CompassDescriptor(CarMarkerIconFactory.fromBitmap(nightCompassBitmap),
                CarMarkerIconFactory.fromBitmap(nightNorthBitmap),
                CarMarkerIconFactory.fromBitmap(nightSouthBitmap),
                CarMarkerIconFactory.fromBitmap(nightEastBitmap),
                CarMarkerIconFactory.fromBitmap(nightWestBitmap));
    }

    /**
     * Only drops the references; the bitmaps are loaded again on the next createDescriptor.
     */
    void clear() {
        compassBitmap = null;
        northBitmap = null;
        southBitmap = null;
        eastBitmap = null;
        westBitmap = null;
        nightCompassBitmap = null;

        nightNorthBitmap = null;
        nightSouthBitmap = null;
        nightEastBitmap = null;
        nightWestBitmap = null;
    }

    public void setDark(final boolean useDarkTheme) {
        if (nightMode != useDarkTheme) {
            nightMode = useDarkTheme;
        }
    }
}
