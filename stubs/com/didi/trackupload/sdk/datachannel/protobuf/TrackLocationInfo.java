/* Stand-in for the track upload SDK's location message: one fix as the track channel carries it. */
package com.didi.trackupload.sdk.datachannel.protobuf;

public final class TrackLocationInfo {
    public final Double lng;
    public final Double lat;
    public final Float accuracy;
    public final Long timestamp;
    public final String provider;

    public TrackLocationInfo(Double lng, Double lat, Float accuracy, Long timestamp, String provider) {
        this.lng = lng;
        this.lat = lat;
        this.accuracy = accuracy;
        this.timestamp = timestamp;
        this.provider = provider;
    }
}
