package com.fenrano.api;

/**
 * Listener for rerouting that NaviApi.setRerouteListener is given.
 */
public interface RerouteListener {
}
