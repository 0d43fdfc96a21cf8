/*
 * Renders a horizontal row of starCount stars and optionally lets the user pick a rating by touch.
 * Attributes are read once in init, and onMeasure derives the star size and a left offset from
 * them. onDraw paints every slot with the empty drawable, then paints the first starNumber slots
 * with the filled one. A press maps its x through starFromPosition to a star and assigns
 * starNumber, whose setter notifies onChangeListener and redraws.
 */
package com.dorrenor.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.fenrano.api.DensityUtils
import com.dorrenor.widget.R

class RatingStar @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    interface OnStarChangeListener {
        fun onStarChanged(starNumber: Int)
    }

    /**
     * When false, onTouchEvent defers to View and touch cannot change the rating; readAttributes
     * sets it from clickAble.
     */
    var canClick = false

    var onChangeListener: OnStarChangeListener? = null

    private var emptyStarDrawable: Drawable? = null
    private var notBadStarDrawable: Drawable? = null
    private var badStarDrawable: Drawable? = null

    private val enabled: Boolean = true
    /**
     * Side length in px of each square star, computed in onMeasure; it is 0 until the first
     * measure pass.
     */
    private var starSize: Int = 0

    private var starDistance: Int = 0

    /**
     * Left margin that centres the star band when the view is wider than the band.
     */
    private var starOffset: Int = 0
    private var starCount: Int = 5

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Number of filled stars; setting it notifies the listener and redraws.
     */
    var starNumber: Int = 0
        set(value) {
            field = value
            // Fires on every assignment, including one that repeats the current value, and for
            // programmatic sets as well as touches.
            onChangeListener?.onStarChanged(value)
            invalidate()
        }

    /**
     * Star boundaries fall in the middle of each gap. With starOffset 0, starSize 40 and
     * starDistance 20, star 1 covers x up to 50 and star 2 covers 51 to 110. starDistance / 2 is
     * integer division, so an odd distance rounds down. The result is always between 1 and
     * starCount; x past the last boundary gives starCount.
     */
    private fun starFromPosition(posX: Int): Int {
        for (star in 1 until starCount) {
            if (posX <= starOffset + starSize * star + starDistance / 2 * (2 * star - 1)) {
                return star
            }
        }
        return starCount
    }


    init {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context?, attrs: AttributeSet?) {
        // Marks the view clickable whatever clickAble says; touch handling is gated separately by
        // canClick.
        isClickable = true
        val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.RatingStar)
        // The dimension is truncated to whole pixels.
        this.starDistance =
                typedArray.getDimension(R.styleable.RatingStar_starDistance, 0.0f).toInt()
        this.starCount = typedArray.getInteger(R.styleable.RatingStar_starCount, 5)
        this.emptyStarDrawable = typedArray.getDrawable(R.styleable.RatingStar_starEmpty)
        this.notBadStarDrawable = typedArray.getDrawable(R.styleable.RatingStar_starNotBad)
        this.badStarDrawable = typedArray.getDrawable(R.styleable.RatingStar_starBad)
        canClick = typedArray.getBoolean(R.styleable.RatingStar_clickAble, false)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn unless all three drawables were supplied.
        if (notBadStarDrawable != null && emptyStarDrawable != null && badStarDrawable != null) {
            for (i in 0 until starCount) {
                // Slot i starts at starOffset + (starDistance + starSize) * i and is starSize
                // wide. With offset 0, size 40 and distance 20, slot 2 starts at 120.
                emptyStarDrawable!!.setBounds(
                    starOffset + (starDistance + starSize) * i,
                    0,
                    starOffset + (starDistance + starSize) * i + starSize,
                    starSize
                )
                emptyStarDrawable!!.draw(canvas)
            }
            if (starNumber > 0) {
                // Filled stars reuse the same bounds and are painted over the empty ones, so the
                // first starNumber slots show as filled.
                notBadStarDrawable!!.setBounds(
                    starOffset + (starDistance + starSize) * 0,
                    0,
                    starOffset + (starDistance + starSize) * 0 + starSize,
                    starSize
                )
                notBadStarDrawable!!.draw(canvas)
                for (i in 1 until starNumber) {
                    notBadStarDrawable!!.setBounds(
                        starOffset + (starDistance + starSize) * i,
                        0,
                        starOffset + (starDistance + starSize) * i + starSize,
                        starSize
                    )
                    notBadStarDrawable!!.draw(canvas)
                }
            }
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Keeps the size chosen by super.onMeasure; this override only derives starSize and
        // starOffset.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Stars are laid out in a band 302 dp wide. Wider views centre the band, and narrower ones
        // use their full width instead.
        val widthPadding = DensityUtils.dp2px(context, 302f)
        if (widthSize - widthPadding > 0) {
            // Each star takes an equal share of the band after the gaps, capped at the view
            // height. With a 906 px band, 5 stars, 30 px gaps and a 200 px height, this is (906 -
            // 120) / 5 = 157. A 1200 px width then gives a starOffset of (1200 - 906) / 2 = 147.
            starSize = Math.min(
                    heightSize,
                    (widthPadding - (starCount - 1) * starDistance) / starCount
            )
            starOffset = (widthSize - widthPadding) / 2
        } else starSize =
                Math.min(
                        heightSize,
                        ((widthSize - (starCount - 1) * starDistance) / starCount)
                )

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canClick) {
            return super.onTouchEvent(event)
        }

        // x is clamped to the range 0 to measuredWidth, so a press outside the view still maps to
        // the first or last star.
        var startPosX = event.x.toInt()

        if (startPosX < 0)
            startPosX = 0
        if (startPosX > measuredWidth)
            startPosX = measuredWidth

        // Only the initial press sets the rating. Once canClick is true the method returns true
        // for every event, so moves and releases are consumed without effect.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val star = starFromPosition(startPosX)
            if (star <= starCount && star >= 0) {
                starNumber = if (star <= 0) 1 else star
            }
        }

        return true

    }

    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A cached null is treated as a miss and looked up again.
        var view: View? = viewCache!!.get(id)
        if (view == null) {
            view = this@RatingStar.findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

}
