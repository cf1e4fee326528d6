/*
 * Builds a single-line text field with optional start and end icons, an end icon mode (password
 * toggle, clear button or none), phone formatting and a typography style. The init block passes
 * styled attributes through the public property setters, so the padding, watcher and font logic is
 * the same for XML and for code. Setting endIconMode calls setupEndIconMode, which sets
 * endIconDrawable, and that setter adjusts the end padding. In clear mode, a text watcher calls
 * setupClearTextModeBehaviour on each change to show or hide the icon. setEnabled tints both icons
 * from the tint lists read in init.
 */
package com.zenlera.designsystem.input.text

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.KeyListener
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import com.zenlera.smarthome.R
import unnamed.BaseTextInputView
import unnamed.PhoneTextWatcher
import unnamed.StyleableIds
import unnamed.TextStyle
import unnamed.TypographyTheme
import unnamed.dp
import unnamed.getDrawableCompat
import unnamed.loadFont
import unnamed.resolveColor
import unnamed.sp

open class TextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.text_input_style
) : BaseTextInputView(context, attrs, defStyleAttr) {
    var endIconAlpha: Float
        get() = binding.endIconImageView.alpha
        set(value) {
            binding.endIconImageView.alpha = value
        }
    var endIconDrawable: Drawable?
        get() = binding.endIconImageView.drawable
        set(value) {
            binding.run {
                // A null drawable sets the icon to GONE so that it takes no layout space.
                endIconImageView.visibility = if (value != null) View.VISIBLE else View.GONE
                endIconImageView.setImageDrawable(value)
            }
            // in clear-text mode the end padding follows the entered text instead
            val realPadding = if (value == null || endIconMode == 1) dp(16) else dp(44)
            binding.inputEditText.apply {
                setPaddingRelative(paddingStart, paddingTop, realPadding, paddingBottom)
            }
        }

    // 0 = password toggle, 1 = clear text, 3 = no end icon
    var endIconMode: Int = 3
        set(mode) {
            // setupEndIconMode runs on every assignment, even when the mode is unchanged.
            field = mode
            setupEndIconMode(mode)
        }

    var inputHeight: Int = dp(52)
        set(value) {
            field = value
            // Reassigning layoutParams, rather than only changing height, makes the view request a
            // new layout.
            binding.inputEditText.layoutParams = binding.inputEditText.layoutParams.apply {
                height = value
            }
        }
    var inputType
        get() = binding.inputEditText.inputType
        set(value) {
            // TYPE_NULL makes the field unfocusable, and any other type makes it focusable again.
            // For example, TYPE_CLASS_PHONE installs a new PhoneTextWatcher, and a later switch to
            // any other type removes it.
            val nonEmpty = value != InputType.TYPE_NULL
            binding.inputEditText.run {
                isFocusable = nonEmpty
                setInputType(value)
            }
            // The phone watcher is kept as clearTextWatcher so clear-text mode can compare its
            // text with the bare prefix, and so a later input type can remove it.
            clearTextWatcher?.let(binding.inputEditText::removeTextChangedListener)
            clearTextWatcher = null
            if (value == InputType.TYPE_CLASS_PHONE) {
                val watcher = PhoneTextWatcher(this)
                addTextWatcher(watcher)
                clearTextWatcher = watcher
            }
        }
    var keyListener: KeyListener?
        get() = binding.inputEditText.keyListener
        set(value) {
            binding.inputEditText.keyListener = value
        }
    var rawInputType
        get() = binding.inputEditText.inputType
        set(value) {
            // The getter reports inputType, while the setter changes only the raw input type and
            // leaves the text transformation alone.
            binding.inputEditText.setRawInputType(value)
        }
    var startIconAlpha: Float
        get() = binding.startIconImageView.alpha
        set(value) {
            binding.startIconImageView.alpha = value
        }
    var startIconDrawable: Drawable?
        get() = binding.startIconImageView.drawable
        set(value) {
            binding.startIconImageView.run {
                visibility = if (value != null) View.VISIBLE else View.GONE
                binding.startIconImageView.setImageDrawable(value)
            }
            // 44dp makes room for the start icon; 16dp is the plain edge padding.
            val realPadding = if (value == null) dp(16) else dp(44)
            binding.inputEditText.apply {
                setPaddingRelative(realPadding, paddingTop, paddingEnd, paddingBottom)
            }
        }
    var textStyle: TextStyle = TextStyle.TextM
        set(value) {
            // Applying the style in the setter means init's assignment loads the font and metrics
            // even when the attribute leaves TextM in place.
            field = value
            setInputTextStyle(value)
        }
    /**
     * Read once in init; setEnabled uses only their default colors, not the colors for specific
     * states.
     */
    private val enabledIconTint: ColorStateList?
    private val disabledIconTint: ColorStateList?

    private var passwordVisible = false
    private var clearTextWatcher: PhoneTextWatcher? = null
    init {
        binding.inputEditText.setSingleLine(true)

        val a = this.context.obtainStyledAttributes(
            attrs,
            StyleableIds.textInput,
            defStyleAttr,
            R.style.CustomView_Default
        )
        isFocusable = a.getBoolean(
            R.styleable.DesignTextInput_android_focusable,
            true
        )
        setCursorVisible(
            a.getBoolean(
                R.styleable.DesignTextInput_android_cursorVisible,
                true
            )
        )
        // Goes through the inputType setter, so a phone type given in XML also installs the phone
        // watcher.
        inputType = a.getInt(
            R.styleable.DesignTextInput_android_inputType,
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        )

        enabledIconTint = a.getColorStateList(R.styleable.DesignTextInput_textInputEnabledIconTint)
        disabledIconTint = a.getColorStateList(R.styleable.DesignTextInput_textInputDisabledIconTint)

        startIconAlpha = a.getFloat(R.styleable.DesignTextInput_textInputStartIconAlpha, 1f)
        endIconAlpha = a.getFloat(R.styleable.DesignTextInput_textInputEndIconAlpha, 1f)
        val styleId = a.getInt(R.styleable.DesignTextInput_textInputTextStyle, -1)
        // A styleId of -1, returned for a missing attribute, is out of range and keeps the current
        // TextM; the setter still runs and applies it.
        textStyle = TextStyle.values().getOrElse(styleId) { textStyle }
        startIconDrawable = a.getDrawable(R.styleable.DesignTextInput_textInputStartIcon)
        endIconDrawable = a.getDrawable(R.styleable.DesignTextInput_textInputEndIcon)
        // The mode is applied after both icon drawables, so its icon and padding choices take
        // effect last.
        endIconMode = a.getInt(R.styleable.DesignTextInput_textInputEndIconMode, endIconMode)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // setAutofillHints exists only from API 26, hence the version check.
            binding.inputEditText.setAutofillHints(a.getString(R.styleable.DesignTextInput_android_autofillHints))
        }
        a.recycle()
    }

    private fun setInputTextStyle(style: TextStyle) {
        val spec = TypographyTheme.instance.getSpec(style)
        // Font loading is skipped in edit mode, when the view is rendered in a layout preview.
        if (!isInEditMode) {
            binding.inputEditText.typeface = context.loadFont(spec.fontRes)
        }
        binding.inputEditText.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, spec.size)
            letterSpacing = spec.letterSpacing
            isAllCaps = spec.allCaps
            // setLineHeight exists only from API 28; older devices keep their default line height.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lineHeight = sp(spec.lineHeight)
            }
        }
    }

    private fun setupClearTextModeBehaviour(textInput: CharSequence?) {
        // Only clear-text mode responds; in every other mode this call does nothing.
        if (endIconMode == 1) {
            // a bare phone prefix counts as empty input
            if (textInput.isNullOrEmpty() || clearTextWatcher?.editText?.text.toString() == "+7 ("){
                // Typing the first character shows the clear icon with 44dp end padding, and
                // deleting the last character hides it again with 16dp.
                binding.endIconImageView.isVisible = false
                binding.inputEditText.updatePaddingRelative(end = dp(16))
            } else {
                binding.endIconImageView.isVisible = true
                binding.inputEditText.updatePaddingRelative(end = dp(44))
            }
        }
    }

    private fun setupEndIconMode(mode: Int) {
        when (mode) {
            // Starts with the password hidden, using ic_eye and a password transformation; each
            // click flips passwordVisible and swaps both the icon and the transformation, so the
            // two always match.
            0 -> {
                endIconDrawable = context.getDrawableCompat(R.drawable.ic_eye)
                binding.endIconImageView.contentDescription = context.getString(R.string.fragment_password_show_password)
                findViewById<View>(R.id.endIconText).isVisible = true
                passwordVisible = false
                binding.inputEditText.transformationMethod = PasswordTransformationMethod()
                setEndIconOnClickListener {
                    passwordVisible = !passwordVisible

                    val drawableIcon =
                        context.getDrawableCompat(if (passwordVisible) R.drawable.ic_eye_opened else R.drawable.ic_eye)
                    endIconDrawable = drawableIcon

                    val transformationMethod =
                        if (passwordVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod()
                    binding.inputEditText.transformationMethod = transformationMethod
                }
            }
            // The clear icon starts hidden and only the watcher shows it once there is text; a
            // click assigns null to text.
            1 -> {
                endIconDrawable = context.getDrawableCompat(R.drawable.ic_clear)
                binding.endIconImageView.setColorFilter(context.resolveColor(R.attr.text_icon_fond_65_color), PorterDuff.Mode.SRC_IN)
                setEndIconOnClickListener {
                    text = null
                }
                binding.endIconImageView.isVisible = false
                createAndAddWatcher(this, onTextChanged = { s, _, _, _ -> setupClearTextModeBehaviour(s) })
            }
            // Mode 3 removes the icon and its action; a mode value that matches no branch changes
            // nothing.
            3 -> {
                endIconDrawable = null
                setEndIconOnClickListener(null)
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // SRC_IN replaces each icon's own colors with the single default color of the chosen tint
        // list.
        if (enabled) {
            binding.startIconImageView.setColorFilter(
                enabledIconTint!!.defaultColor,
                PorterDuff.Mode.SRC_IN
            )
            binding.endIconImageView.setColorFilter(
                enabledIconTint!!.defaultColor,
                PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.startIconImageView.setColorFilter(
                disabledIconTint!!.defaultColor,
                PorterDuff.Mode.SRC_IN
            )
            binding.endIconImageView.setColorFilter(
                disabledIconTint!!.defaultColor,
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    fun setEndIconOnClickListener(listener: (() -> Unit)?) {
        // A listener is always installed, even when null is passed, so the icon stays clickable
        // and a click with a null listener does nothing.
        binding.endIconImageView.setOnClickListener { listener?.invoke() }
    }

    fun setCursorVisible(cursorVisible: Boolean) {
        binding.inputEditText.isCursorVisible = cursorVisible
    }
}
