/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A body read from its content stream; writing it copies that stream out. */
public abstract class ApiBodySource implements ApiBody {
    @Override
    public void writeTo(OutputStream out) throws IOException {
        InputStream in = getContent();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
    }
}
