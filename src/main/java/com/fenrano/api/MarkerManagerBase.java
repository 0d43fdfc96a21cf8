/*
 * Shows the route labels that the map engine sends as point markers and decides which of them stay
 * visible. Subclasses create the markers, give their positions and run processMarker. The helpers
 * here convert level-20 pixel positions to coordinates, draw the label bitmaps and thin the
 * visible set. They hide labels under other map markers, hide a label that overlaps an earlier one
 * in drawLables order, and cap the count at MAX_SHOW_MARKER. The maps markers, bitmaps,
 * preLableMarker and drawLables are shared state, and clearMarker empties all four together.
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.base.TextLableOnRoute;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base of the route label managers: the labels the engine places along the routes (positions in
 * level-20 pixels) are shown as markers on the map, kept by label name, and the rules here keep them
 * apart from each other and from the other markers of the map.
 */
public abstract class MarkerManagerBase implements CarMarker.LabelMarkerListener {
    /** Multi-route bubbles: the labels that name another route; a click selects that route. */
    protected static final int TYPE_MULTI_ROUTE = 3;
    /**
     * Also counts as a multi-route bubble; see isMultiRouteBubble.
     */
    protected static final int TYPE_MULTI_ROUTE_DIFF = 4;
    /**
     * handleNoParkLable keeps only the first label of this type on each route.
     */
    protected static final int TYPE_NO_PARK = 5;
    /**
     * Road-block labels keep one per route and, like the multi-route bubbles, are exempt from the
     * overlap hiding.
     */
    protected static final int TYPE_BLOCK = 6;
    /** Road-name labels, drawn blue. */
    protected static final int TYPE_ROAD_NAME = 1;
    /** Below this scale level only the multi-route bubbles are shown. */
    protected static final int MIN_LABEL_SCALE_LEVEL = 12;
    /**
     * Cap used by handlShowMarkerCount: visible labels after the fifth in drawLables order are
     * hidden.
     */
    protected static final int MAX_SHOW_MARKER = 5;

    public interface OnSelectMapRouteIdListener {
        void onRouteIdSelected(long routeId);
    }

    protected final DidiMap didiMap;
    /** The markers shown, by label name. */
    protected final Map<String, PointMarker> markers = new LinkedHashMap<>();
    /** The labels of the last pass, by name. */
    protected final Map<String, TextLableOnRoute> preLableMarker = new HashMap<>();
    /** The labels of this pass that are drawn, in the order given. */
    protected final List<TextLableOnRoute> drawLables = new ArrayList<>();
    /** Label bitmaps by text, reused between passes. */
    protected final Map<String, Bitmap> mCacheBitmap = new HashMap<>();
    /** The bitmap of each shown marker, by label name. */
    protected final Map<String, Bitmap> bitmaps = new HashMap<>();
    /** The car's marker: type 2 labels give way to it. */
    protected PointMarker collideMarker;
    protected boolean visible = true;
    protected boolean isHaveMultiRouteBubble;
    protected int isHaveMultiRouteBubbleApollo;
    protected int naviMapMode;
    protected OnSelectMapRouteIdListener onSelectMapRouteIdListener;
    /**
     * Read by the file name, text colour and bitmap helpers; it changes only through setDayNight,
     * so the caches are dropped with it.
     */
    private boolean night;
    private String curRouteName;

    protected MarkerManagerBase(DidiMap didiMap) {
        this.didiMap = didiMap;
    }

    public abstract PointMarker createMarker(TextLableOnRoute textLable);

    public abstract LatLng getPosition(TextLableOnRoute textLable);

    public abstract void processMarker(List<TextLableOnRoute> lables);

    @Override
    public void callBackCurRouteName(String name) {
        this.curRouteName = name;
    }

    /** Label colours differ by day and night: the markers and cached bitmaps are dropped on a change. */
    public void setDayNight(boolean night) {
        // An unchanged value returns early, so repeated calls keep the markers and cached bitmaps.
        if (this.night != night) {
            this.night = night;
            mCacheBitmap.clear();
            clearMarker();
        }
    }

    /**
     * Removes every label marker and also drops the bitmap cache, which clearMarker alone keeps.
     */
    public void destroy() {
        clearMarker();
        mCacheBitmap.clear();
    }

    /**
     * Empties the four per-pass maps together so they stay in step; mCacheBitmap is left as it is.
     */
    protected void clearMarker() {
        for (PointMarker marker : markers.values()) {
            // Null entries are skipped here and then dropped by the clear below.
            if (marker != null) {
                marker.remove();
            }
        }
        markers.clear();
        bitmaps.clear();
        preLableMarker.clear();
        drawLables.clear();
    }

    /** Takes the marker off the map; the caller drops it from markers. */
    protected void removeMarker(PointMarker marker) {
        // The bitmaps map is looked up by the marker's title, so that entry goes before the marker
        // leaves the map.
        bitmaps.remove(marker.getTitle());
        marker.remove();
    }

    /**
     * Converts a level-20 pixel point through LatLng to a GeoPoint. A given geoPoint has its E6
     * fields overwritten and is returned, so callers can reuse one object; with null, a new one is
     * returned.
     */
    protected GeoPoint pixel20ToGeo(DoublePoint point, GeoPoint geoPoint) {
        GeoPoint result = MapUtil.getGeoPointFromLatLng(MapViewDelegate.pixel20ToLatLng(point));
        if (geoPoint == null) {
            return result;
        }
        geoPoint.setLatitudeE6(result.getLatitudeE6());
        geoPoint.setLongitudeE6(result.getLongitudeE6());
        return geoPoint;
    }

    /**
     * The result is always a new LatLng; the passed geoPoint only serves as scratch and ends up
     * holding the same position.
     */
    protected LatLng pixel20ToLatLng(DoublePoint point, GeoPoint geoPoint) {
        return MapUtil.getLatLngFromGeoPoint(pixel20ToGeo(point, geoPoint));
    }

    protected boolean isMultiRouteBubble(int type) {
        return type == TYPE_MULTI_ROUTE || type == TYPE_MULTI_ROUTE_DIFF;
    }

    /**
     * Multi-route bubbles and road blocks are never hidden by the two overlap passes, though the
     * count cap still applies to them.
     */
    protected boolean isIgnoreCollide(int type) {
        return isMultiRouteBubble(type) || type == TYPE_BLOCK;
    }

    protected boolean isOnClickMarker(int type) {
        return isMultiRouteBubble(type);
    }

    protected boolean isBlueMarker(PointMarker marker) {
        return marker.getType() == TYPE_ROAD_NAME;
    }

    /**
     * Example: at scale level 11 a road-name label is hidden but a type 3 or 4 bubble stays; from
     * level 12 up every type passes.
     */
    protected boolean isLableMarkerVisibleForMapScaleChanged(int type) {
        return isMultiRouteBubble(type) || didiMap.getCurScaleLevel() >= MIN_LABEL_SCALE_LEVEL;
    }

    /** A label is drawn when it is among the labels of this pass. */
    protected boolean checkCurMarkerCondition(TextLableOnRoute textLable) {
        // A label without a name is never drawn.
        return textLable.name != null && preLableMarker.containsKey(textLable.name);
    }

    /** A label with charging information carries the charging icon. */
    protected boolean checkshowIcon(TextLableOnRoute textLable) {
        return textLable.chargeInfo != null && !textLable.chargeInfo.isEmpty();
    }

    /** One no-parking label a route: later ones of the same route are dropped. */
    protected void handleNoParkLable(List<TextLableOnRoute> lables) {
        keepFirstOfType(lables, TYPE_NO_PARK);
    }

    /** One road-block label a route: later ones of the same route are dropped. */
    protected void handleBlockLable(List<TextLableOnRoute> lables) {
        keepFirstOfType(lables, TYPE_BLOCK);
    }

    /**
     * Walks the list in order and removes entries in place through the iterator, dropping a label
     * of the type whose routeID was already seen. Example: block labels on routes 7, 7 and 8 leave
     * the first 7 and the 8, and other types are untouched.
     */
    private void keepFirstOfType(List<TextLableOnRoute> lables, int type) {
        Set<Long> routes = new HashSet<>();
        Iterator<TextLableOnRoute> iterator = lables.iterator();
        while (iterator.hasNext()) {
            TextLableOnRoute lable = iterator.next();
            if (lable.type == type && !routes.add(lable.routeID)) {
                iterator.remove();
            }
        }
    }

    /** The background art's name: by type, side of the screen and day or night. */
    protected String getMarkerFileName(int direction, int type, String text) {
        // Any direction other than 1 or 2 counts as center. Example: direction 2, type 1 at night
        // gives lable_1_right_night.png; the text plays no part.
        String side = direction == 1 ? "left" : direction == 2 ? "right" : "center";
        return "lable_" + type + "_" + side + (night ? "_night" : "") + ".png";
    }

    /**
     * Road names keep the same blue by day and night; every other type is white at night and dark
     * grey by day.
     */
    protected int getTextColor(int type, String text) {
        if (type == TYPE_ROAD_NAME) {
            return Color.rgb(0x3F, 0x9B, 0xFF);
        }
        return night ? Color.WHITE : Color.rgb(0x33, 0x33, 0x33);
    }

    /** The label drawn on a plain background (the text before the ";routeID" suffix), with a square for the icon. */
    protected Bitmap getMarkerBitmap(String text, int color, String file, int type, boolean showIcon, int direction) {
        // Null text yields no bitmap, so callers must handle a null result.
        if (text == null) {
            return null;
        }
        int cut = text.indexOf(';');
        String shown = cut >= 0 ? text.substring(0, cut) : text;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(28f);
        paint.setColor(color);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int pad = 12;
        // Height is the font's ascent-to-descent span plus 12 on each side. The icon square takes
        // that inner span, so with an icon the width grows by the square plus another 12-pixel
        // gap.
        int height = (int) Math.ceil(fm.descent - fm.ascent) + pad * 2;
        int icon = showIcon ? height - pad * 2 : 0;
        int width = (int) Math.ceil(paint.measureText(shown)) + pad * 2 + (showIcon ? icon + pad : 0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The background fills the whole bitmap in the day or night colour.
        canvas.drawColor(night ? Color.rgb(0x2B, 0x2F, 0x3A) : Color.WHITE);
        if (showIcon) {
            Paint iconPaint = new Paint();
            iconPaint.setColor(Color.rgb(0x2E, 0xB8, 0x6E));
            canvas.drawRect(pad, pad, pad + icon, pad + icon, iconPaint);
        }
        // Ascent is negative, so a y of pad minus ascent puts the baseline where the text top
        // starts 12 pixels down.
        canvas.drawText(shown, pad + (showIcon ? icon + pad : 0), pad - fm.ascent, paint);
        return bitmap;
    }

    /** The screen box the bitmap would take at the point with the given anchor. */
    protected Rect getPreprocessingMarkerBound(Bitmap bitmap, GeoPoint geoPoint, float anchorU, float anchorV) {
        DoublePoint p = didiMap.toScreentLocation(geoPoint);
        if (bitmap == null || p == null) {
            return null;
        }
        // The anchor is a fraction of the bitmap size. Example: anchor 0.5, 1 on a 100x40 bitmap
        // at screen point (300, 500) gives a box from 250,460 to 350,500.
        int left = (int) (p.x - bitmap.getWidth() * anchorU);
        int top = (int) (p.y - bitmap.getHeight() * anchorV);
        return new Rect(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
    }

    protected Rect getMarkerBound(PointMarker marker) {
        return marker == null ? null : didiMap.getMarkerBound(marker);
    }

    /** Off screen when the box is not wholly inside the map view. */
    protected boolean checkMarkerOutScreen(Rect rect) {
        // A null box counts as off screen, and so does a box that extends past any edge by even
        // one pixel, because contains needs full containment.
        return rect == null || !new Rect(0, 0, didiMap.getWidth(), didiMap.getHeight()).contains(rect);
    }

    protected boolean checkMarkerCollide(Rect rect1, Rect rect2) {
        // A missing box never counts as colliding.
        return rect1 != null && rect2 != null && Rect.intersects(rect1, rect2);
    }

    /** Whether the marker overlaps a shown marker placed apart from the labels (those stay on top). */
    protected boolean checkOtherMarkerCollideRecoverVisible(PointMarker marker) {
        Rect rect = getMarkerBound(marker);
        for (PointMarker other : MarkerManager.getOtherMarkers()) {
            if (other != marker && other.isVisible() && checkMarkerCollide(rect, getMarkerBound(other))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the marker may show again: it overlaps no other shown label marker. */
    protected boolean checkMarkerCollideRecoverVisible(PointMarker marker) {
        Rect rect = getMarkerBound(marker);
        // Only visible label markers count, so the answer depends on which markers are already
        // shown.
        for (PointMarker other : markers.values()) {
            if (other != null && other != marker && other.isVisible() && checkMarkerCollide(rect, getMarkerBound(other))) {
                return false;
            }
        }
        return true;
    }

    /** Label markers under a marker placed apart from the labels are hidden. */
    protected void handlOtherMarkerCollide() {
        // Each visible, non-exempt label is checked against the other markers and hidden on
        // overlap; this pass never shows a marker again.
        for (PointMarker marker : markers.values()) {
            if (marker != null && marker.isVisible() && !isIgnoreCollide(marker.getType())
                    && checkOtherMarkerCollideRecoverVisible(marker)) {
                marker.setVisible(false);
            }
        }
    }

    /** In drawing order, a label that overlaps a label shown before it is hidden. */
    protected void handlLablesMarkerCollide() {
        // Boxes of the labels kept visible so far, in drawLables order, so an earlier label wins
        // over a later one.
        List<Rect> shown = new ArrayList<>();
        for (TextLableOnRoute lable : drawLables) {
            PointMarker marker = markers.get(lable.name);
            if (marker == null || !marker.isVisible()) {
                continue;
            }
            Rect rect = getMarkerBound(marker);
            boolean collides = false;
            for (Rect other : shown) {
                // Every earlier box is checked even after a hit; the result is the same as
                // stopping at the first hit.
                collides |= checkMarkerCollide(rect, other);
            }
            // Exempt types stay visible even when they overlap, and their boxes are added so later
            // labels must avoid them. Example: A is shown; B overlaps A and is hidden; C overlaps
            // only B and stays.
            if (collides && !isIgnoreCollide(lable.type)) {
                marker.setVisible(false);
            } else if (rect != null) {
                shown.add(rect);
            }
        }
    }

    /** At most MAX_SHOW_MARKER labels show; later ones in drawing order are hidden. */
    protected void handlShowMarkerCount() {
        int count = 0;
        for (TextLableOnRoute lable : drawLables) {
            PointMarker marker = markers.get(lable.name);
            // The pre-increment counts only visible markers, exempt types included. With six
            // visible markers, the sixth is hidden.
            if (marker != null && marker.isVisible() && ++count > MAX_SHOW_MARKER) {
                marker.setVisible(false);
            }
        }
    }

    /** A marker coming in starts fully opaque. */
    protected void markerAnimationIn(PointMarker marker) {
        marker.setAlpha(1f);
    }
}
