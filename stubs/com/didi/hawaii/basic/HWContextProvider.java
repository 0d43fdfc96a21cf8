/* Stands in for the map engine's application-context holder (not rebuilt): the running application, or null before it starts. */
package com.didi.hawaii.basic;

import android.content.Context;

public final class HWContextProvider {
    private HWContextProvider() {
    }

    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
