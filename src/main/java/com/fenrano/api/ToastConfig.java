package com.fenrano.api;

import android.view.View;

public class ToastConfig {

    /**
     * Set behaviour of the Toast
     */

    private Callback listener;

    public interface Callback {
        void onResult(String name, int result);
    }

    /**
     * Instances come only from create(); every field starts null until its setter runs.
     */
    private ToastConfig() {
    }

    public Callback getListener() {
        return listener;
    }

    private Gravity gravity;

    public Gravity getGravity() {
        return gravity;
    }

    private Offset offset;

    public Offset getOffset() {
        return offset;
    }

    /**
     * The gravity used to determine where the toast will be displayed
     */
    public enum Gravity {

        /**
         * Values are android.view.Gravity bit masks, e.g. 87 is BOTTOM (80) plus FILL_HORIZONTAL
         * (7), 55 is TOP (48) plus 7.
         */
        BOTTON(80), CENTER(17), FILL_HORIZONTAL(7), TOP(48), FILL_BOTTOM_HORIZONTAL(87), FILL_TOP_HORIZONTAL(55);
        int value;

        Gravity(int value) {
            this.value = value;
        }
    }

    /**
     * The offset used to indicate the relative dx, dy value specified by the method
     */
    public static class Offset {
        /**
         * Pixel offsets in the sense of Toast.setGravity xOffset and yOffset.
         */
        public int x;
        public int y;
    }
    
    public static ToastConfig create() {
        return new ToastConfig();
    }

    /**
     * Listener called when Toast status triggered.
     */
    public void setListener(Callback listener) {
        this.listener = listener;
    }

    private View view;

    public View getView() {
        return view;
    }

    /**
     * Custom view to display.
     */
    public ToastConfig setView(View view) {
        this.view = view;
        return this;
    }
    /**
     * Setters return this so calls can be chained after create().
     */
    public ToastConfig setOffset(Offset offset) {
        this.offset = offset;
        return this;
    }

    public ToastConfig setGravity(Gravity gravity) {
        this.gravity = gravity;
        return this;
    }

}
