/*
 * Two detail levels, SHORT and LONG, set and read through Logger.
 */
package com.fenrano.api;

public enum LogDetail {
    SHORT, LONG;
}
