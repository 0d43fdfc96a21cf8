/*
 * Fetches one wallet bill by transaction number and hands it to the detail screen, showing a toast
 * when the request fails.
 */
package com.dorrenor.module.personmodule.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.torsavio.module.basecommon.LxApi;
import com.torsavio.module.basecommon.response.wallet.Bill;
import com.dorrenor.module.personmodule.WalletDetailActivity;
import com.dorrenor.widget.toast.ToastUtil;
import com.bralevex.library.baselibrary.http.LxHttpUtil;
import com.bralevex.library.http.entity.VenusApiException;
import com.bralevex.library.http.entity.VenusHttpError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class WalletDetailPresenter {
    private LxApi api;

    public WalletDetailPresenter(LxApi api) {
        this.api = api;
    }

    /**
     * The activity serves both as the request's lifecycle scope and as the target of the bill or
     * error toast; HTTP and API failures are handled the same way.
     */
    public void loadBillDetail(String transNo, WalletDetailActivity activity) {
        LxHttpUtil.exec(api.transNoDetail(transNo), activity, true, new Function1<Bill, Unit>() {
            @Override
            public Unit invoke(Bill bill) {
                activity.showBill(bill);
                return null;
            }
        }, new Function1<VenusHttpError, Unit>() {
            @Override
            public Unit invoke(VenusHttpError venusHttpError) {
                showError(activity, venusHttpError.getMsg());
                return null;
            }
        }, new Function1<VenusApiException, Unit>() {
            @Override
            public Unit invoke(VenusApiException venusApiException) {
                showError(activity, venusApiException.getMsg());
                return null;
            }
        });
    }

    private void showError(Context context, String msg) {
        // A null or empty message falls back to a fixed connection-failure prompt, so the toast
        // never shows blank text.
        ToastUtil.showInfo(context, TextUtils.isEmpty(msg) ? "连接失败，请检查网络连接" : msg);
    }
}
