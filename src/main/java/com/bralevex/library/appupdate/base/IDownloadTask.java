/*
 * Contract for fetching the update package for a response, clearing cached downloads, and handing
 * downloaded files to the installer task it is given.
 */
package com.bralevex.library.appupdate.base;

import com.bralevex.library.appupdate.http.response.base.BaseCheckResponse;
import com.bralevex.library.baselibrary.base.SkioActivity;

public interface IDownloadTask {
    public void doDownload(BaseCheckResponse response, SkioActivity activity);
    public void clearCache(SkioActivity activity);

    public void setInstallerTask(IInstallerTask installerTask);

}
