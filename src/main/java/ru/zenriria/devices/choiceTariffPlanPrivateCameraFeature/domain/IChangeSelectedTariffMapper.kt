/*
 * Declares two plan operations: taking the plan with a given id out of a list, and returning a
 * plan with the option of a given id changed.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera

interface IChangeSelectedTariffMapper {
    fun getTariffForId(selectTariffPlanId: Int, listTariffPlans: List<TariffPlanPrivateCamera>): TariffPlanPrivateCamera
    fun changeOptionInTariff(data: TariffPlanPrivateCamera, optionId: Long): TariffPlanPrivateCamera
}
