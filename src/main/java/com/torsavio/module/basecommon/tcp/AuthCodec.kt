/*
 * Builds the pipe-separated "Signature" and "Token" strings, joins tokens with "|", joins a group
 * id and a uid with "@@@", and computes an HMAC-SHA1 signature as Base64 bytes, all as stateless
 * companion functions.
 */
package com.torsavio.module.basecommon.tcp

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class AuthCodec {

    companion object AuthCodecHelpers {
        /**
         * 构建签名字段
         * @param accessKey
         * @param instanceId
         * @return
         */
        fun buildSignatureString(accessKey: String, instanceId: String): String {
            // For accessKey "ak" and instanceId "i1" this yields "Signature|ak|i1";
            // buildTokenString gives "Token|ak|i1" the same way.
            val token = "Signature|" + accessKey + "|" + instanceId
            return token
        }

        /**
         * 构建总的签名字段
         * @return
         */
        fun buildTokenString(accessKey: String, instanceId: String): String {
            val token = "Token|" + accessKey + "|" + instanceId
            return token
        }

        /**
         * HMAC-SHA1签名, 结果Base64编码
         * @param clientId 待签名数据
         * @param secretKey 键
         * @return
         */
        @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
        fun computeHmacSha1Base64(clientId: String, secretKey: String): ByteArray {
            // getInstance throws NoSuchAlgorithmException if no provider offers HmacSHA1, and init
            // throws InvalidKeyException for a key it rejects.
            val mac: Mac = Mac.getInstance("HmacSHA1")
            mac.init(SecretKeySpec(secretKey.toByteArray(StandardCharsets.UTF_8), "HmacSHA1"))
            // Returns the Base64 text as bytes, not a String; NO_WRAP adds no line breaks, so the
            // 20-byte SHA1 digest becomes exactly 28 ASCII bytes.
            return Base64.encode(
                mac.doFinal(clientId.toByteArray(StandardCharsets.UTF_8)),
                Base64.NO_WRAP
            )
        }

        /**
         * 用|拼接各段, 返回UTF-8字节
         * @return
         */
        fun encodeTokens(vararg tokens: String?): ByteArray {
            // Each token is followed by "|" and the last one is cut off, so ("a", "b") gives
            // "a|b"; a null token is written as "null", and with no tokens substring(0, -1)
            // throws.
            val sb = StringBuilder()
            for (i in tokens.indices) {
                sb.append(tokens.get(i))
                sb.append("|")
            }
            return sb.substring(0, sb.length - 1).toByteArray(StandardCharsets.UTF_8)
        }

        /**
         * 拼装groupId和uId
         * @param groupId
         * @param uId
         * @return
         */
        fun buildGroupId(groupId: String, uId: String): String {
            // For example, "g1" and "u9" give "g1@@@u9".
            return groupId + "@@@" + uId
        }
    }

}
