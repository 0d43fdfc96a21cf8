/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** An HTTP response: status and body bytes. */
public final class HttpResponse implements NetResponse, ServiceResult {
    private final int status;
    private final Body body;

    public HttpResponse(int status, byte[] bytes) {
        this.status = status;
        this.body = bytes == null ? null : new Body(bytes);
    }

    @Override
    public int getStatus() {
        return status;
    }

    public Body getBody() {
        return body;
    }

    public static final class Body {
        private final byte[] bytes;

        Body(byte[] bytes) {
            this.bytes = bytes;
        }

        public InputStream getContent() {
            return new ByteArrayInputStream(bytes);
        }
    }
}
