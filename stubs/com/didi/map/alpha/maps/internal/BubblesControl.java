/* Stand-in for the map engine's bubble control: the map controller's bubble calls, handed to the map's bubble delegate. */
package com.didi.map.alpha.maps.internal;

import com.fenrano.api.BubbleGroup;
import com.fenrano.api.BubbleOptions;

import java.util.List;

/** Adds and removes the map's bubbles through its delegate; after destroy() every call does nothing. */
public class BubblesControl {
    private IBubblesDelegate delegate;

    public BubblesControl(IBubblesDelegate delegate) {
        this.delegate = delegate;
    }

    public int addBubble(BubbleOptions options) {
        return delegate == null ? -1 : delegate.addBubble(options, this);
    }

    public BubbleGroup addBubbleGroup(List<BubbleOptions> options) {
        return delegate == null ? null : delegate.addBubbleGroup(options, this);
    }

    public List<Integer> addBubbles(List<BubbleOptions> options) {
        return delegate == null ? null : delegate.addBubbles(options, this);
    }

    public boolean removeBubble(int bubbleId) {
        return delegate != null && delegate.removeBubble(bubbleId);
    }

    public void clearBubbles() {
        if (delegate != null) {
            delegate.clearBubbles();
        }
    }

    public void destroy() {
        delegate = null;
    }
}
