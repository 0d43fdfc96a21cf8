/*
 * Plain holder pairing a coordinate with its heading, for MarkerAnimator.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

class HeadingPoint {
	public LatLng point;  //点坐标
	public float angle;   //与正北方向的夹角
}
