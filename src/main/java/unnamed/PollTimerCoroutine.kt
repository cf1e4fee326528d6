/*
 * Loops until cancelled, emitting a TimeRange that ends at the current wall-clock time, then
 * waiting periodMillis before the next one.
 */
package unnamed

import kotlinx.coroutines.delay

/**
 * Каждые [periodMillis] мс публикует текущий временной отрезок.
 */
internal class PollTimerCoroutine(
    val viewModel: ArchivePlayerViewModel,
    val periodMillis: Long,
) {
    suspend fun run() {
        while (true) {
            val now = System.currentTimeMillis()
            val startSegment = viewModel.segments.items().firstOrNull() as CameraItem?
            val windowSegment = viewModel.segments.items().firstOrNull() as CameraItem?
            val hostStart = now - (startSegment?.offsetMs ?: 0L)
            viewModel.timeRange.emit(
                TimeRange(
                    startPeriod = hostStart,
                    endPeriod = now,
                    hostPollWindowMs = windowSegment?.windowMs ?: 0L,
                )
            )
            delay(periodMillis)
        }
    }
}
