// Stand-in for com.igexin.sdk.message.GTPushMessage (Getui push SDK, not served): the common fields
// of every message the SDK hands to GTIntentService. Serializable so a message can travel in an
// Intent to the receiving service.
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTPushMessage implements Serializable {
    private String appid;
    private String clientId;
    private String pkgName;

    public GTPushMessage() {
    }

    public GTPushMessage(String appid, String pkgName, String clientId) {
        this.appid = appid;
        this.pkgName = pkgName;
        this.clientId = clientId;
    }

    public String getAppid() { return appid; }
    public void setAppid(String appid) { this.appid = appid; }
    public String getClientId() { return clientId; }
    public void setClientId(String clientId) { this.clientId = clientId; }
    public String getPkgName() { return pkgName; }
    public void setPkgName(String pkgName) { this.pkgName = pkgName; }
}
