// Stand-in for com.tencent.bugly.crashreport.BuglyLog (Tencent Bugly's custom log). Writes to the
// device log and keeps the last bytes (the cache size) to attach to the next crash report.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class BuglyLog {

    private static final StringBuilder cache = new StringBuilder();
    private static int cacheSize = 10 * 1024;

    public static synchronized void setCache(int size) {
        cacheSize = Math.max(0, size);
        trim();
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
        keep("V", tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
        keep("D", tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
        keep("I", tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
        keep("W", tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
        keep("E", tag, msg);
    }

    static synchronized String snapshot() {
        return cache.toString();
    }

    private static synchronized void keep(String level, String tag, String msg) {
        cache.append(level).append('/').append(tag).append(": ").append(msg).append('\n');
        trim();
    }

    private static void trim() {
        if (cache.length() > cacheSize) {
            cache.delete(0, cache.length() - cacheSize);
        }
    }
}
