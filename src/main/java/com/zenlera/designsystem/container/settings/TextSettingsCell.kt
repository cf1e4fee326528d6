package com.zenlera.designsystem.container.settings

import android.content.Context
import android.util.AttributeSet
import com.zenlera.designsystem.databinding.TextSettingsCellBinding
import com.zenlera.smarthome.R
import unnamed.SettingsCell
import unnamed.setTextOrHide
import unnamed.viewBinding

/**
 * A cell with a title and a text under it; either one hides while it has no text.
 */
class TextSettingsCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SettingsCell(context, attrs, R.attr.settings_cell_text_style) {

    private val binding: TextSettingsCellBinding by viewBinding(this, TextSettingsCellBinding::class.java)

    fun setTitle(title: CharSequence?) = binding.titleText.setTextOrHide(title)

    fun setText(text: CharSequence?) = binding.textText.setTextOrHide(text)
}
