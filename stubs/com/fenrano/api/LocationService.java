/*
 * Stand-in for the location SDK's location service (not rebuilt): runs the GPS location module while
 * tasks are registered, hands each fix to every task's listener, saves it as the manager's last
 * location and keeps the last error.
 */
package com.fenrano.api;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public class LocationService implements LocationConsumer {
    private final LocationModule module;
    private final CopyOnWriteArrayList<LocationTask> tasks = new CopyOnWriteArrayList<>();
    private volatile LocationError lastError;
    private volatile String providerName = "";
    private boolean started;

    public LocationService(Context context) {
        module = new GpsLocationModule(context);
        module.setListener(this);
    }

    public synchronized void startTask(LocationTask task) {
        addTask(task);
        if (!started) {
            module.start();
            started = true;
        }
    }

    public void addTask(LocationTask task) {
        tasks.add(task);
    }

    public void removeListener(GpsLocationListener listener) {
        for (LocationTask task : tasks) {
            if (task.getListener() == listener) {
                tasks.remove(task);
            }
        }
    }

    public int getListenerCount() {
        return tasks.size();
    }

    public LocationError getLastError() {
        return lastError;
    }

    /** The provider of the last fix handed on; empty before the first. */
    public String getProviderName() {
        return providerName;
    }

    public synchronized void stop() {
        if (started) {
            module.stop();
            started = false;
        }
        tasks.clear();
    }

    @Override
    public void onLocation(GpsLocation location, long timestamp) {
        providerName = location.getProvider();
        DidiLocationManager.saveLastLocation(location, providerName);
        for (LocationTask task : tasks) {
            task.getListener().onLocation(location);
        }
    }

    @Override
    public void onError(LocationError error, long timestamp) {
        lastError = error;
        for (LocationTask task : tasks) {
            task.getListener().onError(error.getErrorCode(), error);
        }
    }
}
