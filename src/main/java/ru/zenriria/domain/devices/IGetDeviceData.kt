/*
 * Streams DeviceData values; GetDeviceData maps them with its own DeviceDataMapper.
 */
package ru.zenriria.domain.devices

import io.reactivex.Observable
import ru.zenriria.domain.entity.DeviceData

interface IGetDeviceData {
    fun execute(): Observable<DeviceData>
}
