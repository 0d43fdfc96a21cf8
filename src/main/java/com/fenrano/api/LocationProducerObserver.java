/*
 * Listener that receives a producer's GPS switch, status and fix events through separate
 * callbacks.
 */
package com.fenrano.api;

/**
 * Receives events filtered by LocationProducer. onGpsStatusChanged only receives the mapped values
 * 1 or 2.
 */
public interface LocationProducerObserver {

    public void onFirstUnvalidEvent();

    public void onGpsEnabledChanged(boolean enabled);

    public void onStatusChanged(int satelliteStatus);

    public void onGpsStatusChanged(int status);

    public void onLocationUpdate(LocationData l);

}
