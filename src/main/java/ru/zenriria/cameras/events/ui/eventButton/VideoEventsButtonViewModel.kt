/*
 * Backs the events button: it tracks the current camera, exposes the button's look and visibility
 * as LiveData, and reacts to the shared video state stream. The view sets cameraId through
 * loadEvents and assigns the routers directly after creation. Every video state that arrives makes
 * the button visible: active with the event id for EVENTS, inactive with id 0 otherwise. goToEvent
 * feeds that same stream, so choosing an event ends up in the init subscription. Subscriptions
 * live in one CompositeDisposable, which onCleared clears.
 */
package ru.zenriria.cameras.events.ui.eventButton

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import ru.zenriria.cameras.entity.CameraEvent
import ru.zenriria.cameras.entity.VideoState
import ru.zenriria.cameras.entity.VideoTimeState
import ru.zenriria.cameras.events.IVideoEventButtonViewModel
import ru.zenriria.cameras.events.IVideoEventsInteractor
import ru.zenriria.cameras.videoFragment.IVideoInteractor
import ru.zenriria.cameras.videoFragment.ui.IVideoRouter
import ru.zenriria.test.subscribeSkipError

/**
 * Модель для view
 * @property eventsRouter интерфейс для подключения роутера
 */
class VideoEventsButtonViewModel(private val eventsInteractor: IVideoEventsInteractor,
                                 private val videoInteractor: IVideoInteractor
) : ViewModel(), IVideoEventButtonViewModel {

    companion object {
        private const val DEFAULT_VALUE = 0L
    }

    private val compositeDisposable = CompositeDisposable()

    var cameraId: Long = DEFAULT_VALUE
    var router: IVideoRouter? = null
    var eventsRouter: IVideoEventsButtonRouter? = null

    override val viewState = MutableLiveData<VideoEventsButtonViewState>()
    override val visibilityState = MutableLiveData<VideoEventsButtonVisibleState>()

    init {
        visibilityState.postValue(VideoEventsButtonVisibleState.INVISIBLE)

        compositeDisposable.add(videoInteractor.videoStateNotification.subscribeSkipError { state ->
            if (state == VideoState.EVENTS) {
                // The id is stored on the VISIBLE constant itself before posting, so the
                // fragment's click handler reads it.
                VideoEventsButtonVisibleState.VISIBLE.eventId = state.event.id
                visibilityState.postValue(VideoEventsButtonVisibleState.VISIBLE)
                viewState.postValue(VideoEventsButtonViewState.ACTIVE)
            }
            else {
                VideoEventsButtonVisibleState.VISIBLE.eventId = DEFAULT_VALUE
                visibilityState.postValue(VideoEventsButtonVisibleState.VISIBLE)
                viewState.postValue(VideoEventsButtonViewState.INACTIVE)
            }
        })
    }

    override fun loadEvents(cameraId: Long) {
        // Reload only when the camera changes: a first call with 5 after the default 0 gives true,
        // and a repeat call with 5 gives false.
        val loadData = (this.cameraId != cameraId)
        this.cameraId = cameraId
        // The button is hidden first and shown again only for a non-empty list; an empty result
        // leaves it hidden.
        eventsRouter?.hideEventsButton()
        compositeDisposable.add(eventsInteractor.loadEvents(cameraId, loadData).subscribeSkipError { events ->
            if (events.isNotEmpty()) {
                eventsRouter?.showEventsButton()
                visibilityState.postValue(VideoEventsButtonVisibleState.VISIBLE)
            }
        })
    }

    override fun goToEvent(event: CameraEvent) {
        router?.routeToArchive()

        VideoEventsButtonVisibleState.VISIBLE.eventId = event.id
        visibilityState.postValue(VideoEventsButtonVisibleState.VISIBLE)

        // EVENTS is given this event and its time before emission, so the init subscriber reads
        // event.id from it.
        videoInteractor.videoStateNotification.onNext(VideoState.EVENTS.also { it.event = event; it.archiveTimeStamp = event.time })
        videoInteractor.timeNotifications.onNext(VideoTimeState(event.time, true))
    }

    override fun onCleared() {
        super.onCleared()

        // Stops the subscriptions from posting after the model is cleared.
        compositeDisposable.clear()
    }
}
