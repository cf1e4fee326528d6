package com.zenlera.designsystem.banner

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlera.designsystem.databinding.TextBannerBinding
import com.zenlera.smarthome.R
import unnamed.viewBinding

/**
 * A banner with an image, a title, a description, an action and a close button (text_banner).
 */
class TextBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, R.attr.text_banner_style) {

    private val binding: TextBannerBinding by viewBinding(this, TextBannerBinding::class.java)

    init {
        // Inflates the layout now, so the view shows its children from the start.
        binding.root
    }
}
