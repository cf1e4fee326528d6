/*
 * Feeds the calendar button. attachView subscribes to the camera's earliest archive time and to
 * the shared video state stream, and posts the results to LiveData. goToTime pushes a chosen
 * moment into that same stream, so the button turns active through its own subscription.
 */
package ru.zenriria.cameras.calendarFragment.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import ru.zenriria.cameras.calendarFragment.ICalendarInteractor
import ru.zenriria.cameras.calendarFragment.ICalendarViewModel
import ru.zenriria.cameras.entity.VideoState
import ru.zenriria.cameras.entity.VideoTimeState
import ru.zenriria.cameras.videoFragment.IVideoInteractor
import ru.zenriria.test.subscribeSkipError

/**
 * The archive calendar button: shown once the camera's earliest archive time is known, active
 * while archive video plays; a picked moment (seconds) starts the archive there.
 */
class CalendarViewModel(
    private val calendarInteractor: ICalendarInteractor,
    private val videoInteractor: IVideoInteractor
) : ViewModel(), ICalendarViewModel {

    private val compositeDisposable = CompositeDisposable()

    override val viewState = MutableLiveData<CalendarViewState>()
    override val visibilityState = MutableLiveData<CalendarVisibilityState>()
    /**
     * Null when loading the earliest time failed; the fragment then ignores taps.
     */
    override val minTime = MutableLiveData<Long?>()
    /**
     * Read from the video interactor on every access, not cached.
     */
    override val serverTimeZone: Long get() = videoInteractor.getServerTimeZone()

    override fun attachView(cameraId: Long) {
        // Results are posted with postValue because these callbacks may run off the main thread.
        compositeDisposable.add(calendarInteractor.getMinArchiveTimeForCamera(cameraId).subscribe({
            minTime.postValue(it)
            visibilityState.postValue(CalendarVisibilityState.VISIBLE)
        }, {
            minTime.postValue(null)
            visibilityState.postValue(CalendarVisibilityState.INVISIBLE)
        }))
        // Only ARCHIVE counts as active; every other video state shows the button inactive.
        compositeDisposable.add(videoInteractor.videoStateNotification.subscribeSkipError { state ->
            viewState.postValue(if (state == VideoState.ARCHIVE) CalendarViewState.ACTIVE else CalendarViewState.INACTIVE)
        })
    }

    override fun goToTime(timestamp: Long) {
        videoInteractor.timeNotifications.onNext(VideoTimeState(timestamp, true))
        // The time goes out first, then the ARCHIVE state; archiveTimeStamp is set on the enum
        // constant itself, so every holder of VideoState.ARCHIVE sees the latest value.
        videoInteractor.videoStateNotification.onNext(VideoState.ARCHIVE.apply { archiveTimeStamp = timestamp })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes both subscriptions made in attachView.
        compositeDisposable.clear()
    }
}
