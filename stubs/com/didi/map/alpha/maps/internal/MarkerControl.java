/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.didi.map.alpha.maps.internal;

import com.didi.map.outer.map.InfoWindowAnimationManager;

import android.graphics.Point;
import android.graphics.Rect;

import com.didi.map.outer.model.LatLng;
import com.fenrano.api.CarMarker;
import com.fenrano.api.PointMarker;
import com.fenrano.api.CarMarkerIcon;
import com.fenrano.api.InfoWindowAnimation;
import com.fenrano.api.PointMarkerOptions;

import java.util.LinkedHashMap;
import java.util.Map;

/** The engine's marker store: the state of each marker by id. */
public class MarkerControl {

    /** State of one marker. */
    public static final class State {
        public PointMarkerOptions options;
        public LatLng position;
        public float rotateAngle;
        public float alpha = 1f;
        public float anchorU = 0.5f;
        public float anchorV = 1f;
        public boolean visible = true;
        public boolean clickable = true;
        public boolean draggable;
        public boolean infoWindowShown;
        public boolean naviState;
        public boolean fixingPointEnabled;
        public Point fixingPoint = new Point();
        public float zIndex;
        public String title;
        public String snippet;
        public CarMarkerIcon icon;
        public InfoWindowAnimation animation;
        public InfoWindowAnimation.AnimationListener animationListener;
        public CarMarker.MarkerClickCallback clickListener;
    }

    private final CarMarker map;
    private final Map<String, State> markers = new LinkedHashMap<>();

    public MarkerControl(CarMarker map) {
        this.map = map;
    }

    public void add(String id, PointMarkerOptions options) {
        State state = new State();
        state.options = options;
        state.position = options.getPosition();
        state.rotateAngle = options.getRotateAngle();
        state.alpha = options.getAlpha();
        state.anchorU = options.getAnchorU();
        state.anchorV = options.getAnchorV();
        state.visible = options.isVisible();
        state.clickable = options.isClickable();
        state.draggable = options.isDraggable();
        state.zIndex = options.getZIndex();
        state.title = options.getTitle();
        state.snippet = options.getSnippet();
        markers.put(id, state);
    }

    public State get(String id) {
        return markers.get(id);
    }

    public Map<String, State> all() {
        return markers;
    }

    public void clear() {
        markers.clear();
    }

    public boolean startAnimation(String id) {
        State s = markers.get(id);
        if (s == null || s.animation == null) {
            return false;
        }
        if (s.animationListener != null) {
            s.animationListener.onAnimationStart();
        }
        if (s.animation.target != null) {
            s.position = s.animation.target;
        }
        if ("ALPHA".equals(s.animation.type)) {
            s.alpha = s.animation.toValue;
        } else if ("ROTATE".equals(s.animation.type)) {
            s.rotateAngle = s.animation.toValue;
        }
        if (s.animationListener != null) {
            s.animationListener.onAnimationEnd();
        }
        return true;
    }

    public Point getFixingPoint(String id) {
        State s = markers.get(id);
        return s == null ? null : s.fixingPoint;
    }

    public CarMarker.MarkerClickCallback getOnClickListener(String id) {
        State s = markers.get(id);
        return s == null ? null : s.clickListener;
    }

    public void setOnClickListener(String id, CarMarker.MarkerClickCallback listener) {
        State s = markers.get(id);
        if (s != null) {
            s.clickListener = listener;
        }
    }

    public void setPosition(String id, LatLng position) {
        State s = markers.get(id);
        if (s != null) {
            s.position = position;
        }
    }

    public LatLng getPosition(String id) {
        State s = markers.get(id);
        return s == null ? null : s.position;
    }

    public boolean isFixingPointEnabled(String id) {
        State s = markers.get(id);
        return s != null && s.fixingPointEnabled;
    }

    public void setFixingPointEnable(String id, boolean enabled) {
        State s = markers.get(id);
        if (s != null) {
            s.fixingPointEnabled = enabled;
        }
    }

    public void setFixingPoint(String id, int dx, int dy) {
        State s = markers.get(id);
        if (s != null) {
            s.fixingPoint = new Point(dx, dy);
        }
    }

    public void setRotateAngle(String id, float angle) {
        State s = markers.get(id);
        if (s != null) {
            s.rotateAngle = angle;
        }
    }

    public float getRotateAngle(String id) {
        State s = markers.get(id);
        return s == null ? 0f : s.rotateAngle;
    }

    public void setIcon(String id, CarMarkerIcon icon) {
        State s = markers.get(id);
        if (s != null) {
            s.icon = icon;
        }
    }

    public void setDraggable(String id, boolean draggable) {
        State s = markers.get(id);
        if (s != null) {
            s.draggable = draggable;
        }
    }

    public void setNaviState(String id, boolean state, boolean forceDraw) {
        State s = markers.get(id);
        if (s != null) {
            s.naviState = state;
        }
    }

    /** Screen rectangle of the marker's icon (24 px square when it has none) at its anchor. */
    public Rect getBound(String id) {
        Rect rect = getScreenRect(id);
        return rect == null ? new Rect() : rect;
    }

    public Rect getScreenRect(String id) {
        State s = markers.get(id);
        if (s == null || s.position == null) {
            return null;
        }
        Point p = map.toScreenPoint(s.position);
        int w = 24;
        int h = 24;
        CarMarkerIcon icon = s.icon != null ? s.icon : (s.options != null ? s.options.getDescriptor() : null);
        if (icon != null && icon.getBitmap(null) != null) {
            w = icon.getBitmap(null).getWidth();
            h = icon.getBitmap(null).getHeight();
        }
        int left = (int) (p.x - s.anchorU * w);
        int top = (int) (p.y - s.anchorV * h);
        return new Rect(left, top, left + w, top + h);
    }

    public void hideInfoWindow(String id) {
        State s = markers.get(id);
        if (s != null) {
            s.infoWindowShown = false;
        }
    }

    public void showInfoWindow(String id) {
        State s = markers.get(id);
        if (s != null) {
            s.infoWindowShown = true;
        }
    }

    public boolean isInfoWindowShown(String id) {
        State s = markers.get(id);
        return s != null && s.infoWindowShown;
    }

    public boolean isClickable(String id) {
        State s = markers.get(id);
        return s != null && s.clickable;
    }

    public void setClickable(String id, boolean clickable) {
        State s = markers.get(id);
        if (s != null) {
            s.clickable = clickable;
        }
    }

    public void setAnimation(String id, InfoWindowAnimation animation) {
        State s = markers.get(id);
        if (s != null) {
            s.animation = animation;
        }
    }

    public void setAnimationListener(String id, InfoWindowAnimation.AnimationListener listener) {
        State s = markers.get(id);
        if (s != null) {
            s.animationListener = listener;
        }
    }

    public void remove(String id) {
        markers.remove(id);
    }

    public void setAlpha(String id, float alpha) {
        State s = markers.get(id);
        if (s != null) {
            s.alpha = alpha;
        }
    }

    public void setAnchor(String id, float u, float v) {
        State s = markers.get(id);
        if (s != null) {
            s.anchorU = u;
            s.anchorV = v;
        }
    }

    public void setSnippet(String id, String snippet) {
        State s = markers.get(id);
        if (s != null) {
            s.snippet = snippet;
        }
    }

    public void setTitle(String id, String title) {
        State s = markers.get(id);
        if (s != null) {
            s.title = title;
        }
    }

    public void setVisible(String id, boolean visible) {
        State s = markers.get(id);
        if (s != null) {
            s.visible = visible;
        }
    }

    public void setZIndex(String id, float zIndex) {
        State s = markers.get(id);
        if (s != null) {
            s.zIndex = zIndex;
        }
    }

    public void setMarkerOptions(String id, PointMarkerOptions options) {
        State s = markers.get(id);
        if (s != null) {
            s.options = options;
            s.position = options.getPosition();
        }
    }

    /** Adds a marker to the map of the given control. */
    public PointMarker addMarker(PointMarkerOptions options, MarkerControl control) {
        return control.map.addInternalMarker(options);
    }

    // The navigation map's marker control: hands its calls to the map's marker delegate.
    private IMarkerDelegate delegate;
    private boolean infoWindowUnique;

    public MarkerControl(IMarkerDelegate delegate) {
        this.map = null;
        this.delegate = delegate;
    }

    public void clearMarkers() {
        if (delegate != null) {
            delegate.clearMarkers();
        }
        clear();
    }

    public InfoWindowAnimationManager getInfoWindowAnimationManager() {
        return delegate == null ? null : delegate.getInfoWindowAnimationManager();
    }

    /** Whether only one info window may be open at a time. */
    public void setInfoWindowUnique(boolean unique) {
        infoWindowUnique = unique;
    }

    public void exit() {
        clear();
        delegate = null;
    }
}
