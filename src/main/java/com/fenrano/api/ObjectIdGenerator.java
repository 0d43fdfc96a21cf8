/*
 * Builds 16-byte ids from four address bytes, the current time in seconds, the process id and a
 * shared counter, each written big-endian, and returns them as hex via HexUtils.
 */
package com.fenrano.api;

import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ObjectIdGenerator {
    /**
     * Starts at a random value and is atomic, so concurrent calls in one process get distinct
     * counter bytes until it wraps after 2^32 calls.
     */
    private static final AtomicInteger counter = new AtomicInteger(new SecureRandom().nextInt());

    private ObjectIdGenerator() {
        super();
    }

    public static final String generateObjectId() {
        final int ID_SIZE = 16;
        final byte[] id = new byte[ID_SIZE];
        int index = 0;
        int value;

        final InetAddress addr = NetworkUtils.getLocalInetAddress();
        // Without a local address, four random bytes take its place.
        final byte[] addrBytes = ((null != addr) ? addr.getAddress() : new byte[4]);
        if (null == addr) {
            new SecureRandom().nextBytes(addrBytes);
        }
        System.arraycopy(addrBytes, 0, id, index, addrBytes.length);
        // Only the first four address bytes are kept; longer addresses are overwritten below.
        index = 4;

        value = (int)(System.currentTimeMillis() / 1000);
        // Most significant byte first: a value of 0x12345678 is written as 12 34 56 78.
        id[index++] = (byte)((value >> 24) & 0xFF);
        id[index++] = (byte)((value >> 16) & 0xFF);
        id[index++] = (byte)((value >> 8) & 0xFF);
        id[index++] = (byte)(value & 0xFF);

        value = android.os.Process.myPid();
        id[index++] = (byte)((value >> 24) & 0xFF);
        id[index++] = (byte)((value >> 16) & 0xFF);
        id[index++] = (byte)((value >> 8) & 0xFF);
        id[index++] = (byte)(value & 0xFF);

        value = counter.getAndIncrement();
        id[index++] = (byte)((value >> 24) & 0xFF);
        id[index++] = (byte)((value >> 16) & 0xFF);
        id[index++] = (byte)((value >> 8) & 0xFF);
        id[index++] = (byte)(value & 0xFF);

        return HexUtils.toHexString(id);
    }
}
