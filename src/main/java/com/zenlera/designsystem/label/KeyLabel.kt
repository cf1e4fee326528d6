/*
 * Label view whose layout is inflated through the binding at construction. size and type are
 * stored in backing fields and pushed to the child views on each assignment. icon and endText keep
 * no state of their own and read back from the views, and setting either to null hides the
 * matching view.
 */
package com.zenlera.designsystem.label

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zenlera.designsystem.databinding.KeyLabelBinding
import com.zenlera.smarthome.R
import unnamed.KeyLabelSize
import unnamed.KeyLabelType
import unnamed.viewBinding

/**
 * A small label: an icon and a start and end text split by a divider (key_label).
 */
class KeyLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, R.attr.key_label_style) {

    private val binding: KeyLabelBinding by viewBinding(this, KeyLabelBinding::class.java)

    init {
        // Inflates the layout now, so the view shows its children from the start.
        binding.root
    }

    /**
     * The initializer does not run the setter, so both texts keep the layout's size until size is
     * first assigned; from then on both get value.textSp in sp.
     */
    var size: KeyLabelSize = KeyLabelSize.SMALL
        set(value) {
            field = value
            binding.startText.setTextSize(TypedValue.COMPLEX_UNIT_SP, value.textSp)
            binding.endText.setTextSize(TypedValue.COMPLEX_UNIT_SP, value.textSp)
        }

    var type: KeyLabelType = KeyLabelType.BRAND
        set(value) {
            field = value
            binding.endText.setTextColor(value.color)
            binding.iconImage.setColorFilter(value.color)
        }

    var icon: Drawable?
        get() = binding.iconImage.drawable
        set(value) {
            binding.iconImage.setImageDrawable(value)
            binding.iconImage.isVisible = value != null
        }

    var endText: CharSequence?
        get() = binding.endText.text
        set(value) {
            binding.endText.text = value
            binding.endText.isVisible = value != null
        }
}
