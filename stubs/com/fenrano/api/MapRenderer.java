/* Stand-in for the map engine's GL surface view: a GLSurfaceView whose renderer draws the map
 * through drawMap and whose context factory is the engine's EglContextFactory. */
package com.fenrano.api;

import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MapRenderer extends GLSurfaceView {

    public interface Renderer {
        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        /** Draws one frame; false when nothing was drawn. */
        boolean drawMap(GL10 gl);
    }

    public interface EglContextFactory extends GLSurfaceView.EGLContextFactory {
    }

    public MapRenderer(Context context) {
        super(context);
    }

    public void setRenderer(final Renderer renderer) {
        super.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                renderer.onSurfaceCreated(gl, config);
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                renderer.onSurfaceChanged(gl, width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                renderer.drawMap(gl);
            }
        });
    }
}
