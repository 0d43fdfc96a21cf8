/*
 * Keeps an ordered list of point markers for one map group and answers lookups, removals and
 * bubble-lock changes on it. Markers are matched either by object identity or by the first entry
 * whose getId equals a string, and null entries are skipped throughout. Removing a marker takes it
 * out of the list and also calls the marker's own remove, while adding never checks for
 * duplicates. The map view is used only to resolve a marker id and to pass on the tap-map info
 * window flag.
 */
package com.fenrano.api;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class MarkerGroup {
    /**
     * Shared by all instances, and incrementAndGet runs before first use, so the first group gets
     * MARKERGROUP_2 and the next MARKERGROUP_3.
     */
    private static AtomicInteger idCounter = new AtomicInteger(1);
    private final String groupId;
    private MarkerGroupHandle group;
    private List<PointMarker> markers;
    private MapViewImpl mapView;

    public MarkerGroup(MarkerGroupHandle markerGroup, MapViewImpl mapViewImpl) {
        this.groupId = "MARKERGROUP_" + String.valueOf(idCounter.incrementAndGet());
        this.group = markerGroup;
        this.mapView = mapViewImpl;
        this.markers = new ArrayList();
    }

    /**
     * Returns the live internal list, not a copy, so a caller's add or remove changes this group
     * without the marker's own remove being called.
     */
    public List<PointMarker> getMarkers() {
        if (this.markers != null) {
            return this.markers;
        }
        return null;
    }

    /**
     * Builds a new list in group order and skips null markers, so three entries with one null give
     * two ids.
     */
    public List<String> getMarkerIds() {
        if (this.markers != null) {
            List<String> markerIds = new ArrayList(this.markers.size());
            for (PointMarker marker : this.markers) {
                if (marker == null) {
                    continue;
                }
                markerIds.add(marker.getId());
            }
            return markerIds;
        }
        return null;
    }

    public void addMarkers(List<PointMarker> list) {
        if (this.markers != null && list != null) {
            this.markers.addAll(list);
        }
    }

    /**
     * Matches by identity, not by id. Returns true whenever the marker is in the group, even if it
     * has no extra info and so its lock is left unchanged.
     */
    public boolean setMarkerBubblesHidden(PointMarker marker, boolean z) {
        if (marker == null) {
            return false;
        }
        if (this.markers != null) {
            for (PointMarker item : this.markers) {
                if (item != null && item == marker) {
                    if (item.hasExtraInfoSet()) {
                        item.setLocked(z);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only the first marker with a matching id receives the options; an empty id or null options
     * gives false.
     */
    public boolean updateMarkerOptions(String str, PointMarkerOptions options) {
        if (StringEmptyUtil.isEmpty(str) || options == null) {
            return false;
        }
        if (this.markers != null) {
            for (PointMarker marker : this.markers) {
                if (!(marker == null || !marker.getId().equals(str))) {
                    marker.setOptions(options);
                    return true;
                }
            }
        }
        return false;
    }

    public void setInfoWindowHidden(boolean hidden) {
        if (this.mapView != null) {
            this.mapView.setOnTapMapViewInfoWindowHidden(hidden);
        }
    }

    public void setBubblesHidden(boolean z) {
        if (this.markers != null) {
            for (PointMarker marker : this.markers) {
                if (!(marker == null || !marker.hasExtraInfoSet())) {
                    marker.setLocked(z);
                }
            }
        }
    }

    /**
     * Resolves the id through the map view and appends the result; an unknown id leaves the group
     * unchanged, and a marker already present is added a second time.
     */
    public void addMarkerById(String markerId) {
        if (this.mapView != null) {
            PointMarker markerStyleById = this.mapView.findInfoItemById(markerId);
            if (markerStyleById != null) {
                addMarker(markerStyleById);
            }
        }
    }

    /**
     * An empty id returns true, while an id not in the group returns false. Only the first match
     * is removed, both from the list and through its own remove.
     */
    public boolean removeMarkerById(String markerId) {
        if (StringEmptyUtil.isEmpty(markerId)) {
            return true;
        }
        if (this.markers == null) {
            return false;
        }
        int index = -1;
        int size = this.markers.size();
        for (int i = 0; i < size; i++) {
            if (this.markers.get(i) != null && ((PointMarker) this.markers.get(i)).getId().equals(markerId)) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return false;
        }
        ((PointMarker) this.markers.remove(index)).remove();
        return true;
    }

    public boolean containsMarkerById(String str) {
        if (StringEmptyUtil.isEmpty(str)) {
            return false;
        }
        if (this.markers != null) {
            Iterator it = this.markers.iterator();
            while (it.hasNext()) {
                PointMarker marker = (PointMarker) it.next();
                if (!(marker == null || !marker.getId().equals(str))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Calls each marker's remove before emptying the list, so every dropped marker has had remove
     * called.
     */
    public void clear() {
        if (this.markers != null) {
            for (PointMarker marker : this.markers) {
                if (marker != null) {
                    marker.remove();
                }
            }
            this.markers.clear();
        }
    }

    public PointMarker findMarkerById(String markerId) {
        if (StringEmptyUtil.isEmpty(markerId)) {
            return null;
        }
        if (this.markers == null) {
            return null;
        }
        int index = -1;
        int size = this.markers.size();
        for (int i = 0; i < size; i++) {
            if (this.markers.get(i) != null && ((PointMarker) this.markers.get(i)).getId().equals(markerId)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            return (PointMarker) this.markers.get(index);
        }
        return null;
    }

    /**
     * Same rule as setMarkerBubblesHidden, but the first id match decides: true means found, not
     * that the lock changed.
     */
    public boolean setBubblesHiddenById(String str, boolean z) {
        if (StringEmptyUtil.isEmpty(str)) {
            return false;
        }
        if (this.markers != null) {
            for (PointMarker marker : this.markers) {
                if (!(marker == null || !marker.getId().equals(str))) {
                    if (marker.hasExtraInfoSet()) {
                        marker.setLocked(z);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * No duplicate check: the same marker added twice appears twice, and removeMarker takes out
     * only one entry.
     */
    public void addMarker(PointMarker marker) {
        if (this.markers != null && marker != null) {
            this.markers.add(marker);
        }
    }

    /**
     * Null returns true. The loop returns right after changing the list, so the for-each iterator
     * never continues over the changed list; List.remove takes out the first equal entry.
     */
    public boolean removeMarker(PointMarker marker) {
        if (marker == null) {
            return true;
        }
        if (this.markers != null) {
            for (PointMarker item : this.markers) {
                if (item != null && item == marker) {
                    this.markers.remove(marker);
                    marker.remove();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses List.contains, so equals decides here rather than the identity test used by
     * removeMarker.
     */
    public boolean containsMarker(PointMarker marker) {
        if (marker == null) {
            return false;
        }
        if (this.markers != null) {
            return this.markers.contains(marker);
        }
        return false;
    }
}
