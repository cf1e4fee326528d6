/*
 * Splits the settings plan data into a success stream and an error stream; the success action is
 * the type that ITariffPlansDataInSettingsMapper builds.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.TariffPlansDataPrivateCameraErrorAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.TariffPlansDataPrivateCameraSuccessAction

interface ITariffPlansDataInSettingsInteractor {
    fun actions(): Observable<TariffPlansDataPrivateCameraSuccessAction>
    fun errors(): Observable<TariffPlansDataPrivateCameraErrorAction>
}
