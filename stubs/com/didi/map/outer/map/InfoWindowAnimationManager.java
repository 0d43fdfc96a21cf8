/* Stand-in for the map SDK's info-window animation manager: hands the window animations to the map's setter. */
package com.didi.map.outer.map;

import com.fenrano.api.InfoWindowAnimation;

/** The info-window animations of one map, applied through the map's setter. */
public class InfoWindowAnimationManager {

    private final SetInfoWindowAnimate setter;

    public InfoWindowAnimationManager(SetInfoWindowAnimate setter) {
        this.setter = setter;
    }

    /** What the map does with each animation and background setting. */
    public interface SetInfoWindowAnimate {
        void setInfoWindowDisAppearAnimate(InfoWindowAnimation animation);

        void setInfoWindowAppearAnimate(InfoWindowAnimation animation);

        void setInfoWindowMovingAnimate(InfoWindowAnimation animation);

        void setInfoWindowAnimation(InfoWindowAnimation animation, InfoWindowAnimation.AnimationListener listener);

        void startAnimation();

        void setInfowindowBackColor(int color);

        void setInfowindowBackEnable(boolean enable);

        void setInfowindowBackSacle(float x, float y);
    }
}
