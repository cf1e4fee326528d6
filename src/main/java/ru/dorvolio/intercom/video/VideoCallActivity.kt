/*
 * Video call screen whose close request just finishes this activity.
 */
package ru.dorvolio.intercom.video

class VideoCallActivity : VideoActivityBase() {

    override fun close() {
        finish()
    }
}
