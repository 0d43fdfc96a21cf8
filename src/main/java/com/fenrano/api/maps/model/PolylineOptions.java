package com.fenrano.api.maps.model;

import com.fenrano.api.maps.util.Check;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 用于构建{@link Polyline}的构建器。
 */
public final class PolylineOptions {
	/**
	 * 线的类型
	 */
	public static final class LineType {
		/**
		 * 伪彩色线，线的颜色有 {@link com.fenrano.api.maps.model.PolylineOptions.MultiColor}
		 * 参与。
		 */
		public static final int LINE_TYPE_MULTICOLOR = 0;
		/**
		 * 真彩色线
		 */
		public static final int LINE_TYPE_ARGB = 4;
	}

	/**
	 * 线的端点类型
	 */
	public static final class LineEndType {
		/**
		 * 线的两端点/拐点处为空（线状）
		 */
		public static final int LINE_END_TYPE_STRAIGHT = 0;
		/**
		 * 线的两端点/拐点处为半圆
		 */
		public static final int LINE_END_TYPE_ROUND = 1;
	}

	/**
	 * 可用的颜色
	 */
	public static class MultiColor {
		public static final int GREY = 0;
		public static final int LIGHT_BLUE = 1;
		public static final int RED = 2;
		public static final int YELLOW = 3;
		public static final int GREEN = 4;
		public static final int BLUE = 5;
		public static final int GREY_BLUE = 8;
		public static final int LIVER_RED = 9;
	}

	public static final class MultiColorLineInfo {
		public final int pointIndex;
		public final int colorIndex;

		/**
		 * 构造一个对应point点可用颜色color的color信息
		 *
		 * @param pointIndex
		 *            从0开始
		 * @param colorIndex
		 *            颜色，{@link com.fenrano.api.maps.model.PolylineOptions.MultiColor}
		 */
		public MultiColorLineInfo(int pointIndex, int colorIndex) {
			// Only the eight listed MultiColor values pass the check; the set has gaps, so 6 and 7
			// are rejected even though they fall between valid values.
			Check.checkInRange(new int[] { MultiColor.GREY, MultiColor.RED,
					MultiColor.YELLOW, MultiColor.GREEN, MultiColor.LIGHT_BLUE,
					MultiColor.BLUE, MultiColor.GREY_BLUE, MultiColor.LIVER_RED },
					colorIndex, "Color must be one of MultiColor's enumeration");
			// pointIndex is stored unchecked: a negative value or one past the end of the point
			// list is accepted here.
			this.pointIndex = pointIndex;
			this.colorIndex = colorIndex;
		}
	}
	
	/**
	 * -1 is the default colour when color() is never called; with LINE_TYPE_MULTICOLOR the
	 * per-point MultiColorLineInfo entries carry the colours instead.
	 */
	private int mColor = -1;
	private int lineEndType = LineEndType.LINE_END_TYPE_ROUND;
	private boolean mHasDirectionArrow = false;
	private int mLineType = LineType.LINE_TYPE_MULTICOLOR;
	private String mBitmapName;
	private int mBitmapRowCount = 0;
	/**
	 * The traffic lists are final and only ever cleared and refilled, so lists returned by the
	 * traffic getters keep reflecting later recalculations.
	 */
	private final List<LatLng> trafficLatLngs = new ArrayList<LatLng>();
	private final List<Integer> trafficIndexes = new ArrayList<Integer>();
	private double mWidth = 36.0;
	private float mZIndex = 0f;
	private boolean mVisible = true;

	/**
	 * Not final, because setPoints replaces this list with the caller's own list instead of
	 * copying it.
	 */
	private List<LatLng> points = new ArrayList<LatLng>();

	private MultiColorLineInfo[] mMultiColorLineInfo;

	/**
	 * 增加绘制线的点
	 * @param latlng {@link LatLng}
	 * @return 线的构建器。
	 */
	public PolylineOptions add(LatLng latlng) {
		this.points.add(latlng);
		return this;
	}

	/**
	 * 一次性添加可变参数列表的{@link com.fenrano.api.maps.model.LatLng}。
	 * 
	 * @param points
	 *            可变参数列表{@link com.fenrano.api.maps.model.LatLng}。
	 * @return 线的构建器。
	 */
	public PolylineOptions add(LatLng... points) {
		// A null element in the varargs is stored as-is, unlike addAll(Iterable), which skips
		// nulls.
		this.points.addAll(Arrays.asList(points));
		return this;
	}

	/**
	 * 一次性添加列表中的点
	 * 
	 * @param points
	 *            {@link com.fenrano.api.maps.model.LatLng}列表。
	 * @return 线的构建器。
	 */
	public PolylineOptions add(List<LatLng> points) {
		// Null entries are kept as-is; a null list throws NullPointerException, unlike addAll,
		// which ignores null.
		this.points.addAll(points);
		return this;
	}

	/**
	 * 一次性添加可迭代队列的{@link LatLng}，跳过空值
	 * 
	 * @param points
	 *            可迭代的{@link LatLng}队列。
	 * @return 线的构建器。
	 */
	public PolylineOptions addAll(Iterable<LatLng> points) {
		// A null iterable leaves the builder unchanged instead of throwing.
		if (points == null) {
			return this;
		}
		for (LatLng point : points) {
			if (point != null)
				this.points.add(point);
		}
		return this;
	}

	/**
	 * 设置表示线的颜色
	 * 
	 * @param color
	 *            The color to set.
	 * @return 线的构建器。
	 */
	public PolylineOptions color(int color) {
		this.mColor = color;
		return this;
	}

	/**
	 * 是否含有方向标识
	 * 
	 * @param directionArrow
	 *            true:要绘制方向；false:不绘制。
	 * @return 线的构建器。
	 */
	public PolylineOptions directionArrow(boolean directionArrow) {
		this.mHasDirectionArrow = directionArrow;
		return this;
	}

	/**
	 * 线的颜色值。
	 * 
	 * @return The color set.
	 */
	public int getColor() {
		return this.mColor;
	}

	/**
	 * 设置线的端点属性
	 *
	 * @param lineEndType
	 *            {@link LineEndType}
	 * @return 线的构建器。
	 */
	public PolylineOptions lineEndType(int lineEndType) {
		this.lineEndType = lineEndType;
		return this;
	}

	/**
	 * 获取该线的端点属性
	 * 
	 * @return {@link LineEndType}
	 */
	public int getLineEndType() {
		return this.lineEndType;
	}

	/**
	 * 传入多彩线{@link MultiColorLineInfo}信息
	 * 
	 * @param info
	 *            每个点的颜色信息
	 * @return 线的构建器
	 */
	public PolylineOptions multiColorLineInfo(MultiColorLineInfo[] info) {
		// The array is kept by reference with no per-entry check, so later edits to the caller's
		// array show through, and null clears the info.
		this.mMultiColorLineInfo = info;
		return this;
	}

	/**
	 * 获取该线每个点对应的颜色信息。
	 * 
	 * @return {@link MultiColorLineInfo}列表.
	 */
	public MultiColorLineInfo[] getMultiColorLineInfo() {
		return this.mMultiColorLineInfo;
	}

	/**
	 * 替换实时导航的线的拥堵信息。
	 * 
	 * @param trafficIndex
	 *            拥堵信息的索引。
	 * @param points
	 *            {@link com.fenrano.api.maps.model.LatLng}拥堵的位置。
	 * @return 更新后的polyline
	 */
	public PolylineOptions recalculateTrafficForNavigationPlanDescriptor(
			List<Integer> trafficIndex, List<LatLng> points) {
		// Both lists are cleared first, so each call replaces the earlier traffic data rather than
		// appending to it; a null argument throws after the clear, leaving empty or partial lists.
		this.trafficLatLngs.clear();
		this.trafficIndexes.clear();
		this.trafficIndexes.addAll(trafficIndex);
		this.trafficLatLngs.addAll(points);
		return this;
	}

	/**
	 * 获取拥堵信息的索引。
	 * 
	 * @return 索引列表.
	 */
	public List<Integer> getNavigationPlanDescriptorTrafficIndexes() {
		// The live internal list is returned, so changes made by the caller alter this builder's
		// state.
		return this.trafficIndexes;
	}

	/**
	 * 获取拥堵点的位置
	 *
	 * @return {@link LatLng}位置列表
	 */
	public List<LatLng> getNavigationPlanDescriptorTrafficPos() {
		return this.trafficLatLngs;
	}

	/**
	 * 设置线上绘制的一组点。
	 * 
	 * @param mPointList  坐标位置列表
	 */
	public PolylineOptions setPoints(List<LatLng> mPointList) {
		// After this call, later add() calls write into the caller's list, and a null argument
		// makes later add() calls throw.
		points = mPointList;
		return this;
	}

	/**
	 * 获取polyline上绘制的所有点。
	 * 
	 * @return {@link LatLng}绘制的点的列表
	 */
	public List<LatLng> getPoints() {
		return this.points;
	}

	/** 设置线的类型
	 * 
	 * @param type  {@link LineType}
	 */
	public PolylineOptions type(int type) {
		// Only LINE_TYPE_ARGB (4) and LINE_TYPE_MULTICOLOR (0) are accepted; any other value fails
		// in Check and the current type is left unchanged.
		Check.checkInRange(new int[] { LineType.LINE_TYPE_ARGB,
				LineType.LINE_TYPE_MULTICOLOR }, type,
				"Type must be one of LINE_TYPE_ARGB or LINE_TYPE_MULTICOLOR");
		this.mLineType = type;
		return this;
	}

	/**
	 * 获取该线的类型，参照{@link LineType}
	 * 
	 * @return 线的类型
	 */
	public int getType() {
		return this.mLineType;
	}

	/**
	 * 设置线的宽度。
	 * 
	 * @param width 宽度大小
	 * @return 线的构建器。
	 */
	public PolylineOptions width(double width) {
		this.mWidth = width;
		return this;
	}

	/**
	 * 获取线的宽度。
	 * 
	 * @return 线的宽度。
	 */
	public double getWidth() {
		return this.mWidth;
	}

	/**
	 * 获取线的Z轴方向的大小。
	 * 
	 * @return 索引号
	 */
	public float getZIndex() {
		return this.mZIndex;
	}

	/**
	 * 覆盖物是否可见。
	 * 
	 * @param visible true-可见；false-不可见。
	 */
	public void visible(boolean visible) {
		// Unlike the other setters this returns void, so it cannot be chained.
		this.mVisible = visible;
	}

	/**
	 * 覆盖物是否可见。
	 * 
	 * @return true-可见；false-不可见。
	 */
	public boolean isVisible() {
		return this.mVisible;
	}

	/**
	 * 是否显示arrow
	 *
	 * @return true or false
	 */
	public boolean hasDirectionArrow() {
		return this.mHasDirectionArrow;
	}
}
