/*
 * Settings cell with an optional title, text and action button, all filled from styled attributes
 * in the constructor. Title and text live only in their views and pass through setTextOrHide,
 * while buttonText keeps a backing field and toggles the button's visibility. One click listener
 * is shared by the cell and its button.
 */
package com.zenlera.designsystem.container.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenlera.designsystem.databinding.ButtonSettingsCellBinding
import com.zenlera.smarthome.R
import unnamed.SettingsCell
import unnamed.StyleableIds
import unnamed.viewBinding
import unnamed.setTextOrHide

class ButtonSettingsCell : SettingsCell {

    private val binding: ButtonSettingsCellBinding by viewBinding(
        this,
        ButtonSettingsCellBinding::class.java
    )

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs, R.attr.settings_cell_button_style) {

        val ta = context.obtainStyledAttributes(
            attrs,
            StyleableIds.switchAttrs,
            R.attr.settings_cell_button_style,
            R.style.CustomView_Default
        )
        text = ta.getString(R.styleable.ButtonSettingsCell_buttonCellText)
        title = ta.getString(R.styleable.ButtonSettingsCell_buttonCellTitle)
        buttonText = ta.getString(R.styleable.ButtonSettingsCell_buttonCellButtonText)
        binding.textText.setTextColor(ta.getColorStateList(R.styleable.ButtonSettingsCell_buttonCellTextColor))
        binding.titleText.setTextColor(ta.getColorStateList(R.styleable.ButtonSettingsCell_buttonCellTitleColor))

        ta.recycle()
    }

    /**
     * Both the button and the cell receive the same listener, so a click on either runs it, with
     * the clicked view passed as the argument.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.actionButton.setOnClickListener(l)
        super.setOnClickListener(l)
    }

    var text: String?
        get() {
            return binding.textText.text?.toString()
        }
        set(value) {
            binding.textText.setTextOrHide(value)
        }

    var buttonText: String? = null
        set(value) {
            field = value
            binding.actionButton.text = value
            // Reading buttonText returns this field, not the button's current text; null,
            // including a missing attribute, hides the button with GONE.
            binding.actionButton.visibility = if (field == null) View.GONE else View.VISIBLE
        }

    var title: String?
        get() {
            return binding.titleText.text?.toString()
        }
        set(value) {
            binding.titleText.setTextOrHide(value)
        }

}
