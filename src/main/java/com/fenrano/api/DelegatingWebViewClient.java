/*
 * WebViewClient that forwards only request interception: shouldInterceptRequest goes to the
 * wrapped client when there is one, and otherwise to the WebViewClient default. Every other
 * override returns false or has an empty body. Page events, errors, SSL errors and auth requests
 * therefore reach neither the delegate nor the superclass.
 */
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

public class DelegatingWebViewClient extends WebViewClient {
    /**
     * Null when built with the no-argument constructor, which is the one
     * AnalyticsClient.createWebViewClient uses.
     */
    private WebViewClient delegate;

    public DelegatingWebViewClient() {
    }

    public DelegatingWebViewClient(WebViewClient delegate) {
        this.delegate = delegate;
    }

    /**
     * Returning false lets the WebView handle every key event itself.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        return false;
    }

    @Override
    @TargetApi(21)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The delegate is checked on every call, so a null delegate yields the superclass result.
        if (delegate == null) {
            return super.shouldInterceptRequest(view, request);
        } else {
            return delegate.shouldInterceptRequest(view, request);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {}

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {}

    @Override
    public void onLoadResource(WebView webView, String url) {}

    @Override
    @TargetApi(23)
    public void onPageCommitVisible(WebView webView, String url) {}

    /**
     * Returning false lets the WebView load every URL itself; the delegate never sees navigation.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return false;
    }

    @Override
    public void onFormResubmission(WebView webView, Message dontResend, Message resend) {}

    @Override
    @TargetApi(12)
    public void onReceivedLoginRequest(WebView webView, String realm, String account, String args) {}

    @Override
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {}

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {}

    /**
     * Neither proceed nor cancel is called on the handler here.
     */
    @Override
    @TargetApi(14)
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {}

    @Override
    @TargetApi(21)
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest certRequest) {}

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {}

    @Override
    public void onScaleChanged(WebView webView, float oldScale, float newScale) {}

    @Override
    @TargetApi(23)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {}

    @Override
    @TargetApi(23)
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {}
}
