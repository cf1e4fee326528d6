/*
 * Draws maxStep equal rounded segments in a row, separated by a fixed gap. The first passedStep
 * segments use passedColor at rising opacity, and the rest use unpassedColor at almost zero
 * opacity. The width comes from the last width measure spec, and changing either step count
 * redraws the bar.
 */
package com.zenlera.designsystem.stepprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.res.use
import com.zenlera.smarthome.R
import unnamed.CustomViewAttrs
import unnamed.dp

/**
 * Прогресс бар "этапы"
 */
class StepProgressBar(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs, 0) {

    companion object {
        /**
         * Gap between segments in pixels. onDraw subtracts it maxStep - 1 times from the width.
         */
        private val stepSpacing = 5.dp
    }

    var maxStep = 1
        set(value) {
            field = value
            invalidate()
        }
    var passedStep = 0
        set(value) {
            field = value
            invalidate()
        }
    @ColorInt
    private var passedColor = Color.BLACK
    @ColorInt
    private var unpassedColor = Color.BLACK

    private val paint = Paint()
    private val rect = RectF()
    private var measuredWidth = 0

    init {
        context.obtainStyledAttributes(
            attrs,
            CustomViewAttrs.StepProgressBar,
            0,
            R.style.CustomView_Default,
        ).use { a ->
            maxStep = a.getInt(R.styleable.StepProgressBar_stepMax, maxStep)
            passedStep = a.getInt(R.styleable.StepProgressBar_stepPassed, passedStep)
            passedColor = a.getColor(R.styleable.StepProgressBar_stepPassedColor, passedColor)
            unpassedColor = a.getColor(R.styleable.StepProgressBar_stepUnpassedColor, unpassedColor)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Integer division. For example, width 300 px, gap 10 px and 3 steps give (300 - 20) / 3 =
        // 93 px per segment.
        val stepWidth = (measuredWidth - stepSpacing.times(maxStep - 1)) / maxStep
        (1..maxStep).forEach { currentStep ->
            rect.run {
                set(0f, height.toFloat(), stepWidth.toFloat(), 0f)
                // Moves segment n right by (stepWidth + gap) * (n - 1), so with the numbers above
                // the segments start at 0, 103 and 206.
                offset((stepWidth.toFloat() + stepSpacing).times(currentStep - 1), 0f)
            }

            val alpha = 255 / maxStep
            paint.run {
                color = if (currentStep <= passedStep) passedColor else unpassedColor
                // Passed segments grow more opaque from left to right. With 4 steps the base is
                // 255 / 4 = 63, giving alpha 63, 126, 189 and 252. Unpassed segments get alpha 1.
                this.alpha = if (currentStep <= passedStep) alpha * currentStep else 1
            }

            canvas.drawRoundRect(
                rect,
                rect.width(),
                rect.width(),
                paint,
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ширина запоминается при каждом её изменении
        if (measuredWidth != MeasureSpec.getSize(widthMeasureSpec)) {
            // Stores the size offered by the parent, which under an AT_MOST spec can be larger
            // than the final measured width.
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        }
        // Redraws so the segments are recomputed against the stored width.
        invalidate()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
