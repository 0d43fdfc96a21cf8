/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

import java.util.ArrayList;
import java.util.List;

/** An HTTP request of the client: URL, method, headers, body, and the tag its calls are cancelled by. */
public final class ApiRequest implements NetRequest {
    private final Protocol protocol;
    private final String url;
    private final HttpMethod method;
    private final List<Header> headers;
    private final ApiBody body;
    private final CallFactory<?, ?> callFactory;
    private final Object tag;

    private ApiRequest(Builder b) {
        this.protocol = b.protocol;
        this.url = b.url;
        this.method = b.method;
        this.headers = new ArrayList<>(b.headers);
        this.body = b.body;
        this.callFactory = b.callFactory;
        this.tag = b.tag;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public List<Header> getHeaders() {
        return headers;
    }

    public ApiBody getBody() {
        return body;
    }

    public Object getTag() {
        return tag;
    }

    public static final class Builder {
        private Protocol protocol = Protocol.HTTP_1_1;
        private String url;
        private HttpMethod method = HttpMethod.GET;
        private final List<Header> headers = new ArrayList<>();
        private ApiBody body;
        private CallFactory<?, ?> callFactory;
        private Object tag;

        public Builder protocol(Protocol protocol) {
            this.protocol = protocol;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder headers(List<Header> headers) {
            this.headers.clear();
            this.headers.addAll(headers);
            return this;
        }

        public Builder method(HttpMethod method, ApiBody body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public Builder callFactory(CallFactory<?, ?> callFactory) {
            this.callFactory = callFactory;
            return this;
        }

        public Builder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public ApiRequest build() {
            return new ApiRequest(this);
        }
    }
}
