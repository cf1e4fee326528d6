/*
 * Settings cell that shows a balance as a formatted price string and can switch its text colour
 * between two theme colours; the constructor reads the initial balance from styled attributes.
 */
package com.zenlera.designsystem.container.settings

import android.content.Context
import android.util.AttributeSet
import com.zenlera.designsystem.databinding.BalanceSettingsCellBinding
import com.zenlera.smarthome.R
import unnamed.SettingsCell
import unnamed.StringUtils
import unnamed.StyleableIds
import unnamed.viewBinding
import ru.zenriria.core.ext.getColorFromAttr

class BalanceSettingsCell : SettingsCell {

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs, R.attr.settings_cell_balance_style) {
        // Property initializers, including the binding delegate declared below, run before this
        // body, so assigning balance here can already reach binding.
        val ta = context.obtainStyledAttributes(
            attrs,
            StyleableIds.linkAttrs,
            R.attr.settings_cell_balance_style,
            R.style.CustomView_Default
        )
        balance = ta.getFloat(0, 0.0F).toDouble()
        ta.recycle()
    }

    private val binding: BalanceSettingsCellBinding by viewBinding(
        this,
        BalanceSettingsCellBinding::class.java
    )

    /**
     * The 0.0 initializer sets the field without calling the setter, so the text is written only
     * once a value is assigned, as the constructor does.
     */
    var balance: Double = 0.0
        set(value) {
            field = value
            binding.textText.text = context.getString(
                R.string.balance_settings_cell_price,
                StringUtils.format(value)
            )
        }

    fun setTextColor(enoughMoney: Boolean) {
        binding.textText.setTextColor(
            context.getColorFromAttr(
                when (enoughMoney) {
                    true -> R.attr.text_icon_fond_65_color
                    false -> R.attr.negative_100_color
                }
            )
        )
    }
}
