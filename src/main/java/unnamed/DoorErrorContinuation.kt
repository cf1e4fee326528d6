/*
 * Reports a failed door opening from the app preview, picking the event name by whether the
 * request came from favorites.
 */
package unnamed

suspend fun doorErrorContinuation(favorites: Boolean, reporter: OpenDoorAnalytics, deviceId: Long, error: Throwable) {
    val event = AnalyticsEvent(
        if (!favorites) "open_door_by_app_preview_err"
        else "open_door_by_app_preview_favorites_err",
    )
    reporter.errorReporter.reportError(deviceId, error, event)
}
