/*
 * Plain public-field record of a driver name, phone and id, plus a string traverId.
 */
package com.fenrano.api;

public class TraverInfo {
    public String driverName;
    public String driverPhone;
    public long driverId;
    public String traverId;
}
