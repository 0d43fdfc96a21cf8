/*
 * Attaches a draggable safety guard icon to an activity's decor view and remembers where it last
 * sat. attachGuardIcon adds a FloatDragLayout that sits below the status bar and above the
 * navigation bar. It places a DriverSafetyGuardView in that layout, using either the persisted
 * last position or the LocationProvider's coordinates, shifted into the active region. A
 * layout-change listener copies the icon's window position into the array held by
 * UpdateLatestLocTask, and updateLoc debounces writing that array to preferences. Because the
 * helper is a singleton, a later attach in MODE_LATEST reuses a position recorded in an earlier
 * activity.
 */
package com.bralevex.library.safetyguard.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.annotation.IntRange;

import com.blankj.utilcode.util.ScreenUtils;
import com.fenrano.api.NavigationBarUtils;
import com.fenrano.api.StatusBarUtils;
import com.fenrano.api.MainThreadHandler;
import com.bralevex.library.baselibrary.base.BaseApplication;
import com.bralevex.library.safetyguard.R;
import com.bralevex.library.safetyguard.api.FloatDragLayout;
import com.bralevex.library.safetyguard.api.SafetyGuardMgr;
import com.bralevex.library.safetyguard.ui.driver.DriverSafetyGuardView;
import com.bralevex.library.util.app.AppHelper;
import com.bralevex.library.util.storage.SPUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class GuardIconAttachHelper {
    /**
     * Divisor for the horizontal screen midpoint that decides which side the icon's title faces.
     */
    private static final float DOUBLE = 2.0F;

    private GuardIconLayoutChangeListener mLayoutChangeListener;
    private UpdateLatestLocTask mUpdateLatestLocTask;

    /**
     * The holder class loads on the first call, so the constructor, and with it
     * SafetyGuardMgr.init, runs once and only when first needed.
     */
    public static GuardIconAttachHelper get() {

        return GuardIconAttachHelper.Singleton.INSTANCE;
    }

    // Debounces persisting the latest icon position.
    private void updateLoc() {
        // Removing the pending task before reposting means a burst of layout changes, such as a
        // drag, produces one write 500 ms after the last change.
        MainThreadHandler.removeCallbacks(this.mUpdateLatestLocTask);
        MainThreadHandler.postDelayed(this.mUpdateLatestLocTask, UpdateLatestLocTask.UPDATE_DELAY);
    }


    private static final class Singleton {
        static final GuardIconAttachHelper INSTANCE = new GuardIconAttachHelper();

        private Singleton() {
        }
    }

    public static final class LocationProvider {
        /**
         * MODE_LATEST makes attachGuardIcon prefer the persisted position; any other mode,
         * including the builder's default of 0, uses only x and y.
         */
        public static final int MODE_LATEST = -1;
        public static final int MODE_CURRENT = -2;
        private int mGravity;
        private int mX;
        private int mY;
        private int mMode;
        private Rect mActiveRegion;

        public Rect getActiveRegion() {
            return mActiveRegion;
        }

        public int getGravity() {
            return mGravity;
        }

        public int getMode() {
            return mMode;
        }

        public int getX() {
            return mX;
        }

        public int getY() {
            return mY;
        }

        @Override
        public String toString() {
            return "LocationProvider{mGravity=" + this.mGravity + ", mX=" + this.mX + ", mY=" + this.mY + ", mMode=" + this.mMode + ", mActiveRegion=" + this.mActiveRegion + '}';
        }

        private LocationProvider(int gravity, int x, int y, int mode, Rect activeRegion) {
            this.mGravity = gravity;
            this.mX = x;
            this.mY = y;
            this.mMode = mode;
            this.mActiveRegion = activeRegion;
        }

        @IntDef({MODE_LATEST, MODE_CURRENT})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Mode {

        }

        public static class Builder {
            /**
             * attachGuardIcon places the icon through margins and gravity it picks itself, and
             * does not read this value.
             */
            private int mGravity = Gravity.BOTTOM | Gravity.END;
            private Rect mActiveRegion;
            private int mX;
            private int mY;
            private int mMode;

            public Builder activeRegion(Rect activeRegion) {
                this.mActiveRegion = activeRegion;
                return this;
            }

            /**
             * The region starts at the screen origin; attachGuardIcon later adds the status bar
             * height to its top.
             */
            public GuardIconAttachHelper.LocationProvider.Builder activeRegionFullScreen() {
                return this.activeRegion(new Rect(0, 0,
                        ScreenUtils.getScreenWidth() - 0, ScreenUtils.getScreenHeight()));
            }

            public GuardIconAttachHelper.LocationProvider build() {
                return new GuardIconAttachHelper.LocationProvider(this.mGravity, this.mX, this.mY, this.mMode, this.mActiveRegion);
            }

            @Deprecated
            public GuardIconAttachHelper.LocationProvider.Builder gravity(int gravity) {
                this.mGravity = gravity;
                return this;
            }

            public GuardIconAttachHelper.LocationProvider.Builder location(@IntRange(from = 0L, to = Integer.MAX_VALUE) int x, @IntRange(from = 0L, to = Integer.MAX_VALUE) int y) {
                // Passes -1, which is MODE_LATEST, so a saved position wins over x and y when one
                // exists.
                return this.location(x, y, -1);
            }

            public GuardIconAttachHelper.LocationProvider.Builder location(@IntRange(from = 0L, to = Integer.MAX_VALUE) int x, @IntRange(from = 0L, to = Integer.MAX_VALUE) int y, @GuardIconAttachHelper.LocationProvider.Mode int mode) {
                this.mX = x;
                this.mY = y;
                this.mMode = mode;
                return this;
            }

            public Builder() {

            }
        }
    }

    private class GuardIconLayoutChangeListener implements View.OnLayoutChangeListener {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Each layout pass copies the icon's window coordinates into the shared array and then
            // schedules persisting them.
            v.getLocationInWindow(mUpdateLatestLocTask.mLoc);
            GuardIconAttachHelper.this.updateLoc();
        }
    }

    /**
     * Computed once at class initialization, for example 1600 on a screen 2400 pixels high.
     */
    private static final int DEFAULT_GUARD_ICON_Y =
            ScreenUtils.getScreenHeight() * 2 / 3;
    private GuardIconAttachHelper() {
        mLayoutChangeListener = new GuardIconLayoutChangeListener();
        mUpdateLatestLocTask = new UpdateLatestLocTask();
        Context appContext = BaseApplication.appContext;
        SafetyGuardMgr.init(appContext, 1,
                AppHelper.getVersionName(appContext), null);
    }

    public void attachGuardIcon(Activity activity) {
        // Defaults to x 0, y at two thirds of the screen height, MODE_LATEST and a full-screen
        // region.
        this.attachGuardIcon(activity,
                new LocationProvider.Builder().location(0, DEFAULT_GUARD_ICON_Y,
                        -1).activeRegionFullScreen().build());
    }

    public void attachGuardIcon(final Activity activity, final GuardIconAttachHelper.LocationProvider locationProvider) {
        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        // Returns early if this window already holds a drag layout, so repeated calls don't stack
        // icons.
        if (decorView.findViewById(R.id.float_drag_layout_id) != null) {
            return;
        }

        Rect activeRegion = locationProvider.getActiveRegion();
        int statusHeight = StatusBarUtils.getStatusBarHeight((Context) activity);
        // Changes the provider's rect in place, moving the region below the status bar; the drag
        // layout's top margin and the y shift below both use this top.
        activeRegion.top += statusHeight;
        final FrameLayout.LayoutParams floatDragLayoutParent = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        floatDragLayoutParent.topMargin = activeRegion.top;
        int buttomHt = decorView.getMeasuredHeight() - NavigationBarUtils.getNavigationBarHeight(activity);
        floatDragLayoutParent.bottomMargin = NavigationBarUtils.getNavigationBarHeight(activity);

        int x;
        int y;
        final FrameLayout.LayoutParams safetyCenterLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        FloatDragLayout floatDragLayout = new FloatDragLayout(activity);
        floatDragLayout.setId(R.id.float_drag_layout_id);
        decorView.addView(floatDragLayout, floatDragLayoutParent);
        // MODE_LATEST reads the remembered location; every other mode sets -1 so that the
        // provider's coordinates are used.
        switch(locationProvider.getMode()) {
            case -1:
                x = this.mUpdateLatestLocTask.mLoc[0];
                y = this.mUpdateLatestLocTask.mLoc[1];
                break;
            default:
                x = -1;
                y = -1;
        }

        // Any negative value, including the -1 loaded when nothing was saved, falls back to the
        // provider's coordinate, separately for each axis.
        if (x < 0) {
            x = locationProvider.getX();
        }

        if (y < 0) {
            y = locationProvider.getY();
        }

        // Converts window coordinates to drag-layout coordinates and clamps at zero: y 1600 with a
        // region top of 60 gives 1540, and y 30 gives 0.
        x -= activeRegion.left;
        x = x < 0 ? 0 : x;
        final int finalX = x;
        y -= activeRegion.top;
        y = y < 0 ? 0 : y;

        final DriverSafetyGuardView driverSafetyGuardView = new DriverSafetyGuardView(activity);
        driverSafetyGuardView.addOnLayoutChangeListener(this.mLayoutChangeListener);
        driverSafetyGuardView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @SuppressLint({"RtlHardcoded"})
            @Override
            public boolean onPreDraw() {
                // Example: on a screen 1080 wide, a finalX of 300 is below 540, which gives LEFT
                // and direction 1; a finalX of 700 gives RIGHT and direction 2.
                if (finalX < (float) ScreenUtils.getScreenWidth() / GuardIconAttachHelper.DOUBLE) {
                    safetyCenterLp.gravity = Gravity.LEFT;
                    driverSafetyGuardView.changeTitleDirection(1);
                } else {
                    safetyCenterLp.gravity = Gravity.RIGHT;
                    driverSafetyGuardView.changeTitleDirection(2);
                }

                driverSafetyGuardView.getViewTreeObserver().removeOnPreDrawListener(this);
                // The listener removes itself so it runs once, and returning false cancels the
                // current drawing pass.
                return false;
            }
        });
        // Only the vertical offset becomes a margin; the horizontal side comes from the gravity
        // chosen in onPreDraw.
        safetyCenterLp.topMargin = y;
        floatDragLayout.addDragView(driverSafetyGuardView, safetyCenterLp);
    }

    private class UpdateLatestLocTask implements Runnable {
        static final long UPDATE_DELAY = 500L;
        private final String mPrefName = "fullRecordModule";
        private final String mPrefKeyLocX = "latestLocX";
        private final String mPrefKeyLocY = "latestLocY";
        /**
         * Shared position array: it is loaded from preferences at construction, overwritten by the
         * layout listener and read by attachGuardIcon.
         */
        private final int[] mLoc = new int[2];


        UpdateLatestLocTask() {
            // A missing key yields -1, which makes attachGuardIcon fall back to the provider's
            // coordinates.
            this.mLoc[0] = SPUtil.INSTANCE.getInt(this.mPrefKeyLocX, -1);
            this.mLoc[1] = SPUtil.INSTANCE.getInt(this.mPrefKeyLocY, -1);
        }

        @Override
        public void run() {
            int[] loc = this.mLoc;
            // Writes whatever the array holds when the handler fires, which is the last position
            // seen after the debounce.
            SPUtil.INSTANCE.putInt(this.mPrefKeyLocX, loc[0]);
            SPUtil.INSTANCE.putInt(this.mPrefKeyLocY, loc[1]);
        }
    }
}
