/*
 * Wraps a TrafficUpdateEngine built around the given task, fixes its interval at 60,000 ms, and
 * forwards start, stop, pause and status queries to it. Each forwarder first checks that the
 * engine exists; without one it reports released and not running, and it ignores commands.
 */
package com.didi.map.synctrip.core.passenger.inner.psgtrafficupdate;

/**
 * 路况刷新控制器，启动后按固定间隔（1分钟）执行路况请求任务。
 */
public class TrafficUpdateController {
    /**
     * 路况服务http请求循环接口
     */
    TrafficUpdateEngine trafficUpdateEngine = null;

    private static final int TRAFFIC_HTTP_LOOP_INTERVAL = 60*1000;

    public TrafficUpdateController(Runnable task) {
        trafficUpdateEngine = new TrafficUpdateEngine(task);
        // The engine waits one interval before each run, so the first request comes a minute after
        // startLoop.
        trafficUpdateEngine.setLooperTime(TRAFFIC_HTTP_LOOP_INTERVAL);
        trafficUpdateEngine.init();
    }

    /**
     * @return True : 控制器被释放 or 路况刷新未开启 False : 路况刷新在进行中
     */
    public boolean isRelease() {
        return trafficFlushEngineIsRunable() ? trafficUpdateEngine.isRelease() : true;
    }

    /**
     * @return True : 服务自动刷新中 False : 服务不能自动刷新
     */
    public boolean isRunning() {
        return trafficFlushEngineIsRunable() ? trafficUpdateEngine.isRunning() : false;
    }

    /**
     * @param isPause
     *            True :暂停 False : 继续
     */
    public void setPause(boolean isPause) {
        if (trafficFlushEngineIsRunable()) {
            trafficUpdateEngine.setPause(isPause);
        }
    }

    /**
     * 请求前提： engine可用
     */
    public void startLoop() {
        if (trafficFlushEngineIsRunable()) {
            trafficUpdateEngine.start();
        }
    }

    /**
     * 请求前提： engine可用
     */
    public void stopLoop() {
        if (trafficFlushEngineIsRunable()) {
            trafficUpdateEngine.stop();
        }
    }

    private boolean trafficFlushEngineIsRunable() {
        return trafficUpdateEngine != null;
    }
}
