/*
 * One link of QueueLinked, holding an item and the following node, which is null at the tail.
 */
package com.bralevex.library.netty.util.queue

class QueueNode(var data: Any? = null, var next: QueueNode? = null)
