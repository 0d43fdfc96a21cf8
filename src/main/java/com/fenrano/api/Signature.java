/*
 * Contract for writing a T to a stream, with an identifier.
 */
package com.fenrano.api;

import java.io.OutputStream;

public interface Signature<T> {
    boolean writeTo(T writable, OutputStream out);

    String getId();
}
