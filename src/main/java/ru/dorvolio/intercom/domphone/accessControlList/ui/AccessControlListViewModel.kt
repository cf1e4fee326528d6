/*
 * Loads the devices, then builds door items from the stored places for the selected place,
 * expanding each access control into its entrances when it has any. The items go into a
 * BehaviorSubject that is combined with the place's preview flag and exposed as LiveData. Results,
 * video and settings reach the outside only through the nullable router, so nothing is reported
 * while no router is set.
 */
package ru.dorvolio.intercom.domphone.accessControlList.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.domphone.accessControlList.IAccessControlListInteractor
import ru.dorvolio.intercom.domphone.accessControlList.IAccessControlListViewModel
import ru.dorvolio.intercom.domphone.domain.IDevicesInteractor

/**
 * The doors of the selected place: each access control, or each of its entrances when it has
 * them. Opening, video and settings go out through the router.
 */
class AccessControlListViewModel(
    private val devicesInteractor: IDevicesInteractor,
    private val accessControlListInteractor: IAccessControlListInteractor,
    private val selectPlaceInteractor: ISelectPlaceInteractor,
    private val storage: Storage
) : ViewModel(), IAccessControlListViewModel {

    var router: IAccessControlRouter? = null

    private val mapper = AccessControlMapper()
    /**
     * Keeps the latest list, so combineLatest emits it again when only the preview flag changes.
     */
    private val items: BehaviorSubject<List<AccessControlItem>> = BehaviorSubject.create()
    private val disposables = CompositeDisposable()

    /**
     * combineLatest emits nothing until both the list and the preview flag have a value; LATEST
     * keeps only the newest pair when the observer falls behind.
     */
    override fun listViewState(): LiveData<Pair<List<AccessControlItem>, Boolean>> =
        Observable.combineLatest(items, selectPlaceInteractor.currentPlacePreviewAvailable(),
            { list: List<AccessControlItem>, preview: Boolean -> list to preview })
            .toFlowable(BackpressureStrategy.LATEST)
            .let { LiveDataReactiveStreams.fromPublisher(it) }

    override fun loadAccessControls() {
        // The emitted value is ignored; the list is read afterwards from storage, keyed by the
        // selected place id.
        disposables.add(devicesInteractor.getSipAndCameras(true).subscribe({
            val placeId = storage.selectedPlaceId
            // An access control with null or empty entrances gives one item; one with entrances
            // gives one item per entrance. For example, two controls, one of them with three
            // entrances, give four items. An unknown place or no stored places gives an empty
            // list.
            val list = storage.getSubscriberPlaces()?.firstOrNull { it.place.id == placeId }?.place?.accessControls
                ?.flatMap { kd ->
                    if (kd.entrances.isNullOrEmpty()) listOf(mapper.fromAccessControl(kd, placeId))
                    else kd.entrances.map { mapper.fromEntrance(it, kd, placeId) }
                } ?: emptyList()
            items.onNext(list)
            if (list.isEmpty()) router?.routeToEmptyAccessControlList() else router?.routeToAccessControlsLoaded()
        }, { router?.routeToError(it) }))
    }

    override fun openAccessControl(accessControlId: Int, entranceId: Int) {
        // The router hears of the attempt before the request starts, then of its success or error.
        router?.tryingToOpenAccessControl(accessControlId)
        disposables.add(accessControlListInteractor.openAccessControl(storage.selectedPlaceId, accessControlId, entranceId)
            .subscribe({
                router?.routeToShowOpened()
                router?.openAccessControlSuccessful(accessControlId)
                router?.showSnackBar()
            }, {
                router?.showErrorDialog()
                router?.openAccessControlError(accessControlId)
            }))
    }

    override fun openVideo(accessControlId: Int, entranceId: Int) {
        router?.routeToViewCamera(storage.selectedPlaceId, accessControlId, entranceId)
    }

    override fun openSettings(accessControlId: Int, entranceId: Int) {
        router?.routeToAccessControlSettings(accessControlId, entranceId)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
