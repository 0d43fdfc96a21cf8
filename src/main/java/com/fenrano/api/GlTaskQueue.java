/*
 * Queue that sends render tasks and result-producing callables to the render side.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public interface GlTaskQueue {
    boolean postRenderEvent(@NonNull GlRenderTask task);

    <T> Future<T> submitTask(@NonNull Callable<T> callable);
}
