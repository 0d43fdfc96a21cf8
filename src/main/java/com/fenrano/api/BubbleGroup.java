/*
 * Holds the id list that BubbleOverlay.addBubbleGroup builds, as given, with -1 wherever an
 * options entry was null.
 */
package com.fenrano.api;

import java.util.List;

/** Bubbles added together: their ids in the bubble overlay, in the order of their options. */
public class BubbleGroup {
    private final List<Integer> bubbleIds;

    public BubbleGroup(List<Integer> bubbleIds) {
        this.bubbleIds = bubbleIds;
    }

    public List<Integer> getBubbleIds() {
        return bubbleIds;
    }
}
