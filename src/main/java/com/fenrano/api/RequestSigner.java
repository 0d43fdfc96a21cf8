/*
 * Produces a signed copy of an HTTP request. signRequest copies the URL, method and body, and
 * appends the stored auth info as a query parameter. It then passes the parsed query pairs and a
 * fixed set of identity headers to a native authorizer, and adds the result as the signature
 * header. addHeader both sets each identity header on the outgoing builder and records it in the
 * list that is signed. If auth info is missing, the auth id is invalid, or no signature comes
 * back, the request is pointed at the loopback address on the same protocol.
 */
package com.fenrano.api;

import android.text.TextUtils;

import com.fenrano.api.auth.AuthNative;
import com.fenrano.api.auth.DiDiAuth;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

public class RequestSigner {
    private static final String protocolVersion = "v1";

    private static final String hostKey = "host";
    private static final String deviceIdKey = "x-openmap-device-id";
    private static final String devSha1Key = "x-openmap-dev-sha1";
    private static final String packageNameKey = "x-openmap-package-name";
    private static final String releaseSha1Key = "x-openmap-release-sha1";
    private static final String userIdKey = "x-openmap-user-id";
    private static final String versionKey = "x-openmap-version";
    private static final String signatureKey = "OpenMap-Signature";
    private static final String traceIdKey = "x-openmap-trace-id";
    private static final String proxyParamsKey = "x-openmap-proxy-params";

    private static final String versionParamKey = "version";

    private String userId;
    private String versionName;
    private String deviceId;
    private String appSha1;
    private String packageName;
    private boolean isDebug;

    /**
     * The sha256 argument is stored as appSha1. It is sent under one of the two sha1 header names,
     * chosen by isDebug.
     */
    public RequestSigner(String userId, String versionName, String deviceId, String sha256, String packageName, boolean isDebug) {
        this.userId = userId;
        this.versionName = versionName;
        this.deviceId = deviceId;
        this.appSha1 = sha256;
        this.packageName = packageName;
        this.isDebug = isDebug;
    }

    /**
     * Hashes the device id, the current time in milliseconds and a random number with MD5, and
     * renders the 16 bytes as 32 uppercase hex digits. On any failure it logs the error and
     * returns an empty string.
     */
    private String generateTraceId() {
        int random = Math.abs(new Random().nextInt());
        // Math.abs(Integer.MIN_VALUE) is still negative, so that one case is replaced by 1.
        String origin = deviceId + System.currentTimeMillis() + (random < 0? 1 : random);
        String result = "";
        try {
            byte[] b = MessageDigest.getInstance("MD5").digest(origin.getBytes("UTF-8"));

            StringBuilder sb = new StringBuilder();
            for (byte temp: b) {

                int num = temp;

                // Java bytes are signed; adding 256 maps -1 to 255, for example, which prints as
                // "ff".
                if (num < 0) {
                    num += 256;
                }
                // Pads single-digit values, so 5 becomes "05" and every byte yields exactly two
                // characters.
                if (num < 0x10) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(num));
            }
            result = sb.toString().toUpperCase();
        } catch (Exception e) {
            DmapLog.error(e.getMessage());
        }
        return result;
    }

    private void addHeader(ArrayList<AuthNative.HttpHeader> authHeaders, HttpRequest.Builder builder, String name, String value) {
        addHeaderMaybeSet(authHeaders, builder, name, value, true);
    }

    private void addListHeader(ArrayList<AuthNative.HttpHeader> authHeaders, HttpRequest.Builder builder, String name, String value) {
        addHeaderMaybeSet(authHeaders, builder, name, value, false);
    }

    /**
     * Splits a raw query into key/value pairs for signing. For "a=1&b&=x&k=p=q" it yields a="1",
     * b="" (logged), skips "=x" because its key is empty, and gives k="p=q" because only the first
     * '=' splits. Values are URL-decoded except encryptinfo, which is kept as sent. Order and
     * duplicate keys are preserved.
     */
    private ArrayList<AuthNative.HttpHeader> parseQuery(String query) {
        ArrayList<AuthNative.HttpHeader> queryArray = new ArrayList<>();


        String[] items = query.split("&");
        for (String item: items) {
            String[] pairs = item.split("=", 2);
            AuthNative.HttpHeader httpHeader = new AuthNative.HttpHeader();
            httpHeader.key = pairs[0];
            if (!TextUtils.isEmpty(httpHeader.key)) {
                if (pairs.length != 2) {
                    httpHeader.value = "";
                    DmapLog.debug("error key = " + pairs[0]);
                } else {
                    //encryptinfo 保持原样，不做URL解码
                    if (httpHeader.key.equals("encryptinfo")) {
                        httpHeader.value = pairs[1];
                    } else {
                        httpHeader.value = URLDecoder.decode(pairs[1]);
                    }
                    DmapLog.debug("key = " + httpHeader.key +", value = " + httpHeader.value);
                }
                queryArray.add(httpHeader);
            }
        }
        return queryArray;
    }

    /**
     * Copies a stream into a byte array 1024 bytes at a time. If reading throws, the empty array
     * is returned.
     */
    private byte[] readAll(InputStream is) {
        ByteArrayOutputStream boas = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length = 0;
        byte[] result = new byte[0];
        try {
            while ((length = is.read(buffer)) != -1) {
                boas.write(buffer, 0, length);
            }
            result = boas.toByteArray();
            boas.close();
        } catch (IOException e) {

        }
        return result;
    }

    public HttpRequest signRequest(HttpRequest request) throws IOException {
        // The builder starts from the original URL, method and body. The URL is replaced later
        // when auth info is appended or the request is cancelled, and the original headers are
        // copied only in the loop below.
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.url(request.getUrl());
        builder.method(request.getMethod(), request.getBody());

        String method = request.getMethod().name().toUpperCase();

        URL url = new URL(request.getUrl());
        String host = url.getHost();
        // getPort() returns -1 when the URL has no explicit port, which the host header below
        // relies on.
        int port = url.getPort();
        String path = url.getPath();
        String query = url.getQuery();
        String protocol = url.getProtocol();
        DmapLog.debug("protocol = " + protocol);
        DmapLog.debug("method = " + method);
        DmapLog.debug("host = " + host);
        DmapLog.debug("port = " + port);
        DmapLog.debug("path = " + path);
        DmapLog.debug("query = " + query);


        boolean needCancel = false;
        String authorization = null;

        if (TextUtils.isEmpty(DiDiAuth.getAuthInfo())) {
            DmapLog.error("未设置AuthInfo");
            needCancel = true;
        } else {

            if (TextUtils.isEmpty(query) || !query.contains("&encryptinfo")) {
                if (TextUtils.isEmpty(query)) {
                    query = "";
                }

                String authItem = request.getUrl();
                String authParams = "authinfo=" + URLEncoder.encode(DiDiAuth.getAuthInfo());
                builder.url(authItem + ((TextUtils.isEmpty(url.getQuery()))? "?" : "&") + authParams);
                query = query + ((!TextUtils.isEmpty(url.getQuery()))? "&" : "") + authParams;
            }
            DmapLog.debug("query1 = " + query);

            ArrayList<AuthNative.HttpHeader> queryArray = parseQuery(query);
            ArrayList<AuthNative.HttpHeader> headerArray = new ArrayList<>();

            // With port -1 the header is just the host; with port 8080 it is "host:8080".
            String hostWithPort = (port > 0)? (host + ":" + port) : host;
            addHeader(headerArray, builder, hostKey, hostWithPort);
            addHeader(headerArray, builder, deviceIdKey, deviceId);
            if (isDebug) {
                addHeader(headerArray, builder, devSha1Key, appSha1);
            } else {
                addHeader(headerArray, builder, releaseSha1Key, appSha1);
            }
            addHeader(headerArray, builder, packageNameKey, packageName);
            addHeader(headerArray, builder, userIdKey, userId);
            addHeader(headerArray, builder, versionKey, versionName);
            // The protocol version "v1" is sent and signed under the plain header name "version".
            addHeader(headerArray, builder, versionParamKey, protocolVersion);

            // A trace id is generated only when the caller did not supply one.
            if (TextUtils.isEmpty(request.getHeader(traceIdKey))) {
                addHeader(headerArray, builder, traceIdKey, generateTraceId());
            }

            //proxy参数头加密后参与签名，其余请求头原样复制
            String proxyParams = request.getHeader(proxyParamsKey);
            // The proxy params header is replaced by its encrypted form and signed; an empty one
            // is dropped. Every other original header is copied onto the builder but left out of
            // the signed list.
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                if (header.getKey().equals(proxyParamsKey)) {
                    if (!TextUtils.isEmpty(proxyParams)) {
                        addHeader(headerArray, builder, proxyParamsKey, AuthNative.encryptOpenInfo(proxyParams));
                    }
                } else {
                    builder.addHeader(header.getKey(), header.getValue());
                }
            }

            // An absent body is signed as zero bytes.
            byte[] requestBody = {};
            if (request.getBody() != null) {
                requestBody = readAll(new ByteArrayInputStream(request.getBody()));
            }

            AuthNative.HttpRequester h = new AuthNative.HttpRequester();
            h.method = method;
            h.path = path;
            h.host = host;
            h.port = port;
            h.query = queryArray;
            h.headers = headerArray;

            long didiAuth = DiDiAuth.getId();
            // A non-positive id means the native auth handle is unavailable, so no signing is
            // attempted.
            if (didiAuth > 0) {
                authorization = AuthNative.authorize(didiAuth, h, requestBody, requestBody.length);
                DmapLog.debug("Authorization = " + authorization);
                builder.addHeader("OpenMap-Signature", authorization);
            } else {
                DmapLog.error("DiDiAuth has been destroyed");
                needCancel = true;
            }
        }

        // Catches every failure path. authorization stays null when auth info is missing or the id
        // is invalid, and an empty native result also lands here.
        if (TextUtils.isEmpty(authorization)) {
            DmapLog.error("非法的AuthInfo信息");
            needCancel = true;
        }

        if (needCancel) {
            // Cancelling keeps the headers and method but points the request at the loopback host
            // on the original protocol, so it does not reach the original server.
            builder.url(protocol + "://127.0.0.1");
        }

        return builder.build();
    }

    /**
     * With isSet false the header is recorded for signing without being put on the request.
     */
    private void addHeaderMaybeSet(ArrayList<AuthNative.HttpHeader> authHeaders, HttpRequest.Builder builder, String name, String value, boolean isSet) {
        if (isSet) {
            builder.addHeader(name, value);
        }
        AuthNative.HttpHeader httpHeader = new AuthNative.HttpHeader();
        httpHeader.key = name;
        httpHeader.value = value;
        authHeaders.add(httpHeader);
    }
}
