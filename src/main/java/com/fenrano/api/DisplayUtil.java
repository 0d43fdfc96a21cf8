/*
 * Static helpers for a navigation screen: tap throttling, time text, coordinate checks, flat-earth
 * distances, location update registration, bitmap corner masking, distance and duration text with
 * unit labels, and dip-to-pixel conversion. The two tap throttles share one timestamp, so
 * accepting a tap in either one moves the window for both. RoadConditionsModel measures route
 * segments through distanceBetween, which delegates to calculateDistanceMeters. The bitmap helpers
 * draw into new ARGB_8888 bitmaps.
 */
package com.fenrano.api;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.didi.map.outer.model.LatLng;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

public final class DisplayUtil {
    /**
     * Starts at 0, so the first call to either throttle passes.
     */
    private static long lastThrottleTime = 0;
    private static final double PI = 3.1415926535897932384626433832795;

    private DisplayUtil() {}

    /**
     * Returns false and restarts the window once more than 1000 ms have passed since the last
     * accepted tap. Otherwise it returns true and leaves the timestamp alone. For example, taps at
     * 0, 600 and 1100 ms give false, true, false.
     */
    public static boolean isRapidTap() {
        long now = System.currentTimeMillis();
        long interval = now - lastThrottleTime;
        if (interval > 1000) {
            lastThrottleTime = now;
            return false;
        }
        return true;
    }

    /**
     * Same rule with a 2000 ms window. Because the timestamp is shared, a tap accepted here also
     * makes isRapidTap return true for the next second.
     */
    public static boolean isVeryRapidTap() {
        long now = System.currentTimeMillis();
        long interval = now - lastThrottleTime;
        if (interval > 2000) {
            lastThrottleTime = now;
            return false;
        }
        return true;
    }

    public static String formatCurrentTime(String format) {
        return formatTime(currentTimeMillis(), format);
    }

    /**
     * A null or empty pattern yields an empty string. Otherwise a new formatter is built on each
     * call with the default locale and time zone.
     */
    public static String formatTime(long ms, String format) {
        if (TextUtils.isEmpty(format)) {
            return "";
        }
        Date date = new Date(ms);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }


    public static BroadcastListener createNavStartVoice() {
        return new BroadcastListener(0, "",
                "navi/nav_start.wav", "");
    }

    public static BroadcastListener createVoicePrompt(String tts) {
        return new BroadcastListener(tts);
    }

    /**
     * Reads the adapter's connection state through reflection. Returns true only when the adapter
     * is enabled, that state equals STATE_CONNECTED and at least one bonded device exists. Any
     * reflection or cast exception is printed and counts as not connected.
     */
    public static boolean isBluetoothHeadsetConnected() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if ((adapter != null && adapter.isEnabled())) {
            try {
                Method method = BluetoothAdapter.class.getDeclaredMethod(
                        "getConnectionState", (Class[]) null);
                method.setAccessible(true);
                int state = (Integer) method.invoke(adapter, (Object[]) null);
                if (state == BluetoothAdapter.STATE_CONNECTED) {
                    Set<BluetoothDevice> deviceSet = adapter.getBondedDevices();
                    if (deviceSet == null) {
                        return false;
                    }
                    if (deviceSet.size() > 0) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static int getWindowWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (metrics != null) {
            return metrics.widthPixels;
        }
        return 0;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (metrics != null) {
            return metrics.heightPixels;
        }
        return 0;
    }

    public static boolean isValidLatLng(LatLng position) {
        return position != null && isInValidRange(position);
    }

    /**
     * Rejects only the exact point (0, 0), plus any latitude outside [-90, 90] or longitude
     * outside [-180, 180]. Boundaries pass, so (0, 5) and (90, 180) are valid while (91, 10) is
     * not.
     */
    private static boolean isInValidRange(LatLng latLng) {
        if (Double.compare(latLng.latitude, 0) != 0
                || Double.compare(latLng.longitude, 0) != 0) {
            if (latLng.longitude > 180 || latLng.latitude > 90
                    || latLng.longitude < -180 || latLng.latitude < -90) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The listener is registered before updates start, using a request tagged with a fixed source
     * string. Nothing happens when no provider instance is returned.
     */
    public static void startLocationUpdates(Context context,
                                         LocationUpdateOption.UpdateInterval option,
                                         GpsLocationListener listener) {
        LocationProvider provider = LocationProvider.getInstance(context);
        if (provider != null) {
            LocationUpdateOption request = provider.newUpdateOption();
            request.setSource("mapRouter.sdk");
            request.setOptions(option);
            provider.registerListener(listener);
            provider.startUpdates(listener, request);
        }
    }

    public static void removeLocationListener(Context context, GpsLocationListener listener) {
        LocationProvider provider = LocationProvider.getInstance(context);
        if (provider != null) {
            provider.unregisterListener(listener);
        }
    }

    /**
     * Flat approximation: the longitude difference is scaled by the cosine of the start latitude,
     * and the radius falls linearly from 6378137 at latitude 0 to 6356725 at latitude 90. For
     * example, (lon 0, lat 0) to (lon 0, lat 1) gives 6378137 × 0.0174533 ≈ 111319 m.
     */
    public static double calculateDistanceMeters(double stLongitude, double stLatitude,
                                                 double edLongitude, double edLatitude) {
        double stLat = stLatitude * PI / 180;
        double stLon = stLongitude * PI / 180;
        double edLon = edLongitude * PI / 180;
        double edLat = edLatitude * PI / 180;
        double r_evaluate = 6356725 + 21412 * (90 - stLatitude) / 90;
        // ns holds the longitude term and we the latitude term.
        double ns = (edLon - stLon) * (Math.cos(stLat) * r_evaluate);
        double we = r_evaluate * (edLat - stLat);
        return Math.sqrt(ns * ns + we * we);
    }

    /**
     * Paints an opaque rounded rectangle as a mask. It then fills a plain rectangle over the top
     * radius rows, so only the bottom corners stay rounded. Finally it draws the source with
     * SRC_IN so the source shows only inside the mask.
     */
    public static Bitmap drawBottomRoundCorner(Bitmap _bitmap, int radius) {
        Bitmap bitmap = Bitmap.createBitmap(_bitmap.getWidth(), _bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        final int color = 0xff000000;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, _bitmap.getWidth(), _bitmap.getHeight());
        final RectF rectF = new RectF(0, 0, _bitmap.getWidth(), _bitmap.getHeight());

        canvas.drawARGB(0, 0, 0, 0);
        paint.setAntiAlias(true);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        canvas.drawRect(new Rect(0, 0, _bitmap.getWidth(), radius), paint);

        rect.set(0, 0, _bitmap.getWidth(), _bitmap.getHeight());
        // SRC_IN keeps source pixels only where the destination already has alpha, so the mask
        // must be drawn first.
        paint.setXfermode(new PorterDuffXfermode(
                PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(_bitmap, rect, rect, paint);
        return bitmap;
    }

    /**
     * Same masking as drawBottomRoundCorner but without the top fill, so all four corners are
     * rounded.
     */
    public static Bitmap drawRoundCorner(Bitmap _bitmap, int radius) {
        Bitmap bitmap = Bitmap.createBitmap(_bitmap.getWidth(), _bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        final int color = 0xff000000;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, _bitmap.getWidth(), _bitmap.getHeight());
        final RectF rectF = new RectF(0, 0, _bitmap.getWidth(), _bitmap.getHeight());

        canvas.drawARGB(0, 0, 0, 0);
        paint.setAntiAlias(true);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        rect.set(0, 0, _bitmap.getWidth(), _bitmap.getHeight());
        paint.setXfermode(new PorterDuffXfermode(
                PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(_bitmap, rect, rect, paint);
        return bitmap;
    }

    /**
     * Null when the last location is missing or not effective.
     */
    public static LatLng getCurrentLocation(Context context) {
        LocationProvider provider = LocationProvider.getInstance(context);
        GpsLocation loc = provider.getLastLocation();
        return toLatLng(loc);
    }

    /**
     * Readings below 100000000000 are multiplied by 1000, so 5000 becomes 5000000. Values at or
     * above the threshold are returned unchanged.
     */
    public static long currentTimeMillis() {
        long now = System.currentTimeMillis();
        if (now < 100000000000L) {
            now *= 1000;
        }
        return now;
    }

    /**
     * Same formula as calculateDistanceMeters, taking LatLng points. The radius and cosine come
     * from p1, so swapping the arguments can change the result slightly.
     */
    public static double computeDistance(LatLng p1, LatLng p2) {

        double p1Lat = Math.toRadians(p1.latitude);
        double p1Lon = Math.toRadians(p1.longitude);
        double p2Lat = Math.toRadians(p2.latitude);
        double p2Lon = Math.toRadians(p2.longitude);


        double r_evaluate = 6356725 + 21412 * (90 - p1.latitude) / 90;
        double ns = (p2Lon - p1Lon) * (Math.cos(p1Lat) * r_evaluate);
        double we = r_evaluate * (p2Lat - p1Lat);
        return Math.sqrt(ns * ns + we * we);
    }

    public static double distanceBetween(LatLng p1, LatLng p2) {
        return calculateDistanceMeters(p1.longitude, p1.latitude, p2.longitude, p2.latitude);
    }

    public static LatLng toLatLng(GpsLocation loc) {
        if (loc != null && loc.isEffective()) {
            return new LatLng(loc.getLatitude(), loc.getLongitude());
        }
        return null;
    }

    /**
     * Below 1000 the raw number is returned. Otherwise the value is rounded to tenths of the
     * larger unit: 1500 gives der 15 and "1.5", 2000 gives 20 and "2", and 1949 gives round(19.49)
     * = 19 and "1.9".
     */
    public static String formatDistance(int distance) {
        if (distance < 1000) {
            return String.valueOf(distance);
        }
        int der = Math.round(distance / 100f);
        if (der % 10 == 0) {
            return (der / 10) + "";
        }
        return String.format(Locale.CHINA, "%.1f", der * 1d / 10d);
    }

    /**
     * Above 60, returns secs % 60 when isNative is true, or secs / 60 otherwise. At 60 or below,
     * returns secs raised to at least 1. For example, 125 gives "5" or "2", and 0 gives "1".
     */
    public static String formatDuration(int secs, boolean isNative) {
        if (secs > 60) {
            return isNative ? String.valueOf(secs % 60) : String.valueOf(secs / 60);
        }else{
            return secs >= 1 ? String.valueOf(secs) : String.valueOf(1);
        }
    }

    public static String formatDateTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.CHINA);
        return sdf.format(date);
    }

    /**
     * Draws the drawable into a bitmap that spans the full window width and is 197 dp tall.
     */
    public static Bitmap createBackgroundBitmap(Context context,Drawable cdBackground) {
        final int width = DisplayUtil.getWindowWidth(context);
        final int height = DisplayUtil.dip(context, 197);
        Bitmap bit = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bit);
        cdBackground.setBounds(0, 0, width, height);
        cdBackground.draw(canvas);
        return bit;
    }

    /**
     * Uses the same 1000 threshold as formatDistance, so 999 pairs with METER_UNIT and 1000 with
     * KILOMETER_UNIT.
     */
    public static String getDistanceUnit(int distance) {
        return distance < 1000 ? METER_UNIT : KILOMETER_UNIT;
    }

    /**
     * Follows formatDuration's split at 60: above it, MINUTE_UNIT when isNative is true and
     * HOUR_UNIT otherwise; at 60 or below, MINUTE_UNIT.
     */
    public static String getTimeUnit(int secs, boolean isNative) {
        if (secs > 60) {
            return isNative ? MINUTE_UNIT : HOUR_UNIT;
        }
        return MINUTE_UNIT;
    }

    private static final String METER_UNIT = "米";
    private static final String KILOMETER_UNIT = "公里";
    private static final String HOUR_UNIT = "小时";
    private static final String MINUTE_UNIT = "分钟";

    /**
     * Multiplies by the display density and truncates toward zero. For example, 53 dp at density
     * 2.75 gives 145.75, which becomes 145.
     */
    public static int dip(Context context, int dip) {
        final float density = context.getResources().getDisplayMetrics().density;
        return (int) (density * dip);
    }

    public static int dip(Context context, float dip) {
        final float density = context.getResources().getDisplayMetrics().density;
        return (int) (density * dip);
    }

}
