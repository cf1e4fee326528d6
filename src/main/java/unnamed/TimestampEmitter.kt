/*
 * Passes the access device's deviceId to the collector and returns its result.
 */
package unnamed

class TimestampEmitter(
    private val collector: suspend (Long) -> Any,
    private val configRaw: AccessDevice,
) {

    suspend fun run() = collector(configRaw.deviceId)
}
