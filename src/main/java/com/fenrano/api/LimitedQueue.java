/*
 * LinkedList whose add trims from the front after each insert.
 */
package com.fenrano.api;

import java.util.LinkedList;

/**
 * A queue of at most limit entries: adding past the limit drops the oldest.
 */
public class LimitedQueue<E> extends LinkedList<E> {
    private final int limit;

    public LimitedQueue(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean add(E e) {
        boolean added = super.add(e);
        // Example: with limit 3 holding a, b, c, add(d) drops a. With limit 0 the list is empty
        // after every add, yet add still returns true.
        while (size() > limit) {
            removeFirst();
        }
        return added;
    }
}
