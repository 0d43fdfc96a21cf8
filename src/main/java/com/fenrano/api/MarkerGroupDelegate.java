/*
 * Owns a map from handle id to MarkerGroup and forwards each call to the group found under the
 * given id. addMarkerGroup is the only place entries enter the map and remove the only place they
 * leave, so a caller creates a group first and keeps its returned handle id for every later call.
 * Each forwarding mutator calls requestRender on the map view after forwarding, even when no group
 * matched, while the contain, find and get queries do not render. exit clears the map view, so it
 * has to come after the last mutator.
 */
package com.fenrano.api;

import android.view.View;

import com.didi.map.alpha.maps.internal.IMarkerGroupDelegate;
import com.didi.map.alpha.maps.internal.MarkerGroupControl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Routes calls to MarkerGroup instances keyed by MarkerGroupHandle.getId(). An unknown key gives false,
 * null or no effect. Most mutators still request a render. groups is a plain HashMap and no lock
 * is taken, so concurrent callers must synchronize externally.
 */
public class MarkerGroupDelegate extends IMarkerGroupDelegate {
    /**
     * Static and used by both the constructor and addMarkerGroup, so ids from both draw one
     * sequence: the first delegate gets MARKERGROUP_2 and its first handle is built with
     * MARKERGROUP_3.
     */
    private static AtomicInteger idCounter = new AtomicInteger(1);
    /**
     * One value per delegate. Each MarkerGroupHandle this delegate creates gets its own id.
     */
    private final String groupId;
    /**
     * HashMap.put replaces any group already stored under the same key.
     */
    private Map<String, MarkerGroup> groups;
    private MapViewImpl mapView;

    /**
     * The view must be a MapViewImpl; any other View makes the cast throw ClassCastException.
     */
    public MarkerGroupDelegate(View view) {
        this.groupId = "MARKERGROUP_" + String.valueOf(idCounter.incrementAndGet());
        this.mapView = (MapViewImpl) view;
        this.groups = new HashMap();
    }

    @Override
    public void addMarker(String str, PointMarker marker) {
        MarkerGroup markerGroup = this.groups.get(str);
        if (markerGroup != null) {
            markerGroup.addMarker(marker);
        }
        this.mapView.requestRender();
    }

    @Override
    public void addMarkerById(String markerGroupId, String markerId) {
        MarkerGroup markerGroup = this.groups.get(markerGroupId);
        if (markerGroup != null) {
            markerGroup.addMarkerById(markerId);
        }
        this.mapView.requestRender();
    }

    @Override
    public MarkerGroupHandle addMarkerGroup(MarkerGroupControl markerGroupControl) {
        // The map key comes from groupHandle.getId(), not from groupId. Later calls must use that
        // returned id.
        MarkerGroupHandle groupHandle = new MarkerGroupHandle(markerGroupControl, "MARKERGROUP_" + String.valueOf(idCounter.incrementAndGet()));
        // MarkerGroup also builds an id from its own separate counter, which plays no part in this
        // lookup.
        this.groups.put(groupHandle.getId(), new MarkerGroup(groupHandle, this.mapView));
        this.mapView.requestRender();
        return groupHandle;
    }

    @Override
    public void addMarkerList(String markerGroupId, List<PointMarker> list) {
        MarkerGroup markerGroup = this.groups.get(markerGroupId);
        if (markerGroup != null) {
            markerGroup.addMarkers(list);
        }
        this.mapView.requestRender();
    }

    /**
     * Calls remove on every marker of the group but keeps the group itself registered under its
     * id.
     */
    @Override
    public void clear(String markerGroupId) {
        MarkerGroup markerGroup = this.groups.get(markerGroupId);
        if (markerGroup != null) {
            markerGroup.clear();
        }
        this.mapView.requestRender();
    }

    @Override
    public boolean containMarker(String str, PointMarker marker) {
        MarkerGroup markerGroup = this.groups.get(str);
        if (markerGroup != null) {
            return markerGroup.containsMarker(marker);
        }
        return false;
    }

    @Override
    public boolean containMarkerById(String markerGroupId, String markerId) {
        MarkerGroup markerGroup = this.groups.get(markerGroupId);
        if (markerGroup != null) {
            return markerGroup.containsMarkerById(markerId);
        }
        return false;
    }

    /**
     * Drops only the map view reference; groups and their markers stay as they are.
     */
    public void exit() {
        this.mapView = null;
    }

    @Override
    public PointMarker findMarkerById(String markerGroupId, String markerId) {
        MarkerGroup markerGroup = this.groups.get(markerGroupId);
        if (markerGroup != null) {
            return markerGroup.findMarkerById(markerId);
        }
        return null;
    }

    @Override
    public List<String> getMarkerIdList(String markerGroupId) {
        MarkerGroup markerGroup = this.groups.get(markerGroupId);
        if (markerGroup != null) {
            return markerGroup.getMarkerIds();
        }
        return null;
    }

    /**
     * Returns the group's live list, so edits made through it skip requestRender and the markers'
     * own remove.
     */
    @Override
    public List<PointMarker> getMarkerList(String markerGroupId) {
        MarkerGroup markerGroup = this.groups.get(markerGroupId);
        if (markerGroup != null) {
            return markerGroup.getMarkers();
        }
        return null;
    }

    /**
     * Only the map entry goes: unlike clear, the group's markers are not removed one by one, and
     * the id no longer finds them.
     */
    @Override
    public void remove(String markerGroupId) {
        this.groups.remove(markerGroupId);
        this.mapView.requestRender();
    }

    /**
     * The result is the group's own: true also for a null marker, false for an unknown group or a
     * marker not in it.
     */
    @Override
    public boolean removeMarker(String str, PointMarker marker) {
        boolean removeMarker;
        MarkerGroup markerGroup = this.groups.get(str);
        if (markerGroup != null) {
            removeMarker = markerGroup.removeMarker(marker);
        } else {
            removeMarker = false;
        }
        this.mapView.requestRender();
        return removeMarker;
    }

    /**
     * True also for an empty marker id, since MarkerGroup.removeMarkerById treats that as success.
     */
    @Override
    public boolean removeMarkerById(String markerGroupId, String markerId) {
        boolean removeMarkerById;
        MarkerGroup markerGroup = this.groups.get(markerGroupId);
        if (markerGroup != null) {
            removeMarkerById = markerGroup.removeMarkerById(markerId);
        } else {
            removeMarkerById = false;
        }
        this.mapView.requestRender();
        return removeMarkerById;
    }

    /**
     * True means the marker was found by identity in the group, not that its lock changed, since
     * markers without extra info are skipped.
     */
    @Override
    public boolean setMarkerOnTapMapBubblesHidden(String str, PointMarker marker, boolean z) {
        boolean z2 = false;
        MarkerGroup markerGroup = this.groups.get(str);
        if (markerGroup != null) {
            z2 = markerGroup.setMarkerBubblesHidden(marker, z);
        }
        this.mapView.requestRender();
        return z2;
    }

    @Override
    public boolean setOnTapMapBubblesHiddenById(String markerGroupId, String markerId, boolean hidden) {
        boolean found = false;
        MarkerGroup markerGroup = this.groups.get(markerGroupId);
        if (markerGroup != null) {
            found = markerGroup.setBubblesHiddenById(markerId, hidden);
        }
        this.mapView.requestRender();
        return found;
    }

    /**
     * The group passes the flag to the map view without any group id.
     */
    @Override
    public void setMarkerGroupOnTapMapInfoWindowHidden(String markerGroupId, boolean hidden) {
        MarkerGroup markerGroup = this.groups.get(markerGroupId);
        if (markerGroup != null) {
            markerGroup.setInfoWindowHidden(hidden);
        }
        this.mapView.requestRender();
    }

    @Override
    public void setMarkerGroupOnTapMapBubblesHidden(String markerGroupId, boolean hidden) {
        MarkerGroup markerGroup = this.groups.get(markerGroupId);
        if (markerGroup != null) {
            markerGroup.setBubblesHidden(hidden);
        }
        this.mapView.requestRender();
    }

    /**
     * str names the group and str2 the marker; only the first marker with that id gets the
     * options.
     */
    @Override
    public boolean updateMarkerOptionById(String str, String str2, PointMarkerOptions options) {
        boolean updateMarkerOptions;
        MarkerGroup markerGroup = this.groups.get(str);
        if (markerGroup != null) {
            updateMarkerOptions = markerGroup.updateMarkerOptions(str2, options);
        } else {
            updateMarkerOptions = false;
        }
        this.mapView.requestRender();
        return updateMarkerOptions;
    }
}
