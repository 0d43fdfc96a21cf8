/*
 * Drives one render loop thread plus a lock-guarded command queue filled from other threads. Each
 * loop pass waits up to 100 ms for a wake token from requestRender, calls FrameRenderer.onRender,
 * reports stability once parameter changes have been quiet for over 500 ms, sleeps one frame delay
 * and blocks while paused. processNext executes queued commands one by one; dispatchPending keeps
 * only blocking ones and cancels the rest.
 */
package com.fenrano.api;

import com.didi.map.core.base.OnMapStabledListener;
import com.didi.map.core.base.impl.MapParam;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * ClassName: RenderScheduler
 * 地图渲染循环执行器
 */
public class RenderScheduler implements MapParamListener, MapEventListener {

    /**
     * 任务队列锁
     */
    private final Object lock = new Object();
    /**
     * 渲染线程
     */
    private RenderThread renderThread;
    /**
     * 地图渲染实现
     */
    private FrameRenderer renderer;
    /**
     * 刷新控制
     */
    private volatile long lastParamTime;

    /**
     * Written by applyParam on the caller's thread and read by the render loop. Together with
     * lastParamTime it times the 500 ms quiet period.
     */
    private volatile boolean paramChanged;

    private OnMapStabledListener stabledListener;
    /**
     * 任务队列
     */
    private ArrayList<MapCommand> pendingQueue = new ArrayList<>();
    /**
     * Scratch lists for dispatchPending; like pendingQueue, they are touched only under lock.
     */
    private ArrayList<MapCommand> spareQueue = new ArrayList<>();
    private ArrayList<MapCommand> dispatchQueue = new ArrayList<>();
    /**
     * Each token lets one loop pass skip its 100 ms wait.
     */
    private LinkedBlockingQueue<Object> wakeQueue;
    /**
     * 帧率控制相关
     */
    private int frameRate = 60;
    /**
     * 暂停控制
     */
    private boolean paused;
    private final Object pauseLock = new Object();

    public RenderScheduler(FrameRenderer renderer) {
        this.renderer = renderer;
        wakeQueue = new LinkedBlockingQueue<>();
    }

    public void resetFrameRate() {
        frameRate = 60;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void releaseRenderRef() {
        if (renderThread != null) {
        }
    }

    /**
     * 队列中是否还有任务
     *
     * @return
     */
    public boolean hasPending() {
        synchronized (lock) {
            return !pendingQueue.isEmpty();
        }
    }

    /**
     * 设置地图稳定监听
     *
     * @param listener
     */
    public void setStabledListener(OnMapStabledListener listener) {
        this.stabledListener = listener;
    }

    @Override
    public void applyParam(MapParam param) {
        this.paramChanged = true;
        lastParamTime = System.currentTimeMillis();
    }

    /**
     * 添加任务到当前循环
     *
     * @param task 地图任务
     */
    public void enqueue(MapCommand task) {
        synchronized (lock) {
            // When more than 200 commands are waiting, all of them are dropped first; for example,
            // 201 pending leave only the new one.
            if (pendingQueue.size() > 200) {
                pendingQueue.clear();
            }
            pendingQueue.add(task);
        }
        requestRender();
    }

    /**
     * 设置帧率
     *
     * @param frameRate
     */
    public void setFrameRate(int frameRate) {
        if (frameRate <= 0) {
            return;
        }
        this.frameRate = frameRate;
    }

    /**
     * 任务调度
     */
    public void dispatchPending() {
        // Blocking commands stay pending in their original order, and the rest are cancelled while
        // the lock is held. Swapping lists reuses spareQueue instead of allocating a new list.
        synchronized (lock) {
            dispatchQueue.clear();
            spareQueue.clear();
            boolean hasBefore = false;
            for (MapCommand task : pendingQueue) {
                if (task.blocking) {
                    hasBefore = true;
                    spareQueue.add(task);
                } else {
                    dispatchQueue.add(task);
                }
            }
            pendingQueue.clear();
            if (hasBefore) {
                ArrayList<MapCommand> t = pendingQueue;
                pendingQueue = spareQueue;
                spareQueue = t;
            }
            if (dispatchQueue.size() > 0) {
                for (MapCommand task : dispatchQueue) {
                    task.cancel();
                }
            }
        }
    }

    public long getFrameDelay() {
        // At 60 fps this gives 1000/60 = 16 ms; rates over 1000 give 0, which is raised to 1.
        // setFrameRate refuses non-positive rates, which keeps the division valid.
        long t = 1000 / frameRate;
        return t == 0 ? 1 : t;
    }

    /**
     * 累加
     *
     * @param vx
     * @param vy
     */
    public void accumulateMove(double vx, double vy) {
        synchronized (lock) {
            // Folds the trailing run of type-3 commands into one: a queue ending in
            // (3,[2,1]),(3,[1,1]) plus accumulateMove(0.5,0) leaves a single (3,[3.5,2]). enqueue
            // takes this lock again, which a Java monitor allows.
            while (!pendingQueue.isEmpty() && pendingQueue.get(pendingQueue.size() - 1).type == 3) {
                MapCommand task = pendingQueue.remove(pendingQueue.size() - 1);
                vx += task.points[0];
                vy += task.points[1];
            }
            enqueue(new MapCommand(3, new double[]{vx, vy}));
        }
    }

    public void pause() {
        paused = true;
    }

    public void requestRender() {
        try {
            wakeQueue.put(MapCommand.TYPE_BLOCKING);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resume() {
        // Clearing paused under pauseLock before notifyAll wakes a loop waiting in run. The
        // dispatchPending call that follows cancels non-blocking commands.
        synchronized (pauseLock) {
            paused = false;
            pauseLock.notifyAll();
        }
        dispatchPending();
    }

    public void start() {
        if (renderThread == null) {
            renderThread = new RenderThread();
            renderThread.start();
        }
    }

    public void stop() {
        if (renderThread != null) {
            renderThread.destroy();
            renderThread = null;
        }
    }

    public boolean processNext() {
        MapCommand task;
        synchronized (lock) {
            if (pendingQueue.isEmpty()) {
                return false;
            }
            task = pendingQueue.get(0);
        }
        // Runs outside the lock so enqueue is not held up. The command is removed only if execute
        // returns true; otherwise it stays at the head and is tried again on the next call.
        if (task != null && task.execute(renderer)) {
            task.onFinish();
            synchronized (lock) {
                pendingQueue.remove(task);
            }
        }
        synchronized (lock) {
            return !pendingQueue.isEmpty();
        }
    }

    class RenderThread extends Thread {

        private volatile boolean running;

        RenderThread() {
            super("render");
        }

        @Override
        public synchronized void start() {
            running = true;
            super.start();
        }

        public void destroy() {
            // Clears the flag and wakes a paused loop; the loop ends after its current frame.
            running = false;
            synchronized (pauseLock) {
                pauseLock.notifyAll();
            }
        }

        @Override
        public void run() {
            while (running) {
                try {
                    // Without tokens the loop still passes every 100 ms plus the frame delay, so
                    // onRender keeps being called.
                    wakeQueue.poll(100, TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                renderer.onRender(MapCommand.TYPE_BLOCKING);
                if (paramChanged) {
                    // Fires once per burst of applyParam calls, on the first pass more than 500 ms
                    // after the latest one.
                    if (System.currentTimeMillis() - lastParamTime > 500) {
                        paramChanged = false;
                        if (stabledListener != null) {
                            stabledListener.onStable();
                        }
                    }
                }
                try {
                    Thread.sleep(getFrameDelay());
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    e.printStackTrace();
                }
                // The wait re-checks both flags under pauseLock, so either resume or destroy ends
                // it.
                if (paused) {
                    synchronized (pauseLock) {
                        try {
                            while (paused && running) {
                                pauseLock.wait();
                            }
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Called on the render thread once per loop pass.
     */
    public interface FrameRenderer {
        void onRender(MapCommand task);
    }

}
