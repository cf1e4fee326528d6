/*
 * Shows a row of code cells driven by one real EditText that holds the typed text. Cells exist
 * only after attach, so setters call updateWhenReady, which either redraws now or sets
 * pendingRebuild for setupCodeViews to consume. updateCodeViews copies one character into each
 * cell and picks the cursor and colors from the error text and the success flag. State is saved as
 * a Bundle with the parent state, the children's sparse array, and the code, error, success and
 * maxLength values.
 */
package com.zenlera.designsystem.input.code

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.zenlera.designsystem.databinding.BaseCodeInputBinding
import com.zenlera.designsystem.text.Text
import com.zenlera.smarthome.R
import unnamed.CodeTextWatcher
import unnamed.Config
import unnamed.StyleableIds
import unnamed.restoreHierarchyState
import unnamed.saveHierarchyState
import unnamed.viewBinding

class CodeInput(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, R.attr.code_input_style) {

    private val binding: BaseCodeInputBinding by viewBinding(BaseCodeInputBinding::class.java)

    internal var codeDoneCallback: Config? = null

    /**
     * binding and these flags sit above init because Kotlin runs initializers in textual order,
     * and the setters called from init read them.
     */
    private var attached = false
    private var pendingRebuild = false

    /**
     * The cell-color setters refresh through updateWhenReady. -1 is the fallback when the
     * attribute is absent.
     */
    var activeColor: Int = -1
        set(value) {
            field = value
            updateWhenReady()
        }

    var inactiveColor: Int = -1
        set(value) {
            field = value
            updateWhenReady()
        }

    var cursorColor: Int = -1
        set(value) {
            field = value
            updateWhenReady()
        }

    var errorColor: Int = -1
        set(value) {
            field = value
            // The error label takes this color directly, as well as the cells that use it while an
            // error is shown.
            binding.errorText.setTextColor(value)
            updateWhenReady()
        }

    var successColor: Int = -1
        set(value) {
            field = value
            updateWhenReady()
        }

    var titleColor: Int = -1
        set(value) {
            field = value
            binding.titleText.setTextColor(value)
        }

    var subtitleColor: Int = -1
        set(value) {
            field = value
            binding.subtitleText.setTextColor(value)
        }

    var maxLength = 4
        set(value) {
            field = value
            // Before attach only the value is stored, and onAttachedToWindow builds the cells from
            // it.
            if (attached) {
                setupCodeViews()
                updateCodeViews()
            }
        }

    var inputType: Int
        get() = binding.editCodeRealEditText.inputType
        set(value) {
            binding.editCodeRealEditText.inputType = value
        }

    var success: Boolean = false
        set(value) {
            field = value
            // Success clears any error, which matters because updateCodeViews gives an error
            // priority over success.
            if (value) setErrorField(null)
            updateWhenReady()
        }

    var error: String?
        get() = binding.errorText.text?.toString()
        set(value) {
            setErrorField(value)
            updateWhenReady()
        }

    var subtitle: String?
        get() = binding.subtitleText.text?.toString()
        set(value) {
            // Subtitle and error hide as INVISIBLE and keep their space, while an empty title is
            // GONE and collapses.
            binding.subtitleText.visibility = if (value.isNullOrEmpty()) INVISIBLE else VISIBLE
            binding.subtitleText.text = value
        }

    var title: String?
        get() = binding.titleText.text?.toString()
        set(value) {
            binding.titleText.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
            binding.titleText.text = value
        }

    var text: String?
        get() = binding.editCodeRealEditText.text.toString()
        set(value) {
            binding.editCodeRealEditText.setText(value)
            // The caret is clamped to maxLength. For example, "123456" with maxLength 4 puts it at
            // 4, the end of text a LengthFilter has cut. A null value gives empty text with the
            // caret at 0.
            binding.editCodeRealEditText.setSelection(
                if ((value?.length ?: 0) > maxLength) maxLength else (value?.length
                    ?: 0)
            )
        }

    init {
        val styledAttrs: TypedArray = context.obtainStyledAttributes(
            attrs,
            StyleableIds.codeInputAttrs,
            R.attr.code_input_style,
            R.style.CustomView_Default
        )
        styledAttrs.run {
            try {
                inputType = getInt(R.styleable.CodeInput_android_inputType, InputType.TYPE_CLASS_NUMBER)
                // maxLength is read before text so the XML text can be cut to it; for example,
                // "123456" with maxLength 4 becomes "1234". The current 4 is the fallback.
                maxLength = getInt(R.styleable.CodeInput_android_maxLength, maxLength)
                title = getString(R.styleable.CodeInput_android_title)
                subtitle = getString(R.styleable.CodeInput_android_subtitle)
                text = getString(R.styleable.CodeInput_android_text)?.run {
                    if (length > maxLength) subSequence(0, maxLength) else this
                }?.toString()
                activeColor = getColor(R.styleable.CodeInput_codeActiveColor, -1)
                inactiveColor = getColor(R.styleable.CodeInput_codeInactiveColor, -1)
                cursorColor = getColor(R.styleable.CodeInput_codeCursorColor, -1)
                errorColor = getColor(R.styleable.CodeInput_codeErrorColor, -1)
                successColor = getColor(R.styleable.CodeInput_codeSuccessColor, -1)
                titleColor = getColor(R.styleable.CodeInput_codeTitleColor, -1)
                subtitleColor = getColor(R.styleable.CodeInput_codeSubtitleColor, -1)
                success = getBoolean(R.styleable.CodeInput_codeSuccess, false)
            } finally {
                recycle()
            }
        }
        updateWhenReady()
    }

    companion object {
        /**
         * JvmStatic exposes this to Java as a static method. It clears the error label and redraws
         * the cells.
         */
        @JvmStatic
        fun clearError(codeInput: CodeInput) {
            codeInput.setErrorField(null)
            codeInput.updateWhenReady()
        }
    }

    private fun setErrorField(error: String?) {
        binding.errorText.visibility = if (error.isNullOrEmpty()) INVISIBLE else VISIBLE
        binding.errorText.text = error
    }

    private fun setupCodeViews() {
        val codeContainer = binding.codeContainerLinearLayout
        val realEditText: EditText = binding.editCodeRealEditText

        // Cells are rebuilt from scratch, so a new maxLength leaves no stale cells. One
        // item_code_input is inflated for each allowed character.
        codeContainer.removeAllViews()

        for (i: Int in 0 until maxLength) {
            codeContainer.addView(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_code_input, codeContainer, false)
            )
        }

        // This replaces the whole filter array, so any other filter on the EditText is dropped and
        // input is capped at maxLength.
        realEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        // Removing first keeps a single watcher registered when this runs again after a maxLength
        // change or a reattach.
        realEditText.removeTextChangedListener(textWatcher)
        realEditText.addTextChangedListener(textWatcher)

        // Tapping the cell row moves focus to the real EditText and asks for the keyboard.
        codeContainer.setOnClickListener { focusAndShowKeyboard() }

        if (pendingRebuild) {
            pendingRebuild = false
            // This consumes the refresh deferred by updateWhenReady. Posting runs it on a later
            // main-thread message, after the current attach work.
            post { updateCodeViews() }
        }
    }

    private val textWatcher: TextWatcher = CodeTextWatcher(1, this)

    // Before the view is attached the cells do not exist yet, so the refresh is deferred.
    private fun updateWhenReady() {
        if (attached) updateCodeViews() else pendingRebuild = true
    }

    /**
     * Internal, so code outside the class can force a redraw. With maxLength 4 and text "12",
     * cells 0 and 1 show digits with an active tableImage, cell 2 shows the cursor with an active
     * tableImage, and cell 3 is inactive.
     */
    internal fun updateCodeViews() {
        val codeContainer = binding.codeContainerLinearLayout
        val childCount = codeContainer.childCount
        val string = binding.editCodeRealEditText.text
        var cursorVisible = false

        for (i: Int in 0 until childCount) {
            val innerCodeContainer = codeContainer.getChildAt(i)
            val codeText = innerCodeContainer.findViewById<Text>(R.id.codeText)
            val cursorImage = innerCodeContainer.findViewById<AppCompatImageView>(R.id.cursorImageView)
            val tableImage = innerCodeContainer.findViewById<AppCompatImageView>(R.id.tableImageView)

            // Cells past the end of the text are emptied, so deleting characters clears them.
            codeText.text = if (string.length > i) string[i].toString() else ""

            val visible = !codeText.text.isNullOrEmpty()

            var showCursor = false

            // The blinking cursor is shown only in the first empty cell.
            if (!visible && !cursorVisible) {
                showCursor = true
                cursorImage.visibility = VISIBLE
                // The cursor fades in over 200 ms after a 200 ms delay and reverses forever. A
                // fresh animation starts on every refresh.
                val animation = AlphaAnimation(0F, 1F).apply {
                    duration = 200
                    startOffset = 200
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                }
                cursorImage.startAnimation(animation)
                cursorVisible = true
            } else {
                cursorImage.clearAnimation()
                cursorImage.visibility = GONE
            }

            val error = binding.errorText.text

            // Color priority: a non-empty error text wins, then success, then active for filled or
            // cursor cells, and inactive otherwise.
            if (!error.isNullOrEmpty()) {
                cursorImage.setColorFilter(errorColor)
                tableImage.setColorFilter(errorColor)
                codeText.setTextColor(errorColor)
            } else {
                cursorImage.setColorFilter(cursorColor)
                codeText.setTextColor(activeColor)

                if (success) {
                    tableImage.setColorFilter(successColor)
                    codeText.setTextColor(successColor)
                    cursorImage.setColorFilter(successColor)
                } else if (visible || showCursor) {
                    tableImage.setColorFilter(activeColor, PorterDuff.Mode.SRC_IN)
                } else {
                    tableImage.setColorFilter(inactiveColor, PorterDuff.Mode.SRC_IN)
                }
            }
        }
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Only this view's own state is frozen or thawed. Children are not dispatched, and their
        // states travel in the Bundle under "sparse_state_code_input" instead.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    private fun focusAndShowKeyboard() {
        val realEditText = binding.editCodeRealEditText
        realEditText.requestFocus()
        // The safe cast means a missing InputMethodManager skips the keyboard request without
        // failing.
        val inputMethodService = realEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        (inputMethodService as? InputMethodManager)?.showSoftInput(realEditText, InputMethodManager.SHOW_IMPLICIT)
        realEditText.setSelection(realEditText.text.length)
        updateCodeViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        // This runs on every attach, so a reattached view rebuilds its cells and asks for focus
        // and the keyboard again.
        setupCodeViews()
        focusAndShowKeyboard()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            restoreHierarchyState(state, "sparse_state_code_input")
            // super needs the parcel it produced, not the Bundle. The typed getParcelable overload
            // exists from API 33, and the untyped one is used below that.
            val parcel: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                state.getParcelable("super_code_input", Parcelable::class.java)
            } else state.getParcelable("super_code_input")
            super.onRestoreInstanceState(parcel)
            // maxLength is restored before text so the cells and filter match first. success comes
            // last and, when true, clears the restored error.
            maxLength = state.getInt("maxLength")
            text = state.getString("code")
            error = state.getString("error")
            success = state.getBoolean("success")
        } else super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable("super_code_input", super.onSaveInstanceState())
        bundle.putSparseParcelableArray("sparse_state_code_input", saveHierarchyState())
        bundle.putString("error", error)
        bundle.putBoolean("success", success)
        bundle.putInt("maxLength", maxLength)
        bundle.putString("code", text)
        return bundle
    }

    fun setCodeDoneCallback(block: (String?) -> Unit) {
        codeDoneCallback = Config(block)
    }
}
