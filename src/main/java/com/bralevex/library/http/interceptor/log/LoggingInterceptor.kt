/*
 * Logs an OkHttp exchange in two blocks, one before the call and one after. The request block
 * prints the body only when it is text, repeatable and of a known length within the limit. The
 * response block peeks at the body, so the caller can still read it whole. A failed call is logged
 * and rethrown, so the outcome never changes, and instances are made only through Builder.
 */
package com.bralevex.library.http.interceptor.log

import android.util.Log
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

/**
 * Writes each request (method, url, headers, text body) and its response (code, time taken,
 * headers, text body) to the Android log under [tag]. Bodies larger than [maxBodyLength] are
 * cut; binary bodies are shown by size only.
 */
class LoggingInterceptor private constructor(
    private val tag: String,
    private val maxBodyLength: Long
) : Interceptor {

    /**
     * Each setter returns the same builder so calls chain, and unset values keep the defaults
     * below.
     */
    class Builder {
        private var tag = "VenusHttp"
        private var maxBodyLength = 64 * 1024L

        fun tag(tag: String): Builder {
            this.tag = tag
            return this
        }

        fun maxBodyLength(length: Long): Builder {
            maxBodyLength = length
            return this
        }

        fun build(): LoggingInterceptor = LoggingInterceptor(tag, maxBodyLength)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val out = StringBuilder()
        out.append("--> ").append(request.method).append(' ').append(request.url).append('\n')
        appendHeaders(out, request.headers)
        request.body?.let { body ->
            body.contentType()?.let { out.append("Content-Type: ").append(it).append('\n') }
            // Logging would use up a one-shot body, and a body of unknown length (-1) or over the
            // limit is not copied. These show only their size, e.g. "(body -1 bytes)".
            if (isText(body.contentType()) && !body.isOneShot() && body.contentLength() in 0..maxBodyLength) {
                val buffer = Buffer()
                body.writeTo(buffer)
                out.append(buffer.readString(charsetOf(body.contentType()))).append('\n')
            } else {
                out.append("(body ").append(body.contentLength()).append(" bytes)\n")
            }
        }
        log(out.toString())

        // Timing starts after the request block is logged, so tookMs covers only the rest of the
        // chain.
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            log("<-- HTTP FAILED ${request.url}: $e")
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)

        val back = StringBuilder()
        back.append("<-- ").append(response.code).append(' ').append(response.message)
            .append(' ').append(response.request.url).append(" (").append(tookMs).append("ms)\n")
        appendHeaders(back, response.headers)
        response.body?.let { body ->
            if (isText(body.contentType())) {
                // peekBody copies at most maxBodyLength bytes without consuming the response body,
                // so a longer body is cut at that byte count.
                back.append(response.peekBody(maxBodyLength).string())
            } else {
                back.append("(body ").append(body.contentLength()).append(" bytes)")
            }
        }
        log(back.toString())
        return response
    }

    private fun appendHeaders(out: StringBuilder, headers: Headers) {
        for (i in 0 until headers.size) {
            out.append(headers.name(i)).append(": ").append(headers.value(i)).append('\n')
        }
    }

    private fun isText(type: MediaType?): Boolean {
        // A missing type counts as text, so an untyped body is printed.
        if (type == null) return true
        val subtype = type.subtype.lowercase()
        // application/json, application/problem+json, text/html and
        // application/x-www-form-urlencoded all count as text; image/png does not.
        return type.type == "text" || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded") || subtype.contains("plain")
    }

    private fun charsetOf(type: MediaType?): Charset = type?.charset(Charsets.UTF_8) ?: Charsets.UTF_8

    private fun log(text: String) {
        try {
            Log.i(tag, text)
        } catch (e: Throwable) {
            println("$tag: $text")
        }
    }
}
