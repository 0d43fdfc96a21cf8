package com.fenrano.api;

/**
 * Copies the LocationProvider4 singleton's current latitude and longitude into the builder.
 */
public class LocationConfigurer {
  public static HttpRpcClient.Builder applyLocation(
      HttpRpcClient.Builder builder) {
    LocationProvider4 loc = LocationProvider4.getInstance();
    builder.setLocation(loc.getLatitude(), loc.getLongitude());
    return builder;
  }
}
