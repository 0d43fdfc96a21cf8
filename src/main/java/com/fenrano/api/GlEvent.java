/*
 * Reusable event objects carrying a type code, a screen position and an optional payload.
 * Instances come from a small shared pool: the obtain methods pop a pooled object or create a new
 * one and overwrite its fields, and recycle pushes it back. Both pool operations run under one
 * lock. Gesture data (two points, deltas) and a target overlay can be attached after obtaining,
 * and recycle clears them.
 */
package com.fenrano.api;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GlEvent {
    public static final int TYPE_DOWN = 0;
    public static final int TYPE_UP = 1;
    public static final int TYPE_MOVE = 2;
    public static final int TYPE_POINTER_DOWN = 5;
    public static final int TYPE_POINTER_UP = 6;
    public static final int TYPE_SCROLL = 8;
    public static final int TYPE_CLICK = 17;
    public static final int TYPE_LONG_CLICK = TYPE_CLICK + 1;// 18
    public static final int TYPE_EVENT_19 = 19;
    public static final int TYPE_EVENT_20 = 20;
    public static final int TYPE_EVENT_21 = 21;
    public static final int TYPE_EVENT_22 = 22;
    public static final int TYPE_EVENT_23 = 23;
    public static final int TYPE_EVENT_32 = 32;
    public static final int TYPE_EVENT_33 = 33;
    public static final int TYPE_EVENT_34 = 34;
    public static final int TYPE_EVENT_35 = 35;
    public static final int TYPE_EVENT_36 = 36;


    /**
     * Upper bound on pooled instances. When five are already pooled, a recycled event is simply
     * left out of the pool.
     */
    private static final int MAX_POOL_SIZE = 5;

    @NonNull
    private static final Object POOL_LOCK = new Object();
    /**
     * Head of a singly linked free list threaded through nextInPool. It is only read or changed
     * while holding POOL_LOCK.
     */
    @Nullable
    private static GlEvent sPool;
    private static int poolSize;

    @Nullable
    private GlEvent nextInPool;
    private float x;
    private float y;
    private int type;
    @Nullable
    private Object obj;
    /**
     * Set only when the event is actually pushed into the pool. A second recycle call is then a
     * no-op, so the same object cannot be linked into the list twice.
     */
    private boolean recycled;

    public PointF pointOne;
    public PointF pointTwo;
    public double deltaX;
    public double deltaY;
    private Overlay target;

    private GlEvent() {
    }

    private GlEvent(float x, float y, int type) {
        this.x = x;
        this.y = y;
        this.type = type;
        this.recycled = false;
    }

    /**
     * Pops the list head, or allocates when the pool is empty. The caller must reset the fields,
     * because a pooled object keeps its old x, y and type.
     */
    @NonNull
    private static GlEvent obtainFromPool() {
        synchronized (POOL_LOCK) {
            GlEvent event = sPool;
            if (event == null) {
                return new GlEvent();
            }

            sPool = event.nextInPool;
            poolSize--;
            return event;
        }
    }

    @NonNull
    static GlEvent obtain(float x, float y, int type, Object extra) {
        GlEvent event = obtainFromPool();
        event.nextInPool = null;
        event.x = x;
        event.y = y;
        event.type = type;
        event.obj = extra;
        event.recycled = false;
        return event;
    }

    @NonNull
    static GlEvent obtainTyped(int type, Object extra) {
        return GlEvent.obtain(0, 0, type, extra);
    }

    public void setTarget(Overlay target) {
        this.target = target;
    }

    public int getType() {
        return type;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Nullable
    public Object getObject() {
        return obj;
    }

    public Overlay getTarget() {
        return target;
    }

    /**
     * Pushes this event onto the pool if there is room, clearing the payload, points, deltas and
     * target. With five events pooled the call does nothing, and recycled stays false. x, y and
     * type are left as they are, since obtain overwrites them.
     */
    void recycle() {
        if (recycled) {
            return;
        }
        synchronized (POOL_LOCK) {
            if (poolSize < MAX_POOL_SIZE) {
                poolSize++;
                nextInPool = sPool;
                obj = null;
                pointOne = null;
                pointTwo = null;
                deltaX = 0;
                deltaY = 0;
                target = null;
                sPool = this;
                recycled = true;
            }
        }
    }


    public void setObject(Object extra) {
        obj = extra;
    }
}
