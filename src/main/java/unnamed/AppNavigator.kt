/*
 * Opens the invite info screen with its four extras through IntentBuilder, which takes each extra
 * by key and then starts the activity.
 */
package unnamed

import android.app.Activity
import com.zenlera.smarthome.feature.auth.auth.presentation.inviteinfo.InviteInfoActivity

/**
 * Starts screens that several features open.
 */
class AppNavigator {
    fun navigateInviteInfo(activity: Activity, inviteUrl: String?, title: String?, footer: String?, style: String?) {
        // Null values are passed to extra unchanged.
        val builder = IntentBuilder(2)
        builder.extra(inviteUrl, "inviteUrl")
        builder.extra(title, "title")
        builder.extra(footer, "footer")
        builder.extra(style, "style")
        builder.start(activity, InviteInfoActivity::class.java)
    }
}
