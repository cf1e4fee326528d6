package com.zenlera.designsystem.button.icon

import android.content.Context
import android.util.AttributeSet
import com.zenlera.smarthome.R

/**
 * Icon button with icon_button_primary_style as the default style attribute.
 */
class PrimaryIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SecondaryIconButton(context, attrs, R.attr.icon_button_primary_style)
