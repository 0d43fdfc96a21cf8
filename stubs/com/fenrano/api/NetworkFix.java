/* Stand-in for the location SDK's network fix (not rebuilt): one fix of the network location loop as the loop keeps it. */
package com.fenrano.api;

public class NetworkFix {
    public final double longitude;
    public final double latitude;
    public final int accuracy;
    public final double confidence;
    public final int speed;
    public final long time;
    public final long fixTime;
    public final long elapsedRealtime;
    public final String source;
    public double altitude;
    public float bearing;
    public String fixType;
    public boolean uploaded;

    public NetworkFix(double longitude, double latitude, int accuracy, double confidence, int speed, long time,
                      long fixTime, long elapsedRealtime, String source) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.accuracy = accuracy;
        this.confidence = confidence;
        this.speed = speed;
        this.time = time;
        this.fixTime = fixTime;
        this.elapsedRealtime = elapsedRealtime;
        this.source = source;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
