package com.zenlera.designsystem.container.settings

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import coil.load
import com.zenlera.designsystem.databinding.ComplexSettingsCellBinding
import com.zenlera.smarthome.R
import unnamed.SettingsCell
import unnamed.StringFormatter
import unnamed.TextStyle
import unnamed.setTextOrHide
import unnamed.viewBinding

/**
 * A cell with a title, a label and, where its owner gives them, an image and a right icon. The
 * parts without content stay hidden.
 */
class ComplexSettingsCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.settings_cell_complex_style,
) : SettingsCell(context, attrs, defStyleAttr) {

    private val binding: ComplexSettingsCellBinding by viewBinding(this, ComplexSettingsCellBinding::class.java)

    init {
        with(binding) {
            listOf(labelText, textText, keyLabel, leftIconImage, rightIconImage, roundedImage, switchCircularProgress, toggleSwitch)
                .forEach { it.isVisible = false }
        }
    }

    fun setTitle(title: CharSequence?) = binding.titleText.setTextOrHide(title)

    fun setLabel(label: CharSequence?) = binding.labelText.setTextOrHide(label)

    fun setLabelTextStyle(style: TextStyle) = StringFormatter.applyTextStyle(binding.labelText, style)

    fun setRightIcon(icon: Drawable?) {
        binding.rightIconImage.setImageDrawable(icon)
        binding.rightIconImage.isVisible = icon != null
    }

    /**
     * Loads the image from its address; the placeholder shows while it loads and when it fails.
     */
    fun setImage(url: String?, @DrawableRes placeholder: Int?) {
        binding.roundedImage.isVisible = url != null || placeholder != null
        binding.roundedImage.load(url) {
            placeholder?.let {
                placeholder(it)
                error(it)
            }
        }
    }
}
