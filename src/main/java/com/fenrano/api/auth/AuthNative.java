/*
 * Declares JNI entry points that load from the dmapxx library when the class initializes.
 * createAuthorization returns a native handle that authorize uses with a request description, body
 * and timestamp to produce a string, and destroyAuthorization releases the handle. HttpHeader and
 * HttpRequester are plain field carriers for native code, kept by @Keep so their names survive
 * shrinking; port defaults to -1.
 */
package com.fenrano.api.auth;

import android.content.Context;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class AuthNative {

    /**
     * 与native层交互的数据结构
     */
    @Keep
    public static class HttpHeader {
        public String key;
        public String value;
    }

    @Keep
    public static class HttpRequester {
        public String method;
        public String host;
        public int port = -1;
        public String path;
        public ArrayList<HttpHeader> query;
        public ArrayList<HttpHeader> headers;
    }

    public static native long createAuthorization(Context context, String secretKey);
    public static native void destroyAuthorization(long nativeAuthPtr);
    public static native String authorize(long nativeAuthPtr, HttpRequester requester, byte[] body, long timestamp);
    public static native String encryptOpenInfo(String openInfo);

    static {
        System.loadLibrary("dmapxx");
    }

}
