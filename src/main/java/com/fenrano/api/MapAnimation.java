/*
 * Drives one animated change of the map camera. The setters mark which channels are in play:
 * scroll, scale, position, rotation, skew and zoom. execute supplies the map callback, and each
 * canRun call advances the animation. The first canRun captures the start values from the callback
 * along with the start time. Each call then turns elapsed time over duration into an interpolated
 * progress and stores per-channel results that the getters expose. Scroll and scale results are
 * increments since the previous frame, while position, rotation, skew and zoom are absolute
 * values. Finish and cancel notifications reach the listener through the callback's post.
 */
package com.fenrano.api;

import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.didi.map.core.base.impl.MapParam;
import com.didi.map.core.point.GeoPoint;

public class MapAnimation extends MapCommand {
    /**
     * Both notifications go through target.post, so they run wherever the callback runs posted
     * work, and they do nothing when no listener is set.
     */
    private final Runnable onFinishTask = new Runnable() {
        @Override
        public void run() {
            if (MapAnimation.this.listener2 == null) return;
            MapAnimation.this.listener2.onFinish();
        }
    };
    private final Runnable onCancelTask = new Runnable() {
        @Override
        public void run() {
            if (MapAnimation.this.listener2 == null) return;
            MapAnimation.this.listener2.onCancel();
        }
    };
    private AnimationCallback target = null;
    /**
     * Length in milliseconds, compared against differences of uptime(); 500 ms by default.
     */
    protected long duration = 500L;
    private boolean started2 = false;
    protected long startTime = 0L;
    private Interpolator interpolator = new LinearInterpolator();
    private CarMarker.MapAnimationCallback listener2 = null;
    private boolean navi = false;
    private boolean animating = false;

    private boolean scrolling = false;

    private int scrollTargetX = 0;
    private int scrollTargetY = 0;
    /**
     * After each canRun, scrollX and scrollY hold the movement since the previous frame, while
     * lastScrollX and lastScrollY hold the total reached so far.
     */
    private int scrollX = 0;
    private int lastScrollX = 0;
    private int scrollY = 0;
    private int lastScrollY = 0;

    private boolean zooming = false;
    private boolean scaling = false;
    private boolean zoomingByTarget = false;
    private boolean zoomDone = false;
    private float zoomLevel = 0.0F;
    private float scaleStep = 0.0F;
    private double zoomScale = 0.0;
    private double currentScale = 0.0;
    private double scaleFactor = 0.0;
    /**
     * Cumulative scale reached by the previous frame; canRun divides by it so that getScale
     * returns a per-frame factor.
     */
    private double lastScale = 1.0;

    private boolean offsetSet = false;
    private int offsetX = 0;
    private int offsetY = 0;

    private boolean positionSet = false;
    int targetLatitudeE6 = 0;
    int targetLongitudeE6 = 0;
    int startLatitudeE6 = 0;
    int startLongitudeE6 = 0;
    int deltaLatitude = 0;
    int deltaLongitude = 0;
    int curLatitude = 0;
    int curLongitude = 0;

    private boolean rotateSet = false;
    float targetRotate = 0.0F;
    float startRotate = 0.0F;
    float deltaRotate = 0.0F;
    float curRotate = 0.0F;

    private boolean skewSet = false;
    float targetSkew = 0.0F;
    float startSkew = 0.0F;
    float deltaSkew = 0.0F;
    float curSkew = 0.0F;
    private boolean zoomSet = false;
    float targetZoom = 0.5F;
    float startZoom = 0.0F;
    float deltaZoom = 0.0F;
    /**
     * Returned by getZoom, and stays 0.5 until a zoom target has been animated.
     */
    float curZoom = 0.5F;

    private boolean active = false;

    public MapAnimation(int foucus) {
        super(foucus, null);
    }

    /**
     * Maps any angle into [0, 360): -90 gives (-90 + 360) % 360 = 270, and 725 gives 5.
     */
    private float normalize360(float rotate) {
        return (rotate % 360.0F + 360.0F) % 360.0F;
    }

    /**
     * The value is normalized before it is capped, so a negative skew such as -10 becomes 350 and
     * then drops to MapParam.MAX_SKEW_ANGLE.
     */
    private float clampSkew(float skew) {
        float normalized = (skew % 360.0F + 360.0F) % 360.0F;

        float max = MapParam.MAX_SKEW_ANGLE;

        return normalized > max ? max : normalized;
    }

    public boolean isActive() {
        return this.active;
    }

    @Override
    protected boolean canRun() {
        // Start values are captured once, on the first call, so they reflect the map at the first
        // frame rather than at construction.
        if (!this.started2) {
            this.started2 = true;
            if (this.scrolling) {
                this.lastScrollX = 0;
                this.lastScrollY = 0;
            }
            if (this.zoomingByTarget) {
                this.scaleFactor = (this.zoomScale / this.target.getZoomFactor());
                this.lastScale = 1.0D;
            } else if (this.zooming) {
                // Without a callback, the level is capped at 19 but no scale is computed.
                int maxZoom = this.target != null ? this.target.getMaxZoom() : 19;
                if (this.zoomLevel >= maxZoom)
                    this.zoomLevel = maxZoom;
                if (this.target != null) {
                    // A level equal to the minimum zoom marks the zoom as done, so this channel
                    // alone will not hold the animation open.
                    if (Math.abs(this.zoomLevel - this.target.getMinZoom()) < 0.001D)
                        this.zoomDone = true;
                    // Example: maxZoom 19 and zoomLevel 17 give 1 / 2^2 = 0.25, which is then
                    // divided by the map's current zoom factor to get the total scale to apply.
                    this.zoomScale = (1.0D / Math.pow(2.0D, maxZoom - this.zoomLevel));
                    this.scaleFactor = (this.zoomScale / this.target.getZoomFactor());
                    this.lastScale = 1.0D;
                }
            } else if (this.scaling) {
                if (Math.abs(this.scaleStep) < 0.001D) {
                    this.zoomDone = true;
                }
                // a negative step zooms out, a positive one zooms in
                double base = 2.0D;
                if (this.scaleStep < 0.0F) {
                    this.scaleStep = Math.abs(this.scaleStep);
                } else {
                    base = 0.5D;
                }
                // Example: a step of -1 gives 1 / 2^1 = 0.5, and a step of 1 gives 1 / 0.5^1 = 2.
                this.scaleFactor = (float) (1.0D / Math.pow(base, this.scaleStep));
                this.lastScale = 1.0D;
            }

            // Targets are absolute, so the delta is taken from the current centre, or from the
            // navi centre when navi is set. If the callback returns null, start and delta keep
            // their earlier values.
            if (this.positionSet)
                if (this.target != null) {
                    GeoPoint p;
                    if (this.navi)
                        p = this.target.getNaviCenter();
                    else {
                        p = this.target.getCenter();
                    }
                    if (p != null) {
                        this.startLatitudeE6 = p.getLatitudeE6();
                        this.startLongitudeE6 = p.getLongitudeE6();
                        this.deltaLatitude = (this.targetLatitudeE6 - this.startLatitudeE6);
                        this.deltaLongitude = (this.targetLongitudeE6 - this.startLongitudeE6);
                    }
                }
            if (this.rotateSet) {
                if (this.target != null)
                    this.startRotate = this.target.getRotate();
                // rotate along the shorter way
                this.deltaRotate = (this.targetRotate - this.startRotate);
                // Example: from 350 to 10 the raw delta is -340, which becomes +20, so the map
                // turns 20 degrees instead of 340.
                if (this.deltaRotate > 180.0F) {
                    this.deltaRotate -= 360.0F;
                } else if (this.deltaRotate < -180.0F) {
                    this.deltaRotate += 360.0F;
                }
            }

            if (this.zoomSet) {
                if (this.target != null) {
                    // Zoom is measured as the map's base scale plus 0.5, and targetZoom is
                    // compared in that same measure.
                    this.startZoom = (this.target.getBaseScale() + 0.5F);
                    this.deltaZoom = (this.targetZoom - this.startZoom);
                }
            }

            if (this.skewSet) {
                if (this.target != null) {
                    this.startSkew = this.target.getSkew();
                    this.deltaSkew = (this.targetSkew - this.startSkew);
                }
            }

            // Taken after all start values are read, so the first frame sees an elapsed time near
            // zero.
            this.startTime = uptime();
        }

        // once a frame changed nothing, the animation jumps to its end
        float val = this.animating ? 1.0F : ((float) (uptime() - this.startTime)) / ((float) this.duration);
        // Example: duration 500 with 250 ms elapsed gives 0.5. Any time past the duration is
        // clamped to 1, so every channel lands exactly on its target.
        if (val > 1.0F) {
            val = 1.0F;
        }
        float progress = this.interpolator.getInterpolation(val);
        // Each active channel that still has a change above its threshold sets this back to false.
        // If none does, the next call uses 1 and ends.
        this.animating = true;
        if (this.scrolling) {
            int curScrollX = (int) (this.scrollTargetX * progress);
            this.scrollX = curScrollX;
            int curScrollY = (int) (this.scrollTargetY * progress);
            this.scrollY = curScrollY;
            // Example: with scrollTargetX 100 and linear progress of 0.3 and then 0.7, the frames
            // report 30 and then 40, totalling 70.
            int dx = curScrollX - this.lastScrollX;
            int dy = curScrollY - this.lastScrollY;
            this.lastScrollX = curScrollX;
            this.lastScrollY = curScrollY;
            this.scrollX = dx;
            this.scrollY = dy;
            if ((Math.abs(this.scrollTargetX) > 0) || (Math.abs(this.scrollTargetY) > 0)) {
                this.animating = false;
            }
        }

        if ((this.zooming) || (this.scaling) || (this.zoomingByTarget)) {
            // Cumulative scale runs linearly from 1 to scaleFactor, and dividing by the previous
            // cumulative value gives this frame's factor. Example: scaleFactor 0.25 with progress
            // 0.5 and then 1 gives 0.625, then 0.25 / 0.625 = 0.4; their product is 0.25.
            this.currentScale = ((this.scaleFactor - 1.0D) * progress + 1.0D);
            double curScale = this.currentScale / this.lastScale;
            this.lastScale = this.currentScale;
            this.currentScale = curScale;
            if (!(this.zoomDone)) {
                this.animating = false;
            }
        }

        if (this.positionSet) {
            // A delta of at most 1 E6 unit on both axes does not keep the animation running.
            this.curLatitude = (this.startLatitudeE6 + (int) (this.deltaLatitude * progress));
            this.curLongitude = (this.startLongitudeE6 + (int) (this.deltaLongitude * progress));
            if ((Math.abs(this.deltaLatitude) > 1) || (Math.abs(this.deltaLongitude) > 1)) {
                this.animating = false;
            }
        }

        if (this.rotateSet) {
            this.curRotate = (this.startRotate + this.deltaRotate * progress);
            if (Math.abs(this.deltaRotate) > 1.0F) {
                this.animating = false;
            }

        }

        // Zoom keeps the animation running only with a delta above 0.1, while rotation and skew
        // need more than 1 degree.
        if (this.zoomSet) {
            this.curZoom = (this.startZoom + this.deltaZoom * progress);
            if (Math.abs(this.deltaZoom) > 0.1D) {
                this.animating = false;
            }
        }

        if (this.skewSet) {
            this.curSkew = (this.startSkew + progress * this.deltaSkew);
            if (Math.abs(this.deltaSkew) > 1.0F) {
                this.animating = false;
            }
        }
        // Returns true only on the frame that reaches the end. The finish listener is posted then,
        // and only when both the listener and the callback are set.
        if (val >= 1.0F) {
            if ((this.listener2 != null) && (this.target != null)) {
                this.target.post(this.onFinishTask);
            }

            return true;
        }

        return false;
    }

    protected long uptime() {
        return SystemClock.uptimeMillis();
    }

    public boolean isScrolling() {
        return this.scrolling;
    }

    public boolean isScaling() {
        return (this.scaling) || (this.zooming) || (this.zoomingByTarget);
    }

    public boolean isOffsetSet() {
        return this.offsetSet;
    }

    public int getOffsetX() {
        return this.offsetX;
    }

    public int getOffsetY() {
        return this.offsetY;
    }

    public boolean isPositionSet() {
        return this.positionSet;
    }

    public boolean isRotating() {
        return this.rotateSet;
    }

    public boolean isSkewing() {
        return this.skewSet;
    }

    public float getZoom() {
        return this.curZoom;
    }

    public boolean isZooming() {
        return this.zoomSet;
    }

    /**
     * The distance is a total over the whole animation; getScrollX and getScrollY hand it out
     * frame by frame.
     */
    public void setScroll(int x, int y) {
        if ((x == 0) && (y == 0))
            this.scrolling = false;
        this.scrollTargetX = x;
        this.scrollTargetY = y;
        this.scrolling = true;
    }

    public void setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetSet = true;
    }

    public void setPosition(int latitudeE6, int longitudeE6) {
        this.targetLatitudeE6 = latitudeE6;
        this.targetLongitudeE6 = longitudeE6;
        this.positionSet = true;
    }

    /**
     * Must be called before the first canRun, since start values, zoom limits and listener posting
     * all come from this callback.
     */
    public void execute(AnimationCallback animationCallback) {
        this.target = animationCallback;
    }

    public void setZoomLevel(float zoomLevel) //按缩放层级缩放
    {
        // Levels of zero or below, and a level equal to the one already set, are ignored.
        if (!(zoomLevel <= 0.0F) && this.zoomLevel != zoomLevel) {
            this.zoomLevel = zoomLevel;
            this.zooming = true;
        }
    }

    public void setScaleStep(float value) //按比例缩放
    {
        // A zero step is ignored, so no scaling channel is started.
        if (value == 0.0F)
            return;
        this.scaleStep = value;
        this.scaling = true;
    }

    public void setSkew(float value) {
        this.targetSkew = clampSkew(value);
        skewSet = true;
    }

    public void setZoomTarget(float zoom) {
        this.targetZoom = zoom;
        this.zoomSet = true;
    }

    public void setListener(CarMarker.MapAnimationCallback listener) {
        this.listener2 = listener;
    }

    public void setNavi(boolean value) {
        this.navi = value;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getLatitude() {
        return this.curLatitude;
    }

    public int getLongitude() {
        return this.curLongitude;
    }

    public float getRotate() {
        return this.curRotate;
    }

    /**
     * A per-frame factor, not the total scale.
     */
    public float getScale() {
        return (float) this.currentScale;
    }

    public int getScrollX() {
        return this.scrollX;
    }

    public int getScrollY() {
        return this.scrollY;
    }

    public float getSkew() {
        return this.curSkew;
    }

    public boolean isNavi() {
        return this.navi;
    }

    @Override
    public void cancel() {
        super.cancel();
        // Forcing the jump flag makes any later canRun use progress 1, so the map snaps to the end
        // values.
        this.animating = true;
        if ((this.listener2 != null) && (this.target != null)) {
            this.target.post(this.onCancelTask);
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setRotate(float value) {
        this.targetRotate = normalize360(value);
        this.rotateSet = true;
    }

    public interface AnimationCallback {
        float getZoomFactor();

        float getMinZoom();

        int getMaxZoom();

        GeoPoint getCenter();

        float getBaseScale();

        void post(Runnable runnable);

        GeoPoint getNaviCenter();

        float getRotate();

        float getSkew();
    }

    /** A navi step that is not smooth leaves the map centre where it is and moves only the navi centre. */
    private boolean smooth = true;

    public void setSmooth(boolean smooth) {
        this.smooth = smooth;
    }

    /**
     * True after setSmooth(false); false by default.
     */
    public boolean isCenterSkipped() {
        return !this.smooth;
    }
}
