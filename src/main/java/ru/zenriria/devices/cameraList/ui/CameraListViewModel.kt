/*
 * Holds the camera list screen state. A BehaviorSubject keeps the latest pair of cameras and a
 * preview flag, and viewState exposes it as LiveData. Event bus updates, deletes and record mode
 * changes all lead to refreshCameras. That method shows the cached storage.cameras first and then
 * the interactor's result. Every subscription goes into one CompositeDisposable that onCleared
 * clears, and navigation and errors go through the optional router.
 */
package ru.zenriria.devices.cameraList.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.core.eventbus.events.EventCameraStatusChanged
import ru.zenriria.core.eventbus.events.EventUpdateArming
import ru.zenriria.core.eventbus.events.EventUpdateCameras
import ru.zenriria.core.eventbus.events.EventUpdateListCameras
import ru.zenriria.devices.cameraList.ICameraListInteractor
import ru.zenriria.devices.cameraList.ICameraListRouter
import ru.zenriria.devices.entity.MyCamera
import ru.zenriria.devices.entity.Record
import ru.zenriria.devices.entity.events.EventUpdateRecordMode
import ru.zenriria.devices.interactors.IGetPrivateCamerasData

class CameraListViewModel(
    private val interactor: ICameraListInteractor,
    private val eventBus: RxEventBus,
    private val storage: Storage,
    private val privateCamerasData: IGetPrivateCamerasData,
    private val selectPlaceInteractor: ISelectPlaceInteractor
) :
    ViewModel(), ICameraListViewModel {

    /**
     * Stays null until currentPlacePreviewAvailable emits; while null, refreshCameras still loads
     * cameras and sends the bus events but publishes nothing to viewState.
     */
    private var previewsAvailability: Boolean? = null
    var router: ICameraListRouter? = null
    val disposables = CompositeDisposable()

    /**
     * A BehaviorSubject replays the last pair to each new subscriber, so a newly observed LiveData
     * gets the current list at once.
     */
    private val viewState: BehaviorSubject<Pair<List<MyCamera>, Boolean>> =
        BehaviorSubject.create()

    /**
     * Each call builds a separate LiveData. LATEST backpressure keeps only the newest pair if the
     * observer falls behind.
     */
    override fun viewState(): LiveData<Pair<List<MyCameraWrapper>, Boolean>> =
        LiveDataReactiveStreams.fromPublisher(
            viewState
                .map {
                    // The snapshot URLs are worked out here, on every emission, with a fresh
                    // mapper each time.
                    MyCameraWrapperMapper().map(it.first) to it.second
                }.toFlowable(BackpressureStrategy.LATEST)
        )

    init {
        // All three bus subscriptions use the fragment's class name as their key.
        val name = CameraListFragment::class.java.name

        disposables.add(
            eventBus.subscribe(name, EventUpdateCameras::class.java, {
                refreshCameras()
            })
        )

        disposables.add(
            eventBus.subscribe(name, EventCameraStatusChanged::class.java, {
                refreshCameras()
            })
        )

        disposables.add(
            eventBus.subscribe(name, EventUpdateArming::class.java, {
                refreshCameras()
            })
        )

        disposables.add(
            selectPlaceInteractor.currentPlacePreviewAvailable()
                .subscribe { previewsAvailability = it }
        )
    }

    override fun refreshCameras() {
        // A selected place id of 0 means no place is chosen, and then the refresh does nothing.
        if (storage.selectedPlaceId != 0) {
            // The cached list is published before the request, so the screen has content while
            // getCameras(true) is running.
            previewsAvailability?.let {
                viewState.onNext(storage.cameras to it)
            }
            disposables.add(
                interactor.getCameras(true)
                    .subscribe({ cameras ->
                        previewsAvailability?.let {
                            viewState.onNext(cameras to it)
                        }
                        // The events follow the viewState update, and privateCamerasData is told
                        // whether the fresh list is empty.
                        eventBus.send(EventUpdateRecordMode())
                        privateCamerasData.update(storage.selectedPlaceId, cameras.isEmpty())
                        eventBus.send(EventUpdateListCameras())
                    }, { e ->
                        showError(e)
                        // On failure the empty flag comes from the cached storage.cameras, and
                        // listeners are still notified.
                        privateCamerasData.update(storage.selectedPlaceId, storage.cameras.isEmpty())
                        eventBus.send(EventUpdateListCameras())
                    })
            )
        }
    }


    override fun deleteCamera(cameraId: Int) {
        if (storage.selectedPlaceId != 0) {
            disposables.add(
                interactor.deleteCamera(cameraId)
                    .subscribe({
                        // The list is reloaded only after a successful delete; a failure only
                        // shows an error.
                        refreshCameras()
                    },
                        {
                            showError(it)
                        })
            )
        }
    }

    fun getRecordModeCamera(cameraId: Int): Record {
        // An unknown camera id, or a camera with no recording value, gives RECORD_OFF.
        return storage.cameras.find { it.id == cameraId }?.recording ?: Record.RECORD_OFF
    }

    fun setRecordModeCamera(
        cameraId: Int,
        isRecordMode: Record
    ) {
        disposables.add(
            interactor.setRecordModeCamera(storage.selectedPlaceId, cameraId, isRecordMode)
                .subscribe({ refreshCameras() }, {
                    // The list is reloaded on failure as well, so the screen shows the values
                    // loaded afterwards and not the change that was attempted.
                    refreshCameras()
                    showError(it)
                })
        )
    }

    override fun retryActivationCamera(cameraId: Int) {
        disposables.add(
            interactor.retryActivationCamera(cameraId)
                .subscribe({},
                    {
                        showError(it)
                    })
        )
    }

    override fun onCleared() {
        // Clearing disposes the event bus subscriptions too, so this ViewModel stops reacting to
        // events.
        disposables.clear()
        super.onCleared()
    }

    override fun selectCamera(cameraId: Long) {
        router?.routeToCamera(cameraId)
    }

    companion object {
        const val UNKNOWN_ERROR = "Unknown error"
    }

    private fun showError(error: Throwable) {
        // The text comes from message, then localizedMessage, then UNKNOWN_ERROR; with no router
        // set, the error is dropped.
        router?.showError(error.message ?: error.localizedMessage ?: UNKNOWN_ERROR)
    }
}
