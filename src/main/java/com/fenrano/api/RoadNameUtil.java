/*
 * Converts between Java values and the little-endian, zero-terminated byte layouts the native
 * engine uses; the readers take their bytes from the start of the array.
 */
package com.fenrano.api;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Byte conversions for records shared with the native engine: numbers in little-endian order,
 * names as UTF-16LE.
 */
public final class RoadNameUtil {

    private RoadNameUtil() {
    }

    private static ByteBuffer wrap(byte[] bytes) {
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    public static int bytesToInt(byte[] bytes) {
        // Reads the first four bytes, so {1,0,0,0} gives 1; an array shorter than four bytes
        // throws BufferUnderflowException.
        return wrap(bytes).getInt();
    }

    public static long bytesToLong(byte[] bytes) {
        return wrap(bytes).getLong();
    }

    public static float bytesToFloat(byte[] bytes) {
        return wrap(bytes).getFloat();
    }

    public static boolean bytesToBoolean(byte[] bytes) {
        // Any non-zero first byte counts as true; an empty array throws.
        return bytes[0] != 0;
    }

    public static byte[] intToBytes(int value) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
    }

    /** Reads UTF-16LE text up to the first zero unit. */
    public static String bytesToString(byte[] bytes) {
        int end = 0;
        // Steps by whole code units, so an odd trailing byte is dropped; when there is no zero
        // unit, the whole array is read.
        while (end + 1 < bytes.length && (bytes[end] != 0 || bytes[end + 1] != 0)) {
            end += 2;
        }
        return new String(bytes, 0, end, StandardCharsets.UTF_16LE);
    }

    /** Reads UTF-8 text up to the first zero byte. */
    public static String bytesToUtf8String(byte[] bytes) {
        int end = 0;
        while (end < bytes.length && bytes[end] != 0) {
            end++;
        }
        return new String(bytes, 0, end, StandardCharsets.UTF_8);
    }

    public static byte[] stringToBytes(String text) {
        // Null gives an empty array, so encode(null) yields just the two-byte terminator.
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_16LE);
    }

    public static byte[] stringToNullTerminatedUtf16Bytes(String text) {
        byte[] body = stringToBytes(text);
        // The two extra bytes stay zero because a new array is zero-filled, and they form the
        // terminator: "ab" becomes six bytes, which bytesToString reads back as "ab".
        byte[] out = new byte[body.length + 2];
        System.arraycopy(body, 0, out, 0, body.length);
        return out;
    }

    public static byte[] encode(String text) {
        return stringToNullTerminatedUtf16Bytes(text);
    }
}
