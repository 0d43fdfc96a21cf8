/*
 * Connects a TrafficUpdater worker to map events: start registers for parameter and stable events
 * and creates and starts one worker. Each event wakes the worker with notify on its monitor.
 * Parameter changes wake it at most once per configured interval, and stable events wake it every
 * time. A one-count latch handed to the worker lets awaitStable block for up to 500 ms.
 */
package com.fenrano.api;

import com.didi.map.common.ApolloHawaii;
import com.didi.map.core.base.OnMapStabledListener;
import com.didi.map.core.base.impl.MapParam;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TrafficRefreshListener implements OnMapStabledListener,
        MapParamListener {

    private final static long trafficUpdateInterval = ApolloHawaii
            .getTrafficUpdateInterval();
    private final MapRenderEngine mapContext;
    private TrafficUpdater worker = null;
    private long lastUpdateTime = -1;
    private LoadCallback mapSource = null;
    private final CountDownLatch stableLatch = new CountDownLatch(1);

    public TrafficRefreshListener(MapRenderEngine context, LoadCallback src) {
        mapContext = context;
        mapSource = src;
    }

    /**
     * With no worker the latch is counted down here, so a later awaitStable returns at once
     * instead of waiting out its timeout.
     */
    public synchronized void unregister() {
        mapContext.getMapRenderer().removeParamListener(this);
        mapContext.getMapRenderer().removeStableListener(this);
        if (worker != null) {
            worker.cancelUpdates();
            worker = null;
        } else {
            stableLatch.countDown();

        }
    }

    public void dispose() {
        unregister();
    }

    public void awaitStable() {
        try {
            stableLatch.await(500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public synchronized void start() {
        mapContext.getMapRenderer().addParamListener(this);
        mapContext.getMapRenderer().addStableListener(this);
        if (worker == null) {
            worker = new TrafficUpdater(mapContext, mapSource, stableLatch);
            try {
                worker.start();
            } catch (Exception e) {
                // a failed thread start is ignored
            }
        }
    }

    public synchronized void pause() {
        if (worker != null) {
            worker.pause();
        }
    }

    public synchronized void resume() {
        if (worker != null) {
            worker.resumeUpdates();
            // Resuming also wakes the worker at once, as a stable event would.
            onStable();
        }
    }

    @Override
    public void applyParam(MapParam param) {
        // The field is read once so that unregister clearing it cannot cause a null dereference;
        // notify requires holding the worker's monitor.
        TrafficUpdater current = worker;
        if (current != null) {
            synchronized (current) {
                long curTime = System.currentTimeMillis();
                // With an interval of 1000 ms, events at 0, 400 and 1100 ms wake the worker only
                // at 0 and 1100.
                if ((curTime - lastUpdateTime) >= trafficUpdateInterval) {
                    current.notify();
                    lastUpdateTime = curTime;
                }
            }
        }
    }

    @Override
    public void onStable() {
        TrafficUpdater current = worker;
        if (current != null) {
            synchronized (current) {
                current.notify();
            }
        }
    }
}
