package com.fenrano.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A chain of tasks committed together to the task queue.
 */
public final class RenderTransaction extends GlRenderTask {

    /**
     * Null only until the first then call supplies an action.
     */
    @Nullable private Runnable action;

    private boolean committed = false;

    @NonNull private final GlTaskQueue manager;

    /**
     * Only the head's tail is kept up to date; nodes appended later get the head as previous.
     */
    @NonNull private RenderTransaction tail = this;

    @Nullable private RenderTransaction previous;

    @Nullable private RenderTransaction next;

    /**
     * Every later call except run must come from this thread.
     */
    private final Thread ownerThread;

    RenderTransaction(@Nullable Runnable action, @NonNull GlTaskQueue manager) {
        this.action = action;
        this.manager = manager;
        this.ownerThread = Thread.currentThread();
    }

    private void checkThread() {
        final Thread current = Thread.currentThread();
        if (current != ownerThread) {
            throw new IllegalStateException("All setTransaction must be in the same thread");
        }
    }

    private String describe() {
        return super.toString();
    }

    /**
     * Appends a task to be executed after this task.
     *
     * @param action the task to execute
     */
    public void then(Runnable action) {
        checkThread();
        // The first then fills an empty head instead of adding a node.
        if (this.action == null) {
            this.action = action;
        } else {
            tail.next = new RenderTransaction(action, manager);
            // Points back at the head, not at the old tail; toString relies on reaching the head
            // this way.
            tail.next.previous = this;
            tail = tail.next;
        }
    }

    /**
     * Commits all tasks queued by {@link #then} to the task queue.
     *
     * @return the queue's result, or false if already committed
     */
    public boolean commit() {
        checkThread();
        // Only the first commit posts; later calls return false.
        if (!committed) {
            committed = true;
            return manager.postRenderEvent(this);
        }
        return false;
    }

    /**
     * Runs on the queue's thread; it skips checkThread for that reason.
     */
    @Override
    public void run() {
        if (action != null) {
            action.run();
        }
        if (next != null) {
            // Recursion: a very long chain could overflow the stack.
            next.run();
        }
    }

    @Override
    public String toString() {
        checkThread();
        RenderTransaction t = this;
        // Walks back to the head so the whole chain prints from any node.
        while (t.previous != null) {
            t = t.previous;
        }
        StringBuilder stringBuilder = new StringBuilder();
        while (t.next != null) {
            stringBuilder.append(t.describe()).append(" -> ");
            t = t.next;
        }
        return stringBuilder.append(t.describe()).toString();
    }
}
