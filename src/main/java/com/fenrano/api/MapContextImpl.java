/*
 * Bundles what map components share: the application context, the GlOptions, a bitmap cache, and
 * mutable style, engine and EGL factory references. Instances come only from the static create,
 * which forwards to the private constructor. The getters return the stored objects directly.
 */
package com.fenrano.api;

import android.content.Context;
import android.opengl.GLSurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class MapContextImpl implements MapResourceContext {

    @NonNull
    private final Context appContext;
    @NonNull
    private GlOptions httpClient;
    /**
     * Starts null; the constructor never assigns it.
     */
    MapSdkEngine mapHandle;
    @NonNull
    private final MapBitmapCache bitmapCache;
    @Nullable String styleName;
    /**
     * The host surface's EGL context factory, kept for the GL view root to share.
     */
    @Nullable GLSurfaceView.EGLContextFactory eglContextFactory;

    private MapContextImpl(@NonNull Context context, GlOptions httpClient) {
        // Keeping the application context rather than the caller's context avoids holding on to an
        // Activity for the lifetime of this object.
        this.appContext = context.getApplicationContext();
        // Runs after appContext is assigned, so the cache gets the application context along with
        // a reference back to this instance.
        this.bitmapCache = new MapBitmapCache(appContext, this);
        this.httpClient = httpClient;
    }

    @NonNull
    static MapContextImpl create(@NonNull Context context, @NonNull GlOptions options) {
        return new MapContextImpl(context, options);
    }

    @NonNull
    @Override
    public GlOptions getHttpClient() {
        return httpClient;
    }

    @NonNull
    @Override
    public Context getContext() {
        return appContext;
    }

    @NonNull
    @Override
    public MapBitmapCache getBitmapCache() {
        return bitmapCache;
    }
}
