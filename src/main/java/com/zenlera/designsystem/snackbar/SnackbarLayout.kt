/*
 * Positions a snackbar by writing its own top margin, either just above or below a weakly held
 * anchor view or against the top or bottom window edge. System bar insets are stored by a listener
 * registered at construction and read again on attach, and both paths then call updatePosition;
 * setting type tints the icon.
 */
package com.zenlera.designsystem.snackbar

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.zenlera.designsystem.databinding.SnackbarBinding
import com.zenlera.designsystem.text.Text
import com.zenlera.smarthome.R
import java.lang.ref.WeakReference
import unnamed.AnchorGravity
import unnamed.EditModeBinding
import unnamed.EmptyBindingCallback
import unnamed.InsetsListeners
import unnamed.ReflectionViewBinding
import unnamed.RootInsets
import unnamed.SnackbarType
import unnamed.ViewBindingProperty
import unnamed.dp
import unnamed.themeColor
import unnamed.windowBounds

class SnackbarLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    companion object {
        private val ANCHOR_GAP = 20.dp
        private val SIDE_MARGIN = 28.dp
    }

    /**
     * In the layout editor the binding is made directly from this view; otherwise a
     * reflection-based delegate resolves it.
     */
    private val bindingDelegate: ViewBindingProperty<SnackbarLayout, SnackbarBinding> = if (isInEditMode) {
        EditModeBinding(SnackbarBinding.bind(this))
    } else {
        ReflectionViewBinding(EmptyBindingCallback, 6, { view: View -> SnackbarBinding.bind(view) })
    }

    private val binding: SnackbarBinding by bindingDelegate

    private var topInset = 0
    private var bottomInset = 0

    /**
     * Held weakly; once the anchor is gone, updatePosition falls back to placing against the
     * window edges.
     */
    var anchorView: WeakReference<View>? = null
    var anchorGravity: AnchorGravity = AnchorGravity.TOP
    var enableEdgeToEdge = false

    val icon: ImageView get() = binding.iconImage

    val message: Text get() = binding.messageText

    var type: SnackbarType = SnackbarType.NEUTRAL
        set(value) {
            field = value
            val colorRes = when (value) {
                SnackbarType.POSITIVE -> R.attr.positive_color
                SnackbarType.NEGATIVE -> R.attr.negative_100_color
                SnackbarType.NEUTRAL -> R.attr.text_icon_fond_100_color
            }
            icon.setColorFilter(context.themeColor(colorRes), PorterDuff.Mode.SRC_ATOP)
        }

    init {
        InsetsListeners.register(this) { _, insets ->
            // inset type mask 7: system bars
            val bars = insets.impl.getInsets(7)
            topInset = bars.top
            bottomInset = bars.bottom
            updatePosition()
            insets
        }
    }

    fun updatePosition() {
        if (parent == null) return
        // Without a parent or margin layout params there is nowhere to write the offset, so the
        // call does nothing.
        val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val anchor = anchorView?.get()
        // A zero height means no measure pass has run yet; measuring with unspecified specs gives
        // the natural height used below.
        if (measuredHeight == 0) measure(0, 0)
        val y = if (anchor != null) {
            val location = IntArray(2)
            anchor.getLocationInWindow(location)
            if (anchorGravity == AnchorGravity.TOP) {
                // Puts the snackbar's bottom ANCHOR_GAP above the anchor's top, e.g. anchor top
                // 800 px, height 120, gap 40 gives 640.
                location[1] - measuredHeight - ANCHOR_GAP
            } else {
                location[1] + anchor.height + ANCHOR_GAP
            }
        } else {
            // With edge-to-edge on, the top inset is added to a top placement; with it off, the
            // top inset is subtracted from a bottom placement instead.
            val inset = if (enableEdgeToEdge) 0.dp else topInset
            if (anchorGravity == AnchorGravity.TOP) {
                (if (enableEdgeToEdge) topInset else 0.dp) + ANCHOR_GAP
            } else {
                // E.g. window height 2000, edge-to-edge off, top inset 60, bottom inset 100,
                // height 120, gap 40: 2000 - 60 - 100 - 120 - 40 = 1680.
                context.windowBounds().height() - inset - bottomInset - measuredHeight - ANCHOR_GAP
            }
        }
        params.setMargins(SIDE_MARGIN, y, SIDE_MARGIN, 0.dp)
        requestLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // inset type mask 7: system bars
        RootInsets.of(this)?.let { it.impl.getInsets(7) }?.let {
            topInset = it.top
            bottomInset = it.bottom
        }
        updatePosition()
    }
}
