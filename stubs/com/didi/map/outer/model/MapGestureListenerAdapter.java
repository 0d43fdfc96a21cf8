/* Stand-in for the map SDK's gesture listener adapter: every gesture left unconsumed and the stable
 * notice ignored, so a subclass overrides only what it handles. */
package com.didi.map.outer.model;

import com.fenrano.api.MapGestureListener;

public class MapGestureListenerAdapter implements MapGestureListener {
    @Override
    public boolean onDown(float x, float y) {
        return false;
    }

    @Override
    public boolean onUp(float x, float y) {
        return false;
    }

    @Override
    public boolean onSingleTap(float x, float y) {
        return false;
    }

    @Override
    public boolean onDoubleTap(float x, float y) {
        return false;
    }

    @Override
    public boolean onScroll(float x, float y) {
        return false;
    }

    @Override
    public boolean onFling(float x, float y) {
        return false;
    }

    @Override
    public boolean onLongPress(float x, float y) {
        return false;
    }

    @Override
    public void onMapStable() {
    }
}
