/* Stand-in for the track upload SDK's upload strategy (not served on Maven Central): when and how often a client uploads. */
package com.fenrano.api;

public class TrackStrategy {
    public enum UploadPolicy {
        NEVER
    }

    /**
     * Intervals as TrackSdkConfig registers them (upload_interval_*_value).
     */
    public enum UploadFrequency {
        HIGH_FREQUENCY(3 * 1000);

        final long intervalMs;

        UploadFrequency(long intervalMs) {
            this.intervalMs = intervalMs;
        }
    }

    final UploadPolicy policy;
    final UploadFrequency frequency;

    public TrackStrategy(UploadPolicy policy, UploadFrequency frequency) {
        this.policy = policy;
        this.frequency = frequency;
    }
}
