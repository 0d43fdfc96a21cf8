/*
 * Abstract, serializable view of an update check result, giving the dialog and download code a
 * title, text, version, URL and force flag independent of the server format.
 */
package com.bralevex.library.appupdate.http.response.base;

import java.io.Serializable;

public abstract class BaseCheckResponse implements Serializable {
    public abstract String getTitle();
    public abstract String getDesc();
    public abstract String getMD5();
    public abstract String getDateTime();
    public abstract String getWebPage();
    public abstract String getNewVersion();
    public abstract String getDownloadUrl();
    public abstract boolean isForceUpdate();
}
