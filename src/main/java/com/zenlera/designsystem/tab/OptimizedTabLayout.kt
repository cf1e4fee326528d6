/*
 * A horizontally scrolling strip of TabView children built from tabs. Every assignment to tabs
 * removes and rebuilds all children, with a width that depends on the tab count. A tap first moves
 * the selection through selectIndex, which unselects the old child and selects the new one, then
 * notifies the listeners. The view saves its own super state, sparse state and selected index in a
 * Bundle. It stops the children from saving or restoring their own state.
 */
package com.zenlera.designsystem.tab

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.content.res.use
import com.zenlera.designsystem.databinding.TabLayoutBinding
import com.zenlera.smarthome.R
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.BundleUtils
import unnamed.CustomViewAttrs
import unnamed.TabItem
import unnamed.TabView
import unnamed.childAt
import unnamed.dp
import unnamed.getDrawableSafely
import unnamed.onClick
import unnamed.restoreSparseState
import unnamed.saveSparseState
import unnamed.viewBinding

class OptimizedTabLayout(
    context: Context,
    attrs: AttributeSet?,
) : HorizontalScrollView(context, attrs, 0) {

    private val binding by viewBinding<TabLayoutBinding>()

    /**
     * Copy-on-write, so a listener can remove itself during notification without breaking the
     * iteration. addIfAbsent keeps each listener in the list at most once.
     */
    private val tabListeners = CopyOnWriteArrayList<OnTabSelectedListener>()

    fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        tabListeners.addIfAbsent(listener)
    }

    fun removeOnTabSelectedListener(listener: OnTabSelectedListener) {
        tabListeners.remove(listener)
    }

    var tabs: List<TabItem> = emptyList()
        set(value) {
            field = value
            setupTabs(value)
        }

    /**
     * The setter ignores null, an unchanged value and any value while tabs is empty. An index at
     * or beyond the child count is stored, but no child is highlighted.
     */
    var selectIndex: Int? = null
        set(value) {
            if (value != null && tabs.isNotEmpty() && field != value) {
                field?.let {
                    if (it < binding.tabContainer.childCount)
                        (binding.tabContainer.childAt(it) as? TabView)?.run {
                            setSelect(false)
                        }
                }
                field = value
                if (value < binding.tabContainer.childCount)
                    (binding.tabContainer.childAt(value) as? TabView)?.run {
                        setSelect(true)
                    }
            }
        }

    init {
        context.obtainStyledAttributes(
            attrs,
            CustomViewAttrs.TabLayout,
            0,
            R.style.CustomView_Default,
        ).use { a ->
            val width = a.getDimensionPixelSize(
                R.styleable.OptimizedTabLayout_optimizedTabWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // Height is fixed at 40 dp. Width comes from the attribute and defaults to
            // wrap_content.
            layoutParams = LinearLayout.LayoutParams(width, 40.dp)
        }

        background = context.getDrawableSafely(R.drawable.bg_tab_layout)
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
    }

    private fun setupTabs(list: List<TabItem>) {
        // Up to three tabs split the available width equally, and more than three wrap their
        // content so the strip scrolls. For example, a 1080 px display at density 3 gives 1080 -
        // 180 = 900 px, so three tabs get 300 px each.
        val width = when {
            list.size > 3 -> ViewGroup.LayoutParams.WRAP_CONTENT
            list.size > 2 -> calculateAvailableWidth() / 3
            list.size > 1 -> calculateAvailableWidth() / 2
            else -> calculateAvailableWidth()
        }
        with(binding) {
            // All old children are dropped, so each new tab's highlight is taken from selectIndex
            // again.
            tabContainer.removeAllViews()
            list.forEachIndexed { index, tabItem ->
                TabView(context).apply {
                    id = tabItem.id
                    layoutParams = LinearLayout.LayoutParams(width, 32.dp)
                    (layoutParams as MarginLayoutParams).also {
                        it.marginStart = 2.dp
                        it.marginEnd = 2.dp
                        layoutParams = it
                    }
                    text = context.getString(tabItem.titleRes)
                    icon = context.getDrawableSafely(tabItem.iconRes)
                    // Only the tab at selectIndex starts selected. When selectIndex is null, no
                    // tab does.
                    setSelect(selectIndex?.let { index == it } ?: false)
                    onClick {
                        // Selection updates before notification, so listeners read the new
                        // selectIndex. Tapping the already selected tab still notifies them,
                        // because only the setter skips equal values.
                        selectIndex = index
                        tabListeners.forEach { it.onTabSelected(index, tabItem) }
                    }
                }.also {
                    tabContainer.addView(it)
                }
            }
        }
    }

    private fun calculateAvailableWidth(): Int {
        val width = resources.displayMetrics.widthPixels
        // Uses the full display width, not this view's own width, minus 60 dp in total.
        return width - 48.dp - 12.dp
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Only this view restores itself, so the child tabs never thaw their own state from the
        // container.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Only this view saves itself, which matches the restore path above.
        dispatchFreezeSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable =
        Bundle().also { bundle ->
            bundle.putParcelable(KEY_SUPER_TAB_LAYOUT, super.onSaveInstanceState())
            bundle.putSparseParcelableArray(KEY_TAB_LAYOUT_SPARSE_STATE, saveSparseState())
            // The index is written only when one is set.
            selectIndex?.let { bundle.putInt(KEY_TAB_SELECTED_INDEX, it) }
        }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        if (parcelable !is Bundle) {
            super.onRestoreInstanceState(parcelable)
        } else {
            restoreSparseState(
                parcelable,
                KEY_TAB_LAYOUT_SPARSE_STATE,
            )
            // On Android 13 and above, the super state is read through
            // BundleUtils.getSuperParcelable. Older versions use the untyped getter with the key
            // written in onSaveInstanceState.
            val state: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleUtils.getSuperParcelable(parcelable)
            } else {
                @Suppress("DEPRECATION")
                parcelable.getParcelable<Parcelable>(KEY_SUPER_TAB_LAYOUT)
            }
            super.onRestoreInstanceState(state)
            // When no index was saved, getInt yields 0. The setter applies it only if tabs is
            // already non-empty at restore time.
            selectIndex = parcelable.getInt(KEY_TAB_SELECTED_INDEX)
         }
    }

    /**
     * Called on each tab tap with the tab's position in tabs and its item.
     */
    interface OnTabSelectedListener {

        fun onTabSelected(index: Int, tabItem: TabItem)
    }

    private companion object {
        const val KEY_SUPER_TAB_LAYOUT = "super_tab_layout"
        const val KEY_TAB_LAYOUT_SPARSE_STATE = "sparse_state_tab_layout"
        const val KEY_TAB_SELECTED_INDEX = "select_index"
    }
}
