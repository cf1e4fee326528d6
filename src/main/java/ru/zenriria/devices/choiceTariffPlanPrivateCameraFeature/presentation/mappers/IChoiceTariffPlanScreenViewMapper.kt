package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.mappers

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.entity.TariffPlanViewData
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera
import ru.zenriria.repo.common.IMapper

/**
 * Turns tariff plans into what the choice and tune-up screens show, and gives the confirm button's price text.
 */
interface IChoiceTariffPlanScreenViewMapper : IMapper<TariffPlanPrivateCamera, TariffPlanViewData> {
    fun getTextForPriceInAddMaster(tariffPlan: TariffPlanPrivateCamera): String
    fun getTextForPriceInSettings(selectedTariffPlan: TariffPlanPrivateCamera, currentTariffPlan: TariffPlanPrivateCamera): String
}
