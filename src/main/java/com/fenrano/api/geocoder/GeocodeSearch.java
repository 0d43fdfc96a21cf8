/*
 * Public entry for reverse geocoding that delegates to an implementation built with the
 * application context, so the implementation only receives that context. Results arrive through
 * the listener's onRegeocodeSearched callback rather than a return value.
 */
package com.fenrano.api.geocoder;

import android.content.Context;

import com.fenrano.api.GeocodeSearchImpl;

public class GeocodeSearch {

    private final GeocodeSearchImpl searchImpl;

    public GeocodeSearch(Context context) {
        searchImpl = new GeocodeSearchImpl(context.getApplicationContext());
    }

    public void reverseGeocode(GeocodeOptions options) {
        searchImpl.reverseGeocode(options);
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        searchImpl.setOnGeocodeSearchListener(listener);
    }

    public String getVersion(){
        return "1.2.0.11";
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result);
    }
}
