package unnamed

import android.os.SystemClock
import android.view.View

/**
 * A click listener that lets one click through per interval, so a double tap acts once.
 */
fun View.setSafeClickListener(intervalMillis: Long = 600L, action: (View) -> Unit) {
    var lastClick = -intervalMillis
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= intervalMillis) {
            lastClick = now
            action(view)
        }
    }
}

fun setOnSingleClickListener(view: View, action: () -> Unit) = view.setSafeClickListener { action() }
