/*
 * Splits the results of a plan change into two streams. The tune-up view model turns each success
 * action into a changed-plan message with the new current plan's title. The other stream carries
 * error actions.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ChangeTariffPlanForPrivateCameraErrorAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ChangeTariffPlanForPrivateCameraSuccessAction

interface IChangeTariffPlanForPrivateCameraInteractor {
    fun actions(): Observable<ChangeTariffPlanForPrivateCameraSuccessAction>
    fun errors(): Observable<ChangeTariffPlanForPrivateCameraErrorAction>
}
