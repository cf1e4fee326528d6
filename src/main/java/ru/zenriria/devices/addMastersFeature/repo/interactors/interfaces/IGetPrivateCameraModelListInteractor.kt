/*
 * Contract for loading the camera models offered for a place, emitted as a success or failure
 * response.
 */
package ru.zenriria.devices.addMastersFeature.repo.interactors.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraModelListResponse

interface IGetPrivateCameraModelListInteractor {
    fun execute(placeId: Int): Observable<PrivateCameraModelListResponse>
}
