/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

import java.util.ArrayList;
import java.util.List;

/** An HTTP response of the client: status, reason, headers, body and the request it answers. */
public final class ApiResponse implements NetResponse {
    private final ApiRequest request;
    private final Protocol protocol;
    private final int status;
    private final String reason;
    private final List<Header> headers;
    private final ApiBody body;

    private ApiResponse(Builder b) {
        this.request = b.request;
        this.protocol = b.protocol;
        this.status = b.code;
        this.reason = b.message;
        this.headers = new ArrayList<>(b.headers);
        this.body = b.body;
    }

    public ApiRequest getRequest() {
        return request;
    }

    public Protocol getProtocol() {
        return protocol;
    }

    @Override
    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public List<Header> getHeaders() {
        return headers;
    }

    public ApiBody getBody() {
        return body;
    }

    public static final class Builder {
        private ApiRequest request;
        private Protocol protocol = Protocol.HTTP_1_1;
        private int code;
        private String message;
        private final List<Header> headers = new ArrayList<>();
        private ApiBody body;

        public Builder request(ApiRequest request) {
            this.request = request;
            return this;
        }

        public Builder protocol(Protocol protocol) {
            this.protocol = protocol;
            return this;
        }

        public Builder code(int code) {
            this.code = code;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder headers(List<Header> headers) {
            this.headers.clear();
            this.headers.addAll(headers);
            return this;
        }

        public Builder body(ApiBody body) {
            this.body = body;
            return this;
        }

        public ApiResponse build() {
            return new ApiResponse(this);
        }
    }
}
