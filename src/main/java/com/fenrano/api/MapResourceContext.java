/*
 * All three getters are marked @NonNull, so an implementation must always return the network
 * options, context and bitmap cache.
 */
package com.fenrano.api;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Shared services for one map: network options, application context and bitmap cache.
 */
public interface MapResourceContext {
    @NonNull
    GlOptions getHttpClient();

    @NonNull
    Context getContext();

    @NonNull
    MapBitmapCache getBitmapCache();
}
