/*
 * Builds a TLS socket factory around a caller-supplied X509TrustManager and installs it on an
 * OkHttp client builder together with that same trust manager. sslSocketFactor calls
 * createSSLSocketFactory first. If getting or initialising the SSLContext throws, the exception is
 * logged and null comes back, and the builder is then returned with its SSL settings untouched.
 */
package com.bralevex.library.http.ssl

import com.bralevex.library.log.LogUtil

import java.security.SecureRandom

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

class SSLUtil {
    companion object {
        /**
         * SSLSocketFactory
         * */
        private fun createSSLSocketFactory(x509TrustManager: X509TrustManager): SSLSocketFactory? {
            var result: SSLSocketFactory? = null
            try {
                val sslCtx = SSLContext.getInstance("TLS")
                // Passing null key managers means no client certificate is offered, and the single
                // trust manager alone decides which server certificate chains are accepted.
                sslCtx.init(
                        null,
                        arrayOf<TrustManager>(x509TrustManager),
                        SecureRandom()
                )
                result = sslCtx.socketFactory
            } catch (e: Exception) {
                LogUtil.e(e)
            }
            return result
        }

        /***
         * 创建SSLSocketFactory
         */
        @JvmStatic
        fun sslSocketFactor(builder: OkHttpClient.Builder, x509TrustManager: X509TrustManager): OkHttpClient.Builder {
            val sslSocketFactory =
                    createSSLSocketFactory(x509TrustManager)
            // When the factory could not be built, the builder keeps whatever socket factory it
            // already had, so the caller gets no error signal beyond the log.
            if (sslSocketFactory != null) {
                builder.sslSocketFactory(sslSocketFactory, x509TrustManager)
            }
            return builder
        }
    }
}
