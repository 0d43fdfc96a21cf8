/*
 * Tints the map with a coloured mask layer that fades in and out. showMask builds a FadeAnimator
 * from the PolygonStyle colour and fades toward that colour's alpha. Each frame calls drawMask,
 * which creates the mask overlay on first use, sets its opacity and requests a render. remove
 * either fades out and then removes the layer and drops its references, or removes it at once.
 */
package com.fenrano.api;

import android.os.Handler;
import android.os.Message;

public class MaskLayer {
	private PolygonStyle maskOptions;
	private MapViewImpl mapContext;
	private int mID = 0;
	private MaskLayer.FadeAnimator fadeAnimator;

	public MaskLayer(MapViewImpl mapContext, PolygonStyle maskOptions) {
		this.mapContext = mapContext;
		this.maskOptions = maskOptions;
	}

	/**
	 * Colour components arrive as floats from 0 to 1 and go to the map as 0 to 255. The overlay is
	 * created with alpha 0 only while mID is not positive. Opacity is applied through setTileSize
	 * on every call, so alpha 0.5 becomes 127.
	 */
	private void drawMask(float red, float green, float blue, float alpha) {
		if (mapContext == null)
			return;

		if(mID <= 0) {
			int r = (int)(red * 255.0F);
			int g = (int)(green * 255.0F);
			int b = (int)(blue * 255.0F);
			int a = 0;
			applyMask(r, g, b, a);
		}

		int params = (int)(alpha * 255.0F);
		mapContext.getMap().setTileSize(mID, params);
		mapContext.getMap().requestRender();
	}

	/**
	 * The colour is read as ARGB: alpha is bits 24–31, red 16–23, green 8–15 and blue 0–7.
	 */
	private int getGreen(int color) {
		return color >> 8 & 255;
	}

	private int getBlue(int color) {
		return color & 255;
	}

	private int getAlpha(int color) {
		return color >> 24 & 255;
	}

	private void applyMask(int r, int g, int b, int a) {
		if (mapContext != null && maskOptions != null) {
			mID = mapContext.getMap().addOverlay(r, g, b, a, -1, maskOptions.getZIndex());
			mapContext.requestRender();
		}
	}

	/**
	 * Setting mID to -1 makes the next drawMask create a new overlay, which is how
	 * setVisible(true) after setVisible(false) shows the mask again.
	 */
	private void removeMaskLayer() {
		if (mapContext != null) {
			mapContext.getMap().removeMask(mID);
			mapContext.getMap().requestRender();
			mID = -1;
		}
	}

	/**
	 * Clears the context and style, so later calls to drawMask, applyMask, removeMaskLayer and
	 * showMask return without doing anything.
	 */
	public void destroy() {
		fadeAnimator = null;
		if (mapContext != null) {
			mapContext = null;
		}

		if (maskOptions != null) {
			maskOptions = null;
		}

	}

	public int getRed(int color) {
		return color >> 16 & 255;
	}

	public boolean isVisible() {
		return true;
	}

	public boolean showMask() {
		if (maskOptions == null)
			return false;

		int color = maskOptions.getColor();
		if (fadeAnimator == null) {
			fadeAnimator = new FadeAnimator(getRed(color), getGreen(color), getBlue(color), getAlpha(color), -1);
		}
		fadeAnimator.fadeIn(maskOptions.getTimestamp());
		return true;
	}

	/**
	 * A positive duration with an existing animator fades out over that time and cleans up at the
	 * end. A zero or negative duration, or a mask that was never shown, is removed immediately.
	 */
	public void remove(long duration) {
		if (duration > 0L && fadeAnimator != null) {
			fadeAnimator.fadeOut(duration);
		} else {
			if (fadeAnimator != null) {
				fadeAnimator.cancel();
			}

			removeMaskLayer();
			destroy();
		}

	}

	public void setVisible(boolean visible) {
		if (visible) {
			showMask();
		} else {
			removeMaskLayer();
		}

	}

	public void setZIndex(int zIndex) {
	}

	/**
	 * The Handler is bound to the looper of the thread that creates the animator, so every fade
	 * frame runs on that thread.
	 */
	class FadeAnimator {
		private float		red			= 0.0F;
		private float		green		= 0.0F;
		private float		blue		= 0.0F;
		private float		mAlpha		= 0.0F;
		private int			layerId		= -1;
		private int			frameCount	= 1;
		private int			frameDelayMs = 0;
		private float		alphaStep	= 0.0F;
		private float		currentAlpha	= 0.0F;
		private int			frameIndex = 0;
		private boolean		removeWhenDone	= false;
		private Handler		mHandler	= new Handler() {
											// Each message adds one step and redraws. After
											// frameCount frames, a fade-out removes the layer and
											// destroys the animator, and a fade-in finishes by
											// drawing exactly mAlpha.
											public void handleMessage(Message msg) {
												currentAlpha += alphaStep;
												getMaskLayer().drawMask(red, green, blue, currentAlpha);
												if(frameIndex++ < frameCount - 1) {
													mHandler.sendEmptyMessageDelayed(0, frameDelayMs);
												} else if(removeWhenDone){
													removeMaskLayer();
													destroy();
												} else {
													getMaskLayer().drawMask(red, green, blue, mAlpha);
												}

											}
										};

		/**
		 * Each channel is clamped to 0–255 and then scaled to 0–1.
		 */
		FadeAnimator(int r, int g, int b, int a, int l) {
			if (r < 0)
				r = 0;

			if (r > 255)
				r = 255;

			if (g < 0)
				g = 0;

			if (g > 255)
				g = 255;

			if (b < 0)
				b = 0;

			if (b > 255)
				b = 255;

			if (a < 0)
				a = 0;

			if (a > 255)
				a = 255;

			this.red = (float) r / 255.0F;
			this.green = (float) g / 255.0F;
			this.blue = (float) b / 255.0F;
			this.mAlpha = (float) a / 255.0F;
			this.layerId = l;
		}

		/**
		 * The frame count is duration / 1000 * 50 using integer division. For example, 2000 ms
		 * gives 100 frames 20 ms apart, and a fade-in to alpha 1.0 then adds 0.01 per frame. 500
		 * ms gives 0, which is forced to 1, so the fade finishes in a single frame.
		 */
		private void startFade(float startAlpha, float endAlpha, long duration) {
			if (mHandler == null)
				return;

			// Drops pending frames, so a new fade never interleaves with an earlier one.
			cancel();
			if (startAlpha < 0.0F)
				startAlpha = 0.0F;

			if (startAlpha > 1.0F)
				startAlpha = 1.0F;

			if (endAlpha < 0.0F)
				endAlpha = 0.0F;

			if (endAlpha > 1.0F)
				endAlpha = 1.0F;

			if (duration < 0L)
				duration = 0L;

			frameCount = 1;
			if (duration > 0L) {
				frameCount = (int) (duration / 1000L * 50L);
			}

			if (frameCount == 0) {
				frameCount = 1;
			}

			frameDelayMs = (int) (duration / (long) frameCount);
			alphaStep = (endAlpha - startAlpha) / (float) frameCount;
			currentAlpha = startAlpha;
			frameIndex = 0;
			mHandler.sendEmptyMessage(0);

		}

		/**
		 * With the handler nulled, startFade returns early from then on.
		 */
		private void destroy() {
			mHandler = null;
			MaskLayer.this.destroy();
		}

		final MaskLayer getMaskLayer() {
			return MaskLayer.this;
		}

		void fadeIn(long duration) {
			removeWhenDone = false;
			startFade(0.0F, mAlpha, duration);
		}

		/**
		 * Starts from the current alpha, so interrupting a fade-in continues downward from where
		 * it stopped.
		 */
		void fadeOut(long duration) {
			removeWhenDone = true;
			startFade(currentAlpha, 0.0F, duration);
		}

		void cancel() {
			if (mHandler != null) {
				mHandler.removeMessages(0);
			}

		}
	}
}
