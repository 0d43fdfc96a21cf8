/*
 * Drives a map view's camera. It holds the shared MapParam (center, scale, rotation, skew, mode)
 * taken from the MapContext and changes it either directly or through numbered MapCommand objects
 * queued on a RenderScheduler. The scheduler hands each queued command back through onRender, and
 * dispatchCommand turns its type code into scrollMap, setScale, rotateBy, skewBy or a center
 * change; animations are built as runs of such commands. Nearly every state change ends in
 * notifyParamChanged, which feeds the param listeners (the scheduler among them) and asks for a
 * render. Scale notifications are posted to a Handler made in the constructor, while zoom, fit and
 * display-mode calls go straight to the native wrapper. Padding, margin and focus ratios decide
 * where the visible center and the zoom origin lie.
 */
package com.fenrano.api;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;

import com.didi.hawaii.task.MapTask;
import com.didi.map.core.base.OnMapScaleChangedListener;
import com.didi.map.core.base.OnMapStabledListener;
import com.didi.map.core.base.OnMapTransformer;
import com.didi.map.core.base.impl.MapBoundaryFactory;
import com.didi.map.core.base.impl.MapParam;
import com.didi.map.core.base.impl.OnMapModeListener;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.util.NavLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;


/**
 * map base controller, including map gesture operation and so on
 */
public class MapController implements OnMapStabledListener, RenderScheduler.FrameRenderer, MapEventListener {

    /**
     * Receives commands of type 10000 from dispatchCommand; while it is null those commands are
     * dropped.
     */
    private CommandListener commandListener = null;

    /**
     * Receives custom commands dispatched by the event loop
     */
    public interface CommandListener {
        void handleCommand(MapCommand e);
    }

    /**
     * Seven of these lists are created in the constructor: mode, rotate, skew, scale, frame, level
     * and data. paramListeners, stableListeners and mapStateListeners are created lazily on the
     * first add, so their notify and remove methods check for null first. Each loop over a list
     * locks that list.
     */
    private ArrayList<OnMapModeListener> modeListeners;
    /**
     * Param listeners receive the current mapParam on every notifyParamChanged; the constructor
     * registers eventLoop here first.
     */
    private ArrayList<MapParamListener> paramListeners;
    private ArrayList<ScaleListener> rotateListeners;
    private ArrayList<DoubleValueListener> skewListeners;
    private ArrayList<OnMapScaleChangedListener> scaleListeners;
    /**
     * This class never calls notifyFrameListeners itself; callers outside it drive these
     * callbacks.
     */
    private ArrayList<Callback> frameListeners;
    private ArrayList<FlagListener> mapStateListeners;
    /**
     * Deferred work registered by addPendingAction, such as the action setMapPadding adds while
     * the screen has no size; runPendingActions runs it.
     */
    private List<MapPendingAction> pendingActions;

    /**
     * Created in the constructor on the constructing thread's Looper; notifyScaleChanged posts to
     * it and sends nothing while it is null.
     */
    private Handler handler = null;
    /**
     * Scheduler that stores queued MapCommands and hands them back to onRender. Many animation
     * methods call its dispatchPending before queueing, which is the same call cancelAnimation
     * makes.
     */
    public RenderScheduler eventLoop;

    private MapContext mapHost;
    /**
     * Render host that enqueueCommand uses to wake the render engine and that refreshMap uses;
     * when it is null, commands are only queued.
     */
    private MapViewBase mapHolder = null;

    private boolean enabled = true;
    /**
     * Shared camera state obtained from mapHost; the getters and setters here read or write it,
     * and notifyParamChanged passes it to the param listeners.
     */
    private MapParam mapParam;
    /**
     * Snapshots taken by pushMapParam and restored by popMapParam in last-in, first-out order.
     */
    private Stack<MapParam> paramStack = new Stack<MapParam>();

    /**
     * Converts between GeoPoint and screen pixels; getVisibleBounds returns null when it is null,
     * but the other callers use it without a check.
     */
    private MapParamTransformer projection;
    /**
     * Screen rectangle read from mapHost at construction; the size checks use this reference,
     * while some methods ask mapHost.getScreenRect() again.
     */
    private Rect screenRect;
    /**
     * Overlay manager taken from mapHost; command type 2 clears its routes.
     */
    private RouteLabelListener engine;
    private List<StateListener> levelListeners;
    private List<Refreshable> dataListeners;

    /**
     * Target of addLayer, which forwards GestureConfig values to it.
     */
    public MapGestureController layerManager;
    /**
     * Zoom origin for command type 101, as fractions of the screen width and height; a value
     * outside 0 to 1 falls back to the screen center on that axis.
     */
    private float focusRatioX = 0.5f;
    private float focusRatioY = 0.5f;

    /**
     * The compass shows only when this is true and the map is rotated or skewed.
     */
    private boolean compassEnabled = true;

    private ArrayList<OnMapStabledListener> stableListeners;
    /**
     * Insets in pixels set by setMapPadding; computeCenterPoint, getVisibleBounds and
     * computeScaleBetween subtract them from the screen.
     */
    private int paddingLeft = 0;
    private int paddingTop = 0;
    private int paddingRight = 0;
    private int paddingBottom = 0;
    /**
     * Default center in GeoPoint E6 units (degrees times one million), used by
     * initToDefaultCenter.
     */
    private static int defaultLongitudeE6 = 116290380;
    private static int defaultLatitudeE6 = 40043715;
    /**
     * Decides whether zoomInAtFocus and zoomOutAtFocus pass on the caller's point or -1, -1.
     */
    private boolean zoomInAtFocusEnabled;
    private boolean zoomOutAtFocusEnabled;
    /**
     * Last margin given to setMapMargin while a screen existed; runPendingActions applies it
     * again.
     */
    private Rect mapMargin;

  /**
     * normalize degrees[-180, 180]
     */
    private double normalizeAngle(double angle) {
        // Java's % keeps the sign of the dividend, so the result lies in (-360, 360), and one step
        // of 360 brings it into range. For example, 370 gives 10, 190 gives -170, -190 gives 170
        // and -370 gives -10. The values 180 and -180 are both kept unchanged.
        angle = angle % 360;
        if (angle > 180) {
            angle -= 360;
        } else if (angle < -180) {
            angle += 360;
        }
        return angle;
    }

     /**
      * Refreshes the compass first, then passes the angle to each rotate listener while holding
      * the list lock.
      */
     private void notifyRotateChanged(double angle) {
        updateCompass();
        synchronized (rotateListeners) {
            for (ScaleListener l : rotateListeners) {
                l.onScaleChanged(angle);
            }
        }
    }

    /**
     * Every non-null listener receives the same mapParam object, then a render is requested. This
     * call ends almost every state change here, so a listener can be called several times for one
     * change; scrollMap, for example, calls it twice.
     */
    private void notifyParamChanged() {
        if (paramListeners == null)
            return;
        synchronized (paramListeners) {
            for (MapParamListener l : paramListeners) {
                if (l == null) continue;
                l.applyParam(mapParam);
            }
        }
        requestRender();
    }

   /**
    * Sets both angles to zero at once, telling the rotate and skew listeners 0 before the param
    * listeners; command type 104 leads here.
    */
   private void resetRotationAndSkew() {
        mapParam.setRotate(0);
        mapParam.setSkew(0);
        notifyRotateChanged(0.0);
        notifySkewChanged(0.0);
        notifyParamChanged();
    }

    /**
     * Locks this controller and then dataListeners; after the data listeners it notifies the param
     * listeners, so a data change also requests a render.
     */
    private synchronized void notifyDataChanged() {
        synchronized (dataListeners) {
            Iterator<Refreshable> iter = dataListeners.iterator();
            while (iter.hasNext()) {
                Refreshable l = iter.next();
                l.refresh();
            }
        }
        notifyParamChanged();
    }

    /**
     * update compass visible
     */
    private void updateCompass() {
        // Reads the angles currently stored in mapParam, so the result reflects whatever has been
        // stored at the moment of the call.
        mapHost.getJniWrapper().setCompassVisible(isRotatedOrSkewed() && compassEnabled);
    }

      /**
       * Returns the center of the padded area as fractions of the screen. Example: a 1000x800
       * screen with left 100, right 300, top 0 and bottom 200 gives centerX = 100 + 600/2 = 400
       * and centerY = 0 + 600/2 = 300, so the result is (0.4, 0.375). With no screen or a zero
       * side, the result is (0.5, 0.5).
       */
      private PointF computeCenterPoint() {
        int w = 0, h = 0;
        if (screenRect != null) {
            w = screenRect.width();
            h = screenRect.height();
        }
        int centerX = paddingLeft + (w - paddingLeft - paddingRight) / 2;
        int centerY = paddingTop + (h - paddingTop - paddingBottom) / 2;
        return (w != 0 && h != 0)
                ? new PointF(centerX * 1f / w, centerY * 1f / h)
                : new PointF(0.5f, 0.5f);
    }

    /**
     * animate rotation and skew changes via event loop
     */
    private void animateRotationAndSkew(double targetRotation, double targetSkew, boolean wait) {
        // The rotation delta takes the short way round: going from 350 to 10, the raw difference
        // of -340 normalises to 20. Skew uses a plain difference.
        double clampedRotation = normalizeAngle(targetRotation - getRotateAngle());
        double skewDiff = targetSkew - getSkewAngle();

        // When both deltas are zero there is nothing to animate, so no command is queued.
        if (clampedRotation == 0 && skewDiff == 0) {
            return;
        }

        long startTime = System.currentTimeMillis();
        // Each step is based on a tenth of the total change.
        float incr1 = (float)(clampedRotation * 0.1f);
        float incr2 = (float)(skewDiff * 0.1f);

        // A single type 102 command. Its canRun recomputes points whenever it is called, and
        // dispatchCommand applies points[0] as a rotateBy delta and points[1] as a skewBy delta.
        // points[2] and points[3] accumulate the absolute rotation and skew applied so far.
        enqueueCommand(new MapCommand(102, new double[] { targetRotation, targetSkew, 0, 0 }, !wait) {
            @Override
            public boolean canRun() {
                long deltaT = System.currentTimeMillis() - startTime;
                // Eased steps from the elapsed milliseconds, with the tenth of the change as the
                // change argument and 5000 as the duration argument.
                double i1 = Easing.easeOut(deltaT, 0f, incr1, 5000);
                double i2 = Easing.easeOut(deltaT, 0f, incr2, 5000);

                points[2] += Math.abs(i1);
                points[3] += Math.abs(i2);

                // Once the accumulated movement reaches the full change, the last step is the
                // exact remaining gap to the target, read from mapParam, so the animation stops on
                // the target.
                boolean endAnimation1 = points[2] >= Math.abs(clampedRotation);
                boolean endAnimation2 = points[3] >= Math.abs(skewDiff);

                points[0] = endAnimation1 ? (targetRotation - getRotateAngle()) : i1;
                points[1] = endAnimation2 ? (targetSkew - getSkewAngle()) : i2;

                // True only when both rotation and skew have arrived.
                return endAnimation1 && endAnimation2;
            }
        });
    }

     /**
      * Passes the center and the level, truncated to an int, to the native wrapper only for levels
      * 4 to 22 inclusive; outside that range the map stays as it is. r runs right after the call
      * in both cases, without waiting for the engine's animation. A null point returns before r
      * runs.
      */
     private void applyZoomAt(GeoPoint point, float level, int kind, Runnable r, AnimationListener listener) {
        if (point == null) {
            return;
        }
        if (level >= 4 && level <= 22) {
            mapHost.getJniWrapper().setCenterAndLevel(point, (int) level, true);
        }
        if (r != null) r.run();
    }

    /**
     * zooms map at a given point to the specified scale
     * @param dest the target geographic center point
     * @param level target scale
     * @param r callback after animation
     */
    private void animateZoomTo(GeoPoint dest, float level, final Runnable r) {
        if (dest == null) return;
        int direction = 0;
        int precision = 0;
        eventLoop.dispatchPending();
        double startScale = getScale();
        double targetScale = level;
        // The ratio of target scale to current scale picks the path: above 1 zooms in on
        // ease-in-out curves, below 1 zooms out on ease-out curves, and exactly 1 becomes a plain
        // center move. Here level is compared with getScale, so it is a scale value.
        double ratio = targetScale / startScale;

        if (ratio > 1) {
            direction = 1;
            precision = (int)(ratio / 0.5f);
        } else if (ratio < 1) {
            direction = -1;
            precision = (ratio != 1) ? (int) (0.5f / ratio) : 0;
        } else {
            animateCenterTo(dest, true, r);
            return;
        }

        // Rounds down to an even number and clamps to 60 to 120 frames. Example: a ratio of 4
        // gives 8, which rises to 60; 40 gives 80, which is kept; 80 gives 160, which drops to
        // 120.
        precision = Math.max(60, Math.min(120, ((precision >> 1) << 1)));
        // Scales are interpolated in log2 space, so each frame multiplies the scale by a similar
        // factor. From scale 1 to scale 4 the level runs from 0 to 2, and the midway frame gives
        // 2^1 = 2.
        double startLevel = Math.log10(startScale) / Math.log10(2);
        double rStartLevel = Math.log10(targetScale) / Math.log10(2);
        GeoPoint startPoint = mapParam.getCenterGeoPoint();
        double fraction1;
        double fractionLat;
        double fractionLon;
        // Each frame queues command type 120 holding {scale, latitude E6, longitude E6};
        // dispatchCommand applies the scale with setScale and the center with moveCenter, which
        // notifies listeners.
        if (direction > 0) {
            for (int i = 0; i < precision; i++) {
                fraction1 = PowerEasing.easeInOutQuad(startLevel, rStartLevel, precision, i + 1);
                double intermediateFactor = Math.pow(2, fraction1);
                fractionLat = PowerEasing.easeInOutQuart(startPoint.getLatitudeE6(), dest.getLatitudeE6(), precision, i + 1);
                fractionLon = PowerEasing.easeInOutQuart(startPoint.getLongitudeE6(), dest.getLongitudeE6(), precision, i + 1);
                enqueueCommand(new MapCommand(120,
                        new double[] { intermediateFactor, fractionLat, fractionLon }));
            }
        } else {
            for (int i = 0; i < precision; i++) {
                fraction1 = PowerEasing.easeOutQuad(startLevel, rStartLevel, precision, i + 1);
                double intermediateFactor = Math.pow(2, fraction1);
                fractionLat = PowerEasing.easeOutQuart(startPoint.getLatitudeE6(), dest.getLatitudeE6(), precision, i + 1);
                fractionLon = PowerEasing.easeOutQuart(startPoint.getLongitudeE6(), dest.getLongitudeE6(), precision, i + 1);
                enqueueCommand(new MapCommand(120,
                        new double[] { intermediateFactor, fractionLat, fractionLon }));
            }
        }
        // r is queued behind the frames rather than run here.
        if (r != null) {
            enqueueCommand(new MapCommand(r));
        }
    }

    /**
     * move center
     */
    private void animateCenterTo(GeoPoint dest, boolean immediate, Runnable r) {
        if (dest == null)
            return;

        // The same call cancelAnimation makes, done before the start center is read.
        eventLoop.dispatchPending();

        // 20 frames when immediate, 40 otherwise.
        int precision = immediate ? 20 : 40;
        GeoPoint startPoint = mapParam.getCenterGeoPoint();
        // Latitude and longitude ramps built by KnotSequence.symmetricKnots from the start value,
        // the total change and the frame count; element i is the center for frame i.
        double[] rampLatitude = KnotSequence.symmetricKnots(startPoint.getLatitudeE6(),
                dest.getLatitudeE6() - startPoint.getLatitudeE6(), precision);
        double[] rampLongitude = KnotSequence.symmetricKnots(startPoint.getLongitudeE6(),
                dest.getLongitudeE6() - startPoint.getLongitudeE6(), precision);
        for (int i = 0; i < precision; i++) {
            // Type 4 with two points: dispatchCommand defaults the third value to 1, so each frame
            // goes through setCenterInternal with notification.
            enqueueCommand(new MapCommand(4,
                    new double[] { rampLatitude[i], rampLongitude[i] }));
        }
        if (r != null) {
            enqueueCommand(new MapCommand(r));
        }
    }

    /**
     * Passes isRotatedOrSkewed as read at call time; callers such as resetNorthUp call this before
     * starting the change, so listeners learn the state the map is leaving. It holds the
     * controller lock, the same lock as addMapStateListener and removeMapStateListener.
     */
    private synchronized void notifyMapStateChanged(boolean animated) {
        if (mapStateListeners == null)
            return;

        boolean isChanged = isRotatedOrSkewed();
        for (FlagListener l : mapStateListeners) {
            l.onStateChanged(isChanged, animated);
        }
    }

    /**
     * Compares the integer level with mapParam's maximum; when this is false, the zoom-in methods
     * return without running their callback.
     */
    private boolean canZoomIn() {
        int level = getScaleLevel();
        return level < mapParam.getMaxScaleLevel();
    }

    private boolean canZoomOut() {
        int level = getScaleLevel();
        return level > mapParam.getMinScaleLevel();
    }

    /**
     * Chain of notifications: level listeners, then data listeners through notifyDataChanged, then
     * param listeners and a render request.
     */
    private synchronized void notifyLevelChanged(int kind) {
        synchronized (levelListeners) {
            for (StateListener l : levelListeners) {
                l.onStateChanged(kind);
            }
        }
        notifyDataChanged();
    }

    /**
     * Mode listeners get the new mode, then the param listeners get the updated mapParam.
     */
    private void notifyModeChanged(int newMode) {
        synchronized (modeListeners) {
            for (OnMapModeListener l : modeListeners) {
                l.onModeChanged(newMode);
            }
        }
        notifyParamChanged();
    }

     /**
      * Type codes: 2 clears routes, 3 scrolls by pixels, 4 sets the center, 120 sets scale plus
      * center, 6 runs an action, 100 multiplies the scale, 102 applies rotate and skew deltas, 101
      * scales about the focus point, 104 resets the angles, 108 sets the scale, 10000 goes to
      * commandListener, 103 rotates about a point, 109 sets rotation and 110 sets skew. Other
      * codes do nothing.
      */
     private void dispatchCommand(final MapCommand e) {
        switch (e.type) {

            case 2:
                engine.clearRoutes();
                break;
            case 3: {
                double tx = e.points[0];
                double ty = e.points[1];
                scrollMap(tx, ty);
                break;
            }
            case 4: {
                int level = 1;
                // A third point, when present, becomes the kind for setCenterInternal; only kind 1
                // notifies listeners.
                if (e.points.length > 2)
                    level = (int) e.points[2];

                setCenterInternal((int) e.points[0], (int)e.points[1], level);
                break;
            }
            case 120: {
                setScale(e.points[0]);
                moveCenter((int)e.points[1], (int)e.points[2]);
                break;
            }
            case 6: {
                if (e.action != null)
                    e.action.run();
                break;
            }

            case 100: {
                scaleBy(e.points[0]);
                break;
            }
            case 102: {
                rotateBy(e.points[0]);
                skewBy(e.points[1]);
                break;
            }
            case 101: {
                // Moves the focus point to the screen center, scales there, then moves back, so
                // the chosen point stays still. Example: on a 1080x1920 screen with ratios 0.5 and
                // 0.8, the origin is (540, 1536). The first scroll is (0, -576), then the map is
                // scaled by points[0], then the second scroll is (0, 576).
                int w = mapHost.getScreenRect().width();
                int h = mapHost.getScreenRect().height();
                int z = w / 2;
                int q = h / 2;
                float newOriginX = z;
                float newOriginY = q;

                if (this.focusRatioX >= 0f && this.focusRatioX <= 1f) {
                    newOriginX = w * this.focusRatioX;
                }

                if (this.focusRatioY >= 0f && this.focusRatioY <= 1f) {
                    newOriginY = h * this.focusRatioY;
                }

                double dx = newOriginX - z;
                double dy = newOriginY - q;
                scrollMap((z - newOriginX), (q - newOriginY));
                scaleBy(e.points[0]);
                scrollMap(dx, dy);
                break;
            }
            case 104: {
                resetRotationAndSkew();
                break;
            }
            case 108: {
                setScale(e.points[0]);
                break;
            }
            case 10000: {
                if (commandListener != null) {
                    commandListener.handleCommand(e);
                }
                break;
            }
            case 103: {
            	// The same pattern for rotation: scroll by the center minus (points[1],
            	// points[2]), rotate by points[0], then scroll by (points[3], points[4]) minus the
            	// center.
            	int originX = mapHost.getScreenRect().width() / 2;
                int originY = mapHost.getScreenRect().height() / 2;
                scrollMap(originX - e.points[1], originY - e.points[2]);
                rotateBy(e.points[0]);
                scrollMap(e.points[3] - originX, e.points[4] - originY);
                break;
            }
            case 109: {
                setRotationAngle(e.points[0]);
                break;
            }
            case 110: {
                updateSkewAngle(e.points[0]);
                break;
            }
        }
    }

    public MapParam getMapParam() {
        return mapParam;
    }

      /**
       * The arguments are targets. They are turned into deltas from the current angles, with
       * rotation taking the short way, and the whole delta is queued as one type 102 command
       * rather than as eased steps.
       */
      private void rotateSkewBy(double rotateAngle, double skewAngle) {
        double finalRotation = getRotateAngle();
        rotateAngle = normalizeAngle(rotateAngle - finalRotation);
        skewAngle = skewAngle - getSkewAngle();

        if (rotateAngle == 0 && skewAngle == 0) {
            return;
        }
        enqueueCommand(new MapCommand(102, new double[] { rotateAngle, skewAngle, 0, 0 }, true));
    }

    private boolean hasValidScreenSize() {
        return screenRect != null && screenRect.width() > 0 && screenRect.height() > 0;
    }

    /**
     * mapParam.setScale reports what changed; NO_CHANGED stops the notification in
     * notifyScaleChanged.
     */
    public void applyScale(float scale) {
        OnMapScaleChangedListener.ScaleChangedType scaleChangedType = mapParam.setScale(scale);
        notifyScaleChanged(scaleChangedType);
    }

    public void refreshMap() {
        mapHolder.getMap().refreshMap();
    }

    public void queueScale(double scale) {
        eventLoop.dispatchPending();
        // Type 108 sets the absolute scale when it is dispatched.
        enqueueCommand(new MapCommand(108, new double[] { scale }));
    }

    public void stopEventLoop() {
        eventLoop.stop();
    }

    /**
     * Initialize the map param with the default center at level 17
     */
    public void initToDefaultCenter() {
        GeoPoint center = new GeoPoint(defaultLatitudeE6, defaultLongitudeE6);
        // Initialises mapParam at level 17 around the default center, using the full screen rect.
        mapParam.init(mapHost.getScreenRect(), center.getLatitudeE6(), center.getLongitudeE6(), 17);
        notifyParamChanged();
        updateCompass();
    }

    @Override
    public void onRender(MapCommand e) {
        // Callback from RenderScheduler; null commands are ignored.
        if (e != null) {
            dispatchCommand(e);
        }
    }

    /**
     * Applies the stored margin again (this does nothing while the screen or the margin is null),
     * then runs the pending actions from the last index down. Counting down lets an action remove
     * itself, as setMapPadding's does, while the entries that shift are ones that have already
     * run. The list lock is reentrant, so removePendingAction works from inside refresh.
     */
    public synchronized void runPendingActions() {
        setMapMargin(mapMargin);
        synchronized (pendingActions) {
            for (int i = pendingActions.size() - 1; i >= 0; i--) {
                pendingActions.get(i).refresh();
            }
        }
    }

    public void notifySkewChanged(double angle) {
        // Public so other code can report a skew; the compass refresh comes first, then the
        // listeners.
        updateCompass();
        synchronized (skewListeners) {
            for (DoubleValueListener l : skewListeners) {
                l.onValueChanged(angle);
            }
        }
    }

    /**
     * skew map by delta
     */
    public void skewBy(double skewAngle) {
        // A zero delta returns early, so no notifications are sent.
        if (skewAngle == 0) {
            return;
        }
        // Adds the delta to the stored skew; setSkew returns the value actually stored, and that
        // value, not the raw sum, goes to the listeners.
        skewAngle = mapParam.getSkew() + (float) skewAngle;
        float angle = mapParam.setSkew((float) skewAngle);
        notifyParamChanged();
        notifySkewChanged(angle);
    }

     public void updateSkewAngle(double angle) {
        // Absolute setter; a value equal to the current skew is skipped.
        if (angle == mapParam.getSkew()) {
            return;
        }
        angle = mapParam.setSkew((float) angle);
        notifyParamChanged();
        notifySkewChanged(angle);
    }

    public boolean isEngineBusy() {
        // True while the scheduler holds commands it has not processed.
        return eventLoop.hasPending();
    }

    public void rotateBy(double angle) {
        if (angle == 0) {
            return;
        }
        // Relative rotation; setRotate returns the stored angle, which is passed on to the
        // listeners.
        angle = mapParam.getRotate() + (float) angle;
        angle = mapParam.setRotate((float) angle);
        notifyParamChanged();
        notifyRotateChanged(angle);
    }

    public void setRotationAngle(double angle) {
        // A change is taken as none when the difference normalises to 0 under normalizeAngle.
        if (normalizeAngle(angle - mapParam.getRotate()) == 0)
            return;

        // Example for the skip above: with a current angle of 10 and a request of 370, the
        // difference 360 normalises to 0, so nothing changes. Otherwise the raw angle, not a
        // normalised one, goes to setRotate.
        angle = mapParam.setRotate((float) angle);
        notifyParamChanged();
        notifyRotateChanged(angle);
    }

    public float getGLScale() {
        return mapParam.getGLScale();
    }

    public void notifyFrameListeners() {
        // Callbacks must not add or remove frame listeners from inside onCallback, because the
        // iterator would then throw ConcurrentModificationException.
        synchronized (frameListeners) {
            Iterator<Callback> iter = frameListeners.iterator();
            while (iter.hasNext()) {
                Callback l = iter.next();
                l.onCallback();
            }
        }
    }

    public boolean isRotatedOrSkewed() {
        // Skew counts once it is above 0.000001 degrees, and rotation once its absolute value is
        // above 1 degree. Angles are not normalised here, so a rotation of 359 counts as rotated.
        return Math.abs(getSkewAngle()) > 0.000001 || Math.abs(getRotateAngle()) > 1;
    }

    public void resetNorthUp() {
        // Listeners get the state before the reset, then the rotation and skew are eased to zero
        // through the event loop.
        notifyMapStateChanged(false);
        resetRotation();
    }

    public void resetSkew() {
        // Same path as resetSkewAnimated, with the animated flag false for the state listeners.
        resetSkewAnimated(false);
    }

    public float getSkewAngle() {
        return mapParam.getSkew();
    }

    public void pushMapParam() {
        try {
            // Stores a copy, so later changes to mapParam leave the saved state alone; on
            // CloneNotSupportedException nothing is pushed.
            MapParam clone = (MapParam) mapParam.clone();
            paramStack.push(clone);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    public void popMapParam() {
        try {
            // An empty stack throws EmptyStackException, which is caught below and leaves mapParam
            // unchanged.
            MapParam removed = paramStack.pop();
            // 缩放级别换了
            if (removed.getScaleLevel() != mapParam.getScaleLevel()) {
                // A changed level is reported in place of a plain scale change. The notification
                // is posted to the Handler, so it does not run inside this call.
                OnMapScaleChangedListener.ScaleChangedType type = OnMapScaleChangedListener.ScaleChangedType.SCALE_LEVEL_CHANGED;
                notifyScaleChanged(type);
            }
            // 缩放换了
            else if (removed.getScale() != mapParam.getScale()) {
                OnMapScaleChangedListener.ScaleChangedType type = OnMapScaleChangedListener.ScaleChangedType.SCALE_CHANGED;
                notifyScaleChanged(type);
            }

            // 角度换了
            if (removed.getRotate() != mapParam.getRotate()) {
                // Rotate and skew listeners receive the restored angles before they are applied to
                // mapParam below.
                notifyRotateChanged(removed.getRotate());
            }

            // skew换了
            if (removed.getSkew() != mapParam.getSkew()) {
                notifySkewChanged(removed.getSkew());
            }
            // Applies the popped state, then the param listeners receive it.
            mapParam.setMapParam(removed);
            notifyParamChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateMapMode() {
        // setMapMode returns whether the mode changed, and only then are the mode listeners told.
        if (mapParam.setMapMode()) {
            int newMode = mapParam.getParamSdkMode();
            notifyModeChanged(newMode);
        }
    }

    public Rect getScreenBounds() {
        // Projects the screen corners (width, height) and (0, 0) to geo points and takes the
        // minimum and maximum. The Rect then holds longitude E6 in left and right and latitude E6
        // in top and bottom, with top being the smaller latitude.
        DoublePoint pt = new DoublePoint(mapHost.getScreenRect().width(), mapHost.getScreenRect().height());
        GeoPoint northLeft = projection.fromScreenLocation(pt);
        pt.set(0, 0);
        GeoPoint southRight = projection.fromScreenLocation(pt);

        int minX = Math.min(southRight.getLongitudeE6(), northLeft.getLongitudeE6());
        int minY = Math.min(southRight.getLatitudeE6(), northLeft.getLatitudeE6());
        int maxX = Math.max(southRight.getLongitudeE6(), northLeft.getLongitudeE6());
        int maxY = Math.max(southRight.getLatitudeE6(), northLeft.getLatitudeE6());
        return new Rect(minX, minY, maxX, maxY);
    }

    public Rect getVisibleBounds() {
        if (projection == null) {
            return null;
        }
        // Same as getScreenBounds, but for the area inside the padding.
        DoublePoint pt = new DoublePoint(paddingLeft, paddingTop);
        GeoPoint topLeft = projection.fromScreenLocation(pt);
        pt.set(mapHost.getScreenRect().width() - paddingRight, mapHost.getScreenRect().height() - paddingBottom);
        GeoPoint bottomRight = projection.fromScreenLocation(pt);

        int minX = Math.min(topLeft.getLongitudeE6(), bottomRight.getLongitudeE6());
        int minY = Math.min(topLeft.getLatitudeE6(), bottomRight.getLatitudeE6());
        int maxX = Math.max(topLeft.getLongitudeE6(), bottomRight.getLongitudeE6());
        int maxY = Math.max(topLeft.getLatitudeE6(), bottomRight.getLatitudeE6());
        return new Rect(minX, minY, maxX, maxY);
    }

    public GeoPoint getTopLeftGeoPoint() {
        DoublePoint pt = new DoublePoint(0, 0);
        GeoPoint m0 = projection.fromScreenLocation(pt);
        return m0;
    }

    public GeoPoint getBottomRightGeoPoint() {
        DoublePoint pt = new DoublePoint(mapHost.getScreenRect().width(), mapHost.getScreenRect().height());
        GeoPoint m0 = projection.fromScreenLocation(pt);
        return m0;
    }

    public void scaleBy(double delta) {
        // Multiplies the scale: a scale of 2 with a delta of 1.5 becomes 3, then notifies as
        // setScale does.
        setScale(mapParam.getScale() * (float) delta);
    }

    public boolean isAnimating() {
        return false;
    }

    public MapParam copyMapParam() {
        try {
            // Returns a copy, or null when cloning fails.
            return (MapParam) mapParam.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void resetRotation() {
        // The same call as cancelAnimation, then rotation and skew are both eased to 0.
        eventLoop.dispatchPending();
        animateRotationAndSkew(0.0d, 0.0d, true);
    }

    public RenderScheduler startEventLoop() {
        this.eventLoop.start();
        return this.eventLoop;
    }

    public RenderScheduler getEventLoop() {
        return eventLoop;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void resetSkewAnimated(boolean animated) {
        // Keeps the current rotation and eases skew toward MapParam.MAX_SKEW_ANGLE; listeners are
        // told the state before the change, with the given animated flag.
        notifyMapStateChanged(animated);
        double skewAngle = MapParam.MAX_SKEW_ANGLE;
        double d = getRotateAngle();
        animateRotationAndSkew(d, skewAngle, true);
    }

    /**
     * Reset skew & rotation
     */
    public void resetRotationSkewAnimated() {
        notifyMapStateChanged(false);
        eventLoop.dispatchPending();
        // rotateSkewBy(0, 0) queues one command that takes both angles to zero in a single step.
        rotateSkewBy(0, 0);
    }

    /**
     * Return the scale that fits the geographic bounding box into the given screen area
     * @param bounds predefined bounding box
     * @param padding screen area to fit into
     * @return scale
     */
    public float getScaleForBounds(Rect bounds, Rect padding) {
        // bounds holds latitude E6 in top and bottom and longitude E6 in left and right; taking
        // the minimum and maximum makes the box correct whichever way the corners are given. The
        // padding Rect is passed on unchanged as the screen area to fit into.
        GeoPoint topLeft = new GeoPoint(bounds.top, bounds.left);
        GeoPoint bottomRight = new GeoPoint(bounds.bottom, bounds.right);

        Rect box = new Rect();
        box.left = Math.min(topLeft.getLongitudeE6(), bottomRight.getLongitudeE6());
        box.right = Math.max(topLeft.getLongitudeE6(), bottomRight.getLongitudeE6());
        box.top = Math.min(topLeft.getLatitudeE6(), bottomRight.getLatitudeE6());
        box.bottom = Math.max(topLeft.getLatitudeE6(), bottomRight.getLatitudeE6());
        return (float) mapHost.getJniWrapper().getScaleForBounds(box, padding);
    }

    public void setFocusRatio(float focusRatioX, float focusRatioY) {
        this.focusRatioX = focusRatioX;
        this.focusRatioY = focusRatioY;
    }

      public void notifyStableListeners() {
        if (stableListeners == null)
            return;
        synchronized (stableListeners) {
            // An OutOfMemoryError thrown while notifying ends the loop quietly, so the remaining
            // listeners are skipped for that round.
            try {
                for (OnMapStabledListener l: stableListeners) {
                    l.onStable();
                }
            } catch (OutOfMemoryError e) {
            }
        }
    }

       /**
     * Set the map scale
     * @param scale
     */
    public void setScale(double scale) {
        applyScale((float) scale);
    }

    public void animateSkewBy(double skewAngle) {
        eventLoop.dispatchPending();
        // The rotation part of 0 is skipped by rotateBy; the skew is a delta, applied in one
        // command.
        enqueueCommand(new MapCommand(102, new double[] { 0.0f, skewAngle }));
    }

    public void animateRotateTo(double rot) {
        double skew = getSkewAngle();
        // Converts the input so that 90 becomes 270 and 0 stays 0; an input above 360 gives a
        // negative value, for example 450 gives -90. It then eases from the current angles,
        // keeping the skew.
        rot = (360 - rot) % 360;
        animateRotationAndSkew(rot, skew, true);
    }

    public void moveCenter(int x1, int y1) {
        // Kind 1, so listeners hear about a real change of center.
        int level = 1;
        setCenterInternal(x1, y1, level);
    }

    // convert latitude and longitude to high precision mercator pixel coordinates
    public DoublePoint toMercatorPoint(GeoPoint latLng, DoublePoint dest) {
        latLng.getLatitudeE6();
        // x grows linearly with longitude in degrees, and y grows with log(tan(...)) of latitude
        // in degrees, which is the Mercator form; both use the same scale factor and offset.
        double x = (latLng.getLongitudeE6() / 1E6) * 745654.0444444445 + 1.34217728E08;
        double y = 1.34217728E08 + Math.log(Math.tan(
                (latLng.getLatitudeE6() / 1E6 + 90) * 0.008726646259971648)) / 0.017453292519943295
                * 745654.0444444445;
        // A null dest gets a new DoublePoint; otherwise the given object is filled and returned,
        // so callers can reuse it.
        if (dest == null) {
            dest = new DoublePoint();
        }
        dest.set(x, y);
        return dest;
    }

    public void animateTransform(double rotateAngle, double skewAngle, double originX, double originY, double scale) {
        // Returns without queueing anything when the map is neither rotated nor skewed.
        if (!isRotatedOrSkewed()) {
            return;
        }

        eventLoop.dispatchPending();
        // Queued as type 103; dispatchCommand shows how its five values are read.
        enqueueCommand(new MapCommand(103, new double[] { rotateAngle, skewAngle, originX, originY, scale }));
    }

    public void animateTransform(double rotateAngle, double skewAngle, double originX, double originY, double scale, Runnable r) {
        eventLoop.dispatchPending();
        // Type 101 reads points[0] as the scale factor about the focus point; r is queued after it
        // with blocking false and no delay.
        enqueueCommand(new MapCommand(101, new double[] { rotateAngle, skewAngle, originX, originY, scale }));
        MapCommand task = new MapCommand(r);
        task.blocking = false;
        task.delay = 0;
        enqueueCommand(task);
    }

    // 使用map主动设置地图的视点偏移量

    public void setViewpointOffset(float x, float y, int waitingTime, boolean notifyParamChanged) {
        // mapParam stores offsets from the screen center, so a ratio of 0.5 becomes 0 and 0.4
        // becomes -0.1; the param listeners are told only when mapParam reports a change.
        if (mapParam.setViewpointOffset(x - 0.5f, y - 0.5f, notifyParamChanged)) {
            notifyParamChanged();
        }
    }

    /**
     * Zoom in at specified pixel point, or at the default point when focus zoom is disabled
     * @param x anchor pixel x
     * @param y anchor pixel y
     * @param r on transition finished
     */
    public void zoomInAtFocus(float x, float y, Runnable r) {
        // When focus zoom is off, -1, -1 goes to zoomInAtPoint and from there to the native
        // wrapper unchanged.
        if (zoomInAtFocusEnabled) {
            zoomInAtPoint(x, y, r, null);
        } else {
            zoomInAtPoint(-1, -1, r, null);
        }
    }

    /**
     * Zoom in at specified pixel point
     * @param x anchor pixel x
     * @param y anchor pixel y
     * @param r on transition finished
     * @param listener animation listener
     */
    public void zoomInAtPoint(float x, float y, Runnable r, AnimationListener listener) {
        // At the maximum level nothing happens and r is not run.
        if (!canZoomIn()) {
            return;
        }
        eventLoop.dispatchPending();
        // The pixel point goes to the native wrapper; r then runs at once, not after the zoom has
        // finished.
        mapHost.getJniWrapper().setPixelOffset(x, y);

        if (r != null) r.run();
    }

    public void applyDisplayMode(int mode, Runnable r, boolean drawBitmap) {
        // mode goes to the wrapper as a scale level with animation on; r runs as soon as that call
        // returns.
        mapHost.getJniWrapper().setScaleLevelAnimated(mode, true);
        if (r != null) r.run();
    }

    /**
     * Rotate to north
     * @param kind scale level to apply
     */
    public void rotateToNorth(int kind) {
        applyDisplayMode(kind, new Runnable() {
            @Override
            public void run() {
                // Eases both angles to zero once the level change has been started.
                animateRotationAndSkew(0.0, 0.0, false);
            }
        }, false);
    }

    /**
     * Rotate to fixed angle with maximum skew
     * @param angle anbsolute angle
     */
    public void rotateToAngle(int kind, double angle, boolean animated) {
        if (animated) {
            applyDisplayMode(kind, new Runnable() {
                @Override
                public void run() {
                    // The same conversion as animateRotateTo, then it eases to that angle at
                    // maximum skew.
                    double angle2 = (360 - angle) % 360;
                    animateRotationAndSkew(angle2, MapParam.MAX_SKEW_ANGLE, false);
                }
            }, false);
        } else {
            // Without animation, the level, angle and skew are set at once, each with its own
            // notifications.
            applyScaleLevel(kind);
            setRotateAngle((float) (360 - angle) % 360);
            setSkewAngle(MapParam.MAX_SKEW_ANGLE);
        }
    }

    /**
     * Update map padding regions
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @param amplifyOrigin when false, the viewpoint offset is updated to the padded center
     */
    public void setMapPadding(int left, int top, int right, int bottom, boolean amplifyOrigin) {
        // Stored before the size check, so later reads of the padding see the new values in both
        // branches.
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;

        if (screenRect != null && screenRect.width() > 0 && screenRect.height() > 0) {
            PointF point = computeCenterPoint();
            if (!amplifyOrigin) {
                // The viewpoint moves to the padded center only when amplifyOrigin is false.
                setViewpointOffset(point.x, point.y, amplifyOrigin);
            }
        } else {
            // With no usable screen size, a one-shot action waits for runPendingActions and
            // removes itself after it runs.
            addPendingAction(new MapPendingAction() {
                @Override
                public void refresh() {
                    computeCenterPoint();
                    new MapTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... params) {
                            return null;
                        }
                    }.execute();
                    removePendingAction(this);
                }
            });
        }
    }

    /**
     * Fit specified bounding box and padding area
     * @param bounds predefined bounding box
     * @param padding padding left, top, right, bottom, in pixel
     */
    public void fitBounds(Rect bounds, Rect padding, Runnable r, AnimationListener listener) {
        // Does nothing until the screen has a positive size.
        if (!hasValidScreenSize()) return;

        Rect vp = new Rect(screenRect);
        if (padding != null) {
            vp.left += padding.left;
            vp.right -= padding.right;
            vp.top += padding.top;
            vp.bottom -= padding.bottom;
        }
        // Fits with animation, then tells the level listeners with kind 1.
        fitBoundsInternal(bounds, padding, true);
        notifyLevelChanged(1);
    }

    public void fitBoundsInternal(Rect bounds, Rect padding, boolean animated) {
        if (!hasValidScreenSize()) return;

        // The viewport is the screen shrunk by the padding; for example, a 1080x1920 screen with
        // 40 on every side gives 1000x1840.
        Rect viewport = new Rect(screenRect);
        if (padding != null) {
            viewport.left += padding.left;
            viewport.right -= padding.right;
            viewport.top += padding.top;
            viewport.bottom -= padding.bottom;
        }

        GeoPoint topLeft = new GeoPoint(bounds.top, bounds.left);
        GeoPoint bottomRight = new GeoPoint(bounds.bottom, bounds.right);

        Rect box = new Rect();
        box.left = Math.min(topLeft.getLongitudeE6(), bottomRight.getLongitudeE6());
        box.right = Math.max(topLeft.getLongitudeE6(), bottomRight.getLongitudeE6());
        box.top = Math.min(topLeft.getLatitudeE6(), bottomRight.getLatitudeE6());
        box.bottom = Math.max(topLeft.getLatitudeE6(), bottomRight.getLatitudeE6());
        // The native wrapper fits the box into the viewport, animated or not, then a render is
        // requested.
        mapHost.getJniWrapper().setBounds(box, viewport, animated);
        requestRender();
    }

    public void notifyScaleChanged(final OnMapScaleChangedListener.ScaleChangedType type) {
        // NO_CHANGED never reaches the listeners.
        if (type == OnMapScaleChangedListener.ScaleChangedType.NO_CHANGED)
            return;
        if (null != handler) {
            // Delivered later on the Handler's thread, not during this call. After the scale
            // listeners, the param listeners are notified again.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (scaleListeners) {
                        for (OnMapScaleChangedListener l : scaleListeners) {
                            l.onScaleChanged(type);
                        }
                    }
                    notifyParamChanged();
                }
            });
        }
    }

    /**
     * Remove map mode listener
     * @param l listener
     */
    public void removeModeListener(OnMapModeListener l) {
        synchronized (modeListeners) {
            modeListeners.remove(l);
        }
    }

    /**
     * Chooses between a short pan and a zoom animation. A point inside the padded visible area, or
     * within one screen width and height of the center in pixels, is panned to in 20 frames. A
     * point farther away goes through animateZoomTo with scaleLevel as the target scale.
     * listener.onFinish runs from the command queued at the end.
     */
    public void moveTo(GeoPoint mapPoint, float scaleLevel, AnimationListener listener) {
        boolean inVisibleArea = false;
        Rect bounds = getVisibleBounds();
        if (bounds != null) {
            // Rect.contains takes longitude as x and latitude as y, matching getVisibleBounds, and
            // leaves out the right and bottom edges.
            inVisibleArea = bounds.contains(mapPoint.getLongitudeE6(), mapPoint.getLatitudeE6());
        }

        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (null != listener) {
                    listener.onFinish();
                }
            }
        };

        if (inVisibleArea) {
            animateCenterTo(mapPoint, true, r);
        } else {
            GeoPoint current = mapParam.getCenterGeoPoint();
            DoublePoint p1 = projection.toScreentLocation(current);
            DoublePoint p2 = projection.toScreentLocation(mapPoint);
            boolean needZoom = false;
            if (screenRect != null) {
                double dx = Math.abs(p1.x - p2.x);
                double dy = Math.abs(p1.y - p2.y);
                // The distance is compared in screen pixels between the current center and the
                // target.
                if (dx > screenRect.width() || dy > screenRect.height()) {
                    needZoom = true;
                }
            } else {
                needZoom = true;
            }
            if (needZoom) {
                float level = 17;
                level = computeScaleBetween(current, mapPoint);
                int lat = (mapPoint.getLatitudeE6() + current.getLatitudeE6()) / 2;
                int lng = (mapPoint.getLongitudeE6() + current.getLongitudeE6()) / 2;
                GeoPoint middle = new GeoPoint(lat, lng);
                animateZoomTo(mapPoint, scaleLevel, r);
            } else {
                animateCenterTo(mapPoint, true, r);
            }
        }
    }

    /**
     * Moves the center just far enough to bring the point to the nearest edge of bounds, which is
     * given in screen pixels. Example: with bounds.left at 50 and the point at x 20, dx is 30, the
     * center's screen x drops by 30, and the point ends on the left edge. A point already inside
     * returns at once.
     */
    public void keepPointVisible(GeoPoint mapPoint, Rect bounds) {
        OnMapTransformer projection = this.projection;
        DoublePoint p1 = projection.toScreentLocation(mapPoint);
        if (bounds.contains((int)p1.x, (int)p1.y))
            return;

        DoublePoint p2 = projection.toScreentLocation(getCenterGeoPoint());
        double dx = 0;
        double dy = 0;
        if (p1.x < bounds.left) {
            dx = bounds.left - p1.x;
        } else if (p1.x > bounds.right) {
            dx = bounds.right - p1.x;
        }
        if (p1.y < bounds.top) {
            dy = bounds.top - p1.y;
        } else if (p1.y > bounds.bottom) {
            dy = bounds.bottom - p1.y;
        }
        p2.x -= dx;
        p2.y -= dy;

        GeoPoint center = projection.fromScreenLocation(p2);
        // Goes through centerOn, so the move uses applyZoomAt at the current level.
        centerOn(center);
    }

    /**
     * Move the map center to the specified latitude and longitude points, and call the callback after the movement is completed
     * @param mapPoint target point GeoPoint
     */
    public void moveToWithCallback(GeoPoint mapPoint, AnimationListener listener) {
        // Makes the same choice as moveTo, but the far case has two stages: first zoom to the
        // midpoint at the scale that fits both points, then zoom to the point at the scale in
        // effect when this method was called. The second stage starts from a command queued at the
        // end of the first.
        final GeoPoint point = mapPoint;
        boolean inVisibleArea = false;
        Rect bounds = getVisibleBounds();
        if (bounds != null) {
            inVisibleArea = bounds.contains(point.getLongitudeE6(), point.getLatitudeE6());
        }

        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (null != listener) {
                    listener.onFinish();
                }
            }
        };

        // This is a scale, not a level, so the second stage returns to the same scale.
        float originLevel = getScale();

        if (inVisibleArea) {
            animateCenterTo(point, true, r);
        } else {
            GeoPoint current = mapParam.getCenterGeoPoint();
            DoublePoint p1 = projection.toScreentLocation(current);
            DoublePoint p2 = projection.toScreentLocation(point);
            boolean needZoom = false;
            if (screenRect != null) {
                double dx = Math.abs(p1.x - p2.x);
                double dy = Math.abs(p1.y - p2.y);
                if (dx > screenRect.width() || dy > screenRect.height()) {
                    needZoom = true;
                }
            } else {
                needZoom = true;
            }
            if (needZoom) {
                float scaleLevel = 17;
                // Starts at 17 and is replaced by the fitting scale from computeScaleBetween.
                scaleLevel = computeScaleBetween(current, point);
                int lat = (point.getLatitudeE6() + current.getLatitudeE6()) / 2;
                int lng = (point.getLongitudeE6() + current.getLongitudeE6()) / 2;
                GeoPoint middle = new GeoPoint(lat, lng);
                animateZoomTo(middle, scaleLevel, new Runnable() {
                    @Override
                    public void run() {
                        animateZoomTo(point, originLevel, r);
                    }
                });
            } else {
                animateCenterTo(point, true, r);

            }
        }
    }

    /**
     * Move the map center to the specified geographic position, keeping the current level
     * @param mapPoint target geographic position
     * @param r
     */
    public void zoomToPoint(GeoPoint mapPoint, Runnable r, AnimationListener listener) {
        if (mapPoint == null) return;
        // Keeps the current integer level and recenters through applyZoomAt with kind 1.
        float oldLevel = (float)getScaleLevel();
        applyZoomAt(mapPoint, oldLevel, 1, r, listener);
    }

    public void addLevelListener(StateListener l) {
        // Null listeners and duplicates are ignored.
        if (l == null) return;
        synchronized (levelListeners) {
            if (!levelListeners.contains(l)) {
                levelListeners.add(l);
            }
        }
    }

    public synchronized void addMapStateListener(FlagListener l) {
        if (l == null)
            return;
        // The list is created lazily. Duplicates are allowed here, unlike most other add methods,
        // so a listener added twice is called twice.
        if (mapStateListeners == null)
            mapStateListeners = new ArrayList<FlagListener>();
        mapStateListeners.add(l);
    }

    public void addDataListener(Refreshable l) {
        if (l == null) return;
        synchronized (dataListeners) {
            if (!dataListeners.contains(l)) {
                dataListeners.add(l);
            }
        }
    }

    public void addRotateListener(ScaleListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (rotateListeners) {
            if (!rotateListeners.contains(listener)) {
                rotateListeners.add(listener);
            }
        }
    }

    public void addFrameListener(Callback l) {
        // Duplicates are allowed here; a callback added twice runs twice.
        if (l == null)
            return;
        synchronized (frameListeners) {
            frameListeners.add(l);
        }
    }

    public void setCommandListener(CommandListener commandListener) {
        this.commandListener = commandListener;
    }

    public void addParamListener(MapParamListener l) {
        if (l == null) return;
        // The list is created lazily; the constructor's registration of eventLoop is what first
        // creates it.
        if (paramListeners == null)
            paramListeners = new ArrayList<MapParamListener>();
        synchronized (paramListeners) {
            if (!paramListeners.contains(l)) {
                paramListeners.add(l);
            }
        }
    }

    public void addSkewListener(DoubleValueListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (skewListeners) {
            if (!skewListeners.contains(listener)) {
                skewListeners.add(listener);
            }
        }
    }

    /**
     * Apply gesture settings
     * @param layer settings to apply
     */
    public void addLayer(GestureConfig layer) {
        layerManager.setGestureSettings(layer);
    }

    public void addPendingAction(MapPendingAction action) {
        if (action == null) return;
        synchronized (pendingActions) {
            if (!pendingActions.contains(action)) {
                pendingActions.add(action);
            }
        }
    }

    public void enqueueCommand(MapCommand task) {
        // Queues the command, then, when a map view exists, queues a Runnable on it that runs one
        // processNext step and asks the render engine for a render.
        eventLoop.enqueue(task);
        if (mapHolder != null) {
            mapHolder.queueEvent(new Runnable() {
                @Override
                public void run() {
                    isRendering();
                    if (mapHolder.mMapRenderEngine != null) {
                        mapHolder.mMapRenderEngine.requestRender();
                    }
                }
            });
        }
    }

    /**
     * Zoom in at screen center
     * @param r on transition finished
     * @param listener animation listener
     */
    public void zoomInAtCenter(Runnable r, AnimationListener listener) {
        // Same as zoomInAtPoint, with the screen center as the point.
        if (!canZoomIn()) {
            return;
        }
        eventLoop.dispatchPending();
        float x = mapHost.getScreenRect().width() / 2f;
        float y = mapHost.getScreenRect().height() / 2f;
        mapHost.getJniWrapper().setPixelOffset(x, y);

        if (r != null) r.run();
    }

    public void addModeListener(OnMapModeListener l) {
        if (l == null) return;
        synchronized (modeListeners) {
            if (!modeListeners.contains(l)) {
                modeListeners.add(l);
            }
        }
    }

    public void zoomOutAtFocus(float x, float y, Runnable r) {
        // Mirror of zoomInAtFocus, for zooming out.
        if (zoomOutAtFocusEnabled) {
            zoomOutAtPoint(x, y, r, null);
        } else {
            zoomOutAtPoint(-1, -1, r, null);
        }
    }

    /**
     * Zoom out at specified pixel point
     * @param x anchor pixel x
     * @param y anchor pixel y
     * @param r on transition finished
     * @param listener animation listener
     */
    public void zoomOutAtPoint(float x, float y, Runnable r, AnimationListener listener) {
        // At the minimum level nothing happens and r is not run.
        if (!canZoomOut()) {
            return;
        }
        eventLoop.dispatchPending();
        mapHost.getJniWrapper().setScaleCenter(x, y);

        if (r != null) r.run();
    }

    /**
     * Use map to actively set the offset of the map's viewpoint
     * @param x
     * @param y
     * @param notifyParamChanged
     */
    public void setViewpointOffset(float x, float y, boolean notifyParamChanged) {
        // Same conversion as the four-argument overload: 0.5 becomes an offset of 0.
        if (mapParam.setViewpointOffset(x - 0.5f, y - 0.5f, notifyParamChanged)) {
            notifyParamChanged();
        }
    }

    /**
     * Add a map transition end listener, pay attention to the map transition state
     * @param l listener
     */
    public void addStableListener(OnMapStabledListener l) {
        // The list is created lazily; null listeners and duplicates are ignored.
        if (l == null) return;
        if (stableListeners == null)
            stableListeners = new ArrayList<OnMapStabledListener>();
        synchronized (stableListeners) {
            if (!stableListeners.contains(l)) {
                stableListeners.add(l);
            }
        }
    }

    public void removeStableListener(OnMapStabledListener l) {
        if (stableListeners == null)
            return;
        synchronized (stableListeners) {
            stableListeners.remove(l);
        }
    }

    /**
     * Center on specified geo point at the given level
     * @param mapPoint anchor geo point
     * @param level target zoom level
     * @param r on transition finished
     */
    public void zoomToLevelAt(GeoPoint mapPoint, int level, Runnable r) {
        // Passes kind 2 to applyZoomAt; the level must be within 4 to 22 for the engine call to
        // happen.
        applyZoomAt(mapPoint, level, 2, r, null);
    }

    /**
     * Center on specified geo point, keep current zoom level
     * @param mapPoint predefined geo point to center at
     * @param r on transition finished
     */
    public void centerOnPoint(GeoPoint mapPoint, Runnable r) {
        // Keeps the current level, with kind 1.
        moveToPointWithLevel(mapPoint, 1, r);
    }

    /**
     * Zoom out at center
     * @param r
     * @param listener
     */
    public void zoomOutAtCenter(Runnable r, AnimationListener listener) {
        if (!canZoomOut()) {
            return;
        }
        eventLoop.dispatchPending();
        // The zoom-out call at the default point: zoomOutAtPoint(-1, -1) makes the same engine call.
        mapHost.getJniWrapper().resetCenterOffset();

        if (r != null) r.run();
    }

    /**
     * Zoom out at center with defaults
     * @param r
     */
    public void zoomOutAtCenter(Runnable r) {
        zoomOutAtCenter(r, null);
    }

    public void removeLevelListener(StateListener l) {
        synchronized (levelListeners) {
            levelListeners.remove(l);
        }
    }

    /**
     * Remove a map state change listener
     */
    public synchronized void removeMapStateListener(FlagListener l) {
        if (mapStateListeners == null)
            return;
        mapStateListeners.remove(l);
    }

    /**
     * Remove map data change listener
     * @param l listener
     */
    public void removeDataListener(Refreshable l) {
        synchronized (dataListeners) {
            dataListeners.remove(l);
        }
    }

    public void removeRotateListener(ScaleListener listener) {
        synchronized (rotateListeners) {
            rotateListeners.remove(listener);
        }
    }

    public void removeFrameListener(Callback callback) {
        synchronized (frameListeners) {
            frameListeners.remove(callback);
        }
    }

    public void removeParamListener(MapParamListener l) {
        if (paramListeners == null)
            return;
        synchronized (paramListeners) {
            paramListeners.remove(l);
        }
    }

    public void removeSkewListener(DoubleValueListener listener) {
        synchronized (skewListeners) {
            skewListeners.remove(listener);
        }
    }

    /**
     * Center on specified geo point, keep current zoom level
     * @param mapPoint predefined geo point to center at
     */
    public void centerOn(GeoPoint mapPoint) {
        centerOnPoint(mapPoint, null);
    }

    public void removePendingAction(MapPendingAction action) {
        synchronized (pendingActions) {
            pendingActions.remove(action);
        }
    }

    /**
     * One map render cycle
     * @return 是否有必要再继续渲染
     */
    boolean isRendering() {
        // One scheduler step; the Runnable queued by enqueueCommand calls this.
        return eventLoop.processNext();
    }

    /**
     * Set map rotation angle
     * @param rotateAngle rotation angle
     */
    public void setRotateAngle(float rotateAngle) {
        setRotationAngle(rotateAngle);
    }

    /**
     * Set map tilt angle
     * @param skewAngle skew angle
     */
    public void setSkewAngle(float skewAngle) {
        updateSkewAngle(skewAngle);
    }

    /**
     * Translate map center by a pixel offset
     * @param fx offset x
     * @param fy offset y
     */
    public void translateCenter(float fx, float fy) {
        if (mapHost != null) {
            // Calls cancelAnimation first, then moves the center by the given pixels through the
            // native wrapper. Unlike scrollMap, only the param listeners are told, not the level
            // or data listeners.
            cancelAnimation();
            MapJniWrapper jniWrapper = mapHost.getJniWrapper();
            if (jniWrapper != null) {
                jniWrapper.setCenterPoint(fx, fy, false);
                notifyParamChanged();
            }
        }
    }

    /**
     * Zoom in at center with defaults
     * @param r
     */
    public void zoomInAtCenter(Runnable r) {
        zoomInAtCenter(r, null);
    }

    /**
     * Animate map to the tilt view
     */
    public void tiltToMaxSkew() {
        // Listeners hear the state before the tilt; rotation is kept and skew goes to the maximum
        // in one queued command.
        notifyMapStateChanged(false);
        eventLoop.dispatchPending();
        rotateSkewBy(getRotateAngle(), MapParam.MAX_SKEW_ANGLE);
    }

    /**
     * Center on a geo point, keeping the current level
     * @param mapPoint srouce geo point
     * @param zoomLevel kind passed to the zoom
     */
    public void moveToPointWithLevel(GeoPoint mapPoint, int zoomLevel, Runnable r) {
        if (mapPoint == null) {
            return;
        }
        // zoomLevel is passed on as the kind, not as a level; the current level is kept.
        float oldLevel = (float)getScaleLevel();
        applyZoomAt(mapPoint, oldLevel, zoomLevel, r, null);
    }

    /**
     * Return the scale that fits the geographic bounding box into the screen minus the padding
     *
     * @param bounds predefined bounding box
     * @param padding padding left, top, right, bottom, in pixel
     * @return scale
     */
    public float getScaleForBoundsWithPadding(Rect bounds, Rect padding) {
        // Unlike getScaleForBounds, this method first insets the padding from the screen and then
        // fits the box into the result.
        Rect viewport = new Rect(mapHost.getScreenRect());
        if (padding != null) {
            viewport.left += padding.left;
            viewport.right -= padding.right;
            viewport.top += padding.top;
            viewport.bottom -= padding.bottom;
        }
        return getScaleForBounds(bounds, viewport);
    }

    public void setMapMargin(Rect margin) {
        // Needs a screen and a margin; otherwise nothing is stored.
        if (screenRect == null || margin == null) return;
        this.mapMargin = margin;

        float w = screenRect.width();
        float h = screenRect.height();

        int left = margin.left;
        int top = margin.top;

        // Converted to fractions of the screen. On a 1000-wide screen, a left margin of 100 and a
        // right margin of 200 give a left fraction of 0.1 and a width fraction of (1000 - 200 -
        // 100) / 1000 = 0.7.
        float rx = (w - margin.right - left) / w;
        float ry = (h - margin.bottom - top) / h;
        if (mapParam.setMapMargin(left / w, top / h, rx, ry)) {
            notifyParamChanged();
        }
    }

    /**
     * Add map zoom level change listener
     * @param l listener
     */
    public void addScaleListener(OnMapScaleChangedListener l) {
        if (l == null) return;
        synchronized (scaleListeners) {
            if (!scaleListeners.contains(l)) {
                scaleListeners.add(l);
            }
        }
    }

    /**
     * Move the map center to the specified geographic position and adjust the map to the specified level
     * @param mapPoint target geographic position
     * @param zoomLevel target geographic level
     * @param r
     */
    public void zoomToPointLevel(GeoPoint mapPoint, int zoomLevel, Runnable r) {
        zoomToLevelAt(mapPoint, zoomLevel, r);
    }

    /**
     * post command to event loop
     * @param e command
     */
    public void postCommand(MapCommand e) {
        eventLoop.dispatchPending();
        enqueueCommand(e);
    }

    public void applyScaleLevel(int level) {
        // Notifies only when mapParam accepts a change of level.
        if (mapParam.setScaleLevel(level)) {
            OnMapScaleChangedListener.ScaleChangedType scaleChangedType = OnMapScaleChangedListener.ScaleChangedType.SCALE_LEVEL_CHANGED;
            notifyScaleChanged(scaleChangedType);
        }
    }

    /**
     * Calculate the scale that fits two geo points into the padded screen
     */
    public float computeScaleBetween(GeoPoint p1, GeoPoint p2) {
        int width = 0;
        int height = 0;
        if (screenRect != null) {
            width = screenRect.width();
            height = screenRect.height();
        }
        // Without a sized screen, or with a null point, the result is 1.
        if (width == 0 || height == 0 || p1 == null || p2 == null) return 1;

        // The distances are taken in Mercator pixels, as absolute values.
        DoublePoint m1 = toMercatorPoint(p1, null);
        DoublePoint m2 = toMercatorPoint(p2, null);
        double dx = m2.x - m1.x;
        dx = (dx < 0) ? Math.abs(dx) : dx;
        double dy = m2.y - m1.y;
        dy = ((dy < 0) ? Math.abs(dy) : dy) * 1.0;

        int visibleWidth = width - paddingLeft - paddingRight;
        int visibleHeight = height - paddingTop - paddingBottom;
        // A visible size of zero or less becomes 1, so the division stays defined.
        if (visibleHeight <= 0) visibleHeight = 1;

        int scale = 20;
        // The level is the number of halvings the larger ratio needs. If the points are 4096
        // visible widths apart horizontally, log2 gives 12 and diffScale is 20 - 12 = 8. Identical
        // points give the log of 0, which is negative infinity, so diffScale becomes positive
        // infinity.
        double level = Math.max(Math.log(dx * 1.0 / (visibleWidth <= 0 ? 1 : visibleWidth)) / Math.log(2),
                Math.log(dy / visibleHeight) / Math.log(2));

        float diffScale = (float) (scale - level);
        if (mapParam != null) {
            // The int cast truncates toward zero before mapParam turns the level into a scale;
            // without a mapParam, the raw level is returned instead.
            return mapParam.getScaleFromScaleLevel((int) diffScale);
        }
        return diffScale;
    }

    /**
     * Remove map scale listener
     * @param l listener
     */
    public void removeScaleListener(OnMapScaleChangedListener l) {
        synchronized (scaleListeners) {
            scaleListeners.remove(l);
        }
    }

    /**
     * Initialize map contexts
     * @param mapContext map context
     * @param mapHolder map view
     */
    public MapController(MapContext mapContext, MapViewBase mapHolder) {
        // Order matters here: the fields come from mapContext first. The scheduler is then created
        // with this controller as its renderer and stable listener and registered as the first
        // param listener. The gesture controller and the listener lists follow.
        super();
        this.mapHolder = mapHolder;
        this.mapHost = mapContext;
        engine = mapHost.getOverlayManager();
        mapParam = mapHost.getMapParam();
        projection = (MapParamTransformer) mapHost.getMapTransformer();
        screenRect = mapHost.getScreenRect();

        this.eventLoop = new RenderScheduler(this);
        eventLoop.setStabledListener(this);
        this.addParamListener(eventLoop);

        this.layerManager = new MapGestureController(mapHost);

        scaleListeners = new ArrayList<OnMapScaleChangedListener>();
        frameListeners = new ArrayList<Callback>();
        dataListeners = new ArrayList<Refreshable>();
        levelListeners = new ArrayList<StateListener>();
        pendingActions = new ArrayList<MapPendingAction>();
        modeListeners = new ArrayList<OnMapModeListener>();
        rotateListeners = new ArrayList<ScaleListener>();
        skewListeners = new ArrayList<DoubleValueListener>();
        // Sets the boundary for kind 1 from MapBoundaryFactory; this is skipped when the screen
        // has no size yet.
        setBoundary(MapBoundaryFactory.getBoundary(1));
        // Handler() binds to the Looper of the thread that constructs this object, so construction
        // needs a thread with a Looper; scale notifications are posted there.
        handler = new Handler();
    }

    /**
     * 获取地图当前中心点的经纬度坐标
     * @return
     */
    public GeoPoint getCenterGeoPoint() {
        return mapParam.getCenterGeoPoint();
    }

    /**
     * Map rotation angle (unit: degree), rotated by center
     * @return map rotation angle
     */
    public float getRotateAngle() {
        return mapParam.getRotate();
    }

    public float getScale() {
        return mapParam.getScale();
    }

    public int getScaleLevel() {
        return mapParam.getScaleLevel();
    }

    public int getMapMode() {
        return mapParam.getMapMode();
    }

    public Rect getMapPadding() {
        // The returned Rect holds the four insets, not screen coordinates.
        return new Rect(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public MapParam.ViewpointOffset getViewpointOffset() {
        return mapParam.getViewpointOffset();
    }

    public void cancelAnimation() {
        eventLoop.dispatchPending();
    }

    public void moveBy(double dx, double dy) {
        // The offset is accumulated in the scheduler; the map is not moved here.
        eventLoop.accumulateMove(dx, dy);
    }

    // No-op
    public void setOptionEnabled(boolean enabled) {
    }

    public void setZoomOutAtFocusEnabled(boolean zoomOutAtFocusEnabled) {
        this.zoomOutAtFocusEnabled = zoomOutAtFocusEnabled;
    }

    public void setZoomInAtFocusEnabled(boolean zoomInAtFocusEnabled) {
        this.zoomInAtFocusEnabled = zoomInAtFocusEnabled;
    }

    /**
     * True only when the point is outside the padded visible bounds and also more than one screen
     * width or height from the center in pixels. A null point counts as off screen, and a missing
     * screen rect counts as being on the same screen.
     */
    public boolean isPointOffScreen(GeoPoint p) {
        if (p == null) return true;

        boolean inVisibleArea = false;
        Rect bounds = getVisibleBounds();
        if (bounds != null) {
            inVisibleArea = bounds.contains(p.getLongitudeE6(), p.getLatitudeE6());
        }

        DoublePoint p1 = projection.toScreentLocation(mapParam.getCenterGeoPoint());
        DoublePoint p2 = projection.toScreentLocation(p);
        boolean inSameScreen = false;
        if (screenRect != null) {
            double dx = Math.abs(p1.x - p2.x);
            double dy = Math.abs(p1.y - p2.y);
            if (dx <= screenRect.width() && dy <= screenRect.height()) {
                inSameScreen = true;
            }
        } else {
            inSameScreen = true;
        }

        return !inVisibleArea && !inSameScreen;
    }

    /**
     * Scroll map by dx, dy
     * @param dx map pixel coords
     * @param dy map pixel coords
     */
    public void scrollBy(int dx, int dy) {
        scrollMap(dx, dy);
    }

    public void setBoundary(Rect boundary) {
        // Needs a sized screen; the scale that fits the boundary into the full screen becomes
        // mapParam's minimum scale.
        if (!hasValidScreenSize())
            return;
        float scale = getScaleForBounds(boundary, screenRect);
        mapParam.setBoundary(boundary);
        mapParam.setMinScale(scale);
    }

    /**
     * Fit specified bounding box
     * @param bounds predefined bounding box
     */
    public void setBounds(Rect bounds, Rect padding) {
        if (bounds == null) return;
        // A box with zero width and zero height is not fitted, but the level listeners are still
        // told.
        if (bounds.height() > 0 || bounds.width() > 0) {
            fitBoundsInternal(bounds, padding, false);
        }
        notifyLevelChanged(1);
    }

    public void setCompassEnable(boolean enable) {
        // The compass visibility is recomputed right away.
        compassEnabled = enable;
        updateCompass();
    }

    public void setDark(boolean dark) {
        // Each of these flags recomputes the map mode, and the mode listeners are told when the
        // mode changes.
        NavLog.d("navsdk", "isNight InnerMap.setDark:" + dark);
        mapParam.setDark(dark);
        updateMapMode();
    }

    public void setNav(boolean nav) {
        mapParam.setNav(nav);
        updateMapMode();
    }

    public void setTraffic(boolean traffic) {
        mapParam.setTraffic(traffic);
        updateMapMode();
    }

    /**
     * Set the map center; listeners are notified only when kind is 1 and the center changed
     */
    public void setCenterInternal(final int latitude, final int longitude, int scaleLevel) {
        // Only kind 1 with a real change notifies; for example, a type 4 command whose third point
        // is 0 moves the center without telling anyone.
        boolean centerChanged = mapParam.setCenter(latitude, longitude, false);
        if ((scaleLevel == 1) && centerChanged) {
            notifyLevelChanged(scaleLevel);
            notifyParamChanged();
        }
    }

    /**
     * Scroll the screen center by offset (in pixels)
     * @param dx
     * @param dy
     */
     public void scrollMap(double dx, double dy) {
        // Applies a pixel offset through the native wrapper. The param listeners are notified
        // twice: once through the notifyLevelChanged chain and once directly.
        mapHost.getJniWrapper().setCenterPoint((float) dx, (float) dy, false);
        notifyLevelChanged(1);
        notifyParamChanged();
    }

    @Override
    public void onStable() {
        // Fired by the scheduler, which has this controller registered as its stable listener.
        notifyStableListeners();
    }

    public void requestRender() {
        this.eventLoop.requestRender();
    }
}
