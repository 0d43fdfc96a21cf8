/* Stand-in for the map SDK's RPC foundation library (not served on Maven Central): turns a response body into a value. */
package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;

public abstract class ResponseConverter<T> {
    public abstract T parse(InputStream data) throws IOException;
}
