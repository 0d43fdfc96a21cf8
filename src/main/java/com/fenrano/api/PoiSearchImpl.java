/*
 * Runs keyword place searches through RpcClient and reports the results to a single listener.
 * search checks the options, copies them into a PoiSearchParam, sends a GET request and turns the
 * parsed PoiSearchResponse into a PoiResult with at most 15 items, each with its sub-places.
 * Network, parse and server errors reach the listener as a PoiResult with code -1. Invalid options
 * are only logged, and the listener is not called. The listener field is read when the reply
 * arrives, so a listener set after search but before the reply still receives it.
 */
package com.fenrano.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.fenrano.api.poibase.IHttpListener;
import com.fenrano.api.poisearch.IPoiSearch;
import com.fenrano.api.poisearch.PoiItem;
import com.fenrano.api.poisearch.PoiResult;
import com.fenrano.api.poisearch.PoiSearch;
import com.fenrano.api.poisearch.PoiSearchOptions;
import com.fenrano.api.poisearch.model.PoiSearchParam;
import com.fenrano.api.poisearch.model.PoiSearchResponse;

import java.io.IOException;
import java.util.ArrayList;

public class PoiSearchImpl implements IPoiSearch {
    private static final String TAG = "PoiSearchIml";
    private final RpcClient client;
    private PoiSearch.OnPoiSearchListener listener;

    public PoiSearchImpl(Context context) {
        // Passes the application context, so the client keeps no reference to the context given
        // here.
        client = new RpcClient(context.getApplicationContext());
    }

    /**
     * Copies the keyword, city, selected and user coordinates, and place type one to one; it
     * assumes options is non-null, which checkOptions ensures first.
     */
    private PoiSearchParam buildParam(PoiSearchOptions options) {
        PoiSearchParam param = new PoiSearchParam();
        param.query = options.keyword;
        param.city = options.city;
        param.selectLng = options.selectLng;
        param.selectLat = options.selectLat;
        param.userLng = options.userLocLng;
        param.userLat = options.userLocLat;
        param.placeType = options.placeType;
        return param;
    }

    @Override
    public void search(PoiSearchOptions options) {
        // An invalid request returns silently apart from the log, so callers waiting on the
        // listener get no reply in that case.
        if (!checkOptions(options)) {
            return;
        }
        PoiSearchParam param = buildParam(options);
        client.get("https://lbs.example/api/proxy/PROXY_ID?", param,
                new IHttpListener<PoiSearchResponse>() {
                    // Every successful transport reply goes through convertResponse, which never
                    // returns null, so the listener is always given a PoiResult.
                    void handleResponse(PoiSearchResponse result) {
                        PoiResult poiResult = convertResponse(result);
                        if (listener != null) {
                            listener.onPoiSearched(poiResult);
                        }
                    }

                    @Override
                    public void onFail(IOException e) {
                        if (listener != null) {
                            // A transport failure becomes code -1 with the exception's text as the
                            // message.
                            listener.onPoiSearched(new PoiResult(-1, e.toString()));
                        }
                    }

                    @Override
                    public void onSuccess(PoiSearchResponse result) {
                        handleResponse(result);
                    }
                }, PoiSearchResponse.class);
    }

    @Override
    public void setOnPoiSearchListener(PoiSearch.OnPoiSearchListener l) {
        this.listener = l;
    }

    /**
     * Problems are logged as IllegalArgumentException text, not thrown. A null options object and
     * an empty or null keyword are the two rejected cases.
     */
    private boolean checkOptions(PoiSearchOptions options) {
        if (null == options) {
            Log.e(TAG, new IllegalArgumentException("PoiSearchOptions is null!").toString());
            return false;
        }
        if (TextUtils.isEmpty(options.keyword)) {
            Log.e(TAG, new IllegalArgumentException("keyword is null!").toString());
            return false;
        }
        return true;
    }

    private PoiResult convertResponse(PoiSearchResponse result) {
        // A nonzero errno gets the same -1 code and message as a null reply, so the listener
        // cannot tell the two apart.
        if (null == result || result.errno != 0) {
            return new PoiResult(-1, "response is null!");
        }
        PoiResult poiResult = new PoiResult(0, "Success");
        // When the reply has no results, poiItemList stays null while the code is still 0, so
        // success does not mean the list is present.
        if (result.result != null && result.result.size() > 0) {
            poiResult.poiItemList = new ArrayList<>();
            for (PoiSearchResponse.PoiInfo resultInfo : result.result) {
                //这里最多15条，所以做个判断，然后及时退出循环，结束
                if (poiResult.poiItemList.size() >= 15) {
                    return poiResult;
                }
                PoiItem poiItem = new PoiItem();
                //base_info
                PoiSearchResponse.BaseInfo base_info = resultInfo.base_info;
                // A missing base_info still produces an item, just with unset name, address and
                // coordinates.
                if (null != base_info) {
                    poiItem.name = base_info.displayname;
                    poiItem.address = base_info.address;
                    poiItem.addressAll = base_info.addressAll;
                    poiItem.lng = base_info.lng;
                    poiItem.lat = base_info.lat;
                    poiItem.cityName = base_info.city_name;
                }
                PoiSearchResponse.ExtendInfo extendInfo = resultInfo.extend_info;
                if (null != extendInfo) {
                    poiItem.businessDistrict = extendInfo.business_district;
                    poiItem.distance = extendInfo.distance;
                }
                ArrayList<PoiSearchResponse.SubPoiInfo> sub_poi_list = resultInfo.sub_poi_list;
                if (null != sub_poi_list && sub_poi_list.size() > 0) {
                    poiItem.subPoiItemList = new ArrayList<>();
                    // Sub-places are not capped at 15 and take only base_info fields; their extend
                    // info is not read.
                    for (PoiSearchResponse.SubPoiInfo subPoiInfo : resultInfo.sub_poi_list) {
                        PoiItem subPoiItem = new PoiItem();
                        PoiSearchResponse.BaseInfo sub_base_info = subPoiInfo.base_info;
                        if (null != sub_base_info) {
                            subPoiItem.name = sub_base_info.displayname;
                            subPoiItem.address = sub_base_info.address;
                            subPoiItem.addressAll = sub_base_info.addressAll;
                            subPoiItem.lng = sub_base_info.lng;
                            subPoiItem.lat = sub_base_info.lat;
                            subPoiItem.cityName = sub_base_info.city_name;
                        }
                        poiItem.subPoiItemList.add(subPoiItem);
                    }
                }
                poiResult.poiItemList.add(poiItem);
            }
        }
        return poiResult;
    }
}
