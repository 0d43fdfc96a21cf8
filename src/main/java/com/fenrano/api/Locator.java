/*
 * Keeps a map location indicator's state (position, heading, accuracy, mode bits, flags and icons)
 * on the calling side and pushes each change to the render thread as a posted GlRenderTask.
 * onPreAttach replays all cached state into a new render target, and onPostDetach clears the
 * flags. fetchInfo and getScreenBounds submit Callables and block for up to 800 ms. The three
 * animate methods run a ThrottledAnimator whose frames all go through setPositionAndAngle, which
 * also moves the map camera when follow or rotate mode is set.
 */
package com.fenrano.api;

import android.animation.FloatEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.location.Location;
import android.view.animation.LinearInterpolator;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class Locator extends GlView implements GlOverlay.GlOverlayListener {

    /**
     * Updated in place by setPositionAndAngle and read directly by posted tasks. getPosition hands
     * out a copy, so callers cannot change it.
     */
    private final LatLng position = new LatLng(0, 0);

    private final GlOverlay.GlOverlayHolder visibilityHelper;

    private static final long DEFAULT_ANIMATION_DURATION = 1000L;

    private boolean visible = false;
    /**
     * 是否跟随中
     */
    private boolean following = false;
    /**
     * 是否旋转中
     */
    private boolean rotating = false;

    private boolean locked = false;

    /**
     * Element handle set in onPreAttach and reset to -1 on detach. fetchInfo, getScreenBounds and
     * refreshBounds address the element through it.
     */
    private int nativeId;

    /**
     * Bit mask: value 1 is follow and value 2 is rotate, so mode 3 has both; see isFollowMode and
     * isRotateMode.
     */
    private int mode;

    private float angle;

    private float baseRadius;
    private float accuracy;

    /**
     * Screen rectangle filled by refreshBounds under its own lock. Once added, getScreenBounds
     * returns this object as is.
     */
    private final RectF bounds = new RectF();
    /**
     * Scratch array shared by refreshBounds and the getScreenBounds task; it receives left, top,
     * right and bottom in that order.
     */
    private final float[] boundsBuffer = new float[4];

    private MapEngine dataSource;
    @Nullable
    private ModeChangeListener modeListener;

    @Nullable
    private Texture icon;

    @Nullable
    private Texture iconTopLeft;

    @Nullable
    private Texture iconTopRight;

    @Nullable
    private Texture iconBottomRight;

    @Nullable
    private Texture iconBottomLeft;

    @Nullable
    private Texture iconCenter;

    @NonNull
    private final EngineHandle mapState;

    Locator(@NonNull GlRoot controller, MapEngine dataSource) {
        super(controller, OverlayPriority.HIGH);
        mapState = controller.getController();
        this.dataSource = dataSource;
        visibilityHelper = new GlOverlay.GlOverlayHolder(controller, this);
    }

    /**
     * The mode argument is not read; any mode change only marks the view added.
     */
    private void refreshMode(int mode) {
        setAdded(true);
    }

    public void setLocked(boolean locked) {
        // Only a real change is cached and forwarded, here to dataSource.setTrafficVisible on the
        // render thread; onPreAttach replays it.
        if (this.locked != locked) {
            this.locked = locked;
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    dataSource.setTrafficVisible(locked);
                }
            });
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        visibilityHelper.show(visible);
    }

    public void setIcon(final Texture icon) {
        // icon must not be null, since equals is called on it. An equal texture posts nothing.
        if (!icon.equals(this.icon)) {
            this.icon = icon;
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    renderTarget.setTextLabel(icon.getKey(), 0.5f, 0.5f);
                }
            });
        }
    }

    public void setMode(int mode) {
        // The listener runs synchronously on the calling thread after refreshMode, and only when
        // the value differs.
        if (this.mode != mode) {
            this.mode = mode;
            refreshMode(mode);
            if (modeListener != null) {
                modeListener.onModeChanged(mode);
            }
        }
    }

    /**
     * 是否跟随中
     */
    public boolean isFollowing() {
        return following;
    }

    public boolean isRotating() {
        return rotating;
    }

    /**
     * 获取当前定位点中心位置的经纬度坐标
     */
    @Override
    public LatLng getPosition() {
        return new LatLng(position.latitude, position.longitude);
    }

    public int getMode() {
        return mode;
    }

    public float getAngle() {
        return angle;
    }

    public void setPosition(final LatLng latLng) {
        // Only posts the new center. The cached position and angle stay unchanged, so getPosition
        // does not reflect this call.
        postRenderEvent(new GlRenderTask() {
            @Override
            public void run() {
                renderTarget.setCenter(latLng);
            }
        });
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public boolean isTappable() {
        return visibilityHelper.isShow();
    }

    public boolean isRotateMode() {
        return (mode & 2) != 0;
    }

    public boolean isFollowMode() {
        return (mode & 1) != 0;
    }

    public RouteBounds fetchInfo() {
        // Blocks the caller for up to 800 ms. Returns null if submitTask gives null, the wait
        // times out, the task throws, or the thread is interrupted; an interrupt also restores the
        // thread's interrupt flag.
        Future<RouteBounds> future = submitTask(new Callable<RouteBounds>() {
            @Override
            public RouteBounds call() throws Exception {
                return fetchInfoInternal();
            }

            public RouteBounds fetchInfoInternal() {
                return renderTarget.getElement(nativeId);
            }
        });
        if (future != null) {
            try {
                return future.get(800, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (TimeoutException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 获取屏幕坐标 bounds，left top right bottom
     */
    public RectF getScreenBounds() {
        // Once added, the shared bounds object is returned, so its values change whenever
        // refreshBounds runs. Otherwise the rectangle is read through a task with the same 800 ms
        // wait and null fallbacks as fetchInfo.
        if (isAddedFlag()) {
            return bounds;
        }
        Future<RectF> future = submitTask(new Callable<RectF>() {
            @Override
            public RectF call() throws Exception {
                return readScreenBounds();
            }

            public RectF readScreenBounds() {
                renderTarget.setElementTransform(nativeId, boundsBuffer);
                return new RectF(boundsBuffer[0], boundsBuffer[1], boundsBuffer[2], boundsBuffer[3]);
            }
        });
        if (future != null) {
            try {
                return future.get(800, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (TimeoutException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public GlOverlay getOverlay() {
        return visibilityHelper.getOverlay();
    }

    @Override
    protected void onPreAttach() {
        // Replays the cached flags, icons and camera target so the render side matches the fields
        // at attach time.
        renderTarget.setBuildingsVisible(following);
        renderTarget.setDebugOverlay(rotating);
        dataSource.setTrafficVisible(locked);
        // The five-part icon set is sent only when all five textures are set.
        if (iconTopLeft != null && iconTopRight != null && iconBottomRight != null
            && iconBottomLeft != null && iconCenter != null) {
            renderTarget.setTextStyle(iconTopLeft.getKey(), iconTopRight.getKey(), iconBottomRight.getKey()
                , iconBottomLeft.getKey(), iconCenter.getKey(), 0.5f, 0.5f);
        }
        if (icon != null) {
            renderTarget.setTextLabel(icon.getKey(), 0.5f, 0.5f);
        }
        renderTarget.setCameraTarget(position, angle, accuracy, false, false);
        // Read after the replay above and kept as this indicator's element handle.
        nativeId = renderTarget.getElementCount();
    }

    @Override
    protected void onPostDetach() {
        // The chained assignment clears locked, rotating and following together and passes false.
        // The next two calls then read the already-cleared following.
        renderTarget.setBuildingsVisible(locked = rotating = following = false);
        renderTarget.setDebugOverlay(following);
        dataSource.setTrafficVisible(following);
        nativeId = -1;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setFollowing(final boolean following) {
        // following goes to renderTarget.setBuildingsVisible, and rotating below goes to
        // setDebugOverlay. Each is posted only when its value differs.
        if (this.following != following) {
            this.following = following;
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    renderTarget.setBuildingsVisible(following);
                }
            });
        }
    }

    public void setRotating(final boolean rotating) {
        if (this.rotating != rotating) {
            this.rotating = rotating;
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    renderTarget.setDebugOverlay(rotating);
                }
            });
        }
    }

    /**
     * The posted task reads position and angle when it runs, not when it was posted.
     */
    public void setAccuracy(float accuracy) {
        if (this.accuracy != accuracy) {
            this.accuracy = accuracy;
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    renderTarget.setCameraTarget(position, angle, accuracy, false, false);
                }
            });
        }
    }

    public void setVisible(final boolean visible) {
        // visible is forwarded to dataSource.setIndoorEnabled on change.
        if (this.visible != visible) {
            this.visible = visible;
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    dataSource.setIndoorEnabled(visible);
                }
            });
        }
    }

    public void setFollowCamera(final boolean enable) {
        // Not cached, so onPreAttach does not replay it. The task sends the position field as it
        // is when the task runs.
        postRenderEvent(new GlRenderTask() {
            @Override
            public void run() {
                renderTarget.setLocationIndicator(enable, position);
            }
        });
    }

    @Override
    public void refreshBounds(boolean force) {
        // force is not read. The transform is written to the shared buffer and then copied into
        // bounds under the bounds lock, so a reader that locks bounds sees all four edges from one
        // update.
        renderTarget.setElementTransform(nativeId, boundsBuffer);
        synchronized (bounds) {
            bounds.set(boundsBuffer[0], boundsBuffer[1], boundsBuffer[2], boundsBuffer[3]);
        }
    }

    public void setPositionAndAngle(final LatLng newPosition, final float newAngle) {
        // Equal angle and position post nothing and leave the camera untouched, so repeated
        // animation frames cost nothing.
        if (angle == newAngle && position.equals(newPosition)) {
            return;
        }
        this.position.longitude = newPosition.longitude;
        this.position.latitude = newPosition.latitude;
        angle = newAngle;
        // Example: mode 2 moves the map target but not its rotation; mode 1 or 3 also rotates it;
        // mode 0 moves only the indicator.
        final boolean syncCamera = isRotateMode() || isFollowMode();
        final boolean follow = isFollowMode();

        if (syncCamera) {
            mapState.engine.setTarget(newPosition);
        }
        if (follow) {
            // 逆时针转为顺时针
            mapState.engine.setRotate(-newAngle);
        }

        // The task carries the new values and both camera flags; accuracy is read when the task
        // runs.
        postRenderEvent(new GlRenderTask() {
            @Override
            public void run() {
                renderTarget.setCameraTarget(newPosition, newAngle, accuracy, syncCamera, follow);
            }
        });

        // refreshView is called only when the engine target was changed above.
        if (syncCamera) {
            mapState.refreshView();
        }

    }

    /**
     * @param topLeftIcon     左上角图标
     * @param topRightIcon    右上角图标
     * @param bottomRightIcon 右下角图标
     * @param bottomLeftIcon  左下角图标
     * @param centerIcon      中间图标
     */
    public void setIcons(
            final Texture topLeftIcon,
            final Texture topRightIcon,
            final Texture bottomRightIcon,
            final Texture bottomLeftIcon,
            final Texture centerIcon) {
        // Only the top-left texture is compared. If it equals the current one, all five arguments
        // are ignored and nothing is posted.
        if (!topLeftIcon.equals(iconTopLeft)) {
            iconTopLeft = topLeftIcon;
            iconTopRight = topRightIcon;
            iconBottomRight = bottomRightIcon;
            iconBottomLeft = bottomLeftIcon;
            iconCenter = centerIcon;
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    renderTarget.setTextStyle(topLeftIcon.getKey(), topRightIcon.getKey(), bottomRightIcon.getKey()
                        , bottomLeftIcon.getKey(), centerIcon.getKey(), 0.5f, 0.5f);
                }
            });
        }
    }

    /**
     * 设置模式监听器
     */
    public void setModeListener(ModeChangeListener modeListener) {
        this.modeListener = modeListener;
    }

    @Override
    public void onOverlayChanged(@Nullable GlOverlay overlay) {
        visibilityHelper.setOverlay(overlay);
    }

    public interface ModeChangeListener {
        /**
         * 模式变化回调
         */
        @MainThread
        void onModeChanged(int model);
    }

    public void animateTo(boolean animate, LatLng target, float targetAngle) {
        if (animate) {
            // Both holders run for 1000 ms, linearly, from the current position and angle,
            // throttled to the root's fps. Each frame goes through setPositionAndAngle, so follow
            // and rotate modes move the map camera with it.
            PropertyValuesHolder locatorPvh = PropertyValuesHolder.ofObject("locator", new LatLngEvaluator(), getPosition(), target);
            PropertyValuesHolder anglePvh = PropertyValuesHolder.ofObject("angle", RotateEvaluator.INSTANCE, (Object) angle, (Object) targetAngle);
            ThrottledAnimator animation = new ThrottledAnimator();
            animation.setFps(root.getFps());
            animation.setValues(locatorPvh, anglePvh);
            animation.setDuration(DEFAULT_ANIMATION_DURATION);
            animation.setInterpolator(new LinearInterpolator());
            animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    LatLng currentPosition = (LatLng) animation.getAnimatedValue("locator");
                    float currentAngle = (float) animation.getAnimatedValue("angle");

                    setPositionAndAngle(currentPosition, currentAngle);

                }
            });
            setAnimator(animation);
            startPendingAnimation();
        } else {
            setPositionAndAngle(target, targetAngle);
        }
    }

    public void animateWithCamera(boolean animate, LatLng target, float targetAngle
            , float targetSkew, float targetScale, float targetOffsetX) {
        if (animate) {
            // The final camera keeps the current center and rotation and changes only scale and
            // skew. The frames below apply only skew, scale and offset from the evaluated state.
            CameraState finalState = new CameraState(mapState.getCenter(), targetScale
                    , mapState.getRotate(), targetSkew);
            CameraState currentState = mapState.getViewport();
            PropertyValuesHolder cameraPvh = PropertyValuesHolder.ofObject(
                    "camera", new MapStateEvaluator(true), currentState, finalState);

            PropertyValuesHolder locatorPvh = PropertyValuesHolder.ofObject("locator", new LatLngEvaluator(), getPosition(), target);
            PropertyValuesHolder anglePvh = PropertyValuesHolder.ofObject("angle", RotateEvaluator.INSTANCE, (Object) getAngle(), (Object) targetAngle);

            PropertyValuesHolder offsetXPvh = PropertyValuesHolder.ofObject("offsetX", new FloatEvaluator(), mapState.getOffsetX(), targetOffsetX);
            ThrottledAnimator animation = new ThrottledAnimator();
            animation.setValues(cameraPvh, locatorPvh, anglePvh, offsetXPvh);
            animation.setFps(root.getFps());
            animation.setDuration(DEFAULT_ANIMATION_DURATION);
            animation.setInterpolator(new LinearInterpolator());
            animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    CameraState currentState = (CameraState) animation.getAnimatedValue("camera");
                    LatLng currentPosition = (LatLng) animation.getAnimatedValue("locator");
                    float currentAngle = (float) animation.getAnimatedValue("angle");
                    float currentOffsetX = (float) animation.getAnimatedValue("offsetX");

                    // Checked on every frame, so a mode change during the animation takes effect
                    // from the next frame.
                    if (isFollowMode()) {
                        mapState.setCameraTransform(currentState.getSkew(),
                                currentState.getScale(), currentOffsetX);
                    }
                    setPositionAndAngle(currentPosition, currentAngle);

                }
            });
            setAnimator(animation);
            startPendingAnimation();
        } else {
            if (isFollowMode()) {
                mapState.setCameraTransform(targetSkew, targetScale, targetOffsetX);
            }
            setPositionAndAngle(target, targetAngle);
        }
    }

    public void animateAlongPath(boolean animate, List<LatLng> points, float targetAngle
            , float targetScale, float targetSkew, float targetOffsetX) {
        if (animate) {
            CameraState finalState = new CameraState(mapState.getCenter(), targetScale
                    , mapState.getRotate(), targetSkew);
            CameraState currentState = mapState.getViewport();
            PropertyValuesHolder cameraPvh = PropertyValuesHolder.ofObject(
                    "camera", new MapStateEvaluator(true), currentState, finalState);

            //自己点加进去，配角angle列表
            points.add(0, getPosition());
            // The current position is inserted at index 0 of the caller's list, and the caller
            // sees that change. The positions are spread evenly over 1000 ms: the current point
            // plus three points gives keyframes at 0, 333, 667 and 1000 ms.
            PropertyValuesHolder locatorPvh = PropertyValuesHolder.ofObject("locator",
                    new LatLngEvaluator(), points.toArray());
            // Headings form a separate keyframe list. It can be shorter than the positions when
            // consecutive points repeat.
            List<Float> angle = computeAngles(targetAngle, points);
            PropertyValuesHolder anglePvh = PropertyValuesHolder.ofObject("angle",
                    RotateEvaluator.INSTANCE, angle.toArray());
            PropertyValuesHolder offsetXPvh = PropertyValuesHolder.ofObject("offsetX", new FloatEvaluator(), mapState.getOffsetX(), targetOffsetX);

            ThrottledAnimator animation = new ThrottledAnimator();
            animation.setValues(cameraPvh, locatorPvh, anglePvh, offsetXPvh);
            animation.setFps(root.getFps());
            animation.setDuration(DEFAULT_ANIMATION_DURATION);
            animation.setInterpolator(new LinearInterpolator());
            animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    CameraState currentState = (CameraState) animation.getAnimatedValue("camera");
                    LatLng currentPosition = (LatLng) animation.getAnimatedValue("locator");
                    float currentAngle = (float) animation.getAnimatedValue("angle");
                    float currentOffsetX = (float) animation.getAnimatedValue("offsetX");

                    if (isFollowMode()) {
                        mapState.setCameraTransform(currentState.getSkew(),
                                currentState.getScale(), currentOffsetX);
                    }
                    setPositionAndAngle(currentPosition, currentAngle);

                }
            });
            setAnimator(animation);
            startPendingAnimation();
        } else {
            // The points list must not be empty here, since its last element is read.
            if (isFollowMode()) {
                mapState.setCameraTransform(targetSkew, targetScale, targetOffsetX);
            }
            // With no animation the list is unchanged, so this jumps to the path's last point, where
            // the animation would end.
            setPositionAndAngle(points.get(points.size() - 1), targetAngle);
        }
    }

    @NonNull
    private List<Float> computeAngles(float targetAngle, @NonNull List<LatLng> points) {
        int size = points.size();
        List<Float> angle = new ArrayList<>(size - 1);
        float[] locationResults = new float[2];
        for (int i = 0; i < size - 1; i++) {
            LatLng start = points.get(i);
            LatLng end = points.get(i + 1);
            if (start.equals(end)) {
                continue;
            }
            Location.distanceBetween(start.latitude, start.longitude, end.latitude, end.longitude, locationResults);
            angle.add(locationResults[1]);
        }
        // With fewer than two headings the list becomes the current angle followed by targetAngle.
        // For example, a single segment P→A yields [angle, targetAngle], and its bearing is
        // dropped.
        if (angle.size() < 2) {
            angle.clear();
            angle.add(this.angle);
        }
        angle.add(targetAngle);
        return angle;
    }

}
