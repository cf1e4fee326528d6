/*
 * Loads a camera's events through the interactor and publishes the outcome as VideoEventsViewState
 * values on viewState. A load starts from loadEvents or from an EventCameraMoving bus message,
 * which reuses the last camera id. Both paths post LOADING first; then successLoad posts EMPTY or
 * LOADED with events grouped by day, or errorLoad posts ERROR with a message. Every Rx
 * subscription goes into disposables, which onCleared disposes.
 */
package ru.zenriria.cameras.events.ui.eventList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.zenriria.cameras.entity.CameraEvent
import ru.zenriria.cameras.events.IVideoEventListViewModel
import ru.zenriria.cameras.events.IVideoEventsInteractor
import ru.zenriria.cameras.events.ui.eventList.VideoEventsViewState.EMPTY
import ru.zenriria.cameras.events.ui.eventList.VideoEventsViewState.ERROR
import ru.zenriria.cameras.events.ui.eventList.VideoEventsViewState.LOADED
import ru.zenriria.cameras.events.ui.eventList.VideoEventsViewState.LOADING
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.core.eventbus.events.EventCameraMoving

class VideoEventsViewModel(
    private val interactor: IVideoEventsInteractor,
    rxEventBus: RxEventBus
) : ViewModel(), IVideoEventListViewModel {

    override val viewState = MutableLiveData<VideoEventsViewState>()
    private val disposables : MutableList<Disposable> = arrayListOf()
    /**
     * -1 means no camera has been set yet, so the bus handler reloads only after loadEvents has
     * stored a real id.
     */
    private var cameraId: Long = -1

    init {
        val disposable = rxEventBus
            .subscribe(VideoEventsViewModel::class.java.simpleName, EventCameraMoving::class.java){ _ ->
                viewState.postValue(LOADING)
                if (cameraId != -1L) {
                    // A camera-moving message always passes true as the update flag for the
                    // current camera.
                    disposables.add(interactor.loadEvents(cameraId, true)
                        .subscribe(this::successLoad, this::errorLoad))
                }

            }
        disposables.add(disposable)
    }

    override fun getCameraName(cameraId: Long): String{
        return interactor.getCameraName(cameraId)
    }

    override fun loadEvents(cameraId: Long, force: Boolean) {
        // The update flag is true when forced or when the camera changes: after loadEvents(5,
        // false), another loadEvents(5, false) passes false, while loadEvents(7, false) passes
        // true.
        val isUpdated : Boolean = force or (this.cameraId != cameraId)
        this.cameraId = cameraId
        viewState.postValue(LOADING)
        disposables.add(interactor.loadEvents(cameraId, isUpdated)
            .subscribe(this::successLoad, this::errorLoad))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    private fun successLoad(events: List<CameraEvent>) {
        if (events.isEmpty()) {
            viewState.postValue(EMPTY)
        } else {
            val state = LOADED
            state.events = convertEvents(events.reversed())
            viewState.postValue(state)
        }
    }

    private fun errorLoad(error: Throwable) {
        val state = ERROR
        // A Throwable with no message yields the text "null" here, because toString on a null
        // String? returns "null".
        state.error = error.message.toString()
        viewState.postValue(state)
    }

    // Groups events by day, keeping each day's events in reverse order
    private fun convertEvents(events: List<CameraEvent>): Map<String, List<CameraEvent>> {
        // For a loaded list [a(day1), b(day1), c(day2)], successLoad passes [c, b, a]. groupBy
        // keeps first-seen key order, giving day2:[c], day1:[b, a], and the reversal below turns
        // that into day2:[c], day1:[a, b].
        val result = events.groupBy{
            val dateFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())
            // time is multiplied by 1000 before building the Date, so it is read as seconds; the
            // key holds only day and month.
            val eventDate = Date(it.time * 1000)
            dateFormat.format(eventDate)
        }
        return result.mapValues {
            it.value.reversed().toMutableList()
        }.toMutableMap()
    }
}
