/*
 * Contract for reverse geocoding whose results go to a registered listener.
 */
package com.fenrano.api.geocoder;

public interface IGeocodeSearch {

    void reverseGeocode(GeocodeOptions query);

    void setOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener listener);
}
