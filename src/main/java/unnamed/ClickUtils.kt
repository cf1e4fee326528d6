package unnamed

import android.view.View

/**
 * The view's one click action.
 */
fun View.setOnClick(action: () -> Unit) = setOnClickListener { action() }

/**
 * The same, for callers that name the helper.
 */
object ClickUtils {
    fun setOnClick(view: View, action: () -> Unit) = view.setOnClick(action)
}
