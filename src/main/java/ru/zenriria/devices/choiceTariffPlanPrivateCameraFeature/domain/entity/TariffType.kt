/*
 * Marks a picked plan as the camera's current plan or as another plan.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity

enum class TariffType {
    CURRENT_TARIFF,
    OTHER_TARIFF,
}
