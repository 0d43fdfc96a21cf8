/*
 * Opens the app's raw resource whose name is the given file name minus its last extension, or
 * returns null when there is no such resource.
 */
package com.fenrano.api;

import android.content.Context;

import java.io.InputStream;

/**
 * Opens the app's raw resources by name.
 */
public final class RawFileUtil {
    private RawFileUtil() {
    }

    /**
     * The raw resource named like the file without its extension, or null when there is none.
     */
    public static InputStream openRawFile(Context context, String name) {
        int dot = name.lastIndexOf('.');
        // A dot only cuts the name when it comes after the first character: "city.json" becomes
        // "city", but ".cfg" stays whole.
        String resName = dot > 0 ? name.substring(0, dot) : name;
        int id = context.getResources().getIdentifier(resName, "raw", context.getPackageName());
        if (id == 0) {
            return null;
        }
        return context.getResources().openRawResource(id);
    }
}
