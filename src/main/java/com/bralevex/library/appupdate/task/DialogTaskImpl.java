/*
 * Owns the single UpdateDialog for an update prompt and connects it to the download task.
 * showUpdateDialog builds and shows the dialog, or, if one is already up, resets it to its button
 * state; the update-now click passes the response to the download task and resets the shared
 * progress to 0. Progress, dismiss and download-error calls then act on that same dialog.
 * setDownloadTask must be called before any click or cache clear.
 */
package com.bralevex.library.appupdate.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.View;

import com.dorrenor.widget.toast.ToastHelper;
import com.bralevex.library.appupdate.AppUpdate;
import com.bralevex.library.appupdate.base.IDialogTask;
import com.bralevex.library.appupdate.base.IDownloadTask;
import com.bralevex.library.appupdate.dialog.UpdateDialog;
import com.bralevex.library.appupdate.http.response.base.BaseCheckResponse;
import com.bralevex.library.baselibrary.base.SkioActivity;

public class DialogTaskImpl implements IDialogTask {
    UpdateDialog dialog;
    IDownloadTask mDownloadTask;
    private SkioActivity mActivity;
    BaseCheckResponse mResponse;

    /**
     * Only API 17 and later offer isDestroyed, so older versions check finishing alone.
     */
    private boolean isActivityAttached(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ?
                activity == null || activity.isFinishing() || activity.isDestroyed()
                : activity == null || activity.isFinishing()) {
            return false;
        }
        return true;
    }

    @Override
    public void clearCacheFile(SkioActivity activity) {
        mDownloadTask.clearCache(activity);
    }

    @Override
    public void dismiss() {
        // Skips dismissal when the activity recorded by showUpdateDialog is gone or was never set.
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void downloadError(SkioActivity activity) {
        // Nothing to show again if no prompt was ever requested; otherwise an open dialog goes
        // back to its button state so the user can retry.
        if (mResponse == null) return;
        showUpdateDialog(mResponse, activity);
        ToastHelper.showInfo(activity, "下载失败");
    }

    @Override
    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    @Override
    public void setDownloadTask(IDownloadTask task) {
        mDownloadTask = task;
    }

    @Override
    public void showProgress(int progress) {
        if (dialog != null) {
            dialog.showProgress();
            dialog.setProgress(progress);
        }
    }

    @Override
    public void showUpdateDialog(BaseCheckResponse response, SkioActivity mActivity) {
        this.mActivity = mActivity;
        // An already visible dialog is reused and only goes back to button mode; the stored
        // response is not replaced in this branch.
        if (dialog != null && dialog.isShowing()) {
            dialog.showUpdateBtn(response.isForceUpdate());
            return;
        }
        mResponse = response;
        // The response is stored even when the activity is gone, so a later downloadError can
        // still show it again.
        if (!isActivityAttached(mActivity)) {
            return;
        }
        dialog = new UpdateDialog.Builder(mActivity).updateMsg(response.getDesc()).forceUpdate(response.isForceUpdate()).downloadClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDownloadTask.doDownload(response, mActivity);
                AppUpdate.instance().setProgress(0);
            }
        }).build();
        dialog.show();
    }
}
