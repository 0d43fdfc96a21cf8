package com.fenrano.api;

/**
 * Guidance information of a route event handed to navigation listeners.
 */
public class NaviGuideInfo {
}
