/*
 * Draws a rectangular tag: a single TextView centred in a layout whose background is a
 * GradientDrawable with stroke, corner radius and fill. Defaults in the fields are overridden by
 * XML attributes, then initAttributes builds the drawable, padding and label; the chained setters
 * change the drawable or label afterwards.
 */
package com.dorrenor.widget.tag;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrano.api.DensityUtils;
import com.dorrenor.widget.R;

/**
 * 暂时只支持矩形的Tag
*/
public class TagView extends LinearLayout {

    TextView label;
    GradientDrawable background;
    //stroke width in px
    float strokeWidth = DensityUtils.dp(getContext(), 0.5f);
    //stroke color (ARGB)
    int strokeColor = 0xFF888888;
    //corner radius in px
    float cornerRadius = DensityUtils.dp(getContext(), 10f);
    //fill color (ARGB)
    int fillColor = 0xFFFFFFFF;
    /**
     * Field initializers run after the LinearLayout constructor, so getContext is already set
     * here; these two are horizontal and vertical padding in px.
     */
    float paddingHorizontal = DensityUtils.dp(getContext(), 15f);
    float paddingVertical = DensityUtils.dp(getContext(), 5f);
    String text = "";
    /**
     * Treated as pixels when applied in initAttributes, so the default gives 12 px text, not 12
     * sp.
     */
    float textSize = 12.0f;
    int textColor = 0xFF000000;


    public TagView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {

        // Without attributes every field keeps its default.
        if (attrs != null) {
            TypedArray arr = null;

            arr = context.obtainStyledAttributes(attrs, R.styleable.TagView);

            strokeWidth = arr.getDimension(R.styleable.TagView_tag_stroke_width, strokeWidth);
            strokeColor = arr.getColor(R.styleable.TagView_tag_stroke_color, strokeColor);
            cornerRadius = arr.getDimension(R.styleable.TagView_tag_radius, cornerRadius);
            fillColor = arr.getColor(R.styleable.TagView_tag_color, fillColor);
            paddingHorizontal = arr.getDimension(R.styleable.TagView_tag_padding_left, paddingHorizontal);
            paddingVertical = arr.getDimension(R.styleable.TagView_tag_padding_top, paddingVertical);
            // Returns null when the attribute is absent, which the label shows as empty text.
            text = arr.getString(R.styleable.TagView_tag_text);
            textSize = arr.getDimension(R.styleable.TagView_tag_text_size, textSize);
            textColor = arr.getColor(R.styleable.TagView_tag_text_color, textColor);

            arr.recycle();
        }

        background = new GradientDrawable();
        // The stroke width is truncated to whole pixels, so 0.5 dp at density 3 (1.5 px) draws 1
        // px.
        background.setStroke((int) strokeWidth, strokeColor);
        background.setCornerRadius(cornerRadius);
        background.setColor(fillColor);
        background.setShape(GradientDrawable.RECTANGLE);

        setBackgroundDrawable(background);

        // Values here are already pixels; setPaddingDp applies them without conversion.
        setPaddingDp(paddingHorizontal, paddingVertical);

        label = new TextView(getContext());
        label.setIncludeFontPadding(false);
        label.setText(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        label.setTextColor(textColor);

        addView(label);


        setGravity(Gravity.CENTER);

    }

    public TagView setText(CharSequence text) {
        label.setText(text);
        return this;
    }

    public String getText() {
        return label.getText().toString();
    }

    public TextView getTextView() {
        return label;
    }

    public TagView setStroke(int widthInDp, int colorRgb) {
        // Converts the dp width to pixels; neither this nor the other stroke setters store the new
        // width or color in the fields.
        background.setStroke(DensityUtils.dpInt(getContext(), widthInDp), colorRgb);
        setBackgroundDrawable(background);
        return this;
    }

    public TagView setStrokeWidth(int widthInDp) {
        // Reapplies the stored strokeColor field, so a color passed earlier to setStroke or
        // setStrokeColor is replaced by it.
        background.setStroke(DensityUtils.dpInt(getContext(), widthInDp), strokeColor);
        setBackgroundDrawable(background);
        return this;
    }

    public TagView setStrokeColor(int colorRgb) {
        // Uses the stored initial width, so a width set through setStroke or setStrokeWidth is
        // replaced.
        background.setStroke((int) strokeWidth, colorRgb);
        setBackgroundDrawable(background);
        return this;
    }

    public TagView setCornerRadius(int radiusInDp) {
        background.setCornerRadius(DensityUtils.dp(getContext(), radiusInDp));
        setBackgroundDrawable(background);
        return this;
    }

    public TagView setFillColor(int colorRgb) {
        background.setColor(colorRgb);
        setBackgroundDrawable(background);
        return this;
    }

    public TagView setTextSize(float textSize) {
        // Uses TextView's default unit, scaled pixels, unlike the pixel size applied in
        // initAttributes.
        label.setTextSize(textSize);

        return this;
    }

    public TagView setTextColor(int textColor) {
        label.setTextColor(textColor);
        return this;
    }

    public TagView setPaddingDp(float paddingHorizontalDp, float paddingVerticalDp) {
        // Casts to int and sets the values as pixels with no dp conversion, dropping fractions:
        // 15.7 becomes 15.
        int l = (int) paddingHorizontalDp;
        int t = (int) paddingVerticalDp;
        this.setPadding(l, t, l, t);
        return this;
    }
}
