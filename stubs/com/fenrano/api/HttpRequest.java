/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

import java.util.LinkedHashMap;
import java.util.Map;

/** An HTTP request: URL, method, headers and body. */
public final class HttpRequest implements NetRequest, ServiceOptions {
    private final String url;
    private final HttpMethod method;
    private final byte[] body;
    private final Map<String, String> headers;

    private HttpRequest(Builder b) {
        this.url = b.url;
        this.method = b.method;
        this.body = b.body;
        this.headers = new LinkedHashMap<>(b.headers);
    }

    @Override
    public String getUrl() {
        return url;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public byte[] getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Builder newBuilder() {
        Builder b = new Builder().url(url).method(method, body);
        b.headers.putAll(headers);
        return b;
    }

    public static final class Builder {
        private String url;
        private HttpMethod method = HttpMethod.GET;
        private byte[] body;
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(HttpMethod method, byte[] body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }

    public String getHeader(String name) {
        return headers.get(name);
    }
}
