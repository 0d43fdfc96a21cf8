/*
 * Maps elapsed time to an animated value, either in a straight line or along a quadratic curve
 * that slows near the end.
 */
package com.fenrano.api;

public final class Easing {

	
	public static double linearEase(long timeElapsed, float beginValue,
			float changeValue, long duration) {
		return changeValue * timeElapsed / duration + beginValue;
	}
	
	public static double easeOut(long timeElapsed, float beginValue,
			float changeValue, long duration) {
		float t = (float) timeElapsed / duration;
		// Example: t=0.5, change 100, begin 0 gives -100*0.5*(-1.5)=75.
		return -changeValue * t * ( t - 2 ) + beginValue;
	}
	
}
