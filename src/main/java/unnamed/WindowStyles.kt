package unnamed

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object WindowStyles {
    /**
     * Makes the system bars transparent: bit 1 the status bar, bit 2 the navigation bar.
     */
    fun applyBarStyle(activity: Activity, bars: Int) {
        val window = activity.window
        if (bars and 1 != 0) window.statusBarColor = Color.TRANSPARENT
        if (bars and 2 != 0) window.navigationBarColor = Color.TRANSPARENT
    }

    /**
     * True lets the content draw behind the system bars; the screen then keeps its views clear of
     * them through insets.
     */
    fun setDrawsBehindBars(activity: Activity, drawsBehind: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, !drawsBehind)
    }
}
