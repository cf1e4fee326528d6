/*
 * Declares a radio button that takes its default look from the radio_button_style theme attribute.
 */
package com.zenlera.designsystem.button.radio

import android.content.Context
import android.util.AttributeSet
import com.zenlera.smarthome.R
import unnamed.BaseRadioButton

class RadioButton(context: Context, attrs: AttributeSet?) :
    BaseRadioButton(context, attrs, R.attr.radio_button_style)
