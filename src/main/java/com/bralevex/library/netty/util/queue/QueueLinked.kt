/*
 * Singly linked FIFO queue of untyped items. enqueue appends a QueueNode at rear and dequeue
 * removes from front. Both ends are null when empty, and both point at the same node when one item
 * is left. There is no synchronization.
 */
package com.bralevex.library.netty.util.queue

import androidx.annotation.Keep

@Keep
class QueueLinked {

    /**
     *头
     */
    private var front: QueueNode? = null

    /**
     * 尾
     */
    private var rear: QueueNode? = null

    /**
     * 入列
     *
     * @param obj 入列元素
     */
    fun enqueue(obj: Any?) {
        // 如果尾和首都是空
        if (rear == null && front == null) {
            // null is accepted as an item, so a null from dequeue alone does not mean the queue
            // was empty; check isEmpty.
            front = QueueNode(obj)
            rear = front
            return
        }
        try {
            val node = QueueNode(obj)
            rear?.next = node
            rear = rear?.next
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 出列
     */
    fun dequeue(): Any? {
        // 如果首为空,出列无元素
        if (front == null) {
            return null
        }
        // With one node left, both ends are cleared so that isEmpty, which checks both, reports
        // true afterwards.
        if (front == rear && rear != null) {
            val temp: QueueNode? = front
            rear = null
            front = null
            return temp?.data
        }
        val data = front!!.data
        // With more than one node, only front advances and rear keeps pointing at the tail.
        front = front!!.next
        return data
    }

    /**
     * 判断当前队列是否为空
     *
     * @return true-为空
     */
    fun isEmpty(): Boolean {
        return rear == null && front == null
    }

    /**
     * 清空队列
     */
    fun clear() {
        front = null
        rear = null
    }
}
