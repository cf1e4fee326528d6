/*
 * Camera model list results split by type: successful lists from actions and failures from errors,
 * both as repo entity types.
 */
package ru.zenriria.devices.addMastersFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraModelListFailAction
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraModelListSuccessAction

interface IPrivateCameraModelListInteractor {
    fun actions(): Observable<PrivateCameraModelListSuccessAction>
    fun errors(): Observable<PrivateCameraModelListFailAction>
}
