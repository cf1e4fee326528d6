/*
 * Serves camera timeline events from a local cache and fetches from the remote source only the
 * stretches of a period that cached coverage lacks. fetchTimeline clips the period to the archive
 * depth and now, subtracts the loaded ranges, and fetches one page for a single gap.
 * finishTimeline stores the events, merges the newly covered range into cache.coverage and
 * rebuilds the result. computeSegments then derives which cached events to show for the position's
 * day, whether earlier data can still load and where loading should resume. findPrevious and
 * findNext answer from the cache only when the stretch to the neighbouring event is covered.
 */
package unnamed

import com.zenlera.smarthome.feature.videoplayer.domain.VideoEventsUseCaseImpl.NoEvent

class TimelineEventRepository(
    private val remoteSource: EventsRepository,
    private val cache: TimelineCache
) : TimelineRepository {

    private val merger = CompositeHelper()
    private val timeHelper = TimeConverter()

    companion object {
        // One minute: the margin left uncovered behind a complete newest event, and the offset
        // used by the neighbour searches.
        val bufferDuration = secondsToMillis(60)
    }

    /**
     * Builds the view for the single day that holds position, with the day boundaries taken in the
     * clock shifted by tzOffset.
     */
    fun computeSegments(
        position: TimeMillis,
        tzOffset: Long,
        depth: Long,
        now: TimeMillis
    ): TimelineSegments {
        val dayStart = timeHelper.getUtcDayStart(position.value, tzOffset)
        val tz = java.util.TimeZone.getTimeZone("UTC")
        val cal = java.util.Calendar.getInstance(tz)
        // A UTC calendar read at position plus tzOffset yields the local date, and subtracting
        // tzOffset afterwards returns the day end to UTC. With offset +3h, 22:30 UTC on day D
        // falls on local day D+1.
        cal.timeInMillis = position.value + tzOffset
        val dayEnd = timeHelper.toUtcMillis(
            cal[java.util.Calendar.YEAR], cal[java.util.Calendar.MONTH],
            cal[java.util.Calendar.DAY_OF_MONTH], 23, 59, 59, 59
        ) - tzOffset
        val isToday = dayStart == timeHelper.getUtcDayStart(now.value, tzOffset)
        // Clips the period to the archive depth: with now at 10:00 of today and a depth of 2h, the
        // period starts at 08:00 rather than at midnight.
        val periodStart = maxOf(dayStart, now.value - depth)
        val period = MsInterval(periodStart, dayEnd)

        val available = cache.loadedRanges().map { it.normalized() }
        // Keeps only the loaded stretches that fall inside the period, ordered by start.
        val segments = merger.intersection(available, period.normalized())
            .sortedBy { it.start }
            .map { MsInterval(it.start, it.end) }

        // No loaded data for the day: returns the period itself with no events and canLoadPrevious
        // set.
        if (segments.isEmpty()) return TimelineSegments(period, canLoadPrevious = true, restartFrom = null, segments = emptyList())

        // Today shows events from the earliest loaded piece; a past day needs a piece that reaches
        // the day end, otherwise the returned period runs from the first piece's end to the day
        // end.
        val effected = if (isToday) segments.first() else segments.find { it.end == period.end } ?: return TimelineSegments(
            MsInterval(segments.first().end, period.end), canLoadPrevious = true, restartFrom = null, segments = emptyList()
        )

        val cached = cache.events()
        // The range check is inclusive, so events exactly on either bound are kept.
        val inRange = cached.filter { it.timestamp in effected.start..effected.end }
        val allSegments = inRange.toMutableList().sortedBy { it.timestamp }

        // Today can load earlier data when the first piece starts after the period start; a past
        // day can do so unless one piece spans the whole period.
        val canLoadPrevious = if (isToday) {
            segments.first().start != period.start
        } else {
            segments.first() != period
        }

        val lastInRange = allSegments.lastOrNull()

        // Since events are sorted ascending, lastInRange is the latest one; without events,
        // loading restarts from the first piece's start when earlier data remains.
        val restartFrom =
            when {
                lastInRange != null -> TimeMillis(lastInRange.timestamp)

                canLoadPrevious -> segments.firstOrNull()?.let { TimeMillis(it.start) }

                else -> null
            }
        // Only the early returns carry a period; here it is null and the events are given.
        return TimelineSegments(
            period = null,
            canLoadPrevious = canLoadPrevious,
            restartFrom = restartFrom,
            segments = allSegments,
        )
    }

    override suspend fun fetchTimeline(
        cameraId: Long,
        accountId: ControlDeviceType,
        period: MsInterval,
        now: TimeMillis,
        depth: Long,
        position: TimeMillis,
        tzOffset: Long,
        isCompactMode: ArchiveMode
    ): EventsSyncResult {
        // Clips the request to the depth and to now: with now 100, depth 30 and period 50..120,
        // the request becomes 70..100.
        val periodStart = maxOf(now.value - depth, period.start)
        val periodEnd = minOf(period.end, now.value)
        val requestedInterval = MsInterval(periodStart, periodEnd).normalized()
        val cachedSegments = cache.loadedRanges().map { it.normalized() }
        val uncoveredParts = merger.subtract(requestedInterval, cachedSegments).map { MsInterval(it.start, it.end) }

        // Fully covered: answers from the cache with hasMore false and makes no remote call.
        if (uncoveredParts.isEmpty()) {
            val fromCache = cache.events()
            val cachedResult =
                EventsResult(
                    events = fromCache,
                    cachedEvents = cache.cachedEvents(),
                    hasMore = false
                )
            val segments = computeSegments(position, tzOffset, depth, now)
            return TimelineResult(cachedResult, segments)
        }

        // Timeline mode loads the first uncovered part, otherwise the last one
        val range = if (isCompactMode == ArchiveMode.TIMELINE) {
            uncoveredParts.first()
        } else {
            uncoveredParts.last()
        }

        val t1 = range.start
        val t2 = range.end


        // Perform single fetch (Limit 100)
        val fetchResult = remoteSource.fetchEvents(
            cameraId, accountId, t1, t2, 100, EventFilter.DESC, tzOffset
        )

        // Only one gap is fetched per call; finishTimeline reports hasMore while other gaps
        // remain.
        return finishTimeline(
            fetchResult = fetchResult,
            uncoveredParts = uncoveredParts,
            range = range,
            position = position,
            tzOffset = tzOffset,
            depth = depth,
            now = now
        )
    }

    private fun finishTimeline(
        fetchResult: EventsResult,
        uncoveredParts: List<MsInterval>,
        range: MsInterval,
        position: TimeMillis,
        tzOffset: Long,
        depth: Long,
        now: TimeMillis
    ): EventsSyncResult {
        val hasMore = fetchResult.hasMore
        val fetchedEvents = fetchResult.events

        val cachedEvents = fetchResult.cachedEvents

        val lastCachedEvent = cachedEvents.lastOrNull()
        val lastFetchedEvent = fetchedEvents.lastOrNull()
        val newestCachedEvent = cachedEvents.firstOrNull()
        val newestFetchedEvent = fetchedEvents.firstOrNull()

        // When the page limit was hit, the covered range starts at the oldest loaded event
        val calculatedStart = (if (hasMore) {
            // The lists are read newest first, so their last entries are the oldest; when both
            // exist, the earlier timestamp wins.
            if (lastCachedEvent != null && lastFetchedEvent != null) {
                minOf(lastFetchedEvent.timestamp, lastCachedEvent.timestamp)
            } else if (lastCachedEvent != null) {
                lastCachedEvent.timestamp
            } else if (lastFetchedEvent != null) {
                lastFetchedEvent.timestamp
            } else {
                range.start
            }
        } else {
            range.start
        })

        // A complete newest event pulls coverage one buffer before it, leaving that stretch
        // uncovered for the next fetch. Event at 10:05:00 gives an end of 10:04:00.
        val calculatedEnd =
            if (newestCachedEvent?.isComplete() == true && newestFetchedEvent?.isComplete() == true) {
                // When both newest events are complete, the earlier of the two bounds the
                // coverage.
                if (newestFetchedEvent.timestamp < newestCachedEvent.timestamp) {
                    newestFetchedEvent.timestamp - bufferDuration
                } else {
                    newestCachedEvent.timestamp - bufferDuration
                }
            } else if (newestCachedEvent?.isComplete() == true) {
                newestCachedEvent.timestamp - bufferDuration
            } else if (newestFetchedEvent?.isComplete() == true) {
                newestFetchedEvent.timestamp - bufferDuration
            } else {
                // Without a complete newest event, coverage reaches the end of the fetched gap.
                range.end
            }
        val finalRange = MsInterval(calculatedStart, calculatedEnd)

        // Add to cache
        cache.addSegments(fetchedEvents, cachedEvents)

        // Union fetchedRange into existing cache coverage
        val fetchedRangeNormalized = finalRange.normalized()
        // Each existing range that intersects the new one collapses with it into one span from the
        // smallest start to the largest end, while the others stay as they are. Coverage
        // [0,10],[20,30],[50,60] with new [8,22] becomes [0,30],[50,60].
        val existingCoverage = cache.coverage.map { it.normalized() }

        val intersectingIntervals = ArrayList<Interval>()
        val nonIntersectingIntervals = ArrayList<Interval>()

        for (r in existingCoverage) {
            if (merger.intersects(fetchedRangeNormalized, r)) {
                intersectingIntervals.add(r)
            } else {
                nonIntersectingIntervals.add(r)
            }
        }

        val newMerged = mutableListOf<Interval>()
        newMerged.addAll(nonIntersectingIntervals)

        if (intersectingIntervals.isNotEmpty()) {
            val min = minOf(fetchedRangeNormalized.start, intersectingIntervals.minOf { it.start })
            val max = maxOf(fetchedRangeNormalized.end, intersectingIntervals.maxOf { it.end })
            newMerged.add(Interval(min, max))
        } else {
            newMerged.add(fetchedRangeNormalized)
        }

        cache.coverage = newMerged.sortedBy { it.start }.map { MsInterval(it.start, it.end) }

        // More remains when other gaps were skipped or the page limit was reached.
        val finalHasMore = uncoveredParts.size > 1 || fetchResult.hasMore
        val totalResult =
            EventsResult(
                events = cache.events(),
                cachedEvents = cache.cachedEvents(),
                hasMore = finalHasMore
            )
        // Recomputed after coverage is updated, so the segments reflect the range just fetched.
        val segments = computeSegments(position, tzOffset, depth, now)
        return TimelineResult(totalResult, segments)

    }

    override suspend fun findPrevious(
        cameraId: Long,
        accountId: ControlDeviceType,
        requestedTime: TimeMillis,
        now: TimeMillis,
        depth: Long,
        tzOffset: Long
    ): TimelineEvent? {
        val targetMillis = requestedTime.value
        val periodStart = now.value - depth

        // Takes the last cached event that ends before the target, and trusts it only when the
        // stretch from its start to the target lies wholly inside the loaded ranges.
        val prevEvent =
            cache.events()
                .findLast { (it.timestamp + it.duration) < targetMillis }
        if (prevEvent == null || merger.subtract(
                Interval(prevEvent.timestamp, targetMillis),
                cache.loadedRanges().map { it.normalized() }
            ).isNotEmpty()
        ) {
            return try {
                // A target at or before the depth limit has nothing earlier to fetch, so NoEvent
                // is thrown and becomes null.
                if (targetMillis <= periodStart) {
                    throw NoEvent
                }
                // Asks for the single newest event between the depth limit and one minute before
                // the target, so a target at 10:05 searches up to 10:04.
                val fromTime = targetMillis - bufferDuration
                val toTime = periodStart

                val trackResult = remoteSource.fetchEvents(
                    cameraId, accountId, toTime, fromTime, 1, EventFilter.DESC, tzOffset
                )
                trackResult.events.firstOrNull()
            } catch (e: NoEvent) {
                null
            }
        } else {
            return prevEvent
        }
    }

    override suspend fun findNext(
        cameraId: Long,
        accountId: ControlDeviceType,
        requestedTime: TimeMillis,
        now: TimeMillis,
        tzOffset: Long
    ): TimelineEvent? {
        val targetMillis = requestedTime.value

        // Takes the first cached event after the target, used only if the gap up to it is loaded.
        val nextEvent =
            cache.events().firstOrNull { it.timestamp > targetMillis }
        if (nextEvent == null || merger.subtract(
                Interval(targetMillis, nextEvent.timestamp),
                cache.loadedRanges().map { it.normalized() }
            ).isNotEmpty()
        ) {
            return try {
                // Searches ascending from 30 seconds after the target to one minute past now; a
                // target at 10:00:00 starts the search at 10:00:30.
                val fromTime = targetMillis + bufferDuration / 2
                val toTime = now.value + bufferDuration

                val trackResult = remoteSource.fetchEvents(
                    cameraId, accountId, fromTime, toTime, 1, EventFilter.ASC, tzOffset
                )
                trackResult.events.firstOrNull()
            } catch (e: NoEvent) {
                null
            }
        } else {
            return nextEvent
        }
    }
}
