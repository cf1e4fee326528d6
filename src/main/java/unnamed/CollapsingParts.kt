package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

/** Told when a CollapsingLayout expands or collapses; the layout keeps none yet. */
interface ExpandCollapseListener

object BundleHelper {
    /** The collapsing group's own super state, which it saves under "super_collapsing_group". */
    @JvmStatic
    fun getSuperState(bundle: Bundle): Parcelable? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable("super_collapsing_group", Parcelable::class.java)
        else @Suppress("DEPRECATION") bundle.getParcelable("super_collapsing_group")
}

/** The typography, indexed by text style. */
object TextStyleRegistry {
    fun get(): TypographyManager = TypographyManager.instance()
}

fun ViewGroup.getChild(index: Int): View = getChildAt(index)

fun View.setOnClick(action: () -> Unit) = setOnClickListener { action() }

/** Density-independent pixels to pixels. */
fun Int.toPixels(): Int = dp
