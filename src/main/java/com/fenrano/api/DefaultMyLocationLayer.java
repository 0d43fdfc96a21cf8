/*
 * Shows the device location as a marker with a translucent accuracy circle, fed by a
 * LocationSource. enableMyLocation activates the source with a listener created on first use. Each
 * fix updates lastLocation, creates or moves the marker and circle, and notifies an optional
 * change listener. disableMylocation removes both drawables and deactivates the source. release
 * removes only the drawables, and exit also drops the marker and circle controls.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;

import com.didi.map.alpha.maps.internal.CircleControl;
import com.didi.map.alpha.maps.internal.MarkerControl;
import com.didi.map.outer.model.CircleOptions;
import com.didi.map.outer.model.LatLng;

public class DefaultMyLocationLayer implements MyLocationDelegate {
    private MarkerControl markerControl = null;
    private CircleControl circleControl = null;
    private LocationSource.OnLocationChangedListener locationListener = null;
    private LocationSource locationSource = null;
    private boolean providerEnabled = false;
    private PointMarker locationMarker = null;
    private CircleDelegate accuracyCircle = null;
    private CarMarker.OnMyLocationChangeListener myLocationListener = null;
    /**
     * An alpha of 102 out of 255 makes the circle about 40% opaque.
     */
    private int circleColor = Color.argb(102, 0, 163, 255);
    /**
     * Reused across fixes. getMyLocation hands out copies, so callers never hold this instance.
     */
    private Location lastLocation = null;

    public DefaultMyLocationLayer(MarkerControl markerManager, CircleControl circleManager, Context context) {
        this.markerControl = markerManager;
        this.circleControl = circleManager;
    }

    private LocationSource.OnLocationChangedListener createLocationListener() {
        LocationSource.OnLocationChangedListener listener = new LocationSource.OnLocationChangedListener() {
            // After the first fix, only longitude, latitude, accuracy, provider, time, speed and
            // altitude are copied in; any other field, such as bearing, keeps its value from the
            // first fix.
            public void onLocationChanged(Location location) {
                if (location != null) {
                    if (lastLocation == null) {
                        lastLocation = new Location(location);
                    } else {
                        lastLocation.setLongitude(location.getLongitude());
                        lastLocation.setLatitude(location.getLatitude());
                        lastLocation.setAccuracy(location.getAccuracy());
                        lastLocation.setProvider(location.getProvider());
                        lastLocation.setTime(location.getTime());
                        lastLocation.setSpeed(location.getSpeed());
                        lastLocation.setAltitude(location.getAltitude());
                    }

                    // The drawables are updated from the incoming fix before the external listener
                    // is told.
                    updateLocation(location);
                    if (myLocationListener != null) {
                        myLocationListener.onMyLocationChange(location);
                    }

                }
            }
        };
        return listener;
    }

    /**
     * The circle is created with radius 1 and no stroke, then gets the fix's accuracy as its
     * radius, so accuracy 25 gives radius 25. The marker is created on the first fix, centred on
     * the point with the bundled location icon; later fixes move it.
     */
    private void updateLocation(Location location) {
        if (location != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            CircleOptions circleInfo;
            if (accuracyCircle == null) {
                circleInfo = new CircleOptions();
                circleInfo.radius(1.0D).fillColor(circleColor).strokeColor(0);
                accuracyCircle = circleControl.addCircle(circleInfo);
            }

            accuracyCircle.setCenter(latLng);
            accuracyCircle.setRadius(location.getAccuracy());
            if (locationMarker == null) {
                PointMarkerOptions markerOptions = new PointMarkerOptions();
                markerOptions.setAnchor(0.5F, 0.5F);
                markerOptions.setPosition(new LatLng(location.getLatitude(), location.getLongitude()));
                markerOptions.setDescriptor(CarMarkerIconFactory.fromAsset("map/mark_location_big.png"));
                locationMarker = markerControl.addMarker(markerOptions, markerControl);
            } else {
                locationMarker.setPositionIfValid(new LatLng(location.getLatitude(), location.getLongitude()));
            }

            locationMarker.setPositionIfValid(latLng);
        }
    }

    /**
     * Removes the marker and circle. Only if the provider was enabled does it detach the listener
     * with activate(null), then deactivate and forget the source. After that, enableMyLocation
     * returns false until a new source is set.
     */
    public void disableMylocation() {
        if (locationMarker != null) {
            locationMarker.setVisible(false);
            locationMarker.remove();
            locationMarker = null;
        }

        if (accuracyCircle != null) {
            accuracyCircle.setVisible(false);
            accuracyCircle.remove();
            accuracyCircle = null;
        }

        if (providerEnabled) {
            providerEnabled = false;
            locationListener = null;
            if (locationSource != null) {
                locationSource.activate(null);
                locationSource.deactivate();
                locationSource = null;
            }

        }
    }

    /**
     * Tears down through disableMylocation, then drops both drawing controls.
     */
    public void exit() {
        this.disableMylocation();
        this.markerControl = null;
        this.circleControl = null;
    }

    /**
     * Without a source it returns false and does nothing. Repeated calls show existing drawables
     * again, but the source is activated only once, guarded by providerEnabled.
     */
    public boolean enableMyLocation() {
        if (locationSource == null) {
            return false;
        } else {
            if (locationListener == null) {
                locationListener = createLocationListener();
            }

            if (locationMarker != null) {
                locationMarker.setVisible(true);
            }

            if (accuracyCircle != null) {
                accuracyCircle.setVisible(true);
            }

            if (providerEnabled) {
                return true;
            } else {
                providerEnabled = true;
                locationSource.activate(locationListener);
                return true;
            }
        }
    }

    public Location getMyLocation() {
        return lastLocation == null ? null : new Location(lastLocation);
    }

    public boolean isProviderEnable() {
        return providerEnabled;
    }

    /**
     * Unlike disableMylocation, this leaves the source active and providerEnabled set, so the next
     * fix creates the marker and circle again.
     */
    public void release() {
        if (this.locationMarker != null) {
            this.locationMarker.setVisible(false);
            this.locationMarker.remove();
            this.locationMarker = null;
        }

        if (this.accuracyCircle != null) {
            this.accuracyCircle.setVisible(false);
            this.accuracyCircle.remove();
            this.accuracyCircle = null;
        }

    }

    /**
     * When a different source arrives while enabled, the old one is detached and deactivated
     * first. Setting the same source again skips that step and only activates it with the listener
     * again.
     */
    public void setLocationSource(LocationSource source) {
        if (this.providerEnabled && this.locationSource != null && this.locationSource != source) {
            this.locationSource.activate(null);
            this.locationSource.deactivate();
        }
        this.locationSource = source;
        if (this.providerEnabled && this.locationSource != null) {
            this.locationSource.activate(this.locationListener);
        }

    }

    public void setOnMyLocationChangeListener(CarMarker.OnMyLocationChangeListener listener) {
        this.myLocationListener = listener;
    }
}
