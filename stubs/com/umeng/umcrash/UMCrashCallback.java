// Stand-in for com.umeng.umcrash.UMCrashCallback (Umeng crash SDK; not served by any registry):
// supplies extra text for each crash report.
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
