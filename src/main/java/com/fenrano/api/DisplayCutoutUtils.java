/*
 * Handles full-screen layout and display-cutout detection for activities and windows. Entering
 * full screen sets the window's full-screen flag, asks for short-edge cutout layout on API 28+,
 * then ORs system-UI flags into the decor view. Leaving clears the flag, zeroes those UI flags and
 * restores the default cutout mode. Below API 26 cutout presence is false; otherwise a probe is
 * chosen from the manufacturer name. The cutout rectangle and the screen sizes are cached in
 * static fields that every caller shares.
 */
package com.fenrano.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.Iterator;
import java.util.List;

public class DisplayCutoutUtils {
    private static final String TAG = "lcyDisplayCutout";
    /**
     * Shared cache of the top-edge cutout. Null means either not yet measured or none found, and
     * in both cases getCutoutRect installs its listener again.
     */
    private static Rect cutoutRect = null;
    /**
     * Stays zero until getScreenWidth first reads the display metrics; that call fills both sizes
     * together.
     */
    private static int screenHeight = 0;
    private static int screenWidth = 0;

    public static int getScreenWidth(Context context) {
        // A positive cached width is returned at once, so size changes after the first call are
        // not picked up.
        int i = screenWidth;
        if (i > 0) {
            return i;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        screenWidth = width;
        screenHeight = displayMetrics.heightPixels;
        return width;
    }

    /**
     * Does nothing when the window or its decor view is null. The window flag and the cutout mode
     * are set before the decor view's visibility flags.
     */
    public static void enterFullScreen(Window window, boolean hideNavigation) {
        logDebug("openFullScreenModel Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT);
        if (window != null && window.getDecorView() != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Short-edge mode lets the window extend into a cutout on the short edges.
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(attributes);
            }
            setFullScreenFlags(window.getDecorView(), hideNavigation);
        }
    }

    public static void enterFullScreenForActivity(Activity activity, boolean hideNavigation) {
        if (activity == null) {
            return;
        }
        enterFullScreen(activity.getWindow(), hideNavigation);
    }

    private static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void exitFullScreenForActivity(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            exitFullScreen(activity.getWindow());
        }
    }

    public static boolean hasCutoutInActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        return hasCutout(activity, activity.getWindow(), true);
    }

    /**
     * Flags are ORed into the view's current visibility and never cleared. With hideNavigation
     * false on API 19+, the added bits are IMMERSIVE_STICKY, LAYOUT_STABLE, LAYOUT_FULLSCREEN and
     * FULLSCREEN; true also adds both navigation-hiding flags.
     */
    public static void setFullScreenFlags(View view, boolean hideNavigation) {
        if (view != null) {
            int systemUiVisibility = view.getSystemUiVisibility();
            if (Build.VERSION.SDK_INT >= 19) {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            }
            if (Build.VERSION.SDK_INT >= 16) {
                view.setSystemUiVisibility(systemUiVisibility | (hideNavigation ? View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION : 0) | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | (hideNavigation ? View.SYSTEM_UI_FLAG_HIDE_NAVIGATION : 0) | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else {
                view.setSystemUiVisibility(systemUiVisibility);
            }
        }
    }

    /**
     * Setting visibility to 0 clears every system-UI flag on the decor view, including flags this
     * class did not set.
     */
    public static void exitFullScreen(Window window) {
        logDebug("exitFullScreenModel Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT);
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(0);
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * Uses the same vendor selection as hasCutout but sends the answer to the callback. A null
     * callback returns before any work, and below API 26 the callback gets false.
     */
    public static void checkCutout(Activity activity, boolean useCutout, BooleanCallback booleanCallback) {
        if (booleanCallback == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < 26) {
            booleanCallback.onResult(false);
            return;
        }
        String manufacturer = SystemInfoUtils.getManufacturer();
        int vendor = -1;
        // getManufacturer never returns null, which this string switch requires; a name outside
        // the four cases leaves vendor at -1.
        switch (manufacturer) {
            case "huawei":
                vendor = 0;
                break;
            case "xiaomi":
                vendor = 1;
                break;
            case "oppo":
                vendor = 2;
                break;
            case "vivo":
                vendor = 3;
                break;
            default:
                break;
        }
        if (vendor == 0) {
            booleanCallback.onResult(UnderPanelCutoutUtils.hasHuaweiCutout(activity, activity.getWindow(), useCutout));
        } else if (vendor == 1) {
            booleanCallback.onResult(UnderPanelCutoutUtils.hasXiaomiCutout(activity, activity.getWindow(), useCutout));
        } else if (vendor == 2) {
            booleanCallback.onResult(UnderPanelCutoutUtils.hasOppoCutout(activity));
        } else if (vendor != 3) {
            booleanCallback.onResult(false);
        } else {
            booleanCallback.onResult(UnderPanelCutoutUtils.hasVivoCutout(activity));
        }
    }

    /**
     * Returns false for a null context or window and below API 26. With useCutout true, two of the
     * probes also apply a window flag and report whether that worked.
     */
    public static boolean hasCutout(Context context, Window window, boolean useCutout) {
        if (context == null || window == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        }
        String manufacturer = SystemInfoUtils.getManufacturer();
        int vendor = -1;
        switch (manufacturer) {
            case "huawei":
                vendor = 0;
                break;
            case "xiaomi":
                vendor = 1;
                break;
            case "oppo":
                vendor = 2;
                break;
            case "vivo":
                vendor = 3;
                break;
            default:
                break;
        }
        if (vendor == 0) {
            return UnderPanelCutoutUtils.hasHuaweiCutout(context, window, useCutout);
        }
        if (vendor == 1) {
            return UnderPanelCutoutUtils.hasXiaomiCutout(context, window, useCutout);
        }
        if (vendor == 2) {
            return UnderPanelCutoutUtils.hasOppoCutout(context);
        }
        if (vendor == 3) {
            return UnderPanelCutoutUtils.hasVivoCutout(context);
        }
        return false;
    }

    /**
     * A cached rectangle is delivered synchronously. Otherwise the answer arrives later, when
     * insets are next dispatched to the root view.
     */
    public static void getCutoutRect(Activity activity, RectCallback rectCallback) {
        Rect rect = cutoutRect;
        if (rect != null) {
            rectCallback.onRectReceived(rect);
            return;
        }
        View rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content).getRootView();
        // The listener is installed only on API 28 and above, where WindowInsets exposes
        // getDisplayCutout.
        if (Build.VERSION.SDK_INT >= 28) {
            // This replaces any listener already set on the root view and stays installed, so each
            // later insets pass overwrites cutoutRect and calls rectCallback again.
            rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                    Rect rect;
                    DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                    if (displayCutout != null) {
                        List<Rect> boundingRects = displayCutout.getBoundingRects();
                        if (boundingRects != null && boundingRects.size() > 0) {
                            // Pick the first cutout that touches the top edge
                            Iterator<Rect> it = boundingRects.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    rect = null;
                                    break;
                                }
                                rect = it.next();
                                DisplayCutoutUtils.logDebug(rect.toString());
                                // Example: bounding rects with tops 2200 and 0 pick the second
                                // one; rects whose tops are all nonzero exhaust the iterator and
                                // leave rect null.
                                if (rect.top == 0) {
                                    break;
                                }
                            }
                            DisplayCutoutUtils.cutoutRect = rect;
                            rectCallback.onRectReceived(rect);
                            // Handing the insets on to the view's own handling keeps the default
                            // inset processing after the rectangle has been read.
                            return view.onApplyWindowInsets(windowInsets);
                        }
                    }
                    // A missing cutout or an empty list still answers the callback with null and
                    // stores null in the cache.
                    rect = null;
                    DisplayCutoutUtils.cutoutRect = rect;
                    rectCallback.onRectReceived(rect);
                    return view.onApplyWindowInsets(windowInsets);
                }
            });
        }
    }
}
