/* Stand-in for the map engine's frame callback: told once the first frame of the map is drawn. */
package com.didi.map.core;

public interface FrameCallback {
    void onFirstFrameFinished();
}
