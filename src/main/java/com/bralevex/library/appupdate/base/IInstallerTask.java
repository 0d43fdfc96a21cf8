/*
 * Contract for installing a downloaded APK file for the given update response within an activity.
 */
package com.bralevex.library.appupdate.base;

import com.bralevex.library.appupdate.http.response.base.BaseCheckResponse;
import com.bralevex.library.baselibrary.base.SkioActivity;

import java.io.File;

public interface IInstallerTask {
    public void installApk(File file,BaseCheckResponse response,SkioActivity activity);

}
