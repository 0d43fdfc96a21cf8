// Stand-in for com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served
// by any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.common.auth;

import com.alibaba.sdk.android.oss.ClientException;

/**
 * STS credentials: {@link #getFederationToken()} fetches a token, {@link #getValidFederationToken()}
 * reuses it until five minutes before it expires, as the SDK does.
 */
public abstract class OSSFederationCredentialProvider implements OSSCredentialProvider {

    private volatile OSSFederationToken cachedToken;

    @Override
    public abstract OSSFederationToken getFederationToken() throws ClientException;

    public synchronized OSSFederationToken getValidFederationToken() throws ClientException {
        OSSFederationToken token = cachedToken;
        // Expiry is checked against the device clock here, while the SDK uses its
        // server-skew-corrected time.
        if (token == null || System.currentTimeMillis() / 1000 > token.getExpiration() - 5 * 60) {
            token = getFederationToken();
            cachedToken = token;
        }
        return token;
    }
}
