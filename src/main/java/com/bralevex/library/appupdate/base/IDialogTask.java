/*
 * Contract for the update prompt: showing it for a response, switching to progress, dismissing,
 * recovering after a failed download, and forwarding cache clearing to the download task given
 * through setDownloadTask.
 */
package com.bralevex.library.appupdate.base;

import com.bralevex.library.appupdate.http.response.base.BaseCheckResponse;
import com.bralevex.library.baselibrary.base.SkioActivity;

public interface IDialogTask {
    public void showUpdateDialog(BaseCheckResponse response, SkioActivity activity);

    public boolean isShowing();

    public void showProgress(int progress);

    public void dismiss();

    public void downloadError(SkioActivity activity);

    public void clearCacheFile(SkioActivity activity);

    public void setDownloadTask(IDownloadTask task);
}
