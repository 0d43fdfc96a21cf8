/*
 * Supplies device identity strings. getManufacturer caches the lower-cased manufacturer name used
 * by the cutout and status-bar helpers, and getSystemProperty reads a named system property by
 * reflection.
 */
package com.fenrano.api;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;

public class SystemInfoUtils {
    public static final String HUAWEI = "huawei";
    public static final String MEIZU = "meizu";
    public static final String OPPO = "oppo";
    public static final String SAMSUNG = "samsung";
    public static final String SMARTISAN = "smartisan";
    public static final String THREE_SIXTY = "360";
    public static final String UNKNOWN = "unknown";
    public static final String VIVO = "vivo";
    public static final String XIAOMI = "xiaomi";
    private static String manufacturerCache;

    public static String getSystemProperty(String key) {
        String value = "";
        try {
            // Reflection reaches the non-public platform SystemProperties class; each listed
            // reflective exception leaves value as the empty string.
            Class systemProperties = Class.forName("android.os.SystemProperties");
            value = (String) systemProperties.getMethod("get", new Class[]{String.class}).invoke(systemProperties.newInstance(), new Object[]{key});
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        } catch (IllegalArgumentException e) {
        } catch (InvocationTargetException e) {
        }
        return value;
    }

    public static String getManufacturer() {
        // An empty cache covers both first use and a device with no manufacturer string. In the
        // second case the lookup reruns on every call, because the stored value is empty.
        if (TextUtils.isEmpty(manufacturerCache)) {
            manufacturerCache = Build.MANUFACTURER;
            if (TextUtils.isEmpty(manufacturerCache)) {
                manufacturerCache = "";
            } else {
                // Example: a value of "ABC" is cached as "abc".
                manufacturerCache = manufacturerCache.toLowerCase();
            }
        }
        return manufacturerCache;
    }
}
