/*
 * Drives a traffic bar during navigation. It keeps route, navigation, traffic, crossing, operation
 * and full-view flags, and shows the view only when every condition in updateVisibility holds.
 * Route selections and traffic results go through RoadConditionsModel to become color blocks,
 * which are pushed to the view before visibility is re-evaluated. Progress passes through the
 * model before reaching the view. onNaviStart supplies the RouteProgress used for sizing and
 * driven distance, and onDestroy drops it and clears the model.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.R;
import com.selrazo.navi.outer.navigation.NavigationTrafficResult;

import java.util.List;

public class RoadConditionHolder {
    private static final String TAG = "lcyMRCHolder";
    private RoadConditionsView view;
    private RoadConditionsModel roadConditionsModel = new RoadConditionsModel();
    private boolean isRouteSet;
    private boolean isNaviStarted;
    private boolean isGrayMode;

    private boolean isTrafficReady;
    private boolean isCrossing;
    private boolean isOperating;
    private boolean isFullView;

    private int baseOffsetPx;
    private int maxHeight;

    /**
     * Pixel sizes are read once here, and the view starts hidden.
     */
    public RoadConditionHolder(RoadConditionsView mapRoadConditionsView) {
        view = mapRoadConditionsView;
        baseOffsetPx = DisplayUtil.dip(view.getAppContext(), 53);
        maxHeight = (int)mapRoadConditionsView.getAppContext().getResources().getDimension(R.dimen.nav_road_contitions_maxheight);
        hideView();
        MapRouterLog.logInfo(TAG, "MapRoadConditionsHolder, dp_53:" + baseOffsetPx + ", maxHeight:" + maxHeight);
    }

    /**
     * 交通信息刷新之后，会调用这个方法来刷新颜色条
     *
     * @param colorBlocks
     */
    private void applyColorBlocks(List<RoadConditionsModel.ColorBlock> colorBlocks) {
        if (colorBlocks == null) {
            return;
        }
        // Only a non-null list marks traffic as ready.
        isTrafficReady = true;
        if (view != null) {
            view.setColorBlocks(colorBlocks);
        }
        updateVisibility("onTrafficCalculated");
    }

    /**
     * 满足所有条件才显示，显示之前需要更新一次高度
     * 隐藏条件只要满足其中一个就可以
     */
    private void updateVisibility(String method) {
        MapRouterLog.logInfo(TAG, String.format("source:%s, set:%b, start:%b, traffOk:%b, crossing:%b, operation:%b, fullView:%b",
                method, isRouteSet, isNaviStarted, isTrafficReady, isCrossing,
                isOperating, isFullView));
        // For example, after setRouteSet(true), onNaviStart and a traffic result the bar shows.
        // setOperating(true) or onFullView hides it until onResetState clears both flags.
        boolean shouldShow = isRouteSet && isNaviStarted && isTrafficReady && !isOperating && !isFullView;
        shouldShow = shouldShow && !isCrossing;
        if (shouldShow) {
            if (view != null) {
                show();
            }
        } else {
            hideView();
        }
    }


    private void show() {
        if (routeProgress != null) {
            int contentHeight = routeProgress.getContentHeight();
            // Example with baseOffsetPx 150 and maxHeight 600: content 1000 gives 850, which
            // exceeds 600, so the height becomes 800. Content 700 gives 550, so no resize happens.
            // Without a RouteProgress the view is shown at its current height.
            int realHeight = contentHeight - baseOffsetPx;
            if (realHeight > maxHeight) {
                realHeight = (int)(contentHeight * 0.8f);
                realHeight = realHeight >= maxHeight ? realHeight : maxHeight;
            }else{
                realHeight = 0;
            }
            if(realHeight>0){
                view.setViewHeight(realHeight);
            }
        }
        view.show();
    }

    public void onResetState() {
        isOperating = false;
        isFullView = false;
        updateVisibility("onResetState");
    }

    public void onFullView() {
        isFullView = true;
        updateVisibility("onFullView");
    }


    public void onSettingsChanged() {
        updateVisibility("onReceiveSettingsChanged");
    }


    public void onBigViewClicked() {
        isCrossing = false;
        updateVisibility("onBigViewClicked");
    }

    public void hideView() {
        if (view != null) {
            view.hide();
        }
    }


    public void showRoadConditionView() {
        if (view != null) {
            updateVisibility("showRoadConditionView");
        }
    }

    public void onProgressChanged(int routeIndex, int index, float currentProgress) {
        if (view != null) {
            // Before onNaviStart the driven distance is 0, and the model then returns
            // currentProgress unchanged.
            view.setProgress(roadConditionsModel
                    .calcProgress(currentProgress, routeProgress == null ? 0 : routeProgress.getDrivedDistance()));
        }
    }

    public void setVehicleGray(boolean onGray) {
        applyVehicleGray(onGray);
    }

    public void onRouteSelected(String routeId, List<LatLng> pointList) {
        // Reapplies the last stored traffic result, so a result that arrived before this route was
        // registered yields blocks now.
        roadConditionsModel.selectRoute(routeId, pointList);
        List<RoadConditionsModel.ColorBlock> colorBlocks = roadConditionsModel.calcTrafficBlocks(trafficResult);
        applyColorBlocks(colorBlocks);
    }

    private NavigationTrafficResult trafficResult;

    public void onTrafficResult(NavigationTrafficResult trafficResult) {
        // Kept so a later onRouteSelected can rebuild blocks. Blocks appear only if the result's
        // routeId has already been selected.
        this.trafficResult = trafficResult;
        List<RoadConditionsModel.ColorBlock> colorBlocks = roadConditionsModel.calcTrafficBlocks(trafficResult);
        applyColorBlocks(colorBlocks);
    }

    public void setRouteSet(boolean isSet) {
        // Visibility is not re-evaluated here; the value takes effect at the next call that does.
        isRouteSet = isSet;
    }

    public void setCrossing(boolean isCrossing) {
        this.isCrossing = isCrossing;
    }

    public void applyVehicleGray(boolean bGray) {
        isGrayMode = bGray;
        MapRouterLog.logInfo(TAG, "changeVehicleGray bGray");
        if (view != null) {
            view.setGrayMode(isGrayMode);
        }
    }

    public void setOperating(boolean on) {
        isOperating = on;
        updateVisibility("onOperation");
    }

    /**
     * After this the model's map is null, so no further color blocks are produced.
     */
    public void onDestroy() {
        isNaviStarted = false;
        //清理ROUTE LIST
        if (roadConditionsModel != null) {
            roadConditionsModel.clear();
        }
        if (view != null) {
            view.release();
        }
        this.routeProgress = null;
    }

    public void stopNavi() {
        isNaviStarted = false;
        isFullView = false;
        isOperating = false;
        isTrafficReady = false;
        isCrossing = false;
        // Every flag except isRouteSet is cleared before hiding. The model's passed distance is
        // reset after that.
        updateVisibility("stopNavi");

        if (roadConditionsModel != null) {
            roadConditionsModel.stopNavi();
        }

    }

    public interface RouteProgress{
        float getDrivedDistance();

        int getContentHeight();
    }

    private RouteProgress routeProgress;

    public void onNaviStart(RouteProgress routeProgress) {
        this.routeProgress = routeProgress;
        isNaviStarted = true;
        if (view != null) {
            view.onNaviStart();
        }
        updateVisibility("startNavi");
    }
}
