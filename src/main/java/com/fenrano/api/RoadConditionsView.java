/*
 * Contract that RoadConditionHolder drives: it receives color blocks, progress, gray mode and
 * height, is shown or hidden, and supplies the context used for sizing.
 */
package com.fenrano.api;

import android.content.Context;

import java.util.List;

public interface RoadConditionsView {

    //设置灰色
    void setGrayMode(boolean isGray);
    //更新色块
    void setColorBlocks(List<RoadConditionsModel.ColorBlock> colorBlocks);

    //更新进度
    void setProgress(float progress);

    int getActuallyHeight();

    void show();

    void hide();

    void setViewHeight(int realHeight);

    Context getAppContext();

    void release();

    void onNaviStart();

    boolean isShow();
}
