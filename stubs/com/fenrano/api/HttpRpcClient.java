/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

import com.bralevex.library.baselibrary.config.EnvConfigManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The HTTP client of the foundation library over HttpURLConnection, with timeouts and request
 * interceptors. The SDK's hosts are placeholders (*.example); requests to them go to the app's
 * backend base URL (the local stand-in), keeping path and query.
 */
public class HttpRpcClient implements Service<HttpRequest, HttpResponse> {
    private int connectTimeout = 10000;
    private int readTimeout = 10000;
    private final List<RequestInterceptor<NetRequest, NetResponse>> interceptors = new ArrayList<>();
    private SSLSocketFactory socketFactory;

    public Builder newBuilder() {
        return new Builder(this);
    }

    public HttpCall newCall(HttpRequest request) {
        return new HttpCall(this, request);
    }

    HttpResponse run(HttpRequest request) throws IOException {
        return proceed(0, request);
    }

    private HttpResponse proceed(final int index, HttpRequest request) throws IOException {
        if (index == interceptors.size()) {
            return send(request);
        }
        final HttpRequest current = request;
        NetResponse response = interceptors.get(index).intercept(new RequestInterceptor.Chain<NetRequest, NetResponse>() {
            @Override
            public NetRequest getRequest() {
                return current;
            }

            @Override
            public NetResponse proceed(NetRequest next) throws IOException {
                return HttpRpcClient.this.proceed(index + 1, (HttpRequest) next);
            }
        });
        return (HttpResponse) response;
    }

    static String route(String url) {
        try {
            URL u = new URL(url);
            if (!u.getHost().endsWith(".example")) {
                return url;
            }
            String base = EnvConfigManager.INSTANCE.getBaseUrl();
            if (base == null || base.isEmpty()) {
                base = System.getProperty("env.baseUrl", "http://127.0.0.1:8080/");
            }
            if (base.endsWith("/")) {
                base = base.substring(0, base.length() - 1);
            }
            String file = u.getFile();
            return base + (file.startsWith("/") ? file : "/" + file);
        } catch (IOException e) {
            return url;
        }
    }

    private HttpResponse send(HttpRequest request) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(route(request.getUrl())).openConnection();
        try {
            if (c instanceof HttpsURLConnection && socketFactory != null) {
                ((HttpsURLConnection) c).setSSLSocketFactory(socketFactory);
            }
            c.setConnectTimeout(connectTimeout);
            c.setReadTimeout(readTimeout);
            c.setRequestMethod(request.getMethod().name());
            for (Map.Entry<String, String> h : request.getHeaders().entrySet()) {
                // The body is not compressed here, so the gzip marker is not passed on.
                if (!"Content-Encoding".equalsIgnoreCase(h.getKey())) {
                    c.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            if (request.getBody() != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(request.getBody());
                }
            }
            int status = c.getResponseCode();
            InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
            return new HttpResponse(status, in == null ? null : readAll(in));
        } finally {
            c.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    public static final class Builder {
        private final HttpRpcClient client = new HttpRpcClient();

        Builder(HttpRpcClient from) {
            client.connectTimeout = from.connectTimeout;
            client.readTimeout = from.readTimeout;
            client.interceptors.addAll(from.interceptors);
            client.socketFactory = from.socketFactory;
        }

        public Builder connectTimeout(int ms) {
            client.connectTimeout = ms;
            return this;
        }

        public Builder readTimeout(int ms) {
            client.readTimeout = ms;
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder addInterceptor(RequestInterceptor<? extends NetRequest, ? extends NetResponse> interceptor) {
            client.interceptors.add((RequestInterceptor<NetRequest, NetResponse>) interceptor);
            return this;
        }

        public Builder setSocketFactory(SSLSocketFactory factory, X509TrustManager trustManager) {
            client.socketFactory = factory;
            return this;
        }

        public HttpRpcClient build() {
            return client;
        }

        public Builder setLocation(double latitude, double longitude) {
            client.latitude = latitude;
            client.longitude = longitude;
            return this;
        }
    }

    /** The caller's position as last set on a builder (LocationConfigurer); nothing sends it yet. */
    private double latitude;
    private double longitude;
}
