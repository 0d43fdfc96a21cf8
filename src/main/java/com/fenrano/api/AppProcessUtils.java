/*
 * Answers three questions about the running app from the platform's process and task lists:
 * whether it is in the foreground, whether the calling process is the one named after the package,
 * and what the current process is called. isAppForeground picks one of two nested strategies by
 * API level, and the nested classes share no state. Every call reads fresh system data. Exceptions
 * from the system services are swallowed, so failures surface as false or, for the name, as the
 * pid string.
 */
package com.fenrano.api;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.List;

public abstract class AppProcessUtils {
    private AppProcessUtils() {
        super();
    }

    public static boolean isAppForeground(Context context) {
        // From API 21 the process-list strategy is used; below it, the package of the top running
        // task is compared instead.
        if (Build.VERSION.SDK_INT >= 21) {
            return ProcessStateForeground.isForegroundByTasks(context);
        } else {
            return TaskForeground.isForegroundByTasks(context);
        }
    }

    public static boolean isMainProcess(Context context) {
        boolean isMainProcess = false;
        try {
            ActivityManager am = ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE));
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            if (processInfos != null && processInfos.size() > 0) {
                final int currentProcessId = android.os.Process.myPid();
                final String mainProcessName = context.getPackageName();
                for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                    // Only the first process whose name equals the package name is checked: its
                    // pid decides the answer and the loop stops there, so a later entry with the
                    // same name is never considered.
                    if (mainProcessName.equals(info.processName)) {
                        if (currentProcessId == info.pid) {
                            isMainProcess = true;
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }

        return isMainProcess;
    }

    // Reads the current process name; falls back to the pid when it cannot be read.
    public static String getPackageName() {
        BufferedReader buf = null;
        String processName = null;
        try {
            buf = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline")));
            // cmdline holds NUL-separated arguments with no newline, so readLine returns the whole
            // content, and trim strips the trailing NULs because they are below U+0020. An empty
            // file makes readLine return null, and the resulting NullPointerException takes the
            // pid fallback.
            processName = buf.readLine().trim();
        } catch (Exception e) {
            processName = String.valueOf(android.os.Process.myPid());
        } finally {
            if (buf != null) {
                try {
                    buf.close();
                } catch (IOException e) {
                }
            }
        }

        return processName;
    }

    static class TaskForeground {
        private TaskForeground() {
            super();
        }

        public static boolean isForegroundByTasks(Context context) {
            boolean isForeground = false;
            try {
                // Asking for one task yields only the top one; a null topActivity throws inside
                // the try, and the method returns false.
                List<ActivityManager.RunningTaskInfo> tasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
                if ((null != tasks) && !tasks.isEmpty()) {
                    isForeground = tasks.get(0).topActivity.getPackageName().equals(context.getPackageName());
                }
            } catch (Exception e) {
            }

            return isForeground;
        }
    }

    static final class ProcessStateForeground extends TaskForeground {
        private ProcessStateForeground() {
            super();
        }

        public static boolean isForegroundByTasks(Context context) {
            try {
                // processState is looked up by reflection before the service call, so a missing
                // field sends control to the outer catch and the method returns false without
                // reading any process.
                Field processStateField = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
                    ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
                if ((null != runningAppProcesses) && !runningAppProcesses.isEmpty()) {
                    final String packageName = context.getPackageName();
                    for (ActivityManager.RunningAppProcessInfo process : runningAppProcesses) {
                        // Returns at the first process that is foreground, has an unknown
                        // importance reason, has processState 2 and lists at least one package;
                        // that process's first package alone decides the result, even when it
                        // belongs to another app.
                        if ((process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                            && (process.importanceReasonCode == ActivityManager.RunningAppProcessInfo.REASON_UNKNOWN)) {
                            try {
                                final Integer processState = processStateField.getInt(process);
                                if ((null != processState) && (processState == 2) && (null != process.pkgList)
                                    && (process.pkgList.length > 0)) {
                                    return process.pkgList[0].equals(packageName);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }

            return false;
        }
    }
}
