package com.fenrano.api.maps.model.animation;

/**
 * 透明度动画
 */
public final class AlphaAnimation extends Animation {
    private float mFromAlpha;
    private float mToAlpha;

    /**
     * 构造一个指定始末透明度的动画。
     * @param from
     * 动画开始前覆盖物的透明度。
     * @param to
     * 动画结束时覆盖物的透明度。
     */
    public AlphaAnimation(float from, float to){
        // The type tag is set before the values so the base Animation reports ALPHA.
        mType = AnimationType.ALPHA;
        // Neither value is range-checked, so values outside 0 to 1 are stored as given.
        this.mFromAlpha = from;
        this.mToAlpha = to;
    }

    /**
     * 获取动画开始前覆盖物的透明度。
     * @return 覆盖物透明度。
     */
    public float getFromAlpha() {
        return mFromAlpha;
    }

    /**
     * 获取动画结束时覆盖物的透明度。
     * @return 覆盖物透明度。
     */
    public float getToAlpha() {
        return mToAlpha;
    }
}
