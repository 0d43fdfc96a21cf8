/*
 * Turns each outgoing OkHttp request into one shell command line, logs it, then passes the request
 * on unchanged. intercept builds the text with toCurl and falls back to an error line if building
 * throws, so logging never stops the call. toCurl collects the method, the headers (each rewritten
 * by at most one modifier) and the body, and quote single-quotes each word.
 */
package com.bralevex.library.http.interceptor.curl

import android.util.Log
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * Writes every request as a curl command to the Android log, so it can be replayed from a shell.
 * Headers pass through [modifiers] first (the first modifier that matches a header rewrites it).
 */
class CurlInterceptor @JvmOverloads constructor(
    private val modifiers: List<HeaderModifier> = emptyList(),
    private val tag: String = "Ok2Curl"
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val command = try {
            toCurl(request)
        } catch (e: Exception) {
            "curl: could not build command for ${request.url}: $e"
        }
        // When Android's Log is unavailable, as on a plain JVM, the line goes to standard output
        // instead.
        try {
            Log.d(tag, command)
        } catch (e: Throwable) {
            println("$tag: $command")
        }
        return chain.proceed(request)
    }

    private fun toCurl(request: Request): String {
        val parts = ArrayList<String>()
        parts.add("curl")
        parts.add("-X")
        parts.add(request.method)
        val body = request.body
        val contentType: MediaType? = body?.contentType()
        val headers = ArrayList<Header>()
        for (i in 0 until request.headers.size) {
            headers.add(Header(request.headers.name(i), request.headers.value(i)))
        }
        // Content-Type often lives only on the body, so it is added from there unless an explicit
        // header already sets it.
        if (contentType != null && request.header("Content-Type") == null) {
            headers.add(Header("Content-Type", contentType.toString()))
        }
        for (header in headers) {
            val modified = modifiers.firstOrNull { it.matches(header) }?.modify(header) ?: header
            parts.add("-H")
            parts.add(quote("${modified.name}: ${modified.value}"))
        }
        // contentLength is -1 when unknown, and a one-shot body may be read only once, by the real
        // call. An unknown length, a length over MAX_BODY or a one-shot body therefore gets a
        // placeholder: a 100000-byte upload becomes "(body of 100000 bytes not shown)".
        if (body != null && (body.isOneShot() || body.contentLength() !in 0..MAX_BODY)) {
            parts.add("--data-binary")
            parts.add(quote("(body of ${body.contentLength()} bytes not shown)"))
        } else if (body != null) {
            val buffer = Buffer()
            // The body is copied into a private buffer, so it can still be written again by
            // chain.proceed.
            body.writeTo(buffer)
            val charset = contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            parts.add("--data-binary")
            parts.add(quote(buffer.readString(charset)))
        }
        parts.add(quote(request.url.toString()))
        return parts.joinToString(" ")
    }

    private companion object {
        /** Bodies longer than this (file uploads) are not copied into the command. */
        const val MAX_BODY = 64 * 1024L
    }

    /** Single-quotes a shell word; a quote inside becomes '\'' */
    private fun quote(text: String): String = "'" + text.replace("'", "'\\''") + "'"
}
