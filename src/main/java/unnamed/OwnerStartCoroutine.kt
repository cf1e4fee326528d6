/*
 * Suspends for as long as the stream's collectAll runs.
 */
package unnamed

internal suspend fun OwnerStartCoroutine(stream: EventStream) {
    stream.collectAll()
}
