/*
 * Lays out a card with an optional title, text, subtitle, start icon and action button, each set
 * from XML attributes or from code. Every text and drawable setter hides its view when given null,
 * so unset parts take no space. Background, click and focus calls on the outer frame are forwarded
 * to the inner card view, which is what the user sees and taps. setLoading swaps the action button
 * for a progress indicator.
 */
package com.zenlera.designsystem.card

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.view.isVisible
import com.zenlera.designsystem.databinding.PrimaryCardBinding
import com.zenlera.smarthome.R
import unnamed.DimensUtils
import unnamed.StyleableIds
import unnamed.viewBinding

class PrimaryCard(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, R.attr.primary_card_style) {

    private val binding by viewBinding(this, PrimaryCardBinding::class.java)

    /**
     * Reads the card view's default background color, which is the value setBackgroundColor
     * writes.
     */
    val backgroundColor: Int
        @ColorInt
        get() = binding.containerCardView.cardBackgroundColor.defaultColor

    var title: String?
        get() = binding.title.text?.toString()
        set(value) {
            // Null hides the title; any non-null value, even an empty one, shows it.
            binding.title.isVisible = value != null
            binding.title.text = value
        }

    var text: String?
        get() = binding.text.text?.toString()
        set(value) {
            binding.text.isVisible = value != null
            binding.text.text = value
        }

    var subtitle: String?
        get() = binding.subtitle.text?.toString()
        set(value) {
            binding.subtitle.isVisible = value != null
            binding.subtitle.text = value
        }

    var startIconDrawable: Drawable?
        get() = binding.startIcon.drawable
        set(value) {
            binding.startIcon.isVisible = value != null
            binding.startIcon.setImageDrawable(value)
        }

    /**
     * The action button's icon also decides its visibility, and setLoading checks it to decide
     * whether the button may reappear.
     */
    var buttonDrawable: Drawable?
        get() = binding.actionButton.icon
        set(value) {
            binding.actionButton.isVisible = value != null
            binding.actionButton.icon = value
        }

    init {
        // Missing colors default to black, clickable and focusable default to false, and the icon
        // size defaults to 24dp in pixels. Missing strings and drawables arrive as null and hide
        // their views.
        context.obtainStyledAttributes(attrs, StyleableIds.primaryCard, R.attr.primary_card_style, R.style.CustomView_Default)
            .apply {
                try {
                    // The indices are positions in StyleableIds.primaryCard, so that
                    // array's order must not change.
                    setBackgroundColor(getColor(R.styleable.PrimaryCard_primaryCardBackgroundColor, Color.BLACK))
                    title = getString(R.styleable.PrimaryCard_primaryCardTitle)
                    text = getString(R.styleable.PrimaryCard_primaryCardText)
                    subtitle = getString(R.styleable.PrimaryCard_primaryCardSubtitle)
                    startIconDrawable = getDrawable(R.styleable.PrimaryCard_primaryCardStartIcon)
                    buttonDrawable = getDrawable(R.styleable.PrimaryCard_primaryCardButtonIcon)
                    isClickable = getBoolean(R.styleable.PrimaryCard_android_clickable, false)
                    isFocusable = getBoolean(R.styleable.PrimaryCard_android_focusable, false)
                    titleColor = getColor(R.styleable.PrimaryCard_primaryCardTitleColor, Color.BLACK)
                    textColor = getColor(R.styleable.PrimaryCard_primaryCardTextColor, Color.BLACK)
                    subtitleColor = getColor(R.styleable.PrimaryCard_primaryCardSubtitleColor, Color.BLACK)
                    startIconColor = getColor(R.styleable.PrimaryCard_primaryCardStartIconColor, Color.BLACK)
                    startIconSize = getDimensionPixelSize(
                        R.styleable.PrimaryCard_primaryCardStartIconSize,
                        DimensUtils.dpToPx(24)
                    )
                } finally {
                    // Recycling in finally returns the array even if a read or a setter throws.
                    recycle()
                }
            }
    }

    var titleColor: Int
        @ColorInt
        get() = binding.title.currentTextColor
        set(@ColorInt value) {
            binding.title.setTextColor(value)
        }

    var textColor: Int
        @ColorInt
        get() = binding.text.currentTextColor
        set(@ColorInt value) {
            binding.text.setTextColor(value)
        }

    var subtitleColor: Int
        @ColorInt
        get() = binding.subtitle.currentTextColor
        set(@ColorInt value) {
            binding.subtitle.setTextColor(value)
        }

    var startIconColor: Int
        /**
         * With no tint set, the getter reports black.
         */
        @ColorInt
        get() = binding.startIcon.imageTintList?.defaultColor ?: Color.BLACK
        set(@ColorInt value) {
            // SRC_IN makes the tint replace the drawable's colors inside its shape.
            binding.startIcon.imageTintMode = PorterDuff.Mode.SRC_IN
            binding.startIcon.imageTintList = ColorStateList.valueOf(value)
        }

    var startIconSize: Int
        @Px
        get() = binding.startIcon.layoutParams.width
        set(value) {
            // Width and height get the same value so the icon stays square. requestLayout makes
            // the new size take effect.
            binding.startIcon.layoutParams.apply {
                width = value
                height = value
            }
            binding.startIcon.requestLayout()
        }

    /**
     * The progress indicator shows while loading and the action button is hidden. The button comes
     * back afterwards only if it has an icon; for example, with buttonDrawable null,
     * setLoading(false) leaves it hidden.
     */
    fun setLoading(isLoading: Boolean) {
        binding.actionCircularProgress.isVisible = isLoading
        if (buttonDrawable != null) binding.actionButton.isVisible = !isLoading
    }

    /**
     * The listener is set on both this frame and the inner card, because a clickable card view
     * consumes taps itself.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)
        binding.containerCardView.setOnClickListener(l)
    }

    /**
     * Colors the inner card instead of this frame's own background.
     */
    override fun setBackgroundColor(color: Int) {
        binding.containerCardView.setCardBackgroundColor(color)
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        binding.containerCardView.isClickable = clickable
    }

    /**
     * Only the inner card's flag changes; this frame's own focusable state is not set here.
     */
    override fun setFocusable(focusable: Boolean) {
        binding.containerCardView.isFocusable = focusable
    }
}
