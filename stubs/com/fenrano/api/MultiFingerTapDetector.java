/* Stand-in for the map SDK's multi-finger tap detector: reports each further finger down and up, and a
 * tap of two or more fingers that lift within the long-press time without moving past the touch slop. */
package com.fenrano.api;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class MultiFingerTapDetector extends GestureDetectorSet.Detector {

    public interface Listener {
        boolean onMultiFingerTap(MultiFingerTapDetector detector, int pointersCount);

        boolean onPointerDown(MotionEvent event);

        boolean onPointerUp(MotionEvent event);
    }

    Listener listener;
    private int maxPointers;
    private boolean moved;
    private long downTime;
    private final PointF start = new PointF();

    MultiFingerTapDetector(GestureDetectorSet set) {
        super(set, 0);
    }

    @Override
    boolean process(MotionEvent event) {
        if (listener == null) {
            return false;
        }
        PointF focus = focus(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                maxPointers = 1;
                moved = false;
                downTime = event.getEventTime();
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                maxPointers = Math.max(maxPointers, event.getPointerCount());
                start.set(focus);
                focalPoint.set(focus);
                return listener.onPointerDown(event);
            case MotionEvent.ACTION_POINTER_UP:
                return listener.onPointerUp(event);
            case MotionEvent.ACTION_MOVE:
                if (maxPointers > 1 && Math.hypot(focus.x - start.x, focus.y - start.y) > touchSlop) {
                    moved = true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (maxPointers > 1 && !moved && enabled
                        && event.getEventTime() - downTime < ViewConfiguration.getLongPressTimeout()) {
                    return listener.onMultiFingerTap(this, maxPointers);
                }
                return false;
            default:
                return false;
        }
    }
}
