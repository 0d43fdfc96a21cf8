/*
 * Builds its whole layout in code: a vertical panel with the day card background holds a
 * horizontal row of two card texts, then the route info, road name and close texts. The panel sits
 * at the top of this RelativeLayout at full width. Show and hide calls toggle this view's
 * visibility together with the active flag that isNavActive reports. Several card setters share
 * the one cards row, so the last visibility call wins. The close text forwards clicks to the bound
 * presenter, and onDestroy unbinds it.
 */
package com.didi.nav.sdk.common.widget.full;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.didi.nav.sdk.common.R;
import com.fenrano.api.FullViewTask;
import com.fenrano.api.LaneInfo;
import com.fenrano.api.MapDisplayConfig;
import com.fenrano.api.MapStyle;
import com.fenrano.api.NavAnimator;
import com.fenrano.api.NavView;
import com.fenrano.api.RoadConditionHolder;
import com.fenrano.api.nav.model.NavSpeedInfo;

/**
 * The full navigation view: a card with the remaining distance and time, the route info line
 * (the last tip), the road name, and a close button that asks the presenter to close navigation.
 */
public class NavFullView extends RelativeLayout {
    private final LinearLayout panel;
    private final LinearLayout cards;
    private final TextView cardFirst;
    private final TextView cardSecond;
    private final TextView routeInfo;
    private final TextView roadName;
    private final TextView close;
    private NavView.NavPresenter presenter;
    private FullViewTask fullViewTask;
    private RelativeLayout controlLayout;
    private boolean skipAnimation;
    private boolean active;

    public NavFullView(Context context, AttributeSet attrs, int defStyleAttr, boolean useStatusBar) {
        super(context, attrs, defStyleAttr);
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundResource(R.drawable.nav_big_card_info_day_bg);
        if (useStatusBar) {
            // Pushes the panel content down by the status bar height; the padding stays 0 when the
            // resource lookup finds nothing.
            panel.setPadding(0, statusBarHeight(context), 0, 0);
        }
        cards = new LinearLayout(context);
        cards.setOrientation(LinearLayout.HORIZONTAL);
        cardFirst = text(context, R.id.nav_full_card_first, cards);
        cardSecond = text(context, R.id.nav_full_card_second, cards);
        // cards is added to panel before the three texts below, which puts the card row first in
        // the vertical order.
        panel.addView(cards);
        routeInfo = text(context, R.id.nav_full_route_info, panel);
        roadName = text(context, R.id.nav_full_road_name, panel);
        close = text(context, R.id.nav_full_close, panel);
        close.setText(R.string.nav_full_close);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before bindPresenter or after onDestroy are dropped, because presenter is
                // null then.
                if (presenter != null) {
                    presenter.onCloseClick();
                }
            }
        });
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Each text gets its resource id and a fixed colour and is appended to the given parent, so
     * the order of calls sets the order of children.
     */
    private static TextView text(Context context, int id, ViewGroup parent) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setTextColor(0xFF222222);
        parent.addView(view);
        return view;
    }

    private static int statusBarHeight(Context context) {
        // getIdentifier returns 0 when the system has no such dimension, and the check maps that
        // to a height of 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public void bindPresenter(NavView.NavPresenter presenter) {
        this.presenter = presenter;
    }

    public void setFullViewTask(FullViewTask value) {
        this.fullViewTask = value;
    }

    public void showOverlay(ViewGroup containerView, long cardId, int topPadding, MapDisplayConfig config,
                            boolean hasLocationMarker, int markerWidth) {
    }

    public void showCard(ViewGroup containerView, double firstDis, boolean hasLocationInfo, int cardId,
                         int locationIconId, String locationAddress, String locationType,
                         String locationSnippet, MapDisplayConfig config, boolean isEman) {
    }

    /**
     * GONE removes the view from layout, not only from sight, and active turns false so that
     * isNavActive reports it.
     */
    public void hideNavView() {
        setVisibility(GONE);
        active = false;
    }

    public void refreshViews(boolean guideBar, boolean cardOne, boolean cardTwo, boolean roadCondition) {
        // A GONE card takes no space in the horizontal row.
        cardFirst.setVisibility(cardOne ? VISIBLE : GONE);
        cardSecond.setVisibility(cardTwo ? VISIBLE : GONE);
    }

    /**
     * Clears the four texts but leaves visibility and active untouched; clearNavView pairs it with
     * hideNavView.
     */
    public void resetNavView() {
        cardFirst.setText("");
        cardSecond.setText("");
        routeInfo.setText("");
        roadName.setText("");
    }

    public void setSkipAnimation(boolean skip) {
        skipAnimation = skip;
    }

    public void showNavView() {
        setVisibility(VISIBLE);
        active = true;
    }

    public void clearNavView() {
        resetNavView();
        hideNavView();
    }

    public void setNavCard(boolean show, int type) {
        cards.setVisibility(show ? VISIBLE : GONE);
    }

    public RoadConditionHolder getRoadConditionHolder() {
        return null;
    }

    public boolean isNavActive() {
        return active;
    }

    /**
     * Translation moves the panel visually, in pixels, without a new layout pass; each call
     * replaces the earlier offsets rather than adding to them.
     */
    public void setOffset(int offsetX, int offsetY) {
        panel.setTranslationX(offsetX);
        panel.setTranslationY(offsetY);
    }

    public void setLogoBitmaps(Bitmap logo, Bitmap developerLogo) {
    }

    public void setMapStyle(MapStyle style) {
    }

    public void playAnimation(NavAnimator.AnimationEndListener listener) {
        // The listener is called at once on the calling thread, so callers waiting for the
        // animation to end continue immediately.
        if (listener != null) {
            listener.onAnimationEnd();
        }
    }

    public void setShowGuideBar(boolean show) {
    }

    public void setShowBottomBar(boolean show) {
    }

    public void updateNavState(boolean isTraffic, int authority) {
    }

    public void setRoadName(String name) {
        roadName.setText(name);
    }

    public void setCardOne(boolean visible, int type) {
        cardFirst.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCardTwo(boolean visible, int type) {
        cardSecond.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCardThree(boolean visible, String text, int type) {
    }

    public void showNavNormalCardView() {
        cards.setVisibility(VISIBLE);
    }

    public void showNavErrorView(int status) {
        cards.setVisibility(GONE);
    }

    public void setCardsVisible(boolean visible) {
        cards.setVisibility(visible ? VISIBLE : GONE);
    }

    public void updateRouteInfo(String text, boolean routeChooseVisible) {
        routeInfo.setText(text);
    }

    /**
     * Removes the children of the layout given to setFullNavControlLayout, if any, and marks the
     * view inactive without changing its visibility.
     */
    public void onDestroy() {
        if (controlLayout != null) {
            controlLayout.removeAllViews();
        }
        presenter = null;
        active = false;
    }

    /**
     * Overrides View.onKeyDown and returns false for every key, so no key is consumed here.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void setNavBackground(Drawable background) {
        // Replaces the day card background set in the constructor; passing null removes it.
        panel.setBackground(background);
    }

    public void setFullNavControlLayout(RelativeLayout layout) {
        controlLayout = layout;
    }

    public void setCardInfo(boolean visible, String top, String bottom) {
        // Texts are set before the row's visibility, so a row made visible shows the new values
        // straight away, and a hidden row still keeps them.
        cardFirst.setText(top);
        cardSecond.setText(bottom);
        cards.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLaneInfo(boolean visible, LaneInfo laneInfo) {
    }

    public void setSpeedInfo(boolean visible, NavSpeedInfo speedInfo) {
    }

    public void updateSize(int width, int height, float factor) {
    }
}
