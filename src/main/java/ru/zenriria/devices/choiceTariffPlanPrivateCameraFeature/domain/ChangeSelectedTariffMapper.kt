/*
 * Picks a tariff plan from a list by orderId, falling back to the first plan and then to a
 * placeholder, and copies a plan with a single selected service.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.RecordTypeForPrivateCamera
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.ResolutionForPrivateCamera
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera

/**
 * Класс для работы с выбором тарифного плана
 */
internal class ChangeSelectedTariffMapper : IChangeSelectedTariffMapper {

    /**
     * Метод для получения выбранного обладателем камеры тарифного плана
     */
    override fun getTariffForId(
        selectTariffPlanId: Int,
        listTariffPlans: List<TariffPlanPrivateCamera>
    ): TariffPlanPrivateCamera {
        // Matches orderId, not tariffId: for orderIds 1 and 2 and selectTariffPlanId 2, the second
        // plan is returned.
        return listTariffPlans.find { it.orderId == selectTariffPlanId }
            ?: try {
                // Reached when nothing matches; an empty list throws here, and the catch returns
                // the placeholder.
                listTariffPlans[0]
            } catch (e: Throwable) {
                defaultTariffPlan()
            }
    }

    /**
     * Метод для изменения опции в тарифном плане
     */
    override fun changeOptionInTariff(
        data: TariffPlanPrivateCamera,
        optionId: Long
    ): TariffPlanPrivateCamera {
        return TariffPlanPrivateCamera(
            orderId = data.orderId,
            tariffId = data.tariffId,
            title = data.title,
            quota = data.quota,
            resolution = data.resolution,
            recordType = data.recordType,
            price = data.price,
            description = data.description,
            allowedServices = data.allowedServices,
            selectedServices = listOfNotNull(data.allowedServices.find { it.serviceId == optionId })
        )
    }

    /**
     * Placeholder with -1 ids, zero quota and price, and empty texts and service lists.
     */
    private fun defaultTariffPlan() = TariffPlanPrivateCamera(
        orderId = -1,
        tariffId = -1,
        title = "",
        quota = 0,
        resolution = ResolutionForPrivateCamera.FULL_HD,
        recordType = RecordTypeForPrivateCamera.MOTION_ONLY,
        price = 0,
        description = "",
        allowedServices = emptyList(),
        selectedServices = emptyList()
    )
}
