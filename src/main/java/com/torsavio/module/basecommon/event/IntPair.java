/*
 * Mutable holder for two ints that the constructor sets and the setters change later; the fields
 * are package-private, so code in the same package can also write them directly.
 */
package com.torsavio.module.basecommon.event;

public class IntPair {
    int first;
    int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setFirst(int first) {
        this.first = first;
    }
}
