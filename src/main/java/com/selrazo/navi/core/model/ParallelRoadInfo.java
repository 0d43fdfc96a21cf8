/*
 * Mutable holder for a show flag, a road type and a confidence value. They start as false, 0 and
 * 0, and toString lists all three.
 */
package com.selrazo.navi.core.model;

import androidx.annotation.Keep;

@Keep
public class ParallelRoadInfo {

    private boolean isShow = false;
    private int roadType = 0;

    private int confidence = 0;

    public ParallelRoadInfo() {
    }

    public int getConfidence() {
        return confidence;
    }

    public int getRoadType() {
        return roadType;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setConfidence(int confidence) {
        this.confidence = confidence;
    }

    public void setRoadType(int roadType) {
        this.roadType = roadType;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    @Override
    public String toString() {
        // A fresh instance prints as ParallelRoadInfo{isShow=false, roadType=0, confidence=0}.
        return "ParallelRoadInfo{" +
                "isShow=" + isShow +
                ", roadType=" + roadType +
                ", confidence=" + confidence +
                '}';
    }
}
