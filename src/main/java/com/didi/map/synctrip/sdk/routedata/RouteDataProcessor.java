/*
 * Owns two RouteDataLoopEngine instances, one running an HTTP loop task and one running a push
 * loop task, and sets each engine's wait between runs from the order stage and from whether push
 * is allowed. setOrderStage stores both inputs and then applies either the HTTP-only rules or the
 * HTTP-plus-push rules. Each rule set reads its intervals from ApolloUtil, raises small values to
 * a floor, swaps rejected values for defaults and writes the results into the engines. The other
 * public methods forward start, stop, pause, wake-up and status calls to one engine each.
 */
package com.didi.map.synctrip.sdk.routedata;

import com.didi.map.synctrip.sdk.triplog.SyncTripTraceLog;
import com.didi.map.synctrip.sdk.utils.ApolloUtil;

/**
 * 同行轨迹和行程信息共享 策略类
 * <p>
 * <p>
 * 根据当前行程阶段和推送时间以及push是否允许，动态调整轮询间隔
 * <p>
 * 1. 提供 针对push、http 的开启、停止、唤醒 方法
 * 2.提供修改当前阶段，调整轮询时间 的方法
 */
public class RouteDataProcessor {

    /**
     * Floors in milliseconds for intervals read from ApolloUtil: 3000 for the push loop and 5000
     * for the HTTP loop.
     */
    private static final int MIN_LOOP_INTERVAL_FROM_APOLLO_FOR_PUSH_3000 = 3000;
    private static final int MIN_LOOP_INTERVAL_FROM_APOLLO_FOR_HTTP_5000 = 5 * 1000;

    /**
     * Fallback intervals in milliseconds, chosen when a configured value falls outside the
     * accepted range. The modify methods below show which branch uses which.
     */
    private static final int DEFAULT_HTTP_WAIT_PICK_SENCE_LOOP_TIME_INTERVAL_19000 = 19 * 1000;
    private static final int DEFAULT_HTTP_ON_TRIP_SENCE_LOOP_TIME_INTERVAL_29000 = 29 * 1000;
    private static final int DEFAULT_PUSH_WAIT_PICK_SENCE_LOOP_TIME_INTERVAL_3000 = 3 * 1000;
    private static final int DEFAULT_PUSH_ON_TRIP_SENCE_LOOP_TIME_INTERVAL_3000 = 3 * 1000;
    private static final int DEFAULT_HTTP_ON_TRIP_SENCE_LOOP_TIME_INTERVAL_10000 = 10 * 1000;
    private static final int DEFAULT_HTTP_WAIT_PICK_SENCE_LOOP_TIME_INTERVAL_5000 = 5 * 1000;

    /**
     * Holds the stage last passed to setOrderStage. Only the values 3 and 4 change any interval.
     */
    private int mCurrentOrderStage;
    private boolean isUsePushLoop = false;
    /**
     * The engines use these start values of 5000 and 3000 until setOrderStage runs with stage 3 or
     * 4.
     */
    private int mCurrentHttpLoopTime = 5 * 1000;
    private int mCurrentPushLoopTime = 3 * 1000;
    /**
     * Both engines are created in the constructor and are assigned nowhere else in this class.
     */
    private RouteDataLoopEngine mHttpLoopRouteEngine = null;
    private RouteDataLoopEngine mPushLoopRouteEngine = null;

    public RouteDataProcessor(Runnable triphttpLoop, Runnable tripPushLoop) {
        initRouteEngine(triphttpLoop, tripPushLoop);
    }

    private void initRouteEngine(Runnable httpLoop, Runnable pushLoop) {
        // The engines are configured here but not started. Each thread begins only with
        // startHttpLoopEngine or startPushLoopEngine.
        mHttpLoopRouteEngine = new RouteDataLoopEngine(httpLoop);
        mHttpLoopRouteEngine.init();
        mHttpLoopRouteEngine.setLooperTime(mCurrentHttpLoopTime);

        mPushLoopRouteEngine = new RouteDataLoopEngine(pushLoop);
        mPushLoopRouteEngine.init();
        mPushLoopRouteEngine.setLooperTime(mCurrentPushLoopTime);
        SyncTripTraceLog.i("RouteDataProcessor-initRouteEngine()-init finished");
    }

    /**
     * HTTP-only rules, where stages 3 and 4 each read one value: a value from 0 to 5000 becomes
     * 5000, larger values are kept, and negative values fall back. For example, a stage-4 value of
     * 2000 gives 5000, 12000 gives 12000 and -1 gives 10000.
     */
    private void modifyLoopIntervalOnlyUseHttp() {

        if (mCurrentOrderStage == 3) {
            int waitingInterval = ApolloUtil.getWaitPickLoopIntervalOnlyUseHttp();
            if (waitingInterval >= 0 && waitingInterval <= MIN_LOOP_INTERVAL_FROM_APOLLO_FOR_HTTP_5000) {
                mCurrentHttpLoopTime = MIN_LOOP_INTERVAL_FROM_APOLLO_FOR_HTTP_5000;
            } else if (waitingInterval > MIN_LOOP_INTERVAL_FROM_APOLLO_FOR_HTTP_5000) {
                mCurrentHttpLoopTime = waitingInterval;
            } else {
                // A negative stage-3 value also ends at the 5000 floor.
                mCurrentHttpLoopTime = MIN_LOOP_INTERVAL_FROM_APOLLO_FOR_HTTP_5000;
            }
        } else if (mCurrentOrderStage == 4) {
            int onRideInterval = ApolloUtil.getOnTripLoopIntervalOnlyUseHttp();
            if (onRideInterval >= 0 && onRideInterval <= MIN_LOOP_INTERVAL_FROM_APOLLO_FOR_HTTP_5000) {
                mCurrentHttpLoopTime = MIN_LOOP_INTERVAL_FROM_APOLLO_FOR_HTTP_5000;
            } else if (onRideInterval > MIN_LOOP_INTERVAL_FROM_APOLLO_FOR_HTTP_5000) {
                mCurrentHttpLoopTime = onRideInterval;
            } else {
                mCurrentHttpLoopTime = DEFAULT_HTTP_ON_TRIP_SENCE_LOOP_TIME_INTERVAL_10000;
            }
        }
        // Runs for stages other than 3 and 4 too, and then simply re-sends the unchanged interval.
        if (mHttpLoopRouteEngine != null) {
            mHttpLoopRouteEngine.setLooperTime(mCurrentHttpLoopTime);
            SyncTripTraceLog.i("RouteDataProcessor-modifyLoopIntervalOnlyUseHttp():" + "current stage=" + mCurrentOrderStage + "|" + "current interval=" + mCurrentHttpLoopTime);
        }
    }

    /**
     * HTTP-plus-push rules: a value from 1 up to just below the floor is raised to the floor, a
     * value at or above the floor is kept, and zero or a negative value takes the stage default.
     * For example, stage 3 with HTTP 3000 and push 0 gives 5000 and 3000, and stage 4 with HTTP -1
     * and push 4500 gives 29000 and 4500.
     */
    private void modifyLoopIntervalUseHttpAndPush() {

        if (mCurrentOrderStage == 3) {
            int waitingIntervalHttp = ApolloUtil.getHttpWaitPickLoopIntervalWhenPushAllowed();
            int waitingIntervalPush = ApolloUtil.getPushWaitPickLoopInterval();

            // Unlike the HTTP-only rules, zero counts as unset here and takes the 19000 default
            // rather than the 5000 floor.
            if (waitingIntervalHttp > 0 && waitingIntervalHttp < MIN_LOOP_INTERVAL_FROM_APOLLO_FOR_HTTP_5000) {
                mCurrentHttpLoopTime = MIN_LOOP_INTERVAL_FROM_APOLLO_FOR_HTTP_5000;
            } else if (waitingIntervalHttp >= MIN_LOOP_INTERVAL_FROM_APOLLO_FOR_HTTP_5000) {
                mCurrentHttpLoopTime = waitingIntervalHttp;
            } else {
                mCurrentHttpLoopTime = DEFAULT_HTTP_WAIT_PICK_SENCE_LOOP_TIME_INTERVAL_19000;
            }

            if (waitingIntervalPush > 0 && waitingIntervalPush < MIN_LOOP_INTERVAL_FROM_APOLLO_FOR_PUSH_3000) {
                mCurrentPushLoopTime = MIN_LOOP_INTERVAL_FROM_APOLLO_FOR_PUSH_3000;
            } else if (waitingIntervalPush >= MIN_LOOP_INTERVAL_FROM_APOLLO_FOR_PUSH_3000) {
                mCurrentPushLoopTime = waitingIntervalPush;
            } else {
                mCurrentPushLoopTime = DEFAULT_PUSH_WAIT_PICK_SENCE_LOOP_TIME_INTERVAL_3000;
            }
        } else if (mCurrentOrderStage == 4) {
            int onRideIntervalHttp = ApolloUtil.getHttpOnTripLoopIntervalWhenPushAllowed();
            int onRideIntervalPush = ApolloUtil.getPushOnTripLoopInterval();

            if (onRideIntervalHttp > 0 && onRideIntervalHttp < MIN_LOOP_INTERVAL_FROM_APOLLO_FOR_HTTP_5000) {
                mCurrentHttpLoopTime = MIN_LOOP_INTERVAL_FROM_APOLLO_FOR_HTTP_5000;
            } else if (onRideIntervalHttp >= MIN_LOOP_INTERVAL_FROM_APOLLO_FOR_HTTP_5000) {
                mCurrentHttpLoopTime = onRideIntervalHttp;
            } else {
                mCurrentHttpLoopTime = DEFAULT_HTTP_ON_TRIP_SENCE_LOOP_TIME_INTERVAL_29000;
            }

            if (onRideIntervalPush > 0 && onRideIntervalPush < MIN_LOOP_INTERVAL_FROM_APOLLO_FOR_PUSH_3000) {
                mCurrentPushLoopTime = MIN_LOOP_INTERVAL_FROM_APOLLO_FOR_PUSH_3000;
            } else if (onRideIntervalPush >= MIN_LOOP_INTERVAL_FROM_APOLLO_FOR_PUSH_3000) {
                mCurrentPushLoopTime = onRideIntervalPush;
            } else {
                mCurrentPushLoopTime = DEFAULT_PUSH_ON_TRIP_SENCE_LOOP_TIME_INTERVAL_3000;
            }
        }

        // Both engines get their interval even if one was never started, and a stopped engine
        // keeps the value for its next start.
        if (mHttpLoopRouteEngine != null) {
            mHttpLoopRouteEngine.setLooperTime(mCurrentHttpLoopTime);
        }

        if (mPushLoopRouteEngine != null) {
            mPushLoopRouteEngine.setLooperTime(mCurrentPushLoopTime);
        }
        SyncTripTraceLog.i("RouteDataProcessor-modifyLoopIntervalUseHttpAndPush()" + ":" + "current stage=" + mCurrentOrderStage + "|" + "current HttpInterval=" + mCurrentHttpLoopTime + " | " + "current PushInterval=" + mCurrentPushLoopTime);
    }


    /**
     * Holds the last computed push interval, which the HTTP-only rules never change.
     */
    public int getCurrentPushLoopTime() {
        return mCurrentPushLoopTime;
    }


    /**
     * Reports true when the engine is absent. After stopHttpLoopEngine it stays true even once the
     * engine is started again, because the engine's start does not clear it.
     */
    public boolean isHttpLoopRelease() {
        if (mHttpLoopRouteEngine != null) {
            boolean result = mHttpLoopRouteEngine.isRelease();
            SyncTripTraceLog.i("RouteDataProcessor-isHttpLoopRunning() is called, isHttpLoopRelease="+result);
            return result;
        }
        return true;
    }

    /**
     * Reports the engine's own running flag, which start sets and stop clears. The thread itself
     * is not inspected.
     */
    public boolean isHttpLoopRunning() {
        if (mHttpLoopRouteEngine != null) {
            boolean result = mHttpLoopRouteEngine.isRunning();
            SyncTripTraceLog.i("RouteDataProcessor-isHttpLoopRunning() is called, "+"isPushLoopRunning="+result);
            return result;
        }
        return false;
    }





    public boolean isPushLoopRelease() {
        if (mPushLoopRouteEngine != null) {
            boolean result = mPushLoopRouteEngine.isRelease();
            SyncTripTraceLog.i("RouteDataProcessor-isHttpLoopRunning() is called, isPushLoopRelease="+result);
            return result;
        }
        return true;
    }

    public boolean isPushLoopRunning() {
        if (mPushLoopRouteEngine != null) {
            boolean result = mPushLoopRouteEngine.isRunning();
            SyncTripTraceLog.i("RouteDataProcessor-isPushLoopRunning() is called, isPushLoopRunning="+result);
            return result;
        }
        return false;
    }

    /**
     * Holds the last isPushAllowed value given to setOrderStage, and is false before the first
     * call.
     */
    public boolean isUsePushLoop(){
        return isUsePushLoop;
    }

    /**
     * The stage and the push flag are stored first because the modify methods read them from the
     * fields. New intervals take effect from each engine's next wait, not from the wait in
     * progress.
     */
    public void setOrderStage(int orderStage, boolean isPushAllowed) {
        mCurrentOrderStage = orderStage;
        isUsePushLoop = isPushAllowed;
        if (isUsePushLoop) {
            modifyLoopIntervalUseHttpAndPush();
        } else {
            modifyLoopIntervalOnlyUseHttp();
        }
        SyncTripTraceLog.i("RouteDataProcessor-setOrderStage()-stage=" + mCurrentOrderStage + " isPushAllowed=" + isPushAllowed + " HttpInterval＝" + mCurrentHttpLoopTime + " PushInterval=" + mCurrentPushLoopTime);
    }

    /**
     * Pausing skips task runs but leaves the thread waking at its interval. startHttpLoopEngine
     * returns early while the engine runs, so it cannot clear this pause.
     */
    public void setPauseHttpLoop(boolean isPause) {
        if (mHttpLoopRouteEngine != null) {
            mHttpLoopRouteEngine.setPause(isPause);
            SyncTripTraceLog.i("RouteDataProcessor-setPauseHttpLoop() is called, isPause="+isPause);
        }
    }


    public void setPausePushLoop(boolean isPause) {
        if (mPushLoopRouteEngine != null) {
            mPushLoopRouteEngine.setPause(isPause);
            SyncTripTraceLog.i("RouteDataProcessor-setPausePushLoop() is called, isPause="+isPause);
        }
    }

    public void startHttpLoopEngine() {

        if (mHttpLoopRouteEngine == null)
            return;

        // Returns early when already running, so repeated calls neither reset the pause flag nor
        // create a thread.
        if (mHttpLoopRouteEngine.isRunning())
            return;

        mHttpLoopRouteEngine.start();
        SyncTripTraceLog.i("RouteDataProcessor-startHttpLoopEngine() is called");
    }

    public void startPushLoopEngine() {

        if (mPushLoopRouteEngine == null)
            return;

        if (mPushLoopRouteEngine.isRunning())
            return;

        mPushLoopRouteEngine.start();
        SyncTripTraceLog.i("RouteDataProcessor-startPushLoopEngine() is called");
    }


    /**
     * The engine's thread ends after its current run or wait, and a later start creates a new
     * thread.
     */
    public void stopHttpLoopEngine() {
        if (mHttpLoopRouteEngine == null)
            return;
        mHttpLoopRouteEngine.stop();
        SyncTripTraceLog.i("RouteDataProcessor-stopHttpLoopEngine() is called");
    }

    public void stopPushLoopEngine() {
        if (mPushLoopRouteEngine == null)
            return;
        mPushLoopRouteEngine.stop();
        SyncTripTraceLog.i("RouteDataProcessor-stopPushLoopEngine() is called");
    }

    /**
     * Ends the current wait early so that the HTTP task runs now, unless the loop is paused.
     */
    public void wakeUpHttpLoop() {
        if (mHttpLoopRouteEngine != null) {
            mHttpLoopRouteEngine.wakeUp();
            SyncTripTraceLog.i("RouteDataProcessor-wakeUpHttpLoop() is called");
        }
    }

    public void wakeUpPushLoop() {
        if (mPushLoopRouteEngine != null) {
            mPushLoopRouteEngine.wakeUp();
            SyncTripTraceLog.i("RouteDataProcessor-wakeUpPushLoop() is called");
        }
    }
}
