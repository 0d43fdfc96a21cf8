/*
 * Fixed build settings for the release opensdk flavor; TrackUploadConfig reads DEBUG here and
 * takes its server address from BASE_URL.
 */
package com.fenrano.api;

/**
 * 编译参数信息
 */
public final class SdkBuildInfo {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "opensdk";
    public static final String APPLICATION_ID = "com.didi.trackupload.sdk";
    public static final String BASE_URL = "https://track.example/api/proxy/YOUR_PROXY_ID";
    public static final String VERSION_NAME = "1.2.2.26";
    public static final int VERSION_CODE = -1;
}
