/*
 * Base for map elements. It gives each instance a distinct string id from a shared counter, makes
 * detach end the element through destroy, and leaves attach empty by default.
 */
package com.fenrano.api;

import java.util.concurrent.atomic.AtomicInteger;

public  abstract class MapElement extends MarkerItem implements GLOverlay {
    private static AtomicInteger idCounter = new AtomicInteger(1);
    private final String instanceId;

    protected MapElement() {
        // incrementAndGet runs before the value is read, so the first instance gets the id "2".
        this.instanceId = String.valueOf(idCounter.incrementAndGet());
    }

    public final String getId() {
        return this.instanceId;
    }

    public boolean isSelectable() {
        return false;
    }

    protected abstract void destroy();

    public void attach() {
    }

    public void detach() {
        this.destroy();
    }
}
