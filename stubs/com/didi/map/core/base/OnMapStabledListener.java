/* Stand-in for the map engine's listener told when the map has come to rest after a change. */
package com.didi.map.core.base;

public interface OnMapStabledListener {
    void onStable();
}
