/*
 * Animates a station change on the map. flierMarkerAnimation moves the target point marker from a
 * start to a target coordinate, draws a thin trail line behind it and fades out the address name
 * markers, then plays a short jump value animation. showWalkLineWithAnimation separately grows a
 * textured walking line between two coordinates. Every frame listener reads the shared isLeaved
 * flag, so after setLeaved(true) the animations stop touching the map. The two drawn lines are
 * kept in fields, so later frames update the same polyline instead of adding new ones.
 */
package com.didi.map.synctrip.sdk.mapelements;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.didi.map.outer.model.LatLng;
import com.didi.map.synctrip.sdk.bean.Padding;
import com.didi.map.synctrip.sdk.mapelements.widget.AddressNameMarkerWrapper;
import com.fenrano.api.CarMarker;
import com.fenrano.api.BoundedMapElement;
import com.fenrano.api.PointMarker;
import com.fenrano.api.NaviRouteLine;
import com.didi.map.outer.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class StationChangedAnimationTool {


    /**
     * Map object that new polylines are added to; it is checked for null before a frame draws
     * anything.
     */
    private CarMarker mMap;
    private PointMarker mTargetMarker;
    /**
     * Source of the name markers that fade out during the move and are removed from the map when
     * the move ends.
     */
    private AddressNameMarkerWrapper mTargetNameMarkerWrapper;

    public StationChangedAnimationTool(final CarMarker map, PointMarker targetMarker,
                                       AddressNameMarkerWrapper nameMarkerWrapper) {
        this.mMap = map;
        this.mTargetMarker = targetMarker;
        this.mTargetNameMarkerWrapper = nameMarkerWrapper;
    }

    /**
     *
     * 跳一跳动画
     */
    private ValueAnimator jumpAnimator() {

        PointF startPointF = new PointF(0, 0);
        PointF endPointF = new PointF(0, -80);
        // With three values the animator goes from 0,0 to 0,-80 in the first half and back in the
        // second half. At animated fraction 0.25 the evaluator gets segment fraction 0.5 and
        // yields 0,-40.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new PointFEvaluator(), startPointF, endPointF, startPointF);
        valueAnimator.setDuration(600);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (!isLeaved) {
                    PointF pointF = (PointF) animation.getAnimatedValue();
                }
            }
        });
        return valueAnimator;

    }

    /**
     *
     * 标记点的移动动画
     */
    private ValueAnimator moveAnimator(final LatLng startLatLng, final LatLng endLatLng) {

        // The int range only drives timing: each frame reads getAnimatedFraction, which runs from
        // 0 to 1 over 900 ms after a 100 ms start delay.
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 1);
        valueAnimator.setStartDelay(100);
        valueAnimator.setDuration(900);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Nothing is drawn after setLeaved(true) or when either coordinate is null.
                if (startLatLng != null && endLatLng != null && !isLeaved) {

                    if (mMap == null || mTargetMarker == null || mTargetNameMarkerWrapper == null) {
                        return;
                    }

                    float fraction = animation.getAnimatedFraction();
                    // Each axis is interpolated linearly. The first value is the latitude and the
                    // second the longitude, passed to LatLng in that order. From 30.0,120.0 to
                    // 30.2,120.4 at fraction 0.5 this gives 30.1,120.2.
                    double lng = (endLatLng.latitude - startLatLng.latitude) * fraction + startLatLng.latitude;
                    double lat = (endLatLng.longitude - startLatLng.longitude) * fraction + startLatLng.longitude;
                    LatLng latLng = new LatLng(lng, lat);
                    mTargetMarker.setPosition(latLng);
                    // The trail always runs from the fixed start to the marker's current position,
                    // so it lengthens as the marker moves.
                    List<LatLng> points = new ArrayList<>(2);
                    points.add(startLatLng);
                    points.add(latLng);
                    // The first frame creates the polyline and later frames only replace its
                    // points, so each run of the animator keeps a single trail line.
                    if (mMarkerMoveLine == null) {
                        PolylineOptions lineOptions = new PolylineOptions();
                        lineOptions.points(points);
                        lineOptions.lineType(4);
                        lineOptions.width(3);
                        lineOptions.color(Color.parseColor("#3CBCA3"));
                        mMarkerMoveLine = mMap.addPolyline(lineOptions);
                    } else {
                        mMarkerMoveLine.setPoints(points);
                    }

                    //文字渐隐
                    List<BoundedMapElement> elements = mTargetNameMarkerWrapper.getMapElements();
                    // Every point marker of the name wrapper gets alpha 1 - fraction. The alpha is
                    // 0.75 at fraction 0.25 and 0 when the move completes.
                    if (elements != null && elements.size() > 0) {
                        for (BoundedMapElement element : elements) {
                            if (element instanceof PointMarker) {
                                ((PointMarker) element).setAlpha(1 - fraction);
                            }
                        }
                    }
                }
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Cleanup is skipped after setLeaved(true). The name markers are removed only if
                // at least one frame created the trail line.
                if (!isLeaved) {
                    if (mMarkerMoveLine != null) {
                        mMarkerMoveLine.remove();
                        if (mTargetNameMarkerWrapper != null) {
                            mTargetNameMarkerWrapper.removeFromMap(mMap);
                        }
                    }
                }
            }
        });
        return valueAnimator;
    }

    /**
     * Linear PointF interpolator for the jump animation. It casts both values to PointF, so any
     * other value type throws ClassCastException.
     */
    static class PointFEvaluator implements TypeEvaluator {
        private PointFEvaluator() {
        }

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {

            PointF startPoint = (PointF) startValue;
            PointF endPoint = (PointF) endValue;

            float x = startPoint.x + fraction * (endPoint.x - startPoint.x);
            float y = startPoint.y + fraction * (endPoint.y - startPoint.y);

            return new PointF(x, y);
        }
    }

    public void doBestView(CarMarker map, boolean withAnimator, List<BoundedMapElement> elements,
                           Padding leftPadding, Padding rightPadding) {
    }

    /**
     * Once set to true, every frame listener and the move end listener stop changing map elements.
     */
    public void setLeaved(boolean leaved) {
        isLeaved = leaved;
    }


    /**
     * Volatile, so a value written on one thread is seen by the animation callbacks on another.
     */
    private volatile boolean isLeaved;

    /**
     * Builds an animator with a 100 ms delay and 600 ms duration that grows a walking line from
     * the start toward the end coordinate, interpolated the same way as the move. The line is kept
     * in mAnimationWalkLine and is not removed here, so it stays on the map after the animation
     * ends.
     */
    private ValueAnimator walkLineAnimator(final LatLng startLatLng, final LatLng endLatLng) {

        final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 1);
        valueAnimator.setStartDelay(100);
        valueAnimator.setDuration(600);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (startLatLng != null && endLatLng != null && !isLeaved) {
                    if (mMap == null) {
                        return;
                    }
                    float fraction = animation.getAnimatedFraction();
                    double lng = (endLatLng.latitude - startLatLng.latitude) * fraction + startLatLng.latitude;
                    double lat = (endLatLng.longitude - startLatLng.longitude) * fraction + startLatLng.longitude;
                    LatLng latLng = new LatLng(lng, lat);
                    List<LatLng> points = new ArrayList<>(2);
                    points.add(startLatLng);
                    points.add(latLng);
                    // The line is created once on the first frame with the texture and width 28;
                    // later frames only change its points.
                    if (mAnimationWalkLine == null) {
                        PolylineOptions lineOptions = new PolylineOptions();
                        lineOptions.lineType(2);
                        lineOptions.setColorTexture("color_point_texture_didi.png", "", 1);
                        lineOptions.width(28);
                        lineOptions.points(points);
                        mAnimationWalkLine = mMap.addPolyline(lineOptions);
                    } else {
                        mAnimationWalkLine.setPoints(points);
                    }
                }
            }
        });
        return valueAnimator;
    }

    /**
     * 标记点先移动到目标位置，再做跳一跳动画
     */
    public void flierMarkerAnimation(final LatLng startLatLng, final LatLng targetLatLng, AnimatorListenerAdapter listenerAdapter) {

        // Without the map, the marker or the name wrapper, nothing is animated and the given
        // listener is never attached or called.
        if (mMap == null || mTargetMarker == null || mTargetNameMarkerWrapper == null) {
            return;
        }
        ValueAnimator moveAnimator = moveAnimator(startLatLng, targetLatLng);
        ValueAnimator jumpAnimator = jumpAnimator();

        AnimatorSet animatorSet = new AnimatorSet();
        // The move runs first, including its 100 ms delay, and then the jump. The caller's
        // listener receives start and end for the whole sequence.
        animatorSet.playSequentially(moveAnimator, jumpAnimator);
        animatorSet.addListener(listenerAdapter);
        animatorSet.start();
    }

    /**
     * Null until the first walk line frame has drawn.
     */
    public NaviRouteLine getAnimationWalkLine() {
        return mAnimationWalkLine;
    }

    private NaviRouteLine mAnimationWalkLine;
    private NaviRouteLine mMarkerMoveLine;

    /**
     * The listener is attached before start, so it also receives the start callback.
     */
    public void showWalkLineWithAnimation(LatLng startLatLng, LatLng endLatLng, Animator.AnimatorListener listener) {
        ValueAnimator walkLineAnimator = walkLineAnimator(startLatLng, endLatLng);
        walkLineAnimator.addListener(listener);
        walkLineAnimator.start();
    }
}
