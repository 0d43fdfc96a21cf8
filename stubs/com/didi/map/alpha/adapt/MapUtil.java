/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.didi.map.alpha.adapt;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.graphics.Canvas;
import android.view.View;

import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

public final class MapUtil {
    public static final int COLOR_DEFAULT_POLYLINE = 0xFF3F9BFF;

    private MapUtil() {
    }

    /** Lays the view out at its wanted size and draws it into a bitmap. */
    public static Bitmap createBitmapFromView(View view) {
        if (view == null) {
            return null;
        }
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** E6 degrees of the engine point as a LatLng. */
    public static LatLng getLatLngFromGeoPoint(GeoPoint point) {
        return new LatLng(point.getLatitudeE6() / 1e6, point.getLongitudeE6() / 1e6);
    }

    /** The device id the engine reports: the platform's Android id. */
    public static String getIMei(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The user agent the engine's requests carry: the navigation SDK's (NavGlobals). */
    public static String getUserAgent() {
        return com.fenrano.api.NavGlobals.getUserAgent();
    }

    /** The LatLng as an engine point in E6 degrees: the navigation SDK's conversion (NavUtils). */
    public static GeoPoint getGeoPointFromLatLng(LatLng latLng) {
        return com.fenrano.api.NavUtils.getGeoPointFromLatLng(latLng);
    }

    /** Icons already decoded, by file name; the map view makes it and clears it. */
    public static com.fenrano.api.BitmapCache bimMapCach;

    /** The query that marks a tile request with the client it comes from and the user agent. */
    public static String getUrlMarkInfo(String clientName) {
        return "?client=" + android.net.Uri.encode(clientName) + "&ua=" + android.net.Uri.encode(getUserAgent());
    }

    /** Decodes the app resource with that id; null when it is no bitmap. */
    public static Bitmap decodeBitmapFromRes(Context context, int resId) {
        return android.graphics.BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /** The points of a list as engine points; null for null. */
    public static java.util.List<GeoPoint> getGeoPointFromLatLng(java.util.List<LatLng> latLngs) {
        if (latLngs == null) {
            return null;
        }
        java.util.List<GeoPoint> points = new java.util.ArrayList<>(latLngs.size());
        for (LatLng latLng : latLngs) {
            points.add(getGeoPointFromLatLng(latLng));
        }
        return points;
    }

    /** The map server the tiles come from: taken again from the host settings when asked to (or on first use). */
    public static String mapDomain;

    public static void initMapDomain(boolean reload) {
        if (reload || mapDomain == null) {
            mapDomain = com.didi.map.constant.HostConstant.getMapHOST();
        }
    }

    /** The points in degrees, in order. */
    public static java.util.List<LatLng> getLatLngsFromGeoPoint(java.util.List<GeoPoint> points) {
        java.util.List<LatLng> latLngs = new java.util.ArrayList<>();
        if (points != null) {
            for (GeoPoint point : points) {
                latLngs.add(getLatLngFromGeoPoint(point));
            }
        }
        return latLngs;
    }

    /** The user id the map's requests carry. */
    public static String suid;
    /** The application context the map was set up with. */
    public static Context m_Context;
    /** The screen's density class: 0 up to mdpi, 1 up to xhdpi, 2 above. */
    public static int screenType;

    public static int getScreenType(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        screenType = density <= 1f ? 0 : density <= 2f ? 1 : 2;
        return screenType;
    }

    public static void initBasicInfo(Context context) {
        m_Context = context.getApplicationContext();
    }
}
