/*
 * AspectJ around-closure that replays a captured click by passing its saved listener, view and
 * join point to OrderInServiceClickListener.performClick.
 */
package com.torsavio.module.business.presenters;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickTrackHandler extends AroundClosure {
    public ClickTrackHandler(Object[] values) {
        super(values);
    }

    @Override
    public Object run(Object[] envs) {
        // state needs at least these three values in this order; a shorter array or a wrong type
        // throws at the casts.
        Object[] state = this.state;
        OrderInServiceClickListener.performClick((OrderInServiceClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
