/* Stand-in for the map engine's marker-group delegate type (what MarkerGroupDelegate implements). */
package com.didi.map.alpha.maps.internal;

import com.fenrano.api.PointMarker;
import com.fenrano.api.MarkerGroupHandle;
import com.fenrano.api.PointMarkerOptions;

import java.util.List;

/** Marker groups of one map, each call naming its group by id. */
public abstract class IMarkerGroupDelegate {
    public abstract void addMarker(String str, PointMarker marker);

    public abstract void addMarkerById(String str, String str2);

    public abstract MarkerGroupHandle addMarkerGroup(MarkerGroupControl markerGroupControl);

    public abstract void addMarkerList(String str, List<PointMarker> list);

    public abstract void clear(String str);

    public abstract boolean containMarker(String str, PointMarker marker);

    public abstract boolean containMarkerById(String str, String str2);

    public abstract PointMarker findMarkerById(String str, String str2);

    public abstract List<String> getMarkerIdList(String str);

    public abstract List<PointMarker> getMarkerList(String str);

    public abstract void remove(String str);

    public abstract boolean removeMarker(String str, PointMarker marker);

    public abstract boolean removeMarkerById(String str, String str2);

    public abstract boolean setMarkerOnTapMapBubblesHidden(String str, PointMarker marker, boolean z);

    public abstract boolean setOnTapMapBubblesHiddenById(String str, String str2, boolean z);

    public abstract void setMarkerGroupOnTapMapInfoWindowHidden(String str, boolean z);

    public abstract void setMarkerGroupOnTapMapBubblesHidden(String str, boolean z);

    public abstract boolean updateMarkerOptionById(String str, String str2, PointMarkerOptions options);
}
