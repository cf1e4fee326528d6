/*
 * Adding a camera: results come as actions and errors, both typed AddPrivateCameraAction, with
 * metric outcomes; repeatAdding asks for another attempt.
 */
package ru.zenriria.devices.addMastersFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.addMastersFeature.domain.entity.AddPrivateCameraAction
import ru.zenriria.devices.addMastersFeature.domain.entity.MetricsAddMasters

interface IAddPrivateCameraInteractor {
    fun actions(): Observable<AddPrivateCameraAction>
    fun errors(): Observable<AddPrivateCameraAction>
    fun metrics(): Observable<MetricsAddMasters>
    fun repeatAdding()
}
