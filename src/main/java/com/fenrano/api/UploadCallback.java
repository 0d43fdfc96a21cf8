/*
 * Callback interface with a single method, onUploaded, which takes no arguments.
 */
package com.fenrano.api;

public interface UploadCallback {
    void onUploaded();
}
