package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard for an input.
 */
object KeyboardUtils {

    fun showKeyboard(view: View) {
        view.requestFocus()
        inputMethods(view).showSoftInput(view.findFocus() ?: view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Hides the keyboard of the activity's focused view, else of the given one. */
    fun hide(activity: Activity, view: View) = hideKeyboard(activity.currentFocus ?: view)

    fun hideKeyboard(view: View) {
        inputMethods(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun inputMethods(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
