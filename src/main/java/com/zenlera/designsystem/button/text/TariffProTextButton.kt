package com.zenlera.designsystem.button.text

import android.content.Context
import android.util.AttributeSet
import com.zenlera.smarthome.R
import unnamed.BaseTextButton

/**
 * Only supplies text_button_tariff_pro_style as the default style attribute.
 */
class TariffProTextButton(context: Context, attrs: AttributeSet?) :
    BaseTextButton(context, attrs, R.attr.text_button_tariff_pro_style)
