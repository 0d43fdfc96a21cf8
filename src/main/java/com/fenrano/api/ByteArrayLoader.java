/*
 * Task whose execution returns a new in-memory stream over a byte array kept by reference. Cancel
 * and cleanup do nothing.
 */
package com.fenrano.api;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ByteArrayLoader implements Task {

    private final byte[] data;
    private final String id;

    public ByteArrayLoader(byte[] data, String id) {
        this.data = data;
        this.id = id;
    }

    @Override
    public Object execute(Priority priority) throws Exception {
        return openStream(priority);
    }

    public InputStream openStream(Priority priority) {
        // Each call makes a fresh stream starting at position zero, and priority is ignored.
        return new ByteArrayInputStream(data);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void cancel() { }

    @Override
    public void cleanup() { }
}
