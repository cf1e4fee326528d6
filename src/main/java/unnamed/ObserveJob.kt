/*
 * Passes each result delivered by observe to the source's onPostClick.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ObserveJob(events: EventFlow, source: Source) {
    observe(events) { result -> source.onPostClick(result) }
}
