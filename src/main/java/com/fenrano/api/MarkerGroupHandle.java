/*
 * Gives a cluster group a handle object. Every call forwards to the shared MarkerGroupControl with
 * this handle's group id as the first argument, so the handle holds no markers itself and handles
 * with the same id act on the same group. When no control was given, queries fall back to null,
 * boolean calls to false, and changes are skipped.
 */
package com.fenrano.api;

import com.didi.map.alpha.maps.internal.MarkerGroupControl;

import java.util.List;

/**
 * 点聚合组，可以通过该类进行点的集体的管理
 */
public class MarkerGroupHandle {

    /**
     * Assigned once in the constructor and passed as the key of every control call; nothing here
     * changes it later.
     */
    private String groupId = "";

    /**
     * All group state lives in the control under groupId. With no control, queries return null or
     * false and changes do nothing.
     */
    private MarkerGroupControl control;

    /**
     * Neither argument is checked: a null control turns every method into a no-op or a null or
     * false result.
     */
    public MarkerGroupHandle(MarkerGroupControl control, String id) {
        this.control = control;
        this.groupId = id;
    }

    /**
     * 获取聚合组内的点的列表
     */
    public List<PointMarker> getMarkers() {
        // Returns null, not an empty list, when there is no control, so callers must check.
        // getMarkerIds and findMarkerById behave the same way.
        return control != null ? control.getMarkerList(groupId) : null;
    }

    /**
     * 获取聚合组中所有的点的ID
     */
    public List<String> getMarkerIds() {
        return control != null ? control.getMarkerIdList(groupId) : null;
    }

    /**
     * 向聚合组中添加点的列表，相当于批量操作
     */
    public void addMarkers(List<PointMarker> markers) {
        // The list is handed to the control as given, including when it is null or empty.
        if (control != null) {
            control.addMarkerList(groupId, markers);
        }
    }


    /**
     * Returns false when there is no control, so false alone doesn't tell whether the marker
     * exists. The same holds for removeMarkerById, containsMarkerById and the other boolean
     * methods here.
     */
    public boolean updateMarkerOptions(String waypointId, PointMarkerOptions markerOptions) {
        return control != null ? control.updateMarkerOptionById(groupId, waypointId, markerOptions) : false;
    }


    /**
     * 设置点击地图是否隐藏InfoWindow
     *
     * @param isTapMapHidden true为隐藏;false为不隐藏
     */
    public void setTapMapInfoWindowHidden(boolean isTapMapHidden) {
        if (control != null) {
            // Controls only the InfoWindow; the bubbles have their own flag, set through
            // setTapMapBubblesHidden.
            control.setMarkerGroupOnTapMapInfoWindowHidden(groupId, isTapMapHidden);
        }
    }

    /**
     * 当点击Map时，是否隐藏聚合点的气泡
     *
     * @param isTapMapHidden true隐藏，false显示
     */
    public void setTapMapBubblesHidden(boolean isTapMapHidden) {
        if (control != null) {
            control.setMarkerGroupOnTapMapBubblesHidden(groupId, isTapMapHidden);
        }
    }

    /**
     * 根据点ID添加相应的点
     *
     * @param waypointId waypointId
     */
    public void addMarkerById(String waypointId) {
        // Only the id is passed on; unlike addMarker, no marker object reaches the control.
        if (control != null) {
            control.addMarkerById(groupId, waypointId);
        }
    }

    /**
     * 根据点ID删除相应的点
     */
    public boolean removeMarkerById(String waypointId) {
        return control != null ? control.removeMarkerById(groupId, waypointId) : false;
    }

    /**
     * 判断是该组中是否存在某一点。
     */
    public boolean containsMarkerById(String waypointId) {
        return control != null ? control.containMarkerById(groupId, waypointId) : false;
    }

    /**
     * 清除组内所有点
     */
    public void clear() {
        if (control != null) {
            control.clear(groupId);
        }
    }

    /**
     * 根据ID查找点
     */
    public PointMarker findMarkerById(String waypointId) {
        return control != null ? control.findMarkerById(groupId, waypointId) : null;
    }

    /**
     * 点聚合组的ID
     */
    public String getId() {
        // Works even without a control, because the id is held by the handle itself.
        return groupId;
    }

    /**
     * Per-marker form of setTapMapBubblesHidden, addressed by id; setBubblesHidden does the same
     * for a marker object. A false result may also mean there is no control.
     */
    public boolean setBubblesHiddenById(String waypointId, boolean isExitHidden) {
        return control != null ? control.setOnTapMapBubblesHiddenById(groupId, waypointId, isExitHidden) : false;
    }

    /**
     * 向聚合组中添加点。
     */
    public void addMarker(PointMarker marker) {
        if (control != null) {
            control.addMarker(groupId, marker);
        }
    }

    /**
     * Removes by marker object rather than by id as removeMarkerById does; false when there is no
     * control.
     */
    public boolean removeMarker(PointMarker marker) {
        return control != null ? control.removeMarker(groupId, marker) : false;
    }

    public boolean containsMarker(PointMarker marker) {
        return control != null ? control.containMarker(groupId, marker) : false;
    }

    /**
     * 设置点击地图时是否隐藏该点的气泡
     */
    public boolean setBubblesHidden(PointMarker marker, boolean isExitHidden) {
        return control != null ? control.setMarkerOnTapMapBubblesHidden(groupId, marker, isExitHidden) : false;
    }
}
