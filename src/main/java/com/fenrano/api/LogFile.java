/*
 * Static holder for log settings. The path goes straight to MapRouterLog, while the phone number
 * is kept in a static field.
 */
package com.fenrano.api;

/**
 * The navigation log file: the folder it is written to (MapRouterLog's writer) and the phone number
 * that names it.
 */
public final class LogFile {
    private static String phoneNumber;

    private LogFile() {
    }

    public static void setPath(String path) {
        MapRouterLog.setPath(path);
    }

    public static void setPhoneNumber(String phone) {
        phoneNumber = phone;
    }
}
