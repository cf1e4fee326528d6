/*
 * Declares a text button styled by text_button_secondary_style; attrs defaults to null, so code
 * can construct it.
 */
package com.zenlera.designsystem.button.text

import android.content.Context
import android.util.AttributeSet
import com.zenlera.smarthome.R
import unnamed.BaseTextButton

class SecondaryTextButton(context: Context, attrs: AttributeSet? = null) :
    BaseTextButton(context, attrs, R.attr.text_button_secondary_style)
