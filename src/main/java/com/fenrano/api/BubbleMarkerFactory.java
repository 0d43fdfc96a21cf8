/*
 * Renders a map bubble as a Bitmap from one horizontal row: a left image, a text label, and a
 * right image, all loaded from assets. buildPaddedMarker picks a padding set from bridgeHeight and
 * passes that same value on as the alignment. getBubbleImagePaths uses the alignment to choose the
 * lt or rt image set for day or night. buildBubbleMarker then measures the label, sizes both end
 * images to the label's height, and draws the row through BitmapUtil.convertViewToBitmap.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.didi.hawaii.utils.BitmapUtil;
import com.didi.map.common.utils.SystemUtil;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * 由左、中、右三张图片拼接出带文字的气泡marker
 */
public class BubbleMarkerFactory implements BubbleTextProvider {

    /**
     * Shared BubbleTextSource instance fetched in the constructor; getMarkerColor is the only
     * reader.
     */
    private final BubbleTextSource theme;

    public Bitmap buildPaddedMarker(Context context, @NonNull String text,
                                    int padding, String color, String drawableId,
                                    boolean leftBridge, int bridgeHeight, boolean isNight) {
        // bridgeHeight 1 and 2 each get their own left, top, right, bottom padding, and any other
        // value keeps all four at zero; for example, 2 gives {0, 6, 8, 8}, so there is no left
        // padding.
        int[] paddingDpArray = new int[]{0, 0, 0, 0};
        if (bridgeHeight == 1) {
            paddingDpArray = new int[]{6, 6, 0, 8}; // 间距微调
        } else if (bridgeHeight == 2) {
            paddingDpArray = new int[]{0, 6, 8, 8};
        }
        // Each entry is converted in place with SystemUtil.dip2px, so the array handed on holds
        // pixel values.
        for (int i = 0; i < paddingDpArray.length; i++) {
            paddingDpArray[i] = (int) SystemUtil.dip2px(context, paddingDpArray[i]);
        }

        // bridgeHeight also becomes the align argument, so 2 selects the lt images and any other
        // value selects the rt images.
        return buildBubbleMarker(context, text, padding, color, paddingDpArray, bridgeHeight, isNight);
    }

    public BubbleMarkerFactory() {
        theme = BubbleTextSource.getInstance();
    }

    @Override
    public int getMarkerColor(boolean isNight, String content) {
        if (isNight) {
            return theme.getNightColor();
        }
        return theme.getDayColor();
    }

    /**
     * Returns null if any of the three asset images fails to load. The int named padding is
     * applied as the text color. paddingDpArray must hold four pixel values in left, top, right,
     * bottom order.
     */
    public Bitmap buildBubbleMarker(Context context, String text, int padding, String color, int paddingDpArray[], int align, boolean isNight) {
        String imagePath[] = getBubbleImagePaths(align, isNight);

        LinearLayout childView;
        LinearLayout.LayoutParams childParms;
        childView = new LinearLayout(context);
        childParms = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        childParms.gravity = Gravity.CENTER;
        childView.setLayoutParams(childParms);
        childView.setOrientation(LinearLayout.HORIZONTAL);

        TextView headTextView = new TextView(context);
        headTextView.setText(text);
        headTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        headTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        headTextView.setTextColor(padding);
        headTextView.setHorizontallyScrolling(false);
        headTextView.getPaint().setFakeBoldText(true);
        headTextView.setPadding(paddingDpArray[0], paddingDpArray[1], paddingDpArray[2], paddingDpArray[3]);
        // measure(0, 0) passes UNSPECIFIED specs, so the label takes its natural size from text
        // and padding; this must run before getMeasuredHeight is read.
        headTextView.measure(0, 0);

        Bitmap centerBitmap = null;
        try {
            centerBitmap = BitmapUtil.getBitmapFromAsset(context, imagePath[1]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The center image is drawn stretched behind the text. textHeight comes from the earlier
        // measurement, taken before this background existed.
        headTextView.setBackgroundDrawable(new BitmapDrawable(centerBitmap));
        int textHeight = headTextView.getMeasuredHeight();

        LinearLayout.LayoutParams leftParms = null;
        Bitmap leftBitmap = null;
        try {
            // 左侧
            leftParms = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            leftBitmap = BitmapUtil.getBitmapFromAsset(context, imagePath[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        ImageView mapMarkerImage = new ImageView(context);
        mapMarkerImage.setLayoutParams(leftParms);
        mapMarkerImage.setImageBitmap(leftBitmap);
        mapMarkerImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // With adjustViewBounds, capping both dimensions at textHeight keeps the left image no
        // taller than the label while preserving its aspect ratio.
        mapMarkerImage.setMaxWidth(textHeight);
        mapMarkerImage.setMaxHeight(textHeight);
        mapMarkerImage.setAdjustViewBounds(true);

        LinearLayout.LayoutParams rightParams = null;
        Bitmap rightBitmap = null;
        // 右侧
        try {
            rightParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            rightBitmap = BitmapUtil.getBitmapFromAsset(context, imagePath[2]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        ImageView mapMarkerImage2 = new ImageView(context);
        mapMarkerImage2.setLayoutParams(rightParams);
        mapMarkerImage2.setImageBitmap(rightBitmap);
        mapMarkerImage2.setScaleType(ImageView.ScaleType.FIT_XY);
        // The right image gets the same textHeight bound, so both ends match the label.
        mapMarkerImage2.setMaxWidth(textHeight);
        mapMarkerImage2.setMaxHeight(textHeight);
        mapMarkerImage2.setAdjustViewBounds(true);

        // Add order sets the visual order: left image, label, right image.
        childView.addView(mapMarkerImage);
        childView.addView(headTextView);
        childView.addView(mapMarkerImage2);
        return BitmapUtil.convertViewToBitmap(childView);
    }

    /**
     * Returns paths indexed 0 = left, 1 = center, 2 = right. A value of 2 selects the lt files and
     * anything else the rt files; for example, 1 at night yields the rt_night_0 to rt_night_2
     * files.
     */
    private String[] getBubbleImagePaths(int padding, boolean isNight) {
        String result[] = new String[3];
        if (isNight) {
            if (padding == 2) {
                result[0] = "map/bubble_nopark_lt_night_0.png";
                result[1] = "map/bubble_nopark_lt_night_1.png";
                result[2] = "map/bubble_nopark_lt_night_2.png";
            } else {
                result[0] = "map/bubble_nopark_rt_night_0.png";
                result[1] = "map/bubble_nopark_rt_night_1.png";
                result[2] = "map/bubble_nopark_rt_night_2.png";
            }
        } else {
            if (padding == 2) {
                result[0] = "map/bubble_nopark_lt_0.png";
                result[1] = "map/bubble_nopark_lt_1.png";
                result[2] = "map/bubble_nopark_lt_2.png";
            } else {
                result[0] = "map/bubble_nopark_rt_0.png";
                result[1] = "map/bubble_nopark_rt_1.png";
                result[2] = "map/bubble_nopark_rt_2.png";
            }
        }
        return result;
    }

    @Override
    public Bitmap buildMarker(Context context, @NonNull String content, int backgroundColor,
                              String imageName, String iconName, boolean isNight, int stickyType) {
        // Always returns null.
        return null;
    }

    @Override
    public String getMarkerImage(boolean isNight, String content, int stickyType) {
        // Always returns an empty string.
        return "";
    }

    @Override
    public String getMarkerIcon(boolean isNight, String content) {
        // Always returns null.
        return null;
    }
}
