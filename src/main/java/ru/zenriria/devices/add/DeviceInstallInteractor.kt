/*
 * Wraps the device-install backend calls and exposes each as an Observable that has passed through
 * scheduler.apply(). Most calls target storageCore.selectedPlaceId, while the two "added" checks
 * take placeId from the caller. Camera adding and plain device activation use the long-timeout
 * API, and every other call uses the regular one. Responses wrapped in a data field are unwrapped
 * with map, and delete results are turned into Observable<Any> with toObservable.
 */
package ru.zenriria.devices.add

import io.reactivex.Observable

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.rx.IDefaultScheduler
import ru.zenriria.devices.backend.api.IDevicesApi
import ru.zenriria.devices.backend.api.IDevicesApiWithLongTimeout
import ru.zenriria.devices.entity.Action
import ru.zenriria.devices.entity.ActionBody
import ru.zenriria.devices.entity.ActionDataCode
import ru.zenriria.devices.entity.ActionDataQr
import ru.zenriria.devices.entity.ControllerDataResponse
import ru.zenriria.devices.entity.ControllerType
import ru.zenriria.devices.entity.MyCamera
import ru.zenriria.devices.entity.MyControllerListResponse
import ru.zenriria.devices.entity.MyDeviceResponse
import ru.zenriria.devices.entity.State
import ru.zenriria.devices.entity.devicesData.AddDeviceData
import ru.zenriria.devices.entity.devicesData.DeviceDataResponse
import ru.zenriria.devices.entity.devicesData.DeviceType

/**
 * selectedPlaceId is read again on each call, so changing the selected place between calls sends
 * later requests to the new place.
 */
class DeviceInstallInteractor (
    private val api: IDevicesApi,
    private val apiWithLongTimeout: IDevicesApiWithLongTimeout,
    private val scheduler: IDefaultScheduler,
    private val storageCore: Storage
) {
    /**
     * Sends the controller type's deviceType in AddDeviceData and emits only the data field of the
     * response.
     */
    fun addController(type: ControllerType): Observable<ControllerDataResponse> = api
        .addController(storageCore.selectedPlaceId, AddDeviceData(type.deviceType))
        .map { it.data }
        .compose(scheduler.apply())

    /**
     * QR activation goes through the generic controller-action endpoint, with the code carried in
     * ActionDataQr under CONTROLLER_ACTIVATE_QR.
     */
    fun activateController(
        controllerId: Int,
        qrCode: String
    ): Observable<Any> = api
        .invokeOnController(
            placeId = storageCore.selectedPlaceId,
            controllerId = controllerId,
            action = ActionBody(Action.CONTROLLER_ACTIVATE_QR, ActionDataQr(qrCode))
        )
        .compose(scheduler.apply())

    /**
     * toObservable<Any>() makes the delete result the same Observable<Any> shape as the action
     * calls.
     */
    fun deleteController(controllerId: Int): Observable<Any> = api
        .deleteController(storageCore.selectedPlaceId, controllerId)
        .toObservable<Any>()
        .compose(scheduler.apply())

    /**
     * The scanned or typed string is sent as activationCode, and the call uses the long-timeout
     * API.
     */
    fun addCamera(data: String): Observable<MyCamera> = apiWithLongTimeout
        .addCamera(storageCore.selectedPlaceId, ActionDataCode(activationCode = data))
        .map { it.data }
        .compose(scheduler.apply())

    fun addDevice(
        controllerId: Int,
        type: DeviceType
    ): Observable<DeviceDataResponse> = api
        .addDevice(storageCore.selectedPlaceId, controllerId, AddDeviceData(type.deviceType))
        .map { it.data }
        .compose(scheduler.apply())

    /**
     * Unlike the QR and cancel actions, this one uses the long-timeout API and sends
     * DEVICE_ACTIVATE with no payload.
     */
    fun activateDevice(
        controllerId: Int,
        deviceId: Int
    ): Observable<Any> = apiWithLongTimeout
        .invokeOnDevice(
            placeId = storageCore.selectedPlaceId,
            controllerId = controllerId,
            deviceId = deviceId,
            action = ActionBody(Action.DEVICE_ACTIVATE)
        )
        .compose(scheduler.apply())

    /**
     * Sends CANCEL to the same device-action endpoint used by activateDevice, with the regular
     * timeout.
     */
    fun cancelDeviceActivation(
        controllerId: Int,
        deviceId: Int
    ): Observable<Any> = api
        .invokeOnDevice(
            placeId = storageCore.selectedPlaceId,
            controllerId = controllerId,
            deviceId = deviceId,
            action = ActionBody(Action.CANCEL)
        )
        .compose(scheduler.apply())

    /**
     * Same endpoint as activateDevice, but it sends the QR code under DEVICE_ACTIVATE_QR on the
     * regular API.
     */
    fun activateDeviceByQr(controllerId: Int, deviceId: Int, qrCode: String): Observable<Any> = api
        .invokeOnDevice(
            placeId = storageCore.selectedPlaceId,
            controllerId = controllerId,
            deviceId = deviceId,
            action = ActionBody(Action.DEVICE_ACTIVATE_QR, ActionDataQr(qrCode))
        )
        .compose(scheduler.apply())

    fun deleteDevice(controllerId: Int, deviceId: Int): Observable<Any> = api
        .deleteDevice(storageCore.selectedPlaceId, controllerId, deviceId)
        .toObservable<Any>()
        .compose(scheduler.apply())

    // A failed request counts as "not added yet"
    fun isControllerAdded(placeId: Int, controllerId: Int): Observable<Boolean> =
        api.getControllers(placeId)
            .onErrorReturnItem(MyControllerListResponse())
            .map { response ->
                response.data
                    ?.find { it.id == controllerId && it.state == State.ACTIVATED }
                    ?.let { true }
                    ?: false
            }
            .compose(scheduler.apply())

    /**
     * An error is replaced by a default MyDeviceResponse, so this stream emits a Boolean instead
     * of failing. True means only that data is non-null, with no state check, unlike
     * isControllerAdded, which also requires State.ACTIVATED.
     */
    fun isDeviceAdded(placeId: Int, controllerId: Int, deviceId: Int): Observable<Boolean> =
        api.getDevice(placeId, controllerId, deviceId)
            .onErrorReturnItem(MyDeviceResponse())
            .map { it.data?.let { true } ?: false }
            .compose(scheduler.apply())

}
