/*
 * Context and activity helpers for colors, drawables, sizes, links, screen waking and fragments.
 * Colors and vectors resolve through the context's theme, and the dp-to-px conversions truncate
 * toward zero. openUrlSafely turns a missing handler app into a toast instead of a crash.
 * turnScreenOn sets the lock-screen behavior, then clears keep-screen-on after a delay posted on
 * the window's decor view. replaceFragment commits a single replace transaction into a container.
 */
package ru.zenriria.core.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.WindowManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.zenlera.smarthome.R
import java.util.concurrent.TimeUnit

/**
 * Returns null when the resource cannot be inflated as a vector; the theme resolves the drawable's
 * attribute references.
 */
fun Context.getVectorDrawableCompat(@DrawableRes drawableResId: Int): VectorDrawableCompat? =
    VectorDrawableCompat.create(resources, drawableResId, theme)

/**
 * Unlike getVectorDrawableCompat, AppCompatResources loads any drawable type and handles vectors
 * on old API levels too.
 */
fun getVectorDrawable(context: Context, @DrawableRes drawableResId: Int): Drawable? =
    AppCompatResources.getDrawable(context, drawableResId)

@ColorInt
fun Context.getColorFromAttr(@AttrRes attrColor: Int): Int {
    // With resolveRefs true the lookup follows references. A color resource leaves resourceId
    // non-zero; a literal color leaves it 0 with the value in data.
    val typedValue = TypedValue()
    theme.resolveAttribute(attrColor, typedValue, true)
    // If the theme points the attribute at a color resource, that resource's color is returned; a
    // raw color value comes back from data directly. A missing attribute leaves data at 0, which
    // is transparent.
    return if (typedValue.resourceId != 0) ContextCompat.getColor(this, typedValue.resourceId) else typedValue.data
}

/**
 * ContextCompat applies the context's theme to color state lists on API 23 and up.
 */
@ColorInt
fun Context.getColorCompat(@ColorRes colorResId: Int): Int = ContextCompat.getColor(this, colorResId)

/**
 * Density-independent pixels of the device's display to pixels.
 */
val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Unlike toPx this uses this context's resources, which may hold a different density from the
 * system's. toInt truncates, so 3 dp at density 2.625 gives 7, not 8.
 */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

/**
 * Opens the link in a browser; when no app can open it, a toast tells of the error.
 */
fun Context.openUrlSafely(url: String) {
    try {
        // ACTION_VIEW lets the system choose the app. A url with an unknown or missing scheme may
        // find no handler and throw.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        toast(R.string.error)
    }
}

/**
 * Turns the screen on over the lock screen and keeps it on for the given number of seconds.
 */
fun Activity.turnScreenOn(seconds: Int) {
    // From API 27 the activity methods replace the window flags deprecated there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setShowWhenLocked(true)
        setTurnScreenOn(true)
    } else {
        @Suppress("DEPRECATION")
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
    }
    // Keeps the display from sleeping while the window is shown, until the delayed clear below.
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    // The clear runs on the main thread after the delay; 30 seconds gives 30000 ms.
    // Show-when-locked and turn-screen-on are left set.
    window.decorView.postDelayed({
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }, TimeUnit.SECONDS.toMillis(seconds.toLong()))
}

/**
 * Replaces whatever fragment sits in the container. commit is asynchronous and throws if called
 * after the activity has saved its state.
 */
fun FragmentActivity.replaceFragment(fragment: Fragment, @IdRes containerId: Int = R.id.container, tag: String? = null) {
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment, tag)
        .commit()
}
