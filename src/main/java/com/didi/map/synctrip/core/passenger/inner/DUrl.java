/*
 * Builds the traffic endpoint URL by choosing a base domain from the host application's package
 * name and appending a fixed path.
 */
package com.didi.map.synctrip.core.passenger.inner;

import android.content.Context;

public class DUrl {

    private static final String PACKAGE_NAME_DEMO = "com.didichuxing.map.maprouter.demo";
    private static final String PACKAGE_NAME_PASSENGER_BEATLES = "com.huaxiaozhu.rider";

    /**
     * A null context or null application context leaves the package name empty. Neither comparison
     * then matches, so the final default domain is returned. Starting from "" rather than null
     * also keeps equals from throwing.
     */
    private static String getDomainURL(Context context) {
        String packageName = "";
        if(context != null && context.getApplicationContext() != null) {
            packageName = context.getApplicationContext().getPackageName();
        }
        if(packageName.equals(PACKAGE_NAME_PASSENGER_BEATLES)) {
            return "https://routes.example";
        }
        if(packageName.equals(PACKAGE_NAME_DEMO)) {
            return "https://routes.example";
        }
        return "https://routes.example";
    }


    /**
     * 路况信息url
     */

    public static String getTrafficUrl(Context context) {
        return getDomainURL(context) + "/navi/v1/traffic/";
    }

}
