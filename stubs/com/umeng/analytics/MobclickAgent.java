// Stand-in for com.umeng.analytics.MobclickAgent (Umeng event statistics; not served by any
// registry). Counts each event per id and writes it to the device log instead of uploading it.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    private static final Map<String, Integer> counts = new HashMap<>();
    private static volatile PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        // Only stored; nothing in this stub reads it, while Umeng switches its automatic page
        // tracking by it.
        pageMode = mode;
    }

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, (Map<String, String>) null);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        int count;
        synchronized (counts) {
            count = counts.containsKey(eventId) ? counts.get(eventId) + 1 : 1;
            counts.put(eventId, count);
        }
        Log.i("MobclickAgent", "event " + eventId + " #" + count + (map == null ? "" : " " + map));
    }
}
