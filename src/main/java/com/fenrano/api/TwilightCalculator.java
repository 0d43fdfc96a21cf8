/*
 * Sets today's sunrise and sunset hours in DayNight.sRise and DayNight.sSunset for a location. A
 * value cached in SharedPreferences under twilightTime is used when its date is today. Otherwise
 * the native calculation runs, and if the ApolloHawaii switch is on, a protobuf request is posted
 * in the background. Its sunrise and sunset, plus configured extra minutes, then overwrite the
 * values and refresh the cache. Hours are stored as fractions, so 18:45 is 18.75.
 */
package com.fenrano.api;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.didi.hawaii.basic.HWSharedPreference;
import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.net.NetUtil;
import com.didi.hawaii.task.MapTask;
import com.didi.map.common.ApolloHawaii;
import com.didi.map.common.DayNight;
import com.didi.map.outer.model.LatLng;
import com.fenrano.api.WeatherProto.GeoPoint2;
import com.fenrano.api.WeatherProto.Request;
import com.fenrano.api.WeatherProto.Response;
import com.fenrano.api.WeatherProto.ReqType;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日出日落时间
 *
 */
public class TwilightCalculator {

    /**
     * Turns "H:M" into fractional hours: "6:30" gives 6.5. Input without exactly two parts gives
     * 0.0. A number that fails to parse is caught, and any part already read is kept, so "7:xx"
     * gives 7.0.
     */
    public static double parseHourMinute(String input) {
        double hour = 0.0;
        double minute = 0.0;
        try {
            String[] hourMinuteString = input.split(":");
            if (hourMinuteString != null) {
                if (hourMinuteString.length == 2) {
                    hour = Integer.parseInt(hourMinuteString[0]);
                    minute = Integer.parseInt(hourMinuteString[1]);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return hour + minute / 60.0;
    }

    /**
     * The cache format is date,rise,set,province with the date as yyyy-MM-dd; only a value dated
     * today is applied, and true tells the caller no further work is needed.
     */
    private static boolean loadTwilightFromCache() {
        SharedPreferences sharePreference = HWSharedPreference.getSharePreference();
        if (sharePreference != null) {
            String cacheTime = sharePreference.getString("twilightTime", null);
            if (cacheTime != null) {
                String[] infos = cacheTime.split(",");
                if (infos[0] != null && infos[0].equals(currentDateString())) {
                    DayNight.sRise = Double.valueOf(infos[1]);
                    DayNight.sSunset = Double.valueOf(infos[2]);
                    HWLog.d(1, "navisdk", "calculateTwilightFromCache:  DayNight.sRise "
                            + " : " + DayNight.sRise + " DayNight.sSunset : " + DayNight.sSunset);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns today's local date as yyyy-MM-dd, the key compared with the cached date.
     */
    private static String currentDateString() {
        try {
            Date now = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return dateFormat.format(now);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void calculateTwilight(final LatLng point) {
        // A point at exactly (-1, -1) is skipped; a null point goes on to the cache and native
        // steps.
        if (point != null && point.latitude == -1.0 && point.longitude == -1.0) {
            return;
        }

        // 检测本地日出日落时间是否为今日, 是则不重复设置.
        if (loadTwilightFromCache()){
            return;
        }

        // Runs before the network request, so DayNight has values at once; a later network
        // response replaces them.
        DayNight.calculateTwilightFromNative(point);

        if (ApolloHawaii.getTwilightFromNet()) {
            fetchTwilightFromNet(point);
        }
    }

    /**
     * Builds the request with the location as float latitude and longitude, EventIds.appKey as
     * phone and EventIds.appSecret as token, then posts it on a MapTask; any exception while
     * building is caught and only printed.
     */
    private static void fetchTwilightFromNet(final LatLng point) {
        try {
            String accessKey = EventIds.appKey;
            String sig = EventIds.appSecret;
            GeoPoint2.Builder geoPoint = GeoPoint2.newBuilder();
            geoPoint.setLatitude((float) point.latitude);
            geoPoint.setLongitude((float) point.longitude);
            final String url = "https://lbs.example/api/proxy/YOUR_PROXY_ID";
            Request.Builder builder = Request.newBuilder();
            builder.setPhone(accessKey);
            builder.setToken(sig);
            builder.setReqType(ReqType.ByGeo);
            builder.setGeoPoint(geoPoint.build());
            final Request request = builder.build();
            // execute passes the url as params[0] and the request bytes as params[1].
            new MapTask() {
                @Override
                public Object doInBackground(Object[] params) {
                    Response response = null;
                    try {
                        byte[] byContent = (byte[]) params[1];
                        String url = (String) params[0];
                        NetUtil.NetResponse netResponse = NetUtil.doPost(url, byContent);
                        // An empty or missing reply returns null; a parse failure is caught and
                        // also gives null.
                        if (netResponse == null || netResponse.bytResponse == null || netResponse.bytResponse.length <= 0) {
                            Log.w("navsdk", "doPost failed:" + url);
                            return null;
                        }

                        response = Response.parseFrom(netResponse.bytResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return response;
                }

                @Override
                public void onPostExecute(Object object) {
                    super.onPostExecute(object);
                    Response response = (Response) object;
                    // Only a response with error code 0 and non-empty first sunrise and sunset
                    // entries is used.
                    if (response != null && response.getErrCode() == 0) {
                        String riseTime = response.getWeatherData().getAstroSunrise(0);
                        String setTime = response.getWeatherData().getAstroSunset(0);
                        String province = response.getWeatherData().getCityName();
                        if (!TextUtils.isEmpty(riseTime) && !TextUtils.isEmpty(setTime)) {
                            double sunsetExtra = 0.0, sunriseExtra = 0.0;
                            try {
                                // Extra offsets are minutes turned into hours: "30" gives 0.5, so
                                // a sunrise of "5:48" (5.8) becomes 6.3. If the sunrise extra
                                // parses but the sunset one fails, the sunrise extra is kept and
                                // the sunset extra stays 0.
                                sunriseExtra = Double.valueOf(ApolloHawaii.getSunriseExtra()) / 60.0;
                                sunsetExtra = Double.valueOf(ApolloHawaii.getSunsetExtra()) / 60.0;
                                HWLog.d(1, "navisdk", "calculateTwilightFromNet: " +
                                        " sunsetExtra " + " : " + sunsetExtra + " sunriseExtra : " + sunriseExtra);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            DayNight.sRise = parseHourMinute(riseTime) + sunriseExtra;
                            DayNight.sSunset = parseHourMinute(setTime) + sunsetExtra;
                            HWLog.d(1, "navisdk", "calculateTwilightFromNet:  DayNight.sRise" +
                                    "  : " + DayNight.sRise + " DayNight.sSunset : " + DayNight.sSunset);
                            SharedPreferences sharePreference = HWSharedPreference.getSharePreference();
                            if (sharePreference != null) {
                                String curDate = currentDateString();
                                double rise = DayNight.sRise;
                                double set = DayNight.sSunset;
                                android.content.SharedPreferences.Editor edit = sharePreference.edit();
                                // Cached with today's date so loadTwilightFromCache accepts it for
                                // the rest of that day; commit writes synchronously.
                                String value = curDate + "," + rise + "," + set + "," + province;
                                edit.putString("twilightTime", value);
                                edit.commit();
                            }
                        }
                    }
                }
            }.execute(url, request.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
