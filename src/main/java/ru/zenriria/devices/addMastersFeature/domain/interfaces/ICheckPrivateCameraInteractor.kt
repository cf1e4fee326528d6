package ru.zenriria.devices.addMastersFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.addMastersFeature.domain.entity.IdentificationDataFailedAction
import ru.zenriria.devices.addMastersFeature.domain.entity.PrivateCameraAvailableFailAction
import ru.zenriria.devices.addMastersFeature.domain.entity.PrivateCameraAvailableSuccessAction

/**
 * Checks on the server that the identified camera can be added to the place.
 */
interface ICheckPrivateCameraInteractor {
    fun actions(): Observable<PrivateCameraAvailableSuccessAction>
    /**
     * The last successful check, replayed to each new subscriber.
     */
    fun actionsWithCache(): Observable<PrivateCameraAvailableSuccessAction>
    fun errors(): Observable<PrivateCameraAvailableFailAction>
    /**
     * Identifications that could not be read, for which no check is sent.
     */
    fun cancels(): Observable<IdentificationDataFailedAction>
}
