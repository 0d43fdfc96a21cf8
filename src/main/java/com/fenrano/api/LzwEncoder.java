/*
 * Compresses a byte array of palette indices with variable-width LZW into GIF image data. encode
 * writes the minimum code size, runs compress over width times height pixels, and ends with a zero
 * block terminator. compress looks up each string plus next pixel in an open-addressed hash and
 * emits the prefix code when the lookup misses. output packs codes least-significant bit first and
 * widens the code size as the table grows. addByte and flushBuffer then write the bytes as
 * length-prefixed sub-blocks.
 */
package com.fenrano.api;

import java.io.IOException;
import java.io.OutputStream;


class LzwEncoder {
    /**
     * Marks an empty hash slot, and readPixel returns the same value once the pixels run out.
     */
    private static final int UNSET = -1;
    private int width, height;
    private int minCodeSize;
    private int remaining;
    private int pixelIndex;
    private byte[] pixels;

    /**
     * GIF caps codes at 12 bits, so the table holds at most 4096 codes.
     */
    int maxBits = 12;

    int maxMaxCode = 1 << maxBits;

    /**
     * hashTable holds the key (pixel shifted left 12, plus prefix code), and codeTable at the same
     * slot holds the code assigned to that string.
     */
    int[] hashTable = new int[HASH_SIZE];
    int[] codeTable = new int[HASH_SIZE];
    int hashSize = HASH_SIZE;
    int freeEnt = 0;

    boolean clearFlag = false;

    int curAccum = 0;
    int curBits = 0;
    int codeBits;
    int maxCode;
    int[] masks = {
            0x0000, 0x0001, 0x0003, 0x0007, 0x000F, 0x001F, 0x003F, 0x007F, 0x00FF, 0x01FF, 0x03FF, 0x07FF, 0x0FFF,
            0x1FFF, 0x3FFF, 0x7FFF, 0xFFFF};
    int pixelCount;
    /**
     * Bytes are flushed at 254, so each sub-block is at most 254 data bytes after its length byte.
     */
    byte[] accum = new byte[256];

    LzwEncoder(int width, int height, byte[] pixels, int colorDepth) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        // GIF requires a minimum code size of at least 2, even for 1-bit images.
        this.minCodeSize = Math.max(2, colorDepth);
    }

    void addByte(byte c, OutputStream outs) throws IOException {
        accum[pixelCount++] = c;
        if (pixelCount >= 254) {
            flushBuffer(outs);
        }
    }

    private int readPixel() {
        if (remaining == 0)
            return -1;
        remaining--;
        // Masks to an unsigned value, since palette indices above 127 are negative as Java bytes.
        return pixels[(pixelIndex++)] & 0xFF;
    }

    void clearHash(int hsize) {
        for (int i = 0; i < hsize; ++i) {
            hashTable[i] = UNSET;
        }
    }

    void resetTable(OutputStream outs) throws IOException {
        clearHash(hashSize);
        // The first two codes after the clear code are reserved for clear and end-of-information.
        freeEnt = clearCode + 2;
        clearFlag = true;
        output(clearCode, outs);
    }

    void flushBuffer(OutputStream ostr) throws IOException {
        if (pixelCount > 0) {
            ostr.write(pixelCount);
            ostr.write(accum, 0, pixelCount);
            pixelCount = 0;
        }
    }

    int clearCode;

    int EOFCode;

    int initCodeSize;


    void encode(OutputStream os) throws IOException {
        os.write(minCodeSize);
        // curAccum and curBits are not reset here, so they carry over from any earlier call on the
        // same instance.
        remaining = width * height;
        pixelIndex = 0;
        compress(minCodeSize + 1, os);
        os.write(0);
    }

    void compress(int init_bits, OutputStream outs) throws IOException {
        int fcode;
        int i ;
        int c;
        int ent;
        int disp;
        int hsize_reg;
        int hshift;

        initCodeSize = init_bits;

        clearFlag = false;
        codeBits = initCodeSize;
        maxCode = maxCodeFor(codeBits);

        // With minCodeSize 8, init_bits is 9, so clear is 256, EOF 257 and the first free code
        // 258.
        clearCode = 1 << (init_bits - 1);
        EOFCode = clearCode + 1;
        freeEnt = clearCode + 2;

        pixelCount = 0;

        ent = readPixel();

        // For hashSize 5003, fcode takes the values 5003, 10006, 20012 and 40024 below 65536, so
        // hshift ends as 8 - 4 = 4.
        hshift = 0;
        for (fcode = hashSize; fcode < 65536; fcode *= 2)
            ++hshift;
        hshift = 8 - hshift;

        hsize_reg = hashSize;
        clearHash(hsize_reg);

        output(clearCode, outs);

        outer_loop:
        while ((c = readPixel()) != UNSET) {
            fcode = (c << maxBits) + ent;
            // With hshift 4, pixel at most 255 and ent at most 4095, the XOR stays at most 4095,
            // inside the 5003 slots.
            i = (c << hshift) ^ ent;
            if (hashTable[i] == fcode) {
                ent = codeTable[i];
                continue ;
            } else if (hashTable[i] >= 0) {
                // secondary probe on hash collision
                disp = hsize_reg - i;
                if (i == 0)
                    disp = 1;
                do {
                    if ((i -= disp) < 0)
                        i += hsize_reg;
                    if (hashTable[i] == fcode) {
                        ent = codeTable[i];
                        continue outer_loop;
                    }
                } while (hashTable[i] >= 0);
            }
            // The string plus c is not in the table, so the longest known prefix is emitted and c
            // starts the next string.
            output(ent, outs);
            if (freeEnt < maxMaxCode) {
                codeTable[i] = freeEnt++;
                hashTable[i] = fcode;
            } else {
                // Once 4096 codes exist, no new entry is added; the table is cleared and a clear
                // code is emitted instead.
                resetTable(outs);
            }
            ent = c;
        }

        output(ent, outs);
        output(EOFCode, outs);
    }

    final int maxCodeFor(int c_bits) {
        return (1 << c_bits) - 1;
    }

    void output(int code, OutputStream outs) throws IOException {
        // Keeps only the curBits pending bits before the new code is ORed in above them.
        curAccum &= masks[curBits];
        if (curBits > 0)
            curAccum |= (code << curBits);
        else
            curAccum = code;
        curBits += codeBits;
        while (curBits >= 8) {
            addByte((byte) (curAccum & 0xFF), outs);
            curAccum >>= 8;
            curBits -= 8;
        }
        // A new code above maxCode needs one more bit; at 12 bits maxCode becomes 4096, which
        // freeEnt never exceeds, so width stops there.
        if (freeEnt > maxCode || clearFlag) {
            if (clearFlag) {
                // After a clear code, the width drops back to the initial size.
                maxCode = maxCodeFor(codeBits = initCodeSize);
                clearFlag = false;
            } else {
                ++codeBits;
                if (codeBits == maxBits) {
                    maxCode = maxMaxCode;
                } else {
                    maxCode = maxCodeFor(codeBits);
                }
            }
        }
        // The end code also flushes the last partial byte and the open sub-block.
        if (code == EOFCode) {
            while (curBits > 0) {
                addByte((byte) (curAccum & 0xFF), outs);
                curAccum >>= 8;
                curBits -= 8;
            }
            flushBuffer(outs);
        }
    }

    static final int BITS = 12;

    static final int HASH_SIZE = 5003;
}
