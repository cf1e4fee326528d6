/*
 * Gives the offer data; the tune-up screen shows the offer block only when it is available.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.OfferData

interface IIsNeedToShowOfferInteractor {
    fun getOfferData(): Observable<OfferData>
}
