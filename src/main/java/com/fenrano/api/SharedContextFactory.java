/*
 * Creates the EGL context for a GLSurfaceView. When USE_SHARE_CONTEXT is on, it also creates a
 * second context that shares the first one's objects and hands it to other threads through
 * waitForShareContext. createContext records through ShareContextSupport whether that context
 * could be made, stores it and wakes every waiter. destroyContext tears the share context down
 * before the main one. The tried flag is set and notifyAll called under the same lock that waiters
 * hold, so a waiter cannot miss the wake-up.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.opengl.GLSurfaceView;
import com.didi.map.common.ApolloHawaii;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public final class SharedContextFactory implements GLSurfaceView.EGLContextFactory {
    /**
     * Attribute key for the client version; the list built from it requests version 2.
     */
    private static final int GL_CONTEXT_CLIENT_VERSION = 0x3098;

    static class ShareContextHolder {
        EGLConfig config;
        EGLDisplay eglDisplay;
        EGLContext context;
        EGL10 display;
    }

    /**
     * Volatile so a thread returning from waitForShareContext sees the holder written on the GL
     * thread.
     */
    @Nullable
    private volatile ShareContextHolder shareContext = null;
    /**
     * Set once a share context has been tried, made or not, so waiters stop waiting.
     */
    private boolean shareContextTried = false;

    @NonNull
    @Override
    public EGLContext createContext(@NonNull EGL10 egl10, @NonNull EGLDisplay display, @NonNull EGLConfig config) {
        int[] attr = new int[] {
                GL_CONTEXT_CLIENT_VERSION, 2,
                EGL10.EGL_NONE
        };
        EGLContext context = egl10.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, attr);

        if (ApolloHawaii.USE_SHARE_CONTEXT) {
            ShareContextHolder holder = new ShareContextHolder();
            holder.config = config;
            holder.eglDisplay = display;
            holder.display = egl10;
            // Passing the main context as the share argument makes this context share its textures
            // and buffers.
            holder.context = egl10.eglCreateContext(display, config, context, attr);
            // A null result and EGL_NO_CONTEXT both count as failure; support is then recorded as
            // false and no holder is kept.
            if (holder.context == null || holder.context.equals(EGL10.EGL_NO_CONTEXT)) {
                ShareContextSupport.setSupported(false);
                shareContext = null;
            } else {
                ShareContextSupport.setSupported(true);
                shareContext = holder;
            }
            // Waiters are woken even on failure, and then return the null holder.
            synchronized (this) {
                shareContextTried = true;
                notifyAll();
            }
        }
        return context;
    }

    @Override
    public void destroyContext(@NonNull EGL10 egl10, @NonNull EGLDisplay eglDisplay, @NonNull EGLContext eglContext) {
        // Reads the field once and clears it before destroying, so later waitForShareContext calls
        // no longer return this holder.
        ShareContextHolder holder = shareContext;
        if (holder != null) {
            shareContext = null;
            holder.display.eglDestroyContext(holder.eglDisplay, holder.context);
        }
        egl10.eglDestroyContext(eglDisplay, eglContext);
    }

    @Nullable
    ShareContextHolder waitForShareContext() {
        synchronized (this) {
            // Waits only while sharing is on and no attempt has been made; a failed or disabled
            // share context returns null.
            while (shareContext == null && ApolloHawaii.USE_SHARE_CONTEXT && !shareContextTried) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and stops waiting, returning whatever holder is
                    // set, which may be null.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        return shareContext;
    }
}
