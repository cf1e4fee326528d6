/*
 * Chip that applies the ButtonS text style and a Circle corner radius when constructed.
 * setupCornerSize can replace the radius later; withCornerSize applies the same size to all four
 * corners.
 */
package com.zenlera.designsystem.chip

import android.content.Context
import android.util.AttributeSet
import com.zenlera.smarthome.R
import com.google.android.material.chip.Chip
import unnamed.RadiusStyle
import unnamed.StringFormatter
import unnamed.TextStyle

class ChipButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Chip(context, attrs, R.attr.chip_style) {

    init {
        StringFormatter.applyTextStyle(this, TextStyle.ButtonS)
        setupCornerSize(RadiusStyle.Circle)
    }

    fun setupCornerSize(style: RadiusStyle) {
        shapeAppearanceModel = shapeAppearanceModel.withCornerSize(style.radius)
    }
}
