/*
 * An ImageView that is clickable from construction and swaps its background between two bitmaps by
 * press state; setIcons builds that state list, and release makes the view unclickable and drops
 * the background.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageView;

public class LocationButton extends ImageView {
    public LocationButton(Context context) {
        super(context);
        setClickable(true);
    }

    public void setIcons(Context context, Bitmap unpressed, Bitmap pressed) {
        StateListDrawable bg = new StateListDrawable();
        BitmapDrawable unpressedStateDrawable = new BitmapDrawable(context.getResources(), unpressed);
        BitmapDrawable pressedStateDrawable = new BitmapDrawable(context.getResources(), pressed);
        // Pressed goes in before enabled because StateListDrawable shows the first set that
        // matches, and a pressed view is also enabled.
        bg.addState(PRESSED_ENABLED_STATE_SET, pressedStateDrawable);
        bg.addState(ENABLED_STATE_SET, unpressedStateDrawable);
        setBackgroundDrawable(bg);
    }

    public void release() {
        setClickable(false);
        Drawable dr = getBackground();
        if(dr != null) {
            dr.setCallback(null);
        }
        setBackgroundDrawable(null);
    }
}
