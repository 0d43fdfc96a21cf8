/*
 * Callback that receives the TrackErrorCode outcome of an operation.
 */
package com.fenrano.api;

public interface ResultListener {
    void onResult(TrackErrorCode result);
}
