/*
 * Restarts a property animation so that a run cut off part-way is followed by a shorter one, sized
 * to the part that was still left. start cancels any running animator, asks the factory for a
 * fresh one (restart flag true when an old animator was passed in), and then configures it. The
 * configured interpolator records the remaining fraction on every frame, and the listener reports
 * the end only when the run was not cancelled. remainingFraction and durationScale live on the
 * instance and carry over from one start call to the next, so one instance should drive one
 * animation sequence.
 */
package com.fenrano.api;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.DecelerateInterpolator;

public class AnimationRestarter {
    private static final String TAG = "NavAnimationHelper";
    /**
     * Written on each frame as 1 - input by the interpolator; it is read only when a started
     * animator is cancelled.
     */
    private float remainingFraction = 1;
    /**
     * Multiplier for the next duration set in applyAnimatorSettings; it is 1 unless a started
     * animator was just cancelled.
     */
    private float durationScale = 1;

    /**
     * Cancelling at input 0.25 leaves 0.75, so a 400 ms restart lasts 300 ms. durationScale
     * is set only here and goes back to 1 once a duration has used it.
     */
    private void cancelIfStarted(Animator anim) {
        if (anim.isStarted()) {
            anim.cancel();
            //下次属性动画会比这次短
            durationScale = remainingFraction;
        }
    }

    /**
     * The returned animator is configured but not started here. Passing a non-null anim that never
     * started still requests a restart animator, but durationScale stays 1, so the full duration
     * is used.
     */
    public Animator start(long duration, Animator anim, AnimatorFactory factory, final AnimationEndListener listener) {
        if (anim != null) {
            cancelIfStarted(anim);
            MapRouterLog.logInfo(TAG, "cancel and restart");
            anim = factory.createAnimator(true);
        } else {
            MapRouterLog.logInfo(TAG, "new start");
            anim = factory.createAnimator(false);
        }
        applyAnimatorSettings(anim, duration, listener);
        return anim;
    }

    private void applyAnimatorSettings(Animator animator, long duration, final AnimationEndListener listener) {
        // The input is the elapsed fraction of the run. Cancelling at input 0.6 stores 0.4, so a
        // following 500 ms restart lasts 200 ms.
        animator.setInterpolator(new DecelerateInterpolator() {
            @Override
            public float getInterpolation(float input) {
                remainingFraction = 1f - input;
                return super.getInterpolation(input);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Android calls onAnimationCancel before onAnimationEnd when an animator is cancelled,
            // so this flag keeps a cancelled run from reaching listener.
            private boolean isCancel = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                isCancel = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isCancel) {
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // Resetting on start lets an animator that was cancelled and then started again
                // still report its end.
                isCancel = false;
            }
        });
        // The cast truncates; for example, 333 ms * 0.5 gives 166 ms.
        animator.setDuration((long) (duration * durationScale));
        // Only the first duration set after a cancel is shortened.
        durationScale = 1;
    }


    public interface AnimationEndListener {
        void onAnimationEnd();
    }
    public interface AnimatorFactory {
        Animator createAnimator(boolean restart);
    }
}
