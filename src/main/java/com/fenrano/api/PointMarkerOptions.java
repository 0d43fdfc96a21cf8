/*
 * Holds every setting for one point marker in a mutable object. Each setter stores its value
 * unchanged and returns this, so settings chain in one expression, and the getters read them back.
 * Nothing is validated or clamped, and every value is kept as passed, nulls included. Position
 * normally comes through the constructor, while the deprecated no-argument constructor leaves it
 * unset until setPosition. The one getter with logic, getDescriptor, installs a fallback icon the
 * first time it finds none, so calling it changes state.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

import com.didi.map.alpha.maps.internal.BitmapFormater;
import com.didi.map.outer.model.LatLng;
import com.didi.util.NavLog;

/**
 * CarMarker的属性配置，每个CarMarker需要经纬度来进行初始化
 */

public class PointMarkerOptions {

    /**
     * Starts true, unlike most flags here, so setClockwise(false) is the only way to turn it off.
     */
    private boolean clockwise = true;
    private boolean highlight = false;
    /**
     * Kept as given: setAlpha does no clamping, so a value like 1.5 or -1 reaches getAlpha
     * unchanged.
     */
    private float alpha = 1.0F;
    /**
     * The default anchor (0.5, 1.0) is bottom center: PointMarker.computeScreenRect puts the icon's
     * bottom edge on the point.
     */
    private float anchorU = 0.5F;
    private float anchorV = 1.0F;
    /**
     * level, and layerIndex below, take any int, and no range is checked on set or get.
     */
    private int level = 0;
    private String snippet;
    private float zIndex = 0.0F;
    private boolean visible = true;
    /**
     * With no initializer it starts false, as do avoidCollision, rotatable, fastLoad,
     * avoidAnnotation, noDistanceScale and alwaysShow further down.
     */
    private boolean draggable;
    private boolean autoScale = false;
    private boolean tapHidden = false;
    /**
     * infoWindowEnabled, onTapEnabled, animation and touchable start true, so their setters are
     * what turn them off.
     */
    private boolean infoWindowEnabled = true;
    /**
     * Markers are not clickable unless this is set.
     */
    private boolean clickable = false;
    private boolean flat = false;
    private boolean fixed = false;
    private boolean onTapEnabled = true;
    /**
     * billboard and sticky have no setter in this class, so isBillboard and isSticky report false
     * on every instance.
     */
    private boolean billboard = false;
    private boolean sticky = false;

    public boolean isTapHidden() {
        return tapHidden;
    }

    /**
     * There is no range check here. PointMarker.computeScreenRect ignores any component outside [0,
     * 1].
     */
    public PointMarkerOptions setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Starts as an empty string rather than null, so getTitle gives non-null until setTitle(null)
     * is called; snippet and bubbleTitle have no initializer and start null.
     */
    private String title = "";

    private LatLng position;

    /**
     * Stored without normalizing, so 370 stays 370 rather than becoming 10.
     */
    private float rotateAngle = 0;

    /**
     * Null until setDescriptor is called; getDescriptor fills it in on the first read if it is
     * still null.
     */
    private CarMarkerIcon descriptor;

    /**
     * The default of 1 matches PointMarker's mode field default.
     */
    private int layerIndex = 1;

    public PointMarkerOptions setPosition(LatLng position) {
        this.position = position;
        return this;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isFixed() {
        return fixed;
    }

    public int getLayerIndex() {
        return layerIndex;
    }

    public boolean isOnTapEnabled() {
        return onTapEnabled;
    }

    public boolean isAutoScale() {
        return autoScale;
    }

    public boolean isHighlight() {
        return highlight;
    }


    public CarMarkerIcon getDescriptor() {
        // This getter has a side effect. A missing icon is logged with the calling stack and
        // replaced by a stored fallback, so it never returns null.
        if (descriptor == null) {
            NavLog.logCallingStack("hawsdk:bitmapDesctor == null");
            // The fallback is written to the field, so only the first read logs and builds it;
            // later reads return that same instance until setDescriptor replaces it.
            descriptor = new CarMarkerIcon(new BitmapFormater(5));
        }
        return descriptor;
    }

    /**
     * Setters return this for chaining, and the position can still be replaced with setPosition.
     */
    public PointMarkerOptions(@NonNull LatLng position) {
        // @NonNull is only an annotation, and this constructor stores the argument as passed
        // without a null check.
        this.position = position;
    }

    public PointMarkerOptions setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        return this;
    }

    public PointMarkerOptions setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public PointMarkerOptions setZIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;

    }

    /**
     * tapHidden and onTapEnabled are separate fields, and setting one leaves the other as it was.
     */
    public PointMarkerOptions setOnTapEnabled(boolean enable) {
        onTapEnabled = enable;
        return this;
    }

    public PointMarkerOptions setTapHidden(boolean hidden) {
        tapHidden = hidden;
        return this;
    }

    public PointMarkerOptions setInfoWindowEnabled(boolean infoWindowEnabled) {
        this.infoWindowEnabled = infoWindowEnabled;
        return this;
    }

    public PointMarkerOptions setFlat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public PointMarkerOptions setDraggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public PointMarkerOptions setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PointMarkerOptions setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public PointMarkerOptions setAutoScale(boolean autoScale) {
        this.autoScale = autoScale;
        return this;
    }

    public PointMarkerOptions setHighlight(boolean highlight) {
        this.highlight = highlight;
        return this;
    }

    public PointMarkerOptions setFixed(boolean fixed) {
        this.fixed = fixed;
        return this;
    }

    public PointMarkerOptions setClockwise(boolean clockwise) {
        this.clockwise = clockwise;
        return this;
    }


    /**
     * Passing null clears the icon, so the next getDescriptor call logs again and installs a new
     * fallback.
     */
    public PointMarkerOptions setDescriptor(CarMarkerIcon bitmapDesctor) {
        descriptor = bitmapDesctor;
        return this;
    }

    public PointMarkerOptions setTitle(String title) {
        this.title = title;
        return this;
    }

    public PointMarkerOptions setSnippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public PointMarkerOptions setLevel(int level) {
        this.level = level;
        return this;
    }

    /**
     * Leaves position null, so getPosition returns null until setPosition is called.
     */
    @Deprecated
    public PointMarkerOptions() {
    }

    public PointMarkerOptions setLayerIndex(int index) {
        this.layerIndex = index;
        return this;
    }

    /**
     * Null only after the deprecated constructor without setPosition, after setPosition(null), or
     * after the constructor was given null.
     */
    public LatLng getPosition() {
        return position;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getTitle() {
        return title;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isClockwise() {
        return clockwise;
    }

    public boolean isFlat() {
        return flat;
    }

    /**
     * Reads the value set by setInfoWindowEnabled, though the getter's name drops the final d.
     */
    public boolean isInfoWindowEnable() {
        return infoWindowEnabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isBillboard() {
        return billboard;
    }

    public boolean isSticky() {
        return sticky;
    }

    private boolean avoidCollision;
    private boolean rotatable;

    /**
     * These builder methods use the bare property name instead of a set prefix but still return
     * this for chaining.
     */
    public PointMarkerOptions avoidCollision(boolean avoidCollision) {
        this.avoidCollision = avoidCollision;
        return this;
    }

    public PointMarkerOptions rotatable(boolean rotatable) {
        this.rotatable = rotatable;
        return this;
    }

    /** The text size asked for the marker's label. */
    private float size;

    public PointMarkerOptions size(float size) {
        this.size = size;
        return this;
    }

    /** Whether the icon is to be loaded at once (the car marker asks it). */
    private boolean fastLoad;

    public PointMarkerOptions fastLoad(boolean fastLoad) {
        this.fastLoad = fastLoad;
        return this;
    }

    private boolean bubble = false;
    private String bubbleTitle;
    /**
     * Defaults are no bubble, a null bubble title and an offset of 0.
     */
    private int bubbleOffset = 0;

    /** A bubble marker shows a bubble with its bubble title (or its title) when tapped, no info window. */
    public PointMarkerOptions setBubble(boolean bubble) {
        this.bubble = bubble;
        return this;
    }

    public boolean isBubble() {
        return bubble;
    }

    public PointMarkerOptions setBubbleTitle(String bubbleTitle) {
        this.bubbleTitle = bubbleTitle;
        return this;
    }

    public String getBubbleTitle() {
        return bubbleTitle;
    }

    /** Pixels between the marker's point and the bubble's lower edge. */
    public PointMarkerOptions setBubbleOffset(int bubbleOffset) {
        // No check is made, so a negative offset is stored as given.
        this.bubbleOffset = bubbleOffset;
        return this;
    }

    public int getBubbleOffset() {
        return bubbleOffset;
    }

    /** Whether the marker keeps clear of the map's own labels. */
    private boolean avoidAnnotation;
    /** Whether the icon keeps its size whatever the camera's distance. */
    private boolean noDistanceScale;

    public PointMarkerOptions avoidAnnotation(boolean avoidAnnotation) {
        this.avoidAnnotation = avoidAnnotation;
        return this;
    }

    public PointMarkerOptions noDistanceScale(boolean noDistanceScale) {
        this.noDistanceScale = noDistanceScale;
        return this;
    }

    // A route label's options: whether it comes in animated and whether it takes touches.
    private boolean animation = true;
    private boolean touchable = true;

    public PointMarkerOptions setAnimation(boolean animation) {
        this.animation = animation;
        return this;
    }

    public PointMarkerOptions setTouchable(boolean touchable) {
        this.touchable = touchable;
        return this;
    }

    /** Whether the marker stays shown when it collides with other markers or labels. */
    private boolean alwaysShow;

    public PointMarkerOptions alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }
}
