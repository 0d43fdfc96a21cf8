/*
 * Static analytics facade. The factory methods build AnalyticsEvent and DelegatingWebViewClient
 * objects. Every void method (tracking, setup, listeners, flags, logging) returns without using
 * its arguments. The getters return fixed values: empty strings for the build, version, token and
 * name queries, and false for the readiness and debug checks. No method reads or writes mContext,
 * and init changes nothing the other methods return, so no call order is needed.
 */
package com.fenrano.api;

import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

public class AnalyticsClient {

    private static Context mContext;

    /**
     * Returns a new client with no delegate, so its request interception falls back to the default
     * WebViewClient behaviour.
     */
    public static DelegatingWebViewClient createWebViewClient() {
        return new DelegatingWebViewClient();
    }

    /**
     * Builds an event without a label; a null event id makes the AnalyticsEvent constructor throw
     * IllegalArgumentException.
     */
    public static AnalyticsEvent createEvent(String event) {
        return new AnalyticsEvent(event);
    }

    /**
     * A null label is accepted and only leaves the l key out of the event's parameter map.
     */
    public static AnalyticsEvent createEventWithLabel(String event, String label) {
        return new AnalyticsEvent(event, label);
    }

    /**
     * Returns at once; the event is not queued and no EventListener is called, since
     * setEventListener keeps nothing.
     */
    public static void sendEvent(AnalyticsEvent event) {
    }

    public static void trackWithRatio(AnalyticsEvent e, float ratio) {
    }

    @Deprecated
    public static void trackMulti(String key, String... buffer) {
    }

    @Deprecated
    public static void track(AnalyticsEvent e) {
    }

    /**
     * LegacySdk declares a static method with this exact signature, which hides this one when
     * called through LegacySdk; neither acts on its arguments.
     */
    public static void trackSimpleEvent(String key, Map params) {
    }

    @Deprecated
    public static void trackLabeledEvent(String key, String label, Map<String, Object> params) {
    }

    public static void trackFullEvent(String key, String label, String uid, Map<String, Object> params) {
    }

    public static void trackEvent(String key, String value, Map params) {
    }

    /**
     * Returns an empty string rather than null, so callers can use string methods on the result
     * without a null check.
     */
    public static String getBuildInfo() {
        return "";
    }

    public static String getSdkVersion() {
        return "";
    }

    public static void setViewTag(View view, String tag, Object value) { }

    /**
     * The WebView keeps whatever clients it already had, because no client is set on it here.
     */
    public static void attachWebView(WebView webView) { }

    public static void attachWebViewClient(WebView webView, WebViewClient client) { }

    public static void attachWebViewChromeClient(WebView view, WebViewClient client, WebChromeClient chromeClient) {}

    /**
     * The callback is neither stored nor invoked, so code waiting on InitCallback.init is not
     * notified by this class.
     */
    public static void setInitCallback(Callbacks.InitCallback callback) {  }

    public static void setLogListener(Callbacks.LogListener listener) { }

    public static void setEventListener(EventListener listener) { }

    public static void setChannelProvider(Providers.ChannelProvider provider) { }

    public static void setPhoneProvider(Providers.PhoneProvider provider) { }

    public static void setCountryProvider(Providers.CountryProvider provider) { }

    public static void setSessionIdProvider(Providers.SessionIdProvider provider) { }

    public static void setCodeProvider(Providers.CodeProvider provider) { }

    /**
     * Returns an empty string, not the device id that AuthManager keeps.
     */
    public static String getDeviceToken() {
        return "";
    }

    /**
     * Stays false even after init(Context), because init changes no state.
     */
    public static boolean isReady() {
        return false;
    }

    public static boolean isInitialized() {
        return false;
    }

    @Deprecated
    public static void setLegacyProperty(String key, String value) { }

    public static void setProperty(String key, String value) { }

    public static void setGroupProperty(String group, String key, String value) { }

    /**
     * isDebugMode keeps returning false whatever flag is passed here.
     */
    public static void setDebug(boolean debug) { }

    public static void setLogEnabled(boolean enabled) { }

    public static void setCrashReport(boolean enabled) { }

    public static void setAutoTrack(boolean enabled) { }

    public static void setPageTracking(boolean enabled) { }

    public static void setNetworkMonitor(boolean enabled) { }

    public static void setLocationEnabled(boolean enabled) { }

    public static void setBackgroundMode(boolean enabled) { }

    public static void setEncryption(boolean enabled) { }

    public static void setCompression(boolean enabled) { }

    public static void setPrivacyMode(boolean enabled) { }

    public static void setDryRun(boolean enabled) { }

    public static void setStrictMode(boolean enabled) { }

    /**
     * The level is not passed on to LogSettings, which AuthManager sets separately.
     */
    public static void setLogLevel(int level) { }

    public static void setMaxRetry(int retry) { }

    public static void setBatchSize(int size) { }

    public static void setSessionTimeout(long timeout) { }

    public static void setUploadInterval(long interval) { }

    public static void setCacheExpiry(long expiry) { }

    public static void setContextProperty(Context context, String key, Object value) { }

    public static void setTag(String key, Object value) { }

    public static void setExtra(String key, Object value) { }

    public static void setSampleRate(float rate) { }

    public static void setAppName(String name) { }

    public static void setAppVersion(String version) { }

    public static void setUserAgent(String ua) { }

    public static void setLanguage(String language) { }

    public static void setTimezone(String timezone) { }

    public static void setChannel(String channel) { }

    public static void setChannelId(String channelId) { }

    @Deprecated
    public static void setServerUrl(String url) { }

    public static void setScheme(String scheme) { }

    public static void setHost(String host) { }

    public static void setPath(String path) { }

    public static void setProxyHost(String host) { }

    /**
     * Key and secret are dropped on receipt; no field holds them.
     */
    public static void setApiKey(String key) { }

    public static void setSecret(String secret) { }

    public static void setRegion(String region) { }

    public static boolean isDebugMode() {
        return false;
    }

    public static void clearCache() { }

    public static void flushEvents() { }

    /**
     * The context is not stored in mContext, so isInitialized and isReady stay false after this
     * call.
     */
    public static void init(Context context) {
    }

    public static void logVerbose(Object data) {
    }

    public static void logWarning(Object data) {
    }

    @Deprecated
    public static void logDeprecated(String message) {
    }

    public static String getSdkName() {
        return "";
    }

}
