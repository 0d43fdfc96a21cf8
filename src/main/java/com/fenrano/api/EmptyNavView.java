/*
 * A BaseNavView with no navigation UI. It hands out an empty RelativeLayout made in its
 * constructor and ignores nearly every call. The exceptions are showToast, which still shows a
 * toast through NavToastUtil with the base class's context, and onKeyDown, which reports keys as
 * unhandled. It keeps no card flags or presenter, so no sequence of calls changes what it shows.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenrano.api.nav.model.NavSpeedInfo;

public class EmptyNavView extends BaseNavView {
    /**
     * Created once and never filled here, so every caller gets the same empty layout.
     */
    private RelativeLayout rootView;

    public EmptyNavView(Context context) {
        super(context);
        rootView = new RelativeLayout(context);
    }

    @Override
    public void resetNavView() {
    }

    @Override
    public View getRealNavigationView() {
        // Returns the same instance on every call. Attaching it twice to different parents would
        // therefore hit Android's single-parent rule.
        return rootView;
    }

    @Override
    public void showNavView() {

    }

    @Override
    public void clearNavView() {

    }

    @Override
    public void hideAll() {

    }

    @Override
    public void refreshAll() {

    }

    @Override
    public void hideNavAndCards() {

    }

    @Override
    public void showNavAndCards() {

    }

    @Override
    public void showRoadCondition() {

    }

    @Override
    public void hideRoadCondition() {

    }

    @Override
    public void setOffset(int offset_x, int offset_y) {

    }

    @Override
    public void animateNavView(boolean showViewWhenAnimationDone) {

    }

    @Override
    public void setShowGuideBar(boolean isShowGuide) {

    }

    @Override
    public void setShowBottomBar(boolean isOn) {

    }

    @Override
    public void updateNavState(boolean isTrafficLimit, int navServeStatus) {

    }

    @Override
    public void showToast(String toast) {
        // Unlike the other methods, the toast is still shown, using the context held by the base
        // class.
        NavToastUtil.showSighToast(context, toast);
    }

    @Override
    public void setRoadName(String roadName) {

    }

    @Override
    public void setNavCard(boolean isVisible, int type) {

    }

    /**
     * No mode or card state is recorded, so a later switch or refresh still shows nothing.
     */
    @Override
    public void switchNavMode(boolean isMuteMode, boolean anim) {

    }

    @Override
    public void showNavCard(int status) {

    }

    @Override
    public void setCardsVisible(boolean isVisible, boolean isNeedAnim) {

    }

    @Override
    public void updateRouteInfo(String roadName, boolean routeChooseVisible) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false marks the key as not consumed, so Android passes the event on to other
        // handlers.
        return false;
    }

    @Override
    public void setBackgroundDrawable(Drawable backgroundDrawable) {

    }

    @Override
    public void setFullNavControlLayout(RelativeLayout fullContainerLayout) {

    }

    @Override
    public void setCardInfo(boolean visible, String firstString, String secondString) {

    }

    @Override
    public void setCardTwo(boolean visible, int type, boolean wAnim) {

    }

    /**
     * Card visibility passed to setCardOne and setCardTwo is not stored, unlike in DefaultNavView.
     */
    @Override
    public void setCardOne(boolean visible, int type, boolean wAnim) {

    }

    @Override
    public void setLaneInfo(boolean visible, LaneInfo laneInfo) {

    }

    @Override
    public void setSpeedInfo(boolean visible, NavSpeedInfo navSpeedInfo) {

    }

    @Override
    public void setFullViewTask(FullViewTask value) {

    }

    @Override
    public void onMapVisibility(boolean visible) {

    }

    /**
     * The given container is left untouched, and showCard likewise adds no child view.
     */
    @Override
    public void showOverlay(ViewGroup containerView, long cardId, int topPadding, boolean hasLocationMarker, int markerWidth) {

    }

    @Override
    public void showCard(ViewGroup containerView, double firstDis, boolean isEman, int cardId, boolean hasLocationInfo, int locationIconId, String locationAddress, String locationType, String locationSnippet) {

    }

    @Override
    public void updateSize(int width, int height, float factor) {

    }

    @Override
    public void setLogoBitmaps(Bitmap logo_bmp, Bitmap developer_logo_bmp) {

    }

    /**
     * No map style is applied, so day and night calls have the same effect.
     */
    @Override
    public void setDayStyle(boolean dayStyle) {

    }

}
