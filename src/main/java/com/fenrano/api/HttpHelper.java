package com.fenrano.api;

import android.content.Context;

import com.fenrano.api.auth.http.AuthRpcInterceptor;

import java.io.IOException;
import java.util.Map;

public final class HttpHelper {
  private static HttpRpcClient client;
  private static boolean initialized = false;
  private static Context appContext;

  /**
   * Request an url with postBody by GET/POST. The extra headers for request will be added.
   */
  public static byte[] request(String url, byte[] postBody, Map<String, String> extraHeaders) throws IOException {
    return execute(url, postBody, extraHeaders);
  }

  /**
   * To fetch url content by GET method without extra headers.
   */
  public static byte[] fetch(String url) throws IOException {
    return execute(url, null, null);
  }

  private static byte[] execute(String url, byte[] postBody, Map<String, String> extraHeaders)
      throws IOException {
    HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
    HttpRequest.Builder builder = requestBuilder.url(url);

    // create request by GET/POST
    if (postBody != null) {
      builder.method(HttpMethod.POST, postBody);
    } else {
      builder.method(HttpMethod.GET, null);
    }

    // append extra headers for the url
    if (extraHeaders != null) {
      for (String key : extraHeaders.keySet()) {
        // Headers go on the same builder that url() returned into builder, so their order relative
        // to method() does not matter.
        requestBuilder.addHeader(key, extraHeaders.get(key));
      }
    }

    // A derived builder is configured per call, leaving the shared static client unchanged.
    HttpRpcClient.Builder newClient = client.newBuilder();
    newClient.addInterceptor(new AuthRpcInterceptor(appContext, "1.0.4760"));
    SecurityConfig tls = SecurityConfig.getInstance();
    newClient.setSocketFactory(tls.getSocketFactory(), tls.getTrustManager());

    HttpResponse response =
        newClient.build().newCall(requestBuilder.build()).execute();
    return StorageFileUtil.readStream(response.getBody().getContent());
  };

  /**
   * To indicate if the HttpHelper client has initialized or not.
   */
  public static boolean isInitialized() {
    // Both are required: init sets client before the flag.
    return (initialized && client != null);
  }

  /**
   * to initialize the httphelper
   */
  public static void init(Context context) {
    // Called before init, execute fails on the null client.
    client = (HttpRpcClient) new ServiceManager(context).getService("http");
    initialized = true;
    // The application context is kept rather than the caller's context, which may be short-lived.
    appContext = context.getApplicationContext();
  }
}
