/* Stand-in for the location SDK's GPS fix (not rebuilt): a platform fix, the local time it came in and where it came from (0 live, 1 last known). */
package com.fenrano.api;

import android.location.Location;

public class LocationFix {
    private final Location location;
    private final long time;
    private int source;

    public LocationFix(Location location, long time) {
        this.location = location;
        this.time = time;
    }

    public Location getLocation() {
        return location;
    }

    /** The local time, in milliseconds, at which the fix came in. */
    public long getTime() {
        return time;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
