/*
 * A toolbar whose left image, title and right button come from an inflated binding layout and are
 * set up once from styled attributes. The image and the button are shown only when their drawable
 * attribute is set. Each of the three views takes a content description and an accessibility
 * importance from attributes, which the pass-through properties below can change later. The title
 * color from attributes is applied only when present; otherwise the layout's color stays. State is
 * saved and restored in the same Bundle shape as the other toolbars, under this class's keys.
 */
package com.zenlera.designsystem.toolbar

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zenlera.designsystem.button.icon.SecondaryIconButton
import com.zenlera.designsystem.databinding.SecondaryToolbarBinding
import com.zenlera.designsystem.image.RoundedImageView
import com.zenlera.designsystem.text.Text
import com.zenlera.smarthome.R
import unnamed.SparseStateHelper
import unnamed.viewBinding

class SecondaryToolbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val binding by viewBinding(SecondaryToolbarBinding::class.java)

    val icon: RoundedImageView
    private val titleView: Text
    val button: SecondaryIconButton

    init {
        // The public fields point at the binding's views, so callers change the same views that
        // the attributes configured.
        icon = binding.leftImage
        titleView = binding.titleToolbarText
        button = binding.rightButton

        // Only the CustomView_Default style is used as a fallback, with no default style
        // attribute.
        this.context.obtainStyledAttributes(attrs, R.styleable.SecondaryToolbar, 0, R.style.CustomView_Default).apply {
            val iconDrawable = getDrawable(R.styleable.SecondaryToolbar_secondaryToolbarIcon)
            // A missing drawable hides the image, but its description and importance are still set
            // from attributes.
            icon.isVisible = iconDrawable != null
            icon.setImageDrawable(iconDrawable)
            icon.contentDescription = getString(R.styleable.SecondaryToolbar_secondaryToolbarIconContentDescription)
            // Defaults to IMPORTANT_FOR_ACCESSIBILITY_AUTO when the attribute is absent, which
            // leaves the decision to the system.
            icon.importantForAccessibility = getInt(
                R.styleable.SecondaryToolbar_secondaryToolbarIconImportantForAccessibility,
                View.IMPORTANT_FOR_ACCESSIBILITY_AUTO,
            )
            val buttonIcon = getDrawable(R.styleable.SecondaryToolbar_secondaryToolbarButtonIcon)
            // The button follows the same visibility rule: no icon means no visible button.
            button.isVisible = buttonIcon != null
            button.setIcon(buttonIcon)
            button.contentDescription = getString(R.styleable.SecondaryToolbar_secondaryToolbarButtonContentDescription)
            button.importantForAccessibility = getInt(
                R.styleable.SecondaryToolbar_secondaryToolbarButtonImportantForAccessibility,
                View.IMPORTANT_FOR_ACCESSIBILITY_AUTO,
            )
            val textColor = getColorStateList(R.styleable.SecondaryToolbar_secondaryToolbarTitleColor)
            titleView.text = getString(R.styleable.SecondaryToolbar_secondaryToolbarTitle)
            titleView.contentDescription = getString(R.styleable.SecondaryToolbar_secondaryToolbarTitleContentDescription)
            titleView.importantForAccessibility = getInt(
                R.styleable.SecondaryToolbar_secondaryToolbarTitleImportantForAccessibility,
                View.IMPORTANT_FOR_ACCESSIBILITY_AUTO,
            )
            // Applied only when the attribute is set, so the layout's own text color is kept
            // otherwise.
            textColor?.let { titleView.setTextColor(it) }
            // Recycled at the end of the apply block, after every attribute has been read.
            recycle()
        }
    }

    /**
     * Keeps child views from saving into the shared container by their IDs. Their state is bundled
     * in onSaveInstanceState instead.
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

        val childrenStates = SparseStateHelper.saveChildrenState(this)
        bundle.putSparseParcelableArray(SPARSE_SAVED_STATE, childrenStates)

        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // Children are restored from the bundle first, then the superclass state is unwrapped
            // and passed up. A state that is not a Bundle is passed up unchanged.
            SparseStateHelper.restoreChildrenState(this, state, SPARSE_SAVED_STATE)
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

    /**
     * These accessibility properties read and write the views directly with no stored copy, so
     * they reflect the latest value, whether it came from attributes or from code.
     */
    var iconImportantForAccessibility: Int
        get() = icon.importantForAccessibility
        set(importantForAccessibility) {
            icon.importantForAccessibility = importantForAccessibility
        }

    var iconContentDescription: CharSequence?
        get() = icon.contentDescription
        set(contentDescription) {
            icon.contentDescription = contentDescription
        }

    var titleImportantForAccessibility: Int
        get() = titleView.importantForAccessibility
        set(importantForAccessibility) {
            titleView.importantForAccessibility = importantForAccessibility
        }

    var titleContentDescription: CharSequence?
        get() = titleView.contentDescription
        set(contentDescription) {
            titleView.contentDescription = contentDescription
        }

    var buttonImportantForAccessibility: Int
        get() = button.importantForAccessibility
        set(importantForAccessibility) {
            button.importantForAccessibility = importantForAccessibility
        }

    var buttonContentDescription: CharSequence?
        get() = button.contentDescription
        set(contentDescription) {
            button.contentDescription = contentDescription
        }

    /**
     * Exposes the title view itself, so callers can change any of its properties, not just the
     * text.
     */
    val title: Text
        get() = titleView

    /**
     * Only replaces the text. An empty string leaves the view visible with no text.
     */
    fun setTitle(title: String) {
        titleView.text = title
    }

    private companion object {
        /**
         * Bundle keys used only by this class's save and restore pair.
         */
        const val SUPER_SAVED_STATE = "super_secondary_toolbar"
        const val SPARSE_SAVED_STATE = "sparse_state_secondary_toolbar"
    }
}
