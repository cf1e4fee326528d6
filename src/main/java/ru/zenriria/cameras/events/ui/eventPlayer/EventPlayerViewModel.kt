/*
 * Drives event playback on the video screen. When the interactor switches to EVENTS mode, it loads
 * that event and shows the player. When the video fragment then reports STARTED, it runs a 10 ms
 * Timer that counts ticks in currentPlayTime. Each tick posts STARTED with labels and progress and
 * pushes a VideoTimeState to the interactor. The timer is stopped through playStopped at the
 * event's end, on ARCHIVE or ONLINE mode, on STOPPED or ERROR, on a seek, and in onCleared.
 */
package ru.zenriria.cameras.events.ui.eventPlayer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import ru.zenriria.cameras.entity.CameraEvent
import ru.zenriria.cameras.entity.ForpostVideoState
import ru.zenriria.cameras.entity.VideoState
import ru.zenriria.cameras.entity.VideoTimeState
import ru.zenriria.cameras.events.IVideoEventPlayerViewModel
import ru.zenriria.cameras.videoFragment.IVideoInteractor
import ru.zenriria.core.ext.sToMs
import ru.zenriria.test.isFieldsNotNull
import ru.zenriria.test.subscribeSkipError

class EventPlayerViewModel(
    private val videoInteractor: IVideoInteractor
) : ViewModel(), IVideoEventPlayerViewModel {
    companion object {
        private const val TIMER_NAME: String = "seekbar"
        private const val TIMER_DELAY: Long = 0
        private const val TIMER_PERIOD: Long = 10
        private const val PROGRESS_MULTIPLIER: Int = 10
        private const val EMPTY_STRING: String = ""
        private const val TIME_PATTERN: String = "HH:mm:ss"
        private const val UNIDENTIFIED_DIVIDER: Int = 100
        private const val UNIDENTIFIED_MULTIPLIER: Int = 100
    }

    override val viewState = MutableLiveData<EventPlayerViewState>()
    private var currentPlayTime = 0
    /**
     * Set from outside; while it is null, mode changes still update state but show or hide
     * nothing.
     */
    var router: IEventPlayerRouter? = null
    private lateinit var selectedEvent: CameraEvent
    private var startLoadingTimer: Timer? = null
    private val timeFormat = SimpleDateFormat(TIME_PATTERN, Locale.getDefault())
    private val compositeDisposable = CompositeDisposable()

    /**
     * Written before each mode switch is handled, so a later STARTED starts playback only while in
     * EVENTS mode.
     */
    private var videoType: VideoState = VideoState.ONLINE
    init {
        with(videoInteractor) {
            compositeDisposable.add(videoStateNotification
                .subscribeSkipError {
                    videoType = it
                    when (it) {
                        VideoState.ARCHIVE, VideoState.ONLINE -> {
                            playStopped()
                            router?.hideEventPlayer()
                        }
                        VideoState.EVENTS -> {
                            loadEvent(it.event)
                            router?.showEventPlayer()
                        }
                        else -> {}
                    }
                })
        }
        with(videoInteractor) {
            compositeDisposable.add(videoFragmentNotification
                .subscribeSkipError {
                    when (it) {
                        ForpostVideoState.STARTED -> if (videoType == VideoState.EVENTS) startPlayEvent()
                        ForpostVideoState.STOPPED, ForpostVideoState.ERROR -> playStopped()
                        else -> {}
                    }
                })
        }
    }

    override fun updateVideoProgressTime(progressTime: Int) {
        // A seek moves the playhead, stops ticking until the next STARTED, and pushes the new time
        // with loadArchive true.
        currentPlayTime = progressTime
        playStopped()
        updateVideoTimeState()
    }

    override fun updateStartLabel(progressTime: Int) {
        viewState.postValue(EventPlayerViewState.REWOUND.apply {
            startLabel = progressToTimeString(progressTime)
        })
    }

    override fun playStopped() {
        // A cancelled java.util.Timer cannot schedule again, so the field is nulled and
        // startPlayEvent builds a new one.
        startLoadingTimer?.purge()
        startLoadingTimer?.cancel()
        startLoadingTimer = null
    }

    override fun onCleared() {
        super.onCleared()
        playStopped()
        compositeDisposable.clear()
    }

    private fun loadEvent(event: CameraEvent) {
        // An event that fails either check is ignored, and the previous selection and playhead
        // stay in place.
        if (event.isFieldsNotNull() && event.isNotEmpty()) {
            selectedEvent = event
            currentPlayTime = 0
            playStopped()
            updateVideoTimeState()
        }
    }

    private fun progressToTimeString(progress: Int): String {
        if (this::selectedEvent.isInitialized) {
            // Progress counts 10 ms ticks, so progress 250 adds 2500 to sToMs(selectedEvent.time)
            // before formatting as HH:mm:ss.
            val time = sToMs(selectedEvent.time) + progress * PROGRESS_MULTIPLIER
            val eventDate = Date(time)
            return timeFormat.format(eventDate)
        }
        return EMPTY_STRING
    }

    private fun startPlayEvent() {
        playStopped()
        if (!this::selectedEvent.isInitialized) return
        val loadingTask = object : TimerTask() {
            override fun run() {
                // run executes on the Timer's own thread, hence postValue.
                viewState.postValue(EventPlayerViewState.STARTED.apply {
                    startLabel = progressToTimeString(currentPlayTime)
                    endLabel = selectedEvent.labelTo
                    progress = currentPlayTime
                    // At 10 ms per tick, 100 ticks make a second, so duration 30 gives maxTime
                    // 3000.
                    maxTime = selectedEvent.duration * UNIDENTIFIED_MULTIPLIER
                })
                // Ticks pass loadArchive false, unlike seeks and event loads.
                updateVideoTimeState(false)
                currentPlayTime++
                if(currentPlayTime >= selectedEvent.duration * UNIDENTIFIED_MULTIPLIER) {
                    playStopped()
                    // The STOPPED emitted here comes back through videoFragmentNotification and
                    // calls playStopped again.
                    videoInteractor.videoFragmentNotification.onNext(ForpostVideoState.STOPPED)
                }
            }
        }
        val timer = Timer(TIMER_NAME)
        timer.schedule(loadingTask, TIMER_DELAY, TIMER_PERIOD)
        startLoadingTimer = timer
    }

    /**
     * Does nothing before an event is loaded, because selectedEvent is lateinit. Dividing by 100
     * turns ticks into whole seconds.
     */
    private fun updateVideoTimeState(loadArchive: Boolean = true) {
        if (!this::selectedEvent.isInitialized) return
        // With time 1000 and currentPlayTime 250, integer division sends 1000 + 2 = 1002.
        videoInteractor.timeNotifications.onNext(
            VideoTimeState(selectedEvent.time + (currentPlayTime / UNIDENTIFIED_DIVIDER), loadArchive))
    }
}
