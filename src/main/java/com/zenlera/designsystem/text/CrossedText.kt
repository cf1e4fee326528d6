/*
 * Text view that draws one straight line in the theme's live color over its rendered text.
 */
package com.zenlera.designsystem.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.zenlera.smarthome.R
import unnamed.dp
import unnamed.themeColor

class CrossedText(context: Context, attrs: AttributeSet?) : Text(context, attrs, 0) {

    private val crossPaint: Paint = Paint().apply {
        color = context.themeColor(R.attr.live_color)
        strokeWidth = 2.dp.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The line runs from (5% of width, 80% of height) to (95% of width, 20% of height); for
        // 100 by 20 px that is (5, 16) to (95, 4).
        val margin = 0.95f * width
        val margin2 = 0.8f * height

        canvas.drawLine(width - margin, margin2, margin, height - margin2, crossPaint)
    }
}
