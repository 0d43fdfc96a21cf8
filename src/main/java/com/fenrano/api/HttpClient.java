/*
 * Adapts OkHttp to the ApiClient, BaseClient and CallFactory contracts: each HttpClient holds one
 * OkHttpClient, answers its getters from it and hands requests to RealCall, which runs them on
 * that client. Clients descend from the static baseClient, whose defaults and service-loaded
 * interceptors ClientBuilder copies; the builder's numbered setter variants forward to one
 * implementation per setting. Building through ClientBuilder strips any inherited user-agent
 * interceptor, appends a fresh one and binds each InterceptorAdapter in the interceptors list to
 * the new client. Cookies pass through CookieJarAdapter to a java.net CookieHandler, and
 * user-agent strings are cached per package name in a map shared by all instances.
 */
package com.fenrano.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.didichuxing.foundation.rpc.NetworkInterceptor;

import didinet.ProblemTracking;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class HttpClient extends BaseClient implements ApiClient, Cloneable {

    /**
     * Used by every client built from the default builder; it wraps whatever
     * CookieHandler.getDefault() returns when this class initializes, or a new CookieManager if
     * that is null.
     */
    static final okhttp3.CookieJar defaultCookieJar = new CookieJarAdapter();// Cookie Adapter

    /**
     * Root client built once at class load; the no-argument ClientBuilder copies its settings,
     * interceptors and its dispatcher (256 requests, 32 per host), which stays shared until a
     * builder replaces it.
     */
    static final OkHttpClient baseClient;

    /**
     * Keyed by package name, with a null context mapped to the empty-string key; entries are never
     * removed.
     */
    static final Map<String, String> userAgentCache = new ConcurrentHashMap<>();

    /**
     * Every request, timeout, cookie, proxy and dispatcher query of this instance is answered by
     * this client.
     */
    final OkHttpClient okHttpClient;

    private static final String SDCARD_CLASSLOADER_CRASH_DUMP_LOG =
            "/sdcard/.classloader_crash_dump.log";

    static {
        // baseClient must exist before the builder below copies it; the copy keeps baseClient's
        // interceptor objects but gets its own 128-request, 32-per-host dispatcher.
        baseClient = createDefaultBuilder().build();
        OkHttpClient.Builder builder = baseClient.newBuilder();
        // Client backing the URL stream handlers, with its own dispatcher limits
        final Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(128);
        dispatcher.setMaxRequestsPerHost(32);
        builder.dispatcher(dispatcher);
        final OkHttpClient okHC = builder.build();
        // Wraps okHC with no context, and the loop binds each InterceptorAdapter to it; because
        // newBuilder copies the list but not its elements, these are the same adapter objects
        // baseClient holds.
        final HttpClient didiHC = new HttpClient(okHC, null);
        for (okhttp3.Interceptor interceptor : okHC.interceptors()) {
            if (interceptor instanceof RealCall.InterceptorAdapter) {
                ((RealCall.InterceptorAdapter) interceptor).client = didiHC;
            }
        }
        // URL.setURLStreamHandlerFactory can be set only once per JVM and throws an Error on a
        // second attempt, which is why Throwable is caught; the boolean passed to
        // recordContextInfo is true only when installation threw.
        try {
            URL.setURLStreamHandlerFactory(new OkUrlStreamHandlerFactory(okHC));
            ProblemTracking.getInstance().recordContextInfo(HttpClient.class, false, SDCARD_CLASSLOADER_CRASH_DUMP_LOG);
        } catch (Throwable e) {
            ProblemTracking.getInstance().recordContextInfo(HttpClient.class, true, SDCARD_CLASSLOADER_CRASH_DUMP_LOG);
        }
    }

    /**
     * An AsyncCall tag is cancelled directly; any other tag cancels every queued and running call
     * of this client's dispatcher whose request tag equals it, so several calls sharing one tag
     * all stop. A null tag matches nothing, because equals(null) is false.
     */
    @Override
    public synchronized void cancel2(Object tag) {
        // 若 tag 是 AsyncCall，则直接取消
        if (tag instanceof AsyncCall) {
            ((AsyncCall) tag).cancel();
            return;
        }
        // 遍历 dispatcher 中的两组调用，tag 相同的调用 cancel
        for (okhttp3.Call call : okHttpClient.dispatcher().queuedCalls()) {
            // Calls without a tag are skipped.
            if (call.request().tag() != null && call.request().tag().equals(tag)) {
                call.cancel();
            }
        }
        for (okhttp3.Call call : okHttpClient.dispatcher().runningCalls()) {
            if (call.request().tag() != null && call.request().tag().equals(tag)) {
                call.cancel();
            }
        }
    }

    /**
     * The executor belongs to this client's dispatcher, so clients that share a dispatcher share
     * this executor too.
     */
    @Override
    public ExecutorService getExecutorService() {
        return okHttpClient.dispatcher().executorService();
    }

    @Override
    public long getConnectTimeout() {
        return okHttpClient.connectTimeoutMillis();
    }

    @Override
    public long getReadTimeout() {
        return okHttpClient.readTimeoutMillis();
    }

    @Override
    public long getWriteTimeout() {
        return okHttpClient.writeTimeoutMillis();
    }

    /**
     * Returns the handler held by a CookieJarAdapter; for any other jar it falls back to the
     * JVM-wide default handler, which may be null.
     */
    @Override
    public CookieHandler getCookieHandler() {
        okhttp3.CookieJar cookieJar = okHttpClient.cookieJar();
        if (cookieJar instanceof CookieJarAdapter) {
            return ((CookieJarAdapter) cookieJar).cookieHandler;
        }
        return CookieHandler.getDefault();
    }

    /**
     * Both builder methods return a ClientBuilder seeded from this client's OkHttpClient and
     * context.
     */
    @Override
    public BaseClient.Builder newBuilder() {
        return createBuilder();
    }

    @Override
    public CallFactory.Builder newBuilder2() {
        return createBuilder();
    }

    @Override
    public Proxy getProxy() {
        return this.okHttpClient.proxy();
    }

    /**
     * Wraps OkHttp's resolver in a new delegate on every call; Dns.SYSTEM is returned only when
     * OkHttp reports no resolver.
     */
    @Override
    public Dns getDns() {
        final Dns okDns = this.okHttpClient.dns();
        return okDns == null ? Dns.SYSTEM : new Dns() {
            @Override
            public List<InetAddress> lookup(String hostname) throws UnknownHostException {
                return okDns.lookup(hostname);
            }
        };
    }

    /**
     * Keeps OkHttp's order and drops any protocol other than HTTP/1.0, 1.1 and 2; for example
     * [HTTP_2, HTTP_1_1] becomes [HTTP_2_0, HTTP_1_1]. The returned list cannot be modified.
     */
    @Override
    public List<ApiProtocol> getProtocols() {
        List<ApiProtocol> list = new ArrayList<>();
        for (okhttp3.Protocol okProtocol : this.okHttpClient.protocols()) {
            switch (okProtocol) {
                case HTTP_1_0:
                    list.add(Protocol.HTTP_1_0);
                    break;
                case HTTP_1_1:
                    list.add(Protocol.HTTP_1_1);
                    break;
                case HTTP_2:
                    list.add(Protocol.HTTP_2_0);
                    break;
                default:
                    break;
            }
        }
        return Collections.unmodifiableList(list);
    }

    public ClientBuilder createBuilder() {
        return new ClientBuilder(this);
    }

    /**
     * Base configuration: a 256-request, 32-per-host dispatcher, 10-second connect, read and write
     * timeouts, the shared cookie jar and a logging interceptor at Level.NONE, which logs nothing.
     * The logging interceptor is added first, so it runs ahead of the service-loaded ones.
     */
    private static OkHttpClient.Builder createDefaultBuilder() {
        final Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(256);
        dispatcher.setMaxRequestsPerHost(32);
        final OkHttpClient.Builder okHCBuilder = new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                .cookieJar(defaultCookieJar)
                .dispatcher(dispatcher);
        // Each non-null Interceptor from Services.load is wrapped in an adapter with no client
        // yet; NetworkInterceptor instances go to the network list, all others to the application
        // list.
        for (Interceptor interceptor : Services.load(Interceptor.class)) {
            if (interceptor != null) {
                if (interceptor instanceof NetworkInterceptor) {
                    okHCBuilder.networkInterceptors().add(new RealCall.InterceptorAdapter(interceptor));
                } else {
                    okHCBuilder.interceptors().add(new RealCall.InterceptorAdapter(interceptor));
                }
            }
        }
        return okHCBuilder;
    }

    /**
     * Mutable configuration for a new HttpClient: every setter writes straight into a private
     * OkHttpClient.Builder and returns this, and the BaseClient and CallFactory overrides only
     * delegate to the matching method ending in 3 or Millis.
     */
    public static final class ClientBuilder extends BaseClient.Builder {
        private final OkHttpClient.Builder okHttpBuilder;
        private Context context;

        /**
         * No context, so user agents of clients built from here omit the package token.
         */
        public ClientBuilder() {
            this.okHttpBuilder = baseClient.newBuilder();
        }

        public ClientBuilder(OkHttpClient okHttpClient) {
            this.okHttpBuilder = okHttpClient.newBuilder();
        }

        /**
         * Keeps the source's context so the rebuilt client gets the same user-agent string.
         */
        public ClientBuilder(HttpClient client) {
            this.context = client.context;
            this.okHttpBuilder = client.okHttpClient.newBuilder();
        }

        @Override
        public BaseClient build() {
            return build3();
        }

        @Override
        public CallFactory build2() {
            return build3();
        }

        /**
         * Every build variant ends here; the private constructor rewires the interceptor list
         * before OkHttp builds the client.
         */
        public HttpClient build3() {
            return new HttpClient(this);
        }

        /**
         * Values are milliseconds; OkHttp treats 0 as no timeout and rejects negative values with
         * IllegalArgumentException.
         */
        public ClientBuilder setReadTimeoutMillis(long readTimeout) {
            okHttpBuilder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
            return this;
        }

        public ClientBuilder setWriteTimeoutMillis(long writeTimeout) {
            okHttpBuilder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
            return this;
        }

        /**
         * These untyped overrides also pass their value on as milliseconds.
         */
        @Override
        public BaseClient.Builder setConnectTimeout(long timeout) {
            return setConnectTimeoutMillis(timeout);
        }

        @Override
        public BaseClient.Builder setReadTimeout(long readTimeout) {
            return setReadTimeoutMillis(readTimeout);
        }

        @Override
        public BaseClient.Builder setWriteTimeout(long writeTimeout) {
            return setWriteTimeoutMillis(writeTimeout);
        }

        @Override
        public CallFactory.Builder setWriteTimeoutBuilder(long timeout) {
            return setWriteTimeoutMillis(timeout);
        }

        @Override
        public CallFactory.Builder setReadTimeoutBuilder(long timeout) {
            return setReadTimeoutMillis(timeout);
        }

        @Override
        public CallFactory.Builder setConnectTimeoutBuilder(long timeout) {
            return setConnectTimeoutMillis(timeout);
        }

        public ClientBuilder setConnectTimeoutMillis(long timeout) {
            okHttpBuilder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
            return this;
        }

        @Override
        public BaseClient.Builder dispatcher(ExecutorService executorService) {
            return dispatcher3(executorService);
        }

        @Override
        public CallFactory.Builder dispatcher2(ExecutorService executorService) {
            return dispatcher3(executorService);
        }

        /**
         * Replaces the dispatcher with one running calls on the given executor; its request limits
         * fall back to OkHttp's Dispatcher defaults (64 total, 5 per host), not the 256/32 of the
         * base client.
         */
        public ClientBuilder dispatcher3(ExecutorService executorService) {
            okHttpBuilder.dispatcher(new Dispatcher(executorService));
            return this;
        }


        @Override
        public BaseClient.Builder protocols(String[] protocolNames) throws IllegalArgumentException {
            return protocols3(protocolNames);
        }

        @Override
        public CallFactory.Builder protocols2(String[] protocolNames) throws IllegalArgumentException {
            return protocols3(protocolNames);
        }

        /**
         * Null or empty input leaves the inherited protocols unchanged; names whose Protocol is
         * not one of the three handled cases are skipped. Example: {"h2", "http/1.1"} becomes
         * [HTTP_2, HTTP_1_1] if Protocol.get maps them to HTTP_2_0 and HTTP_1_1.
         */
        public ClientBuilder protocols3(String... protocolNames) {
            if (protocolNames != null && protocolNames.length > 0) {
                List<okhttp3.Protocol> list = new ArrayList<>();
                for (String protocolName : protocolNames) {
                    Protocol protocol = Protocol.get(protocolName);
                    switch (protocol) {
                        case HTTP_1_0:
                            list.add(okhttp3.Protocol.HTTP_1_0);
                            break;
                        case HTTP_1_1:
                            list.add(okhttp3.Protocol.HTTP_1_1);
                            break;
                        case HTTP_2_0:
                            list.add(okhttp3.Protocol.HTTP_2);
                            break;
                        default:
                            break;
                    }
                }
                // OkHttp validates the list here and throws IllegalArgumentException, for example
                // when HTTP/1.1 is missing.
                okHttpBuilder.protocols(list);
            }
            return this;
        }

        @Override
        public BaseClient.Builder cookieJar(CookieHandler cookieJar) {
            return cookieJar3(cookieJar);
        }

        @Override
        public CallFactory.Builder cookieJar2(CookieHandler cookieJar) {
            return cookieJar3(cookieJar);
        }

        /**
         * A null handler becomes a fresh CookieManager inside CookieJarAdapter.
         */
        public ClientBuilder cookieJar3(CookieHandler cookieJar) {
            okHttpBuilder.cookieJar(new CookieJarAdapter(cookieJar));
            return this;
        }

        @Override
        public BaseClient.Builder hostnameVerifier(HostnameVerifier hostnameVerifier) {
            return hostnameVerifier3(hostnameVerifier);
        }

        @Override
        public CallFactory.Builder hostnameVerifier2(HostnameVerifier hostnameVerifier) {
            return hostnameVerifier3(hostnameVerifier);
        }

        public ClientBuilder hostnameVerifier3(HostnameVerifier hostnameVerifier) {
            okHttpBuilder.hostnameVerifier(hostnameVerifier);
            return this;
        }

        @Override
        public BaseClient.Builder proxy(Proxy proxy) {
            return proxy3(proxy);
        }

        @Override
        public CallFactory.Builder proxy2(Proxy proxy) {
            return proxy3(proxy);
        }

        public ClientBuilder proxy3(Proxy proxy) {
            okHttpBuilder.proxy(proxy);
            return this;
        }

        @Override
        public BaseClient.Builder socketFactory(SocketFactory socketFactory) {
            return socketFactory3(socketFactory);
        }

        @Override
        public CallFactory.Builder socketFactory2(SocketFactory socketFactory) {
            return socketFactory3(socketFactory);
        }

        public ClientBuilder socketFactory3(SocketFactory socketFactory) {
            okHttpBuilder.socketFactory(socketFactory);
            return this;
        }

        @Override
        public BaseClient.Builder sslSocketFactory(SSLSocketFactory sslSocketFactory) {
            return sslSocketFactory3(sslSocketFactory);
        }

        @Override
        public CallFactory.Builder sslSocketFactory2(SSLSocketFactory sslSocketFactory) {
            return sslSocketFactory3(sslSocketFactory);
        }

        public ClientBuilder sslSocketFactory3(SSLSocketFactory sslSocketFactory) {
            okHttpBuilder.sslSocketFactory(sslSocketFactory);
            return this;
        }

        /**
         * trustManager must be an X509TrustManager, otherwise the cast throws ClassCastException.
         */
        public ClientBuilder sslSocketFactory(SSLSocketFactory sslSocketFactory, TrustManager trustManager) {
            okHttpBuilder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManager);
            return this;
        }

        @Override
        public CallFactory.Builder sslSocketFactory2(SSLSocketFactory sslSocketFactory, TrustManager trustManager) {
            return sslSocketFactory(sslSocketFactory, trustManager);
        }

        @Override
        public BaseClient.Builder dns(Dns dns) {
            return dns3(dns);
        }

        @Override
        public CallFactory.Builder dns2(Dns dns) {
            return dns3(dns);
        }

        /**
         * Wraps the resolver so that an UnknownHostException or a null or empty result falls back
         * to a system lookup of the same host; any other exception type propagates unchanged.
         * Example: a resolver returning an empty list for a host gives the system's addresses for
         * it.
         */
        public ClientBuilder dns3(final Dns dns) {
            if (dns == null) {
                throw new NullPointerException("DNS resolver is null");
            }
            okHttpBuilder.dns(new Dns() {
                @Override
                public List<InetAddress> lookup(String hostname) throws UnknownHostException {
                    try {
                        List<InetAddress> list = dns.lookup(hostname);
                        if (list != null && list.size() > 0) {
                            return list;
                        }
                    } catch (UnknownHostException e) {
                        // ignored, falls back to the system resolver below
                    }
                    // the custom resolver failed or returned no addresses
                    return Dns.SYSTEM.lookup(hostname);
                }
            });
            return this;
        }

        @Override
        public BaseClient.Builder interceptor(Interceptor interceptor) {
            return interceptor3(interceptor);
        }

        @Override
        public CallFactory.Builder interceptor2(Interceptor interceptor) {
            return interceptor3(interceptor);
        }

        /**
         * The adapter starts with no client; HttpClient's constructors set client on the adapters
         * they find in the application interceptors list.
         */
        public ClientBuilder interceptor3(Interceptor<ApiRequest, ApiResponse> interceptor) {
            RealCall.InterceptorAdapter interceptorAdapter = new RealCall.InterceptorAdapter(interceptor);
            if (interceptor instanceof NetworkInterceptor) {
                okHttpBuilder.addNetworkInterceptor(interceptorAdapter);
            } else {
                okHttpBuilder.addInterceptor(interceptorAdapter);
            }
            return this;
        }

        /**
         * Affects only the user-agent string and getContext of clients built afterwards.
         */
        public ClientBuilder setContext(Context context) {
            this.context = context;
            return this;
        }
    }

    /**
     * Bridges OkHttp cookies and a java.net CookieHandler by converting them to and from header
     * maps, swallowing any failure so that cookie problems never fail a request.
     */
    static final class CookieJarAdapter implements okhttp3.CookieJar {

        private final CookieHandler cookieHandler;

        public CookieJarAdapter() {
            this(CookieHandler.getDefault());
        }

        public CookieJarAdapter(CookieHandler cookieHandler) {
            this.cookieHandler = cookieHandler != null ? cookieHandler : new CookieManager();
        }

        /**
         * All cookies go under a single Set-Cookie entry; with no cookies the handler still
         * receives an empty map.
         */
        @Override
        public void saveFromResponse(HttpUrl url, List<okhttp3.Cookie> cookies) {
            Map<String, List<String>> headers = new LinkedHashMap<>();
            List<String> values = new ArrayList<>();
            for (okhttp3.Cookie cookie : cookies) {
                values.add(cookie.toString());
            }
            if (!values.isEmpty()) {
                headers.put("Set-Cookie", values);
            }
            // A URL that cannot become a URI, or a handler error, drops these cookies silently.
            try {
                cookieHandler.put(new URI(url.toString()), headers);
            } catch (Exception ignore) {
            }
        }

        /**
         * The handler answers with Cookie or Cookie2 request headers, which are re-fed as
         * Set-Cookie lines so that okhttp3.Cookie.parseAll can parse them against the request URL;
         * any other header name is ignored.
         */
        @Override
        public List<okhttp3.Cookie> loadForRequest(HttpUrl url) {
            try {
                Map<String, List<String>> headers = cookieHandler.get(new URI(url.toString()), Collections.<String, List<String>>emptyMap());
                okhttp3.Headers.Builder builder = new okhttp3.Headers.Builder();
                for (Map.Entry<String, List<String>> headerEntry : headers.entrySet()) {
                    String name = headerEntry.getKey();
                    if (!"Cookie".equalsIgnoreCase(name) && !"Cookie2".equalsIgnoreCase(name)) {
                        continue;
                    }
                    for (String value : headerEntry.getValue()) {
                        // Example: a Cookie value "a=1; b=2" yields the lines "a=1" and "b=2",
                        // giving two cookies for the URL.
                        for (String pair : value.split(";")) {
                            builder.add("Set-Cookie", pair.trim());
                        }
                    }
                }
                // Any failure here, including URI conversion, yields an empty list, so the request
                // goes out without cookies.
                return okhttp3.Cookie.parseAll(url, builder.build());
            } catch (Exception ignore) {
                return Collections.emptyList();
            }
        }

    }

    /**
     * Forces exactly one User-Agent header: any value set earlier in the chain is removed before
     * this client's string is added.
     */
    final static class UserAgentInterceptor implements okhttp3.Interceptor {
        final String userAgent;

        public UserAgentInterceptor(String userAgent) {
            this.userAgent = userAgent;
        }

        @Override
        public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
            return chain.proceed(chain.request().newBuilder()
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", userAgent)
                    .build());
        }
    }

    final Context context;

    final String userAgent;

    /**
     * Same settings and context as this client, but unlike build3 it adds no new
     * UserAgentInterceptor and leaves interceptor adapters bound as they were.
     */
    public HttpClient copyClient() {
        return new HttpClient(okHttpClient.newBuilder().build(), context);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyClient();
    }

    public Context getContext() {
        return context;
    }

    @Override
    public HostnameVerifier getHostnameVerifier() {
        return okHttpClient.hostnameVerifier();
    }

    @Override
    public SSLSocketFactory getSSLSocketFactory() {
        return okHttpClient.sslSocketFactory();
    }

    @Override
    public SocketFactory getSocketFactory() {
        return okHttpClient.socketFactory();
    }

    //创建一个自定义 userAgent
    private static String buildUserAgent(Context context) {
        // Built once per package name and cached; a null context uses the empty key and gives only
        // the platform release and fixed tokens.
        String pkgName = (context == null) ? "" : context.getPackageName();
        if (!userAgentCache.containsKey(pkgName)) {
            StringBuilder builder = new StringBuilder();
            builder.append("Android/").append(Build.VERSION.RELEASE);
            //rpc name
            builder.append(" ").append("didihttp");
            builder.append(" ").append("OneNet/").append("2.1.0.88");
            //pkgname && version name
            if (context != null) {
                // If package lookup throws, the package token is left out and that shorter string
                // is still cached, so later calls for the package do not retry.
                try {
                    PackageManager packageManager = context.getPackageManager();
                    PackageInfo packageInfo = packageManager.getPackageInfo(pkgName, 0);
                    builder.append(" ").append(pkgName).append("/").append(packageInfo.versionName);
                } catch (Exception ignore) {
                }
            }
            // containsKey and put are separate steps, so two threads may both build the string;
            // the last put wins.
            userAgentCache.put(pkgName, builder.toString());
        }
        return userAgentCache.get(pkgName);
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Uses the OkHttpClient as given: the user agent is computed for getUserAgent, but no
     * UserAgentInterceptor is added and no adapter is rebound.
     */
    HttpClient(OkHttpClient okHttpClient, Context context) {
        this.okHttpClient = okHttpClient;
        this.context = context;
        userAgent = buildUserAgent(context);
    }

    /**
     * The returned call does nothing until execute or enqueue runs it.
     */
    @Override
    public Call newCall(ApiRequest request) {
        return new RealCall(this, request);
    }

    /**
     * Removes any UserAgentInterceptor inherited from the source builder before adding a fresh
     * one, so interceptors never stack. Inherited interceptor adapters are replaced by copies, so
     * the source client's adapters stay bound to it.
     */
    private HttpClient(ClientBuilder builder) {
        // Edits the builder's live list through the iterator, so the removal and replacement take
        // effect in the client built below.
        for (ListIterator<okhttp3.Interceptor> i = builder.okHttpBuilder.interceptors().listIterator(); i.hasNext(); ) {
            okhttp3.Interceptor interceptor = i.next();
            if (interceptor instanceof UserAgentInterceptor) {
                i.remove();
            } else if (interceptor instanceof RealCall.InterceptorAdapter) {
                // A fresh adapter around the same package interceptor, with no client until the
                // loop after build binds it.
                i.set(new RealCall.InterceptorAdapter(((RealCall.InterceptorAdapter) interceptor).interceptor));
            }
        }
        this.context = builder.context;
        userAgent = buildUserAgent(builder.context);
        // Added last, so it runs after every other application interceptor and its User-Agent
        // overrides one set by them.
        this.okHttpClient = builder.okHttpBuilder.addInterceptor(new UserAgentInterceptor(userAgent)).build();
        // The built client's list holds the same adapter objects as the builder, so binding them
        // here makes each adapter's InterceptorAdapter.client this instance.
        for (okhttp3.Interceptor interceptor : okHttpClient.interceptors()) {
            if (interceptor instanceof RealCall.InterceptorAdapter) {
                ((RealCall.InterceptorAdapter) interceptor).client = this;
            }
        }
    }
}
