/*
 * Starts the install screen for a downloaded package, then closes the prompt when the update is
 * optional. Every failed precondition or exception goes to AppUpdate.downloadError, which also
 * receives a null activity when that is the missing input.
 */
package com.bralevex.library.appupdate.task;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.bralevex.library.appupdate.AppUpdate;
import com.bralevex.library.appupdate.base.IInstallerTask;
import com.bralevex.library.appupdate.http.response.base.BaseCheckResponse;
import com.bralevex.library.baselibrary.base.SkioActivity;
import com.bralevex.library.fileprovider.FileProviderUtil;
import com.bralevex.library.log.LogUtil;

import java.io.File;

/**
 * Opens the system package installer on the downloaded file, shared through the app's FileProvider.
 */
public class InstallTaskImpl implements IInstallerTask {
    @Override
    public void installApk(File file, BaseCheckResponse response, SkioActivity activity) {
        if (file == null || !file.exists() || activity == null) {
            AppUpdate.instance().downloadError(activity);
            return;
        }
        try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths; the catch turns that into a download error.
            Uri uri = FileProvider.getUriForFile(activity,
                    FileProviderUtil.INSTANCE.getFileProviderName(activity), file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The read grant lets the installer open the content Uri, and NEW_TASK starts it in a
            // task of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            // A forced update keeps the prompt up; an optional one is closed once the installer opens.
            if (!response.isForceUpdate()) {
                AppUpdate.instance().dismiss();
            }
        } catch (Exception e) {
            LogUtil.e(e);
            AppUpdate.instance().downloadError(activity);
        }
    }
}
