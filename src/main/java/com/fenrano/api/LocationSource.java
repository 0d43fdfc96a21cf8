/*
 * Location provider contract: activate passes in a listener for Location updates, and deactivate
 * stops them.
 */
package com.fenrano.api;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {

        void onLocationChanged(Location location);
    }
}
