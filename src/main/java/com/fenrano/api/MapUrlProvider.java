/*
 * Supplies tile, style and satellite URLs plus an API key.
 */
package com.fenrano.api;

public interface MapUrlProvider {

    //底图地址
    String getTileUrl();

    String getStyleUrl();

    String getSatelliteUrl();

    String getApiKey();


}
