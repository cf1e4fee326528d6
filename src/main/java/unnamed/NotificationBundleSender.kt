/*
 * Builds a key from the request, fetches the bundle, and logs a BindKeyEvent only for unsilenced
 * NOTIFICATION settings.
 */
package unnamed

class NotificationBundleSender(
    val repository: NotificationRepository,
    val request: NotificationRequest,
    val settings: NotificationSettings
) {
    suspend fun send() {
        val params = NotificationKeys.toKey(request)
        // The bundle is fetched even when nothing will be logged.
        val bundle = repository.getBundle(params)

        if (settings.type == NotificationType.NOTIFICATION && !settings.isSilenced) {
            (repository.contactInfo as EventLogger).log(BindKeyEvent(24, bundle))
        }
    }
}
