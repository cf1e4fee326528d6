/*
 * Starts VideoCallActivity, passing the realm string as an extra. The caller may add intent flags.
 */
package ru.dorvolio.intercom.video.navigation

import android.content.Context
import android.content.Intent

import ru.dorvolio.intercom.video.VideoCallActivity

class VideoCallNavigationUnit : IVideoCallNavigationUnit {
    override fun navigate(context: Context, realm: String, flags: Int?) {
        Intent(context, VideoCallActivity::class.java).apply {
            putExtra(REALM, realm)
            // Flags are added only when the caller passes a non-null value, so a null leaves the
            // default launch behaviour.
            flags?.let(this::addFlags)
        }.let(context::startActivity)
    }

    companion object {
        const val REALM = "REALM"
    }
}
