package com.zenlera.designsystem.button.menu

import android.content.Context
import android.util.AttributeSet
import com.zenlera.smarthome.R

/**
 * Menu button with menu_button_ghost_style as the default style attribute.
 */
class GhostMenuButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BasicMenuButton(context, attrs, R.attr.menu_button_ghost_style)
