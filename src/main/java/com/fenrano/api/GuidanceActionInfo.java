/*
 * Mutable holder of five int fields describing a route action; callers read and write them
 * directly.
 */
package com.fenrano.api;

/**
 * A route action; toString prints only pointIndex and actionLength.
 */
public class GuidanceActionInfo {

    public int actionCode;
    public int actionFlag;
    public int actionLength;
    public int pointIndex;
    public int type;

    @Override
    public String toString() {
        return "[pointIndex:" + this.pointIndex + ",actionLength:" + this.actionLength + "]";
    }
}
