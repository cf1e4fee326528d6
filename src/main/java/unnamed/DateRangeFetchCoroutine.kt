/*
 * Wraps the optional start and end dates in one range and hands it to the repository's task queue
 * loader.
 */
package unnamed

import java.time.LocalDate

class DateRangeFetchCoroutine(
    val repository: EventRepository,
    val start: LocalDate?,
    val end: LocalDate?,
) {
    suspend fun run() {
        val tasksManager = repository.tasksManager
        tasksManager.queue.loader.load(DateRange(start, end))
    }
}
