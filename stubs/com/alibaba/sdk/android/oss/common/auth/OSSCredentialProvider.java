// Stand-in for com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served
// by any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.common.auth;

import com.alibaba.sdk.android.oss.ClientException;

/** Supplies the credentials a client signs with. */
public interface OSSCredentialProvider {

    OSSFederationToken getFederationToken() throws ClientException;
}
