package unnamed

import android.app.ActivityManager
import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.zenlera.smarthome.R

/**
 * Lays the activity out under the system bars; its views take the insets they border themselves.
 */
fun setupEdgeToEdge(activity: ComponentActivity, kind: Int) = activity.enableEdgeToEdge()

/**
 * Hands each insets change of the view to block.
 */
fun doOnApplyWindowInsets(view: View, block: (View, WindowInsetsCompat) -> Unit) =
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        block(v, insets)
        insets
    }

fun View.clicks(action: () -> Unit) = setOnClickListener { action() }

/**
 * The system's "manage space" for this app: after the user confirms, all of the app's data on the
 * phone (sign-in, keys, settings) is cleared, as the system's own "clear data" does.
 */
class ClearDataHelper(private val activity: ComponentActivity) {
    fun checkAndShowClearKeyDialog() {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.manage_space_dialog_title)
            .setMessage(R.string.manage_space_dialog_message)
            .setPositiveButton(R.string.manage_space_clear_button_text) { _, _ -> clear() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun clear() {
        (activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
    }
}
