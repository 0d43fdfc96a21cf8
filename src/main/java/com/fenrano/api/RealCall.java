/*
 * Runs one ApiRequest on its HttpClient's OkHttpClient by converting it to an okhttp3.Request,
 * executing it synchronously or through the dispatcher, and converting the okhttp3.Response back
 * to an ApiResponse. The static converters also serve InterceptorAdapter, which turns each OkHttp
 * chain step into an ApiRequest, lets a package Interceptor handle it and turns its ApiResponse
 * back into an OkHttp response. Request tags travel through both conversions, and cancellation
 * works by tag through HttpClient.cancel2. Response bodies wrap OkHttp's live stream, so they are
 * single-pass and end when the OkHttp response is closed.
 */
package com.fenrano.api;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import okhttp3.MediaType;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

class RealCall implements Call {
    private final HttpClient client;
    private final ApiRequest originalRequest;

    public RealCall(HttpClient client, ApiRequest originalRequest) {
        this.client = client;
        this.originalRequest = originalRequest;
    }

    /**
     * Keeps order and repeated names; Headers.Builder.add throws on a null or illegal name or
     * value.
     */
    static okhttp3.Headers toOkHeaders(List<Header> headers) {
        okhttp3.Headers.Builder builder = new okhttp3.Headers.Builder();
        for (Header header : headers) {
            builder.add(header.getName(), header.getValue());
        }
        return builder.build();
    }

    /**
     * Converts the request at enqueue time, so later changes to originalRequest are not seen by
     * this call.
     */
    private synchronized Object enqueueInternal(final AsyncCall.Callback<ApiRequest, ApiResponse> responseCallback) {
        okhttp3.Request request = toOkRequest(originalRequest);
        client.okHttpClient.newCall(request)
                .enqueue(new okhttp3.Callback() {

                    @Override
                    public void onFailure(okhttp3.Call call, IOException e) {
                        if (responseCallback != null) {
                            responseCallback.onFailure(originalRequest, e);
                        }
                    }

                    @Override
                    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                        // The finally closes the response even with a null callback, so onSuccess
                        // must finish reading the body before returning.
                        try {
                            if (responseCallback != null) {
                                // If onSuccess itself throws, onFailure is called as well, after
                                // onSuccess; non-IO throwables are wrapped in IOException.
                                try {
                                    responseCallback.onSuccess(toResponse(originalRequest, response));
                                } catch (IOException e) {
                                    responseCallback.onFailure(originalRequest, e);
                                } catch (Throwable e) {
                                    responseCallback.onFailure(originalRequest, new IOException(e));
                                }
                            }
                        } finally {
                            response.close();
                        }
                    }
                });
        // Returns the tag so the caller can later pass it to cancel2.
        return originalRequest.getTag();
    }

    /**
     * Rebuilds an OkHttp response from an interceptor's ApiResponse; the lowercased protocol text
     * must be an OkHttp identifier such as "http/1.1", otherwise okhttp3.Protocol.get throws
     * IOException.
     */
    static okhttp3.Response toOkResponse(ApiResponse response) throws IOException {
        final ApiBody body = response.getBody();
        return new okhttp3.Response.Builder()
                .request(toOkRequest(response.getRequest()))
                .protocol(okhttp3.Protocol.get(response.getProtocol().toString().toLowerCase()))
                .code(response.getStatus())
                .message(response.getReason())
                .headers(toOkHeaders(response.getHeaders()))
                .body(body == null ? null : new okhttp3.ResponseBody() {
                    // The content stream is opened when the body is created, not when it is first
                    // read.
                    final BufferedSource source = Okio.buffer(Okio.source(body.getContent()));
                    final long contentLength = body.getContentLength();
                    // A null content type becomes the text "null", which MediaType.parse rejects,
                    // so contentType() then returns null.
                    final MediaType contentType = MediaType.parse(String.valueOf(body.contentType()));

                    @Override
                    public BufferedSource source() {
                        return source;
                    }

                    @Override
                    public MediaType contentType() {
                        return contentType;
                    }

                    @Override
                    public long contentLength() {
                        return contentLength;
                    }
                })
                .build();
    }

    /**
     * Null body means a bodiless request; otherwise the wrapper defers everything to the ApiBody.
     */
    static okhttp3.RequestBody toOkRequestBody(ApiRequest request) {
        final ApiBody body = request.getBody();
        if (body == null) {
            return null;
        } else {
            return new okhttp3.RequestBody() {
                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    // Writes the whole body on every call, so OkHttp retries and redirects write
                    // it again.
                    body.writeTo(sink.outputStream());
                }

                @Override
                public MediaType contentType() {
                    MediaType mediaType = body.contentType();
                    return mediaType != null ? MediaType.parse(mediaType.toString()) : null;
                }

                @Override
                public long contentLength() throws IOException {
                    return body.getContentLength();
                }
            };
        }
    }

    @Override
    public NetRequest getRequest() {
        return getOriginalRequest();
    }

    @Override
    public CallFactory<ApiRequest, ApiResponse> getCallFactory() {
        return client;
    }

    /**
     * Synchronous; the returned body wraps the live OkHttp stream, which the caller must consume
     * and close.
     */
    public ApiResponse executeResponse() throws IOException {
        okhttp3.Request okRequest = toOkRequest(originalRequest);
        return toResponse(originalRequest, client.okHttpClient.newCall(okRequest).execute());
    }

    @Override
    public NetResponse execute() throws IOException {
        return executeResponse();
    }

    @Override
    public ApiRequest getOriginalRequest() {
        return originalRequest;
    }

    /**
     * Cancels by tag, so every call of this client sharing the request's tag is cancelled, not
     * only this one.
     */
    @Override
    public void cancel() {
        client.cancel2(getTag());
    }

    @Override
    public Object getTag() {
        return originalRequest.getTag();
    }

    @Override
    public Object enqueue(AsyncCall.Callback<ApiRequest, ApiResponse> responseCallback) {
        return enqueueInternal(responseCallback);
    }

    @Override
    public Object enqueue(Call.Callback responseCallback) {
        return enqueueInternal(responseCallback);
    }

    /**
     * The ApiResponse is paired with the request passed in, not with the one OkHttp finally sent.
     */
    static ApiResponse toResponse(ApiRequest request, okhttp3.Response response) throws IOException {
        return new ApiResponse.Builder()
                .protocol(Protocol.get(response.protocol().toString()))
                .code(response.code())
                .message(response.message())
                .headers(toHeaderList(response.headers()))
                .body(responseBodyOf(response))
                .request(request)
                .build();
    }

    /**
     * OkHttp's method check throws IllegalArgumentException when the body does not suit the
     * method, such as GET with a body or POST without one.
     */
    static okhttp3.Request toOkRequest(ApiRequest request) {
        return new okhttp3.Request.Builder()
                .url(request.getUrl())
                .headers(toOkHeaders(request.getHeaders()))
                .method(request.getMethod().name(), toOkRequestBody(request))
                .tag(request.getTag())
                .build();
    }

    /**
     * The protocol is always set to HTTP/1.1 whatever the connection uses, and the given client is
     * recorded as the request's call factory.
     */
    static ApiRequest toRequest(CallFactory<?, ?> client, okhttp3.Request request) throws IOException {
        return new ApiRequest.Builder()
                .protocol(Protocol.HTTP_1_1)
                .url(request.url().toString())
                .headers(toHeaderList(request.headers()))
                .method(HttpMethod.valueOf(request.method()), requestBodyOf(request))
                .callFactory(client)
                .tag(request.tag())
                .build();
    }

    /**
     * Keeps the header order and repeated names that OkHttp holds.
     */
    static List<Header> toHeaderList(okhttp3.Headers headers) {
        List<Header> result = new ArrayList<>();
        for (int i = 0, size = headers.size(); i < size; i++) {
            result.add(new SimpleHeader(headers.name(i), headers.value(i)));
        }
        return result;
    }

    /**
     * Returns null for a bodiless request; otherwise a wrapper that replays the OkHttp body into a
     * private buffer on demand.
     */
    private static ApiBody requestBodyOf(final okhttp3.Request request) throws IOException {
        final okhttp3.RequestBody okRequestBody = request.body();
        if (okRequestBody == null) {
            return null;
        } else {
            return new ApiBodySource() {

                private final Buffer buffer = new Buffer();

                @Override
                public MediaType contentType() {
                    MediaType okMediaType = okRequestBody.contentType();
                    if (okMediaType != null) {
                        return MediaType.parse(okMediaType.toString());
                    } else if (request.header("Content-Type") != null) {
                        return MediaType.parse(request.header("Content-Type"));
                    }
                    return null;
                }

                @Override
                public void close() throws IOException {
                    synchronized (buffer) {
                        buffer.close();
                    }
                }

                @Override
                public InputStream getContent() throws IOException {
                    // Clears and refills the buffer on every call, so each call replays the full
                    // body but a stream from an earlier call stops being valid.
                    synchronized (buffer) {
                        buffer.clear();
                        okRequestBody.writeTo(buffer);
                        return buffer.inputStream();
                    }
                }

                @Override
                public long getContentLength() throws IOException {
                    return okRequestBody.contentLength();
                }
            };
        }
    }

    /**
     * Returns null when OkHttp has no body; otherwise a wrapper over the live response body.
     */
    static ApiBody responseBodyOf(final okhttp3.Response response) throws IOException {
        final okhttp3.ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        // A missing content type turns into the text "null", which parses to a null MediaType.
        final MediaType mediaType = MediaType.parse(String.valueOf(body.contentType()));
        return new ApiBodySource() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public void close() throws IOException {
                body.close();
            }

            // Hands out the live response stream, which can be read only once and ends when the
            // response is closed.
            @Override
            public InputStream getContent() throws IOException {
                return body.byteStream();
            }

            @Override
            public long getContentLength() throws IOException {
                return body.contentLength();
            }
        };
    }

    /**
     * Runs a package Interceptor inside an OkHttp chain: the OkHttp request is converted in, the
     * interceptor's result converted out, and proceedWith converts back before calling the next
     * OkHttp step.
     */
    final static class InterceptorAdapter implements okhttp3.Interceptor {
        final Interceptor<ApiRequest, ApiResponse> interceptor;
        /**
         * Recorded on each converted request as its call factory; it stays null until an
         * HttpClient binds it.
         */
        CallFactory<?, ?> client;

        public InterceptorAdapter(Interceptor<ApiRequest, ApiResponse> interceptor) {
            this.interceptor = interceptor;
        }

        public InterceptorAdapter(Interceptor<ApiRequest, ApiResponse> interceptor, CallFactory<?, ?> client) {
            this(interceptor);
            this.client = client;
        }


        @Override
        public okhttp3.Response intercept(final okhttp3.Interceptor.Chain chain) throws IOException {
            // Converted once per intercept, so request() and originalRequest() both return this
            // same object.
            final ApiRequest request = RealCall.toRequest(client, chain.request());
            return RealCall.toOkResponse(interceptor.intercept(new Interceptor.Chain<ApiRequest, ApiResponse>() {

                @Override
                public ApiResponse proceedWith(ApiRequest request) throws IOException {
                    // The request passed here, possibly changed by the interceptor, is the one
                    // that continues down the OkHttp chain.
                    return RealCall.toResponse(request, chain.proceed(RealCall.toOkRequest(request)));
                }

                @Override
                public ApiRequest request() {
                    return originalRequest();
                }

                public ApiRequest originalRequest() {
                    return request;
                }
            }));
        }


        @Override
        public String toString() {
            return (interceptor != null) ? interceptor.getClass().getSimpleName() : super.toString();
        }
    }

}
