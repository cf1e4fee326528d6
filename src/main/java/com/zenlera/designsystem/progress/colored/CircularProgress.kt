/*
 * Indeterminate spinner tinted once, at construction, with the colour the theme resolves for
 * selected_button_color. The tint has one value for every state and nothing here changes it later.
 */
package com.zenlera.designsystem.progress.colored

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import com.zenlera.smarthome.R
import unnamed.resolveColor

/**
 * Spinning progress in the theme's accent colour.
 */
class CircularProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {

    init {
        isIndeterminate = true
        indeterminateTintList = ColorStateList.valueOf(context.resolveColor(R.attr.selected_button_color))
    }
}
