/*
 * Wraps one marker for the map: MarkerOptions holds the settings, and a MapMarker sprite is the
 * engine-side object. The sprite is built from the options by the one-argument constructor or on
 * the first setOptions call. Each draw while visible passes the position, flat, layer,
 * closed-path, winding and int z-index to MapLineManager.updateMarker. getBound and getScreenBound
 * size a box from the sprite's current-state bitmap, the fractional anchor and the pixel offset,
 * and onTap hit-tests with the screen box. After the no-argument constructor options is null, so
 * setOptions must come before the other setters.
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.didi.map.core.base.OnMapTransformer;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;

/**
 * Keeps a MarkerOptions and a MapMarker in step. Setters write to options first, then mirror
 * the value to the sprite and mark it dirty so it is redrawn.
 */
public class MarkerOverlay implements MapGraphic {

    protected MarkerOptions options;
    protected MapMarker sprite;
    private boolean visible;
    protected OnSelectListener mSelectListener;

    /**
     * Overwritten by every getBound and getScreenBound call with the screen anchor they computed.
     */
    protected DoublePoint anchorPoint = new DoublePoint();

    public MarkerOverlay(){
        this.visible = true;
    }

    public MarkerOverlay(MarkerOptions opt) {
        this.options = opt;
        sprite = new MapMarker(options.getIconKey(),options.getPosition(), options.getAnchorX(), options.getAnchorY(),options.getOffsetX(), options.getOffsetY(), options.getIcons());
        sprite.setScreenFixed(options.isScreenFixed());
        sprite.setKeepAlive(options.isKeepAlive());
        sprite.setLayer(options.getLayer());
        sprite.setSelectable(options.isSelectable());
        sprite.setAnimated(options.isAnimated());
        sprite.setAlpha(options.getAlpha());
        this.visible = true;
    }

    public float getRotation(){
        if (sprite != null) {
            return sprite.getRotateAngle();
        }
        return 0;
    }

    public float getAnchorY() {
        return options.getAnchorY();
    }

    public float getScaleX() {
        if (sprite != null) {
            return sprite.getScaleX();
        }
        return 0;
    }

    public float getScaleY() {
        if (sprite != null) {
            return sprite.getScaleY();
        }
        return 0;
    }

	public float getSpriteOffset() {
		if (sprite != null) {
			return sprite.getOffset();
		}
		return 0;
	}

    public GeoPoint getPosition() {
        return options.getPosition();
    }

    public int getLayer() {
        return options.getLayer();
    }

    public MapMarker getSprite() {
        return this.sprite;
    }

    public boolean isScreenFixed() {
        if (sprite != null) {
            return sprite.isScreenFixed();
        }
        return false;
    }

    public boolean hasClosedPath() {
        boolean ret = false;
        if (options != null){
            ret = options.isPathClosed();
        }
        return ret;
    }

    /**
     * Null is ignored. The first options object is adopted as is; later ones only copy alpha,
     * anchor, flat, layer, z-index and selectable into the stored object, so position, icons and
     * offsets stay as before. Layer, screen-fixed, keep-alive, selectable and animated go to the
     * sprite straight from the argument. Unlike the single setters, this marks nothing dirty.
     */
    public void setOptions(MarkerOptions options) {
        if (options == null) {
            return;
        }

        if (this.options == null) {
            this.options = options;
        } else {
            this.options.setAlpha(options.getAlpha());
            this.options.setAnchor(options.getAnchorX(), options.getAnchorY());
            this.options.setFlat(options.isFlat());
            this.options.setLayer(options.getLayer());
            this.options.setZIndex(options.getZIndex());
            this.options.setSelectable(options.isSelectable());
        }
        if (sprite == null) {
            sprite = new MapMarker(this.options.getIconKey(),this.options.getPosition(), this.options.getAnchorX(), this.options.getAnchorY(),this.options.getOffsetX(), this.options.getOffsetY(), this.options.getIcons());
        }
        sprite.setAlpha(this.options.getAlpha());
        sprite.setAnchor(this.options.getAnchorX(), this.options.getAnchorY());
        sprite.setLayer(options.getLayer());
        sprite.setScreenFixed(options.isScreenFixed());
        sprite.setKeepAlive(options.isKeepAlive());
        sprite.setSelectable(options.isSelectable());
        sprite.setAnimated(options.isAnimated());
    }

    /**
     * Does not mark the sprite dirty, unlike the other setters.
     */
    public void setIcon(String key, Bitmap... icons) {
        options = options.setIcons(key, icons);
        if (sprite != null) {
            sprite.setIcons(key, icons);
        }
    }

    /**
     * Changes only the sprite and leaves options as they are; getBound follows the sprite here,
     * since isScreenFixed reads the sprite.
     */
    public void setScreenFixed(boolean isRefinePosition) {
        if (sprite != null) {
            sprite.setScreenFixed(isRefinePosition);
            sprite.setDirty(true);
        }
    }

    @Override
    public void draw(MapLineManager lineManager, OnMapTransformer transformer) {
        if (!isVisible()) {
            return;
        }

        if (sprite != null) {
            // Sent on each draw call while visible, whether the sprite is dirty or not.
            lineManager.updateMarker(options.getPosition(),sprite, options.isFlat(), options.getLayer(),options.isPathClosed(),options.isClockwise(),(int)options.getZIndex());
        }
    }

    public void setLayer(int layer) {
        options = options.setLayer(layer);
        if (sprite != null) {
            sprite.setLayer(layer);
            sprite.setDirty(true);
        }
    }

    public void setPosition(GeoPoint position) {
        options = options.setPosition(position);
        if (sprite != null) {
            sprite.setPosition(position);
            sprite.setDirty(true);
        }
    }

    @Override
    public Rect getBound(OnMapTransformer transformer) {
        if (sprite == null || options == null
                || options.getPosition() == null) {
            return null;
        }
        // A screen-fixed marker treats its position's longitude and latitude E6 values as screen x
        // and y pixels instead of projecting them.
        if (isScreenFixed()) {
            GeoPoint geoPoint = getPosition();
            DoublePoint point = new DoublePoint(0, 0);
            if (geoPoint != null) {
                point.x = (double)geoPoint.getLongitudeE6();
                point.y = (double)geoPoint.getLatitudeE6();
            }
            anchorPoint = point;
        } else {
            anchorPoint = transformer.toScreentLocation(getPosition());
        }

        DoublePoint topleftpoint = new DoublePoint();
        DoublePoint bottomrightpoint = new DoublePoint();
        // The bitmap for the sprite's current state sets the size, so a sprite in state 1 after a
        // tap can have a different box. A missing bitmap gives a zero-size box at the anchor.
        Bitmap bmp = sprite.getBitmap(sprite.getState());
        int width = bmp != null ? bmp.getWidth() : 0;
        int height = bmp != null ? bmp.getHeight() : 0;
        topleftpoint.x = anchorPoint.x;
        bottomrightpoint.x = anchorPoint.x + width;
        topleftpoint.y = anchorPoint.y;
        bottomrightpoint.y = anchorPoint.y + height;

        // Example: anchor at screen (100, 200), a 40x60 bitmap, anchor fractions (0.5, 1.0) and
        // offset (5, -10). Subtracting (20, 60) gives (80, 140)-(120, 200), and the offset then
        // moves it to (85, 130)-(125, 190).
        int anchorX = (int) (width * (options.getAnchorX()));
        int anchorY = (int) (height * (options.getAnchorY()));
        topleftpoint.x -= anchorX;
        bottomrightpoint.x -= anchorX;
        topleftpoint.y -= anchorY;
        bottomrightpoint.y -= anchorY;

        int offsetx = options.getOffsetX();
        int offsety = options.getOffsetY();
        topleftpoint.x += offsetx;
        bottomrightpoint.x += offsetx;
        topleftpoint.y += offsety;
        bottomrightpoint.y += offsety;

        // The bottom-right corner supplies the right longitude and the top latitude, and the
        // top-left corner supplies the left longitude and the bottom latitude, which turns screen
        // order into latitude order.
        GeoPoint p1 = transformer.fromScreenLocation(topleftpoint);
        GeoPoint p2 = transformer.fromScreenLocation(bottomrightpoint);
        return new Rect(p1.getLongitudeE6(), p2.getLatitudeE6(),
                p2.getLongitudeE6(), p1.getLatitudeE6());
    }

    /**
     * Returns the sprite's engine handle, or -1 when there is no sprite; release sets the handle
     * to 0.
     */
    public int getDisplayId() {
        if (sprite != null)
            return sprite.engineHandle;
        return -1;
    }

    /**
     * Same box as getBound but kept in screen pixels, with each corner truncated to int.
     */
    public Rect getScreenBound(OnMapTransformer transformer) {
        if (sprite == null || options == null
                || options.getPosition() == null) {
            return null;
        }

        if (isScreenFixed()) {
            GeoPoint geoPoint = getPosition();
            DoublePoint point = new DoublePoint(0, 0);
            if (geoPoint != null) {
                point.x = (double)geoPoint.getLongitudeE6();
                point.y = (double)geoPoint.getLatitudeE6();
            }
            anchorPoint = point;
        } else {
            anchorPoint = transformer.toScreentLocation(getPosition());
        }

        DoublePoint topleftpoint = new DoublePoint();
        DoublePoint bottomrightpoint = new DoublePoint();
        Bitmap bmp = sprite.getBitmap(sprite.getState());
        int width = 0;
        int height = 0;
        if (bmp != null) {
            width = bmp.getWidth();
            height = bmp.getHeight();
        }

        topleftpoint.x = anchorPoint.x;
        bottomrightpoint.x = anchorPoint.x + width;
        topleftpoint.y = anchorPoint.y;
        bottomrightpoint.y = anchorPoint.y + height;

        int anchorX = (int) (width * (options.getAnchorX()));
        int anchorY = (int) (height * (options.getAnchorY()));
        topleftpoint.x -= anchorX;
        bottomrightpoint.x -= anchorX;
        topleftpoint.y -= anchorY;
        bottomrightpoint.y -= anchorY;

        int offsetx = options.getOffsetX();
        int offsety = options.getOffsetY();
        topleftpoint.x += offsetx;
        bottomrightpoint.x += offsetx;
        topleftpoint.y += offsety;
        bottomrightpoint.y += offsety;

        return new Rect((int)topleftpoint.x,(int)topleftpoint.y,(int)bottomrightpoint.x, (int)bottomrightpoint.y);
    }

    public float getZIndex() {
        return options.getZIndex();
    }

    public boolean isClockwise() {
        if (options != null){
            return options.isClockwise();
        }
        // Without options the winding defaults to clockwise, matching MarkerOptions' own default.
        return true;
    }

    public boolean isFlat() {
        if (options != null){
            return options.isFlat();
        }
        return false;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean onTap(OnMapTransformer transformer, float x, float y) {
        if (!this.isVisible() || options.getPosition() == null) {
            return false;
        }

        Rect tapBound = this.getScreenBound(transformer);
        if (null == tapBound) {
            return false;
        }

        boolean anchored = tapBound.contains((int)x, (int)y);
        // Every tap resets the state: a marker the tap misses goes back to state 0, and a hit one
        // goes to state 1.
        if (anchored) {
            sprite.setState(1);
        } else {
            sprite.setState(0);
        }

        // The listener hears only hits.
        if (anchored && mSelectListener != null) {
            mSelectListener.onSelect(this);
        }

        return anchored;
    }

    /**
     * Only zeroes the engine handle; the sprite and the options stay.
     */
    public void release() {
        if (sprite != null)
            sprite.engineHandle = 0;
    }

    public void setAlpha(float alpha) {
        options = options.setAlpha(alpha);
        if (sprite != null) {
            sprite.setAlpha(alpha);
            sprite.setDirty(true);
        }
    }

    public void setAnchor(float anchorX, float anchorY) {
        options = options.setAnchor(anchorX, anchorY);
        if (sprite != null) {
            sprite.setAnchor(anchorX, anchorY);
            sprite.setDirty(true);
        }
    }

    /**
     * Scale lives only on the sprite, not in options, and is read back through getScaleX and
     * getScaleY.
     */
    public void setScale(float deltaX, float deltaY) {
        if (sprite != null) {
            sprite.setScale(deltaX, deltaY);
            sprite.setDirty(true);
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * The sprite is only marked dirty and is given no z-index, since draw reads the value from
     * options.
     */
    public void setZIndex(float zIndex) {
        options = options.setZIndex(zIndex);
        if (sprite != null) {
            sprite.setDirty(true);
        }
    }

}
