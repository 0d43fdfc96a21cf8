/*
 * Background loop that polls MapRenderEngine.isRenderReady, reports the first finished frame once
 * through the engine's FrameCallback, and sleeps when nothing was ready. In offscreen mode it owns
 * an EGL context shared with the view's and keeps it current on a 1x1 pbuffer for the thread's
 * lifetime. pauseRendering, resumeRendering and requestQuit come from other threads and act
 * through volatile flags plus wait and notifyAll on this object. The engine is held weakly, so
 * once it has been collected every poll returns false.
 */
package com.fenrano.api;

import com.didi.map.core.FrameCallback;

import java.lang.ref.WeakReference;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class RenderThread extends Thread {
    private EGL10 mEgl;
    private EGLDisplay mEglDisplay;
    private EGLConfig mEglConfig;
    private EGLContext mEglContext;
    private WeakReference<MapRenderEngine> mRenderEngineRef;
    /**
     * Volatile so that flags set by other threads reach the loop without locking.
     */
    private volatile boolean mQuit = false;
    private volatile boolean mPaused = false;
    private boolean mOffscreen;
    private Runnable mExitTask = null;
    private boolean mFirstFrameSeen = false;
    private boolean mFirstFrameNotified = false;

    public RenderThread(EGL10 egl, EGLContext sharedContext, EGLDisplay display, EGLConfig config, MapRenderEngine renderEngine, boolean asyncDraw) {
        super("texture");
        mEgl = egl;
        mEglDisplay = display;
        mEglConfig = config;
        this.mRenderEngineRef = new WeakReference(renderEngine);
        mOffscreen = asyncDraw;
        // Without offscreen mode no context is created, and run never touches EGL.
        if (mOffscreen) {
            // EGL_CONTEXT_CLIENT_VERSION 2, EGL_NONE
            int[] contextAttribs = new int[] { 12440, 2, 12344 };
            mEglContext = mEgl.eglCreateContext(mEglDisplay, mEglConfig, sharedContext, contextAttribs);
        }
    }

    private boolean drawFrame() {
        if (this.mRenderEngineRef != null) {
            MapRenderEngine renderEngine = this.mRenderEngineRef.get();
            if (renderEngine != null) {
                boolean rendered = renderEngine.isRenderReady();
                // The first frame counts as finished when ready was seen at least once and then
                // turns false: with polls true, true, false the callback fires on the third poll,
                // and never again.
                if (!this.mFirstFrameSeen && rendered) {
                    this.mFirstFrameSeen = true;
                }

                if (this.mFirstFrameSeen && !rendered && !this.mFirstFrameNotified) {
                    FrameCallback callback = renderEngine.getFrameCallback();
                    if (callback != null) {
                        callback.onFirstFrameFinished();
                    }

                    this.mFirstFrameNotified = true;
                }

                // In run, false makes the loop sleep before the next poll.
                return rendered;
            }
        }

        return false;
    }

    public void resumeRendering() {
        // The flag is cleared before notifying, so a woken thread doesn't wait again.
        this.mPaused = false;
        synchronized (this) {
            this.notifyAll();
        }
    }

    public void pauseRendering() {
        // Takes effect at the loop's next check; a poll already under way finishes first.
        this.mPaused = true;
    }

    public void requestQuit(Runnable task) {
        // The task is written before the volatile mQuit, so a loop that reads mQuit as true also
        // sees the task.
        this.mExitTask = task;
        this.mQuit = true;
        synchronized (this) {
            this.notifyAll();
        }
    }

    @Override
    public void run() {
        EGLSurface surface = null;
        if (this.mOffscreen) {
            // 1x1 pbuffer without texture binding
            int[] surfaceAttribs = new int[] { 12375, 1, 12374, 1, 12417, 12380, 12416, 12380, 12344 };
            surface = this.mEgl.eglCreatePbufferSurface(this.mEglDisplay, this.mEglConfig, surfaceAttribs);
            this.mEgl.eglMakeCurrent(this.mEglDisplay, surface, surface, this.mEglContext);
        }

        while(!this.mQuit) {
            try {
                if (this.mPaused) {
                    synchronized (this) {
                        // Rechecked under the lock so that a resume or quit arriving after the
                        // outer check isn't missed.
                        if (this.mPaused && !this.mQuit) {
                            this.wait();
                        }
                    }
                } else if (!this.drawFrame()) {
                    Thread.sleep(160L);
                }
            } catch (InterruptedException exception) {
                // An interrupt doesn't stop the thread; only mQuit ends the loop.
                exception.printStackTrace();
            }
        }

        if (this.mExitTask != null) {
            // Runs on this thread while the offscreen context, if any, is still current.
            this.mExitTask.run();
            this.mExitTask = null;
        }

        if (this.mOffscreen) {
            // Released as the GL view releases its own: unbound first, then surface and context.
            this.mEgl.eglMakeCurrent(this.mEglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            this.mEgl.eglDestroySurface(this.mEglDisplay, surface);
            this.mEgl.eglDestroyContext(this.mEglDisplay, this.mEglContext);
        }
    }
}
