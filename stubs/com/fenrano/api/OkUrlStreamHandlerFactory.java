/* Stands in for the HTTP library's URL stream handler factory (OkHttp 3's OkUrlFactory; the served OkHttp 4 has none). */
package com.fenrano.api;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

import okhttp3.OkHttpClient;

/**
 * Hands http and https URLs a handler that opens the platform's connection through the client's
 * proxy with the client's connect and read timeouts; other protocols keep the platform's handler.
 */
public final class OkUrlStreamHandlerFactory implements URLStreamHandlerFactory {
    private final OkHttpClient client;
    // Made before the factory is installed, so they carry the platform's handlers; a URL made
    // against one of them inherits its handler.
    private final URL httpBase = new URL("http://localhost/");
    private final URL httpsBase = new URL("https://localhost/");

    public OkUrlStreamHandlerFactory(OkHttpClient client) throws MalformedURLException {
        this.client = client;
    }

    @Override
    public URLStreamHandler createURLStreamHandler(final String protocol) {
        if (!"http".equals(protocol) && !"https".equals(protocol)) {
            return null;
        }
        return new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                return openConnection(url, client.proxy());
            }

            @Override
            protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
                URL platformUrl = new URL("https".equals(protocol) ? httpsBase : httpBase, url.toString());
                URLConnection connection = platformUrl.openConnection(proxy != null ? proxy : Proxy.NO_PROXY);
                connection.setConnectTimeout(client.connectTimeoutMillis());
                connection.setReadTimeout(client.readTimeoutMillis());
                return connection;
            }
        };
    }
}
