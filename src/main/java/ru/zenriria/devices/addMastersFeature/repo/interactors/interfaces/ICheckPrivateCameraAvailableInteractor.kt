/*
 * Contract for checking a camera before it is added: execute takes the place, the activation code
 * and the model id and emits the availability answer.
 */
package ru.zenriria.devices.addMastersFeature.repo.interactors.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraAvailableRepoResponse

interface ICheckPrivateCameraAvailableInteractor {
    fun execute(placeId: Int, activationCode: String, cameraModelId: Long): Observable<PrivateCameraAvailableRepoResponse>
}
