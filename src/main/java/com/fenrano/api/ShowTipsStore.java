/*
 * Keeps one "already shown" flag per tip ID in the private "showtips" preferences file. Keys are
 * "id" followed by the number, so ID 3 is stored under "id3", and an ID that was never marked
 * reads false.
 */
package com.fenrano.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 新手引导提示存储类; . 一些地图引导提示，需存储何时去显示，只显示一次;
 */
public class ShowTipsStore {

    private Context context;

    public ShowTipsStore(Context context) {
        this.context = context;
    }

    /**
     * 通过ID，判断该提示是否显示过;
     *
     * @param id showTips 提示ID;
     * @return 返回是否显示
     */
    public boolean isTipShown(int id) {
        SharedPreferences sp = context.getSharedPreferences("showtips",
                Context.MODE_PRIVATE);
        return sp.getBoolean("id" + id, false);
    }

    /**
     * 将该ID所对应的提示标记为"已显示";
     *
     * @param id showTips 提示ID;
     *
     */
    public void markTipShown(int id) {
        SharedPreferences sp = context.getSharedPreferences("showtips",
                Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        sp.edit().putBoolean("id" + id, true).apply();
    }
}
