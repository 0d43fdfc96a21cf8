/*
 * Mutable speed snapshot for display: average and GPS speed in km/h, a remaining distance and two
 * icon kinds, each set and read through plain accessors.
 */
package com.fenrano.api.nav.model;

import androidx.annotation.Keep;

@Keep
public class NavSpeedInfo {

	private int averSpeedIconKind; //大图标类型，根据averageSpeed
	private int averageSpeed; //平均车速，km/h
	private int gpsSpeed; //gps车速，km/h
	/**
	 * Held as a float, while both speeds are whole ints.
	 */
	private float remanenDistance; //剩余距离
	private int speedIconKind; // 小图标类型，根据gpsSpeed

    public int getAverSpeedIconKind() {
		return averSpeedIconKind;
	}
	public int getAverageSpeed() {
		return averageSpeed;
	}
	public int getGpsSpeed() {
		return gpsSpeed;
	}
	public float getRemanenDistance() {
		return remanenDistance;
	}
	public int getSpeedIconKind() {
		return speedIconKind;
	}
	public void setAverSpeedIconKind(int averSpeedIconKind) {
		this.averSpeedIconKind = averSpeedIconKind;
	}
	public void setAverageSpeed(int averageSpeed) {
		this.averageSpeed = averageSpeed;
	}
	public void setGpsSpeed(int gpsSpeed) {
		this.gpsSpeed = gpsSpeed;
	}
	public void setRemanenDistance(float remanenDistance) {
		this.remanenDistance = remanenDistance;
	}
	public void setSpeedIconKind(int speedIconKind) {
		this.speedIconKind = speedIconKind;
	}
}
