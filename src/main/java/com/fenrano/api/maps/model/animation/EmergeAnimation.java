/*
 * Animation that stores the point an overlay emerges from; the constructor tags the inherited type
 * EMERGE.
 */
package com.fenrano.api.maps.model.animation;

import com.fenrano.api.maps.model.LatLng;

/**
 * 从点涌出动画。
 */
public final class EmergeAnimation extends Animation {

    private LatLng mStartPoint = null;

    public EmergeAnimation(LatLng start){
        mType = AnimationType.EMERGE;
        this.mStartPoint = start;
    }

    public LatLng getStartPoint() {
        return mStartPoint;
    }
}
