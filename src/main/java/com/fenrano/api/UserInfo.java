/*
 * Supplies user and device details, each as a string, through eight getters.
 */
package com.fenrano.api;

public interface UserInfo {
    String getAppVersion();

    String getDeviceId();

    String getLocale();

    String getChannel();

    String getCountry();

    String getPhone();

    String getToken();

    String getUid();
}
