/* Stand-in for the engine's net requester: one GET or POST over HttpURLConnection, the body and its charset (from the Content-Type, else the text's default) as an EncodedText; null when the request fails. */
package com.fenrano.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

public final class NetRequester {
    private NetRequester() {
    }

    /** gzip: ask for a gzip body and unpack it. */
    public static EncodedText request(boolean get, String url, String contentType, byte[] postBody, boolean gzip) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (contentType != null) {
                conn.setRequestProperty("Content-Type", contentType);
            }
            if (gzip) {
                conn.setRequestProperty("Accept-Encoding", "gzip");
            }
            if (!get) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    if (postBody != null) {
                        out.write(postBody);
                    }
                }
            }
            InputStream in = conn.getInputStream();
            if ("gzip".equalsIgnoreCase(conn.getContentEncoding())) {
                in = new GZIPInputStream(in);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream src = in) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = src.read(buf)) > 0) {
                    body.write(buf, 0, n);
                }
            }
            EncodedText text = new EncodedText();
            text.data = body.toByteArray();
            String type = conn.getContentType();
            int at = type == null ? -1 : type.toLowerCase().indexOf("charset=");
            if (at >= 0) {
                text.charsetName = type.substring(at + 8).split(";")[0].trim();
            }
            return text;
        } catch (IOException e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
