/*
 * Builds and launches the intent for VideoCallActivitySingle, with the realm as an extra.
 * getIntent is public so callers can use the same intent themselves.
 */
package ru.dorvolio.intercom.video.navigation

import android.content.Context
import android.content.Intent

import ru.dorvolio.intercom.video.VideoCallActivitySingle

class VideoCallSingleNavigationUnit : IVideoCallSingleNavigationUnit {

    override fun navigate(context: Context, realm: String) =
        context.startActivity(getIntent(context, realm))

    override fun getIntent(context: Context, realm: String): Intent =
        Intent(context, VideoCallActivitySingle::class.java).apply {
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen. CLEAR_TOP
            // clears any activities above an existing instance in its task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra(REALM, realm)
        }

    companion object {
        /**
         * This key holds the same text as VideoCallNavigationUnit.REALM, so both units set the
         * same extra key.
         */
        private const val REALM = "REALM"
    }
}
