/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

import java.net.CookieHandler;
import java.net.Proxy;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Dns;

/** The HTTP client: calls for ApiRequests, and the settings it makes them with. */
public interface ApiClient extends CallFactory<ApiRequest, ApiResponse> {
    long getConnectTimeout();

    long getReadTimeout();

    long getWriteTimeout();

    CookieHandler getCookieHandler();

    Proxy getProxy();

    Dns getDns();

    List<ApiProtocol> getProtocols();

    HostnameVerifier getHostnameVerifier();

    SSLSocketFactory getSSLSocketFactory();

    SocketFactory getSocketFactory();

    String getUserAgent();
}
