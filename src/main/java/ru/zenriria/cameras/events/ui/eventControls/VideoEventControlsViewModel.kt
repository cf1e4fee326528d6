/*
 * Drives the event navigation controls of a camera video player. It tracks the current camera and
 * playback time in seconds, loads that camera's events through the events interactor, and posts
 * whether the playback position is at the first event, at the last event or between them. The init
 * block listens to three streams: camera-moving bus events, playback time notifications and
 * pause/play clicks. getEvents must first set a camera id other than -1 or 0, because until then
 * every handler and the navigation methods return early. prevEvent, nextEvent, goToOnline and the
 * play/pause button push new time and VideoState values into the video interactor, and all
 * subscriptions share one CompositeDisposable that onCleared clears.
 */
package ru.zenriria.cameras.events.ui.eventControls

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.cameras.entity.ForpostVideoState
import ru.zenriria.cameras.entity.VideoState
import ru.zenriria.cameras.entity.VideoTimeState
import ru.zenriria.cameras.events.IVideoEventControlsViewModel
import ru.zenriria.cameras.events.IVideoEventsInteractor
import ru.zenriria.cameras.events.IVideoPauseOrPlayButtonViewModel
import ru.zenriria.cameras.videoFragment.IVideoInteractor
import ru.zenriria.cameras.videoFragment.interactors.IUserClickOnPauseOrPlayButtonInteractor
import ru.zenriria.cameras.videoFragment.interactors.IVideoFragmentViewStateAndDataInteractor
import ru.zenriria.cameras.videoFragment.ui.UserClickOnPauseOrPlayButton
import ru.zenriria.cameras.videoFragment.ui.VideoFragmentViewStateAndData
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.core.eventbus.events.EventCameraMoving
import ru.zenriria.core.ext.msToS
import ru.zenriria.devices.entity.RecordType
import ru.zenriria.test.subscribeSkipError

internal class VideoEventControlsViewModel(
    private val videoInteractor: IVideoInteractor,
    private val eventsInteractor: IVideoEventsInteractor,
    private val userClickOnPauseOrPlayButtonInteractor: IUserClickOnPauseOrPlayButtonInteractor,
    private val videoFragmentViewStateAndDataInteractor: IVideoFragmentViewStateAndDataInteractor,
    private val videoEventControlsVisibilityStateInteractor: IVideoEventControlsVisibilityStateInteractor,
    private val storage: Storage,
    rxEventBus: RxEventBus
) : ViewModel(), IVideoEventControlsViewModel, IVideoPauseOrPlayButtonViewModel {

    /**
     * Updated only with postValue from subscription callbacks, so it can be written from any
     * thread.
     */
    override val controlsViewState = MutableLiveData<VideoEventControlsViewState>()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Playback position in seconds. It is overwritten by each time notification and by getEvents
     * when a timestamp is selected, and prevEvent and nextEvent measure against it.
     */
    private var currentTimeStamp = msToS(System.currentTimeMillis())
    /**
     * -1 means no camera is selected yet; the guards treat 0 as unset as well.
     */
    private var cameraId: Long = -1

    init {
        // When the camera is moving, events are reloaded with force set and only the controls'
        // visibility is recalculated, not the first/last state.
        compositeDisposable.add(
            rxEventBus.subscribe(
                VideoEventControlsViewModel::class.java.name,
                EventCameraMoving::class.java,
                {
                    if (!(cameraId != -1L && cameraId != 0L)) return@subscribe
                    compositeDisposable.add(eventsInteractor.loadEvents(cameraId, true).subscribeSkipError {
                        updateControlsVisibilityState(it.isEmpty())
                    })
                }
            )
        )
        // Each time notification stores its timestamp and then sorts event start times to classify
        // the position. For example, with events at 100, 200 and 300, time 100 gives FIRST, 250
        // gives NORMAL and 300 gives LAST. An empty list posts nothing, so the previous state
        // stays.
        compositeDisposable.add(
            videoInteractor.timeNotifications.subscribeSkipError {
                currentTimeStamp = it.timestamp
                if (!(cameraId != -1L && cameraId != 0L)) return@subscribeSkipError
                compositeDisposable.add(eventsInteractor.loadEvents(cameraId, false).subscribeSkipError { events ->
                    if (events.isEmpty()) return@subscribeSkipError
                    val eventTimeStamps = events.map { event -> event.time }.sorted()
                    if (it.timestamp <= eventTimeStamps.first())
                        controlsViewState.postValue(VideoEventControlsViewState.FIRST)
                    else if (it.timestamp >= eventTimeStamps.last())
                        controlsViewState.postValue(VideoEventControlsViewState.LAST)
                    else controlsViewState.postValue(VideoEventControlsViewState.NORMAL)
                })
            }
        )

        // Routes clicks that arrive through the interactor to the local handlers: pause sets
        // STOPPED and play sets LOADING.
        compositeDisposable.add(userClickOnPauseOrPlayButtonInteractor.execute().subscribeSkipError {
            when (it) {
                UserClickOnPauseOrPlayButton.CLICK_ON_PAUSE -> userClickOnPause()
                UserClickOnPauseOrPlayButton.CLICK_ON_PLAY -> userClickOnPlay()
            }
        })
    }

    /**
     * Each call creates a new LiveData; LATEST keeps only the newest value when the consumer falls
     * behind.
     */
    override fun videoEventControlsVisibilityState(): LiveData<VideoEventControlsVisibilityState> =
        LiveDataReactiveStreams.fromPublisher(
            videoEventControlsVisibilityStateInteractor.execute().toFlowable(BackpressureStrategy.LATEST)
        )

    /**
     * Загружаем все события для текущей камеры
     */
    override fun getEvents(cameraId: Long, selectedTimeStamp: Long) {
        // The comparison has to run before cameraId is overwritten. Switching cameras then loads
        // with force set to true, and reloading the same camera loads with force set to false.
        val isNewCamera = this.cameraId != cameraId
        this.cameraId = cameraId
        // A selectedTimeStamp of 0 means no selection, so the current position is kept.
        if (selectedTimeStamp != 0L) this.currentTimeStamp = selectedTimeStamp
        if (!(cameraId != -1L && cameraId != 0L)) return
        compositeDisposable.add(eventsInteractor.loadEvents(cameraId, force = isNewCamera).subscribeSkipError { events ->
            updateControlsVisibilityState(events.isEmpty())
            // With no events, a selected time switches playback to the archive at that moment, and
            // no first/last state is posted.
            if (events.isEmpty()) {
                if (selectedTimeStamp != 0L)
                    // archiveTimeStamp is set on the shared VideoState.ARCHIVE value before it is
                    // emitted.
                    videoInteractor.videoStateNotification.onNext(VideoState.ARCHIVE.apply {
                        archiveTimeStamp = selectedTimeStamp
                    })
                return@subscribeSkipError
            }
            if (selectedTimeStamp != 0L) {
                videoInteractor.videoStateNotification.onNext(VideoState.EVENTS.apply {
                    // Picks the event whose span, from time to time plus duration with both ends
                    // included, contains the selected time; otherwise it takes the first event in
                    // list order. For example, with events (100, 20) and (200, 30), 210 picks the
                    // second event and 150 falls back to the first.
                    event = events.find {
                        it.time <= selectedTimeStamp && it.time + it.duration >= selectedTimeStamp
                    } ?: events.first()
                    archiveTimeStamp = selectedTimeStamp
                })
                currentTimeStamp = selectedTimeStamp
            }
            // Uses the same classification as the time subscription, but against currentTimeStamp,
            // which a selection may just have replaced.
            val eventTimeStamps = events.map { event -> event.time }.sorted()
            when {
                currentTimeStamp <= eventTimeStamps.first() ->
                    controlsViewState.postValue(VideoEventControlsViewState.FIRST)
                currentTimeStamp >= eventTimeStamps.last() ->
                    controlsViewState.postValue(VideoEventControlsViewState.LAST)
                else ->
                    controlsViewState.postValue(VideoEventControlsViewState.NORMAL)
            }
        })
    }

    /**
     * Finds the stored camera whose externalCameraId matches cameraId. A missing camera or a null
     * recordType counts as false.
     */
    private fun isOnlyMotionPlayer(): Boolean {
        return when (storage.cameras.firstOrNull { it.externalCameraId?.toLong() == cameraId }?.recordType) {
            RecordType.MOTION_WITH_SERVER_DETECTION, RecordType.MOTION_ONLY, RecordType.MOTION_WITH_BUFFERING -> true
            else -> false
        }
    }

    /**
     * && binds tighter than ||, so the controls are hidden when there are no events, or when a
     * motion-only camera is playing live.
     */
    private fun updateControlsVisibilityState(eventsIsEmpty: Boolean) {
        val isOnline =
            videoInteractor.videoStateNotification.value == VideoState.ONLINE
        videoEventControlsVisibilityStateInteractor.update(
            if (isOnlyMotionPlayer() && isOnline || eventsIsEmpty) {
                VideoEventControlsVisibilityState.INVISIBLE
            } else VideoEventControlsVisibilityState.VISIBLE
        )
    }

    /**
     * Переключаемся на предыдущее событие
     */
    override fun prevEvent() {
        if (!(cameraId != -1L && cameraId != 0L)) return
        compositeDisposable.add(eventsInteractor.loadEvents(cameraId, force = false)
            .subscribeSkipError { events ->
                val sorted = events.sortedBy { it.time }
                // Walks the events in ascending start order, so the last assignment is the
                // latest-starting event that ended strictly before the current time. For example,
                // with events (100, 10), (200, 10) and (300, 10) at 250, 200 is picked. An event
                // ending exactly at 250 would not qualify.
                var maxTime = 0L
                var id = 0L
                sorted.forEach { event ->
                    if (event.time + event.duration < currentTimeStamp) {
                        maxTime = event.time
                        id = event.id
                    }
                }
                // maxTime staying 0 means nothing matched, so an event that starts at time 0 is
                // never chosen.
                val event = events.firstOrNull { it.id == id && it.time == maxTime }
                if (event != null && maxTime != 0L) {
                    // Seeks to the start of the chosen event, then switches the player to that
                    // event.
                    videoInteractor.timeNotifications.onNext(
                        VideoTimeState(
                            maxTime,
                            true
                        )
                    )
                    videoInteractor.videoStateNotification
                        .onNext(VideoState.EVENTS.apply {
                            archiveTimeStamp = currentTimeStamp
                            this.event = event
                        })
                }
            })
    }

    override fun nextEvent() {
        if (!(cameraId != -1L && cameraId != 0L)) return
        compositeDisposable.add(eventsInteractor.loadEvents(cameraId, force = false)
            .subscribeSkipError { events ->
                var minTime = 0L
                var id = 0L
                // Walks the events in descending start order, so the last assignment is the
                // earliest event that starts strictly after the current time. For example, with
                // events 100, 200 and 300 at 150, it visits 300 and then 200, and picks 200.
                events.sortedBy { it.time }.reversed().forEach { event ->
                    if (event.time > currentTimeStamp) {
                        minTime = event.time
                        id = event.id
                    }
                }
                // As in prevEvent, minTime staying 0 means no later event exists.
                val event = events.firstOrNull { it.id == id && it.time == minTime }
                if (event != null && minTime != 0L) {
                    videoInteractor.timeNotifications.onNext(
                        VideoTimeState(
                            minTime,
                            true
                        )
                    )
                    videoInteractor.videoStateNotification
                        .onNext(VideoState.EVENTS.apply {
                            archiveTimeStamp = minTime
                            this.event = event
                        })
                }
            })
    }

    /**
     * Resets the camera and position so that the guards block any late callbacks. clear disposes
     * all subscriptions but leaves the composite usable.
     */
    override fun onCleared() {
        super.onCleared()
        cameraId = -1L
        currentTimeStamp = 0L
        compositeDisposable.clear()
    }

    /**
     * Seeks to the present moment and switches to live playback.
     */
    override fun goToOnline() {
        videoInteractor.timeNotifications.onNext(
            VideoTimeState(
                msToS(System.currentTimeMillis()),
                true
            )
        )
        videoInteractor.videoStateNotification.onNext(VideoState.ONLINE)
    }

    override fun clickOnPauseOrPlayButton() {
        // Branches on the current player state. STARTED requests a pause, STOPPED requests play,
        // and any other state, such as LOADING, ignores the click. Requests go through the click
        // interactor and come back through the init subscription.
        when (videoInteractor.videoFragmentNotification.value) {
            ForpostVideoState.STARTED -> {
                userClickOnPauseOrPlayButtonInteractor.update(UserClickOnPauseOrPlayButton.CLICK_ON_PAUSE)
            }
            ForpostVideoState.STOPPED -> {
                // When resuming live video, the time is refreshed to now first, so playback
                // continues from the current moment rather than the moment of the pause.
                if (videoInteractor.videoStateNotification.value == VideoState.ONLINE) {
                    videoInteractor.timeNotifications.onNext(
                        VideoTimeState(
                            msToS(System.currentTimeMillis()),
                            true
                        )
                    )
                    videoInteractor.videoStateNotification.onNext(VideoState.ONLINE)
                }
                userClickOnPauseOrPlayButtonInteractor.update(
                    UserClickOnPauseOrPlayButton.CLICK_ON_PLAY
                )
            }
            else -> Unit
        }
    }

    /**
     * Marks the player as stopped for whoever observes videoFragmentNotification.
     */
    override fun userClickOnPause() {
        videoInteractor.videoFragmentNotification.onNext(ForpostVideoState.STOPPED)
    }

    /**
     * Play sets LOADING rather than STARTED; the observer of videoFragmentNotification is expected
     * to move it on.
     */
    override fun userClickOnPlay() {
        videoInteractor.videoFragmentNotification.onNext(ForpostVideoState.LOADING)
    }

    /**
     * Like videoEventControlsVisibilityState, this creates a new LiveData on each call and keeps
     * only the latest value.
     */
    override fun videoState(): LiveData<VideoFragmentViewStateAndData> =
        LiveDataReactiveStreams
            .fromPublisher(videoFragmentViewStateAndDataInteractor.execute().toFlowable(BackpressureStrategy.LATEST))
}
