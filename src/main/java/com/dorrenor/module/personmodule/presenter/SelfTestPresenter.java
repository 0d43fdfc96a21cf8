/*
 * Runs a device self-test of four checks (TCP connection, location, account status, work status)
 * one after another on a single background thread, and reports each tab's pending, success or
 * failure state back through the handler. startSelfTest builds the task objects, whose
 * constructors reset their tabs, and only then queues them through startChecks. Each task runs its
 * check off the handler thread, keeps its tab pending for at least two seconds, then posts the
 * result. A final queued job posts showResults once all four have finished.
 */
package com.dorrenor.module.personmodule.presenter;

import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.fenrano.api.SessionHolder;
import com.torsavio.module.basecommon.LxApi;
import com.torsavio.module.basecommon.tcp.TcpUtil;
import com.dorrenor.module.personmodule.SelfTestActivity;
import com.bralevex.library.baselibrary.entity.UserEntity;
import com.bralevex.library.baselibrary.http.LxHttpUtil;
import com.bralevex.library.http.entity.VenusApiException;
import com.bralevex.library.http.entity.VenusHttpError;
import com.bralevex.library.http.util.VenusTimeManager;
import com.bralevex.library.location.common.entity.VenusLocation;
import com.bralevex.library.location.common.util.LocationUtil;
import com.bralevex.library.log.LogUtil;
import com.bralevex.library.util.app.AppHelper;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SelfTestPresenter {
    private static final String TAG = "SelfTestPresenter";
    LxApi api;
    Handler handler;
    /**
     * Held weakly so queued tasks do not keep the activity alive after it closes.
     */
    WeakReference<SelfTestActivity> activityRef;
    ExecutorService executor;
    Runnable networkTask;
    Runnable locationTask;
    Runnable accountTask;
    Runnable statusTask;

    public SelfTestPresenter(LxApi api, Handler handler, SelfTestActivity activity) {
        this.api = api;
        this.handler = handler;
        activityRef = new WeakReference<>(activity);
        // A single thread runs submitted tasks one at a time in submission order, which is what
        // lets the last job queued in startChecks run only after all four checks.
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Builds the location check (index 1).
     */
    private void createLocationTask() {
        locationTask = new SelfTestTask(SelfTestActivity.TAB_LOCATION, handler, activityRef.get()) {
            // The permission list is fetched once when the task is built and reused on each check
            // call.
            String[] permissions = LocationUtil.INSTANCE.setupPermissions(false);

            @Override
            boolean check() {
                if (activityRef.get() == null || !activityRef.get().canContinue()) {
                    return false;
                }
                //检查定位权限
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activityRef.get(), permission) != PackageManager.PERMISSION_GRANTED) {
                        LogUtil.i(TAG, "检测定位-权限未开");
                        return false;
                    }
                }
                //检查定位开关
                boolean isGpsEnable = AppHelper.getGpsState(activityRef.get());
                boolean isNetEnable = AppHelper.getNetLocationState(activityRef.get());
                // Both GPS and network-based location must be enabled; either one switched off
                // fails the check.
                if (!(isGpsEnable && isNetEnable)) {
                    LogUtil.i(TAG, "检测定位-定位开关，gps:" + isGpsEnable + ",net:" + isNetEnable);
                    return false;
                }
                //检查是否有定位回调
                VenusLocation location = SessionHolder.getInstance().getLastLocation();
                // A fix counts as fresh if its device time is within 60 seconds of the local
                // clock, e.g. a fix from 45 s ago passes while one from 90 s ago falls through to
                // the server-time comparison.
                if (location != null && Math.abs(location.getDeviceTime() - System.currentTimeMillis()) < 60 * 1000L) {
                    LogUtil.i(TAG, "检测定位-ok");
                    return true;
                } else {
                    LogUtil.i(TAG, "检测定位-waiting");
                    location = SessionHolder.getInstance().getLastLocation();
                    // The second try reads the last fix again and compares it with the server
                    // clock, so a device whose own clock is off by minutes can still pass when the
                    // fix is recent by server time.
                    if (location != null && Math.abs(location.getDeviceTime() - VenusTimeManager.Companion.getINSTANCE().getServerTime()) < 60 * 1000L) {
                        LogUtil.i(TAG, "检测定位-ok");
                        return true;
                    } else {
                        LogUtil.i(TAG, "检测定位-error");
                        return false;
                    }
                }
            }
        };
    }

    private void createStatusTask() {
        if (activityRef.get() != null && activityRef.get().canContinue()) {
            statusTask = new SelfTestTask(SelfTestActivity.TAB_WORK, handler, activityRef.get()) {
                @Override
                boolean check() {
                    LogUtil.i(TAG, "检测出车状态:", SessionHolder.getInstance().getWorkStatus());
                    // Any work status except OFFLINE passes.
                    return SessionHolder.getInstance().getWorkStatus() != UserEntity.WorkStatus.OFFLINE;
                }
            };
        }
    }

    /**
     * Builds the account check (index 2).
     */
    private void createAccountTask() {
        if (activityRef.get() != null && activityRef.get().canContinue()) {
            accountTask = new SelfTestTask(SelfTestActivity.TAB_ACCOUNT, handler, activityRef.get()) {
                // Starts true and is cleared only when the returned driver status is not NORMAL;
                // the two error callbacks leave it unchanged.
                boolean success = true;
                // Lets the worker thread block until the posted request reports back.
                final CountDownLatch latch = new CountDownLatch(1);

                @Override
                boolean check() {
                    LogUtil.i(TAG, "检测账户");
                    //请求用户信息
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The request is started on the handler's thread with the activity as
                            // lifecycle owner, while check keeps waiting on the worker thread.
                            LxHttpUtil.exec(api.getDriverInfo(), (LifecycleOwner) activityRef.get(), new Function1<UserEntity, Unit>() {
                                @Override
                                public Unit invoke(UserEntity userEntity) {
                                    // The fetched user also refreshes the shared session copy
                                    // before its driver status is judged.
                                    SessionHolder.getInstance().updateUser(userEntity, false);
                                    if (userEntity.getDriverStatus() != UserEntity.DriverStatus.NORMAL.getState()) {
                                        success = false;
                                    }
                                    LogUtil.i(TAG, "检测账户-userStatus:" + userEntity.getDriverStatus() + "(" + userEntity.getDriverStatusShow() + ")");
                                    latch.countDown();
                                    return null;
                                }
                            }, new Function1<VenusHttpError, Unit>() {
                                @Override
                                public Unit invoke(VenusHttpError venusHttpError) {
                                    LogUtil.i(TAG, "检测账户-httpError");
                                    latch.countDown();
                                    return null;
                                }
                            }, new Function1<VenusApiException, Unit>() {
                                @Override
                                public Unit invoke(VenusApiException venusApiException) {
                                    LogUtil.i(TAG, "检测账户-ApiError");
                                    latch.countDown();
                                    return null;
                                }
                            });
                        }
                    });
                    try {
                        // Each of the three callbacks counts the latch down, so this wait ends on
                        // success, HTTP error or API error alike; an interrupt also ends it.
                        latch.await();
                    } catch (InterruptedException e) {
                        LogUtil.e(e);
                    }
                    return success;
                }
            };
        }
    }

    private void createNetworkTask() {
        if (activityRef.get() != null && activityRef.get().canContinue()) {
            networkTask = new SelfTestTask(SelfTestActivity.TAB_NETWORK, handler, activityRef.get()) {
                @Override
                boolean check() {
                    LogUtil.i(TAG, "检测网络:", TcpUtil.Companion.getInstance().isConnected());
                    // Passes only if the shared TCP connection reports connected at the moment of
                    // the check.
                    return TcpUtil.Companion.getInstance().isConnected();
                }
            };
        }
    }

    public void startChecks() {
        activityRef.get().showTesting();
        // Queue order fixes the run order: network, location, account, then work status.
        executor.execute(networkTask);
        executor.execute(locationTask);
        executor.execute(accountTask);
        executor.execute(statusTask);
        // Runs only after the four checks finish on the single thread, then hops to the handler to
        // show the results if the activity can still take them.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (activityRef.get() != null && activityRef.get().canContinue()) {
                            activityRef.get().showResults();

                        }
                    }
                });
            }
        });
    }

    /**
     * Shared run sequence for one check: the index picks the activity tab to update, and
     * subclasses supply only check, which runs on the executor thread.
     */
    abstract class SelfTestTask implements Runnable {
        private int index;
        private Handler handler;
        private WeakReference<SelfTestActivity> activityRef;

        public SelfTestTask(int index, Handler handler, SelfTestActivity activity) {
            this.index = index;
            this.handler = handler;
            activityRef = new WeakReference<>(activity);
            // Building a task resets its tab immediately, before the task is ever queued.
            if (activityRef.get() != null && activityRef.get().canContinue()) {
                activityRef.get().resetTab(index);
            }
        }

        @Override
        public void run() {
            long currentTime = System.currentTimeMillis();
            // The pending state is posted first so the tab shows progress while check runs.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (activityRef.get() != null && activityRef.get().canContinue()) {
                        activityRef.get().setTabPending(index);
                    }
                }
            });
            boolean success = check();
            // A check finishing in under two seconds is followed by a full 2000 ms sleep rather
            // than the remainder: one taking 300 ms reports after about 2300 ms, while one taking
            // 2500 ms reports at once.
            if ((System.currentTimeMillis() - currentTime) < 2000) {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    LogUtil.e(e);
                }
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (activityRef.get() != null && activityRef.get().canContinue()) {
                        if (success) {
                            activityRef.get().setTabSuccess(index);
                        } else {
                            activityRef.get().setTabFailure(index);
                        }
                    }
                }
            });
        }

        abstract boolean check();
    }

    /**
     * The tasks must be built before startChecks runs, since it submits the task fields directly.
     */
    public void startSelfTest() {
        createNetworkTask();
        createLocationTask();
        createAccountTask();
        createStatusTask();
        startChecks();
    }
}
