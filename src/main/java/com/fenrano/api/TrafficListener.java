package com.fenrano.api;

/**
 * Told when a tap hits the traffic layer.
 */
public interface TrafficListener {
    void onTrafficClick();
}
