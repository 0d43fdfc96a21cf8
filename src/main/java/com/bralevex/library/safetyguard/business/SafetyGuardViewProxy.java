package com.bralevex.library.safetyguard.business;

import android.view.View;

/**
 * One behaviour variant of the guard view; the hosting SafetyGuardView forwards lifecycle, layout
 * and drag events through this interface.
 */
public interface SafetyGuardViewProxy {

    /**
     * invoked when dashboard dismiss
     */
    void closeDashboard();

    /**
     * get shield view
     * @return shield view
     */
    View getShieldView();

    /**
     * set title content
     * @param content content
     */
    void setTitleContent(String content, String contentEn);

    /**
     * expand title
     * @param left true to show the title, false to hide it
     */
    void expandTitle(boolean left);

    /**
     * can view move
     * @return can move
     */
    boolean canDrag();


    /**
     * Invoked when a drag begins.
     */
    void dragStart();

    /**
     * invoked when drag end
     */
    void dragEnd();

    /**
     * Same argument order as View.onSizeChanged: new width and height, then the old ones.
     */
    void sizeChanged(int w, int h, int oldw, int oldh);

    /**
     * get is title expand
     * @return is title expand
     */
    boolean isTitleExpand();

    /**
     * invoked when dashboard view is shown, handle dashboard view logic
     */
    boolean openDashboard();

    /**
     * change title text direction, correspond to stickyBorder side
     * @param direction side
     */
    void changeTitleDirection(int direction);

    /**
     * get stickyBorder side
     * @return side
     */
    int getStickyBorderSide();

    /**
     * Takes a View visibility constant: VISIBLE, INVISIBLE or GONE.
     */
    void setVisibility(int visibility);


    void onAttachedToWindow();

    void onDetachedFromWindow();



}
