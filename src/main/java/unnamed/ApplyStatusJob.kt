/*
 * Forwards the given status code to the track's status applier.
 */
package unnamed

suspend fun ApplyStatusJob(track: Track, status: Int) {
    track.statusApplier.applyStatus(status)
}
