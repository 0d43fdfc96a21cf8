/*
 * Contract of the root that owns all GL views. It covers overlay add, remove and lookup, frame
 * rate and profiling, frame observers, render-thread dispatch and bitmap capture.
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Future;

public interface GlRoot {

    @NonNull
    Handler getHandler();

    void setFps(int fps);

    void setRenderProfile(MemoryStatsListener profile);

    /**
     * Returns how many of the given overlays were added.
     */
    int addOverlays(@NonNull Overlay... overlays);

    boolean addOverlay(@NonNull Overlay overlay);

    boolean removeOverlay(@NonNull Overlay overlay);

    @Nullable
    Overlay findOverlayById(@NonNull String id);

    @NonNull
    MapResourceContext getEglProvider();

    @NonNull
    EngineHandle getController();

    int getFps();

    Future<Bitmap> captureBitmap();

    void removeFrameObserver(GlFrameObserver glFrameObserver);

    void addFrameObserver(GlFrameObserver glFrameObserver);

    @NonNull
    GlRenderDispatcher getRenderDispatcher();
}
