/*
 * Edit text with a right-side clear icon: a tap released inside the right compound drawable's area
 * empties the text. The icon comes from the right drawable set in the layout, or from a library
 * drawable when none is set, and it starts hidden. setClearIconVisible shows or hides it by
 * swapping only the right slot. setClearIconResource replaces the stored icon without showing it.
 */
package com.dorrenor.widget.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.dorrenor.widget.R;

public class ClearEditText extends AppCompatEditText
{
    private Drawable clearIcon;

    public ClearEditText(Context context)
    {
        this(context,null);
    }


    public ClearEditText(Context context, AttributeSet attrs)
    {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initClearIcon();
    }

    private void initClearIcon()
    {
        // Index 2 of getCompoundDrawables is the right drawable.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(getContext(),R.drawable.ico_del_edit);
        }
        // Bounds are set here because setCompoundDrawables draws each drawable with the bounds it
        // already has.
        if (clearIcon != null)
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if ((event.getAction() == MotionEvent.ACTION_UP) && (getCompoundDrawables()[2] != null)) {
            // The hit zone runs from the left edge of the right drawable to the start of the plain
            // right padding, because total right padding includes the drawable. Example: width
            // 300, total right padding 60, padding 12 gives x strictly between 240 and 288.
            boolean touchable = (event.getX() > (getWidth() - getTotalPaddingRight()))
                    && (event.getX() < (getWidth() - getPaddingRight()));
            if (touchable) {
                this.setText("");
            }
        }

        // The event is still passed on, so normal focus and cursor handling run after the clear.
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean visible)
    {
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                right, getCompoundDrawables()[3]);
    }

    public void setClearIconResource(@DrawableRes int drawable) {
        // This only stores the new icon; call setClearIconVisible(true) to display it.
        clearIcon = ContextCompat.getDrawable(getContext(),drawable);
        if (clearIcon != null)
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),clearIcon.getIntrinsicHeight());
    }

}
