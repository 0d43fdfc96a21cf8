package com.fenrano.api;

/**
 * The map view's bubbles: drawn after every other overlay and tapped before the other overlays
 * (MapViewImpl). Each bubble is a map overlay; one that follows other state (a marker's position,
 * its text) is Refreshable2 and is refreshed when the map asks the bubbles to refresh.
 */
public class BubbleOverlay extends OverlayList {

    public void clearBubbles() {
        clear();
    }

    public void refreshBubbles() {
        for (int i = 0; i < size(); i++) {
            MapOverlay2 bubble = getElement(i);
            if (bubble instanceof Refreshable2) {
                ((Refreshable2) bubble).refresh();
            }
        }
    }
}
