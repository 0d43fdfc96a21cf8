/*
 * Codec contract on non-null byte arrays: keyed encode, block-range encode, and attaching a string
 * tag.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

public interface ByteCodec {
    int encodeWithKey(@NonNull byte[] data, byte[] key, int keyLength);

    void setTag(@NonNull byte[] data, String tag);

    int encodeBlock(@NonNull byte[] data, int offset, int blockSize, int key, int keyCycle, int blockCount);
}
