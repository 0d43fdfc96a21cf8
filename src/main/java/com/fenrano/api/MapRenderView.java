/*
 * Defines the map render view contract: lifecycle forwarding, size queries and access to the GL
 * root, plus render callbacks whose annotations mark which run on the main thread and which on a
 * worker thread.
 */
package com.fenrano.api;

import android.content.Context;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

public interface MapRenderView {

    Context getContext();

    GlRoot getGLViewManage();

    void onResume();

    void onPause();

    int getWidth();

    int getHeight();

    void onDestroy();

    void setZOrderMediaOverlay(boolean flag);

    void setRenderProfile(MemoryStatsListener renderProfile);

    interface RenderCallbacks {

        @MainThread
        void onRenderStart();

        @WorkerThread
        void onSurfaceCreated();

        void onDrawFrame();

        void onSizeChanged(int width, int height);

        @MainThread
        void onSurfaceReady();

        @MainThread
        void onSurfaceDestroyed();
    }
}
