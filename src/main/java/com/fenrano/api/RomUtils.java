/*
 * Detects the device ROM family: MIUI and EMUI by parsing the system partition's build.prop as
 * Java properties and looking for vendor keys, Flyme by the prefix of Build.DISPLAY, and
 * Marshmallow by the SDK level. The file-based checks reopen and parse the file on every call and
 * report false on any read failure.
 */
package com.fenrano.api;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class RomUtils {

    private final static String miuiVersionCodeKey = "ro.miui.ui.version.code";
    private final static String miuiVersionNameKey = "ro.miui.ui.version.name";
    private final static String miuiStorageKey = "ro.miui.internal.storage";
    private final static String emuiApiLevelKey = "ro.build.hw_emui_api_level";

    public static boolean isMiui() {
        // Environment.getRootDirectory() is the system partition, so this is its build.prop; a
        // missing or unreadable file throws and ends in false.
        File file = new File(Environment.getRootDirectory(), "build.prop");
        FileInputStream fileInputStream = null;
        boolean isMIUI;
        try {
            fileInputStream = new FileInputStream(file);
            Properties properties = new Properties();
            properties.load(fileInputStream);
            // Any one of the three keys is enough; a key present with an empty value is still
            // non-null and gives true.
            isMIUI = properties.getProperty(miuiVersionCodeKey, null) != null
                    || properties.getProperty(miuiVersionNameKey, null) != null
                    || properties.getProperty(miuiStorageKey, null) != null;
            return isMIUI;
        } catch (Exception e) {
            return false;
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    // 通过华为 EMUI 版本判断
    public static boolean isEmui() {
        boolean isEmui;
        File file = new File(Environment.getRootDirectory(), "build.prop");
        // Existence is checked first, so an absent file returns false without opening a stream.
        if (file.exists()) {
            Properties properties = new Properties();
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(file);
                properties.load(fileInputStream);
                isEmui = properties.containsKey(emuiApiLevelKey);
                return isEmui;
            } catch (Exception e) {
                return false;
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            return false;
        }
    }


    // 通过 Flyme 版本判断
    public static boolean isFlyme() {
        // Case-sensitive prefix test; for example, a display string starting with lower-case
        // "flyme" gives false.
        return Build.DISPLAY.startsWith("Flyme");
    }

    public static boolean isMarshmallowOrLater() {
        // Build.VERSION_CODES.M is API 23, so API 23 and above pass.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
