/*
 * Mutable holder for five speed-related values: speedIconKind, averSpeedIconKind, averageSpeed and
 * gpsSpeed as ints, and remanenDistance as a float. Each setter stores its argument unchanged and
 * each getter returns it, so any field never set reads zero.
 */
package com.selrazo.navi.core.model;

import androidx.annotation.Keep;

@Keep
public class NavSpeedInfo {

    private int speedIconKind;
    private int averSpeedIconKind;
    /**
     * This is the only float field; the four others hold whole numbers only.
     */
    private float remanenDistance;
    private int averageSpeed;
    private int gpsSpeed;

    public int getAverSpeedIconKind() {
        return averSpeedIconKind;
    }

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public int getGpsSpeed() {
        return gpsSpeed;
    }

    public float getRemanenDistance() {
        return remanenDistance;
    }

    public int getSpeedIconKind() {
        return speedIconKind;
    }

    public void setAverSpeedIconKind(int averSpeedIconKind) {
        this.averSpeedIconKind = averSpeedIconKind;
    }

    public void setAverageSpeed(int averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setGpsSpeed(int gpsSpeed) {
        this.gpsSpeed = gpsSpeed;
    }

    public void setRemanenDistance(float remanenDistance) {
        this.remanenDistance = remanenDistance;
    }

    public void setSpeedIconKind(int speedIconKind) {
        this.speedIconKind = speedIconKind;
    }

}
