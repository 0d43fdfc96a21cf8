/*
 * Connects a GpsProvider to one LocationProducerObserver: setObserver subscribes to both location
 * and status callbacks, and stop unsubscribes and silences further events. Locations with status
 * 2, and raw fixes that pass isValidLocation, are copied into lastLocation and forwarded. Any
 * other location triggers a one-time invalid event, but only before the first accepted fix.
 * getLocation offers a starting position from the latest fix or, if there is none, from the
 * route's first points.
 */
package com.fenrano.api;

import androidx.annotation.Nullable;

import com.didi.hawaii.log.HWLog;
import com.didi.map.core.point.GeoPoint;
import com.didi.util.NavLog;

/**
 * Filters raw GPS from a GpsProvider for one LocationProducerObserver. On/off and status are reported
 * only when they change.
 */
public class LocationProducer implements GpsStatusListener, LocationObserver {

    public static boolean exited;

    private GpsProvider source;
    private LocationProducerObserver observer;
    private boolean hasGpsStatus = false;
    private boolean hasGpsFix = false;
    private boolean lastGpsEnabled = true;
    private int lastGpsStatus = 2;
    private boolean firstUnvalidReported = false;
    private boolean stopped = false;
    private int lastSatelliteStatus = 0;
    private boolean skipRaw;
    private LocationData lastLocation;
    private int mType;

    public LocationProducer(int type, GpsProvider source, boolean isLocationFilter) {
        this.mType = type;
        this.skipRaw = isLocationFilter;
        this.source = source;
    }

    @Nullable
    private LocationData buildFirstLocation(GuidanceRoute route) {
        GeoPoint startPoint = null;
        if (route.routePoints.size() > 0) {
            startPoint = route.routePoints.get(0);
        }
        // A route whose first entry is null has no start point.
        if (startPoint == null) {
            return null;
        }
        GeoPoint nextPoint = null;
        if (route.routePoints.size() >= 2) {
            for (int i = 1; i < route.routePoints.size(); ++i) {
                GeoPoint tempPoint = route.routePoints.get(i);
                if (tempPoint != null) {
                    boolean isSame = startPoint.getLatitudeE6() == tempPoint.getLatitudeE6() && startPoint.getLongitudeE6() == tempPoint.getLongitudeE6();
                    if (!isSame) {
                        nextPoint = tempPoint;
                        break;
                    }
                }
            }
        }
        float bearing = 0.0f;
        if (nextPoint != null) {
            bearing = CoordinateConverter.getBearing(startPoint, nextPoint);
        }
        // A zero bearing, including the case with no distinct later point, is reported as 360.
        if (bearing == 0.0f) {
            bearing = 360.0f;
        }
        LocationData location = new LocationData();
        location.latitude = startPoint.getLatitudeE6() / 1E6D;
        location.longitude = startPoint.getLongitudeE6() / 1E6D;
        location.bearing = bearing;
        // Accuracy comes from the provider and is 0 when there is no provider.
        location.verticalAccuracy = (this.source == null) ? 0.0D : this.source.getAccuracy();
        return location;

    }
    private boolean isValidLocation(LocationData location) {
        // With the location filter on, skipRaw makes every raw fix invalid, so only status 2
        // locations get through onLocation. Otherwise a fix needs status 0 and an accuracy under
        // 300.
        return !this.skipRaw && location.status == 0 && location.accuracy < 300.0d;
    }

    public GpsProvider getSource() {
        return this.source;
    }

    public LocationData getLastLocation() {
        return lastLocation;
    }

    /**
     * Can be called again after stop to resume delivery, since it clears stopped and subscribes
     * again.
     */
    public synchronized void setObserver(LocationProducerObserver observer) {
        this.observer = observer;
        this.stopped = false;
        if (source != null) {
            source.addObserver(this);
            source.addGpsObserver(this);
        }
    }

    public LocationData getLocation(GuidanceRoute route) {
        // Needs a route of at least two points, and source must be non-null here because it is
        // used directly.
        if (route == null || route.routePoints.size() < 2) {
            return null;
        }
        LocationData locData = source.getLatestLocation();
        if (locData != null) {
            HWLog.c(1, "LocProducer", "getLatestLocation=" + locData);
            return locData;
        }
        locData = buildFirstLocation(route);
        HWLog.c(1, "LocProducer", "getFirstPoint=" + locData);
        return locData;
    }

    @Override
    public void onLocation(LocationData location) {
        if (this.stopped || location == null) {
            NavLog.log("mExit || location == null");
            return;
        }
        // Satellite count changes are reported before validity is judged, so even rejected fixes
        // update the count.
        if (this.lastSatelliteStatus != location.satelliteCount) {
            this.lastSatelliteStatus = location.satelliteCount;
            if (this.observer != null) {
                this.observer.onStatusChanged(location.satelliteCount);
            }
        }
        if (location.status != 2 && !isValidLocation(location)) {
            // Reported at most once, and only before the first accepted fix; invalid fixes after
            // that are silent.
            if (!this.hasGpsFix && !this.firstUnvalidReported) {
                NavLog.log("!mHasGpsLocSuc && !mIsFirstUnvalidEventReported");
                if (this.observer != null) {
                    this.observer.onFirstUnvalidEvent();
                }
                this.firstUnvalidReported = true;
            }

        } else {
            hasGpsFix = true;

            if (lastLocation == null) {
                lastLocation = new LocationData();
            }
            // lastLocation is allocated once and refreshed with copyFrom on each accepted fix.
            lastLocation.copyFrom(location);
            if (this.observer != null) {
                this.observer.onLocationUpdate(location);
            } else {
                NavLog.log("mObserver == null");
            }
        }
    }

    public int getLocationType() {
        return this.mType;
    }

    @Override
    public void onGpsStatusChanged(int status) {
        if (this.stopped) {
            return;
        }
        // status 0 means GPS is disabled; 0 and 4 map to 1, everything else to 2
        boolean enabled = true;
        int mappedStatus = 2;
        if (status == 0) {
            enabled = false;
        }
        if (status == 0 || status == 4) {
            mappedStatus = 1;
        }
        // Until the first status arrives, the starting lastGpsEnabled and lastGpsStatus values are
        // not compared, so the first call always reports.
        if (this.hasGpsStatus) {
            if (this.lastGpsEnabled == enabled && this.lastGpsStatus == mappedStatus) {
                // nothing to do;
            } else {
                // different from what we have seen
                if (this.lastGpsEnabled != enabled) {
                    // An enabled change takes precedence. Going from enabled with status 2 to raw
                    // status 0 (disabled, mapped 1) reports only onGpsEnabledChanged(false), not
                    // the status change.
                    if (this.observer != null) {
                        this.observer.onGpsEnabledChanged(enabled);
                    }
                } else if (this.lastGpsStatus != mappedStatus) {
                    if (this.observer != null) {
                        this.observer.onGpsStatusChanged(mappedStatus);
                    }
                }
            }
        } else {
            this.hasGpsStatus = true;
            // first status: report either the disabled state or the mapped status
            if (!enabled) {
                if (this.observer != null) {
                    this.observer.onGpsEnabledChanged(enabled);
                }
            } else {
                if (this.observer != null) {
                    this.observer.onGpsStatusChanged(mappedStatus);
                }
            }
        }
        // Stored even when nothing was reported, so the next call compares against this status.
        this.lastGpsEnabled = enabled;
        this.lastGpsStatus = mappedStatus;
    }

    public synchronized void stop() {
        // onLocation and onGpsStatusChanged check stopped and return early once it is set.
        this.stopped = true;
        this.observer = null;
        if (this.source != null) {
            this.source.removeObserver(this);
            this.source.removeGpsObserver(this);
        }

    }

}
