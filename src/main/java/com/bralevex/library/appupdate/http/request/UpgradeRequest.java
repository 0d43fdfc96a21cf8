/*
 * Serializable holder for an app version and a uid, set through the constructor or setters and
 * read back through getters.
 */
package com.bralevex.library.appupdate.http.request;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class UpgradeRequest implements Serializable {
    @Json(name = "orderNo")
    String appVersion;
    @Json(name = "orderNo")
    String uid;

    /**
     * Neither value is checked, so null is stored as given.
     */
    public UpgradeRequest(String appVersion, String uid) {
        this.appVersion = appVersion;
        this.uid = uid;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getUid() {
        return uid;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
