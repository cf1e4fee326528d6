/*
 * Supplies identifications, read or failed, which CheckPrivateCameraInteractor shares and checks.
 */
package ru.zenriria.devices.addMastersFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.addMastersFeature.domain.entity.IdentificationData

interface IPrivateCameraIdentificationData {
    fun execute(): Observable<IdentificationData>
}
