package com.zenlera.designsystem.label

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenlera.designsystem.databinding.KeyLabelBinding
import com.zenlera.smarthome.R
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
}
