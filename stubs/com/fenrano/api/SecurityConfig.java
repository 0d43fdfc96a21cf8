/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

import java.security.KeyStore;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** The TLS settings of the HTTP client: the platform's defaults. */
public final class SecurityConfig {
    private static final SecurityConfig INSTANCE = new SecurityConfig();

    public static SecurityConfig getInstance() {
        return INSTANCE;
    }

    public SSLSocketFactory getSocketFactory() {
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }

    public X509TrustManager getTrustManager() {
        try {
            TrustManagerFactory f = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            f.init((KeyStore) null);
            for (TrustManager tm : f.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (Exception ignored) {
            // no default trust manager
        }
        return null;
    }
}
