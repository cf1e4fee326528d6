/*
 * Draws an edit text whose border, fill, text and hint colors change with the enabled state, the
 * focused state and a custom error state. The init block reads the colors, width and radius from
 * styled attributes into plain fields. refreshDrawableState then builds a StateListDrawable
 * background and two ColorStateLists from those fields. While error is true, onCreateDrawableState
 * adds the error state, which selects the error border. Only the error setter triggers a rebuild;
 * changes to the other fields show at the next refreshDrawableState call.
 */
package com.zenlera.designsystem.input.text

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import com.zenlera.smarthome.R
import com.google.android.material.textfield.TextInputEditText
import unnamed.CornerRadius
import unnamed.StyleableIds
import unnamed.dp

class ErrorEditText(
    context: Context, attrs: AttributeSet?
) : TextInputEditText(context, attrs, R.attr.error_edit_text_style) {

    /**
     * Each assignment rebuilds the drawables and re-evaluates the state set, so toggling this
     * alone shows or clears the error border.
     */
    var error: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    /**
     * These fields have plain setters, so a new value appears only when refreshDrawableState runs
     * again, because createBorderDrawable reads the fields when the background is built.
     */
    var borderWidth: Int = dp(2)
    var cornerRadius: CornerRadius = CornerRadius.M12
    var enabledTextColor: Int = Color.BLACK
    var enabledHintColor: Int = Color.BLACK
    var borderColor: Int = Color.BLACK
    var focusedBorderColor: Int = Color.BLACK
    var errorBorderColor: Int = Color.BLACK
    var disabledTextColor: Int = Color.BLACK
    var disabledHintColor: Int = Color.BLACK
    var enabledBackgroundColor: Int = Color.BLACK
    var disabledBackgroundColor: Int = Color.BLACK

    init {
        // Attributes are read by fixed index; an attribute absent from the style keeps the default
        // given beside it.
        val styledAttrs = this.context.obtainStyledAttributes(
            attrs, StyleableIds.progressAttrs,
            R.attr.error_edit_text_style,
            R.style.CustomView_Default
        )
        try {
            // Assigning error here already runs one rebuild with the field defaults; the call
            // after the try block rebuilds again once every value has been read.
            error = styledAttrs.getBoolean(
                11,
                false
            )
            borderWidth = styledAttrs.getDimensionPixelSize(
                2,
                dp(2)
            )
            // The stored int is an enum position: an absent attribute gives -1, which is out of
            // range, so getOrElse falls back to M12, while 0 picks the first constant.
            cornerRadius = CornerRadius.values().getOrElse(
                styledAttrs.getInt(
                    1,
                    -1
                )
            ) { CornerRadius.M12 }
            enabledTextColor = styledAttrs.getColor(
                10,
                Color.BLACK
            )
            enabledHintColor = styledAttrs.getColor(
                9,
                Color.BLACK
            )
            borderColor = styledAttrs.getColor(
                0,
                Color.BLACK
            )
            focusedBorderColor = styledAttrs.getColor(
                8,
                Color.BLACK
            )
            errorBorderColor = styledAttrs.getColor(
                7,
                Color.BLACK
            )
            disabledTextColor = styledAttrs.getColor(
                5,
                Color.BLACK
            )
            disabledHintColor = styledAttrs.getColor(
                4,
                Color.BLACK
            )
            disabledBackgroundColor = styledAttrs.getColor(
                3,
                Color.BLACK
            )
            enabledBackgroundColor = styledAttrs.getColor(
                6,
                Color.BLACK
            )
        } finally {
            styledAttrs.recycle()
        }
        refreshDrawableState()
    }

    /**
     * One extra slot is requested so that mergeDrawableStates has room to append state_error to
     * the parent's states.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return if (error) {
            mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1), ERROR_STATE_ARRAY)
        } else {
            super.onCreateDrawableState(extraSpace)
        }
    }

    override fun refreshDrawableState() {
        // StateListDrawable uses the first entry whose spec matches, in the order the entries were
        // added. Enabled, unfocused and without error picks this entry; focused picks the next. A
        // disabled view matches the third entry whatever its focus or error. Enabled with error
        // fails the first three and lands on the fourth.
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(
            intArrayOf(
                android.R.attr.state_enabled,
                -android.R.attr.state_focused,
                -R.attr.state_error
            ),
            createBorderDrawable(
                this,
                borderColor,
                enabledBackgroundColor,
                cornerRadius
            )
        )
        stateListDrawable.addState(
            intArrayOf(
                android.R.attr.state_enabled,
                android.R.attr.state_focused,
                -R.attr.state_error
            ),
            createBorderDrawable(
                this,
                focusedBorderColor,
                enabledBackgroundColor,
                cornerRadius
            )
        )
        // Stroke and fill share the disabled background color, so the border blends into the fill.
        stateListDrawable.addState(
            intArrayOf(
                -android.R.attr.state_enabled
            ),
            createBorderDrawable(
                this,
                disabledBackgroundColor,
                disabledBackgroundColor,
                cornerRadius
            )
        )
        stateListDrawable.addState(
            intArrayOf(
                android.R.attr.state_enabled,
                R.attr.state_error
            ),
            createBorderDrawable(
                this,
                errorBorderColor,
                enabledBackgroundColor,
                cornerRadius
            )
        )
        background = stateListDrawable
        // The empty spec matches any state, so it must follow the disabled spec: a disabled view
        // gets the disabled color and every other view gets the enabled one.
        setTextColor(
            ColorStateList(
                arrayOf<IntArray>(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(disabledTextColor, enabledTextColor)
            )
        )
        setHintTextColor(
            ColorStateList(
                arrayOf<IntArray>(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(disabledHintColor, enabledHintColor)
            )
        )
        // Runs last so the view applies its current state to the background and color lists it has
        // just received.
        super.refreshDrawableState()
    }

    companion object {

        internal val ERROR_STATE_ARRAY = intArrayOf(R.attr.state_error)

        private fun createBorderDrawable(
            view: ErrorEditText,
            strokeColor: Int,
            fillColor: Int,
            radius: CornerRadius
        ): GradientDrawable {
            val strokeWidth = view.borderWidth
            val cornerSize = radius.value
            return GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // GradientDrawable takes four x/y radius pairs, one for each corner, so eight
                // equal values round every corner the same.
                cornerRadii = floatArrayOf(
                    cornerSize, cornerSize, cornerSize, cornerSize,
                    cornerSize, cornerSize, cornerSize, cornerSize
                )
                setColor(fillColor)
                setStroke(strokeWidth, strokeColor)
            }
        }
    }
}
