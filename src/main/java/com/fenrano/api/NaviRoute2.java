package com.fenrano.api;

/**
 * A navigation route handed to route result listeners.
 */
public class NaviRoute2 {
}
