/* Stand-in for the location SDK's key encoder (not rebuilt): the stored form of a key, Base64 of its UTF-8 bytes. */
package com.fenrano.api;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class KeyEncoder {
    private KeyEncoder() {
    }

    public static String encode(Context context, String key) {
        return Base64.encodeToString(key.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
