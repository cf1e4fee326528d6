/*
 * Contract for the shared controllers stream, its error messages and the two reload triggers.
 */
package ru.zenriria.devices.interactors

import io.reactivex.Observable
import ru.zenriria.devices.entity.devicesData.DeviceData

interface IDevicesInteractor {
    fun devicesList(): Observable<DeviceData>
    fun errors(): Observable<String>
    fun getList()
    fun updateDevicesForSelectedPlace(placeId: Int)
}
