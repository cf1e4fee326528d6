/*
 * Common contract for the settings and AddMaster tariff-plan screens. A caller can work with
 * either variant: state arrives as LiveData, and clicks return an ActionForClickOnTariff to act
 * on.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.choiceTariffPlanForPrivateCamera

import androidx.lifecycle.LiveData
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ErrorData
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.entity.ActionForClickOnTariff
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.entity.TariffPlansViewData

interface IChoiceTariffPlanScreenViewModel {
    fun getTextForDescription(): String
    fun reloadTariffPlans()
    fun clickOnCurrentTariff(): ActionForClickOnTariff
    /**
     * tariffId identifies a plan taken from the list delivered by tariffPlanList.
     */
    fun clickOnTariffPlan(tariffId: Int): ActionForClickOnTariff
    fun isLoadingTariffPlans(): LiveData<Boolean>
    fun updateErrorVisibilityStatus()
    fun tariffPlanList(): LiveData<TariffPlansViewData>
    fun errors(): LiveData<ErrorData>
    /**
     * Lets the view hide the current-plan block when the variant never supplies one.
     */
    fun showCurrentTariffBlock(): Boolean
}
