/*
 * Provides a multi-line text field with an optional character counter under it. The init block
 * reads the line count, max lines, counter limit, counter switch and field height from styled
 * attributes, in an order the setters depend on. The limit is stored before the counter is
 * switched on, so the first counter text uses it. The counter flag is set before the height setter
 * chooses its bottom padding. A watcher added by setCounterEnabled passes each new length to
 * updateCounter, and a touch listener keeps vertical scrolling inside the field.
 */
package com.zenlera.designsystem.input.text

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.Scroller
import androidx.core.view.isVisible
import com.zenlera.smarthome.R
import unnamed.BaseTextInputView
import unnamed.StyleableIds
import unnamed.dp
import unnamed.resolveColor

class MultilineTextInput(
        context: Context,
        attrs: AttributeSet?
) : BaseTextInputView(context, attrs, R.attr.multiline_text_input_style) {
    var maxLines: Int
        get() = binding.inputEditText.maxLines
        set(value) {
            binding.inputEditText.maxLines = value
        }
    var inputFieldHeight: Int
        get() = binding.inputEditText.layoutParams.height
        set(value) {
            // Leaves 40dp at the bottom for the counter, or 16dp without it; this setter rewrites
            // all four paddings and replaces those set by setCounterEnabled.
            val bottomPadding: Int = if (counterEnabled) dp(40) else dp(16)
            binding.inputEditText.apply {
                gravity = Gravity.START
                layoutParams.height = value
                setPaddingRelative(dp(16), dp(10), dp(9), bottomPadding)
            }
        }

    private var counterEnabled = false
    /**
     * -1 means no limit, and updateCounter then shows the bare length.
     */
    private var counterMaxLength: Int = -1

    init {
        val a = this.context.obtainStyledAttributes(
                attrs,
                StyleableIds.multilineTextInput,
                R.attr.multiline_text_input_style,
                R.style.CustomView_Default
        )

        // -1 marks an absent attribute, and in that case the edit text's line count is left as it
        // is.
        a.getInt(R.styleable.MultilineTextInput_multilineLines, -1).let {
            if (it != -1) {
                binding.inputEditText.setLines(it)
            }
        }

        maxLines = a.getInt(
                R.styleable.MultilineTextInput_multilineMaxLines,
                Int.MAX_VALUE
        )

        counterMaxLength = a.getInt(
                R.styleable.MultilineTextInput_multilineCounterMaxLength,
                -1
        )

        setCounterEnabled(
                a.getBoolean(
                        R.styleable.MultilineTextInput_multilineCounterEnabled,
                        false
                )
        )

        inputFieldHeight = a.getDimensionPixelSize(
                R.styleable.MultilineTextInput_multilineInputFieldHeight,
                dp(80)
        )

        a.recycle()

        binding.inputEditText.apply {
            isVerticalScrollBarEnabled = true
            setScroller(Scroller(this.context))
            // keeps the parent from taking over the gesture while the text is scrolled
            setOnTouchListener { _, event ->
                parent.requestDisallowInterceptTouchEvent(true)
                // Masking removes the pointer index bits so that only the action is compared;
                // ACTION_UP is the only action that lets the parent intercept again.
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Returning false leaves the touch for the edit text to handle as usual.
                false
            }
        }
    }

    fun updateCounter(length: Int?) {
        val lengthMax = counterMaxLength
        // A null length returns before the text or color changes.
        if (length == null) return
        var isLimitExists = false
        // With a limit of 100 and a length of 120, the text comes from the counter string resource
        // with both numbers and takes the negative color; with no limit it is just 120 in the
        // regular color.
        val text = if (lengthMax != -1) {
            isLimitExists = true
            context.getString(
                    R.string.multiline_text_input_counter,
                    length,
                    lengthMax
            )
        } else {
            length.toString()
        }
        val textColorRes =
                if (isLimitExists && length > lengthMax) {
                    R.attr.negative_100_color
                } else {
                    R.attr.text_icon_fond_20_color
                }

        binding.counterText.apply {
            this.text = text
            setTextColor(this@MultilineTextInput.context.resolveColor(textColorRes))
        }
    }

    fun setCounterEnabled(enabled: Boolean) {
        counterEnabled = enabled
        // This sets 12dp when the counter is off, while the height setter sets 16dp, so whichever
        // runs last decides the padding.
        val bottomPadding: Int = if (enabled) dp(40) else dp(12)
        binding.apply {
            counterText.isVisible = enabled
            inputEditText.setPaddingRelative(
                    inputEditText.paddingStart,
                    inputEditText.paddingTop,
                    inputEditText.paddingEnd,
                    bottomPadding
            )
        }
        // The watcher is registered even when the counter is disabled, so the hidden counter text
        // still tracks the length.
        createAndAddWatcher(
                this, onTextChanged = { s, _, _, _ -> updateCounter(s?.length) }
        )
        // Shows the counter for an empty field until the first text change reports a real length.
        updateCounter(0)
    }
}
