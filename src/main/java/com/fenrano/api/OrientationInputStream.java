/*
 * Wraps a stream and yields its first two bytes, then the fixed EXIF_HEADER table, then one
 * orientation byte, then the rest of the wrapped stream. The inserted bytes come from memory, not
 * from the source. A single position counter tracks how many bytes have been handed out and picks
 * the region for each read.
 */
package com.fenrano.api;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 在流的开头插入带方向信息的EXIF数据
 */
public class OrientationInputStream extends FilterInputStream {

    private static final int HEADER_OFFSET = 2;

    // 加一个exif data
    private static final byte[] EXIF_HEADER = new byte[]{-1, -31, 0, 28, 69, 120, 105,
            102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0, };

    private static final int EXIF_HEADER_LENGTH = EXIF_HEADER.length;
    /**
     * Index of the orientation byte in the output. The 29-byte table occupies positions 2 to 30,
     * so this index is 31.
     */
    private static final int ORIENTATION_INDEX = EXIF_HEADER_LENGTH + HEADER_OFFSET;

    private final byte orientation;
    private int position;

    public OrientationInputStream(InputStream inputStream, int orientation) {
        super(inputStream);
        // Accepts -1 through 8; the value is stored as a byte.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte)orientation;
    }

    /**
     * Marking is refused because position cannot be rewound.
     */
    @Override public boolean markSupported() {
        return false;
    }

    @Override public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override public void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override public int read() throws IOException {
        int value;
        if (position < HEADER_OFFSET || position > ORIENTATION_INDEX) {
            value = super.read();
        } else if (position == ORIENTATION_INDEX) {
            value = orientation;
        } else {
            // Masking turns negative table bytes into 0-255, so none reads back as -1, which would
            // signal end of stream.
            value = EXIF_HEADER[position - HEADER_OFFSET] & 0xFF;
        }
        // Position stays put at end of stream.
        if (value != -1) {
            position++;
        }
        return value;
    }

    @Override public long skip(long byteCount) throws IOException {
        // Skipping always consumes bytes from the wrapped stream; position advances by the count
        // it reports.
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            position += (int)skipped;
        }
        return skipped;
    }

    /**
     * A single call never crosses a region boundary, so reads can be short. From the start, a
     * 100-byte request yields up to 2 source bytes, then 29 table bytes, then the single
     * orientation byte, then source data.
     */
    @Override public int read(byte[] buffer, int byteOffset, int byteCount)
            throws IOException {
        int read;
        if (position > ORIENTATION_INDEX) {
            read = super.read(buffer, byteOffset, byteCount);
        } else if (position == ORIENTATION_INDEX) {
            buffer[byteOffset] = orientation;
            read = 1;
        } else if (position < HEADER_OFFSET) {
            // Reads only up to the offset, even when byteCount is larger.
            read = super.read(buffer, byteOffset, HEADER_OFFSET - position);
        } else {
            read = Math.min(ORIENTATION_INDEX - position, byteCount);
            System.arraycopy(EXIF_HEADER, position - HEADER_OFFSET, buffer, byteOffset, read);
        }
        if (read > 0) {
            position += read;
        }
        return read;
    }
}
