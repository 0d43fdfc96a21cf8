/* Stands in for the map SDK's location engine (not rebuilt): a failed location request, its code and message. */
package com.fenrano.api;

public class LocationError {
    private int errorCode;
    private String errorMessage;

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

    /** An error whose code and message the engine fills in afterwards. */
    public LocationError() {
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    private String provider;
    private final long fixTime = System.currentTimeMillis();

    /** An error of the given code, its message filled in afterwards. */
    public LocationError(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    /** When the error was made, local milliseconds. */
    public long getFixTime() {
        return fixTime;
    }
}
