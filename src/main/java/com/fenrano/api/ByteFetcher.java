/*
 * Abstracts downloading a URL's content as raw bytes, with failures surfaced as exceptions.
 */
package com.fenrano.api;

public interface ByteFetcher {
    byte[] fetchBytes(String url) throws Exception;
}
