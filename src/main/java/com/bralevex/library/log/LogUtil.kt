/*
 * Single logging point with a process-wide debug switch. Every level goes through write, which
 * joins the parts, expands Throwables and arrays, and splits long text into chunks for Android's
 * log. The switch is volatile, so init called on one thread is seen by loggers on other threads.
 */
package com.bralevex.library.log

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

/**
 * App-wide logger. Every call takes any number of parts (tags, texts, values, Throwables); the
 * parts are joined with spaces into one line, a Throwable part is written out with its stack
 * trace. Errors and warnings are always written, info and debug lines only after init(true).
 */
object LogUtil {

    private const val TAG = "LogUtil"

    /**
     * Android's Log drops the tail of a line longer than about 4k characters, so longer messages
     * are written in pieces of this size.
     */
    private const val MAX_LINE = 3000

    @Volatile
    private var debug = false

    @JvmStatic
    fun init(debug: Boolean) {
        this.debug = debug
    }

    @JvmStatic
    fun isDebug(): Boolean = debug

    @JvmStatic
    fun e(vararg msg: Any?) {
        write(Log.ERROR, msg)
    }

    @JvmStatic
    fun w(vararg msg: Any?) {
        write(Log.WARN, msg)
    }

    @JvmStatic
    fun i(vararg msg: Any?) {
        if (debug) write(Log.INFO, msg)
    }

    @JvmStatic
    fun d(vararg msg: Any?) {
        if (debug) write(Log.DEBUG, msg)
    }

    /**
     * The stack trace of t as text (causes included); "" for null.
     */
    @JvmStatic
    fun readThrowable(t: Throwable?): String {
        if (t == null) return ""
        val writer = StringWriter()
        // use closes the PrintWriter, flushing it into the StringWriter before the text is read.
        PrintWriter(writer).use { t.printStackTrace(it) }
        return writer.toString()
    }

    private fun write(priority: Int, parts: Array<out Any?>) {
        val text = buildString {
            for (part in parts) {
                // A space goes in only once something has been written, so an empty first part
                // adds no leading space: e("", "x") logs "x".
                if (isNotEmpty()) append(' ')
                when (part) {
                    is Throwable -> append(readThrowable(part))
                    is Array<*> -> append(part.contentToString())
                    else -> append(part.toString())
                }
            }
        }
        try {
            var start = 0
            // The do-while logs even an empty message once, and a 7000-character text goes out as
            // pieces of 3000, 3000 and 1000.
            do {
                val end = minOf(text.length, start + MAX_LINE)
                Log.println(priority, TAG, text.substring(start, end))
                start = end
            } while (start < text.length)
        } catch (e: Throwable) {
            // Plain JVM without Android's native log (unit tests without Robolectric).
            System.err.println("$TAG: $text")
        }
    }
}
