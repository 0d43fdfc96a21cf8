/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;

/** The body of a request or response: its type, length and content. */
public interface ApiBody extends Closeable {
    MediaType contentType();

    InputStream getContent() throws IOException;

    long getContentLength() throws IOException;

    void writeTo(OutputStream out) throws IOException;
}
