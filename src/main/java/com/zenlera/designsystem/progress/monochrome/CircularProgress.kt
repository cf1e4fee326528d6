package com.zenlera.designsystem.progress.monochrome

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import com.zenlera.smarthome.R
import unnamed.resolveColor

/**
 * Spinning progress in one colour, the theme's text colour unless its owner sets another.
 */
class CircularProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {

    init {
        isIndeterminate = true
        setColor(context.resolveColor(R.attr.text_icon_fond_80_color))
    }

    fun setColor(@ColorInt color: Int) {
        indeterminateTintList = ColorStateList.valueOf(color)
    }
}
