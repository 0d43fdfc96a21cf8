/*
 * Turns map animation descriptions (alpha, angle, scale, translation and sets of them) into
 * Android property animators. createAnimator picks a branch by runtime type, casts, reads the from
 * and to values, duration and interpolator, and hands them to a public overload. Those overloads
 * end in createObjectAnimator, where each animator gets its interpolator, duration and property
 * name. No target object is set here, so the property names "alpha", "angle", "scale" and
 * "position" only take effect once a target with matching setters is attached. Sets recurse
 * through createAnimator for each child.
 */
package com.fenrano.api;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.animation.TranslateAnimation;

public final class AnimatorFactory {
  private AnimatorFactory() {
  }

  /**
   * One linear interpolator instance is shared by every overload that takes no interpolator; this
   * works because a LinearInterpolator keeps no per-animation state.
   */
  private static Interpolator defaultInterpolator = new LinearInterpolator();
  /**
   * Fallback duration in milliseconds, used by createObjectAnimator and createSetAnimator whenever
   * the given duration is zero or negative.
   */
  private final static long DEFAULT_DURATION = 1500;

  /**
   * Returns null, not an exception, for a null argument or any type not listed, since every
   * instanceof test then fails; createSetAnimator relies on that null to skip such children.
   */
  public static Animator createAnimator(InfoWindowAnimation animation) {
    if (animation instanceof MarkerAlphaAnimation) {
      return createAlphaAnimator(animation);
    } else if (animation instanceof AngleAnimation) {
      return createAngleAnimator(animation);
    } else if (animation instanceof MarkerScaleAnimation) {
      return createScaleAnimator(animation);
    } else if (animation instanceof TranslateAnimation) {
      return createTranslateAnimator(animation);
    } else if (animation instanceof AnimationSet) {
      return createSetAnimator(animation);
    }
    return null;
  }

  @NonNull
  private static Animator createSetAnimator(InfoWindowAnimation animation) {
    AnimationSet animationSet = (AnimationSet) animation;
    long duration = animationSet.getDuration();

    // The set's repeat flag is what decides here whether one interpolator is applied to the whole
    // set.
    boolean shareInterpolator = animationSet.isRepeat();
    Interpolator shareInterpolatorValue = animationSet.getInterpolator();

    AnimatorSet set = new AnimatorSet();
    // AnimatorSet.setDuration overrides each child's own duration, so all children of a set run
    // for this one time; a set duration of 0 gives 1500 ms for every child.
    set.setDuration(duration > 0 ? duration : DEFAULT_DURATION);
    if (shareInterpolator) {
      //Set shared interpolator
      set.setInterpolator(shareInterpolatorValue == null
          ? defaultInterpolator
          : shareInterpolatorValue);
    }
    // A nested AnimationSet child recurses through createAnimator and becomes a nested
    // AnimatorSet.
    for (InfoWindowAnimation a : animationSet.getAnimations()) {
      // A child of an unrecognized type yields null here and is skipped.
      Animator animator = createAnimator(a);
      if (animator == null) {
        continue;
      }
      if (shareInterpolator) {
        //Set interpolator to null if interpolator is shared by all sub animations
        animator.setInterpolator(null);
      }
      // Each child is added with play() alone and no before or after link, so all children start
      // together rather than in sequence.
      set.play(animator);
    }
    return set;
  }

  @NonNull
  private static Animator createTranslateAnimator(InfoWindowAnimation animation) {
    TranslateAnimation translate = (TranslateAnimation) animation;
    return createPositionAnimator(translate.getLatLngFrom(),
        translate.getLatLngTo(),
        animation.getDuration(),
        animation.getInterpolator());
  }

  @NonNull
  private static Animator createScaleAnimator(InfoWindowAnimation animation) {
    MarkerScaleAnimation scale = (MarkerScaleAnimation) animation;
    return createScaleAnimator(scale.getFromX(),
        scale.getToX(),
        scale.getFromY(),
        scale.getToY(),
        animation.getDuration(),
        animation.getInterpolator());
  }

  @NonNull
  private static Animator createAngleAnimator(InfoWindowAnimation aa) {
    AngleAnimation angle = (AngleAnimation) aa;
    return createAngleAnimator(angle.getFromAngle(),
        angle.getToAngle(),
        aa.getDuration(),
        aa.getInterpolator());
  }

  @NonNull
  private static Animator createAlphaAnimator(InfoWindowAnimation aa) {
    MarkerAlphaAnimation alpha = (MarkerAlphaAnimation) aa;
    return createAlphaAnimator(alpha.getFromAlpha(),
        alpha.getToAlpha(),
        aa.getDuration(),
        aa.getInterpolator());
  }

  public static Animator createAlphaAnimator(float fromAlpha, float toAlpha, long duration,
                                             Interpolator interpolator) {
    return createFloatAnimator("alpha", fromAlpha, toAlpha, duration, interpolator);
  }

  public static Animator createAngleAnimator(float fromAngle, float toAngle, long duration,
                                             Interpolator interpolator) {
    return createFloatAnimator("angle", fromAngle, toAngle, duration, interpolator);
  }

  public static Animator createAlphaAnimator(float fromAlpha, float toAlpha, long duration) {
    return createFloatAnimator("alpha", fromAlpha, toAlpha, duration, defaultInterpolator);
  }

  public static Animator createAngleAnimator(float fromAngle, float toAngle, long duration) {
    return createFloatAnimator("angle", fromAngle, toAngle, duration, defaultInterpolator);
  }

  public static Animator createScaleAnimator(float fromX, float toX, float fromY, float toY, long duration, Interpolator interpolator) {
    return createPointAnimator("scale", fromX, toX, fromY, toY, duration, interpolator);
  }

  public static Animator createScaleAnimator(float fromX, float toX, float fromY, float toY, long duration) {
    return createPointAnimator("scale", fromX, toX, fromY, toY, duration, defaultInterpolator);
  }

  public static Animator createPositionAnimator(@NonNull LatLng from, @NonNull LatLng to,
                                                long duration) {
    return createLatLngAnimator("position", from, to, duration, defaultInterpolator);
  }

  public static Animator createPositionAnimator(@NonNull LatLng from, @NonNull LatLng to,
                                                long duration, Interpolator interpolator) {
    return createLatLngAnimator("position", from, to, duration, interpolator);
  }


  public static Animator createPointAnimator(@NonNull String propertyName,
                                             float fromX, float toX, float fromY, float toY,
                                             long duration, Interpolator interpolator) {
    ObjectAnimator animator = createObjectAnimator(propertyName, duration, interpolator);
    // PointF is not a type ObjectAnimator can interpolate by itself, hence object values plus an
    // evaluator; e.g. scale from (1, 1) to (2, 0.5) is (1.5, 0.75) halfway under linear timing.
    animator.setObjectValues(new PointF(fromX, fromY), new PointF(toX, toY));
    animator.setEvaluator(new PointFEvaluator());
    return animator;
  }

  public static Animator createLatLngAnimator(@NonNull String propertyName,
                                              @NonNull LatLng from, @NonNull LatLng to,
                                              long duration, Interpolator interpolator) {
    ObjectAnimator animator = createObjectAnimator(propertyName, duration, interpolator);
    // LatLng needs its own evaluator to produce the positions between from and to.
    animator.setObjectValues(from, to);
    animator.setEvaluator(new LatLngEvaluator());
    return animator;
  }

  @NonNull
  private static ObjectAnimator createObjectAnimator(@NonNull String propertyName, long duration, Interpolator interpolator) {
    // On ValueAnimator a null interpolator means linear interpolation, so the public overloads
    // accept null.
    ObjectAnimator animator = new ObjectAnimator();
    animator.setInterpolator(interpolator);
    // e.g. a duration of -5 or 0 becomes 1500 ms, while 300 stays 300.
    animator.setDuration(duration > 0 ? duration : DEFAULT_DURATION);
    animator.setPropertyName(propertyName);
    return animator;
  }

  /**
   * Public entry for any single float property; the alpha and angle overloads all pass through
   * here.
   */
  public static Animator createFloatAnimator(@NonNull String propertyName,
                                             float fromValue, float toValue, long duration, Interpolator interpolator) {
    ObjectAnimator animator = createObjectAnimator(propertyName, duration, interpolator);
    animator.setFloatValues(fromValue, toValue);
    return animator;
  }
}
