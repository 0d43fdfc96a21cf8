/* Stands in for the map engine's HTTP helper: a POST of a body over HttpURLConnection, the reply's
 * status and bytes, or null when the request fails. */
package com.didi.hawaii.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class NetUtil {
    private NetUtil() {
    }

    public static final class NetResponse {
        public int statusCode;
        public byte[] bytResponse;
    }

    public static NetResponse doPost(String url, byte[] body) {
        return doPost(url, body, null);
    }

    private static String userAgent;

    /** Sets the user agent that every later GET carries. */
    public static void initNet(android.content.Context context, String agent) {
        userAgent = agent;
    }

    /** A GET of the address: the reply's status and bytes, or null when the request fails. */
    public static NetResponse doGet(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (userAgent != null) {
                conn.setRequestProperty("User-Agent", userAgent);
            }
            return readResponse(conn);
        } catch (IOException e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** The status code and the body of a connection's answer. */
    private static NetResponse readResponse(HttpURLConnection conn) throws IOException {
        NetResponse response = new NetResponse();
        response.statusCode = conn.getResponseCode();
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
            response.bytResponse = buffer.toByteArray();
        }
        return response;
    }

    /** A POST of the body with the given request headers (none when null). */
    public static NetResponse doPost(String url, byte[] body, java.util.Map<String, String> headers) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (headers != null) {
                for (java.util.Map.Entry<String, String> header : headers.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            return readResponse(conn);
        } catch (IOException e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
