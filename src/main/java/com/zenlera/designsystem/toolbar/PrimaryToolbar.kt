/*
 * A toolbar with a centered title that builds its children in code instead of inflating a layout:
 * a left and a right icon button, each shown only when an icon is given, plus a single-line title.
 * The lightStyle flag is read once from attributes and picks both the buttons' style attribute and
 * the title color, so it cannot change after construction. The buttons are added before the title,
 * so the title is the last child. State saving works like the other toolbars, but the title text
 * is also stored explicitly and reapplied after the superclass restore.
 */
package com.zenlera.designsystem.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.zenlera.designsystem.button.icon.SecondaryIconButton
import com.zenlera.designsystem.text.Text
import com.zenlera.smarthome.R
import unnamed.CallTransitionHelper
import unnamed.SparseStateHelper
import unnamed.TextStyle
import unnamed.dp

class PrimaryToolbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Holds only the attribute value read in init. Later setTitle calls change the title view, not
     * this field, and getTitle reads the view.
     */
    private var title: String = ""
    /**
     * True selects the fixed light text color and the light secondary icon button style instead of
     * the theme-resolved ones.
     */
    private val lightStyle: Boolean
    /**
     * A null icon leaves the matching button hidden.
     */
    private val leftIcon: Drawable?
    private val rightIcon: Drawable?

    var leftButton: SecondaryIconButton
    var rightButton: SecondaryIconButton
    private val titleView: Text

    init {
        // Attributes are read with no default style attribute, only the CustomView_Default style.
        // A missing title becomes an empty string.
        this.context.obtainStyledAttributes(attrs, R.styleable.PrimaryToolbar, 0, R.style.CustomView_Default).apply {
            title = getString(R.styleable.PrimaryToolbar_primaryToolbarTitle) ?: ""
            lightStyle = getBoolean(R.styleable.PrimaryToolbar_primaryToolbarLightStyle, false)
            leftIcon = getDrawable(R.styleable.PrimaryToolbar_primaryToolbarLeftIcon)
            rightIcon = getDrawable(R.styleable.PrimaryToolbar_primaryToolbarRightIcon)
            // Recycled before the views are built, since every value needed later has already been
            // copied into a field.
            recycle()
        }

        // Each lambda adds only the horizontal constraint. newButton always pins the top to the
        // parent.
        leftButton = newButton(R.id.primaryToolbarLeftButton, leftIcon) {
            startToStart = PARENT_ID
        }
        rightButton = newButton(R.id.primaryToolbarRightButton, rightIcon) {
            endToEnd = PARENT_ID
        }
        titleView = Text(context).apply {
            id = R.id.primaryToolbarTitleText
            // Constrained to all four parent edges with wrap-content size, so the title is
            // centered both horizontally and vertically.
            layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                topToTop = PARENT_ID
                startToStart = PARENT_ID
                endToEnd = PARENT_ID
                bottomToBottom = PARENT_ID
            }
            gravity = Gravity.CENTER
            setTextColor(
                if (lightStyle) {
                    context.getColor(R.color.text_icon_fond_100_light)
                } else {
                    CallTransitionHelper.resolveColor(context, R.attr.text_icon_fond_100_color)
                }
            )
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setTextStyle(TextStyle.H5)
            // The 60.dp padding on each side keeps the text clear of the buttons at both ends.
            // Long titles are cut to one line ending in an ellipsis.
            setPadding(
                60.dp,
                paddingTop,
                60.dp,
                paddingBottom,
            )
        }

        // Added after the buttons, so it is drawn above them.
        addView(titleView)

        // Goes through setTitle so that an empty attribute title hides the view.
        setTitle(title)
    }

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
        // The title text is saved explicitly, alongside the children's states.
        bundle.putString(TITLE_KEY, getTitle())

        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            SparseStateHelper.restoreChildrenState(this, state, SPARSE_SAVED_STATE)
            val superState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                state.getParcelable(SUPER_SAVED_STATE, Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                state.getParcelable<Parcelable>(SUPER_SAVED_STATE)
            }
            super.onRestoreInstanceState(superState)
            // Applied after the superclass restore. A missing key gives null, which hides the
            // title.
            setTitle(state.getString(TITLE_KEY))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    fun getTitle(): String? {
        return titleView.text?.toString()
    }

    fun setTitle(value: String?) {
        // Null or empty hides the view, while the text is still assigned.
        titleView.isVisible = value.isNullOrEmpty().not()
        titleView.text = value
    }

    /**
     * Builds a button with the style attribute chosen by lightStyle and hides it when the drawable
     * is null. It pins the button's top to the parent, runs the caller's extra constraints, and
     * adds the button to this layout as a side effect.
     */
    private fun newButton(
        idRes: Int,
        drawable: Drawable?,
        layoutParams: ConstraintLayout.LayoutParams.() -> Unit,
    ) = SecondaryIconButton(
        context,
        null,
        if (lightStyle) {
            R.attr.icon_button_secondary_light_style
        } else {
            R.attr.icon_button_secondary_style
        },
    ).apply {
        id = idRes
        isVisible = drawable != null
        setIcon(drawable)
        // Fresh layout params are set first so that updateLayoutParams has ConstraintLayout params
        // to cast and modify.
        this.layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToTop = PARENT_ID
            layoutParams()
        }

        this@PrimaryToolbar.addView(this)
    }

    private companion object {

        /**
         * Bundle keys used only by this class's save and restore pair.
         */
        const val SUPER_SAVED_STATE = "super_primary_button"
        const val SPARSE_SAVED_STATE = "sparse_state_primary_button"
        private const val TITLE_KEY = "title"
    }
}
