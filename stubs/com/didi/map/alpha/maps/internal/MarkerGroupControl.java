/* Stand-in for the map engine's marker-group control: hands a group's calls to the map's group delegate. */
package com.didi.map.alpha.maps.internal;

import com.fenrano.api.PointMarker;
import com.fenrano.api.PointMarkerOptions;

import java.util.List;

public class MarkerGroupControl {
    private final IMarkerGroupDelegate delegate;

    public MarkerGroupControl(IMarkerGroupDelegate delegate) {
        this.delegate = delegate;
    }

    public void addMarker(String str, PointMarker marker) {
        delegate.addMarker(str, marker);
    }

    public void addMarkerById(String str, String str2) {
        delegate.addMarkerById(str, str2);
    }

    public void addMarkerList(String str, List<PointMarker> list) {
        delegate.addMarkerList(str, list);
    }

    public void clear(String str) {
        delegate.clear(str);
    }

    public boolean containMarker(String str, PointMarker marker) {
        return delegate.containMarker(str, marker);
    }

    public boolean containMarkerById(String str, String str2) {
        return delegate.containMarkerById(str, str2);
    }

    public PointMarker findMarkerById(String str, String str2) {
        return delegate.findMarkerById(str, str2);
    }

    public List<String> getMarkerIdList(String str) {
        return delegate.getMarkerIdList(str);
    }

    public List<PointMarker> getMarkerList(String str) {
        return delegate.getMarkerList(str);
    }

    public boolean removeMarker(String str, PointMarker marker) {
        return delegate.removeMarker(str, marker);
    }

    public boolean removeMarkerById(String str, String str2) {
        return delegate.removeMarkerById(str, str2);
    }

    public boolean setMarkerOnTapMapBubblesHidden(String str, PointMarker marker, boolean z) {
        return delegate.setMarkerOnTapMapBubblesHidden(str, marker, z);
    }

    public boolean setOnTapMapBubblesHiddenById(String str, String str2, boolean z) {
        return delegate.setOnTapMapBubblesHiddenById(str, str2, z);
    }

    public void setMarkerGroupOnTapMapInfoWindowHidden(String str, boolean z) {
        delegate.setMarkerGroupOnTapMapInfoWindowHidden(str, z);
    }

    public void setMarkerGroupOnTapMapBubblesHidden(String str, boolean z) {
        delegate.setMarkerGroupOnTapMapBubblesHidden(str, z);
    }

    public boolean updateMarkerOptionById(String str, String str2, PointMarkerOptions options) {
        return delegate.updateMarkerOptionById(str, str2, options);
    }

    private final List<String> groupIds = new java.util.ArrayList<>();

    public com.fenrano.api.MarkerGroupHandle addMarkerGroup(MarkerGroupControl control) {
        com.fenrano.api.MarkerGroupHandle group = delegate.addMarkerGroup(control);
        groupIds.add(group.getId());
        return group;
    }

    /** Forgets every group the control has added. */
    public void destroy() {
        for (String id : new java.util.ArrayList<>(groupIds)) {
            delegate.remove(id);
        }
        groupIds.clear();
    }
}
