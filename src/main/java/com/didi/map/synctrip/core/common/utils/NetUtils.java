/*
 * Sends POST bodies through an HTTP client obtained from a ServiceManager and returns the raw
 * response bytes. init must run with a non-null context before doPost sends anything: it stores
 * the application context and client in static fields and sets isInited, and until then doPost
 * returns null. The OpenInfo set by init or updateOpenInfo is serialized with Gson into a header
 * on every later request, so replacing it affects only subsequent posts. syncPost derives a fresh
 * client per call from the shared one, adding timeouts, an auth interceptor and the socket factory
 * from SecurityConfig.
 */
package com.didi.map.synctrip.core.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.fenrano.api.auth.http.AuthRpcInterceptor;
import com.fenrano.api.HttpMethod;
import com.fenrano.api.HttpRpcClient;
import com.fenrano.api.HttpRequest;
import com.fenrano.api.HttpResponse;
import com.fenrano.api.ServiceManager;
import com.fenrano.api.SecurityConfig;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class NetUtils {
    private static Context mApplicationCtx;
    private static HttpRpcClient mClient;
    private static boolean isInited = false;
    private static OpenInfo mOpenInfo;

    /**
     * Returns null without any network call when init has not stored a context and client, or when
     * data is null; otherwise it posts with an empty trace id, so no trace header is sent.
     */
    public static byte[] doPost(String url, byte[] data) throws Exception {
        return NetUtils.mApplicationCtx != null && NetUtils.mClient != null ? (data != null ? syncPost(url, data, "") : null) : null;
    }

    /**
     * openInfo is stored even when context is null, in which case the client is not created and
     * isInited stays false.
     */
    public static void init(Context context, OpenInfo openInfo) {
        mOpenInfo = openInfo;
        if(context != null) {
            // The application context is kept instead of the caller's context, so the static field
            // does not hold on to a shorter-lived context.
            mApplicationCtx = context.getApplicationContext();
            mClient = (HttpRpcClient) (new ServiceManager(mApplicationCtx)).getService("https");
            isInited = true;
        }

    }

    public static boolean isIsInited() {
        return isInited;
    }

    private static byte[] syncPost(String url, byte[] data, String traceId) throws IOException {
        // The gzip header is added here, but this method does not compress the body; data is
        // posted exactly as passed in.
        HttpRequest.Builder builder = (new HttpRequest.Builder()).url(url).method(HttpMethod.POST, data).addHeader("Content-Encoding", "gzip").addHeader("Encode-Version", "1.0");
        if(mOpenInfo != null) {
            // Each public field of OpenInfo becomes a JSON property of this header value.
            builder.addHeader("x-openmap-proxy-params", new Gson().toJson(mOpenInfo));
        }

        if(!TextUtils.isEmpty(traceId)) {
            builder.addHeader("x-openmap-trace-id", traceId);
        }

        HttpRequest request = builder.build();
        // The shared client is never modified; each call builds its own client with the timeouts,
        // interceptor and socket factory.
        HttpRpcClient.Builder client = mClient.newBuilder();
        client.connectTimeout(10000).readTimeout(10000).addInterceptor(new AuthRpcInterceptor(mApplicationCtx, "1.0.1"));
        SecurityConfig tlsConfig = SecurityConfig.getInstance();
        client.setSocketFactory(tlsConfig.getSocketFactory(), tlsConfig.getTrustManager());
        HttpResponse response = client.build().newCall(request).execute();
        // A null response yields null; otherwise the whole body is read into memory.
        if(response != null) {
            InputStream inputStream = response.getBody().getContent();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            byte[] b = new byte[4096];

            int n;
            // Copies the body in chunks of up to 4096 bytes until read returns -1 at end of
            // stream.
            while(-1 != (n = inputStream.read(b))) {
                stream.write(b, 0, n);
            }

            return stream.toByteArray();
        } else {
            return null;
        }
    }

    public static void updateOpenInfo(OpenInfo openInfo) {
        mOpenInfo = openInfo;
    }

    /**
     * Serialized into the proxy-params header; fields the caller leaves unset are sent as
     * "unknown" and orderSource as 1.
     */
    public static final class OpenInfo {
        public String thirdPartyUid = "unknown";
        public String thirdPartyOid = "unknown";
        public String openUid = "unknown";
        public String openOid = "unknown";
        public int orderSource = 1;
    }
}
