/*
 * A toolbar view that inflates its layout through a view binding and exposes the title card,
 * avatar image and add button through properties and listener setters. Styled attributes are read
 * once in init and passed through the same property setters callers use, so those setters' side
 * effects (the title card's content description, the avatar tint) also apply to XML values.
 * Drawables on the avatar get a theme color tint, but bitmaps are shown untinted. Instance state
 * is saved as a Bundle that holds the superclass state and the children's states under this
 * class's own keys, rather than letting the children write into the shared container.
 */
package com.zenlera.designsystem.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.zenlera.designsystem.databinding.MainToolbarBinding
import com.zenlera.smarthome.R
import unnamed.CallTransitionHelper
import unnamed.SparseStateHelper
import unnamed.dp
import unnamed.viewBinding

class MainToolbar(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, R.attr.main_toolbar_style) {

    private val binding by viewBinding(MainToolbarBinding::class.java)

    /**
     * Setting the title also rebuilds the title card's content description by formatting the value
     * into a string resource, so the two stay in step. The getter reads the text view, not a
     * stored field.
     */
    var title: String?
        get() = binding.titleToolbarText.text?.toString()
        set(value) {
            binding.backgroundCard.contentDescription = context.getString(R.string.accessibility_pick_address_description, value)
            binding.titleToolbarText.text = value
        }

    var titleColor: Int
        get() = binding.titleToolbarText.currentTextColor
        set(value) {
            binding.titleToolbarText.setTextColor(value)
        }

    /**
     * The getter returns the default color of the card's color state list, so a state-dependent
     * list set elsewhere reads back as one color.
     */
    var titleBackgroundColor: Int
        get() = binding.backgroundCard.cardBackgroundColor.defaultColor
        set(value) {
            binding.backgroundCard.setCardBackgroundColor(value)
        }

    /**
     * The getter falls back to Color.BLACK when the arrow has no tint list, which matches the
     * default used in init.
     */
    var titleIconColor: Int
        get() = binding.arrowImage.imageTintList?.defaultColor ?: Color.BLACK
        set(value) {
            binding.arrowImage.imageTintList = ColorStateList.valueOf(value)
        }

    var mainImage: Drawable?
        get() = binding.avatarImage.drawable
        set(value) {
            binding.avatarImage.setImageDrawable(value)
            // Every drawable set through this property gets the theme icon tint, including null
            // and the value from XML.
            binding.avatarImage.colorFilter = getIconTint()
        }

    var mainImageAccessibility: CharSequence?
        get() = binding.pickMainImage.contentDescription
        set(value) {
            binding.pickMainImage.contentDescription = value
        }

    var addButtonAccessibility: CharSequence?
        get() = binding.addButton.contentDescription
        set(value) {
            binding.addButton.contentDescription = value
        }

    init {
        // Attributes resolve from the layout, then from the main_toolbar_style theme attribute,
        // then from CustomView_Default. Each color falls back to black if none of these sets it.
        val typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.MainToolbar, R.attr.main_toolbar_style, R.style.CustomView_Default)
        try {
            title = typedArray.getString(R.styleable.MainToolbar_mainToolbarTitle)
            mainImage = typedArray.getDrawable(R.styleable.MainToolbar_mainToolbarMainImage)
            titleColor = typedArray.getColor(R.styleable.MainToolbar_mainToolbarTitleColor, Color.BLACK)
            titleBackgroundColor = typedArray.getColor(R.styleable.MainToolbar_mainToolbarTitleBackgroundColor, Color.BLACK)
            titleIconColor = typedArray.getColor(R.styleable.MainToolbar_mainToolbarTitleIconColor, Color.BLACK)
        } finally {
            // Recycled in finally, so the typed array is returned even if a setter throws.
            typedArray.recycle()
        }
    }

    fun setDrawableRes(@DrawableRes resId: Int) {
        binding.avatarImage.setImageResource(resId)
        // Applies the same tint as mainImage, so resource icons match drawables set through the
        // property.
        binding.avatarImage.setColorFilter(getIconTint())
    }

    fun setBitmap(bitmap: Bitmap?) {
        binding.avatarImage.setImageBitmap(bitmap)
        // Clears any tint left from an earlier drawable or resource, so the bitmap shows its own
        // colors.
        binding.avatarImage.clearColorFilter()
    }

    fun setOnImageClickListener(listener: OnClickListener?) {
        binding.pickMainImage.setOnClickListener(listener)
    }

    fun setOnAddClickListener(listener: View.OnClickListener?) {
        binding.addButton.setOnClickListener(listener)
    }

    fun setOnTitleClickListener(listener: View.OnClickListener?) {
        binding.backgroundCard.setOnClickListener(listener)
    }

    fun setProUser(isProUser: Boolean) {
        // Pro users get the pro badge and the pro avatar background. Everyone else gets the base
        // background with the badge hidden.
        binding.proTariffImage.isVisible = isProUser

        binding.avatarBackgroundImage.setImageResource(
            if (isProUser) R.drawable.bg_pro_tariff_avatar
            else R.drawable.bg_base_tariff_avatar
        )
    }

    fun setAddVisible(isVisible: Boolean) {
        binding.addButton.isVisible = isVisible
        // The title card's end margin shrinks to 8.dp when the add button is shown beside it and
        // widens to 24.dp when the button is hidden.
        binding.backgroundCard.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginEnd = if (isVisible) 8.dp else 24.dp
        }
    }

    private fun getIconTint(): PorterDuffColorFilter {
        // SRC_IN keeps the drawable's alpha and replaces its colors with the resolved theme color.
        // A new filter is built on each call.
        return PorterDuffColorFilter(CallTransitionHelper.resolveColor(context, R.attr.text_icon_fond_80_color), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Saves only this view's own state, so child views with fixed IDs do not write into the shared
     * container, where two toolbars on one screen would overwrite each other. The children are
     * saved in onSaveInstanceState instead.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_SAVED_STATE, super.onSaveInstanceState())

        // The children's states are collected by the helper and kept in this toolbar's bundle
        // under its own key.
        val childrenStates = SparseStateHelper.saveChildrenState(this)
        bundle.putSparseParcelableArray(SPARSE_SAVED_STATE, childrenStates)

        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // Child state is restored from the bundle before the superclass state is unwrapped. A
            // state that is not a Bundle goes straight to the superclass.
            SparseStateHelper.restoreChildrenState(this, state, SPARSE_SAVED_STATE)
            // Android 13 (TIRAMISU) and newer use the typed getParcelable overload. Older versions
            // fall back to the deprecated untyped call.
            val superState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                state.getParcelable(SUPER_SAVED_STATE, Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                state.getParcelable<Parcelable>(SUPER_SAVED_STATE)
            }
            super.onRestoreInstanceState(superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    companion object {

        private const val SUPER_SAVED_STATE = "super_main_toolbar"
        private const val SPARSE_SAVED_STATE = "sparse_state_main_toolbar"
    }
}
