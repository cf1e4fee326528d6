/*
 * Camera answers split into two streams, successful actions and errors, both typed as response
 * data.
 */
package ru.zenriria.socket_for_private_camera.domain

import io.reactivex.Observable
import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCamera

interface IMessageFromPrivateCameraInteractor {
    fun actions(): Observable<ResponseDataForPrivateCamera>
    fun errors(): Observable<ResponseDataForPrivateCamera>
}
