/*
 * Result of a route request: an error code, the originating location, a traffic response and a
 * message that defaults to empty. The constructor sets only the code and the request, so response
 * stays null until assigned.
 */
package com.fenrano.api;

public class RouteReply {
    public int errorCode;
    public BaseLocation request;
    public TrafficData response;
    public String msg = "";

    public RouteReply(int errorCode, BaseLocation request) {
        this.errorCode = errorCode;
        this.request = request;
    }
}
