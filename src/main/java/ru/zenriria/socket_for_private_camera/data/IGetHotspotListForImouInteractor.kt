/*
 * Contract for fetching the networks an Imou camera sees, as response data.
 */
package ru.zenriria.socket_for_private_camera.data

import io.reactivex.Observable
import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCamera

interface IGetHotspotListForImouInteractor {
    fun execute(): Observable<ResponseDataForPrivateCamera>
}
