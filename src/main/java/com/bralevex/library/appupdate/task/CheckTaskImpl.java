/*
 * Sends the upgrade request through LxHttpUtil.exec and reacts to its three outcomes: a response,
 * an HTTP error or an API exception. Each outcome records the result in AppUpdate, or null on
 * failure. A pending update goes to the dialog task, and otherwise the cached download is cleared.
 * setDialog must be called before checkUpdate, because the dialog task is used without a null
 * check.
 */
package com.bralevex.library.appupdate.task;

import androidx.annotation.NonNull;

import com.dorrenor.widget.toast.ToastHelper;
import com.bralevex.library.appupdate.AppUpdate;
import com.bralevex.library.appupdate.base.ICheckTask;
import com.bralevex.library.appupdate.base.IDialogTask;
import com.bralevex.library.appupdate.http.UpdateApi;
import com.bralevex.library.appupdate.http.response.UpgradeResponse;
import com.bralevex.library.baselibrary.base.SkioActivity;
import com.bralevex.library.baselibrary.http.LxHttpUtil;
import com.bralevex.library.http.entity.VenusApiException;
import com.bralevex.library.http.entity.VenusHttpError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CheckTaskImpl implements ICheckTask {
    IDialogTask mDialogTask;

    /**
     * An upgrade flag of "1" means an update exists; a null response counts as no update.
     */
    private boolean needUpdate(UpgradeResponse response) {
        return response != null && "1".equals(response.getUpgrade());
    }

    @Override
    public void checkUpdate(@NonNull UpdateApi api, String type, SkioActivity mActivity, boolean checkUpdate,boolean showLoading) {
        LxHttpUtil.exec(api.checkUpdate(type), mActivity, showLoading, (Function1<UpgradeResponse, Unit>) response -> {
            AppUpdate.instance().setAppUpdateInfo(response);
            if (needUpdate(response)) {
                // with checkUpdate set, only forced updates open the dialog
                if (checkUpdate) {
                    if (response.isForceUpdate()) {
                        mDialogTask.showUpdateDialog(response, mActivity);
                    }
                } else {
                    mDialogTask.showUpdateDialog(response, mActivity);
                }
            } else {
                if ("0".equals(type)) {
                    ToastHelper.showInfo(mActivity, "目前APP是最新版本");
                }
                // With no update pending, any earlier downloaded package is removed through the
                // dialog task's download task.
                mDialogTask.clearCacheFile(mActivity);
            }
            return null;
        }, (Function1<VenusHttpError, Unit>) e -> {
            // A failed check clears the stored info so stale update data is not kept.
            AppUpdate.instance().setAppUpdateInfo(null);
            if ("0".equals(type)) {
                ToastHelper.showInfo(mActivity, "请稍后再试");
            }
            return null;
        }, (Function1<VenusApiException, Unit>) e -> {
            AppUpdate.instance().setAppUpdateInfo(null);
            if ("0".equals(type)) {
                ToastHelper.showInfo(mActivity, "请稍后再试");
            }
            return null;
        });
    }

    @Override
    public void setDialog(IDialogTask task) {
        mDialogTask = task;
    }
}
