/*
 * Maps a fixed index to one developer-settings action. Indices 0, 1 and 4 open another screen
 * through a new ActivityNavigator, and 2 closes the host activity. Indices 3, 5 and 6 call the
 * activity's view model. Every other index copies the FCM token text to the clipboard. As a () ->
 * Unit, an instance can serve as a no-argument click callback, with its index set at construction.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.zenlera.smarthome.feature.developer.settings.presentation.DeveloperSettingsActivity
import com.zenlera.smarthome.feature.developer.settings.presentation.authByToken.AuthByTokenActivity
import com.zenlera.smarthome.feature.developer.designsystem.presentation.DesignSystemMainActivity
import com.zenlera.smarthome.feature.developer.settings.presentation.openIntercomActivation.OpenIntercomActivationActivity

class DeveloperSettingsClickListener(
    private val activity: DeveloperSettingsActivity,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                ActivityNavigator().navigate(activity, AuthByTokenActivity::class.java)
            }
            1 -> {
                ActivityNavigator().navigate(activity, DesignSystemMainActivity::class.java)
            }
            2 -> {
                activity.finish()
            }
            3 -> {
                activity.getViewModel().resetDeveloperSettings()
            }
            4 -> {
                ActivityNavigator().navigate(activity, OpenIntercomActivationActivity::class.java)
            }
            5 -> {
                activity.getViewModel().logoutDeveloper()
            }
            6 -> {
                activity.getViewModel().refreshDeveloperToken()
            }
            else -> {
                // Any index outside 0..6, negatives included, lands here, so an unexpected index
                // copies the token rather than doing nothing.
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "fcm_token" is only the clip label; the copied value is whatever text the
                // fcmToken view shows at the moment of the click.
                val clip = ClipData.newPlainText("fcm_token", activity.getBinding().fcmToken.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    activity,
                    "Токен скопирован в буфер обмена",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
