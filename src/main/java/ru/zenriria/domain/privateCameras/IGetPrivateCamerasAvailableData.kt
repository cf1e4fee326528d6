/*
 * Contract for a use case streaming private-camera availability data as an Observable.
 */
package ru.zenriria.domain.privateCameras

import io.reactivex.Observable
import ru.zenriria.domain.entity.PrivateCamerasAvailableData

interface IGetPrivateCamerasAvailableData {
    fun execute(): Observable<PrivateCamerasAvailableData>
}
