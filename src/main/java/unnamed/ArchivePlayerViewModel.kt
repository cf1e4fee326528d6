/*
 * Drives a camera player that switches between live video and archive playback. Camera updates
 * from the repository are replayed through cameraFlow, and each one reloads the events list.
 * Stream-source states lock or unlock the player UI and supply the archive depth and download
 * limits. User callbacks and position updates become coroutines that write into the state flows
 * and channels the view observes: seek commands, timeline position, cached ranges, events and
 * messages. Most requests keep their Job in a field so that a newer request cancels the pending
 * one. During init, restoreState chooses between seeking to a saved or start time and going live,
 * and the saved-state provider writes those values back.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenlera.smarthome.shared.videoplayer.domain.VideoEnded
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * isEmbedded only seeds isEmbeddedState, startTime is read by restoreState, and startTriggerSource
 * is mapped once into triggerSourceHolder.
 */
@Suppress("LongParameterList")
class ArchivePlayerViewModel(
    isEmbedded: Boolean,
    val cameraIdentifier: CameraId,
    val startTime: Long?,
    startTriggerSource: String,
    val savedStateHandle: SavedState,
    val cameraRepository: CameraRepository,
    val archiveRepository: ArchiveRepository,
    val urlResolver: UrlResolver,
    val downloadRepository: DownloadRepository,
    val eventsRepository: EventsRepository,
    val archiveDownloader: ArchiveDownloader,
    val resolveNotifier: ResolveNotifier,
    val timeFormatter: TimeFormatter,
    val userSessionProvider: UserSessionProvider,
    val config: PlayerConfigProvider,
    val analyticsTracker: AnalyticsTracker,
    val notificationSender: NotificationSender,
    val errorReporter: ErrorReporter,
    val audioController: AudioController,
    val streamSelector: StreamSelector,
    val shareHelper: ShareHelper,
    val screenshotSaver: ScreenshotSaver,
    val resourceProvider: ResourceProvider,
    val featureFlags: FeatureFlags,
) : ViewModel(), PlayerCallbacks {

    /**
     * Holds the latest onTimeUpdate launch from onPositionChanged; onErrorRetry also cancels it.
     */
    var positionJob: Job? = null
    /**
     * Resets the speed to ONE after each seek or switch to live, replacing the previous reset.
     */
    var positionUpdateJob: Job? = null
    /**
     * Holds the pending seekToTime or switchToLive. scheduleSeek and restartPlayback cancel it, so
     * only the newest request sends a seek command.
     */
    var playbackStartJob: Job? = null
    /**
     * Holds the latest timeline load; handleSourceState cancels it when the UI becomes locked.
     */
    var timelineJob: Job? = null
    var previewJob: Job? = null
    var timelinePositionJob: Job? = null
    var eventsJob: Job? = null
    /**
     * Last playback time from onTimeUpdate, or the restored or start time. It is saved as
     * "CURRENT_TIME" and reused by the error and events retries.
     */
    var lastPosition: TimeMillis? = null
    /**
     * Copied into every SeekCommand; in this class it is only ever set back to false, by
     * onErrorRetry.
     */
    var isStartPending = false
    var eventsRefreshJob: Job? = null
    /**
     * Event archive depth in days from the "eventArchive" service; while null, loadEvents skips
     * its depth check.
     */
    var eventArchiveDays: Int? = null
    /**
     * Becomes true on the first ArchiveLoaded state for a SIP or BUP camera. Until then
     * scheduleSeek skips the depth check and leaves playerUiState untouched.
     */
    var hasCameraLoaded = false
    var isFromEventToMain = false

    val triggerSourceHolder = TriggerSourceHolder().apply {
        // Any unrecognised string falls back to MAIN.
        current = when (startTriggerSource) {
            "TRIGGER_SOURCE_MAIN_FAVORITE_SCREEN" -> TriggerSource.FAVORITE
            "TRIGGER_SOURCE_EVENTS_SCREEN" -> TriggerSource.EVENTS
            else -> TriggerSource.MAIN
        }
        // scheduleSeek and restartPlayback shift current into previous on each request.
        previous = null
    }

    val spanMatcher = SpanMatcher(24)
    /**
     * With replay 1, replayCache.lastOrNull gives the latest camera without suspending. Many
     * methods return early while it is still null.
     */
    val cameraFlow = MutableSharedFlow<CameraItem>(replay = 1)
    val isLiveState = MutableStateFlow(true)
    val isEmbeddedState = MutableStateFlow(isEmbedded)
    val playerState = MutableStateFlow(PlayerStateIdle)
    /**
     * Capacity 1 means send suspends while an earlier command is unconsumed, and cancelling
     * playbackStartJob drops such a pending send.
     */
    val seekRequests = Channel<SeekCommand>(1)
    /**
     * Ranges are stored with absolute ends, as normalised in loadSegments; isTimeEstimated reads
     * the estimated list.
     */
    val cachedRangesState = MutableStateFlow(CachedRanges(emptyList(), emptyList()))
    val eventsState = MutableStateFlow<Any>(EventsLoading)
    val controlsState = MutableStateFlow(ControlsState(false, false))
    val timelinePositionFlow = MutableSharedFlow<Long>(replay = 1)
    val timeAligner = TimeAligner(22)
    val controlRequests = Channel<Unit>(1)
    /**
     * Has no replay or buffer, so a message emitted while nothing collects is lost. A null
     * emission clears the current message.
     */
    val messages = MutableSharedFlow<Any?>()
    val errorMapper = ErrorMapper(1)
    val speedState = MutableStateFlow(PlaybackSpeed.ONE)
    val loadRequests = Channel<Unit>(1)
    val retryRequests = Channel<Unit>(1)
    val downloadRequests = Channel<Unit>(1)
    val eventRequests = Channel<Unit>(1)
    val isPausedState = MutableStateFlow(false)
    val isMutedState = MutableStateFlow(false)
    val isFullscreenState = MutableStateFlow(false)
    val isControlsVisibleState = MutableStateFlow(true)
    val isSoundAvailableState = MutableStateFlow(true)
    val isSpeedMenuVisibleState = MutableStateFlow(false)
    /**
     * Holds PlayerUiIdle, PlayerUiLocked or PlayerUiArchiveExpired; the init collector hides the
     * controls while it is locked.
     */
    val playerUiState = MutableStateFlow<Any>(PlayerUiIdle)
    /**
     * Video archive depth in days from the "videoArchive" service; null disables the depth check
     * in scheduleSeek.
     */
    val archiveDaysState = MutableStateFlow<Int?>(null)
    val shareRequests = Channel<Unit>(1)

    // True while the subscription has no "videoDownload" service
    var isDownloadUnavailable = true
    var hasStartTime = startTime != null
    val timelineScrollFlow = MutableSharedFlow<Long>(replay = 1)

    init {
        viewModelScope.launch {
            // Each source state waits for cameraFlow.first(), so no state is handled before a
            // camera has been emitted.
            streamSelector.source().collect { state -> handleSourceState(state, cameraFlow.first()) }
        }
        viewModelScope.launch {
            streamSelector.errors().collect { reportPlaybackError(it) }
        }
        viewModelScope.launch {
            cameraRepository.observeCamera(cameraIdentifier).collect { cameraFlow.emit(it) }
        }
        viewModelScope.launch {
            // Every camera emission, including repeats, reloads events around the current time
            // rather than lastPosition.
            cameraFlow.collect { loadEvents(System.currentTimeMillis()) }
        }
        restoreState()
        // "CURRENT_TIME" is omitted while lastPosition is null, and restoreState then falls back
        // to startTime.
        savedStateHandle.setStateProvider {
            Bundle().apply {
                lastPosition?.let { putLong("CURRENT_TIME", it.value) }
                putBoolean("IS_ONLINE", isLiveState.value)
            }
        }
        viewModelScope.launch {
            // Any change of playerUiState overrides manual toggles made through onControlsClick.
            playerUiState.collect { isControlsVisibleState.emit(it !is PlayerUiLocked) }
        }
    }

    // Loads the timeline; on failure restores the events list and reports the error
    private suspend fun loadSegmentsSafely(
        mode: ArchiveMode,
        start: Long,
        end: Long,
        position: Long,
        loadedEvents: EventsLoaded?,
    ) {
        val result = runCatching { loadSegments(mode, start, end, position) }
        val error = result.exceptionOrNull() ?: return
        // Rethrowing cancellation keeps a cancelled timelineJob from being reported as a timeline
        // error.
        if (error is CancellationException) throw error
        val camera = cameraFlow.replayCache.lastOrNull()
        if (camera == null) {
            eventsState.emit(EventsFailed(true, EventsLoadError))
        } else if (loadedEvents != null) {
            val items = loadedEvents.items
            val firstEvent = items.first() as? ArchiveEvent
            val firstTime = firstEvent?.time ?: 0L
            val offset = camera.timeOffset
            // The retry footer replaces the page footer only when the list's first item falls in
            // the same aligned bucket as the failed position. Otherwise the loaded list stays
            // unchanged.
            if (timeAligner.align(firstTime, offset) == timeAligner.align(position, offset)) {
                val footer = items.filterIsInstance<EventsPageFooter>().firstOrNull()
                if (footer != null) {
                    showEvents(items.filterIsInstance<ArchiveEvent>() + EventsRetryFooter(footer.cursor))
                }
            }
        } else {
            eventsState.emit(EventsFailed(true, EventsLoadError))
        }
        // Emitted on every failure path, after the events state has been updated.
        messages.emit(errorMapper.map(TimelineErrorSource, error))
    }

    private suspend fun isCameraOnline(): Boolean = cameraFlow.firstOrNull()?.online == true

    private fun reportPlaybackError(e: Throwable) {
        val camera = cameraFlow.replayCache.lastOrNull()
        // VideoEnded is not reported, and nothing is reported before a camera is known.
        if (camera != null && e !is VideoEnded) {
            val isLive = isLiveState.value
            val source = toAnalyticsSource(triggerSourceHolder.current)
            errorReporter.reportPlaybackError(isLive, camera.cameraType, e, camera.number, source)
        }
    }

    private suspend fun handleSourceState(
        state: SourceState,
        camera: CameraItem,
    ) {
        val type = cameraIdentifier.type
        val hasServices = type == ControlDeviceType.SIP || type == ControlDeviceType.BUP
        // A NEIGHBOR camera without full access gets TariffLock(offer) while the archive is
        // loading and NeighborLock once it has loaded. SIP and BUP cameras are locked only while
        // the archive is loading.
        if (type == ControlDeviceType.NEIGHBOR && !camera.hasFullAccess &&
            (state is ArchiveLoading || state is ArchiveLoaded)
        ) {
            // Cancelling drops timeline results that would otherwise land under the lock;
            // loadVideoArchive also refuses new loads while locked.
            timelineJob?.cancel()
            eventsState.emit(EventsHidden)
            playerUiState.value = PlayerUiLocked(if (state is ArchiveLoading) TariffLock(state.offer) else NeighborLock)
        } else if (state is ArchiveLoading && hasServices) {
            timelineJob?.cancel()
            eventsState.emit(EventsHidden)
            playerUiState.value = PlayerUiLocked(TariffLock(state.offer))
        } else {
            // Any other state unlocks, which also clears a PlayerUiArchiveExpired state.
            playerUiState.value = PlayerUiIdle
        }
        // Service limits are read only for SIP or BUP cameras; other camera types keep the initial
        // null days and unavailable download.
        if (state is ArchiveLoaded && hasServices) {
            hasCameraLoaded = true
            val services = state.services
            archiveDaysState.value = findArchiveDays("videoArchive", services)
            eventArchiveDays = findArchiveDays("eventArchive", services)
            isDownloadUnavailable = services.none { it.key == "videoDownload" }
        }
    }

    /**
     * Leaves live mode and clears the message, and moves the timeline only if the repository
     * already covers the time.
     */
    private suspend fun seekToTime(autoPlay: Boolean, time: Long) {
        isLiveState.emit(false)
        messages.emit(null)
        if (archiveRepository.containsTime(time)) {
            updateTimelinePosition(time)
        }
        // Playback positions are whole seconds
        val rounded = time / 1000 * 1000
        // A time inside an estimated range shows NoRecordingMessage, sends no command and leaves
        // the speed as it is.
        if (isTimeEstimated(rounded)) {
            messages.emit(NoRecordingMessage)
            return
        }
        seekRequests.send(SeekCommand(TimeMillis(rounded), isStartPending, autoPlay))
        positionUpdateJob?.cancel()
        positionUpdateJob = viewModelScope.launch { speedState.emit(PlaybackSpeed.ONE) }
    }

    private suspend fun switchToLive(autoPlay: Boolean) {
        isLiveState.emit(true)
        messages.emit(null)
        updateTimelinePosition(System.currentTimeMillis())
        // A null time in the SeekCommand stands for live playback.
        seekRequests.send(SeekCommand(null, isStartPending, autoPlay))
        positionUpdateJob?.cancel()
        positionUpdateJob = viewModelScope.launch { speedState.emit(PlaybackSpeed.ONE) }
    }

    /**
     * Uses the first option with that key; a missing key or a non-numeric value such as "abc"
     * gives null, while "30" gives 30.
     */
    fun findArchiveDays(key: String, services: List<ServiceOption>): Int? =
        services.firstOrNull { it.key == key }?.value?.toIntOrNull()

    /**
     * Suspends until the source emits a state. It gives false when no camera is known yet and for
     * PERSONAL or GENERAL cameras.
     */
    suspend fun isArchiveAvailable(): Boolean {
        val camera = cameraFlow.replayCache.lastOrNull() ?: return false
        val source = streamSelector.source().first()
        val type = camera.cameraType
        return (source is ArchiveLoaded || source is ArchiveLoading) &&
            type != ControlDeviceType.PERSONAL && type != ControlDeviceType.GENERAL
    }

    suspend fun resolveCameraSource(): ResolveResult {
        val camera = cameraFlow.replayCache.lastOrNull() ?: return ResolveResult.ERROR
        try {
            urlResolver.resolve(camera.id)
            resolveNotifier.notifyResolved(camera.id)
            return ResolveResult.SUCCESS
        } catch (e: Exception) {
            val cameraId = camera.id
            // Tracking runs in its own coroutine, so the message and log do not wait for it.
            viewModelScope.launch { analyticsTracker.trackResolveError(e, cameraId) }
            messages.emit(errorMapper.map(ResolveErrorSource, e))
            Logger.error(e)
            return ResolveResult.ERROR
        }
    }

    /**
     * The source shift happens even if the seek is then refused. With 7 days the depth is
     * 604_800_000 ms, so any older time marks the video archive expired and sends no seek.
     */
    fun scheduleSeek(time: Long, triggerSource: TriggerSource, autoPlay: Boolean) {
        triggerSourceHolder.previous = triggerSourceHolder.current
        triggerSourceHolder.current = triggerSource
        playbackStartJob?.cancel()
        if (hasCameraLoaded) {
            val days = archiveDaysState.value
            if (days != null) {
                val depth = days * 86_400_000L
                if (time < System.currentTimeMillis() - depth) {
                    setArchiveExpired("videoArchive")
                    return
                }
            }
            playerUiState.value = PlayerUiIdle
        }
        playbackStartJob = viewModelScope.launch { seekToTime(autoPlay, time) }
    }

    /**
     * Only the expired state is cleared here; a locked UI stays locked.
     */
    fun restartPlayback(triggerSource: TriggerSource, autoPlay: Boolean) {
        triggerSourceHolder.previous = triggerSourceHolder.current
        triggerSourceHolder.current = triggerSource
        playbackStartJob?.cancel()
        if (playerUiState.value is PlayerUiArchiveExpired) {
            playerUiState.value = PlayerUiIdle
        }
        updateLiveState(true)
        playbackStartJob = viewModelScope.launch { switchToLive(autoPlay) }
    }

    fun restoreState() {
        val bundle = savedStateHandle.restoredState() as Bundle?
        lastPosition = if (bundle != null && bundle.containsKey("CURRENT_TIME")) {
            TimeMillis(bundle.getLong("CURRENT_TIME"))
        } else if (startTime != null) {
            TimeMillis(startTime)
        } else {
            null
        }
        // Without a saved flag the player goes live only when there is no position; a fresh start
        // with startTime therefore seeks there without autoplay.
        val online = if (bundle != null && bundle.containsKey("IS_ONLINE")) {
            bundle.getBoolean("IS_ONLINE")
        } else {
            lastPosition == null
        }
        viewModelScope.launch { controlsState.emit(ControlsState(online, false)) }
        val start = lastPosition
        // Called from init before any source state, so scheduleSeek skips its depth check here.
        if (!online && start != null) {
            scheduleSeek(start.value, triggerSourceHolder.current, false)
        } else {
            restartPlayback(triggerSourceHolder.current, false)
        }
        updateLiveState(online)
    }

    fun loadVideoArchive(
        mode: ArchiveMode,
        start: Long,
        end: Long,
        position: Long,
    ) {
        // Passes the loaded events, when there are any, so a failure can put a retry footer on
        // them.
        if (playerUiState.value is PlayerUiLocked) return
        timelineJob = viewModelScope.launch {
            loadSegmentsSafely(mode, start, end, position, eventsState.value as? EventsLoaded)
        }
    }

    fun onRetryEventsClick() {
        viewModelScope.launch { loadEvents(lastPosition?.value ?: System.currentTimeMillis()) }
    }

    fun setArchiveExpired(key: String) {
        viewModelScope.launch { playerUiState.value = PlayerUiArchiveExpired(key) }
    }

    /**
     * A launched update that has not started yet is cancelled, so only the newest position is
     * processed.
     */
    fun onPositionChanged(time: Long) {
        positionJob?.cancel()
        positionJob = viewModelScope.launch { onTimeUpdate(time) }
    }

    fun updateLiveState(isLive: Boolean): Job = viewModelScope.launch {
        isLiveState.emit(isLive)
    }

    fun setMuted(muted: Boolean) {
        viewModelScope.launch { isMutedState.emit(muted) }
    }

    fun onDownloadStatusChanged(id: Long, downloadStatus: DownloadStatus) {
        viewModelScope.launch { downloadRepository.updateStatus(id, downloadStatus) }
    }

    suspend fun showEvents(items: List<Any>) {
        eventsState.emit(EventsLoaded(items))
    }

    suspend fun showEventsPage(page: EventsPage) {
        // A first page is shown if it has a next cursor or events and otherwise gives the empty
        // state. A later page is shown if it is non-empty and otherwise gives the empty state.
        if (page.isFirst) {
            if (page.nextCursor != null || page.events.isNotEmpty()) {
                showEvents(toEventItems(page, !featureFlags.isCompactEvents))
                return
            }
            // The empty state records whether the archive can be played.
            eventsState.emit(EventsEmpty(isArchiveAvailable()))
            return
        }
        if (page.events.isNotEmpty()) {
            showEvents(toEventItems(page, !featureFlags.isCompactEvents))
            return
        }
        eventsState.emit(EventsEmpty(isArchiveAvailable()))
    }

    fun updateTimelinePosition(time: Long) {
        timelinePositionJob?.cancel()
        // A pending emission that has not yet completed is cancelled, so an older position cannot
        // follow a newer one.
        timelinePositionJob = viewModelScope.launch(Dispatchers.Default) { timelinePositionFlow.emit(time) }
    }

    override fun onPlayClick() {
        viewModelScope.launch { isPausedState.emit(false) }
    }

    override fun onPauseClick() {
        viewModelScope.launch { isPausedState.emit(true) }
    }

    override fun onMuteClick() {
        viewModelScope.launch { isMutedState.emit(!isMutedState.value) }
    }

    override fun onFullscreenClick() {
        viewModelScope.launch { isFullscreenState.emit(!isFullscreenState.value) }
    }

    override fun onControlsClick() {
        viewModelScope.launch { isControlsVisibleState.emit(!isControlsVisibleState.value) }
    }

    override fun onSpeedClick() {
        viewModelScope.launch { isSpeedMenuVisibleState.emit(true) }
    }

    override fun onSpeedMenuDismiss() {
        viewModelScope.launch { isSpeedMenuVisibleState.emit(false) }
    }

    override fun onRetryClick() {
        viewModelScope.launch { onErrorRetry() }
    }

    /**
     * Records the position, and reloads a LIST range from the aligned bucket start to the current
     * time only when the time crosses into a new aligned bucket.
     */
    fun onTimeUpdate(time: Long) {
        val camera = cameraFlow.replayCache.lastOrNull() ?: return
        val lastTime = lastPosition?.value ?: 0L
        val offset = camera.timeOffset
        val aligned = timeAligner.align(time, offset)
        lastPosition = TimeMillis(time)
        if (aligned != timeAligner.align(lastTime, offset)) {
            loadVideoArchive(ArchiveMode.LIST, aligned.value, time, time)
        }
    }

    /**
     * Goes straight to seekToTime, so the depth check, trigger source update and playbackStartJob
     * cancellation in scheduleSeek do not apply.
     */
    fun onEventClicked(event: ArchiveEvent) {
        viewModelScope.launch { seekToTime(false, event.time) }
    }

    /**
     * The depth check works like the one in scheduleSeek but uses eventArchiveDays and marks
     * "eventArchive" expired.
     */
    fun loadEvents(time: Long) {
        val days = eventArchiveDays
        if (days != null) {
            val depth = days * 86_400_000L
            if (time < System.currentTimeMillis() - depth) {
                setArchiveExpired("eventArchive")
                return
            }
        }
        // The previous load is cancelled even when no camera is known yet and nothing new starts.
        eventsJob?.cancel()
        val camera = cameraFlow.replayCache.lastOrNull() ?: return
        val onError: suspend CoroutineScope.() -> Unit = {
            eventsState.emit(EventsFailed(true, EventsLoadError))
        }
        // The handler cannot suspend, so it launches a coroutine to emit EventsFailed;
        // cancellation does not reach it.
        val handler = CoroutineExceptionHandler { _, _ -> viewModelScope.launch(block = onError) }
        eventsJob = viewModelScope.launch(handler) {
            showEventsPage(eventsRepository.loadPage(camera.id, time))
        }
    }

    fun onErrorRetry() {
        val camera = cameraFlow.replayCache.lastOrNull() ?: return
        val lastTime = lastPosition
        positionJob?.cancel()
        isStartPending = false
        val isLive = isLiveState.value
        val label = TriggerSource.PLAY_AFTER_ERROR
        // Playback resumes at the last position only when the player is not live, the camera is
        // archive-only or has no live video, and a position is known. All other cases go live, and
        // both paths are tagged PLAY_AFTER_ERROR.
        if (!isLive && (camera.isArchiveOnly || !camera.isLiveAvailable) && lastTime != null) {
            scheduleSeek(lastTime.value, label, false)
        } else {
            restartPlayback(label, false)
        }
    }

    suspend fun loadSegments(
        mode: ArchiveMode,
        start: Long,
        end: Long,
        position: Long,
    ) {
        // Returns silently without a camera or archive id, so no error is reported.
        val camera = cameraFlow.replayCache.lastOrNull() ?: return
        val archiveId = camera.archiveId ?: return
        val result = withContext(Dispatchers.IO) {
            archiveRepository.fetchTimeline(archiveId, camera, start, end, position, mode)
        }
        val ranges = result.ranges
        // A segment's end is either absolute or a length counted from its start
        val cachedRanges = CachedRanges(
            ranges.cached.map { segment ->
                TimeRange(segment.start, if (hasAbsoluteEnd(segment)) segment.end else segment.end + segment.start)
            },
            ranges.estimated.map { segment ->
                TimeRange(segment.start, if (hasAbsoluteEnd(segment)) segment.end else segment.end + segment.start)
            },
        )
        cachedRangesState.emit(cachedRanges)
        showEventsPage(result.page)
        updateTimelinePosition(position)
        // A partial TIMELINE result requests the same window again and skips the interval load.
        // Each follow-up load launches a new coroutine that replaces timelineJob.
        if (result.ranges.isPartial && mode == ArchiveMode.TIMELINE) {
            loadVideoArchive(ArchiveMode.TIMELINE, start, end, position)
            return
        }
        val interval = result.page.interval
        if (interval != null) {
            loadVideoArchive(ArchiveMode.LIST, interval.start, interval.end, position)
        }
    }

    fun requestEventsRefresh() {
        eventsRefreshJob?.cancel()
        // The channel holds one request, so a newer call cancels a send that is still waiting.
        eventsRefreshJob = viewModelScope.launch { eventRequests.send(Unit) }
    }

    /**
     * Treats the time as a zero-length span and tests it against each estimated range.
     */
    fun isTimeEstimated(time: Long): Boolean =
        cachedRangesState.value.estimated.any { range ->
            spanMatcher.intersects(TimeSpan(range.start, range.end, 0), TimeSpan(time, time, 0))
        }
}
