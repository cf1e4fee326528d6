/*
 * Exposes the Boolean stream that the tune-up screen uses to show or hide its progress bar.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces

import io.reactivex.Observable

interface IProgressChangeTariffPlanForPrivateCameraInteractor {
    val isProgress: Observable<Boolean>
}
