package com.torsavio.module.business.presenters;

import android.view.View;

import com.fenrano.api.u469d;

import org.aspectj.lang.JoinPoint;

/**
 * Runs the click on a saved argument array when the parent calls the overridden method.
 */
public class ClickTrackHandler extends u469d {
    public ClickTrackHandler(Object[] values) {
        super(values);
    }

    @Override
    public Object 仼(Object[] envs) {
        // The array order is fixed: listener first, then the clicked View, then the join point.
        // Each element is cast to that type, so any other order fails at runtime with a
        // ClassCastException.
        Object[] state = 仼;
        OrderInServiceClickListener.performClick((OrderInServiceClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        // Always returns null; the click has no result.
        return null;
    }
}
