/* Stand-in for the map SDK's basic gesture detector: taps, double taps, long press, scroll and fling,
 * read by android.view.GestureDetector in GestureDetectorSet. */
package com.fenrano.api;

import android.view.GestureDetector;

public class BasicGestureDetector {

    public static class SimpleListener extends GestureDetector.SimpleOnGestureListener {
    }
}
