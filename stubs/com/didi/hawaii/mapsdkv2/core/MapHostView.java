/* Stand-in for the map engine's host GL surface view: keeps the EGL context factory it is given so
 * the view root can share it. */
package com.didi.hawaii.mapsdkv2.core;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class MapHostView extends GLSurfaceView {
    public GLSurfaceView.EGLContextFactory mEGLContextFactory;

    public MapHostView(Context context) {
        super(context);
    }

    @Override
    public void setEGLContextFactory(GLSurfaceView.EGLContextFactory factory) {
        super.setEGLContextFactory(factory);
        mEGLContextFactory = factory;
    }
}
