/*
 * Keeps only the most recent elements up to a fixed capacity and drops the oldest in FIFO order
 * once full. A counter tracks how many elements were added without an eviction, and isEmpty and
 * size read it. Every public method other than the constructors is synchronized on the instance,
 * and toList returns a new list in insertion order.
 */
package com.fenrano.api;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * 数据列出对象
 *
 * @param <T>
 */
public class BoundedQueue<T> {

    /**
     * 默认容量
     */
    private int defaultCapacity = 20;

    /**
     * 当前元素数量
     */
    private int count = 0;

    /**
     * 队列容量大小
     */
    private int capacity = defaultCapacity;

    /**
     * 对列
     */
    private Queue<T> queue = new LinkedList<T>();


    /**
     * 构造
     */
    public BoundedQueue() {
    }

    /**
     * 队列大小
     *
     * @param size
     */
    public BoundedQueue(int size) {
        this();
        capacity = size;
    }

    /**
     * 单个对象
     *
     * @param lastGeolocation
     */
    public BoundedQueue(T lastGeolocation) {
        this();
        queue.offer(lastGeolocation);
        ++count;
    }

    /**
     * 指定容量大小
     *
     * @param lastGeolocation
     * @param size
     */
    public BoundedQueue(T lastGeolocation, int size) {
        this(lastGeolocation);
        // The capacity is set only after the first element is stored, so that element is kept even
        // when size is below one.
        capacity = size;
    }

    /**
     * 添加一条
     *
     * @param geolocation
     */
    public synchronized void add(T geolocation) {
        // Once full, the head is removed before the new element is appended, so count stays the
        // same; for example, with capacity 3, adding A, B, C and D leaves B, C, D.
        if (count >= capacity) {
            queue.poll();
            queue.offer(geolocation);
        } else {
            queue.offer(geolocation);
            ++count;
        }
    }

    /**
     * 清空
     */
    public synchronized void clear() {
        queue.clear();
        count = 0;
    }

    /**
     * 是否为空
     *
     * @return
     */
    public synchronized boolean isEmpty() {
        return count == 0;
    }

    /**
     * 转换成List
     *
     * @return
     */
    public synchronized List<T> toList() {
        return new ArrayList<T>(queue);
    }

    /**
     * 大小
     *
     * @return
     */
    public synchronized int size() {
        if (isEmpty()) {
            return 0;
        }
        return queue.size();
    }
}
