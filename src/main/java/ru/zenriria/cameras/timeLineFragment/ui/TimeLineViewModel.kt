/*
 * Turns three sources into LiveData for the time line: the calendar interactor's earliest archive
 * time, the events interactor's list, and the video interactor's time notifications. goToTime
 * pushes a picked time back into the video interactor's two streams.
 */
package ru.zenriria.cameras.timeLineFragment.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import ru.zenriria.cameras.calendarFragment.ICalendarInteractor
import ru.zenriria.cameras.entity.VideoState
import ru.zenriria.cameras.entity.VideoTimeState
import ru.zenriria.cameras.events.IVideoEventsInteractor
import ru.zenriria.cameras.timeLineView.entity.TimeLineEvent
import ru.zenriria.cameras.videoFragment.IVideoInteractor
import ru.zenriria.test.subscribeSkipError

/**
 * The archive time line of one camera: its start (the earliest archive time), its events and the
 * playing moment, all in seconds; a moment picked on it starts the archive there.
 */
class TimeLineViewModel(
    private val calendarInteractor: ICalendarInteractor,
    private val eventsInteractor: IVideoEventsInteractor,
    private val videoInteractor: IVideoInteractor
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val startTime = MutableLiveData<Long>()
    val events = MutableLiveData<List<TimeLineEvent>>()
    val cursor = MutableLiveData<Long>()
    /**
     * Re-read from the interactor on each access.
     */
    val serverTimeZone: Long get() = videoInteractor.getServerTimeZone()

    fun attachView(cameraId: Long) {
        // Each call adds new subscriptions; onCleared ends them all.
        compositeDisposable.add(calendarInteractor.getMinArchiveTimeForCamera(cameraId).subscribeSkipError { startTime.postValue(it) })
        compositeDisposable.add(eventsInteractor.loadEvents(cameraId, false).subscribeSkipError { list ->
            events.postValue(list.map { TimeLineEvent(it.time, it.time + it.duration) })
        })
        compositeDisposable.add(videoInteractor.timeNotifications.subscribeSkipError { cursor.postValue(it.timestamp) })
    }

    fun goToTime(timestamp: Long) {
        videoInteractor.timeNotifications.onNext(VideoTimeState(timestamp, true))
        // Sent after the time notification; the timestamp is set on VideoState.ARCHIVE before it
        // goes out.
        videoInteractor.videoStateNotification.onNext(VideoState.ARCHIVE.apply { archiveTimeStamp = timestamp })
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the subscriptions to the singleton interactors.
        compositeDisposable.clear()
    }
}
