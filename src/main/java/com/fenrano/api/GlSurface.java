/*
 * Abstracts a render surface that supplies a context, accepts queued tasks and render events, and
 * takes render requests.
 */
package com.fenrano.api;

import android.content.Context;

public interface GlSurface {

    Context getContext();

    void queueEvent(Runnable runnable);

    void queueRenderEvent(RenderEvent renderEvent);

    void requestRender();
}
