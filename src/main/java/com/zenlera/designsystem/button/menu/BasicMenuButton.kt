package com.zenlera.designsystem.button.menu

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.zenlera.designsystem.databinding.BaseMenuButtonBinding
import com.zenlera.smarthome.R
import unnamed.viewBinding

/**
 * A menu button: an icon over a title, with a counter (base_menu_button), on the
 * menu_button_basic_style shape.
 */
open class BasicMenuButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.menu_button_basic_style,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: BaseMenuButtonBinding by viewBinding(this, BaseMenuButtonBinding::class.java)

    init {
        // Inflates the layout now, so the view shows its children from the start.
        binding.root
    }

    /** Tints the button's shape with one colour for every state. */
    fun setColor(@ColorInt color: Int) {
        backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setTextColor(@ColorInt color: Int) = binding.titleText.setTextColor(color)

    fun setIconColor(@ColorInt color: Int) = binding.iconImage.setColorFilter(color, PorterDuff.Mode.SRC_IN)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.root.isEnabled = enabled
    }
}
