/* Stands in for the map SDK's location engine (not rebuilt): a failed location request, its code and message. */
package com.fenrano.api;

public class LocationError {
    private final int errorCode;
    private final String errorMessage;

    public LocationError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
