/*
 * Sends one analytics event named by the player state, whose bundle holds the id under a key
 * chosen by the control device type plus the entries mapped from the throwable.
 */
package unnamed

class SendPlayerStatusEvent(
    private val error: PlayerState,
    private val cameraId: ControlLabels,
    private val labels: Throwable,
    private val type: ControlDeviceType,
    private val id: Long
) {

    suspend operator fun invoke() {

        val name = when (error) {
            PlayerState.ERROR -> "sv_player_archive_err"
            PlayerState.OK -> "sv_player_events_ok_err"
        }

        val extras = cameraId.names.newBundle().apply {
            putLong(
                cameraId.cameraIdKey(type),
                id
            )
            putAll(cameraId.labels.map(labels))
        }
        cameraId.context.send(
            AnalyticsEvent(
                extras,
                name
            )
        )
    }

}
