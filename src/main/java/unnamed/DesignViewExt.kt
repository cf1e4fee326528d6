package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

/*
 * Small look-ups of the design system's views: theme colours, drawables, fonts, units and the
 * children's saved states that the views keep in their own bundles.
 */

fun Context.themeColor(@AttrRes attr: Int): Int = CallTransitionHelper.resolveColor(this, attr)

fun Context.resolveColor(@AttrRes attr: Int): Int = CallTransitionHelper.resolveColor(this, attr)

/** The colour at the index of a styled attribute array, black when the attribute is unset. */
fun TypedArray.getColorAttr(index: Int): Int = getColor(index, Color.BLACK)

/** The colour for the given states, or the list's default colour when none matches. */
fun ColorStateList.colorForState(state: IntArray): Int = getColorForState(state, defaultColor)

fun View.loadDrawable(@DrawableRes res: Int): Drawable =
    checkNotNull(AppCompatResources.getDrawable(context, res)) { "No drawable $res" }

fun Context.getDrawableCompat(@DrawableRes res: Int): Drawable? = AppCompatResources.getDrawable(this, res)

fun Context.loadFont(@FontRes res: Int): Typeface? = ResourcesCompat.getFont(this, res)

/** Scale-independent pixels to pixels. */
fun View.sp(value: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), resources.displayMetrics).toInt()

fun Int.dpToPx(): Int = dp

fun Bundle.getParcelableCompat(key: String): Parcelable? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, Parcelable::class.java)
    else @Suppress("DEPRECATION") getParcelable(key)

fun ViewGroup.saveChildViewStates(): SparseArray<Parcelable> = SparseStateHelper.saveChildrenState(this)

fun ViewGroup.restoreChildViewStates(state: Bundle, key: String) = SparseStateHelper.restoreChildrenState(this, state, key)

fun ViewGroup.saveHierarchyState(): SparseArray<Parcelable> = SparseStateHelper.saveChildrenState(this)

fun ViewGroup.restoreHierarchyState(state: Bundle, key: String) = SparseStateHelper.restoreChildrenState(this, state, key)

fun ViewGroup.saveSparseState(): SparseArray<Parcelable> = SparseStateHelper.saveChildrenState(this)

fun ViewGroup.restoreSparseState(state: Bundle, key: String) = SparseStateHelper.restoreChildrenState(this, state, key)

fun ViewGroup.saveChildState(): SparseArray<Parcelable> = SparseStateHelper.saveChildrenState(this)

fun ViewGroup.restoreChildState(state: Bundle, key: String) = SparseStateHelper.restoreChildrenState(this, state, key)
