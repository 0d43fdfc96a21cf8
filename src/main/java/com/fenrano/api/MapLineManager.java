/*
 * Keeps native-engine line and marker handles in step with what is drawn each frame. updateLine
 * adds or re-adds a line when its handle is unknown or the line is dirty, records the handle as
 * used this frame and pushes its per-line attributes. removeUnusedLines then removes every
 * registered handle that was not used and resets the used set. Markers use two maps: updateMarker
 * writes into nextMarkers, then syncMarkers releases from the engine and BitmapCache each
 * previous-frame marker not written again, and promotes nextMarkers to markers. Both flows need
 * the per-frame update calls to come before their sweep call.
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.util.SparseBooleanArray;

import com.didi.map.core.element.MapLine;
import com.didi.map.core.point.GeoPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapLineManager {
    /**
     * Copy-on-write, so removeUnusedLines can iterate this list while removeLine deletes from it.
     */
    private CopyOnWriteArrayList<Integer> lineHandles;
    /**
     * The isRoad flag of each handle, recorded at first registration and handed back to the
     * wrapper on removal.
     */
    private SparseBooleanArray roadFlags;
    /**
     * Handles touched by updateLine since the last removeUnusedLines.
     */
    private ArrayList<Integer> pendingHandles;
    /**
     * Markers of the previous frame keyed by engine handle; nextMarkers collects the current
     * frame's markers.
     */
    public HashMap<Integer, MapMarker> markers;
    public HashMap<Integer, MapMarker> nextMarkers;
    private MapContext mapContext;
    private MapJniWrapper engineWrapper;

    MapLineManager(final MapContext mapContext, final TextureCache listener, final MapJniWrapper wrapper) {
        lineHandles = new CopyOnWriteArrayList<>();
        roadFlags = new SparseBooleanArray();
        pendingHandles = new ArrayList<>();
        this.mapContext = mapContext;
        this.engineWrapper = wrapper;
        markers = new HashMap<Integer, MapMarker>();
        nextMarkers = new HashMap<Integer, MapMarker>();

    }

    /**
     * Returns false without calling the engine when every marker of the last frame was updated
     * again.
     */
    private boolean removeStaleMarkers() {
        List<Integer> toRemove = new ArrayList<Integer>();

        for (Map.Entry<Integer, MapMarker> entry : markers.entrySet()) {
            Integer index = entry.getKey();
            MapMarker marker = entry.getValue();
            if (!nextMarkers.containsKey(index)) {
                toRemove.add(index);
                BitmapCache.remove(marker.getImageKey());
            }
        }

        int length = toRemove.size();
        if (length <= 0) {
            return false;
        }
        StringBuffer s = new StringBuffer();
        int[] handle = new int[length];
        for (int i = 0; i < length; ++i) {
            handle[i] = toRemove.get(i);
            s.append("marker: " + toRemove.get(i) + "   ");
        }

        engineWrapper.setLineColors(handle, length);
        return true;
    }

    private void swapMarkerBuffers() {
        markers.clear();
        markers.putAll(nextMarkers);
        nextMarkers.clear();
        for (Map.Entry<Integer, MapMarker> entry : markers.entrySet()) {
            entry.getKey();
            MapMarker marker = entry.getValue();
        }
    }

    /**
     * The handle is registered only once, so a re-add that returns a known handle keeps the road
     * flag it was first given.
     */
    private int addLineToEngine(MapLine line, boolean enableZoom) {
        int h = mapContext.getJniWrapper().addLine(line, enableZoom);
        line.setID(h);
        if (RoadLineHelper.isUpdateNeeded(line)) {
            RoadLineHelper.applyUpdate(line);
        }
        if (!lineHandles.contains(h)) {
            lineHandles.add(h);
            roadFlags.append(h, line.isRoad());
        }
        return h;
    }

    public static Bitmap getBitmap(String key) {
        return BitmapCache.get(key);
    }

    /**
     * Example: with registered handles [3, 5, 8] and used handles [3, 8], only 5 is removed, and
     * then the used set empties for the next frame.
     */
    public void removeUnusedLines() {
        for (int i : lineHandles) {
            if (pendingHandles.contains(i)) {
                continue;
            }
            removeLine(i);
        }
        pendingHandles.clear();
    }

    public MapLine updateLine(MapLine line) {
        // Re-adds when the engine does not know the handle or the line is dirty; the fresh handle
        // replaces the old one before it is marked as used.
        if (!lineHandles.contains(line.getLineHandle()) || line.mIsDirty) {
            line.setLineHandle(addLineToEngine(line, false));
            if (line.mIsDirty) {
                line.setDirty(false);
            }
        }

        if (!pendingHandles.contains(line.getLineHandle())) {
            pendingHandles.add(line.getLineHandle());
        }
        engineWrapper.setTurnArrow(line);
        engineWrapper.setArrowVisible(line);
        engineWrapper.setLineAlpha(line);
        // Lines flagged for erasing update their existing route name point, and all others add
        // one.
        if (line.isNaviRouteLineErase()) {
            engineWrapper.updateRouteNamePoint(line);
        } else {
            engineWrapper.addRouteNamePoint(line);
        }
        engineWrapper.setLineCap(line);
        if (!NaviStringUtil.isEmpty(line.getDirectionArrowTextureName())) {
            engineWrapper.setDirectionArrow(line);
        }
        return line;
    }

    public void updateMarker(GeoPoint anchor, MapMarker marker, boolean flat, int zOrder, boolean clickable, boolean visible, int usage) {
        // When visible is true the angle is mirrored, so 30 becomes 330; otherwise it is passed
        // unchanged.
        float rotateAngle = visible ? 360.0f - marker.getRotateAngle() : marker.getRotateAngle();

        // A handle already in markers came from the previous frame. If that marker is dirty, its
        // existing handle is updated through addTextLabel, and a changed texture swaps the cached
        // bitmap to the new key. Otherwise the engine creates the marker, its image is cached and
        // both dirty flags are cleared.
        if (markers.containsKey(marker.engineHandle)) {
            if (marker.isDirty()) {
                engineWrapper.addTextLabel(marker.engineHandle, marker.getImageKey(), marker.latitude, marker.longitude,
                        marker.getAnchorX(), marker.getAnchorY(), marker.getScaleX(), marker.getScaleY(), marker.getAlpha(),
                        rotateAngle, flat, marker.isClickable(), marker.isFlat(), marker.isVisible(), usage);

                if (marker.isTextureDirty()) {
                    BitmapCache.remove(marker.getPreviousImageKey());
                    BitmapCache.put(marker.getImageKey(), marker.getImage(0));
                    marker.setTextureDirty(false);
                }
            }
        } else {
            marker.engineHandle = engineWrapper.addMarker(marker.getImageKey(), marker.latitude, marker.longitude,
                    marker.getAnchorX(), marker.getAnchorY(), marker.getScaleX(), marker.getScaleY(), marker.getAlpha(),
                    rotateAngle, flat, marker.isClickable(), marker.isFlat(), marker.isVisible(), usage, marker.isAnimated());

            BitmapCache.put(marker.getImageKey(), marker.getImage(0));

            marker.setTextureDirty(false);
            marker.setDirty(false);
        }

        // Writing into nextMarkers is what keeps this marker alive through the next syncMarkers.
        nextMarkers.put(marker.engineHandle, marker);
    }

    public void removeLine(int handle) {
        // An unknown handle reads as false from the SparseBooleanArray.
        mapContext.getJniWrapper().setLineStyle(handle, roadFlags.get(handle));
        roadFlags.delete(handle);
        lineHandles.remove((Integer) handle);
    }

    public float getScale() {
        return mapContext.getMapRenderer().getScale();
    }

    public boolean syncMarkers() {
        boolean ret = removeStaleMarkers();
        swapMarkerBuffers();
        return ret;
    }
}
