/* Stands in for the map SDK's request-signing library (native, not rebuilt): plain headers, no signature. */
package com.fenrano.api;

/** Marks each request with the caller's identity. */
public class AuthHelper {
    private final String userId;
    private final String appKey;
    private final String deviceId;
    private final String moduleVersion;
    private final String packageName;
    private final boolean debug;

    public AuthHelper(String userId, String appKey, String deviceId, String moduleVersion, String packageName,
                      boolean debug) {
        this.userId = userId;
        this.appKey = appKey;
        this.deviceId = deviceId;
        this.moduleVersion = moduleVersion;
        this.packageName = packageName;
        this.debug = debug;
    }

    public NetRequest signRequest(NetRequest request) {
        if (!(request instanceof HttpRequest)) {
            return request;
        }
        return ((HttpRequest) request).newBuilder()
                .addHeader("App-Key", String.valueOf(appKey))
                .addHeader("User-Id", String.valueOf(userId))
                .addHeader("Device-Id", String.valueOf(deviceId))
                .addHeader("Module-Version", String.valueOf(moduleVersion))
                .addHeader("Package", String.valueOf(packageName))
                .addHeader("Timestamp", String.valueOf(System.currentTimeMillis()))
                .build();
    }
}
