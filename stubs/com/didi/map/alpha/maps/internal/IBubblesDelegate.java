/* Stand-in for the map engine's bubble delegate type (what BubblesDelegateImpl implements). */
package com.didi.map.alpha.maps.internal;

import com.fenrano.api.BubbleGroup;
import com.fenrano.api.BubbleOptions;

import java.util.List;

/** The map's bubbles, each addressed by its id. */
public interface IBubblesDelegate {
    int addBubble(BubbleOptions bubbleOptions, BubblesControl bubblesControl);

    BubbleGroup addBubbleGroup(List<BubbleOptions> options, BubblesControl control);

    List<Integer> addBubbles(List<BubbleOptions> options, BubblesControl control);

    void clearBubbles();

    boolean containsBubble(int bubbleId);

    List<Integer> getBubbleIds();

    boolean removeBubble(int bubbleId);

    boolean updateBubble(int bubbleId, BubbleOptions bubbleOptions);
}
