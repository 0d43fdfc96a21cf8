/*
 * Stand-in for the utility library's guide tip (com.didi.sdk.util.tips.TipsView, not served by any
 * registry): a card with a title, a description and an optional button, shown next to an anchor
 * view after a delay, with a ring drawn round a target view. A tip marked show-once is shown once
 * per id (kept in the app's preferences); a tap on the card or its button takes it and the ring
 * away. Members are those TipsBuilder calls.
 */
package com.didi.sdk.util.tips;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TipsView extends LinearLayout {
    private final Activity activity;
    private final TextView title;
    private final TextView description;
    private final TextView button;
    private boolean displayOneTime;
    private int displayOneTimeId;
    private int delay;
    private int circleColor = 0xFFFF7F41;
    private View target;
    private View showView;
    private View ring;

    public TipsView(Activity activity) {
        super(activity);
        this.activity = activity;
        setOrientation(VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setBackgroundColor(0xCC000000);
        title = addText(0xFFFFFFFF);
        description = addText(0xFFDDDDDD);
        button = addText(0xFFFF7F41);
        button.setVisibility(GONE);
        OnClickListener dismiss = v -> dismiss();
        setOnClickListener(dismiss);
        button.setOnClickListener(dismiss);
    }

    private TextView addText(int color) {
        TextView text = new TextView(getContext());
        text.setTextColor(color);
        addView(text);
        return text;
    }

    /**
     * Shows the tip beside the anchor after the delay: above it when position is Gravity.TOP,
     * below it otherwise, moved by alignX and alignY pixels.
     */
    public void b(final View anchor, final int position, final int alignX, final int alignY) {
        SharedPreferences prefs = activity.getSharedPreferences("tips_view", Activity.MODE_PRIVATE);
        final String key = "shown_" + displayOneTimeId;
        if (displayOneTime && prefs.getBoolean(key, false)) {
            return;
        }
        final ViewGroup parent = showView instanceof ViewGroup ? (ViewGroup) showView
                : (ViewGroup) activity.findViewById(android.R.id.content);
        parent.postDelayed(() -> {
            if (activity.isFinishing()) {
                return;
            }
            if (displayOneTime) {
                prefs.edit().putBoolean(key, true).apply();
            }
            int[] origin = new int[2];
            parent.getLocationInWindow(origin);
            if (target != null) {
                int[] at = new int[2];
                target.getLocationInWindow(at);
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setStroke((int) (3 * getResources().getDisplayMetrics().density), circleColor);
                ring = new View(getContext());
                ring.setBackground(circle);
                FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(target.getWidth(), target.getHeight());
                ring.setTranslationX(at[0] - origin[0]);
                ring.setTranslationY(at[1] - origin[1]);
                parent.addView(ring, ringParams);
            }
            int[] at = new int[2];
            anchor.getLocationInWindow(at);
            parent.addView(TipsView.this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            int top = position == Gravity.TOP ? at[1] - getMeasuredHeight() : at[1] + anchor.getHeight();
            setTranslationX(at[0] - origin[0] + alignX);
            setTranslationY(top - origin[1] + alignY);
        }, delay);
    }

    private void dismiss() {
        for (View view : new View[]{ring, this}) {
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setDescription(String text) {
        description.setText(text);
    }

    public void setButtonText(String text) {
        button.setText(text);
        button.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setDisplayOneTime(boolean displayOneTime) {
        this.displayOneTime = displayOneTime;
    }

    public void setDisplayOneTimeID(int id) {
        this.displayOneTimeId = id;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setTitle_color(int colorResId) {
        title.setTextColor(getResources().getColor(colorResId));
    }

    public void setDescription_color(int colorResId) {
        description.setTextColor(getResources().getColor(colorResId));
    }

    public void setBackground_color(int colorResId) {
        setBackgroundColor(getResources().getColor(colorResId));
    }

    public void setCircleColor(int colorResId) {
        circleColor = getResources().getColor(colorResId);
    }

    public void setTarget(View target) {
        this.target = target;
    }

    public void setShowView(View showView) {
        this.showView = showView;
    }
}
