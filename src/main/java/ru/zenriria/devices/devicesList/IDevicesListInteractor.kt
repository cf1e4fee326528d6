/*
 * Operations the devices list runs on a place's controllers and devices: deleting, arming and
 * disarming, renaming, switching on and off, and siren settings.
 */
package ru.zenriria.devices.devicesList

import io.reactivex.Completable
import io.reactivex.Observable
import ru.zenriria.devices.entity.ControllerResponse
import ru.zenriria.devices.entity.ControllerType
import ru.zenriria.devices.entity.devicesData.DeviceResponse
import ru.zenriria.devices.entity.devicesData.DeviceType
import ru.zenriria.devices.entity.devicesData.properties.livicom.SirenVolume

interface IDevicesListInteractor {
    /**
     * Deletions signal only completion or failure and carry no value.
     */
    fun deleteController(placeId: Int, controllerId: Int): Completable
    fun deleteDevice(placeId: Int, controllerId: Int, deviceId: Int): Completable
    /**
     * force is passed along with the arming request; like the other commands, the result value is
     * untyped.
     */
    fun setArmingController(placeId: Int, controllerId: Int, force: Boolean): Observable<Any>
    fun setDisarmingController(placeId: Int, controllerId: Int): Observable<Any>
    /**
     * Renaming returns the updated device and takes the node id and type along with the new name.
     */
    fun updateDeviceName(placeId: Int, controllerId: Int, deviceId: Int, deviceName: String, nodeId: String, type: DeviceType): Observable<DeviceResponse>
    fun updateControllerName(placeId: Int, controllerId: Int, controllerName: String, controllerType: ControllerType, nodeId: String): Observable<ControllerResponse>
    fun turnOnDevice(placeId: Int, controllerId: Int, deviceId: Int): Observable<Any>
    fun turnOffDevice(placeId: Int, controllerId: Int, deviceId: Int): Observable<Any>
    /**
     * The water controller variants add a deviceName to the usual ids.
     */
    fun turnOnDeviceWaterController(placeId: Int, controllerId: Int, deviceId: Int, deviceName: String): Observable<Any>
    fun turnOffDeviceWaterController(placeId: Int, controllerId: Int, deviceId: Int, deviceName: String): Observable<Any>
    /**
     * duration is a Double here, while ActionDataSirenDuration holds an Int.
     */
    fun setSirenDuration(placeId: Int, controllerId: Int, deviceId: Int, duration: Double): Observable<Any>
    fun setSirenVolume(placeId: Int, controllerId: Int, deviceId: Int, volume: SirenVolume): Observable<Any>
}
