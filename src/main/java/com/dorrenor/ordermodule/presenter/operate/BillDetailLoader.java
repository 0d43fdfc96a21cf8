/*
 * Loads the bill detail for an order and keeps retrying until it arrives or the attempts run out.
 * loadBillDetail sends the request. A null result, an HTTP error or an API exception each go to
 * scheduleRetry, which calls loadBillDetail again one second later on the main thread while the
 * fragment is still alive. The static retryCount is shared by every call and drives the limit
 * check at the start of each load. It is reset on success, on a dropped retry and on giving up.
 */
package com.dorrenor.ordermodule.presenter.operate;

import android.app.Activity;
import android.text.TextUtils;

import com.fenrano.api.DialogManager;
import com.fenrano.api.LifecycleUtils;
import com.fenrano.api.MainThreadHandler;
import com.torsavio.module.basecommon.LxApi;
import com.torsavio.module.basecommon.response.order.BillDetail;
import com.dorrenor.ordermodule.R;
import com.dorrenor.ordermodule.fragments.OrderSendBillFragment;
import com.dorrenor.widget.toast.ToastHelper;
import com.bralevex.library.baselibrary.base.BaseApplication;
import com.bralevex.library.baselibrary.cache.CommonCacheModel;
import com.bralevex.library.baselibrary.http.LxHttpUtil;
import com.bralevex.library.baselibrary.utils.JumpUtil;
import com.bralevex.library.http.entity.VenusApiException;
import com.bralevex.library.http.entity.VenusHttpError;
import com.bralevex.library.log.LogUtil;
import com.bralevex.library.util.app.AppHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class BillDetailLoader {

    private static final String TAG = "OrderSendBillPresenter";
    /**
     * Counts requests sent since the last reset; because it is static, loads for different orders
     * or fragments running at the same time all add to this one count.
     */
    static int retryCount = 0;

    /**
     * Posts one delayed re-entry into loadBillDetail with the same arguments; the count is not
     * changed here, so the next call's limit check sees the value left by the request that just
     * failed.
     */
    private static void scheduleRetry(final String orderNo, final OrderSendBillFragment fragment, final LxApi api) {
        MainThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A retry is dropped if the fragment is no longer alive, and the count returns
                // to 0.
                if(LifecycleUtils.isAlive(fragment)) {
                    loadBillDetail(orderNo, fragment, api);
                } else {
                    retryCount = 0;
                }
            }
        }, 1000);
    }

    /**
     * Serves as the entry point for both the first load and every retry. An empty orderNo or a
     * null fragment returns at once without touching the count. Trace from 0: six calls each raise
     * the count to 1 through 6 and send a request; if all six fail, the seventh call finds 6,
     * resets the count to 0 and takes the failure path instead of requesting again.
     */
    public static void loadBillDetail(final String orderNo, final OrderSendBillFragment fragment, final LxApi api) {
        LogUtil.i(TAG, "getBillDetail.count:", retryCount);
        if (TextUtils.isEmpty(orderNo) || fragment == null) {
            return;
        }
        // After 6 attempts give up and let the user contact customer service
        if (retryCount >= 6) {
            retryCount = 0;
            // With no activity there is no host for a dialog, so the error is shown as a toast
            // from the application context and the app goes to the main screen.
            final Activity activity = fragment.getActivity();
            if(activity == null) {
                ToastHelper.showError(BaseApplication.appContext.getString(R.string.str_order_state_error));
                JumpUtil.INSTANCE.gotoMainActivity();
            } else {
                DialogManager.INSTANCE.showSkioMessage(activity,
                        fragment.getString(R.string.str_order_state_error),
                        fragment.getString(R.string.str_contact_customer_service),
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                String supportPhone = CommonCacheModel.getInstance().getCommonConfig().getSupportPhone();
                                if (supportPhone != null) {
                                    AppHelper.callPage(activity, supportPhone);
                                } else {
                                    ToastHelper.showInfo(BaseApplication.appContext.getString(R.string.support_busy));
                                }
                                activity.finish();
                                return null;
                            }
                        });
            }
            return;
        }
        // The count is raised before the request is sent, so every sent request counts toward the
        // limit whatever its outcome.
        retryCount++;
        LxHttpUtil.exec(api.getBillDetail(orderNo),
                null, false,
                new Function1<BillDetail, Unit>() {
                    @Override
                    public Unit invoke(BillDetail billDetail) {
                        // A null body is treated like a failure and retried; only a non-null
                        // detail clears the count.
                        if (billDetail != null) {
                            retryCount = 0;
                            fragment.showBillDetail(billDetail);
                        } else {
                            scheduleRetry(orderNo, fragment, api);
                        }
                        return null;
                    }
                }, new Function1<VenusHttpError, Unit>() {
                    @Override
                    public Unit invoke(VenusHttpError venusHttpError) {
                        scheduleRetry(orderNo, fragment, api);
                        return null;
                    }
                }, new Function1<VenusApiException, Unit>() {
                    @Override
                    public Unit invoke(VenusApiException e) {
                        scheduleRetry(orderNo, fragment, api);
                        return null;
                    }
                });
    }

}
