/*
 * Walks a view tree depth first and gives a MapStyle to each view that implements StyleTarget,
 * including the root and any nested groups.
 */
package com.fenrano.api;

import android.view.View;
import android.view.ViewGroup;

public final class StyleApplier {

    private StyleApplier() {
    }

    public static void applyStyle(View view, MapStyle style) {
        // Each ViewGroup is styled before its children. Groups that are not StyleTarget are
        // skipped but still descended into.
        if (view instanceof ViewGroup) {
            applyStyleToView(view, style);
            ViewGroup vg = (ViewGroup) view;
            int count = vg.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = vg.getChildAt(i);
                if (child instanceof ViewGroup) {
                    applyStyle(child, style);
                } else {
                    applyStyleToView(child, style);
                }
            }
        } else {
            applyStyleToView(view, style);
        }

    }

    private static void applyStyleToView(View view, MapStyle style) {
        if (view instanceof StyleTarget) {
            ((StyleTarget) view).applyStyle(style);
        }
    }
}
