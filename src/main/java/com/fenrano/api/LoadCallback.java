/*
 * Called on MapLoader's download threads; returns the raw bytes for a URL.
 */
package com.fenrano.api;

public interface LoadCallback {

    byte[] loadBytes(String url);
}
