package com.fenrano.api;

/**
 * Copies the LastGpsPosition singleton's current latitude and longitude into the builder.
 */
public class LocationConfigurer {
  public static HttpRpcClient.Builder applyLocation(
      HttpRpcClient.Builder builder) {
    LastGpsPosition loc = LastGpsPosition.getInstance();
    builder.setLocation(loc.getLatitude(), loc.getLongitude());
    return builder;
  }
}
