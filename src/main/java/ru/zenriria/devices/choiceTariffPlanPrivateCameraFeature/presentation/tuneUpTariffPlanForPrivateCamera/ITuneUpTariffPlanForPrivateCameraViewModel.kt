/*
 * Declares what a tariff tuning screen reads and calls. The screen observes LiveData streams for
 * the selected plan, the confirm button's text and enabled state, progress, errors and a string
 * pair on tariff change. Beside these sit click handlers for options, the offer and the confirm
 * button, plus plain getters for the close button, the offer, two container visibility flags and
 * the confirm action kind.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.tuneUpTariffPlanForPrivateCamera

import androidx.lifecycle.LiveData

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.OfferData
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.entity.TariffPlanViewData
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.tuneUpTariffPlanForPrivateCamera.entity.TuneUpConfirmButtonAction

interface ITuneUpTariffPlanForPrivateCameraViewModel {

    fun isConfirmButtonEnable(): LiveData<Boolean>

    fun selectedTariffPlan(): LiveData<TariffPlanViewData>

    fun isProgressChangeTariff(): LiveData<Boolean>

    fun errors(): LiveData<String>

    fun isTariffChanged(): LiveData<Pair<String, String>>

    fun clickOnOption(id: Long)

    fun clickOnConfirmButton()

    fun clickOnOffer(isChecked: Boolean)

    fun showCloseButton(): Boolean

    fun offer(): OfferData

    fun containerConditionsContextStateVisibility(): Boolean

    fun containerPriceContextStateVisibility(): Boolean

    fun clickToTitleContainerConditions(): Boolean

    fun clickToTitleContainerPrice(): Boolean

    fun textForConfirmButton(): LiveData<String>

    fun confirmButtonAction(): TuneUpConfirmButtonAction
}
