/* Stand-in for the map engine's marker delegate type (what MarkerInfoWindowDelegate implements). */
package com.didi.map.alpha.maps.internal;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.didi.map.outer.map.InfoWindowAnimationManager;
import com.didi.map.outer.model.LatLng;
import com.fenrano.api.CarMarker;
import com.fenrano.api.PointMarker;
import com.fenrano.api.CarMarkerIcon;
import com.fenrano.api.InfoWindowAnimation;
import com.fenrano.api.PointMarkerOptions;

import java.util.List;

/** The map's markers and their info windows, each marker addressed by its id. */
public interface IMarkerDelegate {
    PointMarker addMarker(PointMarkerOptions options, MarkerControl markerControl);

    void clearMarkers();

    Rect getBound(String markerId);

    List<LatLng> getBounderPoints(String markerId);

    Point getFixingPoint(String markerId);

    InfoWindowAnimationManager getInfoWindowAnimationManager();

    CarMarker.MarkerClickCallback getOnClickListener(String markerId);

    LatLng getPosition(String markerId);

    float getRotateAngle(String markerId);

    Rect getScreenRect(String markerId);

    boolean hideInfoWindow(String markerId);

    boolean isClickable(String markerId);

    boolean isFixingPointEnabled(String markerId);

    boolean isInfoWindowShown(String markerId);

    void removeMarker(String markerId);

    void setAlpha(String markerId, float alpha);

    void setAnchor(String markerId, float anchorX, float anchorY);

    void setAnimation(String markerId, InfoWindowAnimation animation);

    void setAnimationListener(String markerId, InfoWindowAnimation.AnimationListener listener);

    void setBitmap(String markerId, Bitmap bitmap);

    void setClickable(String markerId, boolean clickable);

    void setDraggable(String markerId, boolean draggable);

    void setFixingPoint(String markerId, int left, int top);

    void setFixingPointEnable(String markerId, boolean enabled);

    void setIcon(String markerId, CarMarkerIcon markerIcon);

    void setMarkerOptions(String markerId, PointMarkerOptions options);

    void setMarkerRotateAngle(String markerId, float angle);

    void setNaviState(String markerId, boolean naviStarted, boolean navi);

    void setOnClickListener(String markerId, CarMarker.MarkerClickCallback clickListener);

    void setOnTapMapInfoWindowHidden(String markerId, boolean hidden);

    void setPosition(String markerId, LatLng position);

    void setPositionNotUpdate(String markerId, LatLng position);

    void setRotateAngleNotUpdate(String markerId, float angle);

    void setSnippet(String markerId, String snippet);

    void setTitle(String markerId, String title);

    void setVisible(String markerId, boolean visible);

    void setZIndex(String markerId, float zIndex);

    boolean showInfoWindow(String markerId);

    boolean startAnimation(String markerId);

    void setInfoWindowUnique(boolean unique);
}
