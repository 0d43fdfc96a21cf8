/*
 * Feeds car positions and headings one at a time into a MarkerAnimator that moves the marker. It
 * keeps the previous point so that a jump of more than 2000, as measured by CoordinateConverter,
 * first drops the queued frames.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class CarSmoothMover {
	private MarkerAnimator animator;
	private LatLng lastPoint;  

	public CarSmoothMover(PointMarker carMarker) {
		this.lastPoint = null;
		this.animator = new MarkerAnimator(carMarker);
	}

	public synchronized void addPoint(LatLng point, float angle) { //新增point和与正北方向的夹角
		if (point == null) {
			return;
		}
		List<HeadingPoint> points = new ArrayList<HeadingPoint>(); //队列
		if (this.lastPoint != null) {
			float dis = (float) CoordinateConverter.calculateDistance(this.lastPoint.latitude, this.lastPoint.longitude, point.latitude, point.longitude);
			// The cancel comes before the new point is queued, so the marker jumps to the new
			// point instead of sliding across the gap.
			if (dis > 2000){ //与上一个点的距离大于2000
				this.animator.cancel(); //取消动画
			}
		}
		
		HeadingPoint headingPoint = new HeadingPoint();
		headingPoint.point = point;
		headingPoint.angle = angle;
		points.add(headingPoint);
		this.animator.addPoints(points);
		this.lastPoint = point;
	}
}
