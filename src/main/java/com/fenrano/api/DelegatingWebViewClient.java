package com.fenrano.api;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Only shouldInterceptRequest reaches the delegate, or super when no delegate was given. Every
 * other callback overridden here does nothing and calls neither.
 */
public class DelegatingWebViewClient extends WebViewClient {
    private WebViewClient delegate;

    public DelegatingWebViewClient() {
    }

    public DelegatingWebViewClient(WebViewClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        return false;
    }

    @Override
    @TargetApi(21)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (delegate == null) {
            return super.shouldInterceptRequest(view, request);
        } else {
            return delegate.shouldInterceptRequest(view, request);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String s) {}

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {}

    @Override
    public void onLoadResource(WebView webView, String s) {}

    @Override
    @TargetApi(23)
    public void onPageCommitVisible(WebView webView, String s) {}

    /**
     * Returning false leaves the WebView to load the URL itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        return false;
    }

    @Override
    public void onFormResubmission(WebView webView, Message message, Message message1) {}

    @Override
    @TargetApi(12)
    public void onReceivedLoginRequest(WebView webView, String s, String s1, String s2) {}

    @Override
    public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {}

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {}

    @Override
    @TargetApi(14)
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {}

    @Override
    @TargetApi(21)
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest certRequest) {}

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String s, String s1) {}

    @Override
    public void onScaleChanged(WebView webView, float v, float v1) {}

    @Override
    @TargetApi(23)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {}

    @Override
    @TargetApi(23)
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {}
}
