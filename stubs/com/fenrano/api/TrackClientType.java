/* Stand-in for the track upload SDK's client types (not served on Maven Central): who a track client uploads for. */
package com.fenrano.api;

public enum TrackClientType {
    OPEN_SDK
}
