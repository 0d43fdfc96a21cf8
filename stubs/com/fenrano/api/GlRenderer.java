/* Stand-in for the map SDK's GL renderer: the surface and lifecycle callbacks it makes to the view
 * root that implements GlRenderer.Callback. */
package com.fenrano.api;

public class GlRenderer {

    public interface Callback {
        void onSurfaceCreated();

        void onSizeChanged(int width, int height);

        void onSurfaceReady();

        void onSurfaceDestroyed();

        void onResume();

        void onPause();
    }
}
