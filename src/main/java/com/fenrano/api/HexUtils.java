/*
 * Turns a byte array into hex text twice its length; an empty array gives an empty string.
 */
package com.fenrano.api;

/** Hex text of byte arrays: two lower-case digits per byte. */
public final class HexUtils {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexUtils() {
    }

    public static String toHexString(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The shift keeps the sign, so & 0xF is needed: byte -1 shifts to -1, masks to 15 and
            // writes f, giving ff for the whole byte.
            out[i * 2] = DIGITS[(bytes[i] >> 4) & 0xF];
            out[i * 2 + 1] = DIGITS[bytes[i] & 0xF];
        }
        return new String(out);
    }
}
