package unnamed

/**
 * What the emergency notification screen shows: the event's title (null shows the default title),
 * its description, and the link its button opens (no button without one).
 */
data class EmergencyNotificationState(
    val eventId: String?,
    val title: String?,
    val description: String,
    val url: String?,
)
