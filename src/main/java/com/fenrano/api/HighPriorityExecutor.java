/*
 * Runs tasks on a ThreadPoolExecutor of raised-priority threads whose work queue hands out the
 * most recently queued task first. The pool keeps three core threads and parks up to five more
 * tasks in the inner BoundedLinkedQueue. It then grows toward 128 threads; any thread above the
 * core three ends after one idle second. The queue keeps a dummy head node and links each new node
 * directly after it, guarded by two locks: putLock for producers and takeLock for consumers. An
 * AtomicInteger count lets each side test fullness or emptiness without holding the other side's
 * lock.
 */
package com.fenrano.api;

import java.io.Serializable;
import java.util.AbstractQueue;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class HighPriorityExecutor implements Executor {

    /**
     * Names threads with a rising number starting at 1 and gives each one priority one step above
     * Thread.NORM_PRIORITY; the counter is shared by every thread this executor creates.
     */
    private final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "Hawaii SDK MapTask High #" + counter.getAndIncrement());
            thread.setPriority(Thread.NORM_PRIORITY + 1);
            return thread;
        }
    };
    /**
     * Capacity 5 decides when the pool grows: ThreadPoolExecutor starts a thread beyond the three
     * core ones only when offer on this queue returns false. With three busy core threads and five
     * tasks waiting, the ninth task submitted brings in a fourth thread.
     */
    private final BlockingQueue<Runnable> queue = new BoundedLinkedQueue<>(5);
    /**
     * Once 128 threads run and the queue is full, DiscardOldestPolicy calls poll on the queue and
     * resubmits the new task; poll here removes the node just after head, which is the most
     * recently queued task.
     */
    private final Executor executor = new ThreadPoolExecutor(3, 128, 1,
        TimeUnit.SECONDS,
        queue,
        threadFactory,
        new ThreadPoolExecutor.DiscardOldestPolicy());
    
    @Override
    public void execute(Runnable task) {
        // A null task makes ThreadPoolExecutor throw NullPointerException; overload does not throw
        // here, because the discard policy handles the rejection.
        executor.execute(task);
    }

    /**
     * A bounded {@linkplain BlockingQueue blocking queue} based on linked nodes.
     * New elements are linked directly after the head node, so the most recently
     * added element is the first one handed out.
     *
     * @param <E> the type of elements held in this collection
     */
    class BoundedLinkedQueue<E> extends AbstractQueue<E>
        implements Serializable, BlockingQueue<E> {

        /**
         * Linked list node.
         */
        class Node<E> {
            /**
             * Null for the dummy head and for nodes already taken, drained or removed; the
             * iterator's advance skips nodes whose item is null.
             */
            E item;

            
            /**
             * Points toward older elements; a node whose next is itself was drained, and the
             * iterator then restarts from head.
             */
            BoundedLinkedQueue<E>.Node<E> next;

            Node(E x) { item = x; }
        }

        
        /**
         * Upper bound checked by every insert while putLock is held, so count never rises past it.
         */
        private int capacity;

        
        /**
         * Shared by both locks, so size, remainingCapacity and the fast-path checks in offer and
         * poll read it without locking. It grows only under putLock and shrinks under takeLock or
         * under both locks.
         */
        private final AtomicInteger count = new AtomicInteger();

        
        /**
         * Dummy node with a null item; the newest element is head.next. drainTo replaces head with
         * the last node it removed.
         */
        transient BoundedLinkedQueue<E>.Node<E> head;

        
        /**
         * Guards head.next for removals and, through enqueueNode, for inserts too; notEmpty waits
         * on it.
         */
        private final ReentrantLock takeLock = new ReentrantLock();

        
        private final Condition notEmpty = takeLock.newCondition();

        
        private final ReentrantLock putLock = new ReentrantLock();

        
        /**
         * Producers wait here while count equals capacity; it may only be signalled with putLock
         * held.
         */
        private final Condition notFull = putLock.newCondition();


        
        /**
         * Links the node right after head, giving last-in first-out order: putting A, B, C yields
         * head→C→B→A, and the next take returns C. It is called with putLock held and takes
         * takeLock itself, because a concurrent dequeue also rewrites head.next. This keeps the
         * lock order putLock then takeLock used throughout.
         */
        private void enqueueNode(BoundedLinkedQueue<E>.Node<E> node) {
            
            takeLock.lock();
            try {
                BoundedLinkedQueue<E>.Node<E> h = head;
                node.next = h.next;
                h.next = node;
            } finally {
                takeLock.unlock();
            }
        }

        
        /**
         * Caller must hold takeLock and have seen count above 0. It unlinks head.next and clears
         * that node's item and next fields. It returns null only when no node is linked.
         */
        private E dequeueNode() {
            BoundedLinkedQueue<E>.Node<E> h = head;
            BoundedLinkedQueue<E>.Node<E> first = h.next;
            if (first != null) {
                h.next = first.next;
                first.next = null;
                E x = first.item;
                first.item = null;
                return x;
            } else {
                return null;
            }
        }

        
        /**
         * Used by the iterator's remove with both locks held, trail being the node just before p.
         * Clearing item lets a live iterator's advance skip p. If the queue was full before this
         * removal, one waiting producer is woken; calling notFull.signal is legal here because
         * lockAll holds putLock.
         */
        void unlinkNode(BoundedLinkedQueue<E>.Node<E> p, BoundedLinkedQueue<E>.Node<E> trail) {
            p.item = null;
            trail.next = p.next;
            if (count.getAndDecrement() == capacity) {
                notFull.signal();
            }
        }

        
        /**
         * Takes putLock before takeLock, the same order a producer uses through enqueueNode, so
         * the two cannot deadlock.
         */
        private void lockAll() {
            putLock.lock();
            takeLock.lock();
        }

        
        /**
         * Releases the locks in reverse order of lockAll.
         */
        void unlockAll() {
            takeLock.unlock();
            putLock.unlock();
        }

        public int size() {
            return count.get();
        }

        /**
         * A snapshot only: with capacity 5 and three queued it returns 2, but another thread may
         * change count right after.
         */
        public int remainingCapacity() {
            return capacity - count.get();
        }

        public void put(E e) throws InterruptedException {
            if (e == null) {
                throw new NullPointerException();
            }
            
            
            
            // c keeps the count from before this insert, or -1 if none happened, for the signals
            // sent after the lock is released.
            int c = -1;
            BoundedLinkedQueue<E>.Node<E> node = new Node<E>(e);
            ReentrantLock putLock = this.putLock;
            AtomicInteger count = this.count;
            putLock.lockInterruptibly();
            try {
                /*
                 * Note that count is used in wait guard even though it is
                 * not protected by lock. This works because count can
                 * only decrease at this point (all other puts are shut
                 * out by lock), and we (or some other waiting put) are
                 * signalled if it ever changes from
                 * capacity. Similarly for all other uses of count in
                 * other wait guards.
                 */
                while (count.get() == capacity) {
                    notFull.await();
                }
                enqueueNode(node);
                c = count.getAndIncrement();
                // Cascading wake-up: if room remains after this insert, one more blocked producer
                // is woken, since each signal wakes only one.
                if (c + 1 < capacity) {
                    notFull.signal();
                }
            } finally {
                putLock.unlock();
            }
            // c == 0 means the queue was empty just before, so a taker may be waiting on notEmpty.
            // It is signalled after putLock is released, through signalNotEmpty.
            if (c == 0) {
                signalNotEmpty();
            }
        }

        /**
         * Like put, but it waits at most the timeout for space. awaitNanos returns the time left,
         * and a zero or negative remainder returns false without inserting.
         */
        public boolean offer(E e, long timeout, TimeUnit unit)
            throws InterruptedException {

            if (e == null) {
                throw new NullPointerException();
            }
            long nanos = unit.toNanos(timeout);
            int c = -1;
            ReentrantLock putLock = this.putLock;
            AtomicInteger count = this.count;
            putLock.lockInterruptibly();
            try {
                while (count.get() == capacity) {
                    if (nanos <= 0) {
                        return false;
                    }
                    nanos = notFull.awaitNanos(nanos);
                }
                enqueueNode(new Node<E>(e));
                c = count.getAndIncrement();
                if (c + 1 < capacity) {
                    notFull.signal();
                }
            } finally {
                putLock.unlock();
            }
            if (c == 0) {
                signalNotEmpty();
            }
            return true;
        }

        /**
         * Non-blocking insert, the call ThreadPoolExecutor.execute makes. The unlocked check turns
         * a full queue away cheaply. The check is repeated under putLock because another producer
         * may fill the last slot in between; then c stays -1 and false is returned.
         */
        public boolean offer(E e) {
            if (e == null) {
                throw new NullPointerException();
            }
            final AtomicInteger count = this.count;
            if (count.get() == capacity) {
                return false;
            }
            int c = -1;
            BoundedLinkedQueue<E>.Node<E> node = new Node<E>(e);
            final ReentrantLock putLock = this.putLock;
            putLock.lock();
            try {
                if (count.get() < capacity) {
                    enqueueNode(node);
                    c = count.getAndIncrement();
                    if (c + 1 < capacity) {
                        notFull.signal();
                    }
                }
            } finally {
                putLock.unlock();
            }
            if (c == 0) {
                signalNotEmpty();
            }
            return c >= 0;
        }


        /**
         * Blocks while the queue is empty. c is the count before removal: c > 1 means items
         * remain, so one more waiting taker is woken. c == capacity means the queue was full, so a
         * producer is woken after takeLock is released; taking from a full queue of 5 gives c = 5.
         */
        public E take() throws InterruptedException {
            E x;
            int c = -1;
            AtomicInteger count = this.count;
            ReentrantLock takeLock = this.takeLock;
            takeLock.lockInterruptibly();
            try {
                while (count.get() == 0) {
                    notEmpty.await();
                }
                x = dequeueNode();
                c = count.getAndDecrement();
                if (c > 1) {
                    notEmpty.signal();
                }
            } finally {
                takeLock.unlock();
            }
            if (c == capacity) {
                signalNotFull();
            }
            return x;
        }

        /**
         * ThreadPoolExecutor uses this timed poll for threads above the core three, with a
         * one-second timeout; the null returned after the timeout lets such a worker end.
         */
        public E poll(long timeout, TimeUnit unit) throws InterruptedException {
            E x = null;
            int c = -1;
            long nanos = unit.toNanos(timeout);
            AtomicInteger count = this.count;
            ReentrantLock takeLock = this.takeLock;
            takeLock.lockInterruptibly();
            try {
                while (count.get() == 0) {
                    if (nanos <= 0) {
                        return null;
                    }
                    nanos = notEmpty.awaitNanos(nanos);
                }
                x = dequeueNode();
                c = count.getAndDecrement();
                if (c > 1) {
                    notEmpty.signal();
                }
            } finally {
                takeLock.unlock();
            }
            if (c == capacity) {
                signalNotFull();
            }
            return x;
        }

        /**
         * Non-blocking removal of the newest element, also the call DiscardOldestPolicy makes.
         * Emptiness is checked once without the lock and again under it, so a concurrent take
         * between the checks still yields null.
         */
        public E poll() {
            final AtomicInteger count = this.count;
            if (count.get() == 0) {
                return null;
            }
            E x = null;
            int c = -1;
            final ReentrantLock takeLock = this.takeLock;
            takeLock.lock();
            try {
                if (count.get() > 0) {
                    x = dequeueNode();
                    c = count.getAndDecrement();
                    if (c > 1) {
                        notEmpty.signal();
                    }
                }
            } finally {
                takeLock.unlock();
            }
            if (c == capacity) {
                signalNotFull();
            }
            return x;
        }

        /**
         * Returns the newest element without removing it. head.next is rechecked under the lock
         * because a take may empty the queue after the unlocked count check.
         */
        public E peek() {
            if (count.get() == 0) {
                return null;
            }
            final ReentrantLock takeLock = this.takeLock;
            takeLock.lock();
            try {
                BoundedLinkedQueue<E>.Node<E> first = head.next;
                if (first == null) {
                    return null;
                } else {
                    return first.item;
                }
            } finally {
                takeLock.unlock();
            }
        }

        public int drainTo(Collection<? super E> c) {
            return drainTo(c, Integer.MAX_VALUE);
        }

        /**
         * Moves up to maxElements elements, newest first, into c while holding only takeLock;
         * inserts still wait, because enqueueNode needs takeLock too.
         */
        public int drainTo(Collection<? super E> c, int maxElements) {
            if (c == null) {
                throw new NullPointerException();
            }
            if (c == this) {
                throw new IllegalArgumentException();
            }
            if (maxElements <= 0) {
                return 0;
            }

            boolean signalNotFull = false;
            final ReentrantLock takeLock = this.takeLock;
            takeLock.lock();
            try {
                int n = Math.min(maxElements, count.get());

                // Each step self-links the old head (h.next = h), and the drained node becomes the
                // new dummy head. An iterator resting on an old node then sees the self-link and
                // jumps to the current head.
                BoundedLinkedQueue<E>.Node<E> h = head;
                int i = 0;
                try {
                    while (i < n) {
                        BoundedLinkedQueue<E>.Node<E> p = h.next;
                        c.add(p.item);
                        p.item = null;
                        h.next = h;
                        h = p;
                        ++i;
                    }
                    return n;
                } finally {
                    // Runs even if c.add throws, so the i nodes already moved are committed to
                    // head and count. Draining 2 from a full queue of 5 makes getAndAdd return 5,
                    // and one producer is woken after takeLock is released.
                    if (i > 0) {
                        head = h;
                        signalNotFull = (count.getAndAdd(-i) == capacity);
                    }
                }
            } finally {
                takeLock.unlock();
                if (signalNotFull) {
                    signalNotFull();
                }
            }
        }

        public Iterator<E> iterator() {
            return new QueueIterator();
        }

        /**
         * Weakly consistent iterator that runs from newest to oldest. It caches nextItem while
         * both locks are held, so next returns the element seen then even if it was taken in the
         * meantime.
         */
        public class QueueIterator implements Iterator<E> {
            
            private  BoundedLinkedQueue<E>.Node<E> next;

            
            private  E nextItem;

            
            private BoundedLinkedQueue<E>.Node<E> lastRet;

            QueueIterator() {
                lockAll();
                try {
                    next = head.next;
                    if (next != null) {
                        nextItem = next.item;
                    }
                } finally {
                    unlockAll();
                }
            }

            
            /**
             * Follows next links and skips nodes whose item was cleared. A self-linked node was
             * drained, so the walk resumes at the current head; it returns null at the end of the
             * list. The caller holds both locks.
             */
            private BoundedLinkedQueue<E>.Node<E> advance(BoundedLinkedQueue<E>.Node<E> p) {
                for (;;) {
                    p = (p.next == p) ? head : p.next;
                    if (p == null || p.item != null) {
                        return p;
                    }
                }
            }

            public boolean hasNext() {
                return next != null;
            }

            public E next() {
                lockAll();
                try {
                    if (next == null) {
                        throw new NoSuchElementException();
                    }
                    E x = nextItem;
                    lastRet = next;
                    next = advance(next);
                    nextItem = (next == null) ? null : next.item;
                    return x;
                } finally {
                    unlockAll();
                }
            }

            /**
             * Searches from head for the node last returned and unlinks it if it is still linked;
             * if it was already taken or drained, nothing happens. lastRet is cleared first, so a
             * second remove before next finds no node.
             */
            public void remove() {
                lockAll();
                try {
                    BoundedLinkedQueue<E>.Node<E> p = lastRet;
                    lastRet = null;
                    for (BoundedLinkedQueue<E>.Node<E> trail = head, q = trail.next;
                         q != null;
                         trail = q, q = q.next) {
                        if (q == p) {
                            unlinkNode(q, trail);
                            break;
                        }
                    }
                } finally {
                    unlockAll();
                }
            }
        }

        /**
         * Condition.signal requires the condition's own lock, so producers that held only putLock
         * reach notEmpty through this method after releasing putLock.
         */
        private void signalNotEmpty() {
            final ReentrantLock takeLock = this.takeLock;
            takeLock.lock();
            try {
                notEmpty.signal();
            } finally {
                takeLock.unlock();
            }
        }

        /**
         * Counterpart of signalNotEmpty for takers, which held only takeLock, waking a producer
         * blocked on notFull.
         */
        private void signalNotFull() {
            final ReentrantLock putLock = this.putLock;
            putLock.lock();
            try {
                notFull.signal();
            } finally {
                putLock.unlock();
            }
        }



        /**
         * Creates a queue with the given (fixed) capacity.
         *
         * @param capacity the capacity of this queue
         */
        public BoundedLinkedQueue(int capacity) {
            
            this.capacity = capacity;
            // The dummy head exists from construction, so head is never null and every walk starts
            // at head.next.
            head = new Node<E>(null);
        }

    }

}
