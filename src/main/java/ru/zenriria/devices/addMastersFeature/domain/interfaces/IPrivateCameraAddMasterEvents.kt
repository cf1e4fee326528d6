package ru.zenriria.devices.addMastersFeature.domain.interfaces

import io.reactivex.Observable

/**
 * Everything that moves the add master between screens (actions) or to its error screen (errors).
 */
interface IPrivateCameraAddMasterEvents {
    fun errors(): Observable<Any>
    fun actions(): Observable<Any>
}
