/*
 * Receives upload progress, success and failure reports from OssService.uploadSingleFile.
 */
package com.bralevex.library.baselibrary.oss;

public interface UploadFileCallback {
    void progress(long currentSize, long totalSize);
    void success();
    void failure(int code, String errMsg);
}
