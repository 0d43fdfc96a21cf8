/*
 * Builds a Retrofit instance backed by a freshly configured OkHttpClient. Builder collects
 * settings, and build() copies the three flags into a new VenusHttpClient and passes the rest to
 * getRetrofit. getRetrofit creates the OkHttpClient through createOkHttpClient and
 * createOkHttpClientBuilder, then wraps it with an RxJava2 call adapter and a Moshi converter. The
 * only state shared across clients is the companion's cache map, so clients whose cache directory
 * resolves to the same path reuse one Cache object.
 */
package com.bralevex.library.http.base

import android.content.Context
import com.squareup.moshi.Moshi
import com.bralevex.library.http.interceptor.TimeCalibrationInterceptor
import com.bralevex.library.http.interceptor.curl.CurlInterceptor
import com.bralevex.library.http.interceptor.log.LoggingInterceptor
import com.bralevex.library.http.ssl.SSLUtil
import com.bralevex.library.http.util.VenusHttpToast
import okhttp3.Cache
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager

class VenusHttpClient {

    /**
     * Read only in createOkHttpClientBuilder: false sets Proxy.NO_PROXY, so requests connect
     * directly instead of through a proxy.
     */
    internal var proxyable: Boolean = false

    /**
     * When true, a TimeCalibrationInterceptor is appended after the caller's interceptors.
     */
    internal var timeCalibrationEnable: Boolean = false

    /**
     * When true, a logging interceptor and a curl interceptor are appended last, so they see each
     * request after all earlier interceptors have changed it.
     */
    internal var showLog: Boolean = false

    private companion object {
        private val sharedCaches = HashMap<String, Cache>()

        /**
         * Keyed by absolute path and synchronized, so concurrent builds for the same directory get
         * one Cache instead of two objects writing the same files; entries are never removed from
         * the map.
         */
        @Synchronized
        private fun sharedCache(file: File, maxSize: Long): Cache {
            return sharedCaches.getOrPut(file.absolutePath) { Cache(file, maxSize) }
        }
    }

    /**
     * Holds settings only; each call to build() creates a new OkHttpClient and Retrofit from the
     * current values, sharing one response cache per cache directory.
     */
    class Builder(private val context: Context, private val url: String) {

        companion object {
            const val CONNECT_TIMEOUT = 10L
            const val READ_TIMEOUT = 10L
            const val WRITE_TIMEOUT = 10L
            /**
             * Zero means no overall call timeout, and createOkHttpClientBuilder then applies the
             * three per-phase timeouts instead.
             */
            const val CALL_TIMEOUT = 0L

            const val DISPATCHER_MAX_REQUESTS = 64
            const val DISPATCHER_MAX_REQUESTS_PER_HOST = 64

        }

        private var mTimeCalibration = false
        private var mShowLog = false
        private var mProxyable = false

        private val mInterceptors = ArrayList<Interceptor>()

        private var mMoshi = Moshi.Builder().build()
        private var mDns: Dns? = null
        /**
         * Null keeps OkHttp's default TLS setup; a non-null value makes createOkHttpClient route
         * the builder through SSLUtil.sslSocketFactor.
         */
        private var mX509TrustManager: X509TrustManager? = null

        private var mConnectTimeout = CONNECT_TIMEOUT
        private var mReadTimeout = READ_TIMEOUT
        private var mWriteTimeout = WRITE_TIMEOUT
        private var mCallTimeout = CALL_TIMEOUT

        private var mMaxRequests = DISPATCHER_MAX_REQUESTS
        private var mMaxRequestsPerHost = DISPATCHER_MAX_REQUESTS_PER_HOST

        fun proxyable(proxyable: Boolean): Builder {
            mProxyable = proxyable
            return this
        }

        /**
         * Unlike the other setters, this writes straight into VenusHttpConstant at call time
         * rather than at build(), so it changes global state shared by every builder and the last
         * call wins.
         */
        fun showDebugToast(
            venusHttpToast: VenusHttpToast?,
            debug: Boolean = false
        ): Builder {
            VenusHttpConstant.venusHttpToast = venusHttpToast
            VenusHttpConstant.debug = debug
            return this
        }

        /**
         * Values are in seconds and take effect only while the call timeout is zero or negative.
         */
        fun setHttpTimeout(
            connectTimeout: Long,
            readTimeout: Long,
            writeTimeout: Long
        ): Builder {
            mConnectTimeout = connectTimeout
            mReadTimeout = readTimeout
            mWriteTimeout = writeTimeout
            return this
        }

        /**
         * Seconds; any value above zero means the connect, read and write timeouts set on this
         * builder are not applied.
         */
        fun setCallTimeout(callTimeout: Long): Builder {
            mCallTimeout = callTimeout
            return this
        }

        fun timeCalibrationEnable(enable: Boolean): Builder {
            mTimeCalibration = enable
            return this
        }

        fun showLog(show: Boolean): Builder {
            mShowLog = show
            return this
        }

        /**
         * Null is skipped; interceptors keep the order they were added in and run before the
         * time-calibration and logging ones.
         */
        fun addInterceptor(interceptor: Interceptor?): Builder {
            if (interceptor != null) {
                mInterceptors.add(interceptor)
            }
            return this
        }

        fun addInterceptor(interceptors: Array<Interceptor>?): Builder {
            if (interceptors != null) {
                mInterceptors.addAll(interceptors)
            }
            return this
        }

        fun setMoshi(moshi: Moshi): Builder {
            mMoshi = moshi
            return this
        }

        fun setDns(dns: Dns): Builder {
            mDns = dns
            return this
        }

        fun setDispatcherRequests(
            maxRequests: Int,
            maxRequestsPerHost: Int
        ): Builder {
            mMaxRequests = maxRequests
            mMaxRequestsPerHost = maxRequestsPerHost
            return this
        }

        fun setX509TrustManager(x509TrustManager: X509TrustManager?): Builder {
            mX509TrustManager = x509TrustManager
            return this
        }

        /**
         * Copies the three flags onto the new VenusHttpClient because createOkHttpClientBuilder
         * reads them from the instance rather than from parameters; the interceptor list is spread
         * into the vararg as an array.
         */
        fun build(): Retrofit {
            val client = VenusHttpClient()
            client.timeCalibrationEnable = mTimeCalibration
            client.showLog = mShowLog
            client.proxyable = mProxyable
            return client.getRetrofit(
                context,
                url,
                mMoshi,
                mDns,
                mX509TrustManager,
                mCallTimeout,
                mConnectTimeout,
                mReadTimeout,
                mWriteTimeout,
                mMaxRequests,
                mMaxRequestsPerHost,
                *mInterceptors.toTypedArray()
            )
        }

    }

    internal fun getRetrofit(
        context: Context,
        baseUrl: String,
        moshi: Moshi,
        dns: Dns?,
        x509TrustManager: X509TrustManager?,
        callTimeout: Long,
        connectTimeout: Long,
        readTimeout: Long,
        writeTimeout: Long,
        maxRequests: Int,
        maxRequestsPerHost: Int,
        vararg interceptors: Interceptor
    ): Retrofit {
        return createRetrofit(
            baseUrl,
            createOkHttpClient(
                context,
                dns,
                x509TrustManager,
                callTimeout,
                connectTimeout,
                readTimeout,
                writeTimeout,
                maxRequests,
                maxRequestsPerHost,
                *interceptors
            ),
            moshi
        )
    }

    private fun createRetrofit(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * Layers the optional DNS and trust manager on top of the base builder, then sets the
     * dispatcher limits on the built client rather than on the builder.
     */
    private fun createOkHttpClient(
        context: Context,
        dns: Dns? = null,
        x509TrustManager: X509TrustManager? = null,
        callTimeout: Long,
        connectTimeout: Long,
        readTimeout: Long,
        writeTimeout: Long,
        maxRequests: Int,
        maxRequestsPerHost: Int,
        vararg interceptors: Interceptor
    ): OkHttpClient {
        val okHttpClientBuilder = createOkHttpClientBuilder(
            context,
            callTimeout,
            connectTimeout,
            readTimeout,
            writeTimeout,
            *interceptors
        )

        if (dns != null) {
            okHttpClientBuilder.dns(dns)
        }

        return if (x509TrustManager != null) {
            SSLUtil.sslSocketFactor(okHttpClientBuilder, x509TrustManager)
                .build()
                .apply {
                    // Example: with the defaults both limits are 64, so a single host may use the
                    // whole dispatcher capacity.
                    dispatcher.maxRequests = maxRequests
                    dispatcher.maxRequestsPerHost = maxRequestsPerHost
                }
        } else {
            okHttpClientBuilder.build()
                .apply {
                    dispatcher.maxRequests = maxRequests
                    dispatcher.maxRequestsPerHost = maxRequestsPerHost
                }
        }
    }

    private fun createOkHttpClientBuilder(
        context: Context,
        callTimeout: Long,
        connectTimeout: Long,
        readTimeout: Long,
        writeTimeout: Long,
        vararg interceptors: Interceptor
    ): OkHttpClient.Builder {

        val builder = OkHttpClient.Builder()

        //设置缓存
        val file = File("${context.externalCacheDir?.absolutePath}${File.separator}data/networkCache")
        // The cache directory is <externalCacheDir>/data/networkCache, and the size 1024 * 50 *
        // 1024 is 52,428,800 bytes, that is 50 MiB.
        val cache = sharedCache(file, 1024 * 50 * 1024)
        builder.cache(cache)
        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
        }
        if (timeCalibrationEnable) {
            builder.addInterceptor(TimeCalibrationInterceptor())
        }
        if (showLog) {
            builder.addInterceptor(LoggingInterceptor.Builder().build())
            builder.addInterceptor(CurlInterceptor())
        }
        // Example: callTimeout 30 sets a single 30-second limit for the whole call and leaves
        // connect, read and write at OkHttp's defaults; callTimeout 0 applies each of the three
        // values, 10 seconds apiece by default.
        if (callTimeout > 0L) {
            builder.callTimeout(callTimeout, TimeUnit.SECONDS)
        } else {
            builder.connectTimeout(connectTimeout, TimeUnit.SECONDS)
            builder.readTimeout(readTimeout, TimeUnit.SECONDS)
            builder.writeTimeout(writeTimeout, TimeUnit.SECONDS)
        }
        // Lets OkHttp retry a request silently after a connection failure.
        builder.retryOnConnectionFailure(true)
        if (!proxyable) {
            //禁用代理
            builder.proxy(Proxy.NO_PROXY)
        }
        return builder
    }

}
