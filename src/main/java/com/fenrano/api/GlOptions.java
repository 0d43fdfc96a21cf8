/*
 * Offers blocking read and write, which may throw IOException and return a Payload of version and
 * bytes, plus async forms that report through Callback with either version and data or an error
 * code and exception.
 */
package com.fenrano.api;

import java.io.IOException;

/**
 * Storage for the map engine's config data, keyed by app version.
 */
public interface GlOptions {
    class Payload {
        public int version;
        public byte[] data;
    }
    interface Callback {
        void onSuccess(int version, byte[] data);
        void onFailed(int errorCode, Exception e);
    }

    Payload read(String app_version) throws IOException;

    Payload write(String app_version, byte[] config) throws IOException;

    void readAsync(String app_version, Callback callback);

    void writeAsync(String app_version, byte[] config, Callback callback);
}
