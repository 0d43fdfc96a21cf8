package com.fenrano.api;

import androidx.annotation.NonNull;

import com.didi.map.common.ApolloHawaii;

import java.lang.ref.WeakReference;

/**
 * This worker is stopped by a ThreadStopException once the callback or the engine has been
 * garbage-collected, since it holds both only weakly.
 */
class TrafficRefreshTask extends LoopThread {
  private static final long updateIntervalMs = ApolloHawaii.getTrafficUpdateInterval();

  @NonNull
  private final WeakReference<TaskCallback> overlayRef;
  @NonNull
  private final WeakReference<EngineHandle> mapEngineRef;
  private long lastUpdateTime = -1;

  TrafficRefreshTask(EngineHandle mapEngine, TaskCallback TaskCallback) {
    super("traffic");
    this.overlayRef = new WeakReference<>(TaskCallback);
    this.mapEngineRef = new WeakReference<>(mapEngine);
  }

  @Override
  protected int nextIntervalMillis() throws InterruptedException {
    TaskCallback overlay = overlayRef.get();
    EngineHandle mapEngine = mapEngineRef.get();
    if (overlay == null || mapEngine == null) {
      throw new ThreadStopException();
    }

    int interval = 600;
    TaskInfo policy = mapEngine.getRefreshPolicy();
    if (policy != null) {
      interval = overlay.handle(mapEngine, policy);
      // A result that is not positive becomes Integer.MAX_VALUE; with no policy the interval stays
      // at 600.
      interval = interval > 0 ? interval : Integer.MAX_VALUE;
    }
    return interval;
  }

  /**
   * 按照频率更新交通线路
   */
  void requestUpdate(boolean firstOrEngineChange) {
    long now = System.currentTimeMillis();
    // Only calls without the flag set are throttled by the configured interval; a call with the flag
    // set always wakes the worker.
    if (now - lastUpdateTime < updateIntervalMs && !firstOrEngineChange) {
      return;
    }

    synchronized (this) {
      notify();
    }
    lastUpdateTime = now;
  }
}
