/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

import java.net.CookieHandler;
import java.net.Proxy;
import java.util.concurrent.ExecutorService;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Dns;

/** The base of the library's clients: each makes a builder for a copy with other settings. */
public abstract class BaseClient {
    public abstract Builder newBuilder();

    public abstract static class Builder implements CallFactory.Builder {
        public abstract BaseClient build();

        public abstract Builder setConnectTimeout(long timeout);

        public abstract Builder setReadTimeout(long timeout);

        public abstract Builder setWriteTimeout(long timeout);

        public abstract Builder dispatcher(ExecutorService executorService);

        public abstract Builder protocols(String[] protocolNames) throws IllegalArgumentException;

        public abstract Builder cookieJar(CookieHandler cookieJar);

        public abstract Builder hostnameVerifier(HostnameVerifier hostnameVerifier);

        public abstract Builder proxy(Proxy proxy);

        public abstract Builder socketFactory(SocketFactory socketFactory);

        public abstract Builder sslSocketFactory(SSLSocketFactory sslSocketFactory);

        public abstract Builder dns(Dns dns);

        public abstract Builder interceptor(Interceptor interceptor);
    }
}
