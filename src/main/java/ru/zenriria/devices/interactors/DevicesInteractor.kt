/*
 * Builds one shared Rx pipeline. Place ids from four sources are merged, and each id starts a
 * controllers request that cancels any earlier one still running. The answer is folded into a
 * per-place cache, which is written to storage and emitted. Request failures go to a separate
 * errors stream and are swallowed, so they never end the shared stream.
 */
package ru.zenriria.devices.interactors

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.dorvolio.intercom.core.ISubscribersPlacesInteractor
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.core.theme.DeviceSettingsActivityTheme
import ru.zenriria.devices.backend.api.IDevicesApi
import ru.zenriria.devices.entity.ArmingState
import ru.zenriria.devices.entity.Controller
import ru.zenriria.devices.entity.ControllerDataResponse
import ru.zenriria.devices.entity.ControllerType
import ru.zenriria.devices.entity.devicesData.ControllersData
import ru.zenriria.devices.entity.devicesData.Device
import ru.zenriria.devices.entity.devicesData.DeviceData
import ru.zenriria.devices.entity.devicesData.DeviceType
import ru.zenriria.devices.entity.devicesData.UpdateStateDevice
import ru.zenriria.domain.availableProducts.IGetAvailableProductsData
import ru.zenriria.domain.devices.IGetDeviceData

/**
 * Loads the controllers of a place and keeps the last list of every loaded place. A reload is
 * asked by getList (selected place), updateDevicesForSelectedPlace, a device event of the place
 * socket, a change of the subscriber places or a newly selected place; the latest list is replayed to new subscribers and kept in storage.
 */
class DevicesInteractor(
    private val api: IDevicesApi,
    private val storage: Storage,
    gson: Gson,
    getAvailableProductsData: IGetAvailableProductsData,
    private val getDeviceData: IGetDeviceData,
    private val subscribersPlacesInteractor: ISubscribersPlacesInteractor,
    theme: DeviceSettingsActivityTheme,
    selectPlaceInteractor: ISelectPlaceInteractor
) : IDevicesInteractor {

    /**
     * A PublishSubject, so an id pushed before the pipeline's first subscriber is lost.
     */
    private val updateDevices = PublishSubject.create<Int>()
    /**
     * Not replayed, so only current subscribers see a failure message.
     */
    private val errors = PublishSubject.create<String>()
    /**
     * Insertion-ordered, so emitted places keep the order in which they were first loaded; nothing
     * here removes an entry.
     */
    private val controllersByPlace = LinkedHashMap<Int, List<Controller>>()

    /**
     * switchMap drops an old request once a newer id arrives, so a slow reply cannot overwrite a
     * newer place's list. replay(1).autoConnect starts the sources on the first subscriber and
     * keeps them running after all subscribers leave.
     */
    private val devicesList: Observable<DeviceData> = Observable.merge(
        updateDevices,
        getDeviceData.execute().map { storage.selectedPlaceId },
        subscribersPlacesInteractor.execute().map { storage.selectedPlaceId },
        selectPlaceInteractor.selectPlaceId()
    )
        .switchMap { placeId ->
            api.getControllers(placeId)
                .subscribeOn(Schedulers.io())
                .map { response -> deviceData(placeId, response.data.orEmpty()) }
                .doOnError { errors.onNext(it.message ?: it.toString()) }
                .onErrorResumeNext(Observable.empty())
        }
        .replay(1)
        .autoConnect()

    override fun devicesList(): Observable<DeviceData> = devicesList

    override fun errors(): Observable<String> = errors

    override fun getList() = updateDevices.onNext(storage.selectedPlaceId)

    override fun updateDevicesForSelectedPlace(placeId: Int) = updateDevices.onNext(placeId)

    /**
     * Guards the shared map, since answers arrive on io scheduler threads.
     */
    @Synchronized
    private fun deviceData(placeId: Int, controllers: List<ControllerDataResponse>): DeviceData {
        // Replaces only this place's entry. For example, loading place 2 after place 1 emits both
        // places.
        controllersByPlace[placeId] = controllers.map { controller(placeId, it) }
        val data = controllersByPlace.map { ControllersData(it.key, it.value) }
        storage.controllers = data
        return DeviceData(UpdateStateDevice.UPDATE_ALL, data)
    }

    /**
     * Fills in what the server leaves out. A missing placeId takes the requested one, and a
     * missing name becomes empty. Missing controller or device types and a missing arming state
     * become NOT_SUPPORTED.
     */
    private fun controller(placeId: Int, response: ControllerDataResponse) = Controller(
        response.id,
        response.placeId ?: placeId,
        response.name ?: "",
        response.nodeId,
        response.state,
        response.status,
        response.type ?: ControllerType.NOT_SUPPORTED,
        response.armingState ?: ArmingState.NOT_SUPPORTED,
        response.devices?.map { Device(it.id, it.type ?: DeviceType.NOT_SUPPORTED, it.state) }
    )
}
