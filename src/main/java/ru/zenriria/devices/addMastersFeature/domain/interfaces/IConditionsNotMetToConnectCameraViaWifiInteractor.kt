/*
 * Takes a message on why Wi-Fi connection conditions are not met and exposes the resulting actions
 * as a stream.
 */
package ru.zenriria.devices.addMastersFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.addMastersFeature.domain.entity.ConditionsNotMetToConnectCameraViaWifiAction

interface IConditionsNotMetToConnectCameraViaWifiInteractor {
    fun conditionNotMet(errorMessage: String)
    fun execute(): Observable<ConditionsNotMetToConnectCameraViaWifiAction>
}
