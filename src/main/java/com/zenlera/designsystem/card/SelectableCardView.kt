/*
 * Gives a constraint layout a rounded background built from theme colors, with different looks for
 * the disabled, selected, pressed and enabled states. Each shape uses a 2dp stroke and a 20dp
 * corner radius, converted to pixels.
 */
package com.zenlera.designsystem.card

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlera.smarthome.R
import unnamed.CallTransitionHelper
import unnamed.DimensUtils

/**
 * Passing 0 as defStyleAttr means no theme default style is applied.
 */
class SelectableCardView(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context,
    attrs,
    0
) {

    init {
        val strokeWidth = 2
        val cornerRadius = 20
        // StateListDrawable uses the first entry whose states match, in insertion order. A
        // disabled view shows the first shape even when selected, and an enabled view that is both
        // selected and pressed shows the selected outline rather than the pressed fill.
        background = StateListDrawable().apply {
            addState(
                intArrayOf(-android.R.attr.state_enabled),
                GradientDrawable().apply {
                    setStroke(
                        DimensUtils.dpToPx(strokeWidth),
                        CallTransitionHelper.getColorAttr(context, R.attr.highlight_color)
                    )
                    setCornerRadius(DimensUtils.dpToPx(cornerRadius).toFloat())
                }
            )
            addState(
                intArrayOf(android.R.attr.state_selected),
                GradientDrawable().apply {
                    setStroke(
                        DimensUtils.dpToPx(strokeWidth),
                        CallTransitionHelper.getColorAttr(context, R.attr.selected_button_color)
                    )
                    setCornerRadius(DimensUtils.dpToPx(cornerRadius).toFloat())
                }
            )
            // The pressed shape is a fill with no stroke.
            addState(
                intArrayOf(android.R.attr.state_pressed),
                GradientDrawable().apply {
                    setColor(CallTransitionHelper.getColorAttr(context, R.attr.secondary_pressed))
                    setCornerRadius(DimensUtils.dpToPx(cornerRadius).toFloat())
                }
            )
            // The plain enabled case comes last and is both filled and outlined in
            // highlight_color.
            addState(
                intArrayOf(android.R.attr.state_enabled),
                GradientDrawable().apply {
                    setColor(CallTransitionHelper.getColorAttr(context, R.attr.highlight_color))
                    setStroke(
                        DimensUtils.dpToPx(strokeWidth),
                        CallTransitionHelper.getColorAttr(context, R.attr.highlight_color)
                    )
                    setCornerRadius(DimensUtils.dpToPx(cornerRadius).toFloat())
                }
            )
        }
    }
}
