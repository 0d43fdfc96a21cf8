/*
 * Controller for the walking route: it takes order data, reports walk-line info and sets the best
 * view.
 */
package com.didi.map.synctrip.sdk.common;

import com.didi.map.synctrip.sdk.bean.SyncTripOrderProperty;
import com.didi.map.synctrip.sdk.walknavigation.ISyncTripWalkLineInfoListener;
import com.didi.map.synctrip.sdk.walknavigation.IWalkInfoProvider;

public interface IWalkNavigationController extends IController{
    void setSyncTripOrderProperty(SyncTripOrderProperty property,boolean isUpdate);

    void setWalkLineInfoListener(ISyncTripWalkLineInfoListener walkLineInfoListener);

    void bestViewMarginChanged(int left, int right, int top, int bottom);

    /**
     * The margin order differs between methods: this one takes top, left, right, bottom, while
     * bestViewMarginChanged takes left, right, top, bottom.
     */
    void modifyBestView(int top, int left, int right, int bottom);

    IWalkInfoProvider getInnerWalkInfoProvider();
}
