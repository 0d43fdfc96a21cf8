// Stand-in for com.alibaba.sdk.android.oss.common.auth.OSSFederationToken of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served
// by any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.common.auth;

/** STS credentials; expiration is in seconds since the epoch. */
public class OSSFederationToken {

    private final String tempAk;
    private final String tempSk;
    private final String securityToken;
    private final long expiration;

    public OSSFederationToken(String tempAk, String tempSk, String securityToken, long expiration) {
        this.tempAk = tempAk;
        this.tempSk = tempSk;
        this.securityToken = securityToken;
        this.expiration = expiration;
    }

    public String getTempAK() {
        return tempAk;
    }

    public String getTempSK() {
        return tempSk;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public long getExpiration() {
        return expiration;
    }
}
