// Stand-in for com.alibaba.sdk.android.oss.common.utils.BinaryUtil of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served
// by any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.common.utils;

import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 helpers: hex strings and Base64 digests. */
public class BinaryUtil {

    public static byte[] calculateMd5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String calculateBase64Md5(byte[] data) {
        return Base64.encodeToString(calculateMd5(data), Base64.NO_WRAP);
    }

    /** Hex MD5 of the file at filePath. */
    public static String calculateMd5Str(String filePath) throws IOException {
        try (InputStream in = new FileInputStream(filePath)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            return getMd5StrFromBytes(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getMd5StrFromBytes(byte[] md5bytes) {
        if (md5bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : md5bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
