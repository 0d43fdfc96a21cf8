/*
 * Shows a map scale overlay: a text label above a drawn bar in one vertical container, placed with
 * a second container into a parent by attachTo, using gravity from an anchor and margins per
 * direction. onScreenSizeChanged stores the parent size, then refresh derives the scale margins
 * and bar width cap and layoutWidgets measures the stack and derives its margins; each ends by
 * re-running attachTo on the stored parent. setScale picks a distance for the zoom from a fixed
 * table and sizes the bar and text from it. Before a parent is attached, updates are computed but
 * not applied, since attachTo with a null parent returns false.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ScaleView implements MapOverlay {
    /**
     * Bar distances in meters, largest first; entry i is used at zoom minZoom + i, and the index
     * is clamped so zooms past either end reuse the first or last entry.
     */
    private final int scaleTable[] = new int[]{2000000, 1000000, 500000, 200000, 100000, 50000, 20000, 10000, 5000, 2000, 1000, 500, 200, 100, 50, 20, 10, 5};
    private String scaleText = "50m";
    /**
     * Height of the bar view before density scaling; ScaleBar multiplies it by density when
     * measuring.
     */
    private int scaleBarHeight = 11;
    /**
     * Drawn bar length in pixels; updateScale replaces it on every setScale with a value kept
     * between 250 and 500.
     */
    private int scaleBarWidth = 109;
    /**
     * Cap on the bar view width, set by refresh to viewWidth / 3.375, so a width of 1080 gives
     * 320.
     */
    private int scaleBarMaxWidth = 0;
    private int scaleBarMaxHeight = 0;
    private int unitPixels = 0;
    private int pixelsPerUnit = 0;
    /**
     * Margin ratios per Direction index; the parent width picks the table: default below 720,
     * medium from 720, large from 1080.
     */
    private float[] defaultRatios = {0.02f, 0.02f, 0.022f, 0.022f};
    private float[] mediumRatios = {0.022f, 0.022f, 0.0225f, 0.0225f};
    private float[] largeRatios = {0.0185f, 0.0185f, 0.0204f, 0.0204f};
    /**
     * Per-direction ratio set by setMargin; a negative value means unset, so the width-based table
     * applies.
     */
    private float[] ratioOverrides = new float[]{-1.0f, -1.0f, -1.0f, -1.0f};
    /**
     * Pixel margins from setMinMargin (scale container) and setMaxMargin (indicator container),
     * indexed by Direction.direction; -1 means unset.
     */
    private int[] minMargins = new int[]{-1, -1, -1, -1};
    private int[] maxMargins = new int[]{-1, -1, -1, -1};
    /**
     * Computed margins indexed by Direction.direction; refresh fills scaleMargins and
     * layoutWidgets fills indicatorMargins, and the two params builders read them.
     */
    private int[] scaleMargins = new int[Direction.values().length];
    private int[] indicatorMargins = new int[Direction.values().length];
    private AnchorPosition scaleAnchor = AnchorPosition.LEFT_BOTTOM;
    private AnchorPosition indicatorAnchor = AnchorPosition.LEFT_BOTTOM;
    private int viewWidth = 0;
    private int viewHeight = 0;
    private int zoomLevel;
    private Paint mPaint;
    private double metersPerPixel;
    private ViewGroup parentView;
    private Context mContext;
    private ScaleBar scaleBar;
    private TextView scaleLabel;
    private LinearLayout scaleContainer;
    private LinearLayout indicatorContainer;
    private Paint maskPaint;
    private float density = 1.0f;
    private boolean scaleVisible = true;
    /**
     * Stays false until the first refresh; until then ScaleBar measures to zero width, so no bar
     * shows before the parent size is known.
     */
    private boolean scaleReady = false;
    private final int minZoom;
    private final int maxZoom;

    /**
     * Builds every view once; nothing is attached until attachTo gets a parent.
     */
    public ScaleView(Context context, int minZoom, int maxZoom) {
        mContext = context;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        scaleBar = new ScaleBar(mContext);
        scaleLabel = new TextView(mContext);
        scaleLabel.setText(scaleText);
        scaleLabel.setTextSize(12.0f);
        scaleLabel.setTextColor(Color.BLACK);
        scaleLabel.setGravity(Gravity.CENTER_HORIZONTAL);
        density = context.getResources().getDisplayMetrics().density;
        // Falls back to 1 when the reported density is zero or negative, keeping stroke width and
        // measured sizes above zero.
        if (density <= 0) {
            density = 1.0f;
        }
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(density * 1.0f);
        mPaint.setStyle(Paint.Style.STROKE);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setColor(Color.TRANSPARENT);
        scaleContainer = new LinearLayout(mContext);
        scaleContainer.setOrientation(LinearLayout.VERTICAL);
        scaleContainer.setGravity(Gravity.CENTER_VERTICAL);
        indicatorContainer = new LinearLayout(mContext);
        indicatorContainer.setOrientation(LinearLayout.VERTICAL);
        indicatorContainer.setGravity(Gravity.CENTER_VERTICAL);

        {
            // Label first, then bar: the vertical order puts the text above the scale line.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            indicatorContainer.addView(scaleLabel, params);
        }
        {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            indicatorContainer.addView(scaleBar, params);
        }
    }


    /**
     * Re-applies params through attachTo on the last parent; with no parent yet, attachTo returns
     * false and nothing changes.
     */
    private void updateLayout() {
        attachTo(parentView);
    }

    /**
     * Builds FrameLayout params for scaleContainer: the anchor gives the gravity and picks which
     * margins apply; the two centre anchors use only the vertical margin, and the other margins
     * stay 0.
     */
    private FrameLayout.LayoutParams createScaleParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        switch (scaleAnchor) {
            case LEFT_TOP:
                params.gravity = Gravity.LEFT | Gravity.TOP;
                params.topMargin = scaleMargins[Direction.TOP.direction];
                params.leftMargin = scaleMargins[Direction.LEFT.direction];
                break;
            case LEFT_BOTTOM:
                params.gravity = Gravity.LEFT | Gravity.BOTTOM;
                params.bottomMargin = scaleMargins[Direction.BOTTOM.direction];
                params.leftMargin = scaleMargins[Direction.LEFT.direction];
                break;
            case RIGHT_BOTTOM:
                params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                params.bottomMargin = scaleMargins[Direction.BOTTOM.direction];
                params.rightMargin = scaleMargins[Direction.RIGHT.direction];
                break;
            case RIGHT_TOP:
                params.gravity = Gravity.RIGHT | Gravity.TOP;
                params.topMargin = scaleMargins[Direction.TOP.direction];
                params.rightMargin = scaleMargins[Direction.RIGHT.direction];
                break;
            case CENTER_BOTTOM:
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                params.bottomMargin = scaleMargins[Direction.BOTTOM.direction];
                break;
            case CENTER_TOP:
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                params.topMargin = scaleMargins[Direction.TOP.direction];
                break;

        }
        return params;
    }

    /**
     * Same mapping as createScaleParams, but from indicatorAnchor and indicatorMargins for
     * indicatorContainer.
     */
    private FrameLayout.LayoutParams createIndicatorParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        switch (indicatorAnchor) {
            case LEFT_TOP:
                params.gravity = Gravity.LEFT | Gravity.TOP;
                params.topMargin = indicatorMargins[Direction.TOP.direction];
                params.leftMargin = indicatorMargins[Direction.LEFT.direction];
                break;
            case LEFT_BOTTOM:
                params.gravity = Gravity.LEFT | Gravity.BOTTOM;
                params.bottomMargin = indicatorMargins[Direction.BOTTOM.direction];
                params.leftMargin = indicatorMargins[Direction.LEFT.direction];
                break;
            case RIGHT_BOTTOM:
                params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                params.bottomMargin = indicatorMargins[Direction.BOTTOM.direction];
                params.rightMargin = indicatorMargins[Direction.RIGHT.direction];
                break;
            case RIGHT_TOP:
                params.gravity = Gravity.RIGHT | Gravity.TOP;
                params.topMargin = indicatorMargins[Direction.TOP.direction];
                params.rightMargin = indicatorMargins[Direction.RIGHT.direction];
                break;
            case CENTER_BOTTOM:
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                params.bottomMargin = indicatorMargins[Direction.BOTTOM.direction];
                break;
            case CENTER_TOP:
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                params.topMargin = indicatorMargins[Direction.TOP.direction];
                break;

        }
        return params;
    }

    /**
     * Recomputes the indicator margins from the view size. It is skipped until onScreenSizeChanged has
     * supplied a non-zero width and height.
     */
    private void layoutWidgets() {
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }

        int fontWidth = 0;
        int fontHeight = 0;
        // Measuring with UNSPECIFIED specs gives the stack's natural size, used below to judge
        // whether a fixed margin still leaves room for it.
        int specW = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int specH = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        indicatorContainer.measure(specW, specH);
        fontHeight = indicatorContainer.getMeasuredHeight();
        fontWidth = indicatorContainer.getMeasuredWidth();

        // Width thresholds pick the ratio table: 1080 and up uses large, 720 to 1079 medium,
        // smaller widths default.
        float[] ratios = defaultRatios;
        if (viewWidth >= 1080) {
            ratios = largeRatios;
        } else if (viewWidth >= 720) {
            ratios = mediumRatios;
        }
        // A setMargin override wins over the table; the margin is truncated to int, e.g. 1080 *
        // 0.0185 = 19.98 gives 19.
        float ratio = ratios[Direction.LEFT.direction];
        if (ratioOverrides[Direction.LEFT.direction] >= 0) {
            ratio = ratioOverrides[Direction.LEFT.direction];
        }
        indicatorMargins[Direction.LEFT.direction] = (int) (viewWidth * ratio);
        // A setMaxMargin value replaces the ratio margin only if it is set and leaves room for the
        // measured stack: with width 720 and stack width 120, a value of 40 is used but 650 is
        // ignored.
        if (maxMargins[Direction.LEFT.direction] >= 0 && maxMargins[Direction.LEFT.direction] < viewWidth - fontWidth) {
            indicatorMargins[Direction.LEFT.direction] = maxMargins[Direction.LEFT.direction];
        }

        ratio = ratios[Direction.RIGHT.direction];
        if (ratioOverrides[Direction.RIGHT.direction] >= 0) {
            ratio = ratioOverrides[Direction.RIGHT.direction];
        }
        indicatorMargins[Direction.RIGHT.direction] = (int) (viewWidth * ratio);
        if (maxMargins[Direction.RIGHT.direction] >= 0 && maxMargins[Direction.RIGHT.direction] < viewWidth - fontWidth) {
            indicatorMargins[Direction.RIGHT.direction] = maxMargins[Direction.RIGHT.direction];
        }
        ratio = ratios[Direction.BOTTOM.direction];
        if (ratioOverrides[Direction.BOTTOM.direction] >= 0) {
            ratio = ratioOverrides[Direction.BOTTOM.direction];
        }
        indicatorMargins[Direction.BOTTOM.direction] = (int) (viewHeight * ratio);
        if (maxMargins[Direction.BOTTOM.direction] >= 0 && maxMargins[Direction.BOTTOM.direction] < viewHeight - fontHeight) {
            indicatorMargins[Direction.BOTTOM.direction] = maxMargins[Direction.BOTTOM.direction];
        }
        ratio = ratios[Direction.TOP.direction];
        if (ratioOverrides[Direction.TOP.direction] >= 0) {
            ratio = ratioOverrides[Direction.TOP.direction];
        }
        indicatorMargins[Direction.TOP.direction] = (int) (viewHeight * ratio);
        if (maxMargins[Direction.TOP.direction] >= 0 && maxMargins[Direction.TOP.direction] < viewHeight - fontHeight) {
            indicatorMargins[Direction.TOP.direction] = maxMargins[Direction.TOP.direction];
        }
        updateLayout();
    }

    /**
     * Recomputes bar width and text, allowing the bar 250 to 500 pixels, then shows the new text.
     */
    private void refreshScaleText() {
        updateScale(zoomLevel, 250, 500);
        scaleLabel.setText(scaleText);

    }

    /**
     * Inner view that measures and draws through the enclosing ScaleView, so it reads the current
     * bar width, cap and scaleReady each time.
     */
    class ScaleBar extends View {

        public ScaleBar(Context context) {
            super(context);
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            ScaleView.this.drawScaleBar(canvas, getWidth(), getHeight());
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Width is the bar plus 6 spare pixels, scaled by density; once refresh has run it is
            // capped at the larger of scaleBarMaxWidth and the unscaled bar plus 6. E.g. density 2
            // and bar 400 give 812, capped to max(320, 406) = 406.
            int constrainedWidth = Math.round((scaleBarWidth + 6) * density);
            int constrainedHeight = Math.round(scaleBarHeight * density);
            constrainedWidth = Math.min(constrainedWidth, scaleReady ? Math.max(scaleBarMaxWidth, scaleBarWidth + 6) : 0);
            setMeasuredDimension(constrainedWidth, constrainedHeight);
        }
    }


    /**
     * Centres the bar horizontally inside the given size: width 406 and bar 400 put it from x 3 to
     * x 403. Ticks at both ends rise 3 * density above the line and end 1 pixel below it.
     */
    private void drawScaleBar(Canvas canvas, int viewWidth, int viewHeight) {
        int worldX = (viewWidth - scaleBarWidth) / 2;
        int worldY = viewHeight / 2;
        canvas.drawPaint(maskPaint);
        canvas.drawLine(worldX, worldY, worldX + scaleBarWidth,
                worldY, mPaint);
        canvas.drawLine(worldX, worldY - 3.0f * density, worldX,
                worldY + 1, mPaint);
        canvas.drawLine(worldX + scaleBarWidth, worldY - 3.0f * density, worldX + scaleBarWidth,
                worldY + 1, mPaint);
    }

    /**
     * The index is the zoomLevel field minus minZoom, clamped into the table; the bar length is
     * the table distance divided by meters per pixel, clamped to [minInPixels, maxInPixels], or
     * minInPixels when meters per pixel is 0. E.g. minZoom 3 and zoom 15 give index 12, so 200 m;
     * at 0.5 m per pixel that is 400 pixels, kept as is, and the text becomes 200m.
     */
    private void updateScale(int level, int minInPixels, int maxInPixels) {
        int scaleTableLength = scaleTable.length;
        int index = zoomLevel - minZoom;
        if (index < 0) {
            index = 0;
        }
        if (index >= scaleTableLength) {
            index = scaleTableLength - 1;
        }
        int meters = scaleTable[index];
        if (metersPerPixel != 0) {
            scaleBarWidth = Math.round((float) ((float) meters / metersPerPixel));
            if (scaleBarWidth > maxInPixels) {
                scaleBarWidth = maxInPixels;
            } else if (scaleBarWidth < minInPixels) {
                scaleBarWidth = minInPixels;
            }

        } else {
            scaleBarWidth = minInPixels;
        }

        String unit = "m";
        // E.g. 5000 becomes 5km by integer division, while 2000 stays 2000m.
        if (meters > 2000) {
            //如果超过2公里，则显示公里为单位
            meters /= 1000;
            unit = "km";
        }
        scaleText = "" + meters + unit;
    }

    /**
     * Skips until the parent size is known. Each margin comes from the width-based ratio table or
     * a setMargin override, and a setMinMargin value replaces it when set and smaller than the
     * space left beside the bar cap.
     */
    private void refresh() {
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        float[] ratios = defaultRatios;
        if (viewWidth >= 1080) {
            ratios = largeRatios;
        } else if (viewWidth >= 720) {
            ratios = mediumRatios;
        }
        float ratio = ratios[Direction.LEFT.direction];
        if (ratioOverrides[Direction.LEFT.direction] >= 0) {
            ratio = ratioOverrides[Direction.LEFT.direction];
        }
        scaleMargins[Direction.LEFT.direction] = (int) (viewWidth * ratio);
        scaleBarMaxWidth = (int) (viewWidth / 3.375f);
        scaleBarMaxHeight = (int) ((scaleBarMaxWidth / (float) pixelsPerUnit) * unitPixels);
        if (!scaleReady) {
            scaleReady = true;
        }
        // E.g. width 1080 leaves 1080 - 320 = 760, so a minMargin of 40 is used but 800 is
        // ignored.
        if (minMargins[Direction.LEFT.direction] >= 0 && minMargins[Direction.LEFT.direction] < viewWidth - scaleBarMaxWidth) {
            scaleMargins[Direction.LEFT.direction] = minMargins[Direction.LEFT.direction];
        }

        ratio = ratios[Direction.RIGHT.direction];
        if (ratioOverrides[Direction.RIGHT.direction] >= 0) {
            ratio = ratioOverrides[Direction.RIGHT.direction];
        }
        scaleMargins[Direction.RIGHT.direction] = (int) (viewWidth * ratio);
        if (minMargins[Direction.RIGHT.direction] >= 0 && minMargins[Direction.RIGHT.direction] < viewWidth - scaleBarMaxWidth) {
            scaleMargins[Direction.RIGHT.direction] = minMargins[Direction.RIGHT.direction];
        }
        ratio = ratios[Direction.BOTTOM.direction];
        if (ratioOverrides[Direction.BOTTOM.direction] >= 0) {
            ratio = ratioOverrides[Direction.BOTTOM.direction];
        }
        scaleMargins[Direction.BOTTOM.direction] = (int) (viewHeight * ratio);
        if (minMargins[Direction.BOTTOM.direction] >= 0 && minMargins[Direction.BOTTOM.direction] < viewHeight - scaleBarMaxHeight) {
            scaleMargins[Direction.BOTTOM.direction] = minMargins[Direction.BOTTOM.direction];
        }
        ratio = ratios[Direction.TOP.direction];
        if (ratioOverrides[Direction.TOP.direction] >= 0) {
            ratio = ratioOverrides[Direction.TOP.direction];
        }
        scaleMargins[Direction.TOP.direction] = (int) (viewHeight * ratio);
        if (minMargins[Direction.TOP.direction] >= 0 && minMargins[Direction.TOP.direction] < viewHeight - scaleBarMaxHeight) {
            scaleMargins[Direction.TOP.direction] = minMargins[Direction.TOP.direction];
        }

        updateLayout();
    }

    /**
     * Public entry points that rerun refresh or layoutWidgets with the stored size, e.g. after
     * changing margins.
     */
    public void requestRefresh() {
        refresh();
    }

    public void requestLayout() {
        layoutWidgets();
    }

    /**
     * postInvalidate queues a redraw of the bar, so it can be called from a thread other than the
     * UI thread.
     */
    public void invalidateScale() {
        if (scaleBar != null) {
            scaleBar.postInvalidate();
        }
    }

    /**
     * Order matters: refresh sets scaleReady and the bar cap before layoutWidgets measures the
     * stack, so the measured size includes the bar.
     */
    @Override
    public void onScreenSizeChanged(int w, int h) {
        viewWidth = w;
        viewHeight = h;
        refresh();
        layoutWidgets();
    }


    /**
     * 获取比例尺与屏幕方向上的距离比例.
     *
     * @param direction 方向.
     * @return 比例.
     */
    public float getMargin(Direction direction) {
        // Returns only the setMargin override, so -1 when none was set, not the ratio taken from
        // the table.
        return ratioOverrides[direction.direction];
    }

    /**
     * 更新比例尺.
     *
     * @param level           当前缩放级别.
     * @param metersPerPixels 地图每像素代表的米数.
     */
    public void setScale(int level, double metersPerPixels) {
        // Stores the zoom before refreshScaleText, which reads the field, then re-attaches so the
        // new bar size is laid out.
        zoomLevel = level;
        metersPerPixel = metersPerPixels;
        refreshScaleText();
        updateLayout();
    }

    /**
     * 设置比例尺与屏幕方向上的距离比例.
     *
     * @param direction 要设置的方向, 取值参见{@link Direction}.
     * @param ratio     比例, 范围 [0, 1].
     */
    public void setMargin(Direction direction, float ratio) {
        // Out-of-range ratios are clamped, e.g. 1.5 becomes 1 and -0.2 becomes 0, so any stored
        // override is at least 0 and wins over the table.
        if (ratio < 0) {
            ratio = 0;
        }
        if (ratio > 1) {
            ratio = 1;
        }
        ratioOverrides[direction.direction] = ratio;
        refresh();
    }

    /**
     * 设置比例尺距离屏幕边缘的距离, 单位像素.
     *
     * @param direction 方向.
     * @param margin    边距.
     */
    public void setMinMargin(Direction direction, int margin) {
        // Only stored; it takes effect at the next refresh, for example from onScreenSizeChanged
        // or requestRefresh.
        minMargins[direction.direction] = margin;
    }

    public void setScaleAnchor(AnchorPosition anchor) {
        if (scaleAnchor != anchor) {
            scaleAnchor = anchor;
            updateLayout();
        }
    }


    @Override
    public boolean attachTo(ViewGroup parent) {
        if (parent == null) {
            return false;
        }
        parentView = parent;
        FrameLayout.LayoutParams params = createScaleParams();
        if(parent.indexOfChild(scaleContainer) < 0) {
            if (scaleContainer.getParent() instanceof ViewGroup) {
                ((ViewGroup) scaleContainer.getParent()).removeView(scaleContainer);
            }
            parent.addView(scaleContainer, params);
        }
        else {
            parent.updateViewLayout(scaleContainer, params);
        }
        params = createIndicatorParams();
        if(parent.indexOfChild(indicatorContainer) < 0) {
            if (indicatorContainer.getParent() instanceof ViewGroup) {
                ((ViewGroup) indicatorContainer.getParent()).removeView(indicatorContainer);
            }
            parent.addView(indicatorContainer, params);
        }
        else {
            parent.updateViewLayout(indicatorContainer, params);
        }

        // Indicator visibility is reapplied from scaleVisible on every attach.
        indicatorContainer.setVisibility(scaleVisible ? View.VISIBLE : View.GONE);
        parent.requestLayout();
        return true;
    }

    /**
     * 设置比例尺文字与刻度距离屏幕边缘的距离, 单位像素.
     *
     * @param direction 方向.
     * @param margin    边距.
     */
    public void setMaxMargin(Direction direction, int margin) {
        // Only stored; it takes effect at the next layoutWidgets call.
        maxMargins[direction.direction] = margin;
    }

    public void setIndicatorAnchor(AnchorPosition anchor) {
        if (indicatorAnchor != anchor) {
            indicatorAnchor = anchor;
            updateLayout();
        }
    }

    public boolean isScaleVisable() {
        return scaleVisible;
    }



    @Override
    public void release() {

    }

    /**
     * Toggles only the indicator container and leaves scaleVisible as is, so the next attachTo,
     * run by any margin, anchor or scale update, applies scaleVisible again.
     */
    public void showScaleWithMaskLayer(boolean b) {
        if (scaleBar != null) {
            indicatorContainer.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }
}
