/*
 * Runs reverse geocoding. A coordinate from the options becomes request parameters, is sent as an
 * asynchronous GET through the RPC client, and the reply is turned into a result delivered to the
 * registered listener. The listener field is read only when the reply or failure arrives, so
 * whichever listener is set at that moment receives it. If the listener is null at that point, the
 * result is dropped. Null options are logged and nothing is sent.
 */
package com.fenrano.api;

import android.content.Context;
import android.util.Log;

import com.fenrano.api.geocoder.GeocodeOptions;
import com.fenrano.api.geocoder.GeocodeSearch;
import com.fenrano.api.geocoder.IGeocodeSearch;
import com.fenrano.api.geocoder.PoiItem;
import com.fenrano.api.geocoder.RegeocodeResult;
import com.fenrano.api.geocoder.model.RegeocodeParam;
import com.fenrano.api.geocoder.model.RegeocodeResponse;
import com.fenrano.api.poibase.IHttpListener;

import java.io.IOException;
import java.util.ArrayList;

public class GeocodeSearchImpl implements IGeocodeSearch {

    private final RpcClient httpClient;
    private GeocodeSearch.OnGeocodeSearchListener searchListener;

    private static final String TAG = "GeocodeSearchIml";

    public GeocodeSearchImpl(Context context) {
        httpClient = new RpcClient(context);
    }

    /**
     *  由查询选项构建逆地理编码请求参数
     */

    private RegeocodeParam buildRegeocodeParam(GeocodeOptions options) {
        RegeocodeParam regeocodeParam = new RegeocodeParam();
        regeocodeParam.selectLng = options.selectLng;
        regeocodeParam.selectLat = options.selectLat;
        return regeocodeParam;
    }

    @Override
    public void reverseGeocode(GeocodeOptions options) {
        // When validation fails, the method returns silently and the listener is never called.
        if (validateOptions(options)) {
            String url = "https://lbs.example/api/proxy/aa8d414f590a191f?";
            RegeocodeParam regeocodeParam = buildRegeocodeParam(options);
            IHttpListener<RegeocodeResponse> listener = new IHttpListener<RegeocodeResponse>() {
                @Override
                public void onSuccess(RegeocodeResponse httpResponse) {
                    handleResponse(httpResponse);
                }

                @Override
                public void onFail(IOException e) {
                    // A transport failure reaches the listener as code -1, with the exception's
                    // text as the message.
                    if (searchListener != null) {
                        searchListener.onRegeocodeSearched(new RegeocodeResult(-1, e.toString()));
                    }
                }

                public void handleResponse(RegeocodeResponse httpResponse) {
                    RegeocodeResult result = convertResponse(httpResponse);
                    if (searchListener != null) {
                        searchListener.onRegeocodeSearched(result);
                    }
                }
            };
            // Passing the response class means the reply arrives in onSuccess already typed as
            // RegeocodeResponse.
            httpClient.get(url, regeocodeParam, listener, RegeocodeResponse.class);
        }
    }

    @Override
    public void setOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener onGeocodeSearchListener) {
        searchListener = onGeocodeSearchListener;
    }

    private boolean validateOptions(GeocodeOptions options) {
        // Only null is rejected; the coordinate values themselves are not checked here.
        if (options == null) {
            Log.e(TAG, new IllegalArgumentException("PoiSearchOptions is null!").toString());
            return false;
        }
        return true;
    }

    private RegeocodeResult convertResponse( RegeocodeResponse response) {
        // Only errno 0 yields a success result. A null reply and a non-zero errno both give code
        // -1 with the message "response is null!".
        if (response != null  && response.errno == 0) {
            RegeocodeResult result = new RegeocodeResult(0, "Success");
            // The list starts empty, so a success with no hits still returns a non-null, empty
            // list.
            result.poiItemList = new ArrayList<>();

            ArrayList<RegeocodeResponse.PoiInfo> rgeo_result = response.rgeo_result;
            if (rgeo_result != null && rgeo_result.size() > 0) {
                // Only the first entry is converted, so the list never holds more than one item.
                RegeocodeResponse.PoiInfo temp = response.rgeo_result.get(0);
                PoiItem poiItem = new PoiItem();
                RegeocodeResponse.BaseInfo base_info = temp.base_info;
                // A missing base_info or extend_info leaves the matching PoiItem fields at their
                // defaults, but the item is still added.
                if (base_info != null) {
                    poiItem.name = base_info.displayname;
                    poiItem.address = base_info.address;
                    poiItem.addressAll = base_info.addressAll;
                    poiItem.lng = base_info.lng;
                    poiItem.lat = base_info.lat;
                    poiItem.city = base_info.city;
                    poiItem.city_code = base_info.city_code;
                    poiItem.county = base_info.county;
                    poiItem.county_id = base_info.countyId;
                }
                RegeocodeResponse.ExtendInfo extend_info = temp.extend_info;
                if (extend_info != null) {
                    poiItem.businessDistrict = extend_info.business_district;
                    poiItem.distance = extend_info.distance;
                }
                result.poiItemList.add(poiItem);
            }
            return result;
        } else {
            return new RegeocodeResult(-1, "response is null!");
        }
    }

}
