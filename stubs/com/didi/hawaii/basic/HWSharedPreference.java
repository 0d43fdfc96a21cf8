/* Stands in for the map engine's shared preferences holder: the engine's preferences file of the
 * running application, or null before it starts. */
package com.didi.hawaii.basic;

import android.content.Context;
import android.content.SharedPreferences;

public final class HWSharedPreference {
    private static final String NAME = "hawaii_sdk";

    private HWSharedPreference() {
    }

    public static SharedPreferences getSharePreference() {
        Context context = HWContextProvider.getContext();
        return context == null ? null : context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
