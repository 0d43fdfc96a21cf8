/*
 * Tags a URL with caller_id=android.sdk; null or empty input yields null.
 */
package com.didi.map.synctrip.core.passenger.inner.util;

import android.net.Uri;
import android.text.TextUtils;

public class Utils {

    public static String appendCommonParam(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // appendQueryParameter adds rather than replaces, so an existing caller_id stays in the
        // URL.
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("caller_id", "android.sdk")
                .build().toString();
    }
}
