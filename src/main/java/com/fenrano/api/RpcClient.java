/*
 * Sends HTTP GET requests whose query string comes from a ParamMapProvider and passes the
 * JSON-parsed body to an IHttpListener. The constructor gets the "http" service from the BaseModel
 * container. execute wraps the listener in an HttpCall.Callback and builds the URL. sendRequest
 * then derives a per-call client with a 10-second timeout, an auth interceptor and the
 * SecurityConfig socket settings, and enqueues the call. When a listener is given, each completed
 * call ends in either onSuccess with a non-null entity or onFail with an IOException.
 */
package com.fenrano.api;

import android.content.Context;

import com.didi.sdk.util.SystemUtil;
import com.fenrano.api.auth.http.AuthRpcInterceptor;
import com.fenrano.api.poibase.IHttpListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

public class RpcClient extends BaseModel {
    private HttpRpcClient mClient;
    /**
     * 10 * 1000 = 10,000 ms, used for both the connect and the read timeout.
     */
    private static final int TIMEOUT_MS = 10 * 1000;

    private Context mContext;

    public RpcClient(Context context) {
        super(context);
        this.mContext = context;
        mClient = getService("http");
        SystemUtil.init(context);
    }

    /**
     * Appends "key=value&" for each entry and then removes the final character. For example, base
     * "u?" with {q=a} gives "u?q=a&" and then "u?q=a". Entries follow the map's iteration order,
     * and values are added with their plain string form, so null becomes "null". With an empty map
     * the character removed is the URL's own last one.
     */
    private String buildUrl(String URL, Map<String, Object> params) {
        StringBuilder sb = new StringBuilder(URL);
        Set<String> keys = params.keySet();
        for (String key : keys) {
            sb.append(key).append('=').append(params.get(key)).append('&');
        }
        String url = sb.toString();
        url = url.substring(0, url.length() - 1);
        return url;
    }

    /**
     * The only public entry point, and it always uses GET.
     */
    public <T> void get(final String URL, final ParamMapProvider provider,
            final IHttpListener<T> cb, final Class<T> cbN) {
        final HttpMethod type = HttpMethod.GET;
        execute(type, URL, provider, cb, cbN);
    }

    private <T> void execute(final HttpMethod type, final String url,
            final ParamMapProvider provider, final IHttpListener<T> cbM,
            final Class<T> cbN) {

        final HttpCall.Callback callback = new HttpCall.Callback() {

            @Override
            public void onSuccess(Object resp) {
                handleResponse((HttpResponse) resp);
            }

            @Override
            public void onFailure(Object req, IOException e) {
                handleFailure((HttpRequest) req, e);
            }

            public void handleResponse(HttpResponse response) {
                // A null response, any status other than 200, or a missing body are all reported
                // as the same "response null" IOException.
                if (response == null || response.getStatus() != 200
                        || response.getBody() == null) {
                    if (cbM != null) {
                        cbM.onFail(new IOException("response null"));
                    }
                    return;
                }
                try {
                    InputStream in = response.getBody().getContent();
                    // A null parse result counts as failure; any exception from reading or parsing
                    // is rewrapped as an IOException that keeps only the message.
                    T respEntity = new JsonConverter<>(cbN).parse(in);
                    if (in != null) {
                        in.close();
                    }
                    if (respEntity == null) {
                        if (cbM != null) {
                            cbM.onFail(new IOException("response null"));
                        }
                    } else {
                        if (cbM != null) {
                            cbM.onSuccess(respEntity);
                        }
                    }
                } catch (Exception e) {
                    if (cbM != null) {
                        cbM.onFail(new IOException(e.getMessage()));
                    }
                }

            }

            public void handleFailure(HttpRequest request, IOException e) {
                if (cbM != null) {
                    cbM.onFail(e);
                }
            }
        };
        // The URL is built synchronously on the calling thread, so the provider must be non-null
        // and its map ready before get is called.
        String controlUrl = buildUrl(url, provider.getParamMap());
        sendRequest(mContext, type, controlUrl, mClient, TIMEOUT_MS, callback);
    }

    private void sendRequest(final Context context, final HttpMethod type, final String url,
            HttpRpcClient client, final int timeout, HttpCall.Callback callback) {
        HttpRequest.Builder builder = new HttpRequest.Builder()
                .url(url);
        // The method is set with a null body, so requests carry only the URL and the two headers.
        HttpRequest request = builder.method(type, null)
                .addHeader("Content-Encoding", "gzip")
                .addHeader("Encode-Version", "1.0").build();
        // A new client builder is made for each request from mClient, with the timeouts, auth
        // interceptor and socket settings applied.
        HttpRpcClient.Builder clientBuilder = client.newBuilder();
        clientBuilder.connectTimeout(timeout).readTimeout(timeout)
                .addInterceptor(new AuthRpcInterceptor(context,
                        "1.2.0.11"));
        // Socket factory and trust manager both come from the SecurityConfig singleton and are
        // applied to every derived client.
        SecurityConfig net = SecurityConfig.getInstance();
        clientBuilder.setSocketFactory(net.getSocketFactory(), net.getTrustManager());
        HttpRpcClient builtClient = clientBuilder.build();
        // enqueue returns at once; the result arrives later through the callback built in execute.
        builtClient.newCall(request).enqueue(callback);
    }

}
