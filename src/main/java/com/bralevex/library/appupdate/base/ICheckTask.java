/*
 * Contract for running an update check through UpdateApi and passing any result to the dialog task
 * given through setDialog.
 */
package com.bralevex.library.appupdate.base;

import com.bralevex.library.appupdate.http.UpdateApi;
import com.bralevex.library.baselibrary.base.SkioActivity;

public interface ICheckTask {
    public void checkUpdate(UpdateApi api, String type, SkioActivity activity, boolean isForce,boolean showLoading);

    public void setDialog(IDialogTask task);
}
