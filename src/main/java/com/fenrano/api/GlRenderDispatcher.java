package com.fenrano.api;

import androidx.annotation.NonNull;

import java.util.concurrent.Future;

/**
 * Dispatches tasks that receive the map engine and its renderer.
 * */
public interface GlRenderDispatcher {
    interface GlRenderRunnable {
        void run(MapEngine engine, MapElementRenderer renderer);
    }

    interface GlRenderCallable<V> {
        V call(MapEngine engine, MapElementRenderer renderer);
    }

    /**
     * Returns whether the task was accepted.
     */
    boolean register(@NonNull GlRenderRunnable task);

    <T> Future<T> submit(@NonNull GlRenderCallable<T> task);
}
