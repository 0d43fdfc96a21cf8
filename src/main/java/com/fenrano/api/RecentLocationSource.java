/*
 * Each user pairs an init with a destroy and reads fixes from getRecentLocations between the two
 * calls.
 */
package com.fenrano.api;

import java.util.List;

/**
 * A source of the user's recent fixes: init and destroy count its users, getRecentLocations gives
 * the newest fixes it holds.
 */
public interface RecentLocationSource {
    void init();

    void destroy();

    List<GpsLocation> getRecentLocations(int count);
}
