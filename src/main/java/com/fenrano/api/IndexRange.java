/*
 * Mutable pair of start and end indexes; nothing checks their order.
 */
package com.fenrano.api;

public class IndexRange {
    public int endIndex;
    public int startIndex;

    public IndexRange() {
    }
}
