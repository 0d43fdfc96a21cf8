// Stand-in for com.alibaba.sdk.android.oss.model.PutObjectRequest of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served by
// any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.model;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

import java.util.Map;

public class PutObjectRequest extends OSSRequest {
    private String uploadFilePath;
    private Map<String, String> callbackParam;
    private OSSProgressCallback<PutObjectRequest> progressCallback;

    public PutObjectRequest(String bucketName, String objectKey, String uploadFilePath) {
        setBucketName(bucketName);
        setObjectKey(objectKey);
        this.uploadFilePath = uploadFilePath;
    }

    public String getUploadFilePath() {
        return uploadFilePath;
    }

    public Map<String, String> getCallbackParam() {
        return callbackParam;
    }

    public void setCallbackParam(Map<String, String> callbackParam) {
        this.callbackParam = callbackParam;
    }

    public OSSProgressCallback<PutObjectRequest> getProgressCallback() {
        return progressCallback;
    }

    public void setProgressCallback(OSSProgressCallback<PutObjectRequest> progressCallback) {
        this.progressCallback = progressCallback;
    }
}
