/*
 * Server reply to the upgrade check, mapped from JSON by field name and exposed through the
 * BaseCheckResponse getters that the dialog and task code use. The upgrade and policy fields are
 * string flags that are compared against "1".
 */
package com.bralevex.library.appupdate.http.response;

import android.text.TextUtils;

import com.squareup.moshi.Json;
import com.bralevex.library.appupdate.http.response.base.BaseCheckResponse;

public class UpgradeResponse extends BaseCheckResponse {
    @Json(name = "content")
    String content;
    @Json(name = "lastVersion")
    String lastVersion;
    @Json(name = "policy")
    String policy;
    @Json(name = "title")
    String title;
    @Json(name = "upgrade")
    String upgrade;
    @Json(name = "url")
    String url;

    public String getContent() {
        return content;
    }

    /**
     * Turns literal backslash-n sequences from the server into real line breaks, so "a\nb" sent as
     * text becomes two lines; it rewrites the field, so later calls and getContent see the
     * converted text.
     */
    @Override
    public String getDesc() {
        if (!TextUtils.isEmpty(content)) {
            content = content.replace("\\n", "\n");
        }
        return content;
    }

    @Override
    public String getDownloadUrl() {
        return url;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    @Override
    public String getNewVersion() {
        return lastVersion;
    }

    public String getPolicy() {
        return policy;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Only a policy of exactly "1" forces the update; null or any other value makes it optional.
     */
    @Override
    public boolean isForceUpdate() {
        return "1".equals(policy);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getDateTime() {
        return "";
    }

    @Override
    public String getMD5() {
        return "";
    }

    /**
     * No web page is supplied, so callers of getWebPage receive null.
     */
    @Override
    public String getWebPage() {
        return null;
    }
}
