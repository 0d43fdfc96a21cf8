/*
 * Fluent builder that forwards each setter to a single TipsView created for the given activity and
 * returns itself, so calls can be chained. Once configured, the view is taken from getTipsView.
 * The builder keeps no state of its own beyond that view.
 */
package com.fenrano.api;

import android.app.Activity;
import android.view.View;

import com.didi.sdk.util.tips.TipsView;

public class TipsBuilder {

    TipsView tipsView;

    public TipsBuilder(Activity activity) {
        this.tipsView = new TipsView(activity);
    }

    public TipsView getTipsView() {
        // Returns the same instance that every setter configured, not a copy or a new view.
        return tipsView;
    }


    public TipsBuilder attachTo(View anchor, int position, int alignX, int alignY) {
        tipsView.b(anchor, position, alignX, alignY);
        return this;
    }

    public TipsBuilder setTitle(String title) {
        tipsView.setTitle(title);
        return this;
    }

    public TipsBuilder setDescription(String description) {
        tipsView.setDescription(description);
        return this;
    }

    public TipsBuilder setButtonText(String buttonText) {
        tipsView.setButtonText(buttonText);
        return this;
    }

    public TipsBuilder setShowOnce(int displayOneTimeID) {
        // Sets both the one-time flag and its ID in one call, so a caller cannot turn on one
        // without the other.
        tipsView.setDisplayOneTime(true);
        tipsView.setDisplayOneTimeID(displayOneTimeID);
        return this;
    }

    public TipsBuilder setDelay(int delay) {
        tipsView.setDelay(delay);
        return this;
    }

    public TipsBuilder setTitleColor(int colorResId) {
        tipsView.setTitle_color(colorResId);
        return this;
    }

    public TipsBuilder setDescriptionColor(int colorResId) {
        tipsView.setDescription_color(colorResId);
        return this;
    }

    public TipsBuilder setBackgroundColor(int colorResId) {
        tipsView.setBackground_color(colorResId);
        return this;
    }

    public TipsBuilder setCircleColor(int colorResId) {
        tipsView.setCircleColor(colorResId);
        return this;
    }

    public TipsBuilder setTarget(View targetView) {
        tipsView.setTarget(targetView);
        return this;
    }

    public TipsBuilder setShowView(View showView) {
        tipsView.setShowView(showView);
        return this;
    }

}
