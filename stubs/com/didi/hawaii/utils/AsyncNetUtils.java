/* Stand-in for the map engine's asynchronous HTTP helper: POSTs a body with the given headers on a
 * worker thread and hands the reply's bytes, or the failure, to the callback on that thread. */
package com.didi.hawaii.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncNetUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private AsyncNetUtils() {
    }

    public interface Callback {
        void onFailed(int code, Exception e);

        void onSuccess(byte[] bytes);
    }

    public static void doPost(final String url, final byte[] body, final Callback callback, final Map<String, String> headers) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                int code = -1;
                byte[] reply;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    if (headers != null) {
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            conn.setRequestProperty(header.getKey(), header.getValue());
                        }
                    }
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(body);
                    }
                    code = conn.getResponseCode();
                    try (InputStream in = conn.getInputStream()) {
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                        byte[] chunk = new byte[4096];
                        for (int n; (n = in.read(chunk)) > 0; ) {
                            buffer.write(chunk, 0, n);
                        }
                        reply = buffer.toByteArray();
                    }
                } catch (Exception e) {
                    callback.onFailed(code, e);
                    return;
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                callback.onSuccess(reply);
            }
        });
    }
}
