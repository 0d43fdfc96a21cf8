/*
 * Holds the Android side of navigation (context, map view, container and two widgets) and builds
 * the DNaviPresenter that drives them. It passes itself to the presenter, which reads these back
 * through the getters. A DefaultNavView without road-condition, bottom or guide bars is the full
 * widget and an EmptyNavView is the light one. Key, visibility and focus events go to the
 * presenter until onDestroy or setPresenter(null) clears it.
 */
package com.fenrano.api.nav;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenrano.api.BaseNavView;
import com.fenrano.api.DefaultNavView;
import com.fenrano.api.EmptyNavView;
import com.fenrano.api.KeepRule;
import com.fenrano.api.MapRouterLog;
import com.fenrano.api.maps.MapView;

@KeepRule(className = "\\w*", methodModifiers = 1)
public class DNaviView implements DNaviContract.INaviView {

    private static final String TAG = "dnv";
    private Context context;
    private MapView mapView;
    private ViewGroup rootView;
    private DNaviContract.INaviPresenter naviPresenter;
    private BaseNavView fullNavView;
    private BaseNavView lightNavView;
    private boolean isLeaved = false;

    /**
     * options must be non-null, since isUseStatusBar is read here before the presenter runs its
     * own checks. The presenter is built last, and its constructor can throw for an unsupported
     * navType.
     */
    public DNaviView(Context context, MapView mapView, ViewGroup rootView, DNavOptions options) {
        MapRouterLog.logInfo(DNaviView.TAG, "init");
        this.context = context;
        this.mapView = mapView;
        this.rootView = rootView;
        //导航专用，所以不显示路况条和下方向条，不显示底栏
        DefaultNavView.ViewOptions viewOptions = new DefaultNavView.ViewOptions();
        viewOptions.allowRoadCondition = false;
        viewOptions.hasBottomBar = false;
        viewOptions.hasGuideBar = false;
        viewOptions.isUseStatusBar = options.isUseStatusBar();
        this.fullNavView = new DefaultNavView(context, viewOptions);
        this.lightNavView = new EmptyNavView(context);
        this.naviPresenter = new DNaviPresenter(this, options);
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public BaseNavView getFullNavigationView() {
        MapRouterLog.logInfo(DNaviView.TAG, "fullview: " + (fullNavView != null ? fullNavView.toString() : "null"));
        return fullNavView;
    }

    @Override
    public BaseNavView getLightNavigationView() {
        MapRouterLog.logInfo(DNaviView.TAG, "lightview: " + (lightNavView != null ? lightNavView.toString() : "null"));
        return this.lightNavView;
    }

    @Override
    public MapView getMapView() {
        MapRouterLog.logInfo(DNaviView.TAG, "getMapView");
        return this.mapView;
    }

    @Override
    public ViewGroup getNavView() {
        MapRouterLog.logInfo(DNaviView.TAG, "getNavView");
        return this.rootView;
    }

    @Override
    public DNaviContract.INaviPresenter getPresenter() {
        MapRouterLog.logInfo(DNaviView.TAG, "getPresenter");
        return this.naviPresenter;
    }

    @Override
    public String getString(int resId) {
        return context.getResources().getString(resId);
    }

    @Override
    public String getVersion() {
        return "1.2.1.51";
    }

    @Override
    public void onDestroy() {
        MapRouterLog.logInfo(DNaviView.TAG, "onDestroy");
        // Only drops the reference. Stopping navigation is left to the presenter's stop, which has
        // to be called first because getPresenter returns null afterwards.
        if (naviPresenter != null) {
            this.naviPresenter = null;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (naviPresenter != null) {
            return naviPresenter.onKeyDown(keyCode, event);
        }
        return false;
    }

    @Override
    public void onMapVisibility(boolean visibility) {
        if (naviPresenter != null) {
            MapRouterLog.logInfo(DNaviView.TAG, "onMapVisibility: " + visibility);
            naviPresenter.onMapVisibility(visibility);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean focus) {
        MapRouterLog.logInfo(DNaviView.TAG, "onWindowFocusChanged: " + focus);
        // When focus returns, the container is redrawn and laid out now and again in a posted
        // runnable that runs later on the UI thread.
        if (focus && rootView != null && !isLeaved) {
            // 重新绘制并布局，下一帧再刷新一次
            rootView.invalidate();
            rootView.requestLayout();
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again because rootView or isLeaved can change before the posted
                    // runnable runs.
                    if (rootView != null && !isLeaved) {
                        rootView.invalidate();
                        rootView.requestLayout();
                    }
                }
            });
        }

    }

    @Override
    public void setFullNavControlLayout(RelativeLayout fullWidgetManager) {
        MapRouterLog.logInfo(DNaviView.TAG, "setFullControlLayout: " + (fullWidgetManager != null ? fullWidgetManager.toString() : "null"));
        // fullNavView is always set in the constructor, so this forwards without a null check.
        this.fullNavView.setFullNavControlLayout(fullWidgetManager);
    }

    @Override
    public void setPresenter(DNaviContract.INaviPresenter presenter) {
        MapRouterLog.logInfo(DNaviView.TAG, "setPresenter" + (presenter != null ? presenter : "null"));
        // Replaces the presenter built in the constructor. Passing null turns off key and
        // visibility forwarding.
        this.naviPresenter = presenter;
    }
}
