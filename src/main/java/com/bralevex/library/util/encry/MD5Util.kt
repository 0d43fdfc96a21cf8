/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters, with "%02x" keeping leading zeros.
 */
package com.bralevex.library.util.encry

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

class MD5Util {

    companion object {
        @Throws(IOException::class)
        fun encode(sourceStr: String): String {
            val digest = MessageDigest.getInstance("MD5")
            val bytes = digest.digest(sourceStr.toByteArray(StandardCharsets.UTF_8))
            return bytes.joinToString("") { String.format("%02x", it) }
        }
    }
}
