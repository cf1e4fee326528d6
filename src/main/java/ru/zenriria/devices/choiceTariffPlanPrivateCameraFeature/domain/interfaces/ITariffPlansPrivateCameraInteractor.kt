/*
 * Offers lists of repo-layer TariffPlanPrivateCamera as Observables, one for settings and one for
 * AddMaster, with each emission carrying a whole list.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera

interface ITariffPlansPrivateCameraInteractor {
    fun tariffPlansForSettings(): Observable<List<TariffPlanPrivateCamera>>
    fun tariffPlansForAddMaster(): Observable<List<TariffPlanPrivateCamera>>
}
