/*
 * Builds the settings-screen tariff list by removing the current plan from all plans, and the
 * operator flag picks the removal rule. With the flag set, plans are dropped by matching tariff
 * id. Otherwise, the plan equal to the current one on six fields is found, and every plan sharing
 * its order id is dropped.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.TariffPlansDataPrivateCameraSuccessAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera

class TariffPlansDataInSettingsMapper : ITariffPlansDataInSettingsMapper {

    override fun map(
        allTariffPlans: List<TariffPlanPrivateCamera>,
        currentTariffPlan: TariffPlanPrivateCamera,
        isOperatorIdNtk: Boolean,
    ): TariffPlansDataPrivateCameraSuccessAction {
        return if (isOperatorIdNtk) {
            mapActionsNtk(allTariffPlans, currentTariffPlan)
        } else {
            mapActionsErth(allTariffPlans, currentTariffPlan)
        }
    }

    /**
     * Every plan with the current tariff id is removed, not just the first. The current plan is
     * passed through unchanged as the second argument.
     */
    private fun mapActionsNtk(
        allTariffPlans: List<TariffPlanPrivateCamera>,
        currentTariffPlan: TariffPlanPrivateCamera,
    ) = TariffPlansDataPrivateCameraSuccessAction(
        allTariffPlans.filterNot { it.tariffId == currentTariffPlan.tariffId },
        currentTariffPlan,
    )

    private fun mapActionsErth(
        allTariffPlans: List<TariffPlanPrivateCamera>,
        currentTariffPlan: TariffPlanPrivateCamera,
    ): TariffPlansDataPrivateCameraSuccessAction {
        // Find the plan identical to the current one and drop every plan sharing its order id
        val orderId = allTariffPlans.firstOrNull {
            it.tariffId == currentTariffPlan.tariffId &&
                it.price == currentTariffPlan.price &&
                it.quota == currentTariffPlan.quota &&
                it.recordType == currentTariffPlan.recordType &&
                it.resolution == currentTariffPlan.resolution &&
                it.title == currentTariffPlan.title
        }?.orderId ?: UNKNOWN_TARIFF_PLAN_ORDER_ID

        return TariffPlansDataPrivateCameraSuccessAction(
            allTariffPlans.filterNot { it.orderId == orderId },
            currentTariffPlan,
        )
    }

    companion object {
        private const val UNKNOWN_TARIFF_PLAN_ORDER_ID = 0
    }
}
