package com.zenlera.designsystem.container.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zenlera.smarthome.R

/**
 * A group of settings cells, one under the other, on the settings_layout_style background.
 */
class SettingsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs, R.attr.settings_layout_style) {

    init {
        orientation = VERTICAL
    }
}
