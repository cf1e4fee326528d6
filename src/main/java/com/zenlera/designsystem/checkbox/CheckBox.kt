/*
 * Checkbox whose size comes from a styleable enum index; that size sets both width and height and
 * picks the matching button drawable. The size is applied once in init, and setCheckboxSize is
 * private, so nothing outside the class can change it afterwards.
 */
package com.zenlera.designsystem.checkbox

import android.content.Context
import android.util.AttributeSet
import com.zenlera.smarthome.R
import unnamed.BaseCheckBox
import unnamed.CheckboxSize
import unnamed.DrawableLoader
import unnamed.StyleableIds

class CheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseCheckBox(context, attrs, R.attr.checkbox_style) {

    private var checkboxSize: CheckboxSize = CheckboxSize.MEDIUM

    init {
        context.obtainStyledAttributes(
            attrs,
            StyleableIds.CheckBox,
            R.attr.checkbox_style,
            R.style.CustomView_Default
        ).apply {
            // An absent attribute (-1) or an out-of-range index keeps the default MEDIUM.
            setCheckboxSize(
                getInt(R.styleable.DesignCheckBox_checkboxSize, -1)
                    .takeIf { it >= 0 && it < CheckboxSize.values().size }
                    ?.let { CheckboxSize.values()[it] } ?: checkboxSize
            )
            recycle()
        }
    }

    private fun setCheckboxSize(value: CheckboxSize) {
        checkboxSize = value
        // Width and height both use the size's dimension, so the view is always square.
        this.setWidth(value.dimension)
        this.setHeight(checkboxSize.dimension)
        // This when is an expression over the enum, so it must cover every CheckboxSize; a new
        // entry will not compile until it gets a drawable here.
        buttonDrawable = when (checkboxSize) {
            CheckboxSize.SMALL -> DrawableLoader.load(context, R.drawable.bg_checkbox_small)
            CheckboxSize.MEDIUM -> DrawableLoader.load(context, R.drawable.bg_checkbox_medium)
        }
    }
}
