/*
 * Receives allocation and release reports, each with an id, handle and size, and supplies a limit.
 */
package com.fenrano.api;

public interface MemoryStatsListener {

    void reportAllocated(long id, long handle, long size);

    void reportReleased(long id, long handle, long size);

    int getLimit();
}
