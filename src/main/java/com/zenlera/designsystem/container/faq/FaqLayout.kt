/*
 * Vertical container that accepts only FaqCell children plus its own tagged title and divider
 * views, draws a rounded filled background and keeps one divider between each pair of neighbouring
 * cells. The constructor reads colours and an optional title from styled attributes; setting title
 * creates, updates or removes a tagged Text at index 0. The standard addView overloads reach the
 * overridden three-argument addView, which rejects other views, refreshes dividers for non-divider
 * additions and attaches the shared listener to cells, while removeView detaches it.
 */
package com.zenlera.designsystem.container.faq

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import com.zenlera.designsystem.text.Text
import com.zenlera.smarthome.R
import unnamed.DimensUtils
import unnamed.FaqCell
import unnamed.FaqCellListener
import unnamed.RadiusValues
import unnamed.SizedLayoutParams
import unnamed.StyleableIds
import unnamed.TextStyle
import unnamed.requireColorStateList

class FaqLayout : LinearLayoutCompat {

    private lateinit var titleColor: ColorStateList
    private lateinit var dividerColor: ColorStateList
    private lateinit var backgroundColor: ColorStateList
    lateinit var cellTitleColor: ColorStateList
    lateinit var cellTextColor: ColorStateList
    lateinit var cellButtonColor: ColorStateList

    /**
     * Null when no tagged title view exists.
     */
    var title: String?
        get() = getTitleView()?.text?.toString()
        set(value) {
            setupTitle(value)
        }

    private val listener = FaqCellListener(this)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs, R.attr.faq_layout_style) {
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                StyleableIds.popupAttrs,
                R.attr.faq_layout_style,
                R.style.CustomView_Default
            )
        // Colours are assigned before title below because the title setter may build a Text that
        // reads titleColor, and an unset lateinit property throws when read.
        titleColor = typedArray.requireColorStateList(6)
        dividerColor = typedArray.requireColorStateList(5)
        backgroundColor = typedArray.requireColorStateList(1)
        cellTitleColor = typedArray.requireColorStateList(4)
        cellTextColor = typedArray.requireColorStateList(3)
        cellButtonColor = typedArray.requireColorStateList(2)
        title = typedArray.getString(0)
        typedArray.recycle()

        orientation = VERTICAL

        val background = GradientDrawable().apply {
            setColor(backgroundColor)
            shape = GradientDrawable.RECTANGLE
            cornerRadii = FloatArray(8) { cornerRadius.toFloat() }
        }

        setBackground(background)
    }

    private fun getTitleView(): Text? {
        return children.find { it.tag == TITLE_TAG } as? Text
    }

    /**
     * When both the existing view and the new title are null, nothing happens.
     */
    private fun setupTitle(title: String?) {
        val titleView = getTitleView()
        if (titleView != null && title == null) {
            removeView(titleView)
        } else if (titleView != null && title != null) {
            titleView.text = title
        } else if (titleView == null && title != null) {
            Text(context).apply {
                setTextStyle(TextStyle.H3)
                setPadding(0, 0, 0, titlePadding)
                setTextColor(titleColor)
                text = title
                // Tagged before addView, otherwise the override rejects it as a non-FaqCell; index
                // 0 keeps it above every cell.
                tag = TITLE_TAG
                layoutParams = SizedLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }.also {
                addView(it, 0)
            }
        }
    }

    // Inserts a divider between adjacent cells and drops leading, trailing and doubled dividers.
    fun updateDividers() {
        val views = children
            .filter { it is FaqCell || it.tag == DIVIDER_TAG }
            .toList()
        views.forEachIndexed { index, view ->
            val nextView = views.getOrNull(index + 1)
            // A divider is removed when no cell comes earlier in views, when it is last in views,
            // or when another divider follows it; views is a snapshot, so removals leave its
            // indices unchanged.
            if (view.tag == DIVIDER_TAG && (views.subList(0, index).none { it is FaqCell } || index == views.lastIndex || nextView?.tag == DIVIDER_TAG)) {
                removeView(view)
            }
            if (view is FaqCell && nextView is FaqCell) {
                // Example: children title, A, B give views [A, B]; at A the next cell B is child
                // 2, so the divider lands there, giving title, A, divider, B, and the divider's
                // tag stops addView from re-running this method.
                val position = indexOfChild(nextView)
                val divider = View(context)
                val background = GradientDrawable().apply {
                    setColor(backgroundColor)
                    shape = GradientDrawable.RECTANGLE
                }
                val forground = GradientDrawable().apply {
                    setColor(dividerColor)
                    shape = GradientDrawable.RECTANGLE
                }
                divider.layoutParams = SizedLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimensUtils.dpToPx(1))
                // The divider colour is layered over the container background colour, so a
                // translucent divider colour blends with that background.
                divider.background = LayerDrawable(arrayOf(background, forground))
                divider.tag = DIVIDER_TAG
                addView(divider, position)
            }
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // A null child also fails here, since it is no FaqCell and its tag reads as null.
        if (child !is FaqCell && child?.tag != TITLE_TAG && child?.tag != DIVIDER_TAG) {
            throw IllegalStateException("This container supports only FaqCell")
        }
        super.addView(child, index, params)
        if (child?.tag != DIVIDER_TAG) {
            updateDividers()
        }
        if (child is FaqCell) {
            child.addListener((listener))
        }
    }

    override fun removeView(view: View?) {
        if (view is FaqCell) {
            // Drops the listener added in addView so it is not left on a cell that leaves the
            // layout.
            view.removeListener((listener))
        }
        super.removeView(view)
    }

    companion object {
        private val cornerRadius = RadiusValues.M20.value.toInt()
        private val titlePadding = DimensUtils.dpToPx(16)
        private const val TITLE_TAG = "title_tag"
        private const val DIVIDER_TAG = "divider_tag"
    }
}
