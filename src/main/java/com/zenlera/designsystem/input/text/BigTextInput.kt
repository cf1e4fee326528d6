/*
 * Makes a taller variant of TextInput with its own default style attribute, a 64dp input height
 * and a larger corner radius on the inner edit text, then redraws it.
 */
package com.zenlera.designsystem.input.text

import android.content.Context
import android.util.AttributeSet
import com.zenlera.smarthome.R
import unnamed.CornerRadius
import unnamed.dp

class BigTextInput(
        context: Context,
        attrs: AttributeSet?
) : TextInput(context, attrs, R.attr.big_text_input_style) {
    init {
        inputHeight = dp(64);
        binding.inputEditText.run {
            cornerRadius = CornerRadius.M20;
            refreshDrawableState()
        }
    }
}
