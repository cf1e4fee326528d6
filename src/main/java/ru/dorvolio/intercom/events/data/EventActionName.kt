/*
 * Constant names an event's actions can carry.
 */
package ru.dorvolio.intercom.events.data

object EventActionName {
    const val ACTION_URL = "actionUrl"
    const val CALL_GUARD = "callGuard"
    const val SHOW_CAMERA_ARCHIVE = "showCameraArchive"
}
