package ru.dorvolio.intercom.events.data

import ru.dorvolio.intercom.navigation.drawer.data.Guard

/**
 * A button under an event: name says what it does ("actionUrl", "callGuard", "showCameraArchive");
 * data carries what that action needs.
 */
class EventAction(
    val name: String,
    val title: String?,
    val priority: Priority?,
    val data: Data?
) {
    class Data(val url: String?, val guardCallOut: Guard?)
}
