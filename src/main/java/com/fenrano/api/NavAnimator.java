/*
 * Only the nested callback interface exists here; NavAnimator has no fields or methods.
 */
package com.fenrano.api;

/**
 * Animation of the navigation view; the view tells the listener when its animation has ended.
 */
public class NavAnimator {

    public interface AnimationEndListener {
        void onAnimationEnd();
    }
}
