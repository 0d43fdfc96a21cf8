/* Stand-in for the map engine's native library loader: loads the named library from the app's own
 * library path. Nothing the app runs calls it. */
package com.fenrano.api;

import android.content.Context;

public final class NativeLibLoader {
    private NativeLibLoader() {
    }

    public static void loadLibrary(Context context, String name) {
        System.loadLibrary(name);
    }
}
