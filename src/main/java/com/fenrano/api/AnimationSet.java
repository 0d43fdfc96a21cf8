/*
 * Groups info-window animations. Each added wrapper goes into a plain list, and its underlying
 * animation, if it has one, is forwarded into an AnimationSetImpl built with the repeat flag.
 * Duration and interpolator go to the base class and then to that set. cleanAnimation empties both
 * the list and the set.
 */
package com.fenrano.api;

import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet extends InfoWindowAnimation {
    private List<InfoWindowAnimation> animations = new ArrayList<>();
    private boolean repeat = true;

    public AnimationSet(boolean shouldRepeat) {
        this.repeat = shouldRepeat;
        if (this.animation == null) {
            this.animation = new AnimationSetImpl(this.repeat);
        }
    }

    public List<InfoWindowAnimation> getAnimations() {
        return this.animations;
    }

    public boolean isRepeat() {
        return this.repeat;
    }

    public void cleanAnimation() {
        this.animations.clear();
        if (this.animation == null) {
            return;
        }
        ((AnimationSetImpl) this.animation).cleanAnimation();
    }

    /**
     * The wrapper joins the list before any check, so even a null or empty wrapper appears in
     * getAnimations; false means nothing was forwarded to the set.
     */
    public boolean addAnimation(InfoWindowAnimation infoWindowAnimation) {
        this.animations.add(infoWindowAnimation);
        if (infoWindowAnimation == null) {
            return false;
        }
        if (infoWindowAnimation.animation == null) {
            return false;
        }
        if (this.animation == null) {
            return false;
        }
        ((AnimationSetImpl) this.animation).addAnimation(infoWindowAnimation.animation);
        return true;
    }

    @Override
    public void setDuration(long duration) {
        super.setDuration(duration);
        if (this.animation == null) {
            return;
        }
        this.animation.setDuration(duration);
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        super.setInterpolator(interpolator);
        if (this.animation == null) {
            return;
        }
        // A null interpolator stops here after it has reached the base class.
        if (interpolator == null) {
            return;
        }
        this.animation.setInterpolator(interpolator);
    }
}
