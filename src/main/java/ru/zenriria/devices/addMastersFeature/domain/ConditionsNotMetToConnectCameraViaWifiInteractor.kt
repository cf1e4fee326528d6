/*
 * Relays messages about unmet conditions for connecting a camera over Wi-Fi. conditionNotMet wraps
 * each message in an action and pushes it to a PublishSubject that execute exposes. Nothing is
 * cached, so observers see only messages sent after they subscribe.
 */
package ru.zenriria.devices.addMastersFeature.domain

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.zenriria.devices.addMastersFeature.domain.entity.ConditionsNotMetToConnectCameraViaWifiAction
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IConditionsNotMetToConnectCameraViaWifiInteractor

class ConditionsNotMetToConnectCameraViaWifiInteractor : IConditionsNotMetToConnectCameraViaWifiInteractor {

    private val actions = PublishSubject.create<ConditionsNotMetToConnectCameraViaWifiAction>()

    override fun conditionNotMet(errorMessage: String) {
        actions.onNext(ConditionsNotMetToConnectCameraViaWifiAction(errorMessage))
    }

    override fun execute(): Observable<ConditionsNotMetToConnectCameraViaWifiAction> = actions
}
