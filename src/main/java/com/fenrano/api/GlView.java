/*
 * Base element attached to a GlRoot. It holds the parent queue set on attach, an optional open
 * transaction that batches render tasks, click flags and lazily created listeners, and a
 * pending/current animator pair. Frame-observer registration follows both the added flag and the
 * parent. Attach and detach callbacks come from GlRootViewImpl, and the registration work is
 * posted to the main handler.
 */
package com.fenrano.api;

import android.animation.Animator;
import android.os.Handler;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.map.outer.model.LatLng;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class GlView implements GlFrameObserver {
    @NonNull
    private static final String TAG = "GLView";

    /**
     * Shared across all views, so ids come out as "1", "2", … in creation order within the
     * process.
     */
    @NonNull
    static final AtomicInteger ID_COUNTER = new AtomicInteger(0);

    private static final int CLICKABLE_FLAG = 0x2;
    private static final int LONG_CLICKABLE_FLAG = 0x4;

    private static Thread ownerThread = null;

    protected final GlRoot root;
    /**
     * Set by GlRootViewImpl.attachView and cleared on removal or surface destruction. Non-null is
     * what isAdded reports.
     */
    @Nullable
    GlTaskQueue parent;
    @NonNull
    protected final MapResourceContext eglProvider;
    @NonNull
    protected final MapElementRenderer renderTarget;
    @NonNull
    private final Handler handler;
    protected OverlayPriority host;
    @Nullable
    private ListenerHolder listeners;
    private boolean added = false;
    /**
     * New views start both clickable and long-clickable.
     */
    private int flags = LONG_CLICKABLE_FLAG | CLICKABLE_FLAG;
    String viewId;
    @Nullable
    protected Animator animator = null;
    @Nullable
    private Animator pendingAnimator = null;
    RenderTransaction transaction = null;

    /**
     * Latitude/longitude pair whose accessors and mutators synchronize on the instance. The
     * constructors take longitude first, while toLatLng builds a LatLng with latitude first.
     */
    public static class MutableLatLng {
        private double longitude;
        private double latitude;

        public MutableLatLng() {

        }
        public MutableLatLng(double longitude, double latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }

        public MutableLatLng(@NonNull MutableLatLng latLng) {
            this(latLng.longitude, latLng.latitude);
        }

        public synchronized void copyFrom(@NonNull MutableLatLng latLng) {
            this.longitude = latLng.longitude;
            this.latitude = latLng.latitude;
        }

        @Override
        public synchronized boolean equals(Object obj) {
            // Double.compare is used, so NaN equals NaN and 0.0 differs from -0.0.
            return obj instanceof MutableLatLng && Double.compare(((MutableLatLng) obj).latitude, latitude) == 0 && Double.compare(((MutableLatLng) obj).longitude, longitude) == 0;
        }

        public synchronized double getLatitude() {
            return latitude;
        }

        public synchronized double getLongitude() {
            return longitude;
        }

        public synchronized @NonNull MutableLatLng copy() {
            return new MutableLatLng(this);
        }

        public synchronized LatLng toLatLng() {
            return new LatLng(latitude, longitude);
        }

        public synchronized void setFromLatLng(@NonNull LatLng latLng) {
            this.longitude = latLng.longitude;
            this.latitude = latLng.latitude;
        }

        public synchronized boolean equalsLatLng(LatLng other) {
            return Double.compare(other.latitude, latitude) == 0 && Double.compare(other.longitude, longitude) == 0;
        }

        public synchronized void set(double longitude, double latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }

        public synchronized void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public synchronized void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        @Override
        public String toString() {
            return "["
                    + longitude
                    + ", "
                    + latitude
                    + "]";
        }
    }

    public GlView(@NonNull GlRoot root, OverlayPriority host) {
        checkThread();
        this.eglProvider = root.getEglProvider();
        // Requires the root to be a GlRootViewImpl; any other GlRoot fails this cast with
        // ClassCastException.
        this.renderTarget = ((GlRootViewImpl) root).renderTarget;
        this.handler = root.getHandler();
        this.host = host;
        this.viewId = String.valueOf(ID_COUNTER.incrementAndGet());
        this.root = root;
    }

    /**
     * Listener storage is created on first use, so views without listeners do not allocate it.
     */
    private ListenerHolder getListeners() {
        if (this.listeners != null) {
            return this.listeners;
        }
        return this.listeners = new ListenerHolder();
    }

    protected void onSizeChanged(int width, int height) {

    }

    /**
     * A view is registered as a frame observer only when the flag turns true while it also has a
     * parent. Turning the flag true on a detached view, or turning it false, unregisters it. Calls
     * that do not change the flag do nothing.
     */
    protected final void setAdded(boolean added) {
        checkThread();

        if (this.added != added) {
            this.added = added;
            if (added && this.isAdded()) {
                this.root.addFrameObserver(this);
            } else {
                this.root.removeFrameObserver(this);
            }
        }
    }

    protected void onPreAttach() {
    }

    protected void onPostDetach() {
    }

    protected void checkThread() {
    }

    @NonNull
    public final Handler getHandler() {
        return this.handler;
    }

    @MainThread
    boolean dispatchEvent(@NonNull GlEvent event) {
        // Interception short-circuits, so handleEvent never sees an event that onInterceptEvent
        // consumed.
        return onInterceptEvent(event) || handleEvent(event);
    }

    @MainThread
    protected boolean onInterceptEvent(@NonNull GlEvent event) {
        return false;
    }

    @MainThread
    protected boolean handleEvent(@NonNull GlEvent event) {
        switch (event.getType()) {
            case GlEvent.TYPE_CLICK:
                Object object = event.getObject();
                // A click without a LatLng payload is reported at (-1, -1).
                if (object instanceof LatLng) {
                    return handleClick((LatLng) object);
                } else {
                    return handleClick(new LatLng(-1, -1));
                }
            case GlEvent.TYPE_LONG_CLICK:
                return performLongClick();
        }
        return false;
    }

    public interface GlMarkerTag {
    }

    @Nullable
    public Animator getAnimator() {
        return animator;
    }

    public String getId() {
        return viewId;
    }

    /**
     * Opens a transaction only when attached and none is open, so nested begins share the outer
     * one and a single commit finishes it.
     */
    protected void beginTransaction() {
        checkThread();
        GlTaskQueue parent = getParent();
        if (parent != null && transaction == null) {
            transaction = new RenderTransaction(null, parent);
        }
    }

    /**
     * The field is cleared even when nothing was open, leaving the view ready for the next begin.
     */
    protected void commitTransaction() {
        checkThread();
        if (transaction != null) {
            transaction.commit();
        }
        transaction = null;
    }

    /**
     * onPreAttach runs on the caller's thread. Frame-observer registration for an already-added
     * view is posted to the main handler.
     */
    void onAttached() {
        onPreAttach();
        if (added) {
            this.getHandler().post(new Runnable() {
                public void run() {
                    root.addFrameObserver(GlView.this);
                }
            });
        }
    }

    public boolean handleClick(LatLng latLng) {
        if (isClickable()) {
            GlClickListener clickListener = getListeners().clickListener;
            return clickListener != null ? clickListener.onClick(this, latLng) : false;
        }
        return false;
    }

    /**
     * stopAnimation and setAdded(false) are posted to the main handler, but onPostDetach runs
     * immediately. Subclasses therefore see onPostDetach before the animation stops.
     */
    void onDetached() {
        this.getHandler().post(new Runnable() {
            public void run() {
                stopAnimation();
                setAdded(false);
            }
        });
        onPostDetach();
    }

    protected final boolean isAddedFlag() {
        return this.added;
    }

    @Nullable
    public GlTaskQueue getParent() {
        return parent;
    }

    @NonNull
    public MapResourceContext getEglProvider() {
        return eglProvider;
    }

    @Override
    public void refreshBounds(boolean success) {

    }

    @Nullable
    public Animator getPendingAnimator() {
        return pendingAnimator;
    }

    public OverlayPriority getHost() {
        return this.host;
    }

    /**
     * The running animator is cancelled even if there is no pending one, so the call with nothing
     * pending just stops the current animation.
     */
    public void startPendingAnimation() {
        if (this.animator != null) {
            this.animator.cancel();
        }
        this.animator = this.pendingAnimator;
        this.pendingAnimator = null;
        if (this.animator != null) {
            this.animator.setTarget(this);
            this.animator.start();

        }
    }

    protected boolean hasTransaction() {
        this.checkThread();
        return this.transaction != null;
    }

    public boolean isAdded() {
        return this.parent != null;
    }

    public boolean isClickable() {
        return (this.flags & CLICKABLE_FLAG) == CLICKABLE_FLAG;
    }

    public boolean isLongClickable() {
        return (this.flags & LONG_CLICKABLE_FLAG) == LONG_CLICKABLE_FLAG;
    }

    public boolean performLongClick() {
        if (this.isLongClickable()) {
            GlLongClickListener longClickListener = getListeners().longClickListener;
            return longClickListener != null ? longClickListener.onLongClick(this) : false;
        }
        return false;
    }

    /**
     * Only stages the animator; it does not run until startPendingAnimation.
     */
    public void setAnimator(Animator animator) {
        this.pendingAnimator = animator;
    }

    /**
     * True sets the flag; false clears it.
     */
    public void setClickable(boolean clickable) {
        if (clickable) {
            this.flags |= CLICKABLE_FLAG;
        } else {
            this.flags &= ~CLICKABLE_FLAG;
        }
    }

    public void setLongClickable(boolean clickable) {
        if (clickable) {
            this.flags |= LONG_CLICKABLE_FLAG;
        } else {
            this.flags &= ~LONG_CLICKABLE_FLAG;
        }
    }

    /**
     * A finished animator is kept, so getAnimator still returns it.
     */
    public void stopAnimation() {
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.cancel();
            this.animator = null;
        }
    }

    @Override
    public String toString() {
        return super.toString() + "#" + this.viewId;
    }

    public void setClickListener(GlClickListener listener) {
        getListeners().clickListener = listener;
    }

    public void setLongClickListener(GlLongClickListener listener) {
        getListeners().longClickListener = listener;
    }

    /**
     * The task joins the open transaction if there is one, otherwise it goes straight to the
     * parent. It is dropped when the view is not attached.
     */
    protected void postRenderEvent(@NonNull GlRenderTask task) {
        checkThread();
        GlTaskQueue parent = getParent();
        if (parent != null) {
            RenderTransaction transaction = this.transaction;
            if (transaction != null) {
                transaction.then(task);
            } else {
                parent.postRenderEvent(task);
            }
        }
    }

    @Nullable
    protected <T> Future<T> submitTask(@NonNull Callable<T> callable) {
        checkThread();
        GlTaskQueue parent = getParent();
        return parent != null ? parent.submitTask(callable) : null;
    }

    /**
     * Adopts a shared transaction only while attached and when none is open, so an existing one is
     * never replaced.
     */
    protected void setTransaction(RenderTransaction transaction) {
        checkThread();
        if (getParent() != null && this.transaction == null) {
            this.transaction = transaction;
        }
    }

    public interface GlClickListener {
        boolean onClick(GlView glView, LatLng latLng);
    }

    public interface GlLongClickListener {
        boolean onLongClick(GlView glView);
    }

    static class ListenerHolder {
        GlClickListener clickListener;
        GlLongClickListener longClickListener;

        ListenerHolder() {
        }
    }
}
