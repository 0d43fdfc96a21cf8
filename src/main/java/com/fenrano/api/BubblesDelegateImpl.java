/*
 * Connects the bubble API to a MapViewImpl. It creates a BubbleOverlay on the first add, attaches
 * the overlay to the map view, forwards each call to it, and requests a render after every change.
 * clearBubbles drops the overlay, so the next add builds a fresh one. After exit, any call that
 * reaches mapView throws NullPointerException.
 */
package com.fenrano.api;

import android.view.View;

import com.didi.map.alpha.maps.internal.BubblesControl;
import com.didi.map.alpha.maps.internal.IBubblesDelegate;

import java.util.List;

//气泡委托
public class BubblesDelegateImpl implements IBubblesDelegate {
    private BubbleOverlay bubbleManager;
    private MapViewImpl mapView;

    public BubblesDelegateImpl(View mapView) {
        // The view must be a MapViewImpl, or the cast throws ClassCastException.
        this.mapView = (MapViewImpl) mapView;
    }

    /**
     * Creates the overlay lazily and reattaches it whenever the map view reports having none, so
     * every add works on an overlay the map view holds.
     */
    private void ensureBubbleManager() {
        if (bubbleManager == null) {
            bubbleManager = new BubbleOverlay(mapView.getContext());
        }

        if (!mapView.hasBubblesOverlay()) {
            mapView.setBubblesOverlay(bubbleManager);
        }
    }

    @Override
    public int addBubble(BubbleOptions bubbleOptions, BubblesControl bubblesControl) {
        // Null options return -1 without creating the overlay.
        if (bubbleOptions == null) {
            return -1;
        }
        ensureBubbleManager();
        int ret = bubbleManager.addBubble(bubbleOptions, bubblesControl);
        mapView.requestRender();
        return ret;
    }

    @Override
    public BubbleGroup addBubbleGroup(List<BubbleOptions> options, BubblesControl control) {
        // Null or empty lists return null before any overlay is created.
        if (options == null || options.isEmpty()) {
            return null;
        }
        ensureBubbleManager();
        BubbleGroup bubbleGroup = bubbleManager.addBubbleGroup(options, control);
        mapView.requestRender();
        return bubbleGroup;
    }

    @Override
    public List<Integer> addBubbles(List<BubbleOptions> options, BubblesControl control) {
        if (options == null || options.isEmpty()) {
            return null;
        }
        ensureBubbleManager();
        List<Integer> list = bubbleManager.addBubbles(options, control);
        mapView.requestRender();
        return list;
    }

    @Override
    public void clearBubbles() {
        if (bubbleManager == null) {
            return;
        }
        // Clears both the overlay and the map view's bubble state, then forgets the overlay.
        bubbleManager.clearBubbles();
        mapView.clearBubbles();
        mapView.requestRender();
        bubbleManager = null;
    }

    @Override
    public boolean containsBubble(int bubbleId) {
        if (bubbleManager == null) {
            return false;
        }
        return bubbleManager.containsBubble(bubbleId);
    }

    public void exit() {
        mapView = null;
    }

    @Override
    public List<Integer> getBubbleIds() {
        if (bubbleManager == null) {
            return null;
        }
        return bubbleManager.getBubbleIds();
    }

    @Override
    public boolean removeBubble(int bubbleId) {
        // A negative id, or no overlay, counts as nothing to remove and reports true.
        if (bubbleId < 0) {
            return true;
        }
        if (bubbleManager == null) {
            return true;
        }
        boolean ret = bubbleManager.removeBubble(bubbleId);
        mapView.requestRender();
        return ret;
    }

    @Override
    public boolean updateBubble(int bubbleId, BubbleOptions bubbleOptions) {
        // Unlike removeBubble, invalid input or a missing overlay reports false.
        if (bubbleId < 0 || bubbleOptions == null) {
            return false;
        }

        if (bubbleManager == null) {
            return false;
        }
        boolean ret = bubbleManager.updateBubble(bubbleId, bubbleOptions);
        mapView.requestRender();
        return ret;
    }

}
