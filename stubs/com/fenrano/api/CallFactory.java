/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

import java.net.CookieHandler;
import java.net.Proxy;
import java.util.concurrent.ExecutorService;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.Dns;

/** A client that makes calls for requests of type Q answered by responses of type S. */
public interface CallFactory<Q, S> {
    Call newCall(Q request);

    /** Cancels the calls made with this tag. */
    void cancel2(Object tag);

    ExecutorService getExecutorService();

    Builder newBuilder2();

    /** Makes a client with other settings. */
    interface Builder {
        CallFactory build2();

        Builder setConnectTimeoutBuilder(long timeout);

        Builder setReadTimeoutBuilder(long timeout);

        Builder setWriteTimeoutBuilder(long timeout);

        Builder dispatcher2(ExecutorService executorService);

        Builder protocols2(String[] protocolNames) throws IllegalArgumentException;

        Builder cookieJar2(CookieHandler cookieJar);

        Builder hostnameVerifier2(HostnameVerifier hostnameVerifier);

        Builder proxy2(Proxy proxy);

        Builder socketFactory2(SocketFactory socketFactory);

        Builder sslSocketFactory2(SSLSocketFactory sslSocketFactory);

        Builder sslSocketFactory2(SSLSocketFactory sslSocketFactory, TrustManager trustManager);

        Builder dns2(Dns dns);

        Builder interceptor2(Interceptor interceptor);
    }
}
