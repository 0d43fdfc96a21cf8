/*
 * Movement animation storing the LatLng target, with the inherited type set to TRANSLATE at
 * construction.
 */
package com.fenrano.api.maps.model.animation;

import com.fenrano.api.maps.model.LatLng;

/**
 * 位移动画。
 */
public final class TranslateAnimation extends Animation {
    private LatLng mTarget;

    public TranslateAnimation(LatLng latlng){
        mType = AnimationType.TRANSLATE;
        this.mTarget = latlng;
    }

    public LatLng getTarget() {
        return mTarget;
    }
}
