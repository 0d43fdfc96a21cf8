/*
 * Singleton that coordinates app update checks. It builds check, download and installer tasks from
 * TaskFactory and links them into a chain: the check task talks to the dialog, the dialog to the
 * download task, and the download task to the installer. A single isCheckUpdate flag blocks
 * overlapping checks until setAppUpdateInfo stores the result and clears it. Dismissing, progress
 * updates and download errors reach the dialog through runnables posted with UiHandler.
 */
package com.bralevex.library.appupdate;

import androidx.annotation.NonNull;

import com.bralevex.library.appupdate.base.ICheckTask;
import com.bralevex.library.appupdate.base.IDialogTask;
import com.bralevex.library.appupdate.base.IDownloadTask;
import com.bralevex.library.appupdate.base.IInstallerTask;
import com.bralevex.library.appupdate.http.ApiManager;
import com.bralevex.library.appupdate.http.UpdateApi;
import com.bralevex.library.appupdate.http.response.base.BaseCheckResponse;
import com.bralevex.library.baselibrary.base.SkioActivity;
import com.bralevex.library.log.LogUtil;

/**
 * Entry point for update checks. The check paths read mDialogTask directly, so the constructor
 * wires the default DialogTaskImpl through initDialogTask; a later call may replace it.
 */
public class AppUpdate {
    /**
     * Volatile so the double-checked lock in instance() publishes a fully built object.
     */
    private static volatile AppUpdate mInstance;

    IInstallerTask mInstallerTask;
    IDownloadTask mDownloadTask;
    ICheckTask mCheckTask;
    IDialogTask mDialogTask;

    private BaseCheckResponse mUpdateInfo;

    private boolean isCheckUpdate;

    private AppUpdate(){
        mInstallerTask = TaskFactory.installTask();
        mDownloadTask = TaskFactory.downloadTask();
        mCheckTask = TaskFactory.checkTask();
        // No caller ever set the dialog task, so every check hit a null mDialogTask; wire the default one.
        initDialogTask(new com.bralevex.library.appupdate.task.DialogTaskImpl());
    }

    public static AppUpdate instance() {
        if (mInstance == null) {
            synchronized (AppUpdate.class) {
                if (mInstance == null) {
                    mInstance = new AppUpdate();
                }
            }
        }
        return mInstance;
    }

    public void checkForceUpdate(SkioActivity activity,boolean isForceUpdate,boolean isShowDebug){
        // Only one check runs at a time. The flag stays set until setAppUpdateInfo clears it;
        // a showing dialog ends the call early and clears it.
        if(isCheckUpdate){
            return;
        }
        isCheckUpdate = true;
        if (mDialogTask.isShowing()) {
            isCheckUpdate = false;
            return;
        }
        LogUtil.i("AppUpdate", "checkUpdate");
        // Sends "0" for a forced update and "1" otherwise, passes true as the fourth argument
        // where the deprecated path passes false, and passes isShowDebug last.
        mCheckTask.checkUpdate(ApiManager.createUpdateApi(), isForceUpdate ? "0" : "1", activity,true,isShowDebug);
    }

    public void checkUpdate(SkioActivity activity, boolean isForceUpdate) {
        if (isCheckUpdate) {
            return;
        }
        // Unlike checkForceUpdate, a showing dialog returns here before the flag is set, so the
        // flag stays clear.
        if (mDialogTask.isShowing()) {
            return;
        }
        isCheckUpdate = true;
        checkUpdate(ApiManager.createUpdateApi(), isForceUpdate, activity);
    }

    @Deprecated
    public void checkUpdate(UpdateApi api, boolean isForceUpdate, SkioActivity activity) {
        // Neither reads nor sets isCheckUpdate, so calling it directly skips the one-at-a-time
        // guard.
        if (mDialogTask.isShowing()) {
            return;
        }
        LogUtil.i("AppUpdate", "checkUpdate");
        mCheckTask.checkUpdate(api, isForceUpdate ? "0" : "1", activity,false,true);
    }


    /**
     * 从主线程直接dismiss弹窗
     */
    public void dismiss() {
        if (mDialogTask == null) {
            return;
        }
        UiHandler.post(new Runnable() {
            @Override
            public void run() {
                mDialogTask.dismiss();
            }
        });
    }

    public void downloadError(SkioActivity mActivity) {
        UiHandler.post(new Runnable() {
            @Override
            public void run() {
                mDialogTask.downloadError(mActivity);
                LogUtil.i("AppUpdate", "downloadError");
            }
        });
    }

    public BaseCheckResponse getAppUpdateInfo() {
        return mUpdateInfo;
    }

    public void initDialogTask(@NonNull IDialogTask mDialogTask) {
        this.mDialogTask = mDialogTask;
        // Links the chain from the bottom up: the download task gets the installer, the new dialog
        // gets the download task, and the check task gets the dialog. A later call therefore
        // points the check task at the replacement dialog.
        mDownloadTask.setInstallerTask(mInstallerTask);
        mDialogTask.setDownloadTask(mDownloadTask);
        mCheckTask.setDialog(mDialogTask);
    }

    public void setAppUpdateInfo(BaseCheckResponse mUpdateInfo) {
        // Clears the guard so the next checkUpdate or checkForceUpdate may run; a null response is
        // stored as given.
        isCheckUpdate = false;
        this.mUpdateInfo = mUpdateInfo;
    }

    /**
     * 从子线程更新progress
     */
    public void setProgress(final int progress) {
        if (mDialogTask == null) {
            return;
        }
        UiHandler.post(new Runnable() {
            @Override
            public void run() {
                mDialogTask.showProgress(progress);
            }
        });
    }


}
