/*
 * Expandable section: a title row with an arrow icon sits above a container that receives the
 * single child declared in XML. onFinishInflate moves that child into the container; expand and
 * collapse forward to the container and then either set the icon's rotation at once or animate it
 * between 0 and 180 degrees. Every view referenced by titleGroup toggles the state on click. Child
 * view state and the expanded flag are saved in this view's own bundle and restored without
 * animation.
 */
package com.zenlera.designsystem.container

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.zenlera.designsystem.databinding.CollapsingGroupBinding
import com.zenlera.smarthome.R
import kotlin.math.max
import unnamed.BundleHelper
import unnamed.CollapsingAnimatorListener
import unnamed.StringFormatter
import unnamed.StyleableIds
import unnamed.TextStyle
import unnamed.TextStyleRegistry
import unnamed.getChild
import unnamed.restoreChildState
import unnamed.saveChildState
import unnamed.setOnClick
import unnamed.toPixels
import unnamed.viewBinding

class CollapsingGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(
    context,
    attrs,
    R.attr.collapsing_group_style
) {
    /**
     * One listener instance is shared: each animator built by animateExpansion adds it again.
     */
    private val expandCollapseListener = CollapsingAnimatorListener(this, 0)

    var isAnimating: Boolean = false

    val isExpanded: Boolean
        get() = binding.expandCollapseContainer.expanded

    /**
     * Holds only the most recent icon animator, which is the one onDetachedFromWindow cancels.
     */
    private var animator: ValueAnimator = ValueAnimator()

    private val binding: CollapsingGroupBinding by viewBinding(CollapsingGroupBinding::class.java)

    var animationDuration: Long = 300L
        set(value) {
            // Negative values clamp to 0; e.g. -50 becomes 0. The value is forwarded to the
            // container so content and icon use the same duration.
            field = max(value, 0L)
            binding.expandCollapseContainer.animationDuration = field
        }

    var iconColor: Int
        /**
         * Falls back to black when the icon has no tint list.
         */
        @ColorInt get() = binding.expandCollapseImage.imageTintList?.defaultColor
            ?: Color.BLACK
        set(color) {
            binding.expandCollapseImage.imageTintList = ColorStateList.valueOf(color)
            // SRC_IN makes the tint color replace the icon's colors while keeping its alpha shape.
            binding.expandCollapseImage.imageTintMode = PorterDuff.Mode.SRC_IN
        }

    var title: String?
        get() = binding.titleText.text?.toString()
        set(value) {
            binding.titleText.text = value
        }

    var titleColor: Int
        @ColorInt get() = binding.titleText.currentTextColor
        set(@ColorInt value) {
            binding.titleText.setTextColor(value)
        }

    init {
        context.obtainStyledAttributes(
            attrs,
            StyleableIds.CollapsingGroup,
            R.attr.collapsing_group_style,
            R.style.CustomView_Default
        ).apply {
            try {
                animationDuration = getInt(R.styleable.CollapsingGroup_collapsingGroupDuration, 300).toLong()
                // The group starts expanded unless the attribute says otherwise, and the initial
                // state is always applied without animation.
                if (getBoolean(R.styleable.CollapsingGroup_collapsingGroupExpanded, true)) {
                    expand(animate = false)
                } else {
                    collapse(animate = false)
                }
                title = getString(R.styleable.CollapsingGroup_collapsingGroupTitle)
                titleColor = getColor(R.styleable.CollapsingGroup_collapsingGroupTitleColor, Color.BLACK)
                iconColor = getColor(R.styleable.CollapsingGroup_collapsingGroupIconColor, Color.BLACK)
                // A missing or out-of-range index falls back to H4; setTextStyle returns Unit, so
                // the elvis branch runs only when takeIf yields null.
                getInt(R.styleable.CollapsingGroup_collapsingGroupTextStyle, -1).takeIf { it >= 0 && it < TextStyle.values().size }?.let {
                    setTextStyle(TextStyle.values()[it])
                } ?: setTextStyle(TextStyle.H4)
                // An absent attribute yields null, which clears the background.
                rootView.background = getDrawable(R.styleable.CollapsingGroup_collapsingGroupBackground)
            } finally {
                recycle()
            }
        }

        // Each view referenced by titleGroup toggles the content on click: it collapses an
        // expanded group and expands a collapsed one.
        binding.titleGroup.referencedIds.forEach { id ->
            binding.root.findViewById<View>(id).setOnClick {
                if (isExpanded) collapse(animate = true) else expand(animate = true)
            }
        }
    }

    /**
     * Sets the icon's final angle at once: 180 degrees when expanded, 0 when collapsed.
     */
    private fun setButtonExpanded(isExpanded: Boolean) {
        val angle = if (isExpanded) {
            CLICKED_ANGEL
        } else {
            UNCLICKED_ANGEL
        }
        binding.expandCollapseImage.rotation = angle
    }

    /**
     * Animates integer degrees, 0 to 180 when expanding and 180 to 0 when collapsing, over
     * animationDuration; each frame writes the value into the icon's rotation.
     */
    fun animateExpansion(isExpanding: Boolean) {
        animator = if (isExpanding) {
            ValueAnimator.ofInt(UNCLICKED_ANGEL.toInt(), CLICKED_ANGEL.toInt())
        } else {
            ValueAnimator.ofInt(CLICKED_ANGEL.toInt(), UNCLICKED_ANGEL.toInt())
        }.apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = animationDuration
            addListener(expandCollapseListener)
            addUpdateListener { updateIconRotation(it) }
            start()
        }
    }

    private fun updateIconRotation(valueAnimator: ValueAnimator) =
        binding.expandCollapseImage
            .apply { rotation = (valueAnimator.animatedValue as? Int)?.toFloat() ?: 0f }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Expects exactly two children at this point: index 0 stays in place and index 1, the
        // child declared in XML, is moved into the container.
        require(childCount == 2) { "CollapsingGroup should have only one child" }

        val child = getChild(1)
        // The child must leave this view first, because addView throws when the view already has a
        // parent.
        removeViewAt(1)
        binding.expandCollapseContainer.addView(child)
    }

    fun collapse(animate: Boolean) {
        // The container changes state first, then the icon follows, animated or snapped to its end
        // angle.
        binding.expandCollapseContainer.collapse(animate)
        if (animate) {
            animateExpansion(false)
        } else {
            setButtonExpanded(false)
        }
    }

    fun expand(animate: Boolean) {
        binding.expandCollapseContainer.expand(animate)
        if (animate) {
            animateExpansion(true)
        } else {
            setButtonExpanded(true)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
    }

    /**
     * Children do not write into the hierarchy-wide container, so their ids cannot collide with
     * other views; their state is kept inside this view's bundle by onSaveInstanceState instead.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable?>) =
        dispatchFreezeSelfOnly(container)

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable?>) =
        dispatchThawSelfOnly(container)

    /**
     * Stores the superclass state, the children's states and the expanded flag under separate keys
     * in one Bundle.
     */
    override fun onSaveInstanceState(): Parcelable = Bundle().also { state ->
        state.putParcelable(KEY_SUPER, super.onSaveInstanceState())
        state.putSparseParcelableArray(KEY_SPARSE, saveChildState())
        state.putBoolean(KEY_EXPANDED, isExpanded)
    }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        // A state that is not a Bundle was not produced by onSaveInstanceState here, so it goes to
        // the superclass unchanged.
        if (parcelable !is Bundle) {
            super.onRestoreInstanceState(parcelable)
            return
        }
        // SPARSE_KEY holds the same string as KEY_SPARSE, and SPARSE_KEY_SUPER the same as
        // KEY_SUPER, so these reads match the keys written on save.
        restoreChildState(parcelable, SPARSE_KEY)
        // From API 33 the super state is read through BundleHelper; older versions use the
        // deprecated untyped getParcelable with the super key.
        val superState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleHelper.getSuperState(parcelable)
        } else {
            @Suppress("DEPRECATION")
            parcelable.getParcelable<Parcelable>(SPARSE_KEY_SUPER)
        }
        super.onRestoreInstanceState(superState)
        // Bundle.getBoolean returns false for a missing key, so a bundle without the flag restores
        // as collapsed, without animation.
        if (parcelable.getBoolean(KEY_EXPANDED)) {
            expand(animate = false)
        } else {
            collapse(animate = false)
        }
    }

    fun setTextStyle(textStyle: TextStyle) {
        val style = TextStyleRegistry.get()[textStyle]
        // Font loading is skipped in the layout editor preview; size, spacing, line height and
        // caps still apply there.
        if (!isInEditMode) {
            binding.titleText.typeface = StringFormatter.typeface(
                context = context,
                name = style.fontFamily
            )
        }
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSize)
        binding.titleText.letterSpacing = style.letterSpacing
        binding.titleText.setLineHeight(style.lineHeight.toPixels())
        binding.titleText.isAllCaps = style.allCaps
    }

    companion object {
        /**
         * Icon rotation angles in degrees: 180 when expanded, 0 when collapsed.
         */
        private const val CLICKED_ANGEL = 180f
        private const val UNCLICKED_ANGEL = 0f
        private const val KEY_SUPER = "super_collapsing_group"
        private const val KEY_SPARSE = "sparse_state_collapsing_group"
        private const val KEY_EXPANDED = "expanded"
        private const val SPARSE_KEY = "sparse_state_collapsing_group"
        private const val SPARSE_KEY_SUPER = "super_collapsing_group"
    }
}
