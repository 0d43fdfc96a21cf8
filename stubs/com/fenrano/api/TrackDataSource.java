/* Stand-in for the track upload SDK's data channel implementation (not served on Maven Central): the channel the SDK is initialised with; its presence tells the client it can upload. */
package com.fenrano.api;

public class TrackDataSource implements DataChannel {
}
