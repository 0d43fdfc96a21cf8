/* Stand-in for the map SDK's RPC foundation library (not served on Maven Central): turns a value into a request body. */
package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;

public abstract class Converter<T> {
    public abstract InputStream encode(T value) throws IOException;
}
