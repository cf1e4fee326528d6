package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat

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

    fun hide(view: View) = hideKeyboard(view)

    /** Runs onInsets each time the window's insets (the keyboard among them) reach the view. */
    fun setup(view: View, onInsets: () -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            onInsets()
            insets
        }
    }

    private fun inputMethods(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
