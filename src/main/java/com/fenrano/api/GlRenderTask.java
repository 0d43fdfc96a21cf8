package com.fenrano.api;

/**
 * A render-thread task posted through a GlTaskQueue.
 */
public abstract class GlRenderTask implements RenderEvent {
}
