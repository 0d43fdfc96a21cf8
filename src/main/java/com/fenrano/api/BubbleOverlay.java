/*
 * Keeps the overlay's elements and an id map in step. addBubble renders the options' text onto a
 * nine-patch bitmap, wraps it in a Bubble marker, files it under a fresh id and adds it to the
 * overlay list; removal and update look the id up first. Each Bubble keeps its options and takes
 * its position from the options' marker, once when built and again whenever refreshBubbles runs.
 * Every public method except refreshBubbles is synchronized on the overlay.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;

import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.alpha.maps.internal.BubblesControl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The map view's bubbles: drawn after every other overlay and tapped before the other overlays
 * (MapViewImpl). Each bubble is a map overlay; one that follows other state (a marker's position,
 * its text) is Refreshable2 and is refreshed when the map asks the bubbles to refresh.
 */
public class BubbleOverlay extends OverlayList {

    /**
     * Empties both the overlay list and the id map; nextBubbleId keeps counting, so ids issued
     * after a clear never repeat earlier ones.
     */
    public synchronized void clearBubbles() {
        clear();
        bubbles.clear();
    }

    public void refreshBubbles() {
        // Walks every element by index, and only those implementing Refreshable2, as every Bubble
        // does, are refreshed.
        for (int i = 0; i < size(); i++) {
            MapGraphic bubble = getElement(i);
            if (bubble instanceof Refreshable2) {
                ((Refreshable2) bubble).refresh();
            }
        }
    }

    private final Context context;
    private final BubbleDrawableLoader drawableLoader = new BubbleDrawableLoader();
    /** The bubbles added through addBubble, by id; ids count up from 0 and are not reused. */
    private final Map<Integer, Bubble> bubbles = new LinkedHashMap<>();
    private int nextBubbleId = 0;

    public BubbleOverlay(Context context) {
        this.context = context;
    }

    /** The new bubble's id, or -1 for null options. */
    public synchronized int addBubble(BubbleOptions options, BubblesControl control) {
        if (options == null) {
            return -1;
        }
        Bubble bubble = new Bubble(options, bubbleBitmap(options));
        int id = nextBubbleId++;
        bubbles.put(id, bubble);
        addElement(bubble);
        return id;
    }

    public synchronized List<Integer> addBubbles(List<BubbleOptions> options, BubblesControl control) {
        List<Integer> ids = new ArrayList<>();
        for (BubbleOptions option : options) {
            // A null entry yields -1 at its place, so the result always has one id per option, in
            // order.
            ids.add(addBubble(option, control));
        }
        return ids;
    }

    public synchronized BubbleGroup addBubbleGroup(List<BubbleOptions> options, BubblesControl control) {
        return new BubbleGroup(addBubbles(options, control));
    }

    public synchronized boolean containsBubble(int bubbleId) {
        return bubbles.containsKey(bubbleId);
    }

    public synchronized boolean removeBubble(int bubbleId) {
        Bubble bubble = bubbles.remove(bubbleId);
        // The map entry goes first, and an unknown id returns false without touching the overlay.
        return bubble != null && removeElement(bubble);
    }

    public synchronized boolean updateBubble(int bubbleId, BubbleOptions options) {
        Bubble bubble = bubbles.get(bubbleId);
        if (bubble == null) {
            return false;
        }
        // A new bitmap is rendered from the new options and the Bubble switches to them, so later
        // refreshes follow the new marker.
        bubble.update(options, bubbleBitmap(options));
        return true;
    }

    public synchronized List<Integer> getBubbleIds() {
        // A copy in insertion order, which is ascending id order because ids only grow.
        return new ArrayList<>(bubbles.keySet());
    }

    /** The bubble text on the info window's nine-patch, with the paddings of its default bubble. */
    private Bitmap bubbleBitmap(BubbleOptions options) {
        return drawableLoader.createBubbleBitmap(context, options.getBubbleText(), 14f, 0xFF000000,
                "marker_infowindow.9.png", 20, new int[]{10, 10, 10, 10}, Gravity.CENTER);
    }

    /** One bubble: its bitmap standing on its marker's point, lifted by the bubble offset. */
    static class Bubble extends MarkerOverlay implements Refreshable2 {
        private BubbleOptions options;

        Bubble(BubbleOptions options, Bitmap bitmap) {
            super(markerOptions(options, bitmap));
            update(options, bitmap);
        }

        private static MarkerOptions markerOptions(BubbleOptions options, Bitmap bitmap) {
            // The icon key comes from the identity of the options object, so each distinct options
            // object gets its own key even when two hold the same values.
            MarkerOptions markerOptions = new MarkerOptions().setIcons("bubble_" + System.identityHashCode(options), bitmap);
            if (options.getMarker() != null && options.getMarker().getPosition() != null) {
                markerOptions.setPosition(MapUtil.getGeoPointFromLatLng(options.getMarker().getPosition()));
            }
            return markerOptions;
        }

        void update(BubbleOptions options, Bitmap bitmap) {
            this.options = options;
            setIcon("bubble_" + System.identityHashCode(options), bitmap);
            // A null or zero-height bitmap counts as height 1, so the division below never divides
            // by zero.
            int height = bitmap != null && bitmap.getHeight() > 0 ? bitmap.getHeight() : 1;
            // An anchor y of 1 puts the bitmap's lower edge on the point, and offset/height adds
            // that many pixels: height 40 and offset 20 give 1.5, which lifts the bubble 20
            // pixels.
            setAnchor(0.5f, 1f + (float) options.getBubbleOffset() / height);
            refresh();
        }

        /** Follows the marker's position. */
        @Override
        public void refresh() {
            // With no marker or no position, the bubble stays where it was.
            if (options.getMarker() != null && options.getMarker().getPosition() != null) {
                setPosition(MapUtil.getGeoPointFromLatLng(options.getMarker().getPosition()));
            }
        }
    }
}
