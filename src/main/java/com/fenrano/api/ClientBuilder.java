/*
 * Collects optional engine dependencies through chained setters and, in build, fills each one
 * still null with a default before constructing MapEngine2. Defaults are created in dependency
 * order: executors, cache and bitmap provider exist before the request dispatcher that takes them,
 * and DeviceInfo sizes both the LRU pool and the memory cache. Because build stores the defaults
 * in its own fields, a second build on the same builder reuses the same executors, caches and
 * dispatcher.
 */
package com.fenrano.api;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.ExecutorService;

public class ClientBuilder {
  private final Context context;
  private ExecutorService ioExecutor;
  private ExecutorService cpuExecutor;
  private Pool pool;
  private MemoryCache memoryCache;
  private BitmapPool.BitmapPoolProvider bitmapPoolProvider;

  private Policy policy;

  private RequestDispatcher dispatcher;

  public ClientBuilder(Context context) {
    // Only the application context is kept, so neither the builder nor the engine holds the
    // context the caller passed, such as an activity.
    this.context = context.getApplicationContext();
  }

  MapEngine2 build() {
    //CPU Executor
    if (cpuExecutor == null) {
      int cpuCount = Runtime.getRuntime().availableProcessors();

      //Must be at least 1
      cpuCount = Math.max(1, cpuCount);
      cpuExecutor = new ThreadPool(cpuCount);
    }

    //IO Executor
    if (ioExecutor == null) {
      ioExecutor = new ThreadPool(1);
    }

    DeviceInfo info = new DeviceInfo(context);
    //Pool
    if (pool == null) {
      // Below API level 11 a NoOpPool is used instead of an LRU pool sized by DeviceInfo.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        int poolSize = info.getPoolSize();
        pool = new LruPool(poolSize);
      } else {
        pool = new NoOpPool();
      }
    }

    //Memory Cache
    if (memoryCache == null) {
      memoryCache = new LruMemoryCache(info.getMemoryCacheSize());
    }

    //Bitmap Pool
    if (bitmapPoolProvider == null) {
      bitmapPoolProvider = new BitmapPoolImpl(context);
    }

    //Request Dispatcher
    if (dispatcher == null) {
      // A dispatcher given through setDispatcher is used as is, so executors, cache and bitmap
      // provider set on this builder do not reach it; the memory cache still goes to MapEngine2
      // directly.
      dispatcher = new RequestDispatcher(memoryCache, bitmapPoolProvider, ioExecutor, cpuExecutor);
    }

    if (policy == null) {
      policy = Policy.DEFAULT;
    }

    return new MapEngine2(dispatcher,
        memoryCache,
        pool,
        context,
        policy);
  }

  /**
   * Setters return this for chaining; passing null makes build fall back to the default again.
   */
  public ClientBuilder setPool(Pool pool) {
    this.pool = pool;
    return this;
  }

  public ClientBuilder setIoExecutor(ExecutorService ioExecutor) {
    this.ioExecutor = ioExecutor;
    return this;
  }

  public ClientBuilder setMemoryCache(MemoryCache memoryCache) {
    this.memoryCache = memoryCache;
    return this;
  }

  public ClientBuilder setPolicy(Policy policy) {
    this.policy = policy;
    return this;
  }

  @Deprecated
  public ClientBuilder setBitmapPool(final BitmapPool bitmapPool) {
    // Wraps the fixed pool in a provider that hands back that same pool on every call, so it takes
    // the same path as setBitmapPoolProvider.
    return setBitmapPoolProvider(new BitmapPool.BitmapPoolProvider() {
      @Override
      public BitmapPool getBitmapPool() {
        return bitmapPool;
      }
    });
  }

  public ClientBuilder setBitmapPoolProvider(BitmapPool.BitmapPoolProvider bitmapPoolProvider) {
    this.bitmapPoolProvider = bitmapPoolProvider;
    return this;
  }

  public ClientBuilder setCpuExecutor(ExecutorService cpuExecutor) {
    this.cpuExecutor = cpuExecutor;
    return this;
  }

  ClientBuilder setDispatcher(RequestDispatcher dispatcher) {
    this.dispatcher = dispatcher;
    return this;
  }
}
