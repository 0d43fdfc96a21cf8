/*
 * A BaseNavView that builds one NavFullView in its constructor, returns it as the real navigation
 * view and forwards nearly every call to it. Next to the inner view it keeps flags for whether
 * cards one, two and three were last asked to be shown. refreshNavView, switchNavMode and
 * setCardsVisible replay those flags, together with the ViewOptions given at construction, onto
 * the inner view. setCardOne and setCardTwo are where the flags for the first two cards are
 * written.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.didi.nav.sdk.common.widget.full.NavFullView;
import com.fenrano.api.nav.model.NavSpeedInfo;

public class DefaultNavView extends BaseNavView {
    private static final String TAG = "DiDiNavigationDefaultView ";
    /**
     * The card flags record what callers last requested, which can differ from what the inner view
     * currently shows.
     */
    private boolean cardOneShown;
    private boolean cardThreeShown;
    private boolean cardTwoShown;
    private boolean animating;

    /**
     * Held by reference, so later changes to hasGuideBar or allowRoadCondition take effect on the
     * next refresh.
     */
    private final ViewOptions config;
    private NavFullView navView;

    public DefaultNavView(Context context) {
        this(context, new ViewOptions());
    }

    /**
     * viewOptions must not be null. Only isUseStatusBar is read here, so changing it afterwards
     * does not affect the built view.
     */
    public DefaultNavView(Context context, @NonNull ViewOptions viewOptions) {
        super(context);
        cardOneShown = false;
        cardTwoShown = false;
        cardThreeShown = false;
        animating = false;
        navView = new NavFullView(context, null, 0, viewOptions.isUseStatusBar);
        config = viewOptions;
    }

    @Override
    public void bindPresenter(NavView.NavPresenter presenter) {
        // The base class is given the presenter first, then the inner view receives the same
        // presenter.
        super.bindPresenter(presenter);
        navView.bindPresenter(presenter);
    }

    @Override
    public void setFullViewTask(FullViewTask value) {
        navView.setFullViewTask(value);
    }

    @Override
    public void onMapVisibility(boolean visible) {

    }

    @Override
    public void showOverlay(ViewGroup containerView, long cardId, int topPadding, boolean hasLocationMarker, int markerWidth) {
        // displayConfig is inherited from BaseNavView and is passed as an extra argument between
        // topPadding and hasLocationMarker.
        navView.showOverlay(containerView, cardId, topPadding, displayConfig, hasLocationMarker, markerWidth);
    }

    @Override
    public void showCard(ViewGroup containerView, double firstDis, boolean isEman,
                         int cardId, boolean hasLocationInfo, int locationIconId,
                         String locationAddress, String locationType, String locationSnippet) {
        // The inner call takes hasLocationInfo before cardId and isEman last, so the argument
        // order here differs from this method's own signature.
        navView.showCard(containerView, firstDis, hasLocationInfo, cardId, locationIconId, locationAddress, locationType, locationSnippet, displayConfig, isEman);
    }

    private void hideNavView() {
        navView.hideNavView();
    }

    private void refreshNavView() {
        // Card three is refreshed as shown only when both its flag and config.allowRoadCondition
        // are true. With the flag true and the option false, the inner view receives false.
        navView.refreshViews(config.hasGuideBar, cardOneShown, cardTwoShown, cardThreeShown && config.allowRoadCondition);
    }

    @Override
    public void resetNavView() {
        navView.resetNavView();
    }

    @Override
    public View getRealNavigationView() {
        MapRouterLog.logInfo(TAG, "getRealNavigationView navStatus " + navView);
        return navView;
    }

    @Override
    public void showNavView() {
        // The skip flag is set before showing, so this path shows without animation, unlike
        // animateNavView, which clears the flag.
        navView.setSkipAnimation(true);
        navView.showNavView();
    }

    @Override
    public void clearNavView() {
        navView.clearNavView();
    }

    @Override
    public void hideAll() {
        hideNavView();
    }

    @Override
    public void refreshAll() {
        refreshNavView();
    }

    @Override
    public void hideNavAndCards() {
        hideNavView();
        // Hides the view first, then hides the cards with type -1.
        navView.setNavCard(false, -1);
    }


    @Override
    public void showNavAndCards() {
        refreshNavView();
        // Refreshes from the stored flags before showing the cards, so the refresh reflects the
        // current state first.
        navView.setNavCard(true, -1);
    }

    @Override
    public void showRoadCondition() {
        // The holder may be null, in which case nothing happens. hideRoadCondition follows the
        // same rule.
        RoadConditionHolder roadConditionHolder = navView.getRoadConditionHolder();
        if (roadConditionHolder != null) {
            roadConditionHolder.showRoadConditionView();
        }
    }

    @Override
    public void hideRoadCondition() {
        RoadConditionHolder roadConditionHolder = navView.getRoadConditionHolder();
        if (roadConditionHolder != null) {
            roadConditionHolder.hideView();
        }
    }

    public boolean isNavActive() {
        return navView.isNavActive();
    }

    @Override
    public void setOffset(int offsetX, int offsetY) {
        navView.setOffset(offsetX, offsetY);
    }

    @Override
    public void setLogoBitmaps(Bitmap playLogo, Bitmap minusLogo) {
        navView.setLogoBitmaps(playLogo, minusLogo);
    }

    @Override
    public void setDayStyle(boolean isDayStyle) {
        MapStyle mapStyle = isDayStyle ? DayStyleProvider.getDayStyle() : NightStyleProvider.getNightStyle();
        navView.setMapStyle(mapStyle);
    }

    @Override
    public void animateNavView(final boolean showWhenDone) {
        navView.setSkipAnimation(false);
        // When the animation ends and showWhenDone is true, the view is refreshed and the cards
        // are shown through showNavAndCards, as long as animating is false.
        navView.playAnimation(new NavAnimator.AnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                if (!animating && showWhenDone) {
                    showNavAndCards();
                }
            }
        });
    }

    @Override
    public void setShowGuideBar(boolean showGuideBar) {
        navView.setShowGuideBar(showGuideBar);
    }

    @Override
    public void setShowBottomBar(boolean showBottomBar) {
        navView.setShowBottomBar(showBottomBar);
    }

    @Override
    public void updateNavState(boolean isTraffic, int authority) {
        navView.updateNavState(isTraffic, authority);
    }

    @Override
    public void showToast(String text) {
        NavToastUtil.showSighToast(context, text);
    }

    @Override
    public void setRoadName(String name) {
        navView.setRoadName(name);
    }

    @Override
    public void setNavCard(boolean isShow, int hideOrRestore) {
        navView.setNavCard(isShow, hideOrRestore);
    }

    @Override
    public void switchNavMode(boolean isRing, boolean isNeedAnim) {
        // Ring mode shows road condition and sets nav card type 2. Otherwise road condition is
        // hidden and type 1 is used.
        if (isRing) {
            showRoadCondition();
            setNavCard(true, 2);
        } else {
            hideRoadCondition();
            setNavCard(true, 1);
        }
        // Cards one and two are re-shown only when flagged and isNeedAnim is true. Card three is
        // re-shown whenever flagged, with empty text.
        if (cardOneShown && isNeedAnim) {
            navView.setCardOne(true, -1);
        }
        if (cardTwoShown && isNeedAnim) {
            navView.setCardTwo(true, -1);
        }

        if (cardThreeShown) {
            navView.setCardThree(true, "", -1);
        }
    }

    @Override
    public void showNavCard(int navStatus) {
        MapRouterLog.logInfo(TAG, "showNavNormalCardView navStatus " + navStatus);
        // Status 0 selects the normal card. Any other value, negative included, is passed on to
        // the error view.
        if (navStatus == 0) {
            MapRouterLog.logInfo(TAG, "showNavNormalCardView showNavNormalCardView");
            navView.showNavNormalCardView();
        } else {
            MapRouterLog.logInfo(TAG, "showNavNormalCardView showNavErrorView ");
            navView.showNavErrorView(navStatus);
        }
    }

    @Override
    public void setCardsVisible(boolean isVisible, boolean isNeedAnim) {
        // Hiding clears cards one and two on the inner view but keeps the flags. A later visible
        // call with animation restores each card from its flag, while one without animation leaves
        // them unchanged.
        if (!isVisible) {
            navView.setCardOne(false, -1);
            navView.setCardTwo(false, -1);
        } else if (isNeedAnim) {
            navView.setCardOne(cardOneShown, -1);
            navView.setCardTwo(cardTwoShown, -1);
        }
        navView.setCardsVisible(isVisible);
    }

    @Override
    public void updateRouteInfo(String travel, boolean isCategoryInk) {
        navView.updateRouteInfo(travel, isCategoryInk);
    }

    @Override
    public void onDestroy() {
        MapRouterLog.logInfo(TAG, "onDestroy" + navView);
        navView.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return navView.onKeyDown(keyCode, event);
    }

    @Override
    public void setBackgroundDrawable(Drawable backgroundDrawable) {
        navView.setNavBackground(backgroundDrawable);
    }

    @Override
    public void setFullNavControlLayout(RelativeLayout fullContainerLayout) {
        navView.setFullNavControlLayout(fullContainerLayout);
    }

    @Override
    public void setPresenter(Object object) {
        // The cast throws ClassCastException if the object is not a NavView.NavPresenter.
        bindPresenter((NavView.NavPresenter) object);
    }

    @Override
    public void setCardInfo(boolean visible, String topContent, String bottomContent) {
        navView.setCardInfo(visible, topContent, bottomContent);
    }

    @Override
    public void setCardTwo(boolean visible, int type, boolean isNeedAnim) {
        // The flag is recorded even when nothing is shown. For example, visible=true with
        // isNeedAnim=false sends false to the inner view, while a later setCardsVisible(true,
        // true) would then show the card.
        cardTwoShown = visible;
        if (visible && isNeedAnim) {
            navView.setCardTwo(true, type);
        } else {
            navView.setCardTwo(false, type);
        }
    }

    @Override
    public void setCardOne(boolean visible, int type, boolean isNeedAnim) {
        // Same rule as setCardTwo: the flag is always stored, and the card appears on the inner
        // view only when both visible and isNeedAnim are true.
        cardOneShown = visible;
        if (visible && isNeedAnim) {
            navView.setCardOne(true, type);
        } else {
            navView.setCardOne(false, type);
        }
    }

    @Override
    public void setLaneInfo(boolean visible, LaneInfo laneInfo) {
        navView.setLaneInfo(visible, laneInfo);
    }

    @Override
    public void setSpeedInfo(boolean visible, NavSpeedInfo speedInfo) {
        navView.setSpeedInfo(visible, speedInfo);
    }

    @Override
    public void updateSize(int width, int height, float factor) {
        navView.updateSize(width, height, factor);
    }

    /**
     * Every option starts false, so the default constructor gives no guide bar and keeps card
     * three hidden on refresh.
     */
    public static class ViewOptions {
        public boolean hasGuideBar;
        public boolean hasBottomBar;
        public boolean allowRoadCondition;
        public boolean isUseStatusBar;


        public ViewOptions() {
            hasGuideBar = false;
            hasBottomBar = false;
            allowRoadCondition = false;
            isUseStatusBar = false;
        }
    }
}
