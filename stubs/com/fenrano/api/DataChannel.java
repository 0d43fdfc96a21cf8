/* Stand-in for the track upload SDK's data channel (not served on Maven Central): the link track data is sent over; no member is called. */
package com.fenrano.api;

public interface DataChannel {
}
