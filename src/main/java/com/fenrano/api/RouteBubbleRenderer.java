/*
 * Builds route bubble bitmaps and takes their background names, colour and unit size from a
 * BubbleTextSource. buildMarker chooses insets from the route style and calls renderBubble, which
 * parses content of the form distance_seconds and formats the distance and a rounded duration. It
 * then measures each piece as a TextSegment, sizes a bitmap to fit, and draws the nine-patch
 * background from BubbleDrawableLoader followed by the segments left to right on one baseline. A
 * vertical line is drawn last through the blank segment that separates distance from duration.
 */
package com.fenrano.api;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.NinePatchDrawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.didi.hawaii.basic.HWContextProvider;
import com.didi.map.common.utils.SystemUtil;

public class RouteBubbleRenderer implements BubbleTextProvider {
    private BubbleTextSource textSource;
    private BubbleDrawableLoader markerBitmapUtil;
    /**
     * Horizontal insets in pixels, converted from 18 dp and 14 dp in the constructor; buildMarker
     * puts each on the left or right depending on style.
     */
    private int paddingLeft;
    private int paddingRight;

    /**
     * One measured run of text with its own paint. textWidth is the advance used to place the next
     * segment, and w is the line height from font top to bottom. x and y are the left edge and
     * baseline, set by the caller or by placeAfter.
     */
    static class TextSegment {
        private Canvas canvas;
        private String text;
        private float textSize;
        private int textColor;
        private Paint paint;
        private Paint.FontMetrics fontMetrics;
        private float textWidth;
        private float w;
        private float x;
        private float y;

        /**
         * Draws at the current x and y, so the caller must set both first; nothing happens without
         * a canvas.
         */
        public void draw() {
            if (this.canvas != null) {
                this.canvas.drawText(this.text, this.x, this.y, this.paint);
            }
            return;
        }

        public static TextSegment create(Canvas canvas, String text, float textSize, int textColor) {
            return new TextSegment(canvas, text, textSize, textColor);
        }

        private Paint initPaint(float textSize, int textColor) {
            this.paint = new Paint();
            this.paint.setTextSize(textSize);
            this.paint.setColor(textColor);
            this.paint.setTextAlign(Paint.Align.LEFT);
            this.paint.setFakeBoldText(true);
            return this.paint;
        }

        private TextSegment(Canvas canvas, String text, float textSize, int textColor) {
            this.canvas = canvas;
            this.text = text;
            this.textSize = textSize;
            this.textColor = textColor;
            initPaint(textSize, textColor);
            this.fontMetrics = this.paint.getFontMetrics();
            this.textWidth = this.paint.measureText(text);
            this.w = this.fontMetrics.bottom - this.fontMetrics.top;
        }

        /**
         * Starts this segment where the previous one ends, on the same baseline, and draws it at
         * once, so segments must be chained left to right after the first has been positioned.
         * With a null previous, the current x and y are used.
         */
        public void placeAfter(TextSegment previous) {
            if (previous != null) {
                this.x = previous.x + previous.textWidth;
                this.y = previous.y;
            }
            if (this.canvas != null) {
                this.canvas.drawText(this.text, this.x, this.y, this.paint);
            }
            return;
        }
    }

    /**
     * Leaves textSource and markerBitmapUtil null; only the two-argument constructor sets them.
     */
    private RouteBubbleRenderer() {
    }

    public RouteBubbleRenderer(BubbleTextSource textSource, BubbleDrawableLoader markerBitmapUtil) {
        this.textSource = textSource;
        this.markerBitmapUtil = markerBitmapUtil;
        this.paddingLeft = (int) SystemUtil.dip2px(HWContextProvider.getContext(), 18.0f);
        this.paddingRight = (int) SystemUtil.dip2px(HWContextProvider.getContext(), 14.0f);
    }

    @Override
    public String getMarkerImage(boolean isNavigation, String content, int type) {
        // getStyleIndex returns only 0 or 2, giving the left-bottom bubble for route index 1 and
        // the right-bottom bubble for every other index.
        int style = getStyleIndex(type);
        if (style != 0) {
            if (style != 1) {
                if (style != 2) {
                    if (style == 3) {
                        return this.textSource.getRightTopBubble();
                    }
                    return this.textSource.getLeftBottomBubble();
                }
                return this.textSource.getRightBottomBubble();
            }
            return this.textSource.getLeftTopBubble();
        }
        return this.textSource.getLeftBottomBubble();
    }

    @Override
    public String getMarkerIcon(boolean isNavigation, String content) {
        // No icon is used, so the name is always empty.
        return "";
    }

    @Override
    public int getMarkerColor(boolean isNavigation, String content) {
        return this.textSource.getBubbleColor();
    }

    private int getStyleIndex(int routeIndex) {
        // Maps route index 1 to style 0 and every other value to style 2.
        return routeIndex != 1 ? 2 : 0;
    }

    @Override
    public Bitmap buildMarker(Context context, @NonNull String content, int color, String markerName, String iconType, boolean highlighted, int routeStyle) {
        if (context == null) {
            return null;
        }
        int styleIndex = getStyleIndex(routeStyle);
        // Entry order is left inset, top inset, right inset, extra height. Style 0 puts the 18 dp
        // inset on the left and style 2 mirrors it to the right, both with top 25 and extra height
        // 20.
        int[] padding = new int[4];

        if (styleIndex != 0) {
            if (styleIndex != 1) {
                if (styleIndex != 2) {
                    if (styleIndex == 3) {
                        padding[0] = this.paddingRight;
                        padding[1] = 39;
                        padding[2] = this.paddingLeft;
                        padding[3] = 10;
                    } else {
                        padding[0] = this.paddingRight;
                        padding[1] = 25;
                        padding[2] = this.paddingLeft;
                        padding[3] = 20;
                    }
                } else {
                    padding[0] = this.paddingRight;
                    padding[1] = 25;
                    padding[2] = this.paddingLeft;
                    padding[3] = 20;
                }
            } else {
                padding[0] = this.paddingLeft;
                padding[1] = 39;
                padding[2] = this.paddingRight;
                padding[3] = 10;
            }
        } else {
            padding[0] = this.paddingLeft;
            padding[1] = 25;
            padding[2] = this.paddingRight;
            padding[3] = 20;
        }

        // 19 is the base height passed to renderBubble, before the extra height and the top inset
        // are added.
        return renderBubble(context, content, this.textSource.getUnitTextSize(), color, markerName, 19, padding);
    }

    private String formatDistance(int distance) {
        // Below 1000 the value is printed as is; otherwise it is kilometres with one truncated
        // decimal that is dropped when zero, e.g. 1530 gives 1.5, 2040 gives 2 and 12999 gives
        // 12.9.
        if (distance < 1000) {
            return String.valueOf(distance);
        }

        int km = distance / 1000;
        StringBuilder result = new StringBuilder();
        int tenth = (distance / 100) % 10;
        if (tenth > 0) {
            result.append(km);
            result.append(".");
            result.append(tenth);
        } else {
            result.append(km);
        }
        return result.toString();
    }

    /**
     * Returns hour value, hour label, minute value and minute label, with empty strings for any
     * part not shown. Minutes come from the remainder after whole hours: hidden below 60 seconds,
     * fixed at 2 for 61 to 120 seconds, and otherwise rounded to the nearest minute with a half
     * minute rounding up. For example, 150 s gives half = 5, odd, so 3; 180 s gives half = 6, so
     * 3; and 3725 s gives 1 hour and 2 minutes.
     */
    private String[] formatDuration(int seconds) {
        String[] result = new String[4];

        int hour = seconds / 3600;
        String hourString;
        String hourLabel;
        if (hour > 0) {
            hourString = "" + hour;
            hourLabel = " 小时";
            result[0] = hourString;
            result[1] = hourLabel;
        } else {
            result[0] = "";
            result[1] = "";
        }

        int remain = seconds - 3600 * hour;
        if (remain < 60) {
            result[2] = "";
            result[3] = "";
            return result;
        }

        if (remain > 60 && remain <= 120) {
            result[2] = "2";
            result[3] = " 分钟";
        } else{
            int half = remain / 30;
            String minuteLabel;
            String minuteValue;
            if (half % 2 == 0) {
                minuteValue = "" + (half / 2);
                minuteLabel = " 分钟";
                result[2] = minuteValue;
                result[3] = minuteLabel;
            } else {
                minuteValue = "" + (half / 2 + 1);
                minuteLabel = " 分钟";
                result[2] = minuteValue;
                result[3] = minuteLabel;
            }
        }
        return result;
    }

    private Bitmap renderBubble(Context context, String content, float unitSize, int valueColor, String markerName, int height, int[] padding) {
        int leftPadding;
        int rightPadding;
        int topPadding;

        if (content == null) {
            return null;
        }

        // Content must be distance and seconds joined by an underscore. Fewer than two parts give
        // null, and a part that is not an integer makes Integer.valueOf throw
        // NumberFormatException, which is not caught here.
        String[] parts = content.split("_");
        if (parts.length < 2) {
            return null;
        }

        int distance = Integer.valueOf(parts[0]);
        String distanceText = formatDistance(distance);
        boolean kmUnit = distance >= 1000;

        String[] duration = formatDuration(Integer.valueOf(parts[1]));
        if (duration.length < 4) {
            return null;
        }

        boolean hasHour = !duration[1].isEmpty();
        boolean hasMinute = !duration[3].isEmpty();

        String hourText = "";
        String minuteText = "";
        if (hasHour && hasMinute) {
            minuteText = duration[2];
            hourText = duration[0];
        } else if (hasHour) {
            hourText = duration[0];
        } else if (hasMinute) {
            minuteText = duration[2];
        }

        // Without padding, the insets are zero and the height stays at the base value; otherwise
        // the fourth entry is added to it.
        if (padding == null) {
            topPadding = 0;
            leftPadding = 0;
            rightPadding = 0;
        } else {
            leftPadding = padding[0];
            topPadding = padding[1];
            rightPadding = padding[2];
            height += padding[3];
        }

        Resources resources = context.getResources();
        // Sizes are in sp, so text scales with the user's font size. Values use 18 sp; units use the
        // size from textSource.
        float unitTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, unitSize, resources.getDisplayMetrics());
        float valueTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0f, resources.getDisplayMetrics());

        Canvas canvas = new Canvas();
        NinePatchDrawable background = this.markerBitmapUtil.getNinePatchDrawable(context, markerName);
        // Blank segment between distance and duration; its width counts in every layout, and
        // drawSeparator draws through its middle.
        TextSegment spaceSegment = TextSegment.create(canvas, "    ", valueTextSize, valueColor);
        TextSegment distanceSegment;
        TextSegment distanceUnitSegment;
        TextSegment hourSegment;
        TextSegment hourUnitSegment;
        TextSegment minuteSegment;
        TextSegment minuteUnitSegment;

        Bitmap result;
        int width;

        if (hasHour && hasMinute) {
            distanceSegment = TextSegment.create(canvas, distanceText, valueTextSize, valueColor);
            distanceUnitSegment = TextSegment.create(canvas, kmUnit ? " 公里" : " 米", unitTextSize, -855638017);
            hourSegment = TextSegment.create(canvas, hourText, valueTextSize, valueColor);
            hourUnitSegment = TextSegment.create(canvas, " 小时", unitTextSize, -855638017);
            minuteSegment = TextSegment.create(canvas, " " + minuteText, valueTextSize, valueColor);
            minuteUnitSegment = TextSegment.create(canvas, " 分钟", unitTextSize, -855638017);

            // Width is both insets plus each segment's width truncated to int. Height is the base
            // height plus the extra and top insets plus one value-line height, e.g. 19 + 20 + 25 +
            // 63 = 127 for a 63-pixel line.
            width = rightPadding + leftPadding + (int) distanceSegment.textWidth + (int) distanceUnitSegment.textWidth + (int) hourSegment.textWidth + (int) hourUnitSegment.textWidth + (int) minuteSegment.textWidth + (int) minuteUnitSegment.textWidth + (int) spaceSegment.textWidth;
            height += topPadding + (int) distanceSegment.w;
            result = Bitmap.createBitmap(width, height, background.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            // The canvas must get its bitmap before the background and segments are drawn, since
            // every segment shares this canvas.
            canvas.setBitmap(result);
            background.setBounds(0, 0, width, height);
            background.draw(canvas);

            // Places the baseline so the top of the value font sits at the top inset, because w -
            // bottom equals -top; e.g. top -50 and bottom 13 put the baseline 50 pixels below
            // topPadding.
            float y = (topPadding + distanceSegment.w) - distanceSegment.fontMetrics.bottom;
            distanceSegment.x = (float) leftPadding;
            distanceSegment.y = y;
            distanceSegment.draw();

            // Order matters: each placeAfter reads the x of the segment placed just before it.
            distanceUnitSegment.placeAfter(distanceSegment);
            spaceSegment.placeAfter(distanceUnitSegment);
            hourSegment.placeAfter(spaceSegment);
            hourUnitSegment.placeAfter(hourSegment);
            minuteSegment.placeAfter(hourUnitSegment);
            minuteUnitSegment.placeAfter(minuteSegment);
        } else if (hasMinute) {
            distanceSegment = TextSegment.create(canvas, distanceText, valueTextSize, valueColor);
            distanceUnitSegment = TextSegment.create(canvas, kmUnit ? " 公里" : " 米", unitTextSize, -855638017);
            minuteSegment = TextSegment.create(canvas, minuteText, valueTextSize, valueColor);
            minuteUnitSegment = TextSegment.create(canvas, " 分钟", unitTextSize, -855638017);

            width = rightPadding + leftPadding + (int) distanceSegment.textWidth + (int) distanceUnitSegment.textWidth + (int) minuteSegment.textWidth + (int) minuteUnitSegment.textWidth + (int) spaceSegment.textWidth;
            height += topPadding + (int) distanceSegment.w;
            result = Bitmap.createBitmap(width, height, background.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            canvas.setBitmap(result);
            background.setBounds(0, 0, width, height);
            background.draw(canvas);

            float y = (topPadding + distanceSegment.w) - distanceSegment.fontMetrics.bottom;
            distanceSegment.x = (float) leftPadding;
            distanceSegment.y = y;
            distanceSegment.draw();

            distanceUnitSegment.placeAfter(distanceSegment);
            spaceSegment.placeAfter(distanceUnitSegment);
            minuteSegment.placeAfter(spaceSegment);
            minuteUnitSegment.placeAfter(minuteSegment);
        } else {
            distanceSegment = TextSegment.create(canvas, distanceText, valueTextSize, valueColor);
            distanceUnitSegment = TextSegment.create(canvas, kmUnit ? " 公里" : " 米", unitTextSize, -855638017);
            hourSegment = TextSegment.create(canvas, hourText, valueTextSize, valueColor);
            hourUnitSegment = TextSegment.create(canvas, hasHour ? " 小时" : "", unitTextSize, -855638017);

            width = rightPadding + leftPadding + (int) distanceSegment.textWidth + (int) distanceUnitSegment.textWidth + (int) hourSegment.textWidth + (int) hourUnitSegment.textWidth + (int) spaceSegment.textWidth;
            height += topPadding + (int) distanceSegment.w;
            result = Bitmap.createBitmap(width, height, background.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            canvas.setBitmap(result);
            background.setBounds(0, 0, width, height);
            background.draw(canvas);

            float y = (topPadding + distanceSegment.w) - distanceSegment.fontMetrics.bottom;
            distanceSegment.x = (float) leftPadding;
            distanceSegment.y = y;
            distanceSegment.draw();

            distanceUnitSegment.placeAfter(distanceSegment);
            spaceSegment.placeAfter(distanceUnitSegment);
            hourSegment.placeAfter(spaceSegment);
            hourUnitSegment.placeAfter(hourSegment);
        }

        // Runs after layout because it uses the blank segment's final x and y. Recolouring that
        // segment's paint only affects the line, since the segment has already been drawn.
        drawSeparator(canvas, spaceSegment.paint, spaceSegment);
        return result;
    }

    private void drawSeparator(Canvas canvas, Paint paint, TextSegment segment) {
        paint.setColor(1728053247);
        // Vertical line at the horizontal centre of the blank gap, running from about the text top
        // plus leading, descent and 2 pixels down to 4 pixels below the baseline.
        canvas.drawLine(segment.x + (segment.textWidth / 2.0f), (segment.y - Math.abs(segment.fontMetrics.top)) + segment.fontMetrics.leading + segment.fontMetrics.descent + 2.0f, segment.x + (segment.textWidth / 2.0f), segment.y + 4.0f, paint);
    }
}
