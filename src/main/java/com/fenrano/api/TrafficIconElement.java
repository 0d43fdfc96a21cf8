/*
 * Holds one map icon's state behind plain getters and setters with no checks, so position may be
 * null and every field, id included, can change after construction.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

/**
 * Mutable element record: id, level, type, visibility and LatLng position.
 */
public class TrafficIconElement {

    private long id;

    /**
     * Filled from the constructor's type argument, which comes after level.
     */
    private int mType;

    private int level;

    private boolean visible;

    private LatLng position;

    /**
     * Argument order is level before type. Swapping the two ints still compiles.
     */
    public TrafficIconElement(long id, int level, int type, boolean visible, LatLng position) {
        this.id = id;
        this.level = level;
        mType = type;
        this.visible = visible;
        this.position = position;
    }

    /**
     * The LatLng passed in is stored as the same reference, not copied.
     */
    public void setPosition(LatLng position) {
        this.position = position;
    }

    public int getLevel() {
        return level;
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return mType;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setType(int type) {
        mType = type;
    }
}
