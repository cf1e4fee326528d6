/*
 * Sends device and controller commands through IDevicesApi and returns the resulting RxJava
 * streams. Each method builds a request from the place, controller and device ids. For commands,
 * that request is an ActionBody pairing an Action with optional data. Every stream then has
 * scheduler.apply() composed onto it. The delete calls drop the response so callers get a
 * Completable. The only state is the two constructor dependencies, so the calls are independent
 * and need no particular order.
 */
package ru.zenriria.devices.devicesList

import io.reactivex.Completable
import io.reactivex.Observable
import ru.zenriria.core.rx.IDefaultScheduler
import ru.zenriria.devices.backend.api.IDevicesApi
import ru.zenriria.devices.entity.Action
import ru.zenriria.devices.entity.ActionBody
import ru.zenriria.devices.entity.ActionDataArming
import ru.zenriria.devices.entity.ActionDataDisarming
import ru.zenriria.devices.entity.ActionDataSirenDuration
import ru.zenriria.devices.entity.ActionDataSirenVolume
import ru.zenriria.devices.entity.ActionDataWaterControllerDeviceName
import ru.zenriria.devices.entity.ControllerResponse
import ru.zenriria.devices.entity.ControllerType
import ru.zenriria.devices.entity.devicesData.DeviceResponse
import ru.zenriria.devices.entity.devicesData.DeviceType
import ru.zenriria.devices.entity.devicesData.RenameDeviceData
import ru.zenriria.devices.entity.devicesData.properties.livicom.SirenVolume

class DevicesListInteractor (
    private val api: IDevicesApi,
    private val scheduler: IDefaultScheduler
): IDevicesListInteractor {

    /**
     * Converting to an Observable lets the same scheduler transformer used by the other methods be
     * composed here. ignoreElements then drops any emitted response, so subscribers see only
     * completion or an error.
     */
    override fun deleteController(placeId: Int, controllerId: Int): Completable {
        return api.deleteController(placeId, controllerId)
            .toObservable()
            .compose(scheduler.apply())
            .ignoreElements()
    }

    /**
     * Same pattern as deleteController, with the device id added to the API call. Any response
     * body is discarded.
     */
    override fun deleteDevice(placeId: Int, controllerId: Int, deviceId: Int): Completable {
        return api.deleteDevice(placeId, controllerId, deviceId)
            .toObservable()
            .compose(scheduler.apply())
            .ignoreElements()
    }

    /**
     * Arming sends CONTROLLER_ARMING with the force flag carried inside ActionDataArming.
     * Disarming below sends an ActionDataDisarming built with no arguments.
     */
    override fun setArmingController(placeId: Int, controllerId: Int, force: Boolean): Observable<Any> {
        return api.invokeOnController(
            placeId,
            controllerId,
            ActionBody(Action.CONTROLLER_ARMING,ActionDataArming(force))
        ).compose(scheduler.apply())
    }

    override fun setDisarmingController(placeId: Int, controllerId: Int): Observable<Any> {
        return api.invokeOnController(
            placeId,
            controllerId,
            ActionBody(Action.CONTROLLER_DISARMING,ActionDataDisarming())
        ).compose(scheduler.apply())
    }

    /**
     * Builds RenameDeviceData from the new name, the deviceType value of the given DeviceType and
     * the node id. updateControllerName does the same with the ControllerType's deviceType.
     */
    override fun updateDeviceName(placeId: Int, controllerId: Int, deviceId: Int, deviceName:String, nodeId: String, type: DeviceType): Observable<DeviceResponse> {
        return api.updateDeviceName(placeId, controllerId, deviceId, RenameDeviceData(deviceName, type.deviceType, nodeId))
            .compose(scheduler.apply())
    }

    override fun updateControllerName(placeId: Int, controllerId: Int, controllerName:String, controllerType: ControllerType, nodeId: String): Observable<ControllerResponse> {
        return api.updateControllerName(placeId, controllerId, RenameDeviceData(controllerName,controllerType.deviceType, nodeId))
            .compose(scheduler.apply())
    }

    /**
     * Plain on and off send an ActionBody holding only the Action. The water controller variants
     * below also attach the device name as action data.
     */
    override fun turnOnDevice(placeId: Int, controllerId: Int, deviceId: Int): Observable<Any> {
        return api.invokeOnDevice(
            placeId,
            controllerId,
            deviceId,
            ActionBody(Action.DEVICE_TURN_ON))
            .compose(scheduler.apply())
    }

    override fun turnOffDevice(placeId: Int, controllerId: Int, deviceId: Int): Observable<Any> {
        return api.invokeOnDevice(
            placeId,
            controllerId,
            deviceId,
            ActionBody(Action.DEVICE_TURN_OFF))
            .compose(scheduler.apply())
    }

    override fun turnOnDeviceWaterController(placeId: Int, controllerId: Int, deviceId: Int, deviceName:String): Observable<Any> {
        return api.invokeOnDevice(
            placeId,
            controllerId,
            deviceId,
            ActionBody(Action.DEVICE_TURN_ON, ActionDataWaterControllerDeviceName(deviceName)))
            .compose(scheduler.apply())
    }

    override fun turnOffDeviceWaterController(placeId: Int, controllerId: Int, deviceId: Int, deviceName:String): Observable<Any> {
        return api.invokeOnDevice(
            placeId,
            controllerId,
            deviceId,
            ActionBody(Action.DEVICE_TURN_OFF, ActionDataWaterControllerDeviceName(deviceName)))
            .compose(scheduler.apply())
    }

    /**
     * The duration is truncated toward zero by toInt before sending, so 2.9 becomes 2 and -0.5
     * becomes 0.
     */
    override fun setSirenDuration(placeId: Int, controllerId: Int, deviceId: Int, duration: Double): Observable<Any> {
        return api.invokeOnDevice(
            placeId,
            controllerId,
            deviceId,
            ActionBody(Action.UPDATE_SIREN_DURATION, ActionDataSirenDuration(duration.toInt())))
            .compose(scheduler.apply())
    }

    /**
     * The SirenVolume value is placed into ActionDataSirenVolume unchanged.
     */
    override fun setSirenVolume(placeId: Int, controllerId: Int, deviceId: Int, volume: SirenVolume): Observable<Any> {
        return api.invokeOnDevice(
            placeId,
            controllerId,
            deviceId,
            ActionBody(Action.UPDATE_SIREN_VOLUME, ActionDataSirenVolume(volume)))
            .compose(scheduler.apply())
    }
}
