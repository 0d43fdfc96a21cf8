package com.fenrano.api;

/**
 * A guidance item on the route (such as an electronic eye) handed to navigation listeners.
 */
public class TrafficSegment {
}
