/*
 * Lazily created singleton that writes each crash message to the debug log and appends it,
 * prefixed with ####, to one buffer shared by all callers.
 */
package com.fenrano.api;

import com.didi.util.NavLog;

public class CrashInfoCollector {

    private StringBuffer crashInfo = new StringBuffer();

    private static CrashInfoCollector instance;

    private CrashInfoCollector() {
    }

    public static CrashInfoCollector getInstance() {
        if (instance == null) {
            instance = new CrashInfoCollector();
        }
        return instance;
    }

    public void addCrashInfo(String info) {
        if (crashInfo == null) {
            crashInfo = new StringBuffer();
        }

        NavLog.d("mapsdk", "addEngineCrashInfo: " + info);

        crashInfo.append("####" + info);
    }
}
