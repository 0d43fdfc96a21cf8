package com.fenrano.api.maps.model.animation;

/**
 * 动画播放过程监听器。
 */
public interface AnimationListener {
	/**
	 * 动画开始播放
	 */
	void onAnimationStart();

	/**
	 * 动画播放结束
	 */
	void onAnimationEnd();
}
