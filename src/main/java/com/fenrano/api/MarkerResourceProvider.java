/*
 * Picks nine-patch image paths, label colors and icons for a text marker, then builds its bitmap.
 * Every choice is keyed on a comma-separated content string whose first part is the label and
 * whose optional second part is a via text. A label containing 快 or 慢 steers the choices, and
 * stickyType 1 selects the left images. The static fDensityXH selects the 3-suffixed assets when
 * it is below 1.0. buildMarker turns these choices into padding and text, then hands drawing to
 * the injected BubbleDrawableLoader.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import static com.fenrano.api.BitmapDensityUtil.fDensityXH;

/**
 * Marker资源提供者
 *
 */
public class MarkerResourceProvider implements BubbleTextProvider {
    private BubbleTextSource markerTheme;
    private BubbleDrawableLoader markerBitmapUtil;

    /**
     * Each path has a 3-suffixed twin, used when fDensityXH is below 1.0.
     */
    private final String multiLableOtherLeftDayPath = "dynamic/multi_lable_marker_other_left_day.9.png";
    private final String multiLableOtherRightDayPath = "dynamic/multi_lable_marker_other_right_day.9.png";
    private final String multiLableOtherLeft3DayPath = "dynamic/multi_lable_marker_other_left3_day.9.png";
    private final String multiLableOtherRight3DayPath = "dynamic/multi_lable_marker_other_right3_day.9.png";

    private final String multiLableLeftNightPath = "dynamic/multi_lable_marker_left_night.9.png";
    private final String multiLableRightNightPath = "dynamic/multi_lable_marker_right_night.9.png";
    private final String multiLableLeft3NightPath = "dynamic/multi_lable_marker_left3_night.9.png";
    private final String multiLableRight3NightPath = "dynamic/multi_lable_marker_right3_night.9.png";
    private final String multiLableOtherLeftNightPath = "dynamic/multi_lable_marker_other_left_night.9.png";
    private final String multiLableOtherRightNightPath = "dynamic/multi_lable_marker_other_right_night.9.png";
    private final String multiLableOtherLeft3NightPath = "dynamic/multi_lable_marker_other_left3_night.9.png";
    private final String multiLableOtherRight3NightPath = "dynamic/multi_lable_marker_other_right3_night.9.png";

    private final String fastDayPath = "dynamic/fast_day.9.png";
    private final String fastDay3Path = "dynamic/fast_day3.9.png";
    private final String slowDayPath = "dynamic/slow_day.9.png";
    private final String slowDay3Path = "dynamic/slow_day3.9.png";
    private final String fastNightPath = "dynamic/fast_night.9.png";
    private final String fastNight3Path = "dynamic/fast_night3.9.png";
    private final String slowNightPath = "dynamic/slow_night.9.png";
    private final String slowNight3Path = "dynamic/slow_night3.9.png";
    private final String slowRedDayPath = "dynamic/slow_red_day.9.png";
    private final String slowRedDay3Path = "dynamic/slow_red_day3.9.png";


    @Override
    public String getMarkerImage(boolean isNight, String content, int stickyType) {
        // content must be non-null; a string without commas serves whole as the label.
        String lableSource = content.split(",")[0];
        boolean basedLeft = stickyType == 1;

        // In day mode the label is ignored and only the other images are used. At night, a label
        // containing 快 switches to the plain images; for example, night with content "快,A",
        // stickyType 1 and fDensityXH 1.0 returns the left night path.
        if (!isNight) {
            // 浅色
            if (fDensityXH >= 1.0f) {
                return basedLeft ? multiLableOtherLeftDayPath : multiLableOtherRightDayPath;
            } else {
                return basedLeft ? multiLableOtherLeft3DayPath : multiLableOtherRight3DayPath;
            }
        } else {
            // 深色
            if (lableSource.contains("快")) {
                if (fDensityXH >= 1.0f) {
                    return basedLeft ? multiLableLeftNightPath : multiLableRightNightPath;
                } else {
                    return basedLeft ? multiLableLeft3NightPath : multiLableRight3NightPath;
                }
            } else {
                if (fDensityXH >= 1.0f) {
                    return basedLeft ? multiLableOtherLeftNightPath : multiLableOtherRightNightPath;
                } else {
                    return basedLeft ? multiLableOtherLeft3NightPath : multiLableOtherRight3NightPath;
                }
            }
        }
    }

    @Override
    public int getMarkerColor(boolean isNight, String content) {
        // 快 labels get #02974E by day and #AFCFED by night; 慢 and all other labels share #6A7A8A
        // and #87B2E0.
        String lable = content.split(",")[0];

        if (lable.contains("快")) {
            return !isNight ? Color.parseColor("#02974E") : Color.parseColor("#AFCFED");
        } else if (lable.contains("慢")) {
            return !isNight ? Color.parseColor("#6A7A8A") : Color.parseColor("#87B2E0");
        }
        return !isNight ? Color.parseColor("#6A7A8A") : Color.parseColor("#87B2E0");
    }

    @Override
    public String getMarkerIcon(boolean isNight, String content) {
        String lable = content.split(",")[0];
        // The initial value is always replaced below. Only 快 selects a fast icon; 慢 and every
        // other label get the slow icon for the current mode and density.
        String iconName = slowNightPath;
        if (isNight) {
            if (lable.contains("快")) {
                iconName = fDensityXH >= 1.0f ? fastNightPath : fastNight3Path;
            } else if (lable.contains("慢")) {
                iconName = fDensityXH >= 1.0f ? slowNightPath : slowNight3Path;
            } else {
                iconName = fDensityXH >= 1.0f ? slowNightPath : slowNight3Path;
            }
        } else {
            if (lable.contains("快")) {
                iconName = fDensityXH >= 1.0f ? fastDayPath : fastDay3Path;
            } else if (lable.contains("慢")) {
                iconName = fDensityXH >= 1.0f ? slowDayPath : slowDay3Path;
            } else {
                iconName = fDensityXH >= 1.0f ? slowDayPath : slowDay3Path;
            }
        }
        return iconName;
    }

    @Override
    public Bitmap buildMarker(Context context, String content, int backgroundColor, String imageName, String iconName, boolean isNight, int stickyType) {
        if (context == null) return null;
        int padding[] = new int[4];
        // Images whose name contains left put the wider 38 on the left, and all others put it on
        // the right; top and bottom stay 25 and 35. imageName must be non-null.
        if (imageName.contains("left")) {
            padding[0] = 38;
            padding[1] = 25;
            padding[2] = 26;
            padding[3] = 35;
        } else {
            padding[0] = 26;
            padding[1] = 25;
            padding[2] = 38;
            padding[3] = 35;
        }
        // The compound multiply truncates, so {38, 25, 26, 35} becomes {57, 37, 39, 52}.
        if (fDensityXH < 1.0f) {
            for (int i = 0; i < padding.length; i++) {
                padding[i] *= 1.5;
            }
        }

        // Only the first entry is non-zero, and the array is passed to the loader unchanged.
        int marginBottom[] = {10, 0, 0, 0};
        // 拼接的字符串
        String subText = "";
        String title = "";
        String strArr[] = content.split(",");
        // The second part gets 经 prepended and is cut to 7 characters plus "..." when longer; for
        // example, 经 plus 8 characters (9 in total) keeps its first 7. Parts after the second are
        // ignored.
        if (strArr.length > 1) {
            subText = "经" + strArr[1];
            if (subText.length() > 7) {
                subText = subText.substring(0, 7) + "...";
            }
        }
        title = strArr[0];

        // isNight alone picks the loader method, and both methods receive the same arguments.
        if (isNight) {
            return markerBitmapUtil.buildNightMarker(context, title, subText, backgroundColor, imageName, padding, iconName, marginBottom);
        } else {
            return markerBitmapUtil.buildDayMarker(context, title, subText, backgroundColor, imageName, padding, iconName, marginBottom);
        }
    }

    /**
     * markerBitmapUtil must be non-null before buildMarker is called.
     */
    public MarkerResourceProvider(BubbleTextSource markerTheme, BubbleDrawableLoader markerBitmapUtil) {
        this.markerTheme = markerTheme;
        this.markerBitmapUtil = markerBitmapUtil;
    }

    /**
     * Leaves both collaborators null and can be called only from inside this class.
     */
    private MarkerResourceProvider() {
    }
}
