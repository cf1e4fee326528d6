/*
 * Contract for adding a camera to a place: execute takes the place id and the camera's data and
 * emits the add response.
 */
package ru.zenriria.devices.addMastersFeature.repo.interactors.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.addMastersFeature.repo.entity.AddPrivateCameraData
import ru.zenriria.devices.addMastersFeature.repo.entity.AddPrivateCameraResponse

interface IAddPrivateCameraInteractor {
    fun execute(placeId: Int, data: AddPrivateCameraData): Observable<AddPrivateCameraResponse>
}
