/*
 * A single shared instance that forwards init, destroy and getRecentLocations to the source from
 * LocationHistory.getInstance(), and returns a new empty list when that delegate is null. The
 * instance, and with it the delegate lookup, is created only when Holder is first used, which
 * getInstance does.
 */
package com.fenrano.api;

import java.util.ArrayList;
import java.util.List;

public class LocationCache implements RecentLocationSource {

    private RecentLocationSource delegate = LocationHistory.getInstance();

    private LocationCache() {
    }

    static class Holder {

        static final LocationCache INSTANCE = new LocationCache();

        private Holder() {
        }
    }

    public static LocationCache getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void destroy() {
        if (delegate != null) {
            delegate.destroy();
        }
    }

    @Override
    public void init() {
        if (delegate != null) {
            delegate.init();
        }
    }

    @Override
    public List<GpsLocation> getRecentLocations(int count) {
        if (delegate != null) {
            return delegate.getRecentLocations(count);
        }
        return new ArrayList<GpsLocation>();
    }

    /**
     * Ignores count and always returns a new empty list.
     */
    @Deprecated
    public List<GpsLocation> getLegacyLocations(int count) {
        return new ArrayList<GpsLocation>();
    }

}
