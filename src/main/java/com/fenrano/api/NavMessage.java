/*
 * Holds one navigation message in public mutable fields, with no validation.
 */
package com.fenrano.api;

public class NavMessage {
    /**
     * Level codes run from 0 to 5; INFO is 0 and ALERT is 5, with ERROR at 2 below DEBUG at 3.
     */
    public static final int LEVEL_DEBUG = 3;
    public static final int LEVEL_ERROR = 2;
    public static final int LEVEL_INFO = 0;
    public static final int LEVEL_WARN = 1;
    public static final int LEVEL_TIP = 4;
    public static final int LEVEL_ALERT = 5;
    public int code;
    public int level;
    public int priority;
    public int type;
    public String eventId;
    public String text;
    public String title;
}
