/*
 * Progress bar that tints its indeterminate drawable with a color read from the
 * MaterialProgressBar XML attribute, when one is given.
 */
package ru.zenriria.devices.entity

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ProgressBar

import com.zenlera.smarthome.R

class MaterialProgressBar(context: Context, attrs: AttributeSet) : ProgressBar(context, attrs) {

    companion object {
        private const val BAD_VALUE = -1
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MaterialProgressBar,
            0, 0
        )
        // BAD_VALUE is the fallback for a missing attribute, and in that case the tint is skipped.
        val color = typedArray.getColor(R.styleable.MaterialProgressBar_materialProgressBarColor, BAD_VALUE)
        if (color != BAD_VALUE) {
            indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        }
        typedArray.recycle()
    }
}
