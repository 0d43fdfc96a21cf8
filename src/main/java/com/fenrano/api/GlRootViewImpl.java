/*
 * Root coordinator between a GL surface, the map engine and the attached views. Views are kept in
 * a locked list, and overlays are also indexed by native id once they are attached. Work for the
 * render thread is queued through the surface, while main-thread callbacks go through a
 * main-looper handler. A heartbeat asks the surface to render at the configured fps. When the
 * surface is destroyed, alive turns false, every view loses its parent, and a cleanup thread
 * releases the scheduler, the controller and the views.
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewDebug;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.mapsdkv2.core.MapHostView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class GlRootViewImpl implements GlRenderer.Callback, GlRoot, GlTaskQueue {

    @NonNull
    private static final String TAG = "GLViewRootImpl";
    static final boolean DEBUG = false;

    private static final int STATE_IDLE = 1;
    private static final int STATE_RUNNING = 2;

    private static final int INITIAL_CAPACITY = 10;
    private static final int DEFAULT_PROFILE_THRESHOLD = 100;

    @NonNull
    private final RenderHeartbeat frameScheduler;

    @NonNull
    private final Thread creatingThread;
    @NonNull
    final MapElementRenderer renderTarget;
    @NonNull
    private final MapContextImpl eglManager;
    @NonNull
    private final Handler handler;
    /**
     * Guarded by synchronizing on the list itself; callbacks that must run outside the lock use a
     * snapshot array.
     */
    @NonNull
    private final List<GlView> views;
    /**
     * Keys are native ids. Entries are added only after a view's onAttached has run in a committed
     * transaction, and only for ids of zero or more. Access is synchronized on the map.
     */
    private final SparseArray<Overlay> overlaysById;
    @NonNull
    private final EngineHandle controller;
    @NonNull
    private final MapEngine renderer;
    /**
     * Changed only inside render tasks queued through postRenderEvent, and iterated in
     * renderFrame.
     */
    private final List<GlFrameObserver> frameObservers = new ArrayList<>();
    /**
     * Runs caller code with the engine and render target by wrapping it in a render task or a
     * FutureTask queued on the surface. Both return false or null once the root is no longer
     * alive.
     */
    private final GlRenderDispatcher renderDispatcher = new GlRenderDispatcher() {
        @Override
        public boolean register(@NonNull final GlRenderDispatcher.GlRenderRunnable glRenderRunnable) {
            return postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    glRenderRunnable.run(renderer, renderTarget);
                }
            });
        }

        @Override
        public <T> Future<T> submit(@NonNull final GlRenderDispatcher.GlRenderCallable<T> glRenderCallable) {
            return submitTask(new Callable<T>() {
                @Override
                public T call() throws Exception {
                    return glRenderCallable.call(renderer, renderTarget);
                }
            });
        }
    };

    /**
     * -1 means no size has been reported yet. attachView skips the size push until onSizeChanged
     * replaces it.
     */
    private int viewWidth = -1;
    private int viewHeight = -1;

    private final TouchDispatcher touchDispatcher;
    @Nullable
    private GlSurface surface;
    private int fps;
    private boolean alive;
    @Nullable
    private Thread renderThread;
    @Nullable
    private MemoryStatsListener renderProfile;
    /**
     * Frame time in milliseconds above which the extra over-limit report is sent. setRenderProfile
     * replaces it only with a positive limit.
     */
    private int profileThreshold = DEFAULT_PROFILE_THRESHOLD;

    @MainThread
    public GlRootViewImpl(@NonNull GlSurface surface, @NonNull GlControllerFactory controllerFactory, @NonNull GlOptions options) {
        this.creatingThread = Thread.currentThread();
        // The order matters: the engine must exist before the controller is built and given it,
        // and the controller must exist before it and the locator are attached.
        this.eglManager = MapContextImpl.create(surface.getContext(), options);
        this.surface = surface;
        if (surface instanceof MapHostView) {
            eglManager.eglContextFactory = ((MapHostView) surface).mEGLContextFactory;
        }
        renderer = new MapSdkEngine();
        renderTarget = (MapElementRenderer) renderer;
        handler = new Handler(Looper.getMainLooper());
        controller = controllerFactory.create(this);
        eglManager.styleName = controller.styleName;
        controller.setEngine(renderer);
        views = new ArrayList<>(INITIAL_CAPACITY);
        overlaysById = new SparseArray<>();
        touchDispatcher = new TouchDispatcher(this, renderer);
        frameScheduler = new RenderHeartbeat(new RenderHeartbeat.FrameTickCallback() {
            @Override
            public void onFrame() {
                requestRender();
            }
        });
        // Starting rate. The scheduler does not run until the controller reports onCreate, and it
        // then uses the fps value of that moment.
        fps = 1;
        controller.addLifecycleListener(new LifecycleListener() {
            @Override
            public void onCreate() {
                frameScheduler.start(fps);
            }
        });

        alive = true;

        // The controller and the locator are attached in a single transaction, so both attach
        // steps are queued on it before the one commit.
        RenderTransaction init = new RenderTransaction(null, this);
        attachView(controller, init);
        Locator locator = new Locator(this, renderer);
        attachView(locator, init);
        init.commit();
        controller.setLocator(locator);
    }

    /**
     * Called from renderFrame with the engine's ready result for this frame.
     */
    private void notifyFrameObservers(boolean success) {
        if (frameObservers.isEmpty()) {
            return;
        }
        for (GlFrameObserver glFrameObserver : frameObservers) {
            glFrameObserver.refreshBounds(success);
        }
    }

    private void requestRender() {
        GlSurface surface = this.surface;
        if (surface != null) {
            surface.requestRender();
        }
    }

    /**
     * Runs on the cleanup thread. Overlays get nativeId -2 before onDetached. The controller is
     * skipped in the loop and detached once after the list is cleared, so it never gets onDetached
     * twice.
     */
    private void releaseViews() {
        synchronized (views) {
            for (GlView glView : views) {
                if (glView instanceof Overlay) {
                    ((Overlay) glView).nativeId = -2;
                } else if (glView instanceof EngineHandle) {
                    // the controller is detached separately below
                    continue;
                }
                glView.onDetached();
            }
            views.clear();
            controller.onDetached();
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        viewWidth = width;
        viewHeight = height;

        // Copying under the lock lets each view's onSizeChanged run without holding the views
        // lock.
        GlView[] glViews;
        synchronized (views) {
            glViews = views.toArray(new GlView[0]);
        }
        for (GlView glView : glViews) {
            glView.onSizeChanged(width, height);
        }
    }

    @Override
    @NonNull
    public Handler getHandler() {
        return handler;
    }

    /**
     * Linear search by string id. Views whose parent was cleared by removal or surface destruction
     * are skipped, even if they are still in the list.
     */
    @Override
    @Nullable
    public Overlay findOverlayById(@NonNull String id) {
        ensureState(STATE_RUNNING);
        if (!alive) {
            return null;
        }
        synchronized (views) {
            for (GlView glView : views) {
                if (glView.parent == null) {
                    continue;
                }
                if (glView.viewId.equals(id) && glView instanceof Overlay) {
                    return (Overlay) glView;
                }
            }
        }
        return null;
    }

    /**
     * Lookup by native id in the map that attach transactions fill; returns null once the root is
     * no longer alive.
     */
    Overlay getOverlayById(int nativeId) {
        ensureState(STATE_RUNNING);
        if (!alive) {
            return null;
        }
        synchronized (overlaysById) {
            return overlaysById.get(nativeId);
        }
    }

    @MainThread
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        return touchDispatcher.dispatchTouch(ev);
    }

    @Override
    public void onSurfaceCreated() {
        renderThread = Thread.currentThread();
        controller.onSurfaceCreated();
    }

    @Override
    public void onSurfaceReady() {
        controller.onSurfaceReady();
    }

    /**
     * Clearing every parent first makes isAdded false and turns the views' postRenderEvent and
     * submitTask into no-ops. The cleanup thread's constructor then sets surface to null before
     * the thread starts.
     */
    @Override
    public void onSurfaceDestroyed() {
        ensureState(STATE_RUNNING);

        synchronized (views) {
            for (GlView view : views) {
                view.parent = null;
            }
        }
        alive = false;

        GlCleanupThread cleanupThread = new GlCleanupThread(this);
        cleanupThread.start();
    }

    /**
     * The scheduler resumes before the controller, and on pause the controller stops first. Frame
     * ticks therefore only happen while the controller is active.
     */
    @Override
    public void onResume() {
        frameScheduler.resume(fps);
        controller.onResume();
    }

    @Override
    public void onPause() {
        controller.onPause();
        frameScheduler.pause();
    }

    @Override
    @NonNull
    public MapResourceContext getEglProvider() {
        ensureState(STATE_RUNNING | STATE_IDLE);
        return eglManager;
    }

    @Override
    @ViewDebug.ExportedProperty(deepExport = true)
    @NonNull
    public EngineHandle getController() {
        return controller;
    }

    @Override
    public int getFps() {
        return fps;
    }

    @Override
    @NonNull
    public GlRenderDispatcher getRenderDispatcher() {
        return renderDispatcher;
    }

    /**
     * Renders at the last size reported to onSizeChanged, on the surface's queue. Returns null
     * instead of a future when the root is no longer alive.
     */
    @Override
    public Future<Bitmap> captureBitmap() {
        return submitTask(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                return renderer.renderTile(viewWidth, viewHeight);
            }
        });
    }

    /**
     * Returns the engine's ready flag for this frame after telling observers. With a profile set,
     * three spans are timed: the ready check, the observer pass, and the whole call. For example,
     * 120 ms in total against the default threshold of 100 triggers both reports.
     */
    public boolean renderFrame() {
        boolean b;
        if (renderProfile != null) {
            long start = SystemClock.uptimeMillis();
            b = renderer.isReady();
            long renderTime = SystemClock.uptimeMillis() - start;

            long notifyStart = SystemClock.uptimeMillis();
            notifyFrameObservers(b);
            long notifyTime = SystemClock.uptimeMillis() - notifyStart;

            reportFrameTiming(SystemClock.uptimeMillis() - start, renderTime, notifyTime);
        } else {
            b = renderer.isReady();
            notifyFrameObservers(b);
        }
        return b;
    }

    @Override
    public void setFps(int fps) {
        if (!alive) {
            return;
        }
        // The heartbeat is restarted only on a real change, so setting 30 twice restarts it once.
        if (this.fps != fps) {
            this.fps = fps;
            frameScheduler.restart(fps);
        }
    }

    public void setOnBaseMapCreatedCallback(@NonNull LifecycleListener listener) {
        if (!alive) {
            return;
        }
        controller.setOnBaseMapCreatedCallback(listener);
    }

    @Override
    public void setRenderProfile(@NonNull MemoryStatsListener profileListener) {
        if (!alive) {
            return;
        }
        this.renderProfile = profileListener;
        int limit = profileListener.getLimit();
        if (limit > 0) {
            profileThreshold = limit;
        }
    }

    /**
     * reportAllocated gets every profiled frame with its total, ready-check and observer times in
     * that order. reportReleased is also called with the same values when the total exceeds
     * profileThreshold.
     */
    private void reportFrameTiming(long allocated, long released, long callback) {
        MemoryStatsListener glRenderProfile = this.renderProfile;
        if (glRenderProfile != null) {
            glRenderProfile.reportAllocated(allocated, released, callback);
            if (allocated > profileThreshold) {
                this.renderProfile.reportReleased(allocated, released, callback);
            }
        }
    }

    /**
     * All overlays share one transaction; null entries and views that fail to attach are not
     * counted. The count is returned only if at least one attached and the commit returned true,
     * otherwise 0.
     */
    @Override
    public int addOverlays(@NonNull Overlay... overlays) {
        int count = 0;
        RenderTransaction transaction = new RenderTransaction(null, this);
        for (Overlay view : overlays) {
            if (view == null) {
                continue;
            }
            if (attachView(view, transaction)) {
                count++;
                continue;
            }
        }
        return (count > 0 && transaction.commit()) ? count : 0;
    }

    @Override
    public boolean addOverlay(@NonNull Overlay view) {
        RenderTransaction transaction = new RenderTransaction(null, this);
        if (attachView(view, transaction) && transaction.commit()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only when the view was in the list, still had a parent, and the detach task was
     * queued. Dropping the id mapping and calling onDetached happen in that queued render task,
     * not on the caller's thread.
     */
    @Override
    public boolean removeOverlay(@NonNull Overlay view) {
        ensureState(STATE_RUNNING);
        if (!alive) {
            return false;
        }
        boolean removed;
        synchronized (views) {
            removed = views.remove(view);
        }
        if (removed && view.parent != null) {
            view.parent = null;
            return postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    synchronized (overlaysById) {
                        overlaysById.remove(view.nativeId);
                    }
                    view.onDetached();
                }
            });
        }
        return false;
    }

    /**
     * Marks the view as attached at once by setting its parent and pushing the known size.
     * onAttached and the registration by native id are queued on the transaction and happen only
     * when it is committed. Returns false when the root is not alive or the view already has a
     * parent.
     */
    private boolean attachView(@NonNull final GlView view, @NonNull RenderTransaction transaction) {
        if (!alive) {
            return false;
        }
        ensureState(STATE_RUNNING);

        if (view.parent != null) {
            return false;
        }

        synchronized (views) {
            // such an overlay replaces an attached overlay of the same class
            if (view instanceof Overlay && ((Overlay) view).clickable) {
                Overlay tmp = null;
                for (Iterator<GlView> iterator = views.iterator(); iterator.hasNext(); ) {
                    GlView glView = iterator.next();
                    if (glView.getClass().equals(view.getClass()) && glView.parent != null) {
                        tmp = (Overlay) glView;
                        iterator.remove();
                        break;
                    }
                }

                // The evicted overlay loses its parent at once, while its map removal and
                // onDetached wait for the same transaction as the new view's attach.
                if (tmp != null && tmp.parent != null) {
                    tmp.parent = null;

                    final Overlay finalRet = tmp;
                    transaction.then(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (overlaysById) {
                                overlaysById.remove(finalRet.nativeId);
                            }
                            finalRet.onDetached();
                        }
                    });
                }
            }
            if (!views.contains(view)) {
                views.add(view);
            }
        }

        if (view.parent == null) {
            view.parent = this;
            if (viewHeight != -1) {
                view.onSizeChanged(viewWidth, viewHeight);
            }
            transaction.then(new Runnable() {
                @Override
                public void run() {
                    view.onAttached();
                    if (view instanceof Overlay) {
                        Overlay overlay = (Overlay) view;
                        // A negative native id, such as -2 set by releaseViews, means there is no
                        // engine object, so the overlay is not indexed.
                        if (overlay.nativeId < 0) {
                            return;
                        }
                        synchronized (overlaysById) {
                            overlaysById.append(overlay.nativeId, overlay);
                        }
                    }
                }
            });
            return true;
        }

        return false;
    }

    private void ensureState(int acceptableState) {
    }

    /**
     * Returns true only when the root is still alive and a surface is present; otherwise the task
     * is dropped.
     */
    @Override
    public boolean postRenderEvent(@NonNull GlRenderTask event) {
        if (alive) {
            GlSurface surface = this.surface;
            if (surface != null) {
                surface.queueRenderEvent(event);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null instead of a future when the root is not alive or has no surface, so callers
     * must null-check the result.
     */
    @Override
    @Nullable
    public <T> Future<T> submitTask(@NonNull Callable<T> callable) {
        if (alive && surface != null) {
            FutureTask<T> futureTask = new FutureTask<>(callable);
            surface.queueEvent(futureTask);
            return futureTask;
        }
        return null;
    }

    /**
     * Unlike addFrameObserver there is no alive check here, but postRenderEvent drops the task
     * once the root is no longer alive.
     */
    @Override
    public void removeFrameObserver(final GlFrameObserver glFrameObserver) {
        postRenderEvent(new GlRenderTask() {
            @Override
            public void run() {
                frameObservers.remove(glFrameObserver);
            }
        });
    }

    @Override
    public void addFrameObserver(final GlFrameObserver glFrameObserver) {
        if (!alive) {
            return;
        }
        postRenderEvent(new GlRenderTask() {
            @Override
            public void run() {
                frameObservers.add(glFrameObserver);
            }
        });
    }

    /**
     * Shutdown work off the main thread. Its constructor clears the owner's surface synchronously,
     * so the queueing methods fail at once. run then hands the engine this thread and releases the
     * scheduler, the controller and the views in that order.
     */
    static class GlCleanupThread extends Thread {
        private final GlRootViewImpl owner;

        GlCleanupThread(GlRootViewImpl owner) {
            super("GLViewCleanUp");
            this.owner = owner;
            owner.surface = null;
        }

        @Override
        public void run() {
            owner.renderer.setRenderThread(this);
            owner.frameScheduler.dispose();
            owner.controller.release();
            owner.releaseViews();
        }
    }
}
