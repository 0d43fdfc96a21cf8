/*
 * Lists the current process's open file descriptors by reading /proc/<pid>/fd and resolving each
 * link to its target. It also guesses from crash text whether a crash came from descriptor,
 * thread, memory or binder exhaustion. getFDInfo formats the list as readable text. BuglyUtil's
 * crash callback calls maybeFDCrash with the error type and reports the size of getFDList.
 */
package com.bralevex.library.baselibrary.utils;

import android.os.Build;
import android.system.Os;
import android.text.TextUtils;

import com.bralevex.library.log.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * FD
 */
public class FDUtil {

    /**
     * Only static members are used, so the class is never instantiated.
     */
    private FDUtil() {

    }


    /**
     * FD信息。文件描述符
     * @return
     */
    public static String getFDInfo() {
        // Builds text such as "FD Count : 2\n\n3--/dev/null\n\n…", with a blank line after each
        // node.
        StringBuilder sb = new StringBuilder();
        List<FDUtil.FDNode> fdList = getFDList();
        sb.append("FD Count : ");
        sb.append(fdList.size());
        sb.append("\n\n");
        for (FDUtil.FDNode fd : fdList) {
            sb.append(fd.name);
            sb.append("--");
            sb.append(fd.path);
            sb.append("\n\n");
        }
        return sb.toString();
    }

    public static List<FDNode> getFDList() {
        List<FDNode> nodeList = new ArrayList<>();
        try {
            // listFiles returns null when the directory cannot be read, which yields an empty list
            // rather than an error.
            File[] files = new File("/proc/" + android.os.Process.myPid() + "/fd").listFiles();
            if (files == null) {
                return nodeList;
            }
            for (File file : files) {
                String path;
                // Below Lollipop, where Os.readlink is not available, no node is added and the
                // list stays empty.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    try {
                        // 解析fd指向的实际文件
                        path = Os.readlink(file.getAbsolutePath());
                    } catch (Exception ex) {
                        // A failed readlink keeps the descriptor entry itself, e.g. name "12" with
                        // path "/proc/<pid>/fd/12".
                        path = null;
                    }
                    if (path != null) {
                        file.getName();

                        // A resolved link such as "/data/data/app/x.db" gives the name "x.db" and
                        // that full path.
                        file = new File(path);

                    }

                    nodeList.add(new FDNode(file.getName(), file.getAbsolutePath()));

                }

            }

        } catch (final Throwable e) {
            LogUtil.e(e);
            // Any failure adds one node named "throwable" after the nodes collected so far, so
            // callers counting the list see at least one entry.
            nodeList.add(new FDNode("throwable", e.toString()));
        }

        return nodeList;

    }

    /**
     * The name and path fields are read directly by getFDInfo in the enclosing class.
     */
    public static class FDNode {
        private String name;
        private String path;

        FDNode(String name, String path) {
            this.name = name;
            this.path = path;
        }

        @Override
        public String toString() {
            return name + "--->" + path;
        }
    }

    /**
     * 是否可能是文件描述符泄漏导致的崩溃
     *
     * @param throwable
     * @return
     */
    public static boolean maybeFDCrash(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        // Matching runs on toString, which holds the class name and message, so both can be
        // tested.
        return maybeFDCrash(throwable.toString());
    }

    /**
     * 可能的fd崩溃
     *
     * @param content
     * @return
     */
    public static boolean maybeFDCrash(String content) {

        if (TextUtils.isEmpty(content)) {
            return false;
        }

        // Since && binds tighter than ||, this is an OR of alternatives, each being a single class
        // name or a class name paired with its specific message.
        return content.contains("java.lang.RuntimeException")
                && content.contains("Could not read input channel file descriptors from parcel")
                || content.contains("java.lang.OutOfMemoryError")
                && content.contains("Could not allocate JNI Env")
                || content.contains("java.lang.OutOfMemoryError")
                && content.matches(".*pthread_create \\(.* stack\\) failed: Out of memory.*")

                || content.contains("java.util.ServiceConfigurationError")
                || content.contains("android.database.sqlite.SQLiteCantOpenDatabaseException")
                || content.contains("android.database.CursorWindowAllocationException")

                //binder
                || content.contains("android.os.DeadObjectException") && content.contains("Transaction failed on small parcel")
                || content.contains("android.system.ErrnoException") && content.contains("open failed: EMFILE (Too many open files)")


                ;

    }
}
