/* Stand-in for the map engine's location control: hands the map's my-location calls to its location layer. */
package com.didi.map.alpha.maps.internal;

import android.location.Location;

import com.fenrano.api.LocationSource;
import com.fenrano.api.MyLocationDelegate;

public class LocationControl {
    private MyLocationDelegate delegate;

    public LocationControl(MyLocationDelegate delegate) {
        this.delegate = delegate;
    }

    public void enableMylocation() {
        if (delegate != null) {
            delegate.enableMyLocation();
        }
    }

    public void disableMylocation() {
        if (delegate != null) {
            delegate.disableMylocation();
        }
    }

    public boolean isProviderEnable() {
        return delegate != null && delegate.isProviderEnable();
    }

    public Location getMyLocation() {
        return delegate == null ? null : delegate.getMyLocation();
    }

    public void setLocationSource(LocationSource source) {
        if (delegate != null) {
            delegate.setLocationSource(source);
        }
    }

    /** Releases the location layer; later calls do nothing. */
    public void exit() {
        if (delegate != null) {
            delegate.release();
            delegate = null;
        }
    }
}
