package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenrano.api.nav.model.NavSpeedInfo;

/**
 * A navigation view the presenter attaches: the full view (DefaultNavView) or the empty light view
 * (EmptyNavView). Guidance reaches it through the widget calls: the remaining distance and time go
 * to the card info, a tip to the route info.
 */
public abstract class BaseNavView implements NavView.NavViewWidget {
    protected Context context;
    protected MapDisplayConfig displayConfig;
    protected NavView.NavPresenter presenter;

    public BaseNavView(Context context) {
        this.context = context;
    }

    public void bindPresenter(NavView.NavPresenter presenter) {
        this.presenter = presenter;
    }

    public void setPresenter(Object presenter) {
        bindPresenter((NavView.NavPresenter) presenter);
    }

    /** Minutes and metres left, shown as the card's two lines (e.g. "1.5公里", "3分钟"). */
    @Override
    public void setLeftTimeAndDistance(int minutes, int distance) {
        setCardInfo(true, DisplayUtil.formatDistance(distance) + DisplayUtil.getDistanceUnit(distance),
                DisplayUtil.formatDuration(minutes, false) + DisplayUtil.getTimeUnit(minutes, false));
    }

    @Override
    public void showTip(String tip) {
        updateRouteInfo(tip, false);
    }

    public abstract void resetNavView();

    public abstract View getRealNavigationView();

    public abstract void showNavView();

    public abstract void clearNavView();

    public abstract void hideAll();

    public abstract void refreshAll();

    public abstract void hideNavAndCards();

    public abstract void showNavAndCards();

    public abstract void showRoadCondition();

    public abstract void hideRoadCondition();

    public abstract void setOffset(int offsetX, int offsetY);

    public abstract void animateNavView(boolean showViewWhenAnimationDone);

    public abstract void setShowGuideBar(boolean showGuideBar);

    public abstract void setShowBottomBar(boolean showBottomBar);

    public abstract void updateNavState(boolean isTrafficLimit, int navServeStatus);

    public abstract void showToast(String toast);

    public abstract void setRoadName(String roadName);

    public abstract void setNavCard(boolean isVisible, int type);

    public abstract void switchNavMode(boolean isMuteMode, boolean anim);

    public abstract void showNavCard(int status);

    public abstract void setCardsVisible(boolean isVisible, boolean isNeedAnim);

    public abstract void updateRouteInfo(String roadName, boolean routeChooseVisible);

    public abstract void setBackgroundDrawable(Drawable backgroundDrawable);

    public abstract void setFullNavControlLayout(RelativeLayout fullContainerLayout);

    public abstract void setCardInfo(boolean visible, String firstString, String secondString);

    public abstract void setCardTwo(boolean visible, int type, boolean wAnim);

    public abstract void setCardOne(boolean visible, int type, boolean wAnim);

    public abstract void setLaneInfo(boolean visible, LaneInfo laneInfo);

    public abstract void setSpeedInfo(boolean visible, NavSpeedInfo navSpeedInfo);

    public abstract void setFullViewTask(FullViewTask value);

    public abstract void onMapVisibility(boolean visible);

    public abstract void showOverlay(ViewGroup containerView, long cardId, int topPadding,
                                     boolean hasLocationMarker, int markerWidth);

    public abstract void showCard(ViewGroup containerView, double firstDis, boolean isEman, int cardId,
                                  boolean hasLocationInfo, int locationIconId, String locationAddress,
                                  String locationType, String locationSnippet);

    public abstract void updateSize(int width, int height, float factor);

    public abstract void setLogoBitmaps(Bitmap logo, Bitmap developerLogo);

    public abstract void setDayStyle(boolean dayStyle);
}
