package ru.dorvolio.intercom.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.dorvolio.intercom.core.ISubscribersPlacesInteractor
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.get_permission.entity.PermissionData
import ru.dorvolio.intercom.get_permission.interactor.IShowPermissionAlertsInteractor
import ru.dorvolio.intercom.navigation.drawer.data.Place
import ru.dorvolio.intercom.navigation.drawer.data.SubPlacesProvider
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlace

/**
 * Auto arming of the selected place: its state and radius, changed on the server through
 * SubPlacesProvider, and the permission alerts auto arming needs on some devices.
 */
internal class SettingsViewModel(
    private val storage: Storage,
    private val subPlacesProvider: SubPlacesProvider,
    private val subscribersPlacesInteractor: ISubscribersPlacesInteractor,
    private val showPermissionAlertsInteractor: IShowPermissionAlertsInteractor
) : ViewModel(), ISettingsViewModel {

    private val disposables = CompositeDisposable()
    private val autoArming = BehaviorSubject.create<AutoArmingData>()
    private val error = PublishSubject.create<String>()
    private val permissionAlerts = PublishSubject.create<List<PermissionData>>()

    /**
     * Denied ids are kept for this screen only; granted ids go to the interactor.
     */
    private val deniedPermissionIds = mutableListOf<String>()

    init {
        disposables.add(
            subscribersPlacesInteractor.execute()
                .subscribe({ places -> autoArming.onNext(autoArmingData(selectedPlace(places))) },
                    { error.onNext(it.message.orEmpty()) })
        )
        // The places stream starts from what was stored when it was made: ask the server for them now.
        subscribersPlacesInteractor.update()
    }

    override fun autoArming(): LiveData<AutoArmingData> =
        LiveDataReactiveStreams.fromPublisher(autoArming.toFlowable(BackpressureStrategy.LATEST))

    override fun getPermissionAlertsForChinaDevices(): LiveData<List<PermissionData>> =
        LiveDataReactiveStreams.fromPublisher(permissionAlerts.toFlowable(BackpressureStrategy.LATEST))

    override fun error(): LiveData<String> =
        LiveDataReactiveStreams.fromPublisher(error.toFlowable(BackpressureStrategy.BUFFER))

    override fun saveGrantedPermissionId(permissionId: String) {
        showPermissionAlertsInteractor.saveGrantedPermissionId(permissionId)
    }

    override fun saveDeniedPermissionId(permissionId: String) {
        deniedPermissionIds += permissionId
    }

    /**
     * The alerts come back on opening the screen only while auto arming is on in the selected
     * place.
     */
    override fun restorePermissionAlertsForChinaDevicesIfNeeded() {
        if (selectedPlace(storage.subscriberPlaces)?.place?.autoArmingState == true) {
            showPermissionAlertsForChinaDevices()
        }
    }

    override fun updatePlaceSettings(isAutoArmingOn: Boolean, radius: Int) {
        val places = storage.subscriberPlaces
        val subscriberPlace = selectedPlace(places) ?: return
        disposables.add(
            subPlacesProvider.updatePlace(subscriberPlace.place.id, isAutoArmingOn, radius)
                .subscribe({ place ->
                    subscriberPlace.place.autoArmingState = place.autoArmingState
                    storage.subscriberPlaces = places?.map {
                        if (it === subscriberPlace) it.copy(place = it.place.copy(autoArmingRadius = place.autoArmingRadius)) else it
                    }
                    autoArming.onNext(autoArmingData(subscriberPlace.copy(place = place)))
                }, {
                    error.onNext(it.message.orEmpty())
                    autoArming.onNext(autoArmingData(subscriberPlace))
                })
        )
    }

    override fun showPermissionAlertsForChinaDevices() {
        permissionAlerts.onNext(
            showPermissionAlertsInteractor.allPermissions
                .filterNot { permission -> deniedPermissionIds.any { it == permission.id } }
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private fun selectedPlace(places: List<SubscriberPlace>?): SubscriberPlace? =
        places?.firstOrNull { it.place.id == storage.selectedPlaceId }

    /**
     * Auto arming works by the place's geofence, so a place without a location cannot have it.
     */
    private fun autoArmingData(subscriberPlace: SubscriberPlace?): AutoArmingData {
        val place: Place = subscriberPlace?.place ?: return AutoArmingData(false, false, 0)
        return AutoArmingData(place.location != null, place.autoArmingState, place.autoArmingRadius)
    }
}
