/*
 * Keeps the navigation map's markers (start, end, car, one traffic tag and pass points) and
 * creates, moves and removes them through a CarMarker map object. Every marker is made by
 * addMarker, which loads a drawable, scales it for screen density and adds it with an anchor and
 * z-level. The update methods move an existing marker in place or create it on the first call.
 * updateCarPosition animates the car over 200 ms from the stored carPosition and carBearing to a
 * new GPS fix, and clearAll removes every marker and cancels that animation.
 */
package com.fenrano.api;

import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.R;

import java.util.ArrayList;
import java.util.List;

public final class NavMarkerManager {
    private PointMarker startMarker;     // 起点
    private PointMarker endMarker;       // 终点
    private PointMarker carMarker;       // 车标
    private PointMarker trafficMarker;   // 路况标签（事故、施工、封路、积水、拥堵）

    /**
     * Created once in the constructor and emptied, not replaced, by clearPassPoints. Order follows
     * the non-null entries given to showPassPoints.
     */
    private List<PointMarker> passPointMarkers;  // 途经点

    /**
     * Last target position of the car, used as the start of the next animation. It stays null
     * until the car is first placed.
     */
    private LatLng carPosition; // 当前车标位置
    private float carBearing;   // 当前车标朝向
    /**
     * The car animation currently running, or null once it has been cleared.
     */
    private AnimatorSet animatorSet;

    private final Context context;
    private final CarMarker didiMap;

    public NavMarkerManager(Context context, CarMarker didiMap) {
        startMarker = null;
        endMarker = null;
        carMarker = null;
        trafficMarker = null;
        passPointMarkers = new ArrayList<>();

        carPosition = null;
        this.context = context;
        this.didiMap = didiMap;
    }

    private Bitmap scaleBitmap(Bitmap sourceBitmap) {
        // Density 3 is treated as unscaled. At density 2 the scale is about 0.667, so a 90 px icon
        // becomes 60 px.
        float scale = context.getResources().getDisplayMetrics().density / 3;
        if (scale == 1) {
            return sourceBitmap;
        } else {
            final float newWidth = sourceBitmap.getWidth() * scale;
            final float newHeight = sourceBitmap.getHeight() * scale;
            Bitmap target = BitmapScaler.scale(sourceBitmap, newWidth, newHeight,ImageView.ScaleType.CENTER_CROP,true);
            return target;
        }
    }

    private static void removeMarker(PointMarker marker) {
        if (marker != null) {
            marker.remove();
        }
    }

    /**
     * Nulling after cancel makes repeated calls harmless.
     */
    private void clearAnimation() {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    // 根据路况上报的类型显示不同的图标
    private static int getTrafficIconRes(int type) {
        int res;
        // For example, 102 maps to the accident icon and 402 to the close icon. Any code not
        // listed, such as 301, falls to the jam icon.
        switch (type) {
            case 100:
            case 101:
            case 102:
            case 103:
                res = R.drawable.traffic_report_accident;
                break;
            case 200:
            case 201:
            case 202:
                res = R.drawable.traffic_report_work;
                break;
            case 400:
            case 401:
            case 402:
            case 403:
                res = R.drawable.traffic_report_close;
                break;
            case 500:
            case 501:
            case 502:
                res = R.drawable.traffic_report_ponding;
                break;

            default:
                res = R.drawable.traffic_report_jam;
                break;
        }

        return res;
    }

    // 根据途经点类型切换图标
    private int getPassPointIconRes(int type) {
        // Type 0 and type 1 pick two distinct icons, and every other value gets the default
        // pass-point icon.
        switch (type) {
            case 0:
                return R.drawable.nav_pass_point_on;
            case 1:
                return R.drawable.nav_pass_point_off;
            default:
                return R.drawable.nav_default_pass_point;
        }
    }

    // 更新起点的图标
    public void setStartMarkerIcon(Bitmap bitmap) {
        // The bitmap is used as given, without the density scaling that addMarker applies.
        if (startMarker != null && bitmap != null) {

            startMarker.setIcon(CarMarkerIconFactory.fromBitmap(bitmap));
        }
    }

    // 清空路况标签图标
    public void clearTrafficMarker() {
        removeMarker(trafficMarker);
        trafficMarker = null;
    }

    // 清空导航状态下的标签
    public void clearAll() {
        // The animation is cancelled before the car marker goes, so no later frame moves a removed
        // marker.
        removeMarker(startMarker);
        removeMarker(endMarker);
        clearAnimation();
        removeMarker(carMarker);
        removeMarker(trafficMarker);
        clearPassPoints();

        startMarker = null;
        endMarker = null;
        carMarker = null;
        trafficMarker = null;
    }

    public PointMarker getEndMarker() {
        return endMarker;
    }

    public PointMarker getStartMarker() {
        return startMarker;
    }

    public PointMarker getFirstPassPointMarker() {
        if (passPointMarkers != null) {
            if (passPointMarkers.size() > 0) {
                // 第一个途经点
                return passPointMarkers.get(0);
            }
        }
        return null;
    }

    public void clearPassPoints() {
        if (passPointMarkers != null) {
            for (PointMarker passPointMarker : passPointMarkers) {
                removeMarker(passPointMarker);
            }

            passPointMarkers.clear();
        }
    }

    // 显示终点，第二个参数 level 为覆盖层级
    public void updateEndMarker(LatLng position, int level) {
        // Anchor (0.5, 1) puts the icon's bottom centre on the position, and the angle is forced
        // back to 0.
        if (endMarker != null) {
            endMarker.setPositionIfValid(position);
            endMarker.setZIndex(level);
            endMarker.setRotateAngle(0);
        } else {
            endMarker = addMarker(R.drawable.nav_end_marker_icon, position, 0, 0.5f, 1, level);
        }
    }

    // 显示车标，第三个参数 level 为覆盖层级
    public void updateCarMarker(LatLng position, float angle, int level) {
        // The centre anchor (0.5, 0.5) makes the icon rotate about its middle. Both branches store
        // position and angle as the start point for updateCarPosition.
        if (carMarker != null) {
            this.carPosition = position;
            this.carBearing = angle;

            carMarker.setPositionIfValid(position);
            carMarker.setZIndex(level);
            carMarker.setRotateAngle(angle);
        } else {
            carPosition = position;
            carBearing = angle;
            carMarker = addMarker(R.drawable.nav_car_marker_icon, position, angle, 0.5f, 0.5f, level);
        }
    }

    public PointMarker getCarMarker(){
        return carMarker;
    }

    /**
     * 根据新的定位，以动画方式更新车标位置和朝向；车标不存在时直接创建
     *
     * @param newGpsPos  定位点
     */
    public void updateCarPosition(GpsLocation newGpsPos) {
        // A null fix or one that fails DisplayUtil.isValidLatLng is ignored, and the marker stays
        // where it is.
        if (newGpsPos != null && DisplayUtil.isValidLatLng(new LatLng(newGpsPos.getLatitude(), newGpsPos.getLongitude()))) {
            if (carMarker != null) {
                // The new animation starts from the stored target, not from where the marker was
                // drawn mid-run. If a fix to B arrives and a fix to C follows 100 ms later, the
                // car jumps to B and then animates from B to C.
                clearAnimation();

                animatorSet = new AnimatorSet();

                LatLng toPos = new LatLng(newGpsPos.getLatitude(), newGpsPos.getLongitude());
                float toAngle = newGpsPos.getBearing();

                ValueAnimator positionAnimator = ValueAnimator.ofObject(new LatLngEvaluator(), carPosition, toPos);
                ValueAnimator rotationAnimator = ValueAnimator.ofObject(RotateEvaluator.INSTANCE, carBearing, toAngle);

                // The duration and linear interpolator on the set apply to both child animators,
                // which run together.
                animatorSet.setDuration(200L);
                animatorSet.setInterpolator(new LinearInterpolator());
                positionAnimator.addUpdateListener(positionUpdateListener);
                rotationAnimator.addUpdateListener(rotationUpdateListener);

                animatorSet.play(positionAnimator).with(rotationAnimator);
                animatorSet.start();

                // The targets are stored at once, before any frame runs, so the next fix chains
                // from this one's end.
                carPosition = toPos;
                carBearing = toAngle;
            } else {
                carPosition = new LatLng(newGpsPos.getLatitude(), newGpsPos.getLongitude());
                carBearing = newGpsPos.getBearing();

                // The first valid fix creates the car marker directly at level 95, with no
                // animation.
                updateCarMarker(carPosition, carBearing,95);
            }
        }
    }

    // 显示起点，第二个参数 level 为覆盖层级
    public void updateStartMarker(LatLng position, int level) {
        if (startMarker != null) {
            startMarker.setPositionIfValid(position);
            startMarker.setZIndex(level);
            startMarker.setRotateAngle(0);
        } else {
            startMarker = addMarker(R.drawable.nav_start_marker_icon, position, 0, 0.5f, 1, level);
        }
    }

    /**
     * Icons are not clickable. The result is whatever didiMap.addMarker returns, which
     * showPassPoints checks for null.
     */
    public PointMarker addMarker(int res, LatLng position, float angle, float anchorX, float anchorY,int level) {
        final Bitmap initIcon = scaleBitmap(CarMarkerIconFactory.fromResource(res).getBitmap(context));
        final PointMarkerOptions carOptions = new PointMarkerOptions(position)
                .setAnchor(anchorX, anchorY)
                .setDescriptor(CarMarkerIconFactory.fromBitmap(initIcon))
                .setRotateAngle(angle)
                .setClickable(false)
                .setLevel(level);
        return didiMap.addMarker(carOptions);
    }

    // 打点，显示事故、施工、封路、积水、拥堵等路况
    public void showTrafficMarker(@NonNull LatLng position, int type) {
        // Only one traffic marker exists at a time: the old one is removed before the new one is
        // added at level 99.
        removeMarker(trafficMarker);
        trafficMarker = addMarker(getTrafficIconRes(type), position, 0, 0.5f, 1, 99);
    }

    /**
     * A null or empty list leaves the existing pass markers untouched. types needs an entry for
     * each index of passPoints. Levels go down by index, so level 90 with three points gives 90,
     * 89 and 88, and the first point is drawn on top.
     */
    public void showPassPoints(List<LatLng> passPoints, int level,int[] types) {
        if (passPoints != null && passPoints.size() > 0) {
            clearPassPoints();

            for (int i = 0;i < passPoints.size();i++) {
                 LatLng position = passPoints.get(i);

                // A skipped null position still uses up its index, but later markers move up in
                // the list, so getFirstPassPointMarker returns the first marker actually added.
                if (position != null) {
                    PointMarker marker = addMarker(getPassPointIconRes(types[i]), position, 0, 0.5f, 1 ,level - i);

                    if (marker != null) {
                        passPointMarkers.add(marker);
                    }
                }
            }
        }
    }

    /**
     * Shared by every car animation. It reads carMarker on each frame, so frames after clearAll
     * move nothing.
     */
    private ValueAnimator.AnimatorUpdateListener positionUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (carMarker != null) {
                LatLng position = (LatLng) animation.getAnimatedValue();
                carMarker.setPositionIfValid(position);
            }
        }
    };

    private ValueAnimator.AnimatorUpdateListener rotationUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (carMarker != null) {
                float angle = (Float)animation.getAnimatedValue();
                carMarker.setRotateAngle(angle);
            }
        }
    };

    class LatLngEvaluator implements TypeEvaluator {

        private LatLngEvaluator() {
        }

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            return interpolate(fraction,(LatLng) startValue,(LatLng)endValue);
        }

        /**
         * Latitude and longitude are interpolated separately. The local names are crossed, but the
         * constructor receives the interpolated latitude first and the interpolated longitude
         * second.
         */
        public LatLng interpolate(float fraction, LatLng startValue,LatLng endValue) {
            double latitude = LerpUtil.lerp(startValue.longitude, endValue.longitude, fraction);
            double longitude = LerpUtil.lerp(startValue.latitude, endValue.latitude, fraction);
            LatLng position = new LatLng(longitude, latitude);
            return position;
        }

    }
}
