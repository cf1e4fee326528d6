/*
 * Horizontal progress bar built on the platform horizontal widget style with defStyleAttr 0, so
 * only that style applies. Its filled track is replaced once, at construction, by the gradient
 * drawable.
 */
package com.zenlera.designsystem.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import com.zenlera.smarthome.R

/**
 * Horizontal progress whose filled part is a gradient (ds_progress_gradient).
 */
class GradientHorizontalProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {

    init {
        progressDrawable = AppCompatResources.getDrawable(context, R.drawable.ds_progress_gradient)
    }
}
