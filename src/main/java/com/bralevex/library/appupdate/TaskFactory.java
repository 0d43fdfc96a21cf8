/*
 * Creates a fresh default check, download and installer task on each call. AppUpdate's constructor
 * calls each of them once, so changing an implementation here changes what the update chain uses.
 */
package com.bralevex.library.appupdate;

import com.bralevex.library.appupdate.base.ICheckTask;
import com.bralevex.library.appupdate.base.IDownloadTask;
import com.bralevex.library.appupdate.base.IInstallerTask;
import com.bralevex.library.appupdate.task.CheckTaskImpl;
import com.bralevex.library.appupdate.task.DownLoadTaskImpl;
import com.bralevex.library.appupdate.task.InstallTaskImpl;

public class TaskFactory {
    public static ICheckTask checkTask() {
        return new CheckTaskImpl();
    }

    public static IDownloadTask downloadTask() {
        return new DownLoadTaskImpl();
    }


    public static IInstallerTask installTask() {
        return new InstallTaskImpl();
    }
}
