/*
 * Seek bar whose track and thumb can be tinted from XML, and which draws tick marks over the
 * track. applyAttributes styles it once at construction and stores the tick drawables. onDraw then
 * paints the ticks after the standard bar.
 */
package ru.zenriria.devices.entity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar

import com.zenlera.smarthome.R

class MaterialSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    AppCompatSeekBar(context, attrs) {
    private var colorProgress: Int? = null
    private var colorThumb: Int? = null
    private var drawableProgress: Drawable? = null
    private var tickMarkBackground: Drawable? = null
    private var tickMarkProgress: Drawable? = null

    init {
        applyAttributes(attrs)
    }

    @SuppressLint("NewApi")
    private fun applyAttributes(rawAttrs: AttributeSet) {
        val attrs = context.obtainStyledAttributes(rawAttrs, R.styleable.MaterialSeekBar, 0, 0)

        try {
            // Each color stays null unless its attribute is present, so a missing attribute leaves
            // the default track or thumb untinted.
            this.colorProgress = if (attrs.hasValue(R.styleable.MaterialSeekBar_materialSeekBarProgressColor)) attrs.getColor(R.styleable.MaterialSeekBar_materialSeekBarProgressColor, BAD_VALUE) else null
            this.drawableProgress = attrs.getDrawable(R.styleable.MaterialSeekBar_materialSeekBarProgressDrawable)
            this.colorThumb = if (attrs.hasValue(R.styleable.MaterialSeekBar_materialSeekBarThumbColor)) attrs.getColor(R.styleable.MaterialSeekBar_materialSeekBarThumbColor, BAD_VALUE) else null

            this.tickMarkProgress = attrs.getDrawable(R.styleable.MaterialSeekBar_materialSeekBarTickMarkProgress)
            this.tickMarkBackground = attrs.getDrawable(R.styleable.MaterialSeekBar_materialSeekBarTickMarkBackground)

            if (this.colorProgress != null) {
                progressDrawable.setColorFilter(this.colorProgress!!, PorterDuff.Mode.SRC_IN)
            }
            // The tiled drawable is set only on API 21 and later.
            if (this.drawableProgress != null && Build.VERSION.SDK_INT >= 21) {
                setProgressDrawableTiled(this.drawableProgress)
            }
            if (colorThumb != null) {
                thumb.setColorFilter(colorThumb!!, PorterDuff.Mode.SRC_IN)
            }
        } finally {
            attrs.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        this.drawTickMarks(canvas)
    }

    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    private fun drawTickMarks(canvas: Canvas) {
        // Ticks are drawn only when a background tick drawable was given. Without it,
        // tickMarkProgress is ignored too.
        this.tickMarkBackground?.let { bg ->
            val max = max
            val barWidth = bg.intrinsicWidth
            val barHeight = bg.intrinsicHeight
            // Despite the name, this holds half the thumb's intrinsic width.
            val thumbWidth = thumb.intrinsicWidth / 2
            // Bounds are centred on the origin, so each draw lands centred on the current
            // translated point. A drawable without an intrinsic size gets a 2 by 2 box.
            val halfWidth = if (barWidth >= 0) barWidth / 2 else 1
            val halfHeight = if (barHeight >= 0) barHeight / 2 else 1
            bg.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight)

            this.tickMarkProgress?.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight)

            // This is the track length between the leftmost and rightmost thumb centres, split
            // into max gaps. Example: width 500, paddings 20 each, thumbOffset 10, thumb 30 wide
            // and max 10 give (500 - 40 + 20 - 30) / 10 = 45.
            val spacing = ((width - paddingLeft - paddingRight + thumbOffset * 2 - thumbWidth * 2) / max.toFloat())
            val saveCount = canvas.save()
            // Drawing starts at the thumb's leftmost centre, halfway down the view. With the
            // numbers above, that is x = 20 - 10 + 15 = 25.
            canvas.translate((paddingLeft - thumbOffset + thumbWidth).toFloat(), (height / 2).toFloat())

            // The range is inclusive, so max + 1 positions are visited. The tick at the current
            // progress is skipped, leaving it under the thumb.
            for (i in 0..max) {
                if (i > progress) {
                    bg.draw(canvas)
                } else if (i < progress) {
                    this.tickMarkProgress?.draw(canvas)
                }
                canvas.translate(spacing, 0f)
            }

            canvas.restoreToCount(saveCount)
        }

    }

    companion object {
        private const val BAD_VALUE = -1
    }
}
