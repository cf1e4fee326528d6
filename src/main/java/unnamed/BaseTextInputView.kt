/*
 * A labelled text field: a LinearLayout whose title, input edit text, error line and subtitle come
 * from a view binding and are configured from the TextInputField styled attributes in init. The
 * public properties and listener setters forward to the inner edit text. Showing or hiding the
 * subtitle or the error goes through updateInputFieldMargin, which resizes the gap under the input
 * container. Saved state skips the default per-child dispatch and packs super state, child states,
 * text, cursor and error into one Bundle that onRestoreInstanceState unpacks in a fixed order.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.zenlera.designsystem.databinding.BaseTextInputBinding
import com.zenlera.smarthome.R

abstract class BaseTextInputView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : LinearLayout(context, attrs, defStyle) {
    val binding: BaseTextInputBinding by viewBinding(BaseTextInputBinding::class.java)
    /**
     * Read once in init; each is null when its attribute is absent from both the layout and the
     * default style, and setEnabled switches the title and subtitle between these and the disabled
     * variants.
     */
    val titleColor: ColorStateList?
    val errorColor: ColorStateList?
    val subtitleColor: ColorStateList?

    val disabledTitleColor: ColorStateList?
    val disabledSubtitleColor: ColorStateList?

    var hint: String?
        get() = binding.inputEditText.hint?.toString()?.trim()
        set(value) {
            // The hint is stored with a leading space and the getter trims it, so setting "Name"
            // stores " Name" but reads back "Name".
            binding.inputEditText.hint = if (value != null) {
                " $value"
            } else {
                null
            }
        }

    /**
     * After setting null the getter returns an empty string, not null, because it reads the
     * TextView's text.
     */
    var title: String?
        get() = binding.title.text.toString()
        set(value) {
            with(binding.title) {
                // Null and empty both hide the title, so no space is kept for it.
                visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = value
            }
        }

    var text: String?
        get() = binding.inputEditText.text?.toString()
        set(value) {
            // Goes through the edit text's input filters and fires any registered TextWatchers.
            binding.inputEditText.setText(value)
        }

    var subtitle: String?
        get() = binding.subtitle.text.toString()
        set(value) {
            with(binding.subtitle) {
                visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = value
            }
            // Subtitle visibility is one of the two inputs to the bottom margin, so it must be
            // recomputed after each change.
            updateInputFieldMargin()
        }

    var maxLength: Int? = null
        set(value) {
            field = value
            if (value != null) {
                // Removes any filter whose class is exactly LengthFilter before appending the new
                // one, so limits never stack: setting 10 and then 5 leaves only LengthFilter(5),
                // while all other filters stay in their order.
                binding.inputEditText.filters = binding.inputEditText.filters.filterNot { it::class.java == InputFilter.LengthFilter::class.java }.toTypedArray() + InputFilter.LengthFilter(value)
            } else {
                // Null only strips the length filter, through the filters property setter.
                filters = binding.inputEditText.filters.filterNot { it::class.java == InputFilter.LengthFilter::class.java }.toTypedArray()
            }
        }

    var filters: Array<InputFilter>
        get() = binding.inputEditText.filters
        set(value) {
            binding.inputEditText.filters = value
        }

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.TextInputField,
            defStyle,
            R.style.CustomView_Default
        )
        hint = a.getString(R.styleable.TextInputField_inputHint)
        title = a.getString(R.styleable.TextInputField_inputTitle)
        subtitle = a.getString(R.styleable.TextInputField_inputSubtitle)
        // -1 is the "not set" value, which leaves no length filter installed.
        a.getInt(R.styleable.TextInputField_inputMaxLength, -1)
            .let { maxLength = if (it != -1) it else null }
        titleColor = a.getColorStateList(R.styleable.TextInputField_inputTitleColor)
        errorColor = a.getColorStateList(R.styleable.TextInputField_inputErrorColor)
        subtitleColor = a.getColorStateList(R.styleable.TextInputField_inputSubtitleColor)

        disabledTitleColor = a.getColorStateList(R.styleable.TextInputField_inputDisabledColor)
        disabledSubtitleColor =
            a.getColorStateList(R.styleable.TextInputField_inputDisabledSubtitleColor)
        // Missing colour attributes fall back to black, and the two background colours fall back
        // to transparent.
        binding.inputEditText.apply {
            borderColor = a.getColor(
                R.styleable.TextInputField_inputBorderColor,
                Color.BLACK
            )
            enabledHintColor = a.getColor(
                R.styleable.TextInputField_inputEnabledHintColor,
                Color.BLACK
            )
            enabledTextColor = a.getColor(
                R.styleable.TextInputField_inputEnabledTextColor,
                Color.BLACK
            )
            errorBorderColor = a.getColor(
                R.styleable.TextInputField_inputErrorBorderColor,
                Color.BLACK
            )

            disabledHintColor = a.getColor(
                R.styleable.TextInputField_inputDisabledColor,
                Color.BLACK
            )
            disabledTextColor = a.getColor(
                R.styleable.TextInputField_inputDisabledTextColor,
                Color.BLACK
            )
            focusedBorderColor = a.getColor(
                R.styleable.TextInputField_inputFocusedBorderColor,
                Color.BLACK
            )
            disabledBackgroundColor = a.getColor(
                R.styleable.TextInputField_inputDisabledBackgroundColor,
                Color.TRANSPARENT
            )
            enabledBackgroundColor = a.getColor(
                R.styleable.TextInputField_inputEnabledBackgroundColor,
                Color.TRANSPARENT
            )

            // Recomputes the drawable state once the colours above are assigned.
            refreshDrawableState()
            StringFormatter.applyTextStyle(this, TextStyle.TextM)
        }
        binding.error.setTextColor(errorColor)
        binding.title.setTextColor(titleColor)
        binding.subtitle.setTextColor(subtitleColor)

        // The initial text is set after maxLength is applied, so text given in XML is cut by the
        // length filter.
        binding.inputEditText.setText(a.getString(R.styleable.TextInputField_inputText))

        // The TypedArray must not be read after this call, so every attribute read stays above it.
        a.recycle()
    }

    /**
     * Every call, enabling or disabling, also clears the error message and its margin.
     */
    override fun setEnabled(enabled: Boolean) {
        with(binding) {
            super.setEnabled(enabled)
            binding.inputEditText.isEnabled = enabled
            setErrorText(null)
            if (enabled) {
                title.setTextColor(titleColor)
                subtitle.setTextColor(subtitleColor)
            } else {
                title.setTextColor(disabledTitleColor)
                subtitle.setTextColor(disabledSubtitleColor)
            }
        }
    }

    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(focusable)
        binding.inputEditText.isFocusable = focusable
    }

    override fun clearFocus() {
        super.clearFocus()
        binding.inputEditText.clearFocus()
    }

    // Child states are kept inside this view's own bundle, see onSaveInstanceState.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Stops the child views from writing into the shared container; their states travel inside
        // this view's Bundle instead.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("super_base_text_input", super.onSaveInstanceState())
        bundle.putSparseParcelableArray("sparse_state_base_text_input", saveChildViewStates())
        bundle.putString("text", binding.inputEditText.text?.toString())
        // Only the end of the selection is saved, so a range selection comes back as a plain
        // cursor.
        bundle.putInt("text_cursor_position", binding.inputEditText.selectionEnd)
        bundle.putString("error", binding.error.text?.toString())
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // Child states are restored before the text, so the text and cursor set below win over
            // whatever the edit text restored itself.
            restoreChildViewStates(state, "sparse_state_base_text_input")
            super.onRestoreInstanceState(state.getParcelableCompat("super_base_text_input"))
            text = state.getString("text")
            // Must run after the text is set, because setText moves the cursor.
            binding.inputEditText.setSelection(state.getInt("text_cursor_position"))
            // A null or empty saved error leaves the error line hidden.
            setErrorText(state.getString("error"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    fun addTextWatcher(watcher: TextWatcher) {
        binding.inputEditText.addTextChangedListener(watcher)
    }

    fun setCursorPosition(index: Int) {
        // Any exception, such as an index past the end of the text, is swallowed, so an
        // out-of-range index leaves the cursor where it was.
        kotlin.runCatching {
            binding.inputEditText.setSelection(index)
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // The listener is attached to the edit text, not to this layout, and the edit text is
        // clickable only while a listener is set.
        binding.inputEditText.isClickable = listener != null
        binding.inputEditText.setOnClickListener(listener)
    }

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        // The same listener is set on both this view and the edit text, so it can be called for
        // either; the View argument tells them apart.
        super.setOnFocusChangeListener(listener)
        binding.inputEditText.onFocusChangeListener = listener
    }

    fun setOnDoneClickListener(onDoneAction: () -> Unit) {
        with(binding.inputEditText) {
            // Replaces any IME action set before with Done.
            imeOptions = EditorInfo.IME_ACTION_DONE
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onDoneAction()
                }
                // Returns true for every action, so actions other than Done are consumed and do
                // nothing.
                true
            }
        }
    }

    companion object {
        /**
         * An extension inside the companion: null or empty hides the error line, clears the edit
         * text's error flag, and then updates the margin.
         */
        fun BaseTextInputView.setErrorText(error: String?) {
            binding.inputEditText.error = !error.isNullOrEmpty()
            binding.error.apply {
                visibility =
                    if (error != null && error.isNotEmpty()) View.VISIBLE else View.GONE
                text = error
            }
            updateInputFieldMargin()
        }

        /**
         * Wraps the two lambdas in a TextWatcher that ignores beforeTextChanged, registers it on
         * the view, and returns it so the caller keeps a reference.
         */
        fun createAndAddWatcher(
            view: BaseTextInputView,
            afterTextChanged: (Editable?) -> Unit = {  },
            onTextChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> }
        ): TextWatcher {
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onTextChanged.invoke(s, start, before, count)
                }

                override fun afterTextChanged(s: Editable?) {
                    afterTextChanged.invoke(s)
                }
            }
            return watcher.also { watcher ->
                view.addTextWatcher(watcher)
            }
        }
    }

    // Leaves room below the input field while the error or the subtitle is shown.
    fun updateInputFieldMargin() {
        val inputFieldContainer = binding.inputFieldContainer
        val params = (inputFieldContainer.layoutParams as MarginLayoutParams)
        val bottomMargin =
            if (binding.error.isVisible || binding.subtitle.isVisible) 6.dpToPx() else 0
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMargin)
        // Assigning the params again is what makes the new margin take effect in the next layout.
        inputFieldContainer.layoutParams = params
    }
}
