/*
 * Loads cameras through the camera interactor, filters them and exposes them as LiveData together
 * with preview availability and a per-camera lock status. loadCameras refills cameraList and
 * pushes mapped items into listViewState. openBup and openVideo look up ids in that same
 * cameraList, so they do nothing until a load has produced matching cameras. openBup emits status
 * pairs into bupState, and getViewState combines the three streams, writing each status onto the
 * matching item's lock field. Subscriptions are collected in disposables and cleared in onCleared.
 */
package ru.zenriria.cameras.cameraList.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.zenriria.cameras.cameraList.IPublicCameraListViewModel
import ru.zenriria.cameras.cameraList.ui.BupStatus.NORMAL
import ru.zenriria.cameras.cameraList.ui.BupStatus.OPEN_ERROR
import ru.zenriria.cameras.cameraList.ui.BupStatus.OPEN_SUCCESSFUL
import ru.zenriria.cameras.cameraList.ui.BupStatus.TRY_OPEN
import ru.zenriria.cameras.entity.MyHomeCamera
import ru.zenriria.cameras.gateway.ICamerasInteractor
import ru.zenriria.cameras.openBupFragment.IOpenBupInteractor
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class PublicPublicCameraListViewModel(
        private val camerasInteractor: ICamerasInteractor,
        private val openBupInteractor: IOpenBupInteractor,
        private val selectPlaceInteractor: ISelectPlaceInteractor
) : ViewModel(), IPublicCameraListViewModel {
    /**
     * While this is null, every navigation and dialog call below is skipped, but state streams
     * still update.
     */
    var router: ICamerasRouter? = null

    private val disposables = CompositeDisposable()

    /**
     * Each call builds a new LiveData with its own subscription chain.
     */
    override fun listViewState(): LiveData<Pair<List<CameraItem>, Boolean>> = getViewState()

    internal val cameraMapper = CameraMapper()

    internal val cameraList: MutableList<MyHomeCamera> = mutableListOf()

    internal val listViewState: BehaviorSubject<List<CameraItem>> = BehaviorSubject.create()


    override fun loadCameras(onlyDevices: Boolean, force: Boolean) {
        disposables.add(camerasInteractor.getCameras(force)
                .subscribe({ cameras ->
                    cameraList.clear()
                    // With onlyDevices true, only cameras with a non-empty device list are kept.
                    // Otherwise only device-less cameras with a nonzero recordType are kept, so a
                    // device-less camera with recordType 0 is dropped in both modes.
                    cameraList.addAll(
                            if (onlyDevices)
                                cameras.filter { !it.devices.isNullOrEmpty() }
                            else
                                cameras.filter { it.recordType != 0 && it.devices.isNullOrEmpty() }
                    )

                    if (cameraList.isEmpty()) {
                        router?.routeToEmptyCameraList()
                        cameraList.clear()
                        // An empty list is still emitted so that combineLatest in getViewState has
                        // a current list value.
                        listViewState.onNext(ArrayList())
                        return@subscribe
                    }

                    listViewState.onNext(
                            cameraList.asSequence().map { cameraMapper.mapToCameraItem(it) }.toList()
                    )
                    router?.routeToCamerasLoaded()
                }, { e -> router?.routeToError(e) }))
    }

    override fun openBup(cameraId: Long) {
        // Uses the first device's id and returns early if the camera isn't loaded or its devices
        // are null.
        val deviceId = cameraList.firstOrNull { it.id == cameraId }?.devices?.get(0)?.id ?: return
        val camera = cameraList.firstOrNull { it.id == cameraId } ?: return

        router?.tryingToOpenBup(cameraId)
        // TRY_OPEN is emitted before the request, so the item shows the pending state while it
        // runs.
        bupState.onNext(TRY_OPEN to cameraId)
        disposables.add(openBupInteractor
                .openBup(camera.id, deviceId)
                .subscribe(
                        {
                            router?.routeToShowOpened()
                            router?.openBupSuccessfull(cameraId)

                            router?.showSnackBar()
                            bupState.onNext(OPEN_SUCCESSFUL to cameraId)
                        },
                        {
                            router?.showErrorDialog()
                            router?.openBupError(cameraId)
                            bupState.onNext(OPEN_ERROR to cameraId)

                        }
                ))
    }

    override fun openVideo(cameraId: Long) {
        val camera = cameraList.firstOrNull { it.id == cameraId }

        camera?.let {
            router?.routeToViewCamera(it.id)
        }
    }

    override fun openSettings(cameraId: Long) {
        router?.routeToBupSettings(cameraId)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Statuses emitted here before getViewState subscribes are not replayed.
     */
    private val bupState: PublishSubject<Pair<BupStatus, Long>> = PublishSubject.create()

    private fun getViewState(): LiveData<Pair<List<CameraItem>, Boolean>> {
        // combineLatest emits nothing until every source has emitted once; startWith seeds the
        // status stream so it doesn't hold back the view state.
        return Observable.combineLatest(
                listViewState,
                selectPlaceInteractor.currentPlacePreviewAvailable(),
                bupState.startWith(OPEN_ERROR to -1L)
                        .flatMap {
                            // A finished attempt is followed by a reset to NORMAL, emitted 3 seconds later
                            Observable
                                    .just(it)
                                    .let { observable ->
                                        if (it.first == TRY_OPEN)
                                            // A TRY_OPEN status passes through alone, with no
                                            // reset.
                                            observable
                                        else
                                            Observable.just(it, NORMAL to it.second)
                                    }
                                    .delay {
                                        // For example, (OPEN_SUCCESSFUL, 5) is emitted at once and
                                        // (NORMAL, 5) three seconds later. Because flatMap merges
                                        // these inner streams, a reset can still arrive after a
                                        // later attempt has begun.
                                        if (it.first == NORMAL)
                                            Observable.just(it).delay(3, TimeUnit.SECONDS)
                                        else
                                            Observable.just(it)
                                    }
                        },
                { cameraList: List<CameraItem>, previewsAvailability: Boolean, bup: Pair<BupStatus, Long> ->
                    cameraList.forEach { if (it.id == bup.second) it.lock = bup.first }
                    // The lock is written onto the item objects held by listViewState, so a status
                    // stays on those items in later emissions until a new status for that id
                    // arrives.
                    cameraList to previewsAvailability
                }
        ).toFlowable(BackpressureStrategy.LATEST)
                .let { flowable -> LiveDataReactiveStreams.fromPublisher(flowable) }
    }
}
