/*
 * Video call screen started in its own task, which decides how to leave when closed.
 */
package ru.dorvolio.intercom.video

import android.os.Build

import ru.dorvolio.intercom.auth.splash.ui.LaunchScreenNavigationUnit
import ru.dorvolio.intercom.navigation.bar.NavBarActivity

class VideoCallActivitySingle : VideoActivityBase() {

    private var closed = false

    /**
     * runOnUiThread lets callers on any thread close the screen, because finishing an activity has
     * to happen on the main thread.
     */
    override fun close() {
        runOnUiThread {
            // On Lollipop and later, finishAndRemoveTask removes the whole task that was started
            // for the call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask()
            } else {
                // The closed flag makes a repeated close open the main screen only once.
                if (!closed) {
                    closed = true
                    LaunchScreenNavigationUnit().navigate(this, NavBarActivity.NavBarItem.MAIN)
                    finish()
                }
            }
        }
    }
}
