package unnamed

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Density-independent pixels to pixels, by the screen's density.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

fun Int.dp(): Float = toFloat().dp

fun dp(value: Int): Int = value.dp

fun Int.toPx(): Int = dp
