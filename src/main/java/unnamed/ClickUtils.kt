package unnamed

import android.view.View

/**
 * View.setOnClick, for callers that name the helper.
 */
object ClickUtils {
    fun setOnClick(view: View, action: () -> Unit) = view.setOnClick(action)
    fun doOnClick(view: View, action: () -> Unit) = view.setOnClick(action)
}
