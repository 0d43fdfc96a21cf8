/*
 * Four getters each ask TelephonyManager for one SIM or device identifier and return it only when
 * it is non-empty. A missing service, an empty value or a SecurityException all end in null, with
 * the exception's stack trace printed; other exceptions are not caught and reach the caller.
 */
package com.fenrano.api;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public abstract class TelephonyUtils {
    private TelephonyUtils() {
        super();
    }

    // Without the phone state permission these getters return null.

    public static final String getSimSerialNumber(Context context) {
        // getSystemService returns null when the telephony service is not available, and the check
        // below turns that into a null result.
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        if (null != tm) {
            try {
                final String value = tm.getSimSerialNumber();
                // Empty strings become null, so callers see only one "no value" case.
                if (!TextUtils.isEmpty(value)) {
                    return value;
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static final String getSimOperator(Context context) {
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        if (null != tm) {
            try {
                final String value = tm.getSimOperator();
                if (!TextUtils.isEmpty(value)) {
                    return value;
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static final String getSimOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        if (null != tm) {
            try {
                final String value = tm.getSimOperatorName();
                if (!TextUtils.isEmpty(value)) {
                    return value;
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Follows the same pattern as the getters above, reading the device id instead.
     */
    public static final String getDeviceId(Context context) {
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        if (null != tm) {
            try {
                final String value = tm.getDeviceId();
                if (!TextUtils.isEmpty(value)) {
                    return value;
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
